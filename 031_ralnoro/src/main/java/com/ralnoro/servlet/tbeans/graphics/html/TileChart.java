/*
 * Renders a tile chart as HTML, with a GraphSupport helper that holds the form settings and extra
 * parameters the FormViewInterface methods forward to. setDataModel keeps the base chart, the
 * local field and the helper's model in step, and a null model clears all three. write only hands
 * the chart to HtmlGraphUtil and then frees its resources; no image map, column info or helper
 * output is written.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.tilechart.TileChartDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseTileChart;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

public class TileChart extends BaseTileChart implements GraphStyleKeysInterface, FormViewInterface  {

	
	private TileChartTableDataModel dataModel;
	/**
	 * Owned by this chart; every form and parameter accessor delegates here.
	 */
	private GraphSupport graphSupport = new GraphSupport( this );
	
	public TileChart()
	{
		this( null );
	}
	
	public TileChart( TileChartTableDataModel dataModel )
	{
		super();
		setDataModel( dataModel );
		
		// Forms start disabled on each new chart; setFormEnabled turns them on.
		graphSupport.setFormEnabled(false);
	}
	
	public void setDataModel( TileChartTableDataModel dataModel ) {
		// Base chart first, then the field and the helper's model, so all three hold the same
		// model.
		super.setDataModel( dataModel );
		this.dataModel = dataModel;
		if ( this.dataModel != null ) {
			graphSupport.setModel(dataModel.getModel());
		} else {
			graphSupport.setModel(null);
		}

	}
	
	public TileChartDataModel getDataModel() {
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
		HtmlGraphUtil.write(this, writer);

		// Released straight after the chart is written; nothing in write reads the chart after
		// this.
		cleanUpResources();
	}
	
}
