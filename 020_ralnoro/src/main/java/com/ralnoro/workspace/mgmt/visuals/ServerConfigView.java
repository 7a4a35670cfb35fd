/*
 * Builds the server configuration step of a wizard, where the user chooses either a default
 * configuration (authentication domain, host and port) or a custom one, and turns that choice into
 * wizard data. The constructor creates and lays out the widgets. doDataExchange then fills them
 * from the wizard data, from the selected prototype's class identifier and from any existing
 * connection properties, and parses the prototype's stored XML into a default request template and
 * custom parameters. onNext either fills the template's tokens and stores the result as the only
 * MetadataRequestList entry, or prepares the child server for the custom path and empties that
 * list; validateData checks the fields and, for an OLAP server, attaches a schema to the server
 * context. Several steps delete not yet saved objects, recognised by a '$' in their FQID, from the
 * metadata store so that repeated passes through the wizard do not leave duplicates behind.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.SecurityUtil;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A class which defines the visual space for configuring such things as:
 * server type, domain, host, and port.
 * <p>
 *
 * The class presents the radio button choice to the user for the basic server
 * configuration, or a custom configuration.
 */
public class ServerConfigView extends WsDescriptionWizardTab {

   /** The metadata object which this widget configures. */
   protected Server m_server;
   /** The prototype for the selected server type to be created. */
   protected Prototype m_prototype;
   /** The prototype's association property. */
   protected AssociationProperty m_property;
   /** The ServerType to be created. */
   protected String m_strServerType;
   /** The ServerType Class Identifier to be created. */
   protected String m_strClassID;
   /** The name of this view. */
   protected String m_strViewName;
   /** The previous Machine used. */
   protected Machine m_prevMachine;
   /** The default server type request XML. */
   protected String m_strDefaultRequest;
   /** The custom server type request XML. */
   protected String m_strConfigClassParms;
   /** A list of available authentication domains. */
   protected List m_domainList;
   /** The Root object created by the server configuration wizard */
   protected Root m_createdRoot;
   /** The flag indicating whether a custom server type has been previously configured or not. */
   protected boolean m_bCustomServerDefined = false;
   /** The flag indicating whether a workspace server type is configured or not. */
   protected boolean m_bIsWorkspaceServer = false;
   /** The flag indicating whether a stored process server type is configured or not. */
   protected boolean m_bIsStoredProcessServer = false;
   /** The flag indicating whether a metadata server type is configured or not. */
   protected boolean m_bIsMetadataServer = false;
   /** The flag indicating whether an olap server type is configured or not. */
   protected boolean m_bIsOLAPServer = false;
   /** The flag indicating whether a connect server type is configured or not. */
   protected boolean m_bIsConnectServer = false;
   /** The flag indicating whether a pooled workspace server type is configured or not. */
   protected boolean m_bIsPooledWorkspaceServer = false;

   /** The "Default" radio button. */
   protected JRadioButton m_defaultRadio;
   /** The "Custom" radio button. */
   protected JRadioButton m_customRadio;
   /** The default configuration information. */
   protected WATextArea m_defaultText;
   /** The custom configuration information. */
   protected WATextArea m_customText;
   /** the label for the authentication domain combo box */
   protected JLabel  m_domainLabel;
   /** the label for host text */
   protected JLabel  m_hostLabel;
   /** the label for port text */
   protected JLabel  m_portLabel;
   /** for choosing from available authentication domains */
   protected JComboBox  m_domainChoice;
   /** to enable the server host to be changed */
   protected JTextField m_hostText;
   /** to enable the server port to be changed */
   protected JTextField m_portText;
   /** the button object used to display the AuthenticationDomainDialog to create a new domain */
   protected JButton m_domainButton;
   /** the domain choice box state */
   protected boolean m_bDomainChoiceState = true;
   /** the host choice box state */
   protected boolean m_bHostTextState = true;
   /** the port choice box state */
   protected boolean m_bPortTextState = true;

   /**
    * Resource bundle shared by every instance and by the inner folder panel; all labels, messages
    * and format strings in this view come from its keys.
    */
   protected static final WAdminResource bundle = new WAdminResource(
      ServerConfigView.class);

   private static final long serialVersionUID = -5017110150686685540L;


   /**
    * Create the ServerConfigView.
    * @param server The selected server type to be configured.
    */
   public ServerConfigView(Server server) {
      // The store and context of this server back every metadata query the view makes, including
      // the domain list, the machine lookup and the ViewListener reload.
      m_server = server;

      // _initialize must run first because _layoutWidgets only adds the widgets it creates;
      // doDataExchange later clears the panel and runs the layout again.
      _initialize();
      _layoutWidgets();
   }

   /**
    * Load the wizard data into the widgets. Saving to the model is not done
    * here.
    * @return <code>true</code> if the basic widgets were disabled because the
    * parent object only allows a custom configuration, <code>false</code>
    * otherwise.
    */
   public boolean doDataExchange(boolean bSaveToModel) {
      try {
         // Saving is a no-op that returns false; the model is changed by onNext and validateData
         // instead.
         if (bSaveToModel) {
            return false;
         } else {
            // The parent component decides whether only a custom configuration is allowed: a
            // LibraryWizard or a WAPropertyDialog over a SASLibrary whose engine equals SASIOIME
            // (case ignored), or a DatabaseSchema dialog whose first deployed component carries
            // the tested class identifier.
            Component comp = m_server.getParentComponent();
            if (comp instanceof LibraryWizard) {
				LibraryWizard wizard = (LibraryWizard) comp;
            	Library parentLib = wizard.m_library;
            	// The library's deployed data package is cast to SASLibrary, so a library wizard
            	// here must hold that kind of package.
            	if(((SASLibrary)parentLib.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SASIOIME")) {
            		// Returning true at this point skips everything below: no domains, prototypes,
            		// properties or XML are read, so the default request template stays unset and
            		// only the Custom choice remains usable.
            		disableBasicWidgets();
            		return true;
            	}
            } else if(comp instanceof WAPropertyDialog) {
				WAPropertyDialog propDialog = (WAPropertyDialog) comp;
                if(propDialog.getMetadataObject() instanceof SASLibrary) {
                	SASLibrary parentLib = (SASLibrary)propDialog.getMetadataObject();
					if(parentLib.getEngine().equalsIgnoreCase("SASIOIME")) {
						disableBasicWidgets();
						return true;
					}
				}
                // This test is independent of the SASLibrary test above, so a metadata object
                // matching neither keeps both choices available.
                if( propDialog.getMetadataObject() instanceof DatabaseSchema) {
                	DatabaseSchema schema = ((DatabaseSchema)propDialog.getMetadataObject());
                	try {
						// A schema whose first deployed component carries this class identifier
						// (the one mapped to the metadata server below) allows only a custom
						// configuration. An empty component list is skipped.
						if(!schema.getDeployedComponents().isEmpty()
								&& ((ServerComponent)schema.getDeployedComponents().get(0))
								.getClassIdentifier().equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836")) {
	                			disableBasicWidgets();
	                			return true;
	                	}
					} catch(MdException exc) {
						// A failed lookup is reported and loading continues as though both choices
						// were allowed.
						MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
					} catch(RemoteException exc) {
						Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
					} 
                }
            }

            // Applies the enabled state for the current radio before the fields are filled, using
            // the domain, host and port states kept from any earlier pass.
            onRadioChanged();
            // The top-level ancestor must be a WAWizardDialog; every wizard data key read in this
            // method comes from it.
            WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
            m_prototype = (Prototype) parent.getWizardData(
                  "ServerContextPrototype");
            List namesList = (List) parent.getWizardData("ServerTypesList");
            // Only the first name in ServerTypesList is used as the server type; it is later
            // compared with each prototype's display name.
            m_strServerType = (String) namesList.get(0);
            String strDescription = bundle.formatString(
                  "ServerConfigView.WizardTitle.fmt.txt",
                  PrototypeUtil.getDisplayString(m_strServerType, m_prototype));
            // The tab description is the formatted title built from the display string of the
            // chosen type.
            setDescription(strDescription);

            // Flags for server types so we know what server we're configuring.
			m_bIsWorkspaceServer = false;
			// All type flags are cleared on each pass because the prototype loop below sets at
			// most one of them, and returning to this tab with a different type must not keep a
			// flag from the previous one.
			m_bIsStoredProcessServer = false;
			m_bIsMetadataServer = false;
			m_bIsOLAPServer = false;
			m_bIsConnectServer = false;
			m_bIsPooledWorkspaceServer = false;

			// The domain combo is reloaded from the store, and the host starts as localhost until
			// an existing HostName or RemoteAddress property overrides it.
			_loadDomains();
			m_hostText.setText("localhost");

            // Check for a predefined class identifier and set the server type
            // flag and default port accordingly.
            List prototypesList = m_server.getLogicalServerComponentPrototypes(parent);
            // Searches the logical server component prototypes for the one whose display name
            // equals m_strServerType and reads the default of its ClassIdentifier attribute. That
            // value sets one type flag and the default port, for example the branch setting
            // m_bIsOLAPServer also puts 5451 in the port field; an unrecognised identifier clears
            // the port. bPropertyFound ends the outer loop after the first match.
            for (int i = 0; i < prototypesList.size(); i++) {
               Prototype prototype = (Prototype) prototypesList.get(i);
               String strName = PrototypeUtil.getDisplayString(prototype.getName(), prototype);
               try {
                  List propertiesList = prototype.getPrototypeProperties();
                  boolean bPropertyFound = false;

                  if (strName.equals(m_strServerType)) {
                     for (int j = 0; j < propertiesList.size(); j++) {
                        AbstractProperty property = (AbstractProperty) propertiesList.get(j);
                        if (property instanceof AttributeProperty) {
                           AttributeProperty ap = (AttributeProperty) property;
                           // Only the first ClassIdentifier attribute of the matching prototype
                           // counts; it is kept in m_strClassID, which _buildData later compares
                           // with each SASInstantiation.
                           if (ap.getPropertyName().equals("ClassIdentifier")) {
                              String strClassID = ap.getDefaultValue();
                              if (strClassID.equalsIgnoreCase("440196D4-90F0-11D0-9F41-00A024BB830C")) {
                                 m_bIsWorkspaceServer = true;
                                 m_portText.setText("8591");
                              } else if (strClassID.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c")) {
                                 m_bIsStoredProcessServer = true;
                                 m_portText.setText("8601");
                              } else if (strClassID.equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836")) {
                                 m_bIsMetadataServer = true;
                                 m_portText.setText("8561");
                              } else if (strClassID.equalsIgnoreCase("f3f46472-1e31-11d5-87c2-00c04f38f9f6")) {
                                 m_bIsOLAPServer = true;
                                 m_portText.setText("5451");
                              } else if (strClassID.equalsIgnoreCase("028e4060-d545-11d5-880d-aa0004006d06")) {
                                 m_bIsConnectServer = true;
                                 m_portText.setText("7551");
                              } else if (strClassID.equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb")) {
                                 m_bIsPooledWorkspaceServer = true;
                                 m_portText.setText("8641");
                              } else {
                                 m_portText.setText("");
                              }
                              bPropertyFound = true;
                              m_strClassID = strClassID;
                              break;
                           }
                        }
                     }
                  }
                  if (bPropertyFound) {
                     break;
                  }
               } catch (MdException exc) {
                  MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                  // A metadata error ends the load with false before the properties and XML are
                  // read; a remote error is only logged and the search moves on to the next
                  // prototype.
                  return false;
               } catch (RemoteException exc) {
                  Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
               }
            }

            // The IOM default text is shown for workspace, stored process, metadata, OLAP and
            // pooled workspace servers; a connect server or an unrecognised type gets the plain
            // default text.
            if (!m_bIsWorkspaceServer && !m_bIsStoredProcessServer && !m_bIsMetadataServer && !m_bIsOLAPServer && !m_bIsPooledWorkspaceServer) {
               m_defaultText.setText(bundle.getString(
                     "ServerConfigView.DefaultText.txt"));
            } else {
				m_defaultText.setText(bundle.getString("ServerConfigView.DefaultText.IOM.txt"));
            }

            // Initialize the domain, host and port from the properties of an existing server.
            Hashtable propertiesTable = (Hashtable) parent.getWizardData("Properties");

            // The Properties entry maps each Connection to an array of hashtables, one per
            // property, read through the keys AssociationName, PropertyName, DefaultValue and
            // IsUpdateable; without it the widgets keep the defaults set above.
            if (propertiesTable != null) {
               Enumeration e = propertiesTable.keys();

               while (e.hasMoreElements()) {
                  Object key = e.nextElement();

                  if (key instanceof Connection) {
                     Connection ptConn = (Connection) key;
                     Hashtable[] connTableArray = (Hashtable[]) propertiesTable.get(ptConn);

                     for (int index = 0; index < connTableArray.length; index++) {
                        Hashtable connTable = (Hashtable) connTableArray[index];
                        String strDomain = (String) connTable.get("AssociationName");
                        // A Domain association selects its DefaultValue in the combo; an
                        // IsUpdateable of "1" keeps the combo enabled and any other value disables
                        // it, and the result is saved so onRadioChanged can restore it after a
                        // radio switch.
                        if (strDomain != null && strDomain.equals("Domain")) {
                           Object defaultValue = connTable.get("DefaultValue");
                           if (defaultValue != null) {
                              m_domainChoice.setSelectedItem((Object)defaultValue);
                           }
                           String strUpdateable = (String) connTable.get("IsUpdateable");
                           if (strUpdateable != null) {
                              m_domainChoice.setEnabled(strUpdateable.equals("1"));
                              m_bDomainChoiceState = strUpdateable.equals("1");
                           }
                        }
                        
                        String strHost = (String) connTable.get("PropertyName");
                        // A HostName property sets the host text and its editable state in the
                        // same way, saving the state in m_bHostTextState.
                        if (strHost != null && strHost.equals("HostName")) {
                           String strDefaultValue = (String) connTable.get("DefaultValue");
                           if (strDefaultValue != null) {
                              m_hostText.setText(strDefaultValue);
                           }
                           String strUpdateable = (String) connTable.get("IsUpdateable");
                           if (strUpdateable != null) {
                              m_hostText.setEnabled(strUpdateable.equals("1"));
                              m_bHostTextState = strUpdateable.equals("1");
                           }
                        }
                        String strRemoteAddress = (String) connTable.get("PropertyName");
                        // RemoteAddress feeds the same host field and state as HostName, so
                        // whichever of the two comes later in the array decides the shown host.
                        if (strRemoteAddress != null && strRemoteAddress.equals("RemoteAddress")) {
                           String strDefaultValue = (String) connTable.get("DefaultValue");
                           if (strDefaultValue != null) {
                              m_hostText.setText(strDefaultValue);
                           }
                           String strUpdateable = (String) connTable.get("IsUpdateable");
                           if (strUpdateable != null) {
                              m_hostText.setEnabled(strUpdateable.equals("1"));
                              m_bHostTextState = strUpdateable.equals("1");
                           }
                        }
                        String strPort = (String) connTable.get("PropertyName");
                        // A Port property replaces the class-based default port set in the
                        // prototype loop.
                        if (strPort != null && strPort.equals("Port")) {
                           String strDefaultValue = (String) connTable.get("DefaultValue");
                           if (strDefaultValue != null) {
                              m_portText.setText(strDefaultValue);
                           }
                           String strUpdateable = (String) connTable.get("IsUpdateable");
                           if (strUpdateable != null) {
                              m_portText.setEnabled(strUpdateable.equals("1"));
                              m_bPortTextState = strUpdateable.equals("1");
                           }
                        }
                        try {
                           // After each property entry is read, a Connection with no source is
                           // deleted from its own object store; errors are reported or logged and
                           // the loop goes on.
                           if (ptConn.getSource() == null) {
                              // Delete the Connection that has no source.
                              List objectsToRemoveList = new Vector();
                              objectsToRemoveList.add(ptConn);
                              ((MdObjectStore)((Connection)key).getObjectStore()).removeObjectsFromStore(objectsToRemoveList);
                           }
                        } catch (MdException exc) {
                           MessageUtil.displayMetadataExceptionMessage(exc, "Deleting");
                        } catch (RemoteException exc) {
                           Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
                        }
                     }
                  }
               }
            }

            // _parseXML depends on m_prototype and m_strClassID, both set above, so it has to run
            // after the prototype loop.
            _parseXML(); // load server define xml

            // The panel is emptied and laid out again, and revalidate makes Swing recompute the
            // layout for the updated texts.
            removeAll();
            _layoutWidgets();
            revalidate();
            return false;
         }
      } catch (RemoteException exc) {
         // A remote error anywhere in loading is only logged and the method reports false.
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }
      return false;
   }

   /**
    * Validate the data in the Server Configuration widget.
    * @return <code>true</code> if valid, <code>false</code> otherwise.
    */
   @Override
   public boolean validateData() {
      WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
      boolean bValid = true;

      // Only the Default choice is checked, field by field in the order domain, host, port; the
      // first empty one shows an error naming that field's label and ends validation with false.
      if (m_customRadio.isSelected()) {
		  // as we do not know the UI, have to assume that the first one is OK
		  return bValid;
      } else if (m_domainChoice.getSelectedItem() == null) {
         // The label text is trimmed so the error names the field without surrounding spaces.
         _showErrorMessage(parent, m_domainLabel.getText().trim());
         return (bValid = false);
      } else if (m_hostText.getText().trim().length() == 0) {
		 _showErrorMessage(parent, m_hostLabel.getText().trim());
		 return (bValid = false);
      } else if (m_portText.getText().trim().length() == 0) {
		 _showErrorMessage(parent, m_portLabel.getText().trim());
		 return (bValid = false);
	  }

      // Remove the not yet saved OLAP schemas of the selected server.
      Server server = (Server) parent.getWizardData("Server");
      // Schemas left from an earlier pass are cleared first: each OLAPSchema whose FQID contains
      // '$' is collected with its properties, their property types and stored texts, and its first
      // folder when that folder's FQID also contains '$', then all are deleted in one store call.
      if (server != null)
      {
		try {
			ServerContext scxt = (ServerContext)server.getDeployedComponent();
			List dataPackagesList = scxt.getDataPackages();
			MdObjectStore store = server.getStore();
			List objectsToRemoveList = new Vector();

			for (int dpIndex = 0; dpIndex < dataPackagesList.size(); dpIndex++)
			{
				DeployedDataPackage ddp = (DeployedDataPackage) dataPackagesList.get(dpIndex);
				if (ddp instanceof OLAPSchema && (ddp.getFQID().indexOf('$') != -1))
				{
					objectsToRemoveList.add(ddp);
					List ddpPropList = ddp.getProperties();
					for (int propIndex = 0; propIndex < ddpPropList.size(); propIndex++) {
						Property prop = (Property) ddpPropList.get(propIndex);
						objectsToRemoveList.add(prop);
						PropertyType propType = (PropertyType) prop.getOwningType();
						if (propType != null)
						{
							objectsToRemoveList.add(propType);
							TextStore propTypeText = (TextStore) propType.getStoredConfiguration();
							if (propTypeText != null)
								objectsToRemoveList.add(propTypeText);
						}
					}

					// Let's remove the location Tree folder if it is not a real one.
					List lstParentFolders = ddp.getTrees();
					// Only the schema's first tree is checked as a candidate for deletion.
					if (lstParentFolders.size() > 0) {
						Tree parentFolder = (Tree)lstParentFolders.get(0);
						if (parentFolder.getFQID().indexOf('$') != -1)
							objectsToRemoveList.add(parentFolder);
					}
				}
			}

			store.removeObjectsFromStore(objectsToRemoveList);
		} catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(
			exc.getLocalizedMessage());
		}
      }
      // OLAP section:
      if (m_bIsOLAPServer)
      {
         // For an OLAP server the context ends up with at most one schema: every OLAPSchema is
         // first dropped from its data package list, then a schema with the derived name is reused
         // or a new one is created and added.
         OLAPSchema schema = null;
         try {
			List dataPackagesList = server.getDeployedComponent().getDataPackages();
			for (int dpIndex = 0; dpIndex < dataPackagesList.size(); dpIndex++)
			{
				DeployedDataPackage ddp = (DeployedDataPackage) dataPackagesList.get(dpIndex);
				if (ddp instanceof OLAPSchema)
				{
					dataPackagesList.remove(ddp);
					// The index steps back after a removal so the element shifted into this slot
					// is checked too; with [A, S1, S2], index 1 removes S1, drops to 0, rises to 1
					// again and removes S2.
					dpIndex--;
				}
			}
 	
			// The schema name is formatted from the context's name, and the XMLSELECT search
			// matches schemas whose Name equals it exactly.
			String strSchemaName = bundle.formatString("ServerConfigView.OLAPSchemaName.fmt.txt", server.getDeployedComponent().getName());
            String strOLAPSelect = "<XMLSELECT search=\"*[@Name='" + strSchemaName + "']\" />";
            int flags = 8584;
            List schemaList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
               m_server.getDeployedComponent().getObjectStore(), m_server.getContext(), "OLAPSchema", flags, strOLAPSelect);

			if (schemaList.size() > 0) {
				// The user is asked whether to reuse the existing schema; a return value of 0
				// takes the first match and attaches it, any other answer leaves schema null.
				int returnValue = MessageUtil.displayMessage(
					bundle.formatString("ServerConfigView.OLAPSchemaExistsWarning.fmt.txt",
							  strSchemaName, server.getDeployedComponent().getName()),
					2, 0);
				if (returnValue == 0) {
					schema = (OLAPSchema)schemaList.get(0);
					dataPackagesList.add(schema);
				}
			} else {
				// A new schema is created in the context's own store, with the server context
				// minus its first nine characters as the same trimmed form used when creating
				// other objects here.
				schema = (OLAPSchema) Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore) server.getDeployedComponent().getObjectStore(),
						null, strSchemaName, "OLAPSchema",
						server.getContext().substring(9), null);

				try {
				   // If setting defaults throws OLAPSchemaFolderException, the user chooses a
				   // folder in a modal dialog whose apply, help, cancel and close buttons are
				   // hidden; a return value of 1 adds that folder to the schema's trees.
				   OLAPSchemaWizard.setOLAPSchemaDefaults(schema);
				} catch (OLAPSchemaFolderException e) {
					WAStandardDialog dialog = new WAStandardDialog(parent,
						bundle.getString("ServerConfigView.SelectLocation.Title.txt"));
					OLAPSchemaFolderPanel panel = new OLAPSchemaFolderPanel();
					dialog.setMainPanel(panel);
					dialog.setModal(true);
					dialog.setApplyButtonVisible(false);
					dialog.setHelpButtonVisible(false);
					dialog.setCancelButtonVisible(false);
					dialog.setCloseButtonVisible(false);
					dialog.setVisible(true);
					if (dialog.getReturnValue() == 1)
						schema.getTrees().add(panel.getFolder());
				}

				// The new schema is attached even when no folder was chosen; the folder check
				// below then fails validation.
				dataPackagesList.add(schema);
			}

			// A schema without a folder fails validation. When the user declined to reuse an
			// existing schema, schema is null here and validation fails as well.
			if (schema == null) {
				return bValid = false;
			}
			// A schema with no tree at this point fails validation with a message asking for a
			// location.
			if (schema.getTrees().size() == 0) {
				MessageUtil.displayMessage(
					bundle.getString("ServerConfigView.OLAPSchemaNoLocation.txt"),
					0);
				return bValid = false;
			}
         } catch (MdException exc) {
            // Metadata and remote errors are reported or logged but leave bValid true.
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
         } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
         }
      }

	  return bValid;
   }

   /**
    * Show an error message dialog when data required for a field is missing.
    * @param parent The parent container.
    * @param strFieldName The name of the field.
    */
   protected void _showErrorMessage(Container parent, String strFieldName) {
		// The message and title reuse shared field-required keys; only the field name changes
		// between calls.
		String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsRequired.fmt.txt", strFieldName);
		String strTitle = bundle.getString("Common.RequiredField.txt");
		MessageUtil.displayMessage(strMessage, strTitle, 0);
   }

   /**
    * Return the name of this view.
    */
   public String getViewName() {
      return m_strViewName;
   }

   /**
    * Return a summary of the finished data.
    */
   @Override
   public String createFinishString() {
      // Only the Default choice contributes text: each label followed by its value on a new
      // tab-indented line, such as the host label, newline, tab, localhost, newline. The Custom
      // choice yields an empty string; null is returned only when reading the domain name fails
      // remotely.
      try {
         String strFinish = "";

         if (m_defaultRadio.isSelected()) {
            strFinish += bundle.getString("ServerConfigView.AuthenticationDomain.txt") + "\n\t"  + ((AuthenticationDomain)m_domainChoice.getSelectedItem()).getName() + "\n";
			strFinish += bundle.getString("ServerConfigView.Host.txt") + "\n\t"  + m_hostText.getText().trim() + "\n";
			strFinish += bundle.getString("ServerConfigView.Port.txt") + "\n\t"  + m_portText.getText().trim() + "\n";
          }

         return strFinish;
      } catch (RemoteException exc) {
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }
      return null;
   }

   /**
    * Load the domains for default configuration.
    */
   protected void _loadDomains() {

   	//Load domain choice
   	//get current domains wrt current server
   	m_domainChoice.removeAllItems();
	// The combo is emptied first so repeated calls do not duplicate domains; the query returns the
	// AuthenticationDomain objects of this server's store and context.
	try {
        int flags = 8456;
        m_domainList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_server.getStore(), m_server.getContext(), "AuthenticationDomain", flags, "");
	} catch (MdException exc) {
	  MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
	} catch (RemoteException exc) {
	  Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
	}

	// Domains are added in query order, and adding the first item to an empty combo makes it the
	// selection, so a non-empty list always leaves a domain selected.
	for (int i=0; i<m_domainList.size() ; i++)
	{
	  AuthenticationDomain domain = (AuthenticationDomain) m_domainList.get(i);
	  m_domainChoice.addItem(domain);
	}
   }

   /**
    * Set the enabled condition of the widget based on the radio state.
    */
   public void onRadioChanged() {
	// Default enables every default widget first and then, when the wizard holds Properties,
	// restores the domain, host and port states read from them, so a field marked not updateable
	// stays disabled after switching back from Custom.
	if ( m_defaultRadio.isSelected() ) {
		m_domainLabel.setEnabled(true);
		m_domainChoice.setEnabled(true);
		m_domainButton.setEnabled(true);
		m_hostLabel.setEnabled(true);
		m_portLabel.setEnabled(true);
		m_hostText.setEnabled(true);
		m_portText.setEnabled(true);

		// If they have no server configured we want to make all elements editable.
		WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
		// The Properties lookup needs the view to be inside a WAWizardDialog already.
		Hashtable propertiesTable = (Hashtable) parent.getWizardData("Properties");

		if (propertiesTable != null)
		{
			// Setting the UI to the correct enabled state.
			m_domainChoice.setEnabled(m_bDomainChoiceState);
			m_hostText.setEnabled(m_bHostTextState);
			m_portText.setEnabled(m_bPortTextState);
		}
	} else if ( m_customRadio.isSelected() ) {

		// Custom disables all the default labels and fields; their values stay in place for a
		// later switch back.
		m_domainLabel.setEnabled(false);
		m_domainChoice.setEnabled(false);
		m_domainButton.setEnabled(false);
		m_hostLabel.setEnabled(false);
		m_portLabel.setEnabled(false);
		m_hostText.setEnabled(false);
		m_portText.setEnabled(false);
	}
   }

   /**
    * Define the button actions for adding a new AuthenticationDomain.
    */
   public void onNewDomain() {
   	// A ViewListener is registered before the dialog opens so a domain created by it is reloaded
   	// into the combo and selected; the listener removes itself once it handles that domain, and it
   	// is also removed here when the dialog returns 2.
   	try {
		// Set up a listener to add all new AuthenticationDomains to the combo box.
		ViewListener viewListener = new ViewListener (m_domainChoice, "AuthenticationDomain");
		Workspace.getMdFactory().addMdObjectFactoryListener(viewListener);

        WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();

		// The dialog gets a fresh object store together with this server's context.
		AuthenticationDomainDialog dialog = new AuthenticationDomainDialog(parent, Workspace.getMdFactory().createObjectStore(), m_server.getContext());
		dialog.show();

		if (dialog.getReturnValue() == 2)
		{
			Workspace.getMdFactory().removeMdObjectFactoryListener(viewListener);
		}
		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}

   /**
    * The Root object created by the server configuration wizard.
    */
   public Root getCreatedObject() {
      // Returns m_createdRoot as currently stored.
      return m_createdRoot;
   }

   /**
    * Parse the metadata object definition xml contained in the
    * AssociationProperty.
    */
   protected void _parseXML() {
		// Reads the stored text of the prototype's first association and cuts it to the span from
		// the opening SASInstantiations tag through the end of the closing one. A metadata error
		// returns early; a remote error leaves strXML empty, which skips parsing.
		String strXML = "";
		try {
			m_property = (AssociationProperty) m_prototype.getAssociations().get(0);
			strXML = ((TextStore) m_property.getStoredConfiguration()).getStoredText();
		} catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
			return;
		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}

		// Ensure that the string to start from is valid.
		if (strXML.indexOf("SASInstantiations") != -1) {
			String strStart = "<SASInstantiations>";
			String strEnd = "</SASInstantiations>";

			// Reformat the string so we start at a good point in the xml.
			strXML = strXML.substring(strXML.indexOf(strStart), (strXML.indexOf(strEnd) + strEnd.length()));

			// Parse the string.
			Document doc = null;
			try {
				doc = Workspace.getMdFactory().getOMIUtil().parseXML(strXML);
			} catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				return;
			} catch (RemoteException exc) {
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			}

			// doc stays null after a remote parse error, and then nothing is built.
			if (doc != null) {
				_buildData(doc);
			}
		}
   }

   /**
    * Parses the server definition request XML.
    */
   private void _buildData(Node node) {
		// Walks the DOM from the document down to each SASInstantiation element; only one whose
		// ClassIdentifier attribute equals m_strClassID exactly (case-sensitive, unlike the check
		// in doDataExchange) has its children handed to _buildChildData. Other elements are
		// searched recursively; text and other node types are ignored.
		int nodeType = node.getNodeType();

		switch(nodeType) {
		   case Node.DOCUMENT_NODE: {
			  NodeList children = node.getChildNodes();
			  for(int childIndex = 0; childIndex < children.getLength(); childIndex++) {
				 _buildData(children.item(childIndex));
			  }
		   }
			  break;
		   case Node.ELEMENT_NODE: {
			  if (node.getNodeName().equals("SASInstantiation")) {
				 NamedNodeMap childNodeMap = node.getAttributes();
				 // Each SASInstantiation element reached here must carry a ClassIdentifier
				 // attribute, since the looked-up node is used directly.
				 String strClassID = childNodeMap.getNamedItem("ClassIdentifier").getNodeValue();
				 if (strClassID.equals(m_strClassID)) {
					NodeList serverNodeList = node.getChildNodes();
					for (int j = 0; j < serverNodeList.getLength(); j++) {
					   Node serverChildNode = serverNodeList.item(j);
					   _buildChildData(serverChildNode);
					}
				 }
			  } else {
				 NodeList children = node.getChildNodes();
				 if(children != null) {
					for(int childIndex = 0; childIndex < children.getLength(); childIndex++) {
					   _buildData(children.item(childIndex));
					}
				 }
			  }
		   }
		   break;
		}
   }

   /**
    * Parses the server definition request XML.
    */
   private void _buildChildData(Node node) {
      try {
         // Below one instantiation, finds DefaultConfiguration and CustomConfiguration elements,
         // serialises each and keeps the trimmed text between its opening and closing tags; the
         // serialised text must contain the plain opening tag without attributes. If several
         // elements match, the last one visited wins.
         int nodeType = node.getNodeType();

         switch(nodeType) {
            case Node.DOCUMENT_NODE: {
               NodeList children = node.getChildNodes();
               for(int childIndex = 0; childIndex < children.getLength(); childIndex++) {
                  _buildChildData(children.item(childIndex));
               }
            }
            break;
            case Node.ELEMENT_NODE: {
               if (node.getNodeName().equals("DefaultConfiguration")) {
                  String strStart = "<DefaultConfiguration>";
                  String strEnd = "</DefaultConfiguration>";
                  String strRequest = Workspace.getMdFactory().
                        getUtil().createStringForNode(node);
                  // For "<DefaultConfiguration> <A/> </DefaultConfiguration>" the start index
                  // lands just after the opening tag and the end index at the closing tag, so
                  // trimming yields "<A/>".
                  m_strDefaultRequest = strRequest.substring(
					   strRequest.indexOf(strStart) + strStart.length(),
                                        strRequest.indexOf(strEnd)).trim();
               } else if (node.getNodeName().equals("CustomConfiguration")) {
                  String strStart = "<CustomConfiguration>";
                  String strEnd = "</CustomConfiguration>";
                  String strClassParms = Workspace.getMdFactory().
                        getUtil().createStringForNode(node);
                  m_strConfigClassParms = strClassParms.substring(
					   strClassParms.indexOf(strStart) + strStart.length(),
					   strClassParms.indexOf(strEnd)).trim();
               } else {
                  NodeList children = node.getChildNodes();
                  if (children != null) {
                     for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
                        _buildChildData(children.item(childIndex));
                     }
                  }
               }
            }
            break;
         }
      } catch (RemoteException exc) {
         // A remote error while serialising is logged and the field keeps its previous value.
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }
   }

   /**
    * Modify the metadata request based on the chosen options.
    */
   @Override
   public void onNext() {
      try {
         WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();

         // Default path: build the final request from m_strDefaultRequest, store it as the only
         // MetadataRequestList entry and delete any child server component made on an earlier
         // Custom pass.
         if ( m_defaultRadio.isSelected() ) {
            // The server name is cleaned for XML because it is inserted into the request text.
            String strName = Workspace.getMdFactory().getOMIUtil().cleanStringForXML(m_server.getDeployedComponent().getName());
			String strDomainID = ((AuthenticationDomain)m_domainChoice.getSelectedItem()).getFQID();
            String strHost = m_hostText.getText().trim();
            String strPort = m_portText.getText().trim();
            String strReposID = m_server.getContext();
            String strRequest = m_strDefaultRequest;
            // Looks up an existing Machine whose Name equals the host text; the host goes into the
            // search attribute as typed.
            String strSelect = "<XMLSELECT search=\"@Name='" + strHost + "'\" />";
            int flags = 8584;
            // $Machine stays the machine reference when the lookup and creation both fail.
            String strMachineID = "$Machine";
            try {
               List machineList = Workspace.getMdFactory().getOMIUtil().
                  getMetadataObjectsSubset(m_server.getStore(), m_server.getContext(), "Machine", flags, strSelect);

               // m_prevMachine is the machine created on an earlier pass; a '$' in its FQID marks
               // it as not yet saved, so it is deleted before a lookup result or a new machine
               // takes its place.
               if (m_prevMachine != null && m_prevMachine.getFQID().indexOf('$') != -1) {
                  // Removing a newly-added Machine if it was not linked to anything and the Server definition request is being regenerated.
				  List objectsToRemoveList = new Vector();
				  objectsToRemoveList.add(m_prevMachine);
			      ((MdObjectStore)m_prevMachine.getObjectStore()).removeObjectsFromStore(objectsToRemoveList);
               }

               // An existing machine's FQID is used and every Machine element with an Id attribute
               // is removed from the request so no second machine is defined; otherwise a new
               // Machine named after the host is created and remembered for the next pass.
               if (!machineList.isEmpty()) {
				  strMachineID = ((Machine)machineList.get(0)).getFQID();

				  // When an existing Machine is found, we do not want to add another instance of one to the Server definition request.
				  Document doc = Workspace.getMdFactory().getOMIUtil().parseXML(strRequest);
				  _removeMachineNode(doc);
				  strRequest = Workspace.getMdFactory().getUtil().createStringForNode(doc);
               } else {
				  Machine machine = (Machine)Workspace.getMdFactory().createComplexMetadataObject(m_server.getStore(),
																												null,
																												strHost,
																												"Machine",
																												m_server.getContext().substring(9),
																												null);
				  strMachineID = machine.getFQID();
				  m_prevMachine = machine;
               }
            } catch (MdException exc) {
               MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
            } catch (RemoteException exc) {
               Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }

            // replace resource keys with their display strings
            String transKey = ".xmlKey";

            // Each quoted value containing .xmlKey is treated as a resource key: the key is the
            // text between the quotes around the first match, its display string replaces every
            // occurrence of the key, and the loop repeats until no .xmlKey remains. For example
            // Desc="Srv.xmlKey" becomes Desc="" with the display text between the quotes.
            while (strRequest.indexOf(transKey) != -1) {
                int keyIndex = strRequest.indexOf(transKey);
                int beginKey = strRequest.lastIndexOf("\"", keyIndex);
                int endKey = strRequest.indexOf("\"", keyIndex);
                String key = strRequest.substring(beginKey+1,endKey);
                String value = PrototypeUtil.getDisplayString(key);

				// Replace missing resource markup with an error string
			    if (value.indexOf("Missing resource") != -1)
					value = "Error! Missing Resource";

                // Every occurrence is replaced, not only the one found first, so repeated keys
                // need a single lookup.
                while (strRequest.indexOf(key) != -1) {
					int index = strRequest.indexOf(key);
			        strRequest = strRequest.substring(0, index)
				                  + value
				                  + strRequest.substring(index + key.length());
				}
            }

            // replace tokens in request
            String[][] strReplaceArray = { { "_Name_", strName },
                                           { "_DomainID_", strDomainID },
                                           { "_MachineID_", strMachineID },
                                           { "_Host_", strHost },
                                           { "_Port_", strPort },
                                           { "_ReposID_", strReposID },
                                           { "_ReposID8_", strReposID.substring(9) }
                                          };

            // Every occurrence of each token is replaced, in array order; _ReposID8_ takes the
            // context minus its first nine characters, so a context of twelve characters yields
            // the last three. For instance _Port_ with 8591 in the port field becomes 8591.
            for (int i = 0; i < strReplaceArray.length; i++) {
               String[] myStr = strReplaceArray[i];
               String replString = myStr[0];
               String replaceWithString = myStr[1];
               while (strRequest.indexOf(replString) != -1) {
		    		  int index = strRequest.indexOf(replString);
				      strRequest = strRequest.substring(0, index)
					      		+ replaceWithString
				                  + strRequest.substring(index + replString.length());
               }
            }

            // The list is cleared and then holds just this request, so pressing Next again
            // replaces rather than adds; a new Vector is made when none exists, and a stored list
            // must be a Vector for the clear to work.
            List requestList = (List) parent.getWizardData("MetadataRequestList");
            if (requestList == null) {
               requestList = new Vector();
            }
            ((Vector)requestList).removeAllElements();
            requestList.add(strRequest);
            parent.replaceWizardData("MetadataRequestList", requestList);

			// Removing the deployedComponent that was created previously in case if the custom tab was chosen before.
			Server childServer = (Server) parent.getWizardData("ChildServer");

			// The child's component is deleted together with its properties, property types and
			// stored texts, its source connections with theirs, its init processes with theirs,
			// and its service types, all in one store call.
			if (childServer != null)
			{
				try {
					MdObjectStore store = childServer.getStore();
					ServerComponent sc = (ServerComponent) childServer.getDeployedComponent();

					List objectsToRemoveList = new Vector();
					objectsToRemoveList.add(sc);
					List propList = (List) sc.getProperties();

					for (int propIndex = 0; propIndex < propList.size(); propIndex++) {
						Property prop = (Property) propList.get(propIndex);
						objectsToRemoveList.add(prop);
						PropertyType propType = (PropertyType) prop.getOwningType();
						if (propType != null)
						{
							objectsToRemoveList.add(propType);
							TextStore propTypeText = (TextStore) propType.getStoredConfiguration();
							if (propTypeText != null)
								objectsToRemoveList.add(propTypeText);
						}
					}

					List scConnList = (List) sc.getSourceConnections();
					for (int connIndex = 0; connIndex < scConnList.size(); connIndex++) {
						Connection scConn = (Connection) scConnList.get(connIndex);
						objectsToRemoveList.add(scConn);
						List connPropList = (List) scConn.getProperties();
						for (int propIndex = 0; propIndex < connPropList.size(); propIndex++) {
							Property prop = (Property) connPropList.get(propIndex);
							objectsToRemoveList.add(prop);
							PropertyType propType = (PropertyType) prop.getOwningType();
							if (propType != null)
							{
								objectsToRemoveList.add(propType);
								TextStore propTypeText = (TextStore) propType.getStoredConfiguration();
								if (propTypeText != null)
									objectsToRemoveList.add(propTypeText);
							}
						}
					}

					List scInitList = (List) sc.getInitProcesses();
					for (int initIndex = 0; initIndex < scInitList.size(); initIndex++) {
						Transformation scTransform = (Transformation) scInitList.get(initIndex);
						objectsToRemoveList.add(scTransform);
						List tranPropList = (List) scTransform.getProperties();

						for (int propIndex = 0; propIndex < tranPropList.size(); propIndex++) {
							Property prop = (Property) tranPropList.get(propIndex);
							objectsToRemoveList.add(prop);
							PropertyType propType = (PropertyType) prop.getOwningType();
							if (propType != null)
							{
								objectsToRemoveList.add(propType);
								TextStore propTypeText = (TextStore) propType.getStoredConfiguration();
								if (propTypeText != null)
									objectsToRemoveList.add(propTypeText);
							}
						}
					}

					List scServiceTypesList = (List) sc.getServiceTypes();
					for (int sTypeIndex = 0; sTypeIndex < scServiceTypesList.size(); sTypeIndex++) {
						ServiceType sType = (ServiceType) scServiceTypesList.get(sTypeIndex);
						objectsToRemoveList.add(sType);
					}

					store.removeObjectsFromStore(objectsToRemoveList);
				} catch (MdException exc) {
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				} catch (RemoteException exc) {
					Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
				}
			}

			// Default ends in the NEXT condition; the Custom branch sets CUSTOM instead.
			setConditionState("NEXT");
         }
         if ( m_customRadio.isSelected() ) {
		// Custom path: reuse the child server, but when its component's FQID is among the store's
		// deleted objects, because a Default pass removed it, create a fresh ServerComponent and
		// attach it.
		Server childServer = (Server) parent.getWizardData("ChildServer");
		if ( childServer != null ) {
			MdObjectStore store = childServer.getStore();
			ServerComponent sc = (ServerComponent) childServer.getDeployedComponent();

			Map deletedObjectsMap = store.getDeletedObjects();

			if ( deletedObjectsMap.containsKey(sc.getFQID()) ) {
				sc = (ServerComponent) Workspace.getMdFactory().
				   createComplexMetadataObject(store, null,
				   bundle.getString("Server.ServerIdentifierName.Server.txt"), "ServerComponent",
				   childServer.getContext().substring(9), null);
				childServer.setDeployedComponent(sc);
			}
		}
            // only set the child server component name here when using
            //  the Custom tab as the default name will get set
            //  during the onNext of the Default tab otherwise
            //
            Server server = (Server) parent.getWizardData("Server");
            // The child component is renamed to the server's name, a dash and the prototype's
            // display name, giving "<server name> - <type name>".
            Prototype prototype = (Prototype) parent.getWizardData("DeployedComponentPrototype");
            childServer.getDeployedComponent().setName(server.getDeployedComponent().getName() + " - " + PrototypeUtil.getDisplayString(prototype.getName(), prototype), 1);

            // Let's remove the $OLAPSchema from the new server.
			try {
				// Removes '$' OLAP schemas with their properties, property types and stored texts,
				// as validateData does, but without touching their folders.
				ServerContext scxt = (ServerContext)server.getDeployedComponent();
				MdObjectStore store = server.getStore();
				List objectsToRemoveList = new Vector();

				List dataPackagesList = scxt.getDataPackages();
				for (int dpIndex = 0; dpIndex < dataPackagesList.size(); dpIndex++)
				{
					DeployedDataPackage ddp = (DeployedDataPackage) dataPackagesList.get(dpIndex);
					if (ddp instanceof OLAPSchema && (ddp.getFQID().indexOf('$') != -1))
					{
						objectsToRemoveList.add(ddp);
						List ddpPropList = ddp.getProperties();
						for (int propIndex = 0; propIndex < ddpPropList.size(); propIndex++) {
							Property prop = (Property) ddpPropList.get(propIndex);
							objectsToRemoveList.add(prop);
							PropertyType propType = (PropertyType) prop.getOwningType();
							if (propType != null)
							{
								objectsToRemoveList.add(propType);
								TextStore propTypeText = (TextStore) propType.getStoredConfiguration();
								if (propTypeText != null)
									objectsToRemoveList.add(propTypeText);
							}
						}
					}
				}

				store.removeObjectsFromStore(objectsToRemoveList);
			} catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			} catch (RemoteException exc) {
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			}

            // The possibly new child server is written back to the wizard.
            parent.replaceWizardData("ChildServer", childServer);

            // Removing the metadata request list that was created previously in case if the default tab was chosen before.
            List requestList = (List) parent.getWizardData("MetadataRequestList");

            // A request from an earlier Default pass is emptied so only the custom definition
            // remains.
            if (requestList != null) {
				((Vector)requestList).removeAllElements();
				parent.replaceWizardData("MetadataRequestList", requestList);
            }

            setConditionState("CUSTOM");
         }
      } catch(RemoteException exc) {
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }
   }

   /**
    * Remove the Metadata request if the user creates a default server in the Server Tab and then goes back and creates a custom server in the Custom Tab.
    */
   @Override
   public void onBack() {
      // Drops only the last request, undoing the single entry onNext stores; the list is written
      // back even when it is empty.
      WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();

      List requestList = (List) parent.getWizardData("MetadataRequestList");
      if (requestList != null && requestList.size() > 0) {
         requestList.remove(requestList.size()-1);
      }
      if (requestList != null) {
         parent.replaceWizardData("MetadataRequestList", requestList);
      }
   }

   /**
    * Removes the machine entity from the input node.
    */
   private void _removeMachineNode(Node node) {
		// Recursively deletes Machine elements that carry an Id attribute; once one is removed its
		// subtree is not visited. A Machine without Id is searched further for nested Machine
		// elements.
		int nodeType = node.getNodeType();

		switch(nodeType) {
			case Node.DOCUMENT_NODE:
				NodeList children = node.getChildNodes();
				for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
					_removeMachineNode(children.item(childIndex));
				}
				break;
		   case Node.ELEMENT_NODE: {
				if (node.getNodeName().equals("Machine")) {
					NamedNodeMap childNodeMap = node.getAttributes();
					Node idNode = childNodeMap.getNamedItem("Id");
					if (idNode != null)
					{
						node.getParentNode().removeChild(node);
						return;
					}

					children = node.getChildNodes();
					if (children != null) {
						for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
							_removeMachineNode(children.item(childIndex));
						}
					}
		        } else {
					children = node.getChildNodes();
					if(children != null) {
						for(int childIndex = 0; childIndex < children.getLength(); childIndex++) {
							_removeMachineNode(children.item(childIndex));
						}
					}
				}
		   }
		   break;
		}
   }

  	/**
  	 * Selects Custom and locks the default controls while their labels stay enabled; setSelected
  	 * fires no action event, so onRadioChanged does not run and undo these settings.
  	 */
  	private void disableBasicWidgets() {
  		m_defaultRadio.setEnabled(false);
  		m_domainChoice.setEnabled(false);
  		m_domainButton.setEnabled(false);
  		m_hostText.setEnabled(false);
  		m_hostText.setEditable(false);
  		m_portText.setEnabled(false);
  		m_portText.setEditable(false);
  		m_customRadio.setSelected(true);
  	}

   /**
    * Creates every widget before any layout; both radios share a ButtonGroup so only one stays
    * selected, and each calls onRadioChanged when clicked. Default starts selected.
    */
   protected void _initialize() {
      setHelpProduct("newserver");
      setHelpTopic("servwiz_4a_sas");

      m_defaultRadio = new JRadioButton(bundle.getString(
         "ServerConfigView.Default.txt"));
      m_defaultRadio.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent evt) {
            onRadioChanged();
         }
      });
      m_defaultRadio.setSelected(true);
      // The text is set again through MnemonicModel so the button gets a mnemonic from the
      // resource string.
      MnemonicModel.setButtonTextAndMnemonic(m_defaultRadio, bundle.getString(
         "ServerConfigView.Default.txt"));
      m_defaultRadio.setToolTipText(bundle.getString("ServerConfigView.DefaultTooltip"));

      m_customRadio = new JRadioButton(bundle.getString(
         "ServerConfigView.Custom.txt"));
      m_customRadio.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent evt) {
            onRadioChanged();
         }
      });
      m_customRadio.setSelected(false);
      MnemonicModel.setButtonTextAndMnemonic(m_customRadio, bundle.getString(
         "ServerConfigView.Custom.txt"));
      m_customRadio.setToolTipText(bundle.getString("ServerConfigView.CustomTooltip"));

      ButtonGroup buttonGroup = new ButtonGroup();
      buttonGroup.add(m_defaultRadio);
      buttonGroup.add(m_customRadio);

      m_defaultText = new WATextArea(bundle.getString(
         "ServerConfigView.DefaultText.IOM.txt"));
      // The description areas act as labels: not editable, wrapped on words, with no border and
      // the panel's background.
      m_defaultText.setEditable(false);
      m_defaultText.setLineWrap(true);
      m_defaultText.setWrapStyleWord(true);
      m_defaultText.setBorder(null);
      m_defaultText.setBackground(getBackground());

      m_customText = new WATextArea(bundle.getString(
         "ServerConfigView.CustomText.txt"));
      m_customText.setEditable(false);
      m_customText.setLineWrap(true);
      m_customText.setWrapStyleWord(true);
      m_customText.setBorder(null);
      m_customText.setBackground(getBackground());

      m_domainLabel = new JLabel(
         bundle.getString("ServerConfigView.AuthenticationDomain.txt"));

      m_domainChoice = new JComboBox();

      //create new Domain
      m_domainButton = new JButton();
      // The New button opens onNewDomain; its narrow margin keeps it small beside the combo.
      MnemonicModel.setButtonTextAndMnemonic(m_domainButton, bundle.getString("Common.New....txt"));
      m_domainButton.setMargin(new Insets(0,4,0,4));
      m_domainButton.addActionListener(new ActionListener() {
	  	public void actionPerformed(ActionEvent evt) { onNewDomain(); }
      });

      m_hostLabel = new JLabel(bundle.getString("ServerConfigView.Host.txt"));
      // Host and port fields ask for fifteen columns of preferred width.
      m_hostText = new JTextField(15);

      m_portLabel = new JLabel(bundle.getString("ServerConfigView.Port.txt"));
      m_portText = new JTextField(15);
   }

   /**
    * arrange the widgets
    */
   protected void _layoutWidgets() {
      // Rows from the top: Default radio with its text, domain label with combo and New button,
      // host, port, Custom radio with its text, then a filler. Labels sit in column 1 under the
      // description, fields in column 2.
      GridBagLayout gridBagLayout = new GridBagLayout();
      setLayout(gridBagLayout);

      int gridy = 0;
      GridBagConstraints gbc = new GridBagConstraints();

      // default configuration

      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.insets = new Insets(0, 0, 0, 0);
      gridBagLayout.setConstraints(m_defaultRadio, gbc);
      add(m_defaultRadio);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 5, 0, 0);
      gridBagLayout.setConstraints(m_defaultText, gbc);
      add(m_defaultText);

      gridy++;

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 5, 0, 0);
      gridBagLayout.setConstraints(m_domainLabel, gbc);
      add(m_domainLabel);

      gbc = new GridBagConstraints();
      gbc.gridx = 2;
      gbc.gridy = gridy;
      gbc.weightx = 1;
      // RELATIVE lets the combo stretch while leaving the last column to the New button.
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_domainChoice, gbc);
      add(m_domainChoice);

      gbc = new GridBagConstraints();
      gbc.gridx = 3;
      gbc.gridy = gridy;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_domainButton, gbc);
      add(m_domainButton);

      gridy++;
      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 5, 0, 0);
      gridBagLayout.setConstraints(m_hostLabel, gbc);
      add(m_hostLabel);

      gbc = new GridBagConstraints();
      gbc.gridx = 2;
      gbc.gridy = gridy;
      gbc.weightx = 1;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_hostText, gbc);
      add(m_hostText);

      gridy++;
      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 5, 0, 0);
      gridBagLayout.setConstraints(m_portLabel, gbc);
      add(m_portLabel);

      gbc = new GridBagConstraints();
      gbc.gridx = 2;
      gbc.gridy = gridy;
      gbc.weightx = 1;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_portText, gbc);
      add(m_portText);

      gridy++;
      // custom configuration

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.insets = new Insets(12, 0, 0, 0);
      gridBagLayout.setConstraints(m_customRadio, gbc);
      add(m_customRadio);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 5, 0, 0);
      gridBagLayout.setConstraints(m_customText, gbc);
      add(m_customText);

      gridy++;

      // eaters

      JPanel eaterPanel = new JPanel();
      // The filler takes all spare width and height so the rows stay packed at the top of the tab.
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.weightx = 1;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(0, 0, 0, 0);
      gridBagLayout.setConstraints(eaterPanel, gbc);
      add(eaterPanel);
   }

   /**
    * the panel for selecting the folder for OLAPSchema location.
    */
   private class OLAPSchemaFolderPanel extends WAPanel {
      /**
       * Set only by onBrowse when a folder is chosen; null until then.
       */
      private Tree m_folder;
      private WATextArea m_txtTitle;
      private JLabel m_lblLocation;
      private WATextField m_txtLocation;
      private JButton m_btnBrowse;

      private static final long serialVersionUID = 4481746432723595816L;


      /**
       * Creates an OLAP schema's default folder location panel.
       */
      public OLAPSchemaFolderPanel() {
             // Widgets are created before layout, as in the outer view.
             super();
             initialize();
             layoutWidgets();
      }

		 /**
		  * Returns the selected folder. Returns null if no folder has been selected.
		  */
		 public Tree getFolder() {
			return m_folder;
		 }
	    
		 /**
		  * Validates the user's entries.
		  */
		 public boolean validateData()
		 {
			// A folder is required and the current user must have write permission on it; the
			// security connection is closed after the check whenever it was opened. Metadata or
			// remote errors fail validation with a message and a log entry.
			boolean bValid = true;
			if (getFolder() == null)
			{
				MessageUtil.displayMessage(ServerConfigView.bundle.getString("ServerConfigView.OLAPSchemaFolderPanel.SelectLocation.txt"), 0);
				bValid = false;
			}
			else
			{
	            try {
		            ISecurity iSec = SecurityUtil.makeISecurityConnection(Workspace.getMdFactory());
                    bValid = SecurityUtil.isFolderWriteAuthorized(iSec, getFolder().getFQID());
					if (!bValid)
					{
						MessageUtil.displayMessage(ServerConfigView.bundle.getString("ServerConfigView.OLAPSchemaFolderPanel.NoWritePermission.txt"), 0);
					}
					if (iSec != null)
						SecurityUtil.closeISecurityConnection(Workspace.getMdFactory(), iSec);
				} catch (MdException exc) {
					bValid = false;
  					MessageUtil.displayMessage(exc.getLocalizedMessage(), 0);
					Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
				} catch (RemoteException exc) {
					bValid = false;
  					MessageUtil.displayMessage(exc.getLocalizedMessage(), 0);
					Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
				}
			}

			return bValid;
		 }

	    /**
	     * Prompts for a folder and shows its path in the location field.
	     */
	    void onBrowse() {
			// Browsing starts at the current folder's path when one exists; a null result from the
			// prompt keeps the earlier choice.
			try {
				// Start browsing at the currently selected folder
				String strInitialPath = null;
				if (m_folder != null)
					strInitialPath = getPath(m_folder);

				Tree folder = (Tree)WsMetadataUtil.promptForFolder(strInitialPath, false);
				if (folder != null) {
					m_folder = folder;
					// Set the textfield to display the selected folder path
					m_txtLocation.setText(getPath(m_folder));
				}
			} catch (MdException exc) {
				MessageUtil.displayMessage(exc.getLocalizedMessage(), 0);
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			} catch (RemoteException exc) {
				MessageUtil.displayMessage(exc.getLocalizedMessage(), 0);
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			} 
	    }

	    /**
	     * Fills the folder's parent chain through a template query, then prefixes each parent's
	     * name to build an absolute path; a folder C under B under A gives /A/B/C, and a null
	     * folder gives an empty string.
	     */
	    private String getPath(Tree folder) throws MdException, RemoteException
	    {
			if (folder == null)
				return "";

			// Filling the folder object with the parent object
			String template = "<Templates><Tree Name=\"\"><ParentTree/></Tree></Templates>";
			int flags = 8460;
			Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(folder, null, null, template, flags);

			// Generating folder path
			Tree element = folder;
			String location = element.getName();
			// The loop stops at the first tree with no parent, which becomes the first path
			// segment.
			while (element.getParentTree() != null)
			{
				element = element.getParentTree();
				location = element.getName() + "/" + location;
			}
			location = "/" + location;
			return location;
	    }

		 /**
		  * Initializes this panel.
		  */
		 public void initialize() {
			// The location field is read-only so the folder can only be changed through Browse.
			m_txtTitle = new WATextArea(ServerConfigView.bundle.getString("ServerConfigView.OLAPSchemaFolderPanel.Title.txt"));
			m_txtTitle.setBehavior(1);
			m_txtTitle.setLineWrap(true);
			m_txtTitle.setWrapStyleWord(true);
	            
			m_lblLocation = new JLabel(ServerConfigView.bundle.getString("ServerConfigView.OLAPSchemaFolderPanel.Location.txt"));
			m_lblLocation.getAccessibleContext().setAccessibleName(ServerConfigView.bundle.getString("ServerConfigView.OLAPSchemaFolderPanel.Location.notrans"));
			m_txtLocation = new WATextField(20);
			m_txtLocation.setEditable(false);
			m_txtLocation.getAccessibleContext().setAccessibleName(ServerConfigView.bundle.getString("ServerConfigView.OLAPSchemaFolderPanel.Location.notrans"));
			m_btnBrowse = new JButton(ServerConfigView.bundle.getString("Common.Browse....txt"));
			m_btnBrowse.getAccessibleContext().setAccessibleName(ServerConfigView.bundle.getString("Common.Browse....notrans"));
			m_btnBrowse.setMargin(new Insets(0,4,0,4));
			m_btnBrowse.addActionListener(
	    					new ActionListener() { 
	                                        public void actionPerformed(ActionEvent evt) { 
	    										OLAPSchemaFolderPanel.this.onBrowse(); 
	    									}
	    					});
		 }

		 /**
		  * Lays out the widgets on this panel.
		  */
		 public void layoutWidgets() {
			// arrange the existing stuff
			GridBagLayout gridBagLayout = new GridBagLayout();
			// The title spans all columns; the label, stretching location field and Browse button
			// share the second row.
			setLayout(gridBagLayout);

			int gridy = 0;
			GridBagConstraints gbc = new GridBagConstraints();

			gbc.gridx = 0;
			gbc.gridy = gridy;
			gbc.insets = new Insets(12, 12, 0, 12);
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gridBagLayout.setConstraints(m_txtTitle, gbc);
			add(m_txtTitle);
            
			gridy++;            
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = gridy;
			gbc.insets = new Insets(12, 12, 12, 0);
			gridBagLayout.setConstraints(m_lblLocation, gbc);
			add(m_lblLocation);            
            
			gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = gridy;
			gbc.insets = new Insets(12, 12, 12, 0);
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gridBagLayout.setConstraints(m_txtLocation, gbc);
			add(m_txtLocation);            
            
			gbc = new GridBagConstraints();
			gbc.gridx = 2;
			gbc.gridy = gridy;
			gbc.insets = new Insets(12, 12, 12, 12);
			gridBagLayout.setConstraints(m_btnBrowse, gbc);
			add(m_btnBrowse);            
		}
   }

   /**
    * Listens for newly created metadata objects of the given type, reloads
    * the combo box with the objects of that type and selects the new one.
    */
   protected class ViewListener implements MdObjectFactoryListener {
      /**
       * The combo to refill, which may be null; the type name filters which created objects count.
       */
      protected JComboBox m_choice;
      protected String m_strMetadataType;

      public ViewListener (JComboBox choice, String strMetadataType) {
         m_choice = choice;
         m_strMetadataType = strMetadataType;
      }

      /**
       * A single created ID is wrapped in a one-item list so both notifications share _onCreate.
       */
      public void MdObjectCreated(MdEvent event, String strID) {
		 ArrayList list = new ArrayList(1);
		 list.add(strID);
         _onCreate(list);
      }

      public void MdObjectsCreated(MdEvent event, List idList) {
		 _onCreate(idList);
      }

      /**
       * Deletions are ignored; the combo is only refreshed on creation.
       */
      public void MdObjectDeleted(MdEvent event, String strID) {
      }

      /**
       * For each created ID of the wanted type, reloads the combo from the outer view's store and
       * context and selects the entry with that FQID; items after the match are not added because
       * the loop breaks there. Once a match is found the listener unregisters itself, so it
       * handles one creation.
       */
      protected void _onCreate(List idList) {
         try {
            boolean bProcessed = false;
            for (int i = 0; i < idList.size(); i++) {
               String strID = (String) idList.get(i);
               CMetadata meta = Workspace.getMdFactory().getObject(strID);

               // Skip objects that are not of the expected metadata type.
               if (!meta.getCMetadataType().equals(m_strMetadataType)) {
                  continue;
               }

               Root root = (Root)meta;
               List itemsList = null;

               if (m_choice != null)
                  m_choice.removeAllItems();

               int flags = 8456;
               try {
                  itemsList = Workspace.getMdFactory().getOMIUtil().
                     getMetadataObjectsSubset(m_server.getStore(), m_server.getContext(), m_strMetadataType, flags, "");
               } catch (MdException exc) {
                  MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
                  // A metadata error returns at once, leaving the listener registered for later
                  // events.
                  return;
               } catch (RemoteException exc) {
                  Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
               }

               for (int j = 0; itemsList != null && j < itemsList.size(); j++) {

                  Root itemRoot = (Root) itemsList.get(j);

                  if (m_choice != null)
                     m_choice.addItem(itemRoot);

                  if (itemRoot.getFQID().equals(root.getFQID())) {
                     if (m_choice != null)
                        m_choice.setSelectedItem(itemRoot);
                     bProcessed = true;
                     break;
                  }
               }
            }
            // Without a match the listener stays registered, and the combo keeps whatever the last
            // reload put in it.
            if (bProcessed)
               Workspace.getMdFactory().removeMdObjectFactoryListener(this);

         } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
         }
      }
   }
}
