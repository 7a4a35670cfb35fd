/*
 * Component keys Header uses to register, find and remove its image and two labels.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

public interface HeaderKeysInterface {

	public static final String HEADER_IMAGE = "HEADER_IMAGE";
	public static final String HEADER_TEXT = "HEADER_TEXT";
	public static final String HEADER_SECONDARY_TEXT = "HEADER_SECONDARY_TEXT";

}
