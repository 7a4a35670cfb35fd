/*
 * A Principal contract that adds a processed flag, which this interface can set but never clear.
 */
package com.ralnoro.services.security.login;

import java.security.Principal;

public interface PFSPrincipalInterface	extends Principal
{
	public boolean isProcessed();
	
	public void setProcessed();
}
