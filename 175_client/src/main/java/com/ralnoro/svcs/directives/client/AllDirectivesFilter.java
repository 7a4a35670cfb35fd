/*
 * Accepts every directive, whatever its flags, so adding it to a filter list does not remove any
 * directive from the result.
 */
package com.ralnoro.svcs.directives.client;

import java.io.Serializable;

public class AllDirectivesFilter implements DirectiveFilterInterface, Serializable {
	private static final long serialVersionUID = 1L;

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.directives.client.DirectiveFilterInterface
	 * #matches(com.ralnoro.svcs.directives.client.Directive)
	 */
	@Override
    public boolean matches(Directive directive) {
        return true;
    }
}
