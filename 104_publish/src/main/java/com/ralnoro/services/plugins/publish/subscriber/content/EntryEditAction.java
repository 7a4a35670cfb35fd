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
 * The <code>EntryEditAction</code> is a concrete {@link javax.swing.AbstractAction AbstractAction} that is used to initiate
 * the action to edit a content filter for an inclusion filter or exclusion filter, depending on the page in which
 * the user was originally editing.  This action uses the data that it retains from its 
 * {@link com.ralnoro.services.plugins.publish.subscriber.content.AbstractFilterPropertyTab FilterPropertyTab} to determine which set of filters 
 * to edit a filter, an inclusion filter or exclusion filter.  This action is invoked when users select the Edit action from 
 * a {@link com.ralnoro.services.plugins.publish.subscriber.content.EntryPropertyTab EntryPropertyTab} page.
 */
public class EntryEditAction extends AbstractAction
{
	private static final long serialVersionUID = 3834586599995225401L;
	/**
	 * These help keys are resolved once, when the class loads, not each time the action runs.
	 */
	private static final String HELP_TOPIC_EDIT_INC = HelpKeys.get("t.subscriber_filters_inc_edit_entry.help");
	private static final String HELP_TOPIC_EDIT_EXC = HelpKeys.get("t.subscriber_filters_exc_edit_entry.help");
	private final AbstractFilterPropertyTab _filterPropertyTab;
	/**
	 * Constructs a <code>EntryEditAction</code> instance using the specified {@link com.ralnoro.services.plugins.publish.subscriber.content.AbstractFilterPropertyTab EntryPropertyTab}.
	 * @param filterPropertyTab the <code>EntryPropertyTab</code> that uses this action.
	 */
	public EntryEditAction(AbstractFilterPropertyTab filterPropertyTab) throws IllegalArgumentException
	{
		_filterPropertyTab = filterPropertyTab;
		initialize();
	}
	private final void initialize()
	{
		String labelWithMnemonic = RB.getStringResource("EntryEditAction.name.txt");
		this.putValue(AbstractAction.NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));

		// should match name except mnemonic specified
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if (mnemonicIndex > -1)
			this.putValue(AbstractAction.MNEMONIC_KEY, Util.getDisplayedMnemonic(labelWithMnemonic));

		this.putValue(AbstractAction.SHORT_DESCRIPTION, RB.getStringResource("EntryEditAction.shortDescription.txt"));
	}
	/**
	 * Invoked when an action occurs.
	 */
	@Override
    public void actionPerformed(ActionEvent actionEvent)
	{
		try
		{
			// only show edit if one and only one filter is selected
			String[] filters = _filterPropertyTab.getSelectedFilters();
			// A null array, an empty array or more than one selection all give null, so the action
			// then does nothing and shows no message.
			String selectedFilter = (filters == null || filters.length != 1) ? null : filters[0];

			if (selectedFilter != null)
			{
	            // Passing the selected filter puts the view in edit mode for that one entry.
	            AddUpdateFilterView addFilterView = new AddUpdateFilterView(0, _filterPropertyTab, selectedFilter);
				boolean isIncludeFilter = _filterPropertyTab.isInclusionSelected();
				final String helpTopic = isIncludeFilter ? HELP_TOPIC_EDIT_INC : HELP_TOPIC_EDIT_EXC;
				addFilterView.setHelpTopic(helpTopic);
				String title = isIncludeFilter ? RB.getStringResource("EntryEditAction.dialogTitleInclusion.txt") : RB.getStringResource("EntryEditAction.dialogTitleExclusion.txt");
				boolean isModal = true;
				Container container = _filterPropertyTab.getTopLevelAncestor();
				Dialog parentDialog = (container instanceof Dialog) ? (Dialog)container : null;
				WAStandardDialog dlg = new WAStandardDialog(parentDialog, title, isModal, addFilterView);
	
				dlg.setResizable(true);
				dlg.addComponentListener(new ComponentResizer(dlg));
	
				dlg.show();
	
				// 2 is the dialog's cancel return value
				int returnValue = dlg.getReturnValue();
				// Any result other than cancel marks the tab as changed, even if the filter text
				// is unchanged.
				if (2 != returnValue)
					_filterPropertyTab.setDataChanged(true);
			}
		}
		catch (IllegalArgumentException illegalArg)
		{
			String msg;
			// The null check lets this handler still choose a message when the tab is null; a null
			// tab gets the exclusion message.
			if (_filterPropertyTab != null && _filterPropertyTab.isInclusionSelected())
				msg = RB.getStringResource("EntryEditAction.unableToPresentInclusionFilterDlg.ex.txt");
			else
				msg = RB.getStringResource("EntryEditAction.unableToPresentExclusionFilterDlg.ex.txt");

			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		}
	}
}
