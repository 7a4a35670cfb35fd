/*
 * Stands in for the WebLogic server's security provider API (weblogic.security.spi), which no package registry serves.
 * Only what the program's authentication providers call is here, written from those callers.
 */
package weblogic.security.spi;

/**
 * An identity asserter of an authentication provider (the program's providers have none).
 */
public interface IdentityAsserterV2 {
}
