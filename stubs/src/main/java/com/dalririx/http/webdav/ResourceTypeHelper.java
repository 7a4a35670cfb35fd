/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http.webdav;

import com.dalririx.http.Resource;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Tells the DAV resource types of a resource and the compliance levels (the DAV header) it offers.
 */
public interface ResourceTypeHelper {
    List<QName> getResourceTypes(Resource r);

    List<String> getSupportedLevels(Resource r);
}
