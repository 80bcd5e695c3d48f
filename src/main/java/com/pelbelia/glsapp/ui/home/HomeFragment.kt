/*
 * Drives the home dashboard. Button and card taps open the biodata, membership, event and support
 * screens, or ask MainActivity to switch to the matches or shortlisted views. Once the view
 * exists, it subscribes to the signed-in candidate's record through the repository. Each update
 * redraws the greeting, completeness, view count, warning cards and plan card, and copies the
 * name, plan and approval into session preferences. The subscription and the binding are both
 * released in onDestroyView, so later updates never reach a discarded view.
 */
package com.pelbelia.glsapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.firebase.firestore.ListenerRegistration
import com.pelbelia.glsapp.data.local.SessionPreferences
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.data.remote.CandidateRepository
import com.pelbelia.glsapp.databinding.FragmentHomeBinding
import com.pelbelia.glsapp.ui.biodata.EditBiodataActivity
import com.pelbelia.glsapp.ui.contact.ContactSupportActivity
import com.pelbelia.glsapp.ui.events.ParinayMahotsavActivity
import com.pelbelia.glsapp.ui.main.MainActivity
import com.pelbelia.glsapp.ui.membership.MembershipActivity

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, where _binding is
     * non-null.
     */
    private val binding get() = _binding!!

    private val repository = CandidateRepository()
    /**
     * Kept so the subscription can be removed later; it stays null when no candidate id is stored.
     */
    private var listenerRegistration: ListenerRegistration? = null
    private lateinit var session: SessionPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before observeCandidateData, which reads candidateId from it.
        session = SessionPreferences.getInstance(requireContext())
        
        setupListeners()
        observeCandidateData()
    }

    private fun setupListeners() {
        // Profile Card Update Button
        binding.btnUpdateMyProfile.setOnClickListener {
            val intent = Intent(requireContext(), EditBiodataActivity::class.java)
            startActivity(intent)
        }

        // Incomplete Card "Complete Now" Button
        binding.btnCompleteNow.setOnClickListener {
            // Opens the same editor as the profile card button.
            val intent = Intent(requireContext(), EditBiodataActivity::class.java)
            startActivity(intent)
        }

        // Tier Card Upgrade Link
        binding.btnUpgradeMyPlan.setOnClickListener {
            startActivity(Intent(requireContext(), MembershipActivity::class.java))
        }

        // Unlock Card button
        binding.btnUnlockContacts.setOnClickListener {
            startActivity(Intent(requireContext(), MembershipActivity::class.java))
        }

        // Quick Action Cards mapping
        binding.cardActionFindMatches.setOnClickListener {
            (activity as? MainActivity)?.navigateToMatches()
        }

        // The safe cast makes the tap do nothing if the host activity is not MainActivity.
        binding.cardActionShortlisted.setOnClickListener {
            (activity as? MainActivity)?.navigateToShortlisted()
        }

        binding.cardActionEvents.setOnClickListener {
            startActivity(Intent(requireContext(), ParinayMahotsavActivity::class.java))
        }

        binding.cardActionContact.setOnClickListener {
            startActivity(Intent(requireContext(), ContactSupportActivity::class.java))
        }
    }

    private fun observeCandidateData() {
        // With no stored id, nothing is subscribed and the dashboard keeps its layout defaults.
        val myId = session.candidateId ?: return
        
        // Drops any earlier subscription so repeated calls do not stack listeners.
        listenerRegistration?.remove()
        listenerRegistration = repository.observeCandidate(
            id = myId,
            onUpdate = { profile ->
                if (profile != null && isAdded) {
                    // A null profile is ignored, leaving the last rendered state, and updates
                    // arriving while the fragment is not added are skipped.
                    renderDashboard(profile)
                }
            },
            onError = { e ->
                if (isAdded) Toast.makeText(requireContext(), "Could not load your profile: ${e.message}", Toast.LENGTH_LONG).show()
            }
        )
    }

    /**
     * Takes the first space-separated token as the greeting name, e.g. "Asha Rani Verma" gives
     * "Welcome, Asha!", and a blank name gives "Welcome, Candidate!".
     */
    private fun renderDashboard(p: CandidateProfile) {
        // 1. Dynamic Greeting
        val firstName = if (p.fullName.isNotBlank()) p.fullName.split(" ")[0] else "Candidate"
        binding.tvWelcomeName.text = "Welcome, $firstName!"

        // 2. Progress metrics
        val completeness = p.completenessPercentage
        binding.tvCompletenessPct.text = "$completeness%"
        // The bar shows the same integer as the percentage label.
        binding.pbCompleteness.progress = completeness

        // 3. Views Count
        binding.tvProfileViewsCount.text = p.views.toString()

        // 4. Incomplete profile / pending approval warnings
        if (!p.isProfileComplete) {
            binding.cardIncompleteWarning.visibility = View.VISIBLE
            binding.cardPendingWarning.visibility = View.GONE
        } else {
            binding.cardIncompleteWarning.visibility = View.GONE
            // The pending card appears only for a complete but unapproved profile; the incomplete
            // card takes precedence, so the two never show together.
            if (!p.isApproved) {
                binding.cardPendingWarning.visibility = View.VISIBLE
            } else {
                binding.cardPendingWarning.visibility = View.GONE
            }
        }

        // 5. Show only the tier card matching the current plan
        binding.cardTierPremium.visibility = View.GONE
        // All three cards are hidden first so exactly one ends up visible. Matching is exact and
        // case-sensitive, so "premium", "" or any other value falls to the Basic card.
        binding.cardTierGold.visibility = View.GONE
        binding.cardTierBasic.visibility = View.GONE
        when (p.plan) {
            "Premium" -> binding.cardTierPremium.visibility = View.VISIBLE
            "Gold" -> binding.cardTierGold.visibility = View.VISIBLE
            else -> binding.cardTierBasic.visibility = View.VISIBLE
        }

        // 6. Update cached session preferences
        session.fullName = p.fullName
        // Runs on every update, so the session cache follows the latest record.
        session.plan = p.plan
        session.isApproved = p.isApproved
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener before the binding is cleared, so no later callback renders into a
        // null binding.
        listenerRegistration?.remove()
        _binding = null
    }
}
