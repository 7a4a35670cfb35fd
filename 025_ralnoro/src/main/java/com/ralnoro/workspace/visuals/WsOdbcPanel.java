/*
 * Lays out a connection form with user name, password and data-source fields, an options scroll
 * pane and a titled border, taking every label, mnemonic and tool tip from this class's resource
 * bundle. The constructor runs initialize and then layoutWidgets. setupPanel writes the caller's
 * values into the fields, and the getters return the current text. Only the data-source label and
 * field are affected by disableOdbcPanel and enableOdbcPanel.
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

public class WsOdbcPanel  extends WsEngineSpecificPanel {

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
    static Class class$com$sas$workspace$visuals$WsOdbcPanel;
     /**
      * Static resource bundle: the first evaluation fills the cached Class field through class$,
      * and each later read reuses that cached Class.
      */
     private static WAdminResource bundle = WAdminResource.getBundle(class$com$sas$workspace$visuals$WsOdbcPanel == null ? (class$com$sas$workspace$visuals$WsOdbcPanel = class$("com.ralnoro.workspace.visuals.WsOdbcPanel")) : class$com$sas$workspace$visuals$WsOdbcPanel);

    /**
     * Widgets must exist before layoutWidgets adds them, which is why initialize runs first.
     */
    public WsOdbcPanel() {
        initialize();
        layoutWidgets();
    }

    /**
     * The data-source label and tool tip use WsODBCPanel keys, while the user, password and option
     * keys are shared names. Each mnemonic takes character 0 of its string, so an empty bundle
     * value fails here with StringIndexOutOfBoundsException.
     */
    protected void initialize() {
        dataSourceLabel= new JLabel(bundle.getString("WsODBCPanel.datasource.txt"));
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
        dataSourceLabel.setDisplayedMnemonic(bundle.getString("WsODBCPanel.Label.datasource.mnem")
                .charAt(0));
        standoptlabel.setDisplayedMnemonic(bundle.getString("Label.standoptions.mnem")
                .charAt(0));
        m_standoptions.setToolTipText(bundle.getString("standoptionsToolTip.txt"));
        m_userField.setToolTipText(bundle.getString("UsernameToolTip.txt"));
        m_passwordField.setToolTipText(bundle.getString("PasswordToolTip.txt"));
        m_datasource.setToolTipText(bundle.getString("WsODBCPanel.datasourceToolTip.txt"));
    }

    /**
     * Labels sit in column 0, anchored WEST (17) without fill. Fields start at column 1 and
     * stretch HORIZONTALLY (fill 2). Only the password and data-source fields carry weight 1.0, so
     * they absorb extra width and height, while the user field keeps weight zero.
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
        // The options pane spans columns 0 to 3 and rows 4 to 6, and its internal padding of 20
        // enlarges it beyond its minimum width and height.
        add(m_standoptions, new GridBagConstraints(0, 4, 4, 3, 0.0, 0.0, 17, 2,
                new Insets(5, 5, 5, 5), 20, 20));
    }

    /**
     * Affects only the data-source row; the user name and password fields remain usable.
     */
    public void disableOdbcPanel() {
  dataSourceLabel.setEnabled(false);
  m_datasource.setEnabled(false);    
    }

    protected void enableOdbcPanel() {
     dataSourceLabel.setEnabled(true);
     m_datasource.setEnabled(true);    
        // Resets the inherited titledBorder2 title to the ConnectionBorder text from this bundle.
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
        // Copies the char array from getPassword into a new String; an empty field yields "".
        return new String(m_passwordField.getPassword());
    }
    public String getdatasourceparam() {
     return m_datasource.getText();
    }
 /**
  * Looks a class up by name for the cached Class field. A missing class surfaces as
  * NoClassDefFoundError, chained to the ClassNotFoundException.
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
