/*
 * Bridges the Spring Security context holder to the context interface, letting ContextInformation
 * capture the current SecurityContext, set a captured one back, and clear it, all keyed by the
 * holder's class name.
 */
package com.ralnoro.svcs.context;

import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

class SecurityContextInformation implements ContextInformationInterface {
    /*
     *  (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.context.ContextInformationInterface#getKey()
     */
    @Override
    public String getKey() {
        return SecurityContextHolder.class.getName();
    }

    /*
     *  (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.context.ContextInformationInterface# getContextInformation()
     */
    @Override
    public Object getContextInformation() {
        // Spring's holder hands back an empty context rather than null when none is set, so a
        // capture normally carries this entry.
        return SecurityContextHolder.getContext();
    }

    /*
     *  (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.context.ContextInformationInterface#
     * setContextInformation (java.lang.Object)
     */
    @Override
    public void setContextInformation(Object o) {
        // Rejects null and any other type before touching the holder, leaving the current context
        // unchanged.
        if (!(o instanceof SecurityContext)) {
            throw new IllegalArgumentException(
                    "o must be instanceof SecurityContext for this implementation...");
        }
        SecurityContextHolder.setContext((SecurityContext)o);
    }

    /*
     *  (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.context.ContextInformationInterface#
     * clearContextInformation()
     */
    @Override
    public void clearContextInformation() {
        SecurityContextHolder.clearContext();
    }
}
