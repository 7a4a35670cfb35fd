/*
 * Edits the client-side pooling tree of a logical server, showing its member groups as a list of
 * puddles with New, Edit, Remove and Clear buttons. initialize wraps the Members association of a
 * Tree root in a PuddleList and every other property in a plain IOMProperty. PuddleList keeps one
 * Puddle per member group in its list model, and its button actions create, edit or delete Puddle
 * objects directly against metadata. The static clearClientSidePooling removes a server's whole
 * pooling tree, deleting each puddle before the tree itself.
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

public class ClientSidePoolingCustomizer extends IOMCustomizer
{
    private static final long serialVersionUID = 1L;

    /**
     * List property whose model holds Puddle objects; m_pool is the tree they belong to and
     * m_pudProto is the prototype handed to every Puddle made here.
     */
    public class PuddleList extends ListProperty
    {
        private Tree m_pool;
        private Prototype m_pudProto;

        public PuddleList(Tree tree, AssociationProperty metaProp, int viewType)
        {
            super(tree, metaProp, viewType);

            m_pool = tree;

            try
            {
                // Takes the first associated prototype named with the puddle key; if none matches,
                // m_pudProto stays null and each Puddle receives null.
                AssociationList protoList = metaProp.getAssociatedPrototypes();
                for (int i = 0; i < protoList.size(); i++)
                {
                    Prototype prototype = (Prototype)protoList.get(i);
                    if (prototype.getName().equals("Pooling.Puddle.Name.xmlKey.txt"))
                    {
                        m_pudProto = prototype;
                        break;
                    }
                }
                // One Puddle per existing member group, added in member order, so at construction
                // the model index equals the member index.
                AssociationList members = m_pool.getMembers();
                for (int i = 0; i < members.size(); i++)
                {
                    Puddle puddle =
                        new Puddle(m_pool, (Group)members.get(i), m_pudProto, viewType);
                    m_listMdl.addElement(puddle);
                }
            }
            catch (MdException ex)
            {
                // After a failure the model keeps whatever puddles were added before the
                // exception.
                MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
            }
            catch (RemoteException re)
            {
                Workspace.getDefaultLogger().error("", re);
            }
        }

        /**
         * Event handler for all button press events for a custom component. Determines
         * which button was pressed and takes the appropriate action. The action taken
         * depends on which button is pressed and can be one of the following: bring
         * up a dialog to add a new item to the property, bring up a dialog for
         * modifying an existing item, remove selected items, or clear all items.
         *
         * @param e The event object passed to the event handler.
         */
        public void actionPerformed(ActionEvent e)
        {
            ListPropertyDialog propDialog = null;
            WAStandardDialog dialog = null;
            Dialog owner = null;
            int[] indices = null;

            try
            {
                if (e.getActionCommand().equals("New"))
                {
                    // New opens the dialog in mode 0 with the current model as initial value; the
                    // puddle joins the model only if the dialog returns 1.
                    propDialog = new Puddle(m_pool, m_pudProto, m_viewType);
                    propDialog.setInitialValue(m_listMdl);
                    // The owner is the window holding the first button and is cast to Dialog, so
                    // the panel must be inside a Dialog when a button is pressed.
                    owner = (Dialog)m_buttons[0].getTopLevelAncestor();
                    dialog = propDialog.getDialog(owner, 0);
                    dialog.show();
                    if (dialog.getReturnValue() == 1)
                    {
                        m_listMdl.addElement(propDialog);
                    }
                }
                else if (e.getActionCommand().equals("Edit"))
                {
                    // Edit works on the single selected index in mode 1; the model entry itself is
                    // edited, so nothing is re-added afterwards.
                    propDialog = (ListPropertyDialog)m_listMdl.get(m_list.getSelectedIndex());
                    propDialog.setInitialValue(m_listMdl);
                    owner = (Dialog)m_buttons[0].getTopLevelAncestor();
                    dialog = propDialog.getDialog(owner, 1);
                    dialog.show();
                }
                else if (e.getActionCommand().equals("Remove"))
                {
                    indices = m_list.getSelectedIndices();
                    // remove from the end so the remaining indices stay valid
                    for (int i = indices.length - 1; i >= 0; i--)
                    {
                        ((Puddle)m_listMdl.get(indices[i])).delete();
                        // Each puddle is deleted from metadata before its entry leaves the model.
                        m_listMdl.remove(indices[i]);
                    }
                }
                else if (e.getActionCommand().equals("Clear"))
                {
                    // Every puddle is deleted first and the model emptied only afterwards, so
                    // indexes stay fixed during the loop.
                    for (int i = 0; i < m_listMdl.size(); i++)
                    {
                        ((Puddle)m_listMdl.get(i)).delete();
                    }
                    m_listMdl.removeAllElements();
                }
            }
            catch (Exception ex)
            {
            }
        }

        /**
         * Adds the property's interface elements to the property view panel. The
         * elements are grouped and formatted in a manner appropriate to the type
         * of property.
         *
         * @param panel A reference to the panel object to which the interface elements
         *   in this group should be added.
         */
        public void addPropertyToPanel(JPanel panel)
        {
            // An invisible property adds nothing and takes no grid row.
            if (!m_visible)
                return;

            // View type 1 gets a wider minimum list, 240 instead of 160 pixels, both 100 high.
            if (m_viewType == 1)
                m_scrPane.setMinimumSize(new Dimension(240, 100));
            else
                m_scrPane.setMinimumSize(new Dimension(160, 100));

            int gridx = 0;
            int gridy = getNextComponentHorizontalGridValue(panel);

            GridBagLayout gbLayout = (GridBagLayout)panel.getLayout();
            GridBagConstraints gbc;

            JPanel pnlButton = new JPanel();
            int i, btnsUsed = 0;

            // Enabled buttons are counted to size the grid: four give a 2 by 2 grid, any other
            // count one column with one row per button, e.g. three buttons make 3 rows by 1
            // column.
            for (i = 0; i < NUM_BUTTONS; i++)
            {
                if (m_useButton[i])
                {
                    btnsUsed++;
                }
            }

            GridLayout gLayout = new GridLayout(1, 1, 10, 10);
            gLayout.setRows((btnsUsed == 4) ? 2 : btnsUsed);
            gLayout.setColumns((btnsUsed == 4) ? 2 : 1);

            pnlButton.setLayout(gLayout);
            for (i = 0; i < NUM_BUTTONS; i++)
            {
                if (m_useButton[i])
                {
                    pnlButton.add(m_buttons[i]);
                }
            }

            // A separator spans the rest of its row, then the list moves one row down and one
            // column right, so with a separator the list lands in column 1 and the buttons in
            // column 4.
            if (m_sep != null)
            {
                GridBagConstraints gbcSep = new GridBagConstraints();
                gbcSep.anchor = GridBagConstraints.WEST;
                gbcSep.fill = GridBagConstraints.HORIZONTAL;
                gbcSep.gridy = gridy;
                gbcSep.gridx = gridx;
                gbcSep.gridwidth = GridBagConstraints.REMAINDER;
                gbcSep.insets = new Insets(12, 12, 12, 0);
                gbLayout.setConstraints(m_sep, gbcSep);
                panel.add(m_sep);

                gridx++;
                gridy++;
            }
            else if (m_useLabel)
            {
                // The label is linked to the list so its mnemonic moves focus there, and the
                // mnemonic comes from the metadata property name.
                try
                {
                    ((JLabel)m_label).setLabelFor(m_list);
                    setMnemonic(m_label, 1, m_metaProp.getName());

                    gbc = new GridBagConstraints();
                    gbc.anchor = GridBagConstraints.WEST;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.gridx = gridx;
                    gbc.gridy = gridy;
                    gbc.insets = new Insets(0, 0, 12, 12);
                    gbLayout.setConstraints(m_label, gbc);
                    panel.add(m_label);

                    gridy++;
                }
                catch (RemoteException ex)
                {
                    Workspace.handleRemoteException(ex);
                }
            }

            // The list takes all spare width; outside view type 1 it keeps 12 pixels clear on its
            // right.
            gbc = new GridBagConstraints();
            gbc.gridy = gridy;
            gbc.gridx = gridx;
            gbc.weightx = 1.0;
            if (m_viewType != 1)
                gbc.insets = new Insets(0, 0, 0, 12);
            gbLayout.setConstraints(m_scrPane, gbc);
            panel.add(m_scrPane);

            // Buttons sit three columns right of the list, e.g. column 3 when no separator shifted
            // it.
            gridx += 3;

            gbc = new GridBagConstraints();
            gbc.gridy = gridy;
            gbc.gridx = gridx;
            gbLayout.setConstraints(pnlButton, gbc);
            panel.add(pnlButton);
        }

        /**
         * Returns null, so this list yields no Property objects by this path.
         */
        public Property createNewProperty() { return null; }

        /**
         * Returns an array containing the groups of all the puddles in the property.
         *
         * @return Returns the property data as an array of Group objects.
         */
        public Object getDataValue()
        {
            // One Group per Puddle in model order; an empty model gives an empty array.
            Group[] puddles = new Group[m_listMdl.size()];
            for (int i = 0; i < m_listMdl.size(); i++)
            {
                puddles[i] = ((Puddle)m_listMdl.get(i)).getGroup();
            }
            return puddles;
        }

        public List getPuddles()
        {
            // A new Vector holding the same Puddle objects, so adding to or removing from it
            // leaves the model unchanged.
            List puddles = new Vector();
            for (int i = 0; i < m_listMdl.size(); i++)
            {
                puddles.add(m_listMdl.get(i));
            }
            return puddles;
        }
    }

    public ClientSidePoolingCustomizer(Root root, List groupPropertiesList, int viewType)
    {
        super(root, groupPropertiesList, viewType);
    }

    /**
     * Only the first software tree whose type is Pooling is removed; trees after it are never
     * examined. Any exception ends the work silently, even if some puddles were already deleted.
     */
    public static void clearClientSidePooling(LogicalServer lserver)
    {
        /* Iterate over trees. */

        try
        {
            AssociationList trees = lserver.getSoftwareTrees();

            for (int i = 0; i < trees.size(); i++)
            {
                Tree pooling = (Tree)trees.get(i);

                /* Find the client side pooling software tree. */

                if (pooling.getTreeType().equals("Pooling"))
                {
                    /* Remove all puddles first, then the pooling tree. */

                    AssociationList puddles = pooling.getMembers();
                    for (int j = 0; j < puddles.size(); j++)
                    {
                        // The prototype is fetched by a fresh metadata query for each member, and
                        // view type 0 is used.
                        Puddle puddle =
                            new Puddle(pooling, (Group)puddles.get(j), findPoolingPrototype(lserver),
                                       0);
                        puddle.delete();
                    }

                    // The tree goes only after the loop has deleted all its puddles.
                    lserver.getObjectStore().deleteObject(pooling);

                    break;
                }
            }
        }
        catch (Exception e)
        {
            // Just return, don't fail.
        }
    }

    /**
     * Queries the server's object store for Prototype objects named by the puddle key and returns
     * the first, or null when the query returns no list.
     */
    private static Prototype findPoolingPrototype(LogicalServer lserver)
        throws Exception
    {
        int flags = 412;

        String strTemplate = "<XMLSelect search=\"*[@Name='Pooling.Puddle.Name.xmlKey.txt']\"/>";
        List protos =
            Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
                lserver.getObjectStore(), "A0000001." + lserver.getRepositoryID(), "Prototype", flags,
                strTemplate);

        return (protos != null) ? (Prototype)protos.get(0) : null;
    }

    /**
     * Initializes the IOMProperty objects for the ClientSidePoolingCustomizer.
     */
    protected void initialize()
    {
        m_iomProps = new IOMPropertyList();
        IOMProperty iomProp;
        // A property whose type IOMProperty rejects is skipped and gets no entry.
        for (int i = 0; i < m_propList.size(); i++)
        {
            try
            {
                // Only a Members association, matched ignoring case, on a Tree root becomes a
                // PuddleList; on any other root it becomes a plain IOMProperty.
                if (m_propList.get(i) instanceof AssociationProperty &&
                    ((AssociationProperty)m_propList.get(i)).getAssociationName().equalsIgnoreCase("Members") &&
                    m_root instanceof Tree)
                {
                    iomProp = new PuddleList(
                                ((Tree)m_root), ((AssociationProperty)m_propList.get(i)), m_viewType);
                    iomProp.addPersistedPropertyEventListener(new DefaultPropertyListener());
                    if (m_viewType == 1)
                        ((ListProperty)iomProp).addDivider();
                }
                else
                {
                    iomProp = new IOMProperty(m_root, (AbstractProperty)m_propList.get(i), m_viewType);
                }
                m_iomProps.add(iomProp);
            }
            catch (IOMProperty.IllegalPropertyTypeException ex)
            {
            }
            catch (RemoteException ex)
            {
                Workspace.handleRemoteException(ex);
            }
        }
    }
}
