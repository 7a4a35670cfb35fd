package com.ralnoro.iquery.util;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.SelectedItem;

import java.util.List;

/**
 * Helpers of data selections.
 */
public final class DataSelectionUtilities {

    private DataSelectionUtilities() {
    }

    /**
     * @return whether the item's values come back already formatted: its formatting is forced,
     *         or the query returns formatted data and selects the item formatted
     */
    public static boolean isDataPreFormatted(BusinessQuery query, DataItem item) {
        // Forced formatting wins even with no query or with a query that asks for unformatted
        // data.
        if (item.isFormattingForced()) {
            return true;
        }
        if (query == null || query.getQueryProperty(BusinessQueryProperty.RETURN_UNFORMATTED_DATA)) {
            return false;
        }
        List selected = query.getSelectedItems();
        for (int i = 0; i < selected.size(); i++) {
            SelectedItem s = (SelectedItem) selected.get(i);
            // Items are matched by identity, and the first selection of the item decides.
            if (s.getItem() == item) {
                return s.getFormatType() == SelectedItem.FORMAT_FORMATTED;
            }
        }
        // An item the query does not select counts as unformatted.
        return false;
    }
}
