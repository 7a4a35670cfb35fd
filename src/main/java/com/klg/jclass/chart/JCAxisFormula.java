package com.klg.jclass.chart;

import java.io.Serializable;

/**
 * Ties an axis to another one: its values are the other axis's times a multiplier plus a
 * constant (a Celsius axis beside a Fahrenheit one, say).
 */
public class JCAxisFormula implements Serializable {

    protected JCAxis target;
    protected JCAxis originator;
    protected double multiplier = 1.0;
    protected double constant = 0.0;

    public JCAxisFormula(JCAxis target, JCAxis originator, double multiplier, double constant) {
        this.target = target;
        this.originator = originator;
        this.multiplier = multiplier;
        this.constant = constant;
    }

    public JCAxis getOriginator() {
        return originator;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public double getConstant() {
        return constant;
    }

    /** A value of the originator axis in the target axis's terms. */
    public double apply(double value) {
        return value * multiplier + constant;
    }

    /**
     * Sets the target axis's range (and, where not set, its origin and spacing) from the
     * originator's; a negative multiplier turns the range round.
     */
    public void calcRelatedParams() {
        // Does nothing until both axes are set.
        if (target == null || originator == null) {
            return;
        }
        double a = apply(originator.min.value);
        double b = apply(originator.max.value);
        // A negative multiplier makes the lower end come from the originator's max: with
        // multiplier -1 and an originator of 0..10, a = 0 and b = -10, so the target becomes
        // -10..0.
        target.min.value = Math.min(a, b);
        target.max.value = Math.max(a, b);
        if (target.origin.isDefault) {
            // Keeps the converted origin inside the new range.
            target.origin.value = Math.max(target.min.value, Math.min(target.max.value, apply(originator.origin.value)));
        }
        if (target.numSpacing.isDefault) {
            // Kept positive even when the multiplier turns the range round.
            target.numSpacing.value = Math.abs(originator.numSpacing.value * multiplier);
        }
        target.setChanged(true, 2, false);
    }
}
