package com.ralnoro.apps.citation.view.tbeans.html.adapters.table;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataItemWrapper;
import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ActionProviderPopupMenuFeatureHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationOLAPActionMutator;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.features.FeatureList;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.features.OLAPTableDnDFeature;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.Iterator;
import java.util.List;

/**
 * Table helper for multidimensional cross-tab adapters. It maps tuple elements back to
 * business-query data items and configures the OLAP table view's sizing, actions and
 * drag-and-drop.
 */
public class MDTableAdapterHelper extends TableAdapterHelper {

	private CitationOLAPActionMutator _actionHelper;

	public MDTableAdapterHelper(MDTableAdapter adapter) {
		super(adapter);
		_actionHelper = new CitationOLAPActionMutator();
	}

	protected MDTableAdapter getMDTableAdapter() {
		return (MDTableAdapter) getAdapter();
	}

	protected OLAPTableViewComposite getTableViewComposite() {
		return (OLAPTableViewComposite) getAdapter().getTransformationBean();
	}

	public OLAPTableView getTableView() {
		OLAPTableViewComposite tvComposite = getTableViewComposite();
		OLAPTableView tableView = (OLAPTableView) tvComposite
				.getComponent("OLAPTABLEVIEW_TABLEDATA");
		return tableView;
	}

	/**
	 * Lookup the business query item corresponding to the caller-specified (TupleElement).
	 * 
	 * @param tupleElement the tuple element to look up
	 * @return the matching data item, or null if none matches
	 */
	public DataItem lookupDataItem(TupleElementInterface tupleElement) {
		// Only data view elements carry a business query. Any other view element yields null.
		ViewElement ve = getMDTableAdapter().getViewElement();
		if (!(ve instanceof DataViewElement))
			return null; // nothing matches

		// Get business query from visualization
		BusinessQuery query = CitationReport.getBusinessQuery((DataViewElement) ve);

		// get the DataItem
		return lookupDataItem(tupleElement, query, getMDTableAdapter().getTableModelAdapter());
	}

	/**
	 * Utility lookup the DataItem in the BusinessQuery corresponding to the specified tupleElement,
	 * using the specified data set to interpret the tupleElement in its query context.
	 * 
	 * @param tupleElement the tuple element to look up
	 * @param businessQuery the query to search
	 * @param dsInterface the data set the tuple element belongs to
	 * @return the matching data item, or null if none matches
	 */
	public static DataItem lookupDataItem(TupleElementInterface tupleElement,
			BusinessQuery businessQuery, OLAPDataSetInterface dsInterface) {
		// Stays null when the input structure is neither OLAP nor relational.
		DataItem dataItem = null;

		try {
			StructureOfData structure = businessQuery.getInputStructure();
			if (structure.isOLAP()) {
				// Look up a query item (QueryItem, Variable, Measure, etc)
				dataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem(businessQuery,
						dsInterface, tupleElement, 1);
			} else if (structure.isRelational()) {
				AxisInterface axis = tupleElement.getTuple().getAxis();
				Role role = Role.COLUMN;
				// On a relational source, axis 1 holds the row items and every other axis is
				// treated as columns. That choice picks which list of result items the tuple
				// position indexes into.
				if (axis.getAxisNumber() == 1)
					role = Role.ROW;

				List resultItems = businessQuery.getResultItems(role);
				// A role with no result items matches nothing.
				if (resultItems == null)
					return null;
				
				// Types are compared by their string form, so a measure is recognised even when
				// the two type objects are not the same instance.
				boolean isTargetMeasure = TupleElementType.MEASURE.toString().equals(tupleElement.getType().toString());

				if(isTargetMeasure) {
					String targetMeasureLabel = tupleElement.getLabel();
					// get the result item that represents the result item measure from result items
					for (Iterator riItor = resultItems.iterator(); riItor.hasNext();) {
						DataItem resultItem = (DataItem) riItor.next();
						// Measures are matched by label, and the first match wins. A query with
						// two measures sharing a label always resolves to the earlier one, and
						// null labels match each other.
						if ((DataItemWrapper.isMeasure(resultItem)) && 
							(CommonUtils.equalsConsiderNull(resultItem.getLabel(), targetMeasureLabel))) {
							dataItem = resultItem;
							break; // Mission accomplished!
						}
					}

				} else {
					String[] dimensionNames = axis.getDimensionNames();
					
					TupleElementInterface[] tupleElements = tupleElement.getTuple().getElements(
							0, -1);
					
					// Pick the
					// resultItems item that is correlated with the last
					// tupleElement
					// in the content area.
					int relativeIndex = -1;
	
					// Each element adds its span, so the index starts at -1 to land on the last
					// position rather than one past it. With spans 1 and 2, the result is -1 + 1 +
					// 2 = 2, the third query item.
					for (int i = 0; i < tupleElements.length; i++) {
						relativeIndex += tupleElements[i].getSpan();
					}
	
					// The index must fall within both the axis dimension names and the result item
					// list. Otherwise the lookup yields null instead of risking an out-of-range
					// read.
					if (relativeIndex >= 0 && relativeIndex < dimensionNames.length) {
						// dim found in list, match it with query item if there is one
						if (relativeIndex < resultItems.size()) {
							dataItem = (DataItem) resultItems.get(relativeIndex);
						}
					}
				}
			}
		} catch (Exception exc) {
			// return whatever was found so far
		}

		return dataItem;
	}

	/**
	 * Lookup the dataItem corresponding to the specified levelName Note: This
	 * lookup is not guaranteed to be unique. It is possible to construct
	 * queries with multiple DataItems having the same level.
	 * 
	 * @param levelName the level name to look up
	 * @return the matching data item, or null if none matches
	 */
	public DataItem lookupDataItemByLevelName(String levelName) {
		ViewElement ve = getMDTableAdapter().getViewElement();
		if (!(ve instanceof DataViewElement))
			return null; // nothing matches

		// Get business query from visualization
		BusinessQuery query = CitationReport.getBusinessQuery((DataViewElement) ve);

		DataItem dataItem = null;
		// Lookup failures are logged and the method returns null rather than throwing.
		try {
			dataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem(query,
					getMDTableAdapter().getTableModelAdapter(), levelName,
					3);

		} catch (OLAPException oe) {
			getLog().log(30000, oe);
		}
		return dataItem;
	}

	// =======================================================
	// TABLE CONTROL - RESIZING
	// =======================================================

	public void setColumnResizingEnabled(boolean enabled) {
		OLAPTableView tableView = getTableView();
		tableView.setColumnsResizable(enabled);
	}

	// =======================================================
	// TABLE CONTROL - SIZING
	// =======================================================

	/**
	 * Set the VTC's page sizes to be in sync with the current table visual
	 * element.
	 */
	public void syncRowColumnPageSizes() {
		MDTableAdapter tableAdapter = getMDTableAdapter();
		Table romTable = (Table) tableAdapter.getViewElement();
		OLAPTableView tableView = getTableView();

		SessionScopeManager ssm = CitationAdapterUtils.getSessionScopeManager(tableAdapter);

		tableView.setColumnPageSize(ReportUtil.calcVisibleCols(romTable, ssm));
		tableView.setRowPageSize(ReportUtil.calcVisibleRows(romTable, ssm));
	}

	// ==================================================================
	// LIFECYCLE
	// ==================================================================

	public void postCreateTransformationBean() {
		// do nothing
	}

	public void postApplyStyles() {
		// make sure the row/col page sizes do not exceed the
		// current table dims.
		syncRowColumnPageSizes();
	}

	public void postPrepareData() {
		// Sizing failures are logged and swallowed so that data preparation does not abort
		// rendering.
		try {
			MDTableAdapter tableAdapter = getMDTableAdapter();
			OLAPTableView tableView = getTableView();
			Table romTable = (Table) tableAdapter.getViewElement();

			boolean isOLAP = CitationAdapterUtils.isOLAP(tableAdapter);

			// apply the table's sizing spec to the cross-tab viewer
			ROMToTableResizingHelper.applySizingToCrosstabViewer(romTable, tableView, isOLAP);


		} catch (Exception ex) {
			getLog().log(30000, ex);
		}
	}

	// ==================================================================
	// ACTIONS
	// ==================================================================

	public void setupActions() {

		MDTableAdapter tableAdapter = getMDTableAdapter();
		_actionHelper.setupTableBodyActions(tableAdapter);
		_actionHelper.setupBreadcrumbComponentActions(tableAdapter);
		_actionHelper.configureRowNavigationBarActions(tableAdapter);
		_actionHelper.configureColumnNavigationBarActions(tableAdapter);

		OLAPTableViewComposite tvComposite = getTableViewComposite();

		// Hide the stock vtc toolbar.
		ActionProviderMenuBar toolBar = (ActionProviderMenuBar) tvComposite
				.getComponent("OLAPTABLEVIEW_MENUBAR");
		toolBar.setVisible(false);

		// customize popup menu in Citation Table
		ActionProviderPopupMenuFeatureHelper.configureCrosstabMainPopupMenu(tableAdapter);

		// Drag-and-drop is attached only when the view-mode flag is set. Otherwise any feature
		// added earlier stays as it is.
		if (ReportUtil._VIEW_MODE_DND) {
			_setupDnDFeature();
		}

	}

	// dnd feature on cross-tab element (OLAPTableView)
	private OLAPTableDnDFeature _dNdFeature = null;

	private void _setupDnDFeature() {
		OLAPTableView tableView = getTableView();
		CitationTable citationTable = getCitationTable();
		FeatureList featureList = tableView.getFeatures();
		// remove the dnd feature if there is no citation table
		if (citationTable == null) {
			// With no citation table there is nothing to drop into, so the previously added
			// feature is detached.
			if (_dNdFeature != null) {
				featureList.remove(_dNdFeature);
				_dNdFeature = null;
			}
		} else {
			// A new feature is also built when the cached one has been removed from the view's
			// list, for example after the feature list was replaced. This keeps exactly one
			// instance registered.
			if (_dNdFeature == null || (!featureList.contains(_dNdFeature))) {
				_dNdFeature = _newDnDFeature(tableView, citationTable);
				featureList.add(_dNdFeature);
			}
		}
	}

	private OLAPTableDnDFeature _newDnDFeature(OLAPTableView tableView, CitationTable citationTable) {
		OLAPTableDnDFeature feature = new OLAPTableDnDFeature(tableView);
		feature.setDragEnabled(true);
		feature.setDropEnabled(true);
		feature.setSingleItemOnAxisDraggable(true);

		String linkedContainerAdapterId = null;
		// Ajax data actions need the Ajax drop handler and may name a linked container to refresh.
		// That id is added to the action URL only when it is present.
		if (CrosstabActionManager.isAjaxAction(getAdapter(), "TYPE_DATA_ACTION")) {
			feature.setDropHandler("wrsAJAXViewDropHandler");
			linkedContainerAdapterId = CrosstabActionManager.getLinkedContainerAdapterIdToRefresh(
					getAdapter(), "TYPE_DATA_ACTION");
		} else {
			feature.setDropHandler("wrsViewDropHandler");
		}

		String tableName = citationTable.getName();
		// The table is identified to the server by its position within its section, not by its
		// name.
		int index = citationTable.getSection().getVisualElementIndex(citationTable);
		String actionURL = "processOLAPViewDnD.do" + "?"
				+ "CITATION_TABLE_INDEX" + "=" + index + "&"
				+ "session" + "="
				+ "required" + "&"
				+ "ADAPTER_ID_PARM" + "=" + getAdapter().getAdapterId();

		if (linkedContainerAdapterId != null) {
			actionURL += "&" + "LINKEDCONTAINER_ID_PARM" + "="
					+ linkedContainerAdapterId;
		}

		feature.setActionURL(actionURL);
		// The table name serves as the feature's own drag type and as the prefix of the accepted
		// types. Its items then drop back only onto this table or come from the data pane.
		feature.setType(tableName);
		feature.initializeTypes(tableName);

		// The measures zone accepts only measures, while the row and column zones also accept
		// plain data items.
		feature.getDropZone("Measures").setAcceptedTypes(
				new String[] { "citation_viewModeDataPane_measure", tableName + "_"
						+ "measure" });
		feature.getDropZone("Columns").setAcceptedTypes(
				new String[] { "citation_viewModeDataPane_dataitem",
						"citation_viewModeDataPane_measure",
						tableName + "_" + "dataitem",
						tableName + "_" + "measure" });
		feature.getDropZone("Rows").setAcceptedTypes(
				new String[] { "citation_viewModeDataPane_dataitem",
						"citation_viewModeDataPane_measure",
						tableName + "_" + "dataitem",
						tableName + "_" + "measure" });

		return feature;
	}

	/**
	 * This method build a minimal dataitem bean,
	 * to communicate the label and the format to the client,
	 * to allow us to properly format and display the data.
	 * 
	 * 
	 * @param axisIndex
	 * @param tupleIndex
	 * @param tupleElementIndex
	 */
	public DataItemBean lookupDataItemBean(int axisIndex, int tupleIndex, int tupleElementIndex) throws OLAPException, Exception {
		DataItemBean dataItemBean = null;
		
		OLAPTableView tableView = getTableView();
		final OLAPDataSetInterface olapDataSet = tableView.getModel();
		final ResultSetMetadataInterface resultSetMetadata = olapDataSet.getResultSetMetadata();

		// Requests exactly one tuple at the given position on the axis. An empty result leaves the
		// method returning null.
		TupleInterface[] tuples = resultSetMetadata.getTuples(axisIndex, tupleIndex, 1);
		if (CommonUtils.isNotEmpty(tuples)) {
		
			// Now create a DataItemBean for this TupleElementInterface.
			TupleInterface theTuple = tuples[0];

			TupleElementInterface[] tupleElements = theTuple.getElements(0, -1);
			// An index past the tuple's element count throws ArrayIndexOutOfBoundsException to the
			// caller.
			TupleElementInterface theTupleElement = tupleElements[tupleElementIndex];

			DataItem dataItem = lookupDataItem(theTupleElement);
			CitationTable citationTable = (CitationTable) CitationAdapterUtils
					.getROM2Object(getMDTableAdapter());
			
			dataItemBean = citationTable.getDIB4Formatting(dataItem);
		}
		return dataItemBean;
	}

}
