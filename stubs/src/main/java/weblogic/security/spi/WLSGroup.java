/*
 * Stands in for the WebLogic server's security provider API (weblogic.security.spi), which no
 * package registry serves. Only what the program's principal classes use is here, written from
 * those callers.
 */
package weblogic.security.spi;

import java.security.Principal;

/**
 * Marks a principal that stands for a group to the application server's security framework.
 */
public interface WLSGroup extends Principal {
}
