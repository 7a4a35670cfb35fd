package com.ralnoro.awt;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.models.BoundedLong;
import com.ralnoro.models.BoundedNumberInterface;
import com.ralnoro.util.IntegerRange;
import com.ralnoro.util.Util;

import java.awt.SystemColor;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

/**
* <p>Scrollbar is a concretization of the visual component class ScrollbarVisualComponent.  This class is a scrollbar that handles the default model's properties.  The other properties 
* are set through the vcp interface.
* <h3>Properties:</h3>
* <li>
* 	RangeModel interface.
* </li>
* <li>
* 	Information regarding the component is availabe through the component interface.
* </li>
*/
public class Scrollbar extends ScrollbarVisualComponent implements PublicClonable, ViewDefaultModelInterface {
    private IntegerRange defaultModel;
    private BoundedNumberInterface defaultRangeModel; // model used when no other model is attached

	static final long serialVersionUID = 1152035054889795950L;
	
	public static final String RB_KEY = "Scrollbar.";
	private static String[] requiredInterfacesString = { "com.ralnoro.models.BoundedNumberInterface" };	

	private static boolean hasInitialized = false;

	/**
	 * Shared by all instances; the setters are synchronized but the getters are not.
	 */
	static int defaultWidth = 16;
	static int defaultHeight = 124;

public static int getDefaultWidth() {
	return defaultWidth;
}

public static synchronized void setDefaultWidth(int newDefaultWidth) {
	defaultWidth = newDefaultWidth;
}

public static int getDefaultHeight() {
	return defaultHeight;
}

public static synchronized void setDefaultHeight(int newDefaultHeight) {
	defaultHeight = newDefaultHeight;
}

/**
* Returns the extended bean information for this class.
*
* @return ExtendedBeanInfo
*/
public static ExtendedBeanInfo getExtendedBeanInfo() {
    String[][][] propertyMetadata = {
        {{"Name", "border"}, {"Hidden", "true"}},
        {{"Name", "name"}, {"Description", RB.getStringResource("name.pd.txt")}, {"Expert", "true"}},
        {{"Name", "blockIncrement"}, {"Description", RB.getStringResource(RB_KEY, "blockIncrement.pd.txt")}},
        {{"Name", "defaultModelAttached"}, {"Description", Util.getCommonStringResource("defaultModelAttached.pd.txt")}, {"Expert", "true"}},
        {{"Name", "lineIncrement"}, {"Hidden", "true"}},
        {{"Name", "maximum"}, {"Description", RB.getStringResource(RB_KEY, "maximum.pd.txt")}},
        {{"Name", "minimum"}, {"Description", RB.getStringResource(RB_KEY, "minimum.pd.txt")}},
        {{"Name", "orientation"}, {"Description", RB.getStringResource(RB_KEY, "orientation.pd.txt")},
         {"Property editor class", "com.ralnoro.beans.editors.ScrollbarOrientationEditor"}},
        {{"Name", "pageIncrement"}, {"Hidden", "true"}},
        {{"Name", "transparent"}, {"Hidden", "true"}},
        {{"Name", "unitIncrement"}, {"Description", RB.getStringResource(RB_KEY, "unitIncrement.pd.txt")}},
        {{"Name", "value"}, {"Description", RB.getStringResource(RB_KEY, "value.pd.txt")}},
        {{"Name", "visibleAmount"}, {"Description", RB.getStringResource(RB_KEY, "visibleAmount.pd.txt")}},
		{{"Name", "defaultWidth"}, {"Default value", "16"}, {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt")}},
		{{"Name", "defaultHeight"}, {"Default value", "124"}, {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt")}}
    };

    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "value";
    ebi.defaultOutputPropertyName = "value";
    ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
}
/**
 * <p>Creates a new Scrollbar.</p>
 */
public Scrollbar() 
{
    initializeComponent();
    setBackgroundColor(SystemColor.control);
}
/**
 * <p>Constructs a new Scrollbar with the specified orientation. </p>
 * @param orientation - the orientation of the Scrollbar (VERTICAL or HORIZONTAL)
 * @see java.awt.Scrollbar#Scrollbar(int)
 */
public Scrollbar(int orientation) 
{
    super(orientation);
    initializeComponent();
    setBackgroundColor(SystemColor.control);
}

/**
 * <p>On contruction, the Scrollbar is initialized with the given five parameters.</p>
 * @param orientation - the orientation of the Scrollbar (VERTICAL or HORIZONTAL)
 * @param value - the initial displayed value
 * @param visible - the amount that the displayed range can shrink or stretch the scroll
 * @param minimum - the smallest value the Scrollbar represents when fully reduced,
 *		  i.e. 0
 * @param maximum - the largest value the Scrollbar represents when fully expanded,
 *		  i.e.100
 * @see java.awt.Scrollbar#Scrollbar(int, int, int, int, int)
 */
public Scrollbar(int orientation, int value, int visible, int minimum, int maximum) 
{
    super(orientation, value, visible, minimum, maximum);
    initializeComponent();
    setBackgroundColor(SystemColor.control);
}

/**
 * <p>Adds this Scrollbar as a PropertyChangeListener to the model.
 * @param mi - the new model interface for the Scrollbar
 * @see com.ralnoro.awt.ScrollbarVisualComponent#attachModel(ModelInterface)
 */
public void attachModel(ModelInterface mi) {
	super.attachModel(mi);
	com.ralnoro.beans.Util.addPropertyChangeListener(mi, this);
}

/**
 * <p>Returns a clone of this Scrollbar.</p>
 */
public Object clone() throws CloneNotSupportedException {
		try {
			// Requires a public no-argument constructor; any failure here or below is rethrown as
			// CloneNotSupportedException carrying only the message.
			Scrollbar p = (Scrollbar) this.getClass().newInstance();
			// ComponentInterface	
			ComponentInterfaceSupport.clone(this, p);
			// VisualInterface
			VisualInterfaceSupport.clone(this, p);
			// ScrollbarInterface
				// Scrollbar
				p.setMinimum(getMinimum());
				// Minimum goes before maximum and value so the model's range is in place before
				// the value is set; each setter writes to the model only when a model is attached.
				p.setMaximum(getMaximum());
				p.setValue(getValue());
				p.setVisibleAmount(getVisibleAmount());
				p.setBlockIncrement(getBlockIncrement());
				p.setUnitIncrement(getUnitIncrement());
			// AdjustableInterface
				p.setOrientation(getOrientation());

			// PublicClonable
				// ComponentInterface
					if (defaultModel != null && getModelInterface() == defaultModel ) {
						// The copy gets its own clone of the default range model and records it as
						// its default, so the two scrollbars never share one model and the copy's
						// isDefaultModelAttached stays true.
						BoundedLong m = (BoundedLong)com.ralnoro.Component.clone(defaultRangeModel);
						p.setModelInterface( m );
						p.defaultRangeModel = m;
					}

			// Called last, after every property has been copied onto the new instance.
			p.initialize();

			return p;
		} catch (Exception ex) {
			throw new CloneNotSupportedException( ex.getMessage() );
		}
}


/**
 * <p>Removes this Scrollbar as a PropertyChangeListener from the model.
 * If no model is left attached, the default model is reset and used.
 * @param mi - the model interface being detached
 * @see com.ralnoro.awt.ScrollbarVisualComponent#detachModel(ModelInterface)
 */
public void detachModel(ModelInterface mi) {
	super.detachModel(mi);
	com.ralnoro.beans.Util.removePropertyChangeListener(mi, this);
    ModelInterface mi2 = getModelInterface();
	// Runs only when the detach left no model. The default model is reset to 0..100, value 0, unit
	// 1, block 10 and reattached so that getModelInterface is not null afterwards.
	if( mi2 == null ) {
        defaultRangeModel.setBlockIncrementNumber(new Long(10));
        defaultRangeModel.setUnitIncrementNumber(new Long(1));
        defaultRangeModel.setMinimumNumber(new Long(0));
        defaultRangeModel.setMaximumNumber(new Long(100));
        defaultRangeModel.setNumberValue(new Long(0));
		// The visible amount lives only on the component, never on the model, so it is reset here
		// through super.
		super.setVisibleAmount( 10 );
        setModelInterface((BoundedLong)defaultRangeModel);
    }
}
/**
 @see VisualInterface#getRequiredInterfaces()
 @see VisualInterface
 @see VisualInterfaceSupport
  */
public Vector getRequiredInterfaces() {
	Vector v = new Vector(1);
	// The vector holds one element, the whole String array, not the single interface name.
	v.addElement( requiredInterfacesString );
	return v;
}

public boolean isDefaultModelAttached() {
	// True only while the attached model is the same instance as defaultRangeModel.
	return (defaultRangeModel == getModelInterface());
}
/**Passes the event to super.propertyChange(PropertyChangeEvent) and refreshes
* the property matching the changed model property.
* @param evt - The property changed event
*/
public void propertyChange(PropertyChangeEvent evt) {
	super.propertyChange(evt);

	// Each model property maps to exactly one refresh method; any other property name is handled
	// by super alone.
	if( Util.equal(evt.getPropertyName(), "numberValue") ) { refreshValue(); }
	else if( Util.equal(evt.getPropertyName(), "blockIncrementNumber") ) { refreshBlockIncrement(); }
	else if( Util.equal(evt.getPropertyName(), "unitIncrementNumber") ) { refreshUnitIncrement(); }
	else if( Util.equal(evt.getPropertyName(), "maximumNumber") ) { refreshMaximum(); }
	else if( Util.equal(evt.getPropertyName(), "minimumNumber") ) { refreshMinimum(); }
}

private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
	s.defaultReadObject();

	// Only runs when the stream held no default range model. A fresh BoundedLong is then built
	// from whatever state is available, and defaultModel is cleared afterwards.
	if( defaultRangeModel == null ) {
		defaultRangeModel = new BoundedLong();
		((BoundedLong)defaultRangeModel).initialize();

		ModelInterface oldModel = getModelInterface();
		// No model was saved, so the model is seeded from the scrollbar's own value, range and
		// increments, e.g. value 0, min 0, max 100, unit 1, block 10.
		if( oldModel == null ) {
            Long newValue = new Long(getValue());
            Long max = new Long(getMaximum());
            Long min = new Long(getMinimum());
            Long unit = new Long(getUnitIncrement());
            Long block = new Long(getBlockIncrement());
			((BoundedLong)defaultRangeModel).setNumberValues(newValue, min, max, unit, block);
			setModelInterface((BoundedLong)defaultRangeModel);
		}
		else if( oldModel instanceof IntegerRange ) {
			IntegerRange oldRange = (IntegerRange)oldModel;
			Number newValue = oldRange.getNumberValue();
			Number min = oldRange.getMinimumNumber();
			Number max = oldRange.getMaximumNumber();
			Number unit = oldRange.getUnitIncrementNumber();
			Number block = oldRange.getBlockIncrementNumber();
			((BoundedLong)defaultRangeModel).setNumberValues(newValue, min, max, unit, block);
			setModelInterface((BoundedLong)defaultRangeModel);
		}

		defaultModel = null;
	}
}

/**
* refresh the model properties.  All properties are refreshed at once;
* nothing is done if null is passed.
* propertyEvents will be fired only if a propertyListener is registered
* @param mi the model
*/
public void refresh(ModelInterface mi) {
	if( mi == null ) return;

    Scrollbar me = this;
	// The values come from the attached model, not from mi; mi is only tested for null. Throws
	// ClassCastException if the attached model is not a BoundedNumberInterface.
	BoundedNumberInterface bni = (BoundedNumberInterface)getModelInterface();
		int oldValue = me.getValue();
		int oldBlock = me.getBlockIncrement();
		int oldUnit = me.getUnitIncrement();
		int oldMax = me.getMaximum();
		int oldMin = me.getMinimum();

		Number numberValue = bni.getNumberValue();
		Number minimumNumber = bni.getMinimumNumber();
		Number maximumNumber = bni.getMaximumNumber();
		Number blockNumber = bni.getBlockIncrementNumber();
		Number unitNumber = bni.getUnitIncrementNumber();

		// get the model values and set the real values.
		super.setValues( numberValue.intValue(), me.getVisibleAmount(), minimumNumber.intValue(), maximumNumber.intValue() ); 
		super.setBlockIncrement( blockNumber.intValue() );
		super.setUnitIncrement( unitNumber.intValue() );

	// The component has already been updated at this point; only the change events are skipped
	// when nobody listens.
	if (!anyPropertyChangeListeners()) {
		return;
	}

    // An event is fired only for a property whose int value really changed. Visible amount is
    // passed through unchanged, so no event is fired for it.
    int newValue = numberValue.intValue();
    if (oldValue != newValue) {
        this.firePropertyChange("value", new Integer(oldValue),new Integer(newValue));
    }
    int newBlock = blockNumber.intValue();
    if (oldBlock != newBlock) {
        this.firePropertyChange("blockIncrement",new Integer(oldBlock), new Integer(newBlock));
    }
    int newUnit = unitNumber.intValue();
    if (oldUnit != newUnit) {
        this.firePropertyChange("unitIncrement", new Integer(oldUnit), new Integer(newUnit));
    }
    int newMax = maximumNumber.intValue();
    if (oldMax != newMax) {
        this.firePropertyChange("maximum", new Integer(oldMax), new Integer(newMax));
    }
	
	int newMin = minimumNumber.intValue(); 
    if (oldMin != newMin) {
        this.firePropertyChange("minimum",new Integer(oldMin), new Integer(newMin));
    }
}
/**
* refresh the blockIncrement model property.
* @see java.awt.Scrollbar#getBlockIncrement()
*/
public void refreshBlockIncrement() {
	int oldBlock = getBlockIncrement(); // this was set from the model in the last refresh/setValues
	int newBlock = ((BoundedNumberInterface)getModelInterface()).getBlockIncrementNumber().intValue();
    if( newBlock != oldBlock) { // only refresh if the new data has changed
		// Writing through the override would route the number back into the model and start
		// another change cycle.
		super.setBlockIncrement( newBlock );	// use super to set without updating the model
        if (!anyPropertyChangeListeners()) {
            return;
        }
		firePropertyChange("blockIncrement",new Integer(oldBlock), new Integer(newBlock));
    }
}
/**
* refresh the maximum model property.
* @see java.awt.Scrollbar#getMaximum()
*/
public void refreshMaximum() {
	int oldMax = getMaximum(); // this was set from the model in the last refresh/setValues
	int newMax = ((BoundedNumberInterface)getModelInterface()).getMaximumNumber().intValue();
    if( newMax != oldMax) { // only refresh if the new data has changed
		int oldValue = getValue();
		int oldVisible = getVisibleAmount();
		int oldUnitIncr = getUnitIncrement();
		int oldBlockIncr = getBlockIncrement();
		// set the background values for this class
		   // setValues keeps the value in range
		super.setValues(getValue(), getVisibleAmount(), getMinimum(), newMax );
        if (!anyPropertyChangeListeners()) {
            return;
        }
		int newValue = getValue();
		int newVisible = getVisibleAmount();
		int newUnitIncr = getUnitIncrement();
		int newBlockIncr = getBlockIncrement();

		firePropertyChange("maximum",new Integer(oldMax), new Integer(newMax));
		if (oldValue != newValue) {
			firePropertyChange("value", new Integer(oldValue), new Integer(newValue));
		}
		if (oldVisible != newVisible) {
			firePropertyChange("visibleAmount", new Integer(oldVisible), new Integer(newVisible));
		}
		if (oldUnitIncr != newUnitIncr) {
			firePropertyChange("unitIncrement", new Integer(oldUnitIncr), new Integer(newUnitIncr));
		}
		if (oldBlockIncr != newBlockIncr) {
			firePropertyChange("blockIncrement", new Integer(oldBlockIncr), new Integer(newBlockIncr));
		}
    }
}
/**
* refresh the minimum model property.
* @see java.awt.Scrollbar#getMinimum()
*/
public void refreshMinimum() {
	int oldMin = getMinimum(); // this was set from the model in the last refresh/setValues
	int newMin = ((BoundedNumberInterface)getModelInterface()).getMinimumNumber().intValue();
    if( newMin != oldMin) { // only refresh if the new data has changed
		int oldValue = getValue();
		int oldVisible = getVisibleAmount();
		int oldUnitIncr = getUnitIncrement();
		int oldBlockIncr = getBlockIncrement();
		// set the background values for this class
		   // setValues keeps the value in range
		super.setValues(getValue(), getVisibleAmount(), newMin, getMaximum() );
        if (!anyPropertyChangeListeners()) {
            return;
        }
		int newValue = getValue();
		int newVisible = getVisibleAmount();
		int newUnitIncr = getUnitIncrement();
		int newBlockIncr = getBlockIncrement();

		firePropertyChange("minimum", new Integer(oldMin), new Integer(newMin));
		if (oldValue != newValue) {
			firePropertyChange("value", new Integer(oldValue), new Integer(newValue));
		}
		if (oldVisible != newVisible) {
			firePropertyChange("visibleAmount", new Integer(oldVisible), new Integer(newVisible));
		}
		if (oldUnitIncr != newUnitIncr) {
			firePropertyChange("unitIncrement", new Integer(oldUnitIncr), new Integer(newUnitIncr));
		}
		if (oldBlockIncr != newBlockIncr) {
			firePropertyChange("blockIncrement", new Integer(oldBlockIncr), new Integer(newBlockIncr));
		}
    }
}
/**
* refresh the unitIncrement model property.
* @see java.awt.Scrollbar#getUnitIncrement()
*/
public void refreshUnitIncrement() {
	int oldUnit = getUnitIncrement(); // this was set from the model in the last refresh/setValues
	int newUnit = ((BoundedNumberInterface)getModelInterface()).getUnitIncrementNumber().intValue();
    if( newUnit != oldUnit) { // only refresh if the new data has changed
		super.setUnitIncrement( newUnit ); // use "super" so it does not set the model
        if (!anyPropertyChangeListeners()) {
            return;
        }
		firePropertyChange("unitIncrement",new Integer(oldUnit), new Integer(newUnit));
    }
}
/**
* refresh the value model property.
* @see java.awt.Scrollbar#getValue()
*/
public void refreshValue() {
	int oldValue = getValue(); // this was set from the model in the last refresh/setValues
	int newValue = ((BoundedNumberInterface)getModelInterface()).getNumberValue().intValue();
    if( newValue != oldValue) { // only refresh if the new data has changed
		super.setValue( newValue );	 // use "super" so it does not set the model
        if (!anyPropertyChangeListeners()) {
            return;
        }
		firePropertyChange("value", new Integer(oldValue), new Integer(newValue));
    }

}
/**Sets the block increment on the model, if a model is attached.
* @param  v - the increment value
* @see java.awt.Scrollbar#setBlockIncrement(int)
*/
public void setBlockIncrement(int v) {
	ModelInterface mi = getModelInterface();
	// This only writes to the model; the component updates when the model's change event reaches
	// refreshBlockIncrement. With no model attached the call does nothing.
	if( getBlockIncrement() != v && mi != null ) {
		((BoundedNumberInterface)mi).setBlockIncrementNumber( new Integer(v) );
	}
}

public void setDefaultValues(){
	super.setUnitIncrement(1);
	super.setBlockIncrement(10);
	// Component defaults are set first because the default model below is seeded from these
	// getters: value 0, visible 10, range 0..100, unit 1, block 10.
	super.setValues(0, 10, 0, 100);
	super.setDefaultValues();

	Vector v = new Vector(1);
	v.addElement( requiredInterfacesString );
	setRequiredInterfaces( v );

	defaultRangeModel = new BoundedLong();
	((BoundedLong)defaultRangeModel).initialize();
	defaultRangeModel.setBlockIncrementNumber(new Long(getBlockIncrement() ));
	defaultRangeModel.setUnitIncrementNumber(new Long(getUnitIncrement() ));
	defaultRangeModel.setMinimumNumber(new Long(getMinimum() ));
	defaultRangeModel.setMaximumNumber(new Long(getMaximum() ));
	defaultRangeModel.setNumberValue(new Long(getValue() ));
	// attachModel also registers this scrollbar as a listener on the model, which is what lets
	// later model changes reach propertyChange.
	attachModel((ModelInterface)defaultRangeModel);

}

/**Set the maximum value of the scroll bar on the model, if a model is attached.
* @param newMaximum the new maximum value
* @see java.awt.Scrollbar#setMaximum(int)
*/
public void setMaximum(int newMaximum) {
	ModelInterface mi = getModelInterface();
	if( getMaximum() != newMaximum && mi != null ) {
		((BoundedNumberInterface)mi).setMaximumNumber( new Integer(newMaximum) );
	}
}

/**Set the minimum value of the scroll bar on the model, if a model is attached.
* @param newMinimum the new minimum value
* @see java.awt.Scrollbar#setMinimum(int)
*/
public void setMinimum(int newMinimum) {
	ModelInterface mi = getModelInterface();
	if( getMinimum() != newMinimum && mi != null ) {
		((BoundedNumberInterface)mi).setMinimumNumber( new Integer(newMinimum) );
	}
}
/**Sets the orientation and swaps the width and height of the component.
* @param orientation	AdjustableInterface.HORIZONTAL or AdjustableInterface.VERTICAL
* @see java.awt.Scrollbar#setOrientation(int)
*/
public void setOrientation(int orientation) {
    int oldOrient = getOrientation();
    if (oldOrient != orientation) {
	super.setOrientation(orientation);
	int currentWidth = getWidth();
	int currentHeight = getHeight();
	// Width and height are swapped so that a vertical 16x124 bar becomes a horizontal 124x16 one.
	setSize(currentHeight, currentWidth);
        if (!anyPropertyChangeListeners()) {
            return;
        }
	firePropertyChange("orientation",new Integer(oldOrient), new Integer(orientation));
    }
}
/**Sets the unit increment on the model, if a model is attached.
* @param  v - the increment value
* @see java.awt.Scrollbar#setUnitIncrement(int)
*/
public void setUnitIncrement(int v) {
	ModelInterface mi = getModelInterface();
	if( getUnitIncrement() != v && mi != null ) {
		((BoundedNumberInterface)mi).setUnitIncrementNumber( new Integer(v) );
	}
}

/**Clamps the value between the minimum and the maximum minus the visible amount
* and sets it on the model, if a model is attached.
* @see java.awt.Scrollbar#setValue(int)
*/
public void setValue(int newValue)
{
	// The upper limit leaves room for the visible amount, e.g. max 100 and visible 10 clamp 150
	// down to 90; values below the minimum are raised to it.
	int maxValue = getMaximum() - getVisibleAmount();
	int minValue = getMinimum();

	if (newValue > maxValue){
		newValue = maxValue;
	} else if (newValue < minValue){
		newValue = minValue;
	}

	ModelInterface mi = getModelInterface();
	// Writes nothing when the clamped value equals the current one or when no model is attached.
	if( getValue() != newValue && mi != null ) {
		((BoundedNumberInterface)mi).setNumberValue( new Integer(newValue) );
	}
}

/**
* Sets all of the class properties. 
* Allows the user to enter all of his data information at once.
* @param value The value
* @param visible The visible  value
* @param minimum The minimum value
* @param maximum The maximum value
 */
public void setValues(int value, int visible, int minimum, int maximum) {
	// With no model attached the whole call is ignored, including the visible amount.
	ModelInterface mi = getModelInterface();
	if( mi != null ) {
		BoundedNumberInterface bni = (BoundedNumberInterface)mi;
		// Min and max are pushed to the model first, so the clamp below reads the range as updated
		// by the model's refresh callbacks.
		if( getMinimum() != minimum ) bni.setMinimumNumber(new Integer(minimum));

		if( getMaximum() != maximum ) bni.setMaximumNumber(new Integer( maximum ));

		int minValue = getMinimum();
		// Uses the visible amount passed in, not the current one, e.g. max 100 and visible 20 give
		// an upper limit of 80.
		int maxValue = getMaximum() - visible;

		if (value > maxValue){
			value = maxValue;
		} else if (value < minValue){
			value = minValue;
		}

		if( getValue() != value ) bni.setNumberValue( new Integer( value ));

		// Applies visible, which the model does not hold, and brings the component in line with
		// the arguments.
		super.setValues( value, visible, minimum, maximum ); 
	}

}
/**
* <p>Sets the amount visible in the bubble </p>
* @see java.awt.Scrollbar#setVisibleAmount(int)
* @param newAmount - the amount to be visible
 */
public void setVisibleAmount(int newAmount) {
    int oldVis = getVisibleAmount();
    if (oldVis != newAmount) {
        int oldValue = getValue();
	// the visible amount is not set on the model
	super.setVisibleAmount(newAmount);
        if (!anyPropertyChangeListeners()) {
            return;
        }
        int newValue = getValue();
        firePropertyChange("visibleAmount", new Integer(oldVis), new Integer(getVisibleAmount()));
        if (oldValue != newValue) {
            firePropertyChange("value", new Integer(oldValue), new Integer(newValue));
        }
    }
}
}
