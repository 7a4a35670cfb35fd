package com.ralnoro.apps.citation.view.tbeans.html.adapters.graph;

import javax.swing.Action;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.commands.CitationResizeColumnStrategy;
import com.ralnoro.apps.citation.view.tbeans.commands.graph.TileZoomInROM2Command;
import com.ralnoro.apps.citation.view.tbeans.commands.graph.TileZoomOutROM2Command;
import com.ralnoro.apps.citation.view.tbeans.commands.relational.GraphHideDataItemCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.relational.WRSSortGraphCommand;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

/**
 * Supplies the graph context-menu actions for a relational graph: sort ascending, sort descending,
 * hide data item, format, tile zoom in, tile zoom out and resize. Each action is built once on
 * first request and then cached in its own field, so every caller gets back the same shared
 * HttpAction instance until this manager is discarded.
 */
public class RelationalGraphActionManager extends GraphActionManager {

	public RelationalGraphActionManager(SessionScopeManager sessionManager) {
		super(sessionManager);
	}

	/**
	 * Closes this instance.
	 */
	@Override
	public void close() {
		super.close();
	}

	/**
	 * The {@code "Sort Ascending"} action.
	 * <p>
	 * The type of the action - ajax or non ajax action - depends on the ajax
	 * action type supported by the {@code adapter} parameter. If the
	 * {@code "TYPE_DATA_ACTION"} type of the ajax action is supported, a data
	 * ajax action instance is returned; otherwise, a non-ajax action is
	 * returned.
	 * </p>
	 * 
	 * @param adapter
	 *            the GUI adapter context.
	 * @param areaId
	 *            the area element identifier. {@code "ANALYSIS_LABEL_AREA"}
	 *            yields the measure variant of the action; any other value
	 *            yields the category variant.
	 * 
	 * @return an action instance requested. If the report is not ROM compatible,
	 *         the returned action instance is disabled.
	 */
	public HttpAction getSortAscendingAction(VisualAdapterInterface adapter, String areaId) {
		HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
		if (! isRom2CompatibleAndRenderable(adapter)) 
			return _getSortAscendingActionDisabled(ap, areaId);

		// The disabled check comes first, so a report that is not compatible and renderable always
		// gets the disabled instance, whatever ajax types the adapter supports.
		if (isAjaxAction(adapter, "TYPE_DATA_ACTION"))
			return _getAjaxifiedSortAscendingAction(ap, areaId);
		else
			return _getSortAscendingActionNonAjax(ap, areaId);
	}

	/**
	 * Returns the cached disabled sort-ascending action, building it on first use. The method is
	 * synchronized so two concurrent requests cannot both see a null field and each build and
	 * store a separate instance. Only "ANALYSIS_LABEL_AREA" selects the measure slot; every other
	 * areaId, null included, shares the single category slot. As a result, the action built for
	 * the first category areaId is returned for every later category areaId.
	 */
	synchronized HttpAction _getSortAscendingActionDisabled(HttpActionProvider ap, String areaId) {
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
			if (_measureSortAsendingActionDisabled == null)
				_measureSortAsendingActionDisabled = _createSortAscendingActionDisabled(ap, areaId);
			
			return _measureSortAsendingActionDisabled;
		}
		else {
			if (_categorySortAsendingActionDisabled == null)
				_categorySortAsendingActionDisabled = _createSortAscendingActionDisabled(ap, areaId);

			return _categorySortAsendingActionDisabled;
		}
	}

	/**
	 * Builds the action from the provider's "GRAPH_SUPPORT" template for this area and applies the
	 * normal sort properties. The disabled properties are applied last so they can override
	 * anything the common setup assigned.
	 */
	private HttpAction _createSortAscendingActionDisabled(HttpActionProvider ap, String areaId) {
		HttpAction action = (HttpAction) ap.newActionInstance("GRAPH_SUPPORT", areaId,
				"ASCENDING_SORT_ACTION");

		_prepareCommonSortAscendingActionProperties(action, areaId);
		prepareCommonDisabledActionProperties(action);
		return action;
	}

	synchronized HttpAction _getSortAscendingActionNonAjax(HttpActionProvider ap, String areaId) {
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
			if (_measureSortAsendingActionNonAjax == null)
				_measureSortAsendingActionNonAjax = _createSortAscendingActionNonAjax(ap, areaId);
			
			return _measureSortAsendingActionNonAjax;
		}
		else {
			if (_categorySortAsendingActionNonAjax == null)
				_categorySortAsendingActionNonAjax = _createSortAscendingActionNonAjax(ap, areaId);

			return _categorySortAsendingActionNonAjax;
		}
	}

	private HttpAction _createSortAscendingActionNonAjax(HttpActionProvider ap, String areaId) {
		HttpAction sortAscendingAction = (HttpAction) ap.newActionInstance(
				"GRAPH_SUPPORT",
				areaId,
				"ASCENDING_SORT_ACTION");

		_prepareCommonSortAscendingActionProperties(sortAscendingAction, areaId);
		return sortAscendingAction;
	}

	synchronized HttpAction _getAjaxifiedSortAscendingAction(HttpActionProvider ap, String areaId) {
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
			if (_measureSortAsendingActionAjaxified == null)
				_measureSortAsendingActionAjaxified = _createAjaxifiedSortAscendingAction(ap, areaId);
			
			return _measureSortAsendingActionAjaxified;
		}
		else {
			if (_categorySortAsendingActionAjaxified == null)
				_categorySortAsendingActionAjaxified = _createAjaxifiedSortAscendingAction(ap, areaId);

			return _categorySortAsendingActionAjaxified;
		}
	}

	private HttpAction _createAjaxifiedSortAscendingAction(HttpActionProvider ap, String areaId) {
		HttpAction sortAscendingAction = (HttpAction) ap.newActionInstance(
				"GRAPH_SUPPORT",
				areaId,
				"ASCENDING_SORT_ACTION");

		_prepareCommonSortAscendingActionProperties(sortAscendingAction, areaId);
		// Attribute exposure and the URL template are applied after the common setup. This is the
		// only difference between the ajax variant and the non-ajax variant.
		ActionUtil.makeAttributeVisible(sortAscendingAction, 
				"DRAW_ELEMENT_ID_PARM", false, true);
		sortAscendingAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());

		return sortAscendingAction;
	}

	/**
	 * Sets up everything the three sort-ascending variants share: the common properties, the data
	 * ajax type, the sort command, the label, the tooltip and the images.
	 */
	private void _prepareCommonSortAscendingActionProperties(HttpAction sortAscendingAction, String areaId) {
		prepareCommonProperties(sortAscendingAction);

		// Ajax action type
		ActionUtil.assignConstantCustomAttribute(sortAscendingAction, 
				"AJAX_ACTION_TYPE", 
				"TYPE_DATA_ACTION");		

		// Command
		WRSSortGraphCommand sortAscendingCommand = new WRSSortGraphCommand(0);
		sortAscendingAction.setCommand(sortAscendingCommand);

		// The measure label comes from a format resource and is filled in with the "%areaValue%()"
		// placeholder. The category label is a fixed resource string. Both are marked dynamic
		// below, so they can be resolved for each rendered element.
		String label = "";
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
			label = getResourceBundle().processFormat("view.report.sortAscending.by.fmt.txt", "%areaValue%()");
		} else {
			label = getResourceBundle().getString("view.report.sortAscending.txt");
		}

		setDisplayLabel(sortAscendingAction, label);
		ActionUtil.makeAttributeDynamic(sortAscendingAction, "Label", true);
		// The short description is given the same text as the label, and it is made dynamic in the
		// same way.
		ActionUtil.assignConstantAttribute(sortAscendingAction, "ShortDescription", label);
		ActionUtil.makeAttributeDynamic(sortAscendingAction, "ShortDescription", true);

		// Images
		setImage(sortAscendingAction, "wrs_SortAscending");
		setDisabledImage(sortAscendingAction, "wrs_SortAscending_disabled");
	}

	private HttpAction _measureSortAsendingActionNonAjax = null;

	private HttpAction _measureSortAsendingActionAjaxified = null;

	private HttpAction _measureSortAsendingActionDisabled = null;

	private HttpAction _categorySortAsendingActionNonAjax = null;

	private HttpAction _categorySortAsendingActionAjaxified = null;

	private HttpAction _categorySortAsendingActionDisabled = null;

	/**
	 * The {@code "Sort Descending"} action.
	 * <p>
	 * The type of the action - ajax or non ajax action - depends on the ajax
	 * action type supported by the {@code adapter} parameter. If the
	 * {@code "TYPE_DATA_ACTION"} type of the ajax action is supported, a data
	 * ajax action instance is returned; otherwise, a non-ajax action is
	 * returned.
	 * </p>
	 * 
	 * @param adapter
	 *            the GUI adapter context.
	 * @param areaId
	 *            the area element identifier. {@code "ANALYSIS_LABEL_AREA"}
	 *            yields the measure variant of the action; any other value
	 *            yields the category variant.
	 * 
	 * @return an action instance requested. If the report is not ROM compatible,
	 *         the returned action instance is disabled.
	 */
	public HttpAction getSortDescendingAction(VisualAdapterInterface adapter, String areaId) {
		HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
		if (! isRom2CompatibleAndRenderable(adapter)) 
			return _getSortDescendingActionDisabled(ap, areaId);

		if (isAjaxAction(adapter, "TYPE_DATA_ACTION"))
			return _getAjaxifiedSortDescendingAction(ap, areaId);
		else
			return _getSortDescendingActionNonAjax(ap, areaId);
	}

	/**
	 * Same caching scheme as the ascending getters: one synchronized slot for the measure area and
	 * one shared slot for every other areaId.
	 */
	synchronized HttpAction _getSortDescendingActionDisabled(HttpActionProvider ap, String areaId) {
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
			
			if (_measureSortDescendingActionDisabled == null)
				_measureSortDescendingActionDisabled = _createSortDescendingActionDisabled(ap, areaId);
			
			return _measureSortDescendingActionDisabled;
		}
		else {
			if (_categorySortDescendingActionDisabled == null)
				_categorySortDescendingActionDisabled = _createSortDescendingActionDisabled(ap, areaId);

			return _categorySortDescendingActionDisabled;
		}
	}

	private HttpAction _createSortDescendingActionDisabled(HttpActionProvider ap, String areaId) {
		HttpAction action = (HttpAction) ap.newActionInstance(
				"GRAPH_SUPPORT",
				areaId,
				"DESCENDING_SORT_ACTION");

		_prepareCommonSortDescendingActionProperties(action, areaId);
		prepareCommonDisabledActionProperties(action);
		return action;
	}

	synchronized HttpAction _getSortDescendingActionNonAjax(HttpActionProvider ap, String areaId) {
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {			
			if (_measureSortDescendingActionNonAjax == null)
				_measureSortDescendingActionNonAjax = _createSortDescendingActionNonAjax(ap, areaId);
			
			return _measureSortDescendingActionNonAjax;
		}
		else{
			if (_categorySortDescendingActionNonAjax == null)
				_categorySortDescendingActionNonAjax = _createSortDescendingActionNonAjax(ap, areaId);

			return _categorySortDescendingActionNonAjax;
		}
	}

	private HttpAction _createSortDescendingActionNonAjax(HttpActionProvider ap, String areaId) {
		HttpAction sortDescendingAction = (HttpAction) ap.newActionInstance(
				"GRAPH_SUPPORT",
				areaId,
				"DESCENDING_SORT_ACTION");

		_prepareCommonSortDescendingActionProperties(sortDescendingAction, areaId);
		return sortDescendingAction;
	}

	synchronized HttpAction _getAjaxifiedSortDescendingAction(HttpActionProvider ap, String areaId) {
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {			
			if (_measureSortDescendingActionAjaxified == null)
				_measureSortDescendingActionAjaxified = _createAjaxifiedSortDescendingAction(ap, areaId);
			
			return _measureSortDescendingActionAjaxified;
		}
		else {
			if (_categorySortDescendingActionAjaxified == null)
				_categorySortDescendingActionAjaxified = _createAjaxifiedSortDescendingAction(ap, areaId);

			return _categorySortDescendingActionAjaxified;
		}
	}

	private HttpAction _createAjaxifiedSortDescendingAction(HttpActionProvider ap, String areaId) {
		HttpAction sortDescendingAction = (HttpAction) ap.newActionInstance(
				"GRAPH_SUPPORT",
				areaId,
				"DESCENDING_SORT_ACTION");

		_prepareCommonSortDescendingActionProperties(sortDescendingAction, areaId);
		ActionUtil.makeAttributeVisible(sortDescendingAction, 
				"DRAW_ELEMENT_ID_PARM", false, true);
		sortDescendingAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());

		return sortDescendingAction;
	}

	private void _prepareCommonSortDescendingActionProperties(HttpAction sortDescendingAction, String areaId) {
		prepareCommonProperties(sortDescendingAction);

		// Ajax action type
		ActionUtil.assignConstantCustomAttribute(sortDescendingAction, 
				"AJAX_ACTION_TYPE", 
				"TYPE_DATA_ACTION");
		
		// Command
		WRSSortGraphCommand sortDescendingCommand = new WRSSortGraphCommand(1);
		sortDescendingAction.setCommand(sortDescendingCommand);

		String label = "";
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
			label = getResourceBundle().processFormat("view.report.sortDescending.by.fmt.txt", "%areaValue%()");
		} else {
				label = getResourceBundle().getString("view.report.sortDescending.txt");
		}
			
		setDisplayLabel(sortDescendingAction, label);
		ActionUtil.makeAttributeDynamic(sortDescendingAction, "Label", true);
		ActionUtil.assignConstantAttribute(sortDescendingAction, "ShortDescription", label);
		ActionUtil.makeAttributeDynamic(sortDescendingAction, "ShortDescription", true);

		// Images
		setImage   (sortDescendingAction, 	        "wrs_SortDescending");
		setDisabledImage(sortDescendingAction, "wrs_SortDescending_disabled");		
	}

	private HttpAction _measureSortDescendingActionNonAjax = null;

	private HttpAction _measureSortDescendingActionAjaxified = null;

	private HttpAction _measureSortDescendingActionDisabled = null;

	private HttpAction _categorySortDescendingActionNonAjax = null;

	private HttpAction _categorySortDescendingActionAjaxified = null;

	private HttpAction _categorySortDescendingActionDisabled = null;

	/**
	 * The {@code "Hide Data Item"} action.
	 * <p>
	 * The action removes the data member on which it is invoked from the
	 * report.
	 * </p>
	 * <p>
	 * The type of the action - ajax or non ajax action - depends on the ajax
	 * action type supported by the {@code adapter} parameter. If the
	 * {@code "TYPE_DATA_ACTION"} type of the ajax action is supported, a data
	 * ajax action instance is returned; otherwise, a non-ajax action is
	 * returned.
	 * </p>
	 * 
	 * @param adapter 
	 *            the GUI adapter context.
	 * @param areaId
	 *            the area element identifier. {@code "ANALYSIS_LABEL_AREA"}
	 *            yields the measure variant of the action; any other value
	 *            yields the category variant.
	 * 
	 * @return an action instance requested. If the report is not ROM compatible,
	 *         the returned action instance is disabled.
	 */
	public HttpAction getHideDataItemAction(VisualAdapterInterface adapter, String areaId) {
		HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
		if (! isRom2CompatibleAndRenderable(adapter)) 
			return _getHideActionDisabled(ap, areaId);

		if (isAjaxAction(adapter, "TYPE_DATA_ACTION"))
			return _getAjaxifiedHideAction(ap, areaId);
		else
			return _getHideActionNonAjax(ap, areaId);
	}

	/**
	 * The hide-data-item action is cached per area and per variant in the same way as the sort
	 * actions.
	 */
	synchronized HttpAction _getHideActionDisabled(HttpActionProvider ap, String areaId) {
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
			
			if (_measureHideActionDisabled == null)
				_measureHideActionDisabled = _createHideActionDisabled(ap, areaId);
			
			return _measureHideActionDisabled;
		}
		else {
			if (_categoryHideActionDisabled == null)
				_categoryHideActionDisabled = _createHideActionDisabled(ap, areaId);

			return _categoryHideActionDisabled;
		}
	}

	/**
	 * Unlike the sort actions, the hide action is a plain HttpAction rather than one built from
	 * the provider template. Because of this, the ap argument is not used when building it.
	 */
	private HttpAction _createHideActionDisabled(HttpActionProvider ap, String areaId) {
		HttpAction action = new HttpAction();

		_prepareCommonHideActionProperties(action, areaId);
		prepareCommonDisabledActionProperties(action);
		return action;
	}

	synchronized HttpAction _getHideActionNonAjax(HttpActionProvider ap, String areaId) {
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {			
			if (_measureHideActionNonAjax == null)
				_measureHideActionNonAjax = _createHideActionNonAjax(ap, areaId);

			return _measureHideActionNonAjax;
		}
		else {
			if (_categoryHideActionNonAjax == null)
				_categoryHideActionNonAjax = _createHideActionNonAjax(ap, areaId);
	
			return _categoryHideActionNonAjax;
		}
	}

	private HttpAction _createHideActionNonAjax(HttpActionProvider ap, String areaId) {
		HttpAction hideAction = new HttpAction();

		_prepareCommonHideActionProperties(hideAction, areaId);
		return hideAction;
	}

	synchronized HttpAction _getAjaxifiedHideAction(HttpActionProvider ap, String areaId) {
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {			
			if (_measureHideActionAjaxified == null)
				_measureHideActionAjaxified = _createAjaxifiedHideAction(ap, areaId);
			
			return _measureHideActionAjaxified;
		}
		else {
			if (_categoryHideActionAjaxified == null)
				_categoryHideActionAjaxified = _createAjaxifiedHideAction(ap, areaId);
	
			return _categoryHideActionAjaxified;
		}
	}

	private HttpAction _createAjaxifiedHideAction(HttpActionProvider ap, String areaId) {
		HttpAction hideAction = new HttpAction();

		_prepareCommonHideActionProperties(hideAction, areaId);
		ActionUtil.makeAttributeVisible(hideAction, 
				"DRAW_ELEMENT_ID_PARM", false, true);
		hideAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());

		return hideAction;
	}

	/**
	 * Shared setup for every hide variant. It sets the action type, the dynamic "column"
	 * attribute, the labels, the images and the remove command.
	 */
	private void _prepareCommonHideActionProperties(HttpAction hideAction, String areaId) {
	
		// Ajax action type
		ActionUtil.assignConstantCustomAttribute(hideAction, 
				"AJAX_ACTION_TYPE", 
				"TYPE_DATA_ACTION");				
		
		hideAction.setActionType("RS_REMOVE_MEMBER_ACTION");
		
		String label = getResourceBundle().processFormat("view.report.hide.member.fmt.txt", "%areaValue%()");

		// "column" starts out null and is marked hidden and dynamic, so its real value is supplied
		// for each element when the action is rendered.
		hideAction.putValue("column", null);
		ActionUtil.makeAttributeVisible(hideAction, "column", false);
		ActionUtil.makeAttributeDynamic(hideAction, "column", true);

		AttributeDescriptorInterface columnDescriptor =  
				hideAction.getAttributeDescriptor("column");
		columnDescriptor.setSupplementalProperty("COMMAND", Boolean.TRUE);
		
		setDisplayLabel(hideAction, label);
		// The label is stored both through setDisplayLabel and under the Swing Action NAME and
		// SHORT_DESCRIPTION keys.
		hideAction.putValue(Action.NAME, label);
		hideAction.putValue(Action.SHORT_DESCRIPTION, label);
		
		ActionUtil.makeAttributeDynamic(hideAction, "Label", true);

		// Images
		setImage(hideAction,   			    "wrs_RemoveMember");
		setDisabledImage(hideAction,   "wrs_RemoveMember_dis");

		// Command
		GraphHideDataItemCommand hideDataItemCommand = new GraphHideDataItemCommand();
		hideAction.setCommand(hideDataItemCommand);
	}

	private HttpAction _measureHideActionNonAjax = null;

	private HttpAction _measureHideActionAjaxified = null;

	private HttpAction _measureHideActionDisabled = null;

	private HttpAction _categoryHideActionNonAjax = null;

	private HttpAction _categoryHideActionAjaxified = null;

	private HttpAction _categoryHideActionDisabled = null;

	/**
	 * The {@code "Zoom In"} action.
	 * <p>
	 * The type of the action - ajax or non ajax action - depends on the ajax
	 * action type supported by the {@code adapter} parameter. If the
	 * {@code "TYPE_OTHER_ACTION"} type of the ajax action is supported, an
	 * ajax action instance is returned; otherwise, a non-ajax action is
	 * returned.
	 * </p>
	 * 
	 * @see #getTileZoomOutAction(VisualAdapterInterface)
	 * 
	 * @param adapter
	 *            the GUI adapter context.
	 * 
	 * @return an action instance requested.
	 */
	public HttpAction getTileZoomInAction(VisualAdapterInterface adapter) {
		// The zoom actions check for "TYPE_OTHER_ACTION" instead of the data type, and they have
		// no disabled variant. They also have no area split, so each one has just one cached
		// instance per ajax mode.
		HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
		if (isAjaxAction(adapter, "TYPE_OTHER_ACTION")) {
			return _getAjaxifiedTileZoomInAction(ap);
		} else {
			return _getTileZoomInActionNonAjax(ap);
		}
	}

	synchronized HttpAction _getTileZoomInActionNonAjax(HttpActionProvider ap) {
		if (_tileZoomInActionNonAjax == null) {
			_tileZoomInActionNonAjax = _createTileZoomInActionNonAjax(ap);
		}
		return _tileZoomInActionNonAjax;
	}

	/**
	 * The zoom actions are always built for "DATA_VALUE_AREA", whatever element requested them.
	 */
	private HttpAction _createTileZoomInActionNonAjax(HttpActionProvider ap) {
		HttpAction tileZoomInAction = (HttpAction) ap.newActionInstance(
				"GRAPH_SUPPORT",
				"DATA_VALUE_AREA",
				"ZOOM_IN_GRAPH_ACTION");
		_prepareCommonTileZoomInActionProperties(tileZoomInAction);
		return tileZoomInAction;
	}

	synchronized HttpAction _getAjaxifiedTileZoomInAction(HttpActionProvider ap) {
		if (_tileZoomInActionAjaxified == null) {
			_tileZoomInActionAjaxified = _createAjaxifiedTileZoomInAction(ap);
		}
		return _tileZoomInActionAjaxified;
	}

	private HttpAction _createAjaxifiedTileZoomInAction(HttpActionProvider ap) {
		HttpAction tileZoomInAction = (HttpAction) ap.newActionInstance(
				"GRAPH_SUPPORT",
				"DATA_VALUE_AREA",
				"ZOOM_IN_GRAPH_ACTION");
		_prepareCommonTileZoomInActionProperties(tileZoomInAction);
		ActionUtil.makeAttributeVisible(tileZoomInAction,
				"DRAW_ELEMENT_ID_PARM", false, true);
		tileZoomInAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
		return tileZoomInAction;
	}

	/**
	 * prepareCustomActionCommonProperties is used here instead of the prepareCommonProperties call
	 * that the sort actions make.
	 */
	private void _prepareCommonTileZoomInActionProperties(HttpAction zoomInAction) {

		prepareCustomActionCommonProperties(zoomInAction);

		zoomInAction.setActive(true);
		zoomInAction.setActionType("ZOOM_IN_GRAPH_ACTION");

		// Ajax action type
		ActionUtil.assignConstantCustomAttribute(zoomInAction,
				"AJAX_ACTION_TYPE",
				"TYPE_OTHER_ACTION");

		zoomInAction.setCommand(new TileZoomInROM2Command());
	}

	private HttpAction _tileZoomInActionNonAjax = null;
	private HttpAction _tileZoomInActionAjaxified = null;

	/**
	 * The {@code "Zoom Out"} action.
	 * <p>
	 * The type of the action - ajax or non ajax action - depends on the ajax
	 * action type supported by the {@code adapter} parameter. If the
	 * {@code "TYPE_OTHER_ACTION"} type of the ajax action is supported, an
	 * ajax action instance is returned; otherwise, a non-ajax action is
	 * returned.
	 * </p>
	 * 
	 * @see #getTileZoomInAction(VisualAdapterInterface)
	 * 
	 * @param adapter
	 *            the GUI adapter context.
	 * 
	 * @return an action instance requested.
	 */
	public HttpAction getTileZoomOutAction(VisualAdapterInterface adapter) {
		HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
		if (isAjaxAction(adapter, "TYPE_OTHER_ACTION")) {
			return _getAjaxifiedTileZoomOutAction(ap);
		} else {
			return _getTileZoomOutActionNonAjax(ap);
		}
	}

	synchronized HttpAction _getTileZoomOutActionNonAjax(HttpActionProvider ap) {
		if (_tileZoomOutActionNonAjax == null) {
			_tileZoomOutActionNonAjax = _createTileZoomOutActionNonAjax(ap);
		}
		return _tileZoomOutActionNonAjax;
	}

	private HttpAction _createTileZoomOutActionNonAjax(HttpActionProvider ap) {
		HttpAction tileZoomOutAction = (HttpAction) ap.newActionInstance(
				"GRAPH_SUPPORT",
				"DATA_VALUE_AREA",
				"ZOOM_OUT_GRAPH_ACTION");
		_prepareCommonTileZoomOutActionProperties(tileZoomOutAction);
		return tileZoomOutAction;
	}

	synchronized HttpAction _getAjaxifiedTileZoomOutAction(HttpActionProvider ap) {
		if (_tileZoomOutActionAjaxified == null) {
			_tileZoomOutActionAjaxified = _createAjaxifiedTileZoomOutAction(ap);
		}
		return _tileZoomOutActionAjaxified;
	}

	private HttpAction _createAjaxifiedTileZoomOutAction(HttpActionProvider ap) {
		HttpAction tileZoomOutAction = (HttpAction) ap.newActionInstance(
				"GRAPH_SUPPORT",
				"DATA_VALUE_AREA",
				"ZOOM_OUT_GRAPH_ACTION");
		_prepareCommonTileZoomOutActionProperties(tileZoomOutAction);
		ActionUtil.makeAttributeVisible(tileZoomOutAction,
				"DRAW_ELEMENT_ID_PARM", false, true);
		tileZoomOutAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
		return tileZoomOutAction;
	}

	/**
	 * The parameter is named zoomInAction, but this method configures the zoom-out action and
	 * attaches the zoom-out command.
	 */
	private void _prepareCommonTileZoomOutActionProperties(HttpAction zoomInAction) {

		prepareCustomActionCommonProperties(zoomInAction);

		zoomInAction.setActive(true);
		zoomInAction.setActionType("ZOOM_OUT_GRAPH_ACTION");

		// Ajax action type
		ActionUtil.assignConstantCustomAttribute(zoomInAction,
				"AJAX_ACTION_TYPE",
				"TYPE_OTHER_ACTION");

		zoomInAction.setCommand(new TileZoomOutROM2Command());
	}

	private HttpAction _tileZoomOutActionNonAjax = null;

	private HttpAction _tileZoomOutActionAjaxified = null;

	/**
	 * The {@code "Resize"} action.
	 * <p>
	 * The type of the action - ajax or non ajax action - depends on the ajax
	 * action type supported by the {@code adapter} parameter. If the
	 * {@code "TYPE_OTHER_ACTION"} type of the ajax action is supported, an
	 * ajax action instance is returned; otherwise, a non-ajax action is
	 * returned.
	 * </p>
	 * 
	 * @param adapter
	 *            the GUI adapter context.
	 * 
	 * @return an action instance requested.
	 */
	public HttpAction getResizeAction(VisualAdapterInterface adapter) {
		HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
		if (isAjaxAction(adapter, "TYPE_OTHER_ACTION")) {
			return _getAjaxifiedResizeAction(ap);
		} else {
			return _getResizeActionNonAjax(ap);
		}
	}

	synchronized HttpAction _getResizeActionNonAjax(HttpActionProvider ap) {
		if (_resizeActionNonAjax == null) {
			_resizeActionNonAjax = _createResizeActionNonAjax(ap);
		}
		return _resizeActionNonAjax;
	}

	private HttpAction _createResizeActionNonAjax(HttpActionProvider ap) {
		HttpAction resizeAction = (HttpAction) ap.newActionInstance(
				"GRAPH_SUPPORT",
				"DATA_VALUE_AREA",
				"RESIZE_GRAPH_ACTION");
		_prepareCommonResizeActionProperties(resizeAction);
		return resizeAction;
	}

	synchronized HttpAction _getAjaxifiedResizeAction(HttpActionProvider ap) {
		if (_resizeActionAjaxified == null) {
			_resizeActionAjaxified = _createAjaxifiedResizeAction(ap);
		}
		return _resizeActionAjaxified;
	}

	private HttpAction _createAjaxifiedResizeAction(HttpActionProvider ap) {
		HttpAction resizeAction = (HttpAction) ap.newActionInstance(
				"GRAPH_SUPPORT",
				"DATA_VALUE_AREA",
				"RESIZE_GRAPH_ACTION");
		_prepareCommonResizeActionProperties(resizeAction);
		ActionUtil.makeAttributeVisible(resizeAction,
				"DRAW_ELEMENT_ID_PARM", false, true);
		resizeAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
		return resizeAction;
	}

	/**
	 * Resize uses a column-resize strategy in place of a command. The strategy is initialized
	 * against the action, for "DATA_VALUE_AREA" and the current locale, before it is attached to
	 * the action.
	 */
	private void _prepareCommonResizeActionProperties(HttpAction resizeAction) {
		prepareCustomActionCommonProperties(resizeAction);

		resizeAction.setActive(true);
		resizeAction.setActionType("RESIZE_GRAPH_ACTION");

		// Ajax action type
		ActionUtil.assignConstantCustomAttribute(resizeAction,
				"AJAX_ACTION_TYPE",
				"TYPE_OTHER_ACTION");

		CitationResizeColumnStrategy resizeStrategy = new CitationResizeColumnStrategy();
		resizeStrategy.initializeAction(resizeAction,
				"DATA_VALUE_AREA", getLocale());
		resizeAction.setActionStrategy(resizeStrategy);
	}

	private HttpAction _resizeActionNonAjax = null;
	private HttpAction _resizeActionAjaxified = null;

	/**
	 * The {@code "Format"} action.
	 * <p>
	 * This action opens the "Define Format" dialog in order to allow the user
	 * to choose the format of the data item on which it is invoked.
	 * </p>
	 * <p>
	 * The type of the action - ajax or non ajax action - depends on the ajax
	 * action type supported by the {@code adapter} parameter. If the
	 * {@code "TYPE_DATA_ACTION"} type of the ajax action is supported, a data
	 * ajax action instance is returned; otherwise, a non-ajax action is
	 * returned.
	 * </p>
	 * 
	 * @param adapter
	 *            the GUI adapter context.
	 * @param areaId
	 *            the area element identifier. {@code "ANALYSIS_LABEL_AREA"}
	 *            yields the measure variant of the action; any other value
	 *            yields the category variant.
	 * 
	 * @return an action instance requested. If the report is not ROM compatible,
	 *         the returned action instance is disabled.
	 */
	public HttpAction getFormatDataItemAction(VisualAdapterInterface adapter, String areaId) {
		HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
		if (! isRom2CompatibleAndRenderable(adapter)) 
			return _getFormatActionDisabled(ap, areaId);

		if (isAjaxAction(adapter, "TYPE_DATA_ACTION"))
			return _getAjaxifiedFormatAction(ap, areaId);
		else
			return _getFormatActionNonAjax(ap, areaId);
	}

	/**
	 * The format action is cached per area and per variant in the same way as the hide action, and
	 * it is also built from a plain HttpAction.
	 */
	synchronized HttpAction _getFormatActionDisabled(HttpActionProvider ap, String areaId) {
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
			
			if (_measureFormatActionDisabled == null)
				_measureFormatActionDisabled = _createFormatActionDisabled(ap, areaId);
			
			return _measureFormatActionDisabled;
		}
		else {
			if (_categoryFormatActionDisabled == null)
				_categoryFormatActionDisabled = _createFormatActionDisabled(ap, areaId);

			return _categoryFormatActionDisabled;
		}
	}

	private HttpAction _createFormatActionDisabled(HttpActionProvider ap, String areaId) {
		HttpAction action = new HttpAction();

		_prepareCommonFormatActionProperties(action, areaId);
		prepareCommonDisabledActionProperties(action);
		return action;
	}

	synchronized HttpAction _getFormatActionNonAjax(HttpActionProvider ap, String areaId) {
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
			
			if (_measureFormatActionNonAjax == null)
				_measureFormatActionNonAjax = _createFormatActionNonAjax(ap, areaId);
			
			return _measureFormatActionNonAjax;
		}
		else {
			if (_categoryFormatActionNonAjax == null)
				_categoryFormatActionNonAjax = _createFormatActionNonAjax(ap, areaId);
	
			return _categoryFormatActionNonAjax;
		}
	}

	private HttpAction _createFormatActionNonAjax(HttpActionProvider ap, String areaId) {
		HttpAction formatAction = new HttpAction();

		_prepareCommonFormatActionProperties(formatAction, areaId);
		return formatAction;
	}

	synchronized HttpAction _getAjaxifiedFormatAction(HttpActionProvider ap, String areaId) {
		if ("ANALYSIS_LABEL_AREA".equals(areaId)) {
			if (_measureFormatActionAjaxified == null)
				_measureFormatActionAjaxified = _createAjaxifiedFormatAction(ap, areaId);
			
			return _measureFormatActionAjaxified;
		}
		else {
			if (_categoryFormatActionAjaxified == null)
				_categoryFormatActionAjaxified = _createAjaxifiedFormatAction(ap, areaId);

			return _categoryFormatActionAjaxified;
		}
	}

	private HttpAction _createAjaxifiedFormatAction(HttpActionProvider ap, String areaId) {
		HttpAction formatAction = new HttpAction();

		_prepareCommonFormatActionProperties(formatAction, areaId);
		ActionUtil.makeAttributeVisible(formatAction, 
				"DRAW_ELEMENT_ID_PARM", false, true);
		// The ajax format variant uses the open-dialog template rather than the visual-adapter
		// template. It also adds a hidden "cwRedrawReport" key, which is paired with the
		// "cwDlgClosedKey" attribute.
		formatAction.setURLTemplate(newAjaxOpenDlgActionTemplate(true));
		ActionUtil.assignConstantHiddenAttribute(formatAction,
				"cwDlgClosedKey",
				"cwRedrawReport");
		
		return formatAction;
	}

	/**
	 * Shared format setup: the action type, the external "column" attribute, the dialog URL and
	 * name, and the labels.
	 */
	private void _prepareCommonFormatActionProperties(HttpAction formatAction, String areaId) {
	
		// Ajax action type
		ActionUtil.assignConstantCustomAttribute(formatAction, 
				"AJAX_ACTION_TYPE", 
				"TYPE_DATA_ACTION");				
		
		formatAction.setActionType("RS_FORMAT_ACTION");
		
		String label = getResourceBundle().processFormat("element.context.format.plus.name.txt", "%areaValue%()");
		formatAction.putValue("column", null);
		// The descriptor reference is taken before "column" is made visible and dynamic, and the
		// supplemental properties are then set on that reference.
		AttributeDescriptorInterface columnDescriptor = 
				formatAction.getAttributeDescriptor("column");
		ActionUtil.makeAttributeVisible(formatAction, "column", true);
		ActionUtil.makeAttributeDynamic(formatAction, "column", true);
		// Column values are marked not to be encoded, and the action is flagged as external.
		columnDescriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);
		columnDescriptor.setSupplementalProperty("EXTERNAL", Boolean.TRUE);
		formatAction.setExternal(true);

		ActionUtil.assignConstantHiddenAttribute(formatAction,
				"cwDlgUrl",
				"relationalDefineFormat.do");
		
		// Unlike the other dialog keys, "dialogCommand" is assigned as a custom attribute rather
		// than as a constant hidden one.
		ActionUtil.assignCustomAttribute(formatAction, "dialogCommand", "openDialog");
		ActionUtil.assignConstantHiddenAttribute(formatAction, 
				"cwDlgName", 
				"cwDialogManager.DEFINE_FORMAT");
		ActionUtil.assignConstantHiddenAttribute(formatAction,
				"cwDlgFeaturesKey",
				"cwDialogManager.DEFINE_FORMAT");

		setDisplayLabel (formatAction, label);
		formatAction.putValue(Action.NAME,             label);
		formatAction.putValue(Action.SHORT_DESCRIPTION, label);
	} 

	private HttpAction _measureFormatActionNonAjax = null;

	private HttpAction _measureFormatActionAjaxified = null;

	private HttpAction _measureFormatActionDisabled = null;

	private HttpAction _categoryFormatActionNonAjax = null;

	private HttpAction _categoryFormatActionAjaxified = null;

	private HttpAction _categoryFormatActionDisabled = null;

}
