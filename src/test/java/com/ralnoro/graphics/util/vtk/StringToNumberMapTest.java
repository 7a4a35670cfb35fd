/*
 * Checks that a StringToNumberMap fed by two string pipes counts the labels from both at init and
 * maps a label to the number added for it.
 */
package com.ralnoro.graphics.util.vtk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringToNumberMapTest {

    @Test
    public void twoPipesMapTheirLabelsToTheAddedNumbers() throws MissingValueException {
        StringToNumberMap map = new StringToNumberMap();
        map.add("East", new Integer(5));
        StringVector east = new StringVector();
        east.addValue("East");
        // When initialised, each pipe hands its StringVector to the init action as its unique
        // values; "East" comes from one pipe and "West" from the other.
        map.addStringPipe(pipeOf(east));
        StringVector west = new StringVector();
        west.addValue("West");
        map.addStringPipe(pipeOf(west));
        AInitAction ia = new AInitAction();
        map.init(ia);
        // The two distinct labels across both pipes give a value count of 2, and row 0 of east,
        // "East", maps to the 5 added for it.
        assertEquals(2, ia.getValueCount());
        assertEquals(5.0, map.getValue(0, east), 0.0);
    }

    private static StringPipe pipeOf(final StringVector values) {
        return new StringPipe() {
            public void init(AInitAction ia) {
                ia.setUniqueValueVector(values);
            }

            public void reset(AResetAction ra) {
            }

            public Formatter getFormatter() {
                return null;
            }

            public String getValue(int i) throws MissingValueException {
                return values.getValue(i);
            }
        };
    }
}
