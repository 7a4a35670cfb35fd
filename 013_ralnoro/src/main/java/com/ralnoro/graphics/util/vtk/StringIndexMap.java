/*
 * Turns each key string into a number by looking it up in a string table whose entries come from
 * the sourceKey input, and serves itself as the numeric value pipe.
 */
package com.ralnoro.graphics.util.vtk;

public class StringIndexMap extends PropertyContainer implements NumericPipe {
    private StringHashtable table;

    public final StringProperty key;
    public final StringProperty sourceKey;
    public final NumericPipe value;
    
    public StringIndexMap() {
        table = new StringHashtable();
        key = new StringProperty(this, false);
        value = this;
        sourceKey = table.input;
    }

    public void init(AInitAction ia) {
        super.init(ia);
        // The table's value count is read between push and pop so it is not reported as this map's
        // count; key.init runs last so the key count is the one downstream stages see.
        ia.pushValueCount();
        table.init(ia);
        ia.popValueCount();
        key.init(ia); // Sets value count!!!
    }


    public double getValue(int i)  throws MissingValueException {
        return table.getIndex(key.getValue(i));
    }
}
