package com.ralnoro.services.webdav;

import java.util.HashMap;

/**
 * A map ( [{namespaceuri}]prop=value ), used to indicate WebDAV properties.
 */
public class PropertyMap extends HashMap {
    
}
