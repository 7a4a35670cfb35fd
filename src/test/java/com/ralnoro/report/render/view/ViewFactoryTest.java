/*
 * Builds a one-section report holding a text element and a named table, wraps it in a proxy report
 * model, and has ViewFactory make HTML and PDF views of it. The HTML checks cover one adapter div
 * per element, numbered in body order, with escaped text. Content-only output must omit the style
 * sheet, the PDF view must write a complete document containing the section label and the table
 * name, and an HTML view must refuse a PDF context.
 */
package com.ralnoro.report.render.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.models.ReportModelInterface;
import com.ralnoro.report.render.view.html.HtmlRenderingContext;
import com.ralnoro.report.render.view.html.HtmlView;
import com.ralnoro.report.render.view.html.HtmlViewConfiguration;
import com.ralnoro.report.render.view.html.adapters.table.TableAdapter;
import com.ralnoro.report.render.view.pdf.PdfRenderingContext;
import com.ralnoro.report.render.view.pdf.PdfViewConfiguration;

public class ViewFactoryTest
{
    /**
     * The proxy model answers only getSASReport and getSectionIndex, the latter with 0; every
     * other call gets null.
     */
    private static ReportModelInterface model()
    {
        Text text = new Text();
        // The angle brackets let the HTML checks see escaping.
        text.getRichTextElements().add(new StringData("Sales <East>"));
        Table table = new Table();
        table.setName("Totals");
        Body body = new Body();
        body.getVisualElements().add(text);
        body.getVisualElements().add(table);
        Section section = new Section();
        // The parentheses let the PDF check see them escaped with a backslash inside the string
        // literal.
        section.setLabel("Q1 (draft)");
        section.setBody(body);
        View view = new View();
        view.getSections().add(section);
        final SASReport report = new SASReport();
        report.setView(view);
        return (ReportModelInterface) Proxy.newProxyInstance(ReportModelInterface.class.getClassLoader(),
            new Class[] {ReportModelInterface.class}, (p, m, a) ->
                m.getName().equals("getSASReport") ? report
                : m.getName().equals("getSectionIndex") ? Integer.valueOf(0) : null);
    }

    @Test
    public void htmlViewWritesEachElementThroughItsAdapter() throws Exception
    {
        ViewInterface view = ViewFactory.getInstance().newView(model(), new HtmlViewConfiguration());
        StringWriter out = new StringWriter();
        HtmlRenderingContext context = new HtmlRenderingContext();
        context.setWriter(out);
        view.write(context);
        String html = out.toString();
        // The text is the first element, so its adapter is adapter1, and its content is escaped.
        assertTrue(html, html.contains("<div id=\"adapter1\" class=\"reportText\">Sales &lt;East&gt;</div>"));
        // The table has no data, so its div shows only the table's name.
        assertTrue(html, html.contains("<div id=\"adapter2\" class=\"reportTable\">Totals</div>"));
        // The adapter manager maps the id adapter2 to the table's adapter.
        assertTrue(((HtmlView) view).getAdapterManager().getAdapterById("adapter2") instanceof TableAdapter);
        // Two adapters were written, but the manager counts only one as currently visible.
        assertEquals(1, ((HtmlView) view).getAdapterManager().getCurrentlyVisibleAdapters().size());
    }

    @Test
    public void contentOutputLeavesOutTheStyleSheet() throws Exception
    {
        ViewInterface view = ViewFactory.getInstance().newView(model(), new HtmlViewConfiguration());
        StringWriter out = new StringWriter();
        HtmlRenderingContext context = new HtmlRenderingContext();
        context.setWriter(out);
        // OUTPUT_CONTENT asks for the content alone, which must still hold the escaped text but no
        // style element.
        context.setOutputType(HtmlRenderingContext.OUTPUT_CONTENT);
        view.write(context);
        assertTrue(out.toString(), out.toString().contains("Sales &lt;East&gt;") && !out.toString().contains("<style"));
    }

    @Test
    public void pdfViewWritesTheSectionAsAPdfPage() throws Exception
    {
        ViewInterface view = ViewFactory.getInstance().newView(model(), new PdfViewConfiguration());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PdfRenderingContext context = new PdfRenderingContext();
        context.setOutputStream(bytes);
        view.write(context);
        // ISO-8859-1 maps each byte to one character, so the PDF can be checked as text.
        String pdf = new String(bytes.toByteArray(), "ISO-8859-1");
        // A complete document opens with the version header and closes with %%EOF and a newline.
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.endsWith("%%EOF\n"));
        // "\\(" in Java is one backslash before the parenthesis, and the data-less table is drawn
        // as its name in brackets.
        assertTrue(pdf, pdf.contains("(Q1 \\(draft\\)) Tj") && pdf.contains("([Totals]) Tj"));
    }

    @Test(expected = ReportRenderException.class)
    public void htmlViewRefusesAPdfContext() throws Exception
    {
        // The configuration is HTML but the context is PDF, so write must throw
        // ReportRenderException.
        ViewFactory.getInstance().newView(model(), new HtmlViewConfiguration()).write(new PdfRenderingContext());
    }
}
