package com.ralnoro.sasserver.dataset;

import com.ralnoro.table.SortableInterface;

/**
 * DataSetV2Interface defines the client-side interface to the DataSetV2RemoteObject.
 * <HR SIZE="3">
 * <DL><DD>
 * <DT><B>See also:</B>
 * {@link DataSetV2Delegate}
 */

public interface DataSetV2Interface extends DataSetInterface, SortableInterface {}
