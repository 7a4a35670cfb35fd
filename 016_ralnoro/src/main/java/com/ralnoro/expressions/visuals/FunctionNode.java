/*
 * Represents a function category as a Swing tree node that carries a name, description, tool tip
 * and a FunctionListInterface receiving the category's functions. Each shorter constructor fills
 * in defaults and passes them on until the full constructor runs. The description defaults to the
 * display name, the tool tip to the description, and the list to a new empty FunctionList. compare
 * orders objects by toString with nulls last; since toString gives the display name, nodes sort by
 * display name.
 */
package com.ralnoro.expressions.visuals;

import java.util.Comparator;

import javax.swing.tree.DefaultMutableTreeNode;

public class FunctionNode
    extends DefaultMutableTreeNode
    implements FunctionNodeInterface, Comparator
{
    
    String _name = null;
    String _displayName = null;
    String _description = null;
    String _toolTip;
    /**
     * Set by the constructor and by setFunctionList or setFunctionListInterface, which assign it
     * in the same way.
     */
    FunctionListInterface _functionList = null;
    
    public FunctionNode(String name, String displayName) {
        this(name, displayName, displayName);
    }
    
    public FunctionNode(String name, String displayName, String description) {
        this(name, displayName, description, description);
    }
    
    public FunctionNode(
        String name, 
        String displayName, 
        String description,
        String toolTip) 
    {
        this(name, displayName, description, toolTip, new FunctionList());
    }
    
    public FunctionNode(
        String name, 
        String displayName, 
        String description,
        String toolTip, 
        FunctionListInterface functionList) 
    {
        // The display name becomes the node's user object here. _displayName is held separately,
        // so setDisplayName later does not change the user object.
        super(displayName);
        
        setName(name);
        setDisplayName(displayName);
        setDescription(description);
        if (toolTip != null && toolTip.trim().length() == 0) {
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

    /**
     * Whitespace-only input such as "  " is stored as null, so getToolTip returns either null or
     * text with a non-space character.
     */
    public void setToolTip(String toolTip) {
        if (toolTip != null && toolTip.trim().length() == 0) {
            toolTip = null;
        }
        _toolTip = toolTip;
    }

    public void setFunctionList(FunctionListInterface functionList) {
        _functionList = functionList;
    }
    
    
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionNodeInterface#getName()
     */
    public String getName() {
        return _name;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionNodeInterface#getDisplayName()
     */
    public String getDisplayName() {
        return _displayName;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionNodeInterface#getDescription()
     */
    public String getDescription() {
        return _description;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionNodeInterface#getToolTip()
     */
    public String getToolTip() {
        return _toolTip;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionNodeInterface#getFunctionListInterface()
     */
    public FunctionListInterface getFunctionListInterface() {
        return _functionList;
    }
    
    public void setFunctionListInterface(FunctionListInterface functionList) {
        _functionList = functionList;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionNodeInterface#addFunctionToCategory(com.ralnoro.expressions.visuals.FunctionFormatInterface)
     */
    public void addFunctionToCategory(FunctionFormatInterface function) {
        // Adds to whichever list is current. Functions added before a later
        // setFunctionListInterface call remain in the earlier list.
        _functionList.addFunctionToList(function);
    }

    /* (non-Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Object o1, Object o2) {
        if (o1 == null && o2 == null) {
            return 0;
        }
        else if (o1 != null && o2 == null) {
            return -1;
        }
        else if (o1 == null && o2 != null) {
            return 1;
        }
        else {
            String o1str = o1.toString();
            return o1str.compareTo(o2.toString());
        }
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return _displayName;
    }
    
    public boolean equals(Object obj) {
        // This compares the node's name with the given object itself, not with another node's
        // name. A node equals itself and a String holding its name, so two distinct FunctionNodes
        // are never equal through this method. hashCode is not overridden to match.
        if (obj == this) {
            return true;
        }
        // With a null name, only a null argument matches.
        return (_name != null && obj != null) ? _name.equals(obj) : _name==obj;
    }
}
