package com.ralnoro.svcs.security.authentication.web.support;

import java.io.Serializable;
import java.util.Map;

import org.jasig.cas.authentication.principal.Principal;
import org.jasig.cas.authentication.principal.Response;
import org.jasig.cas.authentication.principal.Service;
import org.jasig.cas.authentication.principal.WebApplicationService;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * <p>Ignore case when matching (comparing) the service id to another service ID. Query and fragment
 * are ignored as well; everything else is delegated to the wrapped service.
 * </p>
 */
public final class CaseInsensitiveWebApplicationService implements WebApplicationService, Serializable {

    private static final long serialVersionUID = 1L;
    private WebApplicationService delegate;

    public CaseInsensitiveWebApplicationService(WebApplicationService delegate) {
        this.delegate = delegate;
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

    public boolean logOutOfService(String sessionIdentifier) {
        return delegate.logOutOfService(sessionIdentifier);
    }

    public Response getResponse(String ticketId) {
        return delegate.getResponse(ticketId);
    }


    public String getArtifactId() {
        return delegate.getArtifactId();
    }

    public boolean matches(final Service service) {
        // strip out the query and fragment from both URL forms before comparing them.
        String id1 = UriComponentsBuilder.fromUriString(service.getId())
                .replaceQuery(null)
                .fragment(null)
                .build()
                .toUriString();

        String id2 = UriComponentsBuilder.fromUriString(this.getId())
                .replaceQuery(null)
                .fragment(null)
                .build()
                .toUriString();
        // The whole string is compared without case, so paths that differ only in case are treated
        // as the same service.
        return id1.equalsIgnoreCase(id2);
    }


    public String toString() {
        return getId();
    }
}
