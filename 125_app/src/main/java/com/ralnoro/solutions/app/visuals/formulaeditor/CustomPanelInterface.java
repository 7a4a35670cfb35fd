package com.ralnoro.solutions.app.visuals.formulaeditor;

import com.ralnoro.expressions.visuals.InsertTextInterface;

/**
 * Interface for custom panels used by the formula editor.
 */
public interface CustomPanelInterface extends InsertTextInterface {
	/**
	 * Rebuilds the custom panel from its data source. Called whenever some data
	 * source property changes that requires the custom panel to be rebuilt.
	 */
	public void rebuild();

}
