package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Log lines of tasks, each naming its task.
 */
public class TaskLogLineItemList implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<TaskLogLineItem> items = new ArrayList<TaskLogLineItem>();

	/**
	 * @return the live list, never null
	 */
	public List<TaskLogLineItem> getItems() {
		return items;
	}

	public void setItems(List<TaskLogLineItem> items) {
		// Null becomes an empty list, so getItems never returns null. Other lists are kept, not
		// copied.
		this.items = items == null ? new ArrayList<TaskLogLineItem>() : items;
	}
}
