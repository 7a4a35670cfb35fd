package com.ralnoro.models;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.text.Message;
import com.ralnoro.util.validators.ValidationInterface;

/**
 * A double value kept within a range, with a unit and a block increment: the decimal counterpart
 * of BoundedLong. It is the default model of the spin boxes and the bounds of the text field
 * validators. Each change fires a property change event named after the property.
 */
public class BoundedDouble extends Component implements PublicClonable, BoundedNumberInterface, ValidationInterface {

    static final long serialVersionUID = 1L;

    private double blockIncrement;
    private double unitIncrement;
    private double minimum;
    private double maximum;
    private double value;

    /**
     * The default range: value 0, minimum 0, maximum 100, unit 1, block 10.
     */
    public BoundedDouble() {
        super();
        initializeComponent();
    }

    /**
     * A range with the given value and bounds. The default increments are kept when they fit
     * the range; otherwise they are reduced to the width of the range.
     */
    public BoundedDouble(double value, double min, double max) {
        super();
        initializeComponent();
        // Starts from the current increments and shrinks them only for a positive range. With unit
        // 1 and block 10, a range 0 to 5 keeps unit 1 and gets block 5. With min equal to max they
        // stay as they are, which checkIncrement allows. Min above max throws in setValues.
        double range = max - min;
        double unit = this.unitIncrement;
        double block = this.blockIncrement;
        if (range > 0) {
            unit = Math.min(unit, range);
            block = Math.min(block, range);
        }
        setValues(value, min, max, unit, block);
    }

    public void setDefaultValues() {
        super.setDefaultValues();
        blockIncrement = 10;
        unitIncrement = 1;
        maximum = 100;
        minimum = 0;
        value = 0;
    }

    public Object clone() throws CloneNotSupportedException {
        // Component.clone gives the copy its own support state (no listeners); the five doubles are
        // copied by the shallow clone.
        return super.clone();
    }

    /**
     * @return [min,value,max],unit,block
     */
    public String toString() {
        return "[" + minimum + "," + value + "," + maximum + "]," + unitIncrement + "," + blockIncrement;
    }

    public double getMaximum() {
        return maximum;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getBlockIncrement() {
        return blockIncrement;
    }

    public double getUnitIncrement() {
        return unitIncrement;
    }

    public double getValue() {
        return value;
    }

    /**
     * @exception IllegalArgumentException when max &lt; minimum
     */
    public void setMaximum(double max) {
        if (max < minimum) {
            throw new IllegalArgumentException("max < min");
        }
        if (max != maximum) {
            double oldMax = maximum;
            maximum = max;
            // The maximum event fires before the value is pinned, so its listeners may still see a
            // value above the new maximum.
            firePropertyChange("maximum", new Double(oldMax), new Double(maximum));
            if (value > max) {
                setValue(max);
            }
        }
    }

    /**
     * @exception IllegalArgumentException when min &gt; maximum
     */
    public void setMinimum(double min) {
        if (min > maximum) {
            throw new IllegalArgumentException("min > max");
        }
        if (min != minimum) {
            double oldMin = minimum;
            minimum = min;
            // As in setMaximum, the minimum event comes before the value is pinned up to the new
            // bound.
            firePropertyChange("minimum", new Double(oldMin), new Double(minimum));
            if (value < min) {
                setValue(min);
            }
        }
    }

    /**
     * @exception IllegalArgumentException when block &lt; 0 or block exceeds a positive range
     */
    public void setBlockIncrement(double block) {
        checkIncrement(block, maximum - minimum, "block");
        if (block != blockIncrement) {
            double old = blockIncrement;
            blockIncrement = block;
            firePropertyChange("blockIncrement", new Double(old), new Double(blockIncrement));
        }
    }

    /**
     * @exception IllegalArgumentException when unit &lt; 0 or unit exceeds a positive range
     */
    public void setUnitIncrement(double unit) {
        checkIncrement(unit, maximum - minimum, "unit");
        if (unit != unitIncrement) {
            double old = unitIncrement;
            unitIncrement = unit;
            firePropertyChange("unitIncrement", new Double(old), new Double(unitIncrement));
        }
    }

    /**
     * Zero is a valid increment, and a zero range (min equal to max) accepts any non-negative
     * increment.
     */
    private static void checkIncrement(double increment, double range, String name) {
        if (increment < 0) {
            throw new IllegalArgumentException(name + " < 0");
        }
        if (range > 0 && increment > range) {
            throw new IllegalArgumentException(name + " > range");
        }
    }

    /**
     * Sets the value, pinned into [minimum, maximum].
     */
    public void setValue(double newValue) {
        if (newValue == value) {
            return;
        }
        double oldValue = value;
        // Pinning can leave the value where it was, for example a value already at maximum asked
        // to go higher, so the change is checked again before firing.
        value = Math.max(minimum, Math.min(maximum, newValue));
        if (value != oldValue) {
            firePropertyChange("value", new Double(oldValue), new Double(value));
        }
    }

    /**
     * Sets the value and the bounds, keeping the increments.
     */
    public void setValues(double newValue, double min, double max) {
        setValues(newValue, min, max, unitIncrement, blockIncrement);
    }

    /**
     * Sets all five values at once; every check comes before any change, and the events fire
     * after all fields are set.
     */
    public void setValues(double newValue, double min, double max, double unit, double block) {
        if (min > max) {
            throw new IllegalArgumentException("min > max");
        }
        checkIncrement(unit, max - min, "unit");
        checkIncrement(block, max - min, "block");

        double oldMin = minimum, oldMax = maximum, oldValue = value;
        double oldUnit = unitIncrement, oldBlock = blockIncrement;

        // Pinned to the new bounds, not to the old ones.
        value = Math.max(min, Math.min(max, newValue));
        unitIncrement = unit;
        blockIncrement = block;
        maximum = max;
        minimum = min;

        // Events fire in the order value, maximum, minimum, unit, block. Since every field is
        // already set, a value listener also sees the new bounds.
        if (oldValue != value) {
            firePropertyChange("value", new Double(oldValue), new Double(value));
        }
        if (oldMax != maximum) {
            firePropertyChange("maximum", new Double(oldMax), new Double(maximum));
        }
        if (oldMin != minimum) {
            firePropertyChange("minimum", new Double(oldMin), new Double(minimum));
        }
        if (oldUnit != unitIncrement) {
            firePropertyChange("unitIncrement", new Double(oldUnit), new Double(unitIncrement));
        }
        if (oldBlock != blockIncrement) {
            firePropertyChange("blockIncrement", new Double(oldBlock), new Double(blockIncrement));
        }
    }

    /**
     * Moves the value by amount unit increments (incrementType 0) or block increments (any other
     * type), stopping at the bounds.
     * @return the value after the move
     */
    public Number incrementBy(int amount, int incrementType) {
        double step = (incrementType == 0) ? unitIncrement : blockIncrement;
        // Compared against the distance left rather than by adding first, so the huge default
        // bounds (+/- Double.MAX_VALUE) do not overflow to infinity.
        double inc = amount * step;
        // A move that reaches or passes a bound sets the bound itself. Value 5, minimum 0, unit 1
        // and amount -7 give inc -7 and the value 0.
        if (inc < 0 && value - minimum <= -inc) {
            setValue(minimum);
        }
        else if (inc > 0 && maximum - value <= inc) {
            setValue(maximum);
        }
        else {
            // Amount 0 gives inc 0, so the value stays put and no event fires.
            setValue(value + inc);
        }
        return getNumberValue();
    }

    public Number getMaximumNumber() {
        return new Double(maximum);
    }

    public Number getMinimumNumber() {
        return new Double(minimum);
    }

    public Number getBlockIncrementNumber() {
        return new Double(blockIncrement);
    }

    public Number getUnitIncrementNumber() {
        return new Double(unitIncrement);
    }

    public Number getNumberValue() {
        return new Double(value);
    }

    public void setMaximumNumber(Number max) {
        setMaximum(max.doubleValue());
    }

    public void setMinimumNumber(Number min) {
        setMinimum(min.doubleValue());
    }

    public void setBlockIncrementNumber(Number block) {
        setBlockIncrement(block.doubleValue());
    }

    public void setUnitIncrementNumber(Number unit) {
        setUnitIncrement(unit.doubleValue());
    }

    public void setNumberValue(Number newValue) {
        setValue(newValue.doubleValue());
    }

    public void setNumberValues(Number newValue, Number min, Number max) {
        setValues(newValue.doubleValue(), min.doubleValue(), max.doubleValue());
    }

    public void setNumberValues(Number newValue, Number min, Number max, Number unit, Number block) {
        setValues(newValue.doubleValue(), min.doubleValue(), max.doubleValue(), unit.doubleValue(),
                block.doubleValue());
    }

    // ++ validation of entered text (the text field validators) ++

    /** Codes of the messages of a rejected value. */
    public static final String invalidFormat = "BoundedDouble.InvalidFormat",
        valueBelowMin = "BoundedDouble.ValueBelowMin",
        valueAboveMax = "BoundedDouble.ValueAboveMax";

    /**
     * Transient: after deserialization both read null until the next validation.
     */
    private transient String validationMessageCode;
    private transient Message validationMessage;

    /**
     * Accepts a value (a Number, or text such as the content of a text field) that is a number
     * within [minimum, maximum]. The range itself is not changed.
     */
    public boolean validateValue(Object obj, Object value) {
        // Cleared first so that a message from an earlier rejection is never reported for an
        // accepted value.
        validationMessageCode = null;
        validationMessage = null;
        double number;
        try {
            // Text is trimmed before parsing. "Infinity" parses and is then judged by the bounds
            // like any other number.
            number = value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
            // NaN has to be rejected here: every comparison with NaN is false, so it would pass
            // both range checks below.
            if (Double.isNaN(number)) {
                throw new NumberFormatException("NaN");
            }
        }
        catch (RuntimeException e) {
            // null, empty or not a number
            validationMessageCode = invalidFormat;
            // A null value is shown as empty text in the message.
            validationMessage = new Message("\"{0}\" is not a valid number.", value == null ? "" : value.toString().trim());
            return false;
        }
        // Both bounds are inclusive: a number equal to the minimum or the maximum is accepted.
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
        // Expects a value already accepted by validateValue. Unparseable text throws
        // NumberFormatException, and null throws NullPointerException.
        return new Double(value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim()));
    }

    public String getValidationMessageCode() {
        return validationMessageCode;
    }

    public Message getValidationMessage() {
        return validationMessage;
    }
}
