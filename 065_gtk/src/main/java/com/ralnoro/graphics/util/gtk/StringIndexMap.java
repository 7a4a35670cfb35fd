/*
 * Returns, for each key string, its index among the distinct values of sourceKey, found through an
 * internal StringHashtable. init builds that table with the value count pushed and popped around
 * it, then initializes key.
 */
package com.ralnoro.graphics.util.gtk;

public class StringIndexMap extends PropertyContainer implements NumericPipe {
	
	private StringHashtable table = new StringHashtable();
	
	public final StringProperty key = new StringProperty(this, false);
	/**
	 * The table's own input, so connecting sourceKey feeds the table directly.
	 */
	public final StringProperty sourceKey = table.input;
	public final NumericPipe value = this;
    
    public void init(AInitAction initAction) {
        super.init(initAction);
        
        // The source may have a different row count, so the caller's count is saved and restored
        // around the table's init.
        initAction.pushValueCount();
        table.init(initAction);
        initAction.popValueCount();
        
        key.init(initAction);
    }
    
    public double getValue(int index) throws MissingValueException {
        return table.getIndex(key.getValue(index));
    }
}
