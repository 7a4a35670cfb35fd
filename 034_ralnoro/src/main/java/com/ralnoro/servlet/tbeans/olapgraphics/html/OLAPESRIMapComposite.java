package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPDrillState;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.util.MapWithDefaults;

import java.awt.Dimension;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.DefaultComboBoxModel;

/**
 * An interactive reporting viewer composite which exposes the ESRI map viewer
 * and some of its UI elements.
 * 
 */
public class OLAPESRIMapComposite extends OLAPGraphComposite implements com.ralnoro.servlet.tbeans.form.html.FormViewInterface {
	// Constants representing keys for components in the hash map
	public static final String MAPCOMPOSITE_CONTAINER_STYLE = "MAPCOMPOSITE_CONTAINER_STYLE";

	public static final String MAPCOMPOSITE_MEASURE_DROPDOWN = "MAPCOMPOSITE_MEASURE_DROPDOWN";

	public static final String MAPCOMPOSITE_LEGEND = "MAPCOMPOSITE_LEGEND";

	public static final String MAPCOMPOSITE_DRILLSTATE = "MAPCOMPOSITE_DRILLSTATE";

	public static final String MAPCOMPOSITE_CROSSING_LABEL = "MAPCOMPOSITE_CROSSING_LABEL";

	public static final String MAPCOMPOSITE_CROSSING_TITLE_LABEL = "MAPCOMPOSITE_CROSSING_TITLE_LABEL";

	public static final String MAPCOMPOSITE_CROSSING_LABEL_STYLE = "MAPCOMPOSITE_CROSSING_LABEL_STYLE";

	public static final String MAPCOMPOSITE_CROSSING_TITLE_LABEL_STYLE = "MAPCOMPOSITE_CROSSING_TITLE_LABEL_STYLE";

	private static final String INTERNAL_RB_KEY = "MapComposite.";

	/** The data model driving this composite */
	private OLAPDataSetInterface dataModel = null;

	private OLAPESRIMapChart mapComponent;
	private OLAPESRIMapMenu mapMenu;

	/** A list of Measures for the current crossing */
	private ChoiceBox choiceBox = null;

	/** The legend image for the composite */
	private Image legendImage = null;

	/**
	 * The "Crossings:" label, i.e. this component displays if crossings are
	 * present
	 */
	private Label crossingTitleLabel = null;

	/**
	 * A label describing the crossings, i.e. the value of the crossing is
	 * displayed in this label
	 */
	private Label crossingLabel = null;

	private com.ralnoro.servlet.tbeans.form.html.Form formObject;

	private boolean formEnabled;
	private HashMap additionalParameters ;

	private static final Map defaultStyleMap = new HashMap();

	// Flag to indicate if the reset measure combobox model process is allowed to execute
	private boolean resetMeasureModelAllowed = true;
	
	
	
	/**
	 * Whether or not to cache the image bytes in the session. Default is true.
	 */
	private boolean useSession = true;

	/**
	 * Create a composite with a null model and no request/response. These are
	 * assigned before writing.
	 */
	public OLAPESRIMapComposite() {
		this(null);
	}

	/**
	 * Create a composite with a data model and no request/response. These are
	 * assigned before writing.
	 * 
	 * @param cube
	 *            an olap data model
	 */
	public OLAPESRIMapComposite(OLAPDataSetInterface cube) {
		this(cube, null, null);
	}

	/**
	 * Create a composite with a data model and a request/response. The
	 * composite will be initialized completely during creation and its
	 * components are added.
	 */
	public OLAPESRIMapComposite(OLAPDataSetInterface cube, HttpServletRequest req, HttpServletResponse res) {
		super(req, res);

		// The shared defaults must be filled before they are attached, so the style map falls back
		// to them for any key not set on this instance.
		setupDefaultStyleMap();
		((MapWithDefaults) getStyleMap()).setDefaultMap(defaultStyleMap);
		setActionSupportType("ESRIMAP_SUPPORT");
		mapComponent = new OLAPESRIMapChart();
		choiceBox = new ChoiceBox();
		StyleInfo si = choiceBox.getStyleInfo();
		si.setStyle("Width: 150px;");
		choiceBox.setStyleInfo(si);
		// The handler name is built from the chart id, so the chart must be created before the
		// drop-down and its id must not change afterwards.
		choiceBox.setOnChange(mapComponent.getId() + "ESRIMap.setMeasure()");

		legendImage = new Image();
		legendImage.setEnabled(false);

		crossingTitleLabel = new Label();
		crossingLabel = new Label();

		// Establish our data model, which is also passed on to the
		// map's data model
		setModel(cube);

		setComponent("OLAPGRAPH_CHART", mapComponent);
		setComponent(MAPCOMPOSITE_MEASURE_DROPDOWN, choiceBox);

		setComponent(MAPCOMPOSITE_CROSSING_TITLE_LABEL, crossingTitleLabel);
		setComponent(MAPCOMPOSITE_CROSSING_LABEL, crossingLabel);
		setComponent(MAPCOMPOSITE_LEGEND, legendImage);

		Object menuBarComponent = getComponent("OLAPGRAPH_MENUBAR");
		// Only a menu bar registered by the superclass is pointed at the chart; it is then
		// replaced below by the map toolbar under the same key.
		if (menuBarComponent != null && menuBarComponent instanceof ActionProviderMenuBar)
			((ActionProviderMenuBar) menuBarComponent).setViewer(mapComponent);

		mapComponent.setActionProvider(getActionProvider());

		/*
		 * Map toolbar
		 */
		mapMenu = new OLAPESRIMapMenu();
		mapMenu.setMap(mapComponent);
		mapComponent.setMenuBar(mapMenu);
		setComponent("OLAPGRAPH_MENUBAR", mapMenu);

		setTemplateFileName("MapComposite.html");
	}

	/**
	 * Initialize the default style map.
	 */
	private static synchronized void setupDefaultStyleMap() {
		// Runs under the class lock and only while the shared map is empty, so concurrent
		// constructors fill it once and later instances reuse it.
		if (defaultStyleMap.size() == 0) {
			defaultStyleMap.put(MAPCOMPOSITE_CONTAINER_STYLE, new ImmutableStyleInfo("ESRIMapContainer"));
			defaultStyleMap.put("OLAPGRAPH_TITLE_STYLE", new ImmutableStyleInfo("OLAPGraphTitle"));
			defaultStyleMap.put("OLAPGRAPH_FOOTER_STYLE", new ImmutableStyleInfo("OLAPGraphFooter"));
			defaultStyleMap.put("OLAPGRAPH_TOOLBAR_STYLE", new ImmutableStyleInfo("OLAPGraphToolBar"));
			defaultStyleMap.put(MAPCOMPOSITE_CROSSING_LABEL_STYLE, new ImmutableStyleInfo("ESRIMapCrossingLabel"));
			defaultStyleMap.put(MAPCOMPOSITE_CROSSING_TITLE_LABEL_STYLE,
					new ImmutableStyleInfo("ESRIMapCrossingLabelTitle"));
		}
	}

	/**
	 * Call super implementation, propagate the dataModel to the map chart and
	 * clear the measure drop-down model.
	 */
	public void setModel(OLAPDataSetInterface dataModel) {
		super.setModel(dataModel);

		// A new model is forwarded to the chart's data model; passing the same model again instead
		// clears the chart's crossing, and a failure there is ignored.
		if (this.dataModel != dataModel) {
			this.dataModel = dataModel;
			ESRIMapOLAPDataModel model = (ESRIMapOLAPDataModel) mapComponent.getDataModel();
			model.setModel(dataModel);
		} else {
			try {
				mapComponent.setCrossing(null);
			} catch (OLAPException oe) {
			}
		}
		BaseChoiceBox comboBox = (BaseChoiceBox) getComponent(MAPCOMPOSITE_MEASURE_DROPDOWN);
		// The drop-down is emptied so the next write rebuilds it from the current crossing, unless
		// rebuilding has been switched off.
		if (resetMeasureModelAllowed && comboBox != null)
			comboBox.setModel(null);

	}

	/**
	 * Return the OLAPDataSetInterface model for the OLAPESRIMapComposite.
	 */
	public OLAPDataSetInterface getModel() {
		return dataModel;
	}

	/**
	 * Write the View to the given printwriter: the FORM element is written
	 * before the template, and the closing FORM tag is written after it.
	 */
	public void write(PrintWriter out) throws IOException {

		// Update the model to keep data fresh.
		if (((OLAPDrillState) getComponent("OLAPGRAPH_DRILLSTATE"))!=null)
		 ((OLAPDrillState) getComponent("OLAPGRAPH_DRILLSTATE")).setModel(dataModel);

		// Set measure Combobox width, so that it maps with the legendSize set by the
		// mapComponent.
		Dimension d = mapComponent.getLegendSize();
		// The drop-down takes the legend width less 20 pixels, for example a 220-pixel legend
		// gives a 200-pixel drop-down; the height is not used by setMeasureComboBoxSize.
		d.height = 40;
		d.width -= 20;
		setMeasureComboBoxSize(d);

		// The id carries the action provider's parameter prefix, so the selected measure comes
		// back as a request parameter that prefix recognises.
		choiceBox.setId(getActionProvider().getParameterPrefix() + "measure");

		String originalOnChangeValue = choiceBox.getOnChange();
		legendImage.setUseAsFormElement(false);

		// If we have disabled any actions in the Map, disable the measure change handler, also
		if (!mapComponent.isAllActionsVisible()) {
			// The handler is blanked only for this write and restored from originalOnChangeValue
			// at the end, so a later write with actions visible gets it back.
			choiceBox.setOnChange("");
		}

		// Set the locale for the menubar
		mapMenu.setLocale(getLocale());

		StyleInfo crossingTitleLabelStyle = (StyleInfo) getStyleMap().get(
				MAPCOMPOSITE_CROSSING_TITLE_LABEL_STYLE);
		crossingTitleLabel.setStyleInfo(crossingTitleLabelStyle);

		StyleInfo crossingLabelStyle = (StyleInfo) getStyleMap().get(
				MAPCOMPOSITE_CROSSING_LABEL_STYLE);

		crossingLabel.setStyleInfo(crossingLabelStyle);

		// Put the ESRIMap and Menubar in the session.
		HttpServletRequest req = getRequest();
		HttpSession session = null;
		if (useSession && req != null) {
			session = req.getSession();
		}

		// The chart is kept in the session under fixed names, so one session holds only the last
		// map written; the toolbar is read under a key the constructor never sets.
		if (useSession && session != null) {
			session.setAttribute("ESRIMap", getComponent("OLAPGRAPH_CHART"));
			session.setAttribute("ESRIMenuBar", getComponent("ESRIMAP_TOOLBAR"));
		}

		mapComponent = (OLAPESRIMapChart) getComponent("OLAPGRAPH_CHART");

		HashMap templateMap = new HashMap();
		templateMap.put("MAP_ID", mapComponent.getId());
		templateMap.put("MAP_CONTAINER_ID", getId());

		byte[] bytes = null;
		// Get the legend image bytes, drawing the map if it needs a redraw
		if (mapComponent.isRedrawComponent() && mapComponent.isRedrawMap()) {
			mapComponent.performAction(true);
			bytes = mapComponent.getLegendImageMimeData();
		} else if (useSession && session != null) {
			bytes = (byte[]) session.getAttribute("sas_StreamContentServlet_ContentBytes" + getId());
		} else { //use this if we don't have a session.
			bytes = mapComponent.getLegendImageMimeData();
			// Without a session, the map is drawn only when the chart has no legend bytes yet.
			if (bytes == null) {
				mapComponent.performAction(true);
				bytes = mapComponent.getLegendImageMimeData();
			}

		}
		resetCrossingLabel();

		// create the URL for the image tag
		String legendURL = null;
		if (useSession && session != null) {
			// The random SRCID makes each write's URL different, so a browser cannot show a cached
			// legend from an earlier write.
			String sCSURL = req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort()
					+ req.getContextPath() + "/StreamContentServlet" + "?" + "CONTENT_KEY" + "=" + getId()
					+ "&SRCID=" + Math.round(Math.random() * 100000)
					+ com.ralnoro.servlet.util.BaseUtil.getRemoteSessionParameters(req, false);

			HttpServletResponse encres = getResponse();
			if (encres != null)
				sCSURL = encres.encodeURL(sCSURL);

			legendURL = sCSURL;
			// These session keys end with this composite's id, which must match CONTENT_KEY in the
			// URL above so the streaming servlet finds the bytes.
			session.setAttribute("sas_StreamContentServlet_ContentBytes" + getId(), bytes);
			session.setAttribute("sas_StreamContentServlet_ContentType" + getId(), "image/gif");
			session.setAttribute("sas_StreamContentServlet_ContentDisposition" + getId(), "inline;filename="
					+ getId());
			// Keeping the contents lets the bytes be reused by the next write that does not redraw
			// the map.
			session.setAttribute("sas_StreamContentServlet_DisposeContents" + getId(), "false");
		} else {
			legendURL = mapComponent.getLegendImage();
		}

		legendImage.setImage(legendURL);

		// Check to see if we should bound the width to the ESRI map,
		// or the Map + Legend (control panel)
		Dimension mapSize = null;
		// The container is sized either to the whole chart including the legend panel or to the
		// map alone.
		if (mapComponent.isUseTotalSizeForWrite()) {
			mapSize = mapComponent.getSize();
		} else {
			mapSize = mapComponent.getMapSize();
		}

		d = mapComponent.getLegendSize();

		String style = "width: " + mapSize.width + "px; " + "height: " + mapSize.height + "px;";

		templateMap.put("MAP_STYLE", style);

		// mouse-out handler for the map
		if (mapComponent.isAllActionsVisible()) {
			String onMouseOut = "sas_mapMouseOut(this, event, '" + mapComponent.getId() + "ESRIMap" + "')";
			templateMap.put("MAP_MOUSEOUT", onMouseOut);
		}
		
		// galleryimg attribute of the legend image
		String putImageGallery = "yes";
		if (!mapComponent.isGalleryImageVisible()) {
			putImageGallery = "no";
		}
		legendImage.setCustomAttributes("galleryimg=\"" + putImageGallery + "\"");
		
		setTemplateDictionary(templateMap);

		// we must reset the measure comboboxmodel if the mapComponent has changed the crossing.
		if (resetMeasureModelAllowed) {
			// The list is rebuilt when the crossing or measures changed, and also whenever the
			// drop-down has no model, for example after setModel cleared it.
			resetMeasureComboBoxModel(mapComponent.isCrossingSet() || mapComponent.isUpdateMeasures());
		}
		getFormObject().setName(mapComponent.getId() + "_form");
		getFormObject().setId(mapComponent.getId() + "_form");
		// The header, template and footer must be written in this order so the template output
		// sits inside the form.
		getFormObject().writeHeader(out);
		writeTemplate(this, null, out); // the bulk of the composite drawing is
										// now Template driven
		getFormObject().writeFooter(out);

		cleanUpResources();

		// reset the onChange value, we don't want to overwrite it
		choiceBox.setOnChange(originalOnChangeValue);
	}

	/**
	 * This should be called after the document is written to free up some of
	 * the memory
	 */
	public void cleanUpResources() {
		super.cleanUpResources();
		mapComponent = (OLAPESRIMapChart) getComponent("OLAPGRAPH_CHART");
		if (mapComponent != null) {
			mapComponent.cleanUpResources();
		}
	}

	public void setMeasureComboBoxSize(Dimension d) {
		if (choiceBox != null) {
			StyleInfo si = choiceBox.getStyleInfo();
			si.setStyle("Width: " + d.width + "px;");
			choiceBox.setStyleInfo(si);

		}
	}

	/**
	 * Reset the state of the measure combo box, to represent the current crossing.
	 */
	@SuppressWarnings("unchecked")
	private void resetMeasureComboBoxModel(boolean doIt) {
		BaseChoiceBox comboBox = (BaseChoiceBox) getComponent(MAPCOMPOSITE_MEASURE_DROPDOWN);
		if (comboBox == null) {
			return;
		}

		// Each element whose value matches any crossing member selects its index; if several
		// match, the last one wins.
		if (doIt || comboBox.getModel() == null) {

			ArrayList list = mapComponent.getMeasureList();
			DefaultComboBoxModel model = new DefaultComboBoxModel();
			for (int i = 0; i < list.size(); i++)
				model.addElement(list.get(i));

			// Make the combo box, put its selected value back where it was!
			comboBox.setModel(model);

			try {
				String[] s = mapComponent.getCrossing();
				for (int i = 0; i < model.getSize(); i++) {
					for (int j = 0; j < s.length; j++) {
						try {
							if (model.getElementAt(i) instanceof JavaScriptNode) {
								JavaScriptNode current = (JavaScriptNode) model.getElementAt(i);
								if (current.getValue().equals(s[j])) {
									comboBox.setSelectedIndex(i);
								}
							}
						} catch (Exception e) {
						}
					}
				}
			} catch (OLAPException e) {
			}
		}
	}

	private void resetCrossingLabel() {
		// With crossings hidden, both labels are emptied and the locale text is not looked up.
		if (!mapComponent.isShowCrossing()) {
			crossingTitleLabel.setText("");
			crossingLabel.setText("");
			return;
		}

		String crossingTitle = RB.getStringResource(INTERNAL_RB_KEY, "CrossingTitle.txt", getLocale());
		crossingTitleLabel.setText(crossingTitle);
		crossingTitleLabel.setVisible(true);
		crossingLabel.setVisible(true);
		// Encoding is off because the text is built with HTML tags; key and label text goes in as
		// it is.
		crossingLabel.setEncodeText(false);
		String crossingInfo = "";
		MapOLAPUtil olapUtil = mapComponent.getOLAPUtil();
		try {
			Map crossingTuples = olapUtil.getCrossingTuples();
			// Returning here leaves the title text set and the crossing label empty.
			if (crossingTuples == null || crossingTuples.size() <= 0) {
				crossingLabel.setText("");
				return;
			}
			Object[] values = crossingTuples.values().toArray();
			Object[] keys = crossingTuples.keySet().toArray();
			if (values != null) {
				for (int i = 0; i < values.length; i++) {
					// Measure members are left out; only dimension members are listed as key and
					// label pairs.
					if (values[i] != null && ((TupleElementInterface) values[i]).getType() != TupleElementType.MEASURE) {
						String crossingValue = olapUtil.getLabel(((TupleElementInterface) values[i]).getName());
						if (crossingValue.length() > 0) {
							crossingInfo += "<b>" + keys[i] + ":</b> " + crossingValue;
							// A line break is not added after the last entry, but one may still
							// trail when the last entries are measures or have empty labels.
							if (i != values.length - 1) {
								crossingInfo += "<br>";
							}
						}
					}
				}
				crossingLabel.setText(crossingInfo);
				// This is a reference comparison; it holds only while crossingInfo is still the
				// initial empty literal, that is, when nothing was appended.
				if (crossingInfo == "") {
					crossingLabel.setText(null);
					crossingTitleLabel.setText(null);
					crossingTitleLabel.setVisible(false);
					crossingLabel.setVisible(false);
				}
			}
		} catch (OLAPException e) {
		}
	}

//
// Implementing FormViewInterface
//

	public void setFormObject(com.ralnoro.servlet.tbeans.form.html.Form form) {
		this.formObject = form;
	}

	public com.ralnoro.servlet.tbeans.form.html.Form getFormObject() {
		// The default form is created on first use and kept, so later request or response changes
		// do not affect it.
		if (formObject == null) {
			formObject = getDefaultFormObject();
		}
		return formObject;
	}

	public com.ralnoro.servlet.tbeans.form.html.Form getDefaultFormObject() {
		return com.ralnoro.servlet.util.BaseUtil.getDefaultFormObject(this, getRequest(), getResponse());
	}

	public HashMap getAdditionalParameters() {
		return additionalParameters;
	}

	public void setAdditionalParameters(HashMap map) {
		additionalParameters = map;
	}

	public void setAdditionalParameter(String parameterName, String parameterValue) {
		// The map is created on first use, so getAdditionalParameters returns null until something
		// is added or a map is set.
		if (additionalParameters == null) additionalParameters = new HashMap();
		additionalParameters.put(parameterName, parameterValue);
	}

	public void setFormEnabled(boolean enable) {
		formEnabled = enable;
	}

	public boolean isFormEnabled() {
		return formEnabled;
	}

	public byte[] getPrintImage() {
		return mapComponent.getPrintImage();
	}

	public boolean isResetMeasureModelAllowed() {
		return resetMeasureModelAllowed;
	}

	public void setResetMeasureModelAllowed(boolean b) {
		resetMeasureModelAllowed = b;
	}

	public boolean isUseSession() {
		return useSession;
	}

	public void setUseSession(boolean useSession) {
		this.useSession = useSession;
		// The setting is passed on to the chart so it uses the same session behaviour.
		if (this.mapComponent != null) {
			this.mapComponent.setUseSession(useSession);
		}
	}
	
	
}
