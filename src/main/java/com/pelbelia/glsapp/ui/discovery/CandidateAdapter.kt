/*
 * Renders candidate profiles as cards in a RecyclerView, using ListAdapter with the DiffCallback
 * companion to compute item changes. The set of shortlisted ids is held separately from the list
 * items: it is seeded from the constructor list and replaced through updateShortlisted, which
 * rebinds every row. Each bind fills text with fallbacks for blank fields, sets the plan badge and
 * heart icon, loads the Base64 photo through Glide or a gender-coloured placeholder, and routes
 * card, view and heart taps to the two callbacks.
 */
package com.pelbelia.glsapp.ui.discovery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.databinding.ItemCandidateCardBinding
import com.pelbelia.glsapp.util.ImageCompressor

class CandidateAdapter(
    private val myShortlisted: List<String>,
    private val onProfileClick: (CandidateProfile) -> Unit,
    private val onShortlistClick: (CandidateProfile) -> Unit
) : ListAdapter<CandidateProfile, CandidateAdapter.CandidateViewHolder>(DiffCallback) {

    /**
     * Kept as a Set so each bind's contains check on candidate.id is a hash lookup rather than a
     * list scan.
     */
    private var currentShortlist: Set<String> = myShortlisted.toSet()

    fun updateShortlisted(newList: List<String>) {
        currentShortlist = newList.toSet()
        // The shortlist is not part of CandidateProfile, so a diff of the items would see no
        // change; a full rebind is needed for the heart icons to refresh.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
        val binding = ItemCandidateCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CandidateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
        val candidate = getItem(position)
        holder.bind(candidate)
    }

    inner class CandidateViewHolder(private val binding: ItemCandidateCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(candidate: CandidateProfile) {
            val context = binding.root.context

            // 1. Title, Age, Specs
            binding.tvCardFullName.text = candidate.fullName.takeIf { it.isNotBlank() } ?: "Candidate"
            // Blank height or caste becomes "-", e.g. height "5'6" and a blank caste give "<age> •
            // 5'6 • -".
            val sub = "${candidate.ageDisplay} • ${candidate.height.takeIf { it.isNotBlank() } ?: "-"} • ${candidate.caste.takeIf { it.isNotBlank() } ?: "-"}"
            binding.tvCardSubtitle.text = sub

            // 2. Edu & Job & Location
            binding.tvCardEdu.text = candidate.edu1.takeIf { it.isNotBlank() } ?: "Education Not Specified"
            binding.tvCardJob.text = candidate.job.takeIf { it.isNotBlank() } ?: "Occupation Not Specified"
            // City "Pune" with state "Maharashtra" gives "Pune, Maharashtra", with a blank state
            // just "Pune"; a blank city shows the fallback even when a state is set.
            val locStr = if (candidate.city.isNotBlank()) {
                if (candidate.state.isNotBlank()) "${candidate.city}, ${candidate.state}" else candidate.city
            } else "Location Not Specified"
            binding.tvCardLocation.text = locStr

            // 3. Membership Plan Badge
            when (candidate.plan) {
                "Premium" -> {
                    binding.tvPlanBadge.visibility = View.VISIBLE
                    binding.tvPlanBadge.text = "👑 PREMIUM"
                    binding.tvPlanBadge.background = ContextCompat.getDrawable(context, R.drawable.bg_pill_purple)
                }
                "Gold" -> {
                    binding.tvPlanBadge.visibility = View.VISIBLE
                    binding.tvPlanBadge.text = "⭐ GOLD"
                    binding.tvPlanBadge.background = ContextCompat.getDrawable(context, R.drawable.bg_pill_gold_gradient)
                }
                else -> {
                    // Rows are recycled, so the badge must be hidden explicitly or a Premium or
                    // Gold badge from an earlier candidate would remain.
                    binding.tvPlanBadge.visibility = View.GONE
                }
            }

            // 4. Bookmark / Shortlist Button state
            val isShortlisted = currentShortlist.contains(candidate.id)
            if (isShortlisted) {
                binding.btnCardShortlist.setImageResource(R.drawable.ic_heart_filled)
                binding.btnCardShortlist.setColorFilter(ContextCompat.getColor(context, R.color.rose_600))
            } else {
                binding.btnCardShortlist.setImageResource(R.drawable.ic_heart_outline)
                binding.btnCardShortlist.setColorFilter(ContextCompat.getColor(context, R.color.white))
            }

            // 5. Load Base64 Photo via Glide
            val bitmap = ImageCompressor.base64ToBitmap(candidate.photoB64)
            if (bitmap != null) {
                // The placeholder branch tints the image view, so the tint is cleared before a
                // real photo is loaded into a recycled view.
                binding.ivCandidatePhoto.clearColorFilter()
                Glide.with(context)
                    .load(bitmap)
                    .centerCrop()
                    .into(binding.ivCandidatePhoto)
            } else {
                // Cancels any Glide request left from a previous binding so a late photo cannot
                // overwrite this placeholder.
                Glide.with(context).clear(binding.ivCandidatePhoto)
                // Fallback background colour by gender
                val color = if (candidate.isFemale) R.color.rose_900 else R.color.slate_900
                binding.ivCandidatePhoto.setBackgroundColor(ContextCompat.getColor(context, color))
                binding.ivCandidatePhoto.setImageResource(R.drawable.ic_users)
                binding.ivCandidatePhoto.setColorFilter(ContextCompat.getColor(context, R.color.rose_200))
            }

            // 6. Action Buttons Click Listeners
            binding.btnCardShortlist.setOnClickListener {
                onShortlistClick(candidate)
            }
            binding.cardCandidate.setOnClickListener {
                onProfileClick(candidate)
            }
            binding.btnCardViewProfile.setOnClickListener {
                onProfileClick(candidate)
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<CandidateProfile>() {
        override fun areItemsTheSame(oldItem: CandidateProfile, newItem: CandidateProfile): Boolean {
            // Identity is the profile id, so a profile whose fields change is treated as the same
            // row and animated as an update.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CandidateProfile, newItem: CandidateProfile): Boolean {
            // Content equality uses CandidateProfile's equals; when it returns false the row is
            // rebound.
            return oldItem == newItem
        }
    }
}
