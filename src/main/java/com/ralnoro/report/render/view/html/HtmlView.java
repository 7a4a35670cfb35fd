package com.ralnoro.report.render.view.html;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.repository.adapter.SBIPImageLoader;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportLinkingHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.ListingActionManager;
import com.ralnoro.commands.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorToRulesContextAdapter;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.dataexplorer.exceptionhighlighting.ROMToExceptionHighlightingSelectorAdapter;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.actions.ReportLinkAction;
import com.ralnoro.report.models.conditions.Condition;
import com.ralnoro.report.models.conditions.If;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.table.Column;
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
import com.ralnoro.report.render.view.html.hints.ReportElementChangeHintInterface;
import com.ralnoro.report.render.view.html.hints.ReportHintsInterface;
import com.ralnoro.report.render.view.html.adapters.table.TableAdapter;
import com.ralnoro.report.render.view.html.style.StyleManager;
import com.ralnoro.rpf.Context;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.util.Strings;

/**
 * Renders the current section of a report model as HTML: the style sheet of the page, then the
 * section's body through the adapters of its elements (a listing table shows the rows of its
 * data's query, the cells of a column with a condition styled by its rules, its exception
 * highlighting). The adapters stay with the view, so later
 * requests and change hints find them by id.
 */
public class HtmlView implements ViewInterface
{
    private final ReportModelInterface _model;
    private final HtmlViewConfiguration _configuration;
    private final AdapterManager _adapterManager = new AdapterManager();
    private final StyleManager _styleManager = new StyleManager();
    /** the table models of the listing tables last written, let go of when the view is written again */
    private final List _tableModels = new ArrayList();

    public HtmlView(ReportModelInterface model, HtmlViewConfiguration configuration)
    {
        _model = model;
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
        if (!(context instanceof HtmlRenderingContext)
            || ((HtmlRenderingContext) context).getWriter() == null)
        {
            throw new ReportRenderException("An HTML view needs an HTML rendering context with a writer");
        }
        final HtmlRenderingContext html = (HtmlRenderingContext) context;
        throwIfCancelled();
        final Section section = currentSection();
        final SASReport report = _model.getSASReport();
        final BodyAdapter body = _adapterManager.buildAdapters(
            section == null ? null : section.getBody(),
            new ReportSession(report == null ? null : report.getLocale(), _configuration.getActionProvider()));
        showQueryRows();
        try
        {
            final Writer out = html.getWriter();
            if (html.getOutputType() != HtmlRenderingContext.OUTPUT_CONTENT)
            {
                _styleManager.writeStyle(out, _adapterManager.getAdapters());
            }
            if (html.getOutputType() != HtmlRenderingContext.OUTPUT_STYLE && body != null)
            {
                throwIfCancelled();
                body.write(html);
            }
            out.flush();
        }
        catch (IOException e)
        {
            throw new ReportRenderException(e, "Writing the HTML of the report failed");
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
        if (hints == null || !hints.isEnabled() || !hints.hasUnprocessedRenderingHints())
        {
            return;
        }
        final List adapters = _adapterManager.getAdapters();
        for (Iterator it = adapters.iterator(); it.hasNext();)
        {
            final Object adapter = it.next();
            if (!(adapter instanceof AbstractTransformationBeanAdapter))
            {
                continue;
            }
            final AbstractTransformationBeanAdapter beanAdapter = (AbstractTransformationBeanAdapter) adapter;
            final ReportElementChangeHintInterface hint = hints.getChangeHint(beanAdapter.getViewElement());
            if (hint != null && !hint.isProcessed())
            {
                hints.processAdapter(beanAdapter);
            }
        }
    }

    /**
     * Gives each listing table of the page a table view of the rows of its data's query, run
     * through the model's query connector when the view is written; the results of the tables
     * written before are let go of.
     */
    private void showQueryRows() throws ReportRenderException
    {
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
        final List adapters = _adapterManager.getAdapters();
        for (Iterator it = adapters.iterator(); it.hasNext();)
        {
            final Object adapter = it.next();
            if (!(adapter instanceof TableAdapter) || ((TableAdapter) adapter).getTransformationBean() != null)
            {
                continue;
            }
            final TableAdapter table = (TableAdapter) adapter;
            final DataElement data = ((VisualElement) table.getViewElement()).getEffectiveData();
            try
            {
                if (data instanceof IQData && ((IQData) data).getBusinessQueryCount() > 0)
                {
                    final BusinessQueryToTableModelAdapter rows = new BusinessQueryToTableModelAdapter(
                        ((IQData) data).getBusinessQuery(0), _model.getQueryConnector(), null);
                    _tableModels.add(rows);
                    final TableViewComposite composite = new TableViewComposite(rows);
                    final TableView view = (TableView) composite.getComponent("TABLEVIEW_TABLEDATA");
                    view.setRulesContext(getRulesContext((Table) table.getViewElement(), view, _configuration.getImageHandler()));
                    table.setTransformationBean(composite);
                    showReportLink(table, view);
                }
            }
            catch (MetadataException e)
            {
                throw new ReportRenderException(e, "The query of the table " + table.getAdapterId() + " cannot be read");
            }
        }
    }

    /**
     * Makes the values of a listing table the anchors of its element's report link, as a report
     * link is followed from the viewer: each value opens the linked report, with the link's label
     * as its tooltip; the column headers keep their plain titles. A table without a link, or a view
     * without an action provider, is left as it is.
     */
    private static void showReportLink(TableAdapter table, TableView view)
    {
        final HttpActionProvider provider = table.getReportSession().getActionProvider();
        final List links = table.prepareReportLinkActions();
        if (provider == null || links.isEmpty())
        {
            return;
        }
        view.setActionProvider(provider);
        provider.setActionOrderList(view.getActionSupportType(), new ActionOrderList("ROOT_NAME", 1), view, "COLUMN_HEADER_AREA");
        final ActionOrderList cellActions = new ActionOrderList("CellValueActions", 1);
        for (Iterator it = links.iterator(); it.hasNext();)
        {
            final HttpAction action = (HttpAction) it.next();
            final AbstractAction link = ReportLinkingHelper.getROMAction(action);
            if (link instanceof ReportLinkAction)
            {
                ReportLinkingHelper.prepareDirectlyFollowedHttpAction(action, (ReportLinkAction) link, table, view);
                action.setExternal(true);
                // the table view writes the description into the anchor's title as it is: quoted for the attribute here
                action.putValue("ShortDescription", link.getLabel() == null ? null : Strings.quoteForXMLComplete(link.getLabel()));
                ReportElementActionManager.adjustReportLinkingAction(action, false, null);
                // the renderer's thread knows no session (nor its action managers); registering needs none
                new ListingActionManager(null).registerAction(table, action, "DATA_CELL_AREA", view);
                cellActions.add(action.getActionType());
            }
        }
        provider.setActionOrderList(view.getActionSupportType(), cellActions, view, "DATA_CELL_AREA");
    }

    /**
     * The rules of the conditions on the cells of the table's columns (where the report's tables
     * keep them), each If one rule styling the cells of its measure in the table view; the image
     * of a rule is shown at the browser URL its loader gives.
     */
    private static Context getRulesContext(Table table, TableView view, ImageHandler images)
    {
        final Context context = new Context();
        final List columns = table.getColumns() == null ? null : table.getColumns().getColumnsList();
        for (int i = 0; columns != null && i < columns.size(); i++)
        {
            final ViewElement cell = ((Column) columns.get(i)).getCell();
            final Condition condition = cell == null ? null : cell.getCondition();
            if (condition == null)
            {
                continue;
            }
            for (Iterator ifs = condition.getIfList().iterator(); ifs.hasNext();)
            {
                final ExceptionHighlightingRuleInterface rule = ROMToExceptionHighlightingSelectorAdapter.convertRule((If) ifs.next(), false);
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
            final ImageLoaderInterface loader = images == null ? null : images.getImageLoader(images.getProtocol(image));
            final String url = loader instanceof SBIPImageLoader ? ((SBIPImageLoader) loader).getHttpUrl(image) : null;
            return url == null ? image : url;
        }
        catch (ReportRenderException e)
        {
            return image;
        }
    }

    private Section currentSection()
    {
        final SASReport report = _model.getSASReport();
        final View view = report == null ? null : report.getView();
        final List sections = view == null ? null : view.getSections();
        final int index = _model.getSectionIndex();
        if (sections == null || index < 0 || index >= sections.size())
        {
            return null;
        }
        return (Section) sections.get(index);
    }

    private void throwIfCancelled() throws ReportRenderException
    {
        final CancellationInterface cancellation = _configuration.getCancellation();
        if (cancellation != null && cancellation.isCancelled())
        {
            throw new ReportRenderException("The rendering of the report was cancelled");
        }
    }
}
