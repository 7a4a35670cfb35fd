package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.sasserver.mdtable.BaseMDInterfaceCustomizerPanel;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.TotalsCustomizerPanel;

import java.awt.Frame;

/**
 * An implementation of the BaseMDPanelDialog class
 * for editing totals settings of the multidimensional data source
 *
 */
public class TotalsDialog extends BaseMDPanelDialog {

	public static final String RB_KEY = "TotalsDialog.";
	/**
	 * Creates a dialog for editing totals properties of the
	 * multidimensional data source.
	 *
	 * @param f the new dialog's parent frame
	 * @param mi a reference to the multidimensional data source
	 */
	public TotalsDialog(Frame f, MultidimensionalTableInterface mi) {
		super(f, mi); 
	}

	protected void createRootPanel() {
    super.createRootPanel();
    
    //The Cancel and Apply buttons are removed; cancelling
    //is handled the same way as OK.
    buttonPanel.remove(_cancelButton);
    // The base buttonPanel must already be built, so super.createRootPanel has to run first.
    buttonPanel.remove(_applyButton);
  }

  public void onCancel() {
    // With no Cancel button shown, any cancel request, such as closing the window, applies the
    // changes just as OK does.
    onOK();
  }


	/**
	 * Return the title for the totals dialog
	 */
	protected String getDialogTitle() {
		return RB.getStringResource(RB_KEY,"title.txt");
	}

	/**
	 * Create and return the totals customizer panel
	 */
	protected BaseMDInterfaceCustomizerPanel getMDPanel() {
		return new TotalsCustomizerPanel("");
	}
}
