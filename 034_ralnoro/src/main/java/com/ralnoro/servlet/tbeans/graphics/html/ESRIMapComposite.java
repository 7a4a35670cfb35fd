/*
 * Renders a map chart with its toolbar, legend image and surrounding form through the
 * MapComposite.html template. The constructor wires a new ESRIMapChart into the component slots
 * GRAPH_CHART and MAPCOMPOSITE_LEGEND, and puts an ESRIMapMenu bound to that chart into
 * GRAPH_MENUBAR. write reads those slots back and gets the legend bytes either by rendering or
 * from the session cache. With a session it publishes them through a StreamContentServlet URL. It
 * then fills the template dictionary, writes form header, template and footer in that order, and
 * releases the chart's resources.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.esrimap.ESRIMapTableDataModel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.util.MapWithDefaults;

import java.awt.Dimension;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.table.TableModel;

/** 
 * A visual bean used to display an ESRIMap Chart object.
 */
public class ESRIMapComposite
	extends GraphComposite
 implements FormViewInterface {

	// ESRIMap Composite Style variables
	public static final String MAPCOMPOSITE_CONTAINER_STYLE = "MAPCOMPOSITE_CONTAINER_STYLE";
	public static final String MAPCOMPOSITE_MENUBAR_CONTAINER = "MAPCOMPOSITE_MENUBAR_CONTAINER";
	public static final String MAPCOMPOSITE_LEGEND = "MAPCOMPOSITE_LEGEND";

	/**
	 * The last model passed to setModel, kept so setModel can tell whether the chart needs a new
	 * wrapper.
	 */
	private TableModel dataModel = null;
	private ESRIMapChart mapComponent;
	private ESRIMapMenu mapMenu;

	private ChoiceBox choiceBox = null;
	private Image legendImage = null;

	private Form formObject;
	private boolean formEnabled;
	private HashMap additionalParameters;

	/**
	 * Default styles shared by all instances; filled once by setupDefaultStyleMap and installed as
	 * the fallback of each instance's style map.
	 */
	private static final Map defaultStyleMap = new HashMap();

	/**
	 * When true and a request is present, write stores the chart and legend bytes in the HTTP
	 * session and serves the legend through the content servlet; when false the legend URL comes
	 * from the chart itself.
	 */
	private boolean useSession = true;

	//-----------------------------------------------------------------------------

	public ESRIMapComposite() {
		this(null);
	}

	public ESRIMapComposite(TableModel dataModel) {
		this(dataModel, null, null);
	}

	public ESRIMapComposite(TableModel dataModel, HttpServletRequest request, HttpServletResponse response) {

		super(request, response);

		// The shared defaults are filled before being installed as the style map's fallback, so
		// lookups of unset keys find them.
		setupDefaultStyleMap();
		((MapWithDefaults) getStyleMap()).setDefaultMap(defaultStyleMap);

		setActionSupportType("ESRIMAP_SUPPORT");

		// The chart is created before the choice box and setModel, because both use it.
		this.mapComponent = new ESRIMapChart();

		choiceBox = new ChoiceBox();
		StyleInfo si = choiceBox.getStyleInfo();
		si.setStyle("Width: 150px; Height: 40px;");
		choiceBox.setStyleInfo(si);
		choiceBox.setOnChange(mapComponent.getId() + "ESRIMap.setMeasure()");

		legendImage = new Image();
		legendImage.setEnabled(false);

		// With the no-argument constructor this is setModel(null), which leaves the chart's data
		// model unset because the stored model is already null.
		setModel(dataModel);

		setComponent("GRAPH_CHART", mapComponent);
		setComponent(MAPCOMPOSITE_LEGEND, legendImage);

		//Set up the viewer.
		Object component = getComponent("GRAPH_MENUBAR");
		// Any menu bar the superclass put in GRAPH_MENUBAR gets the chart as viewer, though the
		// slot is replaced by the ESRIMapMenu a few lines below.
		if ((component != null) && (component instanceof ActionProviderMenuBar)) {
			((ActionProviderMenuBar) component).setViewer(mapComponent);

		}

		mapComponent.setActionProvider(getActionProvider());
		this.mapMenu = new ESRIMapMenu();
		this.mapMenu.setMap(mapComponent);
		mapComponent.setMenuBar(this.mapMenu);
		setComponent("GRAPH_MENUBAR", this.mapMenu);

		setTemplateFileName("MapComposite.html");
	}

	private static synchronized void setupDefaultStyleMap() {
		// The size check under the class lock fills the map once even when several instances are
		// built at the same time.
		if (defaultStyleMap.size() == 0) {

			defaultStyleMap.put(MAPCOMPOSITE_CONTAINER_STYLE, new ImmutableStyleInfo("ESRIMapContainer"));

			defaultStyleMap.put("GRAPH_TITLE_STYLE", new ImmutableStyleInfo("OLAPGraphTitle"));
			defaultStyleMap.put("GRAPH_FOOTER_STYLE", new ImmutableStyleInfo("OLAPGraphFooter"));

			defaultStyleMap.put("GRAPH_TOOLBAR_STYLE", new ImmutableStyleInfo("OLAPGraphToolBar"));
		}
	}
	//-----------------------------------------------------------------------------
	//-----------------------------------------------------------------------------

	public void setModel(TableModel tableModel) {
		super.setModel(tableModel);

		// Only a different model reference replaces the chart's ESRIMapTableDataModel wrapper;
		// passing the same model again keeps the existing one.
		if (this.dataModel != tableModel) {
			this.dataModel = tableModel;
			this.mapComponent.setDataModel(new ESRIMapTableDataModel(tableModel));
		}
	}

	public TableModel getModel() {
		return (dataModel);
	}

	//-----------------------------------------------------------------------------

	public void write(PrintWriter out) throws IOException {

		mapMenu.setLocale(getLocale());

		HttpServletRequest request = getRequest();
		HttpSession session = null;
		if (useSession && request != null) {
			session = request.getSession();
		}

		if (useSession && session != null) {
			session.setAttribute("ESRIMap", getComponent("GRAPH_CHART"));
			session.setAttribute("ESRIMenuBar", getComponent("ESRIMAP_TOOLBAR"));
		}

		// Re-read from the component slot so that a chart installed later with setComponent is the
		// one rendered.
		mapComponent = (ESRIMapChart) getComponent("GRAPH_CHART");
		HashMap m = new HashMap();
		m.put("MAP_ID", mapComponent.getId());

		m.put("MAP_CONTAINER_ID", getId());

		//Set up the menu bar.
		m.put(ESRIMapComposite.MAPCOMPOSITE_MENUBAR_CONTAINER, mapComponent.getId() + "MENUBAR_CONTAINER");

		byte[] mimeData = null;
		// Bytes come from a fresh render when the chart asks to redraw both component and map;
		// otherwise, with a session, the bytes stored under this composite's id by an earlier
		// write are reused, and without one the chart renders again.
		if (mapComponent.isRedrawComponent() && mapComponent.isRedrawMap()) {
			mapComponent.performAction(true);
			mimeData = mapComponent.getLegendImageMimeData();
		} else {
			if (useSession && session != null) {
				mimeData = (byte[]) session.getAttribute("sas_StreamContentServlet_ContentBytes" + getId());
			} else {
				mapComponent.performAction(true);
				mimeData = mapComponent.getLegendImageMimeData();
			}
		}

		String legendURL = null;
		//If using the session, stream through the StreamContentServlet	
		if (useSession && session != null) {
			//Use the Content Servlet 
			String contentServletURL = request.getScheme() + "://"
				+ request.getServerName()
				+ ":"
				+ request.getServerPort()
				+ request.getContextPath()
				+ "/StreamContentServlet"
				+ "?"
				+ "CONTENT_KEY"
				+ "="
				+ getId()
				+ "&SRCID="
				+ Math.round(100000 * Math.random())
				+ BaseUtil.getRemoteSessionParameters(request, false);
			// The URL built above points the StreamContentServlet at CONTENT_KEY equal to this
			// composite's id; SRCID is a random number from 0 to 100000, and encodeURL adds the
			// session id when the container rewrites URLs.
			HttpServletResponse response = getResponse();
			if (response != null) {
				contentServletURL = response.encodeURL(contentServletURL);
			}
			legendURL = contentServletURL;
			// The servlet reads bytes, type, disposition and dispose flag under these id-suffixed
			// session keys; the byte key is the same one read back above when no redraw is needed.
			session.setAttribute("sas_StreamContentServlet_ContentBytes" + getId(), mimeData);
			session.setAttribute("sas_StreamContentServlet_ContentType" + getId(), "image/gif");
			session.setAttribute("sas_StreamContentServlet_ContentDisposition" + getId(), "inline;filename=" + getId());
			session.setAttribute("sas_StreamContentServlet_DisposeContents" + getId(), "false");
		} else {
			legendURL = mapComponent.getLegendImage();
		}
		legendImage.setImage(legendURL);

		Dimension size = mapComponent.getMapSize();
		mapComponent.getLegendSize();
		// E.g. a 400 by 300 map size gives "width: 400px; height: 300px;" for the template's
		// MAP_STYLE.
		String style = "width: " + size.width + "px; " + "height: " + size.height + "px;" ;
		m.put("MAP_STYLE", style);

		// The template gets MAP_MOUSEOUT only when all actions are visible.
		if (mapComponent.isAllActionsVisible()) {
			String mouseout = "sas_mapMouseOut(this, event, '" + mapComponent.getId() + "ESRIMap" + "')";
			m.put("MAP_MOUSEOUT", mouseout);
		}

		String gallery = "yes";
		if (!mapComponent.isGalleryImageVisible()) {
			gallery = "no";
		}
		legendImage.setCustomAttributes("galleryimg=\"" + gallery + "\"");

		setTemplateDictionary(m);

		ActionProviderMenuBar mb = (ActionProviderMenuBar) getComponent("GRAPH_MENUBAR");
		if (mb != null) {
			mapComponent.setMenuBar(mb);
		}

		// The form is named after the chart id and wraps the template output, so its header is
		// written before and its footer after writeTemplate.
		getFormObject().setName(mapComponent.getId() + "_form");
		getFormObject().setId(mapComponent.getId() + "_form");
		getFormObject().writeHeader(out);

		writeTemplate(this, null, out);

		getFormObject().writeFooter(out);

		// Releases superclass and chart resources at the end of each write that gets this far.
		cleanUpResources();
	}

	//-----------------------------------------------------------------------------

	public void cleanUpResources() {
		super.cleanUpResources();

		mapComponent = (ESRIMapChart) getComponent("GRAPH_CHART");
		if (mapComponent != null) {
			mapComponent.cleanUpResources();
		}

	}

	public void setFormObject(Form formObject) {
		this.formObject = formObject;
	}

	//-----------------------------------------------------------------------------
	//Subclasses can override this to get a more complex form.
	public Form getFormObject() {
		// Created from getDefaultFormObject on first use and kept for later writes unless
		// setFormObject replaces it.
		if (formObject == null) {
			formObject = getDefaultFormObject();
		}

		return formObject;
	}

	//-----------------------------------------------------------------------------
	//Get a default form.
	public Form getDefaultFormObject() {
		return (BaseUtil.getDefaultFormObject(this, getRequest(), getResponse()));
	}

	//-----------------------------------------------------------------------------
	/**
	 * Gets the additionalParameters HashMap.<br>
	 * This HashMap's entries contain parameters that will be part of the form.
	 * @return the additionalParameters
	 */
	public HashMap getAdditionalParameters() {
		return additionalParameters;
	}

	/**
	 * Sets additionalParameters HashMap.<br>
	 * This HashMap's entries contain parameters that will be part of the form.
	 * 
	 * @param additionalParameters
	 */
	public void setAdditionalParameters(HashMap additionalParameters) {
		this.additionalParameters = additionalParameters;
	}

	public void setAdditionalParameter(String key, String value) {
		if (this.additionalParameters == null) {
			// The map is created on the first single-parameter call; a key equal to an earlier one
			// replaces its value.
			additionalParameters = new HashMap();
		}
		additionalParameters.put(key, value);
	}

	//-----------------------------------------------------------------------------
	/**
	 * Method setFormEnabled.
	 * @param formEnabled to turn on/off the form.
	 */
	public void setFormEnabled(boolean formEnabled) {
		this.formEnabled = formEnabled;
	}

	/**
	 * @return true if this is enabled.
	 */
	public boolean isFormEnabled() {
		return formEnabled;
	}

	public byte[] getPrintImage() {
		return mapComponent.getPrintImage();
	}

	/**
	 * @return Returns the useSession.
	 */
	public boolean isUseSession() {
		return useSession;
	}
	/**
	 * @param useSession The useSession to set.
	 */
	public void setUseSession(boolean useSession) {
		this.useSession = useSession;
		if (mapComponent != null) {
			// Pushed to the current chart too, so the chart and this composite agree on session
			// use.
			mapComponent.setUseSession(useSession);
		}
	}

	public TransformationInterface setComponent(String key, TransformationInterface value) {
		return (super.setComponent(key, value));
	}

}
