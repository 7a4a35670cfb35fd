/*
 * Contract for checking a service ticket against a requesting service.
 */
package com.ralnoro.svcs.security.authentication.web;

import org.jasig.cas.authentication.principal.Service;

public interface ServiceValidityChecker {

    ServiceCheckResult check(String ticketId, Service service);
}
