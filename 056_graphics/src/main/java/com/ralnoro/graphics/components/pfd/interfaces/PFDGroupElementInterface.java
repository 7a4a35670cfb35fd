/*
 * Lets a group element read and set the PFDGroup it belongs to, as its parent.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDGroup;

/**
 * PFDGroupElementInterface Interface
 *
 */
public interface PFDGroupElementInterface
{

    public PFDGroup getParent();

    public void setParent( PFDGroup parent );

}
