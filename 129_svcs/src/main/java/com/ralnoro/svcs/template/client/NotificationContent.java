package com.ralnoro.svcs.template.client;

import com.ralnoro.svcs.content.versioning.client.CheckoutStatus;

/**
 * Represents the base XML object of {@code <NotificationContent>}. Captures
 * data common to all notification content.
 */
public abstract class NotificationContent extends GenericTemplate {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Defaults applied by the constructors of NotificationTemplate and NotificationLetterhead.
	 */
	public static final String DEFAULT_ENCODING = "UTF-8";
	public static final String DEFAULT_CONTENT_TYPE = "text/html";
	
	private String checkinComment;
	private CheckoutStatus checkoutStatus;
	private String version;

	/* ===========================================
	   Attributes
	   =========================================== */
	
	/** {@code @checkinComment} */
	public String getCheckinComment() {
		return checkinComment;
	}
	public void setCheckinComment(String checkinComment) {
		this.checkinComment = checkinComment;
	}
	
	/** {@code @checkoutStatus} */
	public CheckoutStatus getCheckoutStatus() {
		return checkoutStatus;
	}
	public void setCheckoutStatus(CheckoutStatus checkoutStatus) {
		this.checkoutStatus = checkoutStatus;
	}
	
	/** {@code @version} */
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	
	/**
	 * Returns the fixed template path of the concrete content type.
	 */
	public abstract String getTemplatePath();
	/**
	 * Ignores its argument so the path always comes from getTemplatePath. Any value passed here is
	 * dropped.
	 */
	public void setTemplatePath(String templatePath) {
		// template path is fixed by the subclass and cannot be set
	}
	
}
