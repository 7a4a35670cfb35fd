/*
 * Renders a line chart of up to two response series, a value and an optional target, with
 * reference lines taken from the call's ranges, and returns it as a PNG with image-map markup.
 * getPdvResponse reads the size, ranges and column roles from the PdvCall and wraps its data in a
 * table model. It then builds a LineChartTableDataModel with category, response, row and column
 * variables, styles a LineChart over it, paints it and packs the bytes into a BinaryResponseImpl.
 * init must run first because the stored config feeds the axis, cell and font styling helpers.
 * Responses are cacheable and keyed by the call object itself.
 */
package com.ralnoro.bi.dashboard.pdv;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.CategorizationModel;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.SegmentedRangeModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.measures.BaseLength;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.swing.table.DefaultTableModel;

public class LineWithReferenceLinesPdvHandler implements PdvHandler {

    /**
     * Static logger shared by all instances; it records only exceptions raised while the binary
     * response is assembled.
     */
    private static Logger logger = Logger.getLogger(LineWithReferenceLinesPdvHandler.class);

    /**
     * Configuration handed in by init. It stays null until init runs and is passed to the
     * SasGraphicsUtil styling calls in getPdvResponse.
     */
    PdvHandlerConfig config = null;

    public LineWithReferenceLinesPdvHandler() {
    }

    /**
     * Only the handler config is kept; the manager argument is not stored.
     */
    public void init(PdvHandlerConfig handlerConfig, PdvManager mgr) throws PdvHandlerInitException {
        this.config = handlerConfig;
    }


    /**
     * Returns a fixed identifier string that does not depend on instance state.
     */
    public String getId() {
        return "LineWithReferenceLinesdPdvHandler";
    }


    /**
     * Builds the chart in a fixed order: the data model and its variables, then the LineChart over
     * that model, then styling, reference lines and axis bounds, and finally painting. It returns
     * an ErrorResponseImpl early when there is no data series or when the matrix is too big for
     * the requested size.
     */
    public PdvResponse getPdvResponse(int threadSig, PdvCall pdvCall) {
        Integer heightI = pdvCall.getHeight();
        Integer widthI = pdvCall.getWidth();
        // A missing dimension falls back to 250 pixels, so a call with neither width nor height
        // renders a 250 by 250 image.
        int h = (heightI != null)? heightI.intValue() : 250;
        int w = (widthI != null)? widthI.intValue() : 250;

        List ranges = pdvCall.getRanges();
        double[] rangeBoundsList = null;
        double[] rangeIndexes    = null;
        Color[]  activeColorList = null;

        // Each range contributes one color and one bound, so the bound and index arrays get one
        // more slot than the range count; three ranges give lengths 4, 3 and 4. When ranges is
        // null, all three arrays stay null and the null index array is what newSegmentedRangeModel
        // receives.
        if(ranges!=null) { // convert List to arrays
            rangeBoundsList = new double[ranges.size()+1];
            activeColorList = new Color[ranges.size()];
            rangeIndexes    = new double[ranges.size()+1];

            SasGraphicsUtil.loadRangeInfo(ranges, rangeBoundsList, activeColorList, rangeIndexes);
        }

        // create segmented range model
        SegmentedRangeModel srm = SegmentedRangeModel.newSegmentedRangeModel(rangeIndexes);
        CategorizationModel cm  = new CategorizationModel();
        cm.setSegmentedRangeModel(srm);


        int numDataSeries = pdvCall.getNumDataSeries();
        // line with reference lines only supports two slots
        numDataSeries = (numDataSeries>2)? 2 : numDataSeries;
        // The clamp above only caps large counts, so 5 becomes 2. A count of zero or less still
        // reaches this check and ends the request with a message localized to the call's locale.
        if(numDataSeries<=0) { // no data series
            ErrorResponseImpl errorResp = new ErrorResponseImpl();
            String emsg  = RB.getString("PdvHandlerConfigs.no_data_series_to_render.txt", pdvCall.getLocale());

            errorResp.setErrorMessage(emsg);

            return errorResp;
        }

        // the wrapped data is in a DefaultTableModel
        TableModelWrapper modelWrapper = new TableModelWrapper(pdvCall, true, false);
        DefaultTableModel tableModel   = modelWrapper.getTableModel();

        //check if matrix dimension is too big for the given change size
        ErrorResponseImpl errResponse = SasGraphicsUtil.validateMatrixSize(modelWrapper, w, h);
        // A non-null result already carries its message, so it is returned unchanged.
        if(errResponse != null) {
            return errResponse;
        }

        // Load the data into the dataModel
        LineChartTableDataModel dataModel  = new LineChartTableDataModel(tableModel);

        // Attach the category and response variable information
        String category = modelWrapper.getColumnForRole("CATEGORY");
        String categoryFormatStr = pdvCall.getAxisFormat("CATEGORY_AXIS");
        
        // Without a CATEGORY role column, the wrapper's first name column becomes a plain
        // classification variable with no format or label.
        if(category != null) {
            // The X_AXIS_LABEL attribute wins unless it is null, empty or the literal text "null";
            // in those cases the series label of the category column is used.
            String categoryLabel = pdvCall.getExtendedAttribute("X_AXIS_LABEL");
            if(categoryLabel==null || categoryLabel.equals("") || categoryLabel.equals("null")) {
                categoryLabel = pdvCall.getDataSeriesLabelForId(category);
            }
            boolean useLabelMapping = false;
            // Label mapping is considered only when no category axis format was supplied. An
            // explicit axis format always leads to the formatted category column in the else
            // branch below.
            if(categoryFormatStr==null || categoryFormatStr.equals("")) {
                categoryFormatStr = pdvCall.getPropertyFormat(category);
                String categoryLabelMapping = pdvCall.getLabelIdForDataSeriesId(category);
                if(categoryLabelMapping!=null && !categoryLabelMapping.equals("")) {
                    useLabelMapping = true;
                }
            }            
            categoryFormatStr = SasGraphicsUtil.validateFormatString(categoryFormatStr);

            if(useLabelMapping) {
                // With label mapping, the category variable is the wrapper's label column and
                // carries no format.
                String categoryLabelId = modelWrapper.getMetaNameForCategoryLabel();
                dataModel.setCategoryVariable(new ClassificationVariable(categoryLabelId, (String) null, (String) null, categoryLabel, 10400));
            }
            else {
                dataModel.setCategoryVariable(new ClassificationVariable(category, categoryFormatStr, (String) null, categoryLabel, 10400));
            }
        }
        else {
            String categoryVariableName = modelWrapper.getMetaNameForName(0);
            dataModel.setCategoryVariable(new ClassificationVariable(categoryVariableName));
        }

        // Load the value and target responses into a multi response set
        int statistic = 10501;
        
        AnalysisVariable evalue = null;
        AnalysisVariable target = null;
        int multiResponseVarNums = 0;
        String valueCol = modelWrapper.getColumnForRole("VALUE");
        // The Y_AXIS_LABEL attribute uses the same fallback as the X label: null, empty or "null"
        // switches to the VALUE column's series label.
        String columnLabel = pdvCall.getExtendedAttribute("Y_AXIS_LABEL");
        if(columnLabel==null || columnLabel.equals("") || columnLabel.equals("null")) {
            columnLabel = pdvCall.getDataSeriesLabelForId(valueCol);
        }
        
        // The response axis format takes precedence over the VALUE column's property format. The
        // result is validated once and shared by both response variables and the response axis.
        String responseFormatStr = pdvCall.getAxisFormat("RESPONSE_AXIS");
        if(responseFormatStr==null || responseFormatStr.equals("")) {
            responseFormatStr = pdvCall.getPropertyFormat(valueCol);                            
        }
        responseFormatStr = SasGraphicsUtil.validateFormatString(responseFormatStr);
        
        String targetCol = modelWrapper.getColumnForRole("VALUE2");
        // The label is saved before it is blanked, so when both series exist the target carries
        // the axis label and the value carries an empty one.
        String targetColumnLabel = columnLabel;
        
        
        // if a target defined, then blank out the value label
        if(targetCol != null) {
            columnLabel = "";
        }

        // Each present series adds one to the count, giving 0, 1 or 2. A call with neither a VALUE
        // nor a VALUE2 column produces an empty AnalysisVariableList.
        if(valueCol != null) {                        
            evalue = new AnalysisVariable(valueCol, responseFormatStr, (String) null, columnLabel, statistic, null, (String) null);                
            multiResponseVarNums++;
        }
        
        if(targetCol != null) {
            target = new AnalysisVariable(targetCol, responseFormatStr, (String) null, targetColumnLabel, statistic, null, (String) null);
            multiResponseVarNums++;
        }
        
        // size the array to the number of response variables that are present
        AnalysisVariable[] responseVars = new AnalysisVariable[multiResponseVarNums];
        // The value goes in slot 0 when present. If only the target exists, the array has length 1
        // and slot 0 receives the target; slot 1 receives the target only when both series
        // exist.
        if(responseVars.length>0) {
            responseVars[0] = (evalue != null)? evalue : target;
        }
        if(responseVars.length>1) {
            responseVars[1] = target;
        }
        
        AnalysisVariableList multiResponse = new AnalysisVariableList(responseVars);
        boolean legendVisible = false;
        
        dataModel.setResponseVariable(multiResponse);
        
        
        statistic = 10501;
        
        // The response axis is read here but is used only near the end, for the explicit scale
        // bounds.
        PdvAxis axis = pdvCall.getResponseAxis();

        // handle column grouping, row grouping
        String columnGroupBy = modelWrapper.getColumnGroupBy();
        if(columnGroupBy != null) {

            String columnGroupByLabel = pdvCall.getDataSeriesLabelForId(columnGroupBy);    

            String columnGroupByFormat = null;
            // Format precedence for the column group: the response format if it matches the value
            // or target column, overwritten by the category format if it matches the category,
            // otherwise its own validated property format.
            if(columnGroupBy.equals(valueCol) || 
                ((targetCol!=null) && columnGroupBy.equals(targetCol))) {
                columnGroupByFormat = responseFormatStr;
            }
            if(columnGroupBy.equals(category)) {
                columnGroupByFormat = categoryFormatStr;
            }
            if(columnGroupByFormat == null) {
                // this is a column group that is neither a category or a response
                columnGroupByFormat = pdvCall.getPropertyFormat(columnGroupBy);
                columnGroupByFormat = SasGraphicsUtil.validateFormatString(columnGroupByFormat);
            }

            dataModel.setColumnVariable(new ClassificationVariable(columnGroupBy, columnGroupByFormat, null, columnGroupByLabel, 10400));

        }

        String rowGroupBy = modelWrapper.getRowGroupBy();
        if( rowGroupBy != null) {

            String rowGroupByLabel = pdvCall.getDataSeriesLabelForId(rowGroupBy);
            String rowGroupByFormat = null;
            // These checks run in the opposite order from the column group. A row group that
            // equals both the category and a response column therefore ends up with the response
            // format.
            if(rowGroupBy.equals(category)) {
                rowGroupByFormat = categoryFormatStr;
            }
            if(rowGroupBy.equals(valueCol) || 
                ((targetCol!=null) && rowGroupBy.equals(targetCol))) {
                rowGroupByFormat = responseFormatStr;
            }
            if(rowGroupByFormat==null) {
                // this is a row group that is neither a category or a response
                rowGroupByFormat = pdvCall.getPropertyFormat(rowGroupBy);
                rowGroupByFormat = SasGraphicsUtil.validateFormatString(rowGroupByFormat);
            }

            dataModel.setRowVariable(new ClassificationVariable(rowGroupBy, rowGroupByFormat, null, rowGroupByLabel, 10400));
        }

        // The chart is created only after every variable is set on the data model; the steps that
        // follow configure its graph model.
        LineChart graph = new LineChart(dataModel);
        
        // add properties that could be extended attributes
        boolean hideAxisTickLabels = false;
        
        String hideAxisTicks = pdvCall.getExtendedAttribute("HIDE_AXIS_TICKS");
        // Only the exact strings "true" and "false" change these flags. Any other value, including
        // a different letter case, keeps tick labels shown and scaling on.
        if(hideAxisTicks!=null && hideAxisTicks.equals("true") ) {
            hideAxisTickLabels = true;
        }
        
        
        boolean scaleX = true;
        String xAxisScaling = pdvCall.getExtendedAttribute("X_AXIS_TICK_SCALING");
        if(xAxisScaling!=null && xAxisScaling.equals("false")) {
            scaleX = false;
        }
        boolean scaleY = true;
        String yAxisScaling = pdvCall.getExtendedAttribute("Y_AXIS_TICK_SCALING");
        if(yAxisScaling!=null && yAxisScaling.equals("false")) {
            scaleY = false;
        }
        
        // The response axis gets the response format, while the category axis is given a null
        // format.
        SasGraphicsUtil.setAxisAppearance(graph.getGraphModel().getResponseAxisModel(), responseFormatStr, config, scaleY, hideAxisTickLabels);
        SasGraphicsUtil.setAxisAppearance(graph.getGraphModel().getCategoryAxisModel(), null, config, scaleX, hideAxisTickLabels);

        SasGraphicsUtil.setClassificationCellAppearance(graph.getGraphModel().getRowAxisModel(), config);
        SasGraphicsUtil.setClassificationCellAppearance(graph.getGraphModel().getColumnAxisModel(), config);

        SasGraphicsUtil.setFrameLineStyle(graph.getGraphModel().getFrameLineStyle());

        graph.getGraphModel().getLegendModel().getFrameLineStyle().setVisibilityPolicy(10202);
        graph.getGraphModel().getLegendModel().getValueTextStyle().setColor(Color.BLACK);
        graph.getGraphModel().getLegendModel().getLabelTextStyle().setColor(Color.BLACK);
        
        // solid line for the value, dashed line for the target
        DataElementStyles dataElementStyles = new DataElementStyles();
        // Both line styles are black and 2 px wide; they differ only in their style code.
        StrokeLineStyle[] lineStyles = new StrokeLineStyle[2];
        lineStyles[0] = new StrokeLineStyle(30001, Color.BLACK, new BaseLength(2d, "px"));
        lineStyles[1] = new StrokeLineStyle(30034, Color.BLACK, new BaseLength(2d, "px"));
        dataElementStyles.setLineStyles(lineStyles);

        graph.getGraphModel().getResponseAxisBaselineModel().setPosition(Double.NaN);
        // Both markers are 10 px but fully transparent (alpha 0), so no marker shows on either
        // line.
        MarkerStyle[] markerStyles = new MarkerStyle[2];
        markerStyles[0] = new MarkerStyle();
        markerStyles[0].setSymbol(0);
        markerStyles[0].setSize(new BaseLength(10d,"px"));
        markerStyles[0].setColor(new Color(0,0,0,0));
        markerStyles[1] = new MarkerStyle();
        markerStyles[1].setSymbol(0);
        markerStyles[1].setSize(new BaseLength(10d,"px"));
        markerStyles[1].setColor(new Color(0,0,0,0));

        
        dataElementStyles.setMarkerStyles(markerStyles);
        graph.getGraphModel().setDataElementStyles(dataElementStyles);
        
        //Initially, the legend is not visible.
        graph.getGraphModel().getLegendModel().setVisible(legendVisible); 
        
        if(legendVisible) {
            
            graph.getGraphModel().getLegendModel().setVisible(legendVisible); 
            
            TextStyle textStyle = graph.getGraphModel().getLegendModel().getValueTextStyle();
            Font font = textStyle.getFont();
            font = SasGraphicsUtil.getDefaultFont(config, font);
            textStyle.setFont(font);

            textStyle = graph.getGraphModel().getLegendModel().getLabelTextStyle();
            font = textStyle.getFont();
            font = SasGraphicsUtil.getDefaultFont(config, font);   
            textStyle.setFont(font);
        }


        // This flag only keeps the lines off the axis. The threshold fills and positions below are
        // still taken from the line models.
        boolean hideReferenceLines = false;
        String hideLines = pdvCall.getExtendedAttribute("HIDE_REFERENCE_LINES");
        if(hideLines!=null && hideLines.equals("true")) {
            hideReferenceLines = true;
        }

        ReferenceLineModel[] lineModels = null;
        
        // Built from the same ranges list that fed the segmented range model above.
        lineModels = SasGraphicsUtil.makeReferenceLineModels(ranges);
        if(lineModels !=null && lineModels.length>0) {
            AxisModel axisModel = graph.getGraphModel().getResponseAxisModel();
            
            if(!hideReferenceLines) {
                axisModel.setReferenceLineModels(lineModels);
            }

            // do the axis thresholds from the first and last reference lines
                if((lineModels[0])!=null) {
                    Color c = lineModels[0].getLineStyle().getColor();
                    double pos = lineModels[0].getPosition();
                    
                    graph.getGraphModel().getDataElementStyles().setLowerThresholdFillStyle( new FillStyle(c));
                    graph.getGraphModel().setResponseAxisLowerThreshold(pos);
                }
                
                if((lineModels.length>1) && (lineModels[lineModels.length-1] != null)) {
                    Color c = lineModels[lineModels.length-1].getLineStyle().getColor();
                    double pos = lineModels[lineModels.length-1].getPosition();
                    
                    graph.getGraphModel().getDataElementStyles().setUpperThresholdFillStyle( new FillStyle(c));
                    graph.getGraphModel().setResponseAxisUpperThreshold(pos);
                }

                
        }

        // Explicit scale bounds from the call override the axis minimum and maximum. A null bound
        // leaves that end as the axis model already had it.
        Double axisLowerBound = axis.getScaleLowerBound();
        if(axisLowerBound!=null) {
            graph.getGraphModel().getResponseAxisModel().setMinimum(axisLowerBound);
        }

        Double axisUpperBound = axis.getScaleUpperBound();
        if(axisUpperBound!=null) {
            graph.getGraphModel().getResponseAxisModel().setMaximum(axisUpperBound);
        }
        
        // pass the link parameters
        Variable[] auxVars = new Variable[3];
        // The auxiliary variables are named LINK, LINK_TARGET and TOOLTIP, in that order.
        auxVars[0] = new Variable("LINK");
        auxVars[1] = new Variable("LINK_TARGET");
        auxVars[2] = new Variable("TOOLTIP");
        
        dataModel.setAuxiliaryVariable(auxVars);
        graph.getGraphModel().setCustomOptions(GraphConstants.CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED);

        graph.setBackground(Color.WHITE);
        
        // The image map is read from the graph after paintGraph has drawn it at the requested
        // size, and its markup is tied to the call's graph id.
        BufferedImage image = SasGraphicsUtil.paintGraph(graph, w, h);
        ChartImageMapInfo imageMapInfo = graph.getImageMapInfo();
        String imageMapMarkup = SasGraphicsUtil.makeImageMapMarkup(imageMapInfo, pdvCall.getGraphId());
        
        // setup the writers
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        // The PNG bytes are written into memory before the response is built; only the steps
        // inside the try below are caught.
        SasGraphicsUtil.writeImageStream(image, byteStream);
        
        // setup the response
        try {
            BinaryResponseImpl pdvResponse = new BinaryResponseImpl();
            pdvResponse.setContentType("image/png");
            pdvResponse.setBytes(byteStream.toByteArray());
            // The response key is the call itself, the same object that makeCacheKeyForRequest
            // returns.
            pdvResponse.setPdvResponseKey(pdvCall);        
            pdvResponse.setImageMapMarkup(imageMapMarkup);

            return pdvResponse;
        }
        catch(Exception e) {
            // The failure is logged at debug level and turned into an error response that carries
            // both the message and the throwable.
            logger.debug(e);
            ErrorResponseImpl errorResponse = new ErrorResponseImpl();
            errorResponse.setErrorMessage("Error rendering image: " + e.getMessage());
            errorResponse.setSourceThrowable(e);
            return errorResponse;
        }
        
        
    }
    
    /**
     * Any cached response is accepted, so an entry stays usable for as long as the cache keeps it.
     */
    public boolean isCachedPdvResponseValid(PdvResponse resp) {
        return true;
    }

    public boolean isCachingAllowed() {
        return true;
    }
    
    /**
     * The cache key is the call object itself. Two requests share an entry only as far as
     * PdvCall's equals and hashCode treat them as equal.
     */
    public Object makeCacheKeyForRequest(PdvCall pdvCall) {
        
        return pdvCall;
    }

    /**
     * Parses "#RRGGBB" text by keeping at most six characters after the hash, so "#FF880080"
     * decodes as 0xFF8800 and any extra digits are dropped. A three-digit form such as "#abc" is
     * read as the number 0xabc, not expanded. Text without a leading hash yields null, and a null
     * value throws NullPointerException at startsWith.
     */
    final static Color hexToColor(String value){
        if(value.startsWith("#")){
            String digits = value.substring(1, Math.min(value.length(), 7));
            String hstr = "0x"+digits;
            Color c = Color.decode(hstr);

            return c;
        }
        else {
            return null;
        }

    }

}
