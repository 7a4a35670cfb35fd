package com.ralnoro.bi.dashboard.pdv;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;

import java.awt.Color;
import java.awt.Font;

/**
 * Base of the bar chart handlers: applies the settings every bar chart takes from its handler
 * configuration (background color, and the configured font for the labels drawn inside bars).
 */
public abstract class AbstractBarHandler
{
    /** Solid fill, the fill type the other handlers give a colored background. */
    private static final int SOLID_FILL = 20000;

    /**
     * Sets the default formatting supported by all bar chart graphs. A "backgroundColor" of
     * "none" leaves the chart background unpainted (transparent).
     */
    protected void setBarGraphOptions(PdvHandlerConfig config, BarChart graph)
    {
        BarChartModel model = graph.getGraphModel();
        // The model is read before this check; a null config leaves the graph unchanged.
        if (config == null)
            return;

        Color bgColor = SasGraphicsUtil.getBackgroundColor(config);
        FillStyle background = model.getBackgroundFillStyle();
        // Charts that have no background fill style are not touched.
        if (background != null)
        {
            // A null color, the "none" setting, hides the background instead of painting it.
            if (bgColor == null)
            {
                background.setVisible(false);
            }
            else
            {
                background.setSolidFillColor(bgColor);
                // The fill type is set together with the color so the color is actually used, and
                // the background is made visible last.
                background.setFillType(SOLID_FILL);
                background.setVisible(true);
            }
        }

        AdvancedTextStyle insideLabels = model.getInsideBarLabelTextStyle();
        // Only a label style that already has a font gets the configured one; that current font is
        // passed to getDefaultFont.
        if (insideLabels != null && insideLabels.getFont() != null)
        {
            Font font = SasGraphicsUtil.getDefaultFont(config, insideLabels.getFont());
            insideLabels.setFont(font);
        }
    }
}
