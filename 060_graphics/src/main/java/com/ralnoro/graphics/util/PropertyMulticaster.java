package com.ralnoro.graphics.util;

import com.ralnoro.graphics.silk.interfaces.PropertyInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Used to make one <code>InterfaceProperty</code> out of many. This is acheived by implementing the
 * InterfaceProperty interface and calling the methods on all of the interfaceProperties provided
 * in the construction method. In this manner the <code>getPropertyValue</code> method will return
 * an <code>PropertyMulticaster</code> in place of what each individual interface property would 
 * have returned.
 *
 * Many of the InterfaceProperty's are assumed to be singular. Please check docs on methods
 * from this inteface if you call them on the <code>PropertyMulticaster</code> and make
 * sure this assumption is ok. 
 *
 */
public class PropertyMulticaster implements PropertyInterface {
	//This is where we store the interface property for all involved components
	private Vector listeners= null;
	//This is where we store any sub-propertyMulticasters created by getPropertyValue(), keyed by
	//property id, so that the same sub-propertyMulticaster is returned on later calls
	private Hashtable subPropertyMulticasters= null;

	/**
	 * A default constructor to ensure things are properly initialized.
	 * No listeners will be added with this constructor.
	 */
	public PropertyMulticaster(){
		// A null argument selects the PropertyInterface constructor, the more specific overload,
		// so no listener is added.
		this(null);
	}

	/**
	 * Create a new PropertyMulticaster and add the PropertyInterface base to the
	 * listener list if provided.  Ensures that things are properly initialized.
	 * 
	 * @param base The PropertyInterface to be added to the listener list.
	 */
	public PropertyMulticaster(PropertyInterface base){
		
		this.listeners= new Vector();
		this.subPropertyMulticasters= new Hashtable();
		
		if ( base != null )
			this.listeners.addElement( base );
	}
	
	/**
	 * Create a new MutliPropertyListener and add all <code>PropertyInterface</code>
	 * objects that are extracted from the listenerList.
	 * 
	 * @param listenerList java.lang.Object that is extracted with Extract.elements.
	 */
	public PropertyMulticaster(Object listenerList) {
		// this() sets up empty collections first. Only PropertyInterface elements are added;
		// anything else is skipped.
		this();

		Object o;
		Enumeration e= Extract.elements(listenerList);
		
		while( e.hasMoreElements() ){
			if(( o= e.nextElement() ) instanceof PropertyInterface )
				addListener((PropertyInterface)o);
		}
	}

	/**
	 * Add a new PropertyInterface to the listeners list
	 * @param prop The new property to add
	 * @return boolean true for success add, false if a null prop was given
	 */
	public boolean addListener(PropertyInterface prop) {
		if( prop == null )
			return false;

		this.listeners.addElement(prop);
		return true;
	}

	/**
	 * Remove a PropertyInterface from the listeners list.
	 * @param prop PropertyInterface to remove
	 * @return boolean if prop was removed true, else false.
	 */
	public boolean removeListener(PropertyInterface prop) {
		if(prop == null)
			return false;

		// Vector.remove drops only the first equal entry. addListener allows duplicates, so other
		// copies can remain.
		return this.listeners.remove( prop );
	}

	/**
	 * Determines whether a given <code>PropertyInterface</code> is in the
	 * listener list.
	 * @param prop
	 * @return If found <code>true</code> if not in the list <code>false</code>
	 */
	public boolean contains( PropertyInterface prop ){
		if( prop == null )
			return false;

		return this.listeners.contains( prop );
	}

	/**
	 * Removes all listeners from this PropertyMulticaster and from all of the
	 * sub-propertyMulticasters it has created.
	 */
	public void removeAllListeners(){
		PropertyMulticaster pm= null;

        // Cached sub-multicasters are emptied but kept, so getPropertyValue later returns those
        // same emptied instances.
        this.listeners.removeAllElements();
		
		Enumeration e= this.subPropertyMulticasters.elements();
		while( e.hasMoreElements() ){
			pm= (PropertyMulticaster)e.nextElement();
			pm.removeAllListeners();
		}
	}

	/**
	 * Applys any current changes on all of the listening PropertyInterface objects.
	 */
	public boolean applyPropertyChanges(){
		for( int i= 0; i<this.listeners.size(); i++ ){

			( (PropertyInterface)(this.listeners.elementAt(i)) ).applyPropertyChanges();
		}
		return true;
	}

	/**
	 * Cancel any pending changes made in this PropertyMulticaster
	 */
	public void cancelPropertyChanges(){

		for( int i= 0; i<this.listeners.size(); i++ ){

			( (PropertyInterface)(this.listeners.elementAt(i)) ).cancelPropertyChanges();
		}
	}

	/**
	 * Returns count of pending properties from the first element in the list.
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#getNumberPendingProperties()
	 */
	public int getNumberPendingProperties(){

		if( this.listeners.isEmpty() )
			return 0;

		// Getters answer from the first listener only; the others are ignored.
		return ( (PropertyInterface)(this.listeners.elementAt(0)) ).getNumberPendingProperties();
	}

	/**
	 * Returns an <code>int[]</code> of the pending properties from the first element in the list. 
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#getPendingChanges()
	 */
	public int[] getPendingChanges(){
		
		if( this.listeners.isEmpty() )
			return null;
		
		return ( (PropertyInterface)(this.listeners.elementAt(0)) ).getPendingChanges();
	}

	/**
	 * This will retrieve the value of a given <code>PropertyId</code>. If the returning
	 * Object is a <code>PropertyInterface</code> then a <code>PropertyMulticaster</code>
	 * will be created that is the multicast version of the returning objects.
	 */
	public Object getPropertyValue(int id){
		
		if( this.listeners.isEmpty() )
			return null;
		
		// Whether the result is multicast is decided by the first listener's value alone. Later
		// listeners whose value is not a PropertyInterface are skipped.
		Object rc= ( (PropertyInterface)(this.listeners.elementAt(0)) ).getPropertyValue( id );
		
		if( rc instanceof PropertyInterface ){
			
			PropertyMulticaster pm;
			Object obj;
			Integer ID= new Integer(id);
			
			//If we have already created this PropertyMulticaster, find and return it - otherwise create a new one
			if( this.subPropertyMulticasters.containsKey(ID) )
				return (PropertyMulticaster)(this.subPropertyMulticasters.get(ID));
			
			pm= new PropertyMulticaster( ((PropertyInterface)rc) );
			
			for( int i= 1; i<this.listeners.size(); i++ ){
				if( 
					(obj= ( ( (PropertyInterface)(this.listeners.elementAt(i)) ).getPropertyValue( id ))) 
					instanceof PropertyInterface 
				){	
					pm.addListener( (PropertyInterface)obj );
				}
			}
			
			this.subPropertyMulticasters.put(ID, pm);
			//return the PropertyMulticaster as a PropertyInterface
			return pm;
		}
		
		return rc;
	}

	/**
	 * Returns if a given <code>PropertyId</code> is pending on the first
	 * <code>PropertyInterface</code> in the list.
	 * 
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#isPropertyPending(int)
	 */
	public boolean isPropertyPending(int id){

		if( this.listeners.isEmpty() )
			return false;

		return ( (PropertyInterface)(this.listeners.elementAt(0)) ).isPropertyPending( id );
	}

	/**
	 * Returns if a given <code>PropertyId</code> is supported by the first
	 * <code>PropertyInterface</code> in the list. 
	 * 
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#isPropertySupported(int)
	 */
	public boolean isPropertySupported(int id){

		if( this.listeners.isEmpty() )
			return false;

		return ( (PropertyInterface)(this.listeners.elementAt(0)) ).isPropertySupported( id );
	}
	
	/**
	 * Sets all the Properties that come from this <code>PropertyMulticaster's PropertyInterface</code>
	 * objects with the same value defined here.
	 */
	public boolean setPropertyValue(int id, Object value){
		
		for( int i= 0; i<this.listeners.size(); i++ ){
			
			( (PropertyInterface)(this.listeners.elementAt(i)) ).setPropertyValue( id, value );
		}
		
		return true;
	}
	
	/**
	 * Returns the pending changes for the given source from the first PropertyInterface
	 * in this Objects list of propertys.
	 * 
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#getPendingChanges(java.lang.Object)
	 */
	public int[] getPendingChanges(Object source){
		
		if( this.listeners.isEmpty() )
			return null;

		return ( (PropertyInterface)(this.listeners.elementAt(0)) ).getPendingChanges( source );
	}

	/**
	 * Cancels any pending changes for the given source on all of the listening components.
	 * 
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#cancelPropertyChanges(java.lang.Object)
	 */
	public void cancelPropertyChanges( Object source ){

		for( int i= 0; i<this.listeners.size(); i++ ){

			( (PropertyInterface)(this.listeners.elementAt(i)) ).cancelPropertyChanges( source );
		}
	}
	
	/**
	 * This will apply all changes from all listening property change objects
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#applyPropertyChanges(java.lang.Object)
	 */
	public boolean applyPropertyChanges(Object source){
		
		for( int i= 0; i<this.listeners.size(); i++ ){
			
			( (PropertyInterface)(this.listeners.elementAt(i)) ).applyPropertyChanges( source );
		}

		return true;
	}

	/** 
	 * This basically ORs the results from all of the hasUserSetValue(int) calls on prop features.
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#hasUserSetValue(int)
	 */
	public boolean hasUserSetValue(int id){
		
		if( this.listeners.isEmpty() )
			return false;

		// The first listener is queried twice; this does not change the OR.
		boolean rc= ( (PropertyInterface)(this.listeners.elementAt(0)) ).hasUserSetValue(id);
		
		for(int i= 0; i<listeners.size(); i++){
			rc |= ( (PropertyInterface)(this.listeners.elementAt(i)) ).hasUserSetValue(id);
		}
		
		return rc;
	}

	/**
	 * Returns this components listener list as an array of PropertyInterface objects.
	 * @return PropertyInterface[]
	 */
	public PropertyInterface[] getPropertyInterfaces(){
		
		// The array is a snapshot, so later changes to the listener list do not affect it.
		PropertyInterface[] rc= new PropertyInterface[this.listeners.size()];
		this.listeners.copyInto(rc);
		
		return rc;
	}
	
	/**
	 * Returns the number of component PropertyInterfaces that this wraps
	 * @return int number of found PropertyInterface objects
	 */
	public int numPropertyInterfaces(){
		return this.listeners.size();
	}
}
