package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.ColorNameTable;

import java.awt.Color;

/**
 * Converts strings read from input into colors by name lookup in a ColorNameTable.
 */
public class StringToColorConverter extends PropertyContainer implements ColorPipe {
    public final StringProperty input = new StringProperty(this, true);

    /**
     * This field is the converter itself, exposed as a ColorPipe.
     */
    public final ColorPipe value = this; // create a pipe named value as an
                                         // alternative to referencing the pipe
                                         // indirectly through property

    private ColorNameTable table;

    public StringToColorConverter(ColorNameTable table) {
        setColorTable(table);
    }

    public void setColorTable(ColorNameTable table) {
        this.table = table;
    }

    public ColorNameTable getColorTable() {
        return table;
    }

    /**
     * Missing input values propagate as MissingValueException. The table must be set before this
     * is called.
     */
    public Color getValue(final int index) throws MissingValueException {

        // go to the string pipe connected to get a value
        String s = input.getValue(index);

        // look up the string in the color table to retrieve a color
        Color c = table.getColor(s);

        return c;
    }
}
