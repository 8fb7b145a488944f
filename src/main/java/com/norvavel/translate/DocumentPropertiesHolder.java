/*
 * Loads an Office Open XML package's extended and custom property documents. After the package
 * properties are loaded, it looks up each relationship type and parses the target part when
 * exactly one relationship exists. Otherwise it falls back to a fresh copy of an empty default
 * document. For each kind, it stores the chosen part (or null) next to the holder that wraps the
 * parsed document.
 */
package com.norvavel.translate;

import java.io.IOException;

import org.apache.xmlbeans.XmlException;
import org.openxmlformats.schemas.officeDocument.x2006.extendedProperties.PropertiesDocument;

public final class DocumentPropertiesHolder
{
  public final DocumentPackage opcPackage;
  public final ExtendedPropertiesHolder extendedPropertiesHolder;
  public final CustomPropertiesHolder customPropertiesHolder;
  public OutputTarget extendedPropertiesPart;
  public OutputTarget customPropertiesPart;

  public static final org.openxmlformats.schemas.officeDocument.x2006.customProperties.PropertiesDocument DEFAULT_CUSTOM_PROPERTIES;
  public static final PropertiesDocument DEFAULT_EXTENDED_PROPERTIES;

  /**
   * Each default gets one empty Properties element at class load; the constructor copies them, so
   * edits to one holder's document never reach the shared defaults or another holder.
   */
  static
  {
    DEFAULT_EXTENDED_PROPERTIES = PropertiesDocument.Factory.newInstance();
    DEFAULT_EXTENDED_PROPERTIES.addNewProperties();

    DEFAULT_CUSTOM_PROPERTIES = org.openxmlformats.schemas.officeDocument.x2006.customProperties.PropertiesDocument.Factory.newInstance();
    DEFAULT_CUSTOM_PROPERTIES.addNewProperties();
  }

  public DocumentPropertiesHolder(DocumentPackage opcPackage) throws IOException, ConfigException2, XmlException
  {
    this.opcPackage = opcPackage;
    // Package properties are loaded before any relationship lookup, and any exception here
    // propagates out of the constructor.
    opcPackage.loadPackageProperties();

    RelationshipCollection extendedRelationships = opcPackage.getRelationshipsByType("http://schemas.openxmlformats.org/officeDocument/2006/relationships/extended-properties");
    // Only exactly one relationship counts: with none, or with two or more, the part stays null
    // and the default copy is used, so a null extendedPropertiesPart marks a package without a
    // usable extended-properties part.
    if (extendedRelationships.relationships.values().size() == 1)
    {
      this.extendedPropertiesPart = opcPackage.getPart(extendedRelationships.getRelationship());
      // A malformed part throws XmlException and a read failure throws IOException; neither is
      // caught, so bad content fails construction instead of falling back to the default.
      PropertiesDocument extendedDocument = PropertiesDocument.Factory.parse(this.extendedPropertiesPart.getInputStream(), XmlDefaults.OPTIONS);
      this.extendedPropertiesHolder = new ExtendedPropertiesHolder(extendedDocument);
    } else
    {
      this.extendedPropertiesPart = null;
      this.extendedPropertiesHolder = new ExtendedPropertiesHolder((PropertiesDocument)DEFAULT_EXTENDED_PROPERTIES.copy());
    }

    RelationshipCollection customRelationships = opcPackage.getRelationshipsByType("http://schemas.openxmlformats.org/officeDocument/2006/relationships/custom-properties");
    // The same single-relationship rule applies to the custom-properties part.
    if (customRelationships.relationships.values().size() == 1)
    {
      this.customPropertiesPart = opcPackage.getPart(customRelationships.getRelationship());
      org.openxmlformats.schemas.officeDocument.x2006.customProperties.PropertiesDocument customDocument = org.openxmlformats.schemas.officeDocument.x2006.customProperties.PropertiesDocument.Factory.parse(this.customPropertiesPart.getInputStream(), XmlDefaults.OPTIONS);
      this.customPropertiesHolder = new CustomPropertiesHolder(customDocument);
    } else
    {
      this.customPropertiesPart = null;
      this.customPropertiesHolder = new CustomPropertiesHolder((org.openxmlformats.schemas.officeDocument.x2006.customProperties.PropertiesDocument)DEFAULT_CUSTOM_PROPERTIES.copy());
    }

  }

  /**
   * Wraps the parsed or default custom-properties document.
   */
  public static final class CustomPropertiesHolder
  {
    public final org.openxmlformats.schemas.officeDocument.x2006.customProperties.PropertiesDocument document;

    public CustomPropertiesHolder(org.openxmlformats.schemas.officeDocument.x2006.customProperties.PropertiesDocument document)
    {
      this.document = document;
    }
  }

  /**
   * Wraps the parsed or default extended-properties document.
   */
  public static final class ExtendedPropertiesHolder
  {
    public final PropertiesDocument document;

    public ExtendedPropertiesHolder(PropertiesDocument document)
    {
      this.document = document;
    }

  }
}
