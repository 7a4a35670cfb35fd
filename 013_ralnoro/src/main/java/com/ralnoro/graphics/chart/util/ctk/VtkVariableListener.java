package com.ralnoro.graphics.chart.util.ctk;

import java.util.EventListener;

/**
 * Receives VtkVariableEvent notifications from a VtkVariableSource.
 */
public interface VtkVariableListener extends EventListener {
	
	/** 
	 * Invoked when the variable has been updated
	 *
	 * @param v - specifies which variable has been updated 
	 */
	public void vtkVariableUpdate(VtkVariableEvent v);
}
