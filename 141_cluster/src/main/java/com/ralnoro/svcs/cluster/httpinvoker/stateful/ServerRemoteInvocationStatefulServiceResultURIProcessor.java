package com.ralnoro.svcs.cluster.httpinvoker.stateful;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.remoting.MutableRemoteInvocationAttributeResult;
import com.ralnoro.svcs.remoting.RemoteInvocationResultProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.SessionUtils;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceResultIdHolder;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.remoting.support.RemoteInvocationResult;

/**
 * This result processor must be setup on the server side. It will detect that a
 * stateful service was created and put an entry in the session mapping the
 * stateful ID to the stateful service's URI. Upon subsequent requests, the
 * {@link ServerRemoteInvocationStatefulServiceURIProcessor} will check that map
 * and setup the {@link StickyRandomPolicy} with the URI of the stateful service
 * so that requests for that service are routed to the correct server.
 * <p/>
 * You can use the setReturnsStatefulMethodName method to specify the name of a
 * method that registers or creates a stateful service.
 */
public class ServerRemoteInvocationStatefulServiceResultURIProcessor
implements RemoteInvocationResultProcessor {
    private static final Logger LOGGER = Logger.getLogger(ServerRemoteInvocationStatefulServiceResultURIProcessor.class);
    private Set<String> returnsStatefulMethodNamesSet = new HashSet<>(1);

    public void process(RemoteInvocationResult rir) {
        // A null name set disables the processor entirely.
        if (rir instanceof MutableRemoteInvocationAttributeResult && returnsStatefulMethodNamesSet != null) { 
            MutableRemoteInvocationAttributeResult riar = (MutableRemoteInvocationAttributeResult) rir;
            RemoteInvocation ri = riar.getRemoteInvocation();
            String methodName = ri != null ? ri.getMethodName() : null;

            if (returnsStatefulMethodNamesSet.contains(methodName)) {
                // The balancer's random choice for this request is the instance that created the
                // stateful service; it is cleared so it cannot apply to a later request on the
                // thread.
                URI uri = StickyRandomPolicy.getRandomChoice();

                if (uri != null) {
                    StickyRandomPolicy.clearRandomChoice();
                    String uriStr = uri.toString();
                    String id = StatefulServiceResultIdHolder.getId();

                    // The thread holder is tried first; the invocation result attribute is the
                    // fallback.
                    if (id == null) {
                        id = (String) riar.getAttribute(
                                "sasStatefulServiceResultId");
                    }

                    // The session map written here is what the server-side URI processor reads on
                    // later requests to route calls for this id.
                    SessionUtils.putObjectInSession(id, uriStr);

                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("mapped id to uri: " + id + '='
                                + uriStr);
                    }
                }
            }
        }
    }
    
    public void setReturnsStatefulMethodName(String returnsStatefulMethodName) {
        this.returnsStatefulMethodNamesSet.add(returnsStatefulMethodName);
    }
    
    public void setReturnsStatefulMethodNames(Set<String> returnsStatefulMethodNamesSet) {
        this.returnsStatefulMethodNamesSet = returnsStatefulMethodNamesSet;
    }
}
