/*
 * Provides a Swing property tab built around a dual-list selector, where the source list holds
 * available entries and the target list holds assigned ones, with each entry expected to be a
 * MemberTracker. The constructor does three things in order: it sets the tab name, view type and
 * help product, then stores either a tree or a node group, then configures and lays out the
 * selector. On the model-to-view exchange, subclasses fill both lists through populateAvailable
 * and populateAssigned, and list listeners are attached afterwards. From then on, moving an entry
 * between the lists marks it associated or disassociated and recomputes the data-changed flag.
 * Helper methods find or create the NamedService that links a service component to a service
 * registry.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.services.util.MemberTracker;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

abstract class AbstractNamedServicePropertyTab extends WAPropertyTab {
  private static final long serialVersionUID = -1L;
  /**
   * Used as both the preferred and the minimum size of the selector, so GridBagLayout will not
   * shrink it below 300 by 150 pixels.
   */
  private static final int DUAL_SELECTOR_WIDTH = 300;
  private static final int DUAL_SELECTOR_HEIGHT = 150;
  
  /**
   * Only 0 or 1 is ever stored, because setViewType rejects every other value; the constructors
   * always replace this default.
   */
  private int _viewType = 1;
  private final DualListSelector _dualListSelector = new DualListSelector();
  /**
   * Package-visible so that same-package code can reach the available entries directly;
   * getSourceListModel exposes the same model as a read-only ListModel type.
   */
  final DefaultListModel _sourceListModel = new DefaultListModel();
  final DefaultListModel _targetListModel = new DefaultListModel();
  /**
   * Guards moveDataToView so that the lists are cleared and filled, and the listeners attached,
   * only once per tab.
   */
  private boolean _viewPopulated;
  /**
   * Only the node-group constructor sets this; the tree constructor leaves it null, and _tree is
   * handled the other way round.
   */
  private NodeGroup _nodeGroup;
  private com.ralnoro.metadata.remote.Tree _tree;
  private AbstractAction _newAction;
  
  /**
   * Throws IllegalArgumentException from setViewType when viewType is neither 0 nor 1. The
   * overridable getListCellRenderer, through initialize, and getNewAction, through layoutWidgets,
   * are both called while this constructor is still running.
   */
  protected AbstractNamedServicePropertyTab(int viewType, String tabName, String selectorBorderTitle, String sourceListLabel, String targetListLabel, String listTooltip, com.ralnoro.metadata.remote.Tree tree) throws MdException, IllegalArgumentException {
    construct(viewType, tabName, selectorBorderTitle, sourceListLabel, targetListLabel, listTooltip);
    _tree = tree;
    initialize(sourceListLabel, targetListLabel, listTooltip);
    this.layoutWidgets(selectorBorderTitle);
  } // ctor()
  
  protected AbstractNamedServicePropertyTab(int viewType, String tabName, String selectorBorderTitle, String sourceListLabel, String targetListLabel, String listTooltip, NodeGroup nodeGroup) throws MdException, IllegalArgumentException {
    construct(viewType, tabName, selectorBorderTitle, sourceListLabel, targetListLabel, listTooltip);
    _nodeGroup = nodeGroup;
    initialize(sourceListLabel, targetListLabel, listTooltip);
    this.layoutWidgets(selectorBorderTitle);
  } // ctor()

  private void construct(int viewType, String tabName, String selectorBorderTitle, String sourceListLabel, String targetListLabel, String listTooltip) throws IllegalArgumentException {
    this.setName(tabName);
    this.setViewType(viewType);
    this.setHelpProduct(HelpKeys.get("p.services.help"));
  } // construct()
  
  protected final NodeGroup getGroupNode() {
    return _nodeGroup;
  } // getGroupNode()
  
  protected final com.ralnoro.metadata.remote.Tree getTree() {
    return _tree;
  } // getTree()
  
  protected final int getViewType() {
    return _viewType;
  } // getViewType()
  
  protected abstract void setHelpTopic();
  
  protected abstract ListCellRenderer getListCellRenderer();
  
  /**
   * A null result means no button is added under the selector in layoutWidgets, and setEditable
   * has no action to enable or disable.
   */
  protected AbstractAction getNewAction() throws MdException {
    return _newAction;
  } // getNewAction()
  
  protected final void setNewAction(AbstractAction action) {
    _newAction = action;
  } // setNewAction
  
  /**
   * Called by moveDataToView before populateAssigned, while the wait cursor shows and before the
   * list listeners exist; entries added here through addAvailable therefore do not trigger
   * disassociate.
   */
  protected abstract void populateAvailable() throws MdException, RemoteException;
  
  /**
   * Runs right after populateAvailable, also before the listeners are attached, so entries added
   * through addAssigned keep their current association state.
   */
  protected abstract void populateAssigned() throws MdException, RemoteException;
  
  protected final ListModel getSourceListModel() {
    return _sourceListModel;
  } // getSourceListModel()

  protected final ListModel getTargetListModel() {
    return _targetListModel;
  } // getTargetListModel()
  
  /**
   * Both lists share a single renderer instance taken from the subclass.
   */
  public void initialize(final String sourceListLabel, final String targetListLabel, final String listTooltip) {
    _dualListSelector.setSourceLabel(sourceListLabel);
    _dualListSelector.setTargetLabel(targetListLabel);
    _dualListSelector.setToolTipText(listTooltip);
    _dualListSelector.setModel(_sourceListModel);
    _dualListSelector.setTargetModel(_targetListModel);
    ListCellRenderer renderer = this.getListCellRenderer();
    _dualListSelector.setSourceCellRenderer(renderer);
    _dualListSelector.setTargetCellRenderer(renderer);
    final Dimension d = new Dimension(DUAL_SELECTOR_WIDTH, DUAL_SELECTOR_HEIGHT);
    _dualListSelector.setPreferredSize(d);
    _dualListSelector.setMinimumSize(d);
  } // initialize()
  
  /**
   * Builds one column in which the selector takes all extra space in both directions; if
   * getNewAction returns an action, a button for it goes below the selector.
   */
  protected void layoutWidgets(final String selectorBorderTitle) throws MdException {
    JPanel listPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();    
    final Insets insetsBottom = new Insets(5, 5, 5, 5);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = insetsBottom;
    listPanel.setBorder(BorderFactory.createTitledBorder(selectorBorderTitle));
    AbstractAction action = this.getNewAction();
    // With a button present, the selector's bottom inset is 0, so the 5-pixel bottom gap falls
    // under the button instead of between the selector and the button.
    Insets insets = (null == action) ? insetsBottom : new Insets(5, 5, 0, 5);
    gbc.insets = insets;
    listPanel.add(_dualListSelector, gbc);
    if (null != action) {
      // The button keeps its natural size and, because the anchor is still NORTHWEST, sits at the
      // left of its row.
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = insetsBottom;
      listPanel.add(new JButton(action), gbc);      
    }    
    this.setLayout(new BorderLayout());
    this.add(listPanel, BorderLayout.CENTER);
  } // layoutWidgets()
  
  /**
   * Once moveDataToView has run, an entry added here fires the target listener, which calls
   * associate on it and recomputes the changed flag.
   */
  protected final void addAssigned(MemberTracker memberTracker) {
    _targetListModel.addElement(memberTracker);
  } // addAssigned()

  /**
   * Once the view is populated, an entry added here fires the source listener, which calls
   * disassociate on it.
   */
  protected final void addAvailable(MemberTracker memberTracker) {
    _sourceListModel.addElement(memberTracker);
  } // addAvailable()
  
  protected final Enumeration getAssigned() {
    return _targetListModel.elements();
  } // getAssigned()

  protected final Enumeration getAvailable() {
    return _sourceListModel.elements();
  } // getAvailable()
  
  public boolean validateData() {
    boolean rc = true;
    return rc;
  }
  
  /**
   * Always returns true. Going from view to model writes through moveDataToStore; going the other
   * way first runs the one-time store setup and then fills the view.
   */
  public boolean doDataExchange(final boolean isExchangeFromViewToModel) throws MdException, RemoteException {
    if (isExchangeFromViewToModel) {
      this.moveDataToStore();
    } else {
      this.populateStore();
      this.moveDataToView();
    }
    return true;
  } // doDataExchange()
  
  /**
   * The store-populated flag ensures setHelpTopic runs only on the first call.
   */
  public void populateStore() {
    if (!this.isStorePopulated()) {
      this.setStorePopulated(true);
      this.setHelpTopic();
    }
  } // populateStore()
  
  /**
   * An MdException from getNewAction is shown to the user instead of being thrown, and
   * super.setEditable still runs afterwards.
   */
  public void setEditable(final boolean isEditable) {
    _dualListSelector.setEnabled(isEditable);
    try {
      AbstractAction action = this.getNewAction();
      if (null != action) {
        action.setEnabled(isEditable);        
      }
    } catch (MdException e) {
      MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
    }
    super.setEditable(isEditable);
  } // setEditable()
  
  /**
   * After the first successful call, later calls do nothing. If a populate method throws,
   * _viewPopulated stays false and no listeners are added, so the next call clears the lists and
   * tries again.
   */
  public void moveDataToView() throws MdException, RemoteException {
    if (!_viewPopulated) {
      _sourceListModel.removeAllElements();
      _targetListModel.removeAllElements();
      // The ancestor is null when the tab is not yet inside a window; in that case the cursor is
      // left alone.
      Component ancestor = this.getTopLevelAncestor();
      Cursor cursor = null;
      try {
        if (null != ancestor) {
          cursor = ancestor.getCursor();
          ancestor.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        populateAvailable();
        populateAssigned();
      } finally {
        if (null != cursor && null != ancestor) {
          ancestor.setCursor(cursor);
        }
      }
      // An entry landing in the available list is disassociated, and hasChanged(false) checks
      // disassociations first. For example, moving one entry out of the assigned list fires a
      // single intervalAdded event whose index0 equals index1.
      _sourceListModel.addListDataListener(new ListDataListener() {
        public void intervalAdded(ListDataEvent e) {
          int index0 = e.getIndex0();
          int index1 = e.getIndex1();
          Object o = null;
          for (int index = index0; index <= index1; index++) { // Should only be one, but one never knows...
            o = _sourceListModel.get(index);
            if (o instanceof MemberTracker) {
              ((MemberTracker)o).disassociate();
              hasChanged(false);
            }
          }
        } // intervalAdded()
        
        // Removals are ignored here, so tracker state changes only through intervalAdded on the
        // list that receives an entry.
        public void intervalRemoved(ListDataEvent e) {
          // Do nothing
        } // intervalRemoved()
        
        // Recomputes the changed flag without altering any tracker.
        public void contentsChanged(ListDataEvent e) {
          hasChanged(false);
        } // contentsChanged()        
      });
      // The mirror of the source listener: an entry landing in the assigned list is associated,
      // and additions are checked first.
      _targetListModel.addListDataListener(new ListDataListener() {
        public void intervalAdded(ListDataEvent e) {
          int index0 = e.getIndex0();
          int index1 = e.getIndex1();
          Object o = null;
          for (int index = index0; index <= index1; index++) { // Should only be one, but one never knows...
            o = _targetListModel.get(index);
            if (o instanceof MemberTracker) {
              ((MemberTracker)o).associate();
              hasChanged(true);
            }
          }
        } // intervalAdded()
        
        public void intervalRemoved(ListDataEvent e) {
          // Do nothing
        } // intervalRemoved()
        
        public void contentsChanged(ListDataEvent e) {
          hasChanged(true);
        } // contentsChanged()
      });
      // Set only after both listeners are attached, so a failure before this point leaves the view
      // ready for another attempt.
      _viewPopulated = true;
    }
  } // moveDataToView()
  
  public void onNext() {
    this.onTransition();
  } // onNext()
  
  public void onBack() {
    this.onTransition();
  } // onBack()
  
  /**
   * Shared by onNext and onBack. Store errors are reported through MessageUtil and are not
   * rethrown, so neither caller propagates them.
   */
  private final void onTransition() {
    try {
      this.moveDataToStore();
    } catch (MdException e) {
      MessageUtil.displayMetadataExceptionMessage(e, "Writing");
    } catch (RemoteException e) {
      MessageUtil.displayRemoteExceptionMessage(e);
    }
  } // onTransition()

  /**
   * The result is true if any assigned tracker is a new association or any available tracker is a
   * new disassociation. The argument changes only which scan runs first, so the list just modified
   * can end the check early; the answer is the same either way and is passed to setDataChanged.
   */
  final boolean hasChanged(final boolean isCheckingAdditionsFirst) {
    boolean hasChanged = false;
    if (isCheckingAdditionsFirst) {
      hasChanged = this.hasNewAssociation();
      if (!hasChanged) {
        hasChanged = this.hasNewDisassociation();
      }
    } else {
      hasChanged = this.hasNewDisassociation();
      if (!hasChanged) {
        hasChanged = this.hasNewAssociation();
      }
    }
    this.setDataChanged(hasChanged);
    return hasChanged;
  } // hasChanged()
  
  /**
   * Scans only the assigned list, skips entries that are not MemberTracker, and stops at the first
   * new association.
   */
  private final boolean hasNewAssociation() {
    boolean hasChanged = false;
    MemberTracker memberTracker = null;
    Object o = null;
    for (final Enumeration enumeration = _targetListModel.elements(); enumeration.hasMoreElements(); ) {
      o = enumeration.nextElement();
      if (!(o instanceof MemberTracker)) {
        continue;
      }
      memberTracker = (MemberTracker)o;
      if (memberTracker.isNewAssociation()) {
        hasChanged = true;
        break;
      }
    }
    return hasChanged;
  } // hasNewAssociation()
  
  /**
   * Scans only the available list in the same way and stops at the first new disassociation.
   */
  private final boolean hasNewDisassociation() {
    boolean hasChanged = false;
    MemberTracker memberTracker = null;
    Object o = null;
    for (final Enumeration enumeration = _sourceListModel.elements(); enumeration.hasMoreElements(); ) {
      o = enumeration.nextElement();
      if (!(o instanceof MemberTracker)) {
        continue;
      }
      memberTracker = (MemberTracker)o;
      if (memberTracker.isNewDisassociation()) {
        hasChanged = true;
        break;
      }
    }
    return hasChanged;
  } // hasNewDisassociation()

  /**
   * Gets all <code>com.ralnoro.metadata.remote.NamedService</code> objects assigned to the specified service and service registry.
   * @param serviceRegistry the <code>com.ralnoro.metadata.remote.DeployedComponent</code> on which to search
   * for the services.  If this value is null, an <code>java.lang.IllegalArgumentException</code> is thrown.
   * @param serviceComponent the <code>com.ralnoro.metadata.remote.ServiceComponent</code> defining the service
   * associated with the object.  If this value is null, an <code>java.lang.IllegalArgumentException</code> is thrown.
   * @return a <code>java.util.List</code> containing zero or more <code>com.ralnoro.metadata.remote.NamedService</code> objects
   * assigned to the specified service and service registry.
   * @throws MdException if an error occurs getting <code>com.ralnoro.metadata.remote.NamedService</code> objects assigned to the 
   * specified service and service registry.
   */
  protected final List getNamedServices(final DeployedComponent serviceRegistry, final ServiceComponent serviceComponent) throws MdException {
    // Both arguments are checked before any remote call is made.
    if (null == serviceRegistry) {
      throw new IllegalArgumentException("A service registry must be specified.");
    } else if (null == serviceComponent) {
      throw new IllegalArgumentException("A service component must be specified.");
    }
    List list = new ArrayList(5);
    try {
      // Naming services are matched by comparing FQID strings; null naming services are skipped.
      String serviceRegistryFQID = serviceRegistry.getFQID();
      com.ralnoro.metadata.remote.NamedService nextNamedService = null;
      DeployedComponent nextNamingService = null;
      for (final Iterator iter = serviceComponent.getServiceNames().iterator(); iter.hasNext(); ) {
        nextNamedService = (com.ralnoro.metadata.remote.NamedService)iter.next();
        for (final Iterator iterNS = nextNamedService.getNamingServices().iterator(); iterNS.hasNext(); ) {
          nextNamingService = (DeployedComponent)iterNS.next();
          // A named service that lists the same registry more than once is added once for each
          // match.
          if ((null != nextNamingService) && serviceRegistryFQID.equals(nextNamingService.getFQID())) {
            list.add(nextNamedService);
          }
        }
      }
    } catch (RemoteException e) {
      // Wrapping the RemoteException means callers handle only MdException from this method.
      throw new MdException(e);
    }
    return list;
  } // getNamedServices()
  
  
  /**
   * Gets a <code>com.ralnoro.metadata.remote.NamedService</code> with specified
   * service registry and service component.  If the named service is not found, it is added to the
   * specified object store.
   * @param serviceRegistry the <code>com.ralnoro.metadata.remote.DeployedComponent</code> on which to search
   * for the services.  If this value is null, an <code>java.lang.IllegalArgumentException</code> is thrown.
   * @param serviceComponent the <code>com.ralnoro.metadata.remote.ServiceComponent</code> defining the service
   * associated with the object.  If this value is null, an <code>java.lang.IllegalArgumentException</code> is thrown.
   * @param mdStore the <code>com.ralnoro.metadata.remote.MdObjectStore</code> to which the named service is added, if the named service
   * is not found.  Any changes in this object store should be saved.
   * @return a <code>com.ralnoro.metadata.remote.NamedService</code> with the specified service registry and service component.
   * This object is attached to the specified object store.
   * @throws MdException if an error occurs finding or adding the named service.
   * @throws RemoteException if a remote error occurs.
   */
  protected final com.ralnoro.metadata.remote.NamedService newNamedService(final DeployedComponent serviceRegistry, final ServiceComponent serviceComponent, final MdObjectStore mdStore) throws MdException, RemoteException {
    com.ralnoro.metadata.remote.NamedService namedService = null;
    if (null == serviceRegistry) {
      throw new IllegalArgumentException("A service registry must be specified.");
    } else if (null == serviceComponent) {
      throw new IllegalArgumentException("A service component must be specified.");
    }
    final List namedServiceList = this.getNamedServices(serviceRegistry, serviceComponent);
    // If no named service links the component to the registry, a new one is created. For example,
    // registry "Reg1" and component "Svc" give the object name "[Reg1]-[Svc]" and the service name
    // "Svc-[" followed by the component's FQID and "]".
    if (0 == namedServiceList.size()) { // Create a new one
      namedService = (com.ralnoro.metadata.remote.NamedService)Workspace.getMdFactory().createComplexMetadataObject(mdStore, null, new StringBuffer().append('[').append(serviceRegistry.getName()).append("]-[").append(serviceComponent.getName()).append(']').toString(), "NamedService", serviceComponent.getRepositoryID(), null);
      namedService.setServiceName(new StringBuffer().append(serviceComponent.getName()).append("-[").append(serviceComponent.getFQID()).append(']').toString());
      namedService.setNamedComponent(serviceComponent);
      // Sets the component's remote-access flag to 1 and adds the new named service to the
      // registry's collection.
      serviceComponent.setIsRemotelyAccessible(1);
      serviceRegistry.getNamedServices().add(namedService);
    } else { // Use the existing one
      // When several matches exist, the first one in the order of the component's service names is
      // used.
      namedService = (com.ralnoro.metadata.remote.NamedService)namedServiceList.get(0);
    }
    return namedService;
  } // newNamedService()

  /**
   * @return true if anything in assigned list or available list, else false.
   */
  protected final boolean isRegistryDefined() {
    return (_sourceListModel.size() > 0) || (_targetListModel.size() > 0);
  }

  /**
   * A value other than 0 or 1 causes an IllegalArgumentException whose localized message includes
   * that value.
   */
  private final void setViewType(final int viewType) throws IllegalArgumentException {
    if ((1 == viewType) || (0 == viewType)) {
      _viewType = viewType;
    } else {
      throw new IllegalArgumentException(Message.format(RB.getResources(), "BIPServiceInitDataView.invalidViewType.ex.fmt.txt", new Integer(viewType)));
    }
  } // setViewType()
  
} // AbstractNamedServicePropertyTab
