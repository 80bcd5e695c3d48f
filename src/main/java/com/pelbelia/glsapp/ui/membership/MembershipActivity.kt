/*
 * Shows three membership tiers (basic, gold, premium) built from plan settings streamed by the
 * repository, and marks the tier the signed-in candidate holds. onCreate reads the cached plan
 * from session preferences and draws the cards once with default settings. It then starts two
 * realtime listeners: one follows the candidate profile and one follows the plan settings. Each
 * listener stores its latest value in a field and calls renderPlans, which redraws every card from
 * currentSettings and currentPlan, so the two updates can arrive in either order. Upgrade buttons
 * open a dialog that offers the phone dialer or an in-app inquiry screen, and onDestroy removes
 * both listeners.
 */
package com.pelbelia.glsapp.ui.membership

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.firestore.ListenerRegistration
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.data.local.SessionPreferences
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.data.model.MembershipSettings
import com.pelbelia.glsapp.data.remote.CandidateRepository
import com.pelbelia.glsapp.databinding.ActivityMembershipBinding
import com.pelbelia.glsapp.ui.contact.ContactSupportActivity

class MembershipActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMembershipBinding
    private lateinit var session: SessionPreferences
    private val repository = CandidateRepository()

    /**
     * Kept so onDestroy can detach them; candidateListener stays null when no candidate id is
     * stored.
     */
    private var candidateListener: ListenerRegistration? = null
    private var plansListener: ListenerRegistration? = null

    /**
     * Holds the latest snapshot from the plans listener and is default-constructed until the first
     * one arrives; renderPlans and both upgrade click handlers read it.
     */
    private var currentSettings = MembershipSettings()
    /**
     * Compared case-insensitively against "Gold" and "Premium"; any other value, including "Basic"
     * or an empty string, counts as the basic tier.
     */
    private var currentPlan = "Basic"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMembershipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        session = SessionPreferences.getInstance(applicationContext)
        // Seeding from the cache lets the buttons show the right state before the profile listener
        // first answers.
        currentPlan = session.plan

        setupToolbar()
        setupListeners()
        // The first pass uses default settings, so blank fields fall back to the literal titles
        // and prices in renderPlans.
        renderPlans(currentSettings)
        startFirebaseRealtimeListeners()
    }

    private fun setupToolbar() {
        binding.membershipToolbar.setNavigationOnClickListener { finish() }
    }

    private fun startFirebaseRealtimeListeners() {
        val myId = session.candidateId
        // With no stored id there is no profile listener, and the cached plan is used for the
        // whole visit.
        if (!myId.isNullOrBlank()) {
            candidateListener = repository.observeCandidate(
                myId,
                { profile: CandidateProfile? ->
                    if (profile != null) {
                        // A null profile is ignored, so the previous plan stays in effect.
                        currentPlan = profile.plan
                        // Written back to the session so the next launch's first render already
                        // matches the profile.
                        session.plan = profile.plan
                        // Redraws with the last received settings, because a plan change alone
                        // does not alter them.
                        renderPlans(currentSettings)
                    }
                }
            )
        }

        plansListener = repository.observeMembershipPlans(
            { settings: MembershipSettings ->
                currentSettings = settings
                renderPlans(settings)
            },
            { error: Exception ->
                Toast.makeText(this, "Could not sync plans: ${error.message}", Toast.LENGTH_SHORT).show()
            }
        )
    }

    private fun renderPlans(settings: MembershipSettings) {
        val b = settings.basic
        val g = settings.gold
        val p = settings.premium

        // For example "gold" gives false, while "Free" or "" gives true.
        val isBasicUser = !currentPlan.equals("Gold", ignoreCase = true) &&
                !currentPlan.equals("Premium", ignoreCase = true)

        // 1. Urgency Banner
        binding.cardUrgencyBanner.visibility = if (isBasicUser) View.VISIBLE else View.GONE

        // 2. Render Basic Tier Card
        binding.tvBasicPlanTitle.text = b.name.ifBlank { "Basic Plan" }
        // For example price "₹3,500" and duration "year" render as "₹3,500 / year"; with a blank
        // duration only the price is shown.
        val bDur = if (b.duration.isNotBlank()) " / ${b.duration}" else ""
        binding.tvBasicPrice.text = "${b.price.ifBlank { "Free" }}$bDur"

        populateFeaturesList(binding.llBasicFeatures, b.features, b.lockedFeatures)

        // The basic button is disabled in both branches; only its label differs.
        if (isBasicUser) {
            binding.btnPlanBasicStatus.text = "Current Active Plan"
            binding.btnPlanBasicStatus.isEnabled = false
        } else {
            binding.btnPlanBasicStatus.text = b.cta.ifBlank { "Free Tier" }
            binding.btnPlanBasicStatus.isEnabled = false
        }

        // 3. Render Gold Tier Card
        binding.tvGoldPlanTitle.text = g.name.ifBlank { "Gold Plan" }
        val gDur = if (g.duration.isNotBlank()) " / ${g.duration}" else ""
        binding.tvGoldPrice.text = "${g.price.ifBlank { "₹3,500" }}$gDur"
        // The badge is shown only when the settings set the highlight flag.
        binding.tvGoldBadge.visibility = if (g.highlight) View.VISIBLE else View.GONE

        populateFeaturesList(binding.llGoldFeatures, g.features, g.lockedFeatures)

        // Premium holders see gold as already included, so the gold button is enabled only for
        // basic users.
        if (currentPlan.equals("Gold", ignoreCase = true)) {
            binding.btnUpgradeGold.text = "✓ Current Active Gold Plan"
            binding.btnUpgradeGold.isEnabled = false
        } else if (currentPlan.equals("Premium", ignoreCase = true)) {
            binding.btnUpgradeGold.text = "✓ Gold Features Included in VIP"
            binding.btnUpgradeGold.isEnabled = false
        } else {
            binding.btnUpgradeGold.text = g.cta.ifBlank { "Upgrade to Gold" }
            binding.btnUpgradeGold.isEnabled = true
        }

        // 4. Render Premium Tier Card
        binding.tvPremiumPlanTitle.text = p.name.ifBlank { "👑 VIP Premium Plan" }
        val pDur = if (p.duration.isNotBlank()) " / ${p.duration}" else ""
        binding.tvPremiumPrice.text = "${p.price.ifBlank { "₹11,500" }}$pDur"
        binding.tvPremiumBadge.visibility = if (p.highlight) View.VISIBLE else View.GONE

        populateFeaturesList(binding.llPremiumFeatures, p.features, p.lockedFeatures)

        // Only premium holders have this button disabled; gold holders can still upgrade to
        // premium.
        if (currentPlan.equals("Premium", ignoreCase = true)) {
            binding.btnUpgradePremium.text = "👑 Current Active VIP Plan"
            binding.btnUpgradePremium.isEnabled = false
        } else {
            binding.btnUpgradePremium.text = p.cta.ifBlank { "Upgrade to VIP Premium" }
            binding.btnUpgradePremium.isEnabled = true
        }
    }

    private fun populateFeaturesList(container: LinearLayout, included: List<String>, locked: List<String>) {
        // renderPlans runs on every snapshot, so clearing first stops feature rows from piling up;
        // empty lists leave the container empty.
        container.removeAllViews()

        // Included features come first in bold emerald with a check mark, then locked ones in
        // slate with a cross and normal weight.
        included.forEach { feature ->
            val tv = TextView(this).apply {
                text = "✓ $feature"
                textSize = 13f
                setTextColor(ContextCompat.getColor(this@MembershipActivity, R.color.emerald_700))
                // A 6 dp bottom padding spaces the rows.
                setPadding(0, 0, 0, dpToPx(6))
                // Passing the current typeface keeps its family and only changes the style to
                // bold.
                setTypeface(typeface, Typeface.BOLD)
            }
            container.addView(tv)
        }

        locked.forEach { feature ->
            val tv = TextView(this).apply {
                text = "✗ $feature"
                textSize = 13f
                setTextColor(ContextCompat.getColor(this@MembershipActivity, R.color.slate_400))
                setPadding(0, 0, 0, dpToPx(6))
            }
            container.addView(tv)
        }
    }

    private fun setupListeners() {
        // Guided premium upgrade instructions for Gold
        binding.btnUpgradeGold.setOnClickListener {
            // Settings are read at click time rather than at setup, so the dialog reflects the
            // latest snapshot.
            val g = currentSettings.gold
            val planName = g.name.ifBlank { "Gold Plan" }
            // The price is used as is, without the fallback renderPlans applies; with blank price
            // and duration the title reads "Gold Plan ()".
            val priceStr = g.price
            val durationStr = if (g.duration.isNotBlank()) " / ${g.duration}" else ""

            showPaymentGuidanceDialog(
                planTitle = "$planName ($priceStr$durationStr)",
                message = g.contactMsg.ifBlank {
                    "To activate your Gold Plan instantly on your registered account, please contact the Sample Matrimony Bureau Support Team at +91 955500100 or send an instant inquiry."
                }
            )
        }

        // Guided premium upgrade instructions for Premium
        binding.btnUpgradePremium.setOnClickListener {
            val p = currentSettings.premium
            val planName = p.name.ifBlank { "VIP Premium Plan" }
            val priceStr = p.price
            val durationStr = if (p.duration.isNotBlank()) " / ${p.duration}" else ""

            showPaymentGuidanceDialog(
                planTitle = "$planName ($priceStr$durationStr)",
                message = p.contactMsg.ifBlank {
                    "To activate your VIP Premium Plan instantly on your registered account, please contact the Sample Matrimony Bureau Support Team at +91 955500100 or send an instant inquiry."
                }
            )
        }
    }

    private fun showPaymentGuidanceDialog(planTitle: String, message: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle("Activate $planTitle")
            .setMessage(message)
            .setPositiveButton("Call Support") { _, _ ->
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and needs no
                    // call permission; the catch covers a device with no app to handle it.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+91955500100"))
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(this, "Could not open phone dialer", Toast.LENGTH_SHORT).show()
                }
            }
            .setNeutralButton("Send Inquiry") { _, _ ->
                val intent = Intent(this, ContactSupportActivity::class.java)
                // Opens the in-app contact screen, and the dialog closes.
                startActivity(intent)
            }
            .setNegativeButton("Close", null)
            .show()
    }

    private fun dpToPx(dp: Int): Int {
        // For example at density 2.625, 6 dp is 15.75, which toInt truncates to 15 px.
        val scale = resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing both registrations stops snapshots from reaching a destroyed activity and its
        // binding.
        plansListener?.remove()
        candidateListener?.remove()
    }
}
