package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.ObsPropertyEvent;
import com.ralnoro.sg.datamodel.ObsPropertyModel;

//----------------------------------------------------------------------------------------------------
/** 
 * An event of a dataset boolean property model changing.  
 *     
 *  The class  <code>SgObsBooleanPropEvent</code> represents an event which is delivered to listeners
 *  when the state of an boolean property changes.
 *   
 * @see <code>ObsPropertyEvent</code>
 */

public class SgObsBooleanPropEvent extends ObsPropertyEvent {
 

    //----------------------------------------------------------------------------------------------------
    // Constants defining the event type.

	public static final int SET = 1;			/// Boolean property has been set to true
	/**
	 * These values match ACTION_SET, ACTION_TOGGLE and ACTION_CLEAR in SgObsBooleanProp, which
	 * passes its action constants as event types.
	 */
	public static final int TOGGLED = 2;		/// Boolean property has been toggled
	public static final int CLEARED = 3;		/// Boolean property has been set to false
	
			
	// Construct an event for the first numObs obs of the given list

	public SgObsBooleanPropEvent(ObsPropertyModel source, int eventType, int[] obsIndices, int numObs) {
		// Only the first numObs entries of obsIndices belong to the event, so callers may pass a
		// larger, partly filled array.
		super(source, eventType, obsIndices, numObs);
	}

	// Construct an event for the given list of obs 
	
	public SgObsBooleanPropEvent(ObsPropertyModel source, int eventType, int[] obsIndices) {
		super(source, eventType, obsIndices);
	} 
}
