/*
 * Tests the discovery tab of the main screen: the listing, spotlight, search, sort, filter sheet,
 * matches and shortlist heart. Before each test it signs in as a Basic son and stores a mix of
 * profiles, including unapproved, blocked and birthdate-less ones that the lists must hide.
 * openTab starts MainActivity, selects a bottom-nav item and waits for the count text. shows waits
 * until both the adapter's current list and the count text match, since lists fill asynchronously.
 */
package com.pelbelia.glsapp.ui

import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelbelia.glsapp.AppTest
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.candidate
import com.pelbelia.glsapp.photoB64
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.ui.discovery.CandidateAdapter
import com.pelbelia.glsapp.ui.discovery.DiscoveryFragment
import com.pelbelia.glsapp.ui.discovery.FilterBottomSheetDialog
import com.pelbelia.glsapp.ui.discovery.SpotlightAdapter
import com.pelbelia.glsapp.ui.main.MainActivity
import com.pelbelia.glsapp.ui.profile.ProfileDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

class DiscoveryTest : AppTest() {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun storeProfiles() {
        signIn(candidate("me", "Kiran Desai").copy(createdAt = "2026-01-01"))
        store(candidate("a1", "Asha Patel", "Daughter", "1997-02-10", "Gold").copy(gotra = "Kashyap", status = "Unmarried", mangal = "No", createdAt = "2026-03-01"))
        store(candidate("a2", "Mira Joshi", "Daughter", "1990-03-01", "Premium", city = "Rajkot", caste = "Brahmin").copy(native = "Junagadh", status = "Divorced", mangal = "Yes", createdAt = "2026-02-01"))
        store(candidate("a3", "Ravi Shah", "Son", "1999-01-01", city = "Ahmedabad", caste = "Vania").copy(createdAt = "2026-04-01"))
        // u1 (unapproved), b1 (blocked) and n1 (no birth date) appear in no expected list.
        store(candidate("u1", "Nila Rao", "Daughter", approved = false))
        store(candidate("b1", "Bina Rao", "Daughter", blocked = true))
        store(candidate("n1", "Tara Rao", "Daughter", dob = ""))
    }

    private fun openTab(item: Int = R.id.nav_matches) {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        // Setting selectedItemId acts like a tap and swaps in that item's fragment.
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = item
        // The nullable lookup returns null until the fragment's view exists.
        waitFor { main.findViewById<TextView?>(R.id.tvProfileCount)?.text?.isNotEmpty() == true }
    }

    private val discovery get() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DiscoveryFragment
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun visible(id: Int) = main.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Both the candidate and spotlight adapters are ListAdapters, so currentList shows what was
     * submitted, whether or not it is on screen.
     */
    @Suppress("UNCHECKED_CAST")
    private fun listed(id: Int = R.id.rvCandidates) =
        (main.findViewById<RecyclerView>(id).adapter as ListAdapter<CandidateProfile, *>).currentList.map { it.id }

    private fun shows(vararg ids: String) = waitFor { listed() == ids.toList() && text(R.id.tvProfileCount) == "${ids.size} Profiles" }

    /**
     * Scrolling and then waiting makes the RecyclerView lay out and bind a holder for that
     * position before it is read.
     */
    private fun card(position: Int): View {
        val list = main.findViewById<RecyclerView>(R.id.rvCandidates)
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun search(query: String) = main.findViewById<EditText>(R.id.etSearchProfiles).setText(query)

    @Test
    fun browseListsApprovedProfilesWithTheSpotlightAndOpensOne() {
        openTab()

        // The default order is createdAt, newest first, which puts a3 before a1, a2 and me.
        shows("a3", "a1", "a2", "me")
        assertTrue(visible(R.id.layoutSpotlightContainer))
        // The spotlight holds the Gold and Premium profiles, a1 and a2; their order is not
        // checked.
        assertEquals(setOf("a1", "a2"), listed(R.id.rvSpotlight).toSet())
        val asha = card(1)
        assertEquals("Asha Patel", asha.findViewById<TextView>(R.id.tvCardFullName).text.toString())
        assertEquals("⭐ GOLD", asha.findViewById<TextView>(R.id.tvPlanBadge).text.toString())
        click(asha)
        val detail = opened(main, ProfileDetailActivity::class.java)
        assertEquals("a1", (detail.getSerializableExtra("CANDIDATE_PROFILE") as CandidateProfile).id)

        click(main.findViewById(R.id.tabShortlisted))
        waitFor { visible(R.id.layoutEmptyState) }
        assertEquals("Your Shortlist is Empty", text(R.id.tvEmptyTitle))
        // The spotlight hides on the shortlist tab.
        assertTrue(!visible(R.id.layoutSpotlightContainer))
    }

    @Test
    fun searchMatchesNameCasteGotraCityAndNativeAndSortOrdersTheList() {
        openTab()
        shows("a3", "a1", "a2", "me")

        // Search ignores case and matches city, gotra, native place, caste and name, e.g. desai
        // finds only Kiran Desai.
        search("rajkot"); shows("a2")
        search("KASHYAP"); shows("a1")
        search("junagadh"); shows("a2")
        search("vania"); shows("a3")
        search("desai"); shows("me")
        search("zzz")
        waitFor { visible(R.id.layoutEmptyState) && text(R.id.tvEmptyTitle) == "No Profiles Found" }
        search("")

        val sort = main.findViewById<Spinner>(R.id.spinnerSort)
        // Birth years are a3 1999, a1 1997, me 1995 and a2 1990, so item 1 sorts youngest first
        // and item 2 oldest first; item 0 restores newest first.
        sort.setSelection(1); shows("a3", "a1", "me", "a2")
        sort.setSelection(2); shows("a2", "me", "a1", "a3")
        sort.setSelection(0); shows("a3", "a1", "a2", "me")
    }

    private fun openFilterSheet(): View {
        click(main.findViewById(R.id.btnOpenFilter))
        var sheet: View? = null
        // The sheet is a child fragment of the discovery fragment, found by tag; its view exists
        // only once the dialog has created it.
        waitFor { sheet = (discovery.childFragmentManager.findFragmentByTag("FilterBottomSheetDialog") as FilterBottomSheetDialog?)?.view; sheet != null }
        return sheet!!
    }

    @Test
    fun theFilterSheetNarrowsTheListKeepsItsValuesAndResets() {
        openTab()
        shows("a3", "a1", "a2", "me")

        var sheet = openFilterSheet()
        // Female plus a minimum age of 30 leaves a2 alone, and the spotlight hides while a filter
        // is active.
        sheet.findViewById<RadioButton>(R.id.rbFemale).isChecked = true
        sheet.findViewById<EditText>(R.id.etMinAge).setText("30")
        click(sheet.findViewById(R.id.btnApplyFilters))
        shows("a2")
        assertTrue(!visible(R.id.layoutSpotlightContainer))

        sheet = openFilterSheet()
        // Reopening shows the earlier choices, so the values outlive the sheet's dismissal.
        assertTrue(sheet.findViewById<RadioButton>(R.id.rbFemale).isChecked)
        assertEquals("30", sheet.findViewById<EditText>(R.id.etMinAge).text.toString())
        sheet.findViewById<RadioButton>(R.id.rbAllGenders).isChecked = true
        // Caste pat and city SURAT match as parts and regardless of case; with all genders and a
        // maximum age of 30, only a1 remains.
        listOf(R.id.etMinAge to "", R.id.etMaxAge to "30", R.id.etFilterCaste to "pat", R.id.etFilterCity to "SURAT")
            .forEach { (id, value) -> sheet.findViewById<EditText>(id).setText(value) }
        click(sheet.findViewById(R.id.btnApplyFilters))
        shows("a1")

        sheet = openFilterSheet()
        sheet.findViewById<EditText>(R.id.etMaxAge).setText("")
        sheet.findViewById<EditText>(R.id.etFilterCaste).setText("")
        sheet.findViewById<EditText>(R.id.etFilterCity).setText("")
        // The item at index 2 leaves only a2, the profile stored as Divorced.
        sheet.findViewById<Spinner>(R.id.spinnerMaritalStatus).setSelection(2)
        click(sheet.findViewById(R.id.btnApplyFilters))
        shows("a2")

        sheet = openFilterSheet()
        sheet.findViewById<Spinner>(R.id.spinnerMaritalStatus).setSelection(0)
        // Mangal item 1 leaves only a1, which is stored with mangal No.
        sheet.findViewById<Spinner>(R.id.spinnerMangal).setSelection(1)
        click(sheet.findViewById(R.id.btnApplyFilters))
        shows("a1")

        // Reset clears every filter, restoring the full list and the spotlight.
        click(openFilterSheet().findViewById(R.id.tvResetFilters))
        shows("a3", "a1", "a2", "me")
        assertEquals("Filters reset", lastToast())
        assertTrue(visible(R.id.layoutSpotlightContainer))
    }

    @Test
    fun anOpenFilterSheetClosesWhenTheScreenIsRecreatedAndOpensAgainWorking() {
        openTab()
        openFilterSheet()

        // recreate destroys and rebuilds the activity as on a configuration change. The sheet must
        // not come back, and a freshly opened one must still filter the new fragment's list.
        main = controller.recreate().get()
        waitFor { discovery.childFragmentManager.findFragmentByTag("FilterBottomSheetDialog") == null }
        waitFor { text(R.id.tvProfileCount).isNotEmpty() }
        val sheet = openFilterSheet()
        sheet.findViewById<EditText>(R.id.etFilterCity).setText("rajkot")
        click(sheet.findViewById(R.id.btnApplyFilters))
        shows("a2")
    }

    @Test
    fun aRecycledCardShowsTheNextCandidatesPhotoUntinted() {
        // Binding position 0, which has no photo, and then position 1, which has one, on a single
        // holder imitates recycling; the photo view must end with no color filter.
        val profiles = listOf(candidate("n1", "Tara Rao"), candidate("p1", "Asha Patel").copy(photoB64 = photoB64()))
        openTab()

        fun <VH : RecyclerView.ViewHolder> bindBoth(adapter: ListAdapter<CandidateProfile, VH>, photoId: Int) {
            adapter.submitList(profiles)
            val holder = adapter.onCreateViewHolder(main.findViewById(R.id.rvCandidates), 0)
            adapter.onBindViewHolder(holder, 0)
            adapter.onBindViewHolder(holder, 1)
            assertNull(holder.itemView.findViewById<ImageView>(photoId).colorFilter)
        }
        // Each adapter is checked the same way; CandidateAdapter gets an empty start list and
        // no-op callbacks.
        bindBoth(CandidateAdapter(emptyList(), {}, {}), R.id.ivCandidatePhoto)
        bindBoth(SpotlightAdapter {}, R.id.ivSpotlightPhoto)
    }

    @Test
    fun myMatchesListsTheOppositeGenderBestScoreFirstAndAtMostFifty() {
        // a4 is a daughter in the same city and caste but much older, which places it between a1
        // and a2 in the score order.
        store(candidate("a4", "Gita Desai", "Self / Female", "1982-01-01"))
        openTab()
        main.navigateToMatches()

        // a1: near in age, same city and caste; a4: same city and caste, far in age; a2: near in age only
        shows("a1", "a4", "a2")
        assertEquals("Recommended Matches for You (Max 50)", text(R.id.tvGridTitle))

        (1..52).forEach { store(candidate("x$it", "Bride $it", "Sister", "1996-01-01")) }
        waitFor { text(R.id.tvProfileCount) == "50 Profiles" }
        // The viewer and the other son, a3, are never listed, since matches take only the opposite
        // gender.
        assertTrue(listed().none { it in setOf("me", "a3") })
    }

    @Test
    fun theHeartOnACardAddsAndRemovesAShortlistedProfile() {
        openTab()
        shows("a3", "a1", "a2", "me")

        // Card 1 is a1; the heart writes the id into the viewer's stored shortlist.
        click(card(1).findViewById(R.id.btnCardShortlist))
        waitFor { lastToast() == "Saved to shortlist!" }
        assertEquals(listOf("a1"), stored("me").shortlisted)

        click(main.findViewById(R.id.tabShortlisted))
        shows("a1")
        // Un-hearting on the shortlist tab removes the profile from both the stored list and the
        // shown one.
        click(card(0).findViewById(R.id.btnCardShortlist))
        waitFor { visible(R.id.layoutEmptyState) }
        assertEquals(emptyList<String>(), stored("me").shortlisted)
    }
}
