/*
 * Singleton that reports which remote services reports can link to: it asks RemoteCIFactory for a
 * connection for the session and returns that connection's registry details as a list of at most
 * one entry.
 */
package com.ralnoro.apps.citation.model.remoteservices.bridge;

import com.ralnoro.apps.citation.model.remoteservices.bridge.ci.RemoteCIFactory;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows which remote services reports can link to: those of the services the application can
 * talk to (the query transfer service of the customer-intelligence product) that the service
 * registry lists.
 */
public final class RegisteredServices {

    private static final RegisteredServices INSTANCE = new RegisteredServices();

    private RegisteredServices() {
    }

    public static RegisteredServices instance() {
        return INSTANCE;
    }

    /** @return the linkable services registered for the session's user; empty when there is none */
    public List<RegisteredServiceDetails> getKnownLinkableServices(SessionScopeManager session) {
        // Sized for the single service it can hold.
        List<RegisteredServiceDetails> rval = new ArrayList<RegisteredServiceDetails>(1);
        try {
            RegisteredServiceDetails ci = RemoteCIFactory.instance().createRemoteCIConnection(session).getRegistryDetails();
            // Null details leave the list empty.
            if (ci != null) {
                rval.add(ci);
            }
        } catch (RuntimeException e) {
            // A runtime failure is logged as a warning and the empty list is returned instead of
            // an exception; the session's own log is used, so the session must not be null here.
            session.getLog(this).log(Log.WARN, "Cannot read the service registry: ", e);
        }
        return rval;
    }
}
