/*
 * Formats numeric input as strings with the current formatter. On category requests it also
 * formats the init action's unique values and builds a string lookup table for them. getValue
 * formats a missing input as its missing-value type unless missing-value exceptions are enabled.
 * init reads the category flag before super.init, then hands its string vector and table back to
 * the action as unique values, category pipe and value-to-category table.
 */
package com.ralnoro.graphics.util.gtk;

/**
 * Class implements a pipe for formatting numbers to their string representation
 * using a format. 
 * @see NumericVariable
 */
public class NumericPipedFormat extends PipedFormat{
    public StringVector uniqueValueVector = new StringVector();
    public final NumericProperty input = new NumericProperty(this,true);
    public final StringPipe uniqueValue = uniqueValueVector;
    
    public NumericPipedFormat(){
        uniqueValueVector.setOwner(this);
    }
    public String getValue(int index) throws MissingValueException {
        Object obj;
        try{
            obj = new Double(input.getValue(index));
        }catch(MissingValueException mve){
            if(isMissingValueExceptionsEnabled()){
              throw mve;
            }else{
              obj = mve.getMissingValue();
            }
        }
        String value = getCurrentFormatter().format(obj);
        return value;
    }
    
    public void init(AInitAction initAction){
        boolean icr = initAction.isCategoryRequest();
        super.init(initAction);
        if(icr){
            if(!initAction.beenInitialized(this)){
                Formatter formatter = getCurrentFormatter();
                // The action's unique-value vector must be a NumericVector here, or the cast
                // throws ClassCastException.
                NumericVector uv = (NumericVector)initAction.getUniqueValueVector();
                int i, n = uv.size();
                uniqueValueVector.setSize(n);
                for(i = 0; i < n; i++){
                    Object obj;
                    try{
                        obj = new Double(uv.getValue(i));
                    }catch(MissingValueException e){
                        // Missing unique values are formatted by their missing-value type, so each
                        // still gets a string.
                        obj = e.getMissingValue();
                    }
                    String s = formatter.format(obj);
                    uniqueValueVector.setValueAt(s,i);
                }
            }
            // The table is reused and emptied on later inits, and this setup runs even when the
            // unique strings were already built.
            if(categoryTable == null){
                categoryTable = new StringHashtable();
            }else{
                categoryTable.removeAllValues();
            }
            categoryTable.input.connectFrom(uniqueValueVector);
            initAction.pushValueCount();
            categoryTable.init(initAction);
            initAction.popValueCount();
            // After this, later stages of the init see the formatted strings instead of the
            // numeric unique values.
            initAction.setUniqueValueVector(uniqueValueVector);
            initAction.setCategoryPipe(categoryTable);
            initAction.setValueToCategoryTable(categoryTable);
        }
    }

}
