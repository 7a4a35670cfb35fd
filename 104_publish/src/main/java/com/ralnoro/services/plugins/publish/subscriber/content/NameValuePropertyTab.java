package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.AbstractAction;

/**
 * Provides a concrete implementation of the AbstractFilterPropertyTab which
 * represents the name value datafile subscriber filters.
 **/
public class NameValuePropertyTab extends AbstractFilterPropertyTab 
{
	// Serialization Id. 
	private static final long serialVersionUID = 3257290248869197617L;

	//==================================================================
	// Constructors
	//
	//==================================================================
	NameValuePropertyTab(ContentSubscriberInterface filterService, 
			            int viewMode) throws IllegalArgumentException
	{
			// Supplies the localized default title and defers all setup to the three-argument
			// constructor.
			this(filterService, viewMode, RB.getStringResource("NameValuePropertyTab.tabTitle.txt"));
	}
	
	NameValuePropertyTab(ContentSubscriberInterface filterService, 
					  int viewMode, String tabTitle) throws IllegalArgumentException
	{
		super(filterService, viewMode, tabTitle);

		// view mode 0 is the wizard
		String helpTopic = null;
		// View mode 0 is the wizard; every other mode gets the property-sheet help topic.
		if (viewMode == 0)
		{
			helpTopic = HelpKeys.get("t.subscriber_filter_namevalue_wiz.help");
		}
		else
		{
			helpTopic = HelpKeys.get("t.subscriber_filter_namevalue.help");
		}
		setHelpTopic(helpTopic);

		String tooltip =RB.getStringResource("NameValuePropertyTab.tooltipList.txt");
		setToolTip(tooltip);
	}

	//==================================================================
	// Public Methods
	//
	//==================================================================
    /**
     * Get the name/value exclusion filters.
     * 
     * @return the name/value exclusion filters.
     * 
     * @exception ServiceException If the exclusion filters cannot be retrieved.
     */
	protected final List getExclusionFilters() throws ServiceException
	{
		// Stays null when there is no subscriber, so callers must accept null as well as an empty
		// list.
		List filters = null;
		
		ContentSubscriberInterface filterService = getSubscriber();
		if (null != filterService)
		{
			try 
			{
				filters = filterService.nameValueExclusionFilters();
			}
			catch (RemoteException re)
			{
				// Wraps the remote failure as ServiceException, keeping the cause and its
				// localized message.
				throw new ServiceException(re, re.getLocalizedMessage());
			}
		}
		
		return filters;
	}
	
	/**
     * Get the name/value inclusion filters.
     * 
     * @return the name/value inclusion filters.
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
				// With no subscriber this also returns null.
				filters = filterService.nameValueInclusionFilters();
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
				// With no subscriber the add is skipped without any error.
				filterService.addNameValueExclusionFilter(filter);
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
				filterService.addNameValueInclusionFilter(filter);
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
				// Without a subscriber the remove does nothing and reports no failure.
				filterService.removeNameValueExclusionFilter(filter);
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
				filterService.removeNameValueInclusionFilter(filter);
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
			// If any action constructor throws, the error is shown and no partial array is
			// returned.
			NameValueAddAction addAction = new NameValueAddAction(this);
			addAction.setEnabled(true);
		
			NameValueEditAction editAction = new NameValueEditAction(this);
			// Edit and Remove start disabled until a selection exists; enableAction updates them.
			editAction.setEnabled(false);
		
			NameValueRemoveAction removeAction = new NameValueRemoveAction(this);
			removeAction.setEnabled(false);

			actions = new AbstractAction[] {addAction, editAction, removeAction};
		}
		catch(IllegalArgumentException iae)
		{
			MessageUtil.displayMessage(iae.getLocalizedMessage(), 0);
		}

		if (actions == null)
		{
			// The shared empty set stands in for a failed build, so callers never get null.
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

			// A null selection counts as zero, which leaves only Add enabled.
			int numSelections = (selectedItems == null) ? 0 : selectedItems.length;

			if (numSelections == 0)
			{
				enable = (abstractAction instanceof NameValueAddAction);
			}
			else if (numSelections == 1)
			{
				enable = 
					(abstractAction instanceof NameValueAddAction) || 
					(abstractAction instanceof NameValueEditAction) ||  
					(abstractAction instanceof NameValueRemoveAction);
			}
			else if (numSelections > 1)
			{
				// Edit needs a single target, so only Add and Remove apply when several items are
				// selected.
				enable = 
					(abstractAction instanceof NameValueAddAction) ||
					(abstractAction instanceof NameValueRemoveAction);
			}

			// Any action type not listed stays disabled.
			abstractAction.setEnabled(enable);
		}
	}

}
