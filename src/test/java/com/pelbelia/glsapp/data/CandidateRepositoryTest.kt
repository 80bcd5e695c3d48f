/*
 * Exercises the candidate repository against the in-memory store that AppTest resets before each
 * test, and checks what each call writes by reading the documents back directly. Most tests run
 * inside runBlocking so that repository suspend calls and store tasks can be awaited in order. The
 * listener test instead polls with waitFor, because its callback arrives asynchronously.
 */
package com.pelbelia.glsapp.data

import com.pelbelia.glsapp.AppTest
import com.pelbelia.glsapp.candidate
import com.pelbelia.glsapp.data.model.CandidateProfile
import com.pelbelia.glsapp.data.model.Inquiry
import com.pelbelia.glsapp.data.remote.CandidateRepository
import com.pelbelia.glsapp.data.remote.FirebaseManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

class CandidateRepositoryTest : AppTest() {
    /**
     * Lazy, so the repository is made only after startClean has called FirebaseManager.init, just
     * as the launcher sets up Firebase before any repository exists.
     */
    private val repository by lazy { CandidateRepository() }

    @Test
    fun registerStoresABasicCandidateAndRefusesTheSameEmailInOtherCase() = runBlocking {
        // The email has spaces and capitals. The stored value shows it is trimmed and lowercased,
        // and the second register call is checked against that normalized form.
        val profile = repository.register(" Asha@Example.com ", "secret1").getOrThrow()

        val saved = stored(profile.id)
        assertEquals("asha@example.com", saved.email)
        assertEquals("Basic", saved.plan)
        assertFalse(saved.isApproved)
        val again = repository.register("ASHA@example.COM", "other12")
        assertEquals("An account with this email address is already registered.", again.exceptionOrNull()?.message)
    }

    @Test
    fun loginFindsTheCandidateAndRefusesAWrongPassword() = runBlocking {
        repository.register("ravi@example.com", "secret1")

        // Login normalizes the email the same way, so a trailing space and capitals still find the
        // account.
        assertEquals("ravi@example.com", repository.login("RAVI@example.com ", "secret1").getOrThrow().email)
        assertEquals(
            "Invalid email or password. Please check your credentials.",
            repository.login("ravi@example.com", "secret2").exceptionOrNull()?.message
        )
    }

    @Test
    fun aSelfEditMergesTheFieldsAndResetsApproval() = runBlocking {
        // Writing the document directly lets it carry verifiedBy, a field the profile map lacks,
        // so the save can be shown to merge into the document rather than replace it.
        FirebaseManager.getBiodatasCollection().document("c1")
            .set(candidate("c1", "Asha Patel").toMap() + ("verifiedBy" to "office")).await()

        repository.saveBiodata(stored("c1").copy(fullName = "Asha R Patel"), isSelfEdit = true).getOrThrow()

        val doc = FirebaseManager.getBiodatasCollection().document("c1").get().await().data!!
        assertEquals("Asha R Patel", doc["fullName"])
        assertEquals("office", doc["verifiedBy"])
        // The stored candidate was approved by default; a self-edit save sets isApproved back to
        // false.
        assertEquals(false, doc["isApproved"])
    }

    @Test
    fun getCandidateReadsOneProfileAndFailsForAMissingOne() = runBlocking {
        store(candidate("c1", "Asha Patel"))

        assertEquals("Asha Patel", repository.getCandidate("c1").getOrThrow().fullName)
        assertTrue(repository.getCandidate("nobody").isFailure)
        // Removing isApproved from the map checks that a document lacking the field reads as not
        // approved instead of failing.
        FirebaseManager.getBiodatasCollection().document("c2").set(candidate("c2", "Ravi Shah").toMap() - "isApproved").await()
        assertFalse(repository.getCandidate("c2").getOrThrow().isApproved)
    }

    @Test
    fun timestampsAreWrittenInUtcOnADeviceInAnotherZone() = runBlocking {
        val zone = TimeZone.getDefault()
        // Kolkata is UTC+5:30, so a stamp formatted in local time would land about 5.5 hours off,
        // far outside the one-minute window; only UTC stamps pass.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            // Each stamp is parsed as UTC with a literal Z and must be within 60,000 ms of now; a
            // value that is not a String fails the cast.
            fun assertNow(stamp: Any?) = assertTrue("$stamp", abs(System.currentTimeMillis() - utc.parse(stamp as String)!!.time) < 60_000)
            val profile = repository.register("asha@example.com", "secret1").getOrThrow()
            val doc = FirebaseManager.getBiodatasCollection().document(profile.id)
            listOf("createdAt", "updatedAt").forEach { assertNow(doc.get().await().data!![it]) }
            repository.saveBiodata(profile).getOrThrow()
            assertNow(doc.get().await().data!!["updatedAt"])
            // Inquiry's default createdAt must follow the same UTC format.
            assertNow(Inquiry().createdAt)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun observeAllCandidatesListsOnlyCandidatesAndCallsBackAfterEachWrite() {
        store(candidate("c1", "Asha Patel"))
        // The admin-role document exists to show that the listing leaves it out.
        store(candidate("admin", "Office").copy(role = "admin"))
        var latest: List<CandidateProfile>? = null

        val registration = repository.observeAllCandidates({ latest = it })
        waitFor { latest != null }
        assertEquals(listOf("c1"), latest!!.map { it.id })

        store(candidate("c2", "Ravi Shah"))
        waitFor { latest!!.size == 2 }
        // After remove, the c3 write must not reach the callback; waitFor { true } idles one 16 ms
        // frame, so any pending callback would have run before the size is checked.
        registration.remove()
        store(candidate("c3", "Mira Joshi"))
        waitFor { true }
        assertEquals(2, latest!!.size)
    }

    @Test
    fun toggleShortlistAddsThenRemovesInTheCandidatesDocument() = runBlocking {
        store(candidate("me", "Asha Patel"))

        // The second argument is the caller's current shortlist; the returned list is passed to
        // the next call, which removes c2 again.
        val added = repository.toggleShortlist("me", emptyList(), "c2").getOrThrow()
        assertEquals(listOf("c2"), stored("me").shortlisted)
        repository.toggleShortlist("me", added, "c2").getOrThrow()
        assertEquals(emptyList<String>(), stored("me").shortlisted)
    }

    @Test
    fun incrementViewsAddsOneToTheStoredCount() = runBlocking {
        store(candidate("c1", "Asha Patel").copy(views = 4))

        repository.incrementViews("c1")
        // A missing document must neither throw nor be created by the increment.
        repository.incrementViews("missing")

        // 4 plus one gives 5, compared as a Long.
        assertEquals(5L, stored("c1").views)
        assertFalse(FirebaseManager.getBiodatasCollection().document("missing").get().await().exists())
    }

    @Test
    fun submitInquiryStoresItUnderInquiries() = runBlocking {
        repository.submitInquiry(Inquiry("inq-1", "Asha", "9800000000", "Please call")).getOrThrow()

        val doc = FirebaseManager.getInquiriesCollection().document("inq-1").get().await()
        // createdAt is dropped before comparing because it depends on the clock; the document is
        // keyed by the inquiry's own id.
        assertEquals(mapOf("name" to "Asha", "mobile" to "9800000000", "message" to "Please call"), doc.data!!.minus("createdAt"))
    }

    @Test
    fun membershipPlansUseTheDefaultsWithNoDocumentAndReadStoredValuesUnderPlanDetailNames() = runBlocking {
        // With no settings document the defaults apply, whose gold price is ₹3,500.
        assertEquals("₹3,500", repository.getMembershipPlans().getOrThrow().gold.price)

        // This path is where plan settings are read; the field names used here (contactMsg,
        // highlight, cta) are the ones the reader expects.
        FirebaseManager.getFirestore().collection("artifacts").document("biodata-portal-app")
            .collection("public").document("data").collection("settings").document("membership_plans")
            .set(mapOf("gold" to mapOf("name" to "Gold", "price" to "₹4,000", "duration" to "6 months", "cta" to "Go Gold",
                "contactMsg" to "Call us", "highlight" to true, "features" to listOf("PDFs")))).await()

        val plans = repository.getMembershipPlans().getOrThrow()
        // tier is not in the stored map; it comes back as the map key, gold. basic is absent from
        // the document and keeps its default name.
        assertEquals(listOf("Gold", "₹4,000", "6 months", "Go Gold", "Call us", "gold"),
            with(plans.gold) { listOf(name, price, duration, cta, contactMsg, tier) })
        assertTrue(plans.gold.highlight)
        assertEquals("Basic Plan", plans.basic.name)
    }
}
