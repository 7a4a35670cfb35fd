package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.swing.models.SortableTableModelAdapter;

import java.util.Comparator;
import java.util.Locale;

import javax.swing.table.TableModel;

/**
 * The SortableTableModelAdapter was used as a base class for accomplishing the full recursive sort. We override
 * some functionality related to the automatic resorting triggers (in contrast to user triggered). This included
 * the logic for when a resort should occur and the logic for managing the underlying sort columns
 * 
 * The sort is implicitly done on a "FILE_METADATA_COLUMN", while the column that triggered
 * the sort is reported as the sorted column.
 */

public class RFSSortableTableModelAdapter extends SortableTableModelAdapter {

    private String rfsTriggerColumnName = null;

    /**
     * @param model Model to sort.
     * @param locale Locale used by the comparators.
     */
    public RFSSortableTableModelAdapter(TableModel model, Locale locale) {
        super(model, true);
        setAutoResortEnabled(true);
        Comparator defaultComparatorWithLocale = new DefaultRFSComparator(locale);
        setDefaultComparator(defaultComparatorWithLocale);
        FileMetadataComparatorInterface comparatorWithLocale =
        	new FileMetadataComparator(locale);
        setColumnComparator("FILE_METADATA_COLUMN", comparatorWithLocale);
        // The comparators receive the locale directly, and this sets case-sensitive sorting in the
        // base adapter.
        setCaseSensitive(true);
    }
    

    private String getTriggerColumn() {
    	return rfsTriggerColumnName;
    }

    public void rfsSort(String triggerColumnName, int sortDirection) {
        String underlyingColumnName = "FILE_METADATA_COLUMN";
        String requestedSortCols[] = new String[] {underlyingColumnName};
        int requestedSortDirections[] = new int[] {sortDirection};

        // The real sort always runs on the metadata column; afterwards the trigger column is
        // reported as the sorted column so the header shows the column the user clicked.
        sortColumns( requestedSortCols, requestedSortDirections);
    	rfsTriggerColumnName = triggerColumnName;
    	// This must follow sortColumns, which would otherwise leave the metadata column as the
    	// reported sorted column.
    	sortedColumns = toStringArray(rfsTriggerColumnName);
    }

    
	public void resort() {
		final String triggerColumnName = getTriggerColumn();
		String underlyingSortColumns[] = getSortedColumns();

		int[] sortDirs = getSortedDirections();

		// delegate to the SortableTableModelAdapter.resort() when no trigger column was recorded
		if (triggerColumnName == null && underlyingSortColumns != null && underlyingSortColumns.length > 0) {
			super.resort();
			return;
		}
		else if (triggerColumnName == null || sortDirs == null || sortDirs.length < 1) {
			return; // conditions not met, nothing to do
		}

		// Only the first direction is used, since the RFS sort always runs on a single column.
		int sortDirection = sortDirs[0];
		rfsSort(triggerColumnName, sortDirection);
	}

	private String[] toStringArray(String string) {
		String[] array = new String[1];
		array[0] = string;
		return array;
	}

}
