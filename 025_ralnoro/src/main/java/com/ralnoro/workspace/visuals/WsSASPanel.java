/*
 * Offers one path field with a Browse button, plus the base class's standard-options label and
 * panel, inside a titled connection border. The constructor runs _initialize, which calls the base
 * setup before creating the label and button, and then _layoutWidgets. setupPanel writes the path,
 * and getPathParams returns it as a " PATH=" fragment or a single space when empty.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;

public class WsSASPanel extends  WsEngineSpecificPanel
{

 private static final long serialVersionUID = 1L;
 
 protected WATextField m_pathField = new WATextField();
    protected JLabel pathLabel;
    protected JButton browse;
   static Class class$com$sas$workspace$visuals$WsSASPanel;
  /**
   * Bundle for this panel, chosen by the Class that is resolved by name once and cached in the
   * static field above.
   */
  private static WAdminResource bundle = WAdminResource.getBundle(class$com$sas$workspace$visuals$WsSASPanel == null ? (class$com$sas$workspace$visuals$WsSASPanel = class$("com.ralnoro.workspace.visuals.WsSASPanel")) : class$com$sas$workspace$visuals$WsSASPanel);

    public WsSASPanel() {
        _initialize();
        _layoutWidgets();
    }

    protected void _initialize() {
        // Base setup comes first, and this panel's label and button are added afterwards.
        super._initialize();
        pathLabel = new JLabel(bundle.getString("WsSASPanel.Label.Path.txt"));
        browse  = new JButton(bundle.getString("Common.Browse....txt"));
      
        // Both mnemonics are character 0 of their bundle strings, so an empty value would throw
        // StringIndexOutOfBoundsException.
        pathLabel.setDisplayedMnemonic(bundle.getString("WsSASPanel.Label.Path.mnem").charAt(0));
        browse.setMnemonic(bundle.getString("WsSASPanel.Browse.mnem").charAt(0));
      
        m_pathField.setToolTipText(bundle.getString("WsSASPanel.PathToolTip.txt"));
        browse.setToolTipText(bundle.getString("WsSASPanel.BrowseToolTip.txt"));
      
    }

    protected void _layoutWidgets() {
        setLayout(new GridBagLayout());
        setBorder(BorderFactory.createTitledBorder(bundle
                .getString("ConnectionBorder.txt")));

        add(pathLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 17, 0,new Insets(0, 5, 5, 5), 0, 0));
        // The path field takes columns 1 and 2 with weight 1.0 and HORIZONTAL fill, so it absorbs
        // extra width, while the Browse button in column 3 keeps its preferred width.
        add(m_pathField, new GridBagConstraints(1, 0, 2, 1, 1.0, 1.0, 18, 2, new Insets(0, 0, 5, 5), 0, 0));
        add(browse, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, 18, 2, new Insets(0, 0, 5, 5), 0, 0));

        add(standoptlabel, new GridBagConstraints(0, 1,1, 1, 0.0, 0.0, 17, 0, new Insets(0, 5, 5, 5), 0, 0));
        // The options panel spans all 4 columns and 2 rows with fill BOTH (1), growing in both
        // directions.
        add(m_optionsPanel, new GridBagConstraints(0, 2, 4, 2, 1.0, 1.0, 18, 1, new Insets(0, 5, 5, 5), 0, 0));

    }

    
    public void disableSASPanel() {
      // Uses setEditable, so the path remains selectable but cannot be typed into.
      m_pathField.setEditable(false);
    }

    public void enableSASPanel() {
        m_pathField.setEditable(true);
    }

    public void setupPanel(String path) {
      
        m_pathField.setText(path);
       
   }


    public String getPathParams() {
       

        // "" gives " ", and "/sasdata" gives " PATH=/sasdata". The leading space is part of every
        // result.
        if (m_pathField.getText().equals(""))
            return " ";
        else
            return " PATH=" + m_pathField.getText();
       
    }


        /**
         * Loads a class by name; a failure is rethrown as NoClassDefFoundError with the
         * ClassNotFoundException as its cause.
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
