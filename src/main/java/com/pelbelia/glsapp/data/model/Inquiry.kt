/*
 * Represents a contact inquiry whose default id comes from the current epoch milliseconds and
 * whose creation time is a UTC ISO-8601 string fixed at construction. toMap returns every field
 * except id.
 */
package com.pelbelia.glsapp.data.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class Inquiry(
    val id: String = "inq-" + System.currentTimeMillis(),
    val name: String = "",
    val mobile: String = "",
    val message: String = "",
    val createdAt: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
) {
    fun toMap(): Map<String, Any> = mapOf(
        "name"      to name,
        "mobile"    to mobile,
        "message"   to message,
        "createdAt" to createdAt
    )
}
