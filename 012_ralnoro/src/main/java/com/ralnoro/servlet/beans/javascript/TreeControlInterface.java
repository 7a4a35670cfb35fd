/*
 * Declares the settable rendering options of a tree transformation: display style, image prefix,
 * text-as-link flag and link target frame.
 */
package com.ralnoro.servlet.beans.javascript;

import com.ralnoro.servlet.beans.TransformationInterface;

public interface TreeControlInterface extends TransformationInterface{
	/**
	 * Display style values passed to setDisplayStyle.
	 */
	public static final int NO_IMAGES = 0;
	public static final int IMAGES = 1;

	public int getDisplayStyle();
	public void setDisplayStyle(int style);
	public String getImagesLocation();
	public void setImagesLocation(String imagesLocation);
	public boolean getUseTextAsLink();
	public void setUseTextAsLink(boolean textAsLink);
	public String getFrame();
	public void setFrame(String frame);
}
