package com.ralnoro.console.plugins;

import com.ralnoro.console.ConsoleChangeEvent;
import com.ralnoro.console.ConsoleChangeListener;
import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Base of a plug-in's tree nodes: a swing tree node that knows its plug-in and name, listens to
 * the console and to its own expansion, and has no list view, actions or tabs until a subclass
 * gives them.
 */
public abstract class AbstractNode extends DefaultMutableTreeNode
    implements NodeInterface, NodeExpansionInterface, ConsoleChangeListener
{
    private static final long serialVersionUID = 1L;

    /** The plug-in that owns the node; subclasses may set it after construction. */
    protected transient PluginNavigationInterface m_plugin;

    /** The node's parent, kept in step with the tree's own parent link. */
    protected MutableTreeNode m_parent;

    private String _name;

    protected AbstractNode(PluginNavigationInterface plugin)
    {
        this(plugin, null);
    }

    protected AbstractNode(PluginNavigationInterface plugin, String name)
    {
        // The name also becomes the user object; setName keeps the two in step.
        super(name);
        m_plugin = plugin;
        _name = name;
    }

    public PluginNavigationInterface getPlugin()
    {
        return m_plugin;
    }

    /**
     * The swing parent link and m_parent are set together; a swing remove calls setParent(null)
     * and so clears both.
     */
    public void setParent(MutableTreeNode parent)
    {
        super.setParent(parent);
        m_parent = parent;
    }

    /**
     * DefaultMutableTreeNode builds getPath and the other ancestor walks from getParent, so those
     * walks follow m_parent.
     */
    public TreeNode getParent()
    {
        return m_parent;
    }

    /** @return the path from the tree's root to this node */
    public TreePath getTreePath()
    {
        return new TreePath(getPath());
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
        setUserObject(name);
    }

    /** @return the node's name, which the tree shows */
    public String toString()
    {
        final String name = getName();
        // A null name shows as an empty string rather than "null".
        return name == null ? "" : name;
    }

    /** @return the plug-in's icon at the given size, or null without a plug-in */
    public Icon getIcon(int size)
    {
        return m_plugin == null ? null : m_plugin.getIcon(size);
    }

    public TableModelInterface getListViewData()
    {
        return null;
    }

    public CustomViewInterface getCustomView()
    {
        return null;
    }

    public String getStatusLineText()
    {
        return "";
    }

    public List getContextMenuActions()
    {
        // New empty lists on each call, so callers may add to them without affecting other
        // callers.
        return new ArrayList(0);
    }

    public List getToolBarActions()
    {
        return new ArrayList(0);
    }

    public List getPropertyTabs()
    {
        return new ArrayList(0);
    }

    public Root getMetadataObject()
    {
        return null;
    }

    public void refresh()
    {
    }

    /**
     * @return the node's context: the id of the console's default repository, or null without a
     *         plug-in, console or default repository
     * @throws MdException when the repository can not be reached
     */
    public String getContext() throws MdException
    {
        // A missing plug-in, console or default repository each lead to null, not an exception.
        final ConsoleInterface console = m_plugin == null ? null : m_plugin.getConsole();
        final CMetadata repository = console == null ? null : console.getDefaultRepository();
        if (repository == null)
        {
            return null;
        }
        try
        {
            return repository.getFQID();
        }
        catch (RemoteException e)
        {
            // The remote failure is wrapped so callers handle MdException only.
            throw new MdException(e);
        }
    }

    public void consoleChange(ConsoleChangeEvent consoleChangeEvent)
    {
    }

    /**
     * Empty, so expansion is never vetoed.
     */
    public void willExpand(TreeExpansionEvent event) throws ExpandVetoException
    {
    }

    public void willCollapse(TreeExpansionEvent event) throws ExpandVetoException
    {
    }

    /** Called after the node was expanded. */
    public void expanded(TreeExpansionEvent event)
    {
    }

    /** Called after the node was collapsed. */
    public void collapsed(TreeExpansionEvent event)
    {
    }
}
