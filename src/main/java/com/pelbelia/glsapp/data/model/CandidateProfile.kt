/*
 * Holds one candidate's record, computes values from it (gender, age, how complete it is, whether
 * it can be listed), and converts it to and from a string-keyed map. toMap writes every field
 * except id, stamps updatedAt with the current UTC time and fills in createdAt when it is blank.
 * fromMap rebuilds a profile from such a map plus a separately supplied id. Missing or wrongly
 * typed values fall back to the same defaults the constructor uses.
 */
package com.pelbelia.glsapp.data.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Every property has a default, so a profile can be built from any subset of fields. Serializable
 * lets the whole object be passed as one value.
 */
data class CandidateProfile(
    val id: String = "",
    val role: String = "candidate",
    val email: String = "",
    val password: String = "",
    val plan: String = "Basic",
    val createdAt: String = "",
    val updatedAt: String = "",
    val isApproved: Boolean = false,
    val isBlocked: Boolean = false,
    val addedBy: String? = null,
    val franchiseId: String? = null,
    val shortlisted: List<String> = emptyList(),
    val views: Long = 0,
    val consentBook: Boolean = false,
    val photoB64: String? = null,
    val idProofB64: String? = null,
    val forWhom: String = "",
    val fullName: String = "",
    val fatherName: String = "",
    val surname: String = "",
    val gotra: String = "",
    val caste: String = "",
    val subCaste: String = "",
    val native: String = "",
    val dob: String = "",
    val tob: String = "",
    val pob: String = "",
    val mangal: String = "",
    val shani: String = "",
    val janmakshar: String = "",
    val blood: String = "",
    val height: String = "",
    val weight: String = "",
    val complexion: String = "",
    val status: String = "",
    val disabled: String = "",
    val disabilityDetails: String? = null,
    val edu1: String = "",
    val edu2: String = "",
    val job: String = "",
    val salary: String = "",
    val address: String = "",
    val city: String = "",
    val taluka: String = "",
    val district: String = "",
    val state: String = "",
    val country: String = "",
    val pincode: String = "",
    val whatsapp: String = "",
    val mobile: String = ""
) : Serializable {

    val isFemale: Boolean
        get() {
            // Matching is by substring on the lowercased text, so any phrasing that contains one
            // of the English words or either Gujarati-script term counts as female.
            val lower = forWhom.lowercase()
            return lower.contains("female") || lower.contains("daughter") || lower.contains("sister") || lower.contains("દીકરી") || lower.contains("બહેન")
        }

    // This is a plain negation, so a blank or unrecognised forWhom counts as male.
    val isMale: Boolean get() = !isFemale

    /** Computed age — extracted from dob, and NEVER negative */
    val age: Int?
        get() {
            if (dob.isBlank()) return null
            return try {
                // The formatter uses the device's default locale. SimpleDateFormat is lenient
                // unless told otherwise, so out-of-range parts roll over instead of failing.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val birthDate = sdf.parse(dob) ?: return null
                val dobCal    = Calendar.getInstance().apply { time = birthDate }
                val today     = Calendar.getInstance()

                // The year difference is reduced by one when this year's birthday has not come
                // yet. For example, a dob of 2000-08-15 checked on 2024-08-14 gives 24, the months
                // match and 14 < 15, so the age is 23.
                var computedAge = today[Calendar.YEAR] - dobCal[Calendar.YEAR]
                if (today[Calendar.MONTH] < dobCal[Calendar.MONTH] ||
                    (today[Calendar.MONTH] == dobCal[Calendar.MONTH] &&
                        today[Calendar.DAY_OF_MONTH] < dobCal[Calendar.DAY_OF_MONTH])
                ) {
                    computedAge--
                }
                // A dob in the future gives a negative value, which is reported as null rather
                // than as an age.
                if (computedAge < 0) null else computedAge
            } catch (e: Exception) {
                null
            }
        }

    // Shows "-" whenever age is null: a blank dob, unparseable text, or a future date.
    val ageDisplay: String get() = age?.let { "$it Yrs" } ?: "-"

    /**
     * Profile Completion Percentage (0–100)
     */
    val completenessPercentage: Int
        get() {
            // Twenty fields count towards completion. janmakshar, complexion, edu2, salary, the
            // location parts and whatsapp are not counted.
            val requiredFields = listOf(
                forWhom, fullName, fatherName, surname, gotra, caste, subCaste,
                native, dob, tob, pob, mangal, shani, blood, height, weight, edu1, job, address, mobile
            )
            val filled = requiredFields.count { it.isNotBlank() }
            // Integer division truncates. For example, 13 filled fields give 1300 / 20 = 65, and 7
            // give 35.
            return (filled * 100 / requiredFields.size).coerceIn(0, 100)
        }

    // This is a looser test than completenessPercentage: three fields are enough, whatever the
    // percentage.
    val isProfileComplete: Boolean get() = fullName.isNotBlank() && dob.isNotBlank() && mobile.isNotBlank()
    // Listing also needs approval and no block, but unlike isProfileComplete it does not need a
    // mobile number.
    val isDiscoverable: Boolean get() = fullName.isNotBlank() && dob.isNotBlank() && !isBlocked && isApproved

    fun toMap(): Map<String, Any?> {
        // A new formatter is built on each call. The zone is set to UTC so the literal 'Z' suffix
        // matches the actual offset.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val nowIso = sdf.format(Date())
        // id is not written into the map, so fromMap must receive it separately. Each call
        // refreshes updatedAt to now. createdAt is kept if already set, so an existing record
        // keeps its first timestamp.
        return mapOf(
            "role" to role,
            "email" to email,
            "password" to password,
            "plan" to plan,
            "createdAt" to createdAt.ifBlank { nowIso },
            "updatedAt" to nowIso,
            "isApproved" to isApproved,
            "isBlocked" to isBlocked,
            "addedBy" to addedBy,
            "franchiseId" to franchiseId,
            "shortlisted" to shortlisted,
            "views" to views,
            "consentBook" to consentBook,
            "photoB64" to photoB64,
            "idProofB64" to idProofB64,
            "forWhom" to forWhom,
            "fullName" to fullName,
            "fatherName" to fatherName,
            "surname" to surname,
            "gotra" to gotra,
            "caste" to caste,
            "subCaste" to subCaste,
            "native" to native,
            "dob" to dob,
            "tob" to tob,
            "pob" to pob,
            "mangal" to mangal,
            "shani" to shani,
            "janmakshar" to janmakshar,
            "blood" to blood,
            "height" to height,
            "weight" to weight,
            "complexion" to complexion,
            "status" to status,
            "disabled" to disabled,
            "disabilityDetails" to disabilityDetails,
            "edu1" to edu1,
            "edu2" to edu2,
            "job" to job,
            "salary" to salary,
            "address" to address,
            "city" to city,
            "taluka" to taluka,
            "district" to district,
            "state" to state,
            "country" to country,
            "pincode" to pincode,
            "whatsapp" to whatsapp,
            "mobile" to mobile
        )
    }

    companion object {
        fun fromMap(id: String, map: Map<String, Any?>): CandidateProfile {
            val rawApproved = map["isApproved"]
            // Approval is permissive for strings: any text except "false" or "0" (either case)
            // counts as approved, so "yes" gives true. Any non-zero number also counts, for
            // example 2.
            val approved = when (rawApproved) {
                is Boolean -> rawApproved
                is String -> !rawApproved.equals("false", true) && !rawApproved.equals("0", true)
                is Number -> rawApproved.toInt() != 0
                // An absent key and any other type are both treated as not approved.
                null -> false
                else -> false
            }

            val rawBlocked = map["isBlocked"]
            // Blocking is stricter than approval: only "true" (any case) or exactly "1" among
            // strings, and only numbers whose truncated int is 1. So 2 gives false and 1.5 gives
            // true.
            val blocked = when (rawBlocked) {
                is Boolean -> rawBlocked
                is String -> rawBlocked.equals("true", true) || rawBlocked == "1"
                is Number -> rawBlocked.toInt() == 1
                else -> false
            }

            // Each field uses a safe cast. A value stored as a different type, such as a numeric
            // mobile, falls back to the default rather than throwing.
            return CandidateProfile(
                id = id,
                role = map["role"] as? String ?: "candidate",
                email = map["email"] as? String ?: "",
                password = map["password"] as? String ?: "",
                plan = map["plan"] as? String ?: "Basic",
                createdAt = map["createdAt"] as? String ?: "",
                updatedAt = map["updatedAt"] as? String ?: "",
                isApproved = approved,
                isBlocked = blocked,
                addedBy = map["addedBy"] as? String,
                franchiseId = map["franchiseId"] as? String,
                shortlisted = (map["shortlisted"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                views = (map["views"] as? Number)?.toLong() ?: 0L,
                consentBook = map["consentBook"] as? Boolean ?: false,
                photoB64 = map["photoB64"] as? String,
                idProofB64 = map["idProofB64"] as? String,
                forWhom = map["forWhom"] as? String ?: "",
                fullName = map["fullName"] as? String ?: "",
                fatherName = map["fatherName"] as? String ?: "",
                surname = map["surname"] as? String ?: "",
                gotra = map["gotra"] as? String ?: "",
                caste = map["caste"] as? String ?: "",
                subCaste = map["subCaste"] as? String ?: "",
                native = map["native"] as? String ?: "",
                dob = map["dob"] as? String ?: "",
                tob = map["tob"] as? String ?: "",
                pob = map["pob"] as? String ?: "",
                mangal = map["mangal"] as? String ?: "",
                shani = map["shani"] as? String ?: "",
                janmakshar = map["janmakshar"] as? String ?: "",
                blood = map["blood"] as? String ?: "",
                height = map["height"] as? String ?: "",
                weight = map["weight"] as? String ?: "",
                complexion = map["complexion"] as? String ?: "",
                status = map["status"] as? String ?: "",
                disabled = map["disabled"] as? String ?: "",
                disabilityDetails = map["disabilityDetails"] as? String,
                edu1 = map["edu1"] as? String ?: "",
                edu2 = map["edu2"] as? String ?: "",
                job = map["job"] as? String ?: "",
                salary = map["salary"] as? String ?: "",
                address = map["address"] as? String ?: "",
                city = map["city"] as? String ?: "",
                taluka = map["taluka"] as? String ?: "",
                district = map["district"] as? String ?: "",
                state = map["state"] as? String ?: "",
                country = map["country"] as? String ?: "",
                pincode = map["pincode"] as? String ?: "",
                whatsapp = map["whatsapp"] as? String ?: "",
                mobile = map["mobile"] as? String ?: ""
            )
        }
    }
}
