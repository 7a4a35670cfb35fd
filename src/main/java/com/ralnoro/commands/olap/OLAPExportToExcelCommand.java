package com.ralnoro.commands.olap;

import com.ralnoro.commands.relational.ExportToExcelCommand;
import com.ralnoro.storage.jdbc.export.RelationalDelimitedValuesExporter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.export.OLAPExporter;
import com.ralnoro.swing.models.OLAPDataSetInterfaceProvider;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.io.Writer;
import java.util.Locale;

/**
 * Exports an OLAP table view to the spreadsheet program as tab-separated values: the column
 * headers, then each row's member labels followed by its cells. A view whose model gives no OLAP
 * data set is exported as a relational table.
 */
public class OLAPExportToExcelCommand extends ExportToExcelCommand {

    public OLAPExportToExcelCommand() {
        super();
    }

    public OLAPExportToExcelCommand(String name, String actionClass) {
        super(name, actionClass);
    }

    protected void writeToStream(TableView view, Writer out) {
        // The OLAP path needs both a model that provides an OLAP data set and a non-null set from
        // it; anything else falls back to the relational export.
        OLAPDataSetInterface dataSet = view.getModel() instanceof OLAPDataSetInterfaceProvider
            ? ((OLAPDataSetInterfaceProvider) view.getModel()).getOLAPDataSetInterface() : null;
        if (dataSet == null) {
            super.writeToStream(view, out);
            return;
        }
        // The command's own locale wins; the view's locale is used only when the command has none.
        Locale locale = getLocale() != null ? getLocale() : view.getLocale();
        // Raw values are written as they are; otherwise the cells' formatted text is written.
        OLAPExporter.writeToStream(dataSet, out, new RelationalDelimitedValuesExporter("\t"),
            getExportStartRow(), getExportRowCount(), isExportRawData(), true, locale);
    }
}
