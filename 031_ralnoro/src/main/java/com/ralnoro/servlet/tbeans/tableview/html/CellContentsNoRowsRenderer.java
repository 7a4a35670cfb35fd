package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Default table view cell contents renderer displays a blank cell 
 * contents or can be configured with a custom text
 * with base styles applied.
 *
 */
public class CellContentsNoRowsRenderer extends CellContentsLabelRenderer {
  
  static final String RB_KEY="CellContentsNoRowsRenderer.";
  private boolean resetText = false;
  
  /**
   * Create a default blank cell contents renderer
   */
  public CellContentsNoRowsRenderer() {
  }

  /**
   * {@inheritDoc}
   */
  public TransformationInterface getCellContentsRendererComponent(AbstractBaseTableView tableview, Object value,ActionList actionList) {
    // The same instance is reused for every cell, so text set here must be cleared again after
    // writing.
    setTableView(tableview);
    if ( tableview instanceof BaseTableView ) {
      // Only a text the caller has not set is replaced; a custom text is kept and never reset.
      if ( getText() == null ) {
        // A view with no model gets the null-model message instead of the no-rows message.
        if ( ((BaseTableView)tableview).getModel() == null ) {
          setText(com.ralnoro.servlet.tbeans.tableview.RB.getStringResource("BaseTableView.", "nullDataModel.txt",
              this.getLocale()));
          // Marks the text as supplied here so write can clear it and the next call picks the
          // message again.
          resetText = true;
        } else {
          setText(RB.getStringResource(RB_KEY, "noRows.txt",
              this.getLocale()));
          resetText=true;
        }
      }
    }
    return this;
  }
 
  /**
   * Write the contents of the table cell
   * @param out PrintWriter to print output
   * @throws IOException
   */
  public void write(PrintWriter out) throws IOException {
    super.write(out);
    // Clearing after super.write lets a later locale or model change choose a fresh message.
    if ( resetText ) {
      setText(null);
      resetText=false;
      
    }
  }
}
