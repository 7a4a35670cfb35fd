/*
 * Keeps the ordered group variables and response variables of a data tree and hands them out by
 * level or response index. The copy constructor gives the new instance its own lists that hold the
 * same variable objects.
 */
package com.ralnoro.graphics.util.gtk.datatree;

import com.ralnoro.graphics.util.gtk.Variable;

import java.util.ArrayList;
import java.util.List;

/**
 * Class DataTreeInfo is a simple value class that contains the array of groupVariables and
 * the array of responseVariables used to build a data tree.
 */
public class DataTreeInfo {
    private List groupVariables;
    private List responseVariables;
    
    public DataTreeInfo() {
        this(new ArrayList(), new ArrayList());
    }
    
    /**
     * The lists are kept as passed, not copied, so later changes the caller makes to them show
     * through the counts and getters.
     */
    public DataTreeInfo(List groupVariables, List responseVariables) {
        this.groupVariables = groupVariables;
        this.responseVariables = responseVariables;
    }
    
    public DataTreeInfo(DataTreeInfo info) {
        this.groupVariables = new ArrayList();
        this.groupVariables.addAll(info.groupVariables);
        
        this.responseVariables = new ArrayList();
        this.responseVariables.addAll(info.responseVariables);
    }
    
    public int getGroupVariableCount() {
        return groupVariables.size();
    }
    
    public Variable getGroupVariableAt(int levelIndex) {
        return (Variable)groupVariables.get(levelIndex);
    }
    
    public int getResponseVariableCount() {
        return responseVariables.size();
    }
    
    public Variable getResponseVariableAt(int responseIndex) {
        return (Variable)responseVariables.get(responseIndex);
    }
}
