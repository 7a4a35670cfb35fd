package com.ralnoro.models.itemlistmanager;

/**
 * A table model whose rows can be moved by an item list manager.
 */
public interface MoveRowInterface
{
  /** @return true if rows of this model may be moved at all */
  boolean isRowMovementAllowed();

  /**
   * @param startRow first row of the range
   * @param endRow last row of the range
   * @param targetRow the index the first row of the range is to move to
   * @return true if the range may be moved there
   */
  boolean canMoveRow(int startRow, int endRow, int targetRow);

  /**
   * Moves the rows startRow to endRow so that startRow comes to targetRow.
   * @return the index the first row of the range now has
   */
  int moveRowRange(int startRow, int endRow, int targetRow);
}
