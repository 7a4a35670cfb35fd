/*
 * Gives each distinct non-missing input string an index in first-seen order: "a", "b", "a", "c"
 * become 0, 1 and 2. getValue returns the index of a row's string.
 */
package com.ralnoro.graphics.util.gtk;

public class StringHashtable extends PipedHashtable {
	public final StringProperty input = new StringProperty(this, true);
    
	public void init(AInitAction ia) {
		super.init(ia);
		
		if (ia.beenInitialized(this))
			return;
			
		int count = ia.getValueCount();
		String key;
		int j = 0;
		// Cleared before each rebuild so that indices always start at 0.
		table.clear();
			
		for (int i = 0; i < count; i++) {
            try {
                key = input.getValue(i);
                if (!(table.containsKey(key)))
                    putIndex(key, j++);
            } catch (MissingValueException mve) {
            }
		}
	}
    
    /**
     * Looks up the row's string in the table built by init.
     */
    public int getValue(int i) throws MissingValueException {
        return getIndex(input.getValue(i));
    }
}
