/*
 * Runs the remote invocation processor chain as an AOP Alliance MethodInterceptor, so it applies
 * to whatever calls it is registered against. invoke takes the first RemoteInvocation argument,
 * runs each pre-processor's process in list order, proceeds, and hands a null or
 * RemoteInvocationResult return to the post-processors. In a finally block it calls finish on the
 * pre-processors that completed. The Boolean array passed between preProcess and
 * postProcessInvocation is the only per-call state, while both processor lists are shared fields
 * that the setters replace.
 */
package com.ralnoro.svcs.remoting.aspects;

import com.ralnoro.svcs.remoting.RemoteInvocationAttributeResult;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;
import com.ralnoro.svcs.remoting.RemoteInvocationResultProcessor;

import java.util.ArrayList;
import java.util.List;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;
import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.remoting.support.RemoteInvocationResult;

/**
 * Component that runs before/after remote invocation processors as a method interceptor.
 *
 */
@Deprecated
public class RemoteInvocationInterceptor implements MethodInterceptor {

  private static final Logger LOGGER = Logger.getLogger(RemoteInvocationInterceptor.class);

  private List<RemoteInvocationProcessor> preProcessors = new ArrayList<RemoteInvocationProcessor>();
  private List<RemoteInvocationResultProcessor> postProcessors = new ArrayList<RemoteInvocationResultProcessor>();

  public void setPreProcessors(List<RemoteInvocationProcessor> processors) {

    this.preProcessors = processors;

    LOGGER.info("RemoteInvocationIntercepter has preVisitors: " + preProcessors);
  }

  public void setPostProcessors(List<RemoteInvocationResultProcessor> processors) {

    this.postProcessors = processors;

    LOGGER.info("RemoteInvocationIntercepter has postVisitors: " + postProcessors);
  }

  @Override
  public Object invoke(MethodInvocation mi) throws Throwable {

    RemoteInvocation ri = null;
    Object[] args = mi.getArguments();

    // Without an argument array the call proceeds with no processing at all.
    if (null == args) {
      return mi.proceed();
    }

    // use the first argument that is a remote invocation
    for (int i=0; i<args.length; i++) {
      if (args[i] instanceof RemoteInvocation) {
        ri = (RemoteInvocation) args[i];
        break;
      }
    }

    // Slots left null mean that processor never completed process; the size follows the
    // pre-processor list at this call.
    Boolean[] processorRan = new Boolean[preProcessors.size()];

    try {

      preProcess(ri, processorRan);

      Object value = mi.proceed();

      // Result processing still runs when no RemoteInvocation argument was found.
      value = postProcessResult(value);

      return value;

    } finally {
      // The finally block lets processors finish after a failed target call or a failing
      // post-processor, not only after success.
      postProcessInvocation(ri, processorRan);
    }

  }

  private void postProcessInvocation(RemoteInvocation ri, Boolean[] processorRan) {

    LOGGER.debug("Pre-processing remote invocation.");

    if (null == ri) {
      return;
    }

    if (preProcessors.isEmpty()) {
      return;
    }

    for (int index = 0; index < preProcessors.size(); index++) {
      RemoteInvocationProcessor riv = preProcessors.get(index);

      // only run post processors that ran pre processors
      if (null == processorRan[index] || !processorRan[index]) {
        // Finishing stops at the first processor whose process did not complete, so with three
        // processors where the second threw, only the first is finished.
        break;
      }

      try {
        LOGGER.debug("Processing " + riv.getClass().getName());
        riv.finish(ri);
        LOGGER.debug("Processed " + riv.getClass().getName());
      } catch (Throwable t) {
        LOGGER.error("Error running post processing stage of processor " + riv.getClass().getName(), t);
      }
    }

  }

  private void preProcess(RemoteInvocation ri, Boolean[] processorRan) {

    LOGGER.debug("Pre-processing remote invocation.");

    if (null == ri) {
      return;
    }

    if (preProcessors.isEmpty()) {
      return;
    }

    for (int index = 0; index < preProcessors.size(); index++) {
      RemoteInvocationProcessor riv = preProcessors.get(index);
      LOGGER.debug("Processing " + riv.getClass().getName());
      // If this throws, later processors are skipped, the target is not called, and the exception
      // reaches the caller after the finally block.
      riv.process(ri);
      // mark this processor as having run
      processorRan[index] = Boolean.TRUE;
      LOGGER.debug("Processed " + riv.getClass().getName());

    }

  }

  private Object postProcessResult(Object result) {

    // Values that are neither null nor a RemoteInvocationResult skip the post-processors.
    if (!(result == null ||
          result instanceof RemoteInvocationResult)) {
      return result;
    }

    if (postProcessors.isEmpty()) {
      return result;
    }

    // Wrap the result if necessary.
    RemoteInvocationAttributeResult riar;

    // Post-processors always see a RemoteInvocationAttributeResult: a plain result is wrapped, and
    // the wrapper replaces the original return value.
    if (!(result instanceof RemoteInvocationAttributeResult)) {
      RemoteInvocationResult rir = (RemoteInvocationResult) result;
      riar = new RemoteInvocationAttributeResult(rir);
    } else {
      riar = (RemoteInvocationAttributeResult) result;
    }

    for (RemoteInvocationResultProcessor rirv : postProcessors) {
      rirv.process(riar);
    }

    return riar;
  }

}
