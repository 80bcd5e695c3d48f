/*
 * Runs the app's main screen, where a bottom navigation bar swaps three fragment instances,
 * created once per activity, into a single container; the membership item opens a separate
 * activity instead. The header badge shows a first name read from session preferences and is
 * refreshed on create and again on every resume. The public navigate methods let other code pick a
 * discovery tab and mark the matching nav item as checked.
 */
package com.pelbelia.glsapp.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.data.local.SessionPreferences
import com.pelbelia.glsapp.databinding.ActivityMainBinding
import com.pelbelia.glsapp.ui.discovery.DiscoveryFragment
import com.pelbelia.glsapp.ui.home.HomeFragment
import com.pelbelia.glsapp.ui.membership.MembershipActivity
import com.pelbelia.glsapp.ui.more.MoreFragment

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var session: SessionPreferences

    /**
     * These fragments are held for the activity's lifetime, so switching items reuses the same
     * instance each time.
     */
    private val homeFragment = HomeFragment()
    private val discoveryFragment = DiscoveryFragment()
    private val moreFragment = MoreFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        session = SessionPreferences.getInstance(applicationContext)
        updateUserBadge()

        setupBottomNav()

        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment that was showing, and loading home here would replace it.
        if (savedInstanceState == null) {
            loadFragment(homeFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        updateUserBadge()
    }

    private fun updateUserBadge() {
        val name = session.fullName
        // Whitespace-only names also fall back to the default; for example "Ana Lopez" shows
        // "Ana".
        if (!name.isNullOrBlank()) {
            // Show first name only
            val firstName = name.split(" ")[0]
            binding.tvNavUserName.text = firstName
        } else {
            binding.tvNavUserName.text = "Candidate"
        }
    }

    private fun setupBottomNav() {
        // Returning true marks the tapped item as selected, while false leaves the previous item
        // highlighted.
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> {
                    loadFragment(homeFragment)
                    true
                }
                R.id.nav_matches -> {
                    // The tab is set before the fragment is shown, so the matches and shortlisted
                    // items share one discovery instance and differ only by tab.
                    discoveryFragment.selectTab(DiscoveryFragment.TabType.ALL)
                    loadFragment(discoveryFragment)
                    true
                }
                R.id.nav_shortlisted -> {
                    discoveryFragment.selectTab(DiscoveryFragment.TabType.SHORTLISTED)
                    loadFragment(discoveryFragment)
                    true
                }
                R.id.nav_membership -> {
                    startActivity(Intent(this, MembershipActivity::class.java))
                    false // Don't highlight the nav item
                }
                R.id.nav_more -> {
                    loadFragment(moreFragment)
                    true
                }
                else -> false
            }
        }
    }

    private fun loadFragment(fragment: Fragment) {
        // This lets the swap go ahead even after the activity's state has been saved, though the
        // change may then be lost on recreation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commitAllowingStateLoss()
    }

    fun navigateToMatches() {
        // The nav_matches handler picks the ALL tab, but this opens MY_MATCHES and then only marks
        // the menu item as checked.
        discoveryFragment.selectTab(DiscoveryFragment.TabType.MY_MATCHES)
        loadFragment(discoveryFragment)
        binding.bottomNav.menu.findItem(R.id.nav_matches)?.isChecked = true
    }

    fun navigateToShortlisted() {
        discoveryFragment.selectTab(DiscoveryFragment.TabType.SHORTLISTED)
        loadFragment(discoveryFragment)
        binding.bottomNav.menu.findItem(R.id.nav_shortlisted)?.isChecked = true
    }
}
