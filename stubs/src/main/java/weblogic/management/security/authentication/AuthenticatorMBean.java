/*
 * Stands in for weblogic.management.security.authentication.AuthenticatorMBean of the WebLogic
 * server's security management API, which no package registry serves. Configuration of an
 * authentication provider; the control flag is one of REQUIRED, OPTIONAL, REQUISITE, SUFFICIENT.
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
