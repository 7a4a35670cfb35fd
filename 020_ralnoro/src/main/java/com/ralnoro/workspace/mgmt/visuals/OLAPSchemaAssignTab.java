package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;

//------------------------------------------------------------------------
/**
*  Wizard panel for an OLAP schema.  It displays a dual selector with the
*  available OLAP servers on the left and the selected ones on the right.
*/
public class OLAPSchemaAssignTab extends WsDescriptionWizardTab 
{
  private static final long serialVersionUID = 1L;

  protected OLAPSchema m_schema;
  protected WAWizardDialog m_parent;
  protected MdStore m_store;
  protected String m_reposid;

  protected DualListSelector m_list;
  protected CollectionToListModelAdapter m_available;
  protected CollectionToListModelAdapter m_selected;
  private boolean initialized;
  protected Vector m_serversList;
  private int m_itemCount;

  // Our resource bundle for internationalization
  private static final WAdminResource bundle = (WAdminResource)WAdminResource.getBundle(OLAPSchemaAssignTab.class);

  /**
   * Takes an existing schema; its object store is used for the server query, and is left null on a
   * remote error so the wizard's store is used later.
   */
  public OLAPSchemaAssignTab(CMetadata schema, String reposid)
  {
    super(bundle.getString("OLAPSchemaAssignTab.instruct.txt"));

    m_schema = (OLAPSchema)schema;
    try {
      m_store = m_schema.getObjectStore();
    }
    catch (RemoteException ex) {
      Workspace.handleRemoteException(ex);
      m_store = null;
    }
    m_reposid = reposid;

    _initialize();
    _layoutWidgets();
  }
  
  /**
   * Used when no schema exists yet; the schema is later taken from the wizard's "MASTEROBJECT"
   * data.
   */
  public OLAPSchemaAssignTab(MdStore store, String reposid)
  {
    super(bundle.getString("OLAPSchemaAssignTab.instruct.txt"));

    m_schema = null;
    m_store = store;
    m_reposid = reposid;

    _initialize();
    _layoutWidgets();
  }

  /**
   * Transfers data to and from the data model undrlying the UI component.
   * The boolean parameter indicates if the transfer should be from the UI
   * component to the data model (true) or vice-versa (false)
   *  - Always returns false.
   */
  public boolean doDataExchange(boolean bSaveToModel) {

    // Saving rebuilds the schema's server association from the selected list: it is emptied, then
    // each selected server is added back.
    if(bSaveToModel)
    {
      if(null == m_schema)
        m_schema = (OLAPSchema)m_parent.getWizardData("MASTEROBJECT");
      try {
        // touch comes before any association change on the schema.
        m_schema.touch();

        // Add all selected servers to the schema's list of servers.
        AssociationList servers = m_schema.getDeployedComponents();
        servers.removeAllElements();
        int size = m_selected.getSize();
        for(int i=0; i<size; i++)
        {
          ServerItem serverItem = (ServerItem) m_selected.getElementAt(i);
          DeployedComponent server = (DeployedComponent)serverItem.metadataObject;

          // Remove the first schema currently associated with the server
          AssociationList datapkgs = server.getDataPackages();
          boolean found = false;
          // Only the first OLAPSchema linked to each server is removed, so a server ends up
          // pointing at this schema rather than at an earlier one.
          for (int j=0; j<datapkgs.size() && found == false; j++) {
            CMetadata obj = (CMetadata) datapkgs.get(j);
            if (obj instanceof OLAPSchema) {
              datapkgs.remove(obj);
              found = true;
            }
          }
          // Add the server to the schema's list of servers.
          servers.addElement(server);
        }
      }
      catch(MdException exc) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
      }
      catch (RemoteException re) {
        Workspace.handleRemoteException(re);
      }
    }
    else if(!initialized) {
      // Load the list of available servers
      // and list the ones currently selected.
      initialized = true;  // prevent running this twice... since this method
                           // may get called by the WAWizardDialog a few times

      Object temp = getTopLevelAncestor();
      if (temp instanceof WAWizardDialog) {
        m_parent = (WAWizardDialog)temp;
      }
      // The non-short-circuit & evaluates both tests; the result matches && because both operands
      // are plain booleans.
      if ((m_store == null) & (m_parent != null)) {
        m_store = (MdObjectStore)m_parent.getWizardData("OBJECTSTORE");
      }

      // select the server contexts having a using component of the given class
      String strSelect = "<XMLSELECT search=\"*[UsingComponents/*[@CLASSIDENTIFIER=\'f3f46472-1e31-11d5-87c2-00c04f38f9f6\']]\"/>";
      // query flags for getMetadataObjectsSubset
      int flags = 8604;
      try {

        // The query lists ServerContext objects in this repository that match strSelect.
        m_serversList = (Vector)Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_store,
                                                                                               m_reposid, 
                                                                                               "ServerContext", 
                                                                                               flags, 
                                                                                               strSelect);

        AssociationList servers = null;
        if (m_schema != null) {
          servers = m_schema.getDeployedComponents(true);
        }

        DeployedComponent deployedComponent;
        TreeSet availableSet = new TreeSet();
        TreeSet selectedSet = new TreeSet();
        for (int i=0; i < m_serversList.size(); i++) {
          deployedComponent = (DeployedComponent)m_serversList.get(i);
          // With no schema yet, every server starts in the available list.
          if (servers != null) {
            if (!servers.contains(deployedComponent)) {
              availableSet.add(new ServerItem(deployedComponent));
            }
            else {
              selectedSet.add(new ServerItem(deployedComponent));
            }
          }
          else {
            availableSet.add(new ServerItem(deployedComponent));
          }
        }
        m_available.setModel(availableSet);
        m_selected.setModel(selectedSet);

      }
      catch(MdException exc) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
      }
      catch (RemoteException re) {
        Workspace.handleRemoteException(re);
      }

    }
    return false;
  }
  
  public String createFinishString()
  {
    String strFinish = "";
    // With no servers selected the summary adds nothing.
    if(m_selected.getSize() == 0)
      return strFinish;

    strFinish += bundle.getString("OLAPSchemaAssignTab.FinishString.txt");
    for(int i=0; i<m_selected.getSize(); i++)
    {
      ServerItem serverItem = (ServerItem) m_selected.getElementAt(i);
      strFinish += serverItem.toString();
      // Names are separated by a newline and tab; the last one ends with a blank line.
      strFinish += (i < m_selected.getSize()-1) ? "\n\t" : "\n\n";
    }

    return strFinish;
  }

  /**
   *  Validate the contents of this panel
   */
  public boolean validateData() 
  {
    //fall back on the wizard's master object when no schema was given
    if(m_schema == null)
      m_schema = (OLAPSchema)m_parent.getWizardData("MASTEROBJECT");
    //Check if the selected servers are used by other schemas.
    //Prompt the user to continue if that is the case.
    ArrayList hasSchema = new ArrayList();
    int size = m_selected.getSize();
    for(int i=0; i<size; i++)
    {
      ServerItem serverItem = (ServerItem) m_selected.getElementAt(i);
      DeployedComponent server = (DeployedComponent)serverItem.metadataObject;

      // check if serve uses other schemas
      AssociationList datapkgs = null;
      try {
        datapkgs = server.getDataPackages();
        boolean found = false;
        // Only the first OLAPSchema on each server is checked, matching the single removal done
        // when saving.
        for (int j=0; j<datapkgs.size() && found == false; j++) {
          CMetadata obj = (CMetadata) datapkgs.get(j);
          if (obj instanceof OLAPSchema) {
            found = true;
            OLAPSchema temp = (OLAPSchema)obj;
            // Servers already linked to another schema are collected so the user can confirm
            // before they are reassigned.
            if (temp.equals(m_schema) == false)
              hasSchema.add(server);
          }
        }
      }
      catch(MdException e) {
        MessageUtil.displayMetadataExceptionMessage(e, "Reading");
      }
      catch (RemoteException re) {
        Workspace.handleRemoteException(re);
      }

    }
    if(hasSchema.size() > 0) 
    {
      int retValue = MessageUtil.displayListMessage(bundle.getString("OLAPSchemaConfirmPanel.instructions.txt"),
                                          hasSchema,
                                          bundle.getString("OLAPSchemaConfirmDialog.title.txt"),
                                          1,
                                          2);
      // A return value of 2 from the confirmation dialog keeps the user on this panel.
      if(retValue == 2)
        return false;
    }
    return true;
  }

  /** 
   *  Creates and configures the server selector
   */
  protected void _initialize() 
  {
    // Set the help IDs
    setHelpProduct("olapschemawiz");
    setHelpTopic("os_serverassignment");

    m_available = new CollectionToListModelAdapter();
    m_selected = new CollectionToListModelAdapter();
    m_list = new DualListSelector();
    m_list.setModel(m_available);
    m_list.setTargetModel(m_selected);

    m_list.setToolTipText
    (
      this.bundle.getString("OLAPSchemaAssignTab.Tooltip.ServerList.txt")
    );
    m_list.setName("OLAPSchemaServerList");
    String source =  bundle.getString("OLAPSchemaAssignTab.Title.Available.txt");
    String sourceText = Util.getLabelWithoutMnemonic(source);
    m_list.setSourceLabel(sourceText);
    // A mnemonic is set only when the label text marks one; an index of -1 means there is none.
    int index = Util.getDisplayedMnemonicIndex(source);
    if (index > -1)
    {
      int mnemonic = Util.getDisplayedMnemonic(source);
      JLabel label = (JLabel)m_list.getSourceLabelComponent();
      label.setDisplayedMnemonic( mnemonic );
    }

    source =  bundle.getString("OLAPSchemaAssignTab.Title.Selected.txt");
    sourceText = Util.getLabelWithoutMnemonic(source);
    m_list.setTargetLabel(sourceText);
    index = Util.getDisplayedMnemonicIndex(source);
    if (index > -1)
    {
      int mnemonic = Util.getDisplayedMnemonic(source);
      JLabel label = (JLabel)m_list.getTargetLabelComponent();
      label.setDisplayedMnemonic( mnemonic );
    }

    //Layout
    m_list.setTargetControlsVisible(false);
    m_list.setTransferAllControlsVisible(true);
    m_list.setAlternatingMultipleButtonStyle(true);

    // Listen for data changes in the selected list
    JComponent targetComp = m_list.getTargetComponent();
    JList target = null;
    // Changes are tracked only when the target component is a JList.
    if(targetComp instanceof JList)
    {
      target = (JList)targetComp;
      listenForDataChangesTo(target);
    }

  }

  protected void _layoutWidgets() 
  {

    setLayout(new GridBagLayout());
    m_list.setPreferredSize(new Dimension(300, 200));
    add
    (
      m_list,
      new GridBagConstraints
          (
            0, 0,                               //x,y
            1, 1,                               //w,h 
            1.0, 1.0,                           //wx, wy 
            GridBagConstraints.NORTHWEST,       //Anchor
            GridBagConstraints.BOTH,            //Fill
            new Insets(0,0,0,0),                //Insets
            0, 0                                //Pad x,y 
          )
    );
  }

  /**
   * Wraps a server for display and sorting; ordering is by name ignoring case, and a name that
   * cannot be read counts as empty.  Items with equal names keep their creation order.
   */
  class ServerItem implements Comparable
  {
    CMetadata metadataObject;
    int order = m_itemCount++;

    public ServerItem(CMetadata server)
    {
      metadataObject = server;
    }

    public int compareTo(Object o)
    {
      int result = this.toString().compareToIgnoreCase(o.toString());
      if (result == 0 && o instanceof ServerItem)
      {
        int other = ((ServerItem)o).order;
        result = (order < other) ? -1 : ((order == other) ? 0 : 1);
      }
      return result;
    }

    public String toString()
    {
      String name = "";
      try {
        name = metadataObject.getName();
      }
      catch (RemoteException e) {
        Workspace.handleRemoteException(e);
      }
      return name;
    }
  }
}
