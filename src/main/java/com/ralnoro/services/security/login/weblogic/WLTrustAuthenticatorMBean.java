package com.ralnoro.services.security.login.weblogic;

import weblogic.management.security.authentication.AuthenticatorMBean;

/**
 * Configuration MBean of the trusted-user authentication provider (WLTrustAuthenticationProviderImpl),
 * as described by WLTrustAuthenticatorMBI: the server to log in to and the trusted user to do it as.
 */
public interface WLTrustAuthenticatorMBean extends AuthenticatorMBean {

    /**
     * Every setting, port and flags included, is returned as a String.
     */
    String getHost();

    String getPort();

    String getDomain();

    String getTrustedUser();

    String getTrustedPassword();

    String getDebug();

    String getEncrypt();
}
