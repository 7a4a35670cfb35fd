/*
 * Restores a correlator carried as a remote invocation attribute into the receiving thread's log4j
 * MDC, under the key the client side reads.
 */
package com.ralnoro.svcs.remoting.arm;

import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;

import org.apache.log4j.MDC;
import org.springframework.remoting.support.RemoteInvocation;

public class ServerRemoteInvocationArmProcessor implements
    RemoteInvocationProcessor {

  @Override
  public void process(RemoteInvocation ri) {

    String armCorr = (String) ri.getAttribute("sasArmCorrelator");
    // A missing attribute leaves the MDC as it is, and finish never removes the value.
    if (null != armCorr) {
      String mdcKey = "ARM.InternalCorrelator";
      MDC.put(mdcKey, armCorr);
    }

  }

  @Override
  public void finish(RemoteInvocation ri) {
    // no op
  }


}
