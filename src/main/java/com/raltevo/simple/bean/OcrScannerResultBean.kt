/*
 * OCR result holding the language, orientation, a list of Region values and the text angle.
 */
package com.raltevo.simple.bean

data class OcrScannerResultBean(
    val language: String,
    val orientation: String,
    val regions: List<Region>,
    val textAngle: Double
)
