/*
 * Opens a modal dialog for editing the one name/value filter selected in the owning tab, prefilled
 * with that filter's text. Whether the tab has inclusion selected decides the help topic, the
 * title and the error text. After the dialog closes, its return value decides whether the tab's
 * data is marked changed. The action's label, mnemonic and tooltip are set once, from resource
 * strings, when it is built.
 */
package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * NameValueEditAction.
 */
public class NameValueEditAction extends AbstractAction 
{
	private static final long serialVersionUID = 3258131349511616312L;
	
	//===================================================================
	// Instance Variables
	//
	//===================================================================
	private final AbstractFilterPropertyTab _filterPropertyTab;
	
	//===================================================================
	// Constructors
	//
	//===================================================================
	/**
	 * Constructs a NameValueEditAction.
	 *
	 * @param filterPropertyTab Reference to the owning FilterPropertyTab.
	 */
	public NameValueEditAction(AbstractFilterPropertyTab filterPropertyTab) throws IllegalArgumentException
	{
		super();

		_filterPropertyTab = filterPropertyTab;

		initialize();
	}

	//===================================================================
	// Public Methods
	//
	//===================================================================
	/**
	 * Invoked when an action occurs.
     * 
	 * @param actionEvent an ActionEvent object describing the event source
	 * 					  and the event type.
	 */
	public void actionPerformed(ActionEvent actionEvent)
	{
		// With no tab the method does nothing, not even showing a message.
		if (_filterPropertyTab != null)
		{
			// get the selected category
			boolean isIncludeFilter	= 
				_filterPropertyTab.isInclusionSelected();

			try
			{
				// get the selected filters
				String[] filters = _filterPropertyTab.getSelectedFilters();
				// Only a selection of exactly one filter is edited; none, several or a null array
				// leaves filter null, and the method returns without a dialog. For example, two
				// selected rows skip the edit.
				String filter = (filters != null && filters.length == 1) ? filters[0] : null;
				
				if (filter != null)
				{
					// The selected filter text is passed as the existing definition, which tells
					// the view what it is editing.
					AddUpdateFilterView filterView = new AddUpdateFilterView(2,
																		 _filterPropertyTab, 
																		 filter);
					
					// edit help
                    String helpID = (isIncludeFilter) ?
                        HelpKeys.get("t.subscriber_filters_inc_edit_namevalue.help") : 
                        HelpKeys.get("t.subscriber_filters_exc_edit_namevalue.help");
					
					filterView.setHelpTopic(helpID);
                    
					// inclusion filters edit title
                    String title = (isIncludeFilter) ?
						RB.getStringResource("NameValueEditAction.dialogTitleInclusion.txt") :
						RB.getStringResource("NameValueEditAction.dialogTitleExclusion.txt");
					
					Container container = _filterPropertyTab.getTopLevelAncestor();
					// The tab's window becomes the parent only when it is itself a Dialog;
					// otherwise the parent is null.
					Dialog parentDialog = (container instanceof Dialog) ? (Dialog)container : null;
					WAStandardDialog dialog = new WAStandardDialog(parentDialog, title, true, filterView);
					
					dialog.setResizable(true);
					
					dialog.addComponentListener(new ComponentResizer(dialog));
					// Being modal, show() blocks until the dialog closes, so the return value read
					// below reflects the user's choice.
					dialog.show();
					
					// Was the dialog accepted?
					int returnValue = dialog.getReturnValue();
					// Any return value other than 2 counts as an accepted edit; 2 leaves the
					// changed flag untouched.
					if (2 != returnValue)
					{
						// Mark the filter list as changed.
						_filterPropertyTab.setDataChanged(true);
					}
				}
			}
			catch (IllegalArgumentException iae)
			{
				// The variable holds the resolved message text, not a key, and that text is what
				// displayMessage shows.
				String msgKey = (isIncludeFilter) ? 
					RB.getStringResource("NameValueEditAction.unableToPresentInclusionFilterDlg.ex.txt") : 
					RB.getStringResource("NameValueEditAction.unableToPresentExclusionFilterDlg.ex.txt");
				
				MessageUtil.displayMessage(msgKey, 0);
			}
		}
	}

	//===================================================================
	// Nonpublic Methods
	//
	//===================================================================
	/**
	 * Initialize the AbstractAction.
	 */
	private final void initialize()
	{
		// Label and mnemonic come from one resource string that Util splits.
		String strKey = RB.getStringResource("NameValueEditAction.name.txt");

		// set the name
		String name = Util.getLabelWithoutMnemonic(strKey);
		putValue(Action.NAME, name);

		// has mnemonic?
		int hasMnemonic = Util.getDisplayedMnemonicIndex(strKey);
		// An index of -1 means no mnemonic marker, so no mnemonic key is set.
		if (hasMnemonic > -1)
		{
			// set the mnemonic
			int mnemonic = Util.getDisplayedMnemonic(strKey);
			putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
		}

		// set the short description
			
		putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("NameValueEditAction.shortDescription.txt"));
	}
}
