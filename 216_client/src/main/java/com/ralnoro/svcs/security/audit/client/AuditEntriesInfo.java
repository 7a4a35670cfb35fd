/*
 * Bean pairing an AuditToken with a row count and a limit-reached flag; AuditService's query
 * methods return it, and its token is what getAuditEntries later takes to fetch entries page by
 * page.
 */
package com.ralnoro.svcs.security.audit.client;

import com.ralnoro.svcs.common.client.QueryResultsInfo;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class AuditEntriesInfo implements QueryResultsInfo, Serializable {

	private static final long serialVersionUID = 1L;
	private AuditToken auditToken;
	/**
	 * Stays -1 when built with the no-argument constructor, marking that no count was set; the
	 * two-argument constructor leaves limitReached false.
	 */
	private int rowCount = -1;
	private boolean limitReached;

	public AuditEntriesInfo() {
		// empty constructor for JavaBean compatibility
	}
	public AuditEntriesInfo(AuditToken auditToken, int rowCount) {
		this.auditToken = auditToken;
		this.rowCount = rowCount;
		this.limitReached = false;
	}
	public AuditEntriesInfo(AuditToken auditToken, int rowCount, boolean limitReached) {
		this.auditToken = auditToken;
		this.rowCount = rowCount;
		this.limitReached = limitReached;
	}

	public AuditToken getAuditToken() {
		return this.auditToken;
	}
	public void setAuditToken(AuditToken auditToken) {
		this.auditToken = auditToken;
	}
	public int getRowCount() {
		return this.rowCount;
	}
	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}
	public boolean isLimitReached() {
		return this.limitReached;
	}
	/**
	 * Reads the same field as isLimitReached, offering a get-prefixed accessor as well.
	 */
	public boolean getLimitReached() {
		return this.limitReached;
	}
	public void setLimitReached(boolean limitReached) {
		this.limitReached = limitReached;
	}
	@Override
	public String toString() {
		ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		// The output includes the result of super.toString() but omits rowCount.
		sb.appendSuper(super.toString());
		sb.append("auditToken", this.auditToken);
		sb.append("limitReached", this.limitReached);
		return sb.toString();
	}
}
