/*
 * Maps each key value to its position among the distinct sourceKey values, using a
 * NumericHashtable filled during init.
 */
package com.ralnoro.graphics.util.gtk;

public class NumericIndexMap extends PropertyContainer implements NumericPipe {
    private NumericHashtable table = new NumericHashtable();
    public final NumericProperty key = new NumericProperty(this,false);
    public final NumericProperty sourceKey = table.input;
    public final NumericPipe value = this;

    public void init(AInitAction initAction) {
        super.init(initAction);
        // The table is initialised between pushValueCount and popValueCount, and key is
        // initialised only after that pair.
        initAction.pushValueCount();
        table.init(initAction);
        initAction.popValueCount();
        key.init(initAction);
    }
    
    public double getValue(int i) throws MissingValueException{
        return table.getIndex(new Double(key.getValue(i)));
    }
}
