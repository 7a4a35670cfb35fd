/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import java.util.Date;

/**
 * A resource whose properties a PROPFIND can list.
 */
public interface PropFindableResource extends Resource {
    Date getCreateDate();
}
