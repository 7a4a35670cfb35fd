package com.ralnoro.console.plugins.services;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.MergePolicy;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.deployment.MergePolicyReplace;
import com.ralnoro.services.deployment.ServiceDeployment;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * This wizard tab allows the user to edit the base application
 * configuration of a BIP service.
 */
public class BIPServiceInitDataView extends WsDescriptionWizardTab {
	
    private static final long serialVersionUID = 3977303222098540855L;
    
    /**
     * The SoftwareComponent associated with this view.
     */
    transient com.ralnoro.metadata.remote.SoftwareComponent _softwareComponent;

    /**
     * The ServiceComponent associated with this view.
     */
    transient ServiceComponent _serviceComponent;
	
	/**
	 * The view type (0 or 1).
	 */
	private int _viewType = 1;
	/**
	 * Displays the last modified timestamp.
	 */
	private final WATextField _lastUpdatedTf = new WATextField();	
	/**
	 * Boolean value indicating whether or not the specified Property is newly created.
	 */
	private boolean _isNewProperty;
	/**
	 * The EditConfigAction via which the base application configuration
	 * is edited.
	 */
	private EditConfigAction _editConfigurationAction;
	/**
	 * Registered on the edit action in initialize; it marks this tab dirty only when the new value
	 * is Boolean.TRUE.
	 */
	private final transient PropertyChangeListener _propertyChangeListener = new DataPropertyChangeListener();
	
	/**
	 * The ServiceProfile that will hold the configuration for use when
	 * creating a new ServiceComponent.
	 */
	private ServiceProfile _serviceProfile;

	//Cached class lookups.
	static Class eventBrokerServiceInterfaceClass;
	static Class serviceDeploymentClass;
    
    /**
	 * Creates a new BIPServiceInitDataView object.
	 * 
	 * @param serviceComponent The ServiceComponent modeled by this view.  
	 * @param serviceProfile The ServiceProfile to use.  Cannot be null.
	 * @param viewType int indicating the view type (0 or 1). 
	 * 
	 * @throws ServiceException if a problem is encountered while building this view.
	 */
	public BIPServiceInitDataView(final ServiceComponent serviceComponent, final ServiceProfile serviceProfile, final int viewType) throws ServiceException
	{
		// The order matters: the profile must be set before the component, because
		// setServiceComponent skips the configuration merge when _serviceProfile is null. The
		// action created in initialize captures _serviceComponent, so the component must come
		// first.
		super(RB.getStringResource("BSIDV.prompt.txt"));

		setName(RB.getStringResource("BSIDV.tabTitle.Config.txt"));

        setViewType(viewType);
        setServiceProfile(serviceProfile);
        setServiceComponent(serviceComponent);
        initialize();
        // Layout reads _isNewProperty, which setServiceComponent fills, to decide whether to show
        // the last-updated panel.
        layoutWidgets();
	}

	/**
	 * Sets the ServiceProfile to the specified object.  
	 * 
	 * @param serviceProfile The ServiceProfile to use when creating the plugin.  Cannot be null.
	 * 
	 * @throws IllegalArgumentException if an invalid ServiceProfile is sent.
	 */
	void setServiceProfile(final ServiceProfile serviceProfile) throws IllegalArgumentException
	{
		if (serviceProfile == null)
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyServiceProfile.ex.txt"));

		_serviceProfile = serviceProfile;
	}
	/**
	 * Sets the view type to the specified value.
	 * 
	 * @throws ServiceException if a bad value is sent.
	 */
	private final void setViewType(final int viewType) throws ServiceException
	{
		switch(viewType)
		{
			case 1:
			// Only 0 and 1 are accepted; any other value throws before the rest of the view is
			// built.
			case 0:
				_viewType = viewType;
				break;
			default:
				throw new ServiceException(Message.format(RB.getResources(),
													 	  "BIPServiceInitDataView.invalidViewType.ex.fmt.txt", new Integer(viewType)));
		} 
	}
	
	public final boolean doDataExchange(boolean isExhangeFromViewToModel) throws MdException, RemoteException
	{
		if (isExhangeFromViewToModel)
			moveDataToStore();
		else
			moveDataToView();
		
		return true;
	}  

	public final void moveDataToView() throws MdException, RemoteException
	{
		try
		{
			// For view type 0, the base configuration button stays disabled when the component has
			// a service type whose interface name is the event broker interface. The class is
			// looked up once and cached in a static field.
			boolean isEventBroker = false;
			if (_viewType == 0)
			{
				final String ebsInterface = (eventBrokerServiceInterfaceClass == null ?
											 eventBrokerServiceInterfaceClass = classForName("com.ralnoro.services.events.broker.EventBrokerServiceInterface") : eventBrokerServiceInterfaceClass).getName();

				ServiceType serviceType = null;

				for (Iterator serviceTypesIter = _serviceComponent.getServiceTypes().iterator(); serviceTypesIter.hasNext();)
				{
					serviceType = (ServiceType)serviceTypesIter.next();

					if (ebsInterface.equals(serviceType.getInterfaceName()))
					{
						//Disable editing of the base configuration of an event broker service.  

						_editConfigurationAction.setEnabled(false);
						isEventBroker = true;
						break;
					}
				}
			}
			for (final Iterator iter = _serviceComponent.getProperties().iterator(); iter.hasNext();)
			{
				// Every property is passed through, but only a base-configuration INIT_DATA
				// property changes the view.
				setProperty((Property)iter.next());
			}
			if (isEventBroker)
				_editConfigurationAction.setEnabled(false);
		}
		catch (ServiceException e)
		{
			throw new MdException(e);
		}
	}
	
	public final void moveDataToStore() throws MdException, RemoteException
	{
		
	}

	/**
	 * Sets the value of the specified Property to the corresponding widget.
	 * 
	 * @param property The Property to set.
	 * 
	 * @throws ServiceException if a problem is encountered locating or setting
	 * the Property.
	 */
	private final void setProperty(final Property property) throws ServiceException
	{
		if (property != null)
		{
			String propertyName = null;
			Exception exception = null;

			try
			{
				propertyName = property.getPropertyName();

				if ("INIT_DATA".equals(propertyName) && AbstractServiceComponentConfig.isBaseConfiguration(property))
				{
					_editConfigurationAction.setConfigProperty(property);
					
					// This setEnabled call comes after the event broker loop in moveDataToView, which
					// disables the button again afterwards for an event broker service.
					_editConfigurationAction.setEnabled(_editConfigurationAction.getServiceFactory().getServiceProfile().hasServiceConfig());	

					if (!_isNewProperty)
					{
						final TextStore textStore = (TextStore)property.getStoredConfiguration();

						// An existing property with no stored text leaves the timestamp field
						// unchanged.
						if (textStore != null)
							_lastUpdatedTf.setText(getMetadataUpdated(textStore));
					}
				}
			}
			catch (MdException e)
			{
				exception = e;
			}
			catch (RemoteException e)
			{
				exception = e;
			}
			finally
			{
				// Checked exceptions are rethrown from finally as ServiceException, and the
				// message names the property being read.
				if (exception != null)
					throw new ServiceException(exception,
											   Message.format(RB.getResources(),
											   				  "BSIDV.setProperty.ex.fmt.txt",
											   				  propertyName));
			}
		}
	}
	
	public final void populateStore() throws MdException, RemoteException
	{
		if (!isStorePopulated())
			setStorePopulated(true);
	}
    
    public final boolean validateData()
	{
		return true;
	}
    
    public final void onNext()
	{
		onTransition();
	}
    
    public final void onBack()
	{
		onTransition();
	}

	private final void onTransition()
	{
		try
		{
			//Save the current values in the widget into md.

			moveDataToStore();
		}
		catch (MdException e)
		{
			MessageUtil.displayMetadataExceptionMessage(e, "Writing");
		}
		catch (RemoteException e)
		{
			MessageUtil.displayRemoteExceptionMessage(e);
		}
	}
	
	public final void setEditable(final boolean isEditable)
	{
		super.setEditable(isEditable);
		
		// A null profile does not block editing; otherwise the base configuration is editable only
		// when the profile has a service config.
		final boolean isBaseConfigEditable = isEditable && (_serviceProfile == null || _serviceProfile.hasServiceConfig());		
		
		_editConfigurationAction.setEditable(isBaseConfigEditable);		
	}

	/**
	 * Initializes the widgets of this view.
	 * 
	 * @throws IllegalArgumentException if a problem was encountered while initializing the widgets associated
	 * with this view.
	 */
	protected final void initialize()
	{
		try
		{
            setHelpTopic(HelpKeys.get("t.servicedetails.help"));
			
			_lastUpdatedTf.setBehavior(1);

			final String labelWithMnemonic = RB.getStringResource("BSIDV.action.EditBaseConfig.name.txt");
			// The resource label carries a mnemonic marker. The marker is removed for display, and
			// 0 means no mnemonic when none is marked.
			final String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			final int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			int mnemonic = 0;

			if (mnemonicIndex > -1)
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);

			_editConfigurationAction = new EditConfigAction(label, 
															mnemonic,
															RB.getStringResource("BSIDV.action.EditBaseConfig.tip.txt"), 
															_serviceComponent,
															this);
			// The action starts disabled and is enabled only when moveDataToView finds a base
			// INIT_DATA property.
			_editConfigurationAction.setEnabled(false);
			_editConfigurationAction.addPropertyChangeListener("DataChanged", _propertyChangeListener);
		}
		catch (ServiceException e)
		{
			throw new IllegalArgumentException(e.getLocalizedMessage());
		}
	}

	/**
	 * Layout view widgets.
	 */
	protected final void layoutWidgets()
	{
		setLayout(new GridBagLayout());

		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;		
		gbc.insets = new Insets(5, 5, 0, 5);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;  
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;

		if (!_isNewProperty)
		{
			//Display the last modified timestamp for changes to an existing
			//application configuration.

			add(createLastUpdatedPanel(), gbc);
			gbc.gridy++;
		}

		add(createConfigPanel(), gbc);
		gbc.gridy++;
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		// This empty filler takes all the spare vertical space, so the panels above stay at the
		// top.
		add(new JPanel(), gbc);
	}
	
	private final WAPanel createConfigPanel()
	{
		final WAPanel panel = new WAPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("BSIDV.configuration.groupbox.title")));
		
		final JButton jButton = new JButton(_editConfigurationAction);
		Util.configureMnemonicForButton(jButton, RB.getStringResource("BSIDV.action.EditBaseConfig.name.txt"));
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.gridwidth = GridBagConstraints.REMAINDER;  
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(5, 5, 5, 5);
		panel.add(jButton, gbc);
		
		return panel;
	}
	
	/**
	 * Constructs a panel that displays the last updated timestamp for 
	 * a common application configuration.
	 * 
	 * @return Panel that displays the last updated timestamp.
	 */
	private WAPanel createLastUpdatedPanel()
	{
		final WAPanel panel = new WAPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("BSIDV.lastUpdated.groupbox.title")));

		final GridBagConstraints gbc = new GridBagConstraints();

		final JLabel jLabel = new JLabel();
		Util.configureMnemonicForLabel(jLabel, RB.getStringResource("BSIDV.lastUpdated.txt"));
		jLabel.setLabelFor(_lastUpdatedTf);

		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.insets = new Insets(5, 5, 5, 0);
		panel.add(jLabel, gbc);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx++;
		gbc.weightx = 1.0;
		panel.add(_lastUpdatedTf, gbc);

		return panel;
	}

	private final void setSoftwareComponent(final com.ralnoro.metadata.remote.SoftwareComponent softwareComponent) throws ServiceException
	{
		if (softwareComponent == null) 
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifySoftwareComponent.ex.txt"));

		_softwareComponent = softwareComponent;
	}

	/**
	 * Returns a String from the specified CMetadata representing the
	 * value of its MetadataUpdated attribute.
	 * 
	 * @param cMetadata CMetadata representing the object for which the
	 * MetadataUpdated attribute is required.
	 * 
	 * @return The MetadataUpdated attribute of the specified CMetadata.
	 * Returns a zero-length String for a new object.
	 * 
	 * @throws MdException if the call to OMIUtil getMetadataAllDepths throws an exception.
	 * @throws RemoteException if a communication-related exception occurs
	 * during the execution of the call to OMIUtil getMetadataAllDepths.
	 */
	private String getMetadataUpdated(final CMetadata cMetadata) throws MdException, RemoteException
	{
		String metadataUpdated = "";

		if (!cMetadata.isNewObject())
		{
			final List attrs = new ArrayList(1);
			attrs.add("MetadataUpdated");
			// The object is fetched again, asking only for MetadataUpdated, so the timestamp comes
			// from the repository and not from a cached copy.
			final CMetadata fullMetadata = Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(cMetadata, attrs, null, "", 0);
			metadataUpdated = fullMetadata.getMetadataUpdated();
		}

		return metadataUpdated;
	}
	
	private final void setServiceComponent(final ServiceComponent serviceComponent) throws ServiceException
	{
		if (serviceComponent == null)
			throw new IllegalArgumentException(RB.getStringResource("BIPServiceInitDataView.nonNullServiceComponentRequired.ex.txt"));

		String serviceComponentName = null;
		Exception exception = null;

		try
		{
			serviceComponentName = serviceComponent.getName();
			List list = serviceComponent.getTrees();
			com.ralnoro.metadata.remote.SoftwareComponent serviceDeployment = null;

			// A deployment SoftwareComponent is recorded only when there is exactly one tree
			// holding exactly one software component. Otherwise it stays null and the merge below
			// is skipped.
			if (list.size() == 1)
			{
				final com.ralnoro.metadata.remote.Tree tree = (com.ralnoro.metadata.remote.Tree)list.get(0);
				list = tree.getSoftwareComponents();

				if (list.size() == 1)
				{
					serviceDeployment = (com.ralnoro.metadata.remote.SoftwareComponent)list.get(0);
					setSoftwareComponent(serviceDeployment);
				}
			}

			_serviceComponent = serviceComponent;

	        if (_serviceProfile != null)
	        {
				final Property property = AbstractServiceComponentConfig.getServiceConfigProperty(serviceComponent);
				// For a newly created configuration property, the merge is skipped and the
				// last-updated panel is hidden.
				_isNewProperty = property.isNewObject();
	    		
	        	if (!_isNewProperty)
	        		merge913ApplicationConfigurations(_serviceProfile, serviceComponent, serviceDeployment);
	        }
		}
		catch (MdException e)
		{
			exception = e;
		}
		catch (RemoteException e)
		{
			exception = e;
		}
		finally
		{
			// Any checked failure is wrapped in a ServiceException whose message names the
			// component. A null name is possible if getName itself failed.
			if (exception != null)
				throw new ServiceException(exception,
												   Message.format(RB.getResources(),
														   		  "BSIDV.setServiceComponent.ex.fmt.txt",
														   		   serviceComponentName));
		}
	}

	/**
	 * Looks for INIT_DATA properties that have a propertyRole other than
	 * 'Application Configuration'.  If more than one such property is found,
	 * the additional properties are merged with the primary application
	 * configuration.  Problems are logged, not thrown.
	 * @param serviceProfile the ServiceProfile to use when installing 
	 *        the config.
	 * @param serviceComponent  the service component for which we 
	 *        should find additional application configurations.
	 * @param softwareComponent SoftwareComponent of the service deployment.
	 */
	private void merge913ApplicationConfigurations(final ServiceProfile serviceProfile, 
										final ServiceComponent serviceComponent,
										final com.ralnoro.metadata.remote.SoftwareComponent softwareComponent)
	{
		if (serviceComponent != null && serviceProfile != null &&
			softwareComponent != null)
		{
			String name = "";
			String softwareComponentName = "";
			Exception exception = null;

			try
			{
				name = serviceComponent.getName();
				softwareComponentName = softwareComponent.getName();

				final ServiceDeployment serviceDeployment = new ServiceDeployment(softwareComponent);

				//Processing depends on the order of properties returned by getProperties().
				//The primary property is expected to be the first INIT_DATA property found in the collection.

				final List properties = _serviceComponent.getProperties();
				final List configProperties = new ArrayList(properties.size());
				Property property = null;

				for (final Iterator iter = properties.iterator(); iter.hasNext();)
				{
					property = (Property)iter.next();

					if ("INIT_DATA".equals(property.getPropertyName()) && 
						!Strings.equal("Application Configuration", property.getPropertyRole(), false, false))
					{
						configProperties.add(property);
					}
				}

				if (configProperties.size() > 1)
				{
					final Iterator configIter = configProperties.iterator();
					// The first matching property is the merge target. If its store is not
					// writable, nothing is merged.
					property = (Property)configIter.next();

					TextStore textStore = (TextStore)property.getStoredConfiguration();

					if (isAuthorized(textStore, "WriteMetadata"))
					{
						final MergePolicy mergePolicy = new MergePolicyReplace();
						TextStore nextTextStore = null;

						while (configIter.hasNext())
						{
							property = (Property)configIter.next();

							// Each extra configuration is installed with replace semantics only
							// when both the property and its stored text are writable. An
							// unwritable entry is skipped without a message.
							if (isAuthorized(property, "WriteMetadata"))
							{
								nextTextStore = (TextStore)property.getStoredConfiguration();

								if (nextTextStore != null && isAuthorized(nextTextStore, "WriteMetadata"))
									serviceDeployment.installServiceConfiguration(serviceProfile, 
																				  serviceComponent, 
																				  serviceProfile.createServiceConfigForProperty(property), 
																				  mergePolicy);
							}
						}
					}
				}
			}
			catch (MdException e)
			{
				exception = e;
			}
			catch (RemoteException e)
			{
				exception = e;
			}
			catch (ServiceException e)
			{
				exception = e;
			}
			finally 
			{
				// Failures are logged under the ServiceDeployment class name and never thrown, so
				// a failed merge does not stop the view from being built.
				if (exception != null)
				{
					Workspace.getLogger(
							(serviceDeploymentClass == null ?
							serviceDeploymentClass = classForName("com.ralnoro.services.deployment.ServiceDeployment") : serviceDeploymentClass).getName()).error(
					Message.format(RB.getResources(),
   			   	  				   "BSIDV.mergeConfigurations.ex.fmt.txt",
							name, softwareComponentName), exception);
				}	  
			}
		}
	}

	/**
	 * Checks WriteMetadata permission on the specified object; the permission
	 * argument is not used.  Returns false if the check fails.
	 */
	private boolean isAuthorized(final CMetadata metadata, final String permission)
	{
		boolean isAuthorized = false;
		Exception exception = null;

		if (metadata != null)
		{
			try 	 
			{ 
				//Obtain an ISecurity interface to the OMS.  
				final IOMI cnxn = metadata.getObjectStore().getFactory().getConnection().getCMRHandle();
				final ISecurity iSecurity = ISecurityHelper.narrow(cnxn);

				final String resource = new StringBuffer("OMSOBJ:").append(metadata.getCMetadataType()).append('/').append(metadata.getFQID()).toString();
				final StringHolder userHolder = new StringHolder();
				final BooleanHolder authorizedHolder = new BooleanHolder();

				iSecurity.IsAuthorized("", resource, "WriteMetadata", userHolder, authorizedHolder);
				// Every listed failure, and a null metadata argument, results in false.
				isAuthorized = authorizedHolder.value;	          
			}
			catch (RemoteException ex) { exception = ex; } 
			catch (NotTrustedUser ex) { exception = ex; }
			catch (InvalidResourceSpec ex) { exception = ex; } 
			catch (InvalidCredHandle ex) { exception = ex; }
			catch (GenericError ex) { exception = ex; } 
		}

		return isAuthorized;
	}
	
	/**
	 * DataPropertyChangeListener listens for changes to the data property of the 
	 * configuration property action.
	 */	
	private class DataPropertyChangeListener implements PropertyChangeListener
	{
		public void propertyChange(final PropertyChangeEvent propertyChangeEvent)
		{
			if (Boolean.TRUE.equals(propertyChangeEvent.getNewValue()))
				setDataChanged(true);
		}
	}

    static Class classForName(final String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
        	// A missing class is rethrown as a NoClassDefFoundError with the lookup failure
        	// attached as its cause, so callers need no checked handling.
        	NoClassDefFoundError noClassDefFoundError = new NoClassDefFoundError();
        	noClassDefFoundError.initCause(e);
        	throw noClassDefFoundError;
        }
    }
}
