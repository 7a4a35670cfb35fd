/*
 * Renders the table model as nested HTML: an outer container table, a row and cell holding the
 * inner data table, and an optional row carrying the navigation bar. writeOuterTableHeader opens
 * the container that writeOuterTableFooter closes, and writeTableHeader opens the row, cell and
 * inner table that writeTableFooter closes in reverse order. getNavigationBarInformation decides
 * which scroll and goto commands apply to the current window of rows and columns, registers each
 * one in the inherited commands list, and publishes its name under a fixed key for the navigation
 * bar. Instances get default names from a static counter shared by every Table.
 */
package com.ralnoro.servlet.beans.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.servlet.beans.NavigationBarV2Interface;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpSessionBindingEvent;

/**
 * The <CODE>Table</CODE> view renders its model as an HTML table.
 *
 * @see com.ralnoro.servlet.beans.BaseTable
 */
public class Table
extends com.ralnoro.servlet.beans.BaseTable
implements javax.servlet.http.HttpSessionBindingListener
{
    /**
     * Constant for calculating serialVersionUID
     */
    static final long serialVersionUID = -6360150214086367475L;

    /**
     * These are the values returned by the getDefault*Format getters below; getExtendedBeanInfo
     * marks those getter properties as hidden.
     */
    public static final String DEFAULT_BEGIN_ROW_FORMAT =
        "<tr>";
    public static final String DEFAULT_DATA_FORMAT =
        "<td>##</td>";
    public static final String DEFAULT_DATA_RANGE_FORMAT =
        "<td #META_RANGE#>##</td>";
    public static final String DEFAULT_END_ROW_FORMAT =
        "</tr>";
    public static final String DEFAULT_COLUMN_HEADING_FORMAT =
        "<th>#META_LABEL#</th>";

    /**
     * Shared by every Table instance and changed only inside the synchronized getNextName, so
     * concurrent constructors never receive the same counter value.
     */
    private static long nameCnt = 0;
    private static String namePrefix = "table";

    private String formAction;
    private String formMethod = "GET";
    private String url;
    private String formName;

    private boolean writeFormTagEnabled = true;

    private String upArrowSource;
    private String rightArrowSource;
    private String leftArrowSource;
    private String doubleRightArrowSource;
    private String doubleLeftArrowSource;

    private com.ralnoro.servlet.util.TableScrollCommand
         sd,sdm,su,sum,sl,slm,sr,srm,gr,gc
                  ;

    /**
     * Parameters hash.
     */
    protected com.ralnoro.collection.hlist.HList parameters;

    /**
     * Instance of Util class.
     */
    protected com.ralnoro.servlet.util.Util util;

    static final String RB_KEY = "Table.";

    /**
     * The counter is incremented before use, so the first name is "table1". When it reaches
     * Long.MAX_VALUE it restarts at 0 and the prefix gains an underscore, so that call returns
     * "table_0" and later names cannot repeat ones issued under the old prefix.
     */
    private static synchronized String getNextName() {
        nameCnt++;
        if (nameCnt == Long.MAX_VALUE) {
            nameCnt = 0;
            namePrefix+="_";
        }
        return namePrefix + nameCnt;
    }

    /**
     * Required to support JavaBeans spec.
     */
    public Table() {
        // The generated name is assigned even when a constructor overwrites it right after, so
        // each construction advances the shared counter.
        setName(getNextName());
    }

    /**
     * Allows the Model to be specified.
     */
    public Table(String name, com.ralnoro.ModelInterface model) {
        this();
        setName(name);
        setModelInterface(model);
    }

    public String getDefaultBeginRowFormat() { return DEFAULT_BEGIN_ROW_FORMAT; }
    public String getDefaultColumnFormat() { return DEFAULT_DATA_FORMAT; }
    public String getDefaultColumnRangeFormat() { return DEFAULT_DATA_RANGE_FORMAT; }
    public String getDefaultEndRowFormat() { return DEFAULT_END_ROW_FORMAT; }
    public String getDefaultColumnHeadingFormat() { return DEFAULT_COLUMN_HEADING_FORMAT; }

    public void writeOuterTableHeader(PrintWriter out) throws IOException {
        StringBuffer b = new StringBuffer();
        b.append("<TABLE CLASS=\"tableContainer\" ");

        // Only codes 1, 2 and 256 map to left, right and center; any other value leaves out the
        // ALIGN attribute.
        switch (this.getHorizontalAlignment()) {
            case 1:
                b.append(" ALIGN=\"left\"");
                break;
            case 2:
                b.append(" ALIGN=\"right\"");
                break;
            case 256:
                b.append(" ALIGN=\"center\"");
                break;
        }

        // A positive fixed width wins over the percentage; if neither is positive, no WIDTH
        // attribute is written.
        if (getWidth() > 0)
            b.append( " WIDTH=\""+getWidth()+"\"" );
        else
        if (getWidthPercentage() > 0)
            b.append( " WIDTH=\""+getWidthPercentage()+"%\"" );

        b.append(">");
        out.println(b.toString());
    }

    /**
     * Write a <code>&lt;TABLE&gt;</code> tag at the current location in the
     * page.
     */
    public void writeTableHeader( PrintWriter out )
        throws IOException
    {
        // The container row and cell are opened before the tag prolog, so the prolog is written
        // inside the cell, just ahead of the inner table.
        StringBuffer b = new StringBuffer();
        b.append("<TR><TD CLASS=\"tableContent\"");

        switch (this.getHorizontalAlignment()) {
            case 1:
                b.append(" ALIGN=\"left\"");
                break;
            case 2:
                b.append(" ALIGN=\"right\"");
                break;
            case 256:
                b.append(" ALIGN=\"center\"");
                break;
        }

        b.append(">");
        out.println(b);

        String tmp = this.getTagProlog();
        if (tmp != null)
            out.write( tmp );

        b = new StringBuffer();
        b.append("<table");
        if (getWidth() > 0)
            b.append( " width=\""+getWidth()+"\"" );
        else
            if (getWidthPercentage() > 0)
            b.append( " width=\""+getWidthPercentage()+"%\"" );
        // A border of zero is still written explicitly; only a negative border width leaves the
        // attribute out. Cellspacing and cellpadding are always written.
        if( getBorderWidth()>=0 )
            b.append( " border=\""+getBorderWidth()+"\"");
        b.append(" cellspacing=\""+getCellSpacing()+"\"");
        b.append(" cellpadding=\""+getCellPadding()+"\"");

        String s = getStyleClass();
        if( s!=null && s.length() > 0 )
            b.append( " class=\""+s+"\"");

        String custom = getCustomAttributes();
        if( custom!=null && custom.length()>0 )
           b.append( " " + custom );

        b.append(">");
        out.println( b );
    }

    /**
     * Write an <code>&lt;/TABLE&gt;</code> at the current location of the document.
     */
    public void writeTableFooter( PrintWriter out )
        throws IOException
    {
        // Closes in the reverse order of writeTableHeader: inner table, then the epilog, then the
        // container cell and row, so prolog and epilog both sit inside the same cell.
        out.println("</table>");

        String tmp = this.getTagEpilog();
        if (tmp != null)
            out.write( tmp );

        out.println("</TD></TR>");
    }

    public void writeOuterTableFooter(PrintWriter out) throws IOException {
        out.println("</TABLE>");
    }


    /* Send the table navigation bar to the client.
     *
     * This method calls the NavigationBar directly and does not use the
     * methods generated by the table model.
     *
     */
    public void writeTableNavigationBar(PrintWriter out)
    throws IOException
    {
        // A missing model is reported as an IOException whose text is the localized resource
        // "Table.noModel.txt".
        ModelInterface mi = this.getModelInterface();
        if (mi == null)
            throw new IOException( RB.getStringResource( RB_KEY, "noModel.txt", getLocale() ) );

        // With both limits at -1 nothing is paged, so no navigation row is written.
        if ((( this.getMaxRows() == -1 ) && ( this.getMaxColumns() == -1 ))
            )
            {
                return;
            }

        // The bar is skipped only when both counts are known and both are below their limits; for
        // example 5 rows with maxRows 10 and 3 columns with maxColumns 4 returns here, while a row
        // count of -1 always falls through.
        if ((( this.getRowCount() != -1 ) && ( this.getRowCount() < this.getMaxRows() ))
            &&
            (( this.getColumnCount() != -1 ) && ( this.getColumnCount() < this.getMaxColumns() ))
            )
            {
                return;
            }

        // The bar's own alignment is moved onto the enclosing cell; the bar is set to 512 while it
        // writes and is given its saved value back afterwards.
        NavigationBarV2Interface nb = this.getNavigationBar();
        int alignment = nb.getHorizontalAlignment();
        nb.setHorizontalAlignment(512);

        StringBuffer b = new StringBuffer();
            b.append("<TR><TD CLASS=\"tableNavbar\"");

        // Align the cell as the navigation bar itself was aligned
        switch (alignment) {
            case 1:
                b.append(" ALIGN=\"left\"");
                break;
            case 2:
                b.append(" ALIGN=\"right\"");
                break;
            case 256:
                b.append(" ALIGN=\"center\"");
                break;
        }

        b.append(">");
        out.println(b.toString());

        nb.write( out );

        out.println("</TD></TR>");
        nb.setHorizontalAlignment(alignment);
    }

    public com.ralnoro.collection.AssociationList getNavigationBarInformation()
        throws IOException
    {
        // Every key is cleared first so a command name from an earlier call does not survive when
        // that direction no longer applies.
        navigationBarInformation = super.getNavigationBarInformation();
        navigationBarInformation.set("scrollUpMax", null);
        navigationBarInformation.set("scrollUp", null);
        navigationBarInformation.set("scrollDown", null);
        navigationBarInformation.set("scrollDownMax", null);
        navigationBarInformation.set("scrollLeftMax", null);
        navigationBarInformation.set("scrollLeft", null);
        navigationBarInformation.set("scrollRight", null);
        navigationBarInformation.set("scrollRightMax", null);
        navigationBarInformation.set("gotoRow", null);
        navigationBarInformation.set("gotoColumn", null);

        long rowCnt;

        // An unknown, unverified row count is taken as endRow + 2, one past the visible end, so
        // scrolling down stays available; with endRow 19, rowCnt is 21 and the check (19 + 1) < 21
        // offers scrollDown.
        if (rowCount == -1 && !isRowCountVerified())
            rowCnt = endRow + 2;
        else if (rowCount == -1 && isRowCountVerified())
            rowCnt = verifiedRowCount;
        else
            rowCnt = rowCount;

        // Single-page scrolling keeps the one-step commands but suppresses the scrollUpMax,
        // scrollDownMax, scrollLeftMax and scrollRightMax variants.
        boolean singlePage = getNavigationBar().getSinglePageScrolling();

        long [] vals;
        // Upward commands are offered only when startRow is above 0, and downward ones only while
        // rows remain past endRow; on the first page the empty branch adds nothing.
        if (getMaxRows() != -1 && rowCnt > getMaxRows()) {
            if (startRow <= 0) {
            } else {
                if (! singlePage) {
                    // Each long constant tells getStartEndValues which movement to compute;
                    // vals[0] and vals[1] become the new command's range. Row commands are built
                    // with type 0 and column commands with type 1.
                    vals = com.ralnoro.servlet.util.TableScrollCommand
                        .getStartEndValues( this, 8388608L );

                    sum = new com.ralnoro.servlet.util.TableScrollCommand(0,vals[0],vals[1]);
                    // The command is stored in commands under its own name, and only that name is
                    // placed in the navigation information, so the bar refers to commands by name.
                    commands.set( sum.getName(), sum );
                    navigationBarInformation.set("scrollUpMax", sum.getName());
                }

                vals = com.ralnoro.servlet.util.TableScrollCommand
                    .getStartEndValues( this, 4194432L );

                su = new com.ralnoro.servlet.util.TableScrollCommand(0,vals[0],vals[1]);
                commands.set( su.getName(), su );
                navigationBarInformation.set("scrollUp", su.getName());

            }
            if ((endRow + 1) < rowCnt) {
                vals = com.ralnoro.servlet.util.TableScrollCommand
                    .getStartEndValues( this, 1048576L );

                sd = new com.ralnoro.servlet.util.TableScrollCommand(0,vals[0],vals[1]);
                commands.set( sd.getName(), sd );
                navigationBarInformation.set("scrollDown", sd.getName());
                if (! singlePage) {
                    vals = com.ralnoro.servlet.util.TableScrollCommand
                        .getStartEndValues( this, 2097152L );

                    sdm = new com.ralnoro.servlet.util.TableScrollCommand(0,vals[0],vals[1]);
                    commands.set( sdm.getName(), sdm );
                    navigationBarInformation.set("scrollDownMax", sdm.getName());
                }
            }
        }

        // Columns use columnCount directly, without the unverified-count fallback applied to rows.
        if (getMaxColumns() != -1 && columnCount > getMaxColumns()) {
            if (startColumn <= 0) {
            } else {
                if (! singlePage) {
                    vals = com.ralnoro.servlet.util.TableScrollCommand
                        .getStartEndValues( this, 33554432L );
                    slm = new com.ralnoro.servlet.util.TableScrollCommand(1,vals[0],vals[1]);
                    commands.set( slm.getName(), slm );
                    navigationBarInformation.set("scrollLeftMax", slm.getName());
                }

                vals = com.ralnoro.servlet.util.TableScrollCommand.getStartEndValues( this, 16777216L );
                sl = new com.ralnoro.servlet.util.TableScrollCommand(1,vals[0],vals[1]);
                commands.set( sl.getName(), sl );
                navigationBarInformation.set("scrollLeft", sl.getName());
            }
            if ((endColumn + 1) < columnCount) {
                vals = com.ralnoro.servlet.util.TableScrollCommand.getStartEndValues( this, 67108864L );
                sr = new com.ralnoro.servlet.util.TableScrollCommand(1,vals[0],vals[1]);
                commands.set( sr.getName(), sr );
                navigationBarInformation.set("scrollRight", sr.getName());
                if (! singlePage) {
                    vals = com.ralnoro.servlet.util.TableScrollCommand.getStartEndValues(  this, 134217728L );
                    srm = new com.ralnoro.servlet.util.TableScrollCommand(1,vals[0],vals[1]);
                    commands.set( srm.getName(), srm );
                    navigationBarInformation.set("scrollRightMax", srm.getName());
                }
            }
        }

        // The goto commands are created on every call with a 0..0 range, whether or not the table
        // is paged.
        gr = new com.ralnoro.servlet.util.TableScrollCommand(0,0L,0L);
        commands.set( gr.getName(), gr );
        navigationBarInformation.set("gotoRow", gr.getName());
        gc = new com.ralnoro.servlet.util.TableScrollCommand(1,0L,0L);
        commands.set( gc.getName(), gc );
        navigationBarInformation.set("gotoColumn", gc.getName());

        return navigationBarInformation;
    }

    /**
     * The default bar shares this table's response and uses the table itself as its model.
     */
    public NavigationBarV2Interface getDefaultNavigationBar() {
        com.ralnoro.servlet.beans.html.NavigationBar nb = new com.ralnoro.servlet.beans.html.NavigationBar();
        nb.setResponse(getResponse());
        nb.setModelInterface(this);
        return nb;
    }

    // Session binding callback; nothing to do
    public void valueBound(HttpSessionBindingEvent e) {
    }

    // Session binding callback; nothing to do
    public void valueUnbound(HttpSessionBindingEvent e) {
    }

    /**
     * Hides the default-format and default-navigation-bar properties from bean tooling and names
     * "text" as both the default input and the default output property.
     */
    public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo()
    {
        String [][][] propertyMetadata = {
            { {"Name", "defaultBeginRowFormat"}, {"Hidden", "true"} },
            { {"Name", "defaultEndRowFormat"}, {"Hidden", "true"} },
            { {"Name", "defaultColumnFormat"}, {"Hidden", "true"} },
            { {"Name", "defaultColumnHeadingFormat"}, {"Hidden", "true"} },
            { {"Name", "defaultNavigationBar"}, {"Hidden", "true"} }
        };
        com.ralnoro.beans.ExtendedBeanInfo ebi = new com.ralnoro.beans.ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "text";
        ebi.defaultOutputPropertyName = "text";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

}
