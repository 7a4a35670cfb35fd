package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.sasserver.mdtable.BaseMDInterfaceCustomizerPanel;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.SubsetCustomizerPanel;

import java.awt.Frame;

/**
 * An implementation of the BaseMDPanelDialog class for editing subsets of the multidimensional data source
 *
 * @see com.ralnoro.sasserver.mdtable.dialogs.BaseMDPanelDialog
 */
public class SubsetsDialog extends BaseMDPanelDialog {

	public static final String RB_KEY = "SubsetsDialog.";

	/**
	 * Creates a dialog for editing subsets properties of the
	 * multidimensional data source.
	 *
	 * @param f -- Frame, the parent frame
	 * @param mdTable -- MultidimensionalTableInterface , the multidimensional data source to be customized
	 */
	public SubsetsDialog(Frame f, MultidimensionalTableInterface mdTable ) {
		super(f, mdTable);
	}

  public SubsetsDialog(Frame f, MultidimensionalTableInterface mdTable, Object extraData) {
	  super(f, mdTable, extraData);
	}

	protected String getDialogTitle() {
		return RB.getStringResource(RB_KEY, "title.txt");
	}

	protected BaseMDInterfaceCustomizerPanel getMDPanel() {
		// A LevelInterface passed as extra data limits the panel to that level; any other value is
		// ignored.
		if (getExtraData() != null && getExtraData() instanceof LevelInterface) {
			return new SubsetCustomizerPanel("", (LevelInterface)getExtraData());
		} else
			return new SubsetCustomizerPanel("");
	}

	protected void apply() {
		super.onApply();
	}

	protected void onApply() {
		super.onApply();
    ((SubsetCustomizerPanel)_mdPanel).enableEventsOnModel(false);
	}

	protected void onCancel() {
		_wasCancelled = true;
		onClose();
	}

	public boolean wasCancelled() {
		return _wasCancelled;
	}

	protected void onOK() {
		// OK applies through the base class directly, skipping this class's onApply, so events are
		// not disabled just before closing.
		super.onApply();
		onClose();
	}

	protected void onClose() {

	    ((SubsetCustomizerPanel)_mdPanel).onCancel();
      ((SubsetCustomizerPanel)_mdPanel).enableEventsOnModel(true);
		super.onClose();
	}
}
