/*
 * Exposes PFSPrincipal through the com.sun.security.auth PrincipalComparator type, reusing its
 * inherited implies(Subject) matching of validated principals.
 */
package com.ralnoro.services.security.login;

import com.sun.security.auth.PrincipalComparator;

public class PFSSunPrincipal 
	extends PFSPrincipal 
	implements PrincipalComparator {
    private static final long serialVersionUID = -8062951300121001914L;

    public PFSSunPrincipal(String name) {
		super(name);
	}
}
