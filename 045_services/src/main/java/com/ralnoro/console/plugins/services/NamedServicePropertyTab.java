/*
 * Edits one named service: its binding fields, the naming services it is registered with and the
 * component it names. moveDataToView loads the metadata into a binding panel, two list models
 * shown by a dual selector, and a text area, and keeps snapshots of the original associations.
 * Listeners on the selected list, the binding panel and the selection dialog compare the current
 * state with those snapshots and raise the data-changed flag. validateData checks the selection
 * before moveDataToStore writes it back and notifies listeners. The constructor checks its
 * arguments, then runs initialize before layoutWidgets, because the layout places the widgets that
 * initialize creates.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.NamedService;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements PropertyChangeListener so that "DataChanged" events from the embedded binding panel
 * mark this tab as changed.
 */
public class NamedServicePropertyTab extends WsDescriptionWizardTab implements
    PropertyChangeListener {

  static {
    // Reads the select label pattern once, when the class loads; the mnemonic is taken only when
    // the pattern marks one (index above -1), otherwise ACTION_MNEMONIC keeps its default of 0.
    // Both statics are set here before any NamedComponentAction is built, and its constructor
    // reads them.
    final String pattern = RB
        .getStringResource("NamedServicePropertyTab.select.txt");
    ACTION_NAME = Util.getLabelWithoutMnemonic(pattern);
    final int index = Util.getDisplayedMnemonicIndex(pattern);
    if (index > -1) {
      ACTION_MNEMONIC = Util.getDisplayedMnemonic(pattern);
    }
  }

  static String ACTION_NAME;
  static int ACTION_MNEMONIC;
  private static final long serialVersionUID = 3258410612462598192L;

  private static final String EMPTY_STRING = "";
  private static final int TEXTAREA_ROWS = 1;
  private static final int TEXTAREA_COLS = 30;
  private static final int LIST_WIDTH = 200;
  private static final int LIST_HEIGHT = 100;

  /**
   * Built with the field initializers, so it exists before the constructor body runs; the null
   * checks in hasDataChanged and validateData guard only against use before that.
   */
  private final NamedServiceBindingPanel _namedServiceBindingPanel
        = new NamedServiceBindingPanel(true);
  private DualListSelector _dualListSelector;
  /**
   * Source side of the dual selector: the naming services found for the service's deployment,
   * minus those already associated with the named service.
   */
  private NamingServicesListModel _availableNamingServices;
  /**
   * Target side of the dual selector: its entries are what moveDataToStore writes to the naming
   * services association, and validateData requires at least one.
   */
  private NamingServicesListModel _selectedNamingServices;
  private NamingServiceCellRenderer _namingServiceCellRenderer;
  Icon namingServiceIcon = ServiceRegistry.getIcon(16, false);
  private WATextArea _namedComponentTextArea;
  private JButton _namedComponentBtn;
  /**
   * Current named component, compared by equals against _origNamedComponent to detect a change.
   */
  private transient DeployedComponent _namedComponent;
  transient DeployedComponent _serviceComponent;
  transient NamedService _namedService;
  private int _viewType;
  /**
   * Named component as it was when populateStore ran.
   */
  private transient DeployedComponent _origNamedComponent;
  /**
   * Filled by setAssociatedNamingServices with each associated naming service;
   * hasNamingServicesChanged tests the selected list against it with contains, so it relies on
   * DeployedComponent equality.
   */
  private final Set _origNamingRegistries = new HashSet(1); //elements -> DeployedComponent
  public static final String PROPERTYNAME_NAMINGSERVICES = "NAMINGSERVICES";
  /**
   * Listeners told after a store that the naming services changed; each is also registered on the
   * binding panel.
   */
  private final Set _propertyChangeListeners = new HashSet(2);
  private final NamedComponentAction _namedComponentAction = new NamedComponentAction();

  /**
   * Uses the default tab label from the resource bundle.
   */
  public NamedServicePropertyTab(NamedService namedService,
      DeployedComponent serviceComponent, int viewType)
      throws MdException {
    this(namedService, serviceComponent, viewType,
        RB.getStringResource("NamedServicePropertyTab.defaultTabLabel.txt"));
  }

  /**
   * The setters throw IllegalArgumentException on a null argument before any widget is built;
   * initialize must run before layoutWidgets.
   */
  public NamedServicePropertyTab(NamedService namedService,
      DeployedComponent serviceComponent, int viewType, String tabLabel)
      throws MdException {
    super(RB
        .getStringResource("NamedServicePropertyTab.wizardPrompt.txt"));

    setHelpProduct(HelpKeys.get("p.services.help"));
    setHelpTopic(HelpKeys.get("t.namedservicedetails.help"));

    setName(tabLabel);
    setNamedService(namedService);
    setDeployedComponent(serviceComponent);
    // A view type of 1 makes moveDataToStore refresh the object store's metadata before it
    // notifies listeners.
    _viewType = viewType;

    initialize();
    layoutWidgets();
  }

  /**
   * Combines three checks with ||, so when the binding panel reports a change the other two are
   * not evaluated. The result is written back with setDataChanged, so this call can also clear the
   * flag, which checkForChanges never does.
   */
  public final boolean hasDataChanged() {
    boolean hasChanged = false;
    if (null != _namedServiceBindingPanel) {
      hasChanged = _namedServiceBindingPanel.hasDataChanged()
          || hasNamedComponentChanged() || hasNamingServicesChanged();
    }
    setDataChanged(hasChanged);
    return hasChanged;
  }

  /**
   * Both null gives false; original X with current null gives true; original X with current X
   * gives false; original X with current Y gives true.
   */
  private final boolean hasNamedComponentChanged() {
    return (null != _namedComponent ) ? !_namedComponent.equals(_origNamedComponent)
        : (null != _origNamedComponent) ? true : false;
  }

  /**
   * A different count means changed. Equal counts of zero mean unchanged. With equal non-zero
   * counts, each selected entry must be among the originals: originals {A,B} and selection [A,C]
   * both have 2 entries, but C is missing, so the result is true. Null entries are skipped.
   */
  private final boolean hasNamingServicesChanged() {
    boolean hasChanged = false;
    int numOrigNamingServices = _origNamingRegistries.size();
    int numNamingServices = _selectedNamingServices.size();
    if (numOrigNamingServices == numNamingServices) {
      if (0 == numOrigNamingServices) {
        return hasChanged; //short-circuit
      }
    } else {
      hasChanged = true;
      return hasChanged;
    }

    DeployedComponent namingService = null;
    for (int i=0; i<numNamingServices; i++) {
      namingService = _selectedNamingServices.getDeployedComponent(i);
      if (null != namingService) {
        if (!_origNamingRegistries.contains(namingService)) {
          hasChanged = true;
          break;
        }
      }
    }
    return hasChanged;
  }

  /**
   * Rejects null with a localized message; the tab cannot work without the deployed service
   * component.
   */
  private final void setDeployedComponent(DeployedComponent serviceComponent) {
    if (null == serviceComponent) {
      throw new IllegalArgumentException(RB
          .getStringResource("NamedServicePropertyTab.nonNullDeployedComponentRequired.ex.txt"));
    }
    _serviceComponent = serviceComponent;
  }

  /**
   * Rejects null with a localized message; every exchange reads and writes this named service.
   */
  private final void setNamedService(NamedService namedService) {
    if (null == namedService) {
      throw new IllegalArgumentException(RB
          .getStringResource("NamedServicePropertyTab.nonNullServiceNameRequired.ex.txt"));
    }
    _namedService = namedService;
  }

  /**
   * true means view to model (store), false means model to view; returns true whenever no
   * exception is thrown.
   */
  public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException,
  RemoteException {

    if (isExchangeFromViewToModel) {
      moveDataToStore();
    } else {
      moveDataToView();
    }
    return true;
  }

  /**
   * Does nothing unless hasDataChanged reports a change. The binding panel stores its own fields
   * first, then the naming services association and the named component are written, and listeners
   * are notified last.
   */
  public final void moveDataToStore() throws MdException, RemoteException {
    if (hasDataChanged()) {
      _namedServiceBindingPanel.moveDataToStore();

      //Update the NamingServicesV1 association
      int numNamingServices = _selectedNamingServices.size();

      List namingServices = _namedService.getNamingServices();
      // With no naming services selected the named service is deleted; if it named a
      // ServiceComponent, that component may lose its remote accessibility.
      if (0 == numNamingServices) {
        // A NamedService without any naming services is deleted.
        DeployedComponent dc = _namedService.getNamedComponent();
        _namedService.delete();

        if (dc instanceof ServiceComponent) {
          setServiceRemoteAccessiblity((ServiceComponent)dc);
        }
      }
      // Clearing and refilling makes the association hold exactly the selected entries, in the
      // target list's order.
      namingServices.clear();
      for (int i=0; i<numNamingServices; i++) {
        namingServices.add(_selectedNamingServices.getDeployedComponent(i));
      }

      //Update the NamedComponentV1 association
      if (hasNamedComponentChanged()) {

        _namedService.setNamedComponent(_namedComponent);

        if (_namedComponent instanceof ServiceComponent) {
          ((ServiceComponent)_namedComponent).setIsRemotelyAccessible(1);
        }
      }

      //Notify listeners of changed namingServices
      if (_propertyChangeListeners.size() > 0) {

        if (_viewType == 1) {
          // the NamedService metadata objects must be updated
          if (null != _namedService) {
            _namedService.getObjectStore().updatedMetadataAll();
          }
        }

        PropertyChangeEvent propertyChangeEvent
          = new PropertyChangeEvent(this, PROPERTYNAME_NAMINGSERVICES, EMPTY_STRING, EMPTY_STRING);
        Object o = null;
        PropertyChangeListener listener = null;
        for (Iterator iterListeners=_propertyChangeListeners.iterator();
          iterListeners.hasNext();) {

          o = iterListeners.next();
          // The listener set is untyped, so each element is checked before the cast.
          if (o instanceof PropertyChangeListener) {
            listener = (PropertyChangeListener) o;
            listener.propertyChange(propertyChangeEvent);
          }
        }
      }
    }
  }

  /**
   * Runs once, guarded by the store-populated flag. It snapshots the named component and attaches
   * a listener so that every add, remove or change in the selected list runs checkForChanges. On a
   * metadata or remote error a message is shown and the flag stays unset, so a later call tries
   * again.
   */
  public final void populateStore() {
    if (!isStorePopulated()) {
      try {
        _origNamedComponent = _namedService.getNamedComponent();
        _namedComponent = _origNamedComponent;

        _origNamingRegistries.add(_namedService.getNamingServices());
        _selectedNamingServices.addListDataListener(new ListDataListener() {
          public final void contentsChanged(ListDataEvent listDataEvent) {
            checkForChanges();
          }
          public final void intervalAdded(ListDataEvent listDataEvent) {
            checkForChanges();
          }
          public final void intervalRemoved(ListDataEvent listDataEvent) {
            checkForChanges();
          }
        });

        setStorePopulated(true);
      } catch (MdException e) {
        MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
      } catch (RemoteException e) {
        MessageUtil.displayRemoteExceptionMessage(e);
      }
    }
  }

  /**
   * Acts only when the service is flagged remotely accessible (1) and has no service names left;
   * the flag is then set to 0.
   */
  private static final void setServiceRemoteAccessiblity(ServiceComponent service) throws MdException, RemoteException {
    //Remove any ServiceComponent isRemotelyAccessible if it is the last NamedService
    //associated with the ServiceComponent
    if (1 == service.getIsRemotelyAccessible()) {
      if (0 == service.getServiceNames().size()) {
        service.setIsRemotelyAccessible(0);
      }
    }
  }

  /**
   * The named service is always set here, because the setter rejects null, so the null check only
   * guards the block. It fills the binding panel, rebuilds both lists and shows the named
   * component's name.
   */
  public final void moveDataToView() throws MdException, RemoteException {

    if (null != _namedService) {

      _namedServiceBindingPanel.setNamedService(_namedService);
      _namedServiceBindingPanel.moveDataToView();

      populateNamingServices();

      DeployedComponent namedComponent = _namedService.getNamedComponent();
      setNamedComponent(namedComponent);

      // Once a named component exists and the service component is not new, the Select action is
      // turned off.
      if ((null != namedComponent) && !_serviceComponent.isNewObject()) {
        // can only change the named component if the service is being deployed.
        _namedComponentAction.setEnabled(false);
      }
    }
  }

  /**
   * Rebuilds both list models from the deployment's naming services and the named service's
   * current associations; a RemoteException is rethrown wrapped in an MdException.
   */
  private final void populateNamingServices() throws MdException {
    try {
      if (null != _namedService) {
        Set allNamingServices = getAllNamingServices();
        List associatedNamingServices = _namedService.getNamingServices();

        // Auto-association: all = {R} and associated = [] gives associated = [R] and all = {}. The
        // add goes into the list returned by getNamingServices, so the association itself gains R.
        if ((0 == associatedNamingServices.size()) && (1 == allNamingServices.size())) {
          // There is only one naming service in total, so associate it to the NamedService.
          final Object o = allNamingServices.iterator().next();
          associatedNamingServices.add(o);
          allNamingServices.remove(o);
        }

        Object o = null;
        DeployedComponent dc = null;
        // Both models are emptied before refilling, so repeated calls do not duplicate entries.
        _availableNamingServices.removeAllElements();
        _selectedNamingServices.removeAllElements();
        for (Iterator iter=allNamingServices.iterator();iter.hasNext();) {
          o= iter.next();
          if (o instanceof DeployedComponent) {
            dc = (DeployedComponent)o;
            _availableNamingServices.addElement(dc);
          }
        }
        setAssociatedNamingServices(associatedNamingServices);
      }
    } catch (RemoteException e) {
      throw new MdException(e);
    }
  }

  /**
   * Clears the snapshot, then adds each associated naming service to the snapshot and the target
   * list, and removes its counterpart from the source list. A null collection leaves both
   * untouched.
   */
  private final void setAssociatedNamingServices(Collection associatedNamingServices)
    throws MdException {

    try {
      if (null != associatedNamingServices) {
        DeployedComponent namingService = null;

        //move the assoc namingServices from _availableNamingServices to _selectedNamingServices
        _origNamingRegistries.clear();
        DeployedComponent assocNamingService = null;
        Object o = null;
        int numNamingServices = 0;
        for (Iterator iter=associatedNamingServices.iterator();iter.hasNext();) {
          o = iter.next();
          if (o instanceof DeployedComponent) {
            assocNamingService = (DeployedComponent)o;
            _origNamingRegistries.add(assocNamingService);
            _selectedNamingServices.addElement(assocNamingService);

            // The size is read again for each associated item because removals shrink the source
            // list; the break after one removal keeps the loop index valid.
            numNamingServices = _availableNamingServices.size();
            for (int i=0; i<numNamingServices; i++) {
              namingService = _availableNamingServices.getDeployedComponent(i);
              // Matching is done by FQID, not equals, so an available entry that is a different
              // object for the same metadata is still removed.
              if (assocNamingService.getFQID().equals(namingService.getFQID())) {
                _availableNamingServices.removeElement(namingService);
                break;
              }
            }
          }
        }
      }
    } catch (RemoteException e) {
      throw new MdException(e);
    }
  }

  /**
   * Asks the registry for the service component's deployments, takes the first SoftwareComponent
   * whose class identifier matches the given identifier, and returns that deployment's naming
   * services. With no match, or a null service component, it returns a new empty set.
   */
  private final Set getAllNamingServices() throws MdException {
    Set namingServices = new HashSet(5);
    if (null != _serviceComponent) {
      try {
        Set softwareComponents = ServiceRegistry.getServiceDeployments(_serviceComponent);

        Object o = null;
        SoftwareComponent sc = null;

        for (Iterator iter=softwareComponents.iterator();iter.hasNext();) {
          o = iter.next();

          if (o instanceof SoftwareComponent) {
            sc = (SoftwareComponent) o;

            if (Strings.equal("ABC1234567890", sc.getClassIdentifier(), false, false)) {
              namingServices = ServiceRegistry.getNamingServicesForDeployment(sc);
              break;
            }
          }
        }
      } catch (RemoteException e) {
        throw new MdException(e);
      }
    }
    return namingServices;
  }

  /**
   * Checks run in order: binding panel, at least one selected naming service, a named component,
   * then isValidBinding. The first failure shows a warning (level 2) and asks for focus on the
   * widget to fix.
   */
  public boolean validateData() {
    boolean isValid = true;
    if (null != _namedServiceBindingPanel) {
      isValid = _namedServiceBindingPanel.validateData();
      if (isValid) {
        if (0 == _dualListSelector.getTargetModel().getSize()) {
          isValid = false;
          MessageUtil.displayMessage(RB.getStringResource("NamedServicePropertyTab.mustSpecifyServiceRegistry.ex.txt"),
              2);
          new ComponentFocusRequester(_dualListSelector);
        } else {
          if (null == _namedComponent) {
            isValid = false;
            MessageUtil.displayMessage(RB.getStringResource("NamedServicePropertyTab.mustAssociateNamedComponent.txt"),
                2);
            new ComponentFocusRequester(_namedComponentBtn);
          } else {
            isValid = isValidBinding();
          }
        }
      }
    }
    return isValid;
  }

  /**
   * For a service, builds a map from naming service to named service over every named service of
   * the service component, and fails when one naming service maps to two different named services.
   */
  private final boolean isValidBinding() {
    boolean isValid = true;
    try {
      if (Service.isService(_serviceComponent)) {
        List namedServiceList = _serviceComponent.getServiceNames();

        Map bindingMap = new HashMap(namedServiceList.size()+1); //key: NamingService -> value: NamedService
        NamedService namedService = null;
        DeployedComponent svcRegistry = null;
        NamedService aNamedService = null;

        // A new named service may not yet appear in the component's service names, so its selected
        // naming services are put in the map first.
        if (_namedService.isNewObject()) {
          int numItems = _selectedNamingServices.getSize();
          for (int i=0;i<numItems;i++) {
            svcRegistry = _selectedNamingServices.getDeployedComponent(i);
            bindingMap.put(svcRegistry, _namedService);
          }
        }

        for (Iterator iter=namedServiceList.iterator();iter.hasNext();) {
          namedService = (NamedService) iter.next();

          for (Iterator iter2=namedService.getNamingServices().iterator();iter2.hasNext();) {
            svcRegistry = (DeployedComponent)iter2.next();

            aNamedService = (NamedService) bindingMap.get(svcRegistry);
            if (null == aNamedService) {
              bindingMap.put(svcRegistry, namedService);
            } else {
              if (!aNamedService.equals(namedService)) {
                isValid = false;

                // Example: new named service N selected R1 and existing E is bound to R1; the map
                // holds R1 to N, E differs from N, so the message names E, not the unsaved N.
                String bindingName = aNamedService.isNewObject() ? namedService.getName() : aNamedService.getName();
                MessageUtil.displayMessage(
                    Message.format(RB.getResources(), "NamedServicePropertyTab.serviceAlreadyBoundToRegistry.ex.fmt.txt",
                        new Object[] {_serviceComponent.getName(), svcRegistry.getName(), bindingName}),
                        2);
                // break leaves only the inner loop, so later named services are still checked and
                // can show further messages.
                break;
              }
            }
          }
        }
      }
    } catch (MdException e) {
      isValid = false;
    } catch (RemoteException e) {
      isValid = false;
    }

    return isValid;
  }

  /**
   * Moving forward stores the tab's data.
   */
  public void onNext() {
    onTransition();
  }

  /**
   * Moving back stores the tab's data too.
   */
  public void onBack() {
    onTransition();
  }

  /**
   * Errors are shown to the user and not passed on to the caller.
   */
  private void onTransition() {
    try {
      moveDataToStore();
    } catch (MdException e) {
      MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
    } catch (RemoteException e) {
      MessageUtil.displayRemoteExceptionMessage(e);
    }
  }

  /**
   * Set whether the data is editable or not.
   * 
   * @param isEditable True if the data can be edited, false otherwise.
   */

  public void setEditable(boolean isEditable) {
    super.setEditable(isEditable);
  }

  /**
   * Null is ignored; because the listeners are kept in a set, adding the same listener twice
   * registers it once here.
   */
  public final void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    if (null != propertyChangeListener) {
      _propertyChangeListeners.add(propertyChangeListener);
      _namedServiceBindingPanel.addPropertyChangeListener(propertyChangeListener);
    }
  }

  public final void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    if (null != propertyChangeListener) {
      _propertyChangeListeners.remove(propertyChangeListener);
      _namedServiceBindingPanel.removePropertyChangeListener(propertyChangeListener);
    }
  }


  /**
   * Both list models are set before the renderer and labels; one renderer instance serves both
   * sides.
   */
  protected void initialize() {

    _dualListSelector = new DualListSelector();

    _availableNamingServices = new NamingServicesListModel();
    _dualListSelector.setModel(_availableNamingServices);

    _selectedNamingServices = new NamingServicesListModel();
    _dualListSelector.setTargetModel(_selectedNamingServices);

    String sourceLabel = RB.getStringResource("NamedServicePropertyTab.availableNamedServices.txt");
    _dualListSelector.setSourceLabel(sourceLabel);

    _namingServiceCellRenderer = new NamingServiceCellRenderer();
    _dualListSelector.setSourceCellRenderer(_namingServiceCellRenderer);

    String targetLabel = RB.getStringResource("NamedServicePropertyTab.selectedNamedServices.txt");
    _dualListSelector.setTargetLabel(targetLabel);
    _dualListSelector.setTargetCellRenderer(_namingServiceCellRenderer);

    _namedComponentTextArea = new WATextArea(TEXTAREA_ROWS, TEXTAREA_COLS);
    _namedComponentTextArea.setBehavior(1);
    _namedComponentTextArea.setBorder(BorderFactory.createLoweredBevelBorder());

    // This registration routes the binding panel's "DataChanged" events into propertyChange.
    _namedServiceBindingPanel.addPropertyChangeListener(this);
  }

  /**
   * Stacks three full-width rows; only the naming services row has vertical weight, so extra
   * height goes to the lists. If the named component panel fails, the error is logged and that row
   * is left out.
   */
  protected void layoutWidgets() {
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.insets = new Insets(5,5,0,5);
    add(_namedServiceBindingPanel, gbc);

    WAPanel namingServicesPanel = getNamingServicesPanel();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1.0;
    add(namingServicesPanel, gbc);

    try {
      WAPanel namedComponentPanel = getNamedComponentPanel();
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weighty = 0.0;
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.insets = new Insets(5,5,5,5);
      add(namedComponentPanel, gbc);
    } catch (MdException e) {
      Workspace.getDefaultLogger().error(
          RB.getStringResource("Error.getActions.ex.txt"), e);
    }
  }

  /**
   * The fixed preferred and minimum size of 200 by 100 keeps the selector from collapsing in the
   * GridBagLayout.
   */
  private final WAPanel getNamingServicesPanel() {
    WAPanel waPanel = new WAPanel();
    waPanel.setLayout(new GridBagLayout());

    String borderTitle = RB.getStringResource("NamedServicePropertyTab.borderTitleNamingServices.txt");
    waPanel.setBorder(BorderFactory.createTitledBorder(borderTitle));

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(5, 5, 5, 5);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    Dimension dimension = new Dimension(LIST_WIDTH, LIST_HEIGHT);
    _dualListSelector.setPreferredSize(dimension);
    _dualListSelector.setMinimumSize(dimension);
    waPanel.add(_dualListSelector, gbc);

    return waPanel;
  }

  /**
   * The text area stretches horizontally while the button keeps its natural size at the end of the
   * row. _namedComponentBtn is created here, so it is null until layoutWidgets runs.
   */
  private final WAPanel getNamedComponentPanel() throws MdException {
    WAPanel waPanel = new WAPanel();
    waPanel.setLayout(new GridBagLayout());

    String borderTitle = RB.getStringResource("NamedServicePropertyTab.borderTitleNamedComponent.txt");
    waPanel.setBorder(BorderFactory.createTitledBorder(borderTitle));

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(5,5,5,0);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    waPanel.add(_namedComponentTextArea, gbc);

    _namedComponentBtn = new JButton(_namedComponentAction);

    // The Select action is disabled when the deployed component is a service.
    if (Service.isService(_serviceComponent)) {
      _namedComponentAction.setEnabled(false);
    }

    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(5,5,5,5);
    waPanel.add(_namedComponentBtn, gbc);

    return waPanel;
  }

  /**
   * A null component, or a component with a null name, shows an empty string. The field is set
   * before the text, but change detection is left to the caller.
   */
  final void setNamedComponent(DeployedComponent namedComponent) throws MdException {

    try {
      String namedComponentName
        = (null == namedComponent) ? EMPTY_STRING : namedComponent.getName();
      if (null == namedComponentName) {
       namedComponentName = EMPTY_STRING;
      }

      _namedComponent = namedComponent;
      _namedComponentTextArea.setText(namedComponentName);
    } catch (RemoteException e) {
      throw new MdException(e);
    }
  }

  /**
   * Only a TRUE value raises the flag; FALSE is ignored, so another source's change is not
   * cleared.
   */
  public final void propertyChange(PropertyChangeEvent propertyChangeEvent) {
    if ("DataChanged".equals(propertyChangeEvent.getPropertyName())) {
      Object newValue = propertyChangeEvent.getNewValue();
      if (Boolean.TRUE.equals(newValue)) {
        setDataChanged(true);
      }
    }
  }

  /**
   * Only raises the flag and never clears it; hasDataChanged recomputes the full state.
   */
  final void checkForChanges() {
    if (hasNamingServicesChanged() || hasNamedComponentChanged()) {
      setDataChanged(true);
    }
  }

  /**
   * Typed access to a list of DeployedComponents.
   */
  private static class NamingServicesListModel extends DefaultListModel {
    private static final long serialVersionUID = 3905243433299161907L;

    /**
     * Returns null when the index is not below the size or the element is not a DeployedComponent.
     */
    public final DeployedComponent getDeployedComponent(int index) {
      DeployedComponent namingService = null;
      int numItems = getSize();
      if (numItems > index) {
        Object o = get(index);
        if (o instanceof DeployedComponent) {
          namingService = (DeployedComponent)o;
        }
      }
      return namingService;
    }
  }

  /**
   * Shows each naming service's name with the registry icon; a non-component value, or a failed
   * remote name lookup, shows an empty string.
   */
  private class NamingServiceCellRenderer extends DefaultListCellRenderer {
    private static final long serialVersionUID = 4123382142303482166L;

    public final Component getListCellRendererComponent(JList jList, Object object,
        int index, boolean isSelected, boolean cellHasFocus) {
      String value = EMPTY_STRING;
      DeployedComponent namingService = null;
      if (object instanceof DeployedComponent) {
        namingService = (DeployedComponent)object;
        try {
          value = namingService.getName();
        } catch (RemoteException e) {
          Workspace.handleRemoteException(e);
        }
      }

      Component component = super.getListCellRendererComponent(jList, value, index, isSelected,
          cellHasFocus);
      if (null != namingServiceIcon) {
        ((JLabel)component).setIcon(namingServiceIcon);
      }
      return component;
    }
  }

  /**
   * Button action that opens a modal selection dialog and receives the chosen component through
   * its own propertyChange.
   */
  private class NamedComponentAction extends AbstractAction implements PropertyChangeListener {

    private static final long serialVersionUID = 3690760604902569017L;

    private NamedComponentAction() {
      super(ACTION_NAME, ACTION_MNEMONIC, RB.getStringResource("NamedServicePropertyTab.selectTooltip.txt"));
    }

    /**
     * Builds a child object store from the named service's store and loads the named service and
     * service component there by FQID, so the dialog works on those copies. While the dialog is
     * open this action listens for selections; the store is disposed in finally, even after an
     * error.
     */
    public final void actionPerformed(ActionEvent actionEvent) {
      MdObjectStore mdObjectStore = null;
      try {
        mdObjectStore = Workspace.getMdFactory().createObjectStore(
          _namedService.getObjectStore(), getClass().getName());
        NamedService namedService = (NamedService)mdObjectStore.getObject(_namedService.getFQID());
        CMetadata cMetadata = mdObjectStore.getObject(_serviceComponent.getFQID());

        DeployedComponent deployedComponent = (DeployedComponent)cMetadata;

        SelectNamedComponentPropertyTab selectNamedComponentPanel
          = new SelectNamedComponentPropertyTab(namedService, deployedComponent, 1);
        selectNamedComponentPanel.addPropertyChangeListener(this);

        boolean isModal = true;
        Container container = getTopLevelAncestor();
        Dialog parentDialog = null;
        // The dialog gets a parent only when the tab sits inside a Dialog; otherwise it gets null.
        if (container instanceof Dialog) {
          parentDialog = (Dialog)container;
        }
        WAStandardDialog dlg = new WAStandardDialog(parentDialog,
            RB.getStringResource("NamedServicePropertyTab.titleSelectNamedComponent.txt"), isModal, selectNamedComponentPanel);

        dlg.setResizable(true);
        dlg.addComponentListener(new ComponentResizer(dlg));
        dlg.show();
        // Any return value other than 2 marks the tab changed and refreshes the child store's
        // metadata.
        if (dlg.getReturnValue() != 2) {
          setDataChanged(true);
          mdObjectStore.updatedMetadataAll();
        }

        selectNamedComponentPanel.removePropertyChangeListener(this);
      } catch (IllegalArgumentException e) {
        MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
      } catch (MdException e) {
        MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
      } catch (RemoteException e) {
        MessageUtil.displayRemoteExceptionMessage(e);
      } finally {
        if (null != mdObjectStore) {
          try {
            mdObjectStore.dispose();
          } catch (RemoteException e) {
            Workspace.handleRemoteException(e);
          }
        }
      }
    }

    /**
     * The chosen component comes from the dialog's store, so it is fetched again by FQID from the
     * named service's own store before it is set; null clears the selection. Errors are logged,
     * not shown.
     */
    public final void propertyChange(PropertyChangeEvent propertyChangeEvent) {

      if ("NamedService.NamedComponent".equals(propertyChangeEvent.getPropertyName())) {
        Object o = propertyChangeEvent.getNewValue();
        if ((null == o) || (o instanceof DeployedComponent)) {

          Exception exception = null;
          try {
            DeployedComponent dc = null;
            if (null != o) {
              dc = (DeployedComponent)_namedService.getObjectStore().getObject(((DeployedComponent)o).getFQID());
            }

            setNamedComponent(dc);
            checkForChanges();
          } catch (MdException e) {
            exception = e;
          } catch (RemoteException e) {
            exception = e;
          } finally {
            if (null != exception) {
              Workspace.getDefaultLogger().error(
                Message.format(RB.getResources(), "Error.propertyChange.ex.fmt.txt",
                   new Object[] {"NamedService.NamedComponent"}),
                exception);
            }
          }
        }
      }
    }
  }
}
