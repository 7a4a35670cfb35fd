/*
 * A Spring message source that reads the bundle named messages in this class's own package;
 * getAccessor wraps a fresh instance for lookups.
 */
package com.ralnoro.svcs.messaging.system.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

public class InternalMessageMessages extends ResourceBundleMessageSource {

	public InternalMessageMessages() {
		setBasename(InternalMessageMessages.class.getPackage().getName()+".messages");
	}

	public static MessageSourceAccessor getAccessor() {
		return new MessageSourceAccessor(new InternalMessageMessages());
	}

}
