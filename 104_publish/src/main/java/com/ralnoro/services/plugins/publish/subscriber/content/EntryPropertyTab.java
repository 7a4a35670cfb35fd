package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * The <code>EntryPropertyTab</code> is an {@link com.ralnoro.services.plugins.publish.subscriber.content.AbstractFilterPropertyTab AbstractFilterPropertyTab}
 * that presents the UI to allow the user to add, edit and remove entry inclusion filters and exclusion filters
 * of a content subscriber.
 * <p>
 * Inclusion filters:
 * Inclusion filters are used to specify the content entries that are to be associated with the subscription. 
 * </p>
 * <p>
 * Exclusion filters:
 * Exclusion filters are used to specify the content entries that are not to be associated with the subscription.
 * </p>
 */
public class EntryPropertyTab extends AbstractFilterPropertyTab
{
	private static final long serialVersionUID = 3545238041959805752L;
	/**
	 * Constructs a <code>EntryPropertyTab</code> instance using the specified 
	 * {@link com.ralnoro.services.information.metadata.ContentSubscriberInterface ContentSubscriberInterface}.  The constructor creates
	 * a property tab element with a default name.
	 * @param subscriber the specified <code>ContentSubscriberInterface</code> object. This is a required parameter. 
     * @param viewType the view type for this component where ADD_SUBSCRIBER_VIEW specifies that the component is presented as part of the 
     * subscriber dialog, and PROPERTY_VIEW specifies that the component is presented as part of a property page. 
	 * @throws IllegalArgumentException if one of these conditions occurs:
     *     if the specified <code>subscriber</code> object is <code>null</code>;
     *     if the specified <code>viewType</code> parameter is not one of the values defined.
	 */
	EntryPropertyTab(ContentSubscriberInterface subscriber, int viewType) throws IllegalArgumentException
	{
        // Delegates with the localized default title, so the same argument checks apply as in the
        // three-argument constructor.
        this(subscriber, viewType, RB.getStringResource("EntryPropertyTab.tabTitle.txt"));
    }

	/**
	 * Constructs a <code>EntryPropertyTab</code> instance using the specified 
	 * {@link com.ralnoro.services.information.metadata.ContentSubscriberInterface ContentSubscriberInterface}. The constructor creates
	 * an <code>EntryPropertyTab</code> element with the specified name.
	 * @param subscriber the specified <code>ContentSubscriberInterface</code> object. This is a required parameter. 
     * @param viewType the view type for this component where ADD_SUBSCRIBER_VIEW specifies that the component is presented as part of the 
     * subscriber dialog, and PROPERTY_VIEW specifies that the component is presented as part of a property page. 
	 * @param tabTitle the title of the property tab page. This is a required parameter. 
	 * @throws IllegalArgumentException if one of these conditions occurs:
     *     if the specified <code>subscriber</code> object is <code>null</code>;
     *     if the specified <code>viewType</code> parameter is not one of the values defined;
     *     if <code>tabTitle</code> is <code>null</code> or an empty string.
	 */
	EntryPropertyTab(ContentSubscriberInterface subscriber, int viewType, String tabTitle) throws IllegalArgumentException
	{
        super(subscriber, viewType, tabTitle);

		// view type 0 is the add subscriber view
		final String helpTopic = (viewType == 0) ? HelpKeys.get("t.subscriber_filter_entry_wiz.help") : HelpKeys.get("t.subscriber_filter_entry.help");
		this.setHelpTopic(helpTopic);
		this.setToolTip(RB.getStringResource("EntryPropertyTab.tooltipList.txt"));
	}
	/**
	 * Gets the exclusion filters for the content subscription. This method calls the 
     * associated {@link com.ralnoro.services.information.metadata.ContentSubscriberInterface ContentSubscriberInterface}.
	 * @return the list of exclusion filters, or <code>null</code> if no subscriber is available.
	 * @throws ServiceException if an error occurs in retrieving the exclusion filters.
     * @see com.ralnoro.services.information.metadata.ContentSubscriberInterface
	 */
	@Override
	protected final List getExclusionFilters() throws ServiceException
	{
		List list = null;

		// With no subscriber this returns null rather than an empty list, so callers must handle
		// null.
		ContentSubscriberInterface contentSubscriber = getSubscriber();
		if (contentSubscriber != null)
		{
			try
			{
				list = contentSubscriber.entryExclusionFilters();
			}
			catch(RemoteException remoteEx)
			{
				// The remote failure is wrapped so callers deal only with ServiceException, with
				// the cause kept.
				throw new ServiceException(remoteEx, remoteEx.getLocalizedMessage());
			}
		}

		return list;
	}
	/**
	 * Gets the inclusion filters for the content subscription. This method calls the 
     * associated {@link com.ralnoro.services.information.metadata.ContentSubscriberInterface ContentSubscriberInterface}.
	 * @return the list of inclusion filters, or <code>null</code> if no subscriber is available.
	 * @throws ServiceException if an error occurs in retrieving the inclusion filters.
     * @see com.ralnoro.services.information.metadata.ContentSubscriberInterface
	 */
	@Override
	protected final List getInclusionFilters() throws ServiceException
	{
		List list = null;

		try
		{
			// Same contract as getExclusionFilters; here the subscriber lookup is also inside the
			// try, which changes nothing because it does not throw RemoteException.
			ContentSubscriberInterface contentSubscriber = getSubscriber();
			if (contentSubscriber != null)
				list = contentSubscriber.entryInclusionFilters();
			
			return list;
		}
		catch(RemoteException remoteEx)
		{
			throw new ServiceException(remoteEx, remoteEx.getLocalizedMessage());
		}
	}
	/**
	 * Adds an exclusion filter to the content subscriber.
	 * @param filter the name of the filter.
     * @see com.ralnoro.services.information.metadata.ContentSubscriberInterface
	 * @throws ServiceException if an error occurs in adding the filter.
	 */
	@Override
	protected final void addExclusionFilter(String filter) throws ServiceException
	{
		ContentSubscriberInterface contentSubscriber = getSubscriber();
		// With no subscriber the add is skipped silently; no exception is raised.
		if (contentSubscriber != null)
		{
			try
			{
				contentSubscriber.addEntryExclusionFilter(filter);
			}
			catch(RemoteException remoteEx)
			{
				throw new ServiceException(remoteEx, remoteEx.getLocalizedMessage());
			}
		}
	}
	/**
	 * Adds an inclusion filter to the content subscriber.
	 * @param filter the name of the filter.
     * @see com.ralnoro.services.information.metadata.ContentSubscriberInterface
	 * @throws ServiceException if an error occurs in adding the filter.
	 */
	@Override
	protected final void addInclusionFilter(String filter) throws ServiceException
	{
		try
		{
			ContentSubscriberInterface contentSubscriber = getSubscriber();
			// A missing subscriber makes this a silent no-op, as in addExclusionFilter.
			if (contentSubscriber != null)
				contentSubscriber.addEntryInclusionFilter(filter);
		}
		catch(RemoteException remoteEx)
		{
			throw new ServiceException(remoteEx, remoteEx.getLocalizedMessage());
		}
	}
	/**
	 * Removes an exclusion filter from the content subscriber.
	 * @param filter the name of the filter to remove.
     * @see com.ralnoro.services.information.metadata.ContentSubscriberInterface
	 * @throws ServiceException if an error occurs in removing the filter.
	 */
	@Override
	protected final void removeExclusionFilter(String filter) throws ServiceException
	{
		ContentSubscriberInterface contentSubscriber = getSubscriber();
		// A missing subscriber makes the remove a silent no-op.
		if (contentSubscriber != null)
		{
			try
			{
				contentSubscriber.removeEntryExclusionFilter(filter);
			}
			catch(RemoteException remoteEx)
			{
				throw new ServiceException(remoteEx, remoteEx.getLocalizedMessage());
			}
		}
	}
	/**
	 * Removes an inclusion filter from the content subscriber.
	 * @param filter the name of the filter to remove.
     * @see com.ralnoro.services.information.metadata.ContentSubscriberInterface
	 * @throws ServiceException if an error occurs in removing the filter.
	 */
	@Override
	protected final void removeInclusionFilter(String filter) throws ServiceException
	{
		ContentSubscriberInterface contentSubscriber = getSubscriber();
		// A missing subscriber makes the remove a silent no-op.
		if (contentSubscriber != null)
		{
			try
			{
				contentSubscriber.removeEntryInclusionFilter(filter);
			}
			catch(RemoteException remoteEx)
			{
				throw new ServiceException(remoteEx, remoteEx.getLocalizedMessage());
			}
		}
	}
	/**
	 * Returns the array of <code>AbstractActions</code> for this <code>EntryPropertyTab</code>.  The 
     * {@link com.ralnoro.services.plugins.publish.subscriber.content.EntryAddAction EntryAddAction},
     * {@link com.ralnoro.services.plugins.publish.subscriber.content.EntryEditAction EntryEditAction} and
     * {@link com.ralnoro.services.plugins.publish.subscriber.content.EntryRemoveAction EntryRemoveAction}
     * are returned. 
	 * @return AbstractAction[] the array of <code>AbstractActions</code> for the property tab object.
	 */
	@Override
	public final AbstractAction[] getActions()
	{
		AbstractAction[] actions = null;
	
		try
		{
			EntryAddAction addAction = new EntryAddAction(this);
			// The starting states match enableAction for an empty selection: only Add is enabled.
			addAction.setEnabled(true);
			EntryEditAction editAction = new EntryEditAction(this);
			editAction.setEnabled(false);
            EntryRemoveAction removeAction = new EntryRemoveAction(this);
            removeAction.setEnabled(false);

			actions = new AbstractAction[] {addAction, editAction, removeAction};
		}
		catch(IllegalArgumentException illegalArg)
		{
			// Any constructor failure shows an error and leaves actions null, so NO_ACTIONS is
			// returned instead of a partial array.
			MessageUtil.displayMessage(illegalArg.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}

		if (actions == null)
			actions = NO_ACTIONS;

		return actions;
	}
	/**
	 * Enables or disables the action based on the specified selected values from the list 
     * box.  An <code>EntryAddAction</code> is always enabled. An <code>EntryEditAction</code>
	 * is enabled only if exactly one entry is selected. An <code>EntryRemoveAction</code> is
	 * enabled if one or more entries are selected. Any other action is disabled.
	 * @param action the action to enable or disable.
	 * @param selectedValues the selected filters in the list box.
	 */
	@Override
	public final void enableAction(AbstractAction action, Object[] selectedValues)
	{
        // A null action is ignored; any action type not listed below stays disabled.
        boolean isEnabled = false;

        if (action != null)
        {
            // A null selection counts as zero selections.
            int numSelections = (selectedValues == null) ? 0 : selectedValues.length;

            if (numSelections == 0)
            {
                // for zero selection we only enable add action
            	isEnabled = (action instanceof EntryAddAction);
            }
            else if (numSelections == 1)
            {
                // if one selection, we allow add, edit, or remove
            	isEnabled = (action instanceof EntryAddAction) || (action instanceof EntryEditAction) || (action instanceof EntryRemoveAction);
            }
            else if (numSelections > 1)
            {
                // if more than one selection, we allow add or remove    
            	isEnabled = (action instanceof EntryAddAction) || (action instanceof EntryRemoveAction);
            }

            // Edit is enabled only for exactly one selection, matching EntryEditAction, which
            // ignores any other count.
            action.setEnabled(isEnabled);
        }
	}
}
