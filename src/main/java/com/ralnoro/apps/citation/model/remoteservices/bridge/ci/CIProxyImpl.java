package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

import com.ralnoro.apps.citation.model.remoteservices.bridge.RemoteServiceException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;

/**
 * The proxy of the query transfer service that exports a query for a user session: one
 * interaction hands the service the information map and the user's selection on it (the
 * service keeps them as one transfer when the interaction completes).
 */
public class CIProxyImpl extends CIProxyBaseImpl {

  public CIProxyImpl(SessionScopeManager session) {
    super("export");
    setSession(session);
  }

  /** Exports the request's map and selection to the service in one interaction. */
  public void export(CIPromptsRequest request) throws RemoteServiceException {
    interactionBegins();
    updateRequestParams(request);
    interactionComplete();
  }
}
