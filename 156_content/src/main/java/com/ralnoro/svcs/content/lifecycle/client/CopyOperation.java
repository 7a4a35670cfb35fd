package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.logging.client.LogItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines a set of common operations available for copying content from one
 * location to another, possibly across tiers.
 * <p>
 * Each {@code CopyOperation} is defined by its child nodes, a hierarchy of
 * {@linkplain CopyNode}s.
 * 
 * @see CopyNode
 */
public class CopyOperation extends TargetTransportOperation<CopyNode> implements Serializable {

	private static final long serialVersionUID = 1L;

	/** true if copy operation should abort on first failure */
	private boolean abortOnFailure;

	private List<LogItem> logItems;

	/** "empty" constructor */
	public CopyOperation() {
		// By default a failure does not stop the copy; later nodes are still processed.
		this.abortOnFailure = false;
	}

	/**
	 * Retrieves the list of log items created during a copy operation.
	 * @return the list of log items created during this copy operation, or
	 *         <code>null</code> if none were added
	 */
	public List<LogItem> getLogItems() {
		// Returns null until the first addLogItem call, unlike CopyDescriptor, which returns an
		// empty list. Callers must check for null.
		return logItems;
	}

	/**
	 * Adds a {@link LogItem} to an existing list, or creates a new list
	 * holding it.
	 * 
	 * @param logItem The {@code LogItem} to be added
	 */
	public void addLogItem(LogItem logItem) {
		if (logItems == null) {
			logItems = new ArrayList<LogItem>();
		}
		logItems.add(logItem);
	}

	/**
	 * A boolean flag that indicates whether the copy operation will terminate
	 * when the first copy error occurs.
	 * @return <code>true</code> if operation will terminate on first copy error
	 */
	public boolean isAbortOnFailure() {
		return abortOnFailure;
	}

	public void setAbortOnFailure(boolean abort) {
		this.abortOnFailure = abort;
	}
}
