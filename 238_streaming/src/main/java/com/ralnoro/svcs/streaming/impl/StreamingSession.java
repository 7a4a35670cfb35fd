/*
 * Holds the drop box reference that a stream service gets through its session.
 */
package com.ralnoro.svcs.streaming.impl;

import com.ralnoro.svcs.cluster.httpinvoker.stateful.DropBox;

public class StreamingSession
{
	
	private DropBox _dropBox;
	public void setDropBox( DropBox dropBox ) {
		_dropBox = dropBox;
	}
	
	public DropBox getDropBox() {
		return _dropBox;
	}

}
