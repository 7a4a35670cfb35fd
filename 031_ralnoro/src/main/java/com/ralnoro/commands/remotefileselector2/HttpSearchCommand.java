/*
 * Copies user-entered search criteria into a remote file search's field attributes, flags the
 * remote model for refresh, and then reports a "SEARCH" change event through
 * ContentsChangedInterface. Callers fill in the criteria with the setters and must call
 * setRemoteModel before execute, because execute uses the model without a null check. The field
 * attributes come from the viewer when one is set, and otherwise from those stored with
 * setSearchAttributes. After execute, isContentsChanged returns true and getEventInfo returns the
 * path and type map; before that, getEventInfo returns null.
 */
package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseRemoteFileSearch;
import com.ralnoro.servlet.tbeans.remotefileselector2.RemoteFileSearchFieldsAttributes;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileSearchModelInterface;

import java.util.Date;
import java.util.HashMap;

public class HttpSearchCommand extends BaseCommand implements ContentsChangedInterface {

    public final static String RB_KEY = "StartSearchCommand.";
    private RemoteFileSearchModelInterface model;
    private String searchText, searchContext, startingPath;
    private boolean recursive;
    private Date startDate, endDate;
    private BaseRemoteFileSearch viewer;
    private boolean contentsChanged;
    /**
     * Holds the two entries that execute writes, "path" and "type"; each later execute overwrites
     * both keys, so the map stays at two entries.
     */
    private HashMap eventInfo = new HashMap(2);
    private Object eventSource;
    private RemoteFileSearchFieldsAttributes searchFieldsAttributes;
    private String searchDateTimeValue, searchDateTimeUnit, searchDateTimeType;

    public HttpSearchCommand() {
        this(null);
    }

    public HttpSearchCommand(String name) {
        super(name);
    }


    public void execute(Object o) {
        // These locals shadow the viewer and searchFieldsAttributes fields; the viewer's
        // attributes take precedence, and the stored ones are used only when no viewer is set.
        BaseRemoteFileSearch viewer = getViewer();
        RemoteFileSearchFieldsAttributes searchFieldsAttributes;
        if (viewer != null) {
            searchFieldsAttributes = viewer.getSearchFieldsAttributes();
        } else {
            searchFieldsAttributes = getSearchAttributes();
        }

        // With no viewer and no stored attributes, the criteria are copied nowhere, but the
        // refresh flag and the event below are still set.
        if (searchFieldsAttributes != null) {
            searchFieldsAttributes.setSearchText(getSearchText());
            searchFieldsAttributes.setSearchContext(getSearchContext());
            searchFieldsAttributes.setStartingLocation(getStartingPath());
            searchFieldsAttributes.setRecursive(getRecursive());
            searchFieldsAttributes.setEndingDate(getEndDateTime());
            searchFieldsAttributes.setStartingDate(getStartDateTime());
            searchFieldsAttributes.setRelativeDateTimeValue( getSearchDateTimeValue());
            searchFieldsAttributes.setDateSearchType( getSearchDateTimeType());
            searchFieldsAttributes.setRelativeDateTimeUnit(getSearchDateTimeUnit());
            searchFieldsAttributes.setContentUpdateMode(true);
            
        }

        // A missing remote model makes this line throw a NullPointerException before
        // contentsChanged is set, so no event is reported.
        model.setRefreshNeeded(true);
        // Nothing in this class clears this flag, so once execute has run, the command keeps
        // reporting a change and keeps returning eventInfo.
        contentsChanged = true;
        setEventSource(model);
        // Records the starting path as it is when execute runs; for example, a starting path of
        // "/docs" gives {path=/docs, type=SEARCH}.
        eventInfo.put("path", startingPath);
        eventInfo.put("type", "SEARCH");

    }

    /**
     * Sets the Viewer associated with this command
     */
    public void setViewer(BaseRemoteFileSearch viewer) {
      this.viewer = viewer;
    }

    /**
     * Gets the Viewer associated with this command
     */
    public BaseRemoteFileSearch getViewer() {
      return viewer;
    }

    public void setSearchAttributes(RemoteFileSearchFieldsAttributes searchFieldsAttributes) {
        this.searchFieldsAttributes = searchFieldsAttributes;
    }

    public RemoteFileSearchFieldsAttributes getSearchAttributes() {
        return searchFieldsAttributes;
    }

    public void setSearchContext(String sc) {
        this.searchContext = sc;
    }

    public String getSearchContext() {
        return searchContext;
    }

    public void setSearchText(String st) {
        this.searchText = st;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setStartingPath(String path) {
        this.startingPath = path;
    }

    public String getStartingPath() {
        return startingPath;
    }

    public void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }

    public boolean getRecursive() {
        return recursive;
    }

    public void setStartDateTime(Date sd) {
        this.startDate = sd;
    }

    public Date getStartDateTime() {
        return startDate;
    }

    public void setEndDateTime(Date ed) {
        this.endDate = ed;
    }

    public Date getEndDateTime() {
        return endDate;
    }

    public void setSearchDateTimeValue(String value) {
        this.searchDateTimeValue = value;
    }

    public String getSearchDateTimeValue() {
        return searchDateTimeValue;
    }

    public void setSearchDateTimeUnit(String unit) {
        this.searchDateTimeUnit = unit;
    }

    public String getSearchDateTimeUnit() {
        return searchDateTimeUnit;
    }

    public void setSearchDateTimeType(String type) {
        this.searchDateTimeType = type;
    }

    public String getSearchDateTimeType() {
        return searchDateTimeType;
    }

    public void setRemoteModel(RemoteFileSearchModelInterface model) {
        this.model = model;
    }

    public RemoteFileSearchModelInterface getRemoteModel() {
        return model;
    }


    /*--------------------------------------------------
     *  ContentsChangedInterface Methods
     *--------------------------------------------------*/
    public boolean isContentsChanged() {
        return contentsChanged;
    }

    public HashMap getEventInfo() {
        // Returning null until execute has run lets a caller treat null as meaning no search has
        // been started.
        if (contentsChanged) {
            return eventInfo;
        } else {
            return null;
        }
    }

    public Object getEventSource() {
        return eventSource;
    }

    /**
     * execute sets the source to the remote model, which replaces any value set here earlier.
     */
    public void setEventSource(Object o) {
        this.eventSource = o;
    }
}
