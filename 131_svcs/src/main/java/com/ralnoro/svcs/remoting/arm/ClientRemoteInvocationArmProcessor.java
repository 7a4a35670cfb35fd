/*
 * Copies the correlator held in the current thread's log4j MDC onto an outgoing remote invocation
 * as an attribute, so the receiving side can read it back.
 */
package com.ralnoro.svcs.remoting.arm;

import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;

import org.apache.log4j.MDC;
import org.springframework.remoting.support.RemoteInvocation;

public class ClientRemoteInvocationArmProcessor implements
    RemoteInvocationProcessor {

  @Override
  public void process(RemoteInvocation ri) {

    String mdcKey = "ARM.InternalCorrelator";
    String correlator = (String) MDC.get(mdcKey);
    // The attribute is set even when the MDC holds no value.
    ri.addAttribute("sasArmCorrelator", correlator);

  }

  @Override
  public void finish(RemoteInvocation ri) {
    // no op
  }


}
