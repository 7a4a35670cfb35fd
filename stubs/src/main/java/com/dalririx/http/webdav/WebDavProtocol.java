/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http.webdav;

/**
 * The WebDAV protocol's constants.
 */
public class WebDavProtocol {
    /** The DAV: namespace. */
    public static final Namespace NS_DAV = new Namespace("DAV:");

    /** An XML namespace, by its URI. */
    public static class Namespace {
        private final String name;

        public Namespace(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
