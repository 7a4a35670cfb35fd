package com.ralnoro.solutions.app.visuals.util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Abstract class to support weak references to objects in the context of <code>PropertyChangeListener</code>s.
 * Supporting a weak reference to a target object is somewhat complicated by the fact the target object may also be
 * serving as the GUI component which implements <code>PropertyChangeSupport</code>s and is also the GUI component
 * one wants to remove the <code>PropertyChangeListener</code> from, once the target is no longer referenced.
 * <br>Subclasses need to implement some type of recognizing individual type of PropertyChangeSupport implementations
 * and implement the callback to provide the removal of itself from the GUI component after the target
 * has been reclaimed. 
 * <br> e.g. subclass possibility
 * <pre>
 * public void propertyChange(PropertyChangeEvent evt)
 * {
 * 	AbstractButton ab = (AbstractButton) getSource();
 *  if (getTarget() == null) {
 *   ab.removePropertyChangeListener(this);
 *   return;
 *  }
 *  
 *  // else process the event against target
 * }
 * </pre>
 * When the garbage collector deems the target object as no longer referenced at the time of the next event
 * for the watched GUI component, the <code>PropertyChangeListener</code> is removed by subclasses implementation
 * and detached.
 * @sas-internal
 */
abstract class AbstractWeakPropertyChangeListener implements PropertyChangeListener
{
	/**
	 * WeakReference class to store the object associated with the weak reference.
	 * @sas-internal
	 */
	static class OwnedWeakReference extends WeakReference
	{
		/**
		 * The owner of this OwnedWeakReference
		 * @sas-internal
		 */
		private Object owner;
		
		/**
		 * Constructor
		 * @sas-internal
		 */
		OwnedWeakReference(Object value, ReferenceQueue queue, Object theOwner)
		{
			// Registering with the shared queue lets a later setTarget call find this reference
			// once its target has been collected.
			super(value, queue);
			// The owning listener is held strongly so that it can still detach itself from its
			// source after the target is gone.
			owner = (Object) theOwner;
		}
		
		/**
		 * Getter for the Owner.
		 * @sas-internal
		 */
		public Object getOwner()
		{
			return owner;
		}
	}
	
	
	/**
	 * Target object represented by a WeakReference. Not marked as final so this can be reused
	 * after reclamation of weakly referenced object.
	 * @sas-internal
	 */
	private WeakReference target;
	
	/**
	 * Source component which implements <code>PropertyChangeSupport</code> and this
	 * <code>PropertyChangeListener</code> is associated with.
	 * @sas-internal
	 */
	private Object propertyChangeSource;
	
	/**
	 * Queue used for WeakReferences
	 * @sas-internal
	 */
	private static ReferenceQueue queue;
	
	
	/**
	 * Default constructor which represents the relationship between the host object, object, and GUI component,
	 * it is called pcSource.
	 * @param target the object of focus, e.g. the bean
	 * @param pcSource GUI component which implements <code>PropertyChangeSupport</code>
	 * @sas-internal
	 */
	public AbstractWeakPropertyChangeListener(Object target, Object pcSource)
	{
		// setTarget must run first: it drains stale references left by other listeners and creates
		// the target reference, so getTarget would throw NullPointerException without it.
		setTarget(target);
		this.propertyChangeSource = pcSource;
	}
	
	/**
	 * Set the target object
	 * @param newValue the new target
	 * @sas-internal
	 */
	public final void setTarget(Object newValue)
	{
		// instantiate the ReferenceQueue on first need
		if (queue == null)
		{
			// The queue is static and shared by every instance, created lazily without
			// synchronization, so construction is expected to happen on one thread.
			queue = new ReferenceQueue();
		}
		
		// go through the queue to handle multiple AbstractWeakPropertyChangeListener that
		// may have been associated with a particular source that needs to have their
		// references removed from that source (because the target has been reclaimed).
		OwnedWeakReference wr = null;
		// Cleanup happens only here, whenever any instance sets a target; listeners whose targets
		// were collected stay attached until some listener calls setTarget or receives an event.
		while ((wr = (OwnedWeakReference)queue.poll()) != null)
		{
			// This may be a different listener from this one; each one removes itself from its own
			// source.
			AbstractWeakPropertyChangeListener oldPCL = (AbstractWeakPropertyChangeListener) wr.getOwner();
			Object pcSource = oldPCL.getSource();
			
			// if the source isn't null make sure that we remove the old listener from it.
			if (pcSource != null)
			{
				oldPCL.removeListenerFromSource(pcSource);
			}
		}
		
		// Replacing the target discards the previous reference without unregistering anything, and
		// the old reference may still be enqueued and later cause its owner to be removed from its
		// source.
		target = new OwnedWeakReference(newValue, queue, this);
	}
	
	/**
	 * Get the target object
	 * @return the target
	 * @sas-internal
	 */
	public final Object getTarget()
	{
		// Returns null once the target has been garbage collected, or if null was set.
		return target.get();
	}
	
	/**
	 * Get the <code>PropertyChangeSource</code> this listener is associated with.
	 * @return the property change source
	 * @sas-internal
	 */
	public final Object getSource()
	{
		return propertyChangeSource;
	}
	
	/**
	 * Implement <code>PropertyChangeListener</code> interface
	 * @sas-internal
	 */
	public final void propertyChange(PropertyChangeEvent evt)
	{
		// if there is no target, we need to get out now...
		if (getTarget() == null)
		{
			// Removal uses the event's source rather than the stored one, so the listener detaches
			// from whichever object actually fired.
			removeListenerFromSource(evt.getSource());
			return;
		}
		
		// process the event...
		onPropertyChange(evt);
	}
	
	/**
	 * Callback method that allows subclass to define a perform in addition to <code>propertyChange(...)</code>
	 * @sas-internal
	 */
	protected abstract void onPropertyChange(PropertyChangeEvent evt);
	
	/**
	 * Callback method that allows subclass to remove <code>PropertyChangeListener</code>
	 * @sas-internal
	 */
	protected abstract void removeListenerFromSource(Object source);
}
