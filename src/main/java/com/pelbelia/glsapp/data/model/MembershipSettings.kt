/*
 * Describes the three membership tiers, each with built-in names, prices, durations and feature
 * lists as a PlanDetail. fromMap rebuilds the settings from a loosely typed map, reading each tier
 * from its own nested entry. Any tier that is missing or not a map keeps its built-in default.
 */
package com.pelbelia.glsapp.data.model

/**
 * Among the defaults, only gold sets highlight to true. Basic has an empty duration and
 * contactMsg, and premium has no locked features.
 */
data class MembershipSettings(
    val basic: PlanDetail = PlanDetail(
        name = "Basic Plan",
        price = "Free",
        duration = "",
        features = listOf(
            "Register & Create Biodata",
            "View Basic Info of Matches",
            "Shortlist Favorite Profiles"
        ),
        lockedFeatures = listOf(
            "Hidden Contact Numbers",
            "Hidden Full Postal Address",
            "Cannot Download PDFs",
            "Standard Listing Placement"
        ),
        cta = "Current Default Plan",
        contactMsg = "",
        highlight = false,
        tier = "basic"
    ),
    val gold: PlanDetail = PlanDetail(
        name = "Gold Plan",
        price = "₹3,500",
        duration = "3 months",
        features = listOf(
            "All Basic Features Included",
            "View Mobile & WhatsApp Direct",
            "View Full Residential Address",
            "Download Biodata PDFs (Print-Ready)"
        ),
        lockedFeatures = listOf(
            "Standard Listing Placement",
            "Self-Service Matchmaking"
        ),
        cta = "Upgrade to Gold",
        contactMsg = "Online payments are currently disabled. Please contact the GLS Support Team at +91 9000000000 to activate your Gold Plan.",
        highlight = true,
        tier = "gold"
    ),
    val premium: PlanDetail = PlanDetail(
        name = "VIP Premium Plan",
        price = "₹11,500",
        duration = "12 months",
        features = listOf(
            "All Gold Features Included for 1 Full Year",
            "Top Spotlight Priority Placement in Search",
            "VIP Verified Profile Crown Badge",
            "Personal Relationship Manager Direct Line",
            "Priority Assisted Matchmaking for 12 Months"
        ),
        lockedFeatures = emptyList(),
        cta = "Upgrade to VIP Premium",
        contactMsg = "Online payments are currently disabled. Please contact the GLS Support Team at +91 9000000000 to activate your Premium Plan.",
        highlight = false,
        tier = "premium"
    )
) {
    companion object {
        /**
         * The cast to Map<String, Any> cannot check the generic types at runtime, so any map
         * passes it whatever its key and value types.
         */
        @Suppress("UNCHECKED_CAST")
        fun fromMap(data: Map<String, Any>): MembershipSettings {
            // One default instance supplies the fallback value for every tier.
            val defaults = MembershipSettings()
            // The as? cast yields null when the entry is absent or not a map, which selects the
            // default. For example, data containing only a "gold" map gives a parsed gold tier and
            // the default basic and premium tiers. The tier name is passed along to
            // PlanDetail.fromMap.
            val b = (data["basic"]   as? Map<String, Any>)?.let { PlanDetail.fromMap(it, "basic")   } ?: defaults.basic
            val g = (data["gold"]    as? Map<String, Any>)?.let { PlanDetail.fromMap(it, "gold")    } ?: defaults.gold
            val p = (data["premium"] as? Map<String, Any>)?.let { PlanDetail.fromMap(it, "premium") } ?: defaults.premium
            return MembershipSettings(basic = b, gold = g, premium = p)
        }
    }
}
