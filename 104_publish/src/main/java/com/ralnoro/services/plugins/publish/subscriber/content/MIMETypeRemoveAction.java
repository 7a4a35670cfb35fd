package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * MIMETypeRemoveAction. 
 */
public class MIMETypeRemoveAction extends AbstractAction 
{
	/**
	 * The tab reference is checked in the constructor, so a null tab fails early instead of at
	 * click time.
	 */
	private static final long serialVersionUID = 3833744365397947447L;
	
	//================================================================
	// Instance Variables
	//
	//================================================================
	private AbstractFilterPropertyTab _filterPropertyTab;
		
	//===================================================================
	// Constructors
	//
	//===================================================================
	/**
	 * Constructs an MIMETypeRemoveAction.
	 *
	 * @param filterPropertyTab Reference to the owning FilterPropertyTab.
	 */
	public MIMETypeRemoveAction(AbstractFilterPropertyTab filterPropertyTab) throws IllegalArgumentException
	{
		super();

		this.setFilterPropertyTab(filterPropertyTab);
		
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
		// Reads the tab's inclusion state before the try so the message wording matches the list
		// being edited.
		boolean isIncludeFilter	= 
			(_filterPropertyTab == null) ? false : _filterPropertyTab.isInclusion();
		
		try
		{
			if (_filterPropertyTab != null)
			{
				// get the selected filters
				String[] filters = _filterPropertyTab.getSelectedFilters();
				String msg = null;

				// Assumes getSelectedFilters never returns null; an empty array is handled just
				// below.
				int numFilters = filters.length;
				if (numFilters == 0)
				{
					msg = RB.getStringResource(
						"MIMETypeRemoveAction.mustSelectFilterToRemove.ex.txt");
                    
					// Shown for an empty selection, and returns before the confirmation dialog is
					// built.
					MessageUtil.displayMessage(msg, 2);
					
					return;
				}
                
				// key to the message text
				if (numFilters == 1)
				{
					String filterText = filters[0];
					
					msg = (isIncludeFilter) ? 
						Message.format(RB.getResources(), 
							"MIMETypeRemoveAction.removeInclusionFilterMsg.fmt.txt", 
							filterText) : 
						Message.format(RB.getResources(), 
							"MIMETypeRemoveAction.removeExclusionFilterMsg.fmt.txt", 
							filterText);
				}
				else if (numFilters > 1)
				{
					msg = (isIncludeFilter) ?
						RB.getStringResource("MIMETypeRemoveAction.removeInclusionFiltersMsg.txt") :
						RB.getStringResource("MIMETypeRemoveAction.removeExclusionFiltersMsg.txt");
				}
				
				String dlgTitle = RB.getStringResource("MIMETypeRemoveAction.dialogTitle.txt");
				
				// Only a return value of 0 counts as confirmation; any other answer leaves the
				// filters untouched.
				int answer = MessageUtil.displayMessage(msg, 
										dlgTitle,
										2,
										2);
                
				// user selects 'Yes' to remove selected filter(s).
				if (answer == 0)
				{
					// remove the selected filters
					for (int n = 0; n < numFilters; n++)
					{
						// remove from the list
						_filterPropertyTab.removeFilter(filters[n]);
					}

					// Mark the filter list as changed.
					_filterPropertyTab.setDataChanged(true);
				}
			}
		}
		catch (IllegalArgumentException iae)
		{
			// Any IllegalArgumentException raised while removing, including from removeFilter, is
			// reported here rather than propagated.
			String msg = Message.format(RB.getResources(),
				"EntryRemoveAction.removeFailed.ex.fmt.txt",
				iae.getMessage());
			
			MessageUtil.displayMessage(msg, 0);
		}
	}
	
	//===================================================================
	// Nonpublic Methods
	//
	//===================================================================
	/**
	 * Sets the reference to the FilterPropertyTab.
	 *
	 * @param filterPropertyTab Reference to the FilterPropertyTab.
     * 
     * @exception IllegalArgumentException If the filterPropertyTab parameter 
     *            is null.
     *
	 */
	private final void setFilterPropertyTab(AbstractFilterPropertyTab filterPropertyTab)
		throws IllegalArgumentException
	{
		// Rejects a null tab so actionPerformed never works without an owner.
		if (filterPropertyTab == null)
		{
			throw new IllegalArgumentException(
				RB.getStringResource("FilterAction.nonNullFilterPropertyTabRequired.ex.txt"));
		}
		
		_filterPropertyTab = filterPropertyTab;
	}

	/**
	 * Initialize this AbstractAction.
	 */
	private final void initialize()
	{
		String strKey = RB.getStringResource("MIMETypeRemoveAction.name.txt");
	
		// set the name
		String name = Util.getLabelWithoutMnemonic(strKey);
		putValue(Action.NAME, name);

		// has mnemonic?
		int hasMnemonic = Util.getDisplayedMnemonicIndex(strKey);
		// A negative index means the label has no mnemonic marker, so only the name is set.
		if (hasMnemonic > -1)
		{
			// set the mnemonic
			int mnemonic = Util.getDisplayedMnemonic(strKey);
			putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
		}

		// set the short description
		
		putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("MIMETypeRemoveAction.shortDescription.txt"));
	}
}
