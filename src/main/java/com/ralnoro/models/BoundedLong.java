package com.ralnoro.models;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.text.Message;
import com.ralnoro.util.validators.ValidationInterface;
import com.ralnoro.beans.ExtendedBeanInfo;

/**
 * Class to store a long integer and the range it falls within. The standard operations of comparison, clone,
 * equals, etc are supported. A block and unit increment value is also stored. 
 *  
 */
public class BoundedLong extends Component implements PublicClonable, BoundedNumberInterface, ValidationInterface {

    /**
     * The class is serializable through its base; changing this constant breaks reading of streams
     * written before.
     */
    static final long serialVersionUID = 1L;

    /**
     * Kept by the setters: minimum <= value <= maximum, both increments are non-negative, and when
     * maximum > minimum neither increment is larger than maximum - minimum.
     */
    private long                 blockIncrement;
    private long                 unitIncrement;
    private long                 minimum;
    private long                 maximum;
    private long                 value;
    

    /**
     * Returns a description of the properties of this bean.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {

        // Each entry is a list of key/value pairs for one property; the defaults listed here match
        // those set by setDefaultValues.
        final String[][][] propertyMetadata = {
                { { "Name", "blockIncrement" }, { "Default value", "10" }, { "Short description", "block increment" },
                        { "Description", "Block amount the value increments" } },

                { { "Name", "maximum" }, { "Default value", "100" }, { "Short description", "maximum" },
                        { "Description", "Maximum amount of range value" } },

                { { "Name", "minimum" }, { "Default value", "0" }, { "Short description", "minimum" },
                        { "Description", "Minimum amount of range value" } },

                { { "Name", "unitIncrement" }, { "Default value", "1" }, { "Short description", "unit increment" },
                        { "Description", "Unit amount the value increments" } },

                { { "Name", "value" }, { "Default value", "0" }, { "Short description", "value" },
                        { "Description", "Value of range" } } };

        final ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        // Tools that wire beans together read and write "value" by default.
        ebi.defaultInputPropertyName = "value";
        ebi.defaultOutputPropertyName = "value";
        ebi.shortDescription = "Long integer constrained within a range";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    
    
    /**
     * The default constructor. The initial state of the range initialized to be value:0, min:0, max:100,
     * unit:1, block:10.
     */
    public BoundedLong() {

        super();
        // initializeComponent must run before setValues so the defaults are in place first;
        // setValues then overwrites every field and fires a change event for each one that differs
        // from its default.
        initializeComponent();
    }

    /**
     * The value constructor; each aspect of the range can be passed explicitly.
     * 
     * @param value
     *            Initial value.
     * @param min
     *            Minimum value.
     * @param max
     *            Maximum value.
     * @param unit
     *            Unit increment.
     * @param block
     *            Block increment.
     */
    public BoundedLong(long value, long min, long max, long unit, long block) {

        super();
        initializeComponent();
        // The value is clamped into [min, max] here, so new BoundedLong(150, 0, 100, 1, 10)
        // starts with value 100 and no exception.
        setValues(value, min, max, unit, block);
    }

    /**
     * A range with the given value and bounds (the text field validators use it). The default
     * increments are kept when they fit the range; otherwise they are reduced to its width.
     */
    public BoundedLong(long value, long min, long max) {

        super();
        initializeComponent();
        // For example, new BoundedLong(3, 0, 5) keeps the unit of 1 but cuts the block from 10 to
        // 5, so setValues accepts both.
        long range = max - min;
        // The increments are read after initializeComponent, so they start from whatever that call
        // left in place.
        long unit = this.unitIncrement;
        long block = this.blockIncrement;
        // Only a positive width caps the increments. With min == max they are kept unchanged,
        // which setValues allows; with min > max setValues throws.
        if (range > 0) {
            unit = Math.min(unit, range);
            block = Math.min(block, range);
        }
        setValues(value, min, max, unit, block);
    }

    /**
     * @return true if the passed in object is an instance of BoundedLong and all its fields match.
     */
    public boolean equals(Object object) {

        if ((object != null) && (object instanceof BoundedLong)) {
            // The cast sends the call to the typed overload, which compares all five fields.
            // hashCode is not overridden here, so equal ranges may hash differently.
            return this.equals((BoundedLong) object);
        }
        else {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException {

        // The shallow copy already holds every field; calling setValues on the copy fires change
        // events only for fields that differ, so normally none fire.
        Object clone = super.clone();
        BoundedLong longRange = (BoundedLong) clone;
        longRange.setValues(this.getValue(), this.getMinimum(), this.getMaximum(), this.getUnitIncrement(), this
                .getBlockIncrement());

        return longRange;
    }

    /**
     * This overload is chosen only when the argument's static type is BoundedLong. Collections
     * call equals(Object), which casts and forwards here.
     */
    public boolean equals(BoundedLong other) {

        if (other == null) {
            return false;
        }

        // Two ranges are equal only when all five ints match, increments included.
        return (this.getMinimum() == other.getMinimum()) && (this.getValue() == other.getValue())
                && (this.getMaximum() == other.getMaximum()) && (this.getBlockIncrement() == other.getBlockIncrement())
                && (this.getUnitIncrement() == other.getUnitIncrement());
    }

    /**
     * @return A string containing min, value, max, unit, block amounts in [min,value,max],unit,block format.
     */
    public String toString() {

        // For example, the default range prints as "[0,0,100],1,10".
        return "[" + this.getMinimum() + "," + this.getValue() + "," + this.getMaximum() + "],"
                + this.getUnitIncrement() + "," + this.getBlockIncrement();
    }

    /**
     * Resets the range to its default values.
     */
	public void setDefaultValues() {
        // The fields are assigned directly, so no property change events fire for this reset.
        super.setDefaultValues();
        // These values must match the Default value entries in getExtendedBeanInfo. They also
        // satisfy the class rules: 0 <= 0 <= 100, and both 1 and 10 are within the width of 100.
        blockIncrement = 10;
        unitIncrement = 1;
        maximum = 100;
        minimum = 0;		
        value = 0;
	}
	/**
     * Returns the maximum value for this range. If this range is being used as a model for a scrollbar, then this
     * represents the maximum value of the last visible character (viewing the max value below the thumb (in a vertical
     * scrollbar) or to the right of the thumb (in a horizontal scrollbar).
     * 
     * @return The maximum value.
     */
    public long getMaximum() {

        return this.maximum;
    }

    /**
     * Returns the minimum value for this range. If this range is being used as a model for a scrollbar, then this
     * represents the minimum value of the first visible character (viewing the min value above the thumb (in a vertical
     * scrollbar) or to the left of the thumb (in a horizontal scrollbar).
     * 
     * @return The minimum value.
     */
    public long getMinimum() {

        return this.minimum;
    }

    /**
     * Returns the block increment for this range. This value represents the amount the value should change if the user
     * clicks the mouse outside the current visible thumb.
     * 
     * @see #getValue
     * @return The block increment.
     */
    public long getBlockIncrement() {

        return this.blockIncrement;
    }

    /** 
     * Returns the unit increment for this range. This value represents the amount the
     * value should change if the user clicks the mouse on an arrow button.
     *
     * @return The unit increment.
     */
    public long getUnitIncrement() {

        return this.unitIncrement;
    }

    /**
     * Returns the value for this range.
     * 
     * @return The value for this range in the range between minimum and maximum.
     */
    public long getValue() {

        return this.value;
    }

    /**
     * Increments the integer range. This method always stays within the min and max value of this range. 
     *
     * @param amount
     *        The amount to increase by; negative values indicate decrement.
     * @param incrementType
     *        0 indicates the value should be increased by the unit increment.
     *        non-0 indicates that the value should be increased by the block incremet. 
     * @return the value of the range after the intcrement. (Object is a java.lang.Integer).
     */
    public Number incrementBy(int amount, int incrementType) {
        // Any non-zero incrementType selects the block increment, not just 1.
        long newInc; 
        
        if (incrementType == 0) {
            newInc = getUnitIncrement();                
        } else {
            newInc = getBlockIncrement();
        }
        
        
        // Already at the bound in the direction of travel: return at once and fire nothing.
        if ((getValue() == getMinimum() && amount < 0) || ((getValue() == getMaximum() && amount > 0))) {
            return getNumberValue();
        }

        // amount scales the step, so amount -2 with a unit of 5 moves by -10. The product is not
        // checked for long overflow.
        long inc = amount * newInc;
        long newValue = getValue() + inc;
        
        
        // Comparing value with min - inc, instead of value + inc with min, finds the overshoot
        // before the sum is formed. With min 0, value 3 and inc -10, minClosest is 10 and 3 < 10,
        // so the result pins to 0.
        long minClosest = getMinimum() - inc;
        // With max 100, value 95 and inc 10, maxClosest is 90 and 95 > 90, so the result pins to
        // 100 instead of 105.
        long maxClosest = getMaximum() - inc;
        
        // The amount sign is checked as well, so a zero increment never triggers pinning.
        if (getValue() < minClosest && amount < 0) {
            setValue(getMinimum());
            return getNumberValue();
            
        } else if (getValue() > maxClosest && amount > 0) {
            setValue(getMaximum());
            return getNumberValue();
        }
        
        // setValue clamps again and fires "value" only if the value changed.
        setValue(newValue);
        return getNumberValue();
        
    } // incrementBy()
    

    
    
    /**
     * Sets the maximum value for this range. If this range is being used as a model for a scrollbar, then this
     * represents the maximum value of the last visible character (viewing the max value below the thumb (in a vertical
     * scrollbar) or to the right of the thumb (in a horizontal scrollbar).
     * 
     * @param max
     *            The maximum value.
     * @exception IllegalArgumentException
     *                when max &lt; minimum.
     */
    public void setMaximum(long max) {

        // max equal to minimum is allowed and gives a zero-width range.
        if (max < this.minimum) {
            throw new IllegalArgumentException("max < min");
        }

        // An unchanged maximum returns here, with no event and no clamp of the value.
        if (max != this.getMaximum()) {
            long oldMax = this.maximum;
            this.maximum = max;

            // The "maximum" event fires before the value is clamped. Listeners may briefly see a
            // value above the new maximum.
            firePropertyChange("maximum", new Long(oldMax), new Long(this.maximum));

            // Shrinking the maximum below the value pulls the value down and fires a second event,
            // for "value".
            if (this.value > max) {
                // Clamping goes through setValue, so the "value" event carries the new maximum as
                // its new value.
                this.setValue(max);
            }
        }
    }

    /**
     * Sets the minimum value for this range. If this range is being used as a model for a scrollbar, then this
     * represents the minimum value of the first visible character (viewing the min value above the thumb (in a vertical
     * scrollbar) or to the left of the thumb (in a horizontal scrollbar).
     * 
     * @param min
     *            The minimum value.
     * @exception IllegalArgumentException
     *                when min > maximum.
     */
    public void setMinimum(long min) {

        // min equal to maximum is allowed.
        if (min > this.maximum) {
            throw new IllegalArgumentException("min > max");
        }

        if (min != this.getMinimum()) {
            long oldMin = this.minimum;
            this.minimum = min;
            // As in setMaximum, "minimum" fires before any "value" event caused by clamping.
            firePropertyChange("minimum", new Long(oldMin), new Long(this.minimum));

            // Only raising the minimum past the value moves the value up, and its "value" event
            // fires after "minimum".
            if (this.value < min) {
                this.setValue(min);
            }
        }
    }

    /**
     * Sets the block increment for this range. This value represents the amount the value should change if the user
     * clicks the mouse outside the current visible thumb; the block increment must not be negative.
     * 
     * @see #getValue
     * @param block
     *            The block increment.
     * @exception IllegalArgumentException
     *                when block &lt; 0 or block exceeds a positive range.
     */
    public void setBlockIncrement(long block) {

        // The range is measured against the current bounds. Set the bounds first when widening, or
        // a larger block is rejected.
        long range = this.maximum - this.minimum;

        if (block < 0) {
            throw new IllegalArgumentException("block < 0");
        }

        // When min equals max the range is 0 and any non-negative block is accepted. For example,
        // with 0..100 a block of 101 throws but 100 is accepted.
        if ((range > 0) && (block > range)) {
            throw new IllegalArgumentException("block > range");
        }

        // The checks above run even when the block is unchanged. Only the event is skipped for an
        // equal block.
        if (block != this.getBlockIncrement()) {
            long oldBlockIncrement = this.blockIncrement;
            this.blockIncrement = block;
            firePropertyChange("blockIncrement", new Long(oldBlockIncrement), new Long(this.blockIncrement));
        }
    }

    /** 
     * Sets the unit increment for this range.
     * The unit increment is the amount that the value
     * should change if the user clicks the
     * mouse on an arrow button; must not be negative.  
     *
     * @param unit
     *        The unit increment.
     * @exception IllegalArgumentException
     *        when unit &lt; 0 or unit exceeds a positive range.
     * @see #getUnitIncrement
     */
    public void setUnitIncrement(long unit) {
        
       // As with setBlockIncrement, the check uses the current bounds, so widen the range before
       // raising the unit.
       long range = this.maximum - this.minimum;

        if (unit < 0) {
            throw new IllegalArgumentException("unit < 0");
        }

        // Same rule as for the block increment: with a zero-width range there is no upper limit on
        // the unit.
        if ((range > 0) && (unit > range)) {
            throw new IllegalArgumentException("unit > range");
        }

        if (unit != this.getUnitIncrement()) {
            long oldUnitIncrement = this.unitIncrement;
            this.unitIncrement = unit;
            firePropertyChange("unitIncrement", new Long(oldUnitIncrement), new Long(this.unitIncrement));
        }
    }

    /**
     * Sets the value while remaining in the range [min, max]
     * 
     * @param newValue
     */
    public void setValue(long newValue) {

        // This early return skips both clamping and events. An out-of-range newValue that clamps
        // to the current value also fires nothing.
        if (newValue == this.getValue()) {
            return;
        }

        long oldValue = this.value;

        // Clamping uses the current bounds. With 0..100, setValue(250) stores 100 and setValue(-5)
        // stores 0.
        if (newValue > this.getMaximum()) {
            this.value = this.getMaximum();
        }
        else if (newValue < this.getMinimum()) {
            this.value = this.getMinimum();
        }
        else {
            this.value = newValue;
        }

        // The event carries the clamped value, not the value requested.
        firePropertyChange("value", new Long(oldValue), new Long(this.value));
    }

    /**
     * Sets the values for the range (except unitIncrement and blockIncrement)
     * 
     * @param newValue
     *            The new value.
     * @param min
     *            The new minimum.
     * @param max
     *            The new maximum.
     */
    public void setValues(long newValue, long min, long max) {

        // The current increments are kept, but they are checked again against the new range.
        // Narrowing the range below an increment throws.
        this.setValues(newValue, min, max, this.unitIncrement, this.blockIncrement);
    }

    /**
     * Sets all the values for the range, including unitIncrement and blockIncrement
     * 
     * @param newValue
     *            The new value.
     * @param min
     *            The new minimum, maximum: max &gt;= value &gt;= min.
     * @param max
     *            The new maximum.
     * @param unit
     *            The new unit increment.
     * @param block
     *            The new block increment.
     */
    public void setValues(long newValue, long min, long max, long unit, long block) {

        // The old values are saved so that events fire only after every field is updated;
        // listeners never see a half-applied state.
        long oldMin = this.minimum;
        long oldMax = this.maximum;
        long oldValue = this.value;
        long oldUnit = this.unitIncrement;
        long oldBlock = this.blockIncrement;
        
        
        // The value is clamped before min > max is checked. With bad bounds the clamp is
        // meaningless, but the exception below prevents it from ever being stored.
        if (newValue < min) {
            newValue = min;
        }
        else if (newValue > max) {
            newValue = max;
        }

        long range = max - min;

        if (min > max) {
            throw new IllegalArgumentException("min > max");
        }

        if (unit < 0) {
            throw new IllegalArgumentException("unit < 0");
        }

        if (block < 0) {
            throw new IllegalArgumentException("block < 0");
        }

        // With min == max the width is 0 and both width checks are skipped. setValues(5, 5, 5, 1,
        // 10) therefore succeeds and keeps increments wider than the range.
        if ((range > 0) && (unit > range)) {
            throw new IllegalArgumentException("unit > range");
        }

        if ((range > 0) && (block > range)) {
            throw new IllegalArgumentException("block > range");
        }

        // All checks come before any assignment, so a thrown exception leaves this object
        // unchanged.
        this.value = newValue;
        this.unitIncrement = unit;
        this.blockIncrement = block;
        this.maximum = max;
        this.minimum = min;

        // The event order is value, maximum, minimum, unitIncrement, blockIncrement, and only
        // fields that changed fire.
        if (oldValue != value) {
            firePropertyChange("value", new Long(oldValue), new Long(value));
        }

        if (oldMax != maximum) {
            firePropertyChange("maximum", new Long(oldMax), new Long(maximum));
        }

        if (oldMin != minimum) {
            firePropertyChange("minimum", new Long(oldMin), new Long(minimum));
        }

        if (oldUnit != unitIncrement) {
            firePropertyChange("unitIncrement", new Long(oldUnit), new Long(unitIncrement));
        }

        if (oldBlock != blockIncrement) {
            firePropertyChange("blockIncrement", new Long(oldBlock), new Long(blockIncrement));
        }
    }

    
    /**
     * Returns Integer value that is equivalent to the value returned by
     * getMaximum()
     * @return Integer value
     */
    public Number getMaximumNumber() {
        // Each call boxes a new Long, so compare the results with equals, not ==.
        return new Long(getMaximum());
    }
    
    /**
     * Returns Integer value that is equivalent to the value returned by
     * getMinimum()
     * @return Integer value
     */
    public Number getMinimumNumber() {
        return new Long(getMinimum());
    }
    
    
    
    /**
     * Returns Integer value that is equivalent to the value returned by
     * getBlockIncrement()
     * @return Integer value
     */
    public Number getBlockIncrementNumber() {
        return new Long(getBlockIncrement());
    }

    /**
     * Returns Integer value that is equivalent to the value returned by
     * getUnitIncrement()
     * @return Integer value
     */
    public Number getUnitIncrementNumber() {
        return new Long(getUnitIncrement());
    }

    
    /**
     * Returns Integer value that is equivalent to the value returned by
     * getValue()
     * @return Integer value
     */
    public Number getNumberValue() {
        // The Long is a snapshot, so it does not follow later changes of the value. incrementBy
        // returns this as its result.
        return new Long(getValue());
    }

    
    /**
     * Sets the maximum value to the value returned by Number.longValue()
     * @param max new value
     */
    public void setMaximumNumber(Number max) {
        // A null argument throws NullPointerException. Non-integer Numbers are truncated by
        // intValue, so 3.9 becomes 3.
        setMaximum(max.longValue());
    }
    
    /**
     * Sets the minimum value to the value returned by Number.longValue()
     * @param min new value
     */
    public void setMinimumNumber(Number min) {
        // As in setMaximumNumber, a null argument throws NullPointerException and any fraction is
        // dropped by longValue.
        setMinimum(min.longValue());
    }
    
    
    
    /**
     * Sets the block increment to the value returned by Number.longValue()
     */
    public void setBlockIncrementNumber(Number block) {
        // A null argument throws NullPointerException. A negative block, or one wider than a
        // positive range, throws IllegalArgumentException from setBlockIncrement.
        setBlockIncrement(block.longValue());
    }

    /**
     * Sets the unit increment to the value returned by Number.longValue()
     */
    public void setUnitIncrementNumber(Number unit) {
        // A null argument throws NullPointerException. A negative unit, or one wider than a
        // positive range, throws IllegalArgumentException from setUnitIncrement.
        setUnitIncrement(unit.longValue()); 
    }
    
    /**
     * Sets the  value to the value returned by Number.longValue()
     */
    public void setNumberValue(Number newValue) {
        // This goes through setValue, so an out-of-range number is clamped into [minimum,
        // maximum], not rejected.
        setValue(newValue.longValue());
    }
    
    /**
     * Sets the  value to the value returned by Number.longValue()
     * and the current block and unit increments
     */
    public void setNumberValues(Number newValue, Number min, Number max) {
        // Each Number is converted with intValue, and all bounds checks from setValues apply.
        setValues(newValue.longValue(), min.longValue(), max.longValue(), this.unitIncrement, this.blockIncrement);
    }

    /**
     * Sets the  value to the value returned by 
     * by Number.longValue() for each of the parameters
     */
    public void setNumberValues(Number newValue, Number min, Number max, Number unitIncrement, Number blockIncrement) {
        // All five conversions run as the arguments are evaluated. A null argument therefore
        // throws NullPointerException before setValues changes anything.
        setValues(newValue.longValue(), min.longValue(), max.longValue(),unitIncrement.longValue(), blockIncrement.longValue());
    }

    // ++ validation of entered text (the text field validators) ++

    /** Codes of the messages of a rejected value. */
    public static final String invalidFormat = "BoundedLong.InvalidFormat",
        valueBelowMin = "BoundedLong.ValueBelowMin",
        valueAboveMax = "BoundedLong.ValueAboveMax";

    /**
     * These two fields are transient. After deserialization both are null until the next call to
     * validateValue.
     */
    private transient String validationMessageCode;
    private transient Message validationMessage;

    /**
     * Accepts a value (a Number, or text such as the content of a text field) that is a number
     * within [minimum, maximum]. The range itself is not changed.
     */
    public boolean validateValue(Object obj, Object value) {
        // The result of any earlier check is cleared first, so an accepted value leaves no stale
        // message.
        validationMessageCode = null;
        validationMessage = null;
        long number;
        try {
            // A Number is truncated by longValue, so 12.7 is checked as 12. Text must parse as a
            // whole long after trimming, so "12.5" and "1,000" are rejected.
            number = value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
        }
        catch (RuntimeException e) {
            // null, empty or not a number
            validationMessageCode = invalidFormat;
            // A null value is shown as empty text in the message.
            validationMessage = new Message("\"{0}\" is not a valid number.", value == null ? "" : value.toString().trim());
            return false;
        }
        // Only the bounds are checked. The number need not be a step of the unit or block
        // increment.
        if (number < getMinimum()) {
            validationMessageCode = valueBelowMin;
            validationMessage = new Message("Value must be greater than or equal to {0}.", getMinimumNumber());
            return false;
        }
        if (number > getMaximum()) {
            validationMessageCode = valueAboveMax;
            validationMessage = new Message("Value must be less than or equal to {0}.", getMaximumNumber());
            return false;
        }
        return true;
    }

    /**
     * @return the number that the accepted value stands for
     */
    public Object normalizeValue(Object obj, Object value) {
        // Call this only after validateValue accepted the same value. Unparsable text throws
        // NumberFormatException here, and a null value throws NullPointerException.
        return new Long(value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim()));
    }

    /**
     * This is null after an accepted value, and after deserialization until the next check.
     */
    public String getValidationMessageCode() {
        return validationMessageCode;
    }

    public Message getValidationMessage() {
        return validationMessage;
    }
}
