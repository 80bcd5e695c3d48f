/*
 * Shows candidate profiles as spotlight cards in a RecyclerView, and a tap on a card passes its
 * profile to onProfileClick. ListAdapter diffs each submitted list with DiffCallback: the same id
 * means the same row, and equality of the whole profile decides whether that row is bound again.
 * bind sets every view on each call, badge and photo included, because recycled holders keep the
 * state of their previous candidate.
 */
package com.pelbelia.glsapp.ui.discovery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.databinding.ItemSpotlightCardBinding
import com.pelbelia.glsapp.util.ImageCompressor

class SpotlightAdapter(private val onProfileClick: (CandidateProfile) -> Unit) :
    ListAdapter<CandidateProfile, SpotlightAdapter.SpotlightViewHolder>(DiffCallback) {

    /**
     * Rows are matched by id, so an edited profile with an unchanged id is updated in place rather
     * than removed and inserted again.
     */
    object DiffCallback : DiffUtil.ItemCallback<CandidateProfile>() {
        override fun areItemsTheSame(oldItem: CandidateProfile, newItem: CandidateProfile): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CandidateProfile, newItem: CandidateProfile): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotlightViewHolder {
        val binding = ItemSpotlightCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpotlightViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpotlightViewHolder, position: Int) {
        val candidate = getItem(position)
        holder.bind(candidate)
    }

    inner class SpotlightViewHolder(private val binding: ItemSpotlightCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(candidate: CandidateProfile) {
            val ctx = binding.root.context

            // A blank name shows "Candidate", and a missing city shows "-".
            binding.tvSpotlightName.text = candidate.fullName.takeIf { it.isNotBlank() } ?: "Candidate"
            binding.tvSpotlightSubtitle.text = "${candidate.ageDisplay} • ${candidate.city.takeIf { it.isNotBlank() } ?: "-"}"
            // A blank caste shows "Community", and a non-blank gotra is added in parentheses. For
            // example, caste "A" with gotra "B" gives "A (B)".
            binding.tvSpotlightCaste.text = "${candidate.caste.takeIf { it.isNotBlank() } ?: "Community"} ${if (candidate.gotra.isNotBlank()) "(${candidate.gotra})" else ""}"

            // Style Spotlight Badge based on plan
            if (candidate.plan == "Premium") {
                // Only the plan "Premium" gets the VIP badge. Every other plan shows GOLD.
                binding.tvSpotlightBadge.text = "👑 VIP"
                binding.tvSpotlightBadge.background = ContextCompat.getDrawable(ctx, R.drawable.bg_pill_purple)
            } else {
                binding.tvSpotlightBadge.text = "⭐ GOLD"
                binding.tvSpotlightBadge.background = ContextCompat.getDrawable(ctx, R.drawable.bg_pill_gold_gradient)
            }

            // Decode & set photo
            val bitmap = ImageCompressor.base64ToBitmap(candidate.photoB64)
            if (bitmap != null) {
                // Removes any tint left from an earlier placeholder bind on this recycled view,
                // which would otherwise tint the photo.
                binding.ivSpotlightPhoto.clearColorFilter()
                Glide.with(ctx).load(bitmap).centerCrop().into(binding.ivSpotlightPhoto)
            } else {
                // Clearing Glide cancels any load still running for this view's earlier candidate,
                // so it cannot replace the placeholder later.
                Glide.with(ctx).clear(binding.ivSpotlightPhoto)
                // The placeholder background depends on isFemale: rose_900 for female, slate_900
                // otherwise.
                val placeholderBg = if (candidate.isFemale) R.color.rose_900 else R.color.slate_900
                binding.ivSpotlightPhoto.setBackgroundColor(ContextCompat.getColor(ctx, placeholderBg))
                binding.ivSpotlightPhoto.setImageResource(R.drawable.ic_users)
                binding.ivSpotlightPhoto.setColorFilter(ContextCompat.getColor(ctx, R.color.rose_200))
            }

            // The listener is set again on every bind, so it always captures the candidate
            // currently shown.
            binding.cardSpotlight.setOnClickListener {
                onProfileClick(candidate)
            }
        }
    }
}
