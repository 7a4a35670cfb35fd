package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.sasserver.mdtable.BaseMDInterfaceCustomizerPanel;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.QueryCustomizerPanel;

import java.awt.Frame;

/**
 * An implementation of the BaseMDPanelDialog class
 * for editing query features of the multidimensional data source
 *
 */
public class QueryDialog extends BaseMDPanelDialog {

	/**
	 * Prefix joined with a sub-key such as "title.txt" to form the full resource key.
	 */
	protected static final String RB_KEY = "QueryDialog.";
	/**
	 * Creates a dialog for editing query features of the
	 * multidimensional data source.
	 * 
	 * @param f the new dialog's parent frame
	 * @param mi a reference to the multidimensional data source
	 */
	public QueryDialog(Frame f, MultidimensionalTableInterface mi) {
		super(f, mi); 
	}

	/**
	 * Return the title for the query dialog
	 */
	protected String getDialogTitle() {
		return RB.getStringResource(RB_KEY,"title.txt");
	}

	/**
	 * Create and return the query customizer panel
	 */
	protected BaseMDInterfaceCustomizerPanel getMDPanel() {
		// A new panel is built on every call, so the base class should call this only once per
		// dialog.
		return new QueryCustomizerPanel("");
	}
}
