/*
 * Presents connection settings for user name, password, schema and path in labelled fields under a
 * titled border, followed by the standard-options label and options panel from the base class. The
 * constructor runs _initialize, which first calls the base setup and then builds the labels,
 * mnemonics and tool tips, and then _layoutWidgets. setupPanel loads the four values, and the
 * getters return them. getPathParams and getSchemaParams turn a non-empty field into a "
 * KEY=value" fragment and return a single space otherwise.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class WsOraclePanel extends WsEngineSpecificPanel {

 private static final long serialVersionUID = 1L;
 
 /**
  * Created as field initializers, which run before the constructor body, so _initialize can
  * already set tool tips on them.
  */
 protected WATextField m_userField = new WATextField();
 protected WAPasswordField m_passwordField = new WAPasswordField();
 protected WATextField m_pathField = new WATextField();
 protected WATextField m_schemaField = new WATextField();
    protected JLabel userLabel;
    protected JLabel passLabel;
    protected JLabel pathLabel;
    protected JLabel schemaLabel;
    static Class class$com$sas$workspace$visuals$WsOraclePanel;
    /**
     * Class-wide bundle: the Class for this panel is resolved by name on first evaluation, cached
     * in the static field above, and used to pick the bundle.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(class$com$sas$workspace$visuals$WsOraclePanel == null ? (class$com$sas$workspace$visuals$WsOraclePanel = class$("com.ralnoro.workspace.visuals.WsOraclePanel")) : class$com$sas$workspace$visuals$WsOraclePanel);

    public WsOraclePanel() {
        _initialize();
        _layoutWidgets();
    }

    protected void _initialize() {
        // Base setup runs before this panel's own labels are built.
        super._initialize();
        userLabel = new JLabel(bundle.getString("Label.Username.txt"));
        passLabel = new JLabel(bundle.getString("Label.Password.txt"));
        pathLabel = new JLabel(bundle.getString("WsOraclePanel.Label.Path.txt"));
        schemaLabel=new JLabel(bundle.getString("WsOraclePanel.Label.schema.txt"));
        // Every mnemonic is character 0 of its bundle string, so an empty entry would throw
        // StringIndexOutOfBoundsException during construction.
        userLabel.setDisplayedMnemonic(bundle.getString("Label.Username.mnem")
                .charAt(0));
        passLabel.setDisplayedMnemonic(bundle.getString("Label.Password.mnem")
                .charAt(0));
        pathLabel.setDisplayedMnemonic(bundle.getString("WsOraclePanel.Label.Path.mnem")
                .charAt(0));
        schemaLabel.setDisplayedMnemonic(bundle.getString("WsOraclePanel.Label.Schema.mnem")
                .charAt(0));
        m_userField.setToolTipText(bundle.getString("UsernameToolTip.txt"));
        m_passwordField.setToolTipText(bundle.getString("PasswordToolTip.txt"));
        m_pathField.setToolTipText(bundle.getString("WsOraclePanel.PathToolTip.txt"));
        m_schemaField.setToolTipText(bundle.getString("WsOraclePanel.schemaToolTip.txt"));
    }

    /**
     * Each label is anchored WEST (17) with no fill in column 0. Each field spans columns 1 to 6,
     * anchored NORTHWEST (18) with HORIZONTAL fill (2) and weights of 1.0, so all four field rows
     * share extra space.
     */
    protected void _layoutWidgets() {
        setLayout(new GridBagLayout());
        setBorder(BorderFactory.createTitledBorder(bundle
                .getString("ConnectionBorder.txt")));
        add(userLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 17, 0,
                new Insets(5, 5, 5, 5), 0, 0));
        add(m_userField, new GridBagConstraints(1, 0, 6, 1, 1.0, 1.0, 18, 2,
                new Insets(5, 0, 5, 5), 0, 0));
        add(passLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, 17, 0,
                new Insets(0, 5, 5, 5), 0, 0));
        add(m_passwordField, new GridBagConstraints(1, 1, 6, 1, 1.0, 1.0, 18, 2,
                new Insets(0, 0, 5, 5), 0, 0));
        add(schemaLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, 17, 0,
                new Insets(0, 5, 5, 5), 0, 0));
        add(m_schemaField, new GridBagConstraints(1, 2, 6, 1, 1.0, 1.0, 18, 2,
                new Insets(0, 0, 5, 5), 0, 0));
        add(pathLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, 17, 0,
                new Insets(0, 5, 5, 5), 0, 0));
        add(m_pathField, new GridBagConstraints(1, 3, 6, 1, 1.0, 1.0, 18, 2,
                new Insets(0, 0, 5, 5), 0, 0));
        // The standard-options label spans all 7 columns in row 4. The options panel below it
        // spans 2 rows with fill 1 (BOTH), so it grows in both directions.
        add(standoptlabel, new GridBagConstraints(0, 4, 7, 1, 0.0, 0.0, 17, 0,
                new Insets(0, 5, 5, 5), 0, 0));
        add(m_optionsPanel, new GridBagConstraints(0, 5, 7, 2, 1.0, 1.0, 18, 1,
                new Insets(0, 5, 5, 5), 0, 0));
    }

    /**
     * Uses setEditable rather than setEnabled, so the fields keep their text visible and
     * selectable but reject typing.
     */
    public void disableOraclePanel() {
        m_userField.setEditable(false);
        m_passwordField.setEditable(false);
        m_pathField.setEditable(false);
  m_schemaField.setEditable(false);
    }

    public void enableOraclePanel() {
        m_userField.setEditable(true);
        m_passwordField.setEditable(true);
        m_pathField.setEditable(true);
        m_schemaField.setEditable(true);
    }

    public void setupPanel(String username, String password, String path,String schema ) {
        m_userField.setText(username);
        m_passwordField.setText(password);
        m_pathField.setText(path);
        m_schemaField.setText(schema);
    }

    public String getUsernameParams() {
        return m_userField.getText();
    }

    public String getPassParams() {
        // getPassword gives a char array, wrapped here in a new String.
        return new String(m_passwordField.getPassword());
    }

    /**
     * Empty text yields a single space; otherwise the result starts with a space, so "/u01"
     * becomes " PATH=/u01". Text of only spaces is not treated as empty.
     */
    public String getPathParams() {
        if (m_pathField.getText().equals(""))
            return " ";
        else
            return " PATH=" + m_pathField.getText();
    }
    /**
     * Same pattern as the path: "" gives " ", and "HR" gives " SCHEMA=HR".
     */
    public String getSchemaParams() {
        if (m_schemaField.getText().equals(""))
            return " ";
        else
            return " SCHEMA=" + m_schemaField.getText();
    }
 /**
  * Finds a class by name for the static cache. A ClassNotFoundException becomes the cause of a
  * thrown NoClassDefFoundError.
  */
 static Class class$(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

}
