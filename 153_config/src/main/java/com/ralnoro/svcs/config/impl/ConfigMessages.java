package com.ralnoro.svcs.config.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * MessageSourceAccessor for application configuration messages.
 *
 */
public class ConfigMessages extends ResourceBundleMessageSource {

	public ConfigMessages() {
		// Bundle base name is derived from this package, e.g. "com.ralnoro.svcs.config.impl.messages".
		setBasename(ConfigMessages.class.getPackage().getName() + ".messages");
	}

	public static MessageSourceAccessor getAccessor() {
		// Each call builds a new message source and accessor rather than sharing one.
		return new MessageSourceAccessor(new ConfigMessages());
	}

}
