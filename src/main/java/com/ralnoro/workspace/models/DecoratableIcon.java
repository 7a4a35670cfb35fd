package com.ralnoro.workspace.models;

import javax.swing.Icon;

/**
 * An icon with small decorations painted over its corners (north-west, north-east, south-west,
 * south-east), which tell about the object it shows (checked out, deployed, parameterized...).
 */
public interface DecoratableIcon extends Icon
{
	/** @param icon the main icon */
	public void setIcon(Icon icon);

	/**
	 * Sets the decoration painted over the north-west corner; the other three setters do the same
	 * for their own corners.
	 */
	public void setNWDecoration(Icon nwDecoration);

	public void setNEDecoration(Icon neDecoration);

	public void setSWDecoration(Icon swDecoration);

	public void setSEDecoration(Icon seDecoration);

	/**
	 * Removes all decorations.
	 *
	 * @return true if any decoration was present
	 */
	public boolean clearDecorations();
}
