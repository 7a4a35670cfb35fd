package com.ralnoro.console.plugins.services.user;

import com.ralnoro.console.plugins.services.AbstractBIPServiceInitDataView;
import com.ralnoro.console.plugins.services.ConsumersPropertyTab;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.services.user.UserServiceInitObject;
import com.ralnoro.services.user.UserServiceInitializer;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATabbedPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

/**
 * The <code>ServiceConfigurationView</code> class is responsible for
 * presenting a user customizable view of the user service's configuration
 * data to the user for interaction and action, if necessary.
 */

public final class ServiceConfigurationView extends AbstractBIPServiceInitDataView
{
	private static final long serialVersionUID = 3256726195059111475L;

	/** The tabbed pane containing the individual property tabs. */
	private final WATabbedPanel _tabbedPanel = new WATabbedPanel();

	/** General user service property tab panel. */
	private final GeneralPropertyTab _generalPropertyTab = 
		new GeneralPropertyTab(); 

	/** Users property tab panel. */
	private final UsersPropertyTab _usersPropertyTab = 
		new UsersPropertyTab();

	/** Profiles property tab panel. */
	private final ProfilesPropertyTab _profilesPropertyTab = 
		new ProfilesPropertyTab();

	/** LDAP property tab panel. */
	private final LDAPPropertyTab _ldapPropertyTab = 
		new LDAPPropertyTab();

	/**
	 * Constructor for <code>ServiceConfigurationView</code>.
	 * @param serviceConfig The configuration data that is used by the view.
	 * @throws MdException If the service configuration object specified is
	 *             invalid.
	 */
	public ServiceConfigurationView(final ServiceAggregateConfig serviceConfig)
			throws MdException
	{
		super(serviceConfig);
	
		this.initialize();
		this.layoutWidgets();
	}

	/**
	 * Get the help product of the tabbed panel.
	 */
	public String getHelpProduct()
	{
		return _tabbedPanel.getHelpProduct();
	}

	/**
	 * Get the help topic of the tabbed panel.
	 */
	public String getHelpTopic()
	{
		return _tabbedPanel.getHelpTopic();
	}

	/**
	 * Set the editable state of this view and its tabs.
	 */
	public void setEditable(final boolean isEditable)
	{
		super.setEditable(isEditable);
		
		_tabbedPanel.setEditable(isEditable);
	}

	/**
	 * Validate the data of all tabs.
	 */
	public boolean validateData()
	{
		return _tabbedPanel.validateData();
	}

	/**
	 * Hand the service configuration to each tab and populate the tabbed
	 * panel's store, if not done yet.
	 * 
	 * @throws MdException If one or more of the data model objects associated
	 *             with this data view are invalid
	 */
	public void populateStore() throws MdException
	{
		// The configuration is handed to the tabs only once; later calls rely on the stored flag
		// and do nothing.
		if (!this.isStorePopulated())
		{
			try
			{
				// The cast fails with ClassCastException for any configuration that is not a
				// UserServiceInitObject.
				final UserServiceInitObject serviceConfig = 
					(UserServiceInitObject) this.getServiceConfig();
					
				_generalPropertyTab.setServiceConfig(serviceConfig);				
				_usersPropertyTab.setServiceConfig(serviceConfig);
				_profilesPropertyTab.setServiceConfig(serviceConfig);
				_ldapPropertyTab.setServiceConfig(serviceConfig);
				_tabbedPanel.populateStore();
				// Set only after every tab accepts the configuration, so a rejected configuration
				// allows a later retry.
				this.setStorePopulated(true);
			}
			catch (final IllegalArgumentException e)
			{
				// A null configuration rejected by a tab is reported to callers as MdException.
				throw new MdException(e.getLocalizedMessage());
			}
		}
	}

	/**
	 * @see com.ralnoro.console.plugins.services.AbstractBIPServiceInitDataView#moveDataToStore()
	 */
	public void moveDataToStore() throws MdException, RemoteException
	{
		// Tabs write their widget state first so the superclass then saves an up-to-date
		// configuration.
		_tabbedPanel.moveDataToStore();
		super.moveDataToStore();
	}

	/**
	 * @see com.ralnoro.console.plugins.services.AbstractBIPServiceInitDataView#moveDataToView()
	 */
	public void moveDataToView() throws MdException, RemoteException
	{
		// Tabs must have the configuration before they can show it, so populating comes first.
		this.populateStore(); 
		_tabbedPanel.moveDataToView();
	}

	/**
	 * @see com.ralnoro.console.plugins.services.AbstractBIPServiceInitDataView#getDialogTitle()
	 */
	public String getDialogTitle()
	{
		return RB.getStringResource("ServiceConfigurationView.title.txt");
	}

	/**
	 * @return <code>true</code> if the data on any tab has changed.
	 */
	public boolean hasDataChanged()
	{
		return _tabbedPanel.hasDataChanged();
	}

////////////////////////////////////////////////////////////////////////////
// Implement initialize interface.
/////////////////////////////////////////////////////////////////////////////

	/**
	 * Establish default state and behavior. 
	 * This method must be invoked prior to use. 
	 */
	protected void initialize()
	{
		try
		{
			// Propagate data changes on the tabs to this view.
			_tabbedPanel.addPropertyChangeListener("DataChanged", 
				new PropertyChangeListener() 
				{
					public final void propertyChange(
						final PropertyChangeEvent propertyChangeEvent)
					{
						// Only a change to true is forwarded; a tab going back to unchanged never
						// clears this view's flag.
						if (Boolean.TRUE.equals(propertyChangeEvent.getNewValue()))
						{
							ServiceConfigurationView.this.setDataChanged(true);
						}
					}
				});

			_tabbedPanel.addTab(RB.getStringResource("SCV.domain.tab.title"), 
				_generalPropertyTab);
			_tabbedPanel.addTab(RB.getStringResource("SCV.users.tab.title"), 
				_usersPropertyTab);
			_tabbedPanel.addTab(RB.getStringResource("SCV.profiles.tab.title"), 
				_profilesPropertyTab);
			_tabbedPanel.addTab(RB.getStringResource("SCV.ldap.tab.title"), 
				_ldapPropertyTab);
			// The consumers tab gets the configuration when it is built, unlike the other tabs
			// which get it in populateStore.
			_tabbedPanel.addTab(RB.getStringResource("SCV.consumers.tab.title"), 
				new ConsumersPropertyTab(getServiceConfig(), getServiceComponent()));
		}
		catch (IllegalArgumentException e)
		{
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
		}
		catch (MdException e)
		{
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
		}
	}

	/**
	 * Arrange for the components on the panel.
	 */
	protected void layoutWidgets()
	{
		this.setLayout(new BorderLayout(5, 5));
		this.add(_tabbedPanel);
		new ComponentResizer(_tabbedPanel);
	}

	/**
     * Append the configuration data of this service to the specified
     * [document].
     * 
	 * @see com.ralnoro.console.plugins.services.AbstractBIPServiceInitDataView#appendDOM(org.w3c.dom.Document)
	 */
	public DocumentFragment appendDOM(final Document document)
	{
		// Always returns null; the configuration is written straight into the document instead of
		// into a fragment.
		DocumentFragment documentFragment = null;		
		final UserServiceInitObject serviceConfig = 
			(UserServiceInitObject) this.getServiceConfig();
		

		if (serviceConfig != null && document != null)
		{
			serviceConfig.appendDOM(document);
		}
		
		return documentFragment;
	}

	/**
	 * @see com.ralnoro.console.plugins.services.AbstractBIPServiceInitDataView#createConfigForDocument(org.w3c.dom.Document)
	 */
	protected AbstractServiceComponentConfig createConfigForDocument(
		final Document document) throws ServiceException 
	{
		return UserServiceInitializer.parse(document);
	}
}
