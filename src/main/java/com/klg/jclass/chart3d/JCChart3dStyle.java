package com.klg.jclass.chart3d;

/**
 * How one set of data (a grid or a point series) is drawn: its line, fill and symbol styles.
 * Styles not given are made from the chart's default colours when first asked for.
 */
public class JCChart3dStyle extends ParentTrackChange {

    protected JCChart3d chart = null;
    protected JCLineStyle lineStyle = null;
    protected JCFillStyle fillStyle = null;
    protected JCSymbolStyle symbolStyle = null;

    public JCChart3dStyle() {
    }

    public JCChart3dStyle(JCChart3d chart) {
        this.chart = chart;
    }

    /**
     * Created on the first call and then kept, so later calls return the same object.
     */
    public JCLineStyle getLineStyle() {
        if (lineStyle == null) {
            lineStyle = JCLineStyle.makeDefault(chart);
            // Linking the new style to this one lets its changes reach this style's parents
            // through JCStyle.setChanged.
            lineStyle.parent = this;
        }
        return lineStyle;
    }

    public JCFillStyle getFillStyle() {
        if (fillStyle == null) {
            fillStyle = JCFillStyle.makeDefault(chart);
            fillStyle.parent = this;
        }
        return fillStyle;
    }

    public JCSymbolStyle getSymbolStyle() {
        if (symbolStyle == null) {
            symbolStyle = JCSymbolStyle.makeDefault(chart);
            symbolStyle.parent = this;
        }
        return symbolStyle;
    }
}
