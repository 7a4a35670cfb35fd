/*
 * Renders a KPI chart (dial, bullet, slider, traffic light or speedometer) for a PdvCall as a PNG
 * image and returns the bytes in a binary response. getPdvResponse takes the first property of
 * data series 0 as the actual value and of series 1 as the target. It turns the call's _pdv_
 * parameters into chart type, appearance, scale, orientation and colour adjustments, and builds a
 * boundary array and a colour array from the call's ranges. These feed a segmented range model,
 * and the chart is painted off screen into an image of the requested size, which is then encoded.
 * init must run before any request so the stored config is available, and responses are cacheable
 * with the call itself as key.
 */
package com.ralnoro.bi.dashboard.pdv;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.SegmentedRangeModel;
import com.ralnoro.graphics.components.kpichart.KPIChart;
import com.ralnoro.graphics.components.kpichart.KPIChartModel;
import com.ralnoro.graphics.components.kpichart.KPIChartSegmentedRangeColorModel;
import com.ralnoro.graphics.components.kpichart.KPIChartSimpleDataModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.ChoiceFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.RepaintManager;

/**
 * PdvHandler for rendering KPI visuals (dial, speedometer, slider, etc.) as
 * PNG images.
 */
public class KpiVisualPdvHandler implements PdvHandler {

    private static Logger logger = Logger.getLogger(KpiVisualPdvHandler.class);

    /**
     * Set by init and read later when choosing the range label font and the background colour; it
     * stays null until init runs.
     */
    PdvHandlerConfig config = null;

    /**
     * Only stores the configuration: the manager argument is not kept and nothing here throws
     * PdvHandlerInitException.
     */
    @Override
    public void init(PdvHandlerConfig config_, PdvManager mgr)
            throws PdvHandlerInitException {
        config = config_;
    }

    @Override
    public String getId() {
        return "KpiVisualPdvHandler";
    }

    /**
     * Create and return a PdvResponse suitable for the given PdvCall.
     */
    @Override
    public PdvResponse getPdvResponse(int threadSig, PdvCall pdvCall) {
        Integer heightI = pdvCall.getHeight();
        Integer widthI = pdvCall.getWidth();
        // A missing height or width falls back to 250 pixels, so a call with neither renders a 250
        // by 250 image.
        int h = (heightI != null) ? heightI.intValue() : 250;
        int w = (widthI != null) ? widthI.intValue() : 250;
        // first data series is the actual value, the second series is
        // the target value
        ArrayList propList = null;

        // Only the first property of each series is used; an absent or empty series leaves prop or
        // prop2 null, which later skips the actual or target value and, for prop, the ghosting
        // check.
        PdvDataSeries ds1 = pdvCall.getDataSeries(0);
        if (ds1 != null)
        {
            propList = ds1.getDataSeries();
        }

        PdvClassifiedDataProperty prop = null;

        if (propList != null && propList.size() > 0)
        {
            prop = (PdvClassifiedDataProperty) propList.get(0);
        }

        ArrayList propList2 = null;

        PdvDataSeries ds2 = pdvCall.getDataSeries(1);

        if (ds2 != null)
        {
            propList2 = ds2.getDataSeries();
        }

        PdvClassifiedDataProperty prop2 = null;

        if (propList2 != null && propList2.size() > 0)
        {
            prop2 = (PdvClassifiedDataProperty) propList2.get(0);
        }

        if (prop != null) {
            prop.getClassCode();
        }

        String program = pdvCall.getParameter("_pdv_program");
        // Defaults are code 21000, the same code a "dial" program selects, and appearance 21101;
        // appearance becomes 21100 only when _pdv_enhanced starts with f or F.
        int vizType = 21000;
        int graphAppearance = 21101;

        String enhancedStr = pdvCall.getParameter("_pdv_enhanced");

        if (enhancedStr != null && enhancedStr.toLowerCase().startsWith("f")) {
        	graphAppearance = 21100;
        }
        // Each test matches a lower-cased prefix on its own, so "speedometer_big" gives 21004; an
        // unrecognised program keeps 21000.
        if (program != null) {
        	if (program.toLowerCase().startsWith("bullet")) {
            vizType = 21002;
        }
        	if (program.toLowerCase().startsWith("dial")) {
        		vizType = 21000;
        	}
        	if (program.toLowerCase().startsWith("slider")) {
        		vizType = 21003;
        	}
        	if (program.toLowerCase().startsWith("traffic_light")) {
        		vizType = 21001;
        	}
        	if (program.toLowerCase().startsWith("speedometer")) {
        		vizType = 21004;
        	}
        }
        boolean displayScale = true;
        // Only a value starting with f turns the scale off, and an absent value keeps it on; this
        // flag also decides below whether unset outer bounds are trimmed or replaced.
        String displayScaleStr = pdvCall.getParameter("_pdv_display_scale");

        if (displayScaleStr != null && displayScaleStr.toLowerCase().startsWith("f")) {
            displayScale = false;
        }

        // ghost inactive intervals
        boolean ghostInactiveIntervals = false;
        String ghostInactiveIntervalsStr = pdvCall.getParameter("_pdv_ghost_inactive_intervals");

        // Ghosting is on only for values starting with t; anything else, or no value, leaves it
        // off.
        if (ghostInactiveIntervalsStr != null && ghostInactiveIntervalsStr.toLowerCase().startsWith("t")) {
            ghostInactiveIntervals = true;
        }

        // bleach amount
        float bleachFactor = 0.0f;
        String bleachFactorStr = pdvCall.getParameter("_pdv_increase_brightness");

        // An unparsable value is logged at debug level and leaves the factor at 0, meaning no
        // brightness change.
        if (bleachFactorStr != null) {
            try {
                bleachFactor = Float.parseFloat(bleachFactorStr);
            } catch (NumberFormatException e) {
                // could happen if value is not a valid number
                logger.debug(e.getMessage(), e);
            }
        }

        // Clamps to the range -1 to 1, so 1.7 becomes 1.0 and -3 becomes -1.0; the saturation
        // factor below is clamped the same way.
        bleachFactor = (bleachFactor > 1.0f) ? 1.0f : bleachFactor;
        bleachFactor = (bleachFactor < -1.0f) ? -1.0f : bleachFactor;

        // de-saturation (greyscale) amount
        float desaturateFactor = 0.0f;
        String desaturateFactorStr = pdvCall.getParameter("_pdv_decrease_saturation");

        if (desaturateFactorStr != null) {
            try {
                desaturateFactor = Float.parseFloat(desaturateFactorStr);
            } catch (NumberFormatException e) {
                // could happen if value is not a valid number
                logger.debug(e.getMessage(), e);
            }
        }

        desaturateFactor = (desaturateFactor > 1.0f) ? 1.0f : desaturateFactor;
        desaturateFactor = (desaturateFactor < -1.0f) ? -1.0f : desaturateFactor;

        // orientation parameter
        Integer orientation = null;

        String orientationStr = pdvCall.getParameter("_pdv_orientation");

        // The h test runs after the v test, so a value containing both letters, such as "vh", ends
        // horizontal (0); with neither letter orientation stays null and the chart's own
        // orientation is left unchanged.
        if (orientationStr != null && orientationStr.toLowerCase().indexOf("v") != -1) {
            orientation = new Integer(1);
        }

        if (orientationStr != null && orientationStr.toLowerCase().indexOf("h") != -1) {
            orientation = new Integer(0);
        }

        List ranges = pdvCall.getRanges();
        List rangeVals = new ArrayList();

        double[] valueList = null;
        Color[] activeColorList = null;
        Color[] orgActiveColorList = null;

        int actualRangeCount = 0;

        if (ranges != null) {
            // One boundary more than ranges: range i gives its lower bound at index i and only the
            // last range gives its upper bound, so ranges are treated as contiguous and earlier
            // upper bounds are ignored; e.g. [0,50] and [50,100] give boundaries {0,50,100} and
            // two colours.
            valueList = new double[ranges.size() + 1];
            activeColorList = new Color[ranges.size()];

            boolean lowestLowBoundUnset = false;
            boolean highestHighBoundUnset = false;

            for (int i = 0; i < ranges.size(); i++) {
                PdvRange range = (PdvRange) ranges.get(i);
                Double lowerBound = range.getLowerBound();
                // When hexToColor yields null the range is drawn grey.
                Color color = SasGraphicsUtil.hexToColor(range.getColor());
                if (color == null) {
                    color = Color.GRAY;
                }
                Integer rangeIndx = (prop != null) ? prop.getRangeIndex() : null;
                // Fading applies only when ghosting is on and the actual value reports a range
                // index; every range except that index is faded, and the matching range keeps its
                // colour.
                if (rangeIndx != null && i != rangeIndx.intValue() && ghostInactiveIntervals)
                {
                    // there is an "active interval" and it's not this one;
                    // grey out
                    float [] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
                    // decrease saturation
                    if (desaturateFactor >= 0.0f)
                        hsb[1] = hsb[1] * (1.0f - desaturateFactor);
                    else
                        hsb[1] = hsb[1] + (1.0f - hsb[1])*(desaturateFactor * -1.0f);
                    // increase brightness
                    if (bleachFactor >= 0.0f)
                        hsb[2] = 1.0f - ((1.0f - hsb[2]) * (1.0f - bleachFactor));
                    else
                        hsb[2] = hsb[2] * (1.0f + bleachFactor);

                    // Example with saturation 0.8 and brightness 0.6: desaturate 0.5 gives
                    // saturation 0.4 and -0.5 gives 0.8+0.2*0.5=0.9; bleach 0.5 gives brightness
                    // 1-0.4*0.5=0.8 and -0.5 gives 0.3.
                    int rgb = Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]);
                    color = new Color(rgb);
                }
                activeColorList[i] = color;

                // A null lower bound leaves its slot unfilled, and only the first range's is
                // recorded, since only the two outer bounds are fixed up below.
                if (lowerBound != null) {
                    valueList[i] = lowerBound.doubleValue();
                } else {
                    if (i == 0) {
                        lowestLowBoundUnset = true;
                    }
                }

                if (i == ranges.size() - 1) {
                    Double upperBound = range.getUpperBound();

                    if (upperBound != null) {
                        valueList[i + 1] = upperBound.doubleValue();
                    } else {
                        highestHighBoundUnset = true;
                    }
                }
            }

            // Keeps the untrimmed colours so the single-boundary widening below can still reuse a
            // colour that trimming dropped.
            orgActiveColorList = activeColorList;

            if (!displayScale) {
                if ((lowestLowBoundUnset) && (valueList.length > 1)) {
                    // With the scale hidden, an unset outer bound becomes the double next to its
                    // neighbour, giving that end segment almost no width; e.g. boundaries
                    // {unset,50,100} become {just below 50,50,100}.
                    valueList[0] = ChoiceFormat.previousDouble(valueList[1]);
                }

                if ((highestHighBoundUnset) && (valueList.length > 1)) {
                    valueList[valueList.length - 1] = ChoiceFormat.nextDouble(valueList[valueList.length - 2]);
                }
            } else {
                // truncate the value list and the color list
                int startOffset = 0;
                int endOffset = 0;

                // With the scale shown, the segment behind each unset outer bound is dropped with
                // its colour; e.g. ranges (unset,50) and (50,100) leave boundaries {50,100} and
                // only the second range's colour.
                if (lowestLowBoundUnset) {
                    startOffset = 1;
                }

                if (highestHighBoundUnset) {
                    endOffset = 1;
                }

                Color[] newC = new Color[activeColorList.length - startOffset - endOffset];
                double[] newValueList = new double[valueList.length - startOffset - endOffset];

                System.arraycopy(activeColorList, 0 + startOffset, newC, 0, newC.length);
                System.arraycopy(valueList, 0 + startOffset, newValueList, 0, newValueList.length);

                activeColorList = newC;
                valueList = newValueList;
            }
        }

        // Reached only when the call carries no range list at all.
        if (valueList == null) {
            ErrorResponseImpl errorResponse = new ErrorResponseImpl();
            errorResponse.setErrorMessage("Error rendering image: no ranges defined");
            return errorResponse;
        }

        // Example: one range with an unset lower bound, upper bound 100 and the scale shown trims
        // to the single boundary {100} and no colours; this widens it to {just below 100,100,just
        // above 100}, coloured with the original range colour and then grey.
        if (valueList.length == 1) {
            // degenerate range list with a single boundary; widen it to two segments
            double[] newValueList = new double[3];
            newValueList[0] = ChoiceFormat.previousDouble(valueList[0]);
            newValueList[1] = valueList[0];
            newValueList[2] = ChoiceFormat.nextDouble(valueList[0]);
            valueList = newValueList;
            activeColorList = new Color[2];
            activeColorList[0] = Color.GRAY;
            activeColorList[1] = Color.GRAY;

            if (orgActiveColorList != null) {
                if (orgActiveColorList.length > 0) {
                    activeColorList[0] = orgActiveColorList[0];
                }

                if (orgActiveColorList.length > 1) {
                    activeColorList[1] = orgActiveColorList[1];
                }
            }
        }

        // Boundaries and colours are paired as n+1 values for n colours, the shape built above.
        SegmentedRangeModel rangeModel = SegmentedRangeModel.newSegmentedRangeModel(valueList);
        KPIChartSegmentedRangeColorModel context = new KPIChartSegmentedRangeColorModel(rangeModel, activeColorList);

        // create data model
        KPIChartSimpleDataModel dataModel = new KPIChartSimpleDataModel();

        // set the active value of the dial
        if (prop != null && prop.getValue() != null) {
            // The actual value is set without any range check, unlike the target below.
            Double actualVal = prop.getValue();
            if (actualVal != null) {
                dataModel.setActualValue(prop.getValue());
            }
        }

        // set the target value of the dial
        if (prop2 != null && prop2.getValue() != null) {
            Double targetVal = prop2.getValue();
            if (targetVal != null) {
                // The target is kept only when it lies within the outer boundaries inclusive; with
                // {0,50,100} a target of 120 is never set on the data model.
                if (targetVal.doubleValue() >= valueList[0] && targetVal.doubleValue() <= valueList[valueList.length - 1]) {
                    dataModel.setTargetValue(prop2.getValue());
                }
            }
        }

        KPIChart graph = new KPIChart();
        graph.setDataModel(dataModel);

        // set up graph component
        KPIChartModel graphModel = new KPIChartModel();
        graphModel.setSegmentedRangeColorModel(context);
        graphModel.setKPIChartType(vizType);
        graphModel.setKPIChartAppearance(graphAppearance);
        
        graph.setGraphModel(graphModel);
        // The actual label and value text are always hidden, and the frame line visibility policy
        // is always set to 10202.
        graph.getGraphModel().getActualLabelTextStyle().setVisible(false);
        graph.getGraphModel().getActualValueTextStyle().setVisible(false);
        graph.getGraphModel().getFrameLineStyle().setVisibilityPolicy(10202);

        if (!displayScale) {
            graph.getGraphModel().getRangeValueTextStyle().setVisible(false);
        } else {
            graph.getGraphModel().getRangeValueTextStyle().setVisible(true);

            // For every chart type except 21004 (selected by "speedometer"), the range label font
            // is replaced by the default font derived from config.
            if (vizType != 21004) {
                Font font = SasGraphicsUtil.getDefaultFont(config, graph.getGraphModel().getRangeValueTextStyle().getFont());
                graph.getGraphModel().getRangeValueTextStyle().setFont(font);
            }
        }

        // set the orientation
        if (orientation != null) {
            graph.getGraphModel().setOrientation(orientation);
        }

        // enable the dashboard margin option
        graph.getGraphModel().setCustomOptions(GraphConstants.CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED);

        String formatStr = pdvCall.getParameter("_pdv_ds1_sclfm");
        // The scale format comes from _pdv_ds1_sclfm and goes through validateFormatString before
        // reaching the data model.
        formatStr = SasGraphicsUtil.validateFormatString(formatStr);
        dataModel.setFormat(formatStr);

        // background color
        Color bgColor = SasGraphicsUtil.getBackgroundColor(config);

        // A null background colour hides the background fill; a new ARGB image starts fully
        // transparent, so pixels the chart leaves unpainted stay transparent.
        if (bgColor == null) {
            graph.getGraphModel().getBackgroundFillStyle().setVisible(false);
        } else {
            graph.setBackground(bgColor);
            graph.getGraphModel().getBackgroundFillStyle().setSolidFillColor(bgColor);
            graph.getGraphModel().getBackgroundFillStyle().setFillType(20000);
            graph.getGraphModel().getBackgroundFillStyle().setVisible(true);
        }

        // paint the graph into the image
        RepaintManager repaintManager = RepaintManager.currentManager(graph);
        // Double buffering is disabled on the repaint manager returned for the chart, and auto
        // repaint on the chart, so painting goes straight into the image's Graphics; addNotify,
        // setBounds and prepareToPaint run before paintAll so the chart is sized to the w by h
        // image before it paints.
        repaintManager.setDoubleBufferingEnabled(false);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics imageGraphics = image.createGraphics();
        Rectangle bounds = new Rectangle(0, 0, image.getWidth(null), image.getHeight(null));
        graph.setAutoRepaintEnabled(false);
        graph.addNotify();
        graph.setBounds(0, 0, bounds.width, bounds.height);
        graph.prepareToPaint();
        graph.paintAll(imageGraphics);

        // write the image stream
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        SasGraphicsUtil.writeImageStream(image, byteStream);

        // create response object
        try {
            // The try covers only assembling the response; an exception there is logged and
            // returned as an error response carrying its message and cause.
            BinaryResponseImpl pdvResponse = new BinaryResponseImpl();
            pdvResponse.setContentType("image/png");
            pdvResponse.setBytes(byteStream.toByteArray());
            // The call itself is the response key, the same object makeCacheKeyForRequest returns.
            pdvResponse.setPdvResponseKey(pdvCall);
            return pdvResponse;
        } catch (Exception e) {
            logger.debug(e);
            ErrorResponseImpl errorResponse = new ErrorResponseImpl();
            errorResponse.setErrorMessage("Error rendering image: " + e.getMessage());
            errorResponse.setSourceThrowable(e);
            return errorResponse;
        }
    }

    /**
     * Validate a PdvResponse that has been previously cached before returning
     * the response
     */
    @Override
    public boolean isCachedPdvResponseValid(PdvResponse resp) {
        // Every cached response is accepted, so a cached image is never rejected here.
        return true;
    }

    /**
     * Returns true if caching is enabled for this PdvHandler
     */
    @Override
    public boolean isCachingAllowed() {
        return true;
    }

    /**
     * Method to construct a key from a PdvCall for use with a response cache.
     * This handler uses the PdvCall itself as the key.
     */
    @Override
    public Object makeCacheKeyForRequest(PdvCall pdvCall) {
        // Cache lookups therefore depend on how PdvCall defines equality and hashing.
        return pdvCall;
    }

}
