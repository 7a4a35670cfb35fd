package com.ralnoro.table;

/**
 * Implemented by tables and table models whose columns can be moved.
 */
public interface MoveColumnInterface
{
    /**
     * Moves a column.
     *
     * @param column       the index of the column to move
     * @param targetColumn the index the column moves to
     */
    public void moveColumn(int column, int targetColumn);
}
