/*
 * Shows and edits a metadata connection as a wizard tab, through a PropertiesPropertyView built
 * from the primary property group of the connection's prototype, or a blank panel when no group is
 * found. m_type sets the mode: 0 reads the component, connection and prototype from the enclosing
 * WAWizardDialog's shared wizard data, while 1 gets the component from an existing connection's
 * source and looks up the prototype through a Server helper. The dialog drives the tab:
 * doDataExchange(false) rebuilds the layout once a top-level ancestor exists, onNext and onBack
 * write edits to the model and put the connection back into the wizard data, and the test button
 * does the same write before it contacts the server. Most metadata and remote failures are logged
 * or shown and then swallowed, so the caller carries on with whatever state is left.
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

/** Default Wizard PropertyView implementation.
  * Displays connection properties assuming a properties
  * rendering exists for the object.
  */

public class ConnectionPropertyView extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 1L;

   protected Server m_server;
   
/**
 * The connection being edited. It is null after the one-argument constructor until mode 0 reads it
 * from the wizard data in doDataExchange.
 */
protected Connection m_connection;
protected SASClientConnection m_sasConnection;
protected TCPIPConnection m_tcpConnection;
protected COMConnection m_comConnection;

   /** Prototype for m_connection */
   protected Prototype m_connectionPrototype;
   
   /**
    * Mode flag: 0 takes the connection from wizard data, 1 edits an existing connection's source
    * component; any other value skips both branches in every method.
    */
   protected int m_type;
   /**
    * Current child view, replaced on each _layoutWidgets call; every delegation below first checks
    * that it is a PropertiesPropertyView.
    */
   protected JPanel m_view;
   protected JSeparator m_separator;
   protected JButton m_testButton;

   /**
    * Localized captions, labels and messages, loaded once for the class.
    */
   private static final WAdminResource bundle = (WAdminResource)
      WAdminResource.getBundle(ConnectionPropertyView.class);
   
   /** Constructor - Connection to Update
   */
   public ConnectionPropertyView(int type) {
      // The connection is null here, so in mode 0 it must come from the wizard data before any
      // method dereferences it.
      this(null, type);
   }


   /** Constructor - Additional constructor for Connection
   */
   public ConnectionPropertyView(Connection connection, int type) {
      // set caption
      super(bundle.getString("ConnectionPropertyView.Title.txt"));
      m_connection = connection;
      m_type = type;
      // At construction m_connectionPrototype is still null, so this first layout is the blank
      // panel without the error label; the property view appears after doDataExchange(false) loads
      // the prototype.
      _initialize();
      _layoutWidgets(false);
   }


   /** Exchange data between the view and the model.
   */
   public boolean doDataExchange(boolean bSaveToModel) {
      // Saving happens here only in mode 1; in mode 0 onNext and onBack write the edits.
      if (bSaveToModel) {
         if (m_type == 1) {
            if (m_view instanceof PropertiesPropertyView) {
               try {
                  ((PropertiesPropertyView)m_view).setViewProperties();
               } catch (MdException exc) {
                  MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
               } catch (RemoteException exc) {
                  Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
               }
               // Runs after the child view has written its fields, so the machine is worked out
               // from the updated connection.
               _setViewProperties();
            }
         }
      } else { // !bSaveToModel
         // Bringing up wait cursor...
         getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         // Stays null for modes other than 0 and 1; in those modes the prototype keeps its
         // previous value.
         ServerComponent wsc = null;
         if (m_type == 0) {
            // The cast assumes the tab sits in a WAWizardDialog.
            WAWizardDialog theDlg = (WAWizardDialog)getTopLevelAncestor();
            wsc = (ServerComponent)theDlg.getWizardData("DeployedComponent");
            m_connection = (Connection)theDlg.getWizardData("Connection");
            m_connectionPrototype = (Prototype)theDlg.getWizardData("ConnectionPrototype");
         }
         if (m_type == 1) {
            try {
               wsc = (ServerComponent)m_connection.getSource();
               // The Server helper uses the component's object store and a context built from a
               // fixed prefix plus the first eight characters of the component's FQID; substring
               // throws if the FQID is shorter than eight characters.
               Server serv = new Server((MdObjectStore)wsc.getObjectStore(), "A0000001." + wsc.getFQID().substring(0, 8), wsc);
               m_connectionPrototype = serv.getConnectionPrototype(m_connection, this.getTopLevelAncestor());
               // A missing prototype is only printed to standard output; the relayout below then
               // shows the blank panel with the error label.
               if (m_connectionPrototype == null) {
                  // Not really an exception, a log thing
                  System.out.println(bundle.formatString("ConnectionPropertyView.NoApplicationProtocol.LogMessage.fmt.txt", new Date(System.currentTimeMillis()), m_connection.getName()));
               }
            } catch (MdException exc) {
               MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            } catch (RemoteException exc) {
               Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
         }

         // The old widgets are cleared and the layout rebuilt with raiseErr true, so the view
         // reflects the prototype just loaded and a missing group now shows the error label.
         removeAll();
         _layoutWidgets(true);
         revalidate();
         // Fills the new view from the model.
         if (m_view instanceof PropertiesPropertyView) {
           ((PropertiesPropertyView)m_view).doDataExchange(false);
         }
         // end - Bringing up wait cursor...
         getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }

      return false;
   }


   /** Check whether data is valid.  This is required for various
    *  tabs to veto next/prev buttons.
   */
   public boolean validateData() {
      // The blank panel never vetoes navigation.
      if (m_view instanceof PropertiesPropertyView) {
         return ((PropertiesPropertyView)m_view).validateData();
      }
      return true;
   }


   /** Set ConnectionViewProperties from dialog.
   */
   protected void _setViewProperties() {
      try {
         if (m_type == 0) {
            WAWizardDialog theDlg = (WAWizardDialog)getTopLevelAncestor();
            ServerComponent wsc = (ServerComponent)theDlg.getWizardData("DeployedComponent");
            String connName = (String)theDlg.getWizardData("ConnectionName");
            String connDesc = (String)theDlg.getWizardData("ConnectionDesc");
            // With no name in the wizard data the default is the label, a space and the component
            // name; for example, a label of "Connection" and a component named "Sales" give
            // "Connection Sales".
            if (connName == null) {
               m_connection.setName(bundle.getString("ConnectionPropertyView.ConnectionLabel.txt") + " "+wsc.getName(), 1);
            } else {
               m_connection.setName(connName, 1);
            }
            // The description is only replaced when the wizard supplied one.
            if (connDesc != null) {
               m_connection.setDesc(connDesc, 1);
            }
         }
         if (m_type == 1) {
            ServerComponent wsc = (ServerComponent)m_connection.getSource();
            Server serv = new Server((MdObjectStore)wsc.getObjectStore(), "A0000001." + wsc.getFQID().substring(0, 8), wsc);
            // The machine is recomputed from the connection and is only set when it is a different
            // object reference from the current one.
            Machine mach = serv.getMachine(m_connection);
            if (wsc.getAssociatedMachine() != mach) {
               wsc.setAssociatedMachine(mach);
            }
         }
      } catch (MdException exc) {
         // Only printed, not shown to the user.
         exc.printStackTrace();
      } catch (RemoteException exc) {
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }
   }


   /** Store data being edited.  Add connection to component.
    */
   public void onNext() {
      try {
         WAWizardDialog theDlg = (WAWizardDialog)getTopLevelAncestor();
         if (m_view instanceof PropertiesPropertyView) {
            ((PropertiesPropertyView)m_view).onNext();
         }
         // Runs after the child view's onNext, so the name and machine come from the values it has
         // just stored.
         _setViewProperties();
         ServerComponent wsc = (ServerComponent)theDlg.getWizardData("DeployedComponent");
         try {
            // Avoid adding the same connection twice
            List scs = wsc.getSourceConnections();
            // The contains check keeps the connection from being added again when the user moves
            // forward more than once.
            if (scs.contains(m_connection) == false) {
               wsc.getSourceConnections().add(m_connection);
            }
            // The host comes from whichever field the concrete connection type carries; other
            // types get an empty string, and the machine association is then left alone.
            final String host;
            if (m_connection instanceof TCPIPConnection) {
               host = ((TCPIPConnection)m_connection).getHostName();
            } else if (m_connection instanceof SASClientConnection) {
               host = ((SASClientConnection)m_connection).getRemoteAddress();
            } else if (m_connection instanceof COMConnection) {
               host = ((COMConnection)m_connection).getHostName();
            } else {
               host = "";
            }
            if (!(host.length() > 0)) {
               // non-relevant machine change
            } else {
               // changing machine; drop a previous machine that has not been saved yet
               Machine oldMach = wsc.getAssociatedMachine();
               if (oldMach != null) {
                  List objectsToRemove = new Vector();
                  // Only an old machine whose id contains '$' is removed from the store; any other
                  // old machine stays in the store and is just replaced as the association.
                  if (oldMach.getId().indexOf('$') != -1) {
                     objectsToRemove.add(oldMach);
                     ((MdObjectStore) wsc.getObjectStore()).removeObjectsFromStore(objectsToRemove);
                  }
               }
               // Store and context come from the Server kept in the wizard data; a new Server
               // bound to this component resolves the machine for the connection.
               Server serv = (Server)theDlg.getWizardData("Server");
               Server s = new Server(serv.getStore(), serv.getContext(), wsc);
               wsc.setAssociatedMachine(s.getMachine(m_connection));
            }
         } catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
         } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
         }
         // The component and connection are written back even when a metadata call above failed.
         theDlg.replaceWizardData("DeployedComponent", wsc);
         theDlg.replaceWizardData("Connection", m_connection);
  
         // normal forward movement
         setConditionState("NEXT");
  
         // For this one class identifier (compared ignoring case), the condition state OLAPSCHEMA
         // is also set unless the logical server has an init process whose role is "Load
         // Balancing".
         if (wsc.getClassIdentifier().equalsIgnoreCase("f3f46472-1e31-11d5-87c2-00c04f38f9f6")) {
            boolean isLB = false;
            LogicalServer logical = (LogicalServer) theDlg.getWizardData("LogicalServer");
            List tds = logical.getInitProcesses();
            int iNumTds = tds.size();
            for (int ii = 0; ii < iNumTds; ii++) {
               Transformation td = (Transformation) tds.get(ii);
               // The role match is case-sensitive, and the first match ends the search.
               if (td.getTransformRole().equals("Load Balancing")) {
                  isLB = true;
                  break;
               }
            }
            if (isLB == false) {
               setConditionState("OLAPSCHEMA");
            }
         }
      } catch (MdException exc) {
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      } catch (RemoteException exc) {
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }
   }


   /** Store data being edited.  Used as clean up code.
   */
   public void onBack() {
      // Writes the view into the model as onNext does, but leaves the component's connection list
      // and the wizard's component entry unchanged.
      WAWizardDialog theDlg = (WAWizardDialog)getTopLevelAncestor();
      if (m_view instanceof PropertiesPropertyView) {
         ((PropertiesPropertyView)m_view).onBack();
      }
      _setViewProperties();
      theDlg.replaceWizardData("Connection", m_connection);
   }


   /**
    * Creates string with summarized attribute values.
    * Used by Wizard
    */
   public String createFinishString() {
      try {
         String bData = "";
         Component c = getTopLevelAncestor();
         // The label line with the tab-indented name is left out when the tab is hosted in a
         // ConnectionWizard; the child view's summary follows. Null is returned if reading the
         // name throws RemoteException.
         if ( !(c instanceof ConnectionWizard)) {
            bData += bundle.getString("ConnectionPropertyView.ConnectionLabel.txt") + "\n\t" + m_connection.getName() + "\n";
         }
         if (m_view instanceof PropertiesPropertyView) {
            bData += ((PropertiesPropertyView)m_view).createFinishString();
         }

         return bData;

      } catch (RemoteException exc) {
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }
      return null;
   }


   /** Called post dialog creation to set default focus
   */
   public Component getDefaultFocusComponent() {
      // Null while the blank panel is shown.
      Component comp = null;
      if (m_view instanceof PropertiesPropertyView) {
         comp = ((PropertiesPropertyView)m_view).getDefaultFocusComponent();
      }
      return comp;
   }
   

   /** Test the connection
   */
	public void onTestConnection() {
      Component theDlg = getTopLevelAncestor();
      // Force an update of the object from the GUI
      try {
        // GUI values are pushed into the connection first, so the test uses unsaved edits.
        if (m_view instanceof PropertiesPropertyView) {
          ((PropertiesPropertyView)m_view).setViewProperties();
        }
      } catch (MdException exc) {
         MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      } catch (RemoteException exc) {
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }
	   _setViewProperties();
		ServerConnectionInterface sc = null;
	   boolean okTestFlag = false;
	   // The default message is shown when no server connection was obtained or the test returns
	   // false; a ConnectionFailedException replaces it with the exception's own message.
	   String message = bundle.getString("Common.Connection.UnableToTest.txt");

      try {
         ServerComponent wsc = (ServerComponent)m_connection.getSource();
         Server serv = new Server((MdObjectStore)wsc.getObjectStore(), "A0000001." + wsc.getFQID().substring(0, 8), wsc);
         sc = serv.getServerConnection(m_connection);
      } catch (MdException exc) {
         MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      } catch (RemoteException exc) {
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }

      // With no server connection the test is skipped and the error dialog below appears.
      if (sc != null) {
         sc.setParentComponent(theDlg);
         try {
            okTestFlag = sc.testConnection(m_connection);
         } catch (ConnectionFailedException exc) {
            message = exc.getMessage();
         }
      }
      if (okTestFlag) {
         JOptionPane.showMessageDialog(theDlg,
            bundle.getString("Common.Connection.TestSuccess.txt"),
            bundle.getString("Common.Connection.Test.txt"),
            JOptionPane.INFORMATION_MESSAGE);
      } else {
         MessageUtil.displayMessage(
            message,
            bundle.getString("Common.Connection.Test.txt"),
            JOptionPane.ERROR_MESSAGE);
      }
   }


   /** Store data being edited.  Used as clean up code.
    * Example - removes temporary names used with duplicate checking
   */
   public void saveSettingsAndCleanUp() {
      if (m_view instanceof PropertiesPropertyView) {
         ((PropertiesPropertyView)m_view).saveSettingsAndCleanUp();
      }
   }


   /** Setup variables for rendering
   */
   protected void _initialize() {
      // This sets the component name, separate from the caption given to super.
      setName(bundle.getString("Common.TabTitle.Options.txt"));

      // Construct Buttons

      // Test button
      m_testButton = new JButton(bundle.getString("ConnectionPropertyView.TestConnectionLabel.txt"));
      // The button only triggers onTestConnection; it is not placed by _layoutWidgets.
      m_testButton.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
				onTestConnection();
         }
      });
   }


   /** Initialize the Widget layout.
   */
   protected void _layoutWidgets(boolean raiseErr) {
      // Each call installs a fresh GridBagLayout, so a rebuild after removeAll does not keep
      // constraints from the old view.
      GridBagLayout gridBagLayout = new GridBagLayout();
      setLayout(gridBagLayout);
      GridBagConstraints c = null;
      int row = 0;

      // Properties view
      PropertyGroup pg = null;
      if (m_connectionPrototype != null) {
         try {
            pg = m_connectionPrototype.getPrimaryPropertyGroup();
         } catch (MdException exc) {
            exc.printStackTrace();
         } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
         }
      }
      // With no property group, the else branch below uses the blank panel.
      if (pg != null) {
         Hashtable properties = null;
         // In mode 0 property overrides come from the wizard's "Properties" entry; in mode 1 they
         // are only built for the spawner class identifier, as one HostName entry keyed by the
         // connection itself with IsUpdateable set to "0".
         if (m_type == 0) {
            WAWizardDialog theDlg = (WAWizardDialog)getTopLevelAncestor();
            properties = (Hashtable)theDlg.getWizardData("Properties");
         }
         if (m_type == 1) {
            // Repopulate the HostName property information for spawners
            try {
               ServerComponent wsc = (ServerComponent)m_connection.getSource();
               String serverComponentType = wsc.getClassIdentifier();
               
               if (serverComponentType.equals("IOM Spawner")) {
                  Hashtable hostname = new Hashtable();
                  hostname.put("PropertyName", "HostName");
                  hostname.put("MetadataType","Connection");
                  hostname.put("IsUpdateable", "0");
                  properties = new Hashtable();
                  Hashtable[] hostNameList = {hostname};
                  properties.put(m_connection, hostNameList);
               }
            } catch (MdException exc) {
               MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
            } catch (RemoteException exc) {
               Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
         }
         // The previous child view runs its clean-up before it is replaced.
         if (m_view != null && m_view instanceof PropertiesPropertyView) {
            ((PropertiesPropertyView)m_view).saveSettingsAndCleanUp();
         }
         // The override table may be null, for example in mode 1 for non-spawner components.
         m_view = new PropertiesPropertyView(m_connection, pg, m_type, properties, m_connectionPrototype);
         try {
            List pgExts = pg.getExtensions();
            // The help set and topic come from extensions named HelpSet and HelpTopicSimple,
            // matched ignoring case; if several match, the last one wins.
            for (int i = 0; i < pgExts.size(); i++) {
               Extension pgExt = (Extension)pgExts.get(i);
               if (pgExt.getName().equalsIgnoreCase("HelpSet")) {
                  String helpSet = pgExt.getValue();
                  this.setHelpProduct(helpSet);
               }
               if (pgExt.getName().equalsIgnoreCase("HelpTopicSimple")) {
                  String helpTopic = pgExt.getValue();
                  this.setHelpTopic(helpTopic);
               }
            }
         } catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
         } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
         }
         ((PropertiesPropertyView)m_view).setMinimumViewHeight(300);
      } else {
         // Use blank panel when no property group is available
         m_view = new JPanel();
         // The blank panel is given a preferred size of 475 by 300, with the same 300 height as
         // the minimum set on the property view above.
         m_view.setPreferredSize(new Dimension(475, 300));
         // The error label appears only on rebuilds from doDataExchange, not in the first layout
         // at construction.
         if (raiseErr) {
            m_view.add(new JLabel(bundle.getString("Common.UnableToShowProperties.ViewLog.txt")));
         }
      }
      c = new GridBagConstraints();
      c.gridx = 0;
      c.gridy = row;
      c.weightx = 1.0;
      c.weighty = 1.0;
      // The view fills one cell in both directions with weights of 1.0, so it takes all extra
      // space.
      c.fill = GridBagConstraints.BOTH;
      c.gridwidth = GridBagConstraints.REMAINDER;
      // A gridheight of 0 equals GridBagConstraints.REMAINDER, so the cell spans the remaining
      // rows, as gridwidth does for columns.
      c.gridheight = 0;
      // Gives 12 pixels of space above and to the right of the view.
      c.insets = new Insets(12,0,0,12);
      gridBagLayout.setConstraints(m_view, c);
      add(m_view);

   }
}
