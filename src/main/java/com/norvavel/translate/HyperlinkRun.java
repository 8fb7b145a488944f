/*
 * A BaseRun that also keeps the CTHyperlink element it is paired with, passing the run and its
 * options to the base class.
 */
package com.norvavel.translate;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;

public final class HyperlinkRun extends BaseRun {

    public final CTHyperlink hyperlink;

    public HyperlinkRun(CTHyperlink hyperlink, CTR run, RunOptions options) {
        super(run, options);
        this.hyperlink = hyperlink;
    }

}
