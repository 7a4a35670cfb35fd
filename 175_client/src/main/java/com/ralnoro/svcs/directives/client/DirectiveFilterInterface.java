package com.ralnoro.svcs.directives.client;

/**
 * Implementations decide which directives go into the result of
 * DirectiveServiceInterface.getDirectives; a directive belongs there when matches returns true.
 */
public interface DirectiveFilterInterface {
    /**
     * @param directive Directive to be matched.
     * @return Returns <code>true</code> if the filter matches the directive.
     *         This means that the directive belongs in the result set.
     */
    boolean matches(Directive directive);
}
