package com.ralnoro.workspace.plugins;

import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * What a console plug-in shows in its About dialog: its icon, formal name, version, description,
 * copyright, and any additional information (one String shown as text, or several entries shown
 * as a list).
 */
public interface AboutInterface
{
	public ImageIcon getImage();

	public String getFormalName();

	public String getVersion();

	public String getDescription();

	public String getCopyright();

	/**
	 * Additional information, or null or empty for none.
	 */
	public Vector getAdditionalInfo();
}
