/*
 * Holds the local name, namespace URI and prefix of one WebDAV property. It can be built from a
 * client-library Property, a DOM Element, explicit parts, or a "{uri}local" string. toString
 * renders it as an empty XML element that declares its own namespace.
 */
package com.ralnoro.services.webdav;

import org.apache.webdav.lib.Property;
import org.w3c.dom.Element;

/**
 * A structure for holding the components of a WebDAV property name.
 *
 */
public class PropertyName {
    
    private String localName;
    private String namespaceURI;
    private String prefix;
    
    
    public PropertyName() {
    }

    
    public PropertyName( Property p ) {
        localName = p.getLocalName();
        namespaceURI = p.getNamespaceURI();
        // The prefix comes from the qualified name, so "D:getetag" gives "D".
        String name = p.getName();
         
        // A qualified name without a colon has no prefix.
        int colon = name.indexOf(':');
        prefix = colon >= 0 ? name.substring(0, colon) : "";
    }
    
    public PropertyName( String localName, String prefix, String namespaceURI ) {
        this.localName = localName;
        this.prefix = prefix;
        this.namespaceURI = namespaceURI;

    }
    
    public PropertyName( Element e ) {
        this.localName = e.getLocalName();
        this.namespaceURI = e.getNamespaceURI();
        // DOM returns null from getLocalName for elements created without namespace support, and
        // getPrefix is null when the element has no prefix.
        this.prefix = e.getPrefix();
    }
    
    /**
     * The string is trimmed and must not be empty, since charAt(0) is read.
     */
    public PropertyName( String prop ) {
        
        int p2;
        String ns;
        String pn;
        
        prop = prop.trim();
        p2 = prop.indexOf('}');

        // "{DAV:}getetag" splits into namespace "DAV:" and local name "getetag". A string that
        // lacks the leading brace is used whole as the local name with an empty namespace.
        if (prop.charAt(0) == '{' && p2 > 0) {
            ns = prop.substring(1, p2);
            pn = prop.substring(p2+1);
        } else {
            ns = "";
            pn = prop;
        }
        
        String prefix;
        if (!ns.equals("")) {
            // A single name needs only one prefix, so any non-empty namespace always gets "ns0".
            prefix = "ns0";
        } else {
            prefix = "";
        }
        
        this.localName = pn;
        this.prefix = prefix;
        this.namespaceURI = ns;
    }



    /* -------------------------------------------------------------------------
     * public methods
     * ------------------------------------------------------------------------*/

    public String getLocalName() {
        return localName;
    }
    
    public String getPrefix() {
        return prefix;
    }
    
    public String getNamespaceURI() {
        return namespaceURI;
    }
    
    /**
     * Render this WebDAV name as an XML element string.
     */
    public String toString() {
        // With no prefix the element has no namespace declaration; otherwise the namespace URI is
        // written quoted after "=".
        if ( prefix==null || prefix.length() == 0 ) {
            return new StringBuffer()
                    .append("<").append(localName).append("/>").toString();
        } else {
            // Prefix "ns0", local name "getetag" and URI "DAV:" render as <ns0:getetag
            // xmlns:ns0="DAV:"/>.
            return new StringBuffer()
                    .append("<").append(prefix).append(":").append(localName)
                    .append(" xmlns:").append(prefix).append("=\"").append(namespaceURI).append("\"")
                    .append("/>").toString();
        }
    }
    
}
