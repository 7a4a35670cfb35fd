package com.ralnoro.apps.citation.view.tbeans.commands.export;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.export.ExportReportTableSelector;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.intelligentquery.QueryConnectionInterface;
import com.ralnoro.report.models.table.Label;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.render.view.html.adapters.table.AbstractTableAdapter;
import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.storage.iquery.BusinessQueryAdapter;
import com.ralnoro.util.ListFactory;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Exports the table element of the current report through a separate export copy of its adapter,
 * which is closed after every commit.
 */
public class ExportTableCommand extends ExportViewerDataCommand {

	private AbstractTableAdapter _tableAdapter;
	/**
	 * Read once when the class loads. It affects only tables whose type is "MD".
	 */
	private static final boolean _autoSizeColumns = PropertyHelper.
				getPropertyAsBool("webreportstudio.autoSizeColumns", true);
	/**
	 * Return the adapter of the current table element being handled.
	 *
	 * @return the adapter of the current table element being handled
	 *   or null.
	 */
	protected AbstractTableAdapter getTableAdapter() {
		return _tableAdapter;
	}

	private ExportReportTableSelector _getExportTableSelector() {
		return (ExportReportTableSelector) getSelector();
	}


	private AbstractTableAdapter _newExportToExcelInstance() throws Exception {

		AbstractTableAdapter exportInstance = null;

		exportInstance = getTableAdapter().newExportToExcelInstance();
		return exportInstance;
	}

	private void _closeExportToExcelInstance(AbstractTableAdapter exportInstance) {
		AbstractTableAdapter.closeExportToExcelInstance(exportInstance);
	}

	private Table _getROMTable() {
		return (Table) _tableAdapter.getViewElement();
	}



	private static OLAPTableView _getOLAPTableView(AbstractTableAdapter tableAdapter) {
		BaseTransformation transform = tableAdapter.getTransformationBean();
		// The cast through Object lets the compiler accept an instanceof check between types it
		// would otherwise treat as unrelated.
		if((Object)transform instanceof OLAPTableViewComposite) {
			OLAPTableViewComposite composite = (OLAPTableViewComposite)(Object)transform;
			return (OLAPTableView)composite.getComponent("OLAPTABLEVIEW_TABLEDATA");
		}
		return null;

	}

	private static TableView _getRelationalTableView(AbstractTableAdapter tableAdapter) {
		BaseTransformation transform = tableAdapter.getTransformationBean();
		if((Object)transform instanceof TableViewComposite) {
			TableViewComposite composite = (TableViewComposite)(Object)transform;
			return (TableView)composite.getComponent("TABLEVIEW_TABLEDATA");
		}
		return null;

	}


	/**
	 * Acquire the TableView component currently active on the adaptor.
	 * @param tableAdapter the adapter holding the TableView.
	 * @return the TableView or null if not acquired.
	 */
	private static TransformationInterface _getTableView(AbstractTableAdapter tableAdapter) {

		// The OLAP view is tried before the relational one, and the result is null if the
		// transformation is neither.
		BaseActionTransformation transformation = _getOLAPTableView(tableAdapter);

		if(transformation == null) {
			transformation = _getRelationalTableView(tableAdapter);
		}

		return (TransformationInterface) transformation;
	}

	protected void show(Object selectResult) {
		try {
			HttpServletRequest request = getCurrentHttpRequest();

			// A ClassCastException here, when the element is not a table, lands in the catch
			// block, and the view is then not shown.
			_tableAdapter  = (AbstractTableAdapter) ReportElementActionManager.findReportElementAdapterInCurrentReport(request);

			ExportReportTableSelector exportSelector = _getExportTableSelector();
			exportSelector.setActionProvider(CitationAdapterUtils.getActionProvider(_tableAdapter));

			super.show(selectResult);

		} catch(Exception e){
			getLog().log(30000, "Unable to locate adapter for export subject...");
		}
	}


	/**
	 * This method performs the following steps: <ol> <li>creates an export
	 * instance of the table adapter and sets its table view as the view
	 * component</li> <li>sets the headers from the report name and applied
	 * filters, or else from the top labels of the table
	 * ({@link #setHeaders(String[])}</li> <li>sets the footers from the bottom
	 * labels of the table ({@link #setFooters(String[])}</li>
	 * <li>invokes super commit method</li> </ol>
	 */
	protected void commit(Object selectResult) throws IOException {

		AbstractTableAdapter exportTableAdapter = null;
		try {
			// The export works on a copy of the adapter rather than the one on screen, and the
			// finally block always closes that copy.
			exportTableAdapter = _newExportToExcelInstance();
			initializeStyleProvider(exportTableAdapter);
			TransformationInterface tableView = _getTableView(exportTableAdapter);
			setAttribute("viewComponent", tableView);

			String[] headerStrings = ExportCommandUtil.buildReportAndAppliedFiltersHeader(getCurrentHttpRequest(),
					_getROMTable(), getLog());

			String[][] outLabels = _fillTopBottomLabels(_getROMTable());

			// When a report-name or filter header exists, it replaces the table's top labels
			// entirely.
			if (headerStrings != null) {
				setHeaders(headerStrings);
			} else {
				setHeaders(outLabels[0]);
			}

			setFooters(outLabels[1]);


			/**
			 * Pass the query connector of the model to the export if it is the right type
			 */
			Object model = getModel();
			if (model instanceof BusinessQueryAdapter) {
				QueryConnectionInterface connector = ((BusinessQueryAdapter)model).getQueryConnector();
				if (connector instanceof QueryConnectorInterface) {
					try {
						setAttribute("HTMLExport_QueryConnector", connector);
					} catch (AttributeSetException ignored) {
						// Ignore
					}
				}
			}

			// Column autosizing follows the property only for "MD" tables. Other tables keep the
			// current setting.
			if ("MD".equals(_getROMTable().determineTableType())) {
				setAttribute("autosizeColumnHeaders", _autoSizeColumns);
			}

			super.commit(selectResult);

			// Both attributes are reset so they do not carry over to the next commit. The reset is
			// skipped if the commit throws, though, because these lines are not in the finally
			// block.
			setAttribute("autosizeColumnHeaders", true);
			setAttribute("HTMLExport_QueryConnector",null);
		} catch (Exception e) {
			// Errors are logged and not rethrown, so callers see no IOException from this path.
			getLog().log(40000, e);
		} finally {
			if(exportTableAdapter != null) {
				_closeExportToExcelInstance(exportTableAdapter);
			}
			setEmbeddedStyleProvider(null);
			// The adapter is cleared after each commit, so show must run again before the next
			// one.
			_tableAdapter = null;
		}
	}
	
	/**
	 * With no open report, the embedded style provider is set to null.
	 */
	protected void initializeStyleProvider(AbstractTableAdapter tableAdapter) {
		StyleProviderInterface styleProvider = null;
		// initialize the style provider if there is an open report
		HttpServletRequest request = getCurrentHttpRequest();
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
	
		OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);
		if (openReport != null) {
			styleProvider = new ReportControllerStyleProvider(openReport);
		}
		setEmbeddedStyleProvider(styleProvider);
	}


	/*
	 * Fill labels with rich text from the given model.
	 *
	 *
	 * @param table  the model to process labels from.
	 * @return a two dimensional array of type String with first index indicating
	 * either top or bottom labels
	 */
	private String[][] _fillTopBottomLabels(Table table) {
		String[] topLabels = null;
		String[] bottomLabels = null;
		String[][] outLabels;

		if (table != null) {
			List topRichTextElements = ListFactory.newList();
			List bottomRichTextElements = ListFactory.newList();

			List labels = table.getLabels();
			if (labels != null) {
				Label label = null;
				for (Object label1 : labels) {
					label = (Label) label1;
					if (label != null) {

						if ("bottom".equals(label.getPosition())) {
							// Bottom labels are left out of HTML output.
							if (!"HTML".equals(getOutputType())) {
								bottomRichTextElements.addAll(label.getRichTextElements());
							}
						} else {
							topRichTextElements.addAll(label.getRichTextElements());
						}
					}
				}
			}

			topLabels = ExportCommandUtil.stringDatasToStringArray(topRichTextElements);
			bottomLabels = ExportCommandUtil.stringDatasToStringArray(bottomRichTextElements);
		}

		// A null table leaves both arrays null. The disclaimer can still fill the bottom slot in
		// that case, but the top slot stays null.
		if (bottomLabels == null || bottomLabels.length == 0) {
			// Add disclaimer text for all output types except HTML.
			if (!"HTML".equals(getOutputType())) {
				String disclaimer = PropertyHelper.getProperty("wrs.disclaimer.tableAndGraph", null);
				if (disclaimer != null) {
					bottomLabels = new String[1];
					bottomLabels[0] = disclaimer;
				}
			}
		}

		// The array always has two slots, indexed by TOP_LABELS and BOTTOM_LABELS, and either slot
		// may hold null.
		outLabels = new String[2][];
		outLabels[TOP_LABELS] = topLabels;
		outLabels[BOTTOM_LABELS] = bottomLabels;

		return outLabels;
	}

	private static final int TOP_LABELS = 0;
	private static final int BOTTOM_LABELS = 1;
}
