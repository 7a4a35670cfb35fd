/*
 * HTML bar-line chart bean that writes the chart image, an optional form from its graphSupport
 * helper, and a client-side image map. All form, parameter and enablement calls go to that helper.
 * The local copy of the table data model supplies bar and line variables for data selection, and
 * its table model is passed to the helper. A write sets the map name, writes the image, refreshes
 * column info, writes the form, writes the client map and releases resources, in that order.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.barlinechart.BarLineChartDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseBarLineChart;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

public class BarLineChart extends BaseBarLineChart implements GraphStyleKeysInterface, FormViewInterface{

	private BarLineChartTableDataModel dataModel;
	private GraphSupport graphSupport;

	public BarLineChart (){
		this(null);
	}
	public BarLineChart (BarLineChartTableDataModel dataModel) {
		super();
		// Created before setDataModel is called, since setDataModel uses the helper.
		graphSupport = new GraphSupport(this);
		setDataModel (dataModel); 
		// The form wrapper is off by default.
		graphSupport.setFormEnabled(false);		
	}	

	public void setDataModel (BarLineChartTableDataModel dataModel){
		super.setDataModel(dataModel);
		this.dataModel = dataModel;
		// Passing null also clears the table model held by the helper.
		if (dataModel != null) graphSupport.setModel (dataModel.getModel());
		else graphSupport.setModel (null);
	}

    /**
     * @return the data model.
     */
    public BarLineChartDataModel getDataModel() {
    	return dataModel;
    }

	/**
	 * @see GraphSupport#getDefaultFormObject()
	 */
	public Form getDefaultFormObject() {
		return graphSupport.getDefaultFormObject();
	}

	/**
	 * @see GraphSupport#getFormObject()
	 */
	public Form getFormObject() {
		return graphSupport.getFormObject();
	}
	
	/**
	 * @see GraphSupport#setFormObject(Form)
	 */
	public void setFormObject(Form formObject) {
		graphSupport.setFormObject(formObject);
	}

	/**
	 * @see GraphSupport#getAdditionalParameters()
	 */
	public HashMap getAdditionalParameters() {
		return graphSupport.getAdditionalParameters();
	}
	
	/**
	 * @see GraphSupport#setAdditionalParameters(HashMap)
	 */
	public void setAdditionalParameters(HashMap additionalParameters) {
		graphSupport.setAdditionalParameters(additionalParameters);
	}

	/**
	 * @see GraphSupport#setAdditionalParameter(String, String)
	 */
	public void setAdditionalParameter(String parameter, String value) {
		graphSupport.setAdditionalParameter(parameter, value);
	}

	/**
	 * @see GraphSupport#isFormEnabled()
	 */
	public boolean isFormEnabled() {
		return graphSupport.isFormEnabled();
	}

	/**
	 * @see GraphSupport#setFormEnabled(boolean)
	 */
	public void setFormEnabled(boolean formEnabled) {
		graphSupport.setFormEnabled(formEnabled);
	}

	public void write(PrintWriter writer) throws IOException {
		//setup imagemap info
		setUseMap(getName());
		//write out the graph as an html image tag
		HtmlGraphUtil.write(this,writer);
		// Refreshing column info here keeps the helper's data-selection columns in step with
		// whatever data model is set at write time.
		setColumnInfo();
		graphSupport.write(writer);
		//write out the client side image map html
		graphSupport.writeClientMap(writer, getImageMapInfo());
		cleanUpResources();
	}
	
	/**
	 * Acts only when all actions are visible, an action provider exists and a data model is set;
	 * otherwise earlier column info is kept. After clearing, it passes the eight variables in a
	 * fixed order and skips nulls. For example, with category, bar response and line response set,
	 * the order is category, bar response, line response.
	 */
	private void setColumnInfo() {
		/* Set additional column information needed for data selection programming */
		if(isAllActionsVisible() && getActionProvider() != null && getDataModel() != null) {
			graphSupport.getColumnInfo().clear();
			if (dataModel.getCategoryVariable() != null) { graphSupport.setColumnInfo(dataModel.getCategoryVariable()); }
			if (dataModel.getSubgroupVariable() != null) { graphSupport.setColumnInfo(dataModel.getSubgroupVariable()); }
			if (dataModel.getBarResponseVariable() != null) { graphSupport.setColumnInfo(dataModel.getBarResponseVariable()); }
			if (dataModel.getColumnVariable() != null) { graphSupport.setColumnInfo(dataModel.getColumnVariable()); }
			if (dataModel.getBarResponse2Variable() != null) { graphSupport.setColumnInfo(dataModel.getBarResponse2Variable()); }
			if (dataModel.getRowVariable() != null) { graphSupport.setColumnInfo(dataModel.getRowVariable()); }
			if (dataModel.getLineResponseVariable() != null) { graphSupport.setColumnInfo(dataModel.getLineResponseVariable()); }
			if (dataModel.getLineResponse2Variable() != null) { graphSupport.setColumnInfo(dataModel.getLineResponse2Variable()); }
		}
	}
}
