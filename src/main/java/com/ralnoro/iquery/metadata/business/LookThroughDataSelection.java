package com.ralnoro.iquery.metadata.business;

/**
 * A data selection reading the results of another data selection: its model is the parent
 * selection's, so its items are references to the parent's result items.
 */
public interface LookThroughDataSelection extends DataSelection, LookThroughBusinessQuery {
}
