package com.ralnoro.swing.visuals.tableview;

import javax.swing.plaf.ComponentUI;

/**
 * Pluggable look and feel delegate of an OriginComponent, the top left corner of a TableView.
 */
public abstract class OriginComponentUI extends ComponentUI {
}
