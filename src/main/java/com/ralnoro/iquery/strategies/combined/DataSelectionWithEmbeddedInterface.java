package com.ralnoro.iquery.strategies.combined;

import com.ralnoro.iquery.metadata.business.DataSelection;

/**
 * A data selection whose query can be run by more than one strategy (for instance reading its
 * parent's results again, or querying the data source anew); the fastest is chosen once the
 * selection has run.
 */
public interface DataSelectionWithEmbeddedInterface extends DataSelection {

    /** @return the name of the fastest strategy found, or null when none was found yet */
    String getFastestStrategy();
}
