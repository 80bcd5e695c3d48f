/*
 * Reads and writes candidate biodata in Firestore, plus inquiries and one membership-plans
 * settings document. Each suspend method switches to Dispatchers.IO, awaits the Firestore task and
 * wraps the outcome in a Result, so a thrown exception becomes a failure. Each observe method
 * attaches a snapshot listener that calls back on every change. It returns a ListenerRegistration
 * that the caller must remove to stop updates. Profiles are stored through CandidateProfile.toMap
 * and read back with fromMap keyed by document id, and a document with no role field counts as a
 * candidate.
 */
package com.pelbelia.glsapp.data.remote

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.data.model.Inquiry
import com.pelbelia.glsapp.data.model.MembershipSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Holds no mutable state. The three Firestore references are resolved once, when the repository is
 * constructed.
 */
class CandidateRepository {
    private val collection: CollectionReference = FirebaseManager.getBiodatasCollection()
    private val inquiriesCollection: CollectionReference = FirebaseManager.getInquiriesCollection()
    /**
     * Both plan methods read this one document at
     * artifacts/biodata-portal-app/public/data/settings/membership_plans.
     */
    private val membershipPlansDoc: DocumentReference = FirebaseManager.getFirestore()
        .collection("artifacts").document("biodata-portal-app")
        .collection("public").document("data")
        .collection("settings").document("membership_plans")

    // 1. Authenticate & Register
    suspend fun login(email: String, pass: String): Result<CandidateProfile> = withContext(Dispatchers.IO) {
        try {
            // Look up candidate accounts by normalized email
            val snapshot = collection
                .whereEqualTo("email", email.trim().lowercase())
                .get()
                .await()

            // Takes the first document with the normalized email whose role is candidate (a
            // missing role counts) and whose stored password equals pass exactly. pass is not
            // trimmed, so " abc" and "abc" differ. A document with null data is skipped.
            val foundProfile = snapshot.documents.firstOrNull { doc ->
                val data = doc.data ?: return@firstOrNull false
                val role = data["role"] as? String ?: "candidate"
                val storedPass = data["password"] as? String ?: ""
                role == "candidate" && storedPass == pass
            }?.let { doc ->
                CandidateProfile.fromMap(doc.id, doc.data ?: emptyMap())
            }

            // An unknown email and a wrong password both end here with the same message.
            if (foundProfile != null) {
                Result.success(foundProfile)
            } else {
                Result.failure(Exception("Invalid email or password. Please check your credentials."))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun register(email: String, pass: String): Result<CandidateProfile> = withContext(Dispatchers.IO) {
        try {
            val cleanEmail = email.trim().lowercase()
            // Check duplicates
            val checkSnapshot = collection
                .whereEqualTo("email", cleanEmail)
                .get()
                .await()
            // Any existing document with this email blocks registration, whatever its role.
            if (!checkSnapshot.isEmpty) {
                return@withContext Result.failure(Exception("An account with this email address is already registered."))
            }

            // Create new profile
            val newId = "id-${System.currentTimeMillis()}-${UUID.randomUUID().toString().substring(0, 5)}"
            // A fresh formatter is built per call because SimpleDateFormat is not thread-safe. It
            // produces UTC time with milliseconds and a literal Z suffix.
            val sdfFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val currentIsoTime = sdfFormat.format(Date())

            // New accounts start on the Basic plan. The id joins the current epoch millis with the
            // first five characters of a random UUID.
            val profile = CandidateProfile(
                id = newId,
                role = "candidate",
                email = cleanEmail,
                password = pass,
                plan = "Basic",
                createdAt = currentIsoTime
            )

            // Without merge, set writes the full map and replaces anything already stored at this
            // id.
            collection.document(newId).set(profile.toMap()).await()
            Result.success(profile)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 2. Submit / Edit Profile Biodata
    suspend fun saveBiodata(profile: CandidateProfile, isSelfEdit: Boolean = false): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Copies the model's map, so updatedAt and isApproved can be added without changing
            // profile.
            val dataMap = profile.toMap().toMutableMap()
            val sdfFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            dataMap["updatedAt"] = sdfFormat.format(Date())

            // A self edit resets the approval state
            if (isSelfEdit) {
                // Only a self edit forces isApproved to false. Otherwise the value toMap produced
                // is written.
                dataMap["isApproved"] = false
            }

            // With merge, stored fields missing from dataMap are kept, and fields present in
            // dataMap overwrite the stored values.
            collection.document(profile.id)
                .set(dataMap, SetOptions.merge())
                .await()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 3. Realtime listener for all candidate profiles
    fun observeAllCandidates(onUpdate: (List<CandidateProfile>) -> Unit, onError: ((Exception) -> Unit)? = null): ListenerRegistration {
        // Listens to the whole collection, so each change delivers the full filtered list again,
        // not a diff.
        return collection.addSnapshotListener { snapshot, error ->
            if (error != null) {
                onError?.invoke(error)
                return@addSnapshotListener
            }
            // With no error and a null snapshot, nothing is delivered.
            if (snapshot != null) {
                val mapped = snapshot.documents.mapNotNull { doc ->
                    val data = doc.data ?: return@mapNotNull null
                    val role = data["role"] as? String ?: "candidate"
                    // Non-candidate roles are dropped, so other account types in the collection
                    // never reach onUpdate.
                    if (role != "candidate") return@mapNotNull null
                    CandidateProfile.fromMap(doc.id, data)
                }
                onUpdate(mapped)
            }
        }
    }

    // 4. Listen to a single candidate profile
    fun observeCandidate(id: String, onUpdate: (CandidateProfile?) -> Unit, onError: ((Exception) -> Unit)? = null): ListenerRegistration {
        return collection.document(id).addSnapshotListener { snapshot, error ->
            if (error != null) {
                onError?.invoke(error)
                return@addSnapshotListener
            }
            // A missing or deleted document reports null, which lets callers clear what they show.
            if (snapshot != null && snapshot.exists()) {
                onUpdate(snapshot.data?.let { dataMap ->
                    CandidateProfile.fromMap(snapshot.id, dataMap)
                })
            } else {
                onUpdate(null)
            }
        }
    }

    // One read of a single candidate profile; a missing document is a failure
    suspend fun getCandidate(id: String): Result<CandidateProfile> = withContext(Dispatchers.IO) {
        try {
            val snapshot = collection.document(id).get().await()
            val data = snapshot.data
            // Unlike observeCandidate, an absent document is a failure here rather than a null
            // value.
            if (snapshot.exists() && data != null) {
                Result.success(CandidateProfile.fromMap(snapshot.id, data))
            } else {
                Result.failure(Exception("Candidate profile not found."))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 5. Listen to membership plans configuration
    fun observeMembershipPlans(onUpdate: (MembershipSettings) -> Unit, onError: ((Exception) -> Unit)? = null): ListenerRegistration {
        return membershipPlansDoc.addSnapshotListener { snapshot, error ->
            if (error != null) {
                onError?.invoke(error)
                return@addSnapshotListener
            }
            // A missing document or null data falls through to default MembershipSettings, so
            // onUpdate gets a value on every event without an error.
            if (snapshot != null && snapshot.exists()) {
                val data = snapshot.data
                if (data != null) {
                    val settings = MembershipSettings.fromMap(data)
                    onUpdate(settings)
                    return@addSnapshotListener
                }
            }
            onUpdate(MembershipSettings())
        }
    }

    suspend fun getMembershipPlans(): Result<MembershipSettings> = withContext(Dispatchers.IO) {
        try {
            val snapshot = membershipPlansDoc.get().await()
            // An existing document with null data is mapped from an empty map, while a missing
            // document uses the default constructor.
            if (snapshot.exists()) {
                val data = snapshot.data ?: emptyMap()
                Result.success(MembershipSettings.fromMap(data))
            } else {
                Result.success(MembershipSettings())
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 6. Shortlist updates
    suspend fun toggleShortlist(myCandidateId: String, currentList: List<String>, targetId: String): Result<List<String>> = withContext(Dispatchers.IO) {
        try {
            // Toggles on the caller's list, not the stored field. For example, [a,b] with target b
            // writes [a], and with target c writes [a,b,c]. remove drops only the first match, and
            // the stored array is replaced by this list as a whole.
            val updatedList = currentList.toMutableList()
            if (updatedList.contains(targetId)) {
                updatedList.remove(targetId)
            } else {
                updatedList.add(targetId)
            }

            // Merge leaves every other profile field untouched.
            collection.document(myCandidateId)
                .set(mapOf("shortlisted" to updatedList), SetOptions.merge())
                .await()
            Result.success(updatedList)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 7. Increments Views atomically
    suspend fun incrementViews(targetCandidateId: String) = withContext(Dispatchers.IO) {
        try {
            // update fails if the document does not exist. FieldValue.increment adds 1 on the
            // server, so concurrent views each count.
            collection.document(targetCandidateId)
                .update("views", FieldValue.increment(1L))
                .await()
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    // 8. Submits inquiries
    suspend fun submitInquiry(inquiry: Inquiry): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The inquiry's own id is the document id, so submitting the same id again overwrites
            // the earlier inquiry.
            inquiriesCollection.document(inquiry.id).set(inquiry.toMap()).await()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
