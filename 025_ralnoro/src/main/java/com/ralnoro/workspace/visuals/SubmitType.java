package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAppServer;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Singleton that owns the submit-type combo box. Maps each displayed label to the class identifier
 * of its server component.
 */
public class SubmitType {
  private HashMap m_hSubmitTypes;
  private WAComboBox m_cSubmitType;
  private String m_sAppServerId;
  
  // Sizes
  private final static int BOX_HEIGHT = 21;
  private static final WAdminResource bundle = WAdminResource.getBundle(SubmitType.class);

  /**
   * Created eagerly when the class loads, so the Workspace and its files must already exist at
   * that point.
   */
  private static SubmitType m_SubmitTypeInstance = new SubmitType();
  
  /**
   * Returns the static SubmitType instance.
   *
   * @return com.ralnoro.workspace.visuals.SubmitType
   */
  public static SubmitType getInstance() {
    return m_SubmitTypeInstance;
  }
  
  private PropertyChangeListener m_lsnrAppDefaults = null;
  private ActionListener         m_lsnrSubmitTypeCombo = null;
  
  /**
   * Create a SubmitType instance<p>
   */
  private SubmitType() {
    initialize();
  }
  
  private void initialize() {
    m_cSubmitType = new WAComboBox();
    
    WorkspaceFile wsFile = Workspace.getWorkspace().getWorkspaceFile();
    m_lsnrAppDefaults = new cAppDefaultsListener();
    wsFile.addPropertyChangeListener(m_lsnrAppDefaults);
    
    m_hSubmitTypes = new HashMap();
    
    loadSubmitType();
    m_cSubmitType.setToolTipText(bundle.getString("SubmitType.SubmitTypeCombo.ToolTip.txt"));
    String sWidth = bundle.getString("SubmitType.Prototype.txt");
    // The width is the prototype string's character count plus 100, in pixels. For example, a
    // 20-character prototype gives a width of 120.
    m_cSubmitType.setPreferredSize(new Dimension(sWidth.length() + 100, BOX_HEIGHT));
    m_cSubmitType.setMaximumSize(new Dimension(sWidth.length() + 100, BOX_HEIGHT));
    m_cSubmitType.setEditable(false);
    // Starts hidden and disabled; setActive or setVisible(true) shows it, and showing it also
    // reloads the list.
    m_cSubmitType.setVisible(false);
    m_cSubmitType.setEnabled(false);
    
    m_lsnrSubmitTypeCombo = new cSubmitTypeComboListener();
    // The listener is attached after the first load. Filling the combo during initialize therefore
    // does not write the submit-type default back.
    m_cSubmitType.addActionListener(m_lsnrSubmitTypeCombo);
  }
  
  /**
   * Load the submit types of the default application server into the combo box
   */
  public void loadSubmitType() {
    // Do not reload if the currently selected appServer has not changed
    WorkspaceFile ws = Workspace.getWorkspace().getWorkspaceFile();
    // This reads the workspace default id, not any id set through changeAppServer, so
    // changeAppServer's id is replaced here.
    String sAppServerId = ws.getPropertyString("AppServer.Default");
    
    // Skip the reload when the stored id is non-empty and equals, ignoring case, the workspace
    // default id. A null or empty stored id always reloads.
    if ((m_sAppServerId != null) && ! m_sAppServerId.equalsIgnoreCase("")) {
      if (m_sAppServerId.equalsIgnoreCase(sAppServerId)) {
        // We've already selected this appserver before, so don't bother again
        return;
      }
    }
    
    m_sAppServerId = sAppServerId;
    
    // Rebuilding the items fires the combo's action listener. Each selection that results may
    // rewrite the SubmitType default.
    m_cSubmitType.removeAllItems();
    m_hSubmitTypes.clear();
    
    MdObjectStore store       = null;
    WsAppServer   appServer   = null;
    ServerComponent gridSC       = null;
    ServerComponent workSC       = null;
    
    try {
      // With no default server id, no components are read and the combo stays empty.
      if ((m_sAppServerId != null) && (m_sAppServerId.length() > 0)) {
        store = Workspace.getMdFactory().createObjectStore(null, "SubmitType store");

        appServer   = WsAppServer.createDefaultAppServer();
        
        gridSC      = appServer.getGridServerComponent();
        workSC      = appServer.getWorkspaceComponent();
      }
 
      // Get appserver defaults object for default submit type
      String sDefaultSubmitType = getGlobalSubmitTypeDefault();

      // Add the workspace server
      if (workSC != null) {
        // Workspace is added before grid, so when no saved default matches, the workspace entry is
        // the first and selected item.
        m_cSubmitType.addItem(bundle.getString("SubmitType.Workspace.txt"));
        m_hSubmitTypes.put(bundle.getString("SubmitType.Workspace.txt"),workSC.getClassIdentifier());
        
        // Select the workspace server if it is the saved default submit type.
        if (sDefaultSubmitType.equalsIgnoreCase(bundle.getString("SubmitType.Workspace.txt"))) {
          m_cSubmitType.setSelectedItem(bundle.getString("SubmitType.Workspace.txt"));
        }
      }
      
      // add the grid server
      if (gridSC != null) {
        m_cSubmitType.addItem(bundle.getString("SubmitType.Grid.txt"));
        m_hSubmitTypes.put(bundle.getString("SubmitType.Grid.txt"),gridSC.getClassIdentifier());
        
        // Select the grid if it is the saved default submit type.
        if (sDefaultSubmitType.equalsIgnoreCase(bundle.getString("SubmitType.Grid.txt"))) {
          m_cSubmitType.setSelectedItem(bundle.getString("SubmitType.Grid.txt"));
        }
      }
      
    } 
    catch (MdException me) {
      MessageUtil.displayMetadataExceptionMessage(me,"Reading");
    }
    catch (RemoteException re) {
      Workspace.handleRemoteException(re);
    }
    catch (ServiceException se) {
      MessageUtil.displayServiceExceptionMessage(se);
    }
    finally {
      // The app server and metadata store are disposed on every path, including after the
      // exceptions caught above.
      if (appServer != null) {
        appServer.dispose();
      }
      if (store != null) {
        try {
		store.dispose();
	} catch (RemoteException e) {
		Workspace.handleRemoteException(e);
	}
      }
    }
  }
  
  /**
   * This is a convenience method used to enable and disable the 
   * submit type combo box.
   * 
   * @param bEnabled  Flag indicating whether or not the components should be enabled.
   */
  public void setEnabled(boolean bEnabled) {
    m_cSubmitType.setEnabled(bEnabled);
  }
  
  /**
   * This is a convenience method used to show and hide the 
   * submit type combo box.
   * 
   * @param bVisible  Flag indicating whether or not the components should be visible
   */
  public void setVisible(boolean bVisible) {
    m_cSubmitType.setVisible(bVisible);
    
    if (bVisible) {
      loadSubmitType();
    }
  }
  
  public void setActive(boolean bActive) {
    setEnabled(bActive);
    setVisible(bActive);
  }
  
  /**
   * Gets the local setting for the default submit type.
   *
   * @return java.lang.String
   */
  private String getGlobalSubmitTypeDefault() {
    return	Workspace.getWorkspace().getAppDefaultsFile().getPropertyString("SubmitType", "");
  }
  
  /**
   * Saves a setting in the local appdefaults.
   * 
   * @param submitType (String) customer submit type
   */
  private void setGlobalSubmitTypeDefault(String submitType) {
      Workspace.getWorkspace().getAppDefaultsFile().setPropertyString("SubmitType", submitType);
      // Each change is saved to disk immediately.
      Workspace.getWorkspace().getAppDefaultsFile().saveExisting();
      return;
  }
 
  public String getAppServerId() {
    return m_sAppServerId;
  }
  
  public String getSelectedSubmitType() {
    // Returns null when nothing is selected or the label has no entry in the map.
    String sName = (String)m_cSubmitType.getSelectedItem();
    return (String)m_hSubmitTypes.get(sName);
  }
  
  public WAComboBox getSubmitTypeComboBox() {
    return m_cSubmitType;
  }
  
  public void changeAppServer(String appServerId) {
    // A null stored id never matches, so the first call always reloads.
    if (m_sAppServerId != null && m_sAppServerId.equalsIgnoreCase(appServerId)) {
      return;
    }
    m_sAppServerId = appServerId;
    loadSubmitType();
  }
  
  protected class cSubmitTypeComboListener implements ActionListener {
    /**
     * Change the value of the default submit type whenever the default is changed
     */
    public void actionPerformed(ActionEvent e) {
      if (m_cSubmitType.getSelectedItem() != null) {
        setGlobalSubmitTypeDefault((String)m_cSubmitType.getSelectedItem());
      }
    }
  }
  
 protected class cAppDefaultsListener implements PropertyChangeListener {
   /* (non-Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent e) {
      // Only a change to the default server id triggers a reload; other workspace property changes
      // are ignored.
      if (e.getPropertyName().equals(AppServerPanel.DefaultServerId)) {
        loadSubmitType();
      }
    }
  }
}
