/*
 * Checks the biodata PDF download on the profile detail screen for a Gold viewer and a Basic
 * viewer. openDetail stores the shown profile and opens the detail screen with it as the
 * CANDIDATE_PROFILE extra. It then waits until the date-of-birth row is filled, which marks the
 * profile as loaded. The Gold test follows the started view intent, opens the cache file with
 * PDFBox and samples pixels of the rendered page.
 */
package com.pelbelia.glsapp.ui

import android.content.Intent
import android.widget.TextView
import com.pelbelia.glsapp.AppTest
import com.pelbelia.glsapp.R
import com.pelbelia.glsapp.candidate
import com.pelbelia.glsapp.ui.membership.MembershipActivity
import com.pelbelia.glsapp.ui.profile.ProfileDetailActivity
import org.apache.pdfbox.Loader
import org.apache.pdfbox.rendering.PDFRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class BiodataPdfTest : AppTest() {
    private val mira = candidate("a2", "Mira Joshi", "Daughter", "1990-03-01", "Premium")

    private fun openDetail(): ProfileDetailActivity {
        store(mira)
        val detail = launch(ProfileDetailActivity::class.java,
            Intent(context, ProfileDetailActivity::class.java).putExtra("CANDIDATE_PROFILE", mira))
        waitFor { detail.findViewById<TextView>(R.id.tvRowDob).text.isNotEmpty() }
        return detail
    }

    @Test
    fun aGoldViewerGetsAOnePageA4BiodataOpenedThroughTheFileProvider() {
        signIn(candidate("me", "Kiran Desai", plan = "Gold"))
        val detail = openDetail()

        click(detail.findViewById(R.id.btnDownloadPdf))
        val view = nextStarted(detail)
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        // The file name is built from the viewed name with spaces turned to underscores, e.g. Mira
        // Joshi gives GLS_Mira_Joshi_Biodata.pdf. It is written to cacheDir and served through the
        // app's provider authority.
        assertEquals("content://com.pelbelia.glsapp.provider/biodata_pdfs/GLS_Mira_Joshi_Biodata.pdf", view.dataString)

        Loader.loadPDF(File(context.cacheDir, "GLS_Mira_Joshi_Biodata.pdf")).use { pdf ->
            assertEquals(1, pdf.numberOfPages)
            // 595 by 842 points is the A4 page size in PDF units.
            assertEquals(595f to 842f, pdf.getPage(0).mediaBox.let { it.width to it.height })
            val page = PDFRenderer(pdf).renderImage(0)
            // The header band is rose; the name is drawn in dark slate at (38, 124) on white.
            assertEquals(0xBE123C, page.getRGB(60, 30) and 0xFFFFFF)
            assertEquals(0xFFFFFF, page.getRGB(300, 118) and 0xFFFFFF)
            // Only the blue byte is tested. The box lies in the white area below the band, so a
            // blue value under 0x40 there means drawn text.
            assertTrue((38..160).any { x -> (112..124).any { y -> page.getRGB(x, y) and 0xFF < 0x40 } })
        }
    }

    @Test
    fun aBasicViewerOfAnotherProfileIsSentToMembershipWithNoFile() {
        signIn(candidate("me", "Kiran Desai"))
        val detail = openDetail()

        // The bottom download button runs the same plan check as the top one.
        click(detail.findViewById(R.id.btnDownloadBiodataBottom))
        opened(detail, MembershipActivity::class.java)
        assertEquals("PDF Download is a Gold & Premium feature. Please upgrade your plan.", lastToast())
        // No file exists, so the plan check runs before any PDF is built.
        assertFalse(File(context.cacheDir, "GLS_Mira_Joshi_Biodata.pdf").exists())
    }
}
