package com.ralnoro.svcs.cluster.httpinvoker.stateful;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;

import java.net.URI;

import org.apache.log4j.Logger;
import org.springframework.remoting.support.RemoteInvocation;

/**
 * This RemoteInvocationProcessor should be configured on the client side. It
 * will place the URI from <code>StickyRandomPolicy</code> into the
 * RemoteInvocation object for transmission to the server.
 */
public class ClientRemoteInvocationStatefulServiceURIProcessor implements RemoteInvocationProcessor {
   /**
    * Copies the thread's sticky selection target into the invocation so the server can route to
    * the same instance; with no target the invocation is left unchanged.
    */
   public void process(RemoteInvocation ri) {
      URI statefulServiceURI = StickyRandomPolicy.getSelectionTarget();
      if (statefulServiceURI != null) {
         String value = statefulServiceURI.toString();
         // The attribute name must match what the server-side processor reads.
         ri.addAttribute("sasStatefulServiceURI", value);
         if (LOGGER.isDebugEnabled()) LOGGER.debug("set URI " + value);
      }
   }

   public void finish(RemoteInvocation ri) {}

   private static final Logger LOGGER = Logger.getLogger(ClientRemoteInvocationStatefulServiceURIProcessor.class);
}
