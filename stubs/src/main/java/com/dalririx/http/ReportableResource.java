/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

/**
 * Marks a resource that answers REPORT requests.
 */
public interface ReportableResource extends Resource {
}
