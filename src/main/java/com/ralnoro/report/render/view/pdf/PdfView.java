/*
 * Turns a report model into PDF bytes in two passes. write collects, for each section in range, a
 * list of items (plain strings, TableRow objects for table rows, Picture objects for drawn charts)
 * through addLines and its table and graph helpers, then cuts that list into pages by height.
 * writeDocument numbers the PDF objects, has content() turn each page into text operators and
 * image placements, then appends the compressed images and the cross-reference table. Each query
 * adapter is opened for one table or graph and closed before the next, and the whole file is built
 * in memory before any byte reaches the caller's stream.
 */
package com.ralnoro.report.render.view.pdf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import javax.swing.JComponent;

import com.ralnoro.graphics.report.adapters.BarChartAdapter;
import com.ralnoro.graphics.report.adapters.BarLineChartAdapter;
import com.ralnoro.graphics.report.adapters.LineChartAdapter;
import com.ralnoro.graphics.report.adapters.LinePlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPBarChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPBarLineChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPLineChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPLinePlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPPieChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPScatterPlotAdapter;
import com.ralnoro.graphics.report.adapters.PieChartAdapter;
import com.ralnoro.graphics.report.adapters.ScatterPlotAdapter;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.VisualContainerInterface;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.RichTextInterface;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.models.ReportModelInterface;
import com.ralnoro.report.render.models.navigation.PageLocatorInterface;
import com.ralnoro.report.render.view.RenderingContextInterface;
import com.ralnoro.report.render.view.ViewInterface;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleInterface;

/**
 * Renders a report model as a PDF document: one page per section in the configured range (all
 * sections when no range is set), holding the section's label and, in order, the text of its text
 * elements, the rows of its tables (their headers and values, read through the model's query
 * connector), the picture of its graphs (drawn as the report viewer draws them, over the same
 * data) and the name of each other element. Lines are written in Helvetica, top to bottom, a
 * table's cells in columns; a section longer than a page goes on over further pages, a picture
 * that does not fit below the lines before it on the next page.
 */
public class PdfView implements ViewInterface
{
    /**
     * Page size in points, 72 to the inch: 612 by 792 is 8.5 by 11 inches, US Letter.
     */
    private static final int PAGE_WIDTH = 612;
    private static final int PAGE_HEIGHT = 792;
    /**
     * Offset of the text and pictures from the left and top edges, and taken twice off the width
     * and height to give the usable area; text starts at x 54 and baseline 738.
     */
    private static final int MARGIN = 54;
    /**
     * Distance between baselines in points; every string and table row advances by this much, and
     * a picture by a whole number of these steps.
     */
    private static final int LEADING = 14;
    /**
     * (792 - 108) / 14 = 48.86, truncated to 48; write paginates by this count and Picture.scale
     * keeps a picture within 48 * 14 = 672 points.
     */
    private static final int LINES_PER_PAGE = (PAGE_HEIGHT - 2 * MARGIN) / LEADING;
    /** the width of a character of Helvetica at 11 points, at most, and the gap between columns */
    private static final int CHAR_WIDTH = 7;
    /**
     * A column's width is its longest cell in characters times CHAR_WIDTH plus this gap, so a
     * longest cell of "Revenue" gives 7 * 7 + 12 = 61 points.
     */
    private static final int COLUMN_GAP = 12;

    private final ReportModelInterface _model;
    private final PdfViewConfiguration _configuration;

    public PdfView(ReportModelInterface model, PdfViewConfiguration configuration)
    {
        _model = model;
        // A null configuration is replaced by a default one, so the locator lookups in write never
        // call through null.
        _configuration = configuration == null ? new PdfViewConfiguration() : configuration;
    }

    /**
     * @throws ReportRenderException if the context is not a PDF context with a stream, the
     *         report has no view, or writing fails
     */
    public void write(RenderingContextInterface context) throws ReportRenderException
    {
        // Checked before the report is read, so a wrong context fails without running any query.
        if (!(context instanceof PdfRenderingContext)
            || ((PdfRenderingContext) context).getOutputStream() == null)
        {
            throw new ReportRenderException("A PDF view needs a PDF rendering context with an output stream");
        }
        final SASReport report = _model.getSASReport();
        final View view = report == null ? null : report.getView();
        if (view == null || view.getSections() == null)
        {
            throw new ReportRenderException("The report has no view to print");
        }
        final List sections = view.getSections();
        // Without locators the range runs from 0 to size - 1. The last index is clamped to the
        // list and the first is raised to 0 in the loop, so an out-of-range locator cannot
        // overrun; an empty section list gives last = -1 and no pages.
        final int first = sectionIndex(_configuration.getFirstPageLocator(), 0);
        final int last = Math.min(sectionIndex(_configuration.getLastPageLocator(), sections.size() - 1),
                                  sections.size() - 1);
        final List pages = new ArrayList();
        for (int i = Math.max(first, 0); i <= last; i++)
        {
            final List lines = new ArrayList();
            final Section section = (Section) sections.get(i);
            // Each section begins its own page list with its label, empty if it has none, and a
            // blank line ahead of its content.
            lines.add(section.getLabel() == null ? "" : section.getLabel());
            lines.add("");
            if (section.getBody() != null)
            {
                addLines(lines, section.getBody().getVisualElements());
            }
            // page holds the items of the page being filled and used counts the line slots they
            // take.
            List page = new ArrayList();
            int used = 0;
            for (Iterator it = lines.iterator(); it.hasNext();)
            {
                final Object line = it.next();
                final int height = line instanceof Picture ? ((Picture) line).lines() : 1;
                // A string or table row takes one slot and a picture takes lines(); the item goes
                // to a new page if it would pass 48. The used > 0 check puts at least one item on
                // every page. Example: a label, a blank line and 47 text lines make 49 items, so
                // the 49th starts a second page; a 30-line picture after 20 used slots also starts
                // a new page.
                if (used > 0 && used + height > LINES_PER_PAGE)
                {
                    pages.add(page);
                    page = new ArrayList();
                    used = 0;
                }
                page.add(line);
                used += height;
            }
            // The last, possibly short page of the section is kept; as it holds at least the
            // label, no section yields an empty page.
            pages.add(page);
        }
        try
        {
            // All data has been read by now, so a ReportRenderException from a query leaves write
            // before anything reaches the stream; only I/O failures are caught here.
            writeDocument(((PdfRenderingContext) context).getOutputStream(), pages);
        }
        catch (IOException e)
        {
            throw new ReportRenderException(e, "Writing the PDF of the report failed");
        }
    }

    /**
     * A null locator leaves that end of the range open and the fallback, the first or last
     * section, is used.
     */
    private static int sectionIndex(PageLocatorInterface locator, int fallback)
    {
        return locator == null ? fallback : locator.getSectionIndex();
    }

    /**
     * Walks elements depth first in list order. Containers are tested first, so their children are
     * flattened in place; a text becomes one string; a table or graph is drawn only when its
     * effective data is IQData; any other report element with a name shows as that name in
     * brackets, and an element matching none of these adds nothing.
     */
    private void addLines(List lines, List elements) throws ReportRenderException
    {
        if (elements == null)
        {
            return;
        }
        for (Iterator it = elements.iterator(); it.hasNext();)
        {
            final Object element = it.next();
            if (element instanceof VisualContainerInterface)
            {
                addLines(lines, ((VisualContainerInterface) element).getVisualElements());
            }
            else if (element instanceof Text)
            {
                final StringBuilder sb = new StringBuilder();
                // Rich text is joined into one string without breaks; escape later turns control
                // characters such as newlines into spaces, so a multi-line text prints as one
                // line.
                appendText(sb, ((Text) element).getRichTextElements());
                lines.add(sb.toString());
            }
            else if (element instanceof Table && ((Table) element).getEffectiveData() instanceof IQData)
            {
                addTableLines(lines, (IQData) ((Table) element).getEffectiveData());
            }
            else if (element instanceof Graph && ((Graph) element).getEffectiveData() instanceof IQData)
            {
                addGraphPicture(lines, (Graph) element, (IQData) ((Graph) element).getEffectiveData());
            }
            else if (element instanceof ReportElement && ((ReportElement) element).getName() != null)
            {
                lines.add("[" + ((ReportElement) element).getName() + "]");
            }
        }
    }

    /**
     * Adds the rows of a table's query, run through the model's query connector: a crosstab's
     * column headers (the row levels' titles in the corner) and each row's member labels and
     * formatted cells; a list's column names and its rows' formatted values. A crosstab whose data
     * cannot be read shows why instead.
     */
    private void addTableLines(List lines, IQData data) throws ReportRenderException
    {
        // A data element without queries adds no lines; otherwise only its first query is read.
        if (data.getBusinessQueryCount() == 0)
        {
            return;
        }
        final List rows = new ArrayList();
        try
        {
            final BusinessQuery query = data.getBusinessQuery(0);
            // The business model's structure picks the reader: OLAP sources go through the
            // crosstab path, others through the row-and-column table adapter.
            if (query.getBusinessModel().getStructure().isOLAP())
            {
                final BusinessQueryToOLAPDataSetAdapter dataSet = new BusinessQueryToOLAPDataSetAdapter(query, _model.getQueryConnector());
                try
                {
                    addCrosstabRows(rows, dataSet);
                }
                finally
                {
                    // Closed in finally so the data set is released whether or not reading its
                    // axes and cells fails.
                    dataSet.close();
                }
            }
            else
            {
                final BusinessQueryToTableModelAdapter table = new BusinessQueryToTableModelAdapter(query, _model.getQueryConnector(), null);
                try
                {
                    // The first row holds the column names and each later row the formatted
                    // values, all as strings for the column widths below.
                    String[] row = new String[table.getColumnCount()];
                    for (int c = 0; c < row.length; c++)
                    {
                        row[c] = table.getColumnName(c);
                    }
                    rows.add(row);
                    for (int r = 0; r < table.getRowCount(); r++)
                    {
                        row = new String[table.getColumnCount()];
                        for (int c = 0; c < row.length; c++)
                        {
                            row[c] = table.getFormattedValueAt(r, c);
                        }
                        rows.add(row);
                    }
                }
                finally
                {
                    table.close();
                }
            }
        }
        catch (MetadataException e)
        {
            throw new ReportRenderException(e, "The query of the table " + data.getName() + " cannot be read");
        }
        catch (OLAPException e)
        {
            // as on the screen, the server's refusal stands in the table's place
            lines.add(e.getMessage());
            // Returning here drops any rows already collected, so only the message line takes the
            // table's place.
            return;
        }
        catch (ExecutionException e)
        {
            throw new ReportRenderException(e, "The data of the table " + data.getName() + " cannot be read");
        }
        // widths is sized to the longest row so that every row can index into it.
        int columns = 0;
        for (Iterator it = rows.iterator(); it.hasNext();)
        {
            columns = Math.max(columns, ((String[]) it.next()).length);
        }
        final int[] widths = new int[columns];
        for (Iterator it = rows.iterator(); it.hasNext();)
        {
            final String[] row = (String[]) it.next();
            for (int c = 0; c < row.length; c++)
            {
                // A null cell counts as length 0, so a column of null cells is still 12 points
                // wide.
                widths[c] = Math.max(widths[c], (row[c] == null ? 0 : row[c].length()) * CHAR_WIDTH + COLUMN_GAP);
            }
        }
        for (Iterator it = rows.iterator(); it.hasNext();)
        {
            // Every row of the table shares this one widths array, so all its rows line up in the
            // same columns.
            lines.add(new TableRow((String[]) it.next(), widths));
        }
    }

    /**
     * Adds the picture of a graph: its chart made by the graphics adapters of its chart type (1 bar,
     * 2 pie, 3 line, 4 scatter, 5 bar-line, 7 line plot) over its query's data, read through the
     * model's query connector, as the report viewer's window draws it, at the size the graph names.
     * A graph of another type, or one the adapters make nothing of, is named instead.
     */
    private void addGraphPicture(List lines, Graph graph, IQData data) throws ReportRenderException
    {
        // A graph whose data has no query adds nothing, not even its bracketed name.
        if (data.getBusinessQueryCount() == 0)
        {
            return;
        }
        final int type = graph.getChartType();
        // The chart adapters receive the open reader in this map, keyed by the data element's
        // name.
        final HashMap models = new HashMap();
        Picture picture;
        try
        {
            final BusinessQuery query = data.getBusinessQuery(0);
            if (query.getBusinessModel().getStructure().isOLAP())
            {
                final BusinessQueryToOLAPDataSetAdapter dataSet = new BusinessQueryToOLAPDataSetAdapter(query, _model.getQueryConnector());
                models.put(data.getName(), dataSet);
                try
                {
                    // picture() draws the chart here, inside the try, so drawing is done before
                    // finally closes the data set. Type codes other than 1, 2, 3, 4, 5 and 7 give
                    // null.
                    picture = picture(type == 1 ? (JComponent) OLAPBarChartAdapter.adapt(graph, models)
                        : type == 2 ? (JComponent) OLAPPieChartAdapter.adapt(graph, models)
                        : type == 3 ? (JComponent) OLAPLineChartAdapter.adapt(graph, models)
                        : type == 4 ? (JComponent) OLAPScatterPlotAdapter.adapt(graph, models)
                        : type == 5 ? (JComponent) OLAPBarLineChartAdapter.adapt(graph, models)
                        : type == 7 ? (JComponent) OLAPLinePlotAdapter.adapt(graph, models) : null);
                }
                finally
                {
                    dataSet.close();
                }
            }
            else
            {
                final BusinessQueryToTableModelAdapter table = new BusinessQueryToTableModelAdapter(query, _model.getQueryConnector(), null);
                // Charts read raw values rather than the formatted strings the table path uses.
                table.setFormattedDataReturned(false);
                models.put(data.getName(), table);
                try
                {
                    picture = picture(type == 1 ? (JComponent) BarChartAdapter.adapt(graph, models)
                        : type == 2 ? (JComponent) PieChartAdapter.adapt(graph, models)
                        : type == 3 ? (JComponent) LineChartAdapter.adapt(graph, models)
                        : type == 4 ? (JComponent) ScatterPlotAdapter.adapt(graph, models)
                        : type == 5 ? (JComponent) BarLineChartAdapter.adapt(graph, models)
                        : type == 7 ? (JComponent) LinePlotAdapter.adapt(graph, models) : null);
                }
                finally
                {
                    table.close();
                }
            }
        }
        catch (MetadataException e)
        {
            throw new ReportRenderException(e, "The query of the graph " + data.getName() + " cannot be read");
        }
        catch (OLAPException e)
        {
            // as on the screen, the server's refusal stands in the graph's place
            lines.add(e.getMessage());
            return;
        }
        catch (ExecutionException e)
        {
            throw new ReportRenderException(e, "The data of the graph " + data.getName() + " cannot be read");
        }
        // The cast to Object lets the conditional mix a String and a Picture; a null picture, from
        // an unhandled type or an adapter that returns null, falls back to the graph's bracketed
        // name.
        lines.add(picture == null ? (Object) ("[" + graph.getName() + "]") : picture);
    }

    /** @return the chart drawn off screen at its preferred size, or null for no chart */
    private static Picture picture(JComponent chart)
    {
        if (chart == null)
        {
            return null;
        }
        // The preferred size becomes the image size in pixels; each side is raised to at least 1
        // because BufferedImage rejects zero or negative dimensions.
        final Dimension size = chart.getPreferredSize();
        final BufferedImage image = new BufferedImage(Math.max(size.width, 1), Math.max(size.height, 1), BufferedImage.TYPE_INT_RGB);
        final Graphics2D g = image.createGraphics();
        // A new TYPE_INT_RGB image starts black, so it is painted white first to give the chart a
        // white background.
        g.setColor(Color.white);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        // For the graphics library's own Graph components, automatic repainting is turned off
        // before the bounds are set, and prepareToPaint is called after them, just before
        // printing.
        if (chart instanceof com.ralnoro.graphics.components.Graph)
        {
            ((com.ralnoro.graphics.components.Graph) chart).setAutoRepaintEnabled(false);
        }
        // The component is not shown on screen, so it takes its painting size from these bounds
        // alone.
        chart.setBounds(0, 0, image.getWidth(), image.getHeight());
        if (chart instanceof com.ralnoro.graphics.components.Graph)
        {
            ((com.ralnoro.graphics.components.Graph) chart).prepareToPaint();
        }
        // print paints the component and its children into the image's graphics; the graphics are
        // disposed before the image is wrapped.
        chart.print(g);
        g.dispose();
        return new Picture(image);
    }

    /** The header rows (one per element of the column tuples) and the data rows of a crosstab. */
    private static void addCrosstabRows(List rows, BusinessQueryToOLAPDataSetAdapter dataSet) throws OLAPException
    {
        // Axis 0 holds the columns and axis 1 the rows; a missing row axis gives one data row with
        // no row labels.
        final AxisInterface columnAxis = dataSet.getResultSetMetadata().getAxis(0);
        final AxisInterface rowAxis = dataSet.getResultSetMetadata().getAxis(1);
        final String[] rowLevels = rowAxis == null ? new String[0] : rowAxis.getAxisHeaders();
        final int columnCount = columnAxis.getTupleCount();
        final int rowCount = rowAxis == null ? 1 : rowAxis.getTupleCount();
        final int depth = columnAxis.getTupleDepth();
        // One header row per level of the column tuples. Example: row levels Region and Year, 3
        // columns of depth 2 give two header rows of 5 cells; only the second has Region and Year
        // in the corner, and a tuple shallower than e leaves its cell null.
        for (int e = 0; e < depth; e++)
        {
            final String[] row = new String[rowLevels.length + columnCount];
            for (int l = 0; e == depth - 1 && l < rowLevels.length; l++)
            {
                row[l] = rowLevels[l];
            }
            for (int c = 0; c < columnCount; c++)
            {
                final TupleInterface tuple = columnAxis.getTuple(c);
                row[rowLevels.length + c] = e < tuple.getTupleDepth() ? tuple.getElement(e).getLabel() : null;
            }
            rows.add(row);
        }
        // All cells come in one call covering indices 0 to rowCount * columnCount - 1 and are read
        // row by row: cell (r, c) sits at r * columnCount + c, so with 3 columns row 2, column 1
        // is cell 7. The long cast keeps the product from overflowing int, and zero columns skip
        // the call.
        final String[] cells = columnCount == 0 ? new String[0]
            : dataSet.getFormattedCells(0, (long) rowCount * columnCount - 1);
        for (int r = 0; r < rowCount; r++)
        {
            final String[] row = new String[rowLevels.length + columnCount];
            final TupleInterface tuple = rowAxis == null ? null : rowAxis.getTuple(r);
            // Row labels fill as many leading cells as both the row levels and this tuple's depth
            // allow; the rest stay null and print empty.
            for (int l = 0; tuple != null && l < rowLevels.length && l < tuple.getTupleDepth(); l++)
            {
                row[l] = tuple.getElement(l).getLabel();
            }
            for (int c = 0; c < columnCount; c++)
            {
                row[rowLevels.length + c] = cells[r * columnCount + c];
            }
            rows.add(row);
        }
    }

    /**
     * Joins the strings of nested rich text in order with no separator, skipping null strings.
     */
    private static void appendText(StringBuilder sb, List elements)
    {
        if (elements == null)
        {
            return;
        }
        for (Iterator it = elements.iterator(); it.hasNext();)
        {
            final Object element = it.next();
            if (element instanceof StringData && ((StringData) element).getText() != null)
            {
                sb.append(((StringData) element).getText());
            }
            else if (element instanceof RichTextInterface)
            {
                appendText(sb, ((RichTextInterface) element).getRichTextElements());
            }
        }
    }

    /**
     * Writes a PDF 1.4 file: catalog, page tree, font, then a page and content stream per page, then
     * the pictures of the pages, in turn.
     */
    static void writeDocument(OutputStream stream, List pages) throws IOException
    {
        // With no sections the document still gets one blank page, so the page tree has at least
        // one kid.
        if (pages.isEmpty())
        {
            pages = new ArrayList();
            pages.add(new ArrayList());
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Entry k is the byte position of object k + 1: objects are numbered in the order they are
        // written, so each records out.size() just before its header.
        final List offsets = new ArrayList();
        write(out, "%PDF-1.4\n");
        final int pageCount = pages.size();
        final List pictures = new ArrayList();
        final StringBuilder kids = new StringBuilder();
        // Object numbers are fixed in advance: 1 catalog, 2 page tree, 3 font, then page i at 4 +
        // 2i with its content at 5 + 2i, then images from 4 + 2 * pageCount. With two pages: pages
        // 4 and 6, contents 5 and 7, first image 8. The writing order below must match this
        // exactly.
        for (int i = 0; i < pageCount; i++)
        {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        object(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(out, offsets, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pageCount + " >>");
        object(out, offsets, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pageCount; i++)
        {
            final StringBuilder images = new StringBuilder();
            final int first = pictures.size();
            for (Iterator it = ((List) pages.get(i)).iterator(); it.hasNext();)
            {
                final Object line = it.next();
                if (line instanceof Picture)
                {
                    // Image numbers run across all pages: /Im n refers to object 4 + 2 * pageCount
                    // + n, and content() names the pictures from first in the same order they are
                    // met here.
                    images.append(" /Im").append(pictures.size()).append(' ').append(4 + 2 * pageCount + pictures.size()).append(" 0 R");
                    pictures.add(line);
                }
            }
            object(out, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PAGE_WIDTH + " " + PAGE_HEIGHT
                + "] /Resources << /Font << /F1 3 0 R >>" + (images.length() == 0 ? "" : " /XObject <<" + images + " >>")
                + " >> /Contents " + (5 + 2 * i) + " 0 R >>");
            // The content stream is written by hand rather than through object() because its
            // Length must precede its bytes; its offset is still recorded first so its number
            // stays 5 + 2i.
            final byte[] content = content((List) pages.get(i), first);
            offsets.add(Integer.valueOf(out.size()));
            write(out, offsets.size() + " 0 obj\n<< /Length " + content.length + " >>\nstream\n");
            out.write(content);
            write(out, "\nendstream\nendobj\n");
        }
        for (Iterator it = pictures.iterator(); it.hasNext();)
        {
            final BufferedImage image = ((Picture) it.next()).image;
            final ByteArrayOutputStream data = new ByteArrayOutputStream();
            final DeflaterOutputStream z = new DeflaterOutputStream(data);
            // Each pixel becomes three bytes, red, green and blue, row by row from the top,
            // matching DeviceRGB at 8 bits per component; the rows are deflated to match
            // FlateDecode.
            final byte[] row = new byte[image.getWidth() * 3];
            for (int y = 0; y < image.getHeight(); y++)
            {
                for (int x = 0; x < image.getWidth(); x++)
                {
                    final int rgb = image.getRGB(x, y);
                    row[x * 3] = (byte) (rgb >> 16);
                    row[x * 3 + 1] = (byte) (rgb >> 8);
                    row[x * 3 + 2] = (byte) rgb;
                }
                z.write(row);
            }
            // Closing the deflater finishes the compressed data, so data.size() is the exact
            // Length.
            z.close();
            offsets.add(Integer.valueOf(out.size()));
            write(out, offsets.size() + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + image.getWidth() + " /Height " + image.getHeight()
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + data.size() + " >>\nstream\n");
            data.writeTo(out);
            write(out, "\nendstream\nendobj\n");
        }
        final int xref = out.size();
        // Entry 0 is the head of the free list, then one 20-byte entry per object in number order
        // giving its 10-digit byte offset; /Size counts entry 0 as well.
        write(out, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (Iterator it = offsets.iterator(); it.hasNext();)
        {
            write(out, String.format("%010d 00000 n \n", it.next()));
        }
        write(out, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        // Nothing reaches the caller's stream until the whole file is built; the stream is flushed
        // here, not closed.
        out.writeTo(stream);
        stream.flush();
    }

    /** The page's lines, the pictures among them named /Im followed by their number from first on. */
    private static byte[] content(List lines, int first)
    {
        final StringBuilder sb = new StringBuilder();
        // Starts a text object with font F1 at 11 points, leading 14 and the first baseline at
        // (54, 738).
        sb.append("BT /F1 11 Tf ").append(LEADING).append(" TL ")
          .append(MARGIN).append(' ').append(PAGE_HEIGHT - MARGIN).append(" Td\n");
        // y is lowered before each item, so while an item is handled it holds the baseline of the
        // line after it; its own baseline is y + 14.
        int y = PAGE_HEIGHT - MARGIN;
        for (Iterator it = lines.iterator(); it.hasNext();)
        {
            final Object line = it.next();
            y -= LEADING;
            if (line instanceof Picture)
            {
                // the text stops, the picture stands from the top of its line down, the text goes
                // on under it
                final Picture picture = (Picture) line;
                final double scale = picture.scale();
                // top is 11 points above this item's own baseline (y + 14). Moving y down by the
                // remaining lines makes the text after the picture start on the baseline just
                // below its last line slot.
                final int top = y + LEADING + LEADING - 3;
                y -= (picture.lines() - 1) * LEADING;
                // Images cannot be drawn inside a text object, so it is ended first; q and Q
                // confine the cm matrix, which scales the unit-square image to its printed size
                // with its lower left at (54, top - height). The new BT resets the text matrix, so
                // its Td is absolute. Example: a 600 by 400 pixel chart at scale 0.75 is 450 by
                // 300 points and takes 22 lines.
                sb.append("ET q ").append(Math.round(picture.image.getWidth() * scale)).append(" 0 0 ")
                  .append(Math.round(picture.image.getHeight() * scale)).append(' ').append(MARGIN).append(' ')
                  .append(top - Math.round(picture.image.getHeight() * scale)).append(" cm /Im").append(first++)
                  .append(" Do Q\nBT /F1 11 Tf ").append(LEADING).append(" TL ").append(MARGIN).append(' ')
                  .append(y).append(" Td\n");
            }
            else if (line instanceof TableRow)
            {
                // each cell from the start of its column, then back to the start of the line
                final TableRow row = (TableRow) line;
                // Td moves relative to the start of the line, so x sums the moves and the final -x
                // Td returns to the start before T* goes down. With widths 61, 40 and 55 and three
                // cells: 61 0 Td, 40 0 Td, then -101 0 Td T*.
                int x = 0;
                for (int c = 0; c < row.cells.length; c++)
                {
                    if (c > 0)
                    {
                        sb.append(row.widths[c - 1]).append(" 0 Td ");
                        x += row.widths[c - 1];
                    }
                    // A null cell prints as an empty string, and the columns after it keep their
                    // places.
                    sb.append('(').append(escape(row.cells[c] == null ? "" : row.cells[c])).append(") Tj ");
                }
                sb.append(-x).append(" 0 Td T*\n");
            }
            else
            {
                // A plain line is shown, then T* moves down one leading.
                sb.append('(').append(escape((String) line)).append(") Tj T*\n");
            }
        }
        sb.append("ET");
        // the font's encoding: characters windows-1252 lacks become '?'
        return sb.toString().getBytes(Charset.forName("windows-1252"));
    }

    /** Escapes a PDF string. */
    static String escape(String text)
    {
        // Backslash and both parentheses are escaped because they end a PDF literal string or
        // start an escape in it; other control characters, newlines and tabs among them, become
        // spaces so the text stays on one line.
        final StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            final char c = text.charAt(i);
            if (c == '(' || c == ')' || c == '\\')
            {
                sb.append('\\').append(c);
            }
            else if (c < 32)
            {
                sb.append(' ');
            }
            else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The picture of a graph: drawn at 96 pixels an inch, printed at that size (72 points an inch),
     * smaller where the page is narrower or shorter.
     */
    private static final class Picture
    {
        final BufferedImage image;

        Picture(BufferedImage image)
        {
            this.image = image;
        }

        double scale()
        {
            // The smallest of 0.75 (96 pixels to 72 points), the usable width 504 over the image
            // width, and the usable height 672 over the image height. A 1000 by 400 image is held
            // to 504 / 1000 = 0.504, printing at 504 by 202 points.
            return Math.min(72.0 / 96, Math.min((double) (PAGE_WIDTH - 2 * MARGIN) / image.getWidth(),
                                                 (double) (LINES_PER_PAGE * LEADING) / image.getHeight()));
        }

        /** @return the number of lines the picture takes */
        int lines()
        {
            // Printed height in leading steps, rounded up and at least 1: 300 points give
            // ceil(21.43) = 22, which write uses for page breaks and content() for the space under
            // the picture.
            return Math.max(1, (int) Math.ceil(image.getHeight() * scale() / LEADING));
        }
    }

    /** A row of a table: its cells, and the widths of the table's columns. */
    private static final class TableRow
    {
        final String[] cells;
        final int[] widths;

        TableRow(String[] cells, int[] widths)
        {
            this.cells = cells;
            this.widths = widths;
        }
    }

    private static void object(ByteArrayOutputStream out, List offsets, String body) throws IOException
    {
        // The offset is taken before the header is written, so it points at "n 0 obj", and the
        // object's number is the new count of offsets.
        offsets.add(Integer.valueOf(out.size()));
        write(out, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException
    {
        // ISO-8859-1 writes one byte per character, so out.size() stays the byte offset the
        // cross-reference table needs; the text passed here is plain ASCII PDF syntax.
        out.write(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
