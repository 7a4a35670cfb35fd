package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.events.ApplicationMonitorResources;
import com.ralnoro.services.events.broker.Message;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.SecurityContext;
import com.ralnoro.services.events.broker.util.ActiveNodeElement;
import com.ralnoro.services.events.broker.util.EventRequest;
import com.ralnoro.services.events.broker.util.TaskRunnable;
import com.ralnoro.services.events.broker.util.ThreadPool;
import com.ralnoro.services.security.GetSubject;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TimeZone;

import javax.security.auth.Subject;

import org.w3c.dom.DocumentFragment;

/**
 * This is the processor for runtime flows.  It utilizes an internal thread pool for
 * executing nodes in parallel. It utilizes <code>RuntimeOutput</code> objects to
 * buffer messages for coalescing as needed.  The output of the flow is the union
 * of the output of all highest level consumable nodes in the runtime flow graph.
 */
@SASScope
public class RuntimeFlow extends EventProcessor implements TaskRunnable {

    /** The serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * Contructor.
     *
     * @param      processFlow  - The flow.
     * @param      eventRequest - The EventRequest that deliverd this message
     *                            to the ProcessFlow.
     * @param      message      - The message delivered by the EventRequest.
     * @param      tp           - The thread pool associated with the broker.
     *
     * @exception  java.lang.IllegalArgumentException
     *                          This exception is thrown if processFlow or tp is null.
     * @exception  java.rmi.RemoteException
     *                          This Exception is thrown if any of the Broker's calls
     *                          to a RemoteObject (PushHandler, EventRequest, Message...)
     *                          fails.
     */
    public RuntimeFlow(ProcessFlow   processFlow,
                       EventRequest  eventRequest,
                       Message       message,
                       ThreadPool    tp) throws java.lang.IllegalArgumentException,
                                                RemoteException {
        super(eventRequest, message, RuntimeFlow.class);

        if (processFlow == null || tp == null) {
            throw new java.lang.IllegalArgumentException();
        }
        else {
            _processFlow = processFlow;
            _tp          = tp;
            // _self is the monitor shared by fireNodes and the node workers for wait and notify,
            // and it is the target of the response calls from ProcessNodeHandler.
            _self        = this;
        }
    }

    /**
     * Executes the flow.
     *
     * @exception  java.lang.InterruptedException
     *                          during normal Thread.interrupt() processing.
     *
     * @see   com.ralnoro.services.events.broker.util.TaskRunnable#run()
     */
    @Override
    public void run() throws java.lang.InterruptedException {

        // Set the start time of the flow.
        // Dates stored in UTC format are in the form
        // yyyy-MM-dd'T'HH:mm:ss'Z'.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // The formatter's zone is set to UTC so that the literal 'Z' in the pattern is accurate.
        // Without it, local time would be written with a UTC marker.
        TimeZone UTC = TimeZone.getTimeZone("UTC");

        formatter.setTimeZone(UTC);
        _startTime = formatter.format(new Date());

        if (_applicationMonitorLogger != null &&
            _applicationMonitorLogger.isLoggingEnabled()) {
            _applicationMonitorLogger.log(ApplicationMonitorResources.COLUMN_ACTION,     ApplicationMonitorResources.ACTION_FLOW_START,
                                          ApplicationMonitorResources.COLUMN_EVENT_NAME, _eventRequest.getEventName(),
                                          ApplicationMonitorResources.COLUMN_HANDLER_NAME, _processFlow.getName(),
                                          ApplicationMonitorResources.COLUMN_INFORMATION,  "");
        }
        // Log 'start event'.
        if (_logger != null && _logger.isInfoEnabled()) {
            _logger.info(MessageFormat.format(rb.getString("RuntimeFlow.start.fmt.txt"),
                                              new Object[] {_processFlow.getName(),
                                                            Thread.currentThread().getName()}));
        }

        // Thread.setPriority throws IllegalArgumentException outside MIN_PRIORITY..MAX_PRIORITY
        // (1..10) and may throw SecurityException. Both are logged, and the flow then runs at its
        // current priority.
        if (_eventRequest.getPriority() != Thread.NORM_PRIORITY) {

            try {
                if (_logger != null && _logger.isDebugEnabled()) {
                    _logger.debug(MessageFormat.format(rb.getString("RuntimeFlow.adjustPriority.fmt.txt"),
                                                       new Object[] {Integer.valueOf(_eventRequest.getPriority())}));
                }
                Thread.currentThread().setPriority(_eventRequest.getPriority());
            }
            catch (IllegalArgumentException ie) {
                if (_logger != null) {
                    _logger.error(MessageFormat.format(rb.getString("RuntimeFlow.adjustPriorityIllegalArgumentException.fmt.txt"),
                                                       new Object[] {ie.getMessage()}));
                }
            }
            catch (SecurityException se) {
                if (_logger != null) {
                    _logger.error(MessageFormat.format(rb.getString("RuntimeFlow.adjustPrioritySecurityException.fmt.txt"),
                                                       new Object[] {se.getMessage()}));
                }
            }
        }

        // Start the flow.  A runtime version of the flow definition
        // graph is built.  The starting node of the flow is fired, and
        // messages to subsequent nodes are buffered for coalescing as
        // needed.  Output messages of overlapping consumable nodes at
        // the highest level of the runtime flow graph are coalesced
        // according to preset rules, and then passed to the originator.
        try {
            // If building the graph throws InitializationException, no node fires. The finally
            // block still replies to the originator and releases the session context.
            readyForRuntime();

            // A flow with no start node fires nothing at first. fireNodes then returns at once,
            // because no output is buffered and no node is running.
            if (_startingNode != null) {
                _startingNode.setRuntimeMessage(_message);

                fireNode(_startingNode);
            }

            fireNodes();
        }
        catch (InitializationException ie) {
            if (_logger != null) {
                _logger.error(MessageFormat.format(rb.getString("RuntimeFlow.readyForRuntimeInitializationException.fmt.txt"),
                                                   new Object[] {ie.getMessage()}));
            }
        }
        finally {
            // Reply to the originator of the request.
            replyToOriginator(MessageFormat.format(rb.getString("RuntimeFlow.providerName.fmt.txt"),
                                                   new Object[] {_processFlow.getName()}));

            // Report any dead messages (messages that are never consumed).
            reportDeadMessages();

            // Destroy the session context if needed.
            SessionContextInterface sc = _message.getSecurityContext().getSessionContext();

            if (sc != null) {
                Map sessionMap = _eventRequest.getSessionContextUsage();

                // The usage map is shared by every flow started from this EventRequest. The read,
                // decrement and write back must happen under one lock, or two flows ending
                // together could both see the same count.
                synchronized(sessionMap) {
                    Object usage = sessionMap.get(sc);

                    // Only a count stored as an Integer is handled. A session context with no
                    // entry, or with another kind of value, is left as it is and not destroyed.
                    if (usage instanceof Integer) {
                        int usageCount = ((Integer)usage).intValue();
                        --usageCount;

                        // The last flow using this session context destroys it. For example, a
                        // count of 2 becomes 1 and is written back, and a count of 1 reaches 0 and
                        // ends here.
                        if (usageCount == 0) {
                            try {
                                // If this flow got the session context because of
                                // an incoming message with its locked state's' lockid,
                                // then unlock it using the lockid.
                                SessionContextInterface sendersSessionContext = _eventRequest.getSecurityContext().getSessionContext();

                                // The unlock is matched by reference. Only the sender's own
                                // session context is unlocked with the sender's lock before it is
                                // destroyed.
                                if (sc == sendersSessionContext) {
                                    Object sendersLock = _eventRequest.getSecurityContext().getSessionContextLock();

                                    if (sendersLock != null) {
                                        sc.unlock(sendersLock);
                                    }
                                }

                                sc.destroy();
                            }
                            catch (Throwable t) {
                                // Only log failures to destroy the session context.
                                if (_logger != null) {
                                    _logger.warn(MessageFormat.format(rb.getString("RuntimeFlow.destroySCException.fmt.txt"),
                                                                      new Object[] {t.getClass().getName() + ": " + t.getMessage()}));
                                }
                            }

                            // Remove the sc from the map.  This
                            // map is shared by all ProcessFlows
                            // started by the EventRequest that
                            // runs them all.
                            sessionMap.remove(sc);
                        }
                        else {
                            // Replace the sc entry with the new integer value.
                            sessionMap.put(sc, Integer.valueOf(usageCount));
                        }
                    }
                }
            }
            // Pool threads are reused, so the priority raised or lowered for this request is reset
            // before the thread goes back to the pool.
            if (Thread.currentThread().getPriority() != Thread.NORM_PRIORITY) {
                Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
            }

            // Log 'end event'.
            if (_applicationMonitorLogger != null &&
                _applicationMonitorLogger.isLoggingEnabled()) {
                _applicationMonitorLogger.log(ApplicationMonitorResources.COLUMN_ACTION,     ApplicationMonitorResources.ACTION_FLOW_END,
                                              ApplicationMonitorResources.COLUMN_EVENT_NAME, _eventRequest.getEventName(),
                                              ApplicationMonitorResources.COLUMN_HANDLER_NAME, _processFlow.getName(),
                                              ApplicationMonitorResources.COLUMN_INFORMATION,  "");
            }

            // The loggers are cleared only after the end-of-flow entries are written. Code that
            // runs after this point finds them null, which is why logging elsewhere checks for
            // null.
            _applicationMonitorLogger = null;

            if (_logger != null && _logger.isInfoEnabled()) {
                _logger.info(MessageFormat.format(rb.getString("RuntimeFlow.end.fmt.txt"),
                                                  new Object[] {_processFlow.getName(),
                                                                Thread.currentThread().getName()}));
            }

            _logger = null;
        }
    }

    /**
     * This method will loop over all output messages that are buffered, waiting
     * to be delivered, firing nodes as it goes.  Pending messages will be
     * coalesced if more than one message is pending per input.  Since new
     * output messages could be delivered as current nodes complete, we will
     * keep looping while nodes are firing or while messages are still waiting to
     * be delivered.
     *
     * @exception  java.lang.InterruptedException
     *                          during normal Thread.interrupt() processing.
     */
    private void fireNodes() throws java.lang.InterruptedException {

        // Keep looping while output is buffered. In async mode also keep looping while any node is
        // still running, since it may yet propagate new output. In sync mode every fire has
        // returned before this check.
        while (!_runtimeOutputs.isEmpty() || (_processFlow.isAsyncMode() && isNodeExecuting())) {
            if (Thread.interrupted() == true) {
                interruptNodes();
                throw (new InterruptedException());
            }

            boolean bNothingProcessedThisGoAround = true;

            synchronized(_runtimeOutputs) {
                Iterator runtimeOutputIter = _runtimeOutputs.iterator();

                while (runtimeOutputIter.hasNext()) {
                    RuntimeOutput runtimeOutput = (RuntimeOutput)runtimeOutputIter.next();

                    // Swap the chosen buffer for the most downstream one whose node is not a
                    // predecessor of any other buffered node. A node is never fired while an
                    // upstream buffer could still add messages for it, so coalescing sees every
                    // input.
                    runtimeOutput = getNextRuntimeOutput(runtimeOutput, null);

                    RuntimeFlowNode node = runtimeOutput.getNode();

                    // If we're running asynchronously and one of this node's predecessors is
                    // excuting, then ignore it.
                    if (_processFlow.isAsyncMode() == true &&
                        node.isPredExecuting()        == true) {
                        continue;
                    }

                    bNothingProcessedThisGoAround = false;

                    // Remove the buffer before draining it. A propagate() running at the same time
                    // then starts a new buffer for this node instead of adding to one that has
                    // already been consumed.
                    _runtimeOutputs.remove(runtimeOutput);

                    // Hand every buffered message to the runtime node
                    // (for coalescing), then fire the node.
                    while (true) {
                        Message message = runtimeOutput.getMessage();

                        if(message == null) {
                            if (Thread.interrupted() == true) {
                                interruptNodes();
                                throw (new InterruptedException());
                            }

                            fireNode(node);
                            break;
                        }
                        else {
                            node.setRuntimeMessage(message);
                        }
                    }

                    // Stop after one buffered output per pass: the list can change while nodes
                    // run, so the outer loop restarts with a fresh iterator instead of reusing
                    // this one after remove().
                    break;  // Process only one runtime output per pass, since the list could've changed.
                }
            }

            if (_processFlow.isAsyncMode() == true && bNothingProcessedThisGoAround == true) {
                // Wait for some work to be done (a message to be output).
                // When the output arrives, the currently executing node(s)
                // will return and notify this flow.
                synchronized(_self) {
                    // Check again under the monitor. FireNodeRunnable notifies while holding _self
                    // after its usage count is decremented, so a node that finished between the
                    // pass above and here is not waited on forever.
                    if (isNodeExecuting()) {
                        try {
                            // The wait has no timeout. Only the notify in FireNodeRunnable.run, or
                            // an interrupt, wakes this thread.
                            _self.wait();
                        }
                        catch (InterruptedException ie) {
                            // Interrupt the worker threads of running nodes before passing the
                            // interrupt on, so they are not left running after the flow thread
                            // gives up.
                            interruptNodes();
                            throw (ie);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fires a single runtime node using the thread pool if we're
     * running runAsync and not if runSync.
     *
     * @param      node - The runtime node to be fired.
     */
    private void fireNode(final RuntimeFlowNode node) {
        TaskRunnable runnable = new FireNodeRunnable(node);
        // Count the node as executing before it is queued. The fireNodes loop must not see it as
        // idle in the gap before a pool thread picks it up.
        node.incrementUsageCount();
        if (_processFlow.isAsyncMode() == true) {
            try {
                _tp.runTask(runnable);
            }
            catch (Throwable t) {
                // The task never ran, so its finally block will not decrement the count. Undo the
                // increment here, otherwise isNodeExecuting stays true and fireNodes waits
                // forever.
                node.decrementUsageCount();
            }
        }
        else {
            try {
                // In sync mode the node runs on the flow thread. Any output it propagates is
                // buffered before this call returns.
                runnable.run(); // not thread pooled.
            }
            catch (InterruptedException e) {
                // Ignore.
            }
        }
    }

    /**
     * This class fires a runtime flow node.
     */
    @SASScope
    class FireNodeRunnable implements TaskRunnable {

        /**
         * The constructor.
         *
         * @param      node - The runtime node this instance of FireNodeRunnable
         *                    will fire.
         *
         * @exception  java.lang.IllegalArgumentException
         *                    This Exception is thrown if node is null.
         */
        FireNodeRunnable(RuntimeFlowNode node) throws java.lang.IllegalArgumentException {
            if (node == null) {
                throw (new IllegalArgumentException());
            }

            _node = node;
        }

         /** @see com.ralnoro.services.events.broker.util.TaskRunnable#run() */
        @Override
        public void run() {
            try {
                try {
                    SecurityContext runAsContext = _message.getSecurityContext();

                    // Fire the node as the EventBroker if no run-as identity is
                    // set. Otherwise, impersonate the user of the message.
                    if (runAsContext.getRunAsIdentity() == 0 ) {
                        _node.fire(new ProcessNodeHandler(_node));
                    }
                    else {
                        try {
                            // Run as the message userid
                            Subject subject = GetSubject.getSubject(runAsContext.getUserContext());

                            // A null AccessControlContext makes the node run with only the
                            // permissions of the Subject and the action itself, not those of the
                            // calling stack.
                            Subject.doAsPrivileged(subject, new PrivilegedAction() {

                                /** @see java.security.PrivilegedAction#run() */
                                @Override
                                public Object run() {
                                    _node.fire(new ProcessNodeHandler(_node));
                                    return null;
                                }
                            },
                            null);
                        }
                        catch(Throwable t) {
                            if (_logger != null) {
                                _logger.error(MessageFormat.format(rb.getString("RuntimeFlow.securityException.fmt.txt"),
                                              new Object[] {t.getClass().getName() + ": " + t.getMessage()}));
                            }
                        }
                    }
                }
                catch (Throwable t) {
                    // Unlike the other log calls, this one does not check _logger for null.
                    _logger.error(t);
                }
            }
            finally {
                // Always release the usage count, even when fire throws, so isNodeExecuting can
                // become false.
                _node.decrementUsageCount();
                if (_processFlow.isAsyncMode() == true) {
                    synchronized(_self) {
                        // Wake the flow thread blocked in fireNodes so it rescans the buffered
                        // outputs. notify is enough here, since only the flow thread waits on
                        // _self.
                        _self.notify();
                    }
                }
            }
        }

        /** The runtime node that this instance of FireNodeRunnable will fire. */
        RuntimeFlowNode _node;
    }

    /** Build the graph of Runtime Nodes. */
    private void readyForRuntime() throws com.ralnoro.services.InitializationException {

        Iterator itNodes = _processFlow.getNodes().values().iterator();

        while (itNodes.hasNext() == true) {
            FlowNode node = (FlowNode)itNodes.next();

            RuntimeFlowNode runtimeNode = new RuntimeFlowNode(node.getId(),
                                                              node.getName(),
                                                              node.getDesc(),
                                                              node.getClassName(),
                                                              node.isStart(),
                                                              node.getInputs(),
                                                              node.getOutputs(),
                                                              node.getAttributes(),
                                                              node.getPredecessors(),
                                                              node.getSuccessors(),
                                                              _logger);
            runtimeNode.instantiate();
            _runtimeNodes.add(runtimeNode);

            if (runtimeNode.isStart() == true) {
                // If more than one node is marked as a start node, the last one seen wins. The
                // iteration order comes from getNodes(), so which one that is can vary.
                _startingNode = runtimeNode;
            }
        }

        // Build the graph.
        itNodes = _runtimeNodes.iterator();

        while (itNodes.hasNext() == true) {
            RuntimeFlowNode node = (RuntimeFlowNode)itNodes.next();

            Iterator itOutputs = node.getOutputs().iterator();

            while (itOutputs.hasNext() == true) {
                NodeOutput output = (NodeOutput)itOutputs.next();

                String id         = output.getId();
                String outputName = output.getName();

                Iterator itInputNodes = _runtimeNodes.iterator();

                while (itInputNodes.hasNext() == true) {
                    RuntimeFlowNode inputNode = (RuntimeFlowNode)itInputNodes.next();

                    if (inputNode == node) {
                        continue;
                    }

                    Iterator itInputs = inputNode.getInputs().iterator();

                    while (itInputs.hasNext() == true) {
                        NodeInput input = (NodeInput)itInputs.next();

                        // An output goes to another node when one of that node's input ids matches
                        // the output's id. A node never maps an output to itself, and each target
                        // is added at most once per output.
                        if (input.getId().equals(id) == true) {
                            node.addOutputMapping(outputName, inputNode);
                            break;
                        }
                    }
                }
            }
        }

        // Build the predecessors for each node.
        itNodes = _runtimeNodes.iterator();

        while (itNodes.hasNext() == true) {
            RuntimeFlowNode node = (RuntimeFlowNode)itNodes.next();
            Iterator itPredIds = node.getPredecessors().iterator();

            while (itPredIds.hasNext() == true) {
                String predId = (String)itPredIds.next();

                Iterator itPredNodes = _runtimeNodes.iterator();
                while (itPredNodes.hasNext() == true) {
                    RuntimeFlowNode predNode = (RuntimeFlowNode)itPredNodes.next();

                    if (predNode == node) {
                        continue;
                    }

                    // Predecessor and successor ids are resolved to nodes by matching ids. An id
                    // that matches no other node is silently ignored.
                    if (predId.equals(predNode.getId()) == true) {
                        node.addPredecessorNode(predNode);
                        break;
                    }
                }
            }
        }

        // Build the successors for each node.
        itNodes = _runtimeNodes.iterator();

        while (itNodes.hasNext() == true) {
            RuntimeFlowNode node = (RuntimeFlowNode)itNodes.next();
            Iterator itSuccIds = node.getSuccessors().iterator();

            while (itSuccIds.hasNext() == true) {
                String succId = (String)itSuccIds.next();

                Iterator itSuccNodes = _runtimeNodes.iterator();
                while (itSuccNodes.hasNext() == true) {
                    RuntimeFlowNode succNode = (RuntimeFlowNode)itSuccNodes.next();

                    if (succNode == node) {
                        continue;
                    }

                    if (succId.equals(succNode.getId()) == true) {
                        node.addSuccessorNode(succNode);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Walks the runtime graph and determines the most downstream RuntimeOutput
     * whose next RuntimeOutput (if it has one) is for the same input as the
     * incoming RuntimeOutput.
     *
     * @param      runtimeOutput - The RuntimeOutput we're interested in.
     * @param      processedOutputs - Outputs already visited.
     * @return     The RuntimeOutput either contributing to the incoming RuntimeOutput,
     *             or the receiving end-point should we arrive there.
     */
    private RuntimeOutput getNextRuntimeOutput(RuntimeOutput runtimeOutput, Set processedOutputs) {
        if (processedOutputs == null) {
            processedOutputs = new HashSet();
        }

        // Recording each visited buffer ends the walk even when predecessors form a cycle, and a
        // buffer is never chosen twice in one walk.
        processedOutputs.add(runtimeOutput);

        RuntimeFlowNode node = runtimeOutput.getNode();

        synchronized(_runtimeOutputs) {
            Iterator itRuntimeOutput = _runtimeOutputs.iterator();

            while (itRuntimeOutput.hasNext() == true) {
                RuntimeOutput predRuntimeOutput = (RuntimeOutput)itRuntimeOutput.next();

                if (processedOutputs.contains(predRuntimeOutput) == true) {
                    continue;
                }

                RuntimeFlowNode predRuntimeNode = predRuntimeOutput.getNode();

                // Any buffered node upstream of the current one wins. The walk repeats from that
                // node, so the result is the most upstream buffered node. Its output cannot be fed
                // by another node that is still buffered.
                if (isPredecessor(node, predRuntimeNode, null) == true) {
                    runtimeOutput = getNextRuntimeOutput(predRuntimeOutput, processedOutputs);
                    break;
                }
            }
        }
        return (runtimeOutput);
    }

    /**
     * Checks for nodes that have buffered messages.  These are messages that
     * were produced by a node but were never used by a following node.  If any
     * such nodes are found a warning to that effect is sent to the logger.
     */
    private void reportDeadMessages() {

        Iterator itNodes = _runtimeNodes.iterator();

        while (itNodes.hasNext() == true) {
            RuntimeFlowNode node = (RuntimeFlowNode)itNodes.next();

            String deadMessages = node.getDeadMessages();

            // getDeadMessages is expected to return an empty string, not null, when nothing is
            // left over.
            if (deadMessages.length() > 0) {
                if (_logger != null && _logger.isWarnEnabled()) {
                    _logger.warn(MessageFormat.format(rb.getString("RuntimeFlow.deadMessages.fmt.txt"),
                                                      new Object[] {node.getName(),
                                                                    deadMessages}));
                }
            }
        }
    }

    /**
     * Returns the existing runtime output buffer for the node, if one exists.
     *
     * @param      runtimeNode      - The node we are trying to locate its runtime
     *                                output buffer.
     * @return     The runtime output.  Can be null if one does not exist.
     */
    RuntimeOutput searchForRuntimeOutput(RuntimeFlowNode runtimeNode) {

        RuntimeOutput runtimeOutput = null;

        synchronized(_runtimeOutputs) {
            Iterator itRuntimeOutputs = _runtimeOutputs.iterator();

            while (itRuntimeOutputs.hasNext() == true) {
                RuntimeOutput tmpRuntimeOutput = (RuntimeOutput)itRuntimeOutputs.next();

                // At most one buffer exists per target node. propagate() relies on this to add to
                // an existing buffer instead of creating a second one.
                if (tmpRuntimeOutput.getNode().equals(runtimeNode) == true) {
                    runtimeOutput = tmpRuntimeOutput;
                    break;
                }
            }
        }

        return (runtimeOutput);
    }

    /**
     * Checks if any node is currently executing.
     *
     * @return     true if a node is executing, otherwise false
     */
    private boolean isNodeExecuting() {
        boolean bExecuting = false;

        Iterator nodesIter = _runtimeNodes.iterator();

        while (nodesIter.hasNext() == true) {
            RuntimeFlowNode node = (RuntimeFlowNode)nodesIter.next();

            if (node.isExecuting() == true) {
                bExecuting = true;
                break;
            }
        }

        return bExecuting;
    }

    /**
     * Returns true if node2 is a predecessor of node1.
     *
     * @param      node1 - the node who's predecessors are to be checked
     * @param      node2 - the node that is to be checked for
     * @param      processedNodes - the nodes that have already been checked
     * @return     true if node2 is a predecessor of node1, otherwise false
     */
    private boolean isPredecessor(RuntimeFlowNode node1, RuntimeFlowNode node2, Set processedNodes) {
        boolean bPredecessor = false;

        if (processedNodes == null) {
            processedNodes = new HashSet();
        }

        // The visited set bounds the recursion on graphs with cycles. A node reached twice is not
        // searched again.
        processedNodes.add(node1);

        Iterator predIter = node1.getPredecessorNodes().iterator();

        while (predIter.hasNext() == true && bPredecessor == false) {
            RuntimeFlowNode pred = (RuntimeFlowNode)predIter.next();

            // continue here ends the loop, because the loop condition checks bPredecessor.
            if (pred == node2) {
                bPredecessor = true;
                continue;
            }

            if (processedNodes.contains(pred) == false) {
                bPredecessor = isPredecessor(pred, node2, processedNodes);
            }
        }

        return bPredecessor;
    }

    /** @see com.ralnoro.services.events.broker.flowengine.EventProcessor#getFlowName() */
    public String getFlowName() {
        return _processFlow.getName();
    }

    /** @see com.ralnoro.services.events.broker.flowengine.EventProcessor#getCurrentFiringNodes() */
    public List getCurrentFiringNodes() {
        List anes = new ArrayList();

        Iterator nodesIter = _runtimeNodes.iterator();

        while (nodesIter.hasNext() == true) {
            RuntimeFlowNode node = (RuntimeFlowNode)nodesIter.next();
            if (node.isExecuting() == true) {
                Map threads = node.getThreads();
                // The thread map is locked while it is read, because worker threads change it as
                // nodes start and finish.
                synchronized(threads) {
                    Iterator threadsIter = threads.entrySet().iterator();
                    Map.Entry mapEntry = null;
                    while (threadsIter.hasNext() == true) {
                       mapEntry = (Map.Entry)threadsIter.next();
                       Thread t = (Thread)mapEntry.getKey();
                       String startTime = (String)mapEntry.getValue();
                       ActiveNodeElement ane = new ActiveNodeElement(t, node.getName(), startTime);
                       anes.add(ane);
                    }
                }
            }
        }

        return anes;
    }

    /**
     * Interrupts the n Threads being used to execute the runnable nodes.
     *
     *
     * No interruption will occur if the operating environmemt is in
     * runSync mode.
     */
    private void interruptNodes() {

        if (_processFlow.isAsyncMode() == true) {
            Iterator nodesIter = _runtimeNodes.iterator();

            while (nodesIter.hasNext() == true) {
                RuntimeFlowNode node = (RuntimeFlowNode)nodesIter.next();
                if (node.isExecuting() == true) {
                    Map threads = node.getThreads();
                    synchronized(threads) {
                        Iterator threadsIter = threads.keySet().iterator();
                        while (threadsIter.hasNext()) {
                           // Only threads registered with a running node are interrupted. In sync
                           // mode nothing is done, because the node runs on the flow thread
                           // itself.
                           Thread t = (Thread)threadsIter.next();
                           t.interrupt();
                        }
                    }
                }
            }
        }
    }

    //***** ProcessNodeHandlerInterface implementation *****

    /**
     * The class representing the ProcessNodeHandlerInterface. An instance of this
     * class is handed to each runtime node when it's fired, so that the node
     * can call back with its results.
     */
    @SASScope
    class ProcessNodeHandler implements ProcessNodeHandlerInterface {

        /**
         * Constructor.
         *
         * @param      node - the flow node that this ProcessNodeHandler is for
         */
        ProcessNodeHandler(RuntimeFlowNode node) {

            if (node == null) {
                throw new IllegalArgumentException();
            }

            _node = node;
        }

        /** @see com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface#propagate(java.lang.String, com.ralnoro.services.events.broker.MessageInterface) */
        @Override
        public void propagate(String name, MessageInterface messageIf) throws InvalidOutputException {

            if (_logger != null && _logger.isDebugEnabled()) {
                _logger.debug(MessageFormat.format(rb.getString("RuntimeFlow.propagate.fmt.txt"),
                                                   new Object[] {Integer.valueOf(name != null ? 1 : 0),
                                                                 name,
                                                                 _node.getName()}));
            }
            // The name is checked before the output map is used. Null, empty or undeclared names,
            // and messages that are not a Message, throw InvalidOutputException, and nothing is
            // buffered.
            if (name == null || name.length() == 0) {
                throw new InvalidOutputException(rb.getString("RuntimeFlow.invalidOutputName.ex.txt"));
            }

            if (_node.isOutputValid(name) == false) {
                throw new InvalidOutputException(rb.getString("RuntimeFlow.invalidPropagation.ex.txt"));
            }

            if(!(messageIf instanceof Message)){
                throw new InvalidOutputException(rb.getString("RuntimeFlow.invalidOutputType.ex.txt"));
            }
            Message message = (Message)messageIf;
            // The message is cloned so that setting its name and source node does not change the
            // caller's object. All targets of this output share this single clone.
            message = (Message)message.clone();
            message.setMessageName(name);
            message.setSourceNodeName(_node.getName());

            // An output with no mapped target nodes is accepted and its message is dropped.
            Set nodesToFire = (Set)_node.getOutputMap().get(name);

            if (nodesToFire != null) {
                Iterator itNodesToFire = nodesToFire.iterator();
                    while (itNodesToFire.hasNext() == true) {
                        RuntimeFlowNode node = (RuntimeFlowNode)itNodesToFire.next();

                        // Finding a buffer and creating or adding to it happen under one lock, so
                        // they cannot interleave with another propagation or with fireNodes
                        // removing and draining a buffer.
                        synchronized(_runtimeOutputs) {
                            RuntimeOutput runtimeOutput = searchForRuntimeOutput(node);

                            if (runtimeOutput == null) {
                                runtimeOutput = new RuntimeOutput(node, message);
                                _runtimeOutputs.add(runtimeOutput);
                            }
                            else {
                                runtimeOutput.addMessage(message);
                            }
                        }
                    }
                }
        }

        /** @see com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface#getOwningBroker() */
        @Override
        public Object getOwningBroker() throws RemoteException {
            return _eventRequest.getOwningBroker();
        }

        /** @see com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface#isResponseRequired() */
        @Override
        public boolean isResponseRequired() throws RemoteException {
          return _self.isResponseRequired();
        }

        /** @see com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface#setResponse(java.lang.String) */
        @Override
        public void setResponse(String response) throws RemoteException {
          _self.setResponse(response);
        }

        /** @see com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface#setResponse(org.w3c.dom.DocumentFragment) */
        @Override
        public void setResponse(DocumentFragment response) throws RemoteException {
          _self.setResponse(response);
        }

        /** @see com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface#setResponse(java.lang.Object) */
        @Override
        public void setResponse(Object response) throws RemoteException {
          _self.setResponse(response);
        }

        /** @see com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface#log(java.lang.String) */
        @Override
        public void log(String message) throws RemoteException {
          _self.log(message);
        }

        /** A reference to the calling RuntimeFlowNode. */
        private RuntimeFlowNode _node;
    }

    /** A reference to the ProcessFlow. */
    ProcessFlow _processFlow;

    /** A reference to the thread pool. */
    private ThreadPool _tp;

    /** A Set containing all the runtime nodes. */
    private Set _runtimeNodes = new HashSet();

    /** The starting node for this flow. */
    private RuntimeFlowNode _startingNode = null;

    /** Use a synchronized list for the Runtime Outputs. */
    List _runtimeOutputs = Collections.synchronizedList(new ArrayList());

    /** A self reference. */
    RuntimeFlow _self;

    /** The resource bundle prefix. */
    private static final String RB_KEY = "RuntimeFlow.";

    /** The resource bundle. */
    static ResourceBundle rb = RB.getResources();
}
