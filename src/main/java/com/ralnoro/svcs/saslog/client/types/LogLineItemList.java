package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Log lines, in line order.
 */
public class LogLineItemList implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<LogLineItem> items = new ArrayList<LogLineItem>();

	/**
	 * @return the live list, never null
	 */
	public List<LogLineItem> getItems() {
		return items;
	}

	public void setItems(List<LogLineItem> items) {
		// Null becomes an empty list, so getItems never returns null. Other lists are kept, not
		// copied.
		this.items = items == null ? new ArrayList<LogLineItem>() : items;
	}
}
