package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Listing lines, in line order.
 */
public class LineItemList implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<LineItem> items = new ArrayList<LineItem>();

	/**
	 * @return the live list, never null
	 */
	public List<LineItem> getItems() {
		return items;
	}

	public void setItems(List<LineItem> items) {
		// Null becomes an empty list, so getItems never returns null. Any other list is kept
		// itself, not copied.
		this.items = items == null ? new ArrayList<LineItem>() : items;
	}
}
