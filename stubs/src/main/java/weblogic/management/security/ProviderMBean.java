/*
 * Stands in for weblogic.management.security.ProviderMBean of the WebLogic server's security
 * management API, which no package registry serves. The configuration MBean the server hands a
 * security provider at start-up.
 */
package weblogic.management.security;

/**
 * The configuration MBean the server hands a security provider at start-up.
 */
public interface ProviderMBean {

    String getDescription();

    String getVersion();
}
