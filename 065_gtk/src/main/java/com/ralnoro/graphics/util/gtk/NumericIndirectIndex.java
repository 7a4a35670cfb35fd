/*
 * Reads input values at positions given by index values truncated to int; init checks each index
 * against the input's value count.
 */
package com.ralnoro.graphics.util.gtk;

/**
 * This class is an indirection pipe.  Two input properties are specified
 * as parameters for the pipe methods. result = input[(int)index]
 */
public class NumericIndirectIndex extends PropertyContainer 
    implements NumericPipe{
    
    public final NumericProperty input = new NumericProperty(this, true);
    public final NumericProperty index = new NumericProperty(this, true);
    public final NumericPipe value = this;
    
    /**
     * {@inheritDoc}
     */
    public void init(AInitAction initAction){
        int indexCount;
        int inputCount;
        
        // The index count is taken from the index property's init before the beenInitialized
        // check.
        index.init(initAction);
        indexCount = initAction.getValueCount();
        if(initAction.beenInitialized(this)){
            return;
        }
        // The input count is read between pushValueCount and popValueCount, keeping the index
        // count's scope apart.
        initAction.pushValueCount();
        input.init(initAction);
        inputCount = initAction.getValueCount();
        initAction.popValueCount();
        double index;
        int indx;
        
        for(int i = 0; i < indexCount; i++){
            try{
                index = this.index.getValue(i);
                // The cast truncates toward zero: 2.9 becomes 2 and -0.5 becomes 0.
                indx = (int)index;
                // With 5 inputs an index of 5.0 throws; negative indices are not checked here, and
                // missing indices are skipped.
                if(indx >= inputCount){
                    throw new MismatchedValueCountException();
                }
            }catch(MissingValueException mve){
                ;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public double getValue(int valueIndex) throws MissingValueException {
       // No range check is done here; positions are checked only during init.
       return input.getValue((int)index.getValue(valueIndex));
    }

}
