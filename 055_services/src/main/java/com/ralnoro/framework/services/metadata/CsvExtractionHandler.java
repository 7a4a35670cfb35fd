package com.ralnoro.framework.services.metadata;

/**
 * The callback for each line in the concatenated CSV
 */
public interface CsvExtractionHandler {
	/**
	 * Called once per stored line, in property order.
	 */
	public void handle(String line);
}
