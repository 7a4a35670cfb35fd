/*
 * Stands in for weblogic.security.spi.PrincipalValidator of the WebLogic server's security
 * provider API, which no package registry serves. Signs the principals a provider makes and checks
 * them again later; getPrincipalBaseClass names the class of the principals it handles.
 */
package weblogic.security.spi;

import java.security.Principal;

/**
 * Signs the principals a provider makes and checks them again later; getPrincipalBaseClass names
 * the class of the principals it handles.
 */
public interface PrincipalValidator {

    boolean validate(Principal principal) throws SecurityException;

    boolean sign(Principal principal);

    Class getPrincipalBaseClass();
}
