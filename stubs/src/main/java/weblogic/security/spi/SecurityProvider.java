/*
 * Stands in for weblogic.security.spi.SecurityProvider of the WebLogic server's security provider
 * API, which no package registry serves. Life cycle of a security provider: initialized with its
 * configuration MBean, shut down by the server.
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
