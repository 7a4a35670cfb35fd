/*
 * Renders a multidimensional table model as HTML by implementing the table's write steps: the
 * outer table, the command script and form together with the title, the drill path, the navigation
 * bar, the data table's opening tag, the column heading rows, the data rows and the closing tags.
 * Every instance takes a unique name from a class-wide counter, and the script function, the form
 * and the CMDTARGET field are all derived from it. Heading and row labels are written once, at
 * their first visible coordinate, with a span clipped to the page, and label and cell text are
 * escaped.
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.servlet.beans.NavigationBarV2Interface;
import com.ralnoro.servlet.beans.mddbtable.BaseMDTable;
import com.ralnoro.servlet.beans.mddbtable.MDCommandProcessor;
import com.ralnoro.servlet.beans.mddbtable.MDDrillPathInterface;
import com.ralnoro.servlet.util.CommandProcessorInterface;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes a multidimensional table as HTML: the title, the drill path, the
 * navigation bar, a heading row per level of the column axis, and a row per
 * row of the page shown, led by its row-axis labels. A label that spans
 * several rows or columns is written once, with a ROWSPAN or COLSPAN over the
 * part of it that is on the page.
 * <p>
 * Commands (scrolls from the navigation bar) run through the script function
 * <code>NAME_executeCmd(command, processor, newWindow)</code> written with
 * the titles. It posts the hidden form <code>NAME_FORM</code> to the form
 * action with the fields CMDNAME, CMDPROCESSORNAME and CMDTARGET and the
 * table's additional parameters; newWindow "1" opens the answer in a new
 * window.
 * <p>
 * Style classes: maintab (the table), title, colheader, rowheader, tdcell,
 * emptytab.
 */
public class MDTable extends BaseMDTable {

    static final long serialVersionUID = 1L;

    private static final String NAME_PREFIX = "MDTable";

    /**
     * Shared by all instances and changed only inside the synchronized getNextName, so two
     * constructed tables never draw the same number.
     */
    private static long nameCount = 0;

    private String formAction;

    private String detailDataStyleSheet;

    private String upArrowImage;

    private String leftArrowImage;

    private String rightArrowImage;

    /**
     * Makes a table with the next free name (MDTable1, MDTable2, ...), so that
     * several tables on a page have their own script function and form.
     */
    public MDTable() {
        super();
        setName(getNextName());
    }

    private static synchronized String getNextName() {
        // Pre-increment makes the first name MDTable1.
        return NAME_PREFIX + (++nameCount);
    }

    /** The URL the table's form posts commands to. */
    public String getFormAction() {
        return formAction;
    }

    public void setFormAction(String href) {
        formAction = href;
    }

    /** The style sheet linked from the detail data page of a cell. */
    public String getDetailDataStyleSheet() {
        return detailDataStyleSheet;
    }

    public void setDetailDataStyleSheet(String styleSheet) {
        detailDataStyleSheet = styleSheet;
    }

    /** The image of the link that drills up a level. */
    public String getUpArrowImage() {
        return upArrowImage;
    }

    public void setUpArrowImage(String image) {
        upArrowImage = image;
    }

    /** The image of the link that collapses a level. */
    public String getLeftArrowImage() {
        return leftArrowImage;
    }

    public void setLeftArrowImage(String image) {
        leftArrowImage = image;
    }

    /** The image of the link that expands a level. */
    public String getRightArrowImage() {
        return rightArrowImage;
    }

    public void setRightArrowImage(String image) {
        rightArrowImage = image;
    }

    /** A navigation bar showing this table's position, without a form or script of its own. */
    protected NavigationBarV2Interface getDefaultNavigationBar() {
        MDNavigationBar nb = new MDNavigationBar();
        nb.setModelInterface(this);
        return nb;
    }

    /** A drill path of this table's model. */
    protected MDDrillPathInterface getDefaultMDDrillPath() {
        MDDrillPath dp = new MDDrillPath();
        // When mi is null the drill path is returned without a model interface set.
        if (mi != null)
            dp.setModelInterface(mi);
        return dp;
    }

    protected void writeEmptyTable(PrintWriter out) throws IOException {
        // A single cell holding a non-breaking space, so the output is still a table, carrying the
        // emptytab class and the table's alignment.
        out.println("<TABLE CLASS=\"emptytab\"" + alignAttribute(getHorizontalAlignment())
                + "><TR><TD>&nbsp;</TD></TR></TABLE>");
    }

    /** Opens the table that holds the navigation bar together with the data. */
    protected void writeOuterTableHeader(PrintWriter out) throws IOException {
        out.println("<TABLE BORDER=\"0\" CELLSPACING=\"0\" CELLPADDING=\"0\""
                + alignAttribute(getHorizontalAlignment()) + "><TR><TD>");
    }

    protected void writeOuterTableFooter(PrintWriter out) throws IOException {
        out.println("</TD></TR></TABLE>");
    }

    /** Writes the command script and form, then the title, if any. */
    protected void writeTableTitles(PrintWriter out) throws IOException {
        writeCommandForm(out);
        String title = getTitle();
        if (title != null && title.length() > 0) {
            out.println("<DIV CLASS=\"title\"" + alignAttribute(getTitleHorizontalAlignment()) + ">"
                    + title + "</DIV>");
        }
    }

    protected void writeDrillPath(PrintWriter out) throws IOException {
        MDDrillPathInterface dp = getMDDrillPath();
        if (dp == null)
            return;
        out.println("<DIV" + alignAttribute(getDrillPathHorizontalAlignment()) + ">");
        dp.write(out);
        out.println("</DIV>");
    }

    protected void writeTableNavigationBar(PrintWriter out) throws IOException {
        NavigationBarV2Interface nb = getNavigationBar();
        if (nb == null)
            return;
        // A bar that already has a model keeps it, and only a bar without one is tied to this
        // table; request and response are set on every write so the bar uses the current ones.
        if (nb.getModelInterface() == null)
            nb.setModelInterface(this);
        nb.setRequest(getRequest());
        nb.setResponse(getResponse());
        nb.write(out);
    }

    protected void writeTableHeader(PrintWriter out) throws IOException {
        StringBuffer sb = new StringBuffer("<TABLE CLASS=\"maintab\"");
        sb.append(alignAttribute(getHorizontalAlignment()));
        sb.append(" BORDER=\"").append(getBorderWidth()).append('"');
        sb.append(" CELLSPACING=\"").append(getCellSpacing()).append('"');
        sb.append(" CELLPADDING=\"").append(getCellPadding()).append('"');
        // A percentage width wins over a pixel width; when neither is positive no WIDTH attribute
        // is written.
        if (getWidthPercentage() > 0)
            sb.append(" WIDTH=\"").append(getWidthPercentage()).append("%\"");
        else if (getWidth() > 0)
            sb.append(" WIDTH=\"").append(getWidth()).append('"');
        String custom = getCustomAttributes();
        if (custom != null && custom.length() > 0)
            sb.append(' ').append(custom);
        sb.append('>');
        out.println(sb.toString());
    }

    protected void writeTableFooter(PrintWriter out) throws IOException {
        out.println("</TABLE>");
    }

    /**
     * One heading row per level of the column axis. The first row starts with
     * an empty corner cell as wide as the row labels and as high as all the
     * heading rows.
     */
    protected void writeColumnHeadings(PrintWriter out) throws IOException {
        if (mi == null)
            throw new IOException("The table has no model.");
        int startColumn = getStartColumn();
        int endColumn = getEndColumn();
        try {
            AxisInterface columnAxis = mi.getAxis(0);
            AxisInterface rowAxis = mi.getAxis(1);
            // The corner cell's width is the number of row labels at the first row shown, matching
            // the label cells that writeRows puts in front of each row.
            int rowLevels = labelCount(rowAxis, getStartRow());
            // One entry per column shown, indexed from startColumn; levels ends as the length of
            // the deepest label array, so 3 columns with 1, 2 and 2 labels give 2 heading rows.
            AxisLabelInterface[][] labels = new AxisLabelInterface[endColumn - startColumn + 1][];
            int levels = 0;
            for (int c = startColumn; c <= endColumn; c++) {
                labels[c - startColumn] = columnAxis.getLabels(c);
                if (labels[c - startColumn] != null)
                    levels = Math.max(levels, labels[c - startColumn].length);
            }
            for (int l = 0; l < levels; l++) {
                out.print("<TR>");
                if (l == 0 && rowLevels > 0)
                    out.print("<TH CLASS=\"colheader\" COLSPAN=\"" + rowLevels + "\" ROWSPAN=\""
                            + levels + "\">&nbsp;</TH>");
                for (int c = startColumn; c <= endColumn; c++) {
                    AxisLabelInterface[] ls = labels[c - startColumn];
                    AxisLabelInterface label = (ls != null && l < ls.length) ? ls[l] : null;
                    if (label == null) {
                        // A column with fewer levels than the deepest gets an empty cell at each
                        // missing level, which keeps the heading rows aligned.
                        out.print("<TH CLASS=\"colheader\">&nbsp;</TH>");
                        continue;
                    }
                    // A label over columns 2 to 6 on a page of columns 4 to 8 is written at column
                    // 4 with COLSPAN 3, from min(6, 8) - 4 + 1; at columns 5 and 6 it is skipped
                    // because that first cell already spans them.
                    int first = Math.max(label.getMinimumCoordinate(), startColumn);
                    if (c != first)
                        continue;
                    int span = Math.min(label.getMaximumCoordinate(), endColumn) - first + 1;
                    out.print("<TH CLASS=\"colheader\" NOWRAP"
                            + (span > 1 ? " COLSPAN=\"" + span + "\"" : "") + ">"
                            + text(label.getLabel()) + "</TH>");
                }
                out.println("</TR>");
            }
        } catch (TableException te) {
            // Only the message of the TableException is carried over into the IOException.
            throw new IOException(te.getMessage());
        }
    }

    /**
     * The rows of the page shown: the row-axis labels, then the formatted
     * cells of the columns shown.
     */
    protected void writeRows(PrintWriter out) throws IOException {
        if (mi == null)
            throw new IOException("The table has no model.");
        int startRow = getStartRow();
        int endRow = getEndRow();
        int startColumn = getStartColumn();
        int endColumn = getEndColumn();
        try {
            AxisInterface rowAxis = mi.getAxis(1);
            int columnCount = getColumnCount();
            for (int r = startRow; r <= endRow; r++) {
                out.print("<TR>");
                AxisLabelInterface[] ls = rowAxis.getLabels(r);
                if (ls != null) {
                    for (int l = 0; l < ls.length; l++) {
                        AxisLabelInterface label = ls[l];
                        if (label == null) {
                            out.print("<TH CLASS=\"rowheader\">&nbsp;</TH>");
                            continue;
                        }
                        // The same clipping as for column headings, over rows: a label over rows 0
                        // to 9 on a page of rows 5 to 7 is written at row 5 with ROWSPAN 3.
                        int first = Math.max(label.getMinimumCoordinate(), startRow);
                        // In the later rows the label's cell is left out, since the ROWSPAN above
                        // already fills that place.
                        if (r != first)
                            continue;
                        int span = Math.min(label.getMaximumCoordinate(), endRow) - first + 1;
                        out.print("<TH CLASS=\"rowheader\" NOWRAP"
                                + (span > 1 ? " ROWSPAN=\"" + span + "\"" : "") + ">"
                                + text(label.getLabel()) + "</TH>");
                    }
                }
                // Cells are addressed by a row-major index: with columnCount 10, row 3 and columns
                // 2 to 5 the range is 32 to 35.
                Object[] cells = mi.getFormattedCells(r * columnCount + startColumn,
                                                      r * columnCount + endColumn);
                // A null cell array leaves the row with its labels only.
                for (int c = 0; cells != null && c < cells.length; c++) {
                    out.print("<TD NOWRAP CLASS=\"tdcell\">" + text(cells[c]) + "</TD>");
                }
                out.println("</TR>");
            }
        } catch (TableException te) {
            throw new IOException(te.getMessage());
        }
    }

    /**
     * The script function that runs a command and the hidden form it posts.
     * Without a form action there is nowhere to post, so nothing is written.
     */
    private void writeCommandForm(PrintWriter out) {
        String action = getFormAction();
        if (action == null)
            return;
        if (getResponse() != null)
            action = getResponse().encodeURL(action);
        String n = getName();
        // The form and function names come from the table name, so for MDTable2 the script submits
        // document.MDTable2_FORM.
        String form = "document." + n + "_FORM";
        out.println("<SCRIPT LANGUAGE=\"JavaScript\">");
        out.println("function " + n + "_executeCmd(cmd, cp, newWindow) {");
        out.println("  " + form + ".CMDNAME.value = cmd;");
        out.println("  " + form + ".CMDPROCESSORNAME.value = cp;");
        // Only the exact string 1 opens a new window; any other value posts into the current one.
        out.println("  " + form + ".target = (newWindow == \"1\") ? \"_blank\" : \"_self\";");
        out.println("  " + form + ".submit();");
        out.println("}");
        out.println("</SCRIPT>");
        out.println("<FORM NAME=\"" + n + "_FORM\" METHOD=\"post\" ACTION=\"" + attr(action) + "\">");
        // CMDNAME starts empty and is filled by the script just before the form is submitted.
        out.println("<INPUT TYPE=\"HIDDEN\" NAME=\"CMDNAME\" VALUE=\"\">");
        CommandProcessorInterface cp = getCommandProcessor();
        // Only an MDCommandProcessor has a name to send; any other processor, or none, leaves
        // CMDPROCESSORNAME empty.
        String cpName = (cp instanceof MDCommandProcessor) ? ((MDCommandProcessor) cp).getName() : null;
        out.println("<INPUT TYPE=\"HIDDEN\" NAME=\"CMDPROCESSORNAME\" VALUE=\""
                + (cpName == null ? "" : attr(cpName)) + "\">");
        // CMDTARGET carries this table's name along with every command.
        out.println("<INPUT TYPE=\"HIDDEN\" NAME=\"CMDTARGET\" VALUE=\"" + attr(n) + "\">");
        AssociationList params = getAdditionalParameters();
        if (params != null) {
            for (int i = 0; i < params.count(); i++) {
                // Keys and values go through String.valueOf, so a null key or value is posted as
                // the text null.
                out.println("<INPUT TYPE=\"HIDDEN\" NAME=\"" + attr(String.valueOf(params.getKey(i)))
                        + "\" VALUE=\"" + attr(String.valueOf(params.get(i))) + "\">");
            }
        }
        out.println("</FORM>");
    }

    /** The number of labels (levels) at a coordinate of an axis; 0 when it has none. */
    private static int labelCount(AxisInterface axis, int coordinate) throws TableException {
        // A null axis counts as having no labels, so no corner cell is written for it.
        if (axis == null)
            return 0;
        AxisLabelInterface[] ls = axis.getLabels(coordinate);
        return ls == null ? 0 : ls.length;
    }

    /** 1 left, 2 right, 256 center; any other value leaves the alignment to the page. */
    private static String alignAttribute(int align) {
        switch (align) {
            case 1:
                return " ALIGN=\"left\"";
            case 2:
                return " ALIGN=\"right\"";
            case 256:
                return " ALIGN=\"center\"";
            default:
                return "";
        }
    }

    private static String text(Object o) {
        // Null and empty values become a non-breaking space, so no cell is written empty.
        if (o == null)
            return "&nbsp;";
        String s = o.toString();
        return s.length() == 0 ? "&nbsp;" : attr(s);
    }

    /**
     * Escapes &, ", < and > one character at a time: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
     */
    private static String attr(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
