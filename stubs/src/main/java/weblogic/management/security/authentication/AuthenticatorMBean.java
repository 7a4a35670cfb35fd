/*
 * Stands in for the WebLogic server's security management API (weblogic.management.security.authentication), which no package registry serves.
 * Only what the program's authentication providers call is here, written from those callers.
 */
package weblogic.management.security.authentication;

import weblogic.management.security.ProviderMBean;

/**
 * Configuration of an authentication provider; the control flag is one of REQUIRED, OPTIONAL,
 * REQUISITE, SUFFICIENT.
 */
public interface AuthenticatorMBean extends ProviderMBean {

    String getControlFlag();
}
