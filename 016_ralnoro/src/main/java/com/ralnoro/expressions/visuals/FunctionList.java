/*
 * Holds one category's FunctionFormatInterface entries in a Vector and hands itself out as the
 * list of formats. It reports that formatting is supported only while it holds at least one entry.
 * The data type code is fixed at -1.
 */
package com.ralnoro.expressions.visuals;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class FunctionList extends Vector implements FunctionListInterface {
    
    public static final String RB_KEY = "FunctionList.";
    
    /**
     * Set when each list is created, from RB_KEY and a fixed key. getFunctionListLabel returns it
     * unchanged.
     */
    String _functionListLabel = RB.getStringResource(RB_KEY, "FunctionListLabel.txt");
    
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionListInterface#getFunctionListLabel()
     */
    public String getFunctionListLabel() {
        return _functionListLabel;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionListInterface#supportsFormatting()
     */
    public boolean supportsFormatting() {
        return size() > 0;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionListInterface#getDataType()
     */
    public int getDataType() {
        return -1;
    }
    
   
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionListInterface#getFunctionsFormatsList()
     */
    public List getFunctionsFormatsList() 
    {
        // Returns this object itself, so edits made through the returned list change this list.
        return this;
    }
    
    /**
     * Clears existing entries first, then copies the given elements in iteration order.
     */
    public void setFunctionsFormatsList(List functions)
    {
        clear();
        Iterator iter = functions.iterator();
        while (iter.hasNext())
        {
            this.addElement(iter.next());
        }
    }
    
    /**
     * Appends at the end; the same function may be added more than once.
     */
    public void addFunctionToList(FunctionFormatInterface function) {
        add(function);
    }
}
