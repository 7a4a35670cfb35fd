package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * <code>MIMETypeEditAction</code> edits an existing MIME type in the MIME exclusions or inclusions
 * list as specified by the supplied filter property tab.
 */
public class MIMETypeEditAction extends AbstractAction {

	private static final long serialVersionUID = 3761694468008786231L;

	/**
	 * The filter property tab which contains the filter for which a MIME type will be edited.
	 * Whether it is an inclusion filter is determined by the value returned by
	 * {@link AbstractFilterPropertyTab#isInclusionSelected()}.
	 */
	private final AbstractFilterPropertyTab _filterPropertyTab;
	
	/**
	 * Constructor.
	 * @param filterPropertyTab the filter property tab which contains the filter for which a MIME
	 * 		type will be edited.
	 */
	public MIMETypeEditAction(final AbstractFilterPropertyTab filterPropertyTab) throws IllegalArgumentException {
		_filterPropertyTab = filterPropertyTab;
		
		initialize();
	}

	private final void initialize() {
		final String labelWithMnemonic = RB.getStringResource("MIMETypeEditAction.name.txt");
		putValue(javax.swing.Action.NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));
		final int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		// A negative index means the label has no mnemonic marker, so no mnemonic key is set.
		if (mnemonicIndex > -1) {
			putValue(javax.swing.Action.MNEMONIC_KEY, Util.getDisplayedMnemonic(labelWithMnemonic));
		}
		putValue(javax.swing.Action.SHORT_DESCRIPTION, RB.getStringResource("MIMETypeEditAction.shortDescription.txt"));
	}
	
	public void actionPerformed(final ActionEvent actionEvent) {
		// Unlike the add action, a null tab is handled by doing nothing at all.
		if (_filterPropertyTab == null) {
			// don't do anything if the filter property tab is null
			return;
		}
		final boolean isIncludeFilter = _filterPropertyTab.isInclusionSelected();
		
		try {
			/*
			 * Obtain the selected filter; if multiple selections, then don't do anything.
			 */
			final String[] filters = _filterPropertyTab.getSelectedFilters();
			// Editing needs exactly one selection; none, several or a null array leave
			// selectedFilter null and nothing opens.
			final String selectedFilter =
				(filters == null || filters.length != 1 ? null : filters[0]);
			if (selectedFilter != null) {
				/*
				 * Construct the dialog.
				 */
				final AddUpdateFilterView addFilterView = new AddUpdateFilterView(
						1, _filterPropertyTab, selectedFilter);
				addFilterView.setHelpTopic(isIncludeFilter ?
						HelpKeys.get("t.subscriber_filters_inc_edit_mimetype.help") :
							HelpKeys.get("t.subscriber_filters_exc_edit_mimetype.help"));
				
				final Container container = _filterPropertyTab.getTopLevelAncestor();
				final Dialog parentDialog = (container instanceof Dialog ? (Dialog)container : null);
				final WAStandardDialog dlg = new WAStandardDialog(
						parentDialog, 
						/*
						 * Construct the dialog's title
						 */
						isIncludeFilter ?
								RB.getStringResource("MIMETypeEditAction.dialogTitleInclusion.txt") :
									RB.getStringResource("MIMETypeEditAction.dialogTitleExclusion.txt"),
						true, addFilterView);
				dlg.setResizable(true);
				dlg.addComponentListener(new ComponentResizer(dlg));
				
				// show blocks because the dialog is modal, so the return value is read only after
				// it closes.
				dlg.show();
				
				/*
				 * Unless the dialog returned 2, indicate that data has changed.
				 */
				if (2 != dlg.getReturnValue()) {
					_filterPropertyTab.setDataChanged(true);
				}
			}
		}
		catch (IllegalArgumentException e) {
			MessageUtil.displayMessage(isIncludeFilter ?
					RB.getStringResource("MIMETypeEditAction.unableToPresentInclusionFilterDlg.ex.txt") :
						RB.getStringResource("MIMETypeEditAction.unableToPresentExclusionFilterDlg.ex.txt"),
					0);
		}
		
		return;
	}

}
