/*
 * Tests a dual list selector whose source list holds North and whose target list holds South,
 * checking that all target items may move back without a selection and that moving them all
 * reports both items as source items. Design time mode is switched on before each test and off
 * again after, so the flag does not carry into other tests.
 */
package com.ralnoro.swing.visuals.dualselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.beans.Util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.DefaultListModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BaseDualSelectorTest {

    private DualListSelector selector;

    @Before
    public void setUp() {
        Util.setDesignTime(true); // no drag and drop support in a headless run
        selector = new DualListSelector();
        DefaultListModel source = new DefaultListModel();
        source.addElement("North");
        // Source and target each hold one item, so after every target item moves back the source
        // side has two.
        selector.setModel(source);
        DefaultListModel target = new DefaultListModel();
        target.addElement("South");
        selector.setTargetModel(target);
    }

    @After
    public void tearDown() {
        Util.setDesignTime(false);
    }

    /** All target items can go back to the source when none of them is selected. */
    @Test
    public void allTargetItemsTransferWithoutSelection() {
        selector.targetJList.clearSelection();
        assertTrue(selector.canTransferAllTargetItems());
    }

    /** After moving all target items back, the sourceItems event carries the source items. */
    @Test
    public void transferAllBackReportsSourceItems() {
        // A one-element array lets the anonymous listener hand the event's new value back to the
        // test method.
        final Object[] sourceItems = new Object[1];
        selector.addPropertyChangeListener("sourceItems", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) { sourceItems[0] = e.getNewValue(); }
        });
        // A target row is selected first, to show that transferring all items does not depend on
        // the selection.
        selector.targetJList.setSelectedIndex(0);
        selector.transferAllTargetItems();
        // North plus the moved South makes two source items.
        assertEquals(2, ((List) sourceItems[0]).size());
    }
}
