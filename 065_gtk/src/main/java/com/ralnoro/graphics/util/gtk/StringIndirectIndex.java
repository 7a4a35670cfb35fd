package com.ralnoro.graphics.util.gtk;

/**
 * Reads a string value using a numeric index.
 */

public class StringIndirectIndex extends PropertyContainer implements StringPipe {
    public final StringProperty input = new StringProperty(this, false);
    public final NumericProperty index = new NumericProperty(this, false);
    public final StringPipe value = this;

	public void reset(AResetAction resetAction) {
		super.reset(resetAction);
	}
	
    public void init(AInitAction initAction) {
        // The index count is read before the early return, so index is always initialized.
        index.init(initAction);
        int indexCount = initAction.getValueCount();

		if (initAction.beenInitialized(this))
			return;

		// check bounds that the index are smaller than the possible inputCount for an index value that would be used
		initAction.pushValueCount();
		input.init(initAction);
		int inputCount = initAction.getValueCount();
		initAction.popValueCount();

        int indx;
		for (int i = 0; i < indexCount; i++) {
		    try {
                indx = (int)index.getValue(i);
            	if (indx >= inputCount) {
            		throw new MismatchedValueCountException();
                }
            } catch (MissingValueException mve) {
            }
		}
    }
    
    public String getValue(int index) throws MissingValueException {
        return input.getValue((int)this.index.getValue(index));
    }
}
