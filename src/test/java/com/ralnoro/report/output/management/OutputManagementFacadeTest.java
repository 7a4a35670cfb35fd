/*
 * Drives OutputManagementFacade through proxy fakes of the repository and session interfaces. The
 * batch test writes a two-section report as XML into a fake entry whose cache set yields a cache
 * whose items write into an in-memory map keyed by item name. It then checks which items the batch
 * driver created and what they contain. The burst test checks that the driver for a burst
 * definition naming no report throws an OutputManagementException.
 */
package com.ralnoro.report.output.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.output.management.batch.BatchDirective;
import com.ralnoro.report.output.management.bursting.BurstDirective;
import com.ralnoro.report.output.management.bursting.metadata.BurstDefinitionInterface;
import com.ralnoro.report.output.management.metadata.omr.OmrMetadataEntity;
import com.ralnoro.report.render.RenderContextFactory;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.CacheSetInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.services.session.SessionContextInterface;

public class OutputManagementFacadeTest
{
    /**
     * The driver handed out for a report makes its batch output: the style and content of each
     * of its two sections and, as asked, the PDF, stored in the report's Batch cache.
     */
    @Test
    public void batchDriverStoresTheHtmlAndPdfOfTheReport() throws Exception
    {
        SASReport report = new SASReport();
        report.setView(new View());
        // The angle brackets in the East text let the assertions see HTML escaping.
        report.getView().getSections().add(section("East", "Sales <East>"));
        report.getView().getSections().add(section("West", "Sales West"));
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        XML.writeReport(report, xml);
        // A TreeMap keeps item names sorted, so the keySet string below does not depend on the
        // order in which items were created.
        final Map<String, ByteArrayOutputStream> stored = new TreeMap<String, ByteArrayOutputStream>();
        final EntryInterface entry = entry(xml.toByteArray(), stored);
        SessionContextInterface session = (SessionContextInterface) proxy(SessionContextInterface.class, null);
        // Overrides getEntry, so the driver reads the fake entry holding the XML written above.
        OmrMetadataEntity reportEntity = new OmrMetadataEntity(session, "TextStore+omi://Foundation/reposname=Foundation/TextStore;id=A5XL228J.AT000001")
        {
            public EntryInterface getEntry()
            {
                return entry;
            }
        };
        // The render context is built on the session proxy, which answers null to every call.
        BatchDirective directive = new BatchDirective(RenderContextFactory.getContext(session, null, new QueryConnector(), null), null, null);
        // HTML and PDF are both switched on, so both kinds of output are expected.
        directive.setRequestedOperation(BatchDirective.KEY_INSTRUCTION_HTML, BatchDirective.VALUE_INSTRUCTION_ON);
        directive.setRequestedOperation(BatchDirective.KEY_INSTRUCTION_PDF, BatchDirective.VALUE_INSTRUCTION_ON);

        new OutputManagementFacade().getDriver(reportEntity).generateOutput(directive);

        // Each section gets its own content and style item, with the section index as the first
        // number, and the whole report gets one PDF.
        assertEquals("[content_0_0.html, content_1_0.html, report_0_0.pdf, style_0_0.css, style_1_0.css]", stored.keySet().toString());
        // The East text must appear escaped as &lt; and &gt;, and the page itself is shown if the
        // check fails.
        assertTrue(stored.get("content_0_0.html").toString("UTF-8"), stored.get("content_0_0.html").toString("UTF-8").contains("Sales &lt;East&gt;"));
        assertTrue(stored.get("content_1_0.html").toString("UTF-8").contains("Sales West"));
        // ISO-8859-1 maps each byte to one character, so the PDF bytes can be searched as text.
        String pdf = stored.get("report_0_0.pdf").toString("ISO-8859-1");
        // The PDF must open with its header and show the East section label and the West text as
        // Tj string operators.
        assertTrue(pdf, pdf.startsWith("%PDF-1.4") && pdf.contains("(East) Tj") && pdf.contains("(Sales West) Tj"));
    }

    /** A burst is handed a driver, which refuses a definition that names no report. */
    @Test
    public void burstDriverRefusesADefinitionWithoutReport() throws Exception
    {
        // Only getMedatadataEntityKey is answered, so every other query about the definition,
        // including its report, yields null.
        BurstDefinitionInterface definition = (BurstDefinitionInterface) proxy(BurstDefinitionInterface.class,
            (p, m, a) -> m.getName().equals("getMedatadataEntityKey") ? "Transformation+omi://F/Transformation;id=A5.B1" : null);
        try
        {
            new OutputManagementFacade().getDriver(definition, (SessionContextInterface) proxy(SessionContextInterface.class, null))
                .generateOutput(new BurstDirective(null, null));
            fail("a burst needs a report");
        }
        catch (OutputManagementException expected)
        {
            // Only the end of the message is fixed, so text ahead of "names no report" may vary.
            assertTrue(expected.getMessage(), expected.getMessage().endsWith("names no report"));
        }
    }

    /**
     * Builds a labelled section whose body holds one Text element with a single StringData run.
     */
    private static Section section(String label, String text)
    {
        Text element = new Text();
        element.getRichTextElements().add(new StringData(text));
        Section section = new Section();
        section.setLabel(label);
        section.setBody(new Body());
        section.getBody().getVisualElements().add(element);
        return section;
    }

    /** A report entry holding the XML, whose caches keep their items' bytes in the map. */
    private static EntryInterface entry(final byte[] xml, final Map<String, ByteArrayOutputStream> stored)
    {
        // Only create is answered. It makes a fresh buffer, stores it in the map under the item
        // name from its first argument, and returns a cache item whose getOutputStream hands back
        // that buffer, so whatever the driver writes lands in the map.
        final CacheInterface cache = (CacheInterface) proxy(CacheInterface.class, (p, m, a) -> {
            if (!m.getName().equals("create"))
                return null;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stored.put((String) a[0], bytes);
            return proxy(CacheItemInterface.class, (p2, m2, a2) -> m2.getName().equals("getOutputStream") ? bytes : null);
        });
        // The cache set reports that no cache exists and hands out the one cache on create, so
        // items from every cache share the one map.
        final CacheSetInterface caches = (CacheSetInterface) proxy(CacheSetInterface.class,
            (p, m, a) -> m.getName().equals("exists") ? Boolean.FALSE : m.getName().equals("create") ? cache : null);
        // Each getInputStream call returns a new stream over the XML, so repeated reads start from
        // the first byte.
        return (EntryInterface) proxy(EntryInterface.class, (p, m, a) -> m.getName().equals("getInputStream")
            ? new ByteArrayInputStream(xml) : m.getName().equals("getCacheSetInterface") ? caches : null);
    }

    /**
     * With a null handler, every method of the proxy returns null.
     */
    private static Object proxy(Class<?> type, java.lang.reflect.InvocationHandler handler)
    {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type },
            handler == null ? (p, m, a) -> null : handler);
    }
}
