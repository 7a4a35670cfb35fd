package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.graphics.components.barlinechart.BarLineChartDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.graphics.BaseBarLineChart;
import com.ralnoro.servlet.tbeans.graphics.html.HtmlGraphUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * The OLAPBarLineChart class is an HTML representation of a Bar Line Chart based on a OLAPDataSet model
 * from which it gets the appropriate data to chart. The OLAPMenuBar controls the model's 
 * OLAP actions and prepares the image map which translates user interaction on the
 * graph into OLAP actions. The chart's formatting is controlled by the getFormatter method
 * from the extended BaseBarLineChart class. 
 * <P>
 * The following style keys are defined in OLAPGraphStyleKeysInterface:
 * <ul>
 * <li> OLAPGRAPH_BODYTAGATTRIBUTES_PROPERTY_KEY 
 * <li> OLAPGRAPH_MENUBUTTON_STYLE
 * <li> OLAPGRAPH_FORM_STYLE
 * <li> OLAPGRAPH_LEFTANGLE_IMAGE
 * <li> OLAPGRAPH_ZOOMIN_IMAGE
 * <li> OLAPGRAPH_ZOOMOUT_IMAGE
 * <li> OLAPGRAPH_DEFAULTZOOM_IMAGE
 * </ul>
 * @see com.ralnoro.servlet.tbeans.graphics.BaseBarLineChart 
 * @see com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarLineChartComposite
 * @see com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPGraphStyleKeysInterface
 * @see com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPDrillStateStyleKeysInterface
 */
public class OLAPBarLineChart extends BaseBarLineChart implements OLAPGraphStyleKeysInterface, FormViewInterface, ContentsChangedListener
{
	/**
	 * Holds the object passed to super.setDataModel, kept so contentsChanged can re-apply it.
	 */
	private BarLineChartOLAPDataModel dataModel;
	private OLAPGraphSupport olapGraphSupport = new OLAPGraphSupport(this);

	/**
	 * Constructor.
	 */
	public OLAPBarLineChart()
	{
		this(null);
	}

	/**
	 * Constructor.
	 */
	public OLAPBarLineChart(BarLineChartOLAPDataModel model)
	{
		super();
		// The border is removed so the cursor is not the default one when the mouse is outside a
		// hot spot.
		setBorderWidth(0);	//remove border so cursor not default when mouse outside hot spot
		olapGraphSupport.setFormEnabled(false);
		// The model is set last. setDataModel keeps the existing olapGraphSupport, so the
		// form-enabled setting applied above is retained.
		setDataModel(model);
    }

    /**
     * Set the model for the chart.
     * @param model field with dataModel for the component.
     */
    public void setDataModel(BarLineChartOLAPDataModel model)
	{		
		super.setDataModel(model);
		dataModel = model;
		// The existing OLAPGraphSupport is kept, so form object, additional parameters and
		// form-enabled values set earlier are carried over, including on a reset from
		// contentsChanged.
		if (olapGraphSupport == null)
			olapGraphSupport = new OLAPGraphSupport(this);
        if(model==null){
			olapGraphSupport.setModel(null);
		}
		else{
			olapGraphSupport.setModel(model.getModel());
		}		
	}
	
	/**
     * Get the model for the component.
     * @return field with dataModel for the component.
	 */
	public BarLineChartDataModel getDataModel()
	{
        return dataModel;
	}

	/**
	 * Get the default form object that this Viewer will use.
	 * @return The com.ralnoro.servlet.tbeans.form.Form object.
	 * @see #setFormObject
	 * @see #getFormObject
	 */  
    public Form getDefaultFormObject()
    { 
		return olapGraphSupport.getDefaultFormObject();
    }
 
 
	/**
	 * Get the value of the form object that this Viewer will use.
	 * @return The com.ralnoro.servlet.tbeans.form.Form object.
	 * @see #setFormObject
	 * @see #getDefaultFormObject
	 */    
    public Form getFormObject()
    { 
		return olapGraphSupport.getFormObject();
    }
    
	/**
	 * Set the value of the FormObject that this Viewer will use.
	 * @param form the com.ralnoro.servlet.tbeans.form.Form object.
	 * @see #getFormObject  
	 * @see #getDefaultFormObject  
	 */
	public void setFormObject(Form form)
    {
		olapGraphSupport.setFormObject(form);
    }
    
	/**
	* @return the HashMap of additional HTML parameters.
	* @see #setAdditionalParameters
	*/
	public HashMap getAdditionalParameters()
	{
		return olapGraphSupport.getAdditionalParameters();
	}

	/**
	* @param additionalParameters -  a HashMap of additional HTML parameters.
	* @see #getAdditionalParameters
	*/
	public void setAdditionalParameters(HashMap additionalParameters)
	{
		olapGraphSupport.setAdditionalParameters(additionalParameters);
	}
	
	/**
	* @param name -  Name of additional HTML parameter to add to the form.
	* @param value  - Value of the additional HTML parameter to add to the form.
	* @see #setAdditionalParameters
	*/
	public void setAdditionalParameter(String name, String value)
	{
		olapGraphSupport.setAdditionalParameter(name, value);
	}

	/**
	 * Get whether the form is enabled or not.
	 * @return true if the form tag should be included on the html.  False if not.
	 */  
	public boolean isFormEnabled()
    { 
		return olapGraphSupport.isFormEnabled();
    }
    
	/**
	 * Set whether the form is enabled or not.
	 * @param formEnabled	true if the form tag should be included on the html.  False if not.
	 */  
	public void setFormEnabled(boolean formEnabled)
    { 
		olapGraphSupport.setFormEnabled(formEnabled);
    }

	/**
	 * Paint the chart and, when actions are visible, set the OLAP actions from the image map.
	 */
	public void paint()
	{
		super.paint();
		
		// Actions come from the image map info, so they are set only after the base paint has run,
		// and only when all actions are visible and a provider exists.
		if (isAllActionsVisible() && getActionProvider() != null)
		  olapGraphSupport.setActions(getImageMapInfo());
	}
	

	/**
	* Set the provider for the actions
	* @param ap the action provider
	*/
	public void setActionProvider(HttpActionProvider ap)
	{
		// Re-setting the same provider returns early, so this chart is never registered twice as a
		// listener on it.
		if (ap == getActionProvider())
			return;
		// The listener is removed from the old provider before the swap, so events from a replaced
		// provider no longer reach this chart.
		HttpActionProvider actionProvider = getActionProvider();
		if (actionProvider != null)
		  actionProvider.removeContentsChangedListener(this);

		super.setActionProvider(ap);
		
		if (ap != null)
		  ap.addContentsChangedListener(this);
	}
	
    /**
     * Handle ContentsChangedEvents from the actionProvider
     * @param event - ContentsChangedEvent to be handled
     */
	public void contentsChanged(ContentsChangedEvent event)
	{
		// Only ActionProviderEvents trigger a reset; null and other content changes are ignored.
		if (event == null || !(event instanceof ActionProviderEvent))
		  return;
		// re-apply the data model so the OLAPDataSet model is reset
		setDataModel(dataModel);
	}    


	

	/*****************
	 * Render Methods*
	 *****************/
	/**
	 * Write the required HTML for this viewer to the writer.
	 * @param writer The PrintWriter to be to which the HTML should be written.
	 * @throws IOException
	 */
	public void write(PrintWriter writer) throws IOException
	{
		// The image map is named after the chart, so the written image and the client map written
		// below refer to the same map.
		setUseMap(this.getName());
		HtmlGraphUtil.write(this, writer);
		olapGraphSupport.write(writer);
		olapGraphSupport.writeClientMap(writer, getImageMapInfo());
		// Resources are released only after the graph, the support HTML and the client map have
		// all been written.
		cleanUpResources();
	}



}
