package com.ralnoro.svcs.content.webdav.impl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Helpers shared by the WebDAV resource factories.
 */
public final class WebDAVUtils {
	private WebDAVUtils() {
	}

	/**
	 * URL-encodes each segment of a path in UTF-8 and keeps the slashes between them, so
	 * "/My Folder/a?b" becomes "/My%20Folder/a%3Fb".
	 */
	public static String urlEncodePath(String path) {
		StringBuilder sb = new StringBuilder();
		int start = 0;
		while (start <= path.length()) {
			int slash = path.indexOf('/', start);
			int end = (slash < 0) ? path.length() : slash;
			try {
				// URLEncoder turns a space into "+", as for form data; a path needs "%20".
				sb.append(URLEncoder.encode(path.substring(start, end), "UTF-8").replace("+", "%20"));
			} catch (UnsupportedEncodingException e) {
				// Java always supports UTF-8, so this is not expected.
				throw new IllegalStateException(e);
			}
			if (slash < 0) {
				break;
			}
			sb.append('/');
			start = slash + 1;
		}
		return sb.toString();
	}
}
