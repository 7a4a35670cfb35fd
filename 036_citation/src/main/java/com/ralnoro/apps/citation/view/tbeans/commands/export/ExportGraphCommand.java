package com.ralnoro.apps.citation.view.tbeans.commands.export;

import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.export.ExportReportGraphSelector;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.models.graph.FootnoteList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.graph.GraphAdapter;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;
import com.ralnoro.storage.iquery.BusinessQueryAdapter;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Exports the graph element of the current report, taking its model from the graph adapter.
 */
public class ExportGraphCommand extends ExportViewerDataCommand {

	private VisualAdapterInterface _graphAdapter;

	/**
	 * Return the adapter of the current graph element being handled.
	 *
	 * @return the adapter of the current graph element being handled
	 *   or null.
	 */
	protected VisualAdapterInterface getGraphAdapter() {
		return _graphAdapter;
	}

	private ExportReportGraphSelector _getExportGraphSelector() {
		return (ExportReportGraphSelector) getSelector();
	}

	private Graph _getROMGraph() {
		return (Graph) _graphAdapter.getViewElement();
	}




	protected void show(Object selectResult) {
		try {
			HttpServletRequest request = getCurrentHttpRequest();

			// The adapter is kept in a field, because commit later reads the graph from it.
			_graphAdapter = ReportElementActionManager.findReportElementAdapterInCurrentReport(request);

			ExportReportGraphSelector exportSelector = _getExportGraphSelector();
			exportSelector.setActionProvider(CitationAdapterUtils.getActionProvider(_graphAdapter));

			// If the adapter is neither graph adapter type, the model is left as it was.
			_acquireModel(_graphAdapter);

			super.show(selectResult);

		} catch(Exception e){
			// The failure is logged and super.show is skipped, so the export view is not shown.
			getLog().log(30000, "Unable to locate adapter for export subject...");
		}
	}




	private void _acquireModel(VisualAdapterInterface graphAdapter){
		Object acquiredModel = null;

		if(graphAdapter instanceof OLAPGraphAdapter) {
			acquiredModel = ((OLAPGraphAdapter)graphAdapter).getGraphModelAdapter();
		} else if(graphAdapter instanceof GraphAdapter) {
			acquiredModel = ((GraphAdapter)graphAdapter).getGraphModelAdapter();
		}

		if(acquiredModel != null) {
			setModel(acquiredModel);
		}
	}




	/**
	 * This method performs the following steps:
	 * <ol>
	 * <li>set headers from the report name and applied filters, if any</li>
	 * <li>set footers from the graph footnotes or the disclaimer</li>
	 * <li>invoke the super commit method</li>
	 * <li>on an IllegalStateException, refresh the business query of the model
	 * and attempt the commit again on the super class</li>
	 * </ol>
	 */
	protected void commit(Object selectResult) throws IOException {

		// The export view must have been shown before this, since _getROMGraph reads the adapter
		// set there and would throw if it were still null.
		String[] headerStrings = ExportCommandUtil.buildReportAndAppliedFiltersHeader(getCurrentHttpRequest(), _getROMGraph(), getLog());
		if (headerStrings != null) {
			setHeaders(headerStrings);
		}

		setFooters(getFootnotes(_getROMGraph()));

		try {
			super.commit(selectResult);

		} catch(IllegalStateException ise) {

			Object model = getModel();
			if(model instanceof BusinessQueryProviderInterface) {

				BusinessQuery bq = ((BusinessQueryProviderInterface)model)
				                                                 .getBusinessQuery();

				if(bq != null && model instanceof BusinessQueryAdapter) {
					try {
						((BusinessQueryAdapter)model).refreshBusinessQuery(bq);

					} catch(IntelligentQueryException e) {
						throw new IOException(e.getMessage());
					}

					// A failure on this second commit propagates, and the close below is then
					// skipped.
					super.commit(selectResult);
					try {
						((BusinessQueryAdapter)model).close();
					} catch (ExecutionException ee) {
						getLog().log(30000, ee);
					}
					return;
				}
			}
			throw ise;
		}
	}


	/**
	 * Retrieves footnote text from the model.
	 *
	 * @param graph
	 *            the graph to extract footnotes from.
	 *
	 * @return an array of footnotes, the disclaimer if no footnotes were found,
	 *         or null if there is neither.
	 */
	private String[] getFootnotes(Graph graph) {

		String[] footnotes = null;
		List bottomRichTextElements = null;
		Span span;


		if(graph != null) {
			FootnoteList footnoteList = graph.getFootnoteList();

			if(footnoteList != null) {

				span = footnoteList.getSpan();
				if(span != null) {
					bottomRichTextElements = span.getRichTextElements();
					if(bottomRichTextElements != null) {

						int nFeet = bottomRichTextElements.size();
						if(nFeet > 0) {
							footnotes =
								ExportCommandUtil.stringDatasToStringArray(bottomRichTextElements);
						}
					}
				}
			}

			if (footnotes == null) {
				// The disclaimer is used only when no footnote array was built. An empty footnote
				// list counts as none, but a list holding no StringData gives an empty array, and
				// the disclaimer is then not used.
				String disclaimer = PropertyHelper.getProperty("wrs.disclaimer.tableAndGraph", null);
				//set disclaimer
				if (disclaimer != null) {
					footnotes = new String[1];
					footnotes[0] = disclaimer;
				}
			}

		}
		return footnotes;
	}
}
