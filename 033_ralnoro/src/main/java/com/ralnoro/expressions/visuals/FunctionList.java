package com.ralnoro.expressions.visuals;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * A Vector holding the function formats itself; the list getter and setter both work on this same
 * object.
 */
public class FunctionList extends Vector implements FunctionListInterface {
    public static final String RB_KEY = "FunctionList.";
    /**
     * The label is read once, when the list is built.
     */
    String _functionListLabel = RB.getStringResource(RB_KEY, "FunctionListLabel.txt");


    public FunctionList() {
        super();
    }
	


   /**
     *  This method returns the name of the functionListLabel
     *  to use for this list of functions
     * @return String list_label - The function list label.
     */
	public String getFunctionListLabel() {
        return _functionListLabel;
	}

    /* This method uses the size of this Vector to determine if it supports formatting  
    * @return boolean true if vector is not empty, false if it is
    */
    public boolean supportsFormatting() {
        return (this.size() > 0);
    }
    
    
    /**
     * -1 marks the data type as unspecified for a generic list.
     */
    public int getDataType(){
        return -1;
    }


   /**
     *  This method is used to get the list of supported functions
     * @return List - this list of functions.
     */
	public List getFunctionsFormatsList(){
		return this;
	}

    /**
     * This method is used to populate the list of supported functions
     * @param functions_list - The list of functions
     */
	public void setFunctionsFormatsList(List functions_list){
		// Copies the given list's elements in, so later changes to the source list are not seen.
		this.clear();
    	for (Iterator iter = functions_list.iterator(); iter.hasNext(); ) {
            this.addElement(iter.next());
        }
	}

    /**
     * This method is used to add an element to the FunctionList
     * @param function - a FunctionFormatInterface object 
     */
    public void addFunctionToList(FunctionFormatInterface function) {
    	this.add(function);
    }
        
}
