/*
 * Reads input strings and, when init knows the value count, copies them into a StringVector so
 * later reads come from memory. With an unknown count it passes reads straight through to input.
 */
package com.ralnoro.graphics.util.gtk;

public class StringCache extends PropertyContainer implements StringPipe {
	private StringPipe cachePipe;
	private StringVector cache;

	public final StringProperty input = new StringProperty(this, true);
	public final StringPipe value = this;
	
	public StringCache() {
		super();
		cache = new StringVector();
	}
	
	public void init(AInitAction initAction) {
		super.init(initAction);
		if (initAction.beenInitialized(this))
			return;

		int n = initAction.getValueCount();
		String s;
		// A count of -1 skips caching; reads go straight to input.
		if (n == -1) {
			cachePipe = input;
		} else {
			n = initAction.getValueCount();
			cache.setSize(n);
			for (int i = 0; i < n; i++) {
				try {
					s = input.getValue(i);
					cache.setValueAt(s, i);
				} catch (MissingValueException e) {
					// The exception's missing value is stored in that slot in place of a string.
					cache.setValueAt(e.getMissingValue(), i);
				}
			}
			cachePipe = cache;
		}
	}
	
	/**
	 * cachePipe is null until init has run.
	 */
	public String getValue(int index) throws MissingValueException {
		return cachePipe.getValue(index);
	}
}
