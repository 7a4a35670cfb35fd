/*
 * Renders the row and column header cells of an OLAP table by using the inherited sort-header
 * rendering, then shifting the content of tuple elements that span more than one header level. The
 * shift is the sum of the widths (row axis) or heights (column axis) of the levels the element
 * covers, read from the owning table's header.
 */
package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.swing.visuals.tableview.SortHeaderRenderer;
import com.ralnoro.swing.visuals.util.LayoutConstants;

import java.awt.Component;

import javax.swing.JTable;

/**
 * <p>
 * Title: OLAPHeaderRenderer
 * </p>
 * 
 * <p>
 * Description: This class represents the default column and row header renderer
 * for the {@link com.ralnoro.swing.visuals.olaptableview.OLAPTableView OLAPTableView}.
 * </p>
 */

@SASScope ( "ALL" )
public class OLAPHeaderRenderer extends SortHeaderRenderer implements LayoutConstants {

  public OLAPHeaderRenderer () {
    this ( null );
  }

  public OLAPHeaderRenderer ( Character splitCharacter ) {
    super ( splitCharacter );
  }
  
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int col) {    
    
    // Both offsets are reset on every call so that a shift set for a previously rendered cell does
    // not carry over to this one.
    setLeadingContentOffset(0);
    setTopContentOffset(0);
    
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
    setIcon(null);
    
    // rendering TupleElement.
    if (value instanceof TupleElementInterface) {

        try {  
          TupleElementInterface tEl = (TupleElementInterface)value;
          int span = tEl.getSpanDepth();
  
         // For example, a row-axis element with span depth 3 in column 4 is shifted by the widths
         // of levels 3 and 2. Indices below zero are skipped, so elements near the edge get a
         // smaller offset.
         if (span > 1) {
            OLAPTableView owner = (OLAPTableView)table;
            int axisType = tEl.getTuple().getAxis().getAxisNumber();          
            // axis 1 is the row axis, axis 0 the column axis
            if (axisType == 1) {
              OLAPRowHeader header = (OLAPRowHeader)owner.getRowHeader();

              int leadingOffset = 0;
              for (int i=1; i<span; i++) {
                
                if (!((col - i) < 0)) {
                  leadingOffset += header.getLevelWidth(col - i);
                }
              }
                            
              setLeadingContentOffset(leadingOffset);

            }  else if (axisType == 0) {
                OLAPColumnHeader header = (OLAPColumnHeader)owner.getColumnHeader();                
                
                int topOffset = 0;
                for (int i=1; i<span; i++) {
                  
                  if (!((row - i) < 0)) {
                    topOffset += header.getLevelHeight(row - i);
                  }
                }                
                setTopContentOffset(topOffset);

            }         
         }
        } 
        catch (OLAPException ole) {  
        }
    }    
    return this;
  }
}
