package com.ralnoro.svcs.content.webdav.impl.http;

import com.dalririx.http.Resource;

/**
 * Interface to mark a Resource as supporting DeltaV version control.
 */
public interface VersionControllableResource extends Resource {
}
