/*
 * A map from namespace URI to prefix, where the first prefix stored for a URI is kept. Unknown
 * URIs can get a generated prefix.
 */
package com.ralnoro.services.webdav;

import java.util.HashMap;

/**
 * A map (namespace URI, prefix).
 */
public class NamespaceMap extends HashMap {
    

    /**
     * If the URI already has a prefix, that prefix is returned and the one passed in is ignored.
     */
    public String addNSPrefix( String prefix, String uri ) {
        String result = (String)get(uri);
        if (result == null) {
            put(uri, prefix);
            result = prefix;
        }
        return result;
    }
   
    public String getPrefixforURI( String uri ) {
        String prefix = (String)get(uri);
        if (prefix == null) {
            // The number is the current map size, so an empty map yields "Z0", and a map with two
            // entries yields "Z2".
            prefix = "Z" + this.size();
            put(uri, prefix);
        }
        return prefix;
    }
    
}
