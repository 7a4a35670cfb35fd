/*
 * Holds one prompt of a linked report, by label and id, and the data items that may feed its
 * value, read by count and index.
 */
package com.ralnoro.apps.citation.model.rom2.actions;

/**
 * A prompt of a linked report, with the data items that can supply its value.
 */
public class PromptInfo {

    private final String _label;

    private final String _id;

    private DataItemInfo[] _mappableDataItems = DataItemInfo.EMPTY_DATA_ITEMS;

    public PromptInfo(String label, String id) {
        _label = label;
        _id = id;
    }

    public String getLabel() {
        return _label;
    }

    public String getId() {
        return _id;
    }

    public void setMappableDataItems(DataItemInfo[] dataItems) {
        // Null becomes the shared empty array, so the count is 0 rather than a failure.
        _mappableDataItems = dataItems == null ? DataItemInfo.EMPTY_DATA_ITEMS : dataItems;
    }

    public int getMappableDataItemCount() {
        return _mappableDataItems.length;
    }

    public DataItemInfo getMappableDataItem(int index) {
        return _mappableDataItems[index];
    }
}
