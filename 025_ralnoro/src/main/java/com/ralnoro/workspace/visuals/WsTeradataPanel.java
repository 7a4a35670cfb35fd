/*
 * Builds the Teradata connection form with username, password and data source fields and an
 * options scroll pane, labelled from a localized resource bundle. The constructor calls initialize
 * to create the widgets and set their mnemonics and tooltips, then layoutWidgets to place them on
 * a GridBagLayout. setupPanel writes stored values into the fields, and the get methods read the
 * current entries back. The enable and disable methods change only the data source row.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class WsTeradataPanel extends WsEngineSpecificPanel
{

    private static final long serialVersionUID = 1L;

    protected JLabel datasourceLabel;

    protected JTextField m_datasource;

    protected JLabel dataSourceLabel;

    protected JLabel userLabel;

    protected JLabel passLabel;

    protected JLabel pathLabel;

    protected JTextField m_userField;

    protected JPasswordField m_passwordField;

    protected JScrollPane m_standoptions;

    /**
     * Because static fields initialize in source order, this is null when bundle is built, so
     * loadClass resolves the class by name for getBundle.
     */
    static Class teradataPanelClass;
    // using WAdminResource for Localization
    private static WAdminResource bundle =
            WAdminResource.getBundle(teradataPanelClass == null ? (teradataPanelClass = loadClass("com.ralnoro.workspace.visuals.WsTeradataPanel"))
                    : teradataPanelClass);;

    /**
     * Constructor for the Teradata Connect panel
     */
    public WsTeradataPanel()
    {
        // initialize has to come before layoutWidgets, which adds the widgets initialize creates;
        // otherwise null components would be added.
        super();

        // Initialize widgets
        initialize();

        // Lay out widgets
        layoutWidgets();
    }

    /*
     * Initialize widgets
     */
    protected void initialize()
    {
        // Instantiate
        dataSourceLabel = new JLabel(bundle.getString("WsTeradataPanel.datasource.txt"));
        m_datasource = new JTextField();
        userLabel = new JLabel(bundle.getString("Label.Username.txt"));
        passLabel = new JLabel(bundle.getString("Label.Password.txt"));

        standoptlabel = new JLabel(bundle.getString("Label.standoption.txt"));
        m_userField = new JTextField();
        m_passwordField = new JPasswordField();

        m_standoptions = new JScrollPane();

        // Set properties
        userLabel.setDisplayedMnemonic(bundle.getString("Label.Username.mnem").charAt(0));
        // A mnemonic uses the first character of its resource string, so an empty value throws
        // StringIndexOutOfBoundsException at construction.
        passLabel.setDisplayedMnemonic(bundle.getString("Label.Password.mnem").charAt(0));
        dataSourceLabel.setDisplayedMnemonic(bundle.getString("WsTeradataPanel.Label.datasource.mnem").charAt(0));

        standoptlabel.setDisplayedMnemonic(bundle.getString("Label.standoptions.mnem").charAt(0));

        m_standoptions.setToolTipText(bundle.getString("standoptionsToolTip.txt"));

        m_userField.setToolTipText(bundle.getString("UsernameToolTip.txt"));
        m_passwordField.setToolTipText(bundle.getString("PasswordToolTip.txt"));
        m_datasource.setToolTipText(bundle.getString("WsTeradataPanel.datasourceToolTip.txt"));

    }

    /*
     * Layout widgets
     */
    protected void layoutWidgets()
    {
        // Column 0 holds labels with a 10-pixel left inset; fields begin at column 1 with a
        // 10-pixel right inset.
        setLayout(new GridBagLayout());

        setBorder(BorderFactory.createTitledBorder(bundle.getString("ConnectionBorder.txt")));
        add(userLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 5, 5), 0, 0));
        // No weight and a six-column span; ipadx 2 makes its minimum width two pixels larger.
        add(m_userField, new GridBagConstraints(1, 0, 6, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 10), 2, 0));
        add(passLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 5, 5), 0, 0));
        // With weightx and weighty of 1, this field and the data source field take up extra space
        // as the panel grows.
        add(m_passwordField, new GridBagConstraints(1, 1, 6, 1, 1, 1, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 10), 2, 0));

        add(dataSourceLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 5, 5), 0, 0));
        add(m_datasource, new GridBagConstraints(1, 2, 2, 1, 1, 1, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 10), 0, 0));

        add(standoptlabel, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 5, 5), 0, 0));
        // Sits at column 0, row 4, spanning four columns and three rows; ipadx and ipady of 20
        // enlarge its minimum size by 20 pixels each way.
        add(m_standoptions, new GridBagConstraints(0, 4, 4, 3, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 20, 20));

    }

    /**
     * Disables the Teradata panel
     */
    public void disableTeradataPanel()
    {
        // Leaves username and password editable; only the data source row is disabled.
        dataSourceLabel.setEnabled(false);
        m_datasource.setEnabled(false);
    }

    /**
     * Enables the Teradata panel
     */
    protected void enableTeradataPanel()
    {
        dataSourceLabel.setEnabled(true);
        m_datasource.setEnabled(true);
        // Also sets titledBorder2's title back to the connection-border string.
        titledBorder2.setTitle(bundle.getString("ConnectionBorder.txt"));
    }

    /**
     * Sets all the fields to their correct values.
     */
    public void setupPanel(String userName, String password, String path, String dsn)
    {
        // setText treats null as empty, so passing null clears the field.
        m_userField.setText(userName);
        m_passwordField.setText(password);
        m_datasource.setText(dsn);
    }

    /**
     * The Following functions are used to get the values entered in the field on GUI.
     */
    public String getUsernameParams()
    {
        return m_userField.getText();
    }

    public String getPassParams()
    {
        // getPassword hands back a new char array, which becomes a String here.
        return new String(m_passwordField.getPassword());
    }

    public String getdatasourceparam()
    {
        return m_datasource.getText();
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns ClassNotFoundException into a NoClassDefFoundError that keeps it as the cause;
            // initCause returns Throwable, so the cast is required.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
