package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Listing lines of tasks, each naming its task.
 */
public class TaskLineItemList implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<TaskLineItem> items = new ArrayList<TaskLineItem>();

	/**
	 * @return the live list, never null
	 */
	public List<TaskLineItem> getItems() {
		return items;
	}

	public void setItems(List<TaskLineItem> items) {
		// Null becomes an empty list, so getItems never returns null. Other lists are kept, not
		// copied.
		this.items = items == null ? new ArrayList<TaskLineItem>() : items;
	}
}
