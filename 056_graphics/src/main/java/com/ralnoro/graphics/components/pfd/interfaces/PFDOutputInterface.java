/*
 * Gets and sets a single output port; the setter also returns a PFDPort.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDPort;

/**
 * PFDOutputInterface Interface
 *
 */
public interface PFDOutputInterface {

    public PFDPort getOutputPort();
    public PFDPort setOutputPort( PFDPort port );

}
