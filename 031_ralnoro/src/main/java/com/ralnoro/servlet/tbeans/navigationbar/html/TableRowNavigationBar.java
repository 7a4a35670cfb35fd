/*
 * Builds a navigation bar for paging through table rows: the constructor creates one row scrolling
 * element, hides its previous, next and goto-field controls, registers it under a template key,
 * then applies the model and the template file.
 */
package com.ralnoro.servlet.tbeans.navigationbar.html;

import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;

public class TableRowNavigationBar extends NavigationBar {
	
    /** The default name for the TableRowNavigationBar template file. */
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "TableRowNavigationBar.html";

    public TableRowNavigationBar() {
        this(null);
    }
	
    public TableRowNavigationBar(AbstractBaseTableView model) {
        super();

        NavigationBarRowScrollingElement rowElement = new NavigationBarRowScrollingElement();
        // The child id is built from this bar's id, so it needs the id already set up by super().
        rowElement.setId(getId() + "_" + "rse");
        rowElement.setPreviousVisible(false);
        rowElement.setNextVisible(false);
        rowElement.setGotoFieldVisible(false);

        setComponent("NAVIGATIONBAR_ROW_ELEMENT", rowElement);
        setModel(model);
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
    }

}
