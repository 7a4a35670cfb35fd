/*
 * Builds a server-properties panel that consists of a single button; pressing it opens a modal
 * dialog showing the supplied properties grouped by role, with one tab per role. The constructor
 * wraps each metadata Property in an IOMProperty, reads its current value, and files it under its
 * role in a map; a role list keeps the order in which roles first appear, and that order sets the
 * tab order and the save and restore loops. Before the dialog opens, every value is snapshotted; a
 * return value of 2 puts the snapshot back. moveDataToStore writes every wrapped property, and
 * subclasses supply the button text, mnemonic and dialog title.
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

/**
 * This customizer builds a tabbed properties dialog and pops a property value 
 * view when the user selects the button.
 */
public abstract class AbstractServerCustomizer extends WsDescriptionWizardTab {

    /**
     * serialVersionUID required so that version stored in serialized form of
     * this class will be loaded during object deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Maps each role name to the IOMPropertyList holding that role's properties.
     */
    private Hashtable m_hashProps;
    private JButton m_advBtn;
    /**
     * Roles in first-seen order, so the same index addresses a role, its tab and its row in the
     * snapshot array.
     */
    private List m_roles;
    /**
     * Passed to every IOMProperty; protected so subclasses can branch on it.
     */
    protected int m_viewType;

    /**
     * This constructor groups the properties according to role, 
     * builds a new wizard panel for the customizer and gathers the 
     * properties needed for the properties page.
     * 
     * @param root The metadata object that contains the Properties.
     * @param groupPropertiesList The list of Properties to customize.
     * @param viewType Determines the style of the view panel.
     */    
    public AbstractServerCustomizer(Root root, List groupPropertiesList, 
                                    int viewType) 
    {

        try 
        {
            m_viewType = viewType;
            m_hashProps = new Hashtable();
            m_roles = new Vector();
            IOMPropertyList propList=null;
            IOMProperty iomProp=null;
            Property prop=null;
            String role = null;

            // Properties whose role is empty or only whitespace are filed under this general role.
            String genRole = (String) IOMProperty.getDisplayString(1, "LogicalServer.PropertyRole.General.xmlKey.txt");

            for (int i = 0; i < groupPropertiesList.size(); i++) 
            {
                prop = (Property)groupPropertiesList.get(i);
                role = prop.getPropertyRole();
                if ( role.trim().equals("") ) role = genRole;

                if ( m_hashProps.containsKey(role) ) {
                    propList = (IOMPropertyList)m_hashProps.get(role);
                } else {
                    propList = new IOMPropertyList();
                    if (!m_roles.contains(role))
                        m_roles.add(role);
                }

                // Each property gets its value from metadata here, so the dialog opens with the
                // stored values.
                iomProp = new IOMProperty(root, prop, m_viewType);
                iomProp.setDataColumns(15);
                iomProp.readProperty();
                propList.add(iomProp);
                if ( !m_hashProps.contains(role) )
                    m_hashProps.put(role, propList);
            }

            // Create the buttons
            m_advBtn = new JButton(getButtonText());
            setButtonMnemonic(m_advBtn);
            m_advBtn.addActionListener(new ActionListener() 
            {
                public void actionPerformed(ActionEvent e) 
                {
                    // Both arrays are indexed like m_roles, so the restore loop below can match
                    // snapshot rows to roles by position.
                    WAPropertyTab[] propTabs = new WAPropertyTab[m_roles.size()];
                    Object[][] propValues = new Object[m_roles.size()][];
                    // The button's top-level ancestor must be a Dialog, or this cast fails; the
                    // true argument makes the dialog modal.
                    WAPropertyDialog dialog = new WAPropertyDialog(
                        (Dialog)m_advBtn.getTopLevelAncestor(), getDialogTitle(), true);

                    for (int i=0; i<m_roles.size();i++) {
                        propTabs[i] = new WAPropertyTab();
                        propTabs[i].setName((String)m_roles.get(i));
                        IOMPropertyList actList = (IOMPropertyList)m_hashProps.get(m_roles.get(i));
                        propValues[i] = new Object[actList.size()];

                        for (int j = 0; j<actList.size(); j++) 
                        {
                            // Snapshot taken before the dialog is shown, one entry per property,
                            // in list order.
                            propValues[i][j] = actList.get(j).getDataValue();
                        }

                        if (actList != null) 
                        {
                            JPanel propPanel = actList.getPropertiesPanel();
        
                            // The filler panel has weight 1.0 in both directions and spans the
                            // rest of the grid (width and height 0 are REMAINDER), so it absorbs
                            // the spare space and the property rows stay packed at the top.
                            JPanel eaterPanel = new JPanel();
                            GridBagConstraints gbc = new GridBagConstraints();
                            gbc.gridx = 0;
                            // Placed on the first free row below the existing property components.
                            gbc.gridy = IOMProperty.getNextComponentHorizontalGridValue(propPanel);
                            gbc.weightx = 1.0;
                            gbc.weighty = 1.0;
                            gbc.fill = GridBagConstraints.BOTH;
                            gbc.gridwidth = 0;
                            gbc.gridheight = 0;
                            ((GridBagLayout)propPanel.getLayout()).setConstraints(eaterPanel, gbc);
                            propPanel.add(eaterPanel);
                            //Add them to the tab panel
                            GridBagLayout gbLayout = new GridBagLayout();
                            gbc = new GridBagConstraints();
                            gbc.anchor = GridBagConstraints.WEST;
                            gbc.gridx = 0;
                            gbc.gridy = 0;
                            gbc.gridwidth = 0;
                            gbc.gridheight = 0;
                            gbc.weightx = 1.0;
                            gbc.weighty = 1.0;
                            gbc.fill = GridBagConstraints.BOTH;
                            propTabs[i].setLayout(gbLayout);
                            gbLayout.setConstraints(propPanel, gbc);
                            propTabs[i].add(propPanel);

                            // The help topic comes from the tab's display string, lowercased and
                            // trimmed: a tab shown as " Security " gives
                            // "logservopt_security_tab".
                            propTabs[i].setHelpProduct("templatedata");

                            String lctabName = (IOMProperty.getDisplayString(1, propTabs[i].getName()).toLowerCase().trim());
                            propTabs[i].setHelpTopic("logservopt_" + lctabName + "_tab");
                        }
                    }
                            
                    // A single role shows its panel directly with no tab strip; otherwise each
                    // role becomes a tab labelled with its display string.
                    if (propTabs.length == 1)
                        dialog.setMainPanel(propTabs[0]);
                    else
                    {
                        for (int i=0; i < propTabs.length; i++)
                        {
                            dialog.addTab(IOMProperty.getDisplayString(1, (String)m_roles.get(i)), 
                                          propTabs[i]);
                        }
                    }

                    dialog.pack();
                    // Because the dialog is modal, this call returns only after it closes, so the
                    // return value below reflects the user's choice.
                    dialog.show();

                    // return value 2: restore the values saved before the dialog was shown
                    if (dialog.getReturnValue() == 2)
                    {
                        // Restores each property from the snapshot, matching role k and position l
                        // to the order captured before showing.
                        for (int k = 0; k<propValues.length; k++)
                        {
                            IOMPropertyList propList = (IOMPropertyList)m_hashProps.get(m_roles.get(k));
                            for (int l=0; l<propList.size();l++)
                            {
                                propList.get(l).setPropertyValue(propValues[k][l]);
                            }
                        }
                    } 
                }
            });

            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new GridLayout(1, 3, 12, 0));
            buttonPanel.add(m_advBtn);

            this.setLayout(new BorderLayout());
            // Only the button is placed in this panel, on its east side.
            add(m_advBtn, BorderLayout.EAST );
        } 
        catch (RemoteException ex) 
        {
            // A remote failure while reading properties leaves the panel partly built; it is
            // passed to the shared handler rather than thrown.
            Workspace.handleRemoteException(ex);
        }
    }
    
    /**
     * Utility method to move data from the UI to the metadata layer.
     *
     * @throws RemoteException, MdException
     */
    public void moveDataToStore() throws MdException, RemoteException 
    {
        // The superclass state is stored first, then every property of every role is written back
        // in role order.
        super.moveDataToStore();

        // set the properties
        for (int j = 0; j < m_roles.size(); j++)
        {
            IOMPropertyList propList = (IOMPropertyList)m_hashProps.get(m_roles.get(j));
            for (int i = 0; i < propList.size(); i++)
            {
                IOMProperty iomProp = propList.get(i);
                iomProp.writeProperty();
            }
        }
    }
    
    /**
     * This method is called when moving data from the metadata layer to the UI.
     */
    public void moveDataToView() throws MdException, RemoteException 
    {
        // Parent constraints are adjusted before the superclass fills the view.
        removePPVFormatting();
        super.moveDataToView();
    }
    
    /**
     * This method performs special formatting, removing the top inset of
     * each component in the parent's GridBagLayout.
     */
    protected void removePPVFormatting()
    {
        // Works on the sibling components in the parent container, not on this panel's own
        // children.
        Container parent = getParent();
        Component[] comps = parent.getComponents();
        if ( comps.length == 0 ) return;
        if ( parent.getLayout() instanceof GridBagLayout)
        {
            GridBagLayout layout = (GridBagLayout) parent.getLayout();
            comps = parent.getComponents();
        
            GridBagConstraints gbc;
            for (int i=0; i < comps.length; i++)
            {
                // GridBagLayout.getConstraints returns a copy, so the changed top inset takes
                // effect only through setConstraints.
                gbc = layout.getConstraints(comps[i]);
                gbc.insets.top = 0;
                layout.setConstraints(comps[i], gbc);
            }
        }
    }

    /**
     * Subclasses supply the button label, its mnemonic and the dialog title used when the button
     * is pressed.
     */
    protected abstract String getButtonText();
    protected abstract void setButtonMnemonic(final JButton button);
    protected abstract String getDialogTitle();
    
}
