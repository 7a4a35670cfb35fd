/*
 * Implements a PFDPort whose isLinkSupported returns true for every PFDLink, and whose cloneObject
 * records the new port in the clone table before copying state into it.
 */
package com.ralnoro.graphics.components.pfd;

import java.util.Hashtable;

/**
 * Port that supports all link classes.
 */


public class PFDUniversalPort extends PFDPort
{
	private static final long serialVersionUID = 6497452714776171385L;
		
	public PFDUniversalPort()
	{
		super();
	}
		
	public boolean isLinkSupported( PFDLink link) 
	{
		return true;
	}
		
	public Object cloneObject( Hashtable existingObjects)
	{
		PFDUniversalPort newPort = new PFDUniversalPort();
		existingObjects.put( this, newPort);
		copyObject( newPort);
		return newPort;
	}
}
