/*
 * Builds a spin control from two JButtons with arrow icons, and routes every value, bound and step
 * through a BoundedNumberInterface model, which is a BoundedLong unless setModel supplies another.
 * A mouse press or space-key press on either button marks its arrow as pressed and starts the
 * shared valueChangeAlarm. The alarm's fireAlarm callback then steps the model by one unit and
 * shortens its own interval. Release steps once more, stops the alarm and sends an AdjustmentEvent
 * to listeners added through addAdjustmentListener. The model reports back through propertyChange,
 * which re-fires each change under both int and Number property names and calls checkEnabled, so a
 * button at a bound is greyed unless cycling is on.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.models.BoundedLong;
import com.ralnoro.models.BoundedNumberInterface;
import com.ralnoro.models.IncrementInterface;
import com.ralnoro.swing.models.ViewDefaultModel;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.AlarmEvent;
import com.ralnoro.util.AlarmListener;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
* The SpinButton is a pair of increment and decrement buttons that adjusts
* the value of a BoundedNumberInterface model.  Holding a button down (or the
* space key while a button has focus) repeats the adjustment.
*
  @see 		 com.ralnoro.models.BoundedNumberInterface
  @see 		 com.ralnoro.models.BoundedLong
*/
public class SpinButton extends JComponent implements Adjustable, AlarmListener,
	PropertyChangeListener,  IncrementInterface, 
	MouseListener,KeyListener, ViewDefaultModel {
    /**
    *Identifies the object when saving or restoring an object to a serialized stream
    */
	final static long serialVersionUID = 2259662757882653756L;
	/**
	 * Prefix passed with the short description key in getExtendedBeanInfo; the property entries
	 * pass the same text as a literal.
	 */
	final static String RB_KEY = "SpinButton.";
	/**
	 * Names the model interface that getRequiredInterfaces reports for this view.
	 */
	private static final String[] requiredInterfacesString = 
		{com.ralnoro.models.BoundedNumberInterface.class.getName()};
	/**
	 * This property's value is an alarm of type
	 * <code>com.ralnoro.util.Alarm</code>.
	 */
	protected Alarm valueChangeAlarm;

	/**
	 * Pixel areas of the two button slots, reset by calculateButtonLayout on every paint; topLeft
	 * is the upper slot when vertical and the left slot when horizontal.
	 */
	private transient Rectangle  		 topLeftRectangle;
	private transient Rectangle  		 bottomRightRectangle;
	private transient Rectangle  		 arrowRectangle;
	/**
	 * Aliases, not copies: each points at one of the two slot rectangles, and setOrientation or
	 * swapButtonFunction exchange which one; paintComponent takes the button sizes from them.
	 */
	private transient Rectangle  		 incrementRectangle;
	private transient Rectangle  		 decrementRectangle;
	/**
	 * True while a mouse press that began on that button is still held, so mouseEntered and
	 * mouseExited can restart or stop the repeat as the pointer returns or leaves.
	 */
	private transient boolean 	 		 incrementMouseClick;
	private transient boolean 	 		 decrementMouseClick;
	/**
	 * True while the space key is held on that button; keyPressed checks it so key auto-repeat
	 * does not restart the alarm.
	 */
	private transient boolean 	 		 incrementKeyTyped;
	private transient boolean 	 		 decrementKeyTyped;
	private transient boolean 	 		 incrementRaised;
	private transient boolean 	 		 decrementRaised;
	/**
	 * Head of the AWTEventMulticaster chain; null while no listener is registered.
	 */
	private transient AdjustmentListener adjustmentListener;
	/**
	 * Copied into valueChangeAlarm at each press; a startInterval of zero or less leaves the alarm
	 * stopped, so a press then adjusts only once, on release.
	 */
	protected		  long				 startInterval;
	protected         long				 delay;
	/**
	 * Records whether the increment role currently sits on the bottom/right slot.
	 */
	private 		  boolean 	 		 swapped;
	private 		  boolean 	   		 incrementEnabled;
	private 		  boolean 	   		 decrementEnabled;
	/**
	 * When true, stepping past a bound wraps to the other bound, and checkEnabled keeps both
	 * buttons enabled.
	 */
	private 		  boolean 	   		 cycleValue;
	private 		  int      	 		 minimum;
	private 		  int      	 		 maximum;
	private 		  int      	 		 unitIncrement;
	private 		  int      	 		 blockIncrement;
	private 		  int      	 		 value;
	private 		  int      	 		 buttonGap;
	/**
	 * Either SwingConstants.HORIZONTAL or VERTICAL; setOrientation stores any value other than
	 * HORIZONTAL as VERTICAL.
	 */
	private 		  int      	 		 orientation;
	/**
	 * UP_DOWN or LEFT_RIGHT; decides which way the two ArrowIcons point.
	 */
	private 		  int      	 		 arrowDirection;
	private 		  boolean 	 		 resized;
	
	/**
	 * Child buttons; this component listens for their raw mouse and key events rather than their
	 * action events.
	 */
	protected JButton	   			 incrementButton;
	protected JButton	   			 decrementButton;
	/**
	 * Kept as fields because the arrows' pressed state, not the buttons' state, drives the repeat
	 * and release logic.
	 */
	protected ArrowIcon  			 incrementArrow;
	protected ArrowIcon  			 decrementArrow;
	/**
	 * A BoundedLong separate from the one installed at startup; isDefaultModelAttached compares
	 * the current model against it.
	 */
	protected BoundedNumberInterface defaultRangeModel;
	/**
	 * The model that every get and set of value, bounds and increments delegates to; setModel
	 * never leaves it null.
	 */
	protected BoundedNumberInterface spinButtonModel;
/** 
 * Arrows point up/down 
*/
    public final static int  		UP_DOWN = 2;
/** 
 * Arrows point left/right 
*/
    public final static int  		LEFT_RIGHT = 3;


	/**
	* Returns the extended bean information describing the SpinButton properties.
	*/
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		// Each inner array describes one bean property as name/value string pairs led by its Name;
		// Hidden and Expert flag it for bean tools, and Property editor class names the editor to
		// use.
		String[][][] propertyMetadata = {
						{
							// JavaDoc:alarm
							{"Name","alarm"},
							{"Hidden","true"}
						},
						{
							// JavaDoc:blockIncrement
							{"Name","blockIncrement"},
							{"Hidden","true"}
						},
						{
							// JavaDoc:blockIncrementNumber
							{"Name","blockIncrementNumber"},
							{"Hidden","true"}
						},
						{
							// JavaDoc:buttonGap
							{"Name","buttonGap"},
							{"Short description",RB.getStringResource("SpinButton.", "buttonGapSD.pd.txt")},
							{"Description",RB.getStringResource("SpinButton.", "buttonGap.pd.txt")}
						},
						{
							// JavaDoc:cycleOn
							{"Name","cycleOn"},
							{"Short description",RB.getStringResource("SpinButton.", "cycleOn.pd.txt")},
							{"Description",RB.getStringResource("SpinButton.", "cycleOn.pd.txt")}
						},
						{
							// JavaDoc:decrementEnabled
							{"Name","decrementEnabled"},
							{"Short description",RB.getStringResource("SpinButton.", "decrementEnabled.pd.txt")},
							{"Description",RB.getStringResource("SpinButton.", "decrementEnabled.pd.txt")}
						},
						{
							// JavaDoc:incrementEnabled
							{"Name","incrementEnabled"},
							{"Short description",RB.getStringResource("SpinButton.", "incrementEnabled.pd.txt")},
							{"Description",RB.getStringResource("SpinButton.", "incrementEnabled.pd.txt")}
							
						},
						{
							// JavaDoc:maximum
							{"Name","maximum"},
							{"Short description",RB.getStringResource("SpinButton.", "maximumSD.pd.txt")},
							{"Description",RB.getStringResource("SpinButton.", "maximum.pd.txt")},
							{"Expert","true"}
						},
						{
							// JavaDoc:minimum
							{"Name","minimum"},
							{"Short description",RB.getStringResource("SpinButton.", "minimumSD.pd.txt")},
							{"Description",RB.getStringResource("SpinButton.", "minimum.pd.txt")},
							{"Expert","true"}
						},
						{
							// JavaDoc:unitIncrement
							{"Name","unitIncrement"},
							{"Short description",RB.getStringResource("SpinButton.", "unitIncrementSD.pd.txt")},
							{"Description",RB.getStringResource("SpinButton.", "unitIncrement.pd.txt")},
							{"Expert","true"},
							
						},
						{
							// JavaDoc:value
							{"Name","value"},
							{"Short description",RB.getStringResource("SpinButton.", "valueSD.pd.txt")},
							{"Description",RB.getStringResource("SpinButton.", "value.pd.txt")}
						},
						{
							// JavaDoc:visibleAmount
							{"Name","visibleAmount"},
							{"Hidden","true"}
						},
						{
							// JavaDoc:orientation
							{"Name","orientation"},
							{"Short description",RB.getStringResource("SpinButton.", "orientationSD.pd.txt")},
							{"Description",RB.getStringResource("SpinButton.", "orientation.pd.txt")},
							{"Property editor class","com.ralnoro.beans.editors._AdjustableOrientationEditor"}
						},
						{
							// JavaDoc:arrowDirection
							{"Name","arrowDirection"},
							{"Property editor class","com.ralnoro.beans.editors._SpinButtonArrowDirectionEditor"}
						},
						{
							// JavaDoc:model
							{"Name","model"},
							{"Property editor class","com.ralnoro.beans.editors._SwingModelEditor"}
						}
		
		};
		// Both the default input and the default output are numberValue, so tools connect to the
		// model's Number value rather than the int value.
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		// set default input and output properties
		ebi.defaultInputPropertyName="numberValue";
		ebi.defaultOutputPropertyName="numberValue";
		// set the bean description
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
		// set the property descriptions (property):
		ebi.propertyMetadata=propertyMetadata;
		return ebi;
	}

	/**
	 * Class-wide defaults shared by every SpinButton; only the setters are synchronized.
	 */
	private static int defaultWidth = 16;
	private static int defaultHeight = 22;

    public static int getDefaultHeight() {return defaultHeight;}
    public static int getDefaultWidth() {return defaultWidth;}
    public static synchronized
    void setDefaultHeight(int newHeight) {defaultHeight = newHeight;}
    public static synchronized
    void setDefaultWidth(int newWidth) {defaultWidth = newWidth;}


    /**
     * Events are enabled before setDefaultValues builds the children and the model; the model must
     * exist before any property setter runs, since they all delegate to it.
     */
    public SpinButton() {
    	super();
       	// setup it's events
		enableEvents(
			AWTEvent.FOCUS_EVENT_MASK |
			AWTEvent.MOUSE_EVENT_MASK |        
			AWTEvent.ADJUSTMENT_EVENT_MASK);

    	// setup it's default values
    	setDefaultValues();
    }

	/**
	 * The cast holds because setDefaultValues has just installed a BoundedLong; setValues takes
	 * value, minimum, maximum, unit and block in that order, and any orient other than HORIZONTAL
	 * keeps the default vertical layout.
	 */
	public SpinButton(int value, int min, int max, int unit, int block, int orient) {
    	this();
    	((BoundedLong)spinButtonModel).setValues(value, min, max, unit, block);
		setOrientation(orient);
    }

    /**
     * The null checks cover a call made before setDefaultValues has created the buttons; otherwise
     * the text is copied to both buttons so it shows over either one.
     */
    public void setToolTipText(String text) {
    	super.setToolTipText(text);

    	if (incrementButton != null)
			incrementButton.setToolTipText(text);
    	if (decrementButton != null)
			decrementButton.setToolTipText(text);
    }

	/**
	 * Listeners are chained by AWTEventMulticaster, which does not drop duplicates, so a listener
	 * added twice receives each event twice.
	 */
	public void addAdjustmentListener(AdjustmentListener l) {
		adjustmentListener = AWTEventMulticaster.add(adjustmentListener,l);
	}
	/**
	 * AWTEventMulticaster.remove returns null once the last listener is gone, which is why
	 * processAdjustmentEvent checks for null.
	 */
	public void removeAdjustmentListener(AdjustmentListener l) {
		adjustmentListener = AWTEventMulticaster.remove(adjustmentListener,l);
	}
	/**
	 * Splits the area inside the insets into two equal slots separated by buttonGap, side by side
	 * when horizontal and stacked otherwise, with both slots starting at 0,0 until paintComponent
	 * shifts them. Example: horizontal, inner width 22, gap 3: the even width gives 11 - 1 - 1 =
	 * 9, so the slots cover x 0-8 and 12-20. An inner width of 23 gives 11 - 1 = 10, so the slots
	 * cover 0-9 and 13-22.
	 */
	private void calculateButtonLayout() {
		Dimension buttonSize = getSize();
		Insets    insets     = getInsets();

		buttonSize.width  -= (insets.left + insets.right);
		buttonSize.height -= (insets.top  + insets.bottom);


		if (orientation == SwingConstants.HORIZONTAL) {
			if(buttonSize.width%2 == 0) {
				buttonSize.width = ((buttonSize.width / 2) - 
										  (buttonGap/2) -
										  (buttonGap%2));
			}
			else {
				buttonSize.width = ((buttonSize.width / 2) - 
										  (buttonGap/2));
			}

			// Only the split dimension shrinks; the other dimension keeps the full inner size.
			topLeftRectangle.x   		 = 0;
			topLeftRectangle.y   		 = 0;
			topLeftRectangle.height		 = buttonSize.height;
			topLeftRectangle.width		 = buttonSize.width;
			
			bottomRightRectangle.x   	 = buttonSize.width + buttonGap;
			bottomRightRectangle.y   	 = 0;
			bottomRightRectangle.height = buttonSize.height;
			bottomRightRectangle.width  = buttonSize.width;
		}
		else {
			if(buttonSize.height%2 == 0) {
				buttonSize.height = ((buttonSize.height / 2) - 
										  (buttonGap/2) -
										  (buttonGap%2));
			}
			else {
				buttonSize.height = ((buttonSize.height / 2) - 
										  (buttonGap/2));
			}

			topLeftRectangle.x   		 = 0;
			topLeftRectangle.y   		 = 0;
			topLeftRectangle.height		 = buttonSize.height;
			topLeftRectangle.width		 = buttonSize.width;
			
			bottomRightRectangle.x   	 = 0;
			bottomRightRectangle.y   	 = buttonSize.height + buttonGap;
			bottomRightRectangle.height = buttonSize.height;
			bottomRightRectangle.width  = buttonSize.width;
		}
	}


    /**
     * When the component is disabled, this greys both buttons directly and leaves incrementEnabled
     * and decrementEnabled untouched, so re-enabling can recompute them. Otherwise a button is
     * turned off once the model value has reached its bound. Both buttons stay on when cycling,
     * when there is no model, or when the value type is not one of the six handled. Example: an
     * Integer value of 100 with maximum 100 disables only increment.
     */
    protected void checkEnabled () {
    	if (!isEnabled()) {
			incrementButton.setEnabled(false);
			decrementButton.setEnabled(false);
    	}
    	else {
	    	boolean   incEnabled = true;
	    	boolean   decEnabled = true;
			BoundedNumberInterface model = getModel();

			if (model != null && !cycleValue) {
				Number newValue = model.getNumberValue();
				Number min = model.getMinimumNumber();
				Number max = model.getMaximumNumber();

				// The value's class chooses the primitive comparison, and the bounds are converted
				// to that same type.
				if (newValue instanceof Integer) {
					if (newValue.intValue() >= max.intValue())
		        		incEnabled = false;
		    		if (newValue.intValue() <= min.intValue())
		        		decEnabled = false;
				}
				else if (newValue instanceof Double) {
					if (newValue.doubleValue() >= max.doubleValue())
		        		incEnabled = false;
		    		if (newValue.doubleValue() <= min.doubleValue())
		        		decEnabled = false;
				}
				else if (newValue instanceof Float) {
					if (newValue.floatValue() >= max.floatValue())
		        		incEnabled = false;
		    		if (newValue.floatValue() <= min.floatValue())
		        		decEnabled = false;
				}
				else if (newValue instanceof Byte) {
					if (newValue.byteValue() >= max.byteValue())
		        		incEnabled = false;
		    		if (newValue.byteValue() <= min.byteValue())
		        		decEnabled = false;
				}
				else if (newValue instanceof Long) {
					if (newValue.longValue() >= max.longValue())
		        		incEnabled = false;
		    		if (newValue.longValue() <= min.longValue())
		        		decEnabled = false;
				}
				else if (newValue instanceof Short) {
					if (newValue.shortValue() >= max.shortValue())
		        		incEnabled = false;
		    		if (newValue.shortValue() <= min.shortValue())
		        		decEnabled = false;
				}
			}
	    	setIncrementEnabled(incEnabled);
	    	setDecrementEnabled(decEnabled);
    	}
    }

    /**
     * Preferred size is the minimum size, so it follows the orientation the same way.
     */
    public Dimension computePreferredSize()	    {return getMinimumSize();}
    /**
     * Called by valueChangeAlarm while a button is held. Each call cuts the interval by 100 ms
     * until it is no longer above 100, so the default 500 ms becomes 400, 300, 200, 100 and then
     * stays at 100. The call then steps the model one unit in the pressed arrow's direction, only
     * if that button is enabled, and sends an ADJUSTMENT_FIRST event carrying the new int value.
     */
    public void 	 fireAlarm(AlarmEvent evt) 	{
    	long interval = valueChangeAlarm.getInterval();

		// speed up the repeat while a button stays pressed
		if (interval > 100)
			valueChangeAlarm.setInterval(interval - 100);
    	
		// The increment arrow is checked first, so at most one direction is stepped per firing.
		if (incrementArrow.isPressed() && incrementEnabled) {
	    incrementBy(1, 0);
	    processEvent(new AdjustmentEvent(this,
				 			 			 AdjustmentEvent.ADJUSTMENT_FIRST,
										 AdjustmentEvent.UNIT_INCREMENT,
										 getValue()));
		}
		else if (decrementArrow.isPressed() && decrementEnabled) {
	    incrementBy(-1, 0);
	    processEvent(new AdjustmentEvent(this,
				 			 			 AdjustmentEvent.ADJUSTMENT_FIRST,
										 AdjustmentEvent.UNIT_DECREMENT,
										 getValue()));
		}
    }

    /**
    * @return                 The valueChangeAlarm.
    */
    public Alarm             getAlarm()                     	    
    {return valueChangeAlarm;}

    /**
    *Returns the arrowDirection previously set with "setArrowDirection" or default 
    *<CODE>UP_DOWN</CODE>.
    *This arrowDirection is one of the following: <CODE>UP_DOWN</CODE> or 
    *<CODE>LEFT_RIGHT</CODE>.
    *@return			The arrowDirection property value
    *@see				#setArrowDirection
    */
    public int               getArrowDirection()        	    {return arrowDirection;}
    /**
     * The int getters convert the model's Number with intValue, so a Double of 2.7 comes back as
     * 2.
     */
    public final int         getBlockIncrement()                {return getBlockIncrementNumber().intValue();}

    /**
    *Returns the buttonGap previously set with "setButtonGap" or default <CODE>0</CODE>.  
    */
    public int            	 getButtonGap()                     {return buttonGap;}

    /**
    *Returns the delay in milliseconds given to the value change alarm
    *when a button is held down.
    *This delay is defaulted to 400 milliseconds.
    *@return			Delay of the value change alarm in milliseconds.
    */
    public long           	 getDelay()                       	{return delay;}

    public final int         getMaximum()      				    {return getMaximumNumber().intValue();}

    public final int      	 getMinimum()     				    {return getMinimumNumber().intValue();}

    /**
    *Returns the orientation previously set with "setOrientation" or default 
    *<CODE>VERTICAL</CODE>.
    *The orientation is one of the following: <CODE>HORIZONTAL</CODE> or 
    *<CODE>VERTICAL</CODE>.
    *@return			The orientation property value
    *@see				#setOrientation
    */
    public int               getOrientation()       	        {return orientation;}
    /**
     * The vector's single element is the whole String array, not its individual names.
     */
    public Vector            getRequiredInterfaces()	        {
		Vector requiredInterfaces = new Vector(1);
		requiredInterfaces.addElement(requiredInterfacesString);
		return requiredInterfaces;
	}

    /**
    *Returns the object's preferred sizing to custom classes.
    *@return 				getMinimumSize();
    *@see					#getMinimumSize
    */
    public Dimension         getPreferredSize()        	    {return computePreferredSize();}

    /**
    *Returns the minimum size: <code>new Dimension(22, 12)</code> when
    *horizontal, <code>new Dimension(12, 22)</code> otherwise.
    *@return                The minimum size for the current orientation.
    *@see					#getPreferredSize
    */
    public Dimension         getMinimumSize()        	    {
		// Fixed sizes that do not read defaultWidth or defaultHeight; the long side follows the
		// orientation.
		if (orientation == SwingConstants.HORIZONTAL) 	return new Dimension(22, 12);
		else 		   				 		return new Dimension(12, 22);
	}

    /**
    *Returns the interval in milliseconds the value change alarm starts with
    *when a button is held down.  Defaults to 500 milliseconds.
    *@return 			Starting interval of the value change alarm in milliseconds.
    */
    public long              getStartInterval()         	    { return startInterval; }

    /**
    *Fires a PropertyChangeEvent for a Boolean property whose old value is the
    *opposite of the given state.
    *@param propertyName	The name of the boolean property
    *@param currentState	The new state of the boolean value
    *@see 					#firePropertyChange
    */
	void fireBooleanPropertyChange(String propertyName, boolean currentState) {
		// The old value is always the opposite of the new one, so the equal-value check in
		// firePropertyChange never suppresses the event.
		if (currentState)
	  firePropertyChange(propertyName, 
			 			 Boolean.FALSE,
			 			 Boolean.TRUE);
		else
	  firePropertyChange(propertyName, 
			 			 Boolean.TRUE,
			 			 Boolean.FALSE);
	}

    public final int      	 getUnitIncrement()      			{return getUnitIncrementNumber().intValue();}

    /**
    *Returns the current value of the model as an int, or 0 if there is no value.
    *@return 				The current value of the component.
    */
    public final int         getValue()               		{
    		// Returns 0 when the model has no value or there is no model; the model is queried
    		// twice.
    		if (getNumberValue() != null)
    			return getNumberValue().intValue();
    		else
    			return 0;
    }

    /**
     * Adjustable requires this method; the control has no visible extent, so it always returns 0
     * and setVisibleAmount ignores its argument.
     */
    public int            	 getVisibleAmount()      			{return 0;}

    /**
    *This boolean sets or queries the cyclic nature of the spinbutton.
    *If cycleOn is true then upward (downward) incrementBy will increase (drop)
    *the value by one beyond the maximum (minimum) only to pick the opposite end.
    *@return			true is cyclic behavior is on
    *@see     #setCycleOn
    */
   	public boolean isCycleOn() 							{return cycleValue;}

    /**
    *This boolean sets or queries if the decrement button is enabled.
    *The button is usually enabled (i.e., not grayed out) and sensitive to 
    *the user.
    *@return			true if enabled, false otherwise
    *@see    #setDecrementEnabled
    */
    public boolean           isDecrementEnabled()       	{return decrementEnabled;}

    /**
    *This boolean sets or queries if the increment button is enabled.
    *The button is usually enabled (i.e., not grayed out) and sensitive to 
    *the user.
    *@return			true if enabled, false otherwise
    *@see    #setIncrementEnabled
    */
    public boolean           isIncrementEnabled()       	{return incrementEnabled;}

	/**
	 * With cycling on, a step away from a bound that the value already sits on becomes a set to
	 * one past that bound, which setNumberValue then wraps to the opposite bound. The result is
	 * the model's value after the wrap. Every other step goes to the model's own incrementBy.
	 * Example: min 0, max 100, value 100 and increment 1 give 101, which wraps to 0.
	 */
	public Number incrementBy(int increment, int incrementType) {
		IncrementInterface model    = getModel();
		Number 			   oldValue;
		if (model != null) {
			oldValue = getNumberValue();

			if (cycleValue) {
				Number max = getMaximumNumber();
				Number min = getMinimumNumber();
				Number newValue;

				// step past the bound so setNumberValue wraps to the opposite end
				if (max.equals(oldValue) && increment > 0) {
					// The overshoot is built as a Long unless the bound is a Double, and it is
					// always one past the bound whatever the size of the increment argument.
					newValue = new Long(max.longValue() + 1);
					if (max instanceof Double)
						newValue = new Double(max.doubleValue() + 1);
					setNumberValue(newValue);
	    			return getNumberValue();
				}
				else if (min.equals(oldValue) && increment < 0) {
					newValue = new Long(min.longValue() - 1);
					if (min instanceof Double)
						newValue = new Double(min.doubleValue() - 1);
					setNumberValue(newValue);
	    			return getNumberValue();
				}
			}
	    	// Both arguments are passed through unchanged; how the type is applied is up to the
	    	// model.
	    	return model.incrementBy(increment, incrementType);
		}
		else
			return getNumberValue();
	}

    /**
     * Recomputes the two slots from the current size on every paint, then moves the child buttons
     * into them; Swing paints the buttons afterwards as children.
     */
    public void paintComponent(Graphics g) {
		super.paintComponent(g);

		calculateButtonLayout();

		// The background is filled only when the component is opaque, and setDefaultValues makes
		// it non-opaque.
		if (isOpaque()) {
	    g.setColor(getBackground());
	    g.fillRect(0, 0, getSize().width, getSize().height);
		}

		Insets    insets     = getInsets();

		Rectangle rect       = new Rectangle(insets.left,
											 insets.top,
											 getSize().width - 
											 insets.left - 
											 insets.right,
											 getSize().height -
											 insets.top - 
											 insets.bottom);
		// The clip is narrowed to the inner area and restored before returning.
		Rectangle oldClip = (Rectangle) g.getClip();
		g.setClip(rect);

    	// The role rectangles are the same objects as the slots, so this shifts the slots by the
    	// insets too; calculateButtonLayout reset them to 0,0 just before, so the shift does not
    	// build up across paints.
    	incrementRectangle.translate(insets.left, insets.top);
    	decrementRectangle.translate(insets.left, insets.top);

    	// Positions come from the slot rectangles and sizes from the role rectangles; both slots
    	// have equal size after layout, so the sizes agree either way.
    	incrementButton.setBounds(topLeftRectangle.x, topLeftRectangle.y,
								   incrementRectangle.getSize().width, 
								   incrementRectangle.getSize().height);
    	decrementButton.setBounds(
								   bottomRightRectangle.x, 
								   bottomRightRectangle.y,
								   decrementRectangle.getSize().width, 
								   decrementRectangle.getSize().height);
		

		g.setClip(oldClip); 
    }

    /**
     * Returns the control to the unpressed state: it stops the repeat, releases both arrows and
     * clears every mouse and key flag so the next press starts fresh. No final step is made.
     */
    public void stopAdjusting() {
		if (valueChangeAlarm.isRunning())
	    valueChangeAlarm.stop();
		
		incrementArrow.setPressed(false);
		decrementArrow.setPressed(false);
		incrementMouseClick  = false;
		decrementMouseClick  = false;
		incrementKeyTyped    = false;
		decrementKeyTyped    = false;
		repaint();
    }
    /**
     * AdjustmentEvents built by this class go straight to the listeners on the calling thread;
     * every other event follows the normal JComponent path.
     */
    protected void processEvent(AWTEvent e) {
		if (e instanceof AdjustmentEvent) 
	    	processAdjustmentEvent((AdjustmentEvent)e);
		else
	    	super.processEvent(e); 
    }
    protected void processAdjustmentEvent(AdjustmentEvent e) {
		if (adjustmentListener != null) 
	    	adjustmentListener.adjustmentValueChanged(e); 
    }
    public void mouseClicked(MouseEvent e)	{}

    /**
     * Fires for the child buttons. If a press that started on a button is still held, coming back
     * over it restarts the repeat from startInterval and shows the arrow pressed again. While the
     * component is disabled, any running repeat is stopped instead.
     */
    public void mouseEntered(MouseEvent e) {
		if (!isEnabled()) {
          	if (valueChangeAlarm.isRunning())
	    		valueChangeAlarm.stop();
          	return;
       	}

        if (incrementMouseClick) {
           	valueChangeAlarm.setInterval(startInterval);
	   		valueChangeAlarm.setDelay(delay);
	   		if (startInterval > 0) 
				valueChangeAlarm.start();
            incrementArrow.setPressed(true);
			repaint();
        }

        if (decrementMouseClick) {
           	valueChangeAlarm.setInterval(startInterval);
	   		valueChangeAlarm.setDelay(delay);
	   		if (startInterval > 0) 
				valueChangeAlarm.start();
            decrementArrow.setPressed(true);
			repaint();
        }
    }
    /**
     * Leaving a button during a held press stops the repeat and releases the arrow, so
     * mouseReleased finds it unpressed and makes no final step. The click flag stays set so that a
     * return can resume the repeat.
     */
    public void mouseExited(MouseEvent e) {
		if (!isEnabled()) {
          	if (valueChangeAlarm.isRunning())
	    		valueChangeAlarm.stop();
          	return;
       	}

        if (incrementMouseClick) {
	    	valueChangeAlarm.stop(); 
            incrementArrow.setPressed(false);
			repaint();
        }

        if (decrementMouseClick) {
	    	valueChangeAlarm.stop(); 
            decrementArrow.setPressed(false);
			repaint();
        }
    }
    /**
     * A press on an enabled button marks its arrow pressed, records that the mouse began there,
     * and starts the alarm with the configured delay and the full startInterval. A press on a
     * disabled button only repaints.
     */
    public void mousePressed(MouseEvent e) 	{
		if (!isEnabled()) {
          	if (valueChangeAlarm.isRunning())
	    		valueChangeAlarm.stop();
          	return;
       	}

		if (e.getSource() == incrementButton && incrementEnabled) {
    		incrementArrow.setPressed(true);
    		incrementMouseClick  = true;
			valueChangeAlarm.setInterval(startInterval);
    		valueChangeAlarm.setDelay(delay);
    		if (startInterval > 0) 
				valueChangeAlarm.start();
		}
		else if (e.getSource() == decrementButton && decrementEnabled) {
    		decrementArrow.setPressed(true);
    		decrementMouseClick  = true;
			valueChangeAlarm.setInterval(startInterval);
    		valueChangeAlarm.setDelay(delay);
    		if (startInterval > 0) 
				valueChangeAlarm.start();
		}
		repaint();
    }
    /**
     * Releasing over a still-pressed arrow makes one last step and sends one last event, so a
     * click during which the alarm never fired changes the value by exactly one unit. Both click
     * flags are cleared whichever button was released.
     */
    public void mouseReleased(MouseEvent e)	 {
		if (!isEnabled()) {
          	if (valueChangeAlarm.isRunning())
	    		valueChangeAlarm.stop();
          	return;
       	}

		if (incrementArrow.isPressed()) {
            incrementArrow.setPressed(false);
	  		if (incrementEnabled) {
            	incrementBy(1, 0);
            	processEvent(new AdjustmentEvent(this,
					 			 		 AdjustmentEvent.ADJUSTMENT_FIRST,
                                		 AdjustmentEvent.UNIT_INCREMENT,
                                		 getValue()));
            }
            valueChangeAlarm.stop();
        }

		if (decrementArrow.isPressed()) {
            decrementArrow.setPressed(false);
	  		if (decrementEnabled) {
            	incrementBy(-1, 0);
            	processEvent(new AdjustmentEvent(this,
					 			 		 AdjustmentEvent.ADJUSTMENT_FIRST,
                               		 AdjustmentEvent.UNIT_DECREMENT,
                                		 getValue()));
            }
            valueChangeAlarm.stop();
        }
		incrementMouseClick  = false;
		decrementMouseClick  = false;

		repaint();
    }

    public void keyTyped(KeyEvent e) {}
    /**
     * Only the space key acts. Holding the key produces repeated keyPressed events, and the
     * KeyTyped flag makes every press after the first return early. That way the alarm is not
     * restarted and its shortened interval is kept.
     */
    public void keyPressed(KeyEvent e) {
		if (!isEnabled()) {
          	if (valueChangeAlarm.isRunning())
	    		valueChangeAlarm.stop();
          	return;
       	}

		// Other keys are ignored before the source is examined.
		if (e.getKeyCode() != KeyEvent.VK_SPACE)
			return;
		
	    if (e.getSource() == incrementButton && incrementEnabled) {
				if (incrementKeyTyped)
	    			return;
    			incrementArrow.setPressed(true);
    			incrementKeyTyped  = true;
				valueChangeAlarm.setInterval(startInterval);
    			valueChangeAlarm.setDelay(delay);
    			if (startInterval > 0) 
					valueChangeAlarm.start();
				}
			else if (e.getSource() == decrementButton && decrementEnabled) {
					if (decrementKeyTyped)
	    				return;
    				decrementArrow.setPressed(true);
    				decrementKeyTyped  = true;
					valueChangeAlarm.setInterval(startInterval);
    				valueChangeAlarm.setDelay(delay);
    				if (startInterval > 0) 
						valueChangeAlarm.start();
				}

		repaint();
    }
    /**
     * Mirrors mouseReleased for the space key: if an arrow is still pressed, it makes one final
     * step and event, then stops the alarm and clears both key flags.
     */
    public void keyReleased(KeyEvent e) {
		if (!isEnabled()) {
          	if (valueChangeAlarm.isRunning())
	    		valueChangeAlarm.stop();
          	return;
       	}

		if (e.getKeyCode() != KeyEvent.VK_SPACE)
			return;
		

		if (incrementArrow.isPressed()) {
            		incrementArrow.setPressed(false);
	  				if (incrementEnabled) {
            			incrementBy(1, 0);
            			processEvent(new AdjustmentEvent(this,
				 			AdjustmentEvent.ADJUSTMENT_FIRST,
                                	AdjustmentEvent.UNIT_INCREMENT,
                                	getValue()));
					}
            		valueChangeAlarm.stop();
        	}

			if (decrementArrow.isPressed()) {
            	decrementArrow.setPressed(false);
	  			if (decrementEnabled) {
            		incrementBy(-1, 0);
            		processEvent(new AdjustmentEvent(this,
					 		AdjustmentEvent.ADJUSTMENT_FIRST,
                               	AdjustmentEvent.UNIT_DECREMENT,
                              	getValue()));
				}
            	valueChangeAlarm.stop();
        	}
			incrementKeyTyped    = false;
			decrementKeyTyped    = false;
			repaint();
    }

    /**
     * Handles only events from the current model whose old and new values are both non-null
     * Numbers; all others return silently. Each model property is re-fired twice, once truncated
     * to Integer under the int name and once unchanged under the model's name. Example:
     * numberValue going from 99 to 100 with maximum 100 greys the increment button and fires value
     * 99 to 100 and numberValue 99 to 100.
     */
    public void propertyChange(PropertyChangeEvent event) {
		Object eSource = event.getSource();
		String propName = event.getPropertyName();
		Object oldValue = event.getOldValue();
		Object newValue = event.getNewValue();
    	// Compared by identity, so only events from the model currently installed are heeded.
    	if (eSource != getModel())
			return;
    	if (propName == null || oldValue == null || newValue == null)
			return;
    	if (!(oldValue instanceof Number) || !(newValue instanceof Number))
			return;

		Integer oldIntegerValue = new Integer(((Number)oldValue).intValue());
		Integer newIntegerValue = new Integer(((Number)newValue).intValue());
    	// The bounds and the value can change which button may act, so these branches run
    	// checkEnabled before the events go out; the increment branches do not.
    	if (propName.equals("minimumNumber")) {
			checkEnabled();
			firePropertyChange("minimum", 
					   oldIntegerValue,
					   newIntegerValue);
			firePropertyChange(propName, oldValue, newValue);
        }
    	else if (propName.equals("maximumNumber")) {
			checkEnabled();
			firePropertyChange("maximum", 
					   oldIntegerValue,
					   newIntegerValue);
			firePropertyChange(propName, oldValue, newValue);
        }
    	else if (propName.equals("numberValue")) {
			checkEnabled();
			firePropertyChange("value", 
					   oldIntegerValue,
					   newIntegerValue);
			firePropertyChange(propName, oldValue, newValue);
        }
    	else if (propName.equals("blockIncrementNumber")) {
			firePropertyChange("blockIncrement", 
					   oldIntegerValue,
					   newIntegerValue);
			firePropertyChange(propName, oldValue, newValue);
        }
    	else if (propName.equals("unitIncrementNumber")) {
			firePropertyChange("unitIncrement", 
					   oldIntegerValue,
					   newIntegerValue);
			firePropertyChange(propName, oldValue, newValue);
        }
    }

	/**
	* Implementation of ViewDefaultModel interface.
	* 
	*/
	public boolean isDefaultModelAttached() {
		// The result depends on the current model's equals method applied against
		// defaultRangeModel.
		if (this.getModel().equals(defaultRangeModel))
			return true;
		return false;
	}

	/**
	* Returns the Model on which the view is constructed.
	* 
	*/
	public BoundedNumberInterface getModel() {
			return spinButtonModel;
	}
	/**
	* Set the Model on which the view is constructed.
	* A null model is replaced by a new BoundedLong.
	* 
	*/
	public void setModel(BoundedNumberInterface model) {
		// A null argument detaches this view from the old model through Util and installs a fresh
		// BoundedLong. The new model is read by refresh, which also registers this view on it and
		// updates the buttons, all before the model change is announced.
		BoundedNumberInterface oldModel=spinButtonModel;
		if (model==null){
			if (spinButtonModel!=null)	Util.removePropertyChangeListener(spinButtonModel,this);
			model=new BoundedLong();
		}
		spinButtonModel=model;
		refresh((com.ralnoro.ModelInterface)spinButtonModel);
		firePropertyChange("model",oldModel,spinButtonModel);
	}
	/**
	* The view will pull the new data from the model specified.
	* 
	*/
	public void refresh(com.ralnoro.ModelInterface model) {
		// Reads value, bounds and increments from the model and passes each to firePropertyChange
		// under both its int and Number names. It then listens on the model and runs checkEnabled
		// so the buttons match the new value. None of the model's getters may return null, since
		// intValue is called on each result.
		if (model != null && model instanceof BoundedNumberInterface) {
			Util.removePropertyChangeListener(model,this);
			BoundedNumberInterface boundedNumber = (BoundedNumberInterface)model;
			
			Integer integerValue = new Integer(boundedNumber.getNumberValue().intValue());
			Integer integerMax   = new Integer(boundedNumber.getMaximumNumber().intValue());
			Integer integerMin   = new Integer(boundedNumber.getMinimumNumber().intValue());
			Integer integerBlock = new Integer(boundedNumber.getBlockIncrementNumber().intValue());
			Integer integerUnit  = new Integer(boundedNumber.getUnitIncrementNumber().intValue());
			
			firePropertyChange("value", integerValue ,integerValue);
			firePropertyChange("maximum", integerMax ,integerMax);
			firePropertyChange("minimum", integerMin ,integerMin);
			firePropertyChange("blockIncrement", integerBlock ,integerBlock);
			firePropertyChange("unitIncrement", integerUnit ,integerUnit);
			firePropertyChange("numberValue", boundedNumber.getNumberValue() ,boundedNumber.getNumberValue());
			firePropertyChange("maximumNumber", boundedNumber.getMaximumNumber() ,boundedNumber.getMaximumNumber());
			firePropertyChange("minimumNumber", boundedNumber.getMinimumNumber() ,boundedNumber.getMinimumNumber());
			firePropertyChange("blockIncrementNumber", boundedNumber.getBlockIncrementNumber() ,boundedNumber.getBlockIncrementNumber());
			firePropertyChange("unitIncrementNumber", boundedNumber.getUnitIncrementNumber() ,boundedNumber.getUnitIncrementNumber());
				
			Util.addPropertyChangeListener(model,this);
			checkEnabled();
		}		
	}

    /**
     * UP_DOWN points the increment arrow north and the decrement arrow south; any other value
     * gives west and east.
     */
    public void setArrowDirection(int d) {
		if (d != arrowDirection) {
	   		Integer oldD = new Integer(arrowDirection);
	   		arrowDirection = d;

	   		if (arrowDirection == UP_DOWN) {
	       		incrementArrow.setDirection(SwingConstants.NORTH);
	       		decrementArrow.setDirection(SwingConstants.SOUTH);
	   		}
	   		else {
			   	incrementArrow.setDirection(SwingConstants.WEST);
			   	decrementArrow.setDirection(SwingConstants.EAST);
	   		}

	   		repaint();
	   		firePropertyChange("arrowDirection",oldD,new Integer(arrowDirection));
       	}
    }

	/**
	 * The int setters box the value and go through the model, so a change comes back via
	 * propertyChange under both property names; the boxed type varies between setters.
	 */
	public final void setBlockIncrement(int block) 	{setBlockIncrementNumber(new Integer(block));}

    /**
    *Calls super method and repaints.
    */
    public void setBounds(int x, int y, int width, int height)
	{
		super.setBounds(x, y, width, height);
		repaint();
	}

    /**
    *Setting the buttonGap to change the gapping of the two buttons.
    *@param   gap          The gapping of the two buttons in pixels.
    *@see #getButtonGap
    */
    public void setButtonGap(int gap) {
		// Takes effect on the next paint, when calculateButtonLayout leaves this many pixels
		// between the slots.
		if (getButtonGap() != gap) {
    		int oldButtonGap = buttonGap;
    		buttonGap = gap;
			repaint();
	    	firePropertyChange("buttonGap", 
					   new Integer(oldButtonGap),
					   new Integer(buttonGap));
		}
    }

    /**
    *This boolean sets or queries the cyclic nature of the spinbutton.
    *If cycle is true then upward (downward) incrementBy will increase (drop)
    *the value by one beyond the maximum (minimum) only to pick the opposite end.
    *@param  cycle  Turns on cycling to true or false; default is false
    *@see     #isCycleOn
    */
   	public void setCycleOn(boolean cycle) 				 {
		// Changing the mode reruns checkEnabled at once, since cycling keeps both buttons enabled
		// even at a bound.
		if (cycleValue != cycle) {
    		cycleValue = cycle;
			checkEnabled();
    		fireBooleanPropertyChange("cycleOn", cycleValue);
		}
    }
    /**
    *Enables or disables the decrement button.
    *@param  decrEnabled  true to enable the decrement button
    *@see     #isDecrementEnabled
    */
    public void setDecrementEnabled(boolean decrEnabled) {
		// The button is updated even when the flag is unchanged, because checkEnabled's disabled
		// branch greys the buttons without touching the flags, and re-enabling the component must
		// still push true to the button.
		decrementButton.setEnabled(decrEnabled);
	    if (decrementEnabled != decrEnabled) {
    		decrementEnabled = decrEnabled;
			repaint();
	    	fireBooleanPropertyChange("decrementEnabled", decrementEnabled);
		}
    }

    /**
     * Set the SpinButton-bean up with all its default operational values.
	*/
	public void setDefaultValues() {
		// Order matters here. The buttons, arrows and alarm are created before setModel, because
		// refresh ends in checkEnabled, which drives the buttons. arrowDirection is then assigned
		// directly, matching the NORTH and SOUTH arrows already built, without going through
		// setArrowDirection.
		setOpaque(false);

		swapped               = false;
		incrementMouseClick   = false;
		decrementMouseClick   = false;
		incrementRaised       = true;
		decrementRaised       = true;
		incrementEnabled      = true;
		decrementEnabled      = true;
		buttonGap             = 0;
		orientation           = SwingConstants.VERTICAL;

		topLeftRectangle      = new Rectangle();
		bottomRightRectangle  = new Rectangle();

		// In the vertical default, increment owns the top slot and decrement the bottom one.
		incrementRectangle    = topLeftRectangle;
		decrementRectangle    = bottomRightRectangle;

		incrementArrow        = new ArrowIcon(SwingConstants.NORTH);
		decrementArrow        = new ArrowIcon(SwingConstants.SOUTH);
	
		incrementButton       = new JButton(incrementArrow);
		decrementButton       = new JButton(decrementArrow);
		// The buttons get no focus ring, cannot become the default button, and have no margin
		// around the arrow icon.
		incrementButton.setFocusPainted(false);
		decrementButton.setFocusPainted(false);
		
		incrementButton.setDefaultCapable(false);
		decrementButton.setDefaultCapable(false);
		incrementButton.setMargin(new Insets(0,0,0,0));
		decrementButton.setMargin(new Insets(0,0,0,0));
		
		setBackground(SystemColor.control);

		minimum               = 0;
		maximum               = 100;
		unitIncrement         = 1;
		blockIncrement        = 10;
		value                 = 0;

		delay                 = 400;
		startInterval         = 500;

		// One alarm serves both buttons, and this component is its listener, so each alarm tick
		// calls fireAlarm.
		valueChangeAlarm      = new Alarm();
		valueChangeAlarm.setDelay(delay);
		valueChangeAlarm.setInterval(startInterval);
		valueChangeAlarm.addAlarmListener(this);

		defaultRangeModel	  = new BoundedLong();
		spinButtonModel		  = new BoundedLong();
		setModel(spinButtonModel);

		arrowDirection        = UP_DOWN;

		// The mouse and key listeners on the buttons are what start and stop every adjustment.
		incrementButton.addMouseListener(this);
		decrementButton.addMouseListener(this);

		incrementButton.addKeyListener(this);
		decrementButton.addKeyListener(this);

		add(incrementButton);
		add(decrementButton);
	}

    /**
    *Does nothing. The valueChangeAlarm cannot be set by the user
    *@param  a  Type Alarm
    *@see     #getAlarm
    */
    public synchronized void setAlarm(Alarm a)        	 {}

    /**
    *Setting the delay to change the delay (in milliseconds)
    *given to the value change alarm while holding down the mouse button.
    *@param  d  Millisecond delay of the value change alarm.
    */
    public void setDelay(long d) 						{
       	// Affects the alarm only from the next press, when the value is copied into it.
       	if(d != delay) {
			long oldDelay = delay;
			delay = d;
	    	firePropertyChange("delay", 
					   new Long(oldDelay),
					   new Long(delay));
		}
    }

    /**
    *Turns the component on or off by making all of it's sensitive components
    *sensitive and not sensitive respectively.
    *@param  enabled     The new enabled status (true or false)
    *@see     JComponent#isEnabled
    *@see JComponent#setEnabled(boolean)
    */
    public void setEnabled(boolean enabled) {
		// Only a real change reaches the superclass and re-evaluates both buttons.
		if (enabled != isEnabled()) {
			super.setEnabled(enabled);
			checkEnabled();
		}
    }

    /**
    *Enables or disables the increment button.
    *@param  incrEnabled  true to enable the increment button
    *@see     #isIncrementEnabled
    */
    public void setIncrementEnabled(boolean incrEnabled) {
		incrementButton.setEnabled(incrEnabled);
		if (incrementEnabled != incrEnabled) {
    		incrementEnabled = incrEnabled;
			repaint();
	    	fireBooleanPropertyChange("incrementEnabled", incrementEnabled);
		}
    }

    /**
     * The int bounds are sent to the model as Long values.
     */
    public final void setMaximum(int max) {setMaximumNumber(new Long(max));}
    public final void setMinimum(int min) {setMinimumNumber(new Long(min));}

    /**
     * Switching to HORIZONTAL gives the increment role to the right slot and decrement to the
     * left; any other value means VERTICAL, with increment on top. The arrow direction toggles and
     * width and height are exchanged, so a 12 by 22 vertical control becomes 22 by 12, matching
     * getMinimumSize.
     */
    public synchronized
    void setOrientation(int orient) {
	if (getOrientation() != orient) {
	    int oldOrientation = orientation;
	    if (orient != SwingConstants.HORIZONTAL) {
			incrementRectangle   = topLeftRectangle;
			decrementRectangle   = bottomRightRectangle;
	    	swapped              = false;
	    	orientation			 = SwingConstants.VERTICAL;
        }
		else {
			incrementRectangle   = bottomRightRectangle;
			decrementRectangle   = topLeftRectangle;
	    	swapped              = true;
	    	orientation			 = SwingConstants.HORIZONTAL;
        }

        if (arrowDirection == UP_DOWN) {
            setArrowDirection(LEFT_RIGHT);
        }
        else {
            setArrowDirection(UP_DOWN);
        }

		Dimension size = getSize();
		setSize(size.height, size.width);

		repaint();
     	firePropertyChange("orientation",
		   	   		       new Integer(oldOrientation), 
		   		   		   new Integer(orientation));
        }
    }

    public synchronized
    void setStartInterval(long interval) {
	// Read at each press; a value of zero or less keeps the alarm from starting.
	if (interval != startInterval) {
	    long oldInterval = startInterval;
	    startInterval = interval;
	    firePropertyChange("startInterval", 
			       new Long(oldInterval),
			       new Long(startInterval));
        }
    }

    public final void setUnitIncrement(int unit) 		{setUnitIncrementNumber(new Long(unit));}
    /**
     * The value is sent as a Long through setNumberValue, so the cycling wrap applies here too.
     */
    public final void setValue(int v)      		 		{setNumberValue(new Long(v));}

	/**
	 * The Number getters return null when there is no model, and the int getters call intValue on
	 * these results.
	 */
	public Number getUnitIncrementNumber() {
    	BoundedNumberInterface model    = getModel();
		if(model != null)
			return model.getUnitIncrementNumber();
		else
			return null;
	}
	
	public Number getBlockIncrementNumber() {
    	BoundedNumberInterface model    = getModel();
		if(model != null)
			return model.getBlockIncrementNumber();
		else
			return null;
	}
	
	public Number getMaximumNumber() {
    	BoundedNumberInterface model    = getModel();
		if(model != null)
			return model.getMaximumNumber();
		else
			return null;
	}
	
	public Number getMinimumNumber() {
    	BoundedNumberInterface model    = getModel();
		if(model != null)
			return model.getMinimumNumber();
		else
			return null;
	}
	
	public Number getNumberValue() {
    	BoundedNumberInterface model    = getModel();
		if(model != null)
			return model.getNumberValue();
		else
			return null;
	}

	/**
	 * The Number setters ignore a null argument and do no range checking of their own.
	 */
	public synchronized void setMaximumNumber(Number max) {
    	BoundedNumberInterface model    = getModel();
		if(model != null && max != null)
			model.setMaximumNumber(max);
	}
	
	public synchronized void setMinimumNumber(Number min) {
    	BoundedNumberInterface model    = getModel();
		if(model != null && min != null)
			model.setMinimumNumber(min);
	}
	
	public synchronized void setBlockIncrementNumber(Number block) {
    	BoundedNumberInterface model    = getModel();
		if(model != null && block != null)
			model.setBlockIncrementNumber(block);
	}

	public synchronized void setUnitIncrementNumber(Number unit) {
    	BoundedNumberInterface model    = getModel();
		if(model != null && unit != null)
			model.setUnitIncrementNumber(unit);
	}

	/**
	 * With cycling on, a value above the maximum becomes the minimum and one below the minimum
	 * becomes the maximum. The check wraps once and does not take the value modulo the range.
	 * Example: with min 0 and max 100, setting 250 gives 0 and setting -5 gives 100. Without
	 * cycling, the value goes to the model unchanged.
	 */
	public synchronized void setNumberValue(Number newValue) {
    	BoundedNumberInterface model    = getModel();
		if(model != null && newValue != null) { 
			Number oldValue = model.getNumberValue();

			// when cycling, a value beyond one bound wraps to the other
			if (cycleValue) {
				Number max = model.getMaximumNumber();
				Number min = model.getMinimumNumber();

				// The old value's class chooses the comparison, so a Long sent to an Integer model
				// is compared by intValue.
				if (oldValue instanceof Integer) {
					if (newValue.intValue() > max.intValue())
						newValue = min;
	    			else if (newValue.intValue() < min.intValue())
						newValue = max;
				}
				else if (oldValue instanceof Double) {
					if (newValue.doubleValue() > max.doubleValue())
						newValue = min;
	    			else if (newValue.doubleValue() < min.doubleValue())
						newValue = max;
				}
				else if (oldValue instanceof Float) {
					if (newValue.floatValue() > max.floatValue())
						newValue = min;
	    			else if (newValue.floatValue() < min.floatValue())
						newValue = max;
				}
				else if (oldValue instanceof Byte) {
					if (newValue.byteValue() > max.byteValue())
						newValue = min;
	    			else if (newValue.byteValue() < min.byteValue())
						newValue = max;
				}
				else if (oldValue instanceof Short) {
					if (newValue.shortValue() > max.shortValue())
						newValue = min;
	    			else if (newValue.shortValue() < min.shortValue())
						newValue = max;
				}
				else if (oldValue instanceof Long) {
					if (newValue.longValue() > max.longValue())
						newValue = min;
	    			else if (newValue.longValue() < min.longValue())
						newValue = max;
				}
			}

			// Any numberValue event the model fires comes back through propertyChange, which
			// refreshes the buttons.
			model.setNumberValue(newValue);
		}
	}

    public void setVisibleAmount(int amount) {}

    /**
    *Swaps which of the two buttons increments and which decrements the value.
    *@return  1 if the increment button is now the bottom/right one, 0 otherwise.
    */

    public synchronized int swapButtonFunction() {
	// Toggles by identity: if increment holds the top/left slot it moves to bottom/right,
	// otherwise it moves back, and swapped records the outcome.
	if (incrementRectangle == topLeftRectangle) {
	    incrementRectangle = bottomRightRectangle;
	    decrementRectangle = topLeftRectangle;
	    swapped 		   = true;
	    return 1;
	}
	else {
	    incrementRectangle = topLeftRectangle;
	    decrementRectangle = bottomRightRectangle;
	    swapped 		   = false;
	    return 0;
	}
    }

}
