/*
 * During init, gives each distinct input double an index in order of first appearance; getValue
 * looks up the index of an input value.
 */
package com.ralnoro.graphics.util.gtk;

public class NumericHashtable extends PipedHashtable{
    public final NumericProperty input = 
        new NumericProperty(this,true);

    public void init(AInitAction ia){
    	Double D;
    	int count;
        super.init(ia);
        if(ia.beenInitialized(this)){
            return;
        }
        int i;
        int j=0;
        count = ia.getValueCount();
        // Clearing first drops entries from an earlier init. Missing inputs are skipped and take
        // no index: inputs 3, missing, 5, 3, 7 give 3→0, 5→1, 7→2.
        table.clear();
		for(i=0; i<count; i++){
        	try{
				D = new Double(input.getValue(i));
          		if(!table.containsKey(D)){
            		putIndex(D,j++);
          		}
        	}catch(MissingValueException mve){
				;
			}
		}
	}
	
	public int getValue(int i) throws MissingValueException{
	    return getIndex(new Double(input.getValue(i)));
	}
}
