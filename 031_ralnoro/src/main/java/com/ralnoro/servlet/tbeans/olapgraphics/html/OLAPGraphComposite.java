package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.servlet.tbeans.BaseActionCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.dataselectors.html.OLAPMenuBar;
import com.ralnoro.servlet.tbeans.html.AppliedFilters;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPDrillState;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The OLAPGraphComposite class is the base composite class for HTML OLAP graphs to provide additional components
 * for use in conjunction with your graph. This class is abstract and is extended by other classes in the toolkit
 * to create OLAP hierarchy graph view classes. The OLAPGraphComposite class contains a chart viewer, OLAPMenuBar,
 * AppliedFilters, OLAPDrillState and Labels. Additionally it provides methods to set the
 * model on the menu bar, drill state and applied filters components, and methods to get the
 * default components for customization.
 * <p>
 * This composite holds the following components:
 * <ul>
 * <li>  A chart viewer set by the extending class </li>
 * <li>  A {@link com.ralnoro.servlet.tbeans.dataselectors.html.OLAPMenuBar} </li>
 * <li>  A {@link com.ralnoro.servlet.tbeans.html.Label} for the title and one for the footer </li>
 * <li>  An {@link com.ralnoro.servlet.tbeans.html.AppliedFilters} for applied filters</li>
 * <li>  A {@link com.ralnoro.servlet.tbeans.olaptableview.html.OLAPDrillState} for drill state </li>
 * </ul>
 *The following style keys are defined in OLAPGraphCompositeStyleKeysInterface:
 * <ul>
 * <li> OLAPGRAPH_TITLE_BODY_ATRIBUTES_PROPERTY_KEY
 * <li> OLAPGRAPH_FOOTER_BODY_ATRIBUTES_PROPERTY_KEY
 * <li> OLAPGRAPH_DRILL_BODY_ATRIBUTES_PROPERTY_KEY
 * <li> OLAPGRAPH_TITLE_STYLE
 * <li> OLAPGRAPH_FOOTER_STYLE
 * <li> OLAPGRAPH_TOOLBAR_STYLE
 * <li> OLAPGRAPH_CONTAINER_STYLE
 * <li> OLAPGRAPH_CONTENT_STYLE
 * </ul>
 * See the documentation for the component classes for their keys. For examples, see the extending classes.
 * @see com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChartComposite
 * @see com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLineChartComposite
 * @see com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarLineChartComposite
 */ 
abstract public class OLAPGraphComposite extends BaseActionCompositeTransformation
	implements OLAPGraphCompositeKeysInterface, OLAPGraphCompositeStyleKeysInterface
{	
	/**
	 * The OLAPDataSet is shared with the menu bar, drill state and applied filters. Those
	 * components may receive its delegate instead, see setModel.
	 */
	private OLAPDataSetInterface model = null;
	/**  Maps the style keys to the default StyleInfo instances to be used.*/
	private final static HashMap defaultStyleMap = new HashMap();
	
	
	/**
	 * Constructor.
	 */
	public OLAPGraphComposite(HttpServletRequest req, HttpServletResponse res)
	{
		// The id is used as a prefix for the sub-component ids, for example "_mb" and "_af", so it
		// must be set before the defaults are built.
		setId(Util.getName("ogvc"));

		// The shared default styles must exist before they are attached to this instance's style
		// map below.
		setupDefaultStyleMap();
		
		// use overrided styles as well as defaults 
		((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);

		// The default sub-components are built while the model is still null; setModel later
		// supplies their model.
		setComponent("OLAPGRAPH_MENUBAR", getDefaultMenuBar());
		setComponent("OLAPGRAPH_TITLE", getDefaultTitle());
		setComponent("OLAPGRAPH_FOOTER", getDefaultFooter());
		setComponent("OLAPGRAPH_DRILLSTATE", getDefaultOLAPDrillState());
		setComponent("OLAPGRAPH_APPLIEDFILTERS", getDefaultAppliedFilters());
		setTemplateFileName("OLAPGraph.html");
		setResponse(res);
		setRequest(req);
	}
	
	/**
	 * Synchronized and checked for emptiness, so concurrent first constructions fill the shared
	 * static map only once.
	 */
	private static synchronized void setupDefaultStyleMap()
	{
		if (defaultStyleMap.size() == 0)
		{
			defaultStyleMap.put("OLAPGRAPH_CONTAINER_STYLE", 	new ImmutableStyleInfo("OLAPGraphContainer"));
			defaultStyleMap.put("OLAPGRAPH_CONTENT_STYLE", 	new ImmutableStyleInfo("OLAPGraphContent"));
			defaultStyleMap.put("OLAPGRAPH_TITLE_STYLE", 	new ImmutableStyleInfo("OLAPGraphTitle"));
			defaultStyleMap.put("OLAPGRAPH_FOOTER_STYLE", 	new ImmutableStyleInfo("OLAPGraphFooter"));
			defaultStyleMap.put("OLAPGRAPH_TOOLBAR_STYLE", 	new ImmutableStyleInfo("OLAPGraphToolBar"));
		}
	}
	
	public Label getDefaultTitle()
	{
		Label title = new Label("OLAPGRAPH TITLE");
		title.setVisible(false);
		title.setId(getId() + "_title");
		return title;
	}

	public Label getDefaultFooter()
	{	
		Label footer = new Label("OLAPGRAPH FOOTER");
		footer.setVisible(false);
		footer.setId(getId() + "_footer");
		return footer;
	}
	
	public ActionProviderMenuBar getDefaultMenuBar()
	{	
		OLAPMenuBar menu = new OLAPMenuBar();
		// When this runs from the constructor, getModel() is still null.
		menu.setModel(getModel());
		menu.setId(getId() + "_mb");
		return menu;
	}
	
	public AppliedFilters getDefaultAppliedFilters()
	{	
		AppliedFilters af = new AppliedFilters();
		af.setModel(getModel());
		af.setId(getId() + "_af");
		// The meaning of the value 4 is defined by AppliedFilters.
		af.setTitleDisplayed(4);
		af.setNoFilterTextDisplayed(false);
		return af;
	}

	public OLAPDrillState getDefaultOLAPDrillState()
	{	
		OLAPDrillState ds = new OLAPDrillState();
		ds.setSeparator(">");
		ds.setSeparatorImage(null); 
		ds.setId(getId() + "_ds");
		return ds;
	}

	/**
	 * Returns the model as given, not the delegate that the sub-components receive.
	 */
	public OLAPDataSetInterface getModel(){ return model; }

	/**
	 * Set the olap model
     * @param  newModel  - OLAPDataSet object
	 **/
	public void setModel(OLAPDataSetInterface newModel)
	{ 
		// Re-setting the same model returns early and does not push it to the sub-components
		// again.
		if(getModel() == newModel){
			return;
		}
	
		model =newModel;
		
		OLAPDataSetInterface delegateModel;		
		// A GraphOLAPDataSet is unwrapped, so the sub-components work on its delegate while
		// getModel() keeps returning the wrapper.
		if(newModel != null && newModel instanceof GraphOLAPDataSet){
			// get delegate model
			delegateModel = ((GraphOLAPDataSet)newModel).getDelegateModel();
		}
		else{
			delegateModel = newModel;
		}		
			
		// OLAPMenuBar model
		TransformationInterface olapMenuBar = getComponent("OLAPGRAPH_MENUBAR");
		// Each sub-component is updated only if its slot still holds the expected type; a replaced
		// component of another type keeps its old model.
		if ( (olapMenuBar != null) && (olapMenuBar instanceof OLAPMenuBar) ){
		   ((OLAPMenuBar)olapMenuBar).setModel(delegateModel);	
		}
		
		// OLAPDrillState model
		TransformationInterface olapDrillState = getComponent("OLAPGRAPH_DRILLSTATE");
		if ( (olapDrillState != null) && (olapDrillState instanceof OLAPDrillState) ){
		   ((OLAPDrillState)olapDrillState).setModel(delegateModel);	
		}
		
		// AppliedFilters model
		TransformationInterface appliedFilters = getComponent("OLAPGRAPH_APPLIEDFILTERS");
		if ( (appliedFilters != null) && (appliedFilters instanceof AppliedFilters) ){
		   ((AppliedFilters)appliedFilters).setModel(delegateModel);	
		}
	}

	/*****************
	 * Render Methods*
	 *****************/
	/**
	 * Render the content for this transformation directly to the writer.
	 * @param writer The PrintWriter to be to which the HTML should be written.
	 * @throws IOException
	 */
	public void write(PrintWriter writer) throws IOException
	{
		// The whole composite renders through the "OLAPGraph.html" template set in the
		// constructor.
		writer.println(applyTemplate(this));
		cleanUpResources();
	}

}
