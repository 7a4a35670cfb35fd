/*
 * Fixes the input colors at init time when the value count is known. Otherwise it passes reads
 * straight through to the input. getValue relies on init having set cachePipe.
 */
package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * @exclude
 */
public class ColorCache extends PropertyContainer implements ColorPipe {

    public final ColorProperty  input = new ColorProperty(this, true);
    public final ColorPipe      value = this;
	private ColorPipe cachePipe;
	private ColorVector cache = new ColorVector();

	public void init(AInitAction initAction) {
		super.init(initAction);
		if (initAction.beenInitialized(this)) {
			return;
		}
		int n = initAction.getValueCount();
		if (n == -1) {
		    // no value count known, read straight from the input
		    cachePipe = input;
		} else {
		    cache.setSize(n);
    		Color c;
    		for (int i = 0; i < n; i++) {
    		    try {
    			    c =   input.getValue(i);
                    cache.setValueAt(c, i);
    		    } catch (MissingValueException e) {
    		        // A missing input is kept as the exception's missing value, so later reads
    		        // return that color instead of throwing.
    		        cache.setValueAt(e.getMissingValue(), i);
    		    }
    		}
    		cachePipe = cache;
		}
	}

	public Color getValue(int index) throws MissingValueException {
		return cachePipe.getValue(index);
	}
}
