/*
 * Builds a navigation bar for paging through table columns: the constructor creates one column
 * scrolling element, hides its previous, next and goto-field controls, registers it under a
 * template key, then applies the model and the template file.
 */
package com.ralnoro.servlet.tbeans.navigationbar.html;

import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;

public class TableColumnNavigationBar extends NavigationBar {
	
    /** The default name for the TableColumnNavigationBar template file. */
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "TableColumnNavigationBar.html";

    public TableColumnNavigationBar() {
        this(null);
    }
	
    public TableColumnNavigationBar(AbstractBaseTableView model) {
        super();

        NavigationBarColumnScrollingElement columnElement = new NavigationBarColumnScrollingElement();
        // The child id is built from this bar's id, so it needs the id already set up by super().
        columnElement.setId(getId() + "_" + "cse");
        columnElement.setPreviousVisible(false);
        columnElement.setNextVisible(false);
        columnElement.setGotoFieldVisible(false);

        setComponent("NAVIGATIONBAR_COLUMN_ELEMENT", columnElement);
        setModel(model);
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
    }

}
