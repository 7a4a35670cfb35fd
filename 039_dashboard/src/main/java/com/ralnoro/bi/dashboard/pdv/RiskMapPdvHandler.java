/*
 * Renders a risk map chart as a PNG image, with image-map markup, for one dashboard request.
 * getPdvResponse reads the image size and the x and y range lists from the call, and pruneRanges
 * turns open-ended first and last ranges into finite ones so they can become segment boundaries.
 * It then maps table columns to the x, y, point-label and grouping roles, builds a RiskMapPlot
 * over a SimpleRiskMap background, and styles it from the handler config and the call's extended
 * attributes. Finally it paints the plot and wraps the bytes and markup in a response. init must
 * run before getPdvResponse, because config starts as null and is read there for the map type,
 * axis and font settings.
 */
package com.ralnoro.bi.dashboard.pdv;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.SegmentedRangeModel;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.riskmapplot.RiskMapPlot;
import com.ralnoro.graphics.components.riskmapplot.RiskMapPlotTableDataModel;
import com.ralnoro.graphics.components.riskmapplot.SimpleRiskMap;
import com.ralnoro.measures.BaseLength;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.swing.table.DefaultTableModel;

public class RiskMapPdvHandler implements PdvHandler {
    
    private static Logger logger = Logger.getLogger(RiskMapPdvHandler.class);

    /**
     * Set by init; package-private, and read for the "mapType" parameter and for the shared axis,
     * cell and font styling.
     */
    PdvHandlerConfig     config       = null;


    /**
     * Only the config is kept; the manager argument is not stored.
     */
    public void init(PdvHandlerConfig config, PdvManager mgr) throws PdvHandlerInitException {
        this.config = config;
    }

    public String getId() {
        return "RiskMapPdvHandler";
    }


    /**
     * Returns an error response when no data series are present, otherwise a binary PNG response;
     * configures the plot fully before painting it and reads the image-map info only after
     * painting.
     */
    public PdvResponse getPdvResponse(int threadSig, PdvCall pdvCall) {
        
        Integer heightI = pdvCall.getHeight();
        Integer widthI = pdvCall.getWidth();
        // Either dimension missing from the call falls back to 250 pixels on its own, so a call
        // with only a width gets a 250-pixel height.
        int height = (heightI != null) ? heightI.intValue() : 250;
        int width = (widthI != null) ? widthI.intValue() : 250;
        
        List rangesList = pdvCall.getRangesList();
        // The ranges list is expected to hold the x ranges at index 0 and the y ranges at index 1.
        List xRanges = (List) rangesList.get(0);
        // Pruning removes one range and adds one back at each open end, so the count stays the
        // same; n ranges give n+1 boundaries, e.g. 3 ranges fill 4 bounds, 3 colors and 4 indexes.
        pruneRanges(xRanges);
        double[] xRangeBoundsList = new double[xRanges.size() + 1];
        Color[] xColorList = new Color[xRanges.size()];
        double[] xRangeIndexes = new double[xRanges.size() + 1];
        SasGraphicsUtil.loadRangeInfo(xRanges, xRangeBoundsList, xColorList, xRangeIndexes);
        
        List yRanges = (List) rangesList.get(1);
        pruneRanges(yRanges);
        double[] yRangeBoundsList = new double[yRanges.size() + 1];
        double[] yRangeIndexes = new double[yRanges.size() + 1];
        // This array has one slot more than the x color array, but only xColorList is passed to
        // SimpleRiskMap below.
        Color[] yColorList = new Color[yRanges.size() + 1];         
        SasGraphicsUtil.loadRangeInfo(yRanges, yRangeBoundsList, yColorList, yRangeIndexes);
        
        //
        // This map type only allows a limited number of dataseries
        //
        int numDataSeries = pdvCall.getNumDataSeries();
        // Counts above 2 are clamped to 2; zero or a negative count returns the localized error
        // before any table model is built.
        numDataSeries = (numDataSeries > 2) ? 2 : numDataSeries;
        if (numDataSeries <= 0) {
            ErrorResponseImpl errorResp = new ErrorResponseImpl();
            errorResp.setErrorMessage(RB.getString("PdvHandlerConfigs.no_data_series_to_render.txt"));
            return errorResp;            
        }
        TableModelWrapper modelWrapper = new TableModelWrapper(pdvCall, false, false);
        DefaultTableModel tableModel = modelWrapper.getTableModel();
        RiskMapPlotTableDataModel riskTableModel = new RiskMapPlotTableDataModel(tableModel);
        
        int xColIndex = modelWrapper.getColumnIndexForRole("X_VALUE");
        String xId = modelWrapper.getColumnForRole("X_VALUE");
        String xLabel = pdvCall.getExtendedAttribute("X_AXIS_LABEL");
        // The extended attribute counts as missing when it is null, empty or the literal text
        // "null"; the series label for the X_VALUE column is used then.
        if ( (xLabel == null) || xLabel.equals("") || xLabel.equals("null") ) {
            xLabel = pdvCall.getDataSeriesLabelForId(xId);
            
        }
        riskTableModel.setXVariable(new PlotVariable(xColIndex, null, null, xLabel));
        
        int yColIndex = modelWrapper.getColumnIndexForRole("Y_VALUE");
        String yId = modelWrapper.getColumnForRole("Y_VALUE");
        String yLabel = pdvCall.getExtendedAttribute("Y_AXIS_LABEL");
        if ( (yLabel == null) || yLabel.equals("") || yLabel.equals("null") ) {
            yLabel = pdvCall.getDataSeriesLabelForId(yId);            
        }
        riskTableModel.setYVariable(new PlotVariable(yColIndex, null, null, yLabel));
        
        String xFormatStr = pdvCall.getAxisFormat("X_AXIS");
        // An explicit axis format wins over the column's property format, and the chosen string is
        // validated either way.
        if (xFormatStr == null || xFormatStr.equals("")) {
            xFormatStr = pdvCall.getPropertyFormat(xId);
        }
        xFormatStr = SasGraphicsUtil.validateFormatString(xFormatStr);
        
        String yFormatStr = pdvCall.getAxisFormat("Y_AXIS");
        if (yFormatStr == null || yFormatStr.equals("")) {
            yFormatStr = pdvCall.getPropertyFormat(yId);
        }
        yFormatStr = SasGraphicsUtil.validateFormatString(yFormatStr);
        
        int pointLabelColIndex = modelWrapper.getColumnIndexForRole("CATEGORY");
        // -1 means no column has the CATEGORY role, so markers get a placeholder variable with no
        // label data.
        if (pointLabelColIndex != -1) {
            String pointLabelId  = modelWrapper.getColumnForRole("CATEGORY");
            String pointLabelLabel = pdvCall.getDataSeriesLabelForId(pointLabelId);
            String pointLabelFormat = null;
            
            /**
             * The data for  point/marker labels can be handled as one of the following:
             *   1) A key (y or x key) is reused as a point label
             *   2) Some other value is used as the point label.
             *   3) An external label mapping is used as the point label.
             */ 
            String categoryLabelMapping = pdvCall.getLabelIdForDataSeriesId(pointLabelId);
            // In case 3 the label column switches to the generated meta column, while
            // pointLabelLabel keeps the label of the original CATEGORY column and the format stays
            // null.
            if (categoryLabelMapping != null && !categoryLabelMapping.equals("")) {  // case 3.
                pointLabelId = modelWrapper.getMetaNameForCategoryLabel();           // Get the special column that was created
            } else {                                                                 // Case 1 or 2
                // Case 1 Reusing a Y or X key.
                if (pointLabelId.equals(xId)) {
                    pointLabelFormat = xFormatStr;
                }
                // Checked after the x test, so a column that is both the x and the y key takes the
                // y format.
                if (pointLabelId.equals(yId)) {
                    pointLabelFormat = yFormatStr;
                }
                // A label column that is neither key gets its own property format, validated like
                // the axis formats.
                if (pointLabelFormat == null) {
                    pointLabelFormat = pdvCall.getPropertyFormat(pointLabelId);
                    pointLabelFormat = SasGraphicsUtil.validateFormatString(pointLabelFormat);
                }
                
            }
            riskTableModel.setTopMarkerLabelVariable(new Variable(pointLabelId, pointLabelFormat, (String) null, pointLabelLabel));
         } else {
             // No label data specified in this case.  Use the meta name so we can still have a variable mapping (but no data)
             riskTableModel.setTopMarkerLabelVariable(new Variable(modelWrapper.getMetaNameForName(0)));
         }
        
        
        String columnGroupBy = modelWrapper.getColumnGroupBy();
        if (columnGroupBy != null) {
            String columnGroupByLabel = pdvCall.getDataSeriesLabelForId(columnGroupBy);
            String columnGroupByFormat = null;
            // Here the x test runs last, so a column-group key equal to both axes takes the x
            // format; the row-group block below checks in the opposite order and prefers y.
            if (columnGroupBy.equals(yId)) {
                columnGroupByFormat = yFormatStr;
            }
            if (columnGroupBy.equals(xId)) {
                columnGroupByFormat = xFormatStr;
            }
            if (columnGroupByFormat == null) {
                columnGroupByFormat = pdvCall.getPropertyFormat(columnGroupBy);
                columnGroupByFormat = SasGraphicsUtil.validateFormatString(columnGroupByFormat);
            }            
            // The group-by column becomes a classification variable that splits the plot into
            // columns of cells.
            riskTableModel.setColumnVariable(new ClassificationVariable(columnGroupBy, columnGroupByFormat, null, columnGroupByLabel, 10400));
        }
        
        String rowGroupBy = modelWrapper.getRowGroupBy();
        if (rowGroupBy != null) {
            String rowGroupByLabel = pdvCall.getDataSeriesLabelForId(rowGroupBy);
            String rowGroupByFormat = null;
            if (rowGroupBy.equals(xId)) {
                rowGroupByFormat = xFormatStr;
            }
            if (rowGroupBy.equals(yId)) {
                rowGroupByFormat = yFormatStr;
            }
            if (rowGroupByFormat == null) {
                rowGroupByFormat = pdvCall.getPropertyFormat(rowGroupBy);
                rowGroupByFormat = SasGraphicsUtil.validateFormatString(rowGroupByFormat);
            }            
            // Same resolution as the column group, producing the row classification.
            riskTableModel.setRowVariable(new ClassificationVariable(rowGroupBy, rowGroupByFormat, null, rowGroupByLabel, 10400));
        }
        
        RiskMapPlot graph = new RiskMapPlot(riskTableModel);
        SegmentedRangeModel xsegmentedRange = SegmentedRangeModel.newSegmentedRangeModel(xRangeBoundsList);
        SegmentedRangeModel ysegmentedRange = SegmentedRangeModel.newSegmentedRangeModel(yRangeBoundsList);
        // 0 = default map type, 1 = diagonal map type
        int mapType = 0;
        String mapTypeStr = config.getParameter("mapType");
        // Matching is a case-insensitive prefix test, so a value such as "Diagonal" or
        // "diagonal-bands" selects type 1; null or anything else keeps type 0.
        if (mapTypeStr != null && mapTypeStr.toLowerCase().startsWith("diagonal")) {
            mapType = 1;            
        }
        // The x bounds, y bounds and x colors together define the colored background regions.
        SimpleRiskMap simpleRiskMap = new SimpleRiskMap(xsegmentedRange, ysegmentedRange, xColorList, mapType);
        graph.getGraphModel().setRiskMap(simpleRiskMap);
        
        //
        // Set the style for the marker
        //
        graph.getGraphModel().setUniformEnabled(true);        
        graph.getGraphModel().setCustomOptions(GraphConstants.CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED);
        // A single black marker style is installed, so every point draws in the same color.
        MarkerStyle markerStyle = new MarkerStyle(0);
        markerStyle.setColor(Color.BLACK);
        MarkerStyle[] markerStyles = { markerStyle };
        graph.getGraphModel().getDataElementStyles().setMarkerStyles(markerStyles);
        graph.setBackground(Color.WHITE);
        
        //
        // Test for hiding axis labels
        //
        boolean hideAxisTickLabels = false;
        String hideAxisTicks = pdvCall.getExtendedAttribute("HIDE_AXIS_TICKS");
        // Only the exact string "true" enables hiding; "TRUE" or "yes" leave tick labels visible.
        if (hideAxisTicks != null && hideAxisTicks.equals("true")) {
            hideAxisTickLabels = true;
        }
        
        //
        // Test for scaling axis ticks
        //
        boolean scaleX = false;
        String xAxisScaling = pdvCall.getExtendedAttribute("X_AXIS_TICK_SCALING");
        if (xAxisScaling != null && xAxisScaling.equals("true")) {
            scaleX = true;
        }
        boolean scaleY = false;
        String yAxisScaling = pdvCall.getExtendedAttribute("Y_AXIS_TICK_SCALING");
        if (yAxisScaling != null && yAxisScaling.equals("true")) {
            scaleY = true;
        }

        SasGraphicsUtil.setAxisAppearance(graph.getGraphModel().getXAxisModel(), xFormatStr, config, scaleX, hideAxisTickLabels);
        // The hide flag is passed only for the x axis, so y tick labels stay visible.
        SasGraphicsUtil.setAxisAppearance(graph.getGraphModel().getYAxisModel(), yFormatStr, config, scaleY);
        SasGraphicsUtil.setClassificationCellAppearance(graph.getGraphModel().getRowAxisModel(), config);
        SasGraphicsUtil.setClassificationCellAppearance(graph.getGraphModel().getColumnAxisModel(), config);
        // The shared frame style is applied first so the black color and 2-pixel thickness set
        // next take precedence over anything it sets.
        SasGraphicsUtil.setFrameLineStyle(graph.getGraphModel().getFrameLineStyle());
        graph.getGraphModel().getFrameLineStyle().setColor(Color.BLACK);
        graph.getGraphModel().getFrameLineStyle().setThickness(new BaseLength(2d, "px"));
        
        Font font = graph.getGraphModel().getTopMarkerLabelTextStyle().getFont();
        // The marker label font is resolved from the handler config, starting from the plot's
        // current font.
        font = SasGraphicsUtil.getDefaultFont(this.config, font);
        graph.getGraphModel().getTopMarkerLabelTextStyle().setFont(font);
        boolean showLabels = true;
        String showLabelsStr = pdvCall.getExtendedAttribute("SHOW_LABELS");
        // Unlike the other flags, labels default to shown and are hidden only by the exact string
        // "false".
        if (showLabelsStr != null && showLabelsStr.equals("false")) {
            showLabels = false;
        }
        graph.getGraphModel().getTopMarkerLabelTextStyle().setVisible(showLabels);
        
        // These three column names are registered as auxiliary variables before painting, ahead of
        // reading the image-map info and building its markup.
        Variable auxVars[] = new Variable[3];
        auxVars[0] = new Variable("LINK");
        auxVars[1] = new Variable("LINK_TARGET");
        auxVars[2] = new Variable("TOOLTIP");
        riskTableModel.setAuxiliaryVariable(auxVars);
        BufferedImage image = SasGraphicsUtil.paintGraph(graph, width, height);
        PlotImageMapInfo imageMapInfo = graph.getImageMapInfo();
        // The graph id from the call is passed along with the image-map info when the markup is
        // built.
        String imageMapMarkup = SasGraphicsUtil.makeImageMapMarkup(imageMapInfo , pdvCall.getGraphId());
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        // Painting and encoding happen before the try, so only building the response object is
        // covered by the catch below.
        SasGraphicsUtil.writeImageStream(image, byteStream);
        try {
            BinaryResponseImpl pdvResponse = new BinaryResponseImpl();
            pdvResponse.setContentType("image/png");
            pdvResponse.setImageMapMarkup(imageMapMarkup);
            pdvResponse.setBytes(byteStream.toByteArray());
            // The call itself is the response key, the same object makeCacheKeyForRequest returns.
            pdvResponse.setPdvResponseKey(pdvCall);
            return pdvResponse;
            
         } catch (Exception e) {
            logger.debug(e);
            ErrorResponseImpl errorResponse = new ErrorResponseImpl();
            // The exception message is appended directly to the localized prefix.
            errorResponse.setErrorMessage(RB.getString("PdvHandlerConfigs.error_rendering_image.txt") + e.getMessage());
            errorResponse.setSourceThrowable(e);
            return errorResponse;
        }       
        
        
        
    }
    
    
    
    /**
     * Every cached response is accepted as still valid, whatever its age or the data behind it.
     */
    public boolean isCachedPdvResponseValid(PdvResponse resp) {
        return true;
    }
    
    
    /*
     *   Possible that the data range will extend past the first and last ranges.
     */
    public void pruneRanges(List ranges) {
        // A null or empty list is left unchanged.
        if (ranges == null || ranges.size() <= 0) {
            return;
        }
        
        // A first range with no lower bound is replaced at position 0 by a copy keeping its index,
        // code, label and color; for an upper bound of 50 the new lower bound is 0.9 * 50 = 45.
        PdvRange bottomRange = (PdvRange) ranges.get(0);
        if (bottomRange.getLowerBound() == null) {
            ranges.remove(0);
            if (bottomRange.getUpperBound() > 0) {
                ranges.add(0, new PdvRange(bottomRange.getIndex(), bottomRange.getClassificationCode(),  bottomRange.getLabel(), Double.valueOf(0.9 * bottomRange.getUpperBound().doubleValue()), bottomRange.getUpperBound(), bottomRange.getColor()));
            } else {
                // A zero bound has no scale, so a unit step is used instead.
                ranges.add(0, new PdvRange(bottomRange.getIndex(), bottomRange.getClassificationCode(), bottomRange.getLabel(),  Double.valueOf(bottomRange.getUpperBound().doubleValue() == 0 ? -1.0 : 1.1 * bottomRange.getUpperBound().doubleValue()), bottomRange.getUpperBound(), bottomRange.getColor()));
            }
        }
        
        // A last range with no upper bound is closed the same way, with the new bound placed above
        // the lower bound.
        if (ranges.size() > 0) {
            PdvRange topRange = (PdvRange) ranges.get(ranges.size()-1);
            if (topRange.getUpperBound() == null) {
                ranges.remove(ranges.size()-1);            
                if (topRange.getLowerBound() > 0) {                
                    // A lower bound of 80 gives an upper bound of 1.1 * 80 = 88.
                    ranges.add(new PdvRange(topRange.getIndex(), topRange.getClassificationCode(), topRange.getLabel(), topRange.getLowerBound(), Double.valueOf(1.1 * topRange.getLowerBound().doubleValue()), topRange.getColor()));
                } else {
                    // A zero bound has no scale, so a unit step is used instead.
                    ranges.add(new PdvRange(topRange.getIndex(), topRange.getClassificationCode(), topRange.getLabel(), topRange.getLowerBound(), Double.valueOf(topRange.getLowerBound().doubleValue() == 0 ? 1.0 : 0.9 * topRange.getLowerBound().doubleValue()), topRange.getColor()));
                }
            }
        }

        
        
    }


    /**
     * Responses from this handler may always be cached.
     */
    public boolean isCachingAllowed() {
        return true;
    }


    /**
     * The call object itself is the key, so whether two requests share a cache entry depends on
     * how PdvCall instances compare.
     */
    public Object makeCacheKeyForRequest(PdvCall pdvCall) {
        return pdvCall;
    }    

}
