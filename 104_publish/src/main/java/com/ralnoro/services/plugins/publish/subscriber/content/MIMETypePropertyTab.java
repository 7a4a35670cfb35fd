package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.AbstractAction;

/**
 * Provides a concrete implementation of the AbstractFilterPropertyTab which
 * represents the MIME type datafile subscriber filters.
 **/
public class MIMETypePropertyTab extends AbstractFilterPropertyTab 
{
	// Serialization Id. 
	private static final long serialVersionUID = 3257849865928454451L;

	//==================================================================
	// Constructors
	//
	//==================================================================
	MIMETypePropertyTab(ContentSubscriberInterface filterService, 
			            int viewMode) throws IllegalArgumentException
	{
			// Uses the localized default tab title, then defers to the three-argument constructor
			// so help and tooltip setup lives in one place.
			this(filterService, viewMode, RB.getStringResource("MIMETypePropertyTab.tabTitle.txt"));
	}
	
	MIMETypePropertyTab(ContentSubscriberInterface filterService, 
					  int viewMode, String tabTitle) throws IllegalArgumentException
	{
		super(filterService, viewMode, tabTitle);

		// view mode 0 is the wizard
		String helpTopic = null;
		// Only view mode 0 selects the wizard help topic; every other mode value, including
		// unknown ones, falls through to the property-sheet topic.
		if (viewMode == 0)
		{
			helpTopic = HelpKeys.get("t.subscriber_filter_mimetype_wiz.help");
		}
		else
		{
			helpTopic = HelpKeys.get("t.subscriber_filter_mimetype.help");
		}
		setHelpTopic(helpTopic);

		String tooltip =RB.getStringResource("MIMETypePropertyTab.tooltipList.txt");
		setToolTip(tooltip);
	}

	//==================================================================
	// Public Methods
	//
	//==================================================================
    /**
     * Get the File MIME Type exclusion filters.
     * 
     * @return the File MIME Type exclusion filters.
     * 
     * @exception ServiceException If the exclusion filters cannot be retrieved.
     */
	protected final List getExclusionFilters() throws ServiceException
	{
		// Stays null when there is no subscriber, so callers must handle a null list as well as an
		// empty one.
		List filters = null;
		
		ContentSubscriberInterface filterService = getSubscriber();
		if (null != filterService)
		{
			try 
			{
				filters = filterService.fileMimeTypeExclusionFilters();
			}
			catch (RemoteException re)
			{
				// Remote failures are rethrown as ServiceException with the original as cause, so
				// callers handle one checked type.
				throw new ServiceException(re, re.getLocalizedMessage());
			}
		}
		
		return filters;
	}
	
	/**
     * Get the File MIME Type inclusion filters.
     * 
     * @return the File MIME Type inclusion filters.
     * 
     * @exception ServiceException If the inclusion filters cannot be retrieved.
     */
	protected final List getInclusionFilters() throws ServiceException
	{
		List filters = null;
		
		ContentSubscriberInterface filterService = getSubscriber();
		if (null != filterService)
		{
			try 
			{
				// Same null-subscriber rule as the exclusion getter: with no subscriber the result
				// is null.
				filters = filterService.fileMimeTypeInclusionFilters();
			}
			catch (RemoteException re)
			{
				throw new ServiceException(re, re.getLocalizedMessage());
			}
		}
		
		return filters;
	}

    /**
     * Adds the given filter to the list of exclusion filters.
     * 
     * @param filter The filter definition to add.
     * 
     * @exception ServiceException If the filter definition cannot be added.
     */
	protected final void addExclusionFilter(String filter) throws ServiceException
	{
		ContentSubscriberInterface filterService = getSubscriber();
		if (null != filterService)
		{
			try 
			{
				// With no subscriber the add is silently skipped; no exception signals that
				// nothing was stored.
				filterService.addFileMimeTypeExclusionFilter(filter);
			}
			catch (RemoteException re)
			{
				throw new ServiceException(re, re.getLocalizedMessage());
			}
		}
	}
	
    /**
     * Adds the given filter to the list of inclusion filters.
     * 
     * @param filter The filter definition to add.
     * 
     * @exception ServiceException If the filter definition cannot be added.
     */
	protected final void addInclusionFilter(String filter) throws ServiceException
	{
		ContentSubscriberInterface filterService = getSubscriber();
		if (null != filterService)
		{
			try 
			{
				filterService.addFileMimeTypeInclusionFilter(filter);
			}
			catch (RemoteException re)
			{
				throw new ServiceException(re, re.getLocalizedMessage());
			}
		}
	}
	
    /**
     * Removes the given filter from the list of exclusion filters.
     * 
     * @param filter The filter definition to remove.
     * 
     * @exception ServiceException If the filter definition cannot be removed.
     */
	protected final void removeExclusionFilter(String filter) throws ServiceException
	{
		ContentSubscriberInterface filterService = getSubscriber();
		if (null != filterService)
		{
			try 
			{
				// Without a subscriber the remove is a no-op and reports no failure.
				filterService.removeFileMimeTypeExclusionFilter(filter);
			}
			catch (RemoteException re)
			{
				throw new ServiceException(re, re.getLocalizedMessage());
			}
		}
	}
	
    /**
     * Removes the given filter from the list of inclusion filters.
     * 
     * @param filter The filter definition to remove.
     * 
     * @exception ServiceException If the filter definition cannot be removed.
     */
	protected final void removeInclusionFilter(String filter) throws ServiceException
	{
		ContentSubscriberInterface filterService = getSubscriber();
		if (null != filterService)
		{
			try 
			{
				filterService.removeFileMimeTypeInclusionFilter(filter);
			}
			catch (RemoteException re)
			{
				throw new ServiceException(re, re.getLocalizedMessage());
			}
		}
	}
	
	/**
	 * Gets the <code>AbstractAction</code>s that should be included in the filter
	 * tab's toolbar.
	 *
	 * @return An array of actions.
	 */
	public final AbstractAction[] getActions()
	{
		AbstractAction[] actions = null;

		try
		{
			// The action constructors may throw IllegalArgumentException; if any does, no partial
			// array is returned.
			MIMETypeAddAction addAction = new MIMETypeAddAction(this);
			addAction.setEnabled(true);
		
			MIMETypeEditAction editAction = new MIMETypeEditAction(this);
			// Edit and remove start disabled because nothing is selected yet; enableAction
			// switches them as the selection changes.
			editAction.setEnabled(false);
		
			MIMETypeRemoveAction removeAction = new MIMETypeRemoveAction(this);
			removeAction.setEnabled(false);

			actions = new AbstractAction[] {addAction, editAction, removeAction};
		}
		catch(IllegalArgumentException iae)
		{
			MessageUtil.displayMessage(iae.getLocalizedMessage(), 0);
		}

		if (actions == null)
		{
			// Falls back to the shared empty set so the toolbar never receives null.
			actions = AbstractFilterPropertyTab.NO_ACTIONS;
		}

		return actions;
	}


	/**
	 * Enables and disables the specified actions based on the selected items. 
	 * 
	 * @param abstractAction Action instance to enable or disable.
	 * @param selectedItems  Array of selected items.
	 */
	public final void enableAction(AbstractAction abstractAction, Object[] selectedItems)
	{
		if (abstractAction != null)
		{
			boolean enable = false;

			// A null selection counts as zero, so only Add is enabled.
			int numSelections = (selectedItems == null) ? 0 : selectedItems.length;

			if (numSelections == 0)
			{
				enable = (abstractAction instanceof MIMETypeAddAction);
			}
			else if (numSelections == 1)
			{
				enable = 
					(abstractAction instanceof MIMETypeAddAction) || 
					(abstractAction instanceof MIMETypeEditAction) ||  
					(abstractAction instanceof MIMETypeRemoveAction);
			}
			else if (numSelections > 1)
			{
				// Edit works on exactly one filter, so with several selected only Add and Remove
				// stay enabled.
				enable = 
					(abstractAction instanceof MIMETypeAddAction) ||
					(abstractAction instanceof MIMETypeRemoveAction);
			}

			// Any other action type ends up disabled, since enable starts false.
			abstractAction.setEnabled(enable);
		}
	}

}
