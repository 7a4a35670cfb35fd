/*
 * Pairs a runtime flow node with a list of messages produced for it. Messages leave in insertion
 * order, and getMessage returns null once none remain.
 */
package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.broker.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SASScope
public class RuntimeOutput {
	private RuntimeFlowNode _node;
	private List _runtimeMessages = Collections.synchronizedList(new ArrayList());

	public RuntimeOutput(RuntimeFlowNode node, Message message) {
		_node = node;
		_runtimeMessages.add(message);
	}

	public void addMessage(Message message) {
		_runtimeMessages.add(message);
	}

	public RuntimeFlowNode getNode() {
		return _node;
	}

	public Message getMessage() {
		Message message = null;
		// The explicit lock makes the empty check and the removal one step, so two callers cannot
		// both take the last message.
		synchronized (_runtimeMessages) {
			if (!_runtimeMessages.isEmpty()) {
				message  = (Message)_runtimeMessages.remove(0);
			}
		}
		return message;
	}
}
