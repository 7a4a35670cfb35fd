package com.ralnoro.svcs.lock.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Resource bundle accessor for messages related to the locking bean.
 *
 */
public class LockingMessages extends ResourceBundleMessageSource {
	
	public LockingMessages() {
		// The bundle base name is derived from this package, so the messages file has to live next
		// to this class.
		setBasename(LockingMessages.class.getPackage().getName()+".messages");
	}
	
	/**
	 * Returns a MessageSourceAccessor that wraps the locking bean messages 
	 * ResourceBundleMessageSource.  This accessor can be used by classes to
	 * perform resource bundle lookups.
	 * 
	 * @return MessageSourceAccessor for locking messages
	 */
	public static MessageSourceAccessor getAccessor() {
		// A new message source is built on every call, so callers that look up often may want to
		// keep the accessor.
		return new MessageSourceAccessor(new LockingMessages());
	}
}
