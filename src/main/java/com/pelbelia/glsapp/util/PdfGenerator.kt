/*
 * Renders a candidate profile as a single A4 page and saves it as a PDF file on the IO dispatcher.
 * generateBiodataPdf opens one 595 by 842 point page, passes its canvas to drawBiodataPage,
 * finishes the page, writes the document to the target file and closes it. drawBiodataPage paints
 * the fixed border, header, summary and photo box. It then lays out five sections by passing a y
 * coordinate through drawSectionHeader and drawFieldRow, each of which returns the baseline for
 * the next element. Exceptions thrown while building or writing are caught and returned as a
 * failed Result instead of being thrown.
 */
package com.pelbelia.glsapp.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import com.pelbelia.glsapp.data.model.CandidateProfile
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PdfGenerator {

    /**
     * Generates an A4 matrimonial biodata PDF using the native Android PdfDocument API.
     * Returns the resulting File, or a failure holding the exception.
     */
    suspend fun generateBiodataPdf(
        context: Context,
        profile: CandidateProfile,
        outputFile: File
    ): Result<File> = withContext(Dispatchers.IO) {
        try {
            val pdfDocument = PdfDocument()

            // A4 Dimensions: 595 x 842 points
            val pageInfo = PdfDocument.PageInfo.Builder(595, 842, 1).create()
            // Only this one page is ever started, so all content must fit within the 842 point
            // height.
            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas

            // Draw the graphical page elements onto the canvas
            drawBiodataPage(canvas, profile)

            // The page has to be finished before writeTo is called, because PdfDocument does not
            // serialize a page that is still open.
            pdfDocument.finishPage(page)

            // Save to target file
            try {
                // FileOutputStream replaces any existing file content, and use closes the stream
                // even when writeTo throws.
                FileOutputStream(outputFile).use { fos ->
                    pdfDocument.writeTo(fos)
                    fos.flush()
                }
            } finally {
                // The document is closed only after writeTo, since closing it releases the content
                // that writeTo serializes. It is closed too when writing fails.
                pdfDocument.close()
            }

            Result.success(outputFile)
        } catch (e: Exception) {
            e.printStackTrace()
            // Callers get the exception inside the Result and must check it, because nothing is
            // thrown out of this function.
            Result.failure(e)
        }
    }

    private fun drawBiodataPage(canvas: Canvas, profile: CandidateProfile) {
        // This single Paint is reused for every block below, so color, style, size, typeface and
        // alignment carry over between blocks unless they are set again.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // 1. Canvas Background
        canvas.drawColor(Color.WHITE)

        // 2. Outer Premium Border
        paint.color = Color.parseColor("#BE123C") // Rose 700
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 3f
        // The outer frame is inset 18 points on each side: 577 is 595 minus 18 and 824 is 842
        // minus 18. The inner frame below is inset 22 points.
        canvas.drawRect(18f, 18f, 577f, 824f, paint)

        paint.strokeWidth = 1f
        paint.color = Color.parseColor("#FBBF24") // Amber 400
        canvas.drawRect(22f, 22f, 573f, 820f, paint)

        // 3. Header: institution banner
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#BE123C") // Rose 700
        // The banner spans an inset of 25 points, with 570 being 595 minus 25.
        canvas.drawRect(25f, 25f, 570f, 76f, paint)

        paint.color = Color.WHITE
        paint.textSize = 17f
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paint.textAlign = Paint.Align.CENTER
        // With center alignment, 297.5 is half of the 595 point page width, so the title is
        // centered horizontally.
        canvas.drawText("SAMPLE MARRIAGE BUREAU", 297.5f, 49f, paint)

        paint.textSize = 8.5f
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        canvas.drawText("ESTD 1978 • GUJARAT'S MOST TRUSTED MATRIMONIAL NETWORK", 297.5f, 65f, paint)

        // 4. Core Banner Section
        paint.textAlign = Paint.Align.LEFT
        // The header left alignment at CENTER and the style at FILL, so alignment is reset here
        // for the left-aligned summary block.
        paint.color = Color.parseColor("#881337") // Rose 900
        paint.textSize = 11.5f
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        canvas.drawText("OFFICIAL MATRIMONIAL BIODATA", 38f, 100f, paint)

        paint.color = Color.parseColor("#0F172A") // Slate 900
        paint.textSize = 16f
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        // A blank name is replaced with a placeholder so the heading line is never empty.
        canvas.drawText(profile.fullName.ifBlank { "Candidate Name" }, 38f, 124f, paint)

        paint.color = Color.parseColor("#475569") // Slate 600
        paint.textSize = 10f
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        val summaryLine1 = "Age: ${profile.ageDisplay}   •   Height: ${profile.height.ifBlank { "-" }}   •   Caste: ${profile.caste.ifBlank { "-" }}"
        canvas.drawText(summaryLine1, 38f, 142f, paint)

        val summaryLine2 = "Status: ${profile.status.ifBlank { "Unmarried" }}   •   Blood: ${profile.blood.ifBlank { "-" }}   •   Native: ${profile.native.ifBlank { "-" }}"
        canvas.drawText(summaryLine2, 38f, 158f, paint)

        // When the city is blank it falls back to the literal Gujarat. A blank district becomes an
        // empty string, so the line still ends with the comma.
        val summaryLine3 = "Location: ${profile.city.ifBlank { "Gujarat" }}, ${profile.district.ifBlank { "" }}"
        canvas.drawText(summaryLine3, 38f, 174f, paint)

        // 5. Draw Photo (Right Hand Box)
        val bitmap = ImageCompressor.base64ToBitmap(profile.photoB64)
        // The box is 87 points wide and 105 points tall. drawBitmap with the full source rect
        // stretches the image to these bounds, so the photo's aspect ratio is not kept.
        val targetRect = RectF(468f, 84f, 555f, 189f)
        
        // The box is filled white first, so any transparent parts of the photo show white.
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        canvas.drawRect(targetRect, paint)

        if (bitmap != null) {
            val sourceRect = Rect(0, 0, bitmap.width, bitmap.height)
            canvas.drawBitmap(bitmap, sourceRect, targetRect, null)
            
            paint.style = Paint.Style.STROKE
            paint.color = Color.parseColor("#BE123C")
            paint.strokeWidth = 2f
            canvas.drawRect(targetRect, paint)
        } else {
            // Draw placeholder
            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor("#F8FAFC")
            canvas.drawRect(targetRect, paint)
            
            paint.style = Paint.Style.STROKE
            paint.color = Color.parseColor("#CBD5E1")
            paint.strokeWidth = 1.5f
            canvas.drawRect(targetRect, paint)

            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor("#64748B")
            paint.textSize = 9.5f
            paint.textAlign = Paint.Align.CENTER
            // 511.5 is the horizontal middle of the box, the average of 468 and 555. Baseline 140
            // sits a little below its vertical middle of 136.5.
            canvas.drawText("No Photo", 511.5f, 140f, paint)
        }

        // 6. Grid Data Sections
        var currentY = 202f

        // ========== SECTION 1: PERSONAL & FAMILY DETAILS ==========
        currentY = drawSectionHeader(canvas, "1. PERSONAL & FAMILY DETAILS", currentY)
        // From 202, the header moves the y value to 223. Four rows follow at 17 points each and
        // then a 10 point gap, so section 2 starts at 301. The last row of section 5 ends up at
        // baseline 585, well above the footer band at 775.
        currentY = drawFieldRow(canvas, "For Whom:", profile.forWhom, "Gotra:", profile.gotra, currentY)
        currentY = drawFieldRow(canvas, "Father's Name:", profile.fatherName, "Caste:", profile.caste, currentY)
        currentY = drawFieldRow(canvas, "Surname:", profile.surname, "Sub-Caste:", profile.subCaste, currentY)
        // Mother tongue is a fixed literal and is not read from the profile.
        currentY = drawFieldRow(canvas, "Native Place:", profile.native, "Mother Tongue:", "Gujarati", currentY)
        currentY += 10f

        // ========== SECTION 2: BIRTH & ASTROLOGICAL DETAILS ==========
        currentY = drawSectionHeader(canvas, "2. BIRTH & ASTROLOGICAL DETAILS", currentY)
        currentY = drawFieldRow(canvas, "Date of Birth:", profile.dob, "Mangal Dosha:", profile.mangal, currentY)
        currentY = drawFieldRow(canvas, "Time of Birth:", profile.tob, "Shani Dosha:", profile.shani, currentY)
        currentY = drawFieldRow(canvas, "Place of Birth:", profile.pob, "Janmakshar:", profile.janmakshar, currentY)
        currentY += 10f

        // ========== SECTION 3: PHYSICAL ATTRIBUTES ==========
        currentY = drawSectionHeader(canvas, "3. PHYSICAL ATTRIBUTES", currentY)
        currentY = drawFieldRow(canvas, "Height:", profile.height, "Complexion:", profile.complexion, currentY)
        // The kg suffix is added only to a non-blank weight. Otherwise the dash is passed
        // directly.
        currentY = drawFieldRow(canvas, "Weight:", if (profile.weight.isNotBlank()) "${profile.weight} kg" else "-", "Blood Group:", profile.blood, currentY)
        currentY = drawFieldRow(canvas, "Marital Status:", profile.status, "Physically Disabled:", profile.disabled, currentY)
        currentY += 10f

        // ========== SECTION 4: EDUCATION & OCCUPATION ==========
        currentY = drawSectionHeader(canvas, "4. EDUCATION & OCCUPATION", currentY)
        currentY = drawFieldRow(canvas, "Education (1):", profile.edu1, "Education (2):", profile.edu2, currentY)
        currentY = drawFieldRow(canvas, "Occupation:", profile.job, "Monthly Income:", profile.salary, currentY)
        currentY += 10f

        // ========== SECTION 5: CONTACT & RESIDENTIAL DETAILS ==========
        currentY = drawSectionHeader(canvas, "5. CONTACT & RESIDENTIAL DETAILS", currentY)
        currentY = drawFieldRow(canvas, "Mobile Number:", profile.mobile, "WhatsApp Number:", profile.whatsapp, currentY)
        // These combined strings always contain their separators, so they are never blank and the
        // dash fallback in drawFieldRow does not apply. Empty parts show as just the separator.
        currentY = drawFieldRow(canvas, "City / District:", "${profile.city} / ${profile.district}", "State / Country:", "${profile.state}, ${profile.country}", currentY)
        currentY = drawFieldRow(canvas, "Postal Address:", profile.address, "Pincode:", profile.pincode, currentY)

        // ========== FOOTER BANNER ==========
        paint.color = Color.parseColor("#F1F5F9")
        paint.style = Paint.Style.FILL
        // The footer is at a fixed position and does not depend on currentY.
        canvas.drawRect(25f, 775f, 570f, 815f, paint)

        paint.color = Color.parseColor("#475569")
        paint.textSize = 8.5f
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        // Both footer lines are centered at the page midpoint, with baselines 793 and 807 inside
        // the 775 to 815 band.
        canvas.drawText("Official Matrimonial Document issued by Sample Marriage Bureau (biodata.example) • Support: +91 900000000", 297.5f, 793f, paint)
        canvas.drawText("Candidate information is published in good faith. Families are advised to verify details independently.", 297.5f, 807f, paint)
    }

    /**
     * Draws a tinted band from 12 points above to 6 points below the title baseline, then returns
     * y plus 21. For y = 202, the band covers 190 to 208 and the first row lands at 223.
     */
    private fun drawSectionHeader(canvas: Canvas, title: String, y: Float): Float {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor("#FFF1F2") // Rose 50
        paint.style = Paint.Style.FILL
        canvas.drawRect(35f, y - 12f, 560f, y + 6f, paint)

        paint.color = Color.parseColor("#BE123C") // Rose 700
        paint.textSize = 10f
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paint.textAlign = Paint.Align.LEFT
        canvas.drawText(title, 42f, y, paint)

        return y + 21f
    }

    /**
     * Draws two label and value pairs, with labels at x 42 and 305 and values at x 125 and 390.
     * Blank values become a dash and are cut to 28 characters, then the function returns y plus
     * 17. The cut counts characters and does not measure width, so a value made of wide glyphs can
     * still run past its column.
     */
    private fun drawFieldRow(canvas: Canvas, label1: String, val1: String, label2: String, val2: String, y: Float): Float {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textAlign = Paint.Align.LEFT

        // Column 1 Labels
        paint.color = Color.parseColor("#64748B") // Slate 500
        paint.textSize = 8.8f
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        canvas.drawText(label1, 42f, y, paint)

        paint.color = Color.parseColor("#0F172A") // Slate 900
        paint.textSize = 9.2f
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        // A 30 character value is shown as its first 28 characters, and a blank one is shown as a
        // single dash.
        canvas.drawText(val1.ifBlank { "-" }.take(28), 125f, y, paint)

        // Column 2 Labels
        paint.color = Color.parseColor("#64748B") // Slate 500
        paint.textSize = 8.8f
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        canvas.drawText(label2, 305f, y, paint)

        paint.color = Color.parseColor("#0F172A") // Slate 900
        paint.textSize = 9.2f
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        canvas.drawText(val2.ifBlank { "-" }.take(28), 390f, y, paint)

        return y + 17f
    }
}
