/*
 * Renders a bar chart as a PNG with an image map for a dashboard call, colouring bars by
 * reference-line thresholds. getPdvResponse reads size, data series and extended attributes from
 * the PdvCall and builds a BarChartTableDataModel from the wrapped table. It then sets the
 * category, response and optional row and column group variables, styles the axes and thresholds,
 * and paints and packages the image. init supplies the config that the styling helpers read. The
 * caching hooks allow caching and treat every cached response as valid.
 */
package com.ralnoro.bi.dashboard.pdv;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.swing.table.DefaultTableModel;

public class BarWithReferenceLinesPdvHandler extends AbstractBarHandler implements PdvHandler {
	/**
	 * Used only to log failures while building the binary response.
	 */
	private static Logger logger = Logger.getLogger(BarWithReferenceLinesPdvHandler.class);
	
	public BarWithReferenceLinesPdvHandler() { }

	/**
	 * Passed to setBarGraphOptions and the axis and cell styling helpers, so it stays null until
	 * init has run.
	 */
	PdvHandlerConfig config = null; //set on init

	public void 
	init(PdvHandlerConfig config, PdvManager mgr) throws PdvHandlerInitException {
		this.config = config;
	}

	/**
	* Get the unique id for this handler.
	*/
	public String 
	getId() {
		return "BarWithReferenceLinesPdvHandler";
	}

	public PdvResponse 
	getPdvResponse(int threadSig, PdvCall pdvCall) {
		Integer heightI = pdvCall.getHeight();
		Integer widthI = pdvCall.getWidth();

		// A missing height or width falls back to 250 pixels each.
		int h = (heightI != null) ? heightI.intValue() : 250;
		int w = (widthI != null) ? widthI.intValue() : 250;

		List ranges = pdvCall.getRanges();
		
		int numDataSeries = pdvCall.getNumDataSeries();

		//using generic table model wrapper in order to properly support labelIDs.
		//validate model, truncating the series count to 2
		numDataSeries = (numDataSeries > 2) ? 2 : numDataSeries;
		// For example, 3 series become 2; a count of zero or less returns a localized error
		// response before the table is touched.
		if(numDataSeries <= 0) {
			ErrorResponseImpl errorResp = new ErrorResponseImpl();
			String emsg = RB.getString("PdvHandlerConfigs.no_data_series_to_render.txt", pdvCall.getLocale());
			errorResp.setErrorMessage(emsg);
			return (PdvResponse)errorResp;
		}
		
		// The wrapper turns the call's data into a table model and maps roles to columns; if the
		// matrix is too large for a w by h image, the validation error is returned at once.
		TableModelWrapper modelWrapper = new TableModelWrapper(pdvCall, true, false);
		ErrorResponseImpl errResponse = SasGraphicsUtil.validateMatrixSize(modelWrapper, w,h);
		if(errResponse!=null){
			return errResponse;
		}
		DefaultTableModel tableModel = modelWrapper.getTableModel();
		
		// Create the data model
		BarChartTableDataModel dataModel = new BarChartTableDataModel(tableModel);

		String category = modelWrapper.getColumnForRole("CATEGORY");

		// Get the axis format for the category axis
		String categoryFormatStr = pdvCall.getAxisFormat("CATEGORY_AXIS"); 

		// Process Category Axis if one is specified
		if (category != null) {

			String categoryLabel = pdvCall.getExtendedAttribute("X_AXIS_LABEL");
			// The attribute counts as absent when it is null, empty or the literal text "null"; in
			// that case the data series label of the category column is used.
			if(categoryLabel == null || categoryLabel.equals("") ||  categoryLabel.equals("null")){
				categoryLabel = pdvCall.getDataSeriesLabelForId(category);
			}
			
			// Get the format if one is not set outside the data set
			boolean useLabelMapping = false;
			// Label mapping is only considered when no category axis format was supplied; with an
			// explicit axis format, the category column itself is used with that format.
			if (categoryFormatStr == null || categoryFormatStr.equals("")) {
				categoryFormatStr = pdvCall.getPropertyFormat(category);
				// Check for a label Id response
				String categoryLabelMapping = pdvCall.getLabelIdForDataSeriesId(category);
				if ( categoryLabelMapping != null && !categoryLabelMapping.equals("") ) {
					useLabelMapping = true;
				} 
			}
			
			categoryFormatStr = SasGraphicsUtil.validateFormatString(categoryFormatStr);
			
			if ( useLabelMapping ) {
				// With a label mapping, the category variable points at the label column and
				// carries no format, so the labels appear as they are.
				String categoryLabelId = modelWrapper.getMetaNameForCategoryLabel();
				dataModel.setCategoryVariable(new ClassificationVariable(categoryLabelId, (String) null, (String) null, categoryLabel, 10400));
			} else {
				dataModel.setCategoryVariable(new ClassificationVariable(category, categoryFormatStr, (String) null	, categoryLabel, 10400));
			}
		} else {
			// No category defined, use first column in table 
			String categoryVariableName = modelWrapper.getMetaNameForName(0);
			dataModel.setCategoryVariable(new ClassificationVariable(categoryVariableName));
		}
		
		/**
		 * Get the unique identifier of the measure
		 * 
		 */
		int statistic = 10501;
		String measureColumn = modelWrapper.getColumnForRole("VALUE");
		String columnLabel = pdvCall.getExtendedAttribute("Y_AXIS_LABEL");
		// Same fallback as the category label: null, empty or "null" fall back to the measure's
		// data series label.
		if(columnLabel == null || columnLabel.equals("") ||  columnLabel.equals("null")){
			columnLabel = pdvCall.getDataSeriesLabelForId(measureColumn);
		}
		
		// Look up the response axis format
		String responseFormatStr = pdvCall.getAxisFormat("RESPONSE_AXIS");
	
		// Get the format if one is not set outside the data set
		if(responseFormatStr == null || responseFormatStr.equals("") ) {
			// The axis format is tried first, then the measure's property format; the validated
			// result serves as both the response variable format and the response axis format.
			responseFormatStr = pdvCall.getPropertyFormat(measureColumn);		
		}
		
		responseFormatStr = SasGraphicsUtil.validateFormatString(responseFormatStr);
		dataModel.setResponseVariable(new AnalysisVariable(measureColumn, responseFormatStr, (String) null, columnLabel, statistic, null, (String) null));
		
		// Get the axis information from the call to determine any additional options for the bar chart
		PdvAxis axis = pdvCall.getResponseAxis();

		BarChart graph = new BarChart(dataModel);
		
		// Set the default formatting supported by all bar chart graphs
		setBarGraphOptions(config,graph);
		
		// Tick label hiding applies to both axes and only on the exact value "true"; scaling is on
		// by default, and only the exact value "false" turns it off for its axis.
		boolean hideAxisTickLabels = false;
		String hideAxisTicks = pdvCall.getExtendedAttribute("HIDE_AXIS_TICKS");
		if ( hideAxisTicks != null && hideAxisTicks.equals("true") ) {
			hideAxisTickLabels = true;
		}
		boolean scaleX = true;
		String xAxisScaling = pdvCall.getExtendedAttribute("X_AXIS_TICK_SCALING");
		if ( xAxisScaling != null && xAxisScaling.equals("false") ) {
			scaleX = false;
		}
		
		boolean scaleY = true;
		String yAxisScaling = pdvCall.getExtendedAttribute("Y_AXIS_TICK_SCALING");
		if ( yAxisScaling != null && yAxisScaling.equals("false") ) {
			scaleY = false;
		}
		
		SasGraphicsUtil.setAxisAppearance(graph.getGraphModel().getResponseAxisModel(), responseFormatStr, config, scaleY, hideAxisTickLabels);
		SasGraphicsUtil.setAxisAppearance(graph.getGraphModel().getCategoryAxisModel(), null, config, scaleX, hideAxisTickLabels);
		SasGraphicsUtil.setClassificationCellAppearance(graph.getGraphModel().getRowAxisModel(), config);
		SasGraphicsUtil.setClassificationCellAppearance(graph.getGraphModel().getColumnAxisModel(), config);
		SasGraphicsUtil.setFrameLineStyle(graph.getGraphModel().getFrameLineStyle());
		
		// Hide Legend
		graph.getGraphModel().getLegendModel().setVisible(false);
		
		FillStyle[] fillStyle = new FillStyle[1];
		// A single light gray fill is the base style for every bar.
		fillStyle[0] =	new FillStyle( new Color(215,215,215)) ;
		graph.getGraphModel().getDataElementStyles().setFillStyles(fillStyle);
		
		boolean hideReferenceLines = false;
		String hideLines = pdvCall.getExtendedAttribute("HIDE_REFERENCE_LINES");
		if ( hideLines != null && hideLines.equals("true") ) {
			hideReferenceLines = true;
		}

		// HIDE_REFERENCE_LINES only stops the lines from being drawn; the thresholds and their
		// fills below are still derived from the lines.
		ReferenceLineModel lineModels[] = SasGraphicsUtil.makeReferenceLineModels(ranges);
		if ( lineModels != null && lineModels.length > 0 ) {
			AxisModel axisModel = graph.getGraphModel().getResponseAxisModel(); 
			
			if(!hideReferenceLines){
				axisModel.setReferenceLineModels(lineModels);
			}

			// The first line sets the lower threshold and its colour. For example, lines at 50 and
			// 80 give a lower threshold of 50 and an upper threshold of 80, each filled with its
			// own line's colour.
			if ( lineModels[0] != null ) {
				Color c = lineModels[0].getLineStyle().getColor();
				double pos = lineModels[0].getPosition();
				graph.getGraphModel().getDataElementStyles().setLowerThresholdFillStyle(new FillStyle(c));
				graph.getGraphModel().setResponseAxisLowerThreshold(pos);
			}
			
			// When more than one is present, also set the upper threshold and have the rendered fill automatically computed
			if ( lineModels.length > 1 && lineModels[lineModels.length-1] != null) {
				Color c = lineModels[lineModels.length-1].getLineStyle().getColor();
				double pos = lineModels[lineModels.length-1].getPosition();
				graph.getGraphModel().getDataElementStyles().setUpperThresholdFillStyle(new FillStyle(c));
				graph.getGraphModel().setResponseAxisUpperThreshold(pos);	
			
				// Set the axis limits in case they were set manually
				Double axisLowerBound = axis.getScaleLowerBound();
				if ( axisLowerBound != null ) {
					graph.getGraphModel().getResponseAxisModel().setMinimum(axisLowerBound);
				}
				Double axisUpperBound = axis.getScaleUpperBound();
				if ( axisUpperBound != null ) {
					graph.getGraphModel().getResponseAxisModel().setMaximum(axisUpperBound);
				}		
			} else if ( lineModels.length == 1) {
				Color c = lineModels[0].getLineStyle().getColor();
				double pos = lineModels[0].getPosition();
				graph.getGraphModel().getDataElementStyles().setUpperThresholdFillStyle(new FillStyle(c));
				graph.getGraphModel().setResponseAxisUpperThreshold(pos);	
			}
		}
		
		// indicate that dashboard margins should be used....
		graph.getGraphModel().setCustomOptions(GraphConstants.CUSTOM_OPTION_DASHBOARD_MARGIN_ENABLED);

		String columnGroupBy = modelWrapper.getColumnGroupBy();
		// The label is looked up before the null check. A group-by column that matches the measure
		// or the category reuses that already validated format; otherwise its own property format
		// is validated.
		String columnGroupByLabel = pdvCall.getDataSeriesLabelForId(columnGroupBy);
		if ( columnGroupBy != null ) {
			String columnGroupByFormat = null;
			// Handle cell format with simple compares
			if ( columnGroupBy.equals(measureColumn) ) {
				columnGroupByFormat = responseFormatStr;
			}
			if ( columnGroupBy.equals(category) ) {
				columnGroupByFormat = categoryFormatStr;
			}
			if ( columnGroupByFormat == null ) {
				columnGroupByFormat = pdvCall.getPropertyFormat(columnGroupBy);		 
				columnGroupByFormat = SasGraphicsUtil.validateFormatString(columnGroupByFormat);
			}
			
			dataModel.setColumnVariable(new ClassificationVariable(columnGroupBy, columnGroupByFormat,  null, columnGroupByLabel, 10400));
		}
		
		String rowGroupBy = modelWrapper.getRowGroupBy();
		String rowGroupByLabel = pdvCall.getDataSeriesLabelForId(rowGroupBy); 
		if ( rowGroupBy != null ) {
			String rowGroupByFormat = null;
			// Handle cell format with simple compares
			if ( rowGroupBy.equals(category) ) {
				rowGroupByFormat = categoryFormatStr;
			}
			if ( rowGroupBy.equals(measureColumn) ) {
				rowGroupByFormat = responseFormatStr;
			}
			if ( rowGroupByFormat == null ) {
				rowGroupByFormat = pdvCall.getPropertyFormat(rowGroupBy);
				rowGroupByFormat = SasGraphicsUtil.validateFormatString(rowGroupByFormat);
			}
			dataModel.setRowVariable(new ClassificationVariable(rowGroupBy, rowGroupByFormat, null, rowGroupByLabel, 10400));
		}
		
		LineStyle frameLineStyle = graph.getGraphModel().getFrameLineStyle();
		frameLineStyle.setColor(Color.GRAY);
		graph.setBackground(Color.WHITE);
		
		Variable[] auxVars = new Variable[3];
		auxVars[0] = new Variable("LINK");
		auxVars[1] = new Variable("LINK_TARGET");
		auxVars[2] = new Variable("TOOLTIP");
		
		dataModel.setAuxiliaryVariable(auxVars);
		
		BufferedImage image = SasGraphicsUtil.paintGraph(graph, w, h);
		// The image map is read from the graph after painting at w by h, and its markup is tied to
		// the call's graph id.
		ChartImageMapInfo imageMapInfo = graph.getImageMapInfo();
		
		String imageMapMarkup = SasGraphicsUtil.makeImageMapMarkup(imageMapInfo, pdvCall.getGraphId());

		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		// The image is written before the try, so the error fallback covers only the building of
		// the response; it logs at debug level and returns the message and the throwable.
		SasGraphicsUtil.writeImageStream(image, byteStream);
		try {
			BinaryResponseImpl pdvResponse = new BinaryResponseImpl();
			pdvResponse.setContentType("image/png");
			pdvResponse.setBytes(byteStream.toByteArray());
			pdvResponse.setPdvResponseKey(pdvCall);
			pdvResponse.setImageMapMarkup(imageMapMarkup);
			return pdvResponse;
		} catch(Exception e) {
			logger.debug(e);
			ErrorResponseImpl errorResponse = new ErrorResponseImpl();
			errorResponse.setErrorMessage("Error rendering image: " + e.getMessage());
			errorResponse.setSourceThrowable(e);
			return errorResponse;
		}
	}

	public boolean 
	isCachedPdvResponseValid(PdvResponse resp) {
		// This handler never invalidates a cached response, so a cached chart is reused for as
		// long as the cache keeps it.
		return true; //always valid
	}
	
	public boolean isCachingAllowed() {
		return true;
	}

	public Object 
	makeCacheKeyForRequest(PdvCall pdvCall) {
		// The call itself serves as the cache key
		return pdvCall;
	}

}
