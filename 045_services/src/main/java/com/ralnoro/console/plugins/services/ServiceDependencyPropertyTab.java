package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.services.deployment.ServiceDeployments;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;

/**
 * <p>This class implements a dialog that enables the user to assign dependencies
 * between the service and other services deployed with the same software component.
 * </p><p>
 * This dialog appears in the New Service wizard (view type 0) and in the
 * Service Properties dialog (view type 1).
 * </p>
 */
public class ServiceDependencyPropertyTab extends WsDescriptionWizardTab
{
	private static final long serialVersionUID = 3761693372775478324L;

  // width and height values for dual-list selector component
  private static final int WIDTH_IN_PIXELS = 300;
  private static final int HEIGHT_IN_PIXELS = 150;

  // associated Service component
  transient ServiceComponent _serviceComponent;
  
  int _viewType;

  // services model
  private final transient ServicesModel _servicesModel = new ServicesModel();

  // description prompt text area
  private final WATextArea _promptTextArea = new WATextArea(RB.getStringResource("ServiceDependencyPropertyTab.description.txt")); //$NON-NLS-1$

  // dual-list selector component
  private final DualListSelector _dualListSelector = new DualListSelector();

  /**
   * Constructor.
   * 
   * @param serviceComponent The object reference for the Service model component
   * @param viewType The view type: 0 for the wizard, 1 for the properties dialog
   * @throws InitializationException
   */
  public ServiceDependencyPropertyTab(ServiceComponent serviceComponent,
                                      int viewType)
    throws InitializationException
  {
    // common initialization
    this(viewType, RB.getStringResource("ServiceDependencyPropertyTab.defaultTabLabel.txt")); //$NON-NLS-1$

    // The component must be set before initialize and layoutWidgets; setServiceComponent rejects
    // null, so _serviceComponent is non-null for the rest of the tab's life.
    setServiceComponent(serviceComponent);
    initialize();
    layoutWidgets();
  }

  /**
   * Private constructor that supports common initialization for creating a new
   * empty Service component or operating on an existing Service component.
   * 
   * @param viewType The view type: 0 for the wizard, 1 for the properties dialog
   * @param tabTitle The dialog title
   * @throws InitializationException
   */
  private ServiceDependencyPropertyTab(int viewType, String tabTitle)
    throws InitializationException
  {
    super(RB.getStringResource("ServiceDependencyPropertyTab.prompt.txt")); //$NON-NLS-1$
    
    setName(tabTitle);
    setViewType(viewType);
  }

  /**
   * @param viewType The view type: 0 for the wizard, 1 for the properties dialog
   */
  private final void setViewType(int viewType)
    throws InitializationException
  {
    String msg = null;
    String helpProduct = null;
    String helpTopic = null;

    // Only 0 and 1 are accepted; any other value leaves the help settings untouched and ends in an
    // InitializationException after the switch, so no partly configured tab is produced.
    switch (viewType)
    {
      // it's a new service component added from the wizard
      case 0:
        helpProduct = HelpKeys.get("p.newservice.help"); //$NON-NLS-1$
        helpTopic = HelpKeys.get("t.servicedepservicestab.help");//$NON-NLS-1$

        // _viewType is assigned only for a valid type; validateData and the services model test it
        // against 0 to enable wizard-only behaviour.
        _viewType = viewType;
      break;

      // it's properties of an existing component object
      case 1:
        helpProduct = HelpKeys.get("p.services.help");//$NON-NLS-1$
        helpTopic = HelpKeys.get("t.service_dep_tab.help");//$NON-NLS-1$

        _viewType = viewType;
      break;

      // Exact view type not provided, throw exception
      default:
        msg =  Message.format(RB.getResources(), "ServiceDependencyPropertyTab.invalidViewType.ex.fmt.txt", new Integer(viewType)); //$NON-NLS-1$
      break;
    }

    if (helpProduct != null)
    {
      setHelpProduct(helpProduct);
    }
    
    if (helpTopic != null)
    {
      setHelpTopic(helpTopic);
    }

    // The exception is thrown last so that the null checks above run first; for an invalid type
    // helpProduct and helpTopic stay null and nothing is set.
    if (msg != null)
    {
      throw new InitializationException(msg);
    }
    
  }

  /**
   * Sets up the prompt text area and the dual-list selector.
   */
  protected final void initialize()
  {
    // setup description prompt text area
    _promptTextArea.setBehavior(1);
    _promptTextArea.setWrapStyleWord(true);
    _promptTextArea.setLineWrap(true);

    // setup dual-list selector, define tooltip text, cell renderers,
    // source and target labels, and source and target list models
    String toolTip = RB.getStringResource("ServiceDependencyPropertyTab.toolTipDualSelector.txt"); //$NON-NLS-1$
    _dualListSelector.setToolTipText(toolTip);

    ListCellRenderer serviceListCellRenderer = new ServiceListCellRenderer(true);
    _dualListSelector.setSourceCellRenderer(serviceListCellRenderer);
    _dualListSelector.setTargetCellRenderer(serviceListCellRenderer);

    String sourceLbl = RB.getStringResource("ServiceDependencyPropertyTab.availableServices.txt"); //$NON-NLS-1$
    _dualListSelector.setSourceLabel(sourceLbl);
    String targetLbl = RB.getStringResource("ServiceDependencyPropertyTab.assignedServices.txt"); //$NON-NLS-1$
    _dualListSelector.setTargetLabel(targetLbl);

    // The selector works directly on the model's list models, so repopulating them in
    // ServicesModel.setServiceComponent refreshes the selector without rebinding.
    _dualListSelector.setModel(_servicesModel.getAvailableServices());
    _dualListSelector.setTargetModel(_servicesModel.getRequiredServices());

    // set tab component size to fixed size
    Dimension dimension = new Dimension(WIDTH_IN_PIXELS, HEIGHT_IN_PIXELS);
    // Preferred and minimum are both set so the selector keeps 300 by 150 pixels when the dialog
    // shrinks.
    _dualListSelector.setPreferredSize(dimension);
    _dualListSelector.setMinimumSize(dimension);
  }

  /**
   * Lays out the widgets of this tab.
   */
  protected final void layoutWidgets()
  {
    // this will be the main container panel
    JPanel jPanel = new JPanel(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = new Insets(5, 5, 0, 5);
    gbc.weighty = 0.0;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    jPanel.add(_promptTextArea, gbc);

    // add the dual list selector 
    gbc.gridy++;
    jPanel.add(_dualListSelector, gbc);

    // filler panel takes up the remaining space when the dialog is resized
    gbc.gridy++;
    // Only the filler row has vertical weight, so extra height goes to it and the prompt and
    // selector stay pinned to the top.
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    jPanel.add(new JPanel(), gbc);

    setLayout(new BorderLayout());
    add(jPanel, BorderLayout.CENTER);
  }

  public void setEditable(boolean isEditable)
  {
    // call parent implementation
    super.setEditable(isEditable);

    // update the Dual List Selector
    if (_dualListSelector != null)
    {
      _dualListSelector.setEnabled(isEditable);
    }
  }

  public boolean doDataExchange(boolean isExchangeFromViewToModel)
    throws MdException, RemoteException
  {
    if (isExchangeFromViewToModel)
    {
      moveDataToStore();
    }
    else
    {
      moveDataToView();
    }

    // Always reports success; failures surface as MdException or RemoteException.
    return true;
  }
  
  /**
   * Populates the list models from the service component.
   */
  public final void moveDataToView()
    throws MdException
  {
    if (_servicesModel != null)
    {
      _servicesModel.setServiceComponent(_serviceComponent);
    }
    
  }

  /**
   * Stores the required services as the using components of the service component.
   */
  public final void moveDataToStore()
    throws MdException
  {
    // RemoteException from the metadata calls is wrapped in MdException so callers handle a single
    // exception type.
    try
    {
      if (_servicesModel != null)
      {
        ListModel listModel = _servicesModel.getRequiredServices();

        int numRequiredServices = listModel.getSize();

        // get the target composite
        List usingComponents = _serviceComponent.getUsingComponents();

        ServiceComponent serviceComponent = null;

        // clear the collection of all previous elements stored in usingComponents
        usingComponents.clear();

        // add each element to the list model to the list
        for (int i=0; i < numRequiredServices; i++)
        {
          serviceComponent = (ServiceComponent)listModel.getElementAt(i);
          usingComponents.add(serviceComponent);
        }
      }
    }
    catch (RemoteException e)
    {
      throw new MdException(e);
    }
  }

  /**
   * @param serviceComponent The Service component object reference
   */
  private final void setServiceComponent(ServiceComponent serviceComponent)
    throws InitializationException
  {
    if (serviceComponent == null)
    {
      throw new InitializationException(RB.getStringResource("ServiceDependencyPropertyTab.nonNullServiceComponentRequired.ex.txt")); //$NON-NLS-1$
    }

    _serviceComponent = serviceComponent;
  }

  public boolean validateData()
  {
    boolean isValid = false;
    
    
    try
    {
    
      // Dependencies are checked against the current assigned list before the wizard transition
      // state is chosen; the state is set only when the check passes.
      isValid = ServiceDependency.checkDependencies(this, _serviceComponent, _servicesModel.getRequiredServices());
      if (isValid)
      {
    	  if (_viewType == 0)
    	  {
    		  // Special logic to set the ConditionState to Event Broker NEXT if one of the
    		  // services in the ServiceType list are configured as event brokers
    		  // The flow of the UI is similar, but depending on if the service implements
    		  // the event broker interface or not, we use a different ConditionState
    		  String transitionState = "NEXT"; //$NON-NLS-1$
    		  // The first service type whose interface name matches the event broker interface
    		  // selects EVENTBROKERNEXT; entries that are not ServiceType are skipped, and with no
    		  // match the state stays NEXT.
    		  Iterator serviceTypesIter = this._serviceComponent.getServiceTypes().iterator();
    		  Object o = null;
    		  while (serviceTypesIter.hasNext())
    		  {
    			  o = serviceTypesIter.next();
    			  if ((o instanceof ServiceType) && "com.ralnoro.services.events.broker.EventBrokerServiceInterface".equals(((ServiceType)o).getInterfaceName())) //$NON-NLS-1$
    			  {
    				  // UI flow uses a special EVENTBROKERNEXT state for the wizard panel transitions
    				  transitionState = "EVENTBROKERNEXT"; //$NON-NLS-1$
    				  break;
    			  }
    		  }
    		  // a view type of 0 means we are in the wizard, so the transition
    		  // state toggles between NEXT and EVENTBROKERNEXT
    		  setConditionState(transitionState);
    	  }
      }
    }
    catch (MdException e)
    {
      // On any metadata or remote failure the tab is reported invalid so the wizard does not move
      // on.
      isValid = false;
      MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
    }
    catch (RemoteException e)
    {
      isValid = false;
      MessageUtil.displayRemoteExceptionMessage(e);
    }
    
    return isValid;
  }

  /**
   * Class that encapsulates the attributes of a Service.  This is used as the
   * model for the DualListSelector component.
   */
  private final class ServicesModel
  {
    // available and required services list models
    private final DefaultListModel _availableServicesListModel = new ServicesListModel();
    private final DefaultListModel _requiredServicesListModel = new ServicesListModel();

    /**
     * List of unmet service interface requirements.
     */
    private Set _unsatisfiedInterfaces = null;

    /**
     * Set the service component associated with this model.
     * Clears all elements from the available and required services list model and repopulates
     * them using ServiceDeployments.getServices().
     * 
     * @param serviceComponent The Service component object reference
     */
    public void setServiceComponent(ServiceComponent serviceComponent)
      throws MdException
    {
      try
      {
        // clear all prior items from the list model
        _availableServicesListModel.removeAllElements();
        _requiredServicesListModel.removeAllElements();
        
        // Leftover requirements from an earlier population are dropped so they do not steer this
        // one.
        if ( _unsatisfiedInterfaces != null )
        {
          _unsatisfiedInterfaces.clear();
        }

        if (serviceComponent != null)
        {
          // get the owning software component
          com.ralnoro.metadata.remote.SoftwareComponent softwareComponent = 
            ServiceDeployments.getSoftwareComponent(_serviceComponent);
          if (softwareComponent != null)
          {
            // get the using components
            Iterator iter = serviceComponent.getUsingComponents().iterator();
            while (iter.hasNext())
            {
              _requiredServicesListModel.addElement(iter.next());
            }
    
            // Unmet interfaces are computed against the assigned list as filled just above, so
            // only requirements not yet covered remain.
            _unsatisfiedInterfaces = ServiceDependency.getUnsatisfiedInterfaces( this,
                                                                                 serviceComponent,
                                                                                 getRequiredServices() );
            ServiceComponent anAvailableServiceComponent = null;
            boolean isWizard = _viewType == 0;
            DefaultListModel requiredServicesListModel = _requiredServicesListModel;
            DefaultListModel availServicesListModel = _availableServicesListModel;
            
            Iterator iter1 = ServiceDeployments.getServices(softwareComponent).iterator();
            while (iter1.hasNext())
            {
              anAvailableServiceComponent = (ServiceComponent)iter1.next();
              if (isAvailableService(serviceComponent, anAvailableServiceComponent)) 
              {
                // In the wizard only, a deployed service that meets an unmet requirement is
                // pre-assigned instead of offered as available; each requirement is taken by the
                // first matching service in iteration order.
                if( isWizard && ( _unsatisfiedInterfaces != null ) && _unsatisfiedInterfaces.size() > 0 )
                {
                  if (satisfiesUnmetServiceRequirement(serviceComponent, anAvailableServiceComponent))
                  {
                    requiredServicesListModel.addElement(anAvailableServiceComponent);
                    continue;
                  }
                }
                // Every other eligible service goes to the available list, so each candidate lands
                // in exactly one of the two lists.
                availServicesListModel.addElement(anAvailableServiceComponent);
              }
            }
          }
        }
      }
      catch (RemoteException e)
      {
        throw new MdException(e);
      }
    }

    /**
     * @return list model containing the available services
     */
    ListModel getAvailableServices()
    {
      return _availableServicesListModel;
    }

    /**
     * @return list model containing the required services
     */
    ListModel getRequiredServices()
    {
      return _requiredServicesListModel;
    }
    
    /**
     * <p>
     * Determines if the given candidate service component is one of the available
     * services for the given service component.
     * </p><p>
     * In following cases,
     * </p><ul>
     * <li> A null serviceComponent is received
     * <li> A null candidateServiceComponent is received
     * <li> The given component and candidate component are really the same component.
     *        (same FQID)
     * <li> The candidate component is being used as a required service
     *        (already used as a required service)
     * </ul>
     * <p>
     * Then, false is returned.  Otherwise, it returns true.
     * </p>
     * @param serviceComponent Service Component for whom we're verifying the availability
     * @param candidateServiceComponent Service Component that is a candidate to be an
     *        available component.
     * @return A boolean value indicating whether the candidate is available
     */
    private boolean isAvailableService(ServiceComponent serviceComponent,
                                       ServiceComponent candidateServiceComponent)
      throws MdException
    {
      boolean isAvailable = false;
      
      try
      {
        if ((serviceComponent != null) && (candidateServiceComponent != null))
        {
          String serviceComponentId = serviceComponent.getFQID();
          String candidateId = candidateServiceComponent.getFQID();

          // If both are not really the same component
          if (!serviceComponentId.equals(candidateId))
          {
            isAvailable = true;

            // And the candidate is not among the already used services 
            Root root = null;
            // A candidate already among the using components is excluded, so it is not listed both
            // as assigned and available.
            Iterator iter = serviceComponent.getUsingComponents().iterator();
            while (iter.hasNext())
            {
              root = (Root)iter.next();
              if (candidateId.equals(root.getFQID()))
              {
                isAvailable = false;
                break;
              }
            }
          }
        }
      }
      catch (RemoteException e)
      {
        throw new MdException(e);
      }

      return isAvailable;
    }

    /**
     * Determines whether the candidate satisfies one of the unmet interface
     * requirements, and if so removes that requirement.
     * 
     * @param serviceComponent The Service component being edited
     * @param candidateServiceComponent The candidate Service component
     * @return true if the candidate satisfies an unmet requirement
     * @throws MdException
     */
    private boolean satisfiesUnmetServiceRequirement( ServiceComponent serviceComponent,
                                                      ServiceComponent candidateServiceComponent )
      throws MdException
    {
      boolean isSatisfied = false;

      // now check if the candidate is the service implementation...
      Iterator iter = _unsatisfiedInterfaces.iterator();
      while ( iter.hasNext() )
      {
        String interfaceName = (String)iter.next();
        
        if ( (isSatisfied = 
                ServiceDependency.satisfiesDependency(interfaceName,candidateServiceComponent)) )
        {
         
          // if we had only one unmet dependency, once it gets satisfied we
          // set the unsatisfied interfaces to null...
          if (_unsatisfiedInterfaces.size() == 1 ) 
          {
            _unsatisfiedInterfaces = null;
          }
          else
          {
            // ...otherwise remove the satisfied interface name
            _unsatisfiedInterfaces.remove(interfaceName);
          }
          
          break;
        }
      }

      return isSatisfied;
    }
  }
  
  /**
   * Stores the required services when moving to the next wizard tab.
   */
  @Override
  public void onNext() 
  {
    // Stores the assigned list on leaving the tab; a write failure is shown but does not block
    // navigation.
    if (_serviceComponent != null)
    {
      try
      {
        moveDataToStore();
      }
      catch (MdException e)
      {
        MessageUtil.displayMetadataExceptionMessage(e, "Writing");
      }
    }
  }
  
}
