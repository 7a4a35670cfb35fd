package com.ralnoro.graphics.util;

/**
 * This interface is implemented by classes that want to listen to changes
 * made in the SASPaletteEditor.
 * <p>
 */
public interface ISASPaletteEditorListener {
	
	/**
	 * Sets the new palette
	 * <p>
	 * @param newPal The new palette.
	 */
	public void setPalette(Palette newPal);
}
