/*
 * Holds three separate checks of console helpers. The first is CustomTableSorter's ordering of
 * rows by several columns. The second is MnemonicModel's parsing of an ampersand marker in action
 * text. The third is which parent nodes AbstractNavigationPlugin passes on to its change
 * listeners. Each test builds its own inputs and shares no state with the others.
 */
package com.ralnoro.console.plugins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ralnoro.console.utils.MnemonicModel;
import com.ralnoro.workspace.plugins.AboutInterface;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class ConsoleBaseTest
{
    @Test
    public void sorterOrdersByColumnsThenKeepsInputOrder()
    {
        final CustomTableSorter sorter = new CustomTableSorter();
        sorter.setColumns(new int[] { 0, 1 });
        // Direction 1 sorts the first column ascending, and -1 sorts the second column descending.
        sorter.setDirections(new int[] { 1, -1 });
        // sort returns row indexes, not rows. Rows 1 and 4 tie on both columns ("a", 1). Rows 3
        // and 0 share "b", and 7 comes before 1 because the second column descends.
        final Object[][] rows = { { "b", 1 }, { "a", 1 }, { null, 5 }, { "b", 7 }, { "a", 1 } };
        // empty values first, "a" rows stay in input order, "b" rows descending by the second column
        assertArrayEquals(new int[] { 2, 1, 4, 3, 0 }, sorter.sort(rows));
    }

    @Test
    public void mnemonicMarkerIsStrippedAndRecorded()
    {
        final Action action = new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
            }
        };
        // "&&" becomes a literal ampersand, and the single "&" before "close" marks the mnemonic,
        // stored upper-cased as the key 'C'. With the null last argument, SHORT_DESCRIPTION stays
        // unset.
        MnemonicModel.setActionTextAndMnemonic(action, "Save && &close", " ", null);
        assertEquals("Save & close", action.getValue(Action.NAME));
        assertEquals(Integer.valueOf('C'), action.getValue(Action.MNEMONIC_KEY));
        assertEquals(null, action.getValue(Action.SHORT_DESCRIPTION));
    }

    @Test
    public void changeOfPlainTreeParentIsNotSent()
    {
        final AbstractNavigationPlugin plugin = new AbstractNavigationPlugin(null)
        {
            public AboutInterface getAbout()
            {
                return null;
            }
        };
        final List events = new ArrayList();
        plugin.addPluginChangeListener(new PluginChangeListener()
        {
            public void pluginChange(PluginChangeEvent e)
            {
                events.add(e);
            }
        });
        final AbstractNode node = new AbstractNode(plugin, "root")
        {
        };
        // This parent is a DefaultMutableTreeNode, not an AbstractNode, so no event reaches the
        // listener. Only the next call, whose parent is the AbstractNode, is delivered with its
        // pair list.
        plugin.firePluginChange(1, new DefaultMutableTreeNode(), Collections.EMPTY_LIST);
        plugin.firePluginChange(1, (javax.swing.tree.TreeNode) node, Collections.singletonList(new IntObjPair(0, "x")));
        assertEquals(1, events.size());
        final PluginChangeEvent event = (PluginChangeEvent) events.get(0);
        assertSame(node, event.getParentNode());
        assertEquals("x", ((IntObjPair) event.getPairList().get(0)).getChild());
    }
}
