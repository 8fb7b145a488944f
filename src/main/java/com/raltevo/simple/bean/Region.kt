package com.raltevo.simple.bean

/**
 * One text region of an OCR scanner result (OcrScannerResultBean.regions): its lines, each made of
 * Words; boundingBox stays a raw string, as in Word.
 */
data class Region(
    val boundingBox: String,
    val lines: List<Line>
)
