/*
 * Checks that a cloned style map is independent: replacing and adding entries in the clone leaves
 * the original with its single East entry and the same FillStyle object.
 */
package com.ralnoro.graphics.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DiscreteStyleMapModelTest {

    @Test
    public void changingACloneLeavesTheOriginal() {
        DiscreteStyleMapModel m = new DiscreteStyleMapModel();
        FillStyle east = new FillStyle();
        m.put("East", east);
        DiscreteStyleMapModel copy = (DiscreteStyleMapModel) m.clone();
        copy.put("East", new FillStyle());
        copy.put("West", new FillStyle());
        assertEquals(1, m.keySet().size());
        // assertSame is used because a new FillStyle could be equal to the original without being
        // the same object.
        assertSame(east, m.get("East").getFillStyle());
    }
}
