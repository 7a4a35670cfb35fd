package com.ralnoro.idesupport;

/**
 * IDEInfoSource
 * Provides a registration mechanism for interested parties to receive IDEInfoEvents 
 * from the source.
 */

public interface IDEInfoSource {
    /**
    * Add the IDEInfoListener to the sources list of listeners for IDEInfoEvent.
    */
	public void addIDEInfoListener(IDEInfoListener l);

    /**
    * Remove the IDEInfoListener from the sources list of listeners for IDEInfoEvent.
    */
	public void removeIDEInfoListener(IDEInfoListener l);

}
