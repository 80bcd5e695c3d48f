/*
 * Builds the account menu screen. When the view is created and on every resume, it fetches the
 * signed-in candidate's profile through the repository, fills in the name, plan line and avatar,
 * and keeps the profile for the profile card. Menu rows start other activities, pass a type extra
 * to the legal viewer, or hand web addresses to an outside viewer. Logout asks for confirmation,
 * clears the session and restarts the auth screen in a fresh task. The binding exists only between
 * onCreateView and onDestroyView, so the async load checks it before touching views.
 */
package com.pelbelia.glsapp.ui.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.data.local.SessionPreferences
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.data.remote.CandidateRepository
import com.pelbelia.glsapp.databinding.FragmentMoreBinding
import com.pelbelia.glsapp.ui.about.AboutUsActivity
import com.pelbelia.glsapp.ui.auth.AuthActivity
import com.pelbelia.glsapp.ui.biodata.EditBiodataActivity
import com.pelbelia.glsapp.ui.contact.ContactSupportActivity
import com.pelbelia.glsapp.ui.events.ParinayMahotsavActivity
import com.pelbelia.glsapp.ui.legal.LegalViewerActivity
import com.pelbelia.glsapp.ui.membership.MembershipActivity
import com.pelbelia.glsapp.ui.profile.ProfileDetailActivity
import com.pelbelia.glsapp.util.ImageCompressor

import kotlinx.coroutines.launch

class MoreFragment : Fragment() {

    /**
     * Non-null only while the view exists; the binding getter below throws if it is read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragmentMoreBinding? = null
    private val binding get() = _binding!!

    private val repository = CandidateRepository()
    private lateinit var session: SessionPreferences
    /**
     * Stays null until a fetch succeeds, and the profile card's click reads it to choose between
     * the detail screen and the editor.
     */
    private var myProfile: CandidateProfile? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the load and the logout handler run, because both read the
        // lateinit session.
        session = SessionPreferences.getInstance(requireContext())

        setupListeners()
        loadMyProfileData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads after returning from screens such as the biodata editor, so edits appear. On
        // first display this runs right after onViewCreated, so the profile is fetched twice.
        loadMyProfileData()
    }

    private fun loadMyProfileData() {
        // With no stored candidate id nothing loads, myProfile stays null and the profile card
        // opens the editor.
        val myId = session.candidateId ?: return
        lifecycleScope.launch {
            val result = repository.getCandidate(myId)
            // A failed result is ignored and the screen keeps its previous content. lifecycleScope
            // follows the fragment, not its view, so the view may be gone by now; hence the
            // binding and isAdded check.
            result.onSuccess { profile ->
                if (_binding != null && isAdded) {
                    myProfile = profile
                    // A blank fullName falls back to the fixed label.
                    binding.tvMoreName.text = profile.fullName.ifBlank { "My Candidate Profile" }
                    // For example, plan "Basic" with isApproved false shows "Basic Plan • Under
                    // Verification".
                    binding.tvMorePlanStatus.text = "${profile.plan} Plan • ${if (profile.isApproved) "Active & Verified" else "Under Verification"}"

                    val bitmap = ImageCompressor.base64ToBitmap(profile.photoB64)
                    if (bitmap != null) {
                        // Undoes the tint and background that the placeholder branch may have set
                        // on an earlier load, so the photo is not shown tinted.
                        binding.ivMoreAvatar.clearColorFilter()
                        binding.ivMoreAvatar.setBackgroundColor(0)
                        Glide.with(this@MoreFragment)
                            .load(bitmap)
                            .centerCrop()
                            .into(binding.ivMoreAvatar)
                    } else {
                        // Placeholder used when no bitmap comes back: a dark background chosen by
                        // isFemale, the users icon and a light tint.
                        val bgColor = if (profile.isFemale) R.color.rose_900 else R.color.slate_900
                        binding.ivMoreAvatar.setBackgroundColor(ContextCompat.getColor(requireContext(), bgColor))
                        binding.ivMoreAvatar.setImageResource(R.drawable.ic_users)
                        binding.ivMoreAvatar.setColorFilter(ContextCompat.getColor(requireContext(), R.color.rose_200))
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        binding.cardMoreProfile.setOnClickListener {
            // True only after a successful load, so the card falls back to the editor until then.
            if (myProfile != null) {
                val intent = Intent(requireContext(), ProfileDetailActivity::class.java)
                intent.putExtra("CANDIDATE_PROFILE", myProfile)
                startActivity(intent)
            } else {
                startActivity(Intent(requireContext(), EditBiodataActivity::class.java))
            }
        }

        binding.menuEditBiodata.setOnClickListener {
            startActivity(Intent(requireContext(), EditBiodataActivity::class.java))
        }

        binding.menuMembership.setOnClickListener {
            startActivity(Intent(requireContext(), MembershipActivity::class.java))
        }

        binding.menuParinay.setOnClickListener {
            startActivity(Intent(requireContext(), ParinayMahotsavActivity::class.java))
        }

        binding.menuAbout.setOnClickListener {
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }

        binding.menuContact.setOnClickListener {
            startActivity(Intent(requireContext(), ContactSupportActivity::class.java))
        }

        binding.menuVolunteer.setOnClickListener {
            openExternalUrl("https://forms.example/volunteer")
        }

        binding.menuFranchise.setOnClickListener {
            openExternalUrl("https://forms.example/franchise")
        }

        binding.menuTerms.setOnClickListener {
            val intent = Intent(requireContext(), LegalViewerActivity::class.java)
            // The LEGAL_TYPE extra tells the viewer which document to show; the three legal rows
            // differ only in this value.
            intent.putExtra("LEGAL_TYPE", "TERMS")
            startActivity(intent)
        }

        binding.menuPrivacy.setOnClickListener {
            val intent = Intent(requireContext(), LegalViewerActivity::class.java)
            intent.putExtra("LEGAL_TYPE", "PRIVACY")
            startActivity(intent)
        }

        binding.menuRefund.setOnClickListener {
            val intent = Intent(requireContext(), LegalViewerActivity::class.java)
            intent.putExtra("LEGAL_TYPE", "REFUND")
            startActivity(intent)
        }

        binding.btnLogout.setOnClickListener {
            showLogoutConfirmDialog()
        }
    }

    private fun openExternalUrl(url: String) {
        // The catch covers the case where no installed app handles ACTION_VIEW for the address;
        // the user then gets a toast instead of a crash.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Could not open link in browser", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showLogoutConfirmDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Confirm Logout")
            .setMessage("Are you sure you want to log out of your Sample Matrimony Trust candidate account?")
            .setPositiveButton("Logout") { _, _ ->
                session.clearSession()
                val intent = Intent(requireContext(), AuthActivity::class.java)
                // Clearing the task removes this screen and its activity, so Back after logout
                // cannot return to the signed-in pages.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may live on; the binding check in
        // the load relies on this null.
        _binding = null
    }
}
