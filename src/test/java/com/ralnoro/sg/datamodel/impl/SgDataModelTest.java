/*
 * Checks how SgDataModel reorders and resizes its data: moving a block of variables, permuting
 * observations, and adding observations after a deletion. The values helper prints the first
 * variable of every observation as integers separated by spaces.
 */
package com.ralnoro.sg.datamodel.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SgDataModelTest {

    private static String values(SgDataModel model) {
        StringBuilder text = new StringBuilder();
        for (int obs = 0; obs < model.getNumObs(); obs++) {
            text.append((int) model.getDoubleValue(0, obs)).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void moveVarsMovesBlockOfTwoToHigherPosition() {
        SgDataModel model = new SgDataModel(5, 1);
        for (int var = 0; var < 5; var++) {
            model.setVarName(var, String.valueOf((char) ('A' + var)));
        }
        // A and B start at 0 and 1 and end at positions 2 and 3, while C and D move down to 0 and
        // 1, so ABCDE becomes CDABE.
        model.moveVars(0, 3, 2);
        StringBuilder names = new StringBuilder();
        for (int var = 0; var < 5; var++) {
            names.append(model.getVarName(var));
        }
        assertEquals("CDABE", names.toString());
    }

    @Test
    public void permuteObsPutsNamedOldOrdinalAtEachPosition() {
        SgDataModel model = new SgDataModel(1, 3);
        for (int obs = 0; obs < 3; obs++) {
            model.setValue(0, obs, 10 * (obs + 1));
        }
        // Entry i names the old observation that goes to position i: position 0 gets old 1 (20),
        // position 1 gets old 0 (10), and position 2 keeps 30.
        model.permuteObs(new int[] {1, 0, 2});
        assertEquals("20 10 30", values(model));
    }

    @Test
    public void addObsAfterDeleteKeepsExistingValues() {
        SgDataModel model = new SgDataModel(1, 0);
        model.setBlockSize(4);
        // With a block size of 4, six observations fill more than one block, so later edits cross
        // a block boundary.
        model.addObs(0, 6);
        for (int obs = 0; obs < 6; obs++) {
            model.setValue(0, obs, obs + 1);
        }
        model.deleteObs(0, 1);
        model.addObs(4, 5);
        assertEquals(5.0, model.getDoubleValue(0, 2), 0.0);
        // The asserted 5 and 6 at positions 2 and 3 mean deleteObs(0, 1) removed the observations
        // holding 1 and 2; adding at position 4 must leave them in place.
        assertEquals(6.0, model.getDoubleValue(0, 3), 0.0);
    }
}
