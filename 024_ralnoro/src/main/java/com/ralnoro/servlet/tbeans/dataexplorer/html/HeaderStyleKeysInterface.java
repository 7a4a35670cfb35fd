package com.ralnoro.servlet.tbeans.dataexplorer.html;

/**
 * Keys in the header style map; each gets a default style in Header.
 */
public interface HeaderStyleKeysInterface {

	public static final String HEADER_TEXT_CONTAINER_STYLE = "HEADER_TEXT_CONTAINER_STYLE"; // Style for the cell housing the "Header Text" label 
	public static final String HEADER_TEXT_STYLE = "HEADER_TEXT_STYLE"; //style for the "Header Text" label
	public static final String HEADER_SECONDARY_TEXT_STYLE = "HEADER_SECONDARY_TEXT_STYLE"; //style for the "Header Secondary Text" label
	public static final String HEADER_TEXT_SEPARATOR_STYLE = "HEADER_TEXT_SEPARATOR_STYLE"; //style for any separator characters that may be used as part of the "Header Text" label
	public static final String HEADER_IMAGE_STYLE = "HEADER_IMAGE_STYLE"; //style for the cell housing the "Header Image"
	/**
	 * The key keeps this spelling; style maps look up entries by this exact string.
	 */
	public static final String HEADER_BACKDGROUND_STYLE = "HEADER_BACKDGROUND_STYLE"; //style for the HTML Table housing the header.  Used to define background color and image

}
