/*
 * Checks that committing a table customizer with a new row header color changes only the
 * background color in the header style.
 */
package com.ralnoro.dataexplorer.commands;

import static org.junit.Assert.assertEquals;

import com.ralnoro.dataselectors.DataSelectorInterface;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;

import org.junit.Test;

public class TableViewCompositeCustomizerCommandTest {

    /** A header color is added to the header's style; its other settings stay. */
    @Test
    public void headerColorKeepsOtherStyle() throws Exception {
        TableViewComposite composite = new TableViewComposite();
        // The table inside the composite is fetched by its component name so the test can seed its
        // style map and read it back later.
        TableView table = (TableView) composite.getComponent("TABLEVIEW_TABLEDATA");
        StyleInfo header = new StyleInfo();
        // The seeded style has a bold font and a background color. After commit, bold must remain,
        // the background must become #ff0000, and an empty filter entry is appended.
        header.setStyle("font-weight: bold; background-color: #00ff00");
        table.getStyleMap().put("TABLEVIEW_ROW_HEADER_STYLE", header);

        TableViewCompositeCustomizerCommand command = new TableViewCompositeCustomizerCommand();
        command.setBaseTransformation(composite);
        // The selector stub ignores every call and returns no model.
        command.setSelector(new DataSelectorInterface() {
            public void setSelectorModel(Object model) {}
            public Object getSelectorModel() { return null; }
            public void setVisible(boolean visible) {}
        });
        // Rows and columns are given as text before commit.
        command.setRowsText("20");
        command.setColumnsText("10");
        command.setRowHeaderColor("#ff0000");
        command.commit(null);
        assertEquals("font-weight: bold; background-color: #ff0000; filter: ;",
                ((StyleInfo) table.getStyleMap().get("TABLEVIEW_ROW_HEADER_STYLE")).getStyle());
    }
}
