/*
 * Picks strings from input by position: value i is the input string at the integer held in index
 * i, so the index values act as lookups into input and set the output length.
 */
package com.ralnoro.graphics.util.vtk;

public class StringIndirectIndex extends PropertyContainer implements StringPipe {

    public final StringProperty input;
    public final NumericProperty index;
    public final StringPipe value;

    public StringIndirectIndex() {
        super();
        input = new StringProperty(this, false);
        index = new NumericProperty(this, false);
        value = this;
    }

    public void reset(AResetAction ra) {
        super.reset(ra);
    }

    public void init(AInitAction ia) {
        index.init(ia);
        // The index count is the output count, and it is taken before the early return so it is
        // available on every pass.
        int indexCount = ia.getValueCount();

        // Only need to go through here once.      
        //
        if(ia.beenInitialized(this)) {
            return;
        }

        // Push and pop keep the input count from replacing the index count. With 3 index values 0,
        // 4, 1 against 4 input strings, the value 4 fails the check because 4 >= 4.
        ia.pushValueCount();
        input.init(ia);
        int inputCount = ia.getValueCount();
        ia.popValueCount();

        for(int i=0; i<indexCount; i++) {
            try {
                // The cast truncates toward zero, so an index of 2.7 reads input 2.
                int indx = (int) index.getValue(i);
                if(indx >= inputCount) {
                    throw new MismatchedValueCountException();
                }
            } catch (MissingValueException mve) {
                // We'll just skip over missing index values.
            }

        }
    }

    public String getValue(int i) throws MissingValueException {
        return input.getValue((int) index.getValue(i));
    }


}
