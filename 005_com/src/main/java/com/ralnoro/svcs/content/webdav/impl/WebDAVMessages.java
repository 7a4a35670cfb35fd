/*
 * Spring message source that loads the "messages" bundle from this class's own package;
 * getAccessor wraps a new instance on each call.
 */
package com.ralnoro.svcs.content.webdav.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Message bundle accessor for module
 */
public class WebDAVMessages extends ResourceBundleMessageSource {
	public WebDAVMessages() {
		// The basename is the package name plus ".messages", so the bundle files must sit beside
		// this class on the classpath.
		setBasename(WebDAVMessages.class.getPackage().getName() + ".messages");
	}

	public static MessageSourceAccessor getAccessor() {
		return new MessageSourceAccessor(new WebDAVMessages());
	}
}
