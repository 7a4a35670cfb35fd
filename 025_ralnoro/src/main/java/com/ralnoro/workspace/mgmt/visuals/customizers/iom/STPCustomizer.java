/*
 * Builds a stored-process settings tab that shows only one button. The constructor groups each
 * incoming Property by its property role; a blank role is placed under a localized general role.
 * Each property is wrapped in an IOMProperty and read from root at once. m_roles keeps the roles
 * in the order they are first seen, and m_hashProps maps each role to its property list. Pressing
 * the button opens a modal dialog with one tab per role, or a single main panel when there is only
 * one role. moveDataToStore writes every property back after the superclass store, and
 * moveDataToView first sets the top insets of the sibling components in the parent's GridBagLayout
 * to zero.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

public class STPCustomizer extends WsDescriptionWizardTab {
  private static final long serialVersionUID = 1L;
  
  private JButton m_advBtn;
  /**
   * Keys are role strings and values are IOMPropertyList; every role in m_roles has an entry here.
   */
  private Hashtable m_hashProps;//<String, IOMPropertyList>
  /**
   * The order of this list sets the order of the tabs in the dialog and the order of writes in
   * moveDataToStore.
   */
  private List m_roles;//<String>
  protected int m_viewType;
  
  /**
   * If a RemoteException is thrown, the rest of construction is skipped after it is reported, so
   * the button may never be created.
   */
  public STPCustomizer(Root root, List groupPropertiesList, int viewType) {
    try {
      m_viewType = viewType;
      m_hashProps = new Hashtable();
      m_roles = new Vector();
      
      String genRole  = IOMProperty.getDisplayString(1, "LogicalServer.STP.PropertyRole.General.xmlKey.txt");
      
      for (int i=0;i<groupPropertiesList.size();i++) {
        String role;
        IOMPropertyList propList;
        IOMProperty iomProp;
        
        Property prop = (Property)groupPropertiesList.get(i);
        role = prop.getPropertyRole();
        // Blank or whitespace-only roles are merged into the general role, so they share one tab.
        if (role.trim().equals("")) {
          role = genRole;
        }
        if (m_hashProps.containsKey(role)) {
          propList = (IOMPropertyList)m_hashProps.get(role);
        } else {
          propList = new IOMPropertyList();
          if (!m_roles.contains(role)) {
            m_roles.add(role);
          }
        }
        iomProp = new IOMProperty(root, prop, m_viewType);
        // Sets the data field width to 15 columns; readProperty then loads the current value from
        // root.
        iomProp.setDataColumns(15);
        iomProp.readProperty();
        propList.add(iomProp);
        if (!m_hashProps.contains(role)) {
          m_hashProps.put(role, propList);
        }
      }
      
      m_advBtn = new JButton(IOMProperty.getDisplayString(0, "StoredProcess.Properties.Button.Title.xmlKey.txt"));//$NON-NLS-1$
      IOMProperty.setMnemonic(m_advBtn, 0, "StoredProcess.Properties.Button.Title.xmlKey.txt");
      m_advBtn.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e)
        {
          WAPropertyTab[] propTabs = new WAPropertyTab[m_roles.size()];
          // The top-level ancestor must be a Dialog, or the cast throws ClassCastException when
          // the button is pressed.
          WAPropertyDialog dialog = new WAPropertyDialog((Dialog)(m_advBtn.getTopLevelAncestor()),IOMProperty.getDisplayString(0, "StoredProcess.Properties.Dialog.Title.xmlKey.txt"), true);
          
          for (int i=0; i < m_roles.size(); i++) {
            propTabs[i] = new WAPropertyTab();
            propTabs[i].setName((String)m_roles.get(i));
            
            IOMPropertyList actList=(IOMPropertyList)m_hashProps.get(m_roles.get(i));
            
            if (actList != null) {
              JPanel propPanel = actList.getPropertiesPanel();
              // A filler panel placed in the next free row with full weight takes up the spare
              // space, so the properties stay packed at the top of the tab.
              JPanel eaterPanel = new JPanel();
              GridBagConstraints gbc = new GridBagConstraints();

              gbc.gridx = 0;
              gbc.gridy = IOMProperty.getNextComponentHorizontalGridValue(propPanel);
              gbc.weightx = 1.0;
              gbc.weighty = 1.0;
              gbc.fill = GridBagConstraints.BOTH;
              gbc.gridwidth=GridBagConstraints.REMAINDER;
              gbc.gridheight = GridBagConstraints.REMAINDER;
              ((GridBagLayout)propPanel.getLayout()).setConstraints(eaterPanel,gbc);
              propPanel.add(eaterPanel);
              
              GridBagLayout gbLayout = new GridBagLayout();
              gbc = new GridBagConstraints();
              
              gbc.anchor       = GridBagConstraints.WEST;
              gbc.gridx        = 0;
              gbc.gridy        = 0;
              gbc.gridwidth    = GridBagConstraints.REMAINDER;
              gbc.gridheight   = GridBagConstraints.REMAINDER;
              gbc.weightx      = 1.0D;
              gbc.weighty      = 1.0D;
              // Makes the property panel the tab's only component, filling the whole tab.
              gbc.fill         = GridBagConstraints.BOTH;
              
              propTabs[i].setLayout(gbLayout);
              
              gbLayout.setConstraints(propPanel,gbc);
              propTabs[i].add(propPanel);
              
              propTabs[i].setHelpProduct("templatedata");
              
              // The help topic comes from the localized tab name; for example, a role shown as
              // "General" gives "logservopt_general_tab".
              String lctabName = IOMProperty.getDisplayString(1, propTabs[i].getName()).toLowerCase().trim();
              propTabs[i].setHelpTopic("logservopt_"+lctabName+"_tab");
            }
          }
          
          // With exactly one role, no tab strip is shown, and only that tab's panel is used.
          if( propTabs.length == 1 ){
            dialog.setMainPanel(propTabs[0]);
          } else {
            for (int i=0;i<propTabs.length;i++) {
              dialog.addTab( IOMProperty.getDisplayString(1, (String)m_roles.get(i)), propTabs[i]);
            }
          }
          dialog.pack();
          // The dialog is modal, so this call blocks until the user closes it.
          dialog.show();
        }
      });
      
      JPanel buttonPanel = new JPanel();
      
      buttonPanel.setLayout(new GridLayout(1,3,12,0));
      buttonPanel.add(m_advBtn);
      // The tab itself shows only the button at its east edge; the properties appear only in the
      // dialog.
      this.setLayout(new BorderLayout());
      this.add(m_advBtn,BorderLayout.EAST);
    } catch(RemoteException ex) {
      Workspace.handleRemoteException(ex);
    }
  }
  
  /**
   * Writes every role's properties in role order after the superclass has stored its own data.
   */
  public void moveDataToStore() throws MdException, RemoteException {
    super.moveDataToStore();
    
    for (int j=0;j<m_roles.size();j++) {
      IOMPropertyList propList=(IOMPropertyList)m_hashProps.get(m_roles.get(j));
      
      for(int i = 0; i < propList.size(); i++) {
        IOMProperty iomProp = propList.get(i);
        iomProp.writeProperty();
      }
    }
  }
  
  /**
   *  Overrides moveDataToView()
   *
   *  Remove all of the non-PPV formatting. This will adjust the PPV panel's layout
   *  constraints to compact the property pages.
   *
   * @exception com.ralnoro.metadata.remote.MdException
   * @exception java.rmi.RemoteException
   */
  public void moveDataToView() throws MdException, RemoteException {
    removePPVFormatting();
    super.moveDataToView();
  }
  
  /**
   * Needs a parent container, so it must run only while the tab is attached; an empty parent
   * returns early.
   */
  protected void removePPVFormatting() {
    Container parent;
    Component [] comps;

    parent = this.getParent();
    comps  = parent.getComponents();
    if (comps.length == 0) {
      return;
    }
    
    if (parent.getLayout() instanceof GridBagLayout ) {
      GridBagLayout   layout;
      GridBagConstraints gbc;

      layout = (GridBagLayout)parent.getLayout();
      comps  = parent.getComponents();

      for(int i = 0; i < comps.length; i++){
        // GridBagLayout.getConstraints returns a copy, so the changed insets take effect only
        // through the setConstraints call.
        gbc = layout.getConstraints(comps[i]);
        gbc.insets.top = 0;
        layout.setConstraints(comps[i], gbc);
      }//end for(...)
    }//end if (getLayout() instanceof GridBagLayout)
  }//end removePPVFormatting(...)
}
