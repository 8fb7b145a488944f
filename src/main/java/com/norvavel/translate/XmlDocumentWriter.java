/*
 * Merges the collected XmlObjects into one document. serialize opens the output and creates an
 * empty document with an xml root. For each object it adds a child element named by the matching
 * elementNames entry, copies the object's attributes and content into that element, and finally
 * saves and closes the stream.
 */
package com.norvavel.translate;

import org.apache.xmlbeans.XmlOptions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;

public final class XmlDocumentWriter extends BaseTask2 {
	public final ArrayList<XmlObject> xmlObjects = new ArrayList<>();
	public final ArrayList<EmailAddress> elementNames = new ArrayList<>();

	static {
		Pattern.compile("_x0000_s(\\d+)");
	}

	public XmlDocumentWriter() {
		CtShapeLayout catShapeLayout = (CtShapeLayout) XmlOptions.newInstance(CtShapeLayout.type, null);
		SchemaType schemaType = SchemaTypeHolder.schemaType;
		catShapeLayout.getLayoutInfo();
		catShapeLayout.initLayout();
		throw null;
	}

	@Override
	public final void serialize() throws IOException {
		OutputStream output = this.output.openOutputStream();
		XmlObject xmlObject = XmlObject.Factory.newInstance();
		XmlCursor xmlCursor = xmlObject.newCursor();
		xmlCursor.toNextToken();
		xmlCursor.beginElement("xml");
		// xmlObjects and elementNames are paired by index, so elementNames needs at least as many
		// entries as xmlObjects.
		for (int i = 0;i < xmlObjects.size();i++) {
			XmlCursor xmlCursor2 = xmlObjects.get(i).newCursor();
			xmlCursor.beginElement(elementNames.get(i));

			// The source's leading ATTR tokens become attributes of the new element. toStartDoc
			// then rewinds the source for the content copy.
			while (xmlCursor2.toNextToken() == XmlCursor.TokenType.ATTR) {
				Node node = xmlCursor2.getDomNode();
				xmlCursor.insertAttributeWithValue(node.getLocalName(), node.getNamespaceURI(), node.getNodeValue());
			}
			xmlCursor2.toStartDoc();
			xmlCursor2.copyXmlContents(xmlCursor);
			// Steps past the new element's end token so that the next element becomes a sibling
			// rather than a child.
			xmlCursor.toNextToken();
			xmlCursor2.dispose();
		}
		xmlCursor.dispose();
		xmlObject.save(output, XmlOptions.defaults);
		output.close();
	}
}
