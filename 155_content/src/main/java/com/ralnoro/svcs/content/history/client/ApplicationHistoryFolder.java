/*
 * History folder that also carries a context name, inheriting object type 104 and the
 * "HistoryFolder" name from its parent constructor.
 */
package com.ralnoro.svcs.content.history.client;

import java.io.Serializable;

public class ApplicationHistoryFolder extends HistoryFolder implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String contextName;
	
	public void setContextName(String contextName) {
		this.contextName = contextName;
	}

	public String getContextName() {
		return contextName;
	}

}
