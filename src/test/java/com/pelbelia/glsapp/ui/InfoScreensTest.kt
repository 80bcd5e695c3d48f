/*
 * Drives the membership, contact-support, event, about and legal screens under Robolectric and
 * checks what each one shows and which screen or outside app each button leads to. Each test
 * launches an activity through the shared AppTest helpers and acts on its views. It polls with
 * waitFor wherever the screen changes after a Firestore read or write. The private helpers read a
 * view's text, press a button on the newest AlertDialog, and press a toolbar's navigation icon and
 * then confirm the screen is finishing.
 */
package com.pelbelia.glsapp.ui

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.pelbelia.glsapp.AppTest
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.candidate
import com.pelbelia.glsapp.data.remote.FirebaseManager
import com.pelbelia.glsapp.ui.about.AboutUsActivity
import com.pelbelia.glsapp.ui.contact.ContactSupportActivity
import com.pelbelia.glsapp.ui.events.ParinayMahotsavActivity
import com.pelbelia.glsapp.ui.legal.LegalViewerActivity
import com.pelbelia.glsapp.ui.membership.MembershipActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class InfoScreensTest : AppTest() {
    /**
     * findViewById is typed to TextView, so an EditText id works here too; the contact test relies
     * on that to read the prefilled name and the cleared message.
     */
    private fun AppCompatActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Takes the dialog Robolectric recorded last, so it must run right after the click that showed
     * the dialog; which is one of DialogInterface's BUTTON_ constants.
     */
    private fun dialogButton(which: Int) = click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(which))

    /**
     * The toolbar's up button has no id of its own, so this scans the toolbar's direct children
     * for the first ImageButton; first throws NoSuchElementException if there is none.
     */
    private fun back(screen: AppCompatActivity, toolbar: Int) {
        val bar = screen.findViewById<Toolbar>(toolbar)
        click((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton })
        // Pressing up is expected to finish the screen, not to start another one.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun membershipShowsTheStoredPlansMarksTheCurrentOneAndOffersCallOrInquiry() {
        signIn(candidate("me", "Kiran Desai"))
        val plans = launch(MembershipActivity::class.java)
        // The plan status arrives asynchronously, so the test waits; the candidate is made without
        // a plan argument and the Basic card is expected to read as current.
        waitFor { plans.text(R.id.btnPlanBasicStatus) == "Current Active Plan" }
        // These Gold values are read before the test writes any plans document: price and duration
        // joined by " / ", six feature rows, and the urgency banner shown.
        assertEquals("₹3,500 / 3 months", plans.text(R.id.tvGoldPrice))
        assertEquals(6, plans.findViewById<LinearLayout>(R.id.llGoldFeatures).childCount)
        assertEquals(View.VISIBLE, plans.findViewById<View>(R.id.cardUrgencyBanner).visibility)

        // Writes the plans settings document at this nested path with only a premium entry; the
        // wait below expects the open screen to pick up the change live.
        runBlocking {
            FirebaseManager.getFirestore().collection("artifacts").document("biodata-portal-app").collection("public")
                .document("data").collection("settings").document("membership_plans")
                .set(mapOf("premium" to mapOf("name" to "VIP", "price" to "₹9,999", "duration" to "1 year", "contactMsg" to "Call the office"))).await()
        }
        // Price and duration from the written map are joined as price / duration, so ₹9,999 and 1
        // year give ₹9,999 / 1 year.
        waitFor { plans.text(R.id.tvPremiumPrice) == "₹9,999 / 1 year" }
        click(plans.findViewById(R.id.btnUpgradePremium))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The upgrade dialog's message is the plan's contactMsg field.
        assertEquals("Call the office", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button leads to a tel: intent, and the neutral one to the contact form.
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("tel:+91955500100", nextStarted(plans).dataString)
        click(plans.findViewById(R.id.btnUpgradeGold))
        dialogButton(DialogInterface.BUTTON_NEUTRAL)
        opened(plans, ContactSupportActivity::class.java)

        // Rewriting the signed-in candidate as Gold should turn the Gold button into the
        // current-plan label, disable it, and hide the urgency banner.
        store(candidate("me", "Kiran Desai", plan = "Gold"))
        waitFor { plans.text(R.id.btnUpgradeGold) == "✓ Current Active Gold Plan" }
        assertFalse(plans.findViewById<View>(R.id.btnUpgradeGold).isEnabled)
        assertEquals(View.GONE, plans.findViewById<View>(R.id.cardUrgencyBanner).visibility)
        back(plans, R.id.membershipToolbar)
    }

    @Test
    fun contactSupportChecksTheFormStoresTheInquiryAndOffersCallAndEmail() {
        signIn(candidate("me", "Kiran Desai"))
        val contact = launch(ContactSupportActivity::class.java)
        // The name field is prefilled from the signed-in candidate's full name.
        assertEquals("Kiran Desai", contact.text(R.id.etInqName))
        fun type(id: Int, text: String) = contact.findViewById<EditText>(id).setText(text)
        fun error(id: Int) = contact.findViewById<EditText>(id).error?.toString()

        // Each submit checks only the newest error: an eight-digit mobile is refused first; with
        // ten digits the empty message is flagged; then a name of only a space counts as missing.
        type(R.id.etInqMobile, "98000 000"); click(contact.findViewById(R.id.btnSubmitInquiry))
        assertEquals("Enter valid mobile number", error(R.id.etInqMobile))
        type(R.id.etInqMobile, "9800000000"); click(contact.findViewById(R.id.btnSubmitInquiry))
        assertEquals("Message cannot be empty", error(R.id.etInqMessage))
        type(R.id.etInqName, " "); type(R.id.etInqMessage, "Please call me"); click(contact.findViewById(R.id.btnSubmitInquiry))
        assertEquals("Name is required", error(R.id.etInqName))

        type(R.id.etInqName, "Kiran Desai"); click(contact.findViewById(R.id.btnSubmitInquiry))
        // Success is shown by a toast, and the inquiry is read back as the only document in the
        // inquiries collection, so a second stored inquiry would make single() throw.
        waitFor { lastToast() == "Inquiry submitted successfully! Our team will get back to you." }
        val stored = runBlocking { FirebaseManager.getInquiriesCollection().get().await().documents.single().data!! }
        assertEquals(listOf("Kiran Desai", "9800000000", "Please call me"), listOf(stored["name"], stored["mobile"], stored["message"]))
        // The message box is emptied after a successful submit.
        assertEquals("", contact.text(R.id.etInqMessage))

        // Support-row intents are compared as an action paired with a data string.
        click(contact.findViewById(R.id.layoutCallSupport))
        assertEquals(Intent.ACTION_DIAL to "tel:+910000000000", startedOutside(contact))
        click(contact.findViewById(R.id.layoutEmailSupport))
        assertEquals(Intent.ACTION_SENDTO to "mailto:support@matrimony.example", startedOutside(contact))
    }

    @Test
    fun theEventPageBooksASpotByCallOrInquiry() {
        // No signIn here, so the event page is opened without a session.
        val event = launch(ParinayMahotsavActivity::class.java)
        click(event.findViewById(R.id.btnBookSpot))
        // AlertDialog buttons dismiss the dialog, so Book Spot is pressed again before trying the
        // neutral button.
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(Intent.ACTION_DIAL to "tel:+91900000000", startedOutside(event))
        click(event.findViewById(R.id.btnBookSpot))
        dialogButton(DialogInterface.BUTTON_NEUTRAL)
        opened(event, ContactSupportActivity::class.java)
        back(event, R.id.eventsToolbar)
    }

    @Test
    fun aboutAndTheLegalPagesShowTheirTextAndClose() {
        back(launch(AboutUsActivity::class.java), R.id.aboutToolbar)

        // The LEGAL_TYPE extra picks both the title and the text; each text is only checked to
        // start with its first numbered clause, "1. ".
        mapOf("TERMS" to "Terms & Conditions", "PRIVACY" to "Privacy Policy", "REFUND" to "Refund & Cancellation Policy")
            .forEach { (type, title) ->
                val page = launch(LegalViewerActivity::class.java, Intent(context, LegalViewerActivity::class.java).putExtra("LEGAL_TYPE", type))
                assertEquals(title, page.text(R.id.tvLegalTitle))
                assertTrue(page.text(R.id.tvLegalContent).startsWith("1. "))
                back(page, R.id.legalToolbar)
            }
    }
}
