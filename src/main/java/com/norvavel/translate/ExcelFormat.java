/*
 * Maps each supported Excel workbook format to the name of its content type.
 */
package com.norvavel.translate;

public enum ExcelFormat {
    XLSX(((ContentType) HyperlinkType.XLSX_TYPE).name),
    XLSM(((ContentType) HyperlinkType.XLSM_TYPE).name);

    public final String value;

    ExcelFormat(String value) {
        this.value = value;
    }
}
