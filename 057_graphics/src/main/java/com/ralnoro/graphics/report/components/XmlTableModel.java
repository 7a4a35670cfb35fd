/*
 * Builds a tree-table model from an XML string laid out like a small HTML table. The constructor
 * runs a SAX parse, and its inner handler writes straight into the outer model's fields. The first
 * tr becomes the heading, with its th cells turned into column metadata. Each later tr is checked
 * for length, its text cells are converted to the heading's column types, and the row is appended
 * under the root with its icon and link kept in parallel lists. Colors, formats and alignments
 * gathered during the parse are copied into a property map after parsing ends, and getProperty
 * reads them by key.
 */
package com.ralnoro.graphics.report.components;

import com.ralnoro.MissingValues;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.swing.visuals.treetable.TreeTableModel;
import com.ralnoro.swing.visuals.treetable.TreeTableRow;

import java.awt.Color;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class XmlTableModel extends TreeTableModel {

    /**
     * Set from the heading row's cell count; every later data row must have exactly this many
     * cells.
     */
    int colcount;
    /**
     * Counts closed rows including the heading and is reset when a table starts, so a value of 0
     * marks the next closing tr as the heading.
     */
    int rowcount;

    protected ColumnMetadata[] columnInfo;
    /**
     * rowIcons and rowLinks grow together with the root's children, so index i belongs to the i-th
     * data row added.
     */
    protected Vector rowIcons;
    protected Vector rowLinks;
    protected Vector rowBgcolors;
    protected Vector rowFgcolors;
    /**
     * Holds one entry per th in document order, including null where the format attribute is
     * absent.
     */
    protected Vector format;
    /**
     * Holds one entry per td across all rows in document order, not grouped by column.
     */
    protected ArrayList alignmentList;

    protected HashMap properties;
    /**
     * Field initializers run after super() returns, so this captures the root row passed to the
     * superclass constructor.
     */
    protected TreeTableRow dummyRootNode = (TreeTableRow)getRoot();

    protected Color headingBgcolor;
    protected Color headingFgcolor;
    protected Color tableBgcolor;
    protected Color tableFgcolor;


    public XmlTableModel(String xml) throws SAXException {
        super(new TreeTableRow(new Object[] {"root"}));
        SAXParserFactory pf = SAXParserFactory.newInstance();
        pf.setNamespaceAware(false);
        try {
            // do not resolve external entities
            pf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            pf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser p = pf.newSAXParser();
            // The handler appends to these collections and puts the title into properties during
            // the parse, so they must exist before parse is called.
            rowIcons = new Vector();
            rowLinks = new Vector();
            format = new Vector();
            alignmentList = new ArrayList();
            properties = new HashMap();
            p.parse(new InputSource(new StringReader(xml)), new XmlHandler(this));
        }
        catch (Exception x) {
            // A SAXException from the handler passes through unchanged; any other failure is
            // wrapped so callers see only SAXException.
            if(x instanceof SAXException)
                throw (SAXException)x;
            else throw new SAXException("Error parsing XML: " + x);
        }
        // Runs only after a successful parse; an entry stays null if its element or attribute
        // never set it, for example both row color lists when there is no rowProperties element.
        properties.put("rowBgColors", rowBgcolors);
        properties.put("rowFgColors", rowFgcolors);
        properties.put("tableBgColor", tableBgcolor);
        properties.put("tableFgColor", tableFgcolor);
        properties.put("columnFormats", format);
        properties.put("headingBgColor", headingBgcolor);
        properties.put("headingFgColor", headingFgcolor);
        properties.put("alignment", alignmentList);
    }

    public Object getProperty(Object key) {
        return properties.get(key);
    }

    /**
     * Expects a vector holding only ColumnMetadata, which the heading row supplies; the labels
     * given to setColumnNames are taken from each column's name field.
     */
    public void setColumnInfo(Vector cols) {
        columnInfo = (ColumnMetadata[])(ColumnMetadata[])cols.toArray(new ColumnMetadata[0]);
        int len = columnInfo.length;
        String[] columnLabels = new String[len];
        for (int c = 0; c < len; c++) {
            columnLabels[c] = columnInfo[c].name;
        }
        setColumnNames(columnLabels);
    }

    /**
     * columnInfo is set only when the heading row closes, so these accessors need a parsed heading
     * and a column index within it.
     */
    public Class getColumnClass(int col) { return columnInfo[col].type; }
    public void setColumnClass(int col, Class t) { columnInfo[col].type = t; }

    public String getColumnName(int col) { return columnInfo[col].name; }
    public void setColumnName(int col, String n) { columnInfo[col].name = n; }

    public String getColumnLabel(int col) { return columnInfo[col].label; }
    public void setColumnLabel(int col, String l) { columnInfo[col].label = l; }

    public String getColumnFormat(int col) { return columnInfo[col].format; }
    public void setColumnFormat(int col, String f) { columnInfo[col].format = f; }

    /**
     * The row goes under the root and its icon and link are stored at the same position, keeping
     * getIcon and getLink aligned with row order.
     */
    public void addDataRow(TreeTableRow row, String icon, String link) {
        dummyRootNode.add(row);
        rowIcons.addElement(icon);
        rowLinks.addElement(link);
    }
    public String getIcon(int row) {
        return (String)rowIcons.elementAt(row);
    }
    public String getLink(int row) {
        return (String)rowLinks.elementAt(row);
    }



    /**
     * Mutable per-column record; the setters above change these fields in place.
     */
    protected class ColumnMetadata {
        public Class type;
        public String name;
        public String label;
        public String format;

        public ColumnMetadata(String n, String l, String f, Class t) {
            name = n;
            label = l;
            format = f;
            type = t;
        }
    }

    /**
     * Splits on commas and keeps empty fields between commas, e.g. "red,,blue" gives ["red", "",
     * "blue"], while a trailing comma adds no empty field ("a," gives ["a"]) and "" gives an empty
     * vector.
     */
    private Vector parseCSV(String s) {
        if(s == null)return null;
        int end = -1;
        Vector v = new Vector();
        for(int start = -1; s.length() - 1 > start; start = end){
            end = s.indexOf(',', start + 1);
            if(end == -1) end = s.length();
            String nt = s.substring(start + 1, end);
            v.add(nt);
        }
        return v;
    }

    /**
     * Keeps one entry per name so positions line up with rows; a blank name becomes a null entry
     * instead of being dropped.
     */
    private Vector getColorsForNames(Vector names) {
        if(names == null)return null;
        Vector colors = new Vector();
        for(int i=0;i<names.size();i++) {
          String name_i = ((String) names.elementAt(i)).trim();
          Color color_i = null;
          if(name_i.length()>0){
            color_i = ReportUtils.getColorForName(name_i);
          }
          colors.add(color_i);
        }
        return colors;
    }


    /**
     * Tracks open elements on a stack so that each start tag can check its parent and each end tag
     * can check that it closes the innermost open element.
     */
    private class XmlHandler extends DefaultHandler {

        XmlTableModel model;
        Vector nestedTags;
        String colname;
        String colformat;
        String rowicon;
        String rowlink;
        String colspan;
        String rowspan;
        String alignment;
        Color rowBgcolor;
        Color rowFgcolor;
        Class coltype;
        Vector rowData;
        Vector headingRow;
        Vector colorVector;
        /**
         * Collects cell text; it is cleared at each th or td start and read when that element
         * ends.
         */
        private StringBuffer content = new StringBuffer();

        public XmlHandler (XmlTableModel m) {
            model = m;
            nestedTags = new Vector();
        }

        /**
         * Element names not listed here are neither pushed nor checked, so their closing tag will
         * not match the stack top in endElement.
         */
        public void startElement(String uri, String lName, String qName, Attributes attr)
                                 throws SAXException {
            String tagName = qName.trim();
            String parentTagName = peekTagStack();

            if (tagsEqual(tagName, "table")) {
                checkNesting(tagName, parentTagName, null);
                pushTagStack(tagName);
                properties.put("title",attr.getValue("title"));
                tableBgcolor = ReportUtils.getColorForName(attr.getValue("bgcolor"));
                tableFgcolor = ReportUtils.getColorForName(attr.getValue("fgcolor"));
                // Resetting here makes the first tr of this table the heading row.
                rowcount = 0;
            }

            else if (tagsEqual(tagName, "rowProperties")) {
                checkNesting(tagName, parentTagName, "table");
                pushTagStack(tagName);
                rowBgcolors = getColorsForNames(parseCSV(attr.getValue("bgcolors")));
                rowFgcolors = getColorsForNames(parseCSV(attr.getValue("fgcolors")));
            }

            else if (tagsEqual(tagName, "tr")) {
                checkNesting(tagName, parentTagName, "table");
                pushTagStack(tagName);
                // Icon and link are reset for each row, so a row without img or a inside it gets
                // null.
                rowlink = null;
                rowicon = null;
                rowData = new Vector();
                rowBgcolor = ReportUtils.getColorForName(attr.getValue("bgcolor"));
                rowFgcolor = ReportUtils.getColorForName(attr.getValue("fgcolor"));
            }

            else if (tagsEqual(tagName, "th")) {
                checkNesting(tagName, parentTagName, "tr");
                pushTagStack(tagName);
                colname = attr.getValue("name");
                colformat = attr.getValue("format");
                colspan = attr.getValue("colspan");
                rowspan = attr.getValue("rowspan");
                String t = attr.getValue("type");
                // Stores the raw attribute, so a missing format adds a null entry.
                format.add(attr.getValue("format"));
                try {
                    // The type attribute names a java.lang class: "Integer" loads
                    // java.lang.Integer, an absent type means String, and an unknown name aborts
                    // the parse.
                    if (t == null) { t = "String"; }
                    coltype = Class.forName("java.lang." + t);
                }
                catch (ClassNotFoundException x) { throw new SAXException("data type not recognized: '" + t + "'"); }
                content.setLength(0);
            }

            else if (tagsEqual(tagName, "td")) {
                checkNesting(tagName, parentTagName, "tr");
                pushTagStack(tagName);
                alignment = attr.getValue("align");
                alignmentList.add(alignment);

                content.setLength(0);
            }

            else if (tagsEqual(tagName, "img")) {
                checkNesting(tagName, parentTagName, "td");
                pushTagStack(tagName);
                // If a row holds several img elements, the last src read wins; the same holds for
                // href in a elements.
                rowicon = attr.getValue("src");
            }

            else if (tagsEqual(tagName, "a")) {
                checkNesting(tagName, parentTagName, "td");
                pushTagStack(tagName);
                rowlink = attr.getValue("href");
            }
        }

        /**
         * SAX may deliver one element's text in several chunks, hence the append; text inside an a
         * element goes into the same buffer as its enclosing td.
         */
        public void characters(char[] ch, int start, int len) throws SAXException {
            String parentTagName = peekTagStack();
            if (tagsEqual(parentTagName, "th") || tagsEqual(parentTagName, "td") || tagsEqual(parentTagName, "a")) {
                content.append(ch, start, len);
            }
        }

        public void endElement(String uri, String lName, String qName)
                               throws SAXException {

            String tagName = qName.trim();
            // Case-insensitive match against the innermost open tag; an empty stack gives null
            // here and also fails the match, so pullTagStack never sees an empty stack.
            if (!tagsEqual(tagName, peekTagStack())) { throw new SAXException("mis-nested tags: " + tagName + ", /" + qName); }
            pullTagStack();

            if (tagsEqual(tagName,"th")) {
                String collabel = content.toString().trim();
                // Without a name attribute, the trimmed heading text serves as both name and
                // label.
                if(colname == null)colname = collabel;
                rowData.addElement(new ColumnMetadata(colname, collabel, colformat, coltype));
            }

            else if (tagsEqual(tagName,"td")) {
                String dataelement = content.toString().trim();
                rowData.addElement(dataelement);
            }

            else if (tagsEqual(tagName,"tr") && (rowcount == 0)) {
                colcount = rowData.size();
                model.setColumnInfo(rowData);
                headingRow = rowData;
                headingBgcolor = rowBgcolor;
                headingFgcolor = rowFgcolor;
                rowcount++;
            }

            else if (tagsEqual(tagName,"tr") && (rowcount > 0)) {
                // Every data row must match the heading's cell count, so a short or long row
                // aborts the whole parse.
                if (rowData.size() != colcount) {
                    throw new SAXException("row length should be " + colcount);
                }
                rowcount++;
                Object[] rowDataArray = new Object[colcount];

                for (int c = 0; c < colcount; c++) {
                    ColumnMetadata col = (ColumnMetadata) headingRow.elementAt(c);
                    // cell values are built through the column class's String constructor;
                    // "." yields NaN for Double/Float, and "." or an empty String cell yields the missing value
                    Class[] types = {classString == null ? (classString = classForName("java.lang.String")) : classString};
                    String arg = (String) rowData.elementAt(c);
                    Object[] args = {arg};

                    try {
                        // The Class objects are looked up once and cached in the static fields,
                        // then compared with the column's type.
                        if (arg.equals(".") && col.type.equals(classDouble == null ? (classDouble = classForName("java.lang.Double")) : classDouble)) {
                            rowDataArray[c] = new Double(Double.NaN);
                        }
                        else if (arg.equals(".") && col.type.equals(classFloat == null ? (classFloat = classForName("java.lang.Float")) : classFloat)) {
                            rowDataArray[c] = new Float(Float.NaN);
                        }
                        else if (arg.equals(".") || (col.type.equals(classString == null ? (classString = classForName("java.lang.String")) : classString) && arg.length() == 0)) {
                            rowDataArray[c] = MissingValues.Dot;
                        }
                        else {
                            // Any other cell, including an empty one in a non-String column, goes
                            // through the type's String constructor, e.g. "42" in an Integer
                            // column becomes Integer 42, while "abc" throws and becomes a
                            // SAXException.
                            Constructor con = col.type.getDeclaredConstructor(types);
                            rowDataArray[c] = con.newInstance(args);
                        }
                    }
                    catch (Exception x) {
                        x.printStackTrace();
                        throw new SAXException("Could not parse " + arg + " as " + col.type);
                    }
                }
                TreeTableRow row = new TreeTableRow(rowDataArray);
                // Only explicit row colors are set; without them the row keeps whatever defaults
                // TreeTableRow provides.
                if (rowBgcolor != null) { row.setBackground(rowBgcolor); }
                if (rowFgcolor != null) { row.setForeground(rowFgcolor); }
                model.addDataRow(row, rowicon, rowlink);
            }
        }

        public void pushTagStack(String tag) {
            nestedTags.addElement(tag);
        }

        public String peekTagStack() {
            if (nestedTags.size() == 0) { return null; }
            return (String) nestedTags.elementAt(nestedTags.size() - 1);
        }

        /**
         * Needs a non-empty stack; endElement only calls it after the top has matched.
         */
        public String pullTagStack() {
            int len = nestedTags.size();
            String last = (String) nestedTags.elementAt(len - 1);
            nestedTags.removeElementAt(len - 1);
            return last;
        }

        /**
         * Two nulls count as equal and one null as unequal; otherwise names are trimmed and
         * compared ignoring case, so "TD" matches "td".
         */
        public boolean tagsEqual(String wanted, String got) {
            if (wanted == null || got == null) {
                return (wanted == null) == (got == null);
            }
            got = got.trim();
            wanted = wanted.trim();
            return got.equalsIgnoreCase(wanted);
        }

        /**
         * A null legalParent means the stack must be empty, which is how table is kept at the top
         * level.
         */
        public void checkNesting(String tag, String parent, String legalParent) throws SAXException {
            if (!tagsEqual(parent, legalParent)) {
                nestingError(tag, parent);
            }
        }

        public void nestingError(String tag, String parent) throws SAXException {
            throw new SAXException("Tag " + tag + " is not allowed in " + parent + "." +
                                   "  (Did you forget a </" + parent + "> tag?)");
        }

        /**
         * Same case-insensitive comparison as tagsEqual, but a mismatch is reported as an
         * expected-versus-found error.
         */
        public void checkSyntax(String wanted, String got) throws SAXException {
            if (!tagsEqual(got, wanted)) {
                syntaxError("'" + wanted + "'", "'" + got + "'");
            }
        }

        public void syntaxError(String wanted, String got) throws SAXException {
            throw new SAXException("Expected " + wanted + ", but found " + got);
        }
    }

    /**
     * Lazily filled caches for the row conversion in endElement.
     */
    static Class classString;
    static Class classDouble;
    static Class classFloat;

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError and passes it on through rethrow,
     * so callers need no checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            try {
                return java.lang.Class.forName(className);
            } catch (ClassNotFoundException cnfe) {
                throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
            }
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged while the compiler
     * treats it as unchecked; the declared RuntimeException return lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
