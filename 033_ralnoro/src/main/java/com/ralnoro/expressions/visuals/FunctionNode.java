/*
 * Holds one function category as a tree node, carrying a name, display name, description, tooltip
 * and the function list that receives functions added to the category. The shorter constructors
 * chain to the longest one, using the display name for the missing description and tooltip, and a
 * new empty FunctionList when no list is given. The display name serves as both the node's user
 * object and its toString, so a tree shows it as the label.
 */
package com.ralnoro.expressions.visuals;

import java.util.Comparator;

import javax.swing.tree.DefaultMutableTreeNode;

public class FunctionNode extends DefaultMutableTreeNode implements FunctionNodeInterface, Comparator {
    String _name = null;
    String _displayName = null;
    String _description = null;
    String _toolTip;
	FunctionListInterface _functionList = null;

    public FunctionNode(String name, String displayName) {
        this(name, displayName, displayName);
	}
	
	public FunctionNode(String name, String displayName, String description) {
		this(name, displayName, description, description);
	}
	
	public FunctionNode(String name, String displayName, String description, String toolTip) {
    	this(name, displayName, description, toolTip, new FunctionList());
    }

	public FunctionNode(String name, String displayName, String description, String toolTip, FunctionListInterface functionList) {
        // The user object is fixed here; a later setDisplayName changes toString but not the user
        // object.
        super(displayName);
		setName(name);
		setDisplayName(displayName);
		setDescription(description);
		// A tooltip of only whitespace is stored as null, so getToolTip returns either null or
		// text with non-blank content.
		if ((toolTip != null)&&(toolTip.trim().length() == 0)){
		    toolTip = null;
		}
		setToolTip(toolTip);
		setFunctionList(functionList);
    }

	public void setName(String name) {
		_name = name;
	}

	public void setDisplayName(String displayName) {
		_displayName = displayName;
	}

	public void setDescription(String description) {
		_description = description;
	}

    public void setToolTip(String toolTip) {
    	if ((toolTip != null)&&(toolTip.trim().length() == 0)){
    	    toolTip = null;
    	}
    	_toolTip = toolTip;
    }

	public void setFunctionList(FunctionListInterface functionList) {
		this._functionList = functionList;
	}

    public String getName() {
        return _name;
    }

    public String getDisplayName() {
        return _displayName;
    }

    public String getDescription() {
        return _description;
    }
    
    public String getToolTip() {
        return _toolTip;
    }

    public FunctionListInterface getFunctionListInterface() {
        return _functionList;
    }

    public void setFunctionListInterface(FunctionListInterface functionList){
    	_functionList = functionList;
    }

    public void addFunctionToCategory(FunctionFormatInterface function){
    	// Delegates to the current list, so a node whose list was set to null throws
    	// NullPointerException here.
    	_functionList.addFunctionToList(function);
    }
        
    public int compare(Object o1, Object o2) {
		// Nulls sort after non-null values, so compare("b", null) is -1; otherwise the order is
		// that of the two toString results.
		if (o1 == null && o2 == null) {
			return 0;
		}else if (o1 != null && o2 == null) {
			return (-1);
		}else if (o1 == null && o2 != null) {
			return 1;
		}
		
		/* Compare the string forms */
		String o1str = o1.toString();
		return o1str.compareTo(o2.toString());
    }

    public String toString() {
        return _displayName;
    }

    /**
     * Compares the name with the given object, so only the node itself or a String equal to the
     * name matches, not another node. This equals is not consistent with hashCode, which is inherited.
     */
    public boolean equals(Object obj){
    	if (obj == this)
    		return true;
    	// With a null name, only null compares equal here, and the identity check above covers the
    	// node itself.
    	return (_name != null) && (obj != null) 
    		? _name.equals(obj)
    		: (_name == obj);
	}
}
