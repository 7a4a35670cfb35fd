/*
 * Keeps the rows of an item list manager's table and lets callers move a contiguous range of rows
 * or delete any set of rows. canMoveRow checks the bounds before moveRowRange hands the move to
 * DefaultTableModel.moveRow. deleteRows removes rows from the highest index down so that the
 * indices still to be removed stay valid.
 */
package com.ralnoro.models.itemlistmanager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * The table model of an item list manager: a DefaultTableModel whose rows can be moved in ranges
 * and deleted in sets.
 */
public class ILMTableModel extends DefaultTableModel implements MoveRowInterface
{
  private static final long serialVersionUID = 1L;

  public ILMTableModel()
  {
    super();
  }

  public boolean isRowMovementAllowed()
  {
    return true;
  }

  /** A range can move when it lies within the rows and its new place does too. */
  public boolean canMoveRow(int startRow, int endRow, int targetRow)
  {
    int rows = getRowCount();
    if (!isRowMovementAllowed() || startRow < 0 || endRow < startRow || endRow >= rows)
      return false;
    // The target is where the range's first row lands, so its last row lands at targetRow plus the
    // range length minus one. With 10 rows, moving rows 2..4 to 8 is refused because 8 + 2 = 10 is
    // past the last row.
    return targetRow >= 0 && targetRow + (endRow - startRow) < rows;
  }

  public int moveRowRange(int startRow, int endRow, int targetRow)
  {
    // The return is where the range's first row now is: startRow when nothing moved, else
    // targetRow.
    if (startRow == targetRow || !canMoveRow(startRow, endRow, targetRow))
      return startRow;
    moveRow(startRow, endRow, targetRow);
    return targetRow;
  }

  /**
   * Deletes the rows at the given indices (in any order; repeated indices count once).
   * @return the deleted rows (each a java.util.Vector of the row's values), in row order, or
   *         null if no indices were given
   */
  public List deleteRows(int[] rowIndices)
  {
    if (rowIndices == null || rowIndices.length == 0)
      return null;
    int[] sorted = rowIndices.clone();
    Arrays.sort(sorted);
    List removed = new ArrayList(sorted.length);
    int last = Integer.MAX_VALUE;
    // Walking the sorted indices from the largest down means a removal never shifts a row still to
    // be removed. The sentinel last skips a repeated index, and out-of-range indices are skipped
    // without error.
    for (int i = sorted.length - 1; i >= 0; i--)
    {
      int row = sorted[i];
      if (row == last || row < 0 || row >= getRowCount())
        continue;
      last = row;
      // Inserting at the front while walking backwards puts the removed rows back in ascending row
      // order.
      removed.add(0, getDataVector().get(row));
      removeRow(row);
    }
    return removed;
  }
}
