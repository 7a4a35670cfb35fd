/*
 * Stands in for the WebLogic server's security provider API (weblogic.security.spi), which no package registry serves.
 * Only what the program's authentication providers call is here, written from those callers.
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
