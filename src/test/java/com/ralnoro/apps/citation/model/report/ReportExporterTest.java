/*
 * Checks that createTOC writes each page's name into the contents file as HTML-escaped link text.
 */
package com.ralnoro.apps.citation.model.report;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.Test;

/** The exported table of contents lists each page by its name, as text. */
public class ReportExporterTest
{
    @Test
    public void tableOfContentsEscapesPageNames() throws Exception
    {
        File folder = Files.createTempDirectory("export").toFile();
        ExportResults results = new ExportResults(folder);
        results.addPageResult(new PageResult(null, new File(folder, "Page0.html"), "Sales <East> & West"));
        // The exporter is built with null arguments, and its private _results field is filled by
        // reflection, so createTOC runs on this one page result without a full export.
        ReportExporter exporter = new ReportExporter(null, null, null);
        Field field = ReportExporter.class.getDeclaredField("_results");
        field.setAccessible(true);
        field.set(exporter, results);
        Method createTOC = ReportExporter.class.getDeclaredMethod("createTOC");
        createTOC.setAccessible(true);
        // createTOC returns the file it wrote, which is read back as UTF-8. The name "Sales <East>
        // & West" must then appear as "Sales &lt;East&gt; &amp; West" inside the contents link.
        String toc = new String(Files.readAllBytes(((File) createTOC.invoke(exporter)).toPath()), "UTF-8");
        assertTrue(toc, toc.contains("target=\"contents\">Sales &lt;East&gt; &amp; West</a>"));
    }
}
