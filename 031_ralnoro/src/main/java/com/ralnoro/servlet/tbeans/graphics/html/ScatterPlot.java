/*
 * Renders a scatter plot as HTML through a PrintWriter, pairing the inherited plot behaviour with
 * a GraphSupport helper that holds the form, the extra parameters and the column info.
 * setDataModel keeps the base plot, the local field and the helper's underlying model in step, and
 * a null model clears the helper's model as well. Each write names the image map after the plot's
 * name, draws the plot, fills the column info from the model's variables when actions apply, then
 * has the helper write its output and the client image map before resources are released.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.scatterplot.ScatterPlotDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseScatterPlot;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

public class ScatterPlot extends BaseScatterPlot implements GraphStyleKeysInterface, FormViewInterface  {
	private ScatterPlotTableDataModel dataModel;
	/**
	 * Owned by this plot; every form and parameter accessor below forwards to it, so its state is
	 * the plot's state.
	 */
	private GraphSupport graphSupport = new GraphSupport( this );
	
	public ScatterPlot() {
		this(null);
	}
	
	public ScatterPlot( ScatterPlotTableDataModel dataModel ) {
		super();
		setDataModel( dataModel );
		// Forms start disabled on each new plot, even when a model is given.
		graphSupport.setFormEnabled(false);
	}
	
	public void setDataModel( ScatterPlotTableDataModel dataModel ) {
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
	
	public ScatterPlotDataModel getDataModel() {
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
		// The map name is taken from getName here, not from getId, and set before the plot is
		// written.
		setUseMap( getName() );
		HtmlGraphUtil.write(this, writer);
		// Filled after the plot markup and before the helper output that follows.
		setColumnInfo();
		
		graphSupport.write(writer);
		graphSupport.writeClientMap(writer,getImageMapInfo());
		
		// Runs last, after the image map info has been read for the client map.
		cleanUpResources();
	}
	
	private void setColumnInfo() {

		// If all actions are not visible or action provider is null or dataModel is null, return.
		if ( !isAllActionsVisible() || this.getActionProvider() == null || getDataModel() == null )
			return;

		// Cleared so column info from an earlier write or model is not kept; variables are then
		// added in order X, group, Y, column, Y2, row, skipping null ones.
		graphSupport.getColumnInfo().clear();
		
		if ( dataModel.getXVariable() != null )
			graphSupport.setColumnInfo(dataModel.getXVariable());
		if ( dataModel.getGroupVariable() != null )
			graphSupport.setColumnInfo(dataModel.getGroupVariable());
		if ( dataModel.getYVariable() != null )
			graphSupport.setColumnInfo(dataModel.getYVariable());
		if ( dataModel.getColumnVariable() != null )
			graphSupport.setColumnInfo(dataModel.getColumnVariable());
		if ( dataModel.getY2Variable() != null )
			graphSupport.setColumnInfo(dataModel.getY2Variable());
		if ( dataModel.getRowVariable() != null )
			graphSupport.setColumnInfo(dataModel.getRowVariable());
	}

}
