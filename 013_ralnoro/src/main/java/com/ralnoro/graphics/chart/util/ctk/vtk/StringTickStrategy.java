package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.chart.util.ctk.CTKEventMulticaster;
import com.ralnoro.graphics.chart.util.ctk.StateEvent;
import com.ralnoro.graphics.chart.util.ctk.StateListener;

/**
 * StringTickStrategy provides a tick strategy for string values.
 */
public class StringTickStrategy
	implements StringTickStrategyInterface
{
	/**
	 * Tick values are held by reference, so changing the array after setValues sends no state
	 * event.
	 */
	protected String [] values;
	StateListener stateListeners;
	
	public StringTickStrategy() { }
	
	/**
	 * Listeners are told after the field has been set, so they read the new values.
	 */
	public void setValues(String [] values) { this.values = values; stateChanged(); }
	public String [] getValues() { return this.values; }
	
	
	//
	//===== State Source Interface Methods
	//    
		/**
		 * Add object to our list of interested state listeners.
		 * @param l The StateListener to be added.
		 */
		public void addStateListener(StateListener l)
		{
			// Null listeners are ignored, and a single multicaster reference chains all the
			// registered listeners.
			if (l != null) this.stateListeners = CTKEventMulticaster.addStateListener(this.stateListeners, l);
		}

		/**
		 * Remove object from our list of interested state listeners.
		 * @param l The StateListener to be removed.
		 */
		public void removeStateListener(StateListener l) 
		{
			if (l != null) this.stateListeners = CTKEventMulticaster.removeStateListener(this.stateListeners, l);
		}
		
		/**
		 * Broadcast a StateEvent to each StateListener interested in our state change.
		 */
		protected void stateChanged()
		{
			// When no listener is registered no event is created.
			if (this.stateListeners != null) {	
				this.stateListeners.stateUpdate(new StateEvent(this));
			}
		}	
		

}
