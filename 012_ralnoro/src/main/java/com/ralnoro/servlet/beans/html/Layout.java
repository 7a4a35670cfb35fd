package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.BaseLayout;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Layout.java
 * Servlet class which represents an HTML layout.
 *
 *
 */
public class Layout extends BaseLayout {
	/**
	 * Writes out the layout, surrounded by the tag prolog and epilog if present.
	 *
     * @param out Stream to write to
	 */
    public void write(PrintWriter out) throws IOException {
        // Render Prolog
        String prolog = this.getTagProlog();
        // The prolog and epilog bracket whatever the base layout writes, and both are written as
        // given, without escaping.
        if (prolog != null) {
            out.write(prolog);
        }

        // Render Layout
        super.write(out);

        // Render epilog
        String epilog = this.getTagEpilog();
        if (epilog != null) {
            out.write(epilog);
        }
    }

	/**
	 * Called to output the contents of a table header
     *
     * @param out   Stream to write to
	 */
    protected void writeTableHeader(PrintWriter out) {
        // Cellpadding and cellspacing are fixed at 0; only the border width varies.
        out.println("<table border=\"" + this.getBorderWidth() +
            "\" cellpadding=\"0\" cellspacing=\"0\">");
    }

      /**
       * Called to output the contents of a table footer
       * @param out   Stream to write to
       */
      protected void writeTableFooter(PrintWriter out) {
          out.println("</table>");
      }

	/**
	 * Called to output the contents of a table row header
     *
     * @param out   Stream to write to
     *
	 */
    protected void writeTableRowHeader(PrintWriter out) {
        out.println("<tr>");
    }

	/**
	 * Called to output the contents of a table row footer
     * @param out   Stream to write to
	 */
    protected void writeTableRowFooter(PrintWriter out) {
        out.println("</tr>");
    }

	/**
	 * Called to output the contents of a table cell header
     * @param out   Stream to write to
     * @param colSpan Number of columns the cell spans
     * @param rowSpan Number of rows the cell spans
     *
	 */
    protected void writeTableCellHeader(PrintWriter out, int colSpan, int rowSpan) {
        // colSpan and rowSpan are always written, so a plain cell needs 1 for both; a 0 is printed
        // as is.
        out.println("<td colspan=\"" + colSpan + "\" rowspan=\"" + rowSpan + "\">");
    }

	/**
	 * Called to output the contents of a table cell header
     * @param out   Stream to write to
     * @param colSpan Number of columns the cell spans
     * @param rowSpan Number of rows the cell spans
     * @param halign Horizontal alignment to draw the contents
     * @param valign Vertical alignment to draw the contents
	 */
    protected void writeTableCellHeader(PrintWriter out, int colSpan, int rowSpan, String halign, String valign) {
        out.println("<td colspan=\"" + colSpan + "\" rowspan=\"" + rowSpan +
            "\" align=\"" + halign + "\" valign=\"" + valign + "\">");
    }

    /**
     * Called to output the contents of a table cell header
      * @param out   Stream to write to
     * @param colSpan Number of columns the cell spans
     * @param rowSpan Number of rows the cell spans
     * @param halign Horizontal alignment to draw the contents
     * @param valign Vertical alignment to draw the contents
     * @param bgcolor The background color to use
     * @param background The background image to use
     */
    protected void writeTableCellHeader(PrintWriter out, int colSpan, int rowSpan, String halign, String valign, String bgcolor, String background) {
        // Every argument is written as given; a null alignment, colour or background is printed as
        // the text null.
        out.println("<td colspan=\"" + colSpan + "\" rowspan=\"" + rowSpan +
            "\" align=\"" + halign + "\" valign=\"" + valign + "\" bgcolor=\"" +
            bgcolor + "\" background=\"" + background + "\">");
    }


	/**
	 * Called to output the contents of a table cell header
     * @param out   Stream to write to
     * @param colSpan Number of columns the cell spans
     * @param rowSpan Number of rows the cell spans
     * @param styleClass Style tag to apply
	 */
    protected void writeTableCellHeader(PrintWriter out, int colSpan, int rowSpan, String styleClass) {
        out.println("<td colspan=\"" + colSpan + "\" rowspan=\"" + rowSpan +
            "\" class=\"" + styleClass + "\">");
    }

	/**
	 * Called to output the contents of a table cell dimension setting.
     * @param out   Stream to write to
     * @param width Width of the cell
     * @param height Height of the cell
	 */
    protected void writeTableCellDimension(PrintWriter out, int width, int height) {
        // A self-closed cell that carries only a size and has no contents, so no cell footer
        // follows it.
        out.println("<td width=\"" + width + "\" height=\"" + height + "\" />");
    }

	/**
	 * Called to output the contents of a table cell footer
     * @param out   Stream to write to
	 *
	 */
    protected void writeTableCellFooter(PrintWriter out) {
        out.println("</td>");
    }

	/**
	 * Called to add an empty cell to the table that had no contents
     * @param out   Stream to write to
	 */
    protected void writeTableCellEmpty(PrintWriter out) {
        out.println("<td></td>");
    }	
}
