package com.ralnoro.table;

import com.ralnoro.collection.ContentsChangedEvent;

/**
 * The SelectionChangedEvent class represents an event which is sent whenever the selection in a TableView changes.
 * Notes: additions and deletions may both have a non zero length simultaneously, depending on how the client
 * changes the TableView selection.
 */
public class SelectionChangedEvent extends ContentsChangedEvent {

public final Selection[] additions;
public final Selection[] deletions;

	/**
	 * Creates a SelectionChangedEvent.
	 */
public SelectionChangedEvent(Object source, Selection[] additions, Selection[] deletions) {
	super(source);
	if (additions == null) {
		additions = new Selection[0];
	}
	if (deletions == null) {
		deletions = new Selection[0];
	}
	this.additions = additions;
	this.deletions = deletions;
}
}
