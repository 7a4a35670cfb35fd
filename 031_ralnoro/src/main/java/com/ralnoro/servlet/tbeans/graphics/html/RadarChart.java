/*
 * Renders a radar chart as HTML, with a GraphSupport helper that holds the form settings and extra
 * parameters the FormViewInterface methods forward to. setDataModel keeps the base chart, the
 * local field and the helper's model in step, and a null model clears all three. write only passes
 * the chart to HtmlGraphUtil and then frees its resources; no image map, column info or helper
 * output is written.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.radarchart.RadarChartDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseRadarChart;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

public class RadarChart extends BaseRadarChart implements GraphStyleKeysInterface, FormViewInterface  {
	
	private RadarChartTableDataModel dataModel;
	/**
	 * Owned by this chart; all form and parameter accessors delegate here.
	 */
	private GraphSupport graphSupport = new GraphSupport( this );

	public RadarChart() {
		this( null );
	}
	
	public RadarChart( RadarChartTableDataModel dataModel ) {
		super();

		setDataModel( dataModel );
		// Forms start disabled on each new chart; setFormEnabled turns them on.
		graphSupport.setFormEnabled(false);
	}

	public void setDataModel( RadarChartTableDataModel dataModel ) {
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
	
	public RadarChartDataModel getDataModel() {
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
