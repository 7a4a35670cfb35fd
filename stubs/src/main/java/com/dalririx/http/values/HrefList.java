/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http.values;

import java.util.ArrayList;

/**
 * A list of hrefs, written as a property value of DAV:href elements.
 */
public class HrefList extends ArrayList<String> {
    private static final long serialVersionUID = 1L;
}
