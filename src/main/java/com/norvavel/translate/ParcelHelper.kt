/*
 * Writes fields into an Android Parcel as id-tagged records, and also holds a one-time launch
 * report, JSON parsing entry points, a hash mixer and a list-view factory. Each field begins with
 * an int whose low 16 bits are the id and whose high 16 bits give the payload size.
 * Variable-length writers call beginObjectHeader, write the payload, then call finishObjectHeader,
 * which patches in the true length. Null objects write nothing, so the field is simply absent.
 */
package com.norvavel.translate

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import java.io.IOException
import java.io.StringReader
import java.util.AbstractList
import java.util.RandomAccess

class ParcelHelper {
    /**
     * Reports launch_app at most once per process. The flag is checked and set under the
     * companion's lock, so concurrent callers cannot both pass, while the report itself runs
     * outside the lock. instance and defaultInstance share this flag.
     */
    fun reportAppLaunch() {
        synchronized(Companion) {
            if (launchReported) {
                return
            }

            launchReported = true
        }
        val launchReporter = EventReporter("launch_app")
        launchReporter.eventVersion = "2"
        launchReporter.value = null
        launchReporter.report("Convert:EventReporterV2")
    }

    companion object {
        @JvmField
        var launchReported = false
        @JvmField
        val instance = ParcelHelper()
        @JvmField
        val defaultInstance = ParcelHelper()

        @JvmStatic
        fun writeBoolean(dest: Parcel, id: Int, `val`: Boolean) {
            // 262144 is 4 shl 16, so the header carries the id in the low half and a 4-byte size
            // in the high half; for id 3 it is 0x00040003.
            dest.writeInt(id or 262144)
            dest.writeInt(if (`val`) 1 else 0)
        }

        @JvmStatic
        fun writeBundle(dest: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val start = beginObjectHeader(dest, id)
            dest.writeBundle(bundle)
            finishObjectHeader(dest, start)
        }

        @JvmStatic
        fun writeByteArray(dest: Parcel, id: Int, bytes: ByteArray?) {
            if (bytes == null) {
                return
            }
            val start = beginObjectHeader(dest, id)
            dest.writeByteArray(bytes)
            finishObjectHeader(dest, start)
        }

        @JvmStatic
        fun writeByteArrayArray(dest: Parcel, id: Int, byteArrays: Array<ByteArray>?) {
            if (byteArrays == null) {
                return
            }
            val start = beginObjectHeader(dest, id)
            // The layout is header, count, then each array via writeByteArray, all inside one
            // length-patched record.
            val length = byteArrays.size
            dest.writeInt(length)
            var i = 0

            while (i < length) {
                dest.writeByteArray(byteArrays[i])
                ++i
            }

            finishObjectHeader(dest, start)
        }

        @JvmStatic
        fun writeFloat(dest: Parcel, id: Int, `val`: Float) {
            dest.writeInt(id or 262144)
            dest.writeFloat(`val`)
        }

        @JvmStatic
        fun writeBinder(dest: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val start = beginObjectHeader(dest, id)
            dest.writeStrongBinder(binder)
            finishObjectHeader(dest, start)
        }

        @JvmStatic
        fun writeInt(dest: Parcel, id: Int, `val`: Int) {
            dest.writeInt(id or 262144)
            dest.writeInt(`val`)
        }

        @JvmStatic
        fun writeIntArray(dest: Parcel, id: Int, ints: IntArray?) {
            if (ints == null) {
                return
            }
            val start = beginObjectHeader(dest, id)
            dest.writeIntArray(ints)
            finishObjectHeader(dest, start)
        }

        @JvmStatic
        fun writeLong(dest: Parcel, id: Int, `val`: Long) {
            // 524288 is 8 shl 16, matching the 8-byte long that follows.
            dest.writeInt(id or 524288)
            dest.writeLong(`val`)
        }

        @JvmStatic
        fun writeParcelable(dest: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            val start = beginObjectHeader(dest, id)
            parcelable.writeToParcel(dest, flags)
            finishObjectHeader(dest, start)
        }

        @JvmStatic
        fun writeString(dest: Parcel, id: Int, string: String?) {
            if (string == null) {
                return
            }
            val start = beginObjectHeader(dest, id)
            dest.writeString(string)
            finishObjectHeader(dest, start)
        }

        @JvmStatic
        fun writeStringArray(dest: Parcel, id: Int, strings: Array<String>?) {
            if (strings == null) {
                return
            }
            val start = beginObjectHeader(dest, id)
            dest.writeStringArray(strings)
            finishObjectHeader(dest, start)
        }

        @JvmStatic
        fun writeParcelableArray(
            dest: Parcel, id: Int, parcelables: Array<Parcelable?>?, flags: Int
        ) {
            if (parcelables == null) {
                return
            }
            val start = beginObjectHeader(dest, id)
            val length = parcelables.size
            dest.writeInt(length)
            var i = 0

            while (i < length) {
                val parcelable = parcelables[i]
                // A null element is written as a single 0, so the count still matches the number
                // of slots.
                if (parcelable == null) {
                    dest.writeInt(0)
                } else {
                    writeNestedParcelable(dest, parcelable, flags)
                }
                ++i
            }

            finishObjectHeader(dest, start)
        }

        @JvmStatic
        fun writeParcelableList(dest: Parcel, id: Int, parcelables: List<*>?) {
            if (parcelables == null) {
                return
            }
            var count: Int
            val start = beginObjectHeader(dest, id)
            dest.writeInt(parcelables.size.also { count = it })

            var i = 0
            while (i < count) {
                // Each element must be a Parcelable or null, or the cast throws. Elements are
                // written with flags 0 rather than a caller's flags.
                val parcelable = parcelables[i] as Parcelable?
                if (parcelable == null) {
                    dest.writeInt(0)
                } else {
                    writeNestedParcelable(
                        dest,
                        parcelable, 0
                    )
                }
                ++i
            }

            finishObjectHeader(dest, start)
        }

        // Writes the field header with a placeholder length and returns where the payload starts.
        @JvmStatic
        fun beginObjectHeader(dest: Parcel, id: Int): Int {
            // The high 16 bits are all ones, marking that the real length sits in the next int.
            // The id must fit in 16 bits, since or-ing a larger id would overwrite that marker.
            // The 0 is the placeholder that finishObjectHeader overwrites.
            dest.writeInt(-1 shl 16 or id)
            dest.writeInt(0)
            return dest.dataPosition()
        }

        @JvmStatic
        fun writeNestedParcelable(dest: Parcel, parcelable: Parcelable, flags: Int) {
            // Writes 1 as a presence marker, then the payload, then seeks back to overwrite the
            // marker with the payload byte count and returns to the end. For a payload written
            // from position 200 to 236, the int at 196 becomes 36.
            val parcelableHeaderPosition = dest.dataPosition()

            dest.writeInt(1)
            val parcelableStartPosition = dest.dataPosition()

            parcelable.writeToParcel(dest, flags)
            val parcelableEndPosition = dest.dataPosition()

            dest.setDataPosition(parcelableHeaderPosition)
            dest.writeInt(parcelableEndPosition - parcelableStartPosition)
            dest.setDataPosition(parcelableEndPosition)
        }

        // Back-fills the payload length into the header written by beginObjectHeader.
        @JvmStatic
        fun finishObjectHeader(dest: Parcel, start: Int) {
            val end = dest.dataPosition()
            // start - 4 is the placeholder int written by beginObjectHeader. For example, start
            // 108 and end 140 store 32 at offset 104, and the position then returns to 140 so
            // later writes append.
            dest.setDataPosition(start - 4)
            dest.writeInt(end - start)
            dest.setDataPosition(end)
        }

        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean {
            // True when both refer to the same object or both are null; otherwise a must be
            // non-null and equal b.
            return if (a !== b) a != null && a == b else true
        }

        @JvmStatic
        fun hashCodeOf(obj: Any?): Int {
            // A null object hashes to 0 and so yields 0. Other hashes are multiplied, rotated left
            // 15 bits and multiplied again, with int overflow wrapping.
            val hash = obj?.hashCode() ?: 0
            val k = hash * -862048943
            return Integer.rotateLeft(k, 15) * 461845907
        }

        @JvmStatic
        @Throws(JsonSyntaxFailure::class)
        fun parseJson(json: String): JsonTreeElement {
            val reader = StringReader(json)
            try {
                val jsonReader = JsonTokenReader(reader)
                val jsonElement = parseReader(jsonReader)
                // Unless the result is JsonNullValue, the reader's next token must be kind 10;
                // otherwise JsonSyntaxFailure is thrown even though a value parsed.
                if (jsonElement !is JsonNullValue && jsonReader.peekToken() != 10) {
                    throw JsonSyntaxFailure()
                }
                return jsonElement
            } catch (e: MalformedJsonFault) {

                // Malformed input and bad numbers both become JsonSyntaxFailure; only IOException
                // maps to JsonIoFailure.
                throw JsonSyntaxFailure(e)
            } catch (e: IOException) {

                throw JsonIoFailure(e)
            } catch (e: NumberFormatException) {

                throw JsonSyntaxFailure(e)
            }

        }

        @JvmStatic
        @Throws(JsonSyntaxFailure::class, JsonIoFailure::class)
        fun parseReader(jsonReader: JsonTokenReader): JsonTreeElement {
            val lenient = jsonReader.lenient
            // Parsing always runs lenient, and the caller's setting is restored in finally even
            // when an error escapes.
            jsonReader.lenient = true
            return try {
                SetUtils.parseValue(jsonReader)
            } catch (e: StackOverflowError) {
                // Stack overflow and out-of-memory errors during the parse become
                // IncompleteParseException, whose message includes the reader's toString.
                throw IncompleteParseException(
                    "Failed parsing JSON source: $jsonReader to Json",
                    e
                )
            } catch (e: OutOfMemoryError) {
                throw IncompleteParseException(
                    "Failed parsing JSON source: $jsonReader to Json",
                    e
                )
            }       finally {
                jsonReader.lenient = lenient
            }
        }

        @JvmStatic
        fun transformList(delegate: List<Any?>, transformation: ImageTextSource): AbstractList<Any?> =
            if (delegate is RandomAccess)
                /**
                 * RandomAccess delegates get TransformingList and others get
                 * TransformingSequentialList; the choice rests only on that marker interface.
                 */
                TransformingList(delegate, transformation)
            else
                TransformingSequentialList(delegate, transformation)
    }
}
