package com.ralnoro.apps.citation.model.rom2.actions;

import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.iquery.metadata.business.DataItem;

/**
 * A data item that can supply a value to a prompt of a linked report: its id, the id of its data
 * source, its label and, for a cube item, the unique name of its level.
 */
public class DataItemInfo {

    public static final DataItemInfo[] EMPTY_DATA_ITEMS = new DataItemInfo[0];

    private final String _label;

    private final String _id;

    private final String _dataId;

    private final String _olapLevel;

    private String _displayName;

    private DataItem _dataItem;

    public DataItemInfo(String label, String id, String dataId) {
        this(label, id, dataId, null);
    }

    public DataItemInfo(String label, String id, String dataId, String olapLevel) {
        _label = label;
        _id = id;
        _dataId = dataId;
        _olapLevel = olapLevel;
        // The display name starts as the label, which may be null.
        _displayName = label;
    }

    /**
     * @param withLevel whether the level of a cube item is added, as in "Year (Month)"
     * @return the name to show for the item
     */
    public static String createDisplayName(DataItemInfo info, boolean withLevel, L10N l10n) {
        // An item without a label is named by its id.
        String name = info._label != null ? info._label : info._id;
        if (withLevel && info._olapLevel != null)
            name = name + " (" + levelName(info._olapLevel) + ")";
        return name;
    }

    /** @return the last bracketed part of a level's unique name, e.g. Month of [Time].[Month] */
    private static String levelName(String uniqueName) {
        // For "[Time].[Month]", end is 13 and start is 7, giving "Month". A name without brackets,
        // or with no "[" before the last "]", is returned whole.
        int end = uniqueName.lastIndexOf(']');
        int start = end < 0 ? -1 : uniqueName.lastIndexOf('[', end);
        return start >= 0 ? uniqueName.substring(start + 1, end) : uniqueName;
    }

    /** @return an id telling apart the levels of one cube item: the item id, then the level */
    public String getGuid() {
        // For item "x" at level "[Time].[Month]", this gives "x/[Time].[Month]".
        return _olapLevel == null ? _id : _id + "/" + _olapLevel;
    }

    public String getId() {
        return _id;
    }

    public String getDataId() {
        return _dataId;
    }

    public String getOLAPLevel() {
        return _olapLevel;
    }

    public String getLabel() {
        return _label;
    }

    public String getDisplayName() {
        return _displayName;
    }

    public void setDisplayName(String displayName) {
        _displayName = displayName;
    }

    public DataItem getDataItem() {
        return _dataItem;
    }

    public void setDataItem(DataItem dataItem) {
        _dataItem = dataItem;
    }
}
