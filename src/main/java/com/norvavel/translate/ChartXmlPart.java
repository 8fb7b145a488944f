/*
 * Builds an in-memory chart space holding one chart with a plot area layout, visible-only plotting
 * and print settings with fixed margins, then saves it as XML to the writer's stream in
 * writeContent. writeContent saves whatever tree chartSpace and chart hold when it is called, so
 * changes made after construction appear in the output.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import org.apache.xmlbeans.XmlOptions;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTChartSpace;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPageMargins;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPrintSettings;

public final class ChartXmlPart extends OutputWriter {

    public CTChartSpace chartSpace;
    public CTChart chart;

    public ChartXmlPart() {
        new ArrayList();
        CTChartSpace newInstance = CTChartSpace.Factory.newInstance();
        this.chartSpace = newInstance;
        CTChart addNewChart = newInstance.addNewChart();
        this.chart = addNewChart;
        addNewChart.addNewPlotArea().addNewLayout();
        this.chart.addNewPlotVisOnly().setVal(true);
        CTPrintSettings addNewPrintSettings = this.chartSpace.addNewPrintSettings();
        addNewPrintSettings.addNewHeaderFooter();
        CTPageMargins addNewPageMargins = addNewPrintSettings.addNewPageMargins();
        addNewPageMargins.setB(0.75d);
        addNewPageMargins.setL(0.7d);
        addNewPageMargins.setR(0.7d);
        addNewPageMargins.setT(0.75d);
        addNewPageMargins.setHeader(0.3d);
        addNewPageMargins.setFooter(0.3d);
        addNewPrintSettings.addNewPageSetup();
    }

    @Override
    public final void writeContent() throws IOException {
        XmlOptions xmlOptions = new XmlOptions(XmlDefaults.defaultOptions);
        // Saves under a synthetic chartSpace root element in the chart schema namespace with
        // prefix c, so the output has that element as its root.
        xmlOptions.setSaveSyntheticDocumentElement(new EmailAddress(CTChartSpace.type.getName().namespaceUri, "chartSpace", "c"));
        OutputStream stream = this.writer.getOutputStream();
        // The finally block closes the writer's stream even when save throws, so nothing can be
        // written to it afterwards.
        try {
            this.chartSpace.save(stream, xmlOptions);
        } finally {
            stream.close();
        }
    }
}
