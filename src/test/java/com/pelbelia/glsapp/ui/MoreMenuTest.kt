/*
 * Checks the More tab: the profile card, where each menu row leads, and logout. openMore launches
 * MainActivity, selects the More tab and waits until the About row exists, so the session must be
 * set up before calling it. The first test goes through every row from one screen in turn. The
 * second starts from a session whose id has no stored profile.
 */
package com.pelbelia.glsapp.ui

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelbelia.glsapp.AppTest
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.candidate
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.ui.about.AboutUsActivity
import com.pelbelia.glsapp.ui.auth.AuthActivity
import com.pelbelia.glsapp.ui.biodata.EditBiodataActivity
import com.pelbelia.glsapp.ui.contact.ContactSupportActivity
import com.pelbelia.glsapp.ui.events.ParinayMahotsavActivity
import com.pelbelia.glsapp.ui.legal.LegalViewerActivity
import com.pelbelia.glsapp.ui.main.MainActivity
import com.pelbelia.glsapp.ui.membership.MembershipActivity
import com.pelbelia.glsapp.ui.profile.ProfileDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MoreMenuTest : AppTest() {
    private fun openMore(): MainActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_more
        // TextView? keeps the lookup nullable, so the poll waits for the fragment's views instead
        // of failing while they are absent.
        waitFor { main.findViewById<TextView?>(R.id.menuAbout) != null }
        return main
    }

    @Test
    fun theProfileCardAndEveryMenuRowOpenTheirScreensAndLogoutReturnsToLogin() {
        signIn(candidate("me", "Kiran Desai", plan = "Gold"))
        val main = openMore()
        waitFor { main.findViewById<TextView>(R.id.tvMoreName).text.toString() == "Kiran Desai" }
        // For a Gold candidate the status line joins plan and state with a bullet.
        assertEquals("Gold Plan • Active & Verified", main.findViewById<TextView>(R.id.tvMorePlanStatus).text.toString())

        click(main.findViewById(R.id.cardMoreProfile))
        // The card hands the stored profile to the detail screen as a Serializable
        // CANDIDATE_PROFILE extra; its id must match the signed-in one.
        assertEquals("me", (opened(main, ProfileDetailActivity::class.java).getSerializableExtra("CANDIDATE_PROFILE") as CandidateProfile).id)
        mapOf(
            R.id.menuEditBiodata to EditBiodataActivity::class.java, R.id.menuMembership to MembershipActivity::class.java,
            R.id.menuParinay to ParinayMahotsavActivity::class.java, R.id.menuAbout to AboutUsActivity::class.java,
            R.id.menuContact to ContactSupportActivity::class.java
        ).forEach { (row, screen) -> click(main.findViewById(row)); opened(main, screen) }
        // The three legal rows open one viewer, told apart only by the LEGAL_TYPE extra.
        mapOf(R.id.menuTerms to "TERMS", R.id.menuPrivacy to "PRIVACY", R.id.menuRefund to "REFUND").forEach { (row, type) ->
            click(main.findViewById(row))
            assertEquals(type, opened(main, LegalViewerActivity::class.java).getStringExtra("LEGAL_TYPE"))
        }
        // The volunteer and franchise rows open their forms outside the app with ACTION_VIEW.
        mapOf(R.id.menuVolunteer to "https://forms.example/volunteer", R.id.menuFranchise to "https://forms.example/franchise")
            .forEach { (row, url) ->
                click(main.findViewById(row))
                assertEquals(Intent.ACTION_VIEW to url, startedOutside(main))
            }

        click(main.findViewById(R.id.btnLogout))
        // Logout asks for confirmation first; the test confirms with the positive button.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val login = opened(main, AuthActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from login cannot
        // return to the main screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        assertFalse(session.isLoggedIn)
    }

    @Test
    fun withNoStoredProfileTheCardOpensTheWizard() {
        // Saves a session for an id that has no stored candidate; the trailing arguments are left
        // null and false.
        session.saveSession("ghost", "ghost@example.com", null, null, false)
        val main = openMore()

        // With no profile to show, the card leads to the biodata editor instead of the detail
        // screen.
        click(main.findViewById(R.id.cardMoreProfile))
        opened(main, EditBiodataActivity::class.java)
    }
}
