package com.ralnoro.workspace.mgmt.visuals.customizers.tsmanager;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DataSourceName;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TSNamespace;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.visuals.Server;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.CollationKey;
import java.text.Collator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

import org.w3c.dom.Document;

  /**
   * <p>
   * This class creates the wizard panel that is used to specify information about the table server.
   * It assists to create/modify the table server object.  It retrieves the properties
   * associated with the table server and reflects them in the UI.
   *
   */
public class TSServiceTypeTab extends WsDescriptionWizardTab
{
  // IOM ServerComponent object that this property page should work against.
  protected ServerComponent m_tserver;
  protected SASClientConnection m_SASClientConn;
  protected WAWizardDialog m_parent;
  protected Directory m_dirObject;
  protected Tree m_dTree;
  protected IdentityGroup m_stashAdminIdentity;
  protected Group m_serviceGroup;
  protected Tree m_tsTree;
  protected boolean m_isAuthorized;
  protected MdObjectStore m_store;
  protected ServiceType m_serviceType;
  protected ServiceType m_lserviceType;
  protected IdentityGroup m_sasuserId;
  protected IdentityGroup m_publicId;
  private JLabel m_typeLabel;
  protected List m_changeList;
  protected Group m_group;
  protected Tree m_locUsersTree;
  private static final long serialVersionUID = -830524542507057977L;
  private static final WAdminResource bundle = WAdminResource.getBundle(TSServiceTypeTab.class);
  protected ButtonGroup m_butTypeGroup;
  protected JRadioButton m_tserverButton;
  protected JRadioButton m_serviceButton;
  protected LogicalServer m_lserver;
  protected WAPanel m_aPanel;
  protected WAPanel m_dPanel;
  private DualListSelector m_dualList;
  private JScrollPane m_listScroller;
  private IdentityGroup m_identityInitial;
  private JList m_idJList;
  private List m_availableList;
  private List m_selectedList;
  private boolean m_isUpdate;

  protected JLabel m_dirLabel;
  protected JLabel m_listLabel;
  protected JButton m_dBtn;
  protected WATextField m_dirText;
  
  private static final String CONNTABLESERVICE = "Connection: TableService - ";
  private static final String COMMONTEMPLATE = "com/ralnoro/workspace/mgmt/visuals/res/";
  private static final String TSDRIVERTEMPLATE = "TableServer_Drivers.xml";
  private static final String TSADMIN = "TS Administrators";
  private static final String DBADMIN="Database Administrators";
  private static final String TSTREE_TREENAME="Configuration";
  private static final String TSDIR_DIRNAME="Content Location";
  private static final String TSDIR_ROLE="CONTENT_LOCATION";
  private static final String CONFIG_TREETYPE="TS Config";
  private static final String AUTOMETACACHE = "AutoMetaCache";
  private static final String DRIVERCONNECT_TREENAME="DriverConnect Users";
  private static final String DRIVERS_TREENAME="Drivers";
  private static final String SSO_TREETYPE="SSO Tree";
  private static final String SERVICELOCUNAME = "Local Users";
  private static final String LOGICALTABLESERVICE = "Logical Table Service";
  private static final String LOGICALIOMSERVER = "Logical IOM Server";
  private static final String SERVICEUSERS = "Service Users";
  private static final String TSSOURCE_TREENAME="Configuration";
  private static final String TABLESERVICE = "Table Service";
  private static final String IOMSERVER = "IOM Server";
  private static final String SPD = "SPD";
  private static final String BASE = "BASE";
  private static final String SASSTORE = "SAS STORE";
  private static final String SQLSOURCE_NAMESPACETYPE = "SQL Source";
  public static final String SQLDATA = "SQL Data";
  private static final String ROLE = "ROLE";
  private static final String PUBLICz = "PUBLIC";
  private static final String SASUSERS = "SASUSERS";
  private static final String SASDATABASE = "SAS Database";
  private static final String LOCALHOST = "localhost";
  private static final String NONE = "none";
  private static final String LOCAL = "LOCAL";
  private static final String TKTS = "TKTS";
  private static final String YES = "YES";
  private static final String TSSOURCE_PUBLICTYPE="TSSourceTree";
  private static final String SQLSOURCE_PUBLICTYPE="TSNamespace.SQLRoot";
  private static final String USAGEVERSION="1000000";
  private static final String DSNDBAdminNone="<None>";

  /**
   * Constructor for the TableServiceTypeTab object. This is the main table server type
   * property page. It allows the user to set the table server type, etc.
   *
   * @param server - a table server on which this property page should work
   */
  public  TSServiceTypeTab(ServerComponent server)
  {
    // m_isUpdate must be set before initialize(), because widget sizes depend on it. If the
    // new-object check throws, the page is treated as an update.
    m_tserver = server;
    m_isUpdate = true;
    try {
      if (m_tserver.isNewObject())
        m_isUpdate = false;
    }
      catch (RemoteException e) {
      e.printStackTrace();
    }
    m_isAuthorized = true;
    // Create, layout, and load the visuals.
    initialize();
    layoutWidgets();
  }

  /**
   * Populate the content of list and dual list as well as the target Stash's actuals. It is called when property page is brought up.
   */
  public void populateStore()
  {
	//Find your table server store if it's update.  If create and not mocked up then create you table server mocked up.
    String ckCreate = null;
    
    try {
      m_store = (MdObjectStore) m_tserver.getObjectStore();
      //Find the logical server that uses this table server
      List lServerList = new Vector<Object> (1);
      lServerList =  m_tserver.getUsedByComponents();
      // If several logical servers use this component, the last one in the list wins.
      for (int l = 0; l < lServerList.size(); l++) {
        if (lServerList.get(l) instanceof LogicalServer) {
          m_lserver = (LogicalServer) lServerList.get(l);
        }
      }
      // Without a logical server there is no object to grant rights on, so the page is marked
      // unauthorized and every later move or validate call returns early.
      if (m_lserver == null) {
        MessageUtil.displayMessage(bundle.getString("TSAdmin.NotAuthorized.Error.txt"), JOptionPane.ERROR_MESSAGE);
        m_isAuthorized =false;
        return;
      }
      List lSTypeList = new Vector<Object> (1);
      lSTypeList =  m_lserver.getServiceTypes();
      for (int l = 0; l < lSTypeList.size(); l++) {
        if (lSTypeList.get(l) instanceof ServiceType) {
          m_lserviceType = (ServiceType) lSTypeList.get(l);
        }
      }
      if (m_lserviceType == null) {
        MessageUtil.displayMessage(bundle.getString("TService.LogServerST.Missing.txt"), JOptionPane.ERROR_MESSAGE);
        m_isAuthorized = false;
        return;
      }
      //Find the client connection named after the table server
      String compareName = "";
      int indx = -1;
      indx = m_tserver.getName().indexOf(bundle.getString("TableServer.DataService.Suffix.txt"));
      //The table server name may end with the data service suffix
      if (indx < 0) {
    	//Remove the server component suffix if there is no data service suffix
        compareName = _getTSNameWithoutSuffix(bundle.getString("TableServer.ServerComponent.Suffix.txt").trim(), m_tserver.getName());
      } else {
    	//Remove the data service suffix
        compareName = m_tserver.getName().substring(0, indx-1);
      }
      List connList = new Vector<Object> (1);
      connList =  m_tserver.getSourceConnections(true);
      for (int c = 0; c < connList.size(); c++) {
        // The connection is matched by exact name, so the name built here must stay identical to
        // the one _createSASClientConn gives a new connection, or a second connection is created
        // on save.
        if (connList.get(c) instanceof SASClientConnection && ((SASClientConnection)connList.get(c)).getName().equals(CONNTABLESERVICE + compareName)) {
          m_SASClientConn = (SASClientConnection) connList.get(c);
          break;
        }
      }
      if (!m_isUpdate) {
    	//When it's new object, check if there is an action to create all the objects used by the table server. 
        WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
        // A null marker means this is the first time the page is populated for a new server, so
        // the metadata objects still have to be made in the local store.
        ckCreate = (String)parent.getWizardData("CREATEOBJECTS");
        // On that first pass _createTSObjects fills m_group, m_serviceType, m_tsTree and the other
        // members directly, so the lookups below are skipped.
        if (ckCreate == null)
          _createTSObjects();
      } //if
      // A new server whose objects were created on an earlier pass is read back from the store the
      // same way as an existing server.
      if (m_isUpdate || ckCreate != null) {
        List serviceTypeList = new Vector<Object> (1);
        serviceTypeList =  m_tserver.getServiceTypes();
        if (serviceTypeList.size() <= 0) {
          MessageUtil.displayMessage(bundle.getString("TService.ServiceType.Missing.txt"), JOptionPane.ERROR_MESSAGE);
          m_isAuthorized = false;
          return;
        }
        // Only the first service type is used, and _onType renames it in place when the user
        // switches the server type.
        m_serviceType = (ServiceType) serviceTypeList.get(0);
        List grpList = new Vector<Object> (1);
        grpList =  m_tserver.getGroups();
        for (int g = 0; g < grpList.size(); g++) {
          if (grpList.get(g) instanceof Group) {
            if (((Group)grpList.get(g)).getName().equals(TSADMIN)) {
              m_group= (Group) grpList.get(g);
              break;
            }
          }
        }
        if (m_group == null) {
          MessageUtil.displayMessage(bundle.getString("TService.AdminGroup.Missing.txt"), JOptionPane.ERROR_MESSAGE);
          m_isAuthorized = false;
          return;
        }
        // The first IdentityGroup member is taken as the current administrator identity.
        // moveDataToStore later swaps it for the selection.
        List idList = m_group.getMembers();
        for (int m = 0; m < idList.size(); m++) {
          if (idList.get(m) instanceof IdentityGroup) {
            m_identityInitial= (IdentityGroup) idList.get(m);
            break;
          }
        }
        List tsTreeList = new Vector<Object> (1);
        tsTreeList =  m_tserver.getSoftwareTrees();
        for (int t = 0; t < tsTreeList.size(); t++) {
          // Trees of any other type are ignored. If more than one tree has the same type, the last
          // one wins.
          if (((Tree) tsTreeList.get(t)).getTreeType().equals(CONFIG_TREETYPE)) 
            m_tsTree =  (Tree) tsTreeList.get(t);
          else if (((Tree) tsTreeList.get(t)).getTreeType().equals(SSO_TREETYPE))
            m_locUsersTree =  (Tree) tsTreeList.get(t);
        }
        if (m_tsTree == null) {
          MessageUtil.displayMessage(bundle.getString("TSAdmin.NotAuthorized.Error.txt"), JOptionPane.ERROR_MESSAGE);
          m_isAuthorized =false;
          return;
        }
        if (m_locUsersTree == null) {
          MessageUtil.displayMessage(bundle.getString("TService.LocalUsersGroup.Missing.txt"), JOptionPane.ERROR_MESSAGE);
          m_isAuthorized = false;
          return;
        }
        List dirList = new Vector<Object> (1);
        dirList =  m_tsTree.getMembers();
        for (int d = 0; d < dirList.size(); d++) {
          if (dirList.get(d) instanceof Directory) {
            if (((Directory)dirList.get(d)).getName().equals(TSDIR_DIRNAME)) {
              m_dirObject = (Directory) dirList.get(d);
              break;
            }
          }
        }
        //If the content location object is missing from the tree, create one for it.
        if (m_dirObject == null) {
       	  m_dirObject = (Directory) Workspace.getMdFactory().createComplexMetadataObject(m_store, null, TSDIR_DIRNAME, "Directory", m_tserver.getRepositoryID());
       	  m_dirObject.setDirectoryRole(TSDIR_ROLE);
       	  m_dirObject.getTrees().add(m_tsTree);
        } //if
        //find group map to the local users
        m_serviceGroup = _getServiceUsersGroup();
      } //if
    }
    catch (RemoteException e) {
      e.printStackTrace();
      return;
    }
    catch( MdException exc ) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
      return;
    }
  // Runs only after the earlier lookups succeeded. It dereferences
  // m_serviceGroup, so that group must be set by this point.
  if (m_serviceGroup == null)
    return;
  _populateIdentities();
  // An empty identity list leaves the store unpopulated, because setStorePopulated is never
  // reached.
  if ( m_availableList.size() == 0 ) {
    MessageUtil.displayMessage(bundle.getString("NoIdentityObjects.txt"), JOptionPane.ERROR_MESSAGE );
    return;
  }
  //Put it after _createTSObjects so _createTSObjects won't be called before populateStore when this wizard tab is brought up to edit mode.
  if (!m_isUpdate && ckCreate == null) {
    WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
    parent.replaceWizardData("CREATEOBJECTS", "NO");
  }
  //enable the property sheet
  setStorePopulated (true);
} //populateStore

/**
 * Move the data from the table server metadata objects to the UI:
 * the service type, the content location directory, the identity list
 * and the service users dual list.
 */
public void moveDataToView () {
  // populateStore clears this flag when a required object is missing, and every entry point checks
  // it first to avoid null members.
  if (!m_isAuthorized) {
    MessageUtil.displayMessage(bundle.getString("TSAdmin.NotAuthorized.Error.txt"), JOptionPane.ERROR_MESSAGE);
    return;
  }
  //Reflect the service type and service enable type
  try {
    // The IOM Server type locks the dual list, since service users are only edited for the Table
    // Service type.
    if (m_serviceType.getName().equals(IOMSERVER)) {
      m_tserverButton.setSelected(true);
      m_dualList.setEnabled(false);
    }
    else {
      m_serviceButton.setSelected(true);
      m_dualList.setEnabled(true);
    }
  }
  catch (RemoteException e) {
    e.printStackTrace();
  }
  if ( m_dirObject != null ) {
    try {
      m_dirText.setText(this.m_dirObject.getDirectoryName());
    }
    catch (RemoteException e) {
      e.printStackTrace();
    }
  }
  _loadList();
  _loadDualIdentities();
}

public void onNext()
{}

public void onBack()
{}

/**
 * Move the data from the UI to the table server metadata objects.
 * On update, the changed directory and administrator group are written
 * to the metadata server right away and the access rights are switched
 * to the newly selected identity.
 */
public void moveDataToStore() {
  if (!m_isAuthorized) {
    return;
  }
  try {
    if (m_isUpdate) {
      // An existing server is saved straight to the metadata server here; the directory is written
      // only when its text changed.
      if (!m_dirObject.getDirectoryName().equals(m_dirText.getText())) {
        m_dirObject.setDirectoryName(m_dirText.getText());
        m_dirObject.updateMetadataAll();
      }
      //replace the initial identity group for the table server group
      if (!m_identityInitial.getName().equals( ((IdentityGroup) m_idJList.getSelectedValue()).getName())) {
    	//Remove the initial identity group from the table server group
        m_group.getMembers().remove(m_identityInitial);
        //Assign the selected identity group to table server
        m_group.getMembers().add((IdentityGroup) m_idJList.getSelectedValue());
        m_group.setDesc("From Server Manager");
        m_group.updateMetadataAll(); //associate
        //switch to the new identity
        _updateTSACEObjects(m_identityInitial);
      }
    } else {
      m_dirObject.setDirectoryName(m_dirText.getText());
      // A new server may not have an initial administrator yet, so the selection is simply added.
      if (m_identityInitial == null)
        m_group.getMembers().add((IdentityGroup) m_idJList.getSelectedValue());
      else {
        if (!m_identityInitial.getName().equals( ((IdentityGroup) m_idJList.getSelectedValue()).getName())) {
          m_group.getMembers().remove(m_identityInitial);
          m_group.getMembers().add((IdentityGroup) m_idJList.getSelectedValue());
        }
      }
      //Set the m_identityInitial to the new selected identity
      m_identityInitial = (IdentityGroup) m_idJList.getSelectedValue();
    } //if

    // The client connection and service users exist only for the Table Service type; choosing IOM
    // Server clears the service users.
    if (this.m_serviceButton.isSelected()) {
      //create the client connection object if it is missing
      _createSASClientConn();
      _resolveServiceUsers();
    } else {
      _removeServiceUsers();
    }
  }
  catch( MdException exc ) {
     MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
     return;
  }
  catch (RemoteException e) {
    e.printStackTrace();
  }
  return;
} //moveDataToStore

/**
 * Validate the contents of this page.
 *
 * @return Returns true if valid, false otherwise.
 */
public boolean validateData()
{
  if (!m_isAuthorized) {
    return false;
  }
  // Checks the identities loaded by populateStore, not the list control, because the control can
  // be empty when every identity was filtered out.
  if ( m_availableList.size() == 0 ) {
    //Make sure at least have one identity object in list
    MessageUtil.displayMessage(bundle.getString("TSService.Id.Required.txt"),  JOptionPane.ERROR_MESSAGE );
    return false;
  }
  // Only an empty string is rejected; whitespace-only directory names pass.
  if (m_dirText.getText().equals("") ) {
    MessageUtil.displayMessage(bundle.getString("TSService.DirName.Required.txt"),  JOptionPane.ERROR_MESSAGE );
    return false;
  }
  // The Table Service type needs at least one service user in the target list.
  if (m_serviceButton.isSelected()) {
    ListModel targetListModel = m_dualList.getTargetModel();
    if (targetListModel.getSize() == 0 ) {
      MessageUtil.displayMessage(bundle.getString("TSService.NoGroup.txt"),  JOptionPane.ERROR_MESSAGE );
      return false;
    }
  }

  return true;
} //validateData

public String createFinishString()
{
  try {
  // Existing servers show no summary, so the finish page lists choices only for new objects.
  if (m_isUpdate)
    return "";
  //Show the selected options from user for this new object
  String strFinish;
  strFinish = Util.getDisplayLabel(bundle.getString("TSService.Dir.Label.NoMn.txt")) + "\n\t" +
    m_dirObject.getDirectoryName() +  "\n";
  if (m_serviceType.getName().equals(IOMSERVER)) {
    strFinish = strFinish + Util.getDisplayLabel(bundle.getString("TSService.serverType.Label.txt")) +
    "\n\t" +  Util.getDisplayLabel(bundle.getString("TSServiceTypeTab.button1.txt")) + "\n";
  } else {
    strFinish = strFinish + Util.getDisplayLabel(bundle.getString("TSService.serverType.Label.txt")) +
    "\n\t" +  Util.getDisplayLabel(bundle.getString("TSServiceTypeTab.button2.txt")) + "\n";
    strFinish = strFinish + Util.getDisplayLabel(bundle.getString("TSAdmin.TableService.Label.txt")) +
      "\n\t";
    String selStr = "";
    // Lists the service users loaded when the page was populated, not the current dual list
    // selection.
    for (int s = 0; s < m_selectedList.size(); s++) {
      selStr = selStr + ((CMetadata)m_selectedList.get(s)).getName() + "\n\t";
    }
    strFinish = strFinish + selStr +  "\n";
  } //if
  strFinish = strFinish + Util.getDisplayLabel(bundle.getString("TSService.List.Label.NoMn.txt")) +
  "\n\t" + ((CMetadata) m_idJList.getSelectedValue()).getName() + "\n";
  return strFinish;
  }
  catch (RemoteException e) {
    e.printStackTrace();
    return "";
  }
}

/**
* Create and configure the visuals
*/
public void initialize()
{
  /***** BEGIN INITIALIZE VISUALS *****/
  // Create the table server Directory Text field, label, and select button.
  m_dirText = new WATextField(30);
  m_dirText.setMaxCharacters(256);
  m_dirText.setToolTipText( bundle.getString("TSService.Dir.Label.txt.Tooltip.txt") );
  m_dirText.setName("SASDBNewName");

  // Create the label.
  m_dirLabel = new JLabel();
  MnemonicModel.setLabelTextAndMnemonic(m_dirLabel, bundle.getString("TSService.Dir.Label.txt"));
  m_dirLabel.setLabelFor(m_dirText);

  m_dBtn = new JButton();
  MnemonicModel.setButtonTextAndMnemonic(m_dBtn, bundle.getString("Common.Select.Button.txt"));
  m_dBtn.setToolTipText( bundle.getString("Common.Select.Tooltip.Dir.txt") );
  m_dBtn.setBorderPainted( true );
  m_dBtn.addActionListener(new ActionListener()
  {
    public void actionPerformed(ActionEvent event)
    {
      JFileChooser fileDialog = new JFileChooser ( );
      fileDialog.setFileSelectionMode (JFileChooser.DIRECTORIES_ONLY);
      int returnVal = fileDialog.showDialog ((Component)event.getSource(), bundle.getString("Common.Select.txt"));
      if (returnVal == JFileChooser.APPROVE_OPTION)
      {
        File file = fileDialog.getSelectedFile();
        String strFile = file.toString();
        m_dirText.setText(strFile);
      }
    }
  });

  m_typeLabel = new JLabel();
  m_typeLabel.setText(bundle.getString("TSService.serverType.Label.txt"));

  m_tserverButton = new JRadioButton();
  MnemonicModel.setButtonTextAndMnemonic(m_tserverButton, bundle.getString("TSServiceTypeTab.button1.txt"));

  m_serviceButton = new JRadioButton();
  MnemonicModel.setButtonTextAndMnemonic(m_serviceButton, bundle.getString("TSServiceTypeTab.button2.txt"));

  m_butTypeGroup = new ButtonGroup();
  m_butTypeGroup.add(m_tserverButton);
  m_butTypeGroup.add(m_serviceButton);

  m_tserverButton.addActionListener(new ActionListener()
  {
    public void actionPerformed(ActionEvent event)
    {
      _onType();
    }
  });

  m_serviceButton.addActionListener(new ActionListener()
  {
    public void actionPerformed(ActionEvent event)
    {
     _onType();
    }
  });

  //Set up the dual list for user to select service users
  m_dPanel = new WAPanel();
  m_dPanel.setBorder(new TitledBorder(bundle.getString("TSAdmin.TableService.Title.txt")));
  m_aPanel = new WAPanel();
  m_aPanel.setBorder(new TitledBorder(""));

  m_dualList = new DualListSelector();
  m_dualList.setSourceLabel(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("TSAdmin.TableService.Available.txt")));
  m_dualList.setTargetLabel(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("TSAdmin.TableService.Selected.txt")));
  m_dualList.setToolTipText(bundle.getString("TSAdmin.TableService.Dual.Tooltip.txt"));
  // Edit mode has more room, so the lists are taller than in the create wizard.
  if (m_isUpdate) {
    m_dualList.setPreferredSize(new Dimension(240,235));
  } else {
    m_dualList.setPreferredSize(new Dimension(240,85));
  }

  m_idJList = new JList<Object> ();
  m_idJList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  m_listScroller = new JScrollPane();
  if ( m_isUpdate ) {
    m_listScroller.setPreferredSize(new Dimension(210, 240));
  }
  else {
    m_listScroller.setPreferredSize(new Dimension(210, 90));
  }
  m_listScroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  m_listScroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
  m_listLabel = new JLabel();
  MnemonicModel.setLabelTextAndMnemonic(m_listLabel, bundle.getString("TSService.List.Label.txt"));
  m_listLabel.setLabelFor(m_idJList);
  m_listScroller.getViewport().setView(m_idJList);
  m_listScroller.setColumnHeaderView(m_listLabel);
}

/**
 * Layout the visuals
 */
public void layoutWidgets()
{
  /***** BEGIN LAYOUT WIDGETS *****/
  int row = 0;
  this.setLayout(new GridBagLayout());
  this.add(m_dirLabel, new  GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 12, 0, 0), 0, 0));
  this.add(m_dirText, new  GridBagConstraints(1, row, 2, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
  this.add(m_dBtn, new  GridBagConstraints(3, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 15), 0, 0));
  row++;
  this.add(m_typeLabel , new  GridBagConstraints(0, row, 1, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 12, 0, 0), 0, 0));
  this.add(m_tserverButton, new  GridBagConstraints(1, row, 1, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0));
  this.add(m_serviceButton, new  GridBagConstraints(2, row, 1, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15), 0, 0));
  row++;
  // Fixed coordinates and GridBag constraints are ignored once the component moves into m_aPanel
  // on the next line, since a component has only one parent.
  this.add(m_listScroller, new  GridBagConstraints(0, 0, 1, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
  m_aPanel.add(m_listScroller);
  this.add(m_aPanel, new  GridBagConstraints(0, row, 2, 3, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(7, 0, 0, 0), 0, 0));
  // As with the scroller, the component is then moved into m_dPanel, which is what the layout
  // shows.
  this.add(m_dualList, new  GridBagConstraints(0, 0, 2, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
  m_dPanel.add(m_dualList);
  this.add (m_dPanel, new  GridBagConstraints(2, row, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

  /***** END LAYOUT WIDGETS *****/

}

protected void _onType()
{
  try {
    if (m_tserverButton.isSelected()) {
      // Renames the existing service type objects instead of replacing them, so associations to
      // the server stay in place.
      m_serviceType.setName("IOM Server");
      m_lserviceType.setName(LOGICALIOMSERVER);
      // Switching to IOM Server resets the dual list to every identity but SASUSERS and PUBLIC,
      // with nothing selected. The service users are then removed on save by _removeServiceUsers.
      DefaultListModel availableModel = new DefaultListModel<Object> ();
      DefaultListModel selectedModel = new DefaultListModel<Object> ();
      selectedModel.clear();
      for (int a = 0; a < m_availableList.size(); a++) {
        if (!((Identity)m_availableList.get(a)).getName().equals(SASUSERS) && !((Identity)m_availableList.get(a)).getName().equals(PUBLICz))
          availableModel.addElement(m_availableList.get(a));
      } //for
      m_dualList.setModel(availableModel);
      m_dualList.setTargetModel(selectedModel);
      m_dualList.setEnabled(false);
    } else {
      m_serviceType.setName("Table Service");
      m_lserviceType.setName(LOGICALTABLESERVICE);
      m_dualList.setEnabled(true);
    } //if
  }
  catch (RemoteException e) {
    e.printStackTrace();
  }
}

protected void _loadList()
{
  try
  {
    List dbAdminList = new Vector<Object> (1);
    boolean excludeDB = true;
    // The XPath-like select is built from a bundle prefix plus the group name and the parent
    // Configuration tree id. Quotes and brackets must stay balanced with that prefix.
    String strSelect = bundle.getString("TSAdmin.FindDBADMINS1.xml") + "'" +  DBADMIN + "']" +
    "Trees/Tree[@TreeType='" + CONFIG_TREETYPE + "']" +
    "ParentTree/Tree[@Id='" + m_tsTree.getFQID() + "']]\"/>";
    //Search the database administrator groups of this table server
    int flags = 392;
    dbAdminList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_store, "A0000001." + m_tserver.getRepositoryID(), "IdentityGroup", flags, strSelect);
    int selectID = 0;
    int totalInList = 0;
    DefaultListModel idJListModel =  new DefaultListModel<Object> ();
    m_idJList.setModel(idJListModel);
    //Populate the list with identities in the Stash
    for (int i = 0; i < m_availableList.size(); i++) {
      // SASUSERS and PUBLIC are kept aside in fields and never appear in the administrator list.
      if (((Identity)m_availableList.get(i)).getName().equals(SASUSERS)) {
        m_sasuserId = (IdentityGroup) m_availableList.get(i);
      }
      else if (((Identity)m_availableList.get(i)).getName().equals(PUBLICz)) {
        m_publicId = (IdentityGroup) m_availableList.get(i);
      }
      else if (m_availableList.get(i) instanceof IdentityGroup && !((IdentityGroup)m_availableList.get(i)).getGroupType().equals(ROLE)) {
        //Exclude DB admins
        excludeDB = false;
        for (int db = 0; db < dbAdminList.size(); db++) {
          if (((IdentityGroup)m_availableList.get(i)).getId().equals(((IdentityGroup)dbAdminList.get(db)).getId())) {
            excludeDB = true;
            break;
          }
        }
        if (!excludeDB) {
          //Add the object to the model that can be added to the list control
          idJListModel.addElement(m_availableList.get(i));
          //Find out the selected identity's position in the list
          if (m_identityInitial != null && m_identityInitial.getName().equals(((IdentityGroup)m_availableList.get(i)).getName()))
            selectID = totalInList;
          //Count all identities in the list.
          totalInList++;
        } //if
      }
    } //for

    if (totalInList == 0) {
      MessageUtil.displayMessage(bundle.getString("TSAdmin.Missing.Identity.txt"), JOptionPane.ERROR_MESSAGE);
      return;
    } //if
    // Shows at most four rows. For example, 2 identities give 2 visible rows, and 9 give 4.
    int maxNumRows = 4;
    if (totalInList < maxNumRows)
      maxNumRows = totalInList;
    m_idJList.setVisibleRowCount(maxNumRows);
    m_listScroller.getViewport().setView(m_idJList);
    this.revalidate();
    m_idJList.ensureIndexIsVisible(m_idJList.getSelectedIndex());

    if (totalInList > 0)
    {
      m_idJList.setSelectedIndex(selectID);
      m_idJList.ensureIndexIsVisible(m_idJList.getSelectedIndex());
    }
  } //try
  catch (MdException exc) {
    MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
  }
  catch (RemoteException re) {
    Workspace.handleRemoteException(re);
  } //catch
}

public void _assocDrivers(){
  // Merge the tableserver_driver template into the Tree object.
  String xmlString = " ";
  try {
	//get the table server driver template from the class path
    String fileName = TSServiceTypeTab.COMMONTEMPLATE + TSServiceTypeTab.TSDRIVERTEMPLATE;
    URL url = XMLUtility.urlFromFile(fileName, this.getClass().getClassLoader());
    Document doc =  Workspace.getMdFactory().getOMIUtil().parseXML( url );
    xmlString =  Workspace.getMdFactory().getUtil().createStringForNode(doc);
    //merge into Tree object which is not checkin.
    Workspace.getMdFactory().getOMIUtil().populateStoreFromString(m_dTree.getObjectStore(), xmlString, 1, true);
  } //try
  catch( MdException exc ) {
    MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
  }
  catch (RemoteException re) {
    Workspace.handleRemoteException(re);
  }
  catch (IOException e) {
    MessageUtil.displayMessage(e.getLocalizedMessage());
  }
  // Runs even if the template merge failed, so it may only re-home objects that were changed
  // earlier.
  try {
    //re-assign the id of every changed ConfiguredComponent to the repository of the Drivers tree
    //Find the tree repositoryID
    m_changeList = new Vector<Object> (1);
    String reposid = m_dTree.getRepositoryID();
    String objectid="";
    m_changeList = m_dTree.getObjectStore().getChangedObjects();
    for (int changeIndex = 0; changeIndex < m_changeList.size(); changeIndex++)
    {
      Root changeRoot =  (Root) m_changeList.get(changeIndex);
      // Every changed ConfiguredComponent in the store is re-homed, not just those from the
      // template. For example, id "A1.B2" in tree repository "R9" becomes "R9.B2".
      if ((changeRoot.getCMetadataType()).equals("ConfiguredComponent")) {
        //Find the string after "."
        //That is to re-assign the object/type id to the Trees repository id
        objectid = changeRoot.getId();
        // An id with no dot gives indexOf -1, so the whole id is kept and the repository is
        // prefixed.
        objectid = objectid.substring(objectid.indexOf(".")+1);
        objectid = reposid + "." + objectid;
        changeRoot.setFQID(objectid);
        changeRoot.getTrees().add(m_dTree);
      }
    } //for
  } //try
  catch (MdException exc) {
    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
  }
  catch (RemoteException re) {
    Workspace.handleRemoteException(re);
  }
}

public boolean _createTSObjects() {
  try {
    m_group = (Group)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, TSADMIN, "Group", m_tserver.getRepositoryID());
    m_tserver.getGroups().add(m_group);
    //Add default IOM Server service type to the table server
    m_serviceType = (ServiceType)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, IOMSERVER, "ServiceType", m_tserver.getRepositoryID());
    m_tserver.getServiceTypes().add(m_serviceType);
    // The new server defaults to the IOM Server type, and the radio button is set to match
    // m_serviceType.
    m_tserverButton.setSelected(true);

    //Create the tree object and add to the tree tree section
    m_tsTree = (Tree)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, TSTREE_TREENAME, "Tree", m_tserver.getRepositoryID());
    m_tsTree.setTreeType(CONFIG_TREETYPE);
    //Create the Directory object and add to thetree association
    m_dirObject = (Directory)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, TSDIR_DIRNAME, "Directory", m_tserver.getRepositoryID());
    // The directory starts with the current text field value and is marked relative.
    // moveDataToStore overwrites the name later.
    m_dirObject.setDirectoryName(m_dirText.getText());
    m_dirObject.setIsRelative(1);
    m_dirObject.setDirectoryRole(TSDIR_ROLE);
    m_tsTree.getMembers().add(m_dirObject);
    //enforceing all servers to have a 'DriverConnect Users' tree for each table server
    //create a tree object and name it 'DriverConnect Users'
    Tree dConnTree = (Tree)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, DRIVERCONNECT_TREENAME, "Tree", m_tserver.getRepositoryID());
    dConnTree.setTreeType(CONFIG_TREETYPE);
    //Add DriverConnect tree node into Configuration node
    m_tsTree.getSubTrees().add(dConnTree);
    //Create Drivers Tree object
    m_dTree = (Tree)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, DRIVERS_TREENAME, "Tree", m_tserver.getRepositoryID());
    m_dTree.setTreeType(CONFIG_TREETYPE);
    //add new Drivers Tree node to Configuration node
    _assocDrivers();
    m_tsTree.getSubTrees().add(m_dTree);
    //Create the SSO and Local users tree metadata
    Tree newTree = (Tree)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, SERVICELOCUNAME, "Tree", m_tserver.getRepositoryID());
    newTree.setTreeType(SSO_TREETYPE);
    //create a Service Users Group object.
    m_serviceGroup = (Group)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, SERVICEUSERS, "Group", m_tserver.getRepositoryID());
    newTree.getMembers().add(m_serviceGroup);
    //Associate the SSO node to table server
    m_tserver.getSoftwareTrees().add(newTree);
    //Create MetaCache property object and add to server property list
    Property metaCacheProp = (Property)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, AUTOMETACACHE, "Property", m_tserver.getRepositoryID());
    metaCacheProp.setDefaultValue(YES);
    m_tserver.getProperties().add(metaCacheProp);

    //Create two SPD Servers here, one is SPD, the other is BASE
    _createBaseSPD(BASE);
    _createBaseSPD(SPD);

    //Associate the Configuration node to table server
    m_tserver.getSoftwareTrees().add(m_tsTree);
  } //try
  catch( MdException exc ) {
    MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
    return false;
  }
  catch (RemoteException re) {
    Workspace.handleRemoteException(re);
  } //catch
  // Returns true even after a RemoteException; only an MdException yields false.
  return true;
}

public void _createBaseSPD(String nodeName) {
  // Create a base SPD server which in under the TS  Config tree.
  try {
    ServiceComponent sasDBServer = (ServiceComponent) Workspace.getMdFactory().createComplexMetadataObject(m_store, null, nodeName, "ServiceComponent", m_tserver.getRepositoryID());
    sasDBServer.setDesc(SASDATABASE + " " + nodeName);
    // Any name other than BASE gets the SPD class identifier.
    if (nodeName.equals(BASE)) {
      sasDBServer.setClassIdentifier(BASE);
    } else {
      sasDBServer.setClassIdentifier(SPD);
    }
    sasDBServer.getUsedByComponents().add(m_tserver);
    ServiceType myService = (ServiceType)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, SASSTORE, "ServiceType", m_tserver.getRepositoryID());
    sasDBServer.getServiceTypes().add(myService);
    //Add Configuration tree object to the Tree Tree
    Tree config = null;
    Group group = null;
    TSNamespace sqlSource = null;
    //TSSource root is a software tree
    config = (Tree)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, TSSOURCE_TREENAME, "Tree", m_tserver.getRepositoryID(), null);
    config.setTreeType(CONFIG_TREETYPE);
    config.setPublicType(TSSOURCE_PUBLICTYPE);
    config.setUsageVersion(USAGEVERSION);
    //Add Database Administrator Group object to Configuration tree.
    group = (Group)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, DBADMIN, "Group", m_tserver.getRepositoryID());
    //Add a namespace for SQL source type
    sqlSource = (TSNamespace)  Workspace.getMdFactory().createComplexMetadataObject(m_store, null, SQLDATA, "TSNamespace", m_tserver.getRepositoryID());
    sqlSource.setNamespaceType(SQLSOURCE_NAMESPACETYPE);
    sqlSource.setNamespaceName(SQLSOURCE_NAMESPACETYPE);
    sqlSource.setPublicType(SQLSOURCE_PUBLICTYPE);
    sqlSource.setUsageVersion(USAGEVERSION);
    config.getMembers().add(group);
    //Add the new SPD server to the Configuration tree object
    config.getMembers().add(sasDBServer);
    config.getMembers().add(sqlSource);
    m_tsTree.getSubTrees().add(config);
  } //try
  catch (MdException exc) {
    MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
  } //catch
  catch (RemoteException re) {
    Workspace.handleRemoteException(re);
  } //catch
}
/**
 * Sort the contents in the container and then return the result
 * @param contentList
 * @return sorted list of contentList
 */
public static List sortAccending(List contentList)
{
    CollationKey[] keys;
    keys = convertToCollatorKeys(contentList);
    // convertToCollatorKeys never returns null in the shown code, since itemNotRecognized stays
    // false.
    if (keys == null)
        return null;
    // A simple selection-style exchange sort, quadratic in list size and fine for short identity
    // lists.
    for (int i = 0; i < keys.length; i++)
    {
        for (int j = i + 1; j < keys.length; j++)
        {
            if (keys[i].compareTo(keys[j]) > 0)
            {
                CollationKey temp = keys[i];
                keys[i] = keys[j];
                keys[j] = temp;
            }
        }
    }
    return getSortedList(contentList, keys);
}

/**
 * Take the contents in both the container and the array of keys and return a sorted list
 * based on the key content.
 * @param contentList
 * @param keys
 * @return sorted list of contentList using keys
 */
protected static List getSortedList(List contentList, CollationKey[] keys)
{
    Object currentItem;
    Vector sortedList = new Vector(1);
    String name;
    Object contentItem;
    // Each sorted key is matched back to an object by case-insensitive name. Two items whose names
    // differ only in case both map to the first match, and the other item is dropped.
    for (int i = 0; i < keys.length; i++)
    {
        name = keys[i].getSourceString();
        try {
        //Need nulling for each time through
        contentItem = null;
        for(int j = 0; j < contentList.size(); j++)
        {
            currentItem = contentList.get(j);
            if (currentItem instanceof Login)
            {
                if (((Login)currentItem).getUserID().equalsIgnoreCase(name))
                {
                    contentItem = currentItem;
                    break;
                }
            }
            else if (((CMetadata) currentItem).getName().equalsIgnoreCase(name))
            {
                contentItem = currentItem;
                break;
            }
        }
        // An unmatched key leaves a gap that a later add(i, ...) would overflow. That cannot
        // happen when every key came from the same list.
        if (contentItem != null)
            sortedList.add(i, contentItem);
        }
        catch (RemoteException e) {
          e.printStackTrace();
        }
    }
    return sortedList;
}
 /**
  * Iterates over the contents of the list of Identity objects and adds each
  * associated CollationKey to the array of keys.
  * @param contentList
  * @return collation key array for the list contents
  */
 protected static CollationKey[] convertToCollatorKeys(List contentList)
 {
     Collator collator = Collator.getInstance(Locale.getDefault());
     collator.setStrength(Collator.TERTIARY);

     //put the objects into the keys[] for sort
     Object contentItem;
     CollationKey[] keys = new CollationKey[contentList.size()];
     boolean itemNotRecognized = false;
     try {
     for (int i = 0; i < contentList.size(); i++)
     {
         contentItem = contentList.get(i);
         // Login objects sort by user ID and every other item by name, so every non-Login item
         // must be a CMetadata.
         if (contentItem instanceof Login)
             keys[i] = collator.getCollationKey(((Login)contentItem).getUserID());
         else
             keys[i] = collator.getCollationKey(((CMetadata)contentItem).getName());
     }
     return itemNotRecognized?null:keys;
     }
       catch (RemoteException e) {
         e.printStackTrace();
         // After a remote failure the array is returned partly filled, and its null slots make the
         // later compare throw.
         return keys;
       }
 }

public class dirFilter extends FileFilter
{
  // Accept directories only.
  public boolean accept(File f)
  {
    if (f.isDirectory())
    {
      return true;
    } //if
    // Otherwise not accept
    return false;
  } //accept

  // The description of this filter
  public String getDescription()
  {
    return null;
  } //getDescription
} //FileFilter

// Take action to the newly associated identity objects to the Stash Admin group.
// while removing access rights to the removed identity objects from the Stash Admin group
private void _DSNTSACE(IdentityGroup oldIdentity, IdentityGroup newIdentity) {
  List dsnList = new Vector<Object> (1);
  try {
	//Get all DSN objects of this table server object
	String strSelect = bundle.getString("DSNAllDSNsFor.ServerComponent.xml").trim() + "'" + m_tserver.getFQID()
      + "']]\"/>";
    // Finds every DataSourceName attached to this server. With none found there are no ACEs to
    // change.
    int flags = 392;
    dsnList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_store, "A0000001." + m_tserver.getRepositoryID(),
      "DataSourceName", flags, strSelect);
    if (dsnList.size() == 0)
      return;
  }
  catch (RemoteException e) {
    e.printStackTrace();
  }
  catch (MdException exc) {
  MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
  }
  String userid = "";
  String oUserid = "";
  try {
    //Get the identity group name
    if (newIdentity != null)
      userid = newIdentity.getName();
    if (oldIdentity != null)
      oUserid = oldIdentity.getName();
  }
  catch (RemoteException e1) {
    e1.printStackTrace();
  }
  try {
    for (int d = 0; d < dsnList.size(); d++) {
      // Grants come before removals on each DSN, so the DSN never has neither administrator during
      // the swap.
      if (newIdentity != null)
         // Add the new assigned identity object to the DSN object
    	 // 1. to have the same permission as Stash Admins
        addACEDSNTSAdmin(((DataSourceName) dsnList.get(d)).getFQID(), userid);
      if (oldIdentity != null)
        // Remove the identity object (the update purpose) from the DSN object
   	    // 1. to not have the same permission as Stash Admins
        removeACEDSNTSAdmin(((DataSourceName) dsnList.get(d)).getFQID(), oUserid);
     }
  } //try
  catch (RemoteException e) {
    e.printStackTrace();
  }
}

/**
 * Compare what are originally in selected list and what are in post selected list.
 * Add to the table server the identities that are not in the original selected list, but
 * in the post selected list.
 * Remove from the table server the identities that are in the original selected list,but not
 * in the post select list.
 */
private void _resolveServiceUsers()
{
  try {
  boolean modified = false;
  ListModel targetListModel = m_dualList.getTargetModel();
  List postselectedList = new Vector<Object> (1);
  //postselectedList is the list after the ok button press.
  //Get all the identity objects into post selected list.
  for( int tIndex=0; tIndex < targetListModel.getSize(); tIndex++ ) {
    postselectedList.add(targetListModel.getElementAt(tIndex));
  }
  if (m_isUpdate) {
    // Walks backwards so members can be removed while reading by index.
    for (int subtract = m_selectedList.size()-1; subtract > -1; subtract--) {
      //If it's found some identities in m_SelectedList are not in postselectedList
      if (!postselectedList.contains(m_selectedList.get(subtract))) {
        m_serviceGroup.getMembers().remove(m_selectedList.get(subtract));
        modified = true;
      }
    } //if
  }
  else {
    // A new server first drops every original member, then re-adds the current selection below, so
    // the group ends up exactly equal to the target list.
    for (int r = m_selectedList.size()-1; r > -1; r--) {
      m_serviceGroup.getMembers().remove((Identity ) m_selectedList.get(r));
    }
  } //if
  for( int i=0; i < postselectedList.size(); i++ ) {
    // Only additions are detected here. Membership is tested by object equality, which relies on
    // the target model holding the same objects as m_selectedList.
    if (!m_selectedList.contains(postselectedList.get(i))) {
      //If it's found some identities in postselectedList are not in m_SelectedList
      m_serviceGroup.getMembers().add(postselectedList.get(i));
      modified = true;
    }
  } //for
  //Save all the changes to Metadata Server right away
  if (m_isUpdate && modified == true)
    m_serviceGroup.updateMetadataAll();
  }
  catch (MdException exc) {
    MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
    return;
  }
  catch (RemoteException e) {
    e.printStackTrace();
  }
}

private boolean _updateTSACEObjects(IdentityGroup oldIdentity) {
  List tsSourceList = new Vector<Object> (1);
  String tsfqid = "";
  String tsAdminName = "";
  String oldtsAdminName = "";
  String tssfqid = "";
  String lfqid = "";
  try {
    oldtsAdminName = oldIdentity.getName();
    tsAdminName = ((IdentityGroup) m_idJList.getSelectedValue()).getName();
    lfqid = m_lserver.getFQID();
    addACELServerTSAdmin(lfqid, tsAdminName);
    tsfqid = m_tsTree.getFQID();
    addACETSTreeTSAdmin(tsfqid, tsAdminName);
    // Includes nested subtrees, so both TSSourceTree subtrees receive the ReadMetadata grant.
    tsSourceList = m_tsTree.getSubTrees(true);
    for (int t = 0; t < tsSourceList.size(); t++) {
      //The Configuration trees' public type is 'TSSourceTree'
      if (((Tree) tsSourceList.get(t)).getPublicType().equals(TSSOURCE_PUBLICTYPE)) {
        tssfqid = ((Tree) tsSourceList.get(t)).getFQID();
        addACETSSourceTSAdmin(tssfqid, tsAdminName);
      }
    } //for
    //update the table server identity objects into all DSNs belonging to the table server
    _DSNTSACE(oldIdentity, (IdentityGroup) m_idJList.getSelectedValue());
  }
  catch (RemoteException e) {
    e.printStackTrace();
    return false;
  } //catch
  catch (MdException exc) {
    MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
  }//catch
  //If this is a edit the table server group, remove the old identity from the r/t ACE on
  if (oldIdentity != null) {
    try {
      for (int t = 0; t < tsSourceList.size(); t++) {
        // The DriverConnect Users and Drivers trees are skipped by name, since no grant was made
        // on them in this method.
        if (((Tree) tsSourceList.get(t)).getName().equals(DRIVERCONNECT_TREENAME))
          continue;
        if (((Tree) tsSourceList.get(t)).getName().equals(DRIVERS_TREENAME))
          continue;
        tssfqid = ((Tree) tsSourceList.get(t)).getFQID();
        removeACETSSourceTSAdmin(tssfqid, oldtsAdminName);
      }
      removeACETSTreeTSAdmin(tsfqid, oldtsAdminName);
      removeACELServerTSAdmin(lfqid, oldtsAdminName);
    }
    catch (RemoteException e) {
    e.printStackTrace();
    }
  } //if
  return true;
}

/**
 * Set up the default selected list and the available list for each dual selector.
 * Use the interface of addAll() and DefaultListmodel().
 */
private void _loadDualIdentities()
{
  int selectidx = 0;
  String ckCreate = null;
  DefaultListModel availableModel = new DefaultListModel<Object> ();
  DefaultListModel selectedModel = new DefaultListModel<Object> ();
  try {

  if (!m_isUpdate) {
    WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
    ckCreate = (String)parent.getWizardData("CREATEOBJECTS");
    // After creation on a new server, the selection comes straight from the group held in memory
    // instead of the sorted list.
    if (ckCreate != null)
      m_selectedList  = m_serviceGroup.getMembers();
  }
  //build the Default list model
  for (int s = 0; s < m_selectedList.size(); s++) {
    selectedModel.add(selectidx, m_selectedList.get(s));
    selectidx++;
  } //for
  //Build list model without any that is in selected list.
  boolean skip = false;
  for (int a = 0; a < m_availableList.size(); a++) {
    skip = false;
    for (int e = 0; e < m_selectedList.size(); e++) {
      // Matched by name, because the available and selected lists are fetched separately. SASUSERS
      // and PUBLIC are never offered.
      if (((Identity)m_availableList.get(a)).getName().equals(((Identity)m_selectedList.get(e)).getName())) {
        skip = true;
        break;
      }
    }

    if (!skip && !((Identity)m_availableList.get(a)).getName().equals(SASUSERS) && !((Identity)m_availableList.get(a)).getName().equals(PUBLICz))
      availableModel.addElement(m_availableList.get(a));
  } //for
  //set both ListModle to the dual list
  m_dualList.setModel(availableModel);
  m_dualList.setTargetModel(selectedModel);
  if (availableModel.size() == 0) {
    MessageUtil.displayMessage(bundle.getString("Common.NoIdentityObjects.txt"), JOptionPane.ERROR_MESSAGE );
    return;
  }
  }
  catch (MdException exc) {
    MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
  }
  catch (RemoteException e) {
    e.printStackTrace();
  }
}

/**
 * Remove the originally selected identities from the service users group.
 * On update, the change is written to the metadata server right away.
 */
private void _removeServiceUsers()
{
  // No service group means there is nothing to clear; this happens when the lookup in
  // populateStore failed.
  if (m_serviceGroup == null)
    return;
  try {
  for (int r = m_selectedList.size()-1; r > -1; r--) {
    m_serviceGroup.getMembers().remove((Identity) m_selectedList.get(r));
  }
  if (m_isUpdate)
    m_serviceGroup.updateMetadataAll();
  }
  catch (MdException exc) {
    MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
  }
  catch (RemoteException e) {
    e.printStackTrace();
  }
}

/**
 * Find the service users group of this table server.
 * @return the service users group, or null if none is found
 */
private Group _getServiceUsersGroup()
{
  List grpList = new Vector<Object> (1);
  Group serviceGroup = null;
  try {
    if (m_isUpdate) {
      String strSelect = bundle.getString("TService.ServiceUserGroup.Select.xml") + "\'" + m_tserver.getFQID() + "']]\"/>";
      // This subset query uses a different flag value than the DSN and administrator queries. Only
      // the first group returned is used.
      int flags = 400;
      grpList  = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_tserver.getObjectStore(), "A0000001." + m_tserver.getRepositoryID(), "Group", flags, strSelect);
      if (grpList.size() > 0) {
        serviceGroup = (Group) grpList.get(0);
      } else { //it should not come for here, but just in case, the Stash is updated externally and the TService Object is removed
        MessageUtil.displayMessage(bundle.getString("TService.LocalUsersGroup.Missing.txt"), JOptionPane.ERROR_MESSAGE );
      }
    }
    else {
      // A new server reads the Local Users tree in memory, which _createTSObjects seeds with one
      // Service Users group.
      grpList = m_locUsersTree.getMembers(); //there can be only one group in the locUsers Tree and return the only group
      if (grpList.size() > 0)
        serviceGroup = (Group) grpList.get(0);
    } //if
  } //try
  catch (MdException exc) {
    MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
  }
  catch (RemoteException e) {
    e.printStackTrace();
  }
  return serviceGroup;
}

private void _populateIdentities()
{
  List memList = new Vector<Object> (1);
  m_availableList = new Vector<Object> (1);
  m_selectedList = new Vector<Object> (1);
  try {
    String strSelect = bundle.getString("Identity.ExcludeRole.xml");
    int flags = 400;
    m_availableList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_store,
      "A0000001." + m_tserver.getRepositoryID(), "Identity", flags, strSelect);
    List sortedList = null;
    //The list will be sortted acciding based on the name
    if (m_availableList.size()  > 0) {
      sortedList = TSServiceTypeTab.sortAccending(m_availableList);
      //Use the sorted list afterwards
      if (sortedList != null)
        m_availableList = sortedList;
    }
    //fill all local user identities into selected list
    memList = m_serviceGroup.getMembers();
    if (memList.size() > 0) {
      for (int g = 0; g < memList.size(); g++) {
        if (memList.get(g) instanceof Identity) {
          m_selectedList.add(memList.get(g));
        } //if
      } //for
    } //if
    //The selected list will be sortted acciding based on the name
    sortedList = new Vector<Object> (1);
    if (m_selectedList.size()  > 0) {
      sortedList = TSServiceTypeTab.sortAccending(m_selectedList);
      //Use the sorted list afterwards
      if (sortedList != null)
        m_selectedList = sortedList;
    }
  }
  catch (MdException exc) {
    MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
  }
  catch (RemoteException e) {
    e.printStackTrace();
  }
}


  /**
   * Grants the identity group read and write metadata permissions on the data source name.
   *
   * Each entry: identity type, identity name, G (grant) or R (remove), permission, condition.
   *
   */
  public static void addACEDSNTSAdmin(String dsnFQID, String tsAdminId) {
    String userid = tsAdminId;
    // Empty or null names are skipped, so a missing administrator triggers no security call.
    if (userid != null && !userid.equals("")) {
      // Read and write metadata fundamentals.
      String [][] dsnAuth = {
        {"IdentityGroup",userid,"G","ReadMetadata",""},
        {"IdentityGroup",userid,"G","WriteMetadata",""}   };

      ISecurityAdmin isa = null;
      try {
        IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
        isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection().MakeISecurityConnection( omiHandle ));
        String resource = "OMSOBJ:DataSourceName/" + dsnFQID;
        // Each row is type, name, grant or revoke, permission and condition. One call applies
        // every row to the given object, and the connection is always released in finally.
        isa.SetAuthorizationsOnObj("", resource, 0, dsnAuth);
      }
      catch (RemoteException e) {
        e.printStackTrace();
      }
      catch( MdException exc ) {
      	MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
      }
      catch (Exception ex) {
        String strMessage = ex.getMessage();
        MessageUtil.displayMessage( strMessage, JOptionPane.ERROR_MESSAGE);
      }
      finally {
        if (isa != null) {
          isa._release();
        }
      }
    }
  }


  /**
   * Removes the identity group's read and write metadata permissions from the data source name.
   *
   * Each entry: identity type, identity name, G (grant) or R (remove), permission, condition.
   *
   */
  public static void removeACEDSNTSAdmin(String dsnFQID, String tsAdminId) {
    String userid = tsAdminId;
    // The "<None>" placeholder is also skipped, so a missing old administrator is never revoked by
    // name.
    if (userid != null && !userid.equals("") && !userid.equals(DSNDBAdminNone)) {
      // Read and write metadata fundamentals.
      String[][] dsnAuth = {
          {"IdentityGroup", userid, "R", "ReadMetadata",""},
          {"IdentityGroup", userid, "R", "WriteMetadata",""}};
      ISecurityAdmin isa = null;
      try {
        IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
        isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection().MakeISecurityConnection( omiHandle ));
        String resource = "OMSOBJ:DataSourceName/" + dsnFQID;
        isa.SetAuthorizationsOnObj("", resource, 0, dsnAuth);
      }
      catch (RemoteException e) {
        e.printStackTrace();
      }
      catch (MdException exc) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
      }
      catch (Exception ex) {
        String strMessage = ex.getMessage();
        MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE);
      }
      finally {
        if (isa != null) {
          isa._release();
        }
      }
    }
  }


  /**
    * Removes the identity group's permissions on the Logical Server.
  */
  public static void removeACELServerTSAdmin(String lserverFQID, String tsAdminId) {
    //removing userid
    String userid = tsAdminId;
    ISecurityAdmin isa = null;
    // Revokes the same seventeen permissions that addACELServerTSAdmin grants; keep the two lists
    // in step.
    String [][] RLServerAuth = { {"IdentityGroup",userid,"R","ReadMetadata",""},{"IdentityGroup",userid,"R","WriteMetadata",""}, {"IdentityGroup",userid,"R","CheckInMetadata",""},
      {"IdentityGroup",userid,"R","Read",""}, {"IdentityGroup",userid,"R","Write",""}, {"IdentityGroup",userid,"R","Administer",""},
      {"IdentityGroup",userid,"R","Create",""}, {"IdentityGroup",userid,"R","Delete",""}, {"IdentityGroup",userid,"R","Execute",""},
      {"IdentityGroup",userid,"R","WriteMemberMetadata",""}, {"IdentityGroup",userid,"R","Create Table",""}, {"IdentityGroup",userid,"R","Drop Table",""},
      {"IdentityGroup",userid,"R","Alter Table",""}, {"IdentityGroup",userid,"R","Select",""}, {"IdentityGroup",userid,"R","Insert",""},
      {"IdentityGroup",userid,"R","Update",""}, {"IdentityGroup",userid,"R","References",""} };
    try {
      IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
      isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection().MakeISecurityConnection( omiHandle ));
      String resource = "OMSOBJ:LogicalServer/" + lserverFQID;
      isa.SetAuthorizationsOnObj("", resource, 0, RLServerAuth);
    }
    catch (RemoteException e) {
      e.printStackTrace();
    }
    catch( MdException exc ) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
    }
    catch (Exception ex) {
      String strMessage = ex.getMessage();
      MessageUtil.displayMessage( strMessage, JOptionPane.ERROR_MESSAGE);
    }
    finally {
      if (isa != null) {
        isa._release();
      }
    }
  }


  /**
  * Removes the old identity group's read and write metadata permissions from the Configuration Tree.
  */
  public static void removeACETSTreeTSAdmin(String tsTreeFQID, String oldtsAdminId) {
    String userid = oldtsAdminId;
    if (userid != null && !userid.equals("") && !userid.equals(DSNDBAdminNone)) {
      String [][] TSTreeAuth = { {"IdentityGroup",userid,"R","ReadMetadata",""},{"IdentityGroup",userid,"R","WriteMetadata",""}  };
      ISecurityAdmin isa = null;
      try {
        IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
        isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection().MakeISecurityConnection( omiHandle ));
        String resource = "OMSOBJ:Tree/" + tsTreeFQID;
        isa.SetAuthorizationsOnObj("", resource, 0, TSTreeAuth);
      }
      catch (MdException exc) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
      }
      catch (Exception ex) {
        String strMessage = ex.getMessage();
        MessageUtil.displayMessage( strMessage, JOptionPane.ERROR_MESSAGE);
      }
      finally {
        if (isa != null) {
          isa._release();
        }
      }
    }
  }



  /**
  * Removes the acl for the Config tree for the Stash Admins group. For the given object remove the group
  */
  public static void removeACETSSourceTSAdmin(String treeFQID, String oldtsAdminId) {
    String userid = oldtsAdminId;
    if (userid != null && !userid.equals("") && !userid.equals(DSNDBAdminNone)) {
      String [][] treeAuth = { {"IdentityGroup",userid,"R","ReadMetadata",""} };
      ISecurityAdmin isa = null;
      try {
        IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
        isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection().MakeISecurityConnection( omiHandle ));
        String resource = "OMSOBJ:Tree/" + treeFQID;
        isa.SetAuthorizationsOnObj("", resource, 0, treeAuth);
      }
      catch (RemoteException e) {
      e.printStackTrace();
      }
      catch (MdException exc) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
      }
      catch (Exception ex) {
        String strMessage = ex.getMessage();
        MessageUtil.displayMessage( strMessage, JOptionPane.ERROR_MESSAGE);
      }
      finally {
        if (isa != null) {
          isa._release();
        }
      }
    }
  }


  /**
    * Sets the Security on the User for the Logical Server.
  */
  public static void addACELServerTSAdmin(String fqid, String tsAdminId) {
    String userid = tsAdminId;
    ISecurityAdmin isa = null;
    // The name is not checked here, unlike the DSN helpers, so a null name goes to the security
    // call as is.
    String [][] LServerAuth = {
      {"IdentityGroup",userid,"G","ReadMetadata",""},{"IdentityGroup",userid,"G","WriteMetadata",""},
      {"IdentityGroup",userid,"G","CheckInMetadata",""}, {"IdentityGroup",userid,"G","Read",""},
      {"IdentityGroup",userid,"G","Write",""}, {"IdentityGroup",userid,"G","Administer",""},
      {"IdentityGroup",userid,"G","Create",""}, {"IdentityGroup",userid,"G","Delete",""},
      {"IdentityGroup",userid,"G","Execute",""}, {"IdentityGroup",userid,"G","WriteMemberMetadata",""},
      {"IdentityGroup",userid,"G","Create Table",""}, {"IdentityGroup",userid,"G","Drop Table",""},
      {"IdentityGroup",userid,"G","Alter Table",""}, {"IdentityGroup",userid,"G","Select",""},
      {"IdentityGroup",userid,"G","Insert",""}, {"IdentityGroup",userid,"G","Update",""},
      {"IdentityGroup",userid,"G","References",""}
    };

    try {
      IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
      isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection().MakeISecurityConnection( omiHandle ));
      String resource = "OMSOBJ:LogicalServer/" + fqid;
      isa.SetAuthorizationsOnObj("", resource, 0, LServerAuth);
    }
    catch (Exception ex) {
      String strMessage = ex.getMessage();
      MessageUtil.displayMessage( strMessage, JOptionPane.ERROR_MESSAGE);
    }
    finally {
      if (isa != null) {
        isa._release();
      }
    }
  }


  /**
  * Sets the Security on the User for the Config Tree.
  */
  public static void addACETSTreeTSAdmin(String tsTreeFQID, String tsAdminId) {
    String userid = tsAdminId;
    String [][] TSTreeAuth = { {"IdentityGroup",userid,"G","ReadMetadata",""},{"IdentityGroup",userid,"G","WriteMetadata",""} };
    ISecurityAdmin isa = null;
    try {
      IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
      isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection().MakeISecurityConnection( omiHandle ));
      String resource = "OMSOBJ:Tree/" + tsTreeFQID;
      isa.SetAuthorizationsOnObj("", resource, 0, TSTreeAuth);
    }
    catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
    } catch (RemoteException e) {
    e.printStackTrace();
    }
    catch (Exception ex) {
      String strMessage = ex.getMessage();
      MessageUtil.displayMessage( strMessage, JOptionPane.ERROR_MESSAGE);
    }
    finally {
      if (isa != null) {
        isa._release();
      }
    }
  }


  /**
  * Sets the Security for the Config for the table server Admins group so the Admin can see the particular Config Tree tree.
  */
  public static void addACETSSourceTSAdmin(String treeFQID, String tsAdminId) {
    String userid = tsAdminId;
    String [][] treeAuth = { {"IdentityGroup",userid,"G","ReadMetadata",""} };
    ISecurityAdmin isa = null;
    try {
      IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
      isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection().MakeISecurityConnection( omiHandle ));
      String resource = "OMSOBJ:Tree/" + treeFQID;
      isa.SetAuthorizationsOnObj("", resource, 0, treeAuth);
    }
    catch (RemoteException e) {
      e.printStackTrace();
    } catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
    }
    catch (Exception ex) {
      String strMessage = ex.getMessage();
      MessageUtil.displayMessage( strMessage, JOptionPane.ERROR_MESSAGE);
    }
    finally {
      if (isa != null) {
        isa._release();
      }
    }
  }

  protected void _createSASClientConn() {
    try {
      // An existing connection is reused, so saving several times never duplicates it.
      if (m_SASClientConn != null) {
        return;
      }
      String tName = "";
      int indx = -1;
      //strip the suffix from the table server name
      indx = m_tserver.getName().indexOf(bundle.getString("TableServer.DataService.Suffix.txt"));
      //The table server name may end with the data service suffix
      if (indx < 0) {
    	//Remove the server component suffix if there is no data service suffix
        tName = _getTSNameWithoutSuffix(bundle.getString("TableServer.ServerComponent.Suffix.txt").trim(), m_tserver.getName());
      } else {
    	//Remove the data service suffix
        tName = m_tserver.getName().substring(0, indx-1);
      }
      // The connection is local with no authentication and uses the TKTS application protocol,
      // with the table server as its source. Only existing servers save it immediately.
      m_SASClientConn = (SASClientConnection) Workspace.getMdFactory().createComplexMetadataObject(m_store, null, CONNTABLESERVICE + tName, "SASClientConnection", m_tserver.getRepositoryID());
      m_SASClientConn.setRemoteAddress(this.LOCALHOST);
      m_SASClientConn.setAuthenticationType(NONE);
      m_SASClientConn.setCommunicationProtocol(LOCAL);
      m_SASClientConn.setApplicationProtocol(TKTS);
      m_SASClientConn.setSource(m_tserver);
      if (m_isUpdate)
        m_SASClientConn.updateMetadataAll();
    }
      catch( MdException exc ) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
      }
      catch (Exception ex) {
        String strMessage = ex.getMessage();
        MessageUtil.displayMessage( strMessage, JOptionPane.ERROR_MESSAGE);
      }
  }

  protected void _removeSASClientConn() {
    try {
      if (m_SASClientConn == null) {
        return;
      }
      // An existing connection must be copied into an editable object before it can be deleted on
      // the server. A new one is only in the local store.
      if (m_isUpdate) {
        Root editableSCC =  Server.createNewEditableObject(m_SASClientConn);
        Workspace.getMdFactory().deleteMetadataObject(editableSCC);
      }
      else
        m_SASClientConn.delete();
    }
      catch( MdException exc ) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Deleting");
      }
      catch (Exception ex) {
        String strMessage = ex.getMessage();
        MessageUtil.displayMessage( strMessage, JOptionPane.ERROR_MESSAGE);
      }
  }

  public void keyPressed(KeyEvent ke) {
    switch (ke.getKeyCode()) {
    case KeyEvent.VK_ENTER:
      break;
    } //switch
  } //keyPressed

   // Get the table server association name strip off the suffix if there is.
   private static String _getTSNameWithoutSuffix(String suffix, String tname) {
       String retTname = "";
       int indx = 0;
       retTname = tname;
       indx = retTname.indexOf(suffix);
       // A suffix found at position 0 is not stripped, since that would leave an empty name and
       // substring(0, -1) would throw.
       if (indx > 0) {
         // Cuts one character before the suffix as well as the suffix itself, so the character
         // that separates the name from the suffix is dropped too. For example, "Alpha Suffix"
         // with suffix "Suffix" found at 6 gives substring(0, 5), which is "Alpha". A suffix at
         // index 0 is left alone because indx must be greater than 0.
         retTname = retTname.substring(0, indx-1);
       }
       return retTname;
   }

} //public class TSServiceTypeTab extends WsDescriptionWizardTab
