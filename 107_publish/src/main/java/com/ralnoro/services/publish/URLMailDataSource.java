package com.ralnoro.services.publish;

import com.ralnoro.codepolicy.SASScope;

import jakarta.activation.DataSource;
import jakarta.activation.URLDataSource;

import java.net.URL;

/**
 * Keeps the content type given by the caller instead of the one URLDataSource would infer from the
 * URL connection.
 */
@SASScope
public class URLMailDataSource extends URLDataSource implements DataSource {
	/**
	 * May be null when the caller passes null; getContentType then returns null.
	 */
	private String _contentType = null;

	/**
	 * Creates a URLMailDataSource object with the specified URL.
	 * 
	 * @param url
	 *            Parameter of type URL.
	 * @param type
	 *            Parameter of type String.
	 */
	public URLMailDataSource(URL url, String type) {
		super(url);
		_contentType = type;
	}

	/**
	 * Returns the stored MIME content type.
	 * 
	 * @return Stored MIME content type.
	 */
	public String getContentType() {
		// Returns the constructor value, never the URL's own content type.
		return _contentType;
	}
}
