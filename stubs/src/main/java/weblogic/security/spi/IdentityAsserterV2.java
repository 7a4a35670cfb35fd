/*
 * Stands in for weblogic.security.spi.IdentityAsserterV2 of the WebLogic server's security
 * provider API, which no package registry serves. An identity asserter of an authentication
 * provider (the program's providers have none).
 */
package weblogic.security.spi;

/**
 * An identity asserter of an authentication provider (the program's providers have none).
 */
public interface IdentityAsserterV2 {
}
