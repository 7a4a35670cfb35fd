/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import java.util.Set;

/**
 * A resource that offers properties of its own, in its own namespace, beside the DAV ones.
 */
public interface CustomPropertyResource extends PropFindableResource {
    Set<String> getAllPropertyNames();

    /** The property of that name, or null when the resource has none. */
    CustomProperty getProperty(String name);

    String getNameSpaceURI();
}
