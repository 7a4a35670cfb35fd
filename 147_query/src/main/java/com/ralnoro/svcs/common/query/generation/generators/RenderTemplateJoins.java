/*
 * Bean holding a start table name and an ordered list of RenderSingleTemplateJoin entries.
 */
package com.ralnoro.svcs.common.query.generation.generators;

import java.util.ArrayList;
import java.util.List;

public class RenderTemplateJoins {
    public String startTable; 
    /**
     * Starts as an empty list, and getJoins returns it directly, so callers can append to it;
     * setJoins replaces it with the given list object itself.
     */
    List<RenderSingleTemplateJoin> joins = new ArrayList<RenderSingleTemplateJoin>();

    public String getStartTable() {
        return startTable;
    }

    public void setStartTable(String startTable) {
        this.startTable = startTable;
    }

    public List<RenderSingleTemplateJoin> getJoins() {
        return joins;
    }

    public void setJoins(List<RenderSingleTemplateJoin> joins) {
        this.joins = joins;
    }
}
