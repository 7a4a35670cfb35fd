/*
 * Holds the runtime state of one node in a flow graph. This state is made of queues of incoming
 * messages keyed by input name and source node, links to neighbouring nodes, a usage counter, and
 * a registry of threads currently firing the node. setRuntimeMessage queues messages and fire
 * drains them, copying one message per input into a set for the process node. Both lock the queue
 * map, so a fire sees a consistent snapshot. Execution failures are logged and, when the handler
 * wants a reply, turned into an XML exception element.
 */
package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.broker.Message;
import com.ralnoro.services.util.XMLUtil;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TimeZone;

import org.apache.logging.log4j.Logger;

@SASScope
public class RuntimeFlowNode extends FlowNode {

	/**
	 * Each key is an input name and a source node name joined by a dot, e.g. "order.parser". Each
	 * value is a list that grows by appending, so fire takes the oldest message first. The map's
	 * own monitor guards it.
	 */
	private Map _runtimeMessages = new HashMap();			// <Input, List>
	/**
	 * Maps an output name to the set of downstream nodes that receive it, filled by
	 * addOutputMapping.
	 */
	private Map _outputMap = new HashMap();					// <Output, Set>
	private Set _predecessorNodes = new HashSet();			// <RuntimeFlowNode>
	private Set _successorNodes = new HashSet();			// <RuntimeFlowNode>
	private Logger _logger;
	private String _loggingContext;
	/**
	 * Changed only through the synchronized increment and decrement methods; any value above zero
	 * makes isExecuting report true.
	 */
	private int _executionInstances = 0;
	/**
	 * Maps each thread currently inside fire to its UTC start timestamp.
	 */
	private Map _threads = Collections.synchronizedMap(new HashMap());

	private static final String RB_KEY = "RuntimeFlowNode.";
	private static ResourceBundle rb = RB.getResources();

	public RuntimeFlowNode(String id, String name, String desc, String className, boolean bStart, Set inputs, Set outputs, Map attributes, Set predecessors, Set successors, Logger logger) {
		_id = id;
		_name = name;
		_desc = desc;
		_className = className;
		_bStart = bStart;
		_inputs = inputs;
		_outputs = outputs;
		_attributes = attributes;
		_predecessors = predecessors;
		_successors = successors;
		_logger = logger;
		_loggingContext = this.getClass().getName();
	}

	/**
	 * Scans the declared outputs comparing names, so outputName must be non-null because equals is
	 * called on it.
	 */
	public boolean isOutputValid(String outputName) {
		boolean valid = false;
		Iterator it = _outputs.iterator();
		while (it.hasNext()) {
			NodeOutput nodeOutput = (NodeOutput)it.next();
			if (outputName.equals(nodeOutput.getName())) {
				valid = true;
				break;
			}
		}
		return valid;
	}

	public void fire(ProcessNodeHandlerInterface handler) {
		try {
			// save start time
			SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss'Z'");
			TimeZone utc = TimeZone.getTimeZone("UTC");
			formatter.setTimeZone(utc);
			String startTime = formatter.format(new Date());
			// Registered before any early return so the finally block can always remove it.
			_threads.put(Thread.currentThread(), startTime);

			Set inputMessages = new HashSet();		// <Message>

			if (_logger != null && _logger.isDebugEnabled()) {
				_logger.debug(MessageFormat.format(rb.getString(RB_KEY + "beginFiring.fmt.txt"), new Object[]{_name, Thread.currentThread().getName()}), _loggingContext);
			}

			// Holds the queue lock for the whole check-and-take, so no setRuntimeMessage or second
			// fire can interleave between deciding to fire and removing messages.
			synchronized (_runtimeMessages) {
			if (!_bStart) {
				boolean bMissingRequiredInput = false;

				// make sure it is ok to fire

				String inputName = null;
				String sourceNodeName = null;
				String uniqueName = null;

				// The first pass only checks readiness. An empty optional input is allowed, but an
				// empty required input aborts the fire without consuming anything.
				Iterator itInputs = _inputs.iterator();
				while (itInputs.hasNext()) {
					NodeInput nodeInput = (NodeInput)itInputs.next();
					inputName = nodeInput.getName();
					sourceNodeName = nodeInput.getSourceNodeName();
					uniqueName = inputName + '.' + sourceNodeName;

					List messages = (List)_runtimeMessages.get(uniqueName);
					if (messages == null || messages.isEmpty()) {
						if (nodeInput.isRequired()) {
							bMissingRequiredInput = true;
							break;
						}
					}
				}

				if (bMissingRequiredInput) {
					if (_logger != null && _logger.isDebugEnabled()) {
						// inputName still holds the name of the required input that stopped the
						// loop.
						_logger.debug(MessageFormat.format(rb.getString(RB_KEY + "missingReqInput.fmt.txt"), _name, inputName), _loggingContext);
					}
					// The finally block still unregisters the thread, and the queued messages stay
					// for a later fire.
					return;
				}

				// The second pass takes the oldest message from each non-empty queue, so an
				// optional input contributes only when present. With required A holding one
				// message and optional B empty, the set holds one message.
				itInputs = _inputs.iterator();
				while (itInputs.hasNext()) {
					NodeInput nodeInput = (NodeInput)itInputs.next();
					inputName = nodeInput.getName();
					sourceNodeName = nodeInput.getSourceNodeName();
					uniqueName = inputName + '.' + sourceNodeName;
					List messages = (List)_runtimeMessages.get(uniqueName);
					if (messages != null && !messages.isEmpty()) {
						Message message = (Message)messages.iterator().next();
						messages.remove(message);
						// The process node receives the clone, not the queued instance.
						Message copy = (Message)message.clone();
						inputMessages.add(copy);
					}
				}
			}
			else {
				// A start node takes the first message from the first non-empty queue the map yields;
				// this assumes at least one queue holds a message.
				List messages = null;
				Iterator itQueues = _runtimeMessages.values().iterator();
				while (itQueues.hasNext() && (messages == null || messages.isEmpty())) {
					messages = (List)itQueues.next();
				}
				Message message = (Message)messages.iterator().next();
				messages.remove(message);
				Message copy = (Message)message.clone();
				inputMessages.add(copy);
			}
			}

			// Runs outside the queue lock, so other threads can keep queuing messages while the
			// process node executes.
			try {
				if (_logger != null && _logger.isInfoEnabled()) {
					_logger.info(MessageFormat.format(rb.getString(RB_KEY + "executeProcessNode.fmt.txt"), new Object[]{_processNode.toString(), Thread.currentThread().getName()}), _loggingContext);
				}

				_processNode.execute(inputMessages, _attributes, handler);

				if (_logger != null && _logger.isInfoEnabled()) {
					_logger.info(MessageFormat.format(rb.getString(RB_KEY + "endProcessNode.fmt.txt"), new Object[]{_processNode.toString(), Thread.currentThread().getName()}), _loggingContext);
				}
			}
			catch (ProcessNodeException pe) {
				if (_logger != null) {
					_logger.error(rb.getString(RB_KEY + "executeProcessNodeException.txt"), _loggingContext, pe);
				}

				try {
					// The failure is reported back only when the handler expects a reply, with the
					// message passed through XMLUtil.normalize before it goes into the attribute.
					if (handler.isResponseRequired()) {
						String clazz = pe.getClass().getName();
						String message = "";
						String msg = pe.getMessage();

						if (msg != null) {
							message = XMLUtil.normalize(msg);
						}

						handler.setResponse(
							"<sas-event:Exception" +
							" sas-event:" + "class=\"" + clazz + "\"" +
							" sas-event:" + "message=\"" + message + "\"" +
							" />"
						);
					}
				}
				catch (Throwable e) {
					if (_logger != null) {
						_logger.error(e.getMessage(), _loggingContext, e);
					}
				}
			}
			catch (Throwable t) {
				if (_logger != null) {
					_logger.error(rb.getString(RB_KEY + "executeException.txt"), _loggingContext, t);
				}

				try {
					if (handler.isResponseRequired()) {
						String clazz = t.getClass().getName();
						String message = "";
						String msg = t.getMessage();

						if (msg != null) {
							message = XMLUtil.normalize(msg);
						}

						handler.setResponse(
							"<sas-event:Exception" +
							" sas-event:" + "class=\"" + clazz + "\"" +
							" sas-event:" + "message=\"" + message + "\"" +
							" />"
						);
					}
				}
				catch (Throwable e) {
					if (_logger != null) {
						_logger.error(e.getMessage(), _loggingContext, e);
					}
				}
			}

			if (_logger != null && _logger.isDebugEnabled()) {
				_logger.debug(MessageFormat.format(rb.getString(RB_KEY + "endFiring.fmt.txt"), new Object[]{_name, Thread.currentThread().getName()}), _loggingContext);
			}
		}
		finally {
			// remove thread from registry
			_threads.remove(Thread.currentThread());
		}
	}

	/**
	 * Creates the set on first use of an output name; adding the same node twice leaves one entry.
	 */
	public void addOutputMapping(String outputName, RuntimeFlowNode node) {
		Set inputNodes;
		if ((inputNodes = (Set)_outputMap.get(outputName)) == null) {
			inputNodes = new HashSet();
			_outputMap.put(outputName, inputNodes);
		}
		inputNodes.add(node);
	}

	public void addPredecessorNode(RuntimeFlowNode node) {
		_predecessorNodes.add(node);
	}

	public void addSuccessorNode(RuntimeFlowNode node) {
		_successorNodes.add(node);
	}

	/**
	 * Builds the same "name.source" key that fire builds from each NodeInput, so a message matches
	 * an input only when both its name and its source node agree.
	 */
	public void setRuntimeMessage(Message message) {
		String messageName = message.getMessageName();
		String sourceNodeName = message.getSourceNodeName();
		String uniqueName = messageName + '.' + sourceNodeName;
		synchronized (_runtimeMessages) {
		List messages = (List)_runtimeMessages.get(uniqueName);
		if (messages == null) {
			messages = new ArrayList();
			_runtimeMessages.put(uniqueName, messages);
		}
		messages.add(message);
		}
	}

	/**
	 * Reports each queue that still holds messages, with its count. Empty queues are skipped, so
	 * an empty string means nothing is left.
	 */
	public String getDeadMessages() {
		StringBuffer deadMessages = new StringBuffer();

		String input = null;

		synchronized (_runtimeMessages) {
		Iterator it = _runtimeMessages.keySet().iterator();
		while (it.hasNext()) {
			input = (String)it.next();
			List messages = (List)_runtimeMessages.get(input);
			if (!messages.isEmpty()) {
				deadMessages.append(MessageFormat.format(rb.getString(RB_KEY + "deadMessage.fmt.txt"), new Object[]{input, messages.size()}));
			}
		}
		}
		return deadMessages.toString();
	}

	public final Map getOutputMap() {
		return _outputMap;
	}

	public final Set getPredecessorNodes() {
		return _predecessorNodes;
	}

	public final Set getSuccessorNodes() {
		return _successorNodes;
	}

	/**
	 * Locks the node itself, which is separate from the queue map lock.
	 */
	synchronized void incrementUsageCount() {
		_executionInstances++;
	}

	synchronized void decrementUsageCount() {
		_executionInstances--;
	}

	synchronized boolean isExecuting() {
		boolean bExecuting = false;
		if (_executionInstances > 0) {
			bExecuting = true;
		}
		return bExecuting;
	}

	// return true if any predecessor node is executing
	boolean isPredExecuting() {

		boolean bExecuting = false;
		// Shared across the whole search, so a node reached along two paths or through a cycle is
		// expanded only once.
		Set processedNodes = new HashSet();		// <RuntimeFlowNode>
		Iterator predIter = _predecessorNodes.iterator();
		while (predIter.hasNext() && !bExecuting) {
			RuntimeFlowNode predNode = (RuntimeFlowNode)predIter.next();
			if (predNode.isExecuting()) {
				bExecuting = true;
			}
			else {
				bExecuting = isPredExecuting(predNode, processedNodes);
			}
		}
		return bExecuting;
	}

	private boolean isPredExecuting(RuntimeFlowNode node, Set processedNodes) {
		boolean bExecuting = false;
		// Marks the node before descending, so a cycle leading back to it is not walked again.
		processedNodes.add(node);
		Iterator predIter = node.getPredecessorNodes().iterator();
		while (predIter.hasNext() && !bExecuting) {
			RuntimeFlowNode predNode = (RuntimeFlowNode)predIter.next();
			if (predNode.isExecuting()) {
				bExecuting = true;
			}
			else {
				if (!processedNodes.contains(predNode)) {
					bExecuting = isPredExecuting(predNode, processedNodes);
				}
			}
		}
		return bExecuting;
	}

	final Map getThreads() {
		return _threads;
	}
}
