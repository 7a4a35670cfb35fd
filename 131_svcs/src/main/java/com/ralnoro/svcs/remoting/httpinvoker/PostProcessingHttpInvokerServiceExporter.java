package com.ralnoro.svcs.remoting.httpinvoker;

import com.ralnoro.svcs.remoting.MutableRemoteInvocationAttributeResult;
import com.ralnoro.svcs.remoting.RemoteInvocationAttributeResult;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;
import com.ralnoro.svcs.remoting.RemoteInvocationResultProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.remoting.httpinvoker.HttpInvokerServiceExporter;
import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.remoting.support.RemoteInvocationResult;

/**
 * Extension of the HttpInvokerServiceExporter, which allows for  pre/post processing
 * of remote invocations/results on the server side.
 */
public class PostProcessingHttpInvokerServiceExporter extends HttpInvokerServiceExporter
{
    private static final Logger LOGGER = Logger.getLogger(PostProcessingHttpInvokerServiceExporter.class);

	/**
	 * After setPreProcessors this list holds only RemoteInvocationProcessor instances.
	 * invokeAndCreateResult casts each element without checking.
	 */
	private List preProcessors = new ArrayList();

    private List postProcessors = new ArrayList();

    /**
     * Set the pre processors that need to be invoked before and after the invocation on the target object.
     * Element objects must implement the RemoteInvocationProcessor interface; other objects are removed from the list.
     *
     * @param preProcessors
     */
    public void setPreProcessors(List preProcessors)
    {
        // The caller's list is kept and filtered in place, so it must support Iterator.remove. A
        // null list fails here with a NullPointerException.
        this.preProcessors = preProcessors;
        for (Iterator it = preProcessors.iterator(); it.hasNext();) {
            Object next = it.next();
            if (!(next instanceof RemoteInvocationProcessor)) {
                it.remove();
                if (LOGGER.isInfoEnabled()) {
                    LOGGER.info("Removing invalid object from collaboration list, " + next);
                }
            }
        }
    }


    /**
     * Set the post processors that need to be invoked after the invocation on the target object.
     * Element objects must implement the RemoteInvocationResultProcessor interface; other objects are removed from the list.
     *
     * @param postProcessors
     */
    public void setPostProcessors(List postProcessors)
    {
        // Filtered in place in the same way, leaving only RemoteInvocationResultProcessor
        // instances for the casts in invokeAndCreateResult.
        this.postProcessors = postProcessors;
        for (Iterator it = postProcessors.iterator(); it.hasNext();) {
            Object next = it.next();
            if (!(next instanceof RemoteInvocationResultProcessor)) {
                it.remove();
                if (LOGGER.isInfoEnabled()) {
                    LOGGER.info("Removing invalid object from collaboration list, " + next);
                }
            }
        }
    }

    /**
     * Same as RemoteInvocationExecutor, but invokes the post processor
     * on the resulting action and also builds out a
     * RemoteInvocationAttributeResult.
     * @see org.springframework.remoting.support.RemoteInvocationExecutor
     */
	@Override
	protected RemoteInvocationResult invokeAndCreateResult(
			RemoteInvocation invocation, Object targetObject)
	{
		// The pre-processors will run in the order they were set.
		// Pre-processors run before the target object's methods.
		// If a pre-processor throws an exception, we will not get to the actual method call
		// (useful for canceling calls).
		if ((null != preProcessors) && !preProcessors.isEmpty()) {
            for (Iterator it = this.preProcessors.iterator(); it.hasNext(); ) {
                RemoteInvocationProcessor riv = (RemoteInvocationProcessor) it.next();
                riv.process(invocation);
            }
        }
        // The superclass puts an exception from the target method into the result rather than
        // throwing it. The finish calls below therefore still run when the target fails.
        RemoteInvocationResult result = super.invokeAndCreateResult(invocation, targetObject);
        //In some instances, it is desirable for the pre-processors to resume their work
        //after the method call completes. This lets us set our thread local in a clean
        //way and clear it in a clean way, without a try/finally block..
        if ((null != preProcessors) && !preProcessors.isEmpty()) {
            // finish runs on every pre-processor in the order they were set. An exception from any
            // process or finish call skips all the calls after it.
            for (Iterator it = this.preProcessors.iterator(); it.hasNext(); ) {
                RemoteInvocationProcessor riv = (RemoteInvocationProcessor) it.next();
                riv.finish(invocation);
            }
        }

        // With no post-processors the plain result goes back and no attribute result is built.
        if (this.postProcessors.isEmpty()) {
            return result;
        }
        Object service = getService();

        // All post-processors share one mutable result and run in list order. The read-only copy
        // is made only after the last one has run.
        MutableRemoteInvocationAttributeResult mriar = new MutableRemoteInvocationAttributeResult(invocation, service, result);
        for (Iterator it = this.postProcessors.iterator(); it.hasNext(); ) {
            RemoteInvocationResultProcessor rirv = (RemoteInvocationResultProcessor) it.next();
            rirv.process(mriar);
        }
        RemoteInvocationAttributeResult riar = mriar.toRemoteInvocationAttributeResult();
        return riar;
    }
}
