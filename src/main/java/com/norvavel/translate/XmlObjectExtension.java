/*
 * Interface that extends XmlBeans XmlObject without adding any methods.
 */
package com.norvavel.translate;

import org.apache.xmlbeans.XmlObject;

public interface XmlObjectExtension extends XmlObject {
}
