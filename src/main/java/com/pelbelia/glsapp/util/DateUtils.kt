package com.pelbelia.glsapp.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {

    /**
     * Shows a stored yyyy-MM-dd date as "dd MMM yyyy" (e.g. "05 Mar 1996"). A blank value shows
     * "-", and text that is not such a date is shown as stored.
     */
    fun formatDisplayDate(date: String): String {
        if (date.isBlank()) return "-"
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
            SimpleDateFormat("dd MMM yyyy", Locale.US).format(parser.parse(date)!!)
        } catch (e: ParseException) {
            date
        }
    }
}
