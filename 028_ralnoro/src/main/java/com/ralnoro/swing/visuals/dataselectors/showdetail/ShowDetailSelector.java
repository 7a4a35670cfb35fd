package com.ralnoro.swing.visuals.dataselectors.showdetail;

import com.ralnoro.storage.jdbc.JDBCToTableModelAdapter;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.visuals.AutoSizingGridLayout;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * This component allows the user to view the rows in a Database's tableModel...
 * This panel merely shows the table and does not allow direct manipulation.
 * The rows and columns are displayed in the order in which they appear in the
 * JDBCToTableModelAdapter passed in.
 */

public class ShowDetailSelector extends BaseSwingSelectorPanel {

  /**
   * Prefix for this selector's resource keys; it ends with a dot because RB joins prefix and
   * suffix directly.
   */
  public static final String  RB_KEY  = "ShowDetailSelector.";
  private JDBCToTableModelAdapter adapterModel;
  private TableView table;

  public ShowDetailSelector() {
    super();
    createComponents();
  }

  protected void createComponents() {
    AutoSizingGridLayout layout = new AutoSizingGridLayout(1, 1, 5, 5, true, true, true);
    setLayout(layout);
    table = new TableView(10, 10);
    add(new JScrollPane(table));
  }

  /**
   * Any model that is not a JDBCToTableModelAdapter is ignored, leaving the previous model and
   * table contents in place.
   */
  public void setSelectorModel(Object newModel) {
    if (newModel instanceof JDBCToTableModelAdapter) {
      adapterModel = (JDBCToTableModelAdapter) newModel;
      table.setModel(adapterModel);
    }
  }

  public Object getSelectorModel() {
    return adapterModel;
  }

  /**
   * Looks up the key "ShowDetailSelector.dialogTitle.txt".
   */
  public String getDialogTitle() {
    return RB.getStringResource(RB_KEY, "dialogTitle.txt");
  }

 /**
  * For automated testing and other applications which need to access
  * elements of the selector; returns the table-viewing display.
  */
  public JComponent getTableComponent() {
     return table;
  }
}
