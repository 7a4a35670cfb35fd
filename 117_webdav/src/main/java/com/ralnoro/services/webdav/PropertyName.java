package com.ralnoro.services.webdav;

import org.apache.webdav.lib.Property;
import org.w3c.dom.Element;

/**
 * Class to represent all the information needed to uniquely identify a property.
 */
public class PropertyName {

  private String localName;
  private String prefix;
  private String namespaceURI;

  public static final PropertyName DAV_RESOURCETYPE_PN = new PropertyName("{DAV:}resourcetype");
  public static final PropertyName DAV_ACL_PN = new PropertyName("{DAV:}acl");

  /**
   * Constructor
   */
  public PropertyName() {}

  /**
   * Constructor
   */
  public PropertyName(Property p) {
    // The prefix is taken from the text of p's full name before the first colon, not from its
    // namespace.
    this.localName = p.getLocalName();
    this.namespaceURI = p.getNamespaceURI();
    String pname = p.getName();
    int n = pname.indexOf(':');
    // A colon at index 0 or no colon at all leaves the prefix null.
    if (n > 0) {
      this.prefix = pname.substring(0, n);
    } else {
      this.prefix = null;
    }
  }

  /**
   * Constructor.
   *
   * @param localName           - The local name of the Property Name
   * @param prefix              - The Namespace Prefix of the Property Name
   * @param namespaceURI        - The Namespace URI of the Property Name
   */
  public PropertyName(String localName, String prefix, String namespaceURI) {
    this.localName = localName;
    this.prefix = prefix;
    this.namespaceURI = namespaceURI;
  }

  /**
   * Constructor.
   *
   * @param propElement           - The property as an XML element
   */
  public PropertyName(Element propElement) {
    this.localName = propElement.getLocalName();
    this.namespaceURI = propElement.getNamespaceURI();
    this.prefix = propElement.getPrefix();
  }

  /**
   * Constructor.
   *
   * @param name                  - The fully qualified property name
   */
  public PropertyName(String name) {
    // Callers must pass a non-empty string after trimming; null or blank input throws.
    name = name.trim(); // remove surrounding whitespace
    int sep = name.indexOf('}');

    String namespace, pName;
    // Text with no closing brace, or "{}" at the start, is treated as a bare local name with an
    // empty namespace.
    if (name.charAt(0) != '{' || sep <= 0) {
      // no namespace was specified
      namespace = "";
      pName = name;
    } else {
      namespace = name.substring(1, sep);
      pName = name.substring(sep+1);
    }

    // A synthetic prefix is chosen: "D" for DAV:, "ns0" for any other namespace, and none for an
    // empty one. For example "{DAV:}acl" gives prefix "D", local name "acl".
    String prefix = namespace.equals("")? null : "ns0";
    if (namespace.equals("DAV:")) {
      prefix = "D";
    }

    this.localName = pName;
    this.prefix = prefix;
    this.namespaceURI = namespace;
  }

  /**
   * Return the local name of the Property Name
   *
   * @return localName - The local name of this Property Name
   */
  public String getLocalName() {
    return this.localName;
  }

  /**
   * Return the namespace prefix of the Property Name
   *
   * @return prefix    - The namespace prefix of this Property Name
   */
  public String getPrefix() {
    return this.prefix;
  }

  /**
   * Return the namespace URI of the Property Name
   *
   * @return namespace - The namespace URI of this Property Name
   */
  public String getNamespaceURI() {
    return this.namespaceURI;
  }

  /**
   * String representation of this Property Name
   *
   * @return propName  - String representation of the Property Name
   */
  public String toString() {
    // With no prefix the output carries no namespace, even if namespaceURI is set.
    if (this.prefix != null && this.prefix.length() > 0) {
      return "<"+this.prefix+":"+this.localName+" xmlns:"+this.prefix+"=\""+this.namespaceURI+"\"/>";
    } else {
      return "<"+this.localName+"/>";
    }
  }
}
