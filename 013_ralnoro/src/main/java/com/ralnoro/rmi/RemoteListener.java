/*
 * Callback through which a RemoteEvent is delivered; it may throw IOException.
 */
package com.ralnoro.rmi;

import java.io.IOException;

public interface RemoteListener {
    public void remotePerformed(RemoteEvent re)
       throws IOException;
}
