/*
 * Identifies a zone of a Gantt chart task table either by a variable, with tree level -1, or by a
 * tree level with no variable; the no-argument form picks level 0.
 */
package com.ralnoro.graphics.components;


/**
 * A zone of a Gantt chart task table, by variable or tree level.
 */
public class TableAxisZone extends BeanSupport {

    /**
     * Keeps the field the getter reads and the bean property in step; the constructors set only
     * the field.
     */
    public void setTreeLevel(int treeLevel) {
        this.treeLevel = treeLevel;
        set("treeLevel", Integer.valueOf(treeLevel));
    }

    /** Takes over the settings of other. */
    public void apply(TableAxisZone other) {
        copyFrom(other);
    }

    private final Variable variable;
    private int treeLevel;

    /** A zone of the task table for the tasks of variable. */
    public TableAxisZone(Variable variable) {
        this.variable = variable;
        this.treeLevel = -1;
    }

    /** A zone for the tasks at treeLevel of the task tree. */
    public TableAxisZone(int treeLevel) {
        this.variable = null;
        this.treeLevel = treeLevel;
    }

    public TableAxisZone() {
        this(0);
    }

    public Variable getVariable() {
        return variable;
    }

    public int getTreeLevel() {
        return treeLevel;
    }
}
