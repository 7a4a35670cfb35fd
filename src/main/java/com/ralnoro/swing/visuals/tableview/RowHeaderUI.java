package com.ralnoro.swing.visuals.tableview;

import javax.swing.plaf.ComponentUI;

/**
 * Pluggable look and feel delegate of a RowHeader (as TableHeaderUI is for a JTableHeader).
 */
public abstract class RowHeaderUI extends ComponentUI {
}
