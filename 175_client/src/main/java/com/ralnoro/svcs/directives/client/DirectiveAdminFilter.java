/*
 * Keeps only directives whose admin flag is set, so public directives without that flag are left
 * out.
 */
package com.ralnoro.svcs.directives.client;

import java.io.Serializable;

public class DirectiveAdminFilter implements DirectiveFilterInterface, Serializable {
	private static final long serialVersionUID = 1L;

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.directives.client.DirectiveFilterInterface
	 * #matches(com.ralnoro.svcs.directives.client.Directive)
	 */
	@Override
    public boolean matches(Directive directive) {
        return directive.isAdmin();
    }
}
