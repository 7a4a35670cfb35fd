/*
 * Stands in for the WebLogic server's security provider API (weblogic.security.spi), which no package registry serves.
 * Only what the program's authentication providers call is here, written from those callers.
 */
package weblogic.security.spi;

import javax.security.auth.login.AppConfigurationEntry;

/**
 * An authentication provider: the login module the server runs for it, the one it runs for
 * identity assertion, and the validator of the principals it makes.
 */
public interface AuthenticationProviderV2 extends SecurityProvider {

    AppConfigurationEntry getLoginModuleConfiguration();

    AppConfigurationEntry getAssertionModuleConfiguration();

    PrincipalValidator getPrincipalValidator();

    IdentityAsserterV2 getIdentityAsserter();
}
