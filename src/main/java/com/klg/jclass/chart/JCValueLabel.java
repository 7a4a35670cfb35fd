package com.klg.jclass.chart;

import java.io.Serializable;

/**
 * A label on an axis: the value it marks and the text shown there.
 */
public class JCValueLabel implements Serializable {

    public double value;
    public ChartText label;
    /**
     * Transient, so after deserialization the label has no axis until setParent is called.
     */
    protected transient JCAxis parent = null;

    public JCValueLabel(double value, String text) {
        this(value, text, null);
    }

    public JCValueLabel(double value, String text, JCAxis parent) {
        this.value = value;
        this.label = new ChartText(text, parent);
        this.parent = parent;
    }

    /**
     * A label the axis generates: the value written with precision digits after the
     * decimal point. On a logarithmic axis (other than the angle axis of a polar or radar
     * chart) the value given is the power of ten marked.
     */
    public JCValueLabel(JCAxis parent, double value, int precision) {
        this.parent = parent;
        if (parent != null && parent.logarithmic
            && !((parent.isPolar() || parent.isRadar()) && !parent.i_vertical)) {
            value = Math.pow(10.0, value);
            // Small powers need enough digits to show: value -3 gives 0.001, so precision becomes
            // at least 3. The 1e-9 keeps a log of 3.0000000004 from rounding up to 4.
            precision = Math.max(precision, value < 1 ? (int)Math.ceil(-Math.log10(value) - 1e-9) : 0);
        }
        this.value = value;
        String text = parent == null ? com.klg.jclass.util.JCNumberUtil.format(value, precision)
                                     : parent.formatNumber(value, precision);
        this.label = new ChartText(text, parent);
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getLabel() {
        return label.text;
    }

    public ChartText getChartText() {
        return label;
    }

    public void setParent(JCAxis parent) {
        this.parent = parent;
        // Keeps the text's parent in step with the label's.
        label.setParent(parent);
    }
}
