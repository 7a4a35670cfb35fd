/*
 * Callback for changes to an observation property model's values.
 */
package com.ralnoro.sg.datamodel;

public interface ObsPropertyListener 
{
	public void obsPropertyChanged(ObsPropertyEvent event);
}
