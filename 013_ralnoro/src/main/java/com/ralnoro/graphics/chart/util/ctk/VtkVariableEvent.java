package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.Variable;

import java.awt.AWTEvent;

/**
 * AWT event carrying a Variable; UPDATED, 0, is the only id defined here.
 */
public class VtkVariableEvent extends AWTEvent {
	public static final int UPDATED = 0;
	Variable variable;
	
	/**
	 *  Constructs a VtkVariableEvent message.
	 *
         *  @param source - Object on which the Event initially occurred
         *  @param v - the updated Variable
	 */
	public VtkVariableEvent(Object source, Variable v) {
		// Uses UPDATED as the event id.
		this(source, UPDATED, v);
	}
	
	/**
	 *  Constructs a VtkVariableEvent message.
	 *
         *  @param source - Object on which the Event initially occurred
         *  @param id an integer that identifies the event type
         *  @param v - the updated Variable
	 */
	public VtkVariableEvent(Object source, int id, Variable v) {
		// Only the source and id go to AWTEvent; the variable is kept here.
		super(source, id);
		variable = v;
	}
	
	/**
	 *  Returns the updated Variable object
	 */
	public Variable getVtkVariable() {
		return variable;
	}
}
