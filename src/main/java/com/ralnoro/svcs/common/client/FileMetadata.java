package com.ralnoro.svcs.common.client;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What a file viewer knows about a text file (a log or listing) without reading it whole: its
 * size, its number of lines and how often each keyword of interest (ERROR, WARNING, ...) occurs.
 */
public class FileMetadata implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Held as an int, so only offsets up to 2,147,483,647 fit.
	 */
	private final int lastFileByte;

	private final int lineCount;

	private final Map<String, Integer> keywordCounts;

	public FileMetadata(int lastFileByte, int lineCount, Map<String, Integer> keywordCounts) {
		this.lastFileByte = lastFileByte;
		this.lineCount = lineCount;
		// The map is copied, so later changes by the caller do not show here; a null map gives an
		// empty one.
		this.keywordCounts = keywordCounts == null ? new HashMap<String, Integer>()
				: new HashMap<String, Integer>(keywordCounts);
	}

	/**
	 * @return the offset of the last byte indexed, that is the file's size when it was indexed
	 */
	public int getLastFileByte() {
		return lastFileByte;
	}

	public int getLineCount() {
		return lineCount;
	}

	public Map<String, Integer> getKeywordCounts() {
		return keywordCounts;
	}
}
