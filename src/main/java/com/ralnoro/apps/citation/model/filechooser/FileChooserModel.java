package com.ralnoro.apps.citation.model.filechooser;

import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.browsemetadata.ChooseReportHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

/**
 * The model of a repository file chooser: the objects of the folder it shows (its location), one
 * row each, with the columns name, type, modification date and description. Folder listings are
 * kept per folder, so that going back to a folder does not read it again: after the location
 * changes, {@link #isReloadFromCacheNeeded()} says a kept listing can be shown
 * ({@link #loadFilesFromCache()}), {@link #isRefreshNeeded()} that the folder has to be read
 * ({@link #loadFileInfo()}). Which objects are shown is decided by {@link #accept}.
 */
public class FileChooserModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    public static final int COLUMN_NAME = 0;
    public static final int COLUMN_TYPE = 1;
    public static final int COLUMN_MODIFIED = 2;
    public static final int COLUMN_DESCRIPTION = 3;
    static final String[] COLUMN_NAMES = { "name", "type", "modified", "description" };

    private transient CitationRepositoryInterface _repository;
    private String _location;
    /**
     * The folder whose rows are shown. It is null after clearFileCache, so the location no longer
     * counts as shown and is loaded again.
     */
    private String _shownLocation;
    /**
     * Listings kept per folder URL, filled by loadFileInfo. They are dropped when the repository
     * changes, or when a subclass changes what accept takes.
     */
    private final Map<String, List<FileDescriptionInterface>> _cache = new HashMap<String, List<FileDescriptionInterface>>();
    /**
     * Starts empty, so the table has zero rows before the first load.
     */
    private List<FileDescriptionInterface> _rows = Collections.emptyList();

    public FileChooserModel(CitationRepositoryInterface repository) {
        _repository = repository;
    }

    public CitationRepositoryInterface getRepository() {
        return _repository;
    }

    /** Uses another repository: the kept listings are dropped and the folder is read again. */
    public void changeCitationRepository(CitationRepositoryInterface repository) {
        _repository = repository;
        // The kept listings were read from the old repository, so they must not be shown for the
        // new one.
        clearFileCache();
    }

    /** @return the URL of the folder shown */
    public String getLocation() {
        return _location;
    }

    public void setLocation(String location) {
        _location = location;
    }

    /** Drops every kept folder listing (the rows shown stay until the next load). */
    public synchronized void clearFileCache() {
        _cache.clear();
        _shownLocation = null;
    }

    /** @return true when the rows are not those of the location and no listing of it is kept */
    public synchronized boolean isRefreshNeeded() {
        // At most one of this and isReloadFromCacheNeeded is true. Both are false for a null
        // location or for the folder already shown.
        return _location != null && !_location.equals(_shownLocation) && !_cache.containsKey(_location);
    }

    /** @return true when the rows are not those of the location but a listing of it is kept */
    public synchronized boolean isReloadFromCacheNeeded() {
        return _location != null && !_location.equals(_shownLocation) && _cache.containsKey(_location);
    }

    /** Reads the location's folder and shows (and keeps) the objects {@link #accept} takes. */
    public void loadFileInfo() throws CitationRepositoryException {
        // The repository is read outside the lock. The listing is kept and shown under this copy,
        // even if setLocation runs during the read.
        String location = _location;
        if (location == null) {
            return;
        }
        CitationDirectoryInterface dir = _repository.getDirectory(location, false);
        FileDescriptionInterface[] all = new ChooseReportHelper().getAvailableFileDescriptionData(dir);
        List<FileDescriptionInterface> rows = new ArrayList<FileDescriptionInterface>(all.length);
        for (FileDescriptionInterface d : all) {
            if (accept(d)) {
                rows.add(d);
            }
        }
        // Cache, rows and shown location change together under the lock that the row getters also
        // hold.
        synchronized (this) {
            _cache.put(location, rows);
            _rows = rows;
            _shownLocation = location;
        }
        fireTableDataChanged();
    }

    /** Shows the kept listing of the location (nothing when none is kept). */
    public void loadFilesFromCache() {
        synchronized (this) {
            // A null location finds nothing, because loadFileInfo never stores a listing under
            // null.
            List<FileDescriptionInterface> rows = _cache.get(_location);
            if (rows == null) {
                return;
            }
            _rows = rows;
            _shownLocation = _location;
        }
        fireTableDataChanged();
    }

    /** @return whether the object is shown; this model shows every object */
    protected boolean accept(FileDescriptionInterface description) {
        // Null entries from the listing are left out. Subclasses narrow this further.
        return description != null;
    }

    /** @return the object of the row */
    public synchronized FileDescriptionInterface getFileAt(int row) {
        return _rows.get(row);
    }

    public synchronized int getRowCount() {
        return _rows.size();
    }

    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    @Override
    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }

    public synchronized Object getValueAt(int row, int column) {
        FileDescriptionInterface d = _rows.get(row);
        switch (column) {
            case COLUMN_NAME:
                return d.getName();
            case COLUMN_TYPE:
                // Folders show the fixed label "Folder" in place of their type.
                return d.isFolder() ? "Folder" : d.getType();
            case COLUMN_MODIFIED:
                return d.getModifiedDate();
            // Covers COLUMN_DESCRIPTION and any other column index.
            default:
                return d.getDescription();
        }
    }
}
