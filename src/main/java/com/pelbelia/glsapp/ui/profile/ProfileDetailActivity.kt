/*
 * Shows a read-only biodata screen for one candidate profile passed in the launching intent, and
 * lets the viewer shortlist it, call or message the candidate, or export it as a PDF. onCreate
 * reads the profile, then a coroutine loads the signed-in viewer's own profile so its plan and
 * shortlist are known before the fields are rendered. The shortlist toggle, the contact lock and
 * the PDF check all read that cached viewer profile, falling back to the plan stored in the
 * session when it could not be loaded. A view is counted once per fresh screen, and never for the
 * viewer's own profile.
 */
package com.pelbelia.glsapp.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.data.local.SessionPreferences
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.data.remote.CandidateRepository
import com.pelbelia.glsapp.databinding.ActivityProfileDetailBinding
import com.pelbelia.glsapp.ui.membership.MembershipActivity
import com.pelbelia.glsapp.util.DateUtils
import com.pelbelia.glsapp.util.ImageCompressor
import com.pelbelia.glsapp.util.PdfGenerator

import java.io.File

import kotlinx.coroutines.launch

class ProfileDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileDetailBinding
    private lateinit var session: SessionPreferences
    private val repository = CandidateRepository()

    /**
     * The profile on show, set once in onCreate; every later method returns early when it is null.
     */
    private var candidate: CandidateProfile? = null
    /**
     * The viewer's own profile, which stays null until its request succeeds, or for good when
     * there is no session id or the request fails; then the plan falls back to session.plan and
     * the shortlist to an empty list.
     */
    private var myProfile: CandidateProfile? = null
    /**
     * Whether the shown candidate's id is in the viewer's shortlist; it drives the heart icon and
     * the toast wording after a toggle.
     */
    private var isShortlisted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        session = SessionPreferences.getInstance(applicationContext)

        // Extract serialized candidate from intent
        val extras = try { intent.getSerializableExtra("CANDIDATE_PROFILE") } catch (e: Exception) { null }
        // Any failure while reading the extra was mapped to null above, and as? turns an object of
        // another type into null, so both cases end on the toast and finish below.
        candidate = extras as? CandidateProfile

        // Returning after finish() keeps the toolbar setup, rendering and view counting from
        // running with no candidate.
        if (candidate == null) {
            Toast.makeText(this, "Profile data unavailable", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        setupToolbar()
        // Rendering happens inside the coroutine launched here, so the fields are filled only
        // after the viewer's profile request finishes or is skipped.
        loadViewerProfileAndRender()
        // A recreated screen (rotation) is the same visit, so it is counted once.
        if (savedInstanceState == null) incrementViewsIfApplicable()
    }

    private fun setupToolbar() {
        binding.detailToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun loadViewerProfileAndRender() {
        // A missing id becomes an empty string, which the isNotBlank check treats as signed out,
        // so no request is made.
        val myId = session.candidateId ?: ""
        lifecycleScope.launch {
            if (myId.isNotBlank()) {
                val res = repository.getCandidate(myId)
                if (res.isSuccess) {
                    myProfile = res.getOrNull()
                    // Example: shortlisted [a, b] with candidate id b gives true; a null list
                    // gives null == true, which is false.
                    isShortlisted = myProfile?.shortlisted?.contains(candidate?.id) == true
                    updateShortlistIcon()
                }
            }
            // Runs whether or not the request succeeded, so a failed lookup still shows the
            // profile, judged by the session plan.
            renderCandidateData()
        }
    }

    private fun incrementViewsIfApplicable() {
        val targetId = candidate?.id ?: return
        val myId = session.candidateId
        // A null session id never equals the target id, so a viewer with no id still counts as a
        // view.
        if (targetId != myId) {
            lifecycleScope.launch {
                repository.incrementViews(targetId)
            }
        }
    }

    private fun renderCandidateData() {
        val cand = candidate ?: return
        val myId = session.candidateId
        // The freshly loaded plan wins; the session value is used only when myProfile is null.
        val viewerPlan = myProfile?.plan ?: session.plan

        // Toolbar
        binding.detailToolbar.title = cand.fullName.ifBlank { "Candidate Biodata" }
        binding.tvDetailFullName.text = cand.fullName.ifBlank { "Candidate" }

        // Quick Highlights
        val ageStr = cand.ageDisplay
        val heightStr = cand.height.ifBlank { "-" }
        val statusStr = cand.status.ifBlank { "Unmarried" }
        // Example: ageDisplay 25 with blank height and status gives "25 • - • Unmarried".
        binding.tvDetailQuickHighlights.text = "$ageStr • $heightStr • $statusStr"

        // Badges
        val casteText = cand.caste.ifBlank { "Community" }
        // Example: caste Patel with gotra Kashyap gives the badge "Patel (Kashyap)"; a blank gotra
        // leaves just the caste and a space.
        val gotraText = if (cand.gotra.isNotBlank()) "(${cand.gotra})" else ""
        binding.tvBadgeCaste.text = "$casteText $gotraText"
        binding.tvBadgeCity.text = cand.city.ifBlank { "Gujarat" }

        // Plan Badge
        when (cand.plan) {
            "Premium" -> {
                // Plan names are matched exactly and case-sensitively; any other value, Basic
                // included, takes the else branch and hides the badge.
                binding.tvDetailPlanBadge.visibility = View.VISIBLE
                binding.tvDetailPlanBadge.text = "👑 VIP PREMIUM"
                binding.tvDetailPlanBadge.background = ContextCompat.getDrawable(this, R.drawable.bg_pill_purple)
            }
            "Gold" -> {
                binding.tvDetailPlanBadge.visibility = View.VISIBLE
                binding.tvDetailPlanBadge.text = "⭐ GOLD"
                binding.tvDetailPlanBadge.background = ContextCompat.getDrawable(this, R.drawable.bg_pill_gold_gradient)
            }
            else -> {
                binding.tvDetailPlanBadge.visibility = View.GONE
            }
        }

        // Photo loading
        try {
            // A null bitmap means no usable photo, so a placeholder icon is tinted over a
            // background picked by isFemale; any exception while decoding or loading lands in the
            // catch, which sets only the icon.
            val bitmap = ImageCompressor.base64ToBitmap(cand.photoB64)
            if (bitmap != null) {
                Glide.with(this).load(bitmap).centerCrop().into(binding.ivDetailPhoto)
            } else {
                val bgRes = if (cand.isFemale) R.color.rose_900 else R.color.slate_900
                binding.ivDetailPhoto.setBackgroundColor(ContextCompat.getColor(this, bgRes))
                binding.ivDetailPhoto.setImageResource(R.drawable.ic_users)
                binding.ivDetailPhoto.setColorFilter(ContextCompat.getColor(this, R.color.rose_200))
            }
        } catch (e: Exception) {
            binding.ivDetailPhoto.setImageResource(R.drawable.ic_users)
        }

        // Part 1: Basic Info
        binding.tvRowForWhom.text = "Profile Created For: ${cand.forWhom.ifBlank { "-" }}"
        binding.tvRowFatherName.text = "Father's Name: ${cand.fatherName.ifBlank { "-" }}"
        binding.tvRowSurname.text = "Surname: ${cand.surname.ifBlank { "-" }}"
        binding.tvRowCaste.text = "Caste: ${cand.caste.ifBlank { "-" }}"
        binding.tvRowSubCaste.text = "Sub-Caste: ${cand.subCaste.ifBlank { "-" }}"
        binding.tvRowGotra.text = "Gotra: ${cand.gotra.ifBlank { "-" }}"
        binding.tvRowNative.text = "Native Place (વતન): ${cand.native.ifBlank { "-" }}"

        // Part 2: Birth Details
        binding.tvRowDob.text = "Date of Birth: ${DateUtils.formatDisplayDate(cand.dob)}"
        binding.tvRowTob.text = "Time of Birth: ${cand.tob.ifBlank { "-" }}"
        binding.tvRowPob.text = "Place of Birth: ${cand.pob.ifBlank { "-" }}"
        binding.tvRowMangal.text = "Mangal Dosha (મંગળ): ${cand.mangal.ifBlank { "No" }}"
        binding.tvRowShani.text = "Shani Dosha (શની): ${cand.shani.ifBlank { "No" }}"
        binding.tvRowJanmakshar.text = "Believe in Janmakshar: ${cand.janmakshar.ifBlank { "Yes" }}"

        // Part 3: Physical Details
        binding.tvRowHeight.text = "Height: ${cand.height.ifBlank { "-" }}"
        binding.tvRowWeight.text = "Weight: ${if (cand.weight.isNotBlank()) "${cand.weight} kg" else "-"}"
        binding.tvRowBlood.text = "Blood Group: ${cand.blood.ifBlank { "-" }}"
        binding.tvRowComplexion.text = "Complexion: ${cand.complexion.ifBlank { "-" }}"
        binding.tvRowStatus.text = "Marital Status: ${cand.status.ifBlank { "-" }}"
        // Only the exact string Yes counts as disabled; with null details the text reads "Yes ()".
        val disabledVal = if (cand.disabled == "Yes") "Yes (${cand.disabilityDetails ?: ""})" else "No"
        binding.tvRowDisabled.text = "Physically Disabled: $disabledVal"

        // Part 4: Education & Profession
        binding.tvRowEdu1.text = "Highest Education (1): ${cand.edu1.ifBlank { "-" }}"
        binding.tvRowEdu2.text = "Highest Education (2): ${cand.edu2.ifBlank { "-" }}"
        binding.tvRowJob.text = "Current Job / Business: ${cand.job.ifBlank { "-" }}"
        binding.tvRowSalary.text = "Monthly Income: ${if (cand.salary.isNotBlank()) cand.salary else "-"}"

        // Part 5: Contact Locked/Unlocked Access Matrix
        val canUnlockContacts = (cand.id == myId) || (viewerPlan == "Gold" || viewerPlan == "Premium")
        if (canUnlockContacts) {
            binding.layoutUnlockedContacts.visibility = View.VISIBLE
            binding.layoutLockedContacts.visibility = View.GONE

            binding.tvRowMobile.text = "Mobile: ${cand.mobile.ifBlank { "Not provided" }}"
            // WhatsApp falls back to the mobile number when no separate one is stored, matching
            // the chat button below.
            binding.tvRowWhatsapp.text = "WhatsApp: ${ if (cand.whatsapp.isNotBlank()) cand.whatsapp else cand.mobile.ifBlank { "Not provided" } }"
            binding.tvRowAddress.text = "Address: ${cand.address.ifBlank { "Not provided" }}"
            binding.tvRowCityState.text = "Location: ${cand.city}, ${cand.district}, ${cand.state}"

            // Direct Call Action
            binding.btnCallCandidate.setOnClickListener {
                if (cand.mobile.isNotBlank()) {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed; the catch covers a device with no app to handle
                        // it.
                        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${cand.mobile}"))
                        startActivity(dialIntent)
                    } catch (e: Exception) {
                        Toast.makeText(this, "Could not open phone dialer", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "Mobile number not provided", Toast.LENGTH_SHORT).show()
                }
            }

            // Direct WhatsApp Chat Action
            binding.btnWhatsappCandidate.setOnClickListener {
                val targetNum = if (cand.whatsapp.isNotBlank()) cand.whatsapp else cand.mobile
                if (targetNum.isNotBlank()) {
                    try {
                        // Example: "+91 98765-43210" becomes 919876543210, and a bare ten-digit
                        // 9876543210 gets the 91 prefix, so both give the same twelve digits for
                        // the wa.me link.
                        var cleaned = targetNum.replace("+", "").replace(" ", "").replace("-", "")
                        if (cleaned.length == 10) cleaned = "91$cleaned"
                        val waIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$cleaned"))
                        startActivity(waIntent)
                    } catch (e: Exception) {
                        Toast.makeText(this, "Could not open WhatsApp", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "WhatsApp number not provided", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            binding.layoutUnlockedContacts.visibility = View.GONE
            binding.layoutLockedContacts.visibility = View.VISIBLE
            // Locked viewers get only the upgrade path to the membership screen.
            binding.btnUpgradeToUnlock.setOnClickListener {
                val memberIntent = Intent(this, MembershipActivity::class.java)
                startActivity(memberIntent)
            }
        }

        // PDF generation click listener
        binding.btnDownloadPdf.setOnClickListener {
            // Both download buttons share downloadPdf, which makes its own plan check.
            downloadPdf()
        }
        
        binding.btnDownloadBiodataBottom.setOnClickListener {
            downloadPdf()
        }

        // Shortlist action
        binding.btnDetailShortlist.setOnClickListener {
            toggleShortlist()
        }
    }

    /**
     * Icon and tint change together, so the filled heart always appears with its own colour.
     */
    private fun updateShortlistIcon() {
        if (isShortlisted) {
            binding.btnDetailShortlist.setImageResource(R.drawable.ic_heart_filled)
            binding.btnDetailShortlist.setColorFilter(ContextCompat.getColor(this, R.color.rose_600))
        } else {
            binding.btnDetailShortlist.setImageResource(R.drawable.ic_heart_outline)
            binding.btnDetailShortlist.setColorFilter(ContextCompat.getColor(this, R.color.rose_700))
        }
    }

    private fun toggleShortlist() {
        // Without a session id the tap does nothing and shows no message.
        val myId = session.candidateId ?: return
        val targetId = candidate?.id ?: return
        // The list comes from the viewer profile cached at load or after the last toggle, so a
        // failed load starts from an empty list.
        val currentList = myProfile?.shortlisted ?: emptyList()

        lifecycleScope.launch {
            val result = repository.toggleShortlist(myId, currentList, targetId)
            if (result.isSuccess) {
                val newList = result.getOrNull() ?: emptyList()
                // Storing the returned list lets the next toggle start from the updated state; if
                // myProfile is null, copy is skipped and it stays null.
                myProfile = myProfile?.copy(shortlisted = newList)
                // The icon follows membership in the returned list rather than flipping the old
                // flag.
                isShortlisted = newList.contains(targetId)
                updateShortlistIcon()

                val msg = if (isShortlisted) "Added to Shortlist!" else "Removed from Shortlist"
                Toast.makeText(this@ProfileDetailActivity, msg, Toast.LENGTH_SHORT).show()
            }
            // Checked apart from the success branch, so a failed result shows only this toast.
            if (result.exceptionOrNull() != null) {
                Toast.makeText(this@ProfileDetailActivity, "Failed to update shortlist", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun downloadPdf() {
        val cand = candidate ?: return
        val viewerPlan = myProfile?.plan ?: session.plan
        val myId = session.candidateId

        // Basic-plan viewers of someone else's profile are sent to the membership screen
        if (cand.id != myId && viewerPlan == "Basic") {
            Toast.makeText(this, "PDF Download is a Gold & Premium feature. Please upgrade your plan.", Toast.LENGTH_LONG).show()
            val memberIntent = Intent(this, MembershipActivity::class.java)
            startActivity(memberIntent)
            return
        }

        lifecycleScope.launch {
            try {
                // Spaces are replaced before the blank check, so "First Last" gives
                // GLS_First_Last_Biodata.pdf in the cache directory, and only an empty name gives
                // GLS_Candidate_Biodata.pdf.
                val cleanName = cand.fullName.replace(" ", "_").ifBlank { "Candidate" }
                val fileName = "GLS_${cleanName}_Biodata.pdf"
                val pdfFile = File(cacheDir, fileName)
                
                Toast.makeText(this@ProfileDetailActivity, "Generating Biodata PDF...", Toast.LENGTH_SHORT).show()
                val result = PdfGenerator.generateBiodataPdf(this@ProfileDetailActivity, cand, pdfFile)

                if (result.isSuccess) {
                    val generatedFile = result.getOrNull()
                    if (generatedFile != null) {
                        // The authority must match a FileProvider declared as the package name
                        // plus .provider with a path covering the cache directory; otherwise
                        // getUriForFile throws and the outer catch shows the generic error.
                        val contentUri = FileProvider.getUriForFile(
                            this@ProfileDetailActivity,
                            "${packageName}.provider",
                            generatedFile
                        )

                        // View directly in an app
                        val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(contentUri, "application/pdf")
                            // The read grant lets the chosen app open the content URI, and
                            // NO_HISTORY keeps that viewer out of the back stack once the user
                            // leaves it.
                            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                        
                        try {
                            // If no installed app can view PDFs, startActivity throws and the same
                            // URI is offered through a share chooser instead.
                            startActivity(viewIntent)
                        } catch (e: Exception) {
                            // Fallback chooser
                            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                type = "application/pdf"
                                putExtra(Intent.EXTRA_STREAM, contentUri)
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            }
                            startActivity(Intent.createChooser(shareIntent, "Share Matrimonial Biodata PDF"))
                        }
                    }
                }
                
                // A failed generation result shows its exception message here, while exceptions
                // thrown anywhere else in this block reach the generic toast below.
                if (result.exceptionOrNull() != null) {
                    Toast.makeText(this@ProfileDetailActivity, "Failed to generate PDF: ${result.exceptionOrNull()?.message}", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@ProfileDetailActivity, "Error generating PDF", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
