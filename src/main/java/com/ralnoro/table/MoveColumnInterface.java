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

    /**
     * Tells whether a column may be moved to a place: held columns stay where they are, and
     * columns can not be moved into the held areas.
     *
     * @param column       the index of the column to move
     * @param targetColumn the index the column would move to
     * @return true if the move is allowed
     */
    public boolean isColumnMoveAllowed(int column, int targetColumn);
}
