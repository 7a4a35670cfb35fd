package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginInterface;
import com.ralnoro.console.utils.MnemonicModel;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractAction;

/**
 * This action is used by table items to open the tree node they represent.
 *
 */
final class OpenAction extends AbstractAction
{
    private static final long serialVersionUID = 3978143248998807857L;
    private final transient BaseElement _tableItem;

    /**
     * Constructs an action for a table item.
     * @param tableItem the table item whose node is opened
     */
    OpenAction (BaseElement tableItem)
    {
        super ();
        if (tableItem == null)
        {
            // A table item is required; without one there is no node to open.
            throw new IllegalArgumentException (RB.getStringResource ("OpenAction.tableItemRequired.ex.txt"));
        }
        _tableItem = tableItem;
        // the action's texts are looked up under the visuals package's action class
        WAdminResource res = new WAdminResource (loadClass ("com.ralnoro.console.visuals.OpenAction"));
        MnemonicModel.setActionTextAndMnemonic (this,
                                                res.getString ("Common.OpenAction.Name.txt"),
                                                res.getString ("Common.OpenAction.ShortDescription.txt"),
                                                Resources.getImageIcon (res.getString ("Common.OpenAction.Icon.image"), 16));
    }

    /**
     * Opens the node represented by the table item by firing a plugin change
     * for it. Nothing happens if the node is not among its parent's children.
     * @param e action event
     */
    public void actionPerformed (ActionEvent e)
    {
        try
        {
            // The children are scanned with equals, so a node that is no longer among its parent's
            // children makes the action do nothing.
            NodeInterface parentNode = (NodeInterface)_tableItem.getNode ().getParent ();
            NodeInterface child = null;
            boolean bFound = false;
            Enumeration enumeration = parentNode.children ();
            NodeInterface thisNode = _tableItem.getNode ();
            List removedNodes = null;
            while (!bFound && enumeration.hasMoreElements ())
            {
                child = (NodeInterface)enumeration.nextElement ();
                bFound = thisNode.equals (child);
            }
            if (!bFound)
            {
                return;
            }
            int idx = parentNode.getIndex (child);
            // A negative index means getIndex did not find the child, and then no change is fired.
            if (idx > -1)
            {
                removedNodes = new ArrayList (1);
                IntObjPair pair = new IntObjPair (idx, child);
                removedNodes.add (pair);
                PluginInterface plugin = parentNode.getPlugin ();
                // Type 4 is fired with the found child as both the node and the single entry in
                // the list.
                plugin.firePluginChange (4, child, removedNodes);
            }

        }
        catch (ClassCastException ce)
        {
            MessageUtil.displayMessage (ce.getLocalizedMessage (),
                                        0);
        }
    }

    private static Class loadClass (String className)
    {
        try
        {
            return Class.forName (className);
        }
        catch (ClassNotFoundException e)
        {
            // The checked exception is turned into an Error, with the original kept as the cause,
            // because a missing resource class leaves the action unusable.
            throw (NoClassDefFoundError)new NoClassDefFoundError ().initCause (e);
        }
    }
}
