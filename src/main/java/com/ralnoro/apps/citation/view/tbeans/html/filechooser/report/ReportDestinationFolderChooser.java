package com.ralnoro.apps.citation.view.tbeans.html.filechooser.report;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.filechooser.FileChooserModel;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.html.filechooser.tableview.FileInformationTable;
import com.ralnoro.apps.citation.view.tbeans.html.filechooser.toolbar.WRSRemoteFileToolbar;
import com.ralnoro.servlet.tbeans.BaseActionCompositeTransformation;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseFieldRenderer;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseRemoteFileToolBar;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.table.SortException;
import com.ralnoro.util.SimpleTemplate;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The chooser of the repository folder a report is saved to: a tool bar and a table of the
 * entries of the folder its {@link FileChooserModel} shows. Its actions (opening a folder, going
 * up) come back as commands of its action provider.
 */
public class ReportDestinationFolderChooser extends BaseActionCompositeTransformation
{
    private static final long serialVersionUID = 1L;

    private FileChooserModel _model;
    /**
     * Only set from outside the class; the chooser itself never reads it.
     */
    private boolean _initialized;
    /**
     * Becomes true only after the first write finishes.
     */
    private boolean _rendered;
    private SimpleTemplate _urlTemplate;

    /**
     * @param rowSelectionMode how many rows of the table can be selected: 1 one row (the table's
     *        single row selection, 31), else the table's row selection mode itself
     * @param smgr the user's session, giving the chooser's locale
     */
    public ReportDestinationFolderChooser(int rowSelectionMode, SessionScopeManager smgr)
    {
        // The locale must be set before the tool bar is built below, because the tool bar takes
        // getLocale() when it is created.
        if (smgr != null && smgr.getLocale() != null)
            setLocale(smgr.getLocale());
        // The id must be set first, because the table's id is made from it by appending
        // "_DetailView".
        setId(Util.getName("rdfc"));
        setActionSupportType("REMOTE_FILE_SELECTOR2_COMPOSITE_SUPPORT");
        // processActions does nothing without this provider.
        setActionProvider(new HttpActionProvider());
        setComponent("RFS_TOOLBAR", new WRSRemoteFileToolbar(this, getLocale()));
        FileInformationTable table = new FileInformationTable();
        table.setId(getId() + "_DetailView");
        // The caller's value 1 is mapped to the table's single-row mode 31; every other value is
        // passed through unchanged.
        table.setRowSelectionMode(rowSelectionMode == 1 ? 31 : rowSelectionMode);
        setComponent("RFS_FILE_DETAILVIEW", table);
        setVisible(true);
    }

    /**
     * A request is for the chooser when it names a command of an action provider.
     */
    public static boolean canProcessRequest(HttpServletRequest request)
    {
        // Only the presence of the command parameter is checked, not which command it names.
        return request != null && request.getParameter(HttpActionProvider.CMDID) != null;
    }

    /** Runs the command the request names (e.g. opening a folder of the table). */
    public void processActions(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        // Without an action provider the request is silently ignored.
        HttpActionProvider provider = getActionProvider();
        if (provider != null)
            provider.executeCommand(request, response, this);
    }

    /** Ties the table to the model (through a sortable adapter) and its description column. */
    public void postConstructionSetup()
    {
        FileInformationTable table = getFileDetailsTable();
        // The table is rewrapped only when the model has changed, so an existing adapter keeps its
        // sort order.
        if (_model != null && table.getFileChooserModel() != _model)
        {
            SortableTableModelAdapter adapter = new SortableTableModelAdapter(_model);
            // With auto-resort on, the rows stay sorted when the model's content changes.
            adapter.setAutoResortEnabled(true);
            table.setModel(adapter);
        }
        // The renderer is bound on every call, even when the model did not change.
        table.bindDescriptionRenderer();
    }

    public void setModel(FileChooserModel model)
    {
        _model = model;
        // A null model clears the field, but the table stays bound to the previous model.
        if (model != null)
            postConstructionSetup();
    }

    public FileChooserModel getFileChooserModel()
    {
        return _model;
    }

    public FileInformationTable getFileDetailsTable()
    {
        return (FileInformationTable) getComponent("RFS_FILE_DETAILVIEW");
    }

    public BaseRemoteFileToolBar getToolbar()
    {
        return (BaseRemoteFileToolBar) getComponent("RFS_TOOLBAR");
    }

    /** The template of the links of the chooser's actions; the table's links use it too. */
    public void setURLTemplate(SimpleTemplate template)
    {
        _urlTemplate = template;
        getFileDetailsTable().setURLTemplate(template);
    }

    public SimpleTemplate getURLTemplate()
    {
        return _urlTemplate;
    }

    public void setInitialized(boolean initialized)
    {
        _initialized = initialized;
    }

    public boolean isInitialized()
    {
        return _initialized;
    }

    /** @return whether the chooser has been written out once */
    public boolean hasBeenRendered()
    {
        return _rendered;
    }

    /**
     * Sorts the table on a column of the model.
     * @param sortOrder 0 or 1 (anything else is taken as 0)
     */
    public void sort(FileInformationTable table, FileChooserModel model, String columnName, int sortOrder)
    {
        // If the model given differs from the one in the table, the chooser switches to it before
        // sorting.
        if (table.getFileChooserModel() != model)
        {
            _model = model;
            postConstructionSetup();
        }
        // Without a sortable adapter (no model was ever bound) the sort is skipped.
        if (!(table.getModel() instanceof SortableTableModelAdapter))
            return;
        // For example, 2 or -1 are sorted as 0.
        if (sortOrder != 0 && sortOrder != 1)
            sortOrder = 0;
        try
        {
            ((SortableTableModelAdapter) table.getModel()).sort(new String[] { columnName }, new int[] { sortOrder });
        }
        catch (SortException e)
        {
            // the rows stay in their order
        }
    }

    /** Makes the check box show or hide the description rows on the page. */
    public void setupShowDescription(BaseCheckBox box, BaseFieldRenderer fieldRenderer)
    {
        String arrayName = fieldRenderer.getArrayName();
        // The guard keeps the click from failing while the page has not yet defined the renderer's
        // array.
        box.setOnClick("if(window." + arrayName + " != (void 0)) {"
            + "sas_RemoteFileSelector_updateDescriptionDisplayStatus(this.checked," + arrayName + ");}");
    }

    @Override
    public void write(PrintWriter out) throws IOException
    {
        // The listing is reloaded only when the model asks for it. A failed reload still writes
        // the page, showing the old listing.
        if (_model != null && _model.isRefreshNeeded())
        {
            try
            {
                _model.loadFileInfo();
            }
            catch (Exception e)
            {
                // the last listing stays shown
            }
        }
        super.write(out);
        // If super.write throws, the chooser is not marked as rendered.
        _rendered = true;
    }
}
