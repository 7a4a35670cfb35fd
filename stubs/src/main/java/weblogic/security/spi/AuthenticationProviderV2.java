/*
 * Stands in for weblogic.security.spi.AuthenticationProviderV2 of the WebLogic server's security
 * provider API, which no package registry serves. An authentication provider: the login module the
 * server runs for it, the one it runs for identity assertion, and the validator of the principals
 * it makes.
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
