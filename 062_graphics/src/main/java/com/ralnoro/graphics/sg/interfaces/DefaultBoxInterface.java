package com.ralnoro.graphics.sg.interfaces;

/**
 * Default settings for boxes.
 */
public interface DefaultBoxInterface {

	/** get a string representation of the default cap value.
	 * @return String representation of the default Cap value
	 */
	public String getDefaultCap();
}
