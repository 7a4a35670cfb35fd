/*
 * Edits the pool of a pooling tree, and clears pooling or resets security settings on a logical
 * server. initialize wraps each metadata property in an IOMProperty. The exception is a "Members"
 * association on a Tree root, which becomes a PuddleList that shows each member Group as a Puddle
 * and saves through DefaultPropertyListener. The list's New, Edit, Remove and Clear buttons change
 * both the list and the stored groups, and getDataValue hands the groups back. moveDataToStore
 * saves through the superclass first, then rewrites the security properties of every LogicalServer
 * component of the tree.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This customizer adds the ability to manage Pooling groups on a server.
 */
public class ClientSidePoolingCustomizer extends IOMCustomizer
{
    static final private long serialVersionUID = 1L;

    public ClientSidePoolingCustomizer(Root root, List properties,
            int viewType)
    {
        super(root, properties, viewType);
    }

    /**
     * Deletes every puddle group of the first tree whose type is "Pooling", then the tree itself,
     * and stops at that first match. Any exception ends the work and is reported or logged, so a
     * partial clear does not pass unnoticed.
     */
    static public void clearClientSidePooling(LogicalServer lserver)
    {
        try {
            // Each entry is cast to Tree, so a non-Tree entry throws ClassCastException, which
            // falls into the generic catch and is only logged.
            AssociationList trees = lserver.getSoftwareTrees();
            for (int i = 0; i < trees.size(); i++) {
                Tree pooling = (Tree) trees.get(i);
                // The match is case-sensitive, unlike the property-name checks in
                // UpdateSecurityProperties.
                if (pooling.getTreeType().equals("Pooling")) {
                    AssociationList puddles = pooling.getMembers();
                    for (int j = 0; j < puddles.size(); j++) {
                        // Each member Group is wrapped in a Puddle with view type 0 so that
                        // Puddle.delete does the per-group removal; the prototype is looked up
                        // again for every member.
                        Puddle puddle = new Puddle(pooling,
                                (Group) puddles.get(j),
                                findPoolingPrototype(lserver), 0);
                        puddle.delete();
                    }
                    // The tree is deleted only after every puddle delete has returned, so an
                    // exception in a puddle delete leaves the tree in place.
                    lserver.getObjectStore().deleteObject(pooling);
                    break;
                }
            }

        } catch (MdException ex) {
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        } catch (Exception e) {
            Workspace.getDefaultLogger().error("", e);
        }
    }

    /**
     * Queries the server's object store for Prototype objects, using an XMLSelect template that
     * matches the puddle prototype's Name key. The repository id is the fixed prefix, a dot, then
     * the server's repository ID. Returns the first result, or null only when the query itself
     * returns null.
     */
    static private Prototype findPoolingPrototype(LogicalServer lserver)
            throws Exception
    {
        int flags = 412;
        String strTemplate = "<XMLSelect search=\"*[@Name='Pooling.Puddle.Name.xmlKey.txt']\"/>";
        List protos = Workspace
                .getMdFactory()
                .getOMIUtil()
                .getMetadataObjectsSubset(lserver.getObjectStore(),
                        "A0000001." + lserver.getRepositoryID(), "Prototype",
                        flags, strTemplate);
        if (protos != null) {
            return (Prototype) protos.get(0);
        } else {
            return null;
        }
    }

    /**
     * Rebuilds m_iomProps in the same order as m_propList. Only an AssociationProperty named
     * "Members" (in any case) on a Tree root gets the PuddleList treatment.
     */
    protected void initialize()
    {
        // Create list of property dialogs
        m_iomProps = new IOMPropertyList();
        for (int i = 0; i < m_propList.size(); i++) {
            try {
                IOMProperty iomProp;
                if ((m_propList.get(i) instanceof AssociationProperty)
                        && (((AssociationProperty) m_propList.get(i))
                                .getAssociationName()
                                .equalsIgnoreCase("Members") && (m_root instanceof Tree))) {
                    iomProp = new PuddleList((Tree) m_root,
                            (AssociationProperty) m_propList.get(i), m_viewType);
                    // The listener routes the list's read, write and delete events to
                    // DefaultPropertyListener.
                    iomProp
                            .addPersistedPropertyEventListener(new DefaultPropertyListener());
                    if (m_viewType == 1) {
                        iomProp.addDivider();
                    }
                } else {
                    iomProp = new IOMProperty(m_root,
                            (AbstractProperty) m_propList.get(i), m_viewType);
                }
                // A property whose IOMProperty constructor throws IllegalPropertyTypeException is
                // left out of m_iomProps. After a RemoteException the loop carries on with the
                // next property.
                m_iomProps.add(iomProp);
            } catch (IOMProperty.IllegalPropertyTypeException re) {
            } catch (RemoteException re) {
                Workspace.handleRemoteException(re);
            }
        }
    }

    /**
     * Stores the data, then updates the security properties of the logical
     * servers in the pool.
     */
    public void moveDataToStore() throws MdException, RemoteException
    {
        super.moveDataToStore();

        // m_root must be a Tree here, otherwise the cast throws ClassCastException. Components
        // that are not LogicalServers are skipped.
        AssociationList comps = ((Tree) m_root).getSoftwareComponents();
        for (int i = 0; i < comps.size(); i++) {
            if (comps.get(i) instanceof LogicalServer) {
                LogicalServer itemServer = (LogicalServer) comps.get(i);
                UpdateSecurityProperties(itemServer);
            }
        }
    }

    /**
     * Sets the default of EnableSACS to "False" and of AuthService to "Host". Deletes the
     * SecurityPackage, SPN and SecurityPackageList properties. Every name check ignores case.
     */
    static public void UpdateSecurityProperties(LogicalServer logSrvr)
    {
        try {
            AssociationList props = logSrvr.getProperties();
            // j advances only when nothing was deleted. This relies on a deleted entry leaving
            // props, so that the next property moves into slot j and is not skipped.
            for (int j = 0; j < props.size();) {
                boolean didDelete = false;
                Property prop = (Property) props.get(j);
                // This check sits outside the else-if chain below; a name can match only one of
                // them anyway.
                if (prop.getPropertyName().equalsIgnoreCase("EnableSACS")) {
                    prop.setDefaultValue("False");
                }
                if (prop.getPropertyName().equalsIgnoreCase("AuthService")) {
                    prop.setDefaultValue("Host");
                } else if (prop.getPropertyName().equalsIgnoreCase(
                        "SecurityPackage")
                        || prop.getPropertyName().equalsIgnoreCase("SPN")
                        || prop.getPropertyName().equalsIgnoreCase(
                                "SecurityPackageList")) {
                    prop.delete();
                    didDelete = true;
                }
                if (!didDelete) {
                    j++;
                }
            }
        } catch (MdException ex) {
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        }
    }

    /**
     * Swing list of Puddle entries for the member groups of one pool Tree. Button commands in
     * actionPerformed create, edit or delete puddles, and getDataValue and getPuddles expose the
     * current entries in list order.
     */
    public class PuddleList extends ListProperty
    {

        private Tree m_pool;
        /**
         * Stays null if no associated prototype has the puddle name key; puddles are then built
         * with a null prototype.
         */
        private Prototype m_pudProto;

        public PuddleList(Tree tree, AssociationProperty metaProp, int viewType)
        {
            super(tree, metaProp, viewType);
            m_pool = tree;
            try {
                AssociationList protoList = metaProp
                        .getAssociatedPrototypes();
                for (int i = 0; i < protoList.size(); i++) {
                    Prototype prototype = (Prototype) protoList.get(i);
                    // Exact, case-sensitive name match; the first match wins.
                    if (prototype.getName().equals(
                            "Pooling.Puddle.Name.xmlKey.txt")) {
                        m_pudProto = prototype;
                        break;
                    }
                }
                // Get Puddle objects for existing Groups
                AssociationList members = m_pool.getMembers();
                for (int i = 0; i < members.size(); i++) {
                    // Existing groups are wrapped with the constructor's view type, so the list
                    // order follows getMembers.
                    Puddle puddle = new Puddle(m_pool,
                            (Group) members.get(i), m_pudProto, viewType);
                    m_listMdl.addElement(puddle);
                }
            } catch (MdException ex) {
                MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
            } catch (RemoteException re) {
                Workspace.handleRemoteException(re);
            }
        }

        /**
         * Responds to button clicks
         * 
         * @param e
         *            ActionEvent for the clicked button.
         */
        public void actionPerformed(ActionEvent e)
        {
            try {
                if (e.getActionCommand().equals("New")) {
                    // A New puddle is built without a group and receives the whole list model as
                    // its initial value before its dialog opens in mode 0.
                    ListPropertyDialog propDialog = new Puddle(m_pool,
                            m_pudProto, m_viewType);
                    propDialog.setInitialValue(m_listMdl);
                    // The first button's top-level window must be a Dialog; any other window makes
                    // the cast throw, and the catch below ends the action.
                    Dialog owner = (Dialog) m_buttons[0].getTopLevelAncestor();
                    WAStandardDialog dialog = propDialog.getDialog(owner, 0);
                    dialog.show();
                    // The new puddle joins the list only when the dialog returns 1; otherwise it
                    // is dropped.
                    if (dialog.getReturnValue() == 1) {
                        m_listMdl.addElement(propDialog);
                    }
                } else if (e.getActionCommand().equals("Edit")) {
                    // Edit changes the selected Puddle in place in dialog mode 1, so the list
                    // model itself is not updated afterwards.
                    ListPropertyDialog propDialog = (ListPropertyDialog) m_listMdl
                            .get(m_list.getSelectedIndex());
                    propDialog.setInitialValue(m_listMdl);
                    Dialog owner = (Dialog) m_buttons[0].getTopLevelAncestor();
                    WAStandardDialog dialog = propDialog.getDialog(owner, 1);
                    dialog.show();
                } else if (e.getActionCommand().equals("Remove")) {
                    // Multiple items can be selected; remove from the end so
                    // the remaining indices stay valid.
                    int indices[] = m_list.getSelectedIndices();
                    for (int i = indices.length - 1; i >= 0; i--) {
                        ((Puddle) m_listMdl.get(indices[i])).delete();
                        // The stored group is deleted before the row is removed from the model.
                        m_listMdl.remove(indices[i]);
                    }
                } else if (e.getActionCommand().equals("Clear")) {
                    // Delete all objects from the list.
                    for (int i = 0; i < m_listMdl.size(); i++) {
                        ((Puddle) m_listMdl.get(i)).delete();
                    }
                    // Every puddle is deleted first, then the model is emptied in one call.
                    m_listMdl.removeAllElements();
                }
            } catch (Exception ex) {
            }
        }

        /**
         * Returns the groups of the puddles in the list.
         */
        public Object getDataValue()
        {
            // The array follows the list order; an empty list gives an empty Group array, not
            // null.
            Object[] val;
            Group[] puddles = new Group[m_listMdl.size()];
            for (int i = 0; i < m_listMdl.size(); i++) {
                puddles[i] = ((Puddle) m_listMdl.get(i)).getGroup();
            }
            val = puddles;
            return val;
        }

        /**
         * Adds the property's controls to a panel (dialog or wizard), if the
         * property is visible.
         * 
         * @param panel
         *            A javax.swing.JPanel where the property is to be placed.
         */
        public void addPropertyToPanel(JPanel panel)
        {
            if (!m_visible) {
                return;
            }

            // For New tab, change width of scroll pane.
            if (m_viewType == 1) {
                // View type 1 gets a 360-pixel-wide scroll pane and other views 160, both 100
                // pixels high.
                m_scrPane.setPreferredSize(new Dimension(360, 100));
            } else {
                m_scrPane.setPreferredSize(new Dimension(160, 100));
            }

            int gridx = 0;
            // The starting grid row comes from getNextComponentHorizontalGridValue(panel).
            int gridy = getNextComponentHorizontalGridValue(panel);

            // IOMCustomizer uses a GridBagLayout
            GridBagLayout gbLayout = (GridBagLayout) panel.getLayout();

            // Create panel with buttons
            JPanel pnlButton = new JPanel();

            // Determine number of buttons in use
            int btnsUsed = 0;
            for (int i = 0; i < this.NUM_BUTTONS; i++) {
                if (m_useButton[i]) {
                    btnsUsed++;
                }
            }

            GridLayout gLayout = new GridLayout(1, 1, 10, 10);
            // Four buttons go into a 2x2 grid. Any other count gives one column with a row per
            // button; for example, 3 buttons give 3 rows and 1 column.
            gLayout.setRows((btnsUsed == 4) ? 2 : btnsUsed);
            gLayout.setColumns((btnsUsed == 4) ? 2 : 1);
            pnlButton.setLayout(gLayout);
            for (int i = 0; i < this.NUM_BUTTONS; i++) {
                if (m_useButton[i]) {
                    pnlButton.add(m_buttons[i]);
                }
            }

            GridBagConstraints gbc;

            // A separator spans the rest of its row and pushes the list one column right and one
            // row down. A label instead takes its own row in column 0, with the list under it.
            if (m_sep != null) {
                gbc = new GridBagConstraints();
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.gridy = gridy;
                gbc.gridx = gridx;
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.insets = new Insets(12, 12, 12, 0);
                gbLayout.setConstraints(m_sep, gbc);
                panel.add(m_sep);
                gridx++;
                gridy++;
            } else if (m_useLabel) {
                try {
                    ((JLabel) m_label).setLabelFor(m_list);
                    setMnemonic(m_label, 1,
                            m_metaProp.getName());
                    gbc = new GridBagConstraints();
                    gbc.anchor = GridBagConstraints.WEST;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.gridx = gridx;
                    gbc.gridy = gridy;
                    gbc.insets = new Insets(0, 0, 12, 12);
                    gbLayout.setConstraints(m_label, gbc);
                    panel.add(m_label);
                    gridy++;
                } catch (RemoteException ex) {
                    Workspace.handleRemoteException(ex);
                }
            }
            gbc = new GridBagConstraints();
            gbc.gridy = gridy;
            gbc.gridx = gridx;
            gbc.weightx = 1.0;
            // View type 1 keeps zero insets; other views get a 12-pixel gap on the right of the
            // list.
            if (m_viewType == 1) {
            } else {
                gbc.insets = new Insets(0, 0, 0, 12);
            }
            gbLayout.setConstraints(m_scrPane, gbc);
            panel.add(m_scrPane);
            // The buttons go three columns right of the list on the same row; for example, after a
            // separator the list sits at gridx 1 and the buttons at gridx 4.
            gridx += 3;
            // Add buttons to panel
            gbc = new GridBagConstraints();
            gbc.gridy = gridy;
            gbc.gridx = gridx;
            gbLayout.setConstraints(pnlButton, gbc);
            panel.add(pnlButton);
        }

        public Property createNewProperty()
        {
            // Returns null; new entries come only from the New button.
            return null;
        }

        public List getPuddles()
        {
            // The Vector is a separate list, but it holds the same Puddle objects as the model.
            List puddles = new Vector();
            for (int i = 0; i < m_listMdl.size(); i++) {
               puddles.add(m_listMdl.get(i));
            }
            return puddles;
        }
    }
}
