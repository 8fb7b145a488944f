package com.norvavel.translate;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;

/**
 * Represents a DOCX text object that also contains a referenced field
 *
 */
public final class DocxSimpleFieldRun extends DocxRun {

    public final CTSimpleField simpleField;


    /**
     * The run and its parent go to DocxRun. The field is stored as given, with no null check.
     */
    public DocxSimpleFieldRun(CTSimpleField field, CTR r, DocxRunParent parent) {
        super(r, parent);
        simpleField = field;

    }

}
