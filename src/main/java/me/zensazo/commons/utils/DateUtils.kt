package me.zensazo.commons.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Dates as the SDK and its backend exchange them: ISO 8601 in UTC, to the millisecond.
 */
object DateUtils {
    private const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * SimpleDateFormat is not thread-safe, so a new one is built per call instead of being shared.
     */
    private fun format() = SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).apply {
        // UTC makes the literal 'Z' in the pattern true.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun getCurrentDateTime(): String = format().format(Date())

    /**
     * Null when the text is not in the SDK's date format.
     */
    fun getDateTime(dateTime: String): Date? = try {
        format().parse(dateTime)
    } catch (e: ParseException) {
        null
    }

    /**
     * The time an analytics upload is sent at, in the same format.
     */
    fun getAnalyticsCurrentDateTime(): String = getCurrentDateTime()

    /**
     * Truncates toward zero: 1999 ms gives 1 s.
     */
    fun convertMillisToSeconds(millis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(millis)
}
