package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * The <code>EntryAddAction</code> is a concrete {@link javax.swing.AbstractAction AbstractAction} that is used to initiate
 * the action to add a content filter for an inclusion filter or exclusion filter.
 * This action uses the data that it retains from its {@link com.ralnoro.services.plugins.publish.subscriber.content.AbstractFilterPropertyTab FilterPropertyTab}
 * to determine which set of filters to add a new filter, inclusions or exclusions.  This action is invoked when users 
 * select the Add action from a {@link com.ralnoro.services.plugins.publish.subscriber.content.EntryPropertyTab EntryPropertyTab} page.
 */
public class EntryAddAction extends AbstractAction
{
	private static final long serialVersionUID = 3257848792102809904L;
	private final AbstractFilterPropertyTab _filterPropertyTab;
	/**
	 * Constructs a <code>EntryAddAction</code> instance using the specified {@link com.ralnoro.services.plugins.publish.subscriber.content.AbstractFilterPropertyTab EntryPropertyTab}.
	 * @param filterPropertyTab the <code>EntryPropertyTab</code> that uses this action.
	 */
	public EntryAddAction(AbstractFilterPropertyTab filterPropertyTab) throws IllegalArgumentException
	{
		// The tab is stored without a null check, so a null tab is only noticed later as a
		// NullPointerException when the action runs.
		_filterPropertyTab = filterPropertyTab;
		initialize();
	}
	private final void initialize()
	{
		String labelWithMnemonic = RB.getStringResource("EntryAddAction.name.txt");
		this.putValue(AbstractAction.NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));

		// should match name except mnemonic specified
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		// A label with no mnemonic marker yields -1, and then no MNEMONIC_KEY is set.
		if (mnemonicIndex > -1)
			this.putValue(AbstractAction.MNEMONIC_KEY, Util.getDisplayedMnemonic(labelWithMnemonic));

		this.putValue(AbstractAction.SHORT_DESCRIPTION, RB.getStringResource("EntryAddAction.shortDescription.txt"));
	}
	/**
	 * Invoked when an action occurs.
	 */
	@Override
    public void actionPerformed(ActionEvent actionEvent)
	{
		try
		{
            // A null filter makes the view add a new filter rather than edit an existing one.
            AddUpdateFilterView addFilterView = new AddUpdateFilterView(0, _filterPropertyTab, null);
            final String helpTopic = _filterPropertyTab.isInclusionSelected() ? HelpKeys.get("t.subscriber_filters_inc_add_entry.help") : HelpKeys.get("t.subscriber_filters_exc_add_entry.help");
			addFilterView.setHelpTopic(helpTopic);
			String title = _filterPropertyTab.isInclusionSelected() ? RB.getStringResource("EntryAddAction.dialogTitleInclusion.txt") : RB.getStringResource("EntryAddAction.dialogTitleExclusion.txt");
			boolean isModal = true;
			Container container = _filterPropertyTab.getTopLevelAncestor();
			// The dialog gets a parent only when the tab sits inside a Dialog; any other top-level
			// container leaves it unparented.
			Dialog parentDialog = (container instanceof Dialog) ? (Dialog)container : null;
			WAStandardDialog dlg = new WAStandardDialog(parentDialog, title, isModal, addFilterView);

			dlg.setResizable(true);
			dlg.addComponentListener(new ComponentResizer(dlg));

			// The dialog is modal, so this call blocks until the user closes it, and the return
			// value below is final.
			dlg.show();

			// 2 is the dialog's cancel return value
			int returnValue = dlg.getReturnValue();
			// Any result other than cancel, including closing by other means, marks the tab as
			// changed.
			if (2 != returnValue)
				_filterPropertyTab.setDataChanged(true);
		}
		catch(IllegalArgumentException illegalArg)
		{
			// Only IllegalArgumentException is caught here; other failures while building the
			// dialog propagate to the caller.
			String msg = _filterPropertyTab.isInclusionSelected() ? RB.getStringResource("EntryAddAction.unableToPresentAddInclusionFilterDlg.ex.txt") : RB.getStringResource("EntryAddAction.unableToPresentAddExclusionFilterDlg.ex.txt");
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		}
	}
}
