/*
 * Builds a wizard tab that shows and edits a server connection's properties, handing the form
 * itself to a PropertiesPropertyView built from the primary property group of the connection's
 * prototype. The int type decides where the data comes from. With 0, the component, connection and
 * prototype are read from the enclosing WAWizardDialog's shared wizard data. With 1, they are
 * derived from the connection's source ServerComponent through a Server helper. The constructor
 * can only lay out a blank placeholder because no prototype is known yet, so doDataExchange(false)
 * must run to fetch the prototype and rebuild the real form. onNext, onBack and the test action
 * push the form values into the connection, then sync its name, description or associated machine,
 * and write the results back to the wizard data.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.COMConnection;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class ConnectionPropertyView
  extends WsDescriptionWizardTab
{
  private static final long serialVersionUID = 1L;
  
  protected Server m_server;
  protected Connection m_connection;
  protected SASClientConnection m_sasConnection;
  protected TCPIPConnection m_tcpConnection;
  protected COMConnection m_comConnection;
  /**
   * Source of the property group behind the form; stays null until doDataExchange(false) loads it.
   */
  protected Prototype m_connectionPrototype;
  /**
   * Either 0 (state comes from wizard data) or 1 (state comes from the connection's source
   * component); other values skip both branches everywhere.
   */
  protected int m_type;
  /**
   * Either the PropertiesPropertyView form or a plain placeholder panel, so every delegation
   * checks its type first.
   */
  protected JPanel m_view;
  protected JSeparator m_separator;
  protected JButton m_testButton;
  
  private static final WAdminResource bundle = 
      WAdminResource.getBundle(ConnectionPropertyView.class);
  
  public ConnectionPropertyView(int type) {
    this(null, type);
  }
  
  /**
   * _initialize must precede _layoutWidgets so the tab is named first; with no prototype yet, the
   * layout always falls back to the blank placeholder here.
   */
  public ConnectionPropertyView(Connection connection, int type) {
    super(bundle.getString("ConnectionPropertyView.Title.txt"));
    m_connection = connection;
    m_type = type;
    _initialize();
    _layoutWidgets(false);
  }
  
  public boolean doDataExchange(boolean bSaveToModel) {
    if (bSaveToModel)
    {
      // Only type 1 saves during data exchange; type 0 saves its values in onNext and onBack
      // instead.
      if ((m_type == 1) && ((m_view instanceof PropertiesPropertyView)))
      {
        try {
          ((PropertiesPropertyView)m_view).setViewProperties();
        }
        catch (MdException exc) {
          MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException exc) {
          Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
        // Runs after the form has written its values so the machine is resolved from the updated
        // connection.
        _setViewProperties();
      }
    }
    else
    {
      // Predefined cursor 3 is AWT's WAIT_CURSOR, shown while metadata is fetched; it is reset to
      // DEFAULT_CURSOR (0) at the end.
      getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(3));
      ServerComponent serverComponent = null;
      if (m_type == 0)
      {
        WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
        // These wizard keys must already hold the component, connection and prototype set by
        // earlier pages.
        serverComponent = (ServerComponent)parent.getWizardData("DeployedComponent");
        m_connection = ((Connection)parent.getWizardData("Connection"));
        m_connectionPrototype = ((Prototype)parent.getWizardData("ConnectionPrototype"));
      }
      
      if (m_type == 1)
      {
        try
        {
          serverComponent = ((ServerComponent)m_connection.getSource());
          // The context string is a fixed prefix plus the first eight characters of the
          // component's FQID, so the FQID must be at least eight characters long.
          Server server = new Server((MdObjectStore)serverComponent.getObjectStore(), 
            "A0000001." + serverComponent.getFQID().substring(0, 8), serverComponent);
          
          m_connectionPrototype = server.getConnectionPrototype(m_connection, getTopLevelAncestor());
          // A missing prototype is only printed to standard output; the rebuild below then shows
          // the placeholder with its error label.
          if (m_connectionPrototype == null) {
	   		System.out.println(bundle.formatString("ConnectionPropertyView.NoApplicationProtocol.LogMessage.fmt.txt", new Date(System.currentTimeMillis()), m_connection.getName()));
          }
        }
        catch (MdException exc) {
          MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException exc) {
          Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
      }
      
      // _layoutWidgets adds m_view again, so the old children are removed first; revalidate then
      // makes Swing recompute the layout.
      removeAll();
      _layoutWidgets(true);
      revalidate();
      
      // The new form is filled from the model only after it has been laid out.
      if ((m_view instanceof PropertiesPropertyView))
      {
        ((PropertiesPropertyView)m_view).doDataExchange(false);
      }
      getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(0));
    }
    // Returns false in both directions.
    return false;
  }
  
  public boolean validateData()
  {
    if ((m_view instanceof PropertiesPropertyView))
    {
      // The placeholder has no fields, so it always counts as valid and the wizard can move on.
      return ((PropertiesPropertyView)m_view).validateData();
    }
    return true;
  }
  
  /**
   * Reconciles the model with values the form does not edit: for type 0 the connection's name and
   * description, for type 1 the component's associated machine.
   */
  protected void _setViewProperties() {
    try {
      if (m_type == 0)
      {
        WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
        ServerComponent serverComponent = (ServerComponent)parent.getWizardData("DeployedComponent");
        String strConnectionName = (String)parent.getWizardData("ConnectionName");
        String strConnectionDesc = (String)parent.getWizardData("ConnectionDesc");
        
        // Without a name in the wizard data, the name is the bundle label, a space and the
        // component name; for example, label "Connection" and component "Srv1" give "Connection
        // Srv1".
        if (strConnectionName == null) {
          m_connection.setName(
            bundle.getString("ConnectionPropertyView.ConnectionLabel.txt") + " " + 
            serverComponent.getName(), 1);
        }
        else {
          m_connection.setName(strConnectionName, 1);
        }
        // The description is only set when one was entered, so an existing description is left as
        // it is.
        if (strConnectionDesc != null) {
          m_connection.setDesc(strConnectionDesc, 1);
        }
      }
      if (m_type == 1)
      {
        ServerComponent serverComponent = (ServerComponent)m_connection.getSource();
        
        Server server = new Server((MdObjectStore)serverComponent.getObjectStore(), 
          "A0000001." + serverComponent.getFQID().substring(0, 8), serverComponent);
        Machine machine = server.getMachine(m_connection);
        // Compares by identity and only updates when Server resolves a different Machine object.
        if (serverComponent.getAssociatedMachine() != machine) {
          serverComponent.setAssociatedMachine(machine);
        }
      }
    }
    catch (MdException exc) {
      exc.printStackTrace();
    }
    catch (RemoteException exc) {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
  }
  
  /**
   * The form's own onNext runs first so that _setViewProperties and the host-name lookup see the
   * values just entered.
   */
  public void onNext() {
    try {
      WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
      if ((m_view instanceof PropertiesPropertyView)) {
        ((PropertiesPropertyView)m_view).onNext();
      }
      _setViewProperties();
      ServerComponent serverComponent = (ServerComponent)parent.getWizardData("DeployedComponent");
      try {
        List sourceConnectionsList = serverComponent.getSourceConnections();
        // Adding only when the connection is absent keeps repeated Next/Back passes from listing
        // it twice.
        if (!sourceConnectionsList.contains(m_connection)) {
          serverComponent.getSourceConnections().add(m_connection);
        }
        
        // Only the three known connection kinds supply a host; any other kind keeps the empty
        // string and leaves the machine association unchanged.
        String strHostName = "";
        if ((m_connection instanceof TCPIPConnection)) {
          strHostName = ((TCPIPConnection)m_connection).getHostName();
        }
        else if ((m_connection instanceof SASClientConnection))
          strHostName = ((SASClientConnection)m_connection).getRemoteAddress();
        else if ((m_connection instanceof COMConnection)) {
          strHostName = ((COMConnection)m_connection).getHostName();
        }
        if (strHostName.length() > 0)
        {
          Machine previousMachine = serverComponent.getAssociatedMachine();
          // A previous machine is dropped from the store only when its id contains '$'; otherwise
          // it just stops being the associated machine.
          if (previousMachine != null)
          {
            List objectsToRemoveList = 	new Vector();
            // Only machines with a temporary id ('$') are removed from the store
            if (previousMachine.getId().indexOf('$') != -1) {
              objectsToRemoveList.add(previousMachine);
              ((MdObjectStore)serverComponent.getObjectStore()).removeObjectsFromStore(objectsToRemoveList);
            }
          }
          // The child Server shares the store and context of the wizard's "Server" entry but is
          // bound to this component, so getMachine resolves the machine for this connection.
          Server server = (Server)parent.getWizardData("Server");
          Server childServer = new Server(server.getStore(), server.getContext(), serverComponent);
          serverComponent.setAssociatedMachine(childServer.getMachine(m_connection)); 
        }
      }
      catch (MdException exc) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      }
      catch (RemoteException exc) {
        Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }
      
      // Wizard data is replaced even when the metadata calls above failed, so later pages still
      // get the current objects.
      parent.replaceWizardData("DeployedComponent", serverComponent);
      parent.replaceWizardData("Connection", m_connection);
      setConditionState("NEXT");
      
      // For components with this class identifier and no load-balancing init process, the
      // "OLAPSCHEMA" condition is set after "NEXT".
      if (serverComponent.getClassIdentifier().equalsIgnoreCase("f3f46472-1e31-11d5-87c2-00c04f38f9f6"))
      {
        boolean bIsLoadBalanced = false;
        LogicalServer logicalServer = (LogicalServer)parent.getWizardData("LogicalServer");
        
        List initProcessesList = logicalServer.getInitProcesses();
        // The loop stops at the first init process whose role is "Load Balancing"; the
        // "LogicalServer" wizard entry must be present here.
        for (int ipIndex = 0; ipIndex < initProcessesList.size(); ipIndex++)
        {
          Transformation transformation = (Transformation)initProcessesList.get(ipIndex);
          if (transformation.getTransformRole().equals("Load Balancing"))
          {
            bIsLoadBalanced = true;
            break;
          }
        }
        
        if (!bIsLoadBalanced) {
          setConditionState("OLAPSCHEMA");
        }
      }
    } catch (MdException exc) {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
    catch (RemoteException exc) {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
  }
  
  /**
   * Keeps edits when going back by saving form values and the connection; unlike onNext, it leaves
   * the component and its machine untouched.
   */
  public void onBack() {
    WAWizardDialog parent = 
      (WAWizardDialog)getTopLevelAncestor();
    if ((m_view instanceof PropertiesPropertyView)) {
      ((PropertiesPropertyView)m_view).onBack();
    }
    _setViewProperties();
    parent.replaceWizardData("Connection", m_connection);
  }
  
  public String createFinishString() {
    try {
      String strFinish = "";
      Component parent = getTopLevelAncestor();
      // Outside a ConnectionWizard, the summary starts with the label, then a tab-indented
      // connection name, such as "Connection\n\tMyConn\n", and the form's summary is appended
      // after it.
      if (!(parent instanceof ConnectionWizard)) {
        strFinish = bundle.getString("ConnectionPropertyView.ConnectionLabel.txt") + "\n\t" + 
          m_connection.getName() + "\n";
      }
      if ((m_view instanceof PropertiesPropertyView)) {
        strFinish = strFinish + ((PropertiesPropertyView)m_view).createFinishString();
      }
      return strFinish;
    } catch (RemoteException exc) {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
    // Null is returned only when reading the connection name throws a RemoteException.
    return null;
  }
  
  public Component getDefaultFocusComponent()
  {
    Component comp = null;
    if ((m_view instanceof PropertiesPropertyView)) {
      comp = ((PropertiesPropertyView)m_view).getDefaultFocusComponent();
    }
    // Null while the placeholder is shown, leaving the choice of focus to the dialog.
    return comp;
  }
  
  /**
   * Saves the form into the connection, resolves a ServerConnectionInterface through a Server
   * helper, runs its test, and reports the outcome in a dialog.
   */
  public void onTestConnection() {
    Component parent = getTopLevelAncestor();
    try {
      ((PropertiesPropertyView)m_view).setViewProperties();
    }
    catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
    }
    catch (RemoteException exc) {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
    _setViewProperties();
    boolean bSuccess = false;
    // This default message is shown when no server connection could be obtained or the test
    // returns false; a ConnectionFailedException replaces it with its own message.
    String strFailMessage = bundle.getString("Common.Connection.UnableToTest.txt");
    ServerConnectionInterface serverConnection = null;
    try {
      ServerComponent serverComponent = (ServerComponent)m_connection.getSource();
      
      Server server = new Server((MdObjectStore)serverComponent.getObjectStore(), 
        "A0000001." + serverComponent.getFQID().substring(0, 8), serverComponent);
      serverConnection = server.getServerConnection(m_connection);
    }
    catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
    }
    catch (RemoteException exc) {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
    
    if (serverConnection != null) {
      // The parent component is set before testing so any UI raised by the test is owned by this
      // dialog.
      serverConnection.setParentComponent(parent);
      try {
        bSuccess = serverConnection.testConnection(m_connection);
      } catch (ConnectionFailedException exc) {
        strFailMessage = exc.getMessage();
      }
    }
    
    if (bSuccess) {
      // The last argument 1 is JOptionPane.INFORMATION_MESSAGE.
      JOptionPane.showMessageDialog(parent, 
        bundle.getString("Common.Connection.TestSuccess.txt"), 
        bundle.getString("Common.Connection.Test.txt"), 
        1);
    } else {
      MessageUtil.displayMessage(strFailMessage, 
        bundle.getString("Common.Connection.Test.txt"), 0);
    }
  }
  
  /**
   * The placeholder needs no cleanup, so only the form is told to save and release its settings.
   */
  public void saveSettingsAndCleanUp()
  {
    if ((m_view instanceof PropertiesPropertyView)) {
      ((PropertiesPropertyView)m_view).saveSettingsAndCleanUp();
    }
  }
  
  /**
   * The tab name comes from a different bundle key than the title passed to the superclass.
   */
  protected void _initialize() {
    setName(bundle.getString("Common.TabTitle.Options.txt"));
    m_testButton = new JButton(bundle.getString("ConnectionPropertyView.TestConnectionLabel.txt"));
    m_testButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        ConnectionPropertyView.this.onTestConnection();
      }
    });
  }
  
  /**
   * Places either the property form or a placeholder as the only child, spanning the whole grid;
   * bShowErrorMessage is false from the constructor, so the first placeholder is blank.
   */
  protected void _layoutWidgets(boolean bShowErrorMessage)
  {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);
    
    int gridy = 0;
    

    PropertyGroup group = null;
    try {
      if (m_connectionPrototype != null) {
        group = m_connectionPrototype.getPrimaryPropertyGroup();
      }
    } catch (MdException exc) {
      exc.printStackTrace();
    }
    catch (RemoteException exc) {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
    
    // The group is null when there is no prototype or reading its primary group fails, and both
    // cases lead to the placeholder.
    if (group != null) {
      Hashtable propertiesTable = null;
      // Type 0 takes per-object property settings from the wizard's "Properties" entry; type 1
      // gets settings only in the spawner case below.
      if (m_type == 0)
      {
        WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
        propertiesTable = (Hashtable)parent.getWizardData("Properties");
      }
      
      if (m_type == 1) {
        try
        {
          ServerComponent serverComponent = (ServerComponent)m_connection.getSource();
          // The host name of a spawner connection is shown read-only
          if (serverComponent.getClassIdentifier().equals("IOM Spawner"))
          {
            // One descriptor keyed by the connection marks its Connection-level HostName property
            // with IsUpdateable "0".
            Hashtable valueTable = new Hashtable();
            valueTable.put("PropertyName", "HostName");
            valueTable.put("MetadataType", "Connection");
            valueTable.put("IsUpdateable", "0");
            
             propertiesTable = new Hashtable();
            Hashtable[] tableArray = { valueTable };
            propertiesTable.put(m_connection, tableArray);
          }
        }
        catch (MdException exc) {
          MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
        }
        catch (RemoteException exc) {
          Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
      }
      
      // The previous form is cleaned up before it is replaced, because doDataExchange rebuilds the
      // view on each load.
      if ((m_view != null) && ((m_view instanceof PropertiesPropertyView)))
      {
        ((PropertiesPropertyView)m_view).saveSettingsAndCleanUp();
      }
      m_view = new PropertiesPropertyView(m_connection, group, m_type, propertiesTable, m_connectionPrototype);
      
      try
      {
        List extensionList = group.getExtensions();
        // Extension names are matched case-insensitively, and a later matching extension overrides
        // an earlier one for the help product or topic.
        for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
          Extension extension = (Extension)extensionList.get(extIndex);
          if (extension.getName().equalsIgnoreCase("HelpSet")) {
            String strHelpSet = extension.getValue();
            setHelpProduct(strHelpSet);
          }
          
          if (extension.getName().equalsIgnoreCase("HelpTopicSimple")) {
            String strHelpTopic = extension.getValue();
            setHelpTopic(strHelpTopic);
          }
        }
      } catch (MdException exc) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      }
      catch (RemoteException exc) {
        Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }
      ((PropertiesPropertyView)m_view).setMinimumViewHeight(300);
    }
    else {
      // A fixed 475×300 preferred size keeps the tab from collapsing when there is no form.
      m_view = new JPanel();
      m_view.setPreferredSize(new Dimension(475, 300));
      if (bShowErrorMessage) {
        m_view.add(new JLabel(bundle.getString("Common.UnableToShowProperties.ViewLog.txt")));
      }
    }
    
    // fill 1 is GridBagConstraints.BOTH and gridwidth/gridheight 0 are REMAINDER, so the single
    // view stretches over all space, with 12-pixel gaps at top and right.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0D;
    gbc.weighty = 1.0D;
    gbc.fill = 1;
    gbc.gridwidth = 0;
    gbc.gridheight = 0;
    gbc.insets = new Insets(12, 0, 0, 12);
    gridBagLayout.setConstraints(m_view, gbc);
    add(m_view);
  }
}
