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
 * <code>MIMETypeAddAction</code> adds a MIME type to the MIME exclusions or inclusions list
 * as specified by the supplied filter property tab.
 */
public class MIMETypeAddAction extends AbstractAction {

	private static final long serialVersionUID = 3978148725082501683L;

	/**
	 * The help topic for the MIME type add action context when an exclusion filter is being edited.
	 */
	private static final String HELP_TOPIC_EDIT_EXC = HelpKeys.get("t.subscriber_filters_exc_add_mimetype.help");
	/**
	 * The help topic for the MIME type add action context when an inclusion filter is being edited.
	 */
	private static final String HELP_TOPIC_EDIT_INC = HelpKeys.get("t.subscriber_filters_inc_add_mimetype.help");
	
	/**
	 * The filter property tab which contains the filter for which MIME types will be added.
	 * Whether it is an inclusion filter is determined by the value returned by
	 * {@link AbstractFilterPropertyTab#isInclusionSelected()}.
	 */
	private final AbstractFilterPropertyTab _filterPropertyTab;
	
	/**
	 * Constructor.
	 * @param filterPropertyTab the filter property tab which contains the filter for which MIME
	 * 		types will be added.
	 */
	public MIMETypeAddAction(final AbstractFilterPropertyTab filterPropertyTab) {
		_filterPropertyTab = filterPropertyTab;
			
		initialize();
	}

	private final void initialize() {
		final String labelWithMnemonic = RB.getStringResource("MIMETypeAddAction.name.txt");
		putValue(javax.swing.Action.NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));
		final int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		// A negative index means the label has no mnemonic marker, so no mnemonic key is set.
		if (mnemonicIndex > -1) {
			putValue(javax.swing.Action.MNEMONIC_KEY, Util.getDisplayedMnemonic(labelWithMnemonic));
		}
		putValue(javax.swing.Action.SHORT_DESCRIPTION, RB.getStringResource("MIMETypeAddAction.shortDescription.txt"));
	}
	
	public void actionPerformed(final ActionEvent actionEvent) {
		// A null tab is treated as an exclusion filter for choosing help and title.
		final boolean isIncludeFilter = (_filterPropertyTab == null ? false : _filterPropertyTab.isInclusionSelected());
		
		try {
			/*
			 * Construct the dialog.
			 */
			final AddUpdateFilterView addFilterView = new AddUpdateFilterView(
					1, _filterPropertyTab, null);
			addFilterView.setHelpTopic(isIncludeFilter ? HELP_TOPIC_EDIT_INC : HELP_TOPIC_EDIT_EXC);
			// Construct the dialog's title
			final String title = isIncludeFilter ?
					RB.getStringResource("MIMETypeAddAction.dialogTitleInclusion.txt") :
					RB.getStringResource("MIMETypeAddAction.dialogTitleExclusion.txt");
			
			final boolean isModal = true;
			// A null tab still reaches here and throws NullPointerException, which the
			// IllegalArgumentException handler does not catch.
			final Container container = _filterPropertyTab.getTopLevelAncestor();
			// A non-dialog ancestor, such as a frame, results in a dialog without an owner.
			final Dialog parentDialog = (container instanceof Dialog ? (Dialog)container : null);
			final WAStandardDialog dlg = new WAStandardDialog(
					parentDialog, title, isModal, addFilterView);
			dlg.setResizable(true);
			dlg.addComponentListener(new ComponentResizer(dlg));
			
			// show blocks because the dialog is modal, so the return value is read only after it
			// closes.
			dlg.show();
			
			/*
			 * Unless the dialog returned 2, indicate that data has changed.
			 */
			if (2 != dlg.getReturnValue()) {
				_filterPropertyTab.setDataChanged(true);
			}
		}
		catch (IllegalArgumentException e) {
			MessageUtil.displayMessage(isIncludeFilter ?
					RB.getStringResource("MIMETypeAddAction.unableToPresentAddInclusionFilterDlg.ex.txt") :
						RB.getStringResource("MIMETypeAddAction.unableToPresentAddExclusionFilterDlg.ex.txt"),
					0);
		}
		
		return;
	}

}
