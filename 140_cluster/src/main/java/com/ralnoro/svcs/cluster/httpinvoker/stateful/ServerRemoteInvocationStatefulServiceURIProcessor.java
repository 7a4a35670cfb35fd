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

/*
 * This class is responsible for translating incoming sessionIDs into URIs
 * and setting the URI on the StickyRandomPolicy
 */ 
public class ServerRemoteInvocationStatefulServiceURIProcessor implements RemoteInvocationProcessor {

    private static final Logger logger = Logger.getLogger(ServerRemoteInvocationStatefulServiceURIProcessor.class);
    private Set<String> deleteStatefulMethodNames = new HashSet<String>(1);

    /**
     * Precedence: a URI sent by the client wins, then an id on this thread, then an id attribute
     * resolved through the session. If nothing is found, the selection target is left untouched. A
     * malformed URI fails the request with a RuntimeException.
     */
    public void process(RemoteInvocation ri) {
        String uriStr = (String) ri.getAttribute("sasStatefulServiceURI");  // always accept a URI from the client (for session affinity)
        if (uriStr == null) {                                               // if no URI given then look up by sessionID
            String id = StatefulServiceIdHolder.getId();                    // try getting id from the current thread first
            if (id == null) {
                id = (String) ri.getAttribute("sasStatefulServiceId");      // if nothing found on the thread, use provided id
            }
            if (id != null) {
                uriStr = (String) SessionUtils.getObjectFromSession(id);    // if an id is found, look up the URI associated with that id
            }
        }
        if (uriStr != null) {
            try {
                URI uri = new URI(uriStr);
                StickyRandomPolicy.setSelectionTarget(uri);
                if (logger.isDebugEnabled()) {
                    logger.debug("set uri: " + uri);
                }
            } catch (URISyntaxException e) {
                logger.error("Syntax error in URI: " + uriStr, e);
                throw new RuntimeException("Syntax error in URI: " + uriStr, e);
            }
        }
    }

    /**
     * This clears the target unconditionally, so it must run on the same thread as process, after
     * the call.
     */
    public void finish(RemoteInvocation ri) {
        StickyRandomPolicy.clearSelectionTarget();
        if (logger.isDebugEnabled()) {
            logger.debug("cleared selection target of StickyRandomPolicy");
        }

        /*
         * If deleteStatefulMethodName set, and current method one of these, 
         * then check if there is a id and if yes, delete it
         */
        if ((deleteStatefulMethodNames != null) && 
            deleteStatefulMethodNames.contains(ri.getMethodName())) {
            // The id is resolved in the same order as in process, without the client URI.
            String id = StatefulServiceIdHolder.getId();
            if (id == null) {
                id = (String) ri.getAttribute("sasStatefulServiceId");
            }

            if (SessionUtils.getObjectFromSession(id) != null) {
                SessionUtils.removeObjectFromSession(id);
                if (logger.isDebugEnabled()) {
                    logger.debug("removed id: " + id);
                }
            }
           
        }
        
    }

    /**
     * This adds to the current set. A later call to setDeleteStatefulMethodNames replaces the
     * whole set, including names added here.
     */
    public void setDeleteStatefulMethodName(String deleteStatefulMethodName) {
        this.deleteStatefulMethodNames.add(deleteStatefulMethodName);
    }

    public void setDeleteStatefulMethodNames(Set<String> deleteStatefulMethodNames) {
        this.deleteStatefulMethodNames = deleteStatefulMethodNames;
    }
    
    
}
