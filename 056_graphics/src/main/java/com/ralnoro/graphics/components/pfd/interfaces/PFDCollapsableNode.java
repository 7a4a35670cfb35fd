/*
 * Adds lookups from a given port to its collapsed output or input port.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDPort;

public interface PFDCollapsableNode
    extends PFDCollapsableInterface
{
    public PFDPort getCollapsedOutputPort( PFDPort port );
    public PFDPort getCollapsedInputPort( PFDPort port );

}
