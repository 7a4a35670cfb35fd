package com.ralnoro.bi.dashboard.pdv;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.graphics.components.ClassificationCellStyle;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

public class ScatterPlotPdvHandler implements PdvHandler {
	private static Logger logger = Logger.getLogger(ScatterPlotPdvHandler.class);	
	PdvHandlerConfig config = null;	

	public void init(PdvHandlerConfig config, PdvManager mgr) throws PdvHandlerInitException {
		this.config = config;
	}
	
	public String getId() {
		return "ScatterPlotPdvHandler";
	}
	
	public boolean isCachedPdvResponseValid(PdvResponse resp) {
		return true;
	}

	public boolean isCachingAllowed() {
		return true;
	}

	public Object makeCacheKeyForRequest(PdvCall pdvCall) {
		return pdvCall;
	}

	public PdvResponse getPdvResponse(int threadSig,PdvCall pdvCall) {
		// Retrieve paint dimensions.
		Integer heightI=pdvCall.getHeight();
		Integer widthI=pdvCall.getWidth();
		// Falls back to 250 x 250 when the call leaves either dimension unset.
		int h=heightI!=null?heightI:250;
		int w=widthI!=null?widthI: 250;

		// Retrieve range information from pdv call
		List rangesList = pdvCall.getRangesList(); 
		// Only the first ranges list is read, and it supplies the x ranges. An empty rangesList
		// throws an IndexOutOfBoundsException.
		List xRanges = (List) rangesList.get(0);

		// The bounds and index arrays have one more slot than there are ranges, because n ranges
		// are delimited by n+1 bounds. Each color array slot is per range.
		double[] xRangeBoundsList = new double[xRanges.size()+1];
		Color[] xColorList = new Color[xRanges.size()];
		double[] xRangeIndexes = new double[xRanges.size()+1];
		SasGraphicsUtil.loadRangeInfo(xRanges, xRangeBoundsList, xColorList, xRangeIndexes);

		int numDataSeries=pdvCall.getNumDataSeries();
		// Caps the series count at 2 whatever the descriptor asks for. Zero or a negative count
		// falls through to the error response below.
		numDataSeries=numDataSeries>2?2:numDataSeries; // Enforce data series limit set by handler, regardless of
		// what is defined in descriptor
		if (numDataSeries<=0) {
			ErrorResponseImpl errResponse = new ErrorResponseImpl();
			String emsg= RB.getString("PdvHandlerConfigs.no_data_series_to_render.txt",pdvCall.getLocale());
			errResponse.setErrorMessage(emsg);
			return errResponse;
		} 

		// Retrieve data passed in by PdvCall and use TableModelWrapper to normalize it (vs. simply
		// returning matrix matching data series layout)
		TableModelWrapper modelWrapper = new TableModelWrapper(pdvCall,true,false);
		DefaultTableModel tableModel = modelWrapper.getTableModel();

		// Checks the normalized matrix against the paint size before any plot object is built. A
		// non-null result is returned to the caller as it stands.
		ErrorResponseImpl errResponse = SasGraphicsUtil.validateMatrixSize(modelWrapper,w,h);
		if (errResponse != null) {
			return errResponse;
		}

		ScatterPlotTableDataModel plotTableModel = new ScatterPlotTableDataModel(tableModel);

		// Set X axis variable
		int xColIndex = modelWrapper.getColumnIndexForRole("X_VALUE");
		String xId = modelWrapper.getColumnForRole("X_VALUE");
		String xLabel = pdvCall.getExtendedAttribute("X_AXIS_LABEL");
		// The literal text "null" counts as an unset label, the same as null or empty, so the data
		// series label is used instead.
		if (xLabel==null || xLabel.equals("") || xLabel.equals("null")){
			xLabel = pdvCall.getDataSeriesLabelForId(xId);
		}
		plotTableModel.setXVariable(new PlotVariable(xColIndex,null,null,xLabel));

		// Set Y axis variable
		int yColIndex = modelWrapper.getColumnIndexForRole("Y_VALUE");
		String yId = modelWrapper.getColumnForRole("Y_VALUE");
		String yLabel = pdvCall.getExtendedAttribute("Y_AXIS_LABEL");
		if (yLabel==null || yLabel.equals("") || yLabel.equals("null")){
			yLabel = pdvCall.getDataSeriesLabelForId(yId);
		}
		plotTableModel.setYVariable(new PlotVariable(yColIndex,null,null,yLabel));

		//need to format XY values from table column properties
		String xFormatStr = pdvCall.getAxisFormat("X_AXIS");
		// An explicit axis format takes precedence. Only when it is null or empty does the format
		// come from the column's property.
		if (xFormatStr == null || xFormatStr.equals("")){
			xFormatStr = pdvCall.getPropertyFormat(xId);
		}
		xFormatStr = SasGraphicsUtil.validateFormatString(xFormatStr);
		String yFormatStr = pdvCall.getAxisFormat("Y_AXIS");
		if (yFormatStr == null || yFormatStr.equals("")){
			yFormatStr = pdvCall.getPropertyFormat(yId);
		}
		yFormatStr = SasGraphicsUtil.validateFormatString(yFormatStr);

		int pointLabelColIndex = modelWrapper.getColumnIndexForRole("CATEGORY");

		/* 
		 * The CATEGORY (point_label) role supplies the labels drawn above each marker.
		 * Without it, the first column of the model wrapper is used for the labels.
		 */
		if (pointLabelColIndex != -1){
			String pointLabelId = modelWrapper.getColumnForRole("CATEGORY");
			String pointLabelLabel = pdvCall.getDataSeriesLabelForId(pointLabelId);
			String pointLabelFormat = null;
			
			String categoryLabelMapping = pdvCall.getLabelIdForDataSeriesId(pointLabelId);
			
			// With a label mapping, the labels come from the wrapper's category label column and
			// pointLabelFormat stays null.
			if(categoryLabelMapping != null && !categoryLabelMapping.equals("")){
				//a label mapping exists, so use the category label column from the model wrapper, with no format
				pointLabelId = modelWrapper.getMetaNameForCategoryLabel();
			}else{
				//only inherit format if the category data is the same as one of the other values
				if (pointLabelId.equals(xId)) pointLabelFormat = xFormatStr;
				if (pointLabelId.equals(yId)) pointLabelFormat = yFormatStr;
	
				//no format provided yet, so attempt to pull it from the datamap
				if (pointLabelFormat == null){
					pointLabelFormat = pdvCall.getPropertyFormat(pointLabelId);
					pointLabelFormat = SasGraphicsUtil.validateFormatString(pointLabelFormat);
				}
			}
			plotTableModel.setTopMarkerLabelVariable(new Variable(pointLabelId,pointLabelFormat, (String) null, pointLabelLabel));
		}else{
			plotTableModel.setTopMarkerLabelVariable(new Variable(modelWrapper.getMetaNameForName(0)));
		}

		String columnGroupBy = modelWrapper.getColumnGroupBy();
		if (columnGroupBy != null) {
			String columnGroupByLabel = pdvCall.getDataSeriesLabelForId(columnGroupBy);
			String columnGroupByFormat = null;

			//only inherit format if the column group data is the same as one of the other values
			if (columnGroupBy.equals(yId)) columnGroupByFormat=yFormatStr;
			if (columnGroupBy.equals(xId)) columnGroupByFormat=xFormatStr;

			//no format provided yet, so attempt to pull it from the datamap
			if (columnGroupByFormat == null){
				columnGroupByFormat = pdvCall.getPropertyFormat(columnGroupBy);
				columnGroupByFormat = SasGraphicsUtil.validateFormatString(columnGroupByFormat);
			}
			plotTableModel.setColumnVariable(new ClassificationVariable(columnGroupBy,columnGroupByFormat,null,columnGroupByLabel,10400));
		}

		String rowGroupBy = modelWrapper.getRowGroupBy();
		if (rowGroupBy != null) {
			String rowGroupByLabel = pdvCall.getDataSeriesLabelForId(rowGroupBy);
			String rowGroupByFormat = null;

			//only inherit format if the row group data is the same as one of the other values
			if (rowGroupBy.equals(xId)) rowGroupByFormat=xFormatStr;
			if (rowGroupBy.equals(yId)) rowGroupByFormat=yFormatStr;

			//no format provided yet, so attempt to pull it from the datamap
			if (rowGroupByFormat == null){
				rowGroupByFormat = pdvCall.getPropertyFormat(rowGroupBy);
				rowGroupByFormat = SasGraphicsUtil.validateFormatString(rowGroupByFormat);
			}
			plotTableModel.setRowVariable(new ClassificationVariable(rowGroupBy,rowGroupByFormat,null,rowGroupByLabel,10400));
		}

		// group the markers by their classification code
		plotTableModel.setGroupVariable(new ClassificationVariable("CLASS_CODE"));

		// create plot  using data provided and range/color info provided.
		ScatterPlot graph = new ScatterPlot(plotTableModel);

		// color and text properties for all axes use uniform rather than unique value.
		graph.getGraphModel().setUniformEnabled(true);
		graph.getGraphModel().setCustomOptions(GraphConstants.CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED);
		
		boolean hideAxisTickLabels =false;
		String hideAxisTicks=pdvCall.getExtendedAttribute("HIDE_AXIS_TICKS");
		// Only the exact lowercase string "true" hides the tick labels, and only on the X axis.
		// The Y axis call below does not pass this flag.
		if (hideAxisTicks!=null && hideAxisTicks.equals("true")) {
			hideAxisTickLabels=true;
		}
		boolean scaleX = true;
		String xAxisScaling= pdvCall.getExtendedAttribute("X_AXIS_TICK_SCALING");
		// Scaling stays on unless the attribute is exactly "false". Any other value, or a missing
		// attribute, keeps it on.
		if(xAxisScaling!=null && xAxisScaling.equals("false")){
			scaleX = false;
		}
		
		boolean scaleY = true;
		String yAxisScaling= pdvCall.getExtendedAttribute("Y_AXIS_TICK_SCALING");
		if(yAxisScaling!=null && yAxisScaling.equals("false")){
			scaleY = false;
		}
		SasGraphicsUtil.setAxisAppearance(graph.getGraphModel().getXAxisModel(),xFormatStr,config,scaleX,hideAxisTickLabels); 
		SasGraphicsUtil.setAxisAppearance(graph.getGraphModel().getYAxisModel(),yFormatStr,config,scaleY); 
		SasGraphicsUtil.setClassificationCellAppearance(graph.getGraphModel().getRowAxisModel(),config);
		SasGraphicsUtil.setClassificationCellAppearance(graph.getGraphModel().getColumnAxisModel(),config);
		SasGraphicsUtil.setFrameLineStyle(graph.getGraphModel().getFrameLineStyle());

		//generate marker styles based on range info.
		MarkerStyle rangeMarkerStyles[] = makeMarkerStyles(pdvCall, xRanges);

		/* Only keep the marker styles of ranges that at least one data point of the first data series falls into. */ 
		ArrayList _tmpMarkerStyles=new ArrayList();
		ArrayList dataSeries=null;
		PdvDataSeries ds = pdvCall.getDataSeries(0);
		if (ds!=null) {
			dataSeries = ds.getDataSeries();
		}
	
		// Keeps a range's style only if some point of data series 0 has that range index, and
		// compacts the survivors in order. With 4 ranges and points only in ranges 1 and 3,
		// markerStyles holds styles 1 and 3 at positions 0 and 1. When there are no ranges, the
		// single default style is kept only if some point has range index 0.
		for(int r=0; r < rangeMarkerStyles.length; r++) {
			boolean isValidRange = false;
			for(int i=0; dataSeries!=null && i<dataSeries.size(); i++) {
				PdvClassifiedDataProperty prop = (PdvClassifiedDataProperty)dataSeries.get(i);
				// A null range index on a non-null property throws a NullPointerException here.
				// Points whose index falls outside 0..rangeMarkerStyles.length-1 never keep any
				// style.
				if (prop!=null && r==prop.getRangeIndex().intValue()) 
					isValidRange = true;
			}
			// A null entry from makeMarkerStyles can be added here when a point references a null
			// range, so markerStyles may contain nulls.
			if (isValidRange)
				_tmpMarkerStyles.add(rangeMarkerStyles[r]);
		}
		MarkerStyle[] markerStyles = new MarkerStyle[_tmpMarkerStyles.size()];
		for (int k=0; k<_tmpMarkerStyles.size(); k++) {
			markerStyles[k] = (MarkerStyle)_tmpMarkerStyles.get(k);
		}
		graph.getGraphModel().getDataElementStyles().setMarkerStyles(markerStyles);
				
		LineStyle frameLineStyle = graph.getGraphModel().getFrameLineStyle(); 
		frameLineStyle.setColor(Color.LIGHT_GRAY);
		
		ClassificationCellStyle colCellStyle = graph.getGraphModel().getColumnAxisModel().getValueCellStyle();
		colCellStyle.setBackgroundColors(new Color[] { Color.WHITE });

		Variable[] auxVars = new Variable[3];
		auxVars[0] = new Variable("LINK");
		auxVars[1] = new Variable("LINK_TARGET");
		auxVars[2] = new Variable("TOOLTIP");
		// These auxiliary column names feed the link, target and tooltip data used when building
		// the image map.
		plotTableModel.setAuxiliaryVariable(auxVars);
		
		// hide the color legend.
		graph.getGraphModel().getColorLegendModel().setVisible(false);
		// This repeats the custom option already set after the graph was created.
		graph.getGraphModel().setCustomOptions(GraphConstants.CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED);
		graph.setBackground(Color.WHITE);
		
		Font font = graph.getGraphModel().getTopMarkerLabelTextStyle().getFont();
		font = SasGraphicsUtil.getDefaultFont(config, font);
		graph.getGraphModel().getTopMarkerLabelTextStyle().setFont(font);

		boolean showLabels = true;
		String showLabelsStr = pdvCall.getExtendedAttribute("SHOW_LABELS");
		// Labels stay visible unless the attribute is exactly "false".
		if (showLabelsStr != null && showLabelsStr.equals("false")) 
			showLabels=false;
		graph.getGraphModel().getTopMarkerLabelTextStyle().setVisible(showLabels);
		
		// paint graph
		BufferedImage i = SasGraphicsUtil.paintGraph(graph,w,h);

		// generate image map markup.
		PlotImageMapInfo imageMapInfo = graph.getImageMapInfo();		
		String imageMapMarkup = SasGraphicsUtil.makeImageMapMarkup(imageMapInfo,pdvCall.getGraphId());

		// send image map markup and embedded image data.
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		SasGraphicsUtil.writeImageStream(i,byteStream);
		// Only the response building is guarded here. A failure in painting or in writing the
		// image stream above is not turned into an error response.
		try {
			BinaryResponseImpl pdvResponse = new BinaryResponseImpl();
			pdvResponse.setContentType("image/png");
			pdvResponse.setImageMapMarkup(imageMapMarkup);
			pdvResponse.setBytes(byteStream.toByteArray());
			// The call object serves as the response key, just as it serves as the cache key in
			// makeCacheKeyForRequest.
			pdvResponse.setPdvResponseKey(pdvCall);
			return pdvResponse;
		} catch (Exception e) {
			logger.debug(e);
			ErrorResponseImpl errorResponse = new ErrorResponseImpl();
			errorResponse.setErrorMessage("Error rendering image: "+e.getMessage());
			errorResponse.setSourceThrowable(e);
			return errorResponse;
		}
	}
	
	/**
	 * Creates the marker styles for the given ranges.
	 */
	private MarkerStyle[] makeMarkerStyles(PdvCall pdvCall, List rangeList ) {
		
		// Null or empty ranges yield a single default style so that the graph always has at least
		// one marker.
		if (rangeList == null || rangeList.size() == 0)
		{
			//create a default marker style if none are defined
			MarkerStyle[] markerStyles = new MarkerStyle[1];
			markerStyles[0] = new MarkerStyle(16);
			return markerStyles;
		}

		MarkerStyle[] markerStyles = new MarkerStyle[rangeList.size()];

		for(int i = 0; i < markerStyles.length; i++) {
			PdvRange range = (PdvRange) rangeList.get(i);
			
			// A null range leaves a null slot at its index, so array positions stay aligned with
			// the range indexes.
			if(range != null) {
				//The classification code is used to differeniate markers... ie: abovetarget
				String code = range.getClassificationCode();
				MarkerStyle markerStyle = null;
					
				// The classification codes are compared without regard to case. Any code other
				// than the three known ones, including null, gets the fallback marker style.
				if("belowtarget".equalsIgnoreCase(code)) {
					markerStyle = new MarkerStyle(21);
				
				} else if ("ontarget".equalsIgnoreCase(code)) {
					markerStyle = new MarkerStyle(16);	
				
				} else if ("abovetarget".equalsIgnoreCase(code)) {
					markerStyle = new MarkerStyle(18);	
				} else {
					markerStyle = new MarkerStyle(19);	
				} 

				/* If specific colors are defined for given ranges utilize these colors. */
				String colorStr = range.getColor();
				Color c = SasGraphicsUtil.hexToColor(colorStr);
				// When hexToColor returns null, the marker keeps its default color.
				if (c!=null) {
					markerStyle.setColor(c);
				}
				
				markerStyles[i] = markerStyle;	
			}
        }
		
		return markerStyles;
	}

	
}
