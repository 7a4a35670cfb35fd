/*
 * A serializable, mutable record for one total. It holds a name that the constructor can set, an
 * editable label, and a totaled flag that starts false. It also holds an enabled flag that starts
 * true, and all four are read and written through the TotalInterface getter/setter pairs.
 */
package com.ralnoro.sasserver.mdtable;

import java.io.Serializable;

public class TotalsElement implements TotalInterface, Serializable  {
    static final long serialVersionUID = -4872761889369078188L;
	public String name = null;
	public String label = null;
	public boolean isTotaled = false;
	public boolean enabled = true;

	public TotalsElement(){

	}
	
	/**
	 * The enabled flag is left out of this text.
	 */
	public String toString(){
	    return new StringBuffer().append("[name=").append(name).append(", label=").append(label).append(", isTotaled=").append(isTotaled).append("]").toString();
	    
	}

	public TotalsElement(String totalName){
		name = totalName;
	}
    public String getName(){
        return name;
    }
    public String getTotalLabel(){
        return label;
    }
    public void setTotalLabel(String totalLabel){
    	label = totalLabel;
    }
    public boolean isTotalEnabled(){
	    return enabled;
	}
	public void setTotalEnabled(boolean totalEnabled){
		enabled = totalEnabled;
	}
    public boolean getTotalState(){
        return isTotaled;
        
    }
    public void setTotalState(boolean totalState){
    	isTotaled = totalState;
    }
}
