/*
 * Maps namespace URIs to prefixes, keeping the first prefix assigned to each URI.
 */
package com.ralnoro.services.webdav;

import java.util.HashMap;

public class NamespaceMap extends HashMap 
{
  private static final long serialVersionUID = 3970489135130944123L;

  public String addNSPrefix(String prefix, String namespaceURI) {
        String nsprefix = (String) get(namespaceURI);
        if (nsprefix == null) {
          put(namespaceURI, prefix);
          nsprefix = prefix;
        }
        return nsprefix;
  }

  public String getPrefixforURI(String namespaceURI) {
      String nsprefix = (String) get(namespaceURI);
      if (nsprefix == null) {
          // Generated prefixes use the map size before insertion, so an empty map yields Z0 and
          // then Z1.
          nsprefix = "Z" + size();
          put(namespaceURI, nsprefix);
      }
      return nsprefix;
  }
}
