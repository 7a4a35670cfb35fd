package com.ralnoro.graphics.util.gtk;

/**
 * A pipe that caches input values during init when the value count is known.
 * 		saves compute time at expense of memory.
 * 
 * @see NumericPipe
 * @see NumericVariable
 */
public class NumericCache extends PropertyContainer implements NumericPipe {
	private NumericPipe cachePipe;
	private NumericVector cache = new NumericVector();
	public final NumericProperty input = new NumericProperty(this,true);
	public final NumericPipe value = this;
	
	
	public void init(AInitAction initAction) {
        super.init(initAction);
        // A pipe shared by several consumers builds its cache only once per init pass.
        if(initAction.beenInitialized(this)){
            return;
        }
		int count = initAction.getValueCount(); 
		// A count of -1 means the count is unknown, so reads go straight through to the input.
		if(count == -1){
			cachePipe = input; // will not cache because size of count is unknown.
		}else{
		    count = initAction.getValueCount();
			cache.setSize(count);
			double d;
			for(int i = 0; i < count; i++){
				try{
				    d = input.getValue(i);
					cache.setValueAt(d,i);
				}catch(MissingValueException e){
					// Missing entries keep their missing value type, so cached reads can report it
					// again.
					cache.setValueAt(e.getMissingValue(),i);
				}
			}
		   cachePipe = cache; 
		}
	}
	
	public double getValue(int index) throws MissingValueException {
			return cachePipe.getValue(index);
	}

}
