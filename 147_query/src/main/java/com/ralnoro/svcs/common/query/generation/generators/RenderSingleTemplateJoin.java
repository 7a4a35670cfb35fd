/*
 * Mutable bean holding the four strings of one join (type, option, joined table and ON clause),
 * each null until set.
 */
package com.ralnoro.svcs.common.query.generation.generators;

public class RenderSingleTemplateJoin {
    String joinType;
    String joinOption;
    /**
     * Only this field is private; the others are package-private, so same-package code can read or
     * write them directly.
     */
    private String joinTable; 
    String onClause;
    public String getJoinType() {
        return joinType;
    }
    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }
    public String getJoinOption() {
        return joinOption;
    }
    public void setJoinOption(String joinOption) {
        this.joinOption = joinOption;
    }
    public String getJoinTable() {
        return joinTable;
    }
    public void setJoinTable(String joinTable) {
        this.joinTable = joinTable;
    }
    public String getOnClause() {
        return onClause;
    }
    public void setOnClause(String onClause) {
        this.onClause = onClause;
    }
}
