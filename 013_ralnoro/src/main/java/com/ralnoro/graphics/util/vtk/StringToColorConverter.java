/*
 * Converts each input string to a Color by looking it up in a ColorNameTable, which setColorTable
 * can replace at any time.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.ColorNameTable;

import java.awt.Color;

public class StringToColorConverter extends PropertyContainer implements ColorPipe {

    public final StringProperty input;
    public final ColorPipe value;

    private ColorNameTable table;


    public StringToColorConverter(ColorNameTable table) {
        super();

        this.input = new StringProperty(this, true);
        this.value = this;
        
        setColorTable(table);
    }
    
    public void setColorTable(ColorNameTable colorTable) {
        table = colorTable;
    }

    public ColorNameTable getColorTable() {
        return table;
    }

    public Color getValue(int i) throws MissingValueException {
        // A missing input value propagates as MissingValueException before the table is consulted.
        return table.getColor(input.getValue(i));
    }
}
