package com.ralnoro.models.itemlistmanager.tree;

import java.util.List;

/**
 * The rows of an item list seen as a table whose consecutive rows can be grouped, joined by
 * logical conditions and negated.
 */
public interface ILMTabularGroupingModelInterface {
    public boolean isGrouped(int rowIndex);

    /**
     * index1 and index2 bound a run of consecutive rows.
     */
    public boolean canGroupRow(int index1, int index2);

    public boolean groupRow(int firstIndex, int lastIndex);

    public boolean canSplitRow(int rowIndex);

    public boolean splitRow(int rowIndex);

    public boolean splitAll();

    /** Returns the conditions rows can be joined by, highest precedence first. */
    public List getLogicalConditionList();

    public boolean hasLogicalCondition(int row);

    public boolean canSetLogicalCondition(int row);

    public Object getLogicalCondition(int row);

    public Object setLogicalCondition(int rowIndex, Object newLC);

    public boolean isNegated(int rowIndex);

    public boolean canSetNegation(int row, boolean negated);

    public boolean setNegation(int rowIndex, boolean negated);

    public boolean isFirstInGroup(int rowIndex);
}
