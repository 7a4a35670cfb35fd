package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.Util;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.tbeans.graphics.html.BaseGraphSupport;
import com.ralnoro.servlet.tbeans.graphics.html.HtmlGraphUtil;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.MenuBar;
import com.ralnoro.servlet.tbeans.menubar.html.MenuItem;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.swing.util.ActionUtils;

import java.awt.Rectangle;
import java.awt.Shape;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper of the OLAP charts: it keeps the chart's OLAP data set, the form written around the
 * chart (from BaseGraphSupport), and the OLAP actions (drill, expand, sort) of the chart's labels,
 * which it writes as popup menus of the client-side image map.
 * <p>
 * Action areas, as numbered by {@link #isActionAreaVisible(int)}: 0 the data values, 1 the levels
 * of the column axis (legend, subgroups), 2 the levels of the row axis (categories, x axis).
 */
public class OLAPGraphSupport extends BaseGraphSupport {

	/**
	 * The constructor sets this as the graph's action support type, and newFilter passes that type
	 * on, so providers see this string.
	 */
	static final String SUPPORT_TYPE = "OLAP_GRAPH_SUPPORT";

	/** The charts' script, which BaseGraphSupport.write names under the form; mapped as GraphSupport maps it. */
	static {
		// A static block runs once, when the class is loaded, so the mapping exists before any
		// graph is written.
		com.ralnoro.servlet.util.JavaScriptIncludeHandler.addMapping(BaseGraph.class, "sas_Graph.js");
	}

	private BaseGraph baseGraph;
	/**
	 * Null until setModel; while null, no actions are available and only tooltips can be written.
	 */
	private OLAPDataSetInterface model;

	/** Label zones with actions, and their action lists, from the last setActions. */
	private List zoneLabels = new ArrayList();
	/**
	 * zoneLabels, zoneShapes and zoneActions are parallel: the same index is the same zone, and
	 * only zones with a non-empty action list are added.
	 */
	private List zoneShapes = new ArrayList();
	private List zoneActions = new ArrayList();
	/** Level actions of areas 1 and 2 (index 0 stays null), from the last setActions. */
	private ActionList[] levelActions = new ActionList[3];
	/**
	 * Cleared by setModel and at the end of writeClientMap, so the next write collects actions
	 * again for the zones of the latest paint.
	 */
	private boolean actionsSet = false;

	/**
	 * Menus gathered while the areas are written, then written after the closing map tag.
	 */
	private List menuBarList = new ArrayList();

	public OLAPGraphSupport(BaseGraph baseGraph) {
		super(baseGraph);
		this.baseGraph = baseGraph;
		baseGraph.setActionSupportType(SUPPORT_TYPE);
	}

	public void setModel(OLAPDataSetInterface model) {
		this.model = model;
		// Actions collected for the old model no longer apply.
		actionsSet = false;
	}

	public OLAPDataSetInterface getModel() {
		return model;
	}

	private boolean isActionsAvailable() {
		return baseGraph.isAllActionsVisible() && baseGraph.getActionProvider() != null && model != null;
	}

	/**
	 * Collects the actions of the chart's label zones and of the levels of its axes, from the
	 * image map info of the last paint. Without a provider, a model or visible actions, none.
	 */
	public void setActions(Object imageMapInfo) {
		// Reset before the early return, so an unavailable provider or model leaves no actions
		// from an earlier call.
		zoneLabels.clear();
		zoneShapes.clear();
		zoneActions.clear();
		levelActions = new ActionList[3];
		actionsSet = true;
		if (!isActionsAvailable())
			return;

		// Any other info type adds no zone actions, but the level actions below are still
		// collected.
		if (imageMapInfo instanceof ChartImageMapInfo) {
			ChartImageMapInfo cimi = (ChartImageMapInfo) imageMapInfo;
			// Category, subgroup, column and row labels are categorization values; the response
			// labels below are analysis labels.
			addZoneActions(cimi.getCategoryValueZoneList(), "CATEGORIZATION_VALUE_AREA");
			addZoneActions(cimi.getSubgroupLabelZoneList(), "CATEGORIZATION_VALUE_AREA");
			addZoneActions(cimi.getColumnLabelZoneList(), "CATEGORIZATION_VALUE_AREA");
			addZoneActions(cimi.getRowLabelZoneList(), "CATEGORIZATION_VALUE_AREA");
			addZoneActions(cimi.getResponseLabelZoneList(), "ANALYSIS_LABEL_AREA");
			addZoneActions(cimi.getResponse2LabelZoneList(), "ANALYSIS_LABEL_AREA");
		} else if (imageMapInfo instanceof PlotImageMapInfo) {
			PlotImageMapInfo pimi = (PlotImageMapInfo) imageMapInfo;
			addZoneActions(pimi.getXLabelZoneList(), "CATEGORIZATION_VALUE_AREA");
			addZoneActions(pimi.getGroupLabelZoneList(), "CATEGORIZATION_VALUE_AREA");
			addZoneActions(pimi.getColumnLabelZoneList(), "CATEGORIZATION_VALUE_AREA");
			addZoneActions(pimi.getRowLabelZoneList(), "CATEGORIZATION_VALUE_AREA");
			addZoneActions(pimi.getYLabelZoneList(), "ANALYSIS_LABEL_AREA");
			addZoneActions(pimi.getY2LabelZoneList(), "ANALYSIS_LABEL_AREA");
		}

		// Area 1 reads result axis 0 and area 2 reads axis 1; a missing level leaves the slot
		// null, so isActionAreaVisible reports false for it.
		for (int area = 1; area <= 2; area++) {
			String ulName = getInnermostLevel(area - 1);
			if (ulName == null)
				continue;
			ActionSupportFilter asf = newFilter("CATEGORIZATION_LABEL_AREA");
			try {
				asf.setAttribute("uniqueLevelName", ulName);
			} catch (AttributeSetException e) {
				// A refused attribute skips only this area.
				continue;
			}
			levelActions[area] = getActions(asf);
		}
	}

	/**
	 * Whether the area (1 column axis levels, 2 row axis levels) has at least one action; the
	 * data value area 0 has actions whenever actions are available.
	 */
	public boolean isActionAreaVisible(int area) {
		if (!isActionsAvailable())
			return false;
		// The data value area needs no collected list; it is visible whenever actions are
		// available.
		if (area == 0)
			return true;
		// An out-of-range area number reports false instead of throwing.
		if (area < 0 || area >= levelActions.length)
			return false;
		ActionList list = levelActions[area];
		return list != null && !list.isEmpty(true);
	}

	private void addZoneActions(LabelZoneList zones, String areaType) {
		// The zones form a chain walked through getNext; a null start adds nothing.
		for (LabelZoneList z = zones; z != null; z = z.getNext()) {
			if (z.getShape() == null || z.getLabel() == null)
				continue;
			ActionSupportFilter asf = newFilter(areaType);
			// Labels are matched to tuple elements by their text; a zone whose label matches no
			// element gets no actions.
			TupleElementInterface tei = findTupleElement(z.getLabel());
			if (tei == null)
				continue;
			try {
				asf.setAttribute("tupleElement", tei);
			} catch (AttributeSetException e) {
				continue;
			}
			ActionList list = getActions(asf);
			// Only zones that have actions are recorded, which keeps the three lists the same
			// length.
			if (list != null && !list.isEmpty(true)) {
				zoneLabels.add(z.getLabel());
				zoneShapes.add(z.getShape());
				zoneActions.add(list);
			}
		}
	}

	private ActionSupportFilter newFilter(String areaType) {
		ActionSupportFilter asf = new ActionSupportFilter(baseGraph.getActionSupportType(), areaType, baseGraph, false);
		asf.setViewerId(baseGraph.getId());
		asf.setLocale(baseGraph.getLocale());
		// A refused model attribute is ignored; the filter is still returned, without a model.
		try {
			// the OLAP commands run on the query of the data set a chart's GraphOLAPDataSet stands for
			asf.setAttribute("model", model instanceof GraphOLAPDataSet ? ((GraphOLAPDataSet) model).getDelegateModel() : model);
		} catch (AttributeSetException e) {
		}
		return asf;
	}

	private ActionList getActions(ActionSupportFilter asf) {
		// A null list is what callers treat as no actions.
		if (baseGraph.getActionProvider() == null)
			return null;
		return baseGraph.getActionProvider().getActions(asf);
	}

	/** The unique name of the last (innermost) level of the given result axis, or null. */
	private String getInnermostLevel(int axisIndex) {
		try {
			AxisInterface[] axes = model.getResultSetMetadata().getAxes(0, -1);
			// An axis index beyond the result, or a null axis, gives null; for example a result
			// with one axis has no level for area 2.
			if (axes == null || axisIndex >= axes.length || axes[axisIndex] == null)
				return null;
			String[] ulNames = axes[axisIndex].getUniqueLevelNames();
			if (ulNames == null || ulNames.length == 0)
				return null;
			// The innermost level is the last name; for the levels Year, Quarter, Month this
			// returns Month.
			return ulNames[ulNames.length - 1];
		} catch (OLAPException e) {
			// An OLAP error is treated as no level, so the area gets no actions.
			return null;
		}
	}

	/** The first tuple element, over all result axes, whose label is the given label. */
	private TupleElementInterface findTupleElement(String label) {
		try {
			AxisInterface[] axes = model.getResultSetMetadata().getAxes(0, -1);
			if (axes == null)
				return null;
			for (int a = 0; a < axes.length; a++) {
				// Every tuple of every axis is searched and the first match wins, so the cost
				// grows with the size of the result.
				int count = axes[a].getTupleCount();
				for (int t = 0; t < count; t++) {
					TupleInterface tuple = axes[a].getTuple(t);
					int depth = tuple.getTupleDepth();
					// Innermost element first, so within one tuple a label shared by several
					// levels resolves to the deepest one.
					for (int e = depth - 1; e >= 0; e--) {
						TupleElementInterface tei = tuple.getElement(e);
						// label is never null here, because addZoneActions skips zones without a
						// label.
						if (tei != null && label.equals(tei.getLabel()))
							return tei;
					}
				}
			}
		} catch (OLAPException e) {
		}
		return null;
	}

	/**
	 * Writes the client-side image map: a popup menu area for each label with actions, then the
	 * data value areas with tooltips (and their actions), then the popup menus' HTML.
	 */
	public void writeClientMap(PrintWriter writer, Object imageMapInfo) throws IOException {
		// Any other kind of image map info writes nothing, not even an empty map.
		if (!(imageMapInfo instanceof ChartImageMapInfo) && !(imageMapInfo instanceof PlotImageMapInfo))
			return;
		boolean actionsAvailable = isActionsAvailable();
		// With neither actions nor tooltips, no map is written at all.
		if (!actionsAvailable && !baseGraph.isToolTipEnabled())
			return;
		// Actions are collected here only when setActions has not run since the last model change
		// or write.
		if (actionsAvailable && !actionsSet)
			setActions(imageMapInfo);

		// Drops menus from the previous write so they are not written twice.
		menuBarList.clear();
		writer.println("<map name=\"" + baseGraph.getId() + "\">");
		if (actionsAvailable) {
			// Label areas come before the data value areas; where HTML areas overlap, the first in
			// document order takes the click, so labels win.
			for (int i = 0; i < zoneActions.size(); i++)
				writeLabelPopup(writer, (String) zoneLabels.get(i), (Shape) zoneShapes.get(i), (ActionList) zoneActions.get(i));
		}
		// A null filter makes writeTooltip write tooltips only, with no data value actions.
		ActionSupportFilter datavalueFilter = actionsAvailable ? newFilter("DATA_VALUE_AREA") : null;
		HtmlGraphUtil.writeTooltip(writer, baseGraph, imageMapInfo, baseGraph.isToolTipEnabled(), datavalueFilter);
		writer.println("</map>");

		for (int i = 0; i < menuBarList.size(); i++)
			((MenuBar) menuBarList.get(i)).write(writer);
		// The next write must collect actions again, since the next paint may place the zones
		// differently.
		actionsSet = false;
	}

	private void writeLabelPopup(PrintWriter writer, String label, Shape shape, ActionList actionList) {
		// One menu per label, holding that label's actions.
		Menu menu = new Menu("", null);
		for (Iterator i = ActionUtils.iterator(actionList); i.hasNext();) {
			Object o = i.next();
			// Only HttpActions have the URL, target and texts a menu item needs; other actions are
			// left out.
			if (!(o instanceof HttpAction))
				continue;
			HttpAction action = (HttpAction) o;
			MenuItem mi = new MenuItem();
			// an action's label comes before its name (the report's format and hide actions have
			// only a label); a member's drill down, expand and collapse actions are named by their
			// description only
			String name = Util.getLabel(action);
			mi.setLabel(name != null ? name : (String) action.getValue("ShortDescription"));
			mi.setEnabled(action.isEnabled());
			mi.setAlternateText((String) action.getValue("AlternateText"));
			mi.setTarget((String) action.getValue("Target"));
			mi.setURL((String) action.getValue("URL"));
			menu.add(mi);
		}
		// A label with no usable action gets neither a menu nor an area.
		if (menu.count() == 0)
			return;

		MenuBar mb = new MenuBar();
		String prefix = baseGraph.getStyleClassPrefix();
		// The prefix is trimmed; a null or empty prefix keeps the menu bar's own.
		if (prefix != null && prefix.length() > 0)
			mb.setStyleClassPrefix(prefix.trim());
		mb.setRequest(baseGraph.getRequest());
		mb.setResponse(baseGraph.getResponse());
		mb.setLocale(baseGraph.getLocale());
		// The menu id is the menu bar id plus "_m", and the onclick below addresses the popup as
		// that id plus "_dropper".
		menu.setId(mb.getId() + "_" + "m");
		mb.add(menu);
		menuBarList.add(mb);

		// The area covers the shape's bounding rectangle, so clicks in its corners outside the
		// shape also open the menu.
		Rectangle r = shape.getBounds();
		writer.print("<area shape=\"rect\" ");
		// The ampersand is replaced first so the entities added next are not escaped again; a<b &
		// "c" becomes a&lt;b &amp; &quot;c&quot;.
		writer.print(" alt=\"" + label.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\" ");
		writer.print("href=\"javascript: void 0;\" ");
		// The popup opens at the rectangle's bottom-left; bounds x 10, y 20, height 15 give 10,35.
		writer.print("onclick=\"MenuBar_showPopClickXY('" + menu.getId() + "_" + "dropper'," +
			"'" + baseGraph.getId() + "'," +
			"'div" + baseGraph.getId() + "'," +
			"event," +
			(int) r.getX() + "," + (int) (r.getY() + r.getHeight()) + ");\" ");
		// coords are left,top,right,bottom; bounds x 10, y 20, width 30, height 15 give
		// 10,20,40,35, with fractions truncated.
		writer.print(" coords=\"" + (int) r.getX() + "," + (int) r.getY() + "," +
			(int) (r.getX() + r.getWidth()) + "," + (int) (r.getY() + r.getHeight()));
		writer.println("\">");
	}
}
