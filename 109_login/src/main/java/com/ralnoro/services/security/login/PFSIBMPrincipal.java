/*
 * Exposes PFSPrincipal through the com.ibm.security.auth PrincipalComparator type, reusing its
 * inherited implies(Subject) matching of validated principals.
 */
package com.ralnoro.services.security.login;

import com.ibm.security.auth.PrincipalComparator;

public class PFSIBMPrincipal 
	extends PFSPrincipal 
	implements PrincipalComparator {

    private static final long serialVersionUID = 8812638191600840216L;

    public PFSIBMPrincipal(String name) {
		super(name);
	}

}
