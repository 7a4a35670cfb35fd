package com.ralnoro.report.render.view.html;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ralnoro.apps.citation.model.repository.adapter.SBIPImageLoader;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSReportHintsInterface;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.graph.GraphAdapterHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.ListingTableAdapterHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.MDTableAdapterHelper;
import com.ralnoro.commands.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorToRulesContextAdapter;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.dataexplorer.exceptionhighlighting.ROMToExceptionHighlightingSelectorAdapter;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.conditions.Condition;
import com.ralnoro.report.models.conditions.If;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.render.CancellationInterface;
import com.ralnoro.report.render.ImageHandler;
import com.ralnoro.report.render.ImageLoaderInterface;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.models.ReportModelInterface;
import com.ralnoro.report.render.view.RenderingContextInterface;
import com.ralnoro.report.render.view.ViewInterface;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.report.render.view.html.adapters.AdapterManager;
import com.ralnoro.report.render.view.html.adapters.AdapterManagerInterface;
import com.ralnoro.report.render.view.html.adapters.band.BodyAdapter;
import com.ralnoro.report.render.view.html.adapters.graph.GraphAdapter;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;
import com.ralnoro.report.render.view.html.hints.ReportElementChangeHintInterface;
import com.ralnoro.report.render.view.html.hints.ReportHintsInterface;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;
import com.ralnoro.report.render.view.html.adapters.table.TableAdapter;
import com.ralnoro.report.render.view.html.style.StyleManager;
import com.ralnoro.rpf.Context;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.storage.olap.OLAPException;

/**
 * Renders the current section of a report model as HTML: the style sheet of the page, then the
 * section's body through the adapters of its elements (a listing table shows the rows of its
 * data's query, the cells of a column with a condition styled by its rules, its exception
 * highlighting; a crosstab the members and values of its OLAP query, the cells of a measure with a
 * condition likewise). The adapters stay with the view, so later
 * requests and change hints find them by id.
 */
public class HtmlView implements ViewInterface
{
    private final ReportModelInterface _model;
    private final HtmlViewConfiguration _configuration;
    private final AdapterManager _adapterManager = new AdapterManager();
    private final StyleManager _styleManager = new StyleManager();
    /** the table models of the listing tables and charts last written, let go of when the view is written again */
    private final List _tableModels = new ArrayList();
    /** the OLAP data sets of the crosstabs last written, let go of when the view is written again */
    private final List _crosstabData = new ArrayList();
    /** the OLAP data sets of the charts last written, let go of when the view is written again */
    private final List _chartData = new ArrayList();

    public HtmlView(ReportModelInterface model, HtmlViewConfiguration configuration)
    {
        _model = model;
        // A null configuration is replaced by a default one, so _configuration is never null.
        _configuration = configuration == null ? new HtmlViewConfiguration() : configuration;
    }

    public HtmlViewConfiguration getConfiguration()
    {
        return _configuration;
    }

    public AdapterManagerInterface getAdapterManager()
    {
        return _adapterManager;
    }

    /**
     * @throws ReportRenderException if the context is not an HTML context with a writer, the
     *         rendering was cancelled, or writing fails
     */
    public void write(RenderingContextInterface context) throws ReportRenderException
    {
        // Checked before any adapter is built or queried, so a wrong context leaves the previous
        // write's adapters and results as they were.
        if (!(context instanceof HtmlRenderingContext)
            || ((HtmlRenderingContext) context).getWriter() == null)
        {
            throw new ReportRenderException("An HTML view needs an HTML rendering context with a writer");
        }
        final HtmlRenderingContext html = (HtmlRenderingContext) context;
        // Checked once before building and querying, and again before the body is written.
        throwIfCancelled();
        final Section section = currentSection();
        final SASReport report = _model.getSASReport();
        // With no current section the body may be null; then only the style is written.
        final BodyAdapter body = _adapterManager.buildAdapters(
            section == null ? null : section.getBody(),
            new ReportSession(report == null ? null : report.getLocale(), _configuration.getActionProvider()));
        // The order matters: showQueryRows closes and clears _tableModels, and showQueryCharts
        // adds the charts' row models after that. Run the other way round, the charts' rows would
        // be closed right after they were made.
        showQueryRows();
        showQueryCharts();
        showCrosstabs();
        try
        {
            final Writer out = html.getWriter();
            // OUTPUT_PAGE and OUTPUT_STYLE write the style sheet; OUTPUT_CONTENT skips it.
            if (html.getOutputType() != HtmlRenderingContext.OUTPUT_CONTENT)
            {
                _styleManager.writeStyle(out, _adapterManager.getAdapters());
            }
            // OUTPUT_PAGE and OUTPUT_CONTENT write the body. A cancellation found here leaves the
            // style already written to the writer.
            if (html.getOutputType() != HtmlRenderingContext.OUTPUT_STYLE && body != null)
            {
                throwIfCancelled();
                body.write(html);
            }
            // Flushed but not closed: the writer stays the caller's.
            out.flush();
        }
        catch (IOException e)
        {
            throw new ReportRenderException(e, "Writing the HTML of the report failed");
        }
    }

    /**
     * Writes the style sheet of the page last written, for the adapters it was written with, so
     * that its rules name the ids of the page's elements (the page asks for it once it is drawn).
     *
     * @throws ReportRenderException if the context is not an HTML context with a writer, or
     *         writing fails
     */
    public void writeUpdatedStyle(RenderingContextInterface context) throws ReportRenderException
    {
        if (!(context instanceof HtmlRenderingContext)
            || ((HtmlRenderingContext) context).getWriter() == null)
        {
            throw new ReportRenderException("An HTML view needs an HTML rendering context with a writer");
        }
        try
        {
            final Writer out = ((HtmlRenderingContext) context).getWriter();
            // Uses the adapters of the last write as they are, without building them again.
            _styleManager.writeStyle(out, _adapterManager.getAdapters());
            out.flush();
        }
        catch (IOException e)
        {
            throw new ReportRenderException(e, "Writing the style of the report failed");
        }
    }

    /**
     * Applies the unprocessed change hints of the configuration to the adapters of their
     * elements. Does nothing without hints or when they are disabled.
     *
     * @throws com.ralnoro.report.render.view.html.hints.HintsNotProcessedException if a hint
     *         could not be applied
     */
    public void processHints() throws ReportRenderException
    {
        final ReportHintsInterface hints = _configuration.getReportHints();
        // Disabled hints, or hints that are all processed, leave the adapters untouched.
        if (hints == null || !hints.isEnabled() || !hints.hasUnprocessedRenderingHints())
        {
            return;
        }
        final List adapters = _adapterManager.getAdapters();
        for (Iterator it = adapters.iterator(); it.hasNext();)
        {
            final Object adapter = it.next();
            // Only bean adapters carry a view element that a hint can name.
            if (!(adapter instanceof AbstractTransformationBeanAdapter))
            {
                continue;
            }
            final AbstractTransformationBeanAdapter beanAdapter = (AbstractTransformationBeanAdapter) adapter;
            final ReportElementChangeHintInterface hint = hints.getChangeHint(beanAdapter.getViewElement());
            // A hint already processed is not applied again.
            if (hint != null && !hint.isProcessed())
            {
                hints.processAdapter(beanAdapter);
            }
        }
    }

    /**
     * Gives each listing table of the page a table view of the rows of its data's query, run
     * through the model's query connector when the view is written, serving the request the page
     * is drawn for, which the report's rendering hints hold while the page is made; its helper then
     * sets the view up and registers the table's actions, in the order its hooks name. The results
     * of the tables written before are let go of.
     */
    private void showQueryRows() throws ReportRenderException
    {
        // These are the row models of both the tables and the relational charts of the previous
        // write.
        for (Iterator it = _tableModels.iterator(); it.hasNext();)
        {
            try
            {
                ((BusinessQueryToTableModelAdapter) it.next()).close();
            }
            catch (ExecutionException e)
            {
                // the old result is let go of as far as it can be; the tables are queried again
            }
        }
        _tableModels.clear();
        final ReportHintsInterface hints = _configuration.getReportHints();
        // Without WRS hints there is no request, and the tables get no actions.
        final HttpServletRequest request = hints instanceof WRSReportHintsInterface ? ((WRSReportHintsInterface) hints).getRequest() : null;
        final List adapters = _adapterManager.getAdapters();
        for (Iterator it = adapters.iterator(); it.hasNext();)
        {
            final Object adapter = it.next();
            // An adapter that already has a bean keeps it and is neither queried nor set up again.
            if (!(adapter instanceof TableAdapter) || ((TableAdapter) adapter).getTransformationBean() != null)
            {
                continue;
            }
            final TableAdapter table = (TableAdapter) adapter;
            final DataElement data = ((VisualElement) table.getViewElement()).getEffectiveData();
            try
            {
                // Data that is not IQData, or that holds no query, leaves the table without a
                // view; only the first query is used.
                if (data instanceof IQData && ((IQData) data).getBusinessQueryCount() > 0)
                {
                    final BusinessQueryToTableModelAdapter rows = new BusinessQueryToTableModelAdapter(
                        ((IQData) data).getBusinessQuery(0), _model.getQueryConnector(), null);
                    // Kept before the view is set up, so the next write closes it even if the
                    // setup below fails.
                    _tableModels.add(rows);
                    final TableViewComposite composite = new TableViewComposite(rows);
                    // The rules and hidden columns go on the composite's data component, not on
                    // the composite.
                    final TableView view = (TableView) composite.getComponent("TABLEVIEW_TABLEDATA");
                    view.setRulesContext(getRulesContext((Table) table.getViewElement(), view, _configuration.getImageHandler(), false));
                    hideBackgroundColumns(view, ((IQData) data).getBusinessQuery(0));
                    composite.setActionProvider(table.getReportSession().getActionProvider());
                    composite.setRequest(request);
                    table.setTransformationBean(composite);
                    final ListingTableAdapterHelper helper = new ListingTableAdapterHelper(table);
                    helper.postCreateTransformationBean();
                    helper.postApplyStyles();
                    helper.postPrepareData();
                    if (request != null)
                    {
                        // the menus offer what the user the page is drawn for may do; a page drawn
                        // for no request (a report saved with its results) has none
                        helper.setupActions();
                    }
                }
            }
            catch (MetadataException e)
            {
                throw new ReportRenderException(e, "The query of the table " + table.getAdapterId() + " cannot be read");
            }
        }
    }

    /**
     * Leaves out of a listing table's view the columns of the query's items kept in the background
     * (a table's hidden items: retrieved with the rows, placed on no axis).
     */
    private static void hideBackgroundColumns(TableView view, BusinessQuery query) throws MetadataException
    {
        final List items = query.getResultItems();
        final TableColumnModel columns = view.getColumnModel();
        // Walks from the last index down, so removing a column does not shift the indexes still to
        // be checked. Column i is taken to show result item i. Example: 5 items and 4 columns
        // checks indexes 3 to 0, and the fifth item is never looked at.
        for (int i = Math.min(items.size(), columns.getColumnCount()) - 1; i >= 0; i--)
        {
            if (Role.BACKGROUND.equals(query.getResultItemRole((DataItem) items.get(i))))
            {
                columns.removeColumn(columns.getColumn(i));
            }
        }
    }

    /**
     * The rules of the conditions on the table's columns and rows and their groups (where the
     * report's tables anchor them; a crosstab's measures are the columns of its innermost column
     * group), each If one rule styling the cells of its measure in the table view (an OLAP rule in
     * a crosstab's); the image of a rule is shown at the browser URL its loader gives.
     */
    private static Context getRulesContext(Table table, AbstractBaseTableView view, ImageHandler images, boolean olap)
    {
        final Context context = new Context();
        final List elements = CitationTable.getColumnElements(table);
        // Rules are added for the column elements first, then for the row elements.
        elements.addAll(CitationTable.getRowElements(table));
        for (int i = 0; i < elements.size(); i++)
        {
            final Condition condition = ((ViewElement) elements.get(i)).getCondition();
            // An element with no condition adds no rules.
            if (condition == null)
            {
                continue;
            }
            for (Iterator ifs = condition.getIfList().iterator(); ifs.hasNext();)
            {
                final ExceptionHighlightingRuleInterface rule = ROMToExceptionHighlightingSelectorAdapter.convertRule((If) ifs.next(), olap);
                // Only a rule that shows an image has its image turned into a browser URL.
                if (rule.isAddImage())
                {
                    rule.setImage(getHttpUrl(rule.getImage(), images));
                }
                context.addRule(ExceptionHighlightingSelectorToRulesContextAdapter.convertRule(rule, view, context));
            }
        }
        return context;
    }

    /** @return the URL the browser gets the image at: the one the image's loader gives, else the image's own */
    private static String getHttpUrl(String image, ImageHandler images)
    {
        try
        {
            // No handler, no loader for the image's protocol, a loader of another kind, or a null
            // URL all leave the image as given.
            final ImageLoaderInterface loader = images == null ? null : images.getImageLoader(images.getProtocol(image));
            final String url = loader instanceof SBIPImageLoader ? ((SBIPImageLoader) loader).getHttpUrl(image) : null;
            return url == null ? image : url;
        }
        catch (ReportRenderException e)
        {
            // A failed lookup also falls back to the image as given, so one rule's image does not
            // stop the page.
            return image;
        }
    }

    /**
     * Gives each graph of the page its chart, drawn from its data's query run through the model's
     * query connector: a relational graph's from the rows, as the listing tables' (let go of with
     * theirs), unformatted: the chart writes them in their items' formats; an OLAP graph's from the
     * OLAP data set (those of the charts written before are let go of). The charts serve the
     * request the page is drawn for, which the report's rendering hints hold while the page is
     * made; the graph's helper then sets the chart up and registers its menus' actions.
     */
    private void showQueryCharts() throws ReportRenderException
    {
        // Only the OLAP graphs' data sets are here; the relational graphs' rows are closed with
        // the tables' rows in showQueryRows.
        for (Iterator it = _chartData.iterator(); it.hasNext();)
        {
            try
            {
                ((BusinessQueryToOLAPDataSetAdapter) it.next()).close();
            }
            catch (OLAPException e)
            {
                // the old result is let go of as far as it can be; the charts are queried again
            }
        }
        _chartData.clear();
        final ReportHintsInterface hints = _configuration.getReportHints();
        final HttpServletRequest request = hints instanceof WRSReportHintsInterface ? ((WRSReportHintsInterface) hints).getRequest() : null;
        final List adapters = _adapterManager.getAdapters();
        for (Iterator it = adapters.iterator(); it.hasNext();)
        {
            final Object adapter = it.next();
            // Both graph kinds are taken as bean adapters: one already holding a bean is skipped.
            if (!(adapter instanceof GraphAdapter || adapter instanceof OLAPGraphAdapter)
                || ((AbstractTransformationBeanAdapter) adapter).getTransformationBean() != null)
            {
                continue;
            }
            final AbstractTransformationBeanAdapter graph = (AbstractTransformationBeanAdapter) adapter;
            final DataElement data = ((VisualElement) graph.getViewElement()).getEffectiveData();
            try
            {
                if (data instanceof IQData && ((IQData) data).getBusinessQueryCount() > 0)
                {
                    final boolean made;
                    if (graph instanceof OLAPGraphAdapter)
                    {
                        final BusinessQueryToOLAPDataSetAdapter dataSet = new BusinessQueryToOLAPDataSetAdapter(
                            ((IQData) data).getBusinessQuery(0), _model.getQueryConnector());
                        _chartData.add(dataSet);
                        made = ((OLAPGraphAdapter) graph).createChart(dataSet, request);
                    }
                    else
                    {
                        final BusinessQueryToTableModelAdapter rows = new BusinessQueryToTableModelAdapter(
                            ((IQData) data).getBusinessQuery(0), _model.getQueryConnector(), null, false);
                        // Added to the tables' list, so the next write's showQueryRows closes it.
                        _tableModels.add(rows);
                        made = ((GraphAdapter) graph).createChart(rows, request);
                    }
                    // A chart that could not be made gets no setup and no embedded image.
                    if (made)
                    {
                        GraphAdapterHelper.setUpTransformationBean(graph);
                    }
                    // Only a page drawn for no request carries its chart images inside the page.
                    if (made && request == null)
                    {
                        keepChartImage(graph instanceof OLAPGraphAdapter ? ((OLAPGraphAdapter) graph).getChartComponent()
                            : ((GraphAdapter) graph).getChartComponent());
                    }
                }
            }
            catch (MetadataException e)
            {
                throw new ReportRenderException(e, "The query of the graph " + graph.getAdapterId() + " cannot be read");
            }
        }
    }

    /**
     * A chart drawn for no request (a report saved with its results, whose pages are kept as they
     * are drawn and shown again in later sessions) has no session to leave its image in: its image
     * tag carries the image itself.
     */
    private static void keepChartImage(BaseGraph chart) throws ReportRenderException
    {
        try
        {
            // A data URL: a content type of image/png gives "data:image/png;base64," followed by
            // the encoded bytes. Base64 writes 4 characters for every 3 bytes, so a 3000-byte
            // image adds 4000 characters to the page.
            chart.setImage("data:" + chart.getContentType() + ";base64," + Base64.getEncoder().encodeToString(chart.getByteStream()));
        }
        catch (IOException e)
        {
            throw new ReportRenderException(e, "The image of the chart " + chart.getId() + " cannot be made");
        }
    }

    /**
     * Gives each crosstab of the page an OLAP table view of its data's query (run through the
     * model's query connector when the table is first read), serving the request the page is drawn
     * for, which the report's rendering hints hold while the page is made; its helper then sets the
     * view up and registers the table's actions (for a page drawn for a request), in the order its
     * hooks name. The data sets of the crosstabs written before are let go of.
     */
    private void showCrosstabs() throws ReportRenderException
    {
        for (Iterator it = _crosstabData.iterator(); it.hasNext();)
        {
            try
            {
                ((BusinessQueryToOLAPDataSetAdapter) it.next()).close();
            }
            catch (OLAPException e)
            {
                // the old result is let go of as far as it can be; the crosstabs are queried again
            }
        }
        _crosstabData.clear();
        final ReportHintsInterface hints = _configuration.getReportHints();
        final HttpServletRequest request = hints instanceof WRSReportHintsInterface ? ((WRSReportHintsInterface) hints).getRequest() : null;
        final List adapters = _adapterManager.getAdapters();
        for (Iterator it = adapters.iterator(); it.hasNext();)
        {
            final Object adapter = it.next();
            // As with tables, a crosstab that already has a bean is not queried or set up again.
            if (!(adapter instanceof MDTableAdapter) || ((MDTableAdapter) adapter).getTransformationBean() != null)
            {
                continue;
            }
            final MDTableAdapter crosstab = (MDTableAdapter) adapter;
            final DataElement data = ((VisualElement) crosstab.getViewElement()).getEffectiveData();
            try
            {
                if (data instanceof IQData && ((IQData) data).getBusinessQueryCount() > 0)
                {
                    final BusinessQueryToOLAPDataSetAdapter dataSet = new BusinessQueryToOLAPDataSetAdapter(
                        ((IQData) data).getBusinessQuery(0), _model.getQueryConnector());
                    // Kept before the view is set up, so the next write closes it even if the
                    // setup below fails.
                    _crosstabData.add(dataSet);
                    // The adapter and the composite share this one data set.
                    crosstab.setTableModelAdapter(dataSet);
                    final OLAPTableViewComposite composite = new OLAPTableViewComposite();
                    composite.setRequest(request);
                    composite.setModel(dataSet);
                    composite.setActionProvider(crosstab.getReportSession().getActionProvider());
                    final OLAPTableView view = (OLAPTableView) composite.getComponent("OLAPTABLEVIEW_TABLEDATA");
                    view.setRulesContext(getRulesContext((Table) crosstab.getViewElement(), view, _configuration.getImageHandler(), true));
                    crosstab.setTransformationBean(composite);
                    final MDTableAdapterHelper helper = new MDTableAdapterHelper(crosstab);
                    helper.postCreateTransformationBean();
                    helper.postApplyStyles();
                    helper.postPrepareData();
                    if (request != null)
                    {
                        // as a listing's: a page drawn for no request (a report saved with its
                        // results) offers no menus
                        helper.setupActions();
                    }
                }
            }
            catch (MetadataException e)
            {
                throw new ReportRenderException(e, "The query of the crosstab " + crosstab.getAdapterId() + " cannot be read");
            }
        }
    }

    private Section currentSection()
    {
        final SASReport report = _model.getSASReport();
        final View view = report == null ? null : report.getView();
        final List sections = view == null ? null : view.getSections();
        final int index = _model.getSectionIndex();
        // A missing report, view or section list, or an index out of range, gives no section, and
        // write then has no body.
        if (sections == null || index < 0 || index >= sections.size())
        {
            return null;
        }
        return (Section) sections.get(index);
    }

    private void throwIfCancelled() throws ReportRenderException
    {
        final CancellationInterface cancellation = _configuration.getCancellation();
        // Without a cancellation object the rendering cannot be cancelled.
        if (cancellation != null && cancellation.isCancelled())
        {
            throw new ReportRenderException("The rendering of the report was cancelled");
        }
    }
}
