package com.klg.jclass.chart3d;

import java.util.List;

/**
 * What a chart legend offers the legend manager: user labels (one list per data view), layout
 * style (0 continuous bar for zones, otherwise boxes), the gap between items, the range of
 * levels shown, the label generator, and whether zones are laid out as a continuous bar.
 */
public interface JCChart3dLegendTemplate {

    /**
     * Holds one list of user labels for each data view.
     */
    public List getLabels();

    /**
     * 0 draws zones as one continuous bar; any other value draws a box for each item.
     */
    public int getLayoutStyle();

    public int getItemGap();

    public int getDistributionRange();

    public JCChart3dLegendLabelGenerator getLabelGenerator();

    public boolean isContinuousLayout();

    public void setContinuousLayout(boolean continuousLayout);
}
