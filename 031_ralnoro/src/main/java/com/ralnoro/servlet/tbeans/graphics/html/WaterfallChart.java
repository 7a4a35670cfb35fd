/*
 * Renders a waterfall chart as HTML through a PrintWriter, pairing the inherited chart behaviour
 * with a GraphSupport helper that holds the form, the extra parameters and the column info.
 * setDataModel keeps the base chart, the local field and the helper's underlying model in step.
 * Each write names the image map after the chart id, draws the chart, fills the column info from
 * the model's variables when actions apply, then has the helper write its output and the client
 * image map before the chart's resources are released.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.waterfallchart.WaterfallChartDataModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartTableDataModel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseWaterfallChart;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

public class WaterfallChart extends BaseWaterfallChart implements GraphStyleKeysInterface, FormViewInterface  {
											

	private WaterfallChartTableDataModel dataModel;

	/**
	 * Owned by this chart; every form and parameter accessor below forwards to it.
	 */
	private GraphSupport graphSupport = new GraphSupport( this );

	public WaterfallChart() {
		this( null );
	}

	public WaterfallChart( WaterfallChartTableDataModel dataModel ) {
		super();
		setDataModel( dataModel );
		// Forms start disabled on each new chart, even when a model is given.
		graphSupport.setFormEnabled(false);
	}

	public void setDataModel( WaterfallChartTableDataModel dataModel ) {
		// The base class receives the model first, null included; the else branch then clears the
		// helper's model too.
		super.setDataModel( dataModel );
		this.dataModel = dataModel;
		if ( this.dataModel != null ) {
			graphSupport.setModel(dataModel.getModel());
		} else {
			graphSupport.setModel(null);
		}

	}

	public WaterfallChartDataModel getDataModel() {
		return this.dataModel;
	}

	public Form getDefaultFormObject() {
		return graphSupport.getDefaultFormObject();
	}

	public Form getFormObject() {
		return graphSupport.getFormObject();
	}

	public void setFormObject( Form formObject ) {
		graphSupport.setFormObject(formObject);
	}

	public HashMap getAdditionalParameters() {
		return graphSupport.getAdditionalParameters();
	}

	public void setAdditionalParameters( HashMap parameters ) {
		graphSupport.setAdditionalParameters(parameters);
	}

	public void setAdditionalParameter( String name, String value ) {
		graphSupport.setAdditionalParameter(name,value);
	}

	public boolean isFormEnabled() {
		return graphSupport.isFormEnabled();
	}

	public void setFormEnabled(boolean formEnabled) {
		graphSupport.setFormEnabled(formEnabled);
	}

	public void write(PrintWriter writer) throws IOException
	{
		// The chart id becomes the map name, set before HtmlGraphUtil writes the chart.
		setUseMap( getId() );
		HtmlGraphUtil.write(this, writer);
		// Filled after the chart markup and before the helper output that follows.
		setColumnInfo();
		
		graphSupport.write(writer);
		graphSupport.writeClientMap(writer,getImageMapInfo());

		// Runs last, after getImageMapInfo has been read for the client map.
		cleanUpResources();
	}

	private void setColumnInfo() {

		// If all actions are not visible or action provider is null or dataModel is null, return.
		if ( !isAllActionsVisible() || this.getActionProvider() == null || getDataModel() == null )
			return;

		// Cleared so column info from an earlier write or model is not kept; variables are then
		// added in order category, response, column, row, skipping null ones.
		graphSupport.getColumnInfo().clear();	
				
		if ( dataModel.getCategoryVariable() != null )
			graphSupport.setColumnInfo(dataModel.getCategoryVariable());
		if ( dataModel.getResponseVariable() != null )
			graphSupport.setColumnInfo(dataModel.getResponseVariable());
		if ( dataModel.getColumnVariable() != null )
			graphSupport.setColumnInfo(dataModel.getColumnVariable());
		if ( dataModel.getRowVariable() != null )
			graphSupport.setColumnInfo(dataModel.getRowVariable());
	}

}
