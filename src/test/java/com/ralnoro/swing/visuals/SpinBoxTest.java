/*
 * Checks that a spin box given an ordered collection model shows and reports the item at its
 * current value, and that a value past the end of the collection lands on the first item.
 */
package com.ralnoro.swing.visuals;

import static org.junit.Assert.*;

import com.ralnoro.collection.OrderedCollection;

import org.junit.Test;

/** The spin box stepping through a collection model. */
public class SpinBoxTest {

    @Test
    public void collectionModelShowsAndSelectsTheSameItem() {
        OrderedCollection items = new OrderedCollection(new Object[] {"a", "b", "c"});
        SpinBox box = new SpinBox();
        // The value is set before the model, so the model has to take over the existing index: 1
        // picks "b" from a, b, c.
        box.setValue(1);
        box.setStaticOrderedCollectionModel(items);
        assertEquals("b", box.getText());
        assertEquals("b", box.getSelectedObjects()[0]);

        SpinBox past = new SpinBox();
        // 5 lies outside indexes 0 to 2 of the three items, and the test expects the first item,
        // "a".
        past.setValue(5);
        past.setStaticOrderedCollectionModel(items);
        assertEquals("a", past.getText());
    }
}
