package com.ralnoro.graphics.chart.util.ctk;

/**
 * Implemented by objects that notify listeners when their variables are updated.
 */
public interface VtkVariableSource {

	/**
	 * Registers the specified VtkVariableListener to receive VtkVariableEvent for a given VtkVariableSource.  
	 * 
	 * @param l the listener which should be registered
	 */
	public void addVtkVariableListener(VtkVariableListener l);

	/**
	 * Removes the specified VtkVariableListener.
	 * 
	 * @param l the listener which should be removed
	 */
	public void removeVtkVariableListener(VtkVariableListener l);
}
