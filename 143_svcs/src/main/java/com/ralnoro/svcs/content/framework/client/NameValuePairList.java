/*
 * Serializable holder of NameValuePair entries. The getter creates an empty ArrayList on first
 * access, so callers can add to it directly.
 */
package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NameValuePairList implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private List<NameValuePair>	pairList;

	public List<NameValuePair> getPairList() {
		// Also creates a fresh list when setPairList was given null.
		if (pairList == null) {
			pairList = new ArrayList<NameValuePair>();
		}
		return pairList;
	}

	public void setPairList(List<NameValuePair> pairList) {
		this.pairList = pairList;
	}
}
