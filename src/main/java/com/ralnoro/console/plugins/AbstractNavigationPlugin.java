package com.ralnoro.console.plugins;

import com.ralnoro.console.ConsoleInterface;

import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * Base of the navigation plug-ins: holds the console, name, description, icon, category and root
 * node, and sends node changes to the plug-in's listeners.
 */
public abstract class AbstractNavigationPlugin implements PluginNavigationInterface
{
    private final ConsoleInterface _console;
    private String _name;
    private String _description;
    private ImageIcon _icon;
    private String _categoryID;
    private NodeInterface _rootNode;

    /** The plug-in's change listeners; null until the first one is added. */
    protected Vector m_pluginListenerList;

    protected AbstractNavigationPlugin(ConsoleInterface console)
    {
        _console = console;
    }

    public ConsoleInterface getConsole()
    {
        return _console;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getDescription()
    {
        return _description;
    }

    public void setDescription(String description)
    {
        _description = description;
    }

    public void setIcon(ImageIcon icon)
    {
        _icon = icon;
    }

    /** @return the icon set with setIcon, whatever the size asked */
    public Icon getIcon(int size)
    {
        // The size is ignored.
        return _icon;
    }

    public String getCategoryID()
    {
        return _categoryID;
    }

    protected void _setCategoryID(String categoryID)
    {
        _categoryID = categoryID;
    }

    public NodeInterface getRootNode()
    {
        return _rootNode;
    }

    protected void setRootNode(NodeInterface rootNode)
    {
        _rootNode = rootNode;
    }

    public boolean supportsDropOperations()
    {
        return false;
    }

    public boolean isCustomViewEnabled()
    {
        return false;
    }

    public boolean needsConnection()
    {
        // By default a plug-in is usable only while the console is connected.
        return true;
    }

    public synchronized void addPluginChangeListener(PluginChangeListener listener)
    {
        if (m_pluginListenerList == null)
        {
            m_pluginListenerList = new Vector();
        }
        // Null listeners and duplicates are ignored, so each listener gets one event per change.
        if (listener != null && !m_pluginListenerList.contains(listener))
        {
            m_pluginListenerList.add(listener);
        }
    }

    public synchronized void removePluginChangeListener(PluginChangeListener listener)
    {
        if (m_pluginListenerList != null)
        {
            // Removing a listener that was never added does nothing.
            m_pluginListenerList.remove(listener);
        }
    }

    /** Sends the change to a copy of the listener list, so listeners may (un)register meanwhile. */
    public void firePluginChange(int eventType, NodeInterface parentNode, List pairList)
    {
        final Vector targets;
        synchronized (this)
        {
            if (m_pluginListenerList == null || m_pluginListenerList.isEmpty())
            {
                return;
            }
            // Listeners run outside the lock. One added during a fire sees only later events, and
            // one removed during it still gets this one. A listener that throws stops the rest
            // from being told.
            targets = (Vector) m_pluginListenerList.clone();
        }
        // One event object is shared by all listeners.
        final PluginChangeEvent event = new PluginChangeEvent(this, eventType, parentNode, pairList);
        for (int i = 0; i < targets.size(); i++)
        {
            ((PluginChangeListener) targets.get(i)).pluginChange(event);
        }
    }

    /**
     * Same for a parent known only as a tree node; a parent that is no plug-in node has no
     * listeners to tell, so nothing is sent.
     */
    public void firePluginChange(int eventType, TreeNode parentNode, List pairList)
    {
        // A null parent also fails the instanceof check, so nothing is sent.
        if (parentNode instanceof NodeInterface)
        {
            firePluginChange(eventType, (NodeInterface) parentNode, pairList);
        }
    }

    /** Drops the listeners and the tree. */
    public void dispose()
    {
        synchronized (this)
        {
            m_pluginListenerList = null;
        }
        // Cleared outside the lock. Adding a listener after dispose starts a new list.
        _rootNode = null;
    }
}
