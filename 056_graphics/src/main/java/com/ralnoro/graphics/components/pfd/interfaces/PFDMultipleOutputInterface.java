/*
 * Extends single output access to an ordered, indexed list of output ports. It supports adding at
 * the end or at an index, removing by port or by index, clearing, counting, indexed lookup,
 * membership tests and finding a port's index.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDPort;

/**
 * PFDMultipleOutputInterface Interface
 *
 */
public interface PFDMultipleOutputInterface
    extends PFDOutputInterface
{
    public void addOutputPort( PFDPort outputPort );
    public void addOutputPort( int index, PFDPort outputPort );
    public boolean removeOutputPort( PFDPort outputPort );
    public PFDPort removeOutputPort( int index );
    public void removeAllOutputPorts();

    public int getNumOutputPorts();
    public PFDPort getOutputPort( int index );
    public boolean isOutputPort( PFDPort outputPort );
    public int getOutputPortIndex( PFDPort outputPort );
}
