/*
 * Carries one camera translation result between Android components as a Parcelable. The result
 * holds two language strings, a mode value, the image strings, optional measurements and an
 * optional list of translated regions. writeToParcel and createFromParcel must keep exactly the
 * same field order, because a Parcel is read back in sequence with no field names. Each nullable
 * Int is written as a presence flag followed by its value only when present. The region list adds
 * a count and hands each element to TranslateRegion's own parcel format.
 */
package com.raltevo.simple.module.camera

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CameraTranslation(
    var sourceLanguage: String,
    var targetLanguage: String,
    val modeValue: Int,
    val originalImage: String,
    var translationImage: String?=null,
    var imageWidth: Int? = null,
    var imageHeight: Int? = null,
    var textAngle: Int? = null,
    var regions: List<TranslateRegion>? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here is a wire contract: imageWidth 640 is written as the ints 1, 640, while a null
     * width is the single int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceLanguage)
        parcel.writeString(targetLanguage)
        parcel.writeInt(modeValue)
        parcel.writeString(originalImage)
        parcel.writeString(translationImage)
        if (imageWidth != null) {
            parcel.writeInt(1)
            // Inside this branch the value is already known to be non-null; the fallback only
            // satisfies the nullable type of the var.
            parcel.writeInt(imageWidth ?: 0)
        } else {
            parcel.writeInt(0)
        }
        if (imageHeight != null) {
            parcel.writeInt(1)
            parcel.writeInt(imageHeight ?: 0)
        } else {
            parcel.writeInt(0)
        }

        if (textAngle != null) {
            parcel.writeInt(1)
            parcel.writeInt(textAngle ?: 0)
        } else {
            parcel.writeInt(0)
        }
        // A null list writes only the flag 0, while an empty list writes 1 and then size 0, so the
        // reader can tell the two apart.
        if (regions != null) {
            parcel.writeInt(1)
            parcel.writeInt(regions?.size ?: 0)
            regions?.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }
    companion object CREATOR : Parcelable.Creator<CameraTranslation> {
        /**
         * Reads mirror the write order exactly; reading one field out of order would shift every
         * later value.
         */
        override fun createFromParcel(parcel: Parcel): CameraTranslation {
            val sourceLanguage = parcel.readString()
            val targetLanguage = parcel.readString()
            val modeValue = parcel.readInt()
            val originalImage = parcel.readString()
            val translationImage = parcel.readString()
            val imageWidth = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val imageHeight = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val textAngle = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val regions = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val regions = mutableListOf<TranslateRegion>()
                for (i in 0 until size) {
                    // Each region is rebuilt by TranslateRegion.CREATOR, which consumes exactly
                    // the bytes that its writeToParcel produced.
                    regions.add(TranslateRegion.CREATOR.createFromParcel(parcel))
                }
                regions
            } else {
                null
            }
            // The two languages and originalImage are asserted non-null, so a parcel holding null
            // for any of them throws here.
            return CameraTranslation(
                sourceLanguage!!,
                targetLanguage!!,
                modeValue,
                originalImage!!,
                translationImage,
                imageWidth,
                imageHeight,
                textAngle,
                regions
            )

        }
        /**
         * Required by Parcelable.Creator; every entry starts out null.
         */
        override fun newArray(size: Int): Array<CameraTranslation?> {
            return arrayOfNulls(size)
        }

    }
}
