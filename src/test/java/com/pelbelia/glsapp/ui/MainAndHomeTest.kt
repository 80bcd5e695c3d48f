/*
 * Checks the main screen's bottom navigation and the home dashboard. Each test signs a candidate
 * in and launches MainActivity. It then polls until the fragment container holds the expected
 * fragment or a view shows the expected text, because fragments swap and profile data arrives
 * after launch. The extension helpers read the fragment in the container, a TextView's text, and
 * whether a view is VISIBLE.
 */
package com.pelbelia.glsapp.ui

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelbelia.glsapp.AppTest
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.candidate
import com.pelbelia.glsapp.ui.biodata.EditBiodataActivity
import com.pelbelia.glsapp.ui.contact.ContactSupportActivity
import com.pelbelia.glsapp.ui.discovery.DiscoveryFragment
import com.pelbelia.glsapp.ui.events.ParinayMahotsavActivity
import com.pelbelia.glsapp.ui.home.HomeFragment
import com.pelbelia.glsapp.ui.main.MainActivity
import com.pelbelia.glsapp.ui.membership.MembershipActivity
import com.pelbelia.glsapp.ui.more.MoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainAndHomeTest : AppTest() {

    /**
     * Gives the fragment now filling the container, or null before the first one is attached.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    private fun MainActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun bottomNavigationShowsEachTabAndOpensMembershipWithTheFirstNameOnTheBar() {
        signIn(candidate("me", "Asha Rani Patel"))
        val main = launch(MainActivity::class.java)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        waitFor { main.shown() is HomeFragment }
        // The bar shows only the first word of the full name: Asha Rani Patel gives Asha.
        assertEquals("Asha", main.text(R.id.tvNavUserName))

        nav.selectedItemId = R.id.nav_matches
        waitFor { main.shown() is DiscoveryFragment }
        assertEquals("Verified Candidate Profiles", main.text(R.id.tvGridTitle))
        // Matches and Shortlisted both show DiscoveryFragment and differ only in the grid title,
        // so the shortlist step waits on the title instead of the fragment type.
        nav.selectedItemId = R.id.nav_shortlisted
        waitFor { main.text(R.id.tvGridTitle) == "Your Shortlisted Profiles" }
        nav.selectedItemId = R.id.nav_more
        waitFor { main.shown() is MoreFragment }
        nav.selectedItemId = R.id.nav_home
        waitFor { main.shown() is HomeFragment }
        // Membership opens a separate activity rather than a tab, and the bar's selection is
        // expected to stay on Home.
        nav.selectedItemId = R.id.nav_membership
        opened(main, MembershipActivity::class.java)
        assertEquals(R.id.nav_home, nav.selectedItemId)
    }

    @Test
    fun theDashboardShowsTheStoredProfile() {
        // A Gold candidate, not yet approved, with 12 profile views.
        signIn(candidate("me", "Asha Patel", plan = "Gold", approved = false).copy(views = 12))
        val main = launch(MainActivity::class.java)

        waitFor { main.text(R.id.tvWelcomeName) == "Welcome, Asha!" }
        assertEquals("25%", main.text(R.id.tvCompletenessPct))
        assertEquals("12", main.text(R.id.tvProfileViewsCount))
        // With approved false, the pending warning shows and the incomplete one stays hidden.
        assertEquals(listOf(false, true), listOf(main.visible(R.id.cardIncompleteWarning), main.visible(R.id.cardPendingWarning)))
        // Exactly one tier card is visible, the one matching the plan.
        assertEquals(listOf(false, true, false), listOf(R.id.cardTierBasic, R.id.cardTierGold, R.id.cardTierPremium).map { main.visible(it) })

        // Storing a Premium profile with an empty mobile is expected to switch the tier card, show
        // the incomplete warning and hide the pending one.
        store(candidate("me", "Asha Patel", plan = "Premium").copy(mobile = ""))
        waitFor { main.visible(R.id.cardTierPremium) }
        assertEquals(listOf(true, false), listOf(main.visible(R.id.cardIncompleteWarning), main.visible(R.id.cardPendingWarning)))
        // session.plan follows the stored profile, not just the value given at sign-in.
        assertEquals("Premium", session.plan)
    }

    @Test
    fun theDashboardButtonsGoWhereTheySay() {
        signIn(candidate("me", "Asha Patel"))
        val main = launch(MainActivity::class.java)
        waitFor { main.text(R.id.tvWelcomeName) == "Welcome, Asha!" }

        // Each dashboard button is clicked in turn, and the activity it starts is checked before
        // the next click.
        mapOf(
            R.id.btnUpdateMyProfile to EditBiodataActivity::class.java, R.id.btnCompleteNow to EditBiodataActivity::class.java,
            R.id.btnUpgradeMyPlan to MembershipActivity::class.java, R.id.btnUnlockContacts to MembershipActivity::class.java,
            R.id.cardActionEvents to ParinayMahotsavActivity::class.java, R.id.cardActionContact to ContactSupportActivity::class.java
        ).forEach { (button, screen) ->
            click(main.findViewById(button))
            opened(main, screen)
        }

        // Find Matches stays inside MainActivity: it shows the discovery grid in recommended mode
        // and checks the Matches item on the bar.
        click(main.findViewById(R.id.cardActionFindMatches))
        waitFor { main.shown() is DiscoveryFragment }
        assertEquals("Recommended Matches for You (Max 50)", main.text(R.id.tvGridTitle))
        assertTrue(main.findViewById<BottomNavigationView>(R.id.bottomNav).menu.findItem(R.id.nav_matches).isChecked)
        click(main.findViewById(R.id.tabAllProfiles))
        // commitNow attaches HomeFragment at once, so its views exist for the next lookups; the
        // Shortlisted card is then expected to open the grid in shortlist mode.
        main.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, HomeFragment()).commitNow()
        waitFor { main.text(R.id.tvWelcomeName) == "Welcome, Asha!" }
        click(main.findViewById(R.id.cardActionShortlisted))
        waitFor { main.text(R.id.tvGridTitle) == "Your Shortlisted Profiles" }
    }
}
