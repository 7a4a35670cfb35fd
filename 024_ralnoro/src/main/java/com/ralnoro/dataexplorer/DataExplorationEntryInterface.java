package com.ralnoro.dataexplorer;

/** 
 * The DataExplorationEntryInterface is a marker interface that extends {@link com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface}.
 * It represents a SAS Data Exploration Artifact in the metadata repository.
 */
public interface DataExplorationEntryInterface extends com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface {
}
