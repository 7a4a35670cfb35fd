/*
 * Content object for history lists: the constructor sets object type 104 and the name
 * "HistoryFolder", and maxSize stays -1 until set.
 */
package com.ralnoro.svcs.content.history.client;

import com.ralnoro.svcs.content.framework.client.ContentObject;

public class HistoryFolder extends ContentObject {
	
	private static final long serialVersionUID = 1L;

	private int maxSize = -1;
	
	public HistoryFolder() {
		this.setObjectType(104L);
		this.setObjectTypeName("HistoryFolder");
	}
	
	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	public int getMaxSize() {
		return maxSize;
	}
	
}
