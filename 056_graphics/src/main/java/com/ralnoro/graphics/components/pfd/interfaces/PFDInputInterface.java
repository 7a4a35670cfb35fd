/*
 * Gets and sets a single input port; the setter also returns a PFDPort.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDPort;

/**
 * PFDInputInterface Interface
 *
 */
public interface PFDInputInterface {

    public PFDPort getInputPort();

    public PFDPort setInputPort( PFDPort port);

}
