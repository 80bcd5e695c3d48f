/*
 * Checks the profile detail screen as different viewers see it. open stores the profile, launches
 * the screen with it as the CANDIDATE_PROFILE extra, and waits until the date-of-birth row is
 * filled, taken as the sign the screen has bound its data. The tests then read rows and contact
 * sections. They also read the stored documents to see whether the view count rose and how the
 * viewer's shortlist changed.
 */
package com.pelbelia.glsapp.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.pelbelia.glsapp.AppTest
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.candidate
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.ui.membership.MembershipActivity
import com.pelbelia.glsapp.ui.profile.ProfileDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileDetailTest : AppTest() {
    /**
     * A fully filled Premium profile so that each formatted row has a value; no time of birth is
     * given, and its row is expected to show -.
     */
    private val mira = candidate("a2", "Mira Joshi", "Daughter", "1990-03-01", "Premium", city = "Rajkot", caste = "Brahmin")
        .copy(gotra = "Bharadwaj", native = "Junagadh", height = "5'4\"", weight = "55", status = "Divorced", disabled = "Yes",
            disabilityDetails = "Left hand", edu1 = "B.Com", job = "Teacher", salary = "40,000", whatsapp = "+91 98111-22233",
            address = "12 Station Road", district = "Rajkot", state = "Gujarat")

    private fun open(profile: CandidateProfile): ProfileDetailActivity {
        // The profile is stored as well as passed because the view count and shortlist are checked
        // on stored documents, and DocumentReference.update fails on a missing document.
        store(profile)
        val detail = launch(ProfileDetailActivity::class.java,
            Intent(context, ProfileDetailActivity::class.java).putExtra("CANDIDATE_PROFILE", profile))
        waitFor { detail.text(R.id.tvRowDob).isNotEmpty() }
        return detail
    }

    private fun ProfileDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun ProfileDetailActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aBasicViewerSeesEveryRowRaisesTheViewsAndFindsContactsLocked() {
        signIn(candidate("me", "Kiran Desai"))
        val detail = open(mira)

        assertEquals("Mira Joshi", detail.text(R.id.tvDetailFullName))
        // A Premium plan gives the crown badge text.
        assertEquals("👑 VIP PREMIUM", detail.text(R.id.tvDetailPlanBadge))
        // Caste and gotra are joined as caste (gotra).
        assertEquals("Brahmin (Bharadwaj)", detail.text(R.id.tvBadgeCaste))
        // Row formats traced: 1990-03-01 becomes 01 Mar 1990, weight gains kg, and the disability
        // details follow Yes in parentheses.
        assertEquals(
            listOf("Date of Birth: 01 Mar 1990", "Native Place (વતન): Junagadh", "Weight: 55 kg", "Marital Status: Divorced",
                "Physically Disabled: Yes (Left hand)", "Highest Education (1): B.Com", "Monthly Income: 40,000", "Time of Birth: -"),
            listOf(R.id.tvRowDob, R.id.tvRowNative, R.id.tvRowWeight, R.id.tvRowStatus, R.id.tvRowDisabled, R.id.tvRowEdu1,
                R.id.tvRowSalary, R.id.tvRowTob).map { detail.text(it) })
        // Opening another member's profile raises that profile's stored views from 0 to 1; waitFor
        // covers the asynchronous write.
        waitFor { stored("a2").views == 1L }

        // A Basic viewer gets the locked section, whose upgrade button leads to Membership.
        assertEquals(listOf(false, true), listOf(detail.visible(R.id.layoutUnlockedContacts), detail.visible(R.id.layoutLockedContacts)))
        click(detail.findViewById(R.id.btnUpgradeToUnlock))
        opened(detail, MembershipActivity::class.java)
    }

    @Test
    fun aGoldViewerSeesTheContactsAndCanCallOrWhatsApp() {
        signIn(candidate("me", "Kiran Desai", plan = "Gold"))
        val detail = open(mira)

        // A Gold viewer gets the unlocked contacts.
        assertEquals(listOf(true, false), listOf(detail.visible(R.id.layoutUnlockedContacts), detail.visible(R.id.layoutLockedContacts)))
        assertEquals("Mobile: 9800000000", detail.text(R.id.tvRowMobile))
        // Location joins city, district and state with commas.
        assertEquals("Location: Rajkot, Rajkot, Gujarat", detail.text(R.id.tvRowCityState))
        click(detail.findViewById(R.id.btnCallCandidate))
        // Calling dials the mobile as stored.
        assertEquals(Intent.ACTION_DIAL to "tel:9800000000", startedOutside(detail))
        click(detail.findViewById(R.id.btnWhatsappCandidate))
        // The WhatsApp link uses the WhatsApp number without its plus sign, spaces or dash.
        assertEquals(Intent.ACTION_VIEW to "https://wa.me/919811122233", startedOutside(detail))
    }

    @Test
    fun onesOwnProfileShowsContactsWithoutRaisingTheViews() {
        val me = candidate("me", "Kiran Desai")
        signIn(me)
        val detail = open(me)

        // One's own profile shows contacts even on the default plan.
        assertEquals(true, detail.visible(R.id.layoutUnlockedContacts))
        waitFor { true }
        // The stored view count stays 0 when the viewer opens their own profile.
        assertEquals(0L, stored("me").views)
    }

    @Test
    fun theHeartOnTheDetailScreenAddsAndRemovesTheProfile() {
        signIn(candidate("me", "Kiran Desai"))
        val detail = open(mira)

        // The heart toggles: the first press adds a2 to the viewer's stored shortlist and the
        // second removes it, each confirmed by a toast.
        click(detail.findViewById(R.id.btnDetailShortlist))
        waitFor { lastToast() == "Added to Shortlist!" }
        assertEquals(listOf("a2"), stored("me").shortlisted)
        click(detail.findViewById(R.id.btnDetailShortlist))
        waitFor { lastToast() == "Removed from Shortlist" }
        assertEquals(emptyList<String>(), stored("me").shortlisted)
    }
}
