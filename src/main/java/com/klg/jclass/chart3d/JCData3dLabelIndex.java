package com.klg.jclass.chart3d;

/**
 * An axis label hit by a pick.
 */
public class JCData3dLabelIndex extends JCData3dIndex {

    protected JCValueLabel valueLabel;

    /**
     * The data view stays null; only the value label identifies the hit.
     */
    public JCData3dLabelIndex(JCValueLabel valueLabel) {
        this.valueLabel = valueLabel;
    }

    public JCValueLabel getValueLabel() {
        return valueLabel;
    }
}
