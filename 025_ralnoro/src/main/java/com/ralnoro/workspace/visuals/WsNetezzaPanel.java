/*
 * Builds a titled connection form holding user name, password and data-source text fields, each
 * with a label, mnemonic and tool tip, plus a scroll pane for standard options, with all texts
 * read from a resource bundle bound to this class. The constructor creates the widgets first and
 * then places them on a GridBagLayout. setupPanel fills the fields, and the getters read them back
 * as strings. The disable and enable methods switch only the data-source label and field.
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

public class WsNetezzaPanel extends WsEngineSpecificPanel {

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
    static Class class$com$sas$workspace$visuals$WsNetezzaPanel;
     /**
      * Loaded once when the class initializes: on first use the ternary resolves this class by
      * name and caches it in the static Class field above, so later reads skip the lookup.
      */
     private static WAdminResource bundle = WAdminResource.getBundle(class$com$sas$workspace$visuals$WsNetezzaPanel == null ? (class$com$sas$workspace$visuals$WsNetezzaPanel = class$("com.ralnoro.workspace.visuals.WsNetezzaPanel")) : class$com$sas$workspace$visuals$WsNetezzaPanel);

    /**
     * Order matters: layoutWidgets adds the components that initialize creates, so swapping the
     * two calls would pass null components to add.
     */
    public WsNetezzaPanel() {
        initialize();
        layoutWidgets();
    }

    /**
     * Each mnemonic is the first character of its bundle string, so an empty value for any of
     * these keys throws StringIndexOutOfBoundsException while the panel is being built.
     */
    protected void initialize() {
        dataSourceLabel= new JLabel(bundle.getString("WsNetezzaPanel.datasource.txt"));
        m_datasource=new JTextField();
                userLabel = new JLabel(bundle.getString("Label.Username.txt"));
        passLabel = new JLabel(bundle.getString("Label.Password.txt"));
        standoptlabel = new JLabel(bundle.getString("Label.standoption.txt"));
        m_userField = new JTextField();
        m_passwordField = new JPasswordField();
        m_standoptions = new JScrollPane();
        userLabel.setDisplayedMnemonic(bundle.getString("Label.Username.mnem")
                .charAt(0));
        passLabel.setDisplayedMnemonic(bundle.getString("Label.Password.mnem")
                .charAt(0));
        dataSourceLabel.setDisplayedMnemonic(bundle.getString("WsNetezzaPanel.Label.datasource.mnem")
                .charAt(0));
        standoptlabel.setDisplayedMnemonic(bundle.getString("Label.standoptions.mnem")
                .charAt(0));
        m_standoptions.setToolTipText(bundle.getString("standoptionsToolTip.txt"));
        m_userField.setToolTipText(bundle.getString("UsernameToolTip.txt"));
        m_passwordField.setToolTipText(bundle.getString("PasswordToolTip.txt"));
        m_datasource.setToolTipText(bundle.getString("WsNetezzaPanel.datasourceToolTip.txt"));
    }

    /**
     * Rows 0 to 3 each put a label in column 0 (anchor 17 is WEST, fill 0 is NONE) and a field
     * from column 1 (fill 2 is HORIZONTAL). The user field has zero weights, but the password and
     * data-source fields have 1.0, so space gained on resize goes to their rows and columns.
     */
    protected void layoutWidgets() {
        setLayout(new GridBagLayout());
        setBorder(BorderFactory.createTitledBorder(bundle
                .getString("ConnectionBorder.txt")));
        add(userLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 17, 0,
                new Insets(5, 10, 5, 5), 0, 0));
        add(m_userField, new GridBagConstraints(1, 0, 6, 1, 0.0, 0.0, 17, 2,
                new Insets(5, 5, 5, 10), 2, 0));
        add(passLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, 17, 0,
                new Insets(5, 10, 5, 5), 0, 0));
        add(m_passwordField, new GridBagConstraints(1, 1, 6, 1, 1.0, 1.0, 17,
                2, new Insets(5, 5, 5, 10), 2, 0));
        add(dataSourceLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, 17, 0,
                new Insets(5, 10, 5, 5), 0, 0));
        add(m_datasource, new GridBagConstraints(1, 2, 2, 1, 1.0, 1.0, 17,
                2, new Insets(5, 5, 5, 10), 0, 0));
        add(standoptlabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, 17, 0,
                new Insets(5, 10, 5, 5), 0, 0));
        // The options pane goes back to column 0 and spans 4 columns and 3 rows from row 4. Its
        // internal padding of 20 makes it larger than its minimum size in both directions.
        add(m_standoptions, new GridBagConstraints(0, 4, 4, 3, 0.0, 0.0, 17, 2,
                new Insets(5, 5, 5, 5), 20, 20));
    }

    /**
     * The user and password fields stay enabled; only the data-source row is greyed out.
     */
    public void disableNetezzaPanel() {
  dataSourceLabel.setEnabled(false);
  m_datasource.setEnabled(false);    
    }

    protected void enableNetezzaPanel() {
     dataSourceLabel.setEnabled(true);
     m_datasource.setEnabled(true);    
        // Also retitles the inherited titledBorder2 with the same bundle text that layoutWidgets
        // uses for the panel border.
        titledBorder2.setTitle(bundle.getString("ConnectionBorder.txt"));
    }

    public void setupPanel(String username, String password, String path,String dsn ) {
        m_userField.setText(username);
        m_passwordField.setText(password);
        m_datasource.setText(dsn);
    }

    public String getUsernameParams() {
        return m_userField.getText();
    }

    public String getPassParams() {
        // getPassword returns a char array, which is copied into a String here; an empty field
        // gives an empty string.
        return new String(m_passwordField.getPassword());
    }
    public String getdatasourceparam() {
     return m_datasource.getText();
    }
 /**
  * Resolves a class by its fully qualified name. A ClassNotFoundException is rethrown as
  * NoClassDefFoundError with the original as its cause, so callers need not handle a checked
  * exception.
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
