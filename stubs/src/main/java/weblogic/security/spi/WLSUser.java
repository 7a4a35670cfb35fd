/*
 * Stands in for weblogic.security.spi.WLSUser of the WebLogic server's security provider API,
 * which no package registry serves. Marks a principal that stands for a user to the application
 * server's security framework.
 */
package weblogic.security.spi;

import java.security.Principal;

/**
 * Marks a principal that stands for a user to the application server's security framework.
 */
public interface WLSUser extends Principal {
}
