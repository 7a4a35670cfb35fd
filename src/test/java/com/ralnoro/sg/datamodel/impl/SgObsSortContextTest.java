/*
 * Checks that sorting sixty observations, with a constant first key and a second key that is NaN
 * at every third observation, ends with six groups and handles the missing values without failing.
 */
package com.ralnoro.sg.datamodel.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SgObsSortContextTest {

    @Test
    public void sortsWithMissingValuesInSecondKey() {
        SgDataModel model = new SgDataModel(2, 60);
        for (int obs = 0; obs < 60; obs++) {
            model.setValue(0, obs, 1);
            model.setValue(1, obs, obs % 3 == 0 ? Double.NaN : obs % 5);
        }
        SgObsSortContext context = new SgObsSortContext();
        context.init(model, new SgObsSortPolicy(model, new int[] {0, 1}, null, null));
        context.doPermutation();
        // five second-key values (0 to 4) and one group of missing values
        assertEquals(6, context.getNumGroups());
    }
}
