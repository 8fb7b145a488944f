/*
 * Turns each string into its own PDF page and writes the document to a file named by timestamp
 * under the app's "share" folder. It returns that file, or null if the folder can't be created.
 * Each line is inflated into a TextView whose width is the screen width less its margins. The
 * nested textViewToPdf then measures, lays out and draws each view onto a page. Page height goes
 * through the shared CapacityLimits.maxCapacity, which is overwritten for every page.
 */
package com.norvavel.translate

import android.content.Context
import android.content.res.Resources
import android.graphics.pdf.PdfDocument
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream

suspend fun buildSharePdf(context: Context, lines: List<String>): File? {
    // Despite its name, this holds the screen width in pixels, and every TextView is sized from
    // it.
    val density = Resources.getSystem().displayMetrics.widthPixels

    val textViews = mutableListOf<TextView>()
    lines.forEach { content ->
        val pdfView = LayoutPdfItemBinding.inflate(LayoutInflater.from(context))
        val params = pdfView.tv.layoutParams as ViewGroup.MarginLayoutParams
        pdfView.tv.setWidth(density - params.leftMargin - params.rightMargin)
        pdfView.tv.setText(content)
        textViews.add(pdfView.tv)
    }

    // If a view throws while rendering, the loop stops there. The pages already finished are still
    // written, so the file may hold fewer pages than there are lines.
    fun textViewToPdf(list: List<TextView>): File? {
        val document = PdfDocument()
        try {
            val iterator = list.iterator()
            var i = 0
            while (iterator.hasNext()) {
                val next = iterator.next()
                val height = next.getHeight()
                val width = next.getWidth()
                // A view that was never measured is measured unbounded at its current size, so its
                // measured height fits all of its text.
                if (next.getMeasuredWidth() == 0 && next.getMeasuredHeight() == 0) {
                    next.measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)
                    )
                }
                val measuredHeight = next.getMeasuredHeight()
                val measuredWidth = next.getMeasuredWidth()
                // A4 aspect ratio (297 x 210 mm)
                CapacityLimits.maxCapacity = (measuredWidth * 297) / 210
                // A measured height within 2 px of the proportional height is used exactly. For
                // example, width 1080 gives 1527, and a height of 1528 makes the page 1528 high
                // instead of 1527.
                if (Math.abs(measuredHeight - CapacityLimits.maxCapacity) < 2) {
                    CapacityLimits.maxCapacity = measuredHeight
                }
                // A short text gets a page of the proportional height. A longer text gets a page
                // as tall as its content, so nothing is cut off.
                val max = Math.max(next.getMeasuredHeight(), CapacityLimits.maxCapacity)
                // ++i numbers the pages from 1.
                val build = PdfDocument.PageInfo.Builder(measuredWidth, max, ++i).create()
                val startPage = document.startPage(build)
                // The view is laid out to the full page size so that draw fills the page canvas.
                next.layout(0, 0, measuredWidth, max)
                next.draw(startPage.canvas)
                document.finishPage(startPage)
                next.invalidate()
                next.requestLayout()
            }
        } catch (e: Exception) {
            // Rendering errors are ignored; the pages finished so far are still written.
        }
        // Returns null if the "share" folder is missing and can't be created.
        val file = File(context.filesDir, "share")
        if (file.exists() || file.mkdirs()) {
            val pdfFile = File(file, "" + System.currentTimeMillis() + ".pdf")
            FileOutputStream(pdfFile).use { document.writeTo(it) }
            document.close()
            return pdfFile
        }
        return null
    }

    return textViewToPdf(textViews)
}
