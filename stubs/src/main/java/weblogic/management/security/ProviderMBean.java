/*
 * Stands in for the WebLogic server's security management API (weblogic.management.security), which no package registry serves.
 * Only what the program's authentication providers call is here, written from those callers.
 */
package weblogic.management.security;

/**
 * The configuration MBean the server hands a security provider at start-up.
 */
public interface ProviderMBean {

    String getDescription();

    String getVersion();
}
