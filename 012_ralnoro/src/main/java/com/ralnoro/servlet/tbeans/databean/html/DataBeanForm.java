package com.ralnoro.servlet.tbeans.databean.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.beans.Introspector;
import com.ralnoro.beans.Util;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBar;
import com.ralnoro.servlet.tbeans.navigationbar.EditNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.RowNavigationInterface;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.storage.BaseDataBean;
import com.ralnoro.table.AccurateRowCountInterface;
import com.ralnoro.util.SimpleTemplate;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.util.transforms.Transforms;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Map;

/**
 * This is the controller for a BaseDataBean (or subclass of a BaseDataBean) model.
 * Model and view are displayed using a form component in a request/response environment.
 * It allows customization of html elements via attributes.
 */

public class DataBeanForm extends Form implements RowNavigationInterface, EditNavigationInterface, AccurateRowCountInterface  {

    // html table attributes

    private int    borderWidth      = 0;
    private int    cellSpacing      = 2;
    private int    cellPadding      = 1;
    private int    width            = 0;
    private int    widthPercentage  = 0;
    /**
     * 99 is the value for no ALIGN attribute; getAlignmentString returns an empty string for it,
     * so both tables are written without alignment by default.
     */
    private int    horizontalAlignment = 99;
    private String summary;
    private String caption;
    private boolean nonBreakingSpacesEnabled    = true;


    // template to replace parameterized URL
    private SimpleTemplate URLTemplate;

    // Navigation bar related attributes.

    private BaseNavigationBar   navigationBar;
    private boolean           navigationBarVisible    = true;
    private int               navigationBarOrientation = 1;

    // The databean underlying the view.

    private BaseDataBean        model;
    private boolean             promptOnDelete    = true;

    protected HttpActionProvider actionProvider;

    // Uncommitted values

    private Map uncommittedValues;

    /**
     * Set only while insert() runs its commit(), so commit() is let through even when the model
     * reports that commit is not supported.
     */
    private boolean committingInsertValues;

    /**
     * Resource bundle key that can be used to lookup resource bundle values
     * in a property file.
     */
    public static final String RB_KEY = "DataBeanForm.";

    /**
     * Style class names for the navigation bar cell, the outer container
     * table and the content table.
     */
    final static String NAVBAR_CLASS_NAME= "tableNavbar";
    final static String OUTER_TABLE_CLASS_NAME = "tableContainer";
    final static String TABLE_CLASS_NAME = "tableContent";

    static {
         // Registers sas_tableview.js for this class once, when the class is loaded;
         // writeDataBeanFormTableFooter writes the include with
         // JavaScriptIncludeHandler.writeIncludes.
         JavaScriptIncludeHandler.addMapping(DataBeanForm.class, "sas_tableview.js");
    }

    public DataBeanForm() {
        this.navigationBarVisible = true;
        this.navigationBarOrientation = 1;

    }

    public DataBeanForm(String name) {
        this();
        setName(name);
        // setId is overridden, so this also renames the navigation bar, creating the default bar
        // if none is set yet.
        setId(name);

    }

    /**
     * The model for this view. This is the underlying databean.
     * @param model
     */
    public void setModel(BaseDataBean model) {
        this.model = model;
    }

    public BaseDataBean getModel() {
        return model;
    }

    public HttpActionProvider getActionProvider() { return this.actionProvider; }
    /**
     * Passing the provider to the navigation bar creates the default bar if none is set, so a bar
     * set later with setNavigationBar does not get this provider.
     */
    public void setActionProvider(HttpActionProvider ap) {
        this.actionProvider = ap;
        BaseNavigationBar nb = getNavigationBar();
        nb.setActionProvider(ap);
    }

    /**
     * Get the current NavigationBar associated with this form, creating
     * the default one if none is set.
     */
    public BaseNavigationBar getNavigationBar() {
        if (this.navigationBar == null) {
            this.navigationBar = getDefaultNavigationBar();
        }
        return navigationBar;
    }


    /**
     * Set the navigation bar used by this form.
     * @param navBar
     */
    public void setNavigationBar(BaseNavigationBar navBar) {
        this.navigationBar = navBar;
    }


    /**
     * Get the default navigation bar
     * @return navBar BaseNavigationBar
     */
    public BaseNavigationBar getDefaultNavigationBar() {

        DataBeanNavigationBar navBar = new DataBeanNavigationBar(this);
        // With the no-arg constructor this runs before any id is set, so the suffix is added to
        // whatever getId returns at that point. setId gives the bar a new id later.
        navBar.setId(getId() + "_nb");

        return navBar;
    }


    /**
     * By default the NavigationBar is displayed.
     * @param enable true or false
     */
    public void setNavigationBarVisible(boolean enable) {
        this.navigationBarVisible = enable;
    }

    public boolean isNavigationBarVisible() {
        return navigationBarVisible;
    }

    /**
     * Get the current NavigationBar orientation.
     * @return 1 (top), 3 (bottom) or 8 (top and bottom)
     */
    public int getNavigationBarOrientation() {
        return navigationBarOrientation;
    }

    /**
     * set the Navigationbar orientation
     * @param orientation 1 (top), 3 (bottom) or 8 (top and bottom)
     */
    public void setNavigationBarOrientation(int orientation) {
        // Only 1 (top), 3 (bottom) and 8 (both) are accepted. writeHeader tests 1 and 8, and
        // writeFooter tests 3 and 8.
        switch (orientation) {
            case 1:
            case 3:
            case 8:
                navigationBarOrientation = orientation;
                break;
            default:
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                          "invalidOrientation.txt",
                                                             getLocale()));
        }
    }


    /**
     * Write the header for this form.  This invokes Form.writeHeader() to
     * write the HTML &lt;form&gt; tag associated with this form. Note that
     * the &lt;form&gt; tag gets emitted *after* the &lt;table&gt; and &lt;tr&gt;
     * tags.
     * @param out
     * @exception IOException
     */
    public void writeHeader(PrintWriter out) throws IOException {

        // Create the outer TABLE tag that holds the HTML FORM and HTML TABLE


        writeOuterTableHeader(out);

        // Render the navigation bar if enabled and the orientation is top or top and bottom

        if (this.isNavigationBarVisible() &&
                (navigationBarOrientation == 1 ||
                navigationBarOrientation == 8)) {
            // The navigation bar row goes inside the outer table and ahead of the content row, so
            // it sits above the form.
            writeNavigationBar(out);
        }

        writeDataBeanFormTableHeader(out);

        // The form tag opens only inside the content cell, after the outer table and the
        // navigation row. writeFooter closes the tags in reverse order to keep the nesting valid.
        super.writeHeader(out);

        // CMDID and APNAME are left empty here; whatever posts the form is expected to fill them.
        out.print("<input type=\"HIDDEN\" name=\"CMDID\" value=\"\" >");
        out.print("<input type=\"HIDDEN\" name=\"APNAME\" value=\"\" >\n");

        // The provider is used as-is below, so one must be set before writing if the model is
        // updatable or scrollable. The model must be set too.
        HttpActionProvider ap = this.getActionProvider();

        // Hidden field for the changed cells of an updatable model
        if (model.getResultSetConcurrency() == ResultSet.CONCUR_UPDATABLE) {
            // The field name carries the provider's parameter prefix, so the field is named after
            // the provider that handles the request.
            out.println("<input type=\"HIDDEN\" name=\"" +ap.getParameterPrefix()+ "changedCells\" value=\"\" >");
        }
        // If the resultSetType is not TYPE_FORWARD_ONLY
        // then add the gotoRow hidden field
        if (model.getResultSetType() != ResultSet.TYPE_FORWARD_ONLY) {
            // A forward-only model cannot jump to a row, so the gotoRow field is left out. This
            // matches isGotoRowSupported.
            out.print("<input type=\"HIDDEN\" name=\"" +ap.getParameterPrefix()+ "gotoRow\" value=\"\" >\n");
        }

    }


    /**
     * Writes the FOOTER for this Form.  This invokes Form.writeFooter()
     * to emit the HTML &lt;/form&gt; tag. Note that the &lt;/form&gt; tag
     * is emitted *before* the &lt;/table&gt; and &lt;/tr&gt; tags that enclose
     * the HTML form.
     * @param out
     * @exception IOException
     */
    public void writeFooter(PrintWriter out) throws IOException {

        // Render the footer
        super.writeFooter(out);

        // The form is closed before the content table and its cell, mirroring the order used in
        // writeHeader.
        writeDataBeanFormTableFooter(out);

        // Render the navigation bar if enabled and the orientation is bottom or top and bottom

        if (this.isNavigationBarVisible() &&
                (navigationBarOrientation == 3 ||
                navigationBarOrientation == 8)) {
            writeNavigationBar(out);
        }

        // The outer table closes last, after an optional bottom navigation row.
        writeOuterTableFooter(out);

     }


    /**
     * Writes the opening tag of the outer table that holds the navigation
     * bar and the form, with the alignment and width of this form.
     * <p>
     * The output looks like this:
     * <code>
     * &lt;table class="tableContainer" width="100%" align="center"&gt;
     * </code>
     * @param out PrintWriter
     * @exception IOException
     */
    public void writeOuterTableHeader(PrintWriter out) throws IOException {
        StringBuffer sb = new StringBuffer();
        sb.append("<table class=\"");
        sb.append(DataBeanForm.OUTER_TABLE_CLASS_NAME);
        sb.append("\"");
        sb.append(getAlignmentString(getHorizontalAlignment()));
        // A pixel width wins over a percentage width. If neither is above 0, no width attribute is
        // written.
        if (getWidth() > 0) {
            sb.append(" width=\"");
            sb.append(getWidth());
            sb.append("\"");
        } else
        if (getWidthPercentage() > 0) {
            sb.append(" width=\"");
            sb.append(getWidthPercentage());
            sb.append("%\"");
        }
        sb.append(">");

        out.println(sb.toString());

    }

    /**
     * Write out the NavigationBar row. The form is automatically associated with its
     * default NavigationBar instance.
     * <p>
     * This output looks like this:
     * <code>
     * &lt;tr&gt;
     * &lt;td class="tableNavbar"&gt;
     * implementation specific navigation bar code goes here.
     * &lt;/td&gt;
     * &lt;/tr&gt;
     * </code>
     * @param out PrintWriter
     * @exception IOException
     */
    public void writeNavigationBar(PrintWriter out) throws IOException {

        // Checked before anything is written, so a missing model leaves no half-written row
        // behind.
        if (getModel() == null) {
            throw new IOException(RB.getStringResource(RB_KEY,
                                                      "noModel.txt",
                                                      getLocale()));

        }

        BaseNavigationBar nb = getNavigationBar();

        // Output HTML table data for the navigation bar

        StringBuffer sb = new StringBuffer();
        sb.append("<tr><td class=\"");
        sb.append(NAVBAR_CLASS_NAME);
        sb.append("\"");
        sb.append(">");

        out.println(sb.toString());

        // The bar gets the current request, response and locale each time it is written, because
        // these can change between requests.
        nb.setRequest(getRequest());
        nb.setResponse(getResponse());
        nb.setLocale(getLocale());
        nb.write(out);

        // Close the table row

        sb = new StringBuffer();
        sb.append("</td></tr>");

        out.println(sb.toString());
    }

    /**
     * Writes out the HTML table tag that is used to display this databean. By default,
     * this method will output an HTML table object matching the width and alignment
     * attributes of this form.
     *
     * If you wish to customize the HTML table tag, override this method and
     * emit the HTML you desire.
     * <p>
     * This output looks like this:
     * <code>
     * &lt;tr&gt;
     * &lt;td&gt;
     * &lt;table...&gt;
     * </code>
     * @param out PrintWriter
     * @exception IOException
     */
    public void writeDataBeanFormTableHeader(PrintWriter out) throws IOException {

        // The table is *not* closed here; the footer closes it.

        StringBuffer sb = new StringBuffer();
        sb.append("<tr><td class=\"");
        sb.append(TABLE_CLASS_NAME);
        sb.append("\"");
        // The cell gets the same ALIGN as the outer table. The inner table gets no ALIGN.
        sb.append(getAlignmentString(getHorizontalAlignment()));
        sb.append(">");

        // Write out optional prolog for the HTML TABLE.

        if (getTagProlog() != null) {
            sb.append(getTagProlog());
        }

        sb.append("\n<table");

        if (getWidth() > 0) {
            sb.append(" width=\"");
            sb.append(getWidth());
            sb.append("\"");
        } else
        if (getWidthPercentage() > 0) {
            sb.append(" width=\"");
            sb.append(getWidthPercentage());
            sb.append("%\"");
        }

        // Zero still writes border="0". Only a negative width leaves the attribute out.
        if (getBorderWidth() >= 0) {
            sb.append(" border=\"");
            sb.append(getBorderWidth());
            sb.append("\"");
        }

        sb.append(" cellspacing=\"")
            .append(getCellSpacing())
            .append("\" cellpadding=\"")
            .append(getCellPadding())
            .append("\"");

        String summ = getSummary();

        if(summ != null && summ.length() > 0) {
            sb.append(" summary=\"");
            // The summary, custom attributes and caption are written as they are, with no HTML
            // escaping.
            sb.append(summ);
            sb.append("\"");
        }

        String custom = getCustomAttributes();
        if (custom != null && custom.length() > 0) {
            sb.append(" ");
            sb.append(custom);
        }

        // Close the Head...
        sb.append(">");

        String cap = getCaption();
        if(cap != null && cap.length() > 0)
            sb.append(cap);

        out.println(sb);
    }

    /**
     * Write the TABLE footer
     * Output looks like this:
     * <code>
     * &lt;/table&gt;
     * &lt;/td&gt;
     * &lt;/tr&gt;
     * </code>
     * @param out
     * @exception IOException
     */
    public void writeDataBeanFormTableFooter(PrintWriter out) throws IOException {

        StringBuffer sb = new StringBuffer();
        sb.append("</table>\n");

        // Write out optional epilog for the HTML TABLE.

        if (getTagEpilog() != null) {
            sb.append(getTagEpilog());
        }


        String noscript = getNoScriptTag();
        // Whatever getNoScriptTag returns must be non-null; an override returns an empty string to
        // write nothing.
        if (noscript.length()>0) {
            sb.append(noscript);
        }

        // The script includes are written straight to out, so they come before the buffered
        // closing tags printed below.
        JavaScriptIncludeHandler.writeIncludes(out, DataBeanForm.class, getRequest());

        sb.append("</td></tr>");

        out.println(sb.toString());

    }


    /**
     * Write the closing tag of the outer table.
     * Output looks like this:
     * <code>
     * &lt;/table&gt;
     * </code>
     * @param out
     * @exception IOException
     */
    public void writeOuterTableFooter(PrintWriter out) throws IOException {

        out.println("</table>");

    }


    /**
     * Returns the text of the "noScript.txt" resource wrapped in a
     * &lt;noscript&gt; tag. Override to return an empty string if no
     * &lt;noscript&gt; tag is wanted.
     * @return String
     */
    protected String getNoScriptTag() {
        StringBuffer sb = new StringBuffer();
        sb.append("<noscript>\n");
        sb.append(RB.getStringResource(RB_KEY,
                                       "noScript.txt",
                                       getLocale()));
        sb.append("\n</noscript>\n");
        return sb.toString();
    }



    /**
     * Makes sure the NAVBAR ID is derived from this form's ID.
     * @param id String
     */
    public void setId(String id) {
        super.setId(id);
        // Keeps the navigation bar id as this id plus "_nb". A form named "f1" gives a bar id of
        // "f1_nb".
        getNavigationBar().setId(id + "_nb");
    }


    /**
     *
     * Get the BORDER width for the HTML &lt;table&gt; tag associated with this form.
     * If the BORDER width is less than 0, no BORDER attribute will be emitted.
     * By default, a BORDER attribute of 0 is emitted.
     * @return int Table border width in pixels.
     */
    public int getBorderWidth() {
        return borderWidth;
    }


    /**
     * Set the BORDER width for the HTML &lt;table&gt; tag associated with this form.
     * If the BORDER width is less than 0, no BORDER attribute will be emitted.
     * By default, a BORDER attribute of 0 is emitted.
     * @param border Table border width in pixels.
     */
    public void setBorderWidth(int border) {
        this.borderWidth = border;
    }

    /**
     * Get the CELLSPACING for the HTML &lt;table&gt; tag associated with this form.
     * By default, a CELLSPACING attribute of 2 is emitted in the
     * HTML &lt;table&gt; tag.
     * @return int Table cell spacing in pixels.
     */
    public int getCellSpacing() {
        return cellSpacing;
    }

    /**
     * Set the CELLSPACING for the HTML &lt;table&gt; tag associated with this form.
     * By default, a CELLSPACING attribute of 2 is emitted in the
     * HTML &lt;table&gt; tag.
     * @param spacing  Table cell spacing in pixels.
     */
    public void setCellSpacing(int spacing) {
        this.cellSpacing = spacing;
    }

    /**
     * Get the CELLPADDING  for the HTML &lt;table&gt; tag associated with this form.
     * By default, a CELLPADDING  attribute of 1 is emitted in the
     * HTML &lt;table&gt; tag.
     * @return int Table cell padding in pixels.
     */
    public int getCellPadding() {
        return cellPadding;
    }

    /**
     * Set the CELLPADDING  for the HTML &lt;table&gt; tag associated with this form.
     * By default, a CELLPADDING  attribute of 1  is emitted in the
     * HTML &lt;table&gt; tag.
     * @param padding
     */
   public void setCellPadding(int padding){
        this.cellPadding = padding;
    }

    /**
     * Get the WIDTH  for the HTML &lt;table&gt; tag associated with this form.
     * If the WIDTH is 0 or less, no pixel WIDTH attribute will be emitted.
     * By default, the WIDTH is 0.
     * @return int Table width in pixels.
     */
    public int getWidth() {
        return width;
    }

    /**
     *
     * Set the WIDTH  for the HTML &lt;table&gt; tag associated with this form.
     * If the WIDTH is 0 or less, no pixel WIDTH attribute will be emitted.
     * By default, the WIDTH is 0.
     * @param pixels  Table width in pixels.
     */
    public void setWidth(int pixels){
        this.width = pixels;
    }

    /**
     * Get the WIDTH percentage for the HTML &lt;table&gt; tag associated with this form.
     * By default, this is 0 which means no percentage width is emitted.
     * @return int Table width in percent.
     */
    public int getWidthPercentage() {
        return widthPercentage;
    }

    /**
     *
     * Set the WIDTH percentage for the HTML &lt;table&gt; tag associated with this form.
     * @param percentage  Table width in percent.
     */
    public void setWidthPercentage(int percentage){
        this.widthPercentage = percentage;
    }

    /**
     * Get the ALIGN for the HTML &lt;table&gt; tag associated with this form.
     * @return int Alignment;
     */
    public int getHorizontalAlignment(){
        return this.horizontalAlignment;
    }
    /**
     * Set the ALIGN for the HTML &lt;table&gt; tag associated with this form.
     * Valid values are 0 (center), 2 (left), 4 (right) and 99 (no ALIGN attribute).
     * @param alignment
     */
    public void setHorizontalAlignment(int alignment){
        switch (alignment) {
            case 2:
            case 0:
            case 4:
            case 99:
            this.horizontalAlignment = alignment;    break;
            default:
                // An invalid alignment is reported with the same invalidOrientation.txt message
                // that orientation errors use.
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                                          "invalidOrientation.txt",
                                                             getLocale()));
        }
    }

    private String getAlignmentString(int alignment){
        String alignmentString = "";
        switch(alignment) {

            case 0:
            alignmentString = " align=\"center\""; break;

            case 2:
            alignmentString = " align=\"left\""; break;

            case 4:
            alignmentString = " align=\"right\""; break;
        }

        return alignmentString;
    }


    /**
     * Get the SUMMARY  for the HTML &lt;table&gt; tag associated with this form.
     * If SUMMARY strings are not required, they may be ignored.
     * By default, the SUMMARY attribute is not emitted for the HTML &lt;table&gt;
     * tag, and this method returns null.
     *
     * <p>
     * The purpose of a SUMMARY string is to speed up browsing by non-visual
     * means. A user agent (such as Home Page Reader) for the blind, or a
     * small-footprint browser for PDAs, will read the SUMMARY string before
     * rendering the table itself.
     *
     * @return String
     */
    public String getSummary() {
        return summary;
    }


    /**
     * Set the SUMMARY  for the HTML &lt;table&gt; tag associated with this form.
     * If SUMMARY strings are not required, they may be ignored.
     * By default, the SUMMARY attribute is not emitted for the HTML &lt;table&gt;
     * tag.
     *
     * <p>
     * The purpose of a SUMMARY string is to speed up browsing by non-visual
     * means. A user agent (such as Home Page Reader) for the blind, or a
     * small-footprint browser for PDAs, will read the SUMMARY string before
     * rendering the table itself.
     * @param summary String
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Get the CAPTION  for the HTML &lt;table&gt; tag associated with this form.
     * If CAPTION strings are not required, they may be ignored.
     * By default, no CAPTION is emitted for the HTML &lt;table&gt;
     * tag, and this method returns null.
     *
     * <p>
     * The CAPTION string is written right after the opening &lt;table&gt; tag.
     *
     * @return String
     */
    public String getCaption() {
        return caption;
    }


    /**
     * Set the CAPTION  for the HTML &lt;table&gt; tag associated with this form.
     * If CAPTION strings are not required, they may be ignored.
     * By default, no CAPTION is emitted for the HTML &lt;table&gt;
     * tag.
     *
     * <p>
     * The CAPTION string is written right after the opening &lt;table&gt; tag.
     *
     * @param caption String
     */
    public void setCaption(String caption) {
        this.caption = caption;
    }



    /**
     * Determine whether non-breaking space entities are written for display table cells
     * that have no data to display. By default, nonBreakingSpaces are enabled.
     * @return boolean.
     */
    public boolean isNonBreakingSpacesEnabled() {
        return nonBreakingSpacesEnabled;
    }


    /**
     * Enable or disable nonBreakingSpaces.
     * Determine whether non-breaking space entities are written for display table cells
     * that have no data to display. By default, nonBreakingSpaces are enabled.
     * @param enable
     */
    public void setNonBreakingSpacesEnabled(boolean enable){
        this.nonBreakingSpacesEnabled = enable;
    }




    //
    // Implementation of the RowNavigationInterface
    //

    public boolean isFirstRowSupported() {
        return model.isFirstSupported();
    }

    public boolean isPreviousRowSupported() {
        return model.isPreviousSupported();
    }

    public boolean isNextRowSupported() {
        return model.isNextSupported();
    }

    public boolean isLastRowSupported() {
        return model.isLastSupported();
    }

    public boolean isGotoRowSupported() {
        if (model.getResultSetType() == ResultSet.TYPE_FORWARD_ONLY) {
            return false;
        } else {
            return true;
        }
    }

    public void firstRow() {
        if (!isFirstRowSupported()) {
            throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,
                                                    "operationNotSupported.txt",
                                                    getLocale())+" firstRow()");
        }

        model.first();
    }

    public void previousRow() {
        if (!isPreviousRowSupported()) {
            throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,
                                                    "operationNotSupported.txt",
                                                    getLocale())+" previousRow()");
        }

        model.previous();
    }

    public void nextRow() {
        if (!isNextRowSupported()) {
            throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,
                                                    "operationNotSupported.txt",
                                                    getLocale())+" nextRow()");
        }

        model.next();
    }

    public void lastRow() {
        if (!isLastRowSupported()) {
            throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,
                                                    "operationNotSupported.txt",
                                                    getLocale())+" lastRow()");
        }

        model.last();
    }

    public void gotoRow(int row) {
        if (!isGotoRowSupported()) {
            throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,
                                                    "operationNotSupported.txt",
                                                    getLocale())+" gotoRow()");
        }

        boolean rc = true;
        // When the row count is 0 or less, nothing moves. Otherwise the row is clamped: 0 or below
        // goes to the first row and anything past the end goes to the last. With 10 rows,
        // gotoRow(15) goes to row 10. The move result is not used.
        int rowCount = model.getRowCount();
        if (rowCount > 0) {
            if (row <= 0) {
                rc = model.first();
            } else if (row > rowCount) {
                rc = model.last();
            } else {
                rc = model.move(row);
            }
        }
    }

    public int getStartRow() {
       // The model's row numbers start at 1, and this form reports them starting at 0. Model row 1
       // gives 0. Start and end are the same row because one row is shown at a time.
       return model.getRow() - 1;
    }

    public int getEndRow() {
        return model.getRow() - 1;
    }

    public int getRowCount() {
        return model.getRowCount();
    }

    /**
     * Page size is the number of rows displayed on a page, as reported
     * by the model.
     *
     * @return the model's page size
     */
    public int getRowPageSize() {
        return model.getPageSize();
    }

    /**
     * Sets the number of rows to display for each page of data on the model.
     * @param rows
     */
    public void setRowPageSize(int rows) {
        model.setPageSize(rows);
    }

    public boolean isAccurateRowCountAvailable() {
        if (model.getResultSetType() == ResultSet.TYPE_FORWARD_ONLY) {
            return false;
        } else {
            return true;
        }
    }

    //
    // Implementation of the EditNavigationInterface
    //

    public boolean isInsertSupported() {
        return model.isInsertSupported();
    }

    public boolean isCommitSupported() {
        return model.isCommitSupported();
    }

    public boolean isDeleteSupported() {
        return model.isDeleteSupported();
    }

    public boolean isCancelSupported() {
        return model.isCancelSupported();
    }

    public boolean isAutoCommit() {
        if (model.getAutoCommitLevel() == 0) {
            return false;
        }
        return true;
    }

    public boolean isEditEnabled() {
        return (model.getResultSetConcurrency() == ResultSet.CONCUR_UPDATABLE);
    }

    public boolean isPromptOnDelete() {
        return promptOnDelete;
    }

    public void setPromptOnDelete(boolean prompt) {
        promptOnDelete = prompt;
    }

    public void delete(int row) {
        if (!isDeleteSupported()) {
            throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,
                                                    "operationNotSupported.txt",
                                                    getLocale())+" delete()");
        }
        // A row of -22 deletes nothing; any other value deletes the model's current row, whatever
        // number is passed.
        if (row != -22) {
            model.delete();
        }
    }

    public void insert(int row) {
        if (!isInsertSupported()) {
            throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,
                                                    "operationNotSupported.txt",
                                                    getLocale())+" insert()");
        }

        // Pending values are committed before the new insert row is made, so edits on the current
        // row are not lost. The flag lets this commit through even when commit is not supported.
        // The flag is cleared even if commit throws.
        committingInsertValues = true;
        try {
            commit();
        } finally {
            committingInsertValues = false;
        }

        model.insert();
    }

    public void cancel() {
        if (!isCancelSupported()) {
            throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,
                                                    "operationNotSupported.txt",
                                                    getLocale())+" cancel()");
        }
        model.cancel();
    }

    public void commit() {

        if (!this.isCommitSupported() && !committingInsertValues) {
            throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,
                                                    "operationNotSupported.txt",
                                                    getLocale())+" commit()");
        }

        if (uncommittedValues != null) {

            boolean dataUpdated = true;
            boolean dataCommitted = true;

            Iterator keys = uncommittedValues.keySet().iterator();
            while (keys.hasNext()) {
                String name = (String) keys.next();
                // Only keys that start with this form's name are applied. The property name is
                // what follows the name and one separator character: for form "f" the key "f.city"
                // gives "city".
                if (name.startsWith(getName())) {
                    String propertyName = name.substring(getName().length()+1);
                    String value = (String) uncommittedValues.get(name);
                    try {
                        Object transformedValue = transformValue(propertyName,value);
                        // update the model with each changed value
                        Util.setPropertyValue(model,propertyName,transformedValue);
                    } catch(Exception e) {
                        // One value that fails does not stop the others. It does stop the commit,
                        // because dataUpdated is now false.
                        dataUpdated = false;
                    }
                }
            }
            // commit the values.
            if (dataUpdated && (model.isOnInsertRow() ||
                    (model.getAutoCommitLevel() != 2))) {
                dataCommitted = model.commit();
            }
            if (!dataCommitted || !dataUpdated) {
                // Failures are reported to the caller as an exception.
                throw new IllegalStateException("Unable to commit data to dataBean model.");
            }
        }
    }

    protected Object transformValue(String property, String value) throws Exception {
        // get the propertyDescriptor for the specified property.
        BeanInfo beanInfo = Introspector.getBeanInfo(model.getClass());
        PropertyDescriptor propDesc = Introspector.getPropertyDescriptor(property,
                                                                          beanInfo);
        Class propertyClass = propDesc.getPropertyType();
        // String and Object properties take the raw value. Other types need a registered transform
        // or one of the three JDBC fallbacks below, or an exception is thrown.
        if (propertyClass != String.class && propertyClass != Object.class) {
            TransformInterface transform = Transforms.lookupTransform(String.class,propertyClass);
            if (transform != null ) {
                return transform.transform(value);
            } else {
                // try to catch java classes that transforms does not handle
                if(propertyClass == java.math.BigDecimal.class) {
                    return new BigDecimal(value);
                } else
                if (propertyClass == java.sql.Date.class) {
                    // Date.valueOf needs the yyyy-[m]m-[d]d form, and Timestamp.valueOf needs
                    // yyyy-[m]m-[d]d hh:mm:ss[.f...]. Other input throws IllegalArgumentException,
                    // which commit() catches.
                    return Date.valueOf(value);
                } else
                if (propertyClass == java.sql.Timestamp.class){
                    return Timestamp.valueOf(value);
                } else {
                    throw new Exception("no transform found");
                }
            }
        }
        return value;
    }

    /**
     * Updates are not supported by this form.
     * @return false
     */
    public boolean isUpdateSupported() {
        return false;
    }

    /**
     * Does nothing, since updates are not supported.
     * @param row
     */
    public void update(int row) {
    }

    public int getCurrentRow() {
        // The model's row numbers start at 1, and this form's start at 0.
        return model.getRow() - 1;
    }

    public void setUncommittedValues(Map values) {
        uncommittedValues = values;
    }

    public Map getUncommittedValues() {
        return uncommittedValues;
    }

    public boolean isPageForwardRowsSupported() {
        return model.isPageForwardSupported();
    }

    public void pageForwardRows() {
        if(!isPageForwardRowsSupported()) {
            throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,
                                                     "operationNotSupported.txt",
                                                     getLocale())+" pageForwardRows()");
        }

        this.model.pageForward();
    }

    public boolean isPageBackwardRowsSupported() {
        return model.isPageBackwardSupported();
    }

    public void pageBackwardRows() {
        if(!isPageBackwardRowsSupported()) {
            throw new UnsupportedOperationException(RB.getStringResource(RB_KEY,
                                                     "operationNotSupported.txt",
                                                     getLocale())+" pageBackwardRows()");
        }

        this.model.pageBackward();
    }

    public void setURLTemplate(SimpleTemplate newURLTemplate) {
        this.URLTemplate = newURLTemplate;
    }

    public SimpleTemplate getURLTemplate() {
        return this.URLTemplate;
    }

    public String getFormName() {
        return this.getName();
    }

    public void setRowsToDelete(Map rows) {
        // does nothing
    }

    public Map getRowsToDelete() {
        return null;
    }
}
