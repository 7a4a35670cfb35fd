/*
 * Wraps a service and forwards every call to it except logOutOfService, which instead posts a SAML
 * 2.0 logout request to a stored url. The argument extractor creates an instance for each request
 * and passes in the mapped internal url, which may be null. The loggedOutAlready flag, guarded by
 * the method's lock, lets logout act at most once per instance.
 */
package com.ralnoro.svcs.security.authentication.web.support;

import java.io.Serializable;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jasig.cas.authentication.principal.Principal;
import org.jasig.cas.authentication.principal.Response;
import org.jasig.cas.authentication.principal.Service;
import org.jasig.cas.authentication.principal.WebApplicationService;
import org.jasig.cas.util.DefaultUniqueTicketIdGenerator;
import org.jasig.cas.util.HttpClient;
import org.jasig.cas.util.SamlUtils;
import org.jasig.cas.util.UniqueTicketIdGenerator;

/**
 * <p>Wrapper for a WebApplicationService that stashes the logout url so that it can be used
 * to send a logout request for Single Sign Out.
 * </p>
 */
public final class LogoutAwareWebApplicationService implements WebApplicationService, Serializable {

    private static final long serialVersionUID = 1L;
    private static final Logger LOG = Logger.getLogger(LogoutAwareWebApplicationService.class);
    private static final UniqueTicketIdGenerator GENERATOR = new DefaultUniqueTicketIdGenerator();

    private WebApplicationService delegate;
    /**
     * Null when no external url prefix matched; logout then falls back to the delegate.
     */
    String logoutUrl;
    /**
     * Set on the first logout attempt whatever its outcome; later calls return true without
     * sending anything.
     */
    boolean loggedOutAlready = false;
    HttpClient httpClient;

    public LogoutAwareWebApplicationService(WebApplicationService delegate, String logoutUrl,
                                            HttpClient httpClient) {
        this.delegate = delegate;
        this.logoutUrl = logoutUrl;
        this.httpClient = httpClient;
    }

    public String getId() {
        return delegate.getId();
    }

    public Map<String, Object> getAttributes() {
        return delegate.getAttributes();
    }

    public void setPrincipal(Principal principal) {
        delegate.setPrincipal(principal);
    }

    /**
     * Override normal logout call and send the request to the stashed logout url rather than to the actual
     * Service, if there is one. Only sends the request once.
     */
    public synchronized boolean logOutOfService(String sessionIdentifier) {
        if (loggedOutAlready) {
            return true;
        }
        if (null == logoutUrl) {
            loggedOutAlready = true;
            // The flag is set before delegating, so a repeat call skips the delegate even if this
            // call throws.
            return delegate.logOutOfService(sessionIdentifier);
        }

        LOG.debug("Sending logout request for: " + this.getId());
        // The request carries a freshly generated id with prefix LR, the current time, and the
        // session identifier as its session index.
        final String logoutRequest = "<samlp:LogoutRequest " +
                "xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:protocol\" " +
                "ID=\"" + GENERATOR.getNewTicketId("LR") + "\" Version=\"2.0\" " +
                "IssueInstant=\"" + SamlUtils.getCurrentDateAndTime() + "\">" +
                "<saml:NameID xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\">@NOT_USED@</saml:NameID>" +
                "<samlp:SessionIndex>" + sessionIdentifier + "</samlp:SessionIndex>" +
                "</samlp:LogoutRequest>";

        // Marked before sending, so a send that returns false is not retried on later calls.
        loggedOutAlready = true;
        if (httpClient != null) {
            return httpClient.sendMessageToEndPoint(logoutUrl, logoutRequest, true);
        }
        // With no http client nothing is sent, yet this still counts as the one logout attempt.
        return false;
    }

    public Response getResponse(String ticketId) {
        return delegate.getResponse(ticketId);
    }


    public String getArtifactId() {
        return delegate.getArtifactId();
    }

    public boolean matches(final Service service) {
        return delegate.matches(service);
    }

    public String toString() {
        return getId();
    }
}
