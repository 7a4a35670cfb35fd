/*
 * Sets the items of a Choice twice and expects the second call to replace the first list, both in
 * the model and in the component's own item count. The test is skipped on a headless JVM.
 */
package com.ralnoro.awt;

import static org.junit.Assert.assertEquals;

import com.ralnoro.collection.OrderedCollection;

import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Test;

public class ChoiceTest {

    @Test
    public void setItemsReplacesTheItemsOfTheModel() {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        Choice choice = new Choice();
        choice.setItems(new String[] {"a", "b"});
        choice.setItems(new String[] {"c"});
        OrderedCollection model = (OrderedCollection) choice.getModelInterface();
        assertEquals(1, model.count());
        assertEquals("c", model.get(0));
        assertEquals(1, choice.getItemCount());
    }
}
