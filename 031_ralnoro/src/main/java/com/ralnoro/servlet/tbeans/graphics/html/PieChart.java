/*
 * Renders a pie chart as HTML through a PrintWriter, pairing the inherited chart behaviour with a
 * GraphSupport helper that holds the form, the extra request parameters and the column info.
 * setDataModel keeps one model in three places: the base chart, the local field and the helper's
 * underlying model, so the model should only be changed through it. Each write draws the chart,
 * fills the column info from the model's variables when actions apply, and has the helper write
 * its own output and the client image map. It then releases the chart's resources.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.piechart.PieChartDataModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BasePieChart;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

public class PieChart extends BasePieChart implements GraphStyleKeysInterface, FormViewInterface  {
	
	private PieChartTableDataModel dataModel;
	/**
	 * Built with this chart as its owner; every form and parameter accessor below only forwards to
	 * it, so its state is the chart's state.
	 */
	private GraphSupport graphSupport = new GraphSupport( this );
	
	public PieChart()
	{
		this( null );
	}
	
	public PieChart( PieChartTableDataModel dataModel )
	{
		super();
		setDataModel( dataModel );
		
		// Forms start disabled on each new chart, including one built with a model; callers turn
		// them on with setFormEnabled.
		graphSupport.setFormEnabled(false);
	}

	public void setDataModel( PieChartTableDataModel dataModel ) {
		// The base class receives the model first, null included; a null model then also clears
		// the helper's model in the else branch.
		super.setDataModel( dataModel );
		this.dataModel = dataModel;
		if ( this.dataModel != null ) {
			graphSupport.setModel( dataModel.getModel());
		} else {
			graphSupport.setModel( null );
		}
	}
	
	public PieChartDataModel getDataModel() {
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
		// The chart id is used as the map name, set before HtmlGraphUtil writes the chart.
		setUseMap( getId() );
		HtmlGraphUtil.write(this, writer);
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

		// Cleared so info from an earlier write or model is not kept; variables are then added in
		// a fixed order (category, subgroup, response, column, row), skipping null ones.
		graphSupport.getColumnInfo().clear();	
				
		if ( dataModel.getCategoryVariable() != null )
			graphSupport.setColumnInfo(dataModel.getCategoryVariable());
		if ( dataModel.getSubgroupVariable() != null )
			graphSupport.setColumnInfo(dataModel.getSubgroupVariable());
		if ( dataModel.getResponseVariable() != null )
			graphSupport.setColumnInfo(dataModel.getResponseVariable());
		if ( dataModel.getColumnVariable() != null )
			graphSupport.setColumnInfo(dataModel.getColumnVariable());
		if ( dataModel.getRowVariable() != null )
			graphSupport.setColumnInfo(dataModel.getRowVariable());
	}

}
