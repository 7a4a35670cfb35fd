/*
 * Opens a modal dialog for adding a name/value filter to the owning tab. Whether the tab has
 * inclusion selected decides the help topic, the title and the error text. After the dialog
 * closes, its return value decides whether the tab's data is marked changed. The action's label,
 * mnemonic and tooltip are set once, from resource strings, when it is built.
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
 * NameValueAddAction. 
 */
public class NameValueAddAction extends AbstractAction 
{
	private static final long serialVersionUID = 3258689918497665074L;
	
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
	 * Constructs a NameValueAddAction.
	 *
	 * @param filterPropertyTab Reference to the owning FilterPropertyTab.
	 */
	public NameValueAddAction(AbstractFilterPropertyTab filterPropertyTab) throws IllegalArgumentException
	{
		super();

		// Stored as given; actionPerformed later reads it for the inclusion state, the dialog view
		// and the parent window.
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
		// Read once, before the dialog is built, so the help topic, title and error message all
		// refer to the same category; a null tab counts as exclusion.
		boolean isIncludeFilter	= 
			(_filterPropertyTab == null) ? false : _filterPropertyTab.isInclusionSelected();

		try
		{
			// A null filter argument gives the view no existing definition to show; the edit
			// action passes the selected filter text here instead.
			AddUpdateFilterView filterView = new AddUpdateFilterView(2,
																 _filterPropertyTab, 
																 null /* no filter info */);
			
			// inclusion filter help id
            String helpID = (isIncludeFilter) ?
				HelpKeys.get("t.subscriber_filters_inc_add_namevalue.help") : 
				HelpKeys.get("t.subscriber_filters_exc_add_namevalue.help");
            
			filterView.setHelpTopic(helpID);
            
			// inclusion filters title
			String title = (isIncludeFilter) ? 
				RB.getStringResource("NameValueAddAction.dialogTitleInclusion.txt") : 
				RB.getStringResource("NameValueAddAction.dialogTitleExclusion.txt");

			boolean modal = true;
			
			Container container = _filterPropertyTab.getTopLevelAncestor();
			// The tab's window becomes the parent only when it is itself a Dialog; any other
			// top-level container, or none, gives a null parent.
			Dialog parentDialog = (container instanceof Dialog) ? (Dialog)container : null;
			WAStandardDialog dialog = new WAStandardDialog(parentDialog,
														   title, 
														   modal, 
														   filterView);
			
			dialog.setResizable(true);
			
			dialog.addComponentListener(new ComponentResizer(dialog));
			// The dialog is modal, so show() returns only after it closes, and the return value
			// read next is final.
			dialog.show();
            
			// Was the filter added?
			int returnValue = dialog.getReturnValue();
			// Any return value other than 2 counts as a completed add; a return of 2 leaves the
			// tab's changed flag as it was.
			if (2 != returnValue)
			{
				// Mark the filter list as changed.
				_filterPropertyTab.setDataChanged(true);
			}
		}
		catch (IllegalArgumentException iae)
		{
			// Only the category picks this text; the exception's own message is not shown.
			String msg = (isIncludeFilter) ? 
				RB.getStringResource("NameValueAddAction.unableToPresentAddInclusionFilterDlg.ex.txt") : 
				RB.getStringResource("NameValueAddAction.unableToPresentAddExclusionFilterDlg.ex.txt");
			
			MessageUtil.displayMessage(msg, 0);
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
		// One resource string holds both the label and its mnemonic marker; Util splits it into
		// the plain name and the key code.
		String strKey = RB.getStringResource("NameValueAddAction.name.txt");

		// set the name
		String name = Util.getLabelWithoutMnemonic(strKey);
		putValue(Action.NAME, name);

		// has mnemonic?
		int hasMnemonic = Util.getDisplayedMnemonicIndex(strKey);
		// An index of -1 means the string has no mnemonic marker, so MNEMONIC_KEY is left unset.
		if (hasMnemonic > -1)
		{
			// set the mnemonic
			int mnemonic = Util.getDisplayedMnemonic(strKey);
			putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
		}

		// set the short description
			
		putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("NameValueAddAction.shortDescription.txt"));
	}
}
