/*
 * XMLBeans schema-typed interface whose SCHEMA_TYPE is resolved once from the named type system;
 * it exposes getLayoutInfo and resetClone.
 */
package com.norvavel.translate;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

public interface CtShapeLayout extends XmlObject {
    public static final SchemaType SCHEMA_TYPE = (SchemaType) SchemaTypes.resolve(CtShapeLayout.class,
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2", "ctshapelayoutbda4type");

    XmlObjectExtension getLayoutInfo();

    void resetClone();
}
