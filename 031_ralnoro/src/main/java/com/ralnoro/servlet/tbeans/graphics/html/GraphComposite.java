/*
 * Base for HTML chart composites that lay out a menu bar, title, footer, applied filters and a
 * chart through the Graph.html template. The constructor sets the id first and installs shared
 * default styles. It then registers the four components and finally stores the response and
 * request. setModel pushes a new table model to the menu bar and applied-filters components, and
 * write emits the container followed by the filled template.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.servlet.tbeans.BaseActionCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.dataselectors.html.RelationalMenuBar;
import com.ralnoro.servlet.tbeans.html.AppliedFilters;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.table.TableModel;

/**
 * A framework class to support additional SAS/GRAPH component Viewer Composites
 */
public abstract class GraphComposite extends BaseActionCompositeTransformation implements GraphCompositeKeysInterface, GraphCompositeStyleKeysInterface{
	private TableModel model;
	
	public GraphComposite(HttpServletRequest request, HttpServletResponse response) {
		// The id must come before component setup, because each default component builds its id
		// from it with the suffix _title, _footer, _mb or _af.
		setId(Util.getName("gvc"));
		// The style map must be a MapWithDefaults, or the cast on the next line throws
		// ClassCastException.
		setupDefaultStyleMap();
		((MapWithDefaults) getStyleMap()).setDefaultMap(defaultStyleMap);
		
		//setup the components
		setComponent("GRAPH_MENUBAR",getDefaultMenuBar());
		setComponent("GRAPH_TITLE",getDefaultTitle());
		setComponent("GRAPH_FOOTER",getDefaultFooter());
		setComponent("GRAPH_APPLIEDFILTERS",getDefaultAppliedFilters());
		
		//setup the composite template
		setTemplateFileName("Graph.html");
		
		setResponse(response);
		setRequest(request);
	}

	private final static HashMap defaultStyleMap = new HashMap();
	/**
	 * Shared by all instances and synchronized on the class, so the five entries are filled once;
	 * later calls see a non-empty map and return.
	 */
	private synchronized static void setupDefaultStyleMap() {
		if (defaultStyleMap.size() == 0) {	
			//setup default style information
			defaultStyleMap.put("GRAPH_CONTAINER_STYLE",new ImmutableStyleInfo("GraphContainer"));	
			defaultStyleMap.put("GRAPH_CONTENT_STYLE",new ImmutableStyleInfo("GraphContent"));
			defaultStyleMap.put("GRAPH_TITLE_STYLE",new ImmutableStyleInfo("GraphTitle"));
			defaultStyleMap.put("GRAPH_FOOTER_STYLE",new ImmutableStyleInfo("GraphFooter"));
			defaultStyleMap.put("GRAPH_TOOLBAR_STYLE",new ImmutableStyleInfo("GraphToolBar"));		
		}
	}	

	public Label getDefaultTitle() {
		Label defaultTitle = new Label("GRAPH TITLE");
		defaultTitle.setVisible(false);
		defaultTitle.setId(getId() + "_title");
		return defaultTitle;
	}	

	public Label getDefaultFooter() {
		Label defaultFooter = new Label("GRAPH FOOTER");
		defaultFooter.setVisible(false);
		defaultFooter.setId(getId() + "_footer");
		return defaultFooter;
	}	
	
	public ActionProviderMenuBar getDefaultMenuBar() {
		RelationalMenuBar menubar = new RelationalMenuBar();
		// While the constructor runs, the model is still null here; setModel later hands this menu
		// bar the real model.
		menubar.setModel(getModel());
		menubar.setVisible(false);
		menubar.setId(getId() + "_mb");
		return  menubar;
	}
	public AppliedFilters getDefaultAppliedFilters() {
		AppliedFilters filters = new AppliedFilters();
		filters.setModel(getModel());
		filters.setId(getId() + "_af");
		filters.setTitleDisplayed(4);
		filters.setNoFilterTextDisplayed(false);
		return filters;
	}	
	public TableModel getModel() {
		return model;
	}
	public void setModel(TableModel model) {
		// Compares by identity, so passing the same model again does nothing; only components of
		// the expected types receive a new one.
		if (getModel()!= model) {
			this.model = model;
			//pass model to sub Menu Bar
			TransformationInterface menu=getComponent("GRAPH_MENUBAR");
			if (menu !=null && menu instanceof RelationalMenuBar) ((RelationalMenuBar)menu).setModel(model);
			//pass model to sub Applied Filters
			TransformationInterface appliedFilters=getComponent("GRAPH_APPLIEDFILTERS");
			if (appliedFilters !=null && appliedFilters instanceof AppliedFilters) ((AppliedFilters)appliedFilters).setModel(model);
		}
	}
	public void write(PrintWriter writer) throws IOException {
		// write out the Transformation Container and Style information
		super.write(writer);
		
		// The filled template is printed after the container output from super.write, and
		// resources are then released.
		writer.println(this.applyTemplate(this));

		cleanUpResources();
	}
}
