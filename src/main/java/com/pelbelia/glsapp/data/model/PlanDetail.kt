/*
 * Holds one plan's display fields and builds them from a loosely typed map, where missing or
 * wrongly typed entries fall back to empty defaults instead of failing.
 */
package com.pelbelia.glsapp.data.model

data class PlanDetail(
    val name: String = "",
    val price: String = "",
    val duration: String = "",
    val features: List<String> = emptyList(),
    val lockedFeatures: List<String> = emptyList(),
    val cta: String = "",
    val contactMsg: String = "",
    val highlight: Boolean = false,
    val tier: String = ""
) {
    companion object {
        /**
         * Each scalar is cast with as?, so a wrong type gives the default. List items are turned
         * into strings and nulls dropped, so ["a", 3, null] becomes ["a", "3"].
         */
        fun fromMap(map: Map<String, Any?>, defaultTier: String = ""): PlanDetail {
            return PlanDetail(
                name = map["name"] as? String ?: "",
                price = map["price"] as? String ?: "",
                duration = map["duration"] as? String ?: "",
                features = (map["features"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList(),
                lockedFeatures = (map["lockedFeatures"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList(),
                cta = map["cta"] as? String ?: "",
                contactMsg = map["contactMsg"] as? String ?: "",
                highlight = map["highlight"] as? Boolean ?: false,
                tier = map["tier"] as? String ?: defaultTier
            )
        }
    }
}
