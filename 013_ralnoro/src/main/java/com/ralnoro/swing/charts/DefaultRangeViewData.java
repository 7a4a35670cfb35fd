package com.ralnoro.swing.charts;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.StaticPropertyBagInterface;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.Format;

/**
 * The DefaultRangeViewData is a class that can be used with a RangeView
 * graph.  This provides the traditional setValue/getValue interface
 * for interacting with the underlying RangeView Graph.
 */
public class DefaultRangeViewData implements RangeViewDataInterface, PropertyChangeSource {

	/**
	 * Need to create a PropertyChangeSupport for
	 * firing PropertyChangeEvents to PropertyChange listeners
	 */
	private PropertyChangeSupport propertyChangeSupport;

	/**
	 * The value for the gauge.  This will be the 
	 * primary value being displayed by the
	 * RangeView Graphical Component.
	 *
	 * @serial
	 */
	protected double value;

	/**
	 * The secondaryValues for the gauge.  This will be the 
	 * additional values being displayed by the
	 * RangeView Graphical Component.
	 *
	 * @serial
	 */
	protected double[] secondaryValues;

	/**
	 * The Format to use when displaying numbers inside of the RangeView
	 */
	protected Format displayValueFormat = null;


	/**
	 * Answer ExtendedBeanInfo instance for DefaultRangeViewData.	
	 * @return ExtendedBeanInfo
	 */	
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// each entry of propertyMetadata is:
		// { {"Name", property name}, {"Description", description} } 
		String[][][] propertyMetadata = {
		{ {"Name","value"}, {"Description","value"} },
		{ {"Name","numberSecondaryValues"}, {"Description","number of secondary values displayed"} } };

		// The input, output and description names all refer to the "value" property, which is
		// listed in propertyMetadata.
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "value";
		ebi.defaultOutputPropertyName = "value";
		ebi.shortDescription = "value";
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/**
	 * Default Constructor
	 */
	public DefaultRangeViewData() 
	{
		super();
		init();
	}

	/**
	 * Performs class initialization
	 */
	private void init() 
	{
		// The support object uses this instance as the event source, so listeners see events
		// coming from this object.
		propertyChangeSupport = new PropertyChangeSupport(this);
		value = 0;
	} // init


	/**
	 * Adds a PropertyChangeListener to this object.
	 * @param listener the PropertyListener
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) 
	{
		propertyChangeSupport.addPropertyChangeListener(listener);
	} // addPropertyChangeListener

	/**
	 * Removes a PropertyChangeListener from this object.
	 * 
	 * @param listener the PropertyChangeListener
	 */
	public synchronized void removePropertyChangeListener (PropertyChangeListener listener) 
	{
		propertyChangeSupport.removePropertyChangeListener(listener);
	} // removePropertyChangeListener


	/**
	 * Fires a PropertyChangeEvent with given parameters.
	 */
	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) 
	{
		propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
	} // firePropertyChange


	/**
	 * Get the currently displayed value
	 * 
	 * @return double current value of the gauge value
	 */
	public double getValue() 
	{
		return value;
	} // getValue

	/**
	 * Set the value to be displayed
	 * 
	 * @param <code>newValue</code> double value to be displayed
	 */
	public void setValue(double newValue) 
	{
		// An unchanged value fires no event, so listeners such as RangeView do not repaint for
		// nothing.
		if (newValue == value) return;
    	double holder = value;
		value = newValue;
		firePropertyChange("value", new Double(holder), new Double(newValue));
	} // setValue

	/**
	 * Set the secondaryValues to be displayed
	 * 
	 * @param <code>newValues</code> double[] values to be displayed
	 */
	public void setSecondaryValues(double[] newValues){
		double[] holder = secondaryValues;
		secondaryValues = newValues;
		// This fires even when the same array is passed again, but listeners are not notified if
		// both old and new are null, which is PropertyChangeSupport's rule for equal values.
		firePropertyChange("secondaryValues", holder, newValues);
	}

	/**
	 * Set the value to be displayed at a given index position
	 * 
	 * @param <code>newValue</code> double value to be displayed
	 * @param index The index position to set the secondary value
	 */
	public void setValueAt(double newValue, int index) {
		// If no array exists, a one-slot array is created, so only index 0 can then be set; larger
		// indexes are silently ignored.
		if (secondaryValues == null)
		{
			secondaryValues = new double[1];
		}

		if(index >= secondaryValues.length)
			return;
		if (newValue == secondaryValues[index]) return;
    	double holder = secondaryValues[index];
		secondaryValues[index] = newValue;
		// The event reports single elements as Doubles under the same name that setSecondaryValues
		// uses for whole arrays.
		firePropertyChange("secondaryValues", new Double(holder), new Double(newValue));

	}

	/**
	 * Get the currently displayed secondaryValues
	 * 
	 * @return double[] current secondaryValues of the gauge values
	 */
	public double[] getSecondaryValues(){
		return secondaryValues;
	}

	/**
	 * Get the number of values that this RangeViewDataInterface
	 * returns
	 */
	public int getDataCount(){
		// if no secondaryValues are set, then only 1 value is displayed
		if (secondaryValues == null) {
			return 1;
		}
		// Index 0 is the primary value, so the count is one plus the number of secondary values.
		// For example, 3 secondary values give a count of 4.
		return secondaryValues.length+1;
	}

	/**
	 * Get the Data at a given index position
	 * @param index - a the position to return data
	 * @return a StaticPropertyBagInterface with the data at the 
	 *         specified index position
	 */
	public StaticPropertyBagInterface getDataAt(int index){
		// A valid index runs from 0 to secondaryValues.length, because secondary value i is stored
		// at i-1. Index 3 with 3 secondary values reads secondaryValues[2].
		if (secondaryValues != null && index > secondaryValues.length)
			return null;
		if(secondaryValues == null && index > 0){
			return null;
		}
		double val;

		if(index == 0)
		{
			val = value;
		}
		else
		{
			// Negative indexes are not checked here and will fail on the array access.
			val = secondaryValues[index-1];
		}
		PropertyBag pb = new PropertyBag();
		pb.set("value", new Double(val));
		return pb;
		
	}

	/**
	 * Get the Format used when displaying numbers inside of the RangeView
	 * 
	 * @return Format to use for text numbers displayed inside of the RangeView
	 */
	public Format getDisplayValueFormat(){
		return displayValueFormat;
	}

	/**
	 * Set the Format used when displaying numbers inside of the RangeView
	 * 
	 * @param newValue Format to use for text numbers displayed 
	 *           inside of the RangeView
	 * @see java.text.Format
	 */
	public void setDisplayValueFormat(Format newValue){
		displayValueFormat = newValue;
	}
}
