package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.swing.visuals.tableview.NavigationalAction;
import com.ralnoro.swing.visuals.tableview.TableView;

/**
 * The OLAPNavigationalAction keyboard action class extends the superclass to provide OLAPTableView specific
 * navigational function.  It moves the lead or anchor cell across the row and column headers of the
 * OLAPTableView, taking into account header elements that span several cells.
 */

@SASScope ( "ALL" )
public class OLAPNavigationalAction extends NavigationalAction {
  
  public OLAPNavigationalAction (int dX, int dY, boolean toggle, boolean extend, 
                                boolean inSelection) {
    super(dX, dY, toggle, extend, inSelection);
  }
 
  /**
   * Clamps the value to the range from least to most.
   */
  protected int clipToRange (int value, int least, int most) { 
    return Math.min (Math.max (value, least), most);
  }   
  
  protected void moveWithinTableRange (TableView table, int dX, int dY, boolean isLead) {  

    int row, col;
    if (isLead) {
      row = leadRow; col = leadColumn; 
    } else {                   
      row = anchorRow; col = anchorColumn;    
    }
    
    // MIN_VALUE leaves the lower bound open unless a branch below narrows it.
    int rowLow = Integer.MIN_VALUE; int colLow = Integer.MIN_VALUE;
    int rowHigh  = table.getRowCount()  - 1;
    int colHigh = table.getColumnCount() - 1;

    try {    

        // Modify the parameters to accommodate the OLAP table view headers if the current cell is
        // on the column header or the row header.  
        // The headers will be calculated by adjusting the low parameter and leaving a gap in the 
        // high parameter.              
        if (row < 0 && col >= 0) {
            if (isLead) {
              rowHigh = 0;
            }
            OLAPColumnHeader hdr = (OLAPColumnHeader)table.getColumnHeader();              
                      
            int hdrRows = hdr.getMaxLevelCount();
            
            rowLow = -hdrRows;
            
            // Converts the negative row to a header level index; e.g. 3 header rows and row -1
            // give rawRow 2.
            int rawRow = hdrRows - 1 - (Math.abs(row) - 1);
            
            // Get Tuple Element for the current lead or anchor
            // And handle delta values.
            TupleElementInterface tupleElement = ((OLAPColumnHeader)table.getColumnHeader()).getTupleElementAt(col, rawRow);

            if (dX == 1) {
              // Moving right jumps past the end of the current element's coordinate range.
              dX = dX + tupleElement.getMaximumCoordinate() - col;
            } else if (dX == -1) {
              int minimumCoordinate = tupleElement.getMinimumCoordinate();
              dX = dX + minimumCoordinate - col;
              // If the current is at the first column, also move up one row.
              if (minimumCoordinate == 0) {
                rowLow--;
                dY--;
              } 
            }
            
            int offset = tupleElement.getSpan();
            
            //Adjust for spanned TupleElements, this is handled differently for the row header
            if (offset > 1 && dX == 0) {
              
              TupleElementInterface[] tupleElements = ((OLAPColumnHeader)table.getColumnHeader()).getTupleElementsForCoordinate(col);             
            
              int location = 0;
              for (int i = 0; i <= tupleElements.length; i++) {
                location += tupleElements[i].getSpan();
                
                if (location > rawRow) {
                  break;
                }
              }
              
              if (dY == -1 ) {
                location = (location - offset) - 1;
              }
              
              dY = location - rawRow;           
            }                     
            
        } else if (col < 0 && row >= 0) {
            if (isLead) {
              colHigh = 0;
            }
            OLAPRowHeader hdr = (OLAPRowHeader)table.getRowHeader();              
            
            int hdrCols = hdr.getMaxLevelCount();
            colLow = -hdrCols;  
            
            int rawCol = hdrCols - 1 - (Math.abs(col) - 1);
            
            // Get Tuple Element for the current lead or anchor
            // And handle delta values.
            TupleElementInterface tupleElement = ((OLAPRowHeader)table.getRowHeader()).getTupleElementAt(row, rawCol);

            
            if (dY == 1) {
              dY = dY + tupleElement.getMaximumCoordinate() - row;
            } else if (dY == -1) {
              int minimumCoordinate = tupleElement.getMinimumCoordinate();
              dY = dY + minimumCoordinate - row;
            }
            
            int offset = tupleElement.getSpan();
            
            //Adjust for spanned TupleElements, this is handled differently for the column header
            if (offset > 1 && dY == 0) {
              
              TupleElementInterface[] tupleElements = ((OLAPRowHeader)table.getRowHeader()).getTupleElementsForCoordinate(row);             
            
              int location = 0;
              for (int i = 0; i <= tupleElements.length; i++) {
                location += tupleElements[i].getSpan();
                
                if (location > rawCol) {
                  break;
                }
              }
              
              if (dX == -1 ) {
                location = (location - offset) - 1;
              }
              
              dX = location - rawCol;           
            }                                  
            
        } else if (row < 0 && col < 0) {        
            if (isLead) { 
                rowHigh = 0; colHigh = 0;
                dX = 0; dY = 0; 
                
            } else {  
                // The anchor may move one row above the column header here.
                rowLow = -((OLAPColumnHeader)table.getColumnHeader()).getMaxLevelCount() - 1;   
                colLow = -((OLAPRowHeader)table.getRowHeader()).getMaxLevelCount();                                
                
                // Moving right in the corner below the top row wraps to column 0 of the next row
                // down.
                if (dX == 1 && row < -1 ) {
                  dX = -col;
                  dY++;
                }
                
            }
        }  else {           
            if (isLead) { 
                // A lead in the data area stays in the data area; only the anchor may enter
                // headers.
                rowLow = 0; colLow = 0;
            }             
            else { 
              rowLow = -((OLAPColumnHeader)table.getColumnHeader()).getMaxLevelCount();                   
              colLow = -((OLAPRowHeader)table.getRowHeader()).getMaxLevelCount();                                            
            }
        }
    
      
    } catch (OLAPException ole) {
    } 
 
    // All moves are finally clamped, so out-of-range deltas stop at the nearest allowed cell.
    row =  clipToRange(row + dY,  rowLow, rowHigh);
    col =  clipToRange(col + dX,  colLow, colHigh);    
 
    if (isLead) {
       leadRow    = row; leadColumn    = col;
    } else {                   
       anchorRow  = row; anchorColumn  = col;  
    }         
  }
  
}
