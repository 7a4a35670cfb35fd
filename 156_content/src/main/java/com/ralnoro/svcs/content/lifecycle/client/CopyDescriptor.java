/*
 * Collects the outcome of a copy as log items and copied nodes. The nodes are keyed by id, so a
 * later node with the same id replaces the earlier one but keeps the first one's position in
 * insertion order.
 */
package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.logging.client.LogItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CopyDescriptor extends ResultDescriptor implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<LogItem> logItems;
	
	private Map<String, CopyNode> copyNodes;

	public CopyDescriptor() {
		super();
		copyNodes = new LinkedHashMap<String, CopyNode>();
	}

	/**
	 * Returns an immutable empty list instead of null when no log item was added or a null list
	 * was set; otherwise returns the stored list itself.
	 */
	public List<LogItem> getLogItems() {
		if (logItems == null) {
			return Collections.<LogItem> emptyList();
		}
		return logItems;
	}

	public void setLogItems(List<LogItem> logItems) {
		this.logItems = logItems;
	}

	public void addLogItem(LogItem logItem) {
		if (logItems == null) {
			logItems = new ArrayList<LogItem>();
		}
		logItems.add(logItem);
	}

	public void addCopyNode(CopyNode copyNode) {
		copyNodes.put(copyNode.getId(), copyNode);
	}

	public List<CopyNode> getCopyNodes() {
		return new ArrayList<CopyNode>(copyNodes.values());
	}
}
