/*
 * Holds a set of profile search filters in which a null age, the string "All" or a blank string
 * means no restriction on that field.
 */
package com.pelbelia.glsapp.data.model

import java.io.Serializable

data class FilterCriteria(
    val minAge: Int? = null,
    val maxAge: Int? = null,
    val gender: String = "All",
    val caste: String = "",
    val subCaste: String = "",
    val gotra: String = "",
    val city: String = "",
    val district: String = "",
    val maritalStatus: String = "All",
    val mangal: String = "All",
    val education: String = "",
    val job: String = ""
) : Serializable {
    /**
     * Returns true as soon as any field differs from its unset value. A city of " " stays inactive
     * because blank counts as unset. A gender of "all" is active, because only the exact string
     * "All" counts as unset.
     */
    fun isActive(): Boolean {
        return minAge != null || maxAge != null || gender != "All" ||
               caste.isNotBlank() || subCaste.isNotBlank() ||
               gotra.isNotBlank() || city.isNotBlank() || district.isNotBlank() ||
               maritalStatus != "All" || mangal != "All" ||
               education.isNotBlank() || job.isNotBlank()
    }
}
