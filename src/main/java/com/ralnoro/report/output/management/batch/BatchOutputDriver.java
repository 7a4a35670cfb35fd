/*
 * Reads the report's stored definition, builds its model with the render context's metadata
 * service and query connector, and renders each requested output into an in-memory map of cache
 * names to bytes. The report's Batch cache is replaced with that map only after every rendering
 * succeeds, so a failure or cancellation during rendering leaves the earlier batch output in
 * place. Reading the definition and storing the output run under the directive's lock, but
 * rendering runs outside it. The model is closed at the end whatever happened.
 */
package com.ralnoro.report.output.management.batch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;

import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.output.management.OutputDriverInterface;
import com.ralnoro.report.output.management.OutputManagementException;
import com.ralnoro.report.output.management.bursting.BurstDirective;
import com.ralnoro.report.output.management.metadata.omr.OmrMetadataEntity;
import com.ralnoro.report.render.CancellationInterface;
import com.ralnoro.report.render.RenderContextInterface;
import com.ralnoro.report.render.ReportCancelledException;
import com.ralnoro.report.render.models.ReportModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.render.models.navigation.SimplePageLocator;
import com.ralnoro.report.render.view.html.HtmlRenderingContext;
import com.ralnoro.report.render.view.html.HtmlView;
import com.ralnoro.report.render.view.html.HtmlViewConfiguration;
import com.ralnoro.report.render.view.pdf.PdfRenderingContext;
import com.ralnoro.report.render.view.pdf.PdfView;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheSetInterface;
import com.ralnoro.report.repository.EntryInterface;

/**
 * Makes the batch output of a report: as asked, each section rendered as HTML (its style and its
 * content) and the whole report as PDF, stored in the report's "Batch" cache under the names
 * the batch report viewer reads ("style_S_0.css", "content_S_0.html", "report_0_0.pdf").
 */
public class BatchOutputDriver implements OutputDriverInterface
{
    /** The cache of a report that holds its batch output. */
    public static final String BATCH_CACHE = "Batch";

    /**
     * This is the report whose entry supplies both the definition that is read and the caches that
     * are written; its entity key names the report in error messages.
     */
    private final OmrMetadataEntity _report;

    public BatchOutputDriver(OmrMetadataEntity report)
    {
        _report = report;
    }

    public void generateOutput(BatchDirective directive) throws OutputManagementException, ReportCancelledException
    {
        RenderContextInterface context = directive.getRenderContext();
        ReportModel model = null;
        try
        {
            EntryInterface entry = _report.getEntry();
            SASReport report;
            synchronized (directive.getLock())
            {
                report = (SASReport) XML.readReport(entry.getInputStream());
            }
            model = new ReportModel(report, context.getMetadataService(), context.getQueryConnector());
            model.initialize();
            HtmlViewConfiguration configuration = new HtmlViewConfiguration();
            configuration.setCancellation(directive.getCancellation());
            // The map keeps insertion order, so store writes the items in the order they were
            // rendered: with two sections and both outputs asked for, style_0_0.css,
            // content_0_0.html, style_1_0.css, content_1_0.html, then report_0_0.pdf.
            Map items = new LinkedHashMap();
            // No sections are rendered when the report has no view or HTML was not requested;
            // otherwise there is one pass per section of the view.
            int sections = report.getView() == null || !directive.isRequested(BatchDirective.KEY_INSTRUCTION_HTML) ? 0
                : report.getView().getSections().size();
            for (int section = 0; section < sections; section++)
            {
                // Cancellation is checked before each section and before the PDF, and the
                // configuration also passes it on to the HTML views.
                throwIfCancelled(directive.getCancellation());
                // Points the shared model at page 0 of this section, with empty locator arrays,
                // before the section's view is built.
                model.setPageLocator(new SimplePageLocator(model, section, 0, new DataItem[0], new String[0],
                    new String[0], new String[0], new Object[0]));
                HtmlView view = new HtmlView(model, configuration);
                // The same view is written twice, once for its style sheet and once for its
                // content, and both names carry the section number.
                items.put("style_" + section + "_0.css", html(view, HtmlRenderingContext.OUTPUT_STYLE));
                items.put("content_" + section + "_0.html", html(view, HtmlRenderingContext.OUTPUT_CONTENT));
            }
            if (directive.isRequested(BatchDirective.KEY_INSTRUCTION_PDF))
            {
                throwIfCancelled(directive.getCancellation());
                ByteArrayOutputStream pdf = new ByteArrayOutputStream();
                PdfRenderingContext pdfContext = new PdfRenderingContext();
                pdfContext.setOutputStream(pdf);
                // The PDF is made once for the whole model after the section loop, into memory
                // rather than straight into the cache.
                new PdfView(model, null).write(pdfContext);
                items.put("report_0_0.pdf", pdf.toByteArray());
            }
            synchronized (directive.getLock())
            {
                store(entry, items);
            }
        }
        catch (ReportCancelledException e)
        {
            // Rethrown as it is, so a cancellation reaches the caller as a cancellation and is not
            // wrapped by the catch below.
            throw e;
        }
        catch (Exception e)
        {
            // Any other failure, from reading the entry to writing the cache, is wrapped together
            // with the report's entity key.
            throw new OutputManagementException("Cannot make the batch output of report " + _report.getEntityKey(), e);
        }
        finally
        {
            // The model is closed only if it was made and reports itself initialized.
            if (model != null && model.isInitialized())
            {
                try
                {
                    model.close();
                }
                catch (Exception e)
                {
                    // the output is made or has failed already
                }
            }
        }
    }

    /** @throws OutputManagementException always: a report's batch output is not a distribution */
    public void generateOutput(BurstDirective directive) throws OutputManagementException
    {
        throw new OutputManagementException("Report " + _report.getEntityKey() + " is not a distribution to burst");
    }

    private static byte[] html(HtmlView view, int outputType) throws Exception
    {
        StringWriter out = new StringWriter();
        HtmlRenderingContext context = new HtmlRenderingContext();
        context.setWriter(out);
        context.setOutputType(outputType);
        view.write(context);
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Replaces the report's batch output by the items. */
    private static void store(EntryInterface entry, Map items) throws Exception
    {
        CacheSetInterface caches = entry.getCacheSetInterface();
        // Deleting and recreating the cache drops items from an earlier run that this run does not
        // make, such as the PDF when only HTML was asked for; an empty map still leaves an empty
        // cache.
        if (caches.exists(BATCH_CACHE))
        {
            caches.get(BATCH_CACHE).delete();
        }
        CacheInterface cache = caches.create(BATCH_CACHE);
        // The writes sit between transaction start and end, and the end is in a finally block so
        // it runs even when a write throws.
        cache.createTransactionStart();
        try
        {
            for (Iterator it = items.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry item = (Map.Entry) it.next();
                OutputStream out = cache.create((String) item.getKey()).getOutputStream();
                try
                {
                    out.write((byte[]) item.getValue());
                }
                finally
                {
                    out.close();
                }
            }
        }
        finally
        {
            cache.createTransactionEnd();
        }
    }

    private static void throwIfCancelled(CancellationInterface cancellation) throws ReportCancelledException
    {
        // A null cancellation means the run cannot be cancelled, so nothing is checked.
        if (cancellation != null)
        {
            cancellation.throwIfCancelled();
        }
    }
}
