/*
 * Contents-changed event that lists the selections added and removed by one selection change.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.collection.ContentsChangedEvent;

/**
 * An Event that describes a selection change.
 */
public class SelectionChangedEvent extends ContentsChangedEvent {

    public final Selection[] additions;
    public final Selection[] deletions;

    /**
     * Null arrays become empty arrays, so neither field is ever null and listeners can loop over
     * them without checks.
     */
    public SelectionChangedEvent(Object source, Selection[] additions, Selection[] deletions) {
        super(source);
        if (additions == null)
            additions = new Selection[0];
        if (deletions == null)
            deletions = new Selection[0];
        this.additions = additions;
        this.deletions = deletions;
    }

}
