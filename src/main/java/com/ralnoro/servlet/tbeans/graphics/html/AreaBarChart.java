package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartTableDataModel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * HTML area bar chart bean: wraps an area bar chart component for off-screen rendering, in the
 * manner of the tile chart bean beside it. Form and parameter settings are held in a GraphSupport
 * helper; forms start disabled.
 */
public class AreaBarChart extends BaseGraph implements GraphStyleKeysInterface, FormViewInterface {

	private com.ralnoro.graphics.components.areabarchart.AreaBarChart areaBarChart;
	/**
	 * Created by the field initializer, so it exists before the constructor body disables forms.
	 */
	private GraphSupport graphSupport = new GraphSupport( this );

	public AreaBarChart()
	{
		super( new com.ralnoro.graphics.components.areabarchart.AreaBarChart() );
		// A typed reference to the chart handed to super, used by the model accessors below.
		areaBarChart = (com.ralnoro.graphics.components.areabarchart.AreaBarChart) graphObj;
		// Forms start disabled, so the chart writes no form element of its own until
		// setFormEnabled(true).
		graphSupport.setFormEnabled(false);
	}

	/**
	 * Only this setter is synchronized; the other accessors pass straight through to the chart.
	 */
	public synchronized void setGraphModel( AreaBarChartModel model ) {
		areaBarChart.setGraphModel(model);
	}

	public AreaBarChartModel getGraphModel() {
		return areaBarChart.getGraphModel();
	}

	/**
	 * Keeps the chart and the helper on the same model; null clears the helper's
	 * model.
	 */
	public void setDataModel( AreaBarChartTableDataModel dataModel ) {
		areaBarChart.setDataModel( dataModel );
		graphSupport.setModel( dataModel != null ? dataModel.getModel() : null );
	}

	/**
	 * Every FormViewInterface method delegates to graphSupport, which holds the form, the extra
	 * parameters and the enabled flag.
	 */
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

	public void setFormEnabled( boolean formEnabled ) {
		graphSupport.setFormEnabled(formEnabled);
	}

	/**
	 * Writes only the chart image. Cleanup is skipped if the write throws.
	 */
	public void write( PrintWriter writer ) throws IOException
	{
		// A call from write alone writes only the image; the form settings above are not read
		// here.
		HtmlGraphUtil.write(this, writer);
		cleanUpResources();
	}
}
