/*
 * Stands in for weblogic.security.spi.WLSGroup of the WebLogic server's security provider API,
 * which no package registry serves. Marks a principal that stands for a group to the application
 * server's security framework.
 */
package weblogic.security.spi;

import java.security.Principal;

/**
 * Marks a principal that stands for a group to the application server's security framework.
 */
public interface WLSGroup extends Principal {
}
