/*
 * Restores stateful routing on the server around each remote invocation, with process expected
 * before the call and finish after it. process turns the sasStatefulServiceURI attribute into
 * StickyRandomPolicy's selected URI. It then resolves a stateful id, from StatefulServiceIdHolder
 * or else the sasStatefulServiceId attribute, and uses the URI stored under that id in the HTTP
 * session as the selection target. finish clears the target and removes the session entry for
 * configured delete methods. Last, it clears the selected URI.
 */
package com.ralnoro.svcs.cluster.httpinvoker.stateful;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.SessionUtils;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceIdHolder;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.remoting.support.RemoteInvocation;

/**
 * This RemoteInvocationProcessor should be configured on the server side. It
 * will check for an entry in the HttpSession that is created by
 * {@link ServerRemoteInvocationStatefulServiceResultURIProcessor} in order to
 * load a URI from the session into the {@link StickyRandomPolicy} to route
 * requests.
 */
public class ServerRemoteInvocationStatefulServiceURIProcessor
implements RemoteInvocationProcessor {
    private static final Logger LOGGER = Logger.getLogger(ServerRemoteInvocationStatefulServiceURIProcessor.class);
    
    /**
     * Names of methods whose completion removes the id-to-URI entry from the session.
     */
    private Set<String> deleteStatefulMethodNames = new HashSet<>(1);
    
    public void process(RemoteInvocation ri) {
        // Malformed values are logged and then rethrown as a RuntimeException, which aborts the
        // invocation before any routing is set.
        String selectedUriStr = (String) ri.getAttribute("sasStatefulServiceURI");
        
        if (selectedUriStr != null) {
            try {
                URI selectedUri = new URI(selectedUriStr);
                
                if (selectedUri != null) {
                    StickyRandomPolicy.setSelectedURI(selectedUri);
                    
                    if (LOGGER.isDebugEnabled()) LOGGER.debug("set selected uri: " + selectedUri);
                }
            } catch (URISyntaxException e) {
                LOGGER.error("Syntax error in selected URI: " + selectedUriStr,e);
                
                throw new RuntimeException("Syntax error in selected URI: " + selectedUriStr,e);
            }
        }

        String id = StatefulServiceIdHolder.getId();

        if (id == null) {// Check to see if the id was sent as an invocation attribute
            id = (String) ri.getAttribute(
                    "sasStatefulServiceId");
        }

        if (id != null) {
            // The session maps the stateful id to a URI string; when no entry exists, no selection
            // target is set.
            String uriStr = (String) SessionUtils.getObjectFromSession(
                    id);

            if (uriStr != null) {
                try {
                   
                    URI uri = new URI(uriStr);

                    StickyRandomPolicy.setSelectionTarget(uri);

                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("set selection target uri: " + uri);
                    }
                } catch (URISyntaxException e) {
                    LOGGER.error("Syntax error in URI: " + uriStr, e);
                    throw new RuntimeException("Syntax error in selection target URI: " + uriStr, e);
                }
            }
        }
    }

    public void finish(RemoteInvocation ri) {
        // Clears the target first, regardless of method or of whether process set one.
        StickyRandomPolicy.clearSelectionTarget();
        
        if (LOGGER.isDebugEnabled()) LOGGER.debug("cleared selection target of StickyRandomPolicy");

        // Resolves the id the same way process does, and removes the session entry only when one
        // is present.
        if (deleteStatefulMethodNames != null && deleteStatefulMethodNames.contains(ri.getMethodName())) {
            String id = StatefulServiceIdHolder.getId();

            if (id == null) {
                id = (String) ri.getAttribute("sasStatefulServiceId");
            }

            Object value = SessionUtils.getObjectFromSession(id);

            if (value != null) {
                SessionUtils.removeObjectFromSession(id);

                if (LOGGER.isDebugEnabled()) LOGGER.debug(
                        "removed id: " + id);
            }
        }

        // The selected URI set from the request attribute is cleared on every finish, whether or
        // not a delete happened.
        StickyRandomPolicy.clearSelectedURI();
        
        if (LOGGER.isDebugEnabled()) LOGGER.debug("cleared selected uri of StickyRandomPolicy");
    }
    
    /**
     * Adds to the current set; a later call to setDeleteStatefulMethodNames replaces the set and
     * discards names added here.
     */
    public void setDeleteStatefulMethodName(String deleteStatefulMethodName) {
        deleteStatefulMethodNames.add(deleteStatefulMethodName);
    }
    
    public void setDeleteStatefulMethodNames(Set<String> deleteStatefulMethodNames) {
        this.deleteStatefulMethodNames = deleteStatefulMethodNames;
    }
}
