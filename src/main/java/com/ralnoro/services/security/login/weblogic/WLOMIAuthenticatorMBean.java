package com.ralnoro.services.security.login.weblogic;

import weblogic.management.security.authentication.AuthenticatorMBean;

/**
 * Configuration MBean of the metadata-server authentication provider (WLOMIAuthenticationProviderImpl),
 * as described by WLOMIAuthenticatorMBI: the server to log in to, and how.
 */
public interface WLOMIAuthenticatorMBean extends AuthenticatorMBean {

    /**
     * Every setting, port and flags included, is returned as a String.
     */
    String getHost();

    String getPort();

    String getDomain();

    String getDebug();

    String getEncrypt();

    String getAliasDomain();

    String getTrustedUser();

    String getTrustedPassword();
}
