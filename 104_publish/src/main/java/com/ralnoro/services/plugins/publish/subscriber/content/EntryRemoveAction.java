package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * The <code>EntryRemoveAction</code> is a concrete {@link javax.swing.AbstractAction AbstractAction} that is used to initiate
 * the action to remove a content filter for a inclusion filter or exclusion filter.  This action uses the data that 
 * it retains from its {@link com.ralnoro.services.plugins.publish.subscriber.content.AbstractFilterPropertyTab FilterPropertyTab}
 * to remove the selected filter from the list of filters.  This action is invoked when users select the Remove action from 
 * a {@link com.ralnoro.services.plugins.publish.subscriber.content.EntryPropertyTab EntryPropertyTab} page.
 */
public class EntryRemoveAction extends AbstractAction
{
	private static final long serialVersionUID = 3258417209683686704L;
	private AbstractFilterPropertyTab _filterPropertyTab;
	/**
	 * Constructs a <code>EntryRemoveAction</code> instance using the specified 
	 * {@link com.ralnoro.services.plugins.publish.subscriber.content.AbstractFilterPropertyTab EntryPropertyTab}.
	 * @param filterPropertyTab the <code>EntryPropertyTab</code> that uses this action.
	 * @throws IllegalArgumentException if a <code>null</code> <code>AbstractFilterPropertyTab</code> is specified.
	 */
	public EntryRemoveAction(AbstractFilterPropertyTab filterPropertyTab) throws IllegalArgumentException
	{
		// The null check runs before initialize, so a null tab fails here, unlike the add and edit
		// actions.
		setFilterPropertyTab(filterPropertyTab);
		initialize();
	}
	private final void setFilterPropertyTab(AbstractFilterPropertyTab filterPropertyTab) throws IllegalArgumentException
	{
		if(filterPropertyTab == null)
			throw new IllegalArgumentException(RB.getStringResource("FilterAction.nonNullFilterPropertyTabRequired.ex.txt"));

		_filterPropertyTab = filterPropertyTab;
	}
	private final void initialize()
	{
		String labelWithMnemonic = RB.getStringResource("EntryRemoveAction.name.txt");
		this.putValue(AbstractAction.NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));

		// should match name except mnemonic specified
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if (mnemonicIndex > -1)
			this.putValue(AbstractAction.MNEMONIC_KEY, Util.getDisplayedMnemonic(labelWithMnemonic));

		this.putValue(AbstractAction.SHORT_DESCRIPTION, RB.getStringResource("EntryRemoveAction.shortDescription.txt"));
	}
	/**
	 * Invoked when an action occurs.
	 */
	@Override
    public void actionPerformed(ActionEvent actionEvent)
	{
		try
		{
			// This is always true after construction; the check only guards against the field
			// being cleared later.
			if (_filterPropertyTab != null)
			{
				String msg = null;
				// This uses isInclusion, while the add and edit actions use isInclusionSelected.
				boolean isIncludeFilter = _filterPropertyTab.isInclusion();
				String[] filters = _filterPropertyTab.getSelectedFilters();
				// Assumes getSelectedFilters never returns null; a null would throw a
				// NullPointerException, which the handler below does not catch.
				int numFilters = filters.length;
				if (numFilters == 0)
				{
					msg = RB.getStringResource("EntryRemoveAction.mustSelectFilterToRemove.ex.txt");
					MessageUtil.displayMessage(msg, JOptionPane.WARNING_MESSAGE);
				}
				else
				{
					// One filter gets a message naming it; two or more get a generic plural
					// message.
					if (numFilters == 1)
					{
						String filter = filters[0];
						msg = isIncludeFilter ? Message.format(RB.getResources(), "EntryRemoveAction.removeInclusionFilterMsg.fmt.txt", filter) : Message.format(RB.getResources(), "EntryRemoveAction.removeExclusionFilterMsg.fmt.txt", filter);
					}
					else if (numFilters > 1)
						msg = isIncludeFilter ? RB.getStringResource("EntryRemoveAction.removeInclusionFiltersMsg.txt"): RB.getStringResource("EntryRemoveAction.removeExclusionFiltersMsg.txt");

					//Present a dialog
					String title = RB.getStringResource("EntryRemoveAction.dialogTitle.txt");
					int result = MessageUtil.displayMessage(msg, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
					// The dialog offers OK and Cancel, and OK has the same value as YES_OPTION, so
					// this test detects OK.
					if (result == JOptionPane.YES_OPTION)
					{
						// Filters are removed one at a time; an IllegalArgumentException partway
						// through leaves the earlier removals done and skips setDataChanged.
						for (int i=0; i < numFilters ; i++)
							_filterPropertyTab.removeFilter(filters[i]);

						_filterPropertyTab.setDataChanged(true);
					}
				}
			}
		}
		catch(IllegalArgumentException illegalArg)
		{
			String msg = Message.format(RB.getResources(), "EntryRemoveAction.removeFailed.ex.fmt.txt", illegalArg.getMessage());
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		}
	}
}
