/*
 * Holds the view-side state of a file chooser table: the rows shown selected, the predicate that
 * sends activation of non-folder rows to a script, and a renderer for the description column that
 * is made on first use. The table's model is either a FileChooserModel or a
 * SortableTableModelAdapter over one. getFileChooserModel unwraps the adapter, and
 * getRowObjectIndex searches the unwrapped model by URL, then maps the model row back to a view
 * row through the adapter. bindDescriptionRenderer affects only the columns present when it is
 * called, so it must run after the column model is in place.
 */
package com.ralnoro.apps.citation.view.tbeans.html.filechooser.tableview;

import com.ralnoro.apps.citation.model.filechooser.FileChooserModel;
import com.ralnoro.apps.citation.model.filechooser.FileDescriptionInterface;
import com.ralnoro.apps.citation.view.tbeans.html.filechooser.tableview.renderer.NonFolderMutableActivationOverridePredicate;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseFieldRenderer;
import com.ralnoro.servlet.tbeans.remotefileselector2.html.ColumnAsRowCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.swing.models.SortableTableModelAdapter;

import javax.swing.table.TableModel;

/**
 * The table of a file chooser: one row per entry of the chooser's folder (its model is a sortable
 * adapter over a {@link FileChooserModel}), the selected rows, the renderer of the description
 * column and the rule that activates some rows in another way than opening them.
 */
public class FileInformationTable extends TableView
{
    private static final long serialVersionUID = 1L;

    /**
     * This class only stores and returns the predicate; nothing here evaluates it.
     */
    private NonFolderMutableActivationOverridePredicate _fileActivationOverridePredicate;
    /**
     * Never null: the setter replaces null with an empty array, and both the setter and the getter
     * copy the array, so a caller cannot change the selection through an array it holds.
     */
    private int[] _selectedRowIndices = new int[0];
    private BaseFieldRenderer _descriptionRenderer;

    public void setFileActivationOverridePredicate(NonFolderMutableActivationOverridePredicate predicate)
    {
        _fileActivationOverridePredicate = predicate;
    }

    public NonFolderMutableActivationOverridePredicate getFileActivationOverridePredicate()
    {
        return _fileActivationOverridePredicate;
    }

    /** @param indices the (view) rows shown selected; null selects none */
    public void setSelectedRowIndices(int[] indices)
    {
        _selectedRowIndices = indices == null ? new int[0] : indices.clone();
    }

    public int[] getSelectedRowIndices()
    {
        return _selectedRowIndices.clone();
    }

    /** @return the chooser model under the table's sortable adapter, or null */
    public FileChooserModel getFileChooserModel()
    {
        TableModel model = getModel();
        // Only one level of adapter is unwrapped, and a model of any other type gives null.
        if (model instanceof SortableTableModelAdapter)
            model = ((SortableTableModelAdapter) model).getModel();
        return model instanceof FileChooserModel ? (FileChooserModel) model : null;
    }

    /**
     * @param urlStr the URL of an entry
     * @return the (view) row showing the entry with that URL, or -1 when none does
     */
    public int getRowObjectIndex(String urlStr)
    {
        FileChooserModel files = getFileChooserModel();
        if (files == null || urlStr == null)
            return -1;
        TableModel model = getModel();
        // Rows are scanned in model order over the unwrapped model, so a match is a model row and
        // has to be converted before it is returned. For example, model row 4 shown first after
        // sorting comes back as 0.
        for (int row = 0; row < files.getRowCount(); row++)
        {
            FileDescriptionInterface entry = files.getFileAt(row);
            // The first entry whose URL string equals urlStr wins, and entries without a URL are
            // skipped.
            if (entry.getUrl() != null && urlStr.equals(entry.getUrl().toUrlStr()))
            {
                return model instanceof SortableTableModelAdapter
                    ? ((SortableTableModelAdapter) model).convertRowIndexToView(row)
                    : row;
            }
        }
        return -1;
    }

    /** @return the renderer of the description column (made when first asked) */
    public BaseFieldRenderer getDescriptionRenderer()
    {
        // One renderer instance is reused for every call and for every column it is bound to.
        if (_descriptionRenderer == null)
            _descriptionRenderer = new ColumnAsRowCellRenderer();
        return _descriptionRenderer;
    }

    /** Renders the description column of the table, if it has one, with the description renderer. */
    public void bindDescriptionRenderer()
    {
        TableColumnModel columns = getColumnModel();
        if (columns == null)
            return;
        for (int i = 0; i < columns.getColumnCount(); i++)
        {
            TableColumn column = columns.getColumn(i);
            // Matching is on the column's model index, so the renderer still finds the description
            // column after columns are reordered in the view.
            if (column.getModelIndex() == FileChooserModel.COLUMN_DESCRIPTION)
                column.setCellRenderer(getDescriptionRenderer());
        }
    }
}
