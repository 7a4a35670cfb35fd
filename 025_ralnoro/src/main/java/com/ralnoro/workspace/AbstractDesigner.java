/*
 * Builds a Swing tree of plugin entries grouped into folders by a dot-separated category path,
 * inside a wizard dialog. buildTree consumes the category one segment at a time, reusing a
 * matching direct child folder through findChildFolders or creating one, and recursing until the
 * last segment, where it adds a plugin leaf. The model's addChild places every new node among its
 * siblings in case-insensitive alphabetical order and fires the insert event that the JTree
 * listens to. The node classes and the cell renderer share the static bundle for icon keys and
 * text, and the renderer shows each node's own icon and tool tip instead of the defaults.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.plugins.MultipleNodeInterface;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * Abstract class which describes functionality for a tree of AbstractDesignerTreeNodes
 */

public abstract class AbstractDesigner extends WAWizardDialog
{
    /**
     * Shared by every inner node class and the renderer to look up tree image keys and the
     * multi-plugin description text.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(AbstractDesigner.class);
    protected WATransitionWizardModel  m_wizardModel;
    protected cAbstractDesignerTreeModel    m_treeModel;
    protected cAbstractDesignerTree         m_tree;
    public static String DEFAULT_HELP_PRODUCT = "sourcedesigner";


//------------------------------
//
// Constructors
//
//------------------------------
    public AbstractDesigner(Frame frame, String title, MdObjectStore store)
    {
        super(frame, title, true, store);
    }

    public AbstractDesigner(Frame frame, String title)
    {
        super(frame, title, true);
    }

   /**
   * (used by derived classes)
   * Permanently puts the appropriate nodes in the tree
   */
    public void buildTree(
        cAbstractDesignerTreeModel model,
        String sCategory,
        cAbstractDesignerTreeNode parentnode,
        PluginInterface plugin,
        boolean fDone,
        boolean fMultiple)
    {
            // Starts at index 0. The index is read only when fMultiple is true, where it selects
            // the icon and tool tip from the plugin's lists.
            buildTree(model, sCategory, parentnode, plugin, fDone, fMultiple, 0);
    }

    public void buildTree(
        cAbstractDesignerTreeModel model,
        String sCategory,
        cAbstractDesignerTreeNode parentnode,
        PluginInterface plugin,
        boolean fDone,
        boolean fMultiple,
        int index)
    {
        // Only the first dot splits the category. For "Tools.Import.Db" the current segment is
        // "Tools", and the rest, "Import.Db", is passed to the recursive call.
        int	iNewIndex = sCategory.indexOf('.');
        String sSubCategory = null;
        if (iNewIndex > -1)
        {
            sSubCategory = sCategory.substring(0, iNewIndex);
        } else {
            sSubCategory = sCategory;
        }

        // leaf
        if (iNewIndex == -1) {
            // No dot is left, so this is the last segment. In single mode it becomes a folder and
            // the leaf is labelled with the plugin name. In multiple mode the segment itself is
            // the leaf label, attached directly to the current parent.
            String name = sSubCategory;
            if (!fMultiple)
            {
                // An empty last segment, as in "" or "Tools.", adds no folder, so the plugin leaf
                // goes straight under the current parent.
                if (sSubCategory.length() > 0)
                {
                    // see if there are any existing nodes with this name already.
                    ArrayList nodeList = findChildFolders(parentnode, sSubCategory);
                    if (nodeList.size() == 0)	{
                        // A folder created for the last segment takes its tool tip from the
                        // parent, not from the plugin.
                        cAbstractDesignerFolderNode foldernode = new cAbstractDesignerFolderNode(sSubCategory, parentnode.getToolTip());
                        model.addChild(foldernode, parentnode);
                        parentnode = foldernode;
                    }
                    else	{
                        parentnode = (cAbstractDesignerFolderNode)nodeList.get(0);
                    }
                }

                name = plugin.getName();
            }

            cAbstractDesignerPluginNode newnode = null;
            if (!fMultiple) {
                newnode =  new cAbstractDesignerPluginNode(name, plugin);
            } else {
                newnode =  new cAbstractDesignerPluginNode(name, plugin, index);
            }

            model.addChild(newnode, parentnode);
            fDone = true;
            return;
        }

        // We already put a node here. Any further category info is not used.
        if (fDone)
        {
            // A caller passing fDone as true stops the walk before any folder is created for an
            // intermediate segment.
            return;
        }

        // see if there are any existing nodes with this name already.
        ArrayList nodeList = findChildFolders(parentnode, sSubCategory);
        if (nodeList.size() == 0)
        {
            cAbstractDesignerFolderNode foldernode = null;

            try
            {
                Class cls = plugin.getClass();
                // getToolTip is optional on plugins and is found by reflection with no parameters.
                // If it is absent, NoSuchMethodException is swallowed silently. Any other failure
                // is logged. In both cases the folder falls back to the parent's tool tip.
                Method mthd = cls.getMethod("getToolTip", null);
                String sToolTip = (String)mthd.invoke(plugin, null);
                foldernode = new cAbstractDesignerFolderNode(sSubCategory, sToolTip);
            }
            catch(Exception e)
            {
                if (!(e instanceof NoSuchMethodException))
                    Workspace.getDefaultLogger().error("", e);

                foldernode = new cAbstractDesignerFolderNode(sSubCategory, parentnode.getToolTip());
            }
            model.addChild(foldernode, parentnode);
            parentnode = foldernode;
        }
        else
        {
            // Only a direct child folder with the same name is reused as the parent.
            parentnode = (cAbstractDesignerFolderNode)nodeList.get(0);
        }

        // Drops the consumed segment and its dot. Tracing "Tools.Import" for plugin "X" in single
        // mode: the folder "Tools" is found or created, then the call on "Import" creates or
        // reuses the folder "Import" and adds leaf "X" under it.
        String newSubString = sCategory.substring(iNewIndex + 1);
        buildTree(model, newSubString, parentnode, plugin, fDone, fMultiple, index);
    }

    /**
     * Returns a list with at most one element: the first direct child that is a folder whose name
     * matches exactly, case included. Plugin leaves with the same name are ignored. An empty list
     * tells buildTree to create the folder.
     */
    private ArrayList findChildFolders(cAbstractDesignerTreeNode parentnode, String sName)
    {
        ArrayList alNodes = new ArrayList();
        for (int i = 0; i < parentnode.getChildCount(); i++)
        {
            Object child = parentnode.getChildAt(i);
            if (child instanceof cAbstractDesignerFolderNode
                && sName.equals(((cAbstractDesignerFolderNode)child).getName()))
            {
                alNodes.add(child);
                break;
            }
        }
        return alNodes;
    }

    /**
     * Returns null in this class.
     */
    public String getDefaultGroupID(CMetadata reposToLookIn, String roleToLookFor)
    {
        // Dynamic group processing will be provided by concrete subclasses of AbstractDesigner
        return null;
    }

    /**
    * Returns the group object for the read role for the specified repository
    */
    public static Tree getDefaultGroup(MdObjectStore store, CMetadata reposToLookIn, String roleToLookFor)
    {
        // No default group in this base implementation
        return null;
    }


//------------------------------
//
// Inner Classes
//
//------------------------------

    public class cAbstractDesignerTreeModel extends DefaultTreeModel
    {
        private static final long serialVersionUID = 1L;
        cAbstractDesignerTreeNode m_nodeRoot;

        // Constructor
        public cAbstractDesignerTreeModel(cAbstractDesignerTreeNode node)
        {
            // The true flag makes DefaultTreeModel decide leaves by allowsChildren, but isLeaf
            // below is overridden to ask the node directly.
            super(node, true);	//make them all have the same root
            m_nodeRoot = node;
        }

        /**
         * Permanently puts the appropriate new node in the tree
         */
        public void addChild(cAbstractDesignerTreeNode nodeNew, cAbstractDesignerTreeNode nodeParent)
        {
            // Plugin nodes report the plugin's name here, not their display label, so they are
            // sorted by plugin name.
            String sNew = nodeNew.getName();

            // keep the children of the parent in alphabetical order
            int nChildren = nodeParent.getChildCount();
            int iChild;
            // Stops at the first sibling whose name sorts after the new name, ignoring case, and
            // inserts there. With children "alpha" and "Delta", the new node "beta" stops at index
            // 1 and lands between them. A node equal to an existing name goes after it. If no
            // sibling sorts after it, it is appended at the end.
            for (iChild = 0; iChild < nChildren; iChild++) {
                cAbstractDesignerTreeNode nodeChild =
                    (cAbstractDesignerTreeNode)nodeParent.getChildAt(iChild);
                if (nodeChild.getName().compareToIgnoreCase(sNew) > 0) {
                    break;
                }
            }
            insertNodeInto(nodeNew, nodeParent, iChild);
        }

        /**
         * Find the first node with the specified FQID in the subtree of the
         * node passed in, searching breadth first.  The ArrayList return
         * argument will contain at most that node.
         */
        public ArrayList findNodes(cAbstractDesignerTreeNode nodeTop, String sFQID)
        {
            ArrayList alNodes = new ArrayList();
            // Because the walk is breadth-first, the shallowest matching node wins. The match is
            // done on getName, so plugin nodes match by plugin name.
            Enumeration enumNodes = nodeTop.breadthFirstEnumeration();
            while (enumNodes.hasMoreElements())
            {
                cAbstractDesignerTreeNode nodeCurr = (cAbstractDesignerTreeNode) enumNodes.nextElement();
                String sFQIDCurr = nodeCurr.getName();
                if (sFQID.equals(sFQIDCurr))
                {
                    alNodes.add(nodeCurr);
                    break;	// there should only be one
                }
            }
            return(alNodes);

    }

        /**
         * Get the root node of this tree
         */
         public cAbstractDesignerTreeNode getNodeRoot()
        {
            return(m_nodeRoot);
        }

        // Delegates to the node
        public boolean isLeaf(Object node)
        {
            // Plugin nodes always answer true. Other nodes use DefaultMutableTreeNode.isLeaf, so
            // an empty folder counts as a leaf until it gets children.
            return(((cAbstractDesignerTreeNode)node).isLeaf());
        }
    }  // AbstractDesignerTreeModel

    public class cAbstractDesignerTreeNode extends DefaultMutableTreeNode
    {
        private static final long serialVersionUID = 1L;
        // Data
        protected boolean m_bIsEditable = false;
        protected boolean m_bIsExpanded = false;
        protected boolean m_bHasExpanded = false;
        protected String m_sName;
        protected Icon m_icon;
        protected String m_toolTip;

        // Constructors
        public cAbstractDesignerTreeNode(String sName, String sToolTip)
        {
            // The name is also the user object, and toString returns m_sName, so this is the label
            // the tree displays.
            super(sName);
            m_sName = sName;
            m_toolTip = sToolTip;
            // Gives every node the closed-folder icon at 16 pixels. Subclasses may overwrite
            // m_icon after this call.
            m_icon = Resources.getImageIcon(bundle.getString("Common.ClosedTree.image"), 16);
        }

        // Access functions
        public String getName()
        {
            return(m_sName);
        }

        public Icon getIcon()
        {
            return(m_icon);
        }

        public String getToolTip()
        {
            return(m_toolTip);
        }

        public void setToolTip(String toolTip)
        {
            m_toolTip = toolTip;
        }

        public boolean hasExpanded()
        {
            return(m_bHasExpanded);
        }

        public void setHasExpanded(boolean bHasExpanded)
        {
            m_bHasExpanded = bHasExpanded;
        }

        public boolean isExpanded()
        {
            return(m_bIsExpanded);
        }

        public void setIsExpanded(boolean bIsExpanded)
        {
            m_bIsExpanded = bIsExpanded;
        }

        // Sub classed abstract node classes are not editable by user
        public boolean isEditable()
        {
            return(m_bIsEditable);
        }

        // Used to turn on the 'editable' flag for derived concrete node classes
        public void setIsEditable(boolean bIsEditable)
        {
            m_bIsEditable = bIsEditable;
        }

        // Gathers all of the children for this AbstractDesignerTreeNode.  Utilized when expanding a node.
        // Base class only prints the node name.
        public void addChildren()
        {
            System.out.println("AddChildren: " + m_sName);
        }

        // Functions
        public String toString()
        {
            return(m_sName);
        }

        // Returns a cAbstractDesignerTreeNode object
        public cAbstractDesignerTreeNode createChild(String sName)
        {
            // The child is only created: it inherits this node's tool tip and is not attached to
            // any parent or model.
            cAbstractDesignerTreeNode newChild = new cAbstractDesignerTreeNode(sName, m_toolTip);

            return(newChild);
        }

    }    // AbstractDesignerTreeNode

    public class cAbstractDesignerPluginNode extends cAbstractDesignerTreeNode
    {
        private static final long serialVersionUID = 1L;
        PluginInterface m_plugin;
        protected boolean allowsChildren = false;
        protected String m_nodeName;
        protected String m_description;
        protected String m_sToolTip;

        // Constructors
        public cAbstractDesignerPluginNode(String name, PluginInterface plugin)
        {
            // Both the base tool tip and m_sToolTip hold the plugin description. The getToolTip
            // override returns m_sToolTip.
            super(name, plugin.getDescription());
            m_icon = plugin.getIcon();
            m_sToolTip = plugin.getDescription();
            m_description = plugin.getDescription();
            m_bIsEditable = false;
            m_plugin = plugin;
            m_nodeName = name;
        }

        // Used for multiple plugins like DBMSImporter
        public cAbstractDesignerPluginNode(String name, PluginInterface plugin, int index)
        {
            // The plugin must implement MultipleNodeInterface, or the casts below throw
            // ClassCastException. The index picks entries from its parallel icon and tool tip
            // lists. The bundle description is set only as the base tool tip, which the getToolTip
            // override hides behind the list entry.
            super(name, "");
            m_description = bundle.getString("DBMSImporter.description.txt");
            setToolTip(m_description);

              m_icon = (ImageIcon)((MultipleNodeInterface)plugin).getIcons().get(index);
              m_sToolTip = (String)((MultipleNodeInterface)plugin).getToolTips().get(index);

              m_bIsEditable = false;
            m_plugin = plugin;
            m_nodeName = name;
        }

        // Access functions
        public boolean isLeaf()
        {
            return(true);
        }

        public Icon getIcon()
        {
            return(m_icon);
        }

        // Used by DBMSImporter because the name of the plugin is different than the name of the node
        public String getName()
        {
            // Overrides the label-based name, so sorting in addChild and lookups in findNodes see
            // the plugin name while the tree still displays the name passed to the constructor.
            return(m_plugin.getName());
        }

        public String getNodeName()
        {
            return(m_nodeName);
        }

        public String getDescription()
        {
            return(m_description);
        }

        public String getToolTip()
        {
            return(m_sToolTip);
        }

        public PluginInterface getPlugin()
        {
            return(m_plugin);
        }
    }   // AbstractDesignerPluginNode

    public class cAbstractDesignerFolderNode extends cAbstractDesignerTreeNode
    {
        private static final long serialVersionUID = 1L;
        // Constructors
        public cAbstractDesignerFolderNode(String sName, String sToolTip)
        {
            super(sName, sToolTip);
            // Sets the same closed-folder icon as the base constructor.
            m_icon = Resources.getImageIcon(bundle.getString("Common.ClosedTree.image"), 16);
        }
    }   // cAbstractDesignerFolderNode

    public class cAbstractDesignerRootNode extends cAbstractDesignerTreeNode
    {
        private static final long serialVersionUID = 1L;

        // Constructors
        public cAbstractDesignerRootNode(String name, String tooltip)
        {
            super(name, tooltip);
            // Root nodes get the same closed-folder icon as folders.
            m_icon = Resources.getImageIcon(bundle.getString("Common.ClosedTree.image"), 16);
        }

    }   // AbstractDesignerRootNode

    public class cAbstractDesignerTree extends JTree
    {
        private static final long serialVersionUID = 1L;

        public cAbstractDesignerTree(AbstractDesigner.cAbstractDesignerTreeModel model)
        {
            super();
            setModel(model);
            DefaultTreeCellRenderer tcr = new cTreeCellRenderer();
            setCellRenderer(tcr);
            // Only one node can be selected at a time.
            getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            setShowsRootHandles(true);
            // Delete or Insert not implemented now
            setEditable(false);
            // Show tool tips
            ToolTipManager.sharedInstance().registerComponent( this );
            setModel(model);
        }

        /**
         * Renders the designer nodes with their own icons and tool tips
         */
        public class cTreeCellRenderer extends DefaultTreeCellRenderer
        {
            private static final long serialVersionUID = 1L;

            public cTreeCellRenderer()
            {
                super();
                // These are fallback icons. They show only when a designer node has no icon of its
                // own, or for values that are not designer nodes.
                setOpenIcon(Resources.getImageIcon(bundle.getString("Common.OpenedTree.image"), 16));
                setClosedIcon(Resources.getImageIcon(bundle.getString("Common.ClosedTree.image"), 16));
                setLeafIcon(bundle.getImageIcon("Common.DefaultLeaf.image"));

            }
            /**
        * We have to override this to set the icons up properly
        */
            public Component getTreeCellRendererComponent(
                JTree tree,
                Object value,
                boolean sel,
                boolean expanded,
                boolean leaf,
                int row,
                boolean HasFocus)
            {
                // The superclass call sets the text, the selection colours and the default open,
                // closed or leaf icon. The code below then replaces the icon and tool tip with the
                // node's own values, but only when those values are non-null.
                super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, HasFocus);

                // Values that are not designer nodes keep the default rendering.
                if (!(value instanceof cAbstractDesignerTreeNode))
                    return this;

                cAbstractDesignerTreeNode node = (cAbstractDesignerTreeNode)value;
                Icon icon = node.getIcon();
                if (icon != null)
                    setIcon(icon);

                // Show tool tips
                String sToolTip = node.getToolTip();
                if (sToolTip != null)
                    this.setToolTipText(sToolTip);

                return this;
            }
        }
    }     // AbstractDesignerTree

}
