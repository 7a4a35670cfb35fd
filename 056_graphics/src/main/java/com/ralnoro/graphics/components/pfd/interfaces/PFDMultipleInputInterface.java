/*
 * Extends single input access to an ordered, indexed list of input ports. It supports adding at
 * the end or at an index, removing by port or by index, clearing, counting, indexed lookup,
 * membership tests and index lookup.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDPort;

/**
 * PFDMultipleInputInterface Interface
 *
 */
public interface PFDMultipleInputInterface
    extends PFDInputInterface
{

    public void addInputPort( PFDPort inputPort );
    public void addInputPort( int index, PFDPort inputPort );
    public boolean removeInputPort( PFDPort inputPort );
    public PFDPort removeInputPort( int index );
    public void removeAllInputPorts();

    public int getNumInputPorts();
    public PFDPort getInputPort( int index );
    public boolean isInputPort( PFDPort inputPort );
    public int getInputPortIndex( PFDPort inputPort );
}
