package com.ralnoro.apps.citation.model.rom2.table;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;

import java.util.List;

/**
 * A request to show the given member properties for a hierarchy data item of a table.
 */
public class MemberPropertyRequest {

    private final DataItemBean _dataItem;

    private final List _memberPropertyNames;

    public MemberPropertyRequest(DataItemBean dataItem, List memberPropertyNames) {
        _dataItem = dataItem;
        // The list is kept as given, not copied, so later changes by the caller show through here.
        _memberPropertyNames = memberPropertyNames;
    }

    public DataItemBean getDataItem() {
        return _dataItem;
    }

    /** @return the names of the member properties to show */
    public List getMemberPropertyNames() {
        return _memberPropertyNames;
    }
}
