/*
 * Builds a Swing connection form for SQL Server with username, password and data source fields
 * plus an options scroll pane, all labelled from a localized resource bundle. The constructor runs
 * initialize to create and label the widgets, then layoutWidgets to place them on a GridBagLayout.
 * setupPanel fills the fields from stored values and the get methods read them back as strings.
 * The enable and disable methods toggle only the data source row.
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

public class WsSQLServerPanel extends WsEngineSpecificPanel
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
     * Static initializers run in source order, so this is still null when bundle is built, and
     * loadClass resolves the class by name for getBundle.
     */
    static Class sqlServerPanelClass;
    // using WAdminResource for Localization
    private static WAdminResource bundle =
            WAdminResource.getBundle(sqlServerPanelClass == null ? (sqlServerPanelClass = loadClass("com.ralnoro.workspace.visuals.WsSQLServerPanel"))
                    : sqlServerPanelClass);;

    /**
     * Constructor for the SQL server Connect panel
     */
    public WsSQLServerPanel()
    {
        // initialize must run before layoutWidgets, because layoutWidgets adds the widgets
        // initialize creates and would otherwise be handed null components.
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
        dataSourceLabel = new JLabel(bundle.getString("WsSQLServerPanel.datasource.txt"));
        m_datasource = new JTextField();
        userLabel = new JLabel(bundle.getString("Label.Username.txt"));
        passLabel = new JLabel(bundle.getString("Label.Password.txt"));

        standoptlabel = new JLabel(bundle.getString("Label.standoption.txt"));
        m_userField = new JTextField();
        m_passwordField = new JPasswordField();

        m_standoptions = new JScrollPane();

        // Set properties
        userLabel.setDisplayedMnemonic(bundle.getString("Label.Username.mnem").charAt(0));
        // Each mnemonic takes the first character of its resource string, so an empty string
        // throws StringIndexOutOfBoundsException during construction.
        passLabel.setDisplayedMnemonic(bundle.getString("Label.Password.mnem").charAt(0));
        dataSourceLabel.setDisplayedMnemonic(bundle.getString("WsSQLServerPanel.Label.datasource.mnem").charAt(0));

        standoptlabel.setDisplayedMnemonic(bundle.getString("Label.standoptions.mnem").charAt(0));

        m_standoptions.setToolTipText(bundle.getString("standoptionsToolTip.txt"));

        m_userField.setToolTipText(bundle.getString("UsernameToolTip.txt"));
        m_passwordField.setToolTipText(bundle.getString("PasswordToolTip.txt"));
        m_datasource.setToolTipText(bundle.getString("WsSQLServerPanel.datasourceToolTip.txt"));

    }

    /*
     * Layout widgets
     */
    protected void layoutWidgets()
    {
        // Labels sit in column 0 and fields start at column 1; insets read top, left, bottom,
        // right, giving labels a 10-pixel left margin and fields a 10-pixel right margin.
        setLayout(new GridBagLayout());
        setBorder(BorderFactory.createTitledBorder(bundle.getString("ConnectionBorder.txt")));
        add(userLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 5, 5), 0, 0));
        // Zero weight here, so this field widens only within space that the weighted rows below
        // claim; ipadx 2 adds two pixels to its minimum width.
        add(m_userField, new GridBagConstraints(1, 0, 6, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 10), 2, 0));
        add(passLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 5, 5), 0, 0));
        // weightx and weighty of 1 let this field, with the data source field, absorb extra space
        // when the panel grows.
        add(m_passwordField, new GridBagConstraints(1, 1, 6, 1, 1, 1, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 10), 2, 0));

        add(dataSourceLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 5, 5), 0, 0));
        add(m_datasource, new GridBagConstraints(1, 2, 2, 1, 1, 1, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 10), 0, 0));

        add(standoptlabel, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 5, 5), 0, 0));
        // Placed at column 0, row 4, covering four columns and three rows; ipadx and ipady of 20
        // add 20 pixels to its minimum width and height.
        add(m_standoptions, new GridBagConstraints(0, 4, 4, 3, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 20, 20));

    }

    /**
     * Disables the SQLServer panel
     */
    public void disableSQLServerPanel()
    {
        // Only the data source row is greyed out; username and password stay editable.
        dataSourceLabel.setEnabled(false);
        m_datasource.setEnabled(false);
    }

    /**
     * Enables the SQL server panel
     */
    protected void enableSQLServerPanel()
    {
        dataSourceLabel.setEnabled(true);
        m_datasource.setEnabled(true);
        // Also resets the title of titledBorder2 to the same connection-border string that
        // layoutWidgets uses.
        titledBorder2.setTitle(bundle.getString("ConnectionBorder.txt"));
    }

    /**
     * Sets all the fields to their correct values.
     */
    public void setupPanel(String userName, String password, String path, String dsn)
    {
        // JTextComponent.setText treats null as empty, so a null argument clears that field.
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
        // getPassword returns a fresh char array, which is copied into a String here.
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
            // A failed lookup is rethrown as NoClassDefFoundError with the original exception as
            // its cause; the cast is needed because initCause returns Throwable.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
