package com.ralnoro.svcs.content.repository.impl;

import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Gives the MIME type of a file from the extension of its name: first from the mappings set on
 * the bean (extension without dot, to MIME type), then from the ones the JVM knows, else
 * "application/octet-stream".
 */
public class MimeMapper {

	/** The type of a file whose type is not known. */
	private static final String DEFAULT_MIME_TYPE = "application/octet-stream";

	private final Map<String, String> mappings = new HashMap<String, String>();

	private final FileNameMap fileNameMap = URLConnection.getFileNameMap();

	/**
	 * @param mappings MIME types by extension (without the dot, any case)
	 */
	public void setMappings(Map<String, String> mappings) {
		this.mappings.clear();
		for (Map.Entry<String, String> e : mappings.entrySet()) {
			// Keys are lower-cased to match the lower-cased lookup, so a mapping given for "PDF"
			// is found for "report.pdf".
			this.mappings.put(e.getKey().toLowerCase(Locale.ENGLISH), e.getValue());
		}
	}

	/**
	 * @param path a file name or path
	 * @return the MIME type for its extension
	 */
	public String getMimeType(String path) {
		// Only the last path segment counts, so a dot in a folder name is ignored: "a.b/readme"
		// has no extension.
		String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
		int dot = name.lastIndexOf('.');
		if (dot >= 0) {
			// Text after the last dot only: "archive.tar.gz" is looked up as "gz".
			String mapped = mappings.get(name.substring(dot + 1).toLowerCase(Locale.ENGLISH));
			if (mapped != null) {
				return mapped;
			}
		}
		String known = fileNameMap.getContentTypeFor(name);
		return known != null ? known : DEFAULT_MIME_TYPE;
	}
}
