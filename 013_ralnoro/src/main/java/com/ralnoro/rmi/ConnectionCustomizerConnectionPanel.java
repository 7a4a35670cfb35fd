package com.ralnoro.rmi;

import com.ralnoro.ComponentException;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.swing.visuals.SwingCustomizerPanel;
import com.ralnoro.swing.visuals.util.JTextFieldValidator;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.validators.IntegerStringValidator;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 
 * A panel with different fields to support customization of logon and other details
 */
public class ConnectionCustomizerConnectionPanel extends SwingCustomizerPanel implements ItemListener,
		PropertyChangeListener, DocumentListener {
	public static String RB_KEY = "ConnectionCustomizerConnectionPanel.";

	Connection connection;

	// general server config
	JPanel serverConfigContainer;
	JLabel serverConfigLabel;
	JComboBox serverConfig;
	
	JCheckBox relativeToWebServer;

	// access details
	JPanel accessContainer;
	JLabel userNameLabel;
	JTextField userNameField;

	JLabel passwordLabel;
	JPasswordField passwordField;

	// host details
	JPanel hostContainer;
	JLabel hostNameLabel;
	JTextField hostNameField;

	JLabel portLabel;
	JTextField portField;

	// sas server details
	JPanel sasContainer;

	JLabel sasCommandLabel;
	JTextField sasCommandField;

	JLabel initialSubmitLabel;
	JTextField initialSubmitField;

	JTextFieldValidator portFieldValidator;

	/**
	 * Set while the panel copies values from the bean into the fields; user edits are not sent to
	 * the bean during that time.
	 */
	boolean updatingFields;
	/**
	 * Set while the panel writes user edits into the bean; bean change events are not copied back
	 * to the fields during that time.
	 */
	boolean updatingConnection;
	/**
	 * Set while setObject fills the widgets, so document and item events are ignored entirely.
	 */
	boolean codeEvent;

	/**
	 * Always uppercase and always a key present in serverTypes once setObject has run.
	 */
	String currentServerType;

	protected static String SERVER_PC = "PC";
	protected static String SERVER_UNIX = "UNIX";
	protected static String SERVER_MVS_SPAWNER = "MVS SPAWNER";
	protected static String SERVER_MVS = "MVS";
	protected static String SERVER_IOM = "IOM";
	protected static String SERVER_RMI = "RMI";
	protected static String SERVER_LOCAL = "LOCAL";
	protected static String SERVER_CORBA = "CORBA";
	protected static String SERVER_GMS = "GMS";
	protected static String SERVER_OLAP = "OLAP";

	/**
	 * Static and shared by every panel created afterwards; changing them does not alter panels
	 * that already exist.
	 */
	protected static boolean showGMS = false;
	protected static boolean showOLAP = false;

	// associate server type with descriptive string
	AssociationList serverTypes;

	/**
	 * Constructor
	 */
	public ConnectionCustomizerConnectionPanel() {
		this("Connection");
	}
	
	/**
	 * Construct a new SwingCustomizerPanel with this specified name.
	 * 
	 * @param tabName
	 */
	public ConnectionCustomizerConnectionPanel(String tabName) {
		super(tabName);
		setDefaultValues();
	}

	/**
	 * Creates all components, lays out components and registers listeners
	 * separately. This structure allows a subclass to easily modify only the
	 * sepcific section of the setup for which it should act differently
	 */
	public void setDefaultValues() {
		// Creation must precede layout and listeners, since both use the components created here;
		// subclasses may override any one step.
		createComponents();
		layoutComponents();
		addListeners();
	}

	/**
	 * Creates the individual widgets and containers
	 */
	protected void createComponents() {
		// server type
		serverConfigContainer = new JPanel();
		serverConfigLabel = new JLabel();
		serverConfig = new JComboBox();
		relativeToWebServer = new JCheckBox();

		// access details (container/label/field)
		accessContainer = new JPanel();

		userNameLabel = new JLabel();
		userNameField = new JTextField();

		passwordLabel = new JLabel();
		passwordField = new JPasswordField();

		// host details
		hostContainer = new JPanel();

		hostNameLabel = new JLabel();
		hostNameField = new JTextField();

		portLabel = new JLabel();
		portField = new JTextField();

		// sas server details
		sasContainer = new JPanel();

		sasCommandLabel = new JLabel();
		sasCommandField = new JTextField();

		initialSubmitLabel = new JLabel();
		initialSubmitField = new JTextField();

        // in the following code, we first define the association list between
        // internal values and user-visible strings, we then fill a default
        // combo box model with the same strings for use in the combo box
        serverTypes = new AssociationList();
        // Each add uses the next index, so PC is 0, UNIX is 1 and LOCAL is 7; GMS takes 8 and OLAP
        // takes 9 only when both flags are on, and if only OLAP is shown it takes 8.
        int i=0;
        serverTypes.add(i++, SERVER_PC, RB.getStringResource(RB_KEY, "serverPC.txt"));
        serverTypes.add(i++, SERVER_UNIX, RB.getStringResource(RB_KEY, "serverUnix.txt"));
        serverTypes.add(i++, SERVER_MVS_SPAWNER, RB.getStringResource(RB_KEY, "serverMVSspawner.txt"));
        serverTypes.add(i++, SERVER_MVS, RB.getStringResource(RB_KEY, "serverMVS.txt"));
        serverTypes.add(i++, SERVER_IOM, RB.getStringResource(RB_KEY, "serverIOM.txt"));
        serverTypes.add(i++, SERVER_RMI, RB.getStringResource(RB_KEY, "serverRMI.txt"));
        serverTypes.add(i++, SERVER_CORBA, RB.getStringResource(RB_KEY, "serverCORBA.txt"));
        serverTypes.add(i++, SERVER_LOCAL, RB.getStringResource(RB_KEY, "serverLocal.txt"));
        // These flags are read only while the components are created, so showGMS or showOLAP must
        // be called before the panel is constructed to affect this list.
        if (showGMS)
        {
            serverTypes.add(i++, SERVER_GMS, RB.getStringResource(RB_KEY, "serverGMS.txt"));
        }
        if (showOLAP)
        {
            serverTypes.add(i++, SERVER_OLAP, RB.getStringResource(RB_KEY, "serverOLAP.txt"));
        }
        DefaultComboBoxModel comboModel = new DefaultComboBoxModel();
        
        comboModel.addElement(RB.getStringResource(RB_KEY, "serverPC.txt"));
        comboModel.addElement(RB.getStringResource(RB_KEY, "serverUnix.txt"));
        comboModel.addElement(RB.getStringResource(RB_KEY, "serverMVSspawner.txt"));
        comboModel.addElement(RB.getStringResource(RB_KEY, "serverMVS.txt"));
        comboModel.addElement(RB.getStringResource(RB_KEY, "serverIOM.txt"));
        comboModel.addElement(RB.getStringResource(RB_KEY, "serverRMI.txt"));
        comboModel.addElement(RB.getStringResource(RB_KEY, "serverCORBA.txt"));
        comboModel.addElement(RB.getStringResource(RB_KEY, "serverLocal.txt"));
        if (showGMS) comboModel.addElement(RB.getStringResource(RB_KEY, "serverGMS.txt"));
        if (showOLAP) comboModel.addElement(RB.getStringResource(RB_KEY, "serverOLAP.txt"));
        serverConfig.setModel(comboModel);
		serverConfigLabel.setText(RB.getStringResource(RB_KEY, "serverConfigLabel.txt"));
		relativeToWebServer.setText(RB.getStringResource(RB_KEY, "relativeToWebServer.txt"));

		accessContainer.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "accessContainer.title.txt"), 7, 5, 5, 5));

		userNameLabel.setText(RB.getStringResource(RB_KEY, "userNameLabel.txt"));

		passwordLabel.setText(RB.getStringResource(RB_KEY, "passwordLabel.txt"));
		passwordField.setEchoChar('*');

		hostContainer.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "hostContainer.title.txt"), 7, 5, 5, 5));

		hostNameLabel.setText(RB.getStringResource(RB_KEY, "hostNameLabel.txt"));

		portLabel.setText(RB.getStringResource(RB_KEY, "portLabel.txt"));
		// The validator reports when the port text is a valid integer, and the error handler shows
		// a dialog over the port field otherwise.
		portFieldValidator = new JTextFieldValidator(portField, new IntegerStringValidator(), new JOptionPaneErrorHandler(portField));

		sasContainer.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "sasContainer.title.txt"), 7, 5, 5, 5));

		sasCommandLabel.setText(RB.getStringResource(RB_KEY, "sasCommandLabel.txt"));

		initialSubmitLabel.setText(RB.getStringResource(RB_KEY, "initialSubmitLabel.txt"));

		updatingFields = false;
		updatingConnection = false;
	}

    /**
     * This method can be used to show the visual component for the GMS 
     * server connection type.
     * @param bool
     */
	public static void showGMS(boolean bool)
	{
	    showGMS = bool;
	}
    /**
     * This method can be used to show the visual component for the OLAP 
     * server connection type.
     * @param bool
     */
	public static void showOLAP(boolean bool)
	{
	    showOLAP = bool;
	}
    
	/**
	 * Lays out the components of the default container and subcontainers
	 */
	protected void layoutComponents() {
		setBorder(new EmptyBorder(10, 10, 10, 10));

		AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(0, 1, 0, 5, true, false, true);
        // Hidden components take no space, so hiding a row does not leave a gap.
        mainLayout.setIgnoreSizeOfNonVisibleComponents(true);
		setLayout(mainLayout);

		serverConfigContainer.setLayout(new AutoSizingGridLayout(1, 0, 5, 0, true, false, true));

		// use AutoSizingGridLayout so that containers are only sized large
		// enough to hold their contents
		// Use interlocked columns so that the column sizes are shared
		// between the access, host and sas containers

		AutoSizingGridLayout accessLayout = new AutoSizingGridLayout(2, 2, 5, 5, true, false, true);
		AutoSizingGridLayout hostLayout = new AutoSizingGridLayout(2, 2, 5, 5, true, false, true);
		AutoSizingGridLayout sasLayout = new AutoSizingGridLayout(2, 2, 5, 5, true, false, true);

		// All three layouts share the same container list so the label and field columns line up
		// across the three group boxes.
		accessLayout.setInterlockedColumnContainers(new Container[] { accessContainer, hostContainer, sasContainer });
		hostLayout.setInterlockedColumnContainers(new Container[] { accessContainer, hostContainer, sasContainer });
		sasLayout.setInterlockedColumnContainers(new Container[] { accessContainer, hostContainer, sasContainer });

        accessLayout.setIgnoreSizeOfNonVisibleComponents(true);
        hostLayout.setIgnoreSizeOfNonVisibleComponents(true);
        sasLayout.setIgnoreSizeOfNonVisibleComponents(true);
        
		accessContainer.setLayout(accessLayout);
		hostContainer.setLayout(hostLayout);
		sasContainer.setLayout(sasLayout);
		
		serverConfigContainer.add(serverConfigLabel);
		serverConfigContainer.add(serverConfig);

		accessContainer.add(userNameLabel);
		accessContainer.add(userNameField);

		accessContainer.add(passwordLabel);
		accessContainer.add(passwordField);

		hostContainer.add(hostNameLabel);
		hostContainer.add(hostNameField);

		hostContainer.add(portLabel);
		hostContainer.add(portField);

		sasContainer.add(sasCommandLabel);
		sasContainer.add(sasCommandField);

		sasContainer.add(initialSubmitLabel);
		sasContainer.add(initialSubmitField);


		add(serverConfigContainer);
		add(relativeToWebServer);
		add(accessContainer);
		add(hostContainer);
		add(sasContainer);
	}

	/**
	 * Registers the listeners for the different components
	 */
	protected void addListeners() {
		serverConfig.addItemListener(this);
		relativeToWebServer.addItemListener(this);

		// add document listeners for all text widgets
		userNameField.getDocument().addDocumentListener(this);
		passwordField.getDocument().addDocumentListener(this);
		hostNameField.getDocument().addDocumentListener(this);
		portFieldValidator.addPropertyChangeListener(this);
		sasCommandField.getDocument().addDocumentListener(this);
		initialSubmitField.getDocument().addDocumentListener(this);
	}

	// DOCUMENT listener

	/**
	 * Reacts to changes in the values of text widgets and ripples the changes
	 * back to the bean
	 */
	public void changedUpdate(DocumentEvent event) {
		// check if code generated change
		if (codeEvent) {
			return;
		}

		// only update the connection if the fields are not being updated from it
		if (!updatingFields) {
			Object eSource = event.getDocument();

			try {
				// prevent the potential update loop by setting the flag before
				// you
				// change any properties
				updatingConnection = true;

				if (eSource == userNameField.getDocument()) {

					connection.setUsername(userNameField.getText());

				} else if (eSource == passwordField.getDocument()) {

					// The password is held as a char array by the field and converted to a String
					// for the bean.
					connection.setPassword(new String(passwordField.getPassword()));

				} else if (eSource == hostNameField.getDocument()) {

					connection.setHost(hostNameField.getText());

				} else if (eSource == sasCommandField.getDocument()) {

					connection.setCommand(sasCommandField.getText());

				} else if (eSource == initialSubmitField.getDocument()) {

					connection.setInitialStatement(initialSubmitField.getText());

				}

			} finally {
				// Cleared in finally so an exception thrown by a setter cannot leave the panel
				// deaf to later bean changes.
				updatingConnection = false;
			}

		}
	}

	public void insertUpdate(DocumentEvent event) {
		changedUpdate(event);
	}

	public void removeUpdate(DocumentEvent event) {
		changedUpdate(event);
	}

	// PROPERTY listener

	/**
	 * Reacts to a validated port field by updating the bean's port, and to
	 * property changes of the bean by filling in the matching fields
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		String propName = evt.getPropertyName();

		Object eSource = evt.getSource();

		if (propName != null) {

			// Only the validator's "valid" property carries user edits to the port; the port field
			// has no document listener, so typed text reaches the bean only through this path.
			if (propName.equals("valid") && eSource == portFieldValidator && !updatingFields) {
				// update the bean based on the user's change to the port
				// text field
				// NumberFormatException will be thrown if the text cannot
				// be parsed to an int


				try {
					updatingConnection = true;
					// Throws NumberFormatException for empty or non-numeric text, and for values
					// outside the int range; such text is ignored and the bean keeps its previous
					// port.
					Integer port = new Integer(portField.getText());
					if (port != null)
						connection.setPort(port);

				} catch (NumberFormatException ne) {
					// ignore text that cannot be parsed as a port
					return;

				} finally {
					// reset the flag
					updatingConnection = false;
				}
			} else if (eSource == connection && !updatingConnection) {
				// update the panel with changes from the bean
				try {
					// lock panel against modification to prevent recursive
					// loop
					updatingFields = true;

					if (propName.equals("command")) {
						sasCommandField.setText(connection.getCommand());
					} else if (propName.equals("username")) {
						userNameField.setText(connection.getUsername());
					} else if (propName.equals("password")) {
						passwordField.setText(connection.getPassword());
					} else if (propName.equals("host")) {
						hostNameField.setText(connection.getHost());
					} else if (propName.equals("port")) {
						portField.setText(String.valueOf(connection.getPort()));
					} else if (propName.equals("initialStatement")) {
						initialSubmitField.setText(connection.getInitialStatement());
					}
				} finally {
					updatingFields = false;
				}
			}
		}
	}

	// ITEM listener

	/**
	 * Method invoked when user changes state of the combo box or check box
	 */
	public void itemStateChanged(ItemEvent e) {
		// check if code generated change
		if (codeEvent) {
			return;
		}

		Object eSource = e.getSource();

		if (eSource == this.serverConfig) {
			// try retrieving the server type that the user has selected
			int typeIndex = serverConfig.getSelectedIndex();
			// The combo index is used directly as the key index in serverTypes, so the order of
			// entries added to serverTypes must match the order of items in the combo model;
			// inserting or reordering one list without the other maps a selection to the wrong
			// server type.
			String newServerType = (String) serverTypes.getKey(typeIndex);

			// only act if there has been a change
			if (!newServerType.equals(currentServerType)) {
				// use the Connection to reset all default values to correct
				// defaults based on the new server type
				Connection.setServerArchitecture(connection, newServerType);
				currentServerType = newServerType;

				updateServerType();
			}
		} else if (eSource == this.relativeToWebServer) {
		    boolean selected = relativeToWebServer.isSelected();
		    // The host fields are disabled whenever the setting is relative to the web server,
		    // since the host does not come from this field then.
		    connection.setAppletCodebaseRelative(selected);
		    //Disable the host related fields if the relative to web server is true
            hostNameLabel.setEnabled(!selected);
            hostNameField.setEnabled(!selected);
		}
	}

	/**
	 * Enable and disable field values based on the type of server being
	 * connected to
	 *  
	 */
	protected void updateServerType() {
		// reset all the components to be enabled so that the associated labels
		// and fields
		// can be reset
		com.ralnoro.awt.util.Util.setEnabledOnContainer(this, true);

        // is this setting relative to webserver?
        boolean selected = connection.isAppletCodebaseRelative();
        relativeToWebServer.setSelected(selected);

        //Disable the host related fields if the relative to web server is true
        if (selected)
        {
            hostNameLabel.setEnabled(false);
            hostNameField.setEnabled(false);
        }
		
		// RMI and CORBA connections take no logon or SAS command, so those inputs are disabled
		// while host and port stay editable.
		if (com.ralnoro.util.Util.equal(currentServerType, SERVER_RMI) || com.ralnoro.util.Util.equal(currentServerType, SERVER_CORBA)) {
			// disable label and field for username and password
			com.ralnoro.awt.util.Util.setEnabledOnContainer(accessContainer, false);
			
			// disable the label and field for the SAS command
			sasCommandLabel.setEnabled(false);
			sasCommandField.setEnabled(false);
		} else if (com.ralnoro.util.Util.equal(currentServerType, SERVER_LOCAL)) {
			// local servers can't do AUTHENTICATE, so disable all logon config
			// elements
			com.ralnoro.awt.util.Util.setEnabledOnContainer(accessContainer, false);
			com.ralnoro.awt.util.Util.setEnabledOnContainer(hostContainer, false);
			com.ralnoro.awt.util.Util.setEnabledOnContainer(sasContainer, false);
		
			// LOCAL has no host to be relative to, so the web server option is disabled as well.
			relativeToWebServer.setEnabled(false);
		} else if (com.ralnoro.util.Util.equal(currentServerType, SERVER_IOM)) {
			// No SAS command
			sasCommandLabel.setEnabled(false);
			sasCommandField.setEnabled(false);

		} else if (com.ralnoro.util.Util.equal(currentServerType, SERVER_GMS)) {
		    // Disable the SAS section if the GMS is selected.
		    com.ralnoro.awt.util.Util.setEnabledOnContainer(sasContainer, false);

		} else if (com.ralnoro.util.Util.equal(currentServerType, SERVER_OLAP)) {
		    // Disable the SAS section if the OLAP is selected.
		    com.ralnoro.awt.util.Util.setEnabledOnContainer(sasContainer, false);

		}
	}

	// IMPLEMENTATIOn OF SwingCustomizerPanel

	/**
	 * Called from Customizer.setObject to assign a bean to be customizer.
	 */
	public void setObject(Object bean) {
        super.setObject(bean);
		if (bean instanceof Connection) {
			connection = (Connection) bean;

			try {
				// lock panel against modification to prevent recursive loop
				updatingFields = true;
				// Both flags are set while fields are filled from the bean: codeEvent stops the
				// document and item listeners from running at all, and updatingFields stops the
				// port validator's change from being written back.
				codeEvent = true;

				// update the UI with the initial values from the bean
				// The server context strings are all converted to uppercase
				// internally, but just to be touch in comparing these, we can 
				// make sure the context is upper case
				currentServerType = Connection.getServerArchitecture(connection);
                if (currentServerType!=null)
                {
                    // Keys in serverTypes are uppercase, so the lookup below only matches when the
                    // architecture is uppercased first.
                    currentServerType = currentServerType.toUpperCase();
                }
                
                // make sure the context is one of those that this customizer
                // is handling
                if (currentServerType == null || !serverTypes.containsKey(currentServerType))
                {
                    // default to PC serverType
                    currentServerType = SERVER_PC;
                    
                    // save off the host as this will be reset with the server architecture setting
                    String host = connection.getHost();
                    // Setting the architecture resets the connection's defaults, which can blank
                    // the host, so the host is read beforehand and written back afterwards.
                    Connection.setServerArchitecture(connection, currentServerType);

                    // reset the host to make sure it's not blanked
                    if (host!=null)
                    {
                        connection.setHost(host);
                    }                    
                }

                String serverDisplayName = (String) serverTypes.get(currentServerType);
                serverConfig.setSelectedItem(serverDisplayName);

				// enable fields based on current server type in connection bean
				updateServerType();

				userNameField.setText(connection.getUsername());

				passwordField.setText(connection.getPassword());

				hostNameField.setText(connection.getHost());

				portField.setText(String.valueOf(connection.getPort()));

				sasCommandField.setText(connection.getCommand());

				initialSubmitField.setText(connection.getInitialStatement());

			} finally {
				// unlock panel
				updatingFields = false;
				codeEvent = false;
			}

			// listen for changes made to the bean
			connection.addPropertyChangeListener(this);

		} else {
			// Any bean that is not a Connection is rejected, and the panel's connection field is
			// left unchanged.
			Message exceptionMessage = new Message(com.ralnoro.util.Util.getCommonResources(), "Customizer.setObject.ex.txt", "ConnectionCustomizerConnectionPanel", "com.ralnoro.rmi.Connection");
			throw new ComponentException(exceptionMessage.toString());
		}
	}

	/**
	 * Called from Customizer.customizerClosing to indicate that any bean created
	 * by this panel is no longer required and that it should be dropped. This
	 * can be used by any tabs that required some sort of model processing (such
	 * as writing a file).
	 */
	public void customizerClosing() {
		// make sure we can't change any more data
		connection.removePropertyChangeListener(this);
		// Left set so that any document or validator event arriving after closing is not written
		// to the connection.
		updatingFields = true;
	}

}
