package com.ralnoro.prompts.visuals.swing.designtime;

/**
 * Implemented by panels that can build a table model of the choices they show.
 */
public interface GetTableModelInterface {

	/**
	 * <p> Gets the Defined Values Table Model from the Panel
	 * @return the DefinedValuesPanel TableModel
	 */
	public DefaultValuesTableModel getTableModel();
}
