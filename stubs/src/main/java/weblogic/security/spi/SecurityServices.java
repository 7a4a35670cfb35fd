/*
 * Stands in for weblogic.security.spi.SecurityServices of the WebLogic server's security provider
 * API, which no package registry serves. Services the server offers a security provider when it
 * initializes it.
 */
package weblogic.security.spi;

/**
 * Services the server offers a security provider when it initializes it.
 */
public interface SecurityServices {
}
