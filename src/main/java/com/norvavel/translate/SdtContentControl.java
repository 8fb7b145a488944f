/*
 * Content control built from either a run-level or a block-level SDT; each constructor hands the
 * tag's properties to AbstractSdt and wraps its content in an SdtContent owned by this control.
 */
package com.norvavel.translate;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;

/**
 * Structured document tag built from either a run-level or a block-level SDT.
 */
public final class SdtContentControl extends AbstractSdt implements Marker2, RunElement, SdtContents {
    public final SdtContent sdtContent;

    public SdtContentControl(CTSdtRun ctSdt, FormatProvider formatProvider) {
        super(ctSdt.getSdtPr(), formatProvider);
        // Unlike the block form, the run form's content receives no formatProvider.
        this.sdtContent = new SdtContent(ctSdt.getSdtContent(), this);
    }

    public SdtContentControl(CTSdtBlock ctSdt, FormatProvider formatProvider) {
        super(ctSdt.getSdtPr(), formatProvider);
        this.sdtContent = new SdtContent(ctSdt.getSdtContent(), formatProvider, this);
    }
}
