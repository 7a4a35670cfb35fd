/*
 * Stands in for the WebLogic server's security provider API (weblogic.security.spi), which no package registry serves.
 * Only what the program's authentication providers call is here, written from those callers.
 */
package weblogic.security.spi;

import weblogic.management.security.ProviderMBean;

/**
 * Life cycle of a security provider: initialized with its configuration MBean, shut down by the
 * server.
 */
public interface SecurityProvider {

    void initialize(ProviderMBean mbean, SecurityServices services);

    String getDescription();

    void shutdown();
}
