/*
 * Stands in for the WebLogic server's security provider API (weblogic.security.spi), which no package registry serves.
 * Only what the program's authentication providers call is here, written from those callers.
 */
package weblogic.security.spi;

/**
 * Services the server offers a security provider when it initializes it.
 */
public interface SecurityServices {
}
