package com.ralnoro.swing.visuals.itemlistmanager;

/**
 * A {@link TableItemListManagerPanel} over a table the caller made and set up.
 */
public class CustomTableItemListManagerPanel extends TableItemListManagerPanel
{
  private static final long serialVersionUID = 1L;

  /** @param table the table that shows the items */
  public CustomTableItemListManagerPanel(ItemListManagerTableView table)
  {
    // The base constructor still puts a new ILMTableModel on this table, replacing any model it
    // had.
    super(table);
  }
}
