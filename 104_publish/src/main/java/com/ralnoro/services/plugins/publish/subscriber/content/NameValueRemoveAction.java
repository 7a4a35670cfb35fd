package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * NameValueRemoveAction. 
 */
public class NameValueRemoveAction extends AbstractAction 
{
	private static final long serialVersionUID = 3618980061924243255L;
	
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
	 * Constructs a NameValueRemoveAction.
	 *
	 * @param filterPropertyTab Reference to the owning FilterPropertyTab.
	 */
	public NameValueRemoveAction(AbstractFilterPropertyTab filterPropertyTab) throws IllegalArgumentException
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
		try
		{
			if (_filterPropertyTab != null)
			{
				// The inclusion state picks which confirmation text is shown.
				boolean isIncludeFilter	= _filterPropertyTab.isInclusion();
				
				// get the selected filters
				String[] filters = _filterPropertyTab.getSelectedFilters();
				String msg = null;

				// Assumes a non-null array from getSelectedFilters; the empty case is handled
				// below.
				int numFilters = filters.length;
				if (numFilters == 0)
				{
					msg = RB.getStringResource(
						"NameValueRemoveAction.mustSelectFilterToRemove.ex.txt");
                    
					MessageUtil.displayMessage(msg, 2);
					
					return;
				}
                
				// key to the message text
				String filterText;

				if (numFilters == 1)
				{
					filterText = filters[0];
					
					msg = (isIncludeFilter) ? 
						Message.format(RB.getResources(), 
							"NameValueRemoveAction.removeInclusionFilterMsg.fmt.txt", 
							filterText) : 
						Message.format(RB.getResources(), 
							"NameValueRemoveAction.removeExclusionFilterMsg.fmt.txt", 
							filterText);
				}
				else if (numFilters > 1)
				{
					msg = (isIncludeFilter) ?
						RB.getStringResource("NameValueRemoveAction.removeInclusionFiltersMsg.txt") :
						RB.getStringResource("NameValueRemoveAction.removeExclusionFiltersMsg.txt");
				}
				
				String dlgTitle = RB.getStringResource("NameValueRemoveAction.dialogTitle.txt");
				
				// Only an answer of 0 goes on to remove the filters.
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
			// Failures during removal are reported in one error message instead of being rethrown.
			String msg = Message.format(RB.getResources(),
				"NameValueRemoveAction.removeFailed.ex.fmt.txt",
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
		// Fails construction on a null tab so every click has an owner to act on.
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
		String strKey = RB.getStringResource("NameValueRemoveAction.name.txt");
	
		// set the name
		String name = Util.getLabelWithoutMnemonic(strKey);
		putValue(Action.NAME, name);

		// has mnemonic?
		int hasMnemonic = Util.getDisplayedMnemonicIndex(strKey);
		// A negative index means no mnemonic marker, so only the display name is set.
		if (hasMnemonic > -1)
		{
			// set the mnemonic
			int mnemonic = Util.getDisplayedMnemonic(strKey);
			putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
		}
		
		// set the short description
			
		putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("NameValueRemoveAction.shortDescription.txt"));
	}
}
