package me.zensazo.framework.databasemanager.converters

import androidx.room.TypeConverter
import java.time.OffsetDateTime

/**
 * Room type converter between a date-time and its ISO-8601 text, as stored in TEXT columns.
 */
class DateTimeTextConverter {

    @TypeConverter
    fun toDateTime(text: String?): OffsetDateTime? = text?.let { OffsetDateTime.parse(it) }

    @TypeConverter
    fun toText(dateTime: OffsetDateTime?): String? = dateTime?.toString()
}
