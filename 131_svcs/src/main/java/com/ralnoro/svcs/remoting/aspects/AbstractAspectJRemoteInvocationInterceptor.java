/*
 * Runs configured processors around whatever join point a subclass's pointcut selects. invoke
 * takes the first RemoteInvocation argument and runs each pre-processor's process on it in list
 * order. It then proceeds, passes the returned value to the post-processors, and in a finally
 * block calls finish on the pre-processors that completed. A Boolean array shared by preProcess
 * and postProcessInvocation records which processors ran. The setters replace each list whole.
 */
package com.ralnoro.svcs.remoting.aspects;

import com.ralnoro.svcs.remoting.RemoteInvocationAttributeResult;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;
import com.ralnoro.svcs.remoting.RemoteInvocationResultProcessor;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.remoting.support.RemoteInvocationResult;

/**
 * Component that runs before/after remote invocation processors as a method interceptor.
 *
 */
public abstract class AbstractAspectJRemoteInvocationInterceptor {

  private static final Logger LOGGER = Logger.getLogger(AbstractAspectJRemoteInvocationInterceptor.class);

  /**
   * Each entry gets process before the call and finish after it, both in list order.
   */
  private List<RemoteInvocationProcessor> preProcessors = new ArrayList<RemoteInvocationProcessor>();
  private List<RemoteInvocationResultProcessor> postProcessors = new ArrayList<RemoteInvocationResultProcessor>();

  public void setPreProcessors(List<RemoteInvocationProcessor> processors) {

    this.preProcessors = processors;

    if (LOGGER.isInfoEnabled()) {
      LOGGER.info("RemoteInvocationIntercepter has preProcessors: " + preProcessors);
    }
  }

  public void setPostProcessors(List<RemoteInvocationResultProcessor> processors) {

    this.postProcessors = processors;

    if (LOGGER.isInfoEnabled()) {
      LOGGER.info("RemoteInvocationIntercepter has postProcessors: " + postProcessors);
    }
  }

  public abstract void pointcut();

  @SuppressWarnings("unused")
  @Around("pointcut()")
  public Object invoke(ProceedingJoinPoint jp) throws Throwable {

    RemoteInvocation ri = null;
    Object[] args = jp.getArgs();

    // With no argument array, neither kind of processor runs.
    if (null == args) {
      return jp.proceed();
    }

    // use the first argument that is a remote invocation
    for (int i=0; i<args.length; i++) {
      if (args[i] instanceof RemoteInvocation) {
        ri = (RemoteInvocation) args[i];
        break;
      }
    }

    // Entries stay null until preProcess marks them, and the array is sized from the list present
    // at this call.
    Boolean[] processorRan = new Boolean[preProcessors.size()];

    try {

      preProcess(ri, processorRan);

      Object value = jp.proceed();

      // This runs even when no RemoteInvocation argument was found, because only the
      // pre-processing steps depend on ri.
      value = postProcessResult(value);

      return value;

    } finally {
      // This runs even if preProcess, the target or a post-processor throws, so every processor
      // whose process returned gets finish called.
      postProcessInvocation(ri, processorRan);
    }

  }

  private void postProcessInvocation(RemoteInvocation ri, Boolean[] processorRan) {

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Pre-processing remote invocation.");
    }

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
        // Stops at the first unmarked slot: if process threw at index 2, only processors 0 and 1
        // are finished.
        break;
      }

      try {
        if (LOGGER.isDebugEnabled()) {
          LOGGER.debug("Processing " + riv.getClass().getName());
        }
        riv.finish(ri);
        if (LOGGER.isDebugEnabled()) {
          LOGGER.debug("Processed " + riv.getClass().getName());
        }
      } catch (Throwable t) {
        LOGGER.error("Error running post processing stage of processor " + riv.getClass().getName(), t);
      }
    }

  }

  private void preProcess(RemoteInvocation ri, Boolean[] processorRan) {

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Pre-processing remote invocation.");
    }

    if (null == ri) {
      return;
    }

    if (preProcessors.isEmpty()) {
      return;
    }

    for (int index = 0; index < preProcessors.size(); index++) {
      RemoteInvocationProcessor riv = preProcessors.get(index);

      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Processing " + riv.getClass().getName());
      }

      // An exception here leaves invoke before the target runs, and the finally block still
      // finishes the processors marked before it.
      riv.process(ri);
      // mark this processor as having run
      processorRan[index] = Boolean.TRUE;
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Processed " + riv.getClass().getName());
      }

    }

  }

  private Object postProcessResult(Object result) {

    // Only null or a RemoteInvocationResult goes on; any other return value passes through
    // unchanged.
    if (!(result == null ||
          result instanceof RemoteInvocationResult)) {
      return result;
    }

    if (postProcessors.isEmpty()) {
      return result;
    }

    // Wrap the result if necessary.
    RemoteInvocationAttributeResult riar;

    // A plain result is wrapped so that result processors receive the attribute-carrying type,
    // while an already wrapped one is reused; the wrapper is what invoke returns.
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
