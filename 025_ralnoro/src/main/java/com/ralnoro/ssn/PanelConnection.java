package com.ralnoro.ssn;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.SasPasswordString;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Properties;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * This class includes the methods and data required to implement the panel
 * that contains the metadata server connection widgets.
 * 
 */
public class PanelConnection implements WizardPanelIface
{
  // Strings from the resource bundle
  private SSNResource bundle = new SSNResource(PanelConnection.class);
  
  // All of the widgets on the panel go onto this JPanel.
  // Using a GridBagLayout on this panel.
  private JPanel m_panel = new JPanel(new GridBagLayout());
  
  private JLabel      m_hostLabel = null;
  private KitTextField m_hostField = null;
  private JLabel      m_portLabel = null;
  private KitTextField m_portField = null;
  private JLabel      m_userLabel = null;
  private KitTextField m_userField = null;
  private JLabel      m_passwordLabel = null;
  private JPasswordField m_passwordField = null;

  private boolean m_panelLoaded = false;
  private String m_previousConfigDir = "";

  private String m_responseHost = null;
  private String m_responsePort = null;
  private String m_responseUser = null;

  public PanelConnection()
  {
    initialize();
    layoutWidgets();
  }
  
  /**
   * Implementation of the PanelIface interface.
   * 
   * This method returns the JPanel that contains the widgets.
   */
  public JPanel
  getPanel()
  {
    return m_panel;
  }

  /**
   * Implementation of the PanelIface interface.
   * 
   * This method returns the text that is displayed as a header
   * above the panel title.
   */
  public String
  getHeader()
  {
    return bundle.getString("PanelConnection.Header.txt");
  }

  /**
   * Implementation of the PanelIface interface.
   * 
   * This method returns the text that is displayed as a description
   * of the panel title.

   * A return value of null will result in nothing being displayed as
   * the panel description.
   */
  public String
  getHeaderDesc()
  {
    return bundle.getString("PanelConnection.HeaderDesc.txt");
  }

  /**
   * Implementation of the WizardPanelIface interface.
   * 
   * This method returns a flag indicating whether the data input on this
   * panel is valid.  This method is called for each panel as the user
   * attempts to leave the panel.
   */
  public boolean
  validateData()
  {
    boolean valid = true;
    String host = null;
    String port = null;
    String user = null;
    String password = null;
    String errMsg = null;
    JComponent focusObj = null;

    // Validate data for the panel: required fields must be present
    // and a connection to the server must succeed.

    host = m_hostField.getText().trim();
    m_hostField.setText(host);

    port = m_portField.getText().trim();
    m_portField.setText(port);

    user = m_userField.getText().trim();
    m_userField.setText(user);
    
    password = String.valueOf(m_passwordField.getPassword());

    try {
      // The password is encoded before it is tested and stored, so testConnection and
      // Globals.g_cmtConnectPassword receive the encoded form, never the typed text. If encoding
      // throws, the plain text is still passed on.
      password = SasPasswordString.encode("sas002", password);
    } catch (Exception e) {
      Logging.logStackTrace(e);
    }

    // In quiet mode no dialog is possible, so a missing value is logged against its response-file
    // key and no focus target is set.
    if (host.length() == 0)
    {
      valid = false;
      if (Globals.g_quietMode) {
        Wizard.logResponseMissing(getHeader(), "CONNECT_HOST");
      } else {
        focusObj = m_hostField;
        errMsg = bundle.messageString("Common.Error.RequiredField.txt",
                bundle.getString("PanelConnection.HostFieldName.txt"));
      }
    }

    // Each check runs only while everything before it passed, so at most one required-field
    // message is shown and focus moves to the first empty field in host, port, user order.
    if (valid && (port.length() == 0))
    {
      valid = false;
      if (Globals.g_quietMode) {
        Wizard.logResponseMissing(getHeader(), "CONNECT_PORT");
      } else {
        focusObj = m_portField;
        errMsg = bundle.messageString("Common.Error.RequiredField.txt",
                bundle.getString("PanelConnection.PortFieldName.txt"));
      }
    }

    if (valid && (user.length() == 0))
    {
      valid = false;
      if (Globals.g_quietMode) {
        Wizard.logResponseMissing(getHeader(), "CONNECT_USER");
      } else {
        focusObj = m_userField;
        errMsg = bundle.messageString("Common.Error.RequiredField.txt",
                bundle.getString("PanelConnection.UserFieldName.txt"));
      }
    }

    if (valid) {
      // This runs only when host, port and user are all non-empty. A failed connection in quiet
      // mode is not logged here, so the caller sees only the false result.
      if (!MetadataAccess.testConnection(host, port, user, password)) {
        valid = false;
        if (!Globals.g_quietMode) {
          focusObj = m_hostField;
          errMsg = bundle.getString("PanelConnection.UnableToConnectMsg.txt");
        }
      }
    }

    if (valid) {
      // save off connect information
      Globals.g_cmtConnectHost = host;
      Globals.g_cmtConnectPort = port;
      Globals.g_cmtConnectUser = user;
      Globals.g_cmtConnectPassword = password;

      // Owners and defaults are rebuilt from scratch whenever the connection succeeds, so the
      // properties calculated next reflect the new server and not a previous attempt.
      Globals.g_propertyOwners = new HashMap();
      Globals.g_configDefaults = new ConfigureDefaults();

      Globals.g_configData.calculateProperties();

    } else if (!Globals.g_quietMode) {
      // errMsg and focusObj are both null when quiet mode was on, so nothing is shown in that
      // case.
      if (errMsg != null) {
        CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(),
            errMsg,
            bundle.getString("Common.Warning.txt"),
            JOptionPane.WARNING_MESSAGE);
      }
      if (focusObj != null) {
        focusObj.requestFocus();
      }
    }
    
    return valid;
  }

  /**
   * Implementation of the WizardPanelIface interface.
   * 
   * This method returns a flag indicating whether the panel will be
   * displayed to the user to collect data.  A return value of false
   * will result in the panel being skipped.
   */
  public boolean
  displayPanel()
  {
    return true;
  }

  /**
   * Implementation of the WizardPanelIface interface.
   * 
   * This method returns the panel ID of the next panel to display in the
   * wizard session.
   * 
   * Panels that are the last in one path of a wizard branching structure
   * can have a return value of null, which will result in the wizard
   * navigating back to the next panel in the wizard structure.
   */
  public String
  getNextPanelID()
  {
    String panelID = null;

    // Any task value other than 0, 1 or 2 returns null, which sends the wizard back to the next
    // panel in its structure.
    if (Globals.g_cmtTask == 0) {
      panelID = "selectusers";
    } else if (Globals.g_cmtTask == 1 ||
               Globals.g_cmtTask == 2) {
      panelID = "selectinstances";
    }
    
    return panelID;
  }

  /**
   * Implementation of the WizardPanelIface interface.
   * 
   * This method is invoked by the wizard whenever a new panel is about to be
   * shown, but before it is shown or its heading is painted.
   * 
   * @param wizardFramework - the Wizard class.
   */
  public void
  preShowUpdates(Wizard wizardFramework)
  {
    // The reload happens only when the configuration directory is set and differs from the last
    // one used. Returning to the panel with the same directory keeps whatever the user typed.
    if (Globals.g_cmtConfigDir != null &&
        !m_previousConfigDir.equals(Globals.g_cmtConfigDir)) {
      // Load the initial data here, because the configuration directory
      // has just been set or changed.
      if (!m_panelLoaded) {
        loadResponseData();
        m_panelLoaded = true;
      }

      // Since configuration.properties contains the previous hostname and port
      // number being used for the deployment, we need to make sure that
      // these panel fields are refreshed with these values.
      loadConfigProps();

      // Keep track of the configuration directory we've used to load the
      // response data so we don't reload the data unnecessarily
      m_previousConfigDir = Globals.g_cmtConfigDir;
    }
    
    // A host filled from configuration.properties, with no CONNECT_HOST response, is locked so it
    // matches the existing deployment. A host from a response file stays editable.
    if (m_hostField.getText().length() > 0 && m_responseHost == null) {
      m_hostField.setEditable(false);
      m_hostField.setFocusable(false);
    }

    if (m_portField.getText().length() > 0 && m_responsePort == null) {
      m_portField.setEditable(false);
      m_portField.setFocusable(false);
    }
  }

  /**
   * This method returns a flag indicating whether the panel content
   * requires the panel to use a static height.
   */
  public boolean
  staticHeight()
  {
    return true;
  }

  /**
   * This method returns the text that is displayed to the user
   * when the wizard Cancel button is clicked. If the value is
   * null, no message is displayed.
   */
  public String
  getCancelMsg()
  {
    return null;
  }

  /**
   * Implementation of the PanelIface interface.
   * 
   * This method returns the JComponent that will have focus when
   * the panel is initially displayed.  If this method returns
   * null, the current focus will be not be changed.
   */
  public JComponent
  initialFocus()
  {
    JComponent focus = null;
    
    // Locked fields are skipped, so focus goes to the first field the user can still change.
    if (m_hostField.isEditable()) {
      focus = m_hostField;
    } else if (m_portField.isEditable()) {
      focus = m_portField;
    } else if (m_userField.isEditable()) {
      focus = m_userField;
    } else if (m_passwordField.isEditable()) {
      focus = m_passwordField;
    }
    
    return focus;
  }

  /**
   * Implementation of the WizardPanelIface interface.
   * 
   * This method returns a flag indicating whether silent mode was successful
   * for this panel.  Silent response data has been validated and is ready to
   * be processed by the tool backend.
   * 
   * A value of true indicates that silent mode was successful and the
   * tool will not present a GUI interface to the user.
   * 
   * A value of false indicates that silent mode failed and the
   * tool will present a GUI interface to the user.
   */
  public boolean silentEvent()
  {
    boolean valid = true;
    
    // For this panel we simply load the response data and
    // validate it.
    valid = loadResponseData();
    if (valid) {
      loadConfigProps();
      valid = validateData();
    }
    
    return valid;
  }
  
  /**
   * Implementation of the WizardPanelIface interface.
   * 
   * This method returns the responses collected on this panel.
   */
  public String[] responseData()
  {
    String[] data = {
        "#CONNECT_HOST=<string value>",
        " CONNECT_HOST=",
        "#CONNECT_PORT=<port number value>",
        " CONNECT_PORT=",
        "#CONNECT_USER=<user name value>",
        " CONNECT_USER=",
        "#CONNECT_PASSWORD=<password value>",
        " CONNECT_PASSWORD="};

    // Until the panel has loaded data, the empty template lines are returned. If the password
    // cannot be encoded, data[7] keeps its empty value instead of holding the plain text.
    if (m_panelLoaded) {
      data[1] = " CONNECT_HOST=" + m_hostField.getText();
      data[3] = " CONNECT_PORT=" + m_portField.getText();
      data[5] = " CONNECT_USER=" + m_userField.getText();
      String value = String.valueOf(m_passwordField.getPassword());
      try {
        // The password is written to the response file encoded, matching the decode in
        // loadResponseData.
        value = SasPasswordString.encode("sas002", value);
        data[7] = " CONNECT_PASSWORD=" + value;
      } catch (Exception e) {
        Logging.log.severe("Unable to encode the password for: CONNECT_PASSWORD");
        Logging.logStackTrace(e);
      }
    }
    
    return data;
  }
  
  /**
   * Implementation of the WizardPanelIface interface.
   * 
   * This method is invoked by the wizard whenever this panel is being
   * shown for the first time and all other widget initialization has
   * been done.
   */
  public void initializePanel()
  {
  }

  /**
   * Implementation of the WizardPanelIface interface.
   *
   * This method is invoked by the wizard whenever this panel is being
   * shown and the user has clicked the Back button to navigate to
   * an earlier point in the flow of panels.
   *
   * @param backPanelID - the panelID of the previous panel.
   */
  public void backEvent(String backPanelID)
  {
  }

  /**
   * Load the config properties for the wizard.
   * 
   * @return true if the configuration.properties file was loaded
   */
  private boolean loadConfigProps()
  {
    boolean valid = false;
    String configPropsFile =
      Utils.joinPath(Globals.g_cmtConfigDir, "Utilities",
        "configuration.properties");

    try {
      File propsFile = new File(configPropsFile);
      // A missing file is not an error. The method only logs a warning and returns false, and
      // callers here ignore the result.
      if (propsFile.isFile()) {
        FileInputStream fileInStream = new FileInputStream(propsFile);
        Properties configProps = new Properties();

        configProps.load(fileInStream);
        fileInStream.close();

        // A value from the response file takes priority, so a config property fills a field only
        // when the matching CONNECT_* response was absent.
        if (m_responseHost == null) {
          String host = configProps.getProperty("iomsrv.metadatasrv.host", null);
          if (host != null) {
            m_hostField.setText(host);
          }
        }
        if (m_responsePort == null) {
          String port = configProps.getProperty("iomsrv.metadatasrv.port", null);
          if (port != null) {
            m_portField.setText(port);
          }
        }
        if (m_responseUser == null) {
          String user = configProps.getProperty("oma.person.admin.login.userid", null);
          if (user != null) {
            m_userField.setText(user);
          }
        }

        // These globals are overwritten even when a key is missing, which leaves them null.
        // joinPath then receives a null SAS home.
        Globals.g_order = configProps.getProperty("config.order.number", null);
        Globals.g_cmtSASHome = configProps.getProperty("sas.home.dir", null);
        Globals.g_cmtConnectRepos = configProps.getProperty("oma.repository.foundation.name", null);
        Globals.g_cmtConfigLogsDir = configProps.getProperty("config.lev.logs.configure.dir", null);
        Globals.g_vjrHome = Utils.joinPath(Globals.g_cmtSASHome,
              "SASVersionedJarRepository", "9.2");
        Globals.g_configData.setProperty(
            "config.dir.name",
            configProps.getProperty("config.dir.name", ""));
        Globals.g_configData.setProperty(
            "config.home.dir",
            configProps.getProperty("config.home.dir", ""));
        Globals.g_configData.setProperty(
            "config.level.name",
            configProps.getProperty("config.level.name", ""));
        Globals.g_configData.setProperty(
            "config.level.num",
            configProps.getProperty("config.level.num", ""));

        // The registry lookup runs only on the wx6 or lax suffixes and only when sas.home.dir was
        // present.
        if ((Utils.getOS_Suffix().equals("wx6") || Utils.getOS_Suffix().equals("lax")) &&
            Globals.g_cmtSASHome != null) {

          // this is a Windows or Linux platform
          // we need to use SASHome to determine which platform was
          // used for the sasinstall program that originally deployed
          // the software

          RegistryAccess registryAccess = null;

          try {
  
            File deployRegJar = new File(
              Utils.joinPath(Globals.g_cmtSASHome,
                "deploymntreg"),
              "sas.tools.deploymntreg.jar");
            registryAccess = new RegistryAccess(deployRegJar.getAbsolutePath());
            // The nested null check on registryAccess is only reached after a constructor has
            // returned, so it can never be false.
            if (registryAccess != null && registryAccess.open()) {
  
              ProductData sasinstallData = Globals.g_deploymentData.getProduct (
                  Globals.g_order,
                  "sasinstall");

              String location = null;
              // The lookup order is: the sasinstall version from the order, then "default", then
              // the same two lookups qualified by the platform code. Only the platform-qualified
              // lookups set g_sasinstallPlat.
              if (sasinstallData != null) {
                // first attempt
                location = registryAccess.getInstallLoc("sasinstall",
                  sasinstallData.getProdVersion());
                  if (location == null) {
                    location = registryAccess.getInstallLoc("sasinstall", "default");
                  }
                }
                if (location == null) {
                  if (Utils.getOS_Suffix().equals("wx6")) {
                    // second and third attempts
                    sasinstallData = Globals.g_deploymentData.getProduct (
                        Globals.g_order,
                        "sasinstall",
                        "win");
                    if (sasinstallData != null) {
                      // second attempt
                      location = registryAccess.getInstallLoc("sasinstall",
                        sasinstallData.getProdVersion(), "win");
                      if (location == null) {
                        // third attempt
                        location = registryAccess.getInstallLoc("sasinstall", "default",
                            "win");
                      }
                    }
                    if (location != null) {
                      // found the info we were looking for
                      Globals.g_sasinstallPlat = "win";
                    }
                 
                  } else {
                    // second and third attempts
                    sasinstallData = Globals.g_deploymentData.getProduct (
                        Globals.g_order,
                        "sasinstall",
                        "lnx");
                    if (sasinstallData != null) {
                      // second attempt
                      location = registryAccess.getInstallLoc("sasinstall",
                        sasinstallData.getProdVersion(), "lnx");
                      if (location == null) {
                        // third attempt
                        location = registryAccess.getInstallLoc("sasinstall", "default",
                            "lnx");
                      }
                    }
                    if (location != null) {
                      // found the info we were looking for
                      Globals.g_sasinstallPlat = "lnx";
                    }
                  }
                }
                // close can run twice, here and again in finally, on the success path.
                registryAccess.close();
              }
  
            } catch(Exception e) {
              Logging.logStackTrace(e);
            } finally {
              if (registryAccess != null) {
                registryAccess.close();
              }
            }
          }

        // true means only that the file was read. A failed registry lookup is logged and does not
        // change the result.
        valid = true;
      } else {
        Logging.log.warning("Properties file does not exist: " + configPropsFile);
      }
    } catch(Exception e) {
      Logging.log.warning("Error loading properties file: " + configPropsFile);
      Logging.logStackTrace(e);
    }
    
    return valid;
  }
  
  private boolean loadResponseData()
  {
    boolean valid = true;

    // Load to panel data to transfer any data collected from a "silent mode"
    // response file.  This allows us to initialize the data collection widgets
    // on the panel to the values from a response file.
    m_responseHost = Wizard.getResponse("CONNECT_HOST", null);
    if (m_responseHost != null) {
      m_hostField.setText(m_responseHost);
    } else {
      valid = false;
      if (Globals.g_quietMode) {
        Wizard.logResponseMissing(getHeader(), "CONNECT_HOST");
      }
    }

    // Later keys are not read once one is missing, so their m_response* fields stay null and
    // config values may fill them in.
    if (valid) {
      m_responsePort = Wizard.getResponse("CONNECT_PORT", null);
      if (m_responsePort != null) {
        m_portField.setText(m_responsePort);
      } else {
        valid = false;
        if (Globals.g_quietMode) {
          Wizard.logResponseMissing(getHeader(), "CONNECT_PORT");
        }
      }
    }

    if (valid) {
      m_responseUser = Wizard.getResponse("CONNECT_USER", null);
      if (m_responseUser != null) {
        m_userField.setText(m_responseUser);
      } else {
        valid = false;
        if (Globals.g_quietMode) {
          Wizard.logResponseMissing(getHeader(), "CONNECT_USER");
        }
      }
    }

    if (valid) {
      String response = Wizard.getResponse("CONNECT_PASSWORD", null);
      if (response != null) {
        String decodedPassword = null;
        try {
          // A password that cannot be decoded leaves the field empty but still counts as valid.
          // The connection test then decides the outcome.
          decodedPassword = SasPasswordString.decode(response);
          m_passwordField.setText(decodedPassword);
        } catch (Exception e) {
          Logging.log.warning("Unable to decode the password for: CONNECT_PASSWORD");
          Logging.logStackTrace(e);
        }
      } else {
        valid = false;
        if (Globals.g_quietMode) {
          Wizard.logResponseMissing(getHeader(), "CONNECT_PASSWORD");
        }
      }
    }
    
    return valid;
  }
  
  /**
   * Initialize the widgets that go on this panel.
   * Called from the constructor.
   */
  private void initialize()
  {
    // Each label takes its mnemonic from the marker in the bundle text and is bound to its field,
    // so the key moves focus to that field.
    m_hostField = new KitTextField();
    String mtxt = bundle.getString("PanelConnection.HostLabel.txt");
    m_hostLabel = new JLabel(Util.getLabelWithoutMnemonic(mtxt));
    m_hostLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(mtxt));
    m_hostLabel.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
    m_hostLabel.setLabelFor(m_hostField);

    m_portField = new KitTextField();
    mtxt = bundle.getString("PanelConnection.PortLabel.txt");
    m_portLabel = new JLabel(Util.getLabelWithoutMnemonic(mtxt));
    m_portLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(mtxt));
    m_portLabel.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
    m_portLabel.setLabelFor(m_portField);

    m_userField = new KitTextField();
    mtxt = bundle.getString("PanelConnection.UserLabel.txt");
    m_userLabel = new JLabel(Util.getLabelWithoutMnemonic(mtxt));
    m_userLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(mtxt));
    m_userLabel.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
    m_userLabel.setLabelFor(m_userField);

    m_passwordField = new JPasswordField();
    mtxt = bundle.getString("PanelConnection.PasswordLabel.txt");
    m_passwordLabel = new JLabel(Util.getLabelWithoutMnemonic(mtxt));
    m_passwordLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(mtxt));
    m_passwordLabel.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(mtxt));
    m_passwordLabel.setLabelFor(m_passwordField);
  }

  /**
   * Layout the widgets on this panel.
   */
  private void layoutWidgets()
  {
    GridBagConstraints c = new GridBagConstraints();
    
    // All widgets share one column and take successive rows, each label above its field. Only
    // gridy changes between add calls, so the same constraints object is reused.
    c.gridx = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(0,0,5,0);
    c.gridy = 0;
    m_panel.add(m_hostLabel, c);
    c.gridy = 1;
    m_panel.add(m_hostField, c);
    c.gridy = 2;
    m_panel.add(m_portLabel, c);
    c.gridy = 3;
    m_panel.add(m_portField, c);
    c.gridy = 4;
    m_panel.add(m_userLabel, c);
    c.gridy = 5;
    m_panel.add(m_userField, c);
    c.gridy = 6;
    m_panel.add(m_passwordLabel, c);
    c.gridy = 7;
    m_panel.add(m_passwordField, c);
  }
  
  /**
   * @see com.ralnoro.ssn.WizardPanelIface#getHelpTopic()
   */
  @Override
  public String getHelpTopic()
  {
    // Drops the package name and the following dot from the class name, so
    // "com.ralnoro.ssn.PanelConnection" yields "PanelConnection" as the help topic.
    return getClass().getName().substring(
        getClass().getPackage().getName().length() + 1,
        getClass().getName().length());
  }
}
