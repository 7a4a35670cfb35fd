package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.models.itemlistmanager.DataClassificationInterface;
import com.ralnoro.models.itemlistmanager.MoveRowInterface;

import javax.swing.table.DefaultTableModel;

/**
 * Table model for a choice list with a label column and a boolean column; rows cannot be moved.
 *
 */
 class ChoiceListItemManagerDefaultTableModel extends DefaultTableModel
     implements MoveRowInterface,
                DataClassificationInterface {

  public ChoiceListItemManagerDefaultTableModel() {

  }

  /**
   * Movement is refused in every form; moveRowRange reports 0 rows moved.
   */
  public boolean isRowMovementAllowed() { return false; }

  public boolean canMoveRow(int startRow, int endRow, int targetRow) { return false; }

  public int moveRowRange(int startRow, int endRow, int targetRow) { return 0; }

  /**
  * See {@link DataClassificationInterface}
  * @param aRow int
  * @param aColumn int
  * @return String
  */
 public String getClassification(int aRow, int aColumn) {
   // Columns other than 0 and 1 have no classification and return null.
   String lClassification = null;
   if(aColumn == 0) {
     lClassification = "LabelObject";
   }
   else if(aColumn == 1) {
     lClassification = "BooleanObject";
   }
   return lClassification;
 }
}
