/*
 * Gives access to the expanded port that a collapsed port corresponds to.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDPort;

public interface PFDCollapsedPort {
    public PFDPort getExpandedPort();
}
