/*
 * Renders a bar chart that pairs each bar with a target value, returning PNG bytes plus HTML
 * image-map markup for one PdvCall. getPdvResponse reads the image size, colour ranges and column
 * roles from the call and builds a BarChartTableDataModel. It fills in the category, the response
 * with its target, optional row and column group-by variables and a range-coloured style-by
 * variable. It then configures the axes from extended attributes, paints the chart off-screen into
 * a BufferedImage and wraps the encoded bytes in a BinaryResponseImpl. init must run first,
 * because the config it stores feeds the bar and axis styling helpers, and responses may be cached
 * keyed on the call itself.
 */
package com.ralnoro.bi.dashboard.pdv;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.CategorizationModel;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.SegmentedRangeModel;
import com.ralnoro.graphics.components.SegmentedRangeStyle;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.swing.RepaintManager;

public class TargetedBarPdvHandler extends AbstractBarHandler implements PdvHandler{

    private static Logger logger = Logger.getLogger(TargetedBarPdvHandler.class);
    
    /**
     * Null until init stores it; getPdvResponse passes it unchanged to setBarGraphOptions and the
     * SasGraphicsUtil appearance helpers.
     */
    PdvHandlerConfig config = null;
    
    public void init(PdvHandlerConfig config, PdvManager mgr) throws PdvHandlerInitException {
        this.config = config;
    }
 
    /**
     * The ID for this handler.  The handlerId
     *   is that id declared in the PdvManager for
     *   routing requests to this handler
     *   
     *   @see PdvManager
     */
    public String getId() {
        return "TargetedBarPdvHandler";
    }
    
    
    public PdvResponse getPdvResponse(int threadSig, PdvCall pdvCall) 
    {
        Integer heightI = pdvCall.getHeight();
        Integer widthI = pdvCall.getWidth();
        // Each missing dimension falls back to 250 pixels independently, so a call with only a
        // width set still yields a 250-pixel-high image.
        int h = (heightI != null) ? heightI.intValue() : 250;
        int w = (widthI != null) ? widthI.intValue() : 250;
        
        List rangesList = pdvCall.getRangesList();
        // Only the first ranges list is used, and the call must supply at least one, since get(0)
        // throws on an empty list.
        List xRanges = (List)rangesList.get(0);
        
        // N ranges need N+1 boundaries but only N colours; for example, three ranges give four
        // bounds and three colours, all filled in place by loadRangeInfo.
        double[] rangeBoundsList = new double[xRanges.size() + 1];
        Color[]  activeColorList = new Color[xRanges.size()];
        double[] rangeIndexes = new double[xRanges.size() + 1];
        
        SasGraphicsUtil.loadRangeInfo(xRanges, rangeBoundsList, activeColorList, rangeIndexes);
        
        SegmentedRangeModel srm = SegmentedRangeModel.newSegmentedRangeModel(rangeBoundsList);
        SegmentedRangeStyle segmentedRangeStyle = SegmentedRangeStyle.newSegmentedRangeStyle(activeColorList);
        CategorizationModel cm = new CategorizationModel();
        cm.setSegmentedRangeModel(srm);

        int numDataSeries = pdvCall.getNumDataSeries(); //meta-data only
        // The count is capped at two, so a call reporting 5 series is treated as 2, while 0 or a
        // negative count returns a localized error response before any model is built.
        numDataSeries = (numDataSeries > 2) ? 2 : numDataSeries;
        if (numDataSeries <= 0) {
            ErrorResponseImpl errorResp = new ErrorResponseImpl();
            String emsg = RB.getString("PdvHandlerConfigs.no_data_series_to_render.txt", pdvCall.getLocale()); //$NON-NLS-1$
            errorResp.setErrorMessage(emsg);
            return errorResp;
        }
        
        
        TableModelWrapper modelWrapper = new TableModelWrapper(pdvCall, true, false);
        // A non-null result means the data matrix was rejected for this width and height, and that
        // error becomes the whole response.
        ErrorResponseImpl errResponse = SasGraphicsUtil.validateMatrixSize(modelWrapper, w, h);
        if (errResponse != null)
            return errResponse;
        
        BarChartTableDataModel dataModel = new BarChartTableDataModel(modelWrapper.getTableModel());
        
        //category
        String category = modelWrapper.getColumnForRole("CATEGORY");
        String categoryFormatStr = pdvCall.getAxisFormat("CATEGORY_AXIS");
        if (category != null) {
            String categoryLabel = pdvCall.getExtendedAttribute("X_AXIS_LABEL");
            // The attribute counts as missing when it is null, empty or the literal text "null",
            // and the category series label is used instead.
            if (categoryLabel == null || categoryLabel.equals("") || categoryLabel.equals("null"))
                categoryLabel = pdvCall.getDataSeriesLabelForId(category);        
            boolean useLabelMapping = false;
            
            // Label mapping is only considered when no CATEGORY_AXIS format is given, so an
            // explicit axis format always keeps the raw category column.
            if (categoryFormatStr == null || categoryFormatStr.equals("")) {
                categoryFormatStr = pdvCall.getPropertyFormat(category);
                String categoryLabelMapping = pdvCall.getLabelIdForDataSeriesId(category);
                if (categoryLabelMapping != null && !categoryLabelMapping.equals(""))
                    useLabelMapping = true;
            }
            
            categoryFormatStr = SasGraphicsUtil.validateFormatString(categoryFormatStr);
            
            // With a mapping, the category variable points at the wrapper's label column and
            // carries no format, so the mapped labels are shown as they are.
            if (useLabelMapping) {
                String categoryLabelId = modelWrapper.getMetaNameForCategoryLabel();
                dataModel.setCategoryVariable(new ClassificationVariable(categoryLabelId, (String) null, (String) null, categoryLabel, 10400));
            } else
                dataModel.setCategoryVariable(new ClassificationVariable(category, categoryFormatStr, null, categoryLabel, 10400));
        }
        
        //value
        int statistic = 10501;
        String value = modelWrapper.getColumnForRole("VALUE");
        String columnLabel = pdvCall.getExtendedAttribute("Y_AXIS_LABEL");
        if (columnLabel == null || columnLabel.equals("") || columnLabel.equals("null"))
            columnLabel = pdvCall.getDataSeriesLabelForId(value);
        
        String responseFormatStr = pdvCall.getAxisFormat("RESPONSE_AXIS");
        if (responseFormatStr == null || responseFormatStr.equals("")) {
            responseFormatStr = pdvCall.getPropertyFormat(value);
        }
        responseFormatStr = SasGraphicsUtil.validateFormatString(responseFormatStr);
        
        // The VALUE2 column becomes the target of the response variable; it may be null when the
        // call has no target column.
        String target = modelWrapper.getColumnForRole("VALUE2");
        dataModel.setResponseVariable(new AnalysisVariable(value, responseFormatStr, null, columnLabel, statistic, target, null));
        
        //group by
        String columnGroupBy = modelWrapper.getColumnGroupBy();
        if (columnGroupBy != null)
        {
            String columnGroupByLabel = pdvCall.getDataSeriesLabelForId(columnGroupBy);
            String columnGroupByFormat = null;
            
            // A group-by column that is also the value or target column reuses the response
            // format. The category check runs after it, so for the column variable the category
            // format wins when both match.
            if (columnGroupBy.equals(value) || (target != null && columnGroupBy.equals(target)) ){
                columnGroupByFormat = responseFormatStr;                
            }
            
            if (columnGroupBy.equals(category)) {
                columnGroupByFormat = categoryFormatStr;
            }
            
            // Only a column that matches none of the chart's roles gets its own property format,
            // which is then validated.
            if (columnGroupByFormat == null) {
                columnGroupByFormat = pdvCall.getPropertyFormat(columnGroupBy);
                columnGroupByFormat = SasGraphicsUtil.validateFormatString(columnGroupByFormat);
            }
            
            dataModel.setColumnVariable(new ClassificationVariable(columnGroupBy, columnGroupByFormat, null, 
                                                                    columnGroupByLabel, 10400));
        }        
        
        String rowGroupBy = modelWrapper.getRowGroupBy();
        if (rowGroupBy != null)
        {
            String rowGroupByLabel = pdvCall.getDataSeriesLabelForId(rowGroupBy);
            String rowGroupByFormat = null;
            // The order is the reverse of the column case: here the response-format check runs
            // second, so it wins over the category format when both match.
            if (rowGroupBy.equals(category)) {
                rowGroupByFormat = categoryFormatStr;
            }
            
            if (rowGroupBy.equals(value) || (target != null && rowGroupBy.equals(target))){
                rowGroupByFormat = responseFormatStr;
            }
            
            if (rowGroupByFormat == null) {
                rowGroupByFormat = pdvCall.getPropertyFormat(rowGroupBy);
                rowGroupByFormat = SasGraphicsUtil.validateFormatString(rowGroupByFormat);
            }
            dataModel.setRowVariable(new ClassificationVariable(rowGroupBy, rowGroupByFormat, null, 
                    rowGroupByLabel, 10400));
        }

        // Bars are coloured by the segmented ranges using the VALUE target from
        // getTargetForGaugeView when one exists, and otherwise by the value column itself.
        String styleByProp = modelWrapper.getTargetForGaugeView("VALUE");
        String columnName = null;
        if (styleByProp != null) {
            columnName = styleByProp;
        } else {
            columnName = value;
        }
        AnalysisVariable rangeVariable = new AnalysisVariable(columnName, responseFormatStr, null, pdvCall.getDataSeriesLabelForId(columnName),
                                  statistic, cm, segmentedRangeStyle);
        dataModel.setStyleByVariable(rangeVariable);
            
        
        // LINK, LINK_TARGET and TOOLTIP are attached to the data model as auxiliary variables
        // alongside the plotted columns.
        Variable[] auxVars = new Variable[3];
        auxVars[0] = new Variable("LINK");
        auxVars[1] = new Variable("LINK_TARGET");
        auxVars[2] = new Variable("TOOLTIP");
        dataModel.setAuxiliaryVariable(auxVars);
        
        PdvAxis axis = pdvCall.getResponseAxis();
        BarChart graph = new BarChart(dataModel);
        setBarGraphOptions(config, graph);
        graph.getGraphModel().setCustomOptions(GraphConstants.CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED);
        
        boolean hideAxisTickLabels = false;
        String hideAxisTicks = pdvCall.getExtendedAttribute("HIDE_AXIS_TICKS");
        // Only the exact text "true" hides tick labels; below, scaling is turned off only by the
        // exact text "false", so any other value keeps it on.
        if(hideAxisTicks != null && hideAxisTicks.equals("true")){
        	hideAxisTickLabels = true;
        }
        
        boolean scaleX = true;
        String xAxisScaling = pdvCall.getExtendedAttribute("X_AXIS_TICK_SCALING");
        if(xAxisScaling != null && xAxisScaling.equals("false")){
        	scaleX = false;
        }

    	boolean scaleY = true;
        String yAxisScaling = pdvCall.getExtendedAttribute("Y_AXIS_TICK_SCALING");
        if(yAxisScaling != null && yAxisScaling.equals("false")){
        	scaleY = false;
        }
        
        // The response axis gets the response format, while the category axis is given no format;
        // both share the same tick-label hiding flag.
        SasGraphicsUtil.setAxisAppearance(graph.getGraphModel().getResponseAxisModel(), responseFormatStr, config, scaleY, hideAxisTickLabels);
        SasGraphicsUtil.setAxisAppearance(graph.getGraphModel().getCategoryAxisModel(), 
                null, config, scaleX, hideAxisTickLabels);
        SasGraphicsUtil.setClassificationCellAppearance(graph.getGraphModel().getRowAxisModel(), config);
        SasGraphicsUtil.setClassificationCellAppearance(graph.getGraphModel().getColumnAxisModel(), config);
        SasGraphicsUtil.setFrameLineStyle(graph.getGraphModel().getFrameLineStyle());
        graph.getGraphModel().getLegendModel().setVisible(false);
        //set the bounds if available
        Double axisLowerBound = axis.getScaleLowerBound();
        if (axisLowerBound != null) {
            graph.getGraphModel().getResponseAxisModel().setMinimum(axisLowerBound);
        }
        Double axisUpperBound = axis.getScaleUpperBound();
        if (axisUpperBound != null) {
            graph.getGraphModel().getResponseAxisModel().setMaximum(axisUpperBound);
        }
        
        graph.setBackground(Color.WHITE);
        
        RepaintManager repaintManager = RepaintManager.currentManager(graph);
        // With double buffering disabled, Swing paints straight into the image's Graphics instead
        // of an intermediate buffer.
        repaintManager.setDoubleBufferingEnabled(false);
        
        BufferedImage i = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                                                
        Graphics ig = i.createGraphics();
        Rectangle b = new Rectangle(0, 0, i.getWidth(null), i.getHeight(null));
        
        graph.setAutoRepaintEnabled(false);
        // The chart is sized to the image, made displayable and prepared before paintAll, and the
        // image-map data is read only after painting.
        graph.setBounds(0,0,b.width,b.height);
        graph.addNotify();
        graph.prepareToPaint();
        graph.paintAll(ig);

        //generate image map
        ChartImageMapInfo imageMapInfo = graph.getImageMapInfo();
        // The markup is tied to the call's graph id so that it matches the image it accompanies on
        // the page.
        String imageMapMarkup = SasGraphicsUtil.makeImageMapMarkup(imageMapInfo, pdvCall.getGraphId());

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        
        SasGraphicsUtil.writeImageStream(i, byteStream);
        
        // Only the assembly of the response is inside this block; any exception here becomes an
        // ErrorResponseImpl carrying the message and its cause.
        try {            
            // Create the PdvResponse object holding the image map and the PNG bytes
            BinaryResponseImpl pdvResponse = new BinaryResponseImpl();
            pdvResponse.setImageMapMarkup(imageMapMarkup);
            pdvResponse.setContentType("image/png");
            pdvResponse.setBytes(byteStream.toByteArray());
            //the call back
            pdvResponse.setPdvResponseKey(pdvCall);

            return pdvResponse;
        }
        catch (Exception e){
            logger.debug(e);
            ErrorResponseImpl errorResponse = new ErrorResponseImpl();
            errorResponse.setErrorMessage("Error rendering image: " + e.getMessage());
            errorResponse.setSourceThrowable(e);
            return errorResponse;
        }     
    } 
  
   public boolean isCachedPdvResponseValid(PdvResponse resp)
   {
       // Every cached response is accepted as still valid, so a cached chart is reused for as long
       // as the cache holds it.
       return true;
   }
   
   public boolean isCachingAllowed() {
       return true;
   }
    
    public Object makeCacheKeyForRequest(PdvCall pdvCall) {
        // Cache hits therefore depend on how PdvCall defines equality and its hash code.
        return pdvCall;
    }

    
}
