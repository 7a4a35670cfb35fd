package com.ralnoro.graphics.sg.interfaces;

import java.awt.Font;

/**
 * ComputedTextInterface.
 */
public interface ComputedTextInterface {
	/**
	 * Returns the computed font.
	 * @param baseFont the base font to use for font computations.
	 * @return the computed font.
	 */
	Font getComputedFont(Font baseFont);
	/**
	 * Returns the computed fontsize.
	 * @param baseFontSize the base fontsize to use for font computations.
	 * @return the computed fontsize.
	 */
	int getComputedFontSize(int baseFontSize);
}
