package com.ralnoro.svcs.common.client;

import com.ralnoro.text.Message;
import com.ralnoro.util.log.LoggerFactoryInterface;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of properties that may not be in a key-value sort order.
 * A PropertyList object maintains an ordered list of comment strings
 * and properties.  In addition, it provides access to a facade of the
 * list that appears as a Map; however, updates to a map will not
 * update the list.
 */
public class PropertyList implements Serializable
{
    private static final long serialVersionUID = 1L;

    List<CharSequence> list;
    PropertyMap map;
    private LoggerFactoryInterface loggerFactory = null;
    private static final String RB_KEY = "PropertyList.";

    protected String sectionName = null;

    protected static final int COMMENT=1;
    protected static final int PROPERTY_NAME=2;
    protected static final int PROPERTY_VALUE=3;
    protected static final int QUOTED_VALUE=4;
    protected static final int SECTION_NAME=5;
    protected static final int BLANK_LINE=6;

    /**
     * Create a new, initially empty PropertyList.
     */
    public PropertyList()
    {
        this.map = new PropertyMap();
        this.list = new ArrayList<CharSequence>(5);
    }

    /**
     * Save the (current) definition property list into t.
     *
     * @param writer the writer to use
     * @throws IOException if cannot be written
     */
    public void save(Writer writer) throws IOException {
        this.save(writer, null);
    }

    /**
     * Saves the (current) definition property list into t.
     *
     * @param os the OutputStream to use
     * @throws IOException if the OutputStream cannot be written to.
     */
    public void save(OutputStream os) throws IOException {
    	// Uses the platform default charset, while escaping still assumes ASCII because no charset
    	// is passed on.
    	Writer writer = new BufferedWriter(new OutputStreamWriter(os));
    	this.save(writer, null);
    }

    /**
     * Saves the (current) definition property list into t.
     *
     * @param os the OutputStream to use
     * @param cs the charset to encode with
     * @throws IOException if the OutputStream cannot be written to.
     */
    public void save(OutputStream os, Charset cs)
            throws IOException {
    	Writer writer = new BufferedWriter(new OutputStreamWriter(os, cs));
    	this.save(writer, cs);
    }

    /**
     * Save the (current) definition property list into t.
     *
     * @param writer the writer to use
     * @param cs to encode
     * @throws IOException if cannot be written
     */
    protected void save(Writer writer, Charset cs)
            throws IOException {
        final String newline = System.getProperty("line.separator"); //$NON-NLS-1$
        CharsetEncoder encoder = null;

        if (cs != null && cs.canEncode()) {
            encoder = cs.newEncoder();
        }

        for (CharSequence entry : this.list) {
            // A Comment is written as its text alone. Any other entry is a property name, and its
            // value is looked up in map.
            if (entry instanceof Comment) {
                writer.append(escapeString(null, encoder, entry, COMMENT));
            }
            else {
                StringBuffer buffer = new StringBuffer();
                escapeString(buffer, encoder, entry, PROPERTY_NAME);
                buffer.append("="); //$NON-NLS-1$
                escapeString(buffer, encoder, this.map.getProperty((String)entry), PROPERTY_VALUE);

                writer.append(buffer);
            }

            writer.append(newline); //$NON-NLS-1$
        }

        writer.flush();

        return;
    }

    /**
     * Add a blank line to the list
     */
    public void addBlankLine() {
        this.list.add(new Comment("")); //$NON-NLS-1$
        return;
    }

     /**
     * Add a String that represents a comment to the list.  If the comment is
     * non-blank, but does not start with '!' or '#' the string "# " is prepended.
     *
     * @param comment The comment to add
     */
    public void addComment(String comment) {
        this.list.add(new Comment(comment));
        return;
    }

    /**
     * Add a property name=value pair to this list
     *
     * @param name The property name
     * @param value The value of the property
     * @exception IllegalArgumentException when the property already exists
     */
    public void addProperty(String name, String value) {
        // Names must be unique. A duplicate throws before either map or list is changed, so both
        // stay in step.
        if (this.map.containsProperty(name)) {
            throw new IllegalArgumentException(
                Message.format(
                    RB.getStringResource(RB_KEY, "PropertyAlreadyDefined.fmt"), //$NON-NLS-1$
                    escapeString(null, null, name, QUOTED_VALUE)
                    )
                );
        }

        this.map.setProperty(name,value);
        this.list.add(name);
        return;
    }

    /**
     * Adds an entire property list as specified in the definition protocol for
     * complex, nested data structures.  For example:
     *
     * Outer
     * mgrtyp=solo
     * mgrar=mydir/mymgrar.sasmgr
     *
     * @param outer The property name for the container property, 'outer' is
     * the container property.  The properties contained a prefixes with 'outer' and
     * the value is delimited with a period (.) (i.e. Outer.mgrtyp=solo)
     * @param inner The properties to nest in the property list, i.e. mgrtyp=solo, etc.
     */
    public void addProperty(String outer, PropertyList inner) {
        // Only the outer name is checked here. A clash on an individual flattened name is still
        // rejected by addProperty(String, String), possibly after earlier inner entries were
        // already added.
        if (this.map.containsNestedProperty(outer)) {
            throw new IllegalArgumentException(
                Message.format(
                    RB.getStringResource(RB_KEY, "PropertyAlreadyDefined.fmt"), //$NON-NLS-1$
                    escapeString(null, null, outer, QUOTED_VALUE)
                    )
            );
        }

        for (CharSequence entry : inner.list) {
            if (entry instanceof Comment) {
                this.list.add(entry);
                continue;
            }

            // Inner names are flattened with a period, so outer "Outer" plus inner "mgrtyp" gives
            // "Outer.mgrtyp". Inner comments are copied as they are.
            this.addProperty(outer+"."+entry,inner.getMap().getProperty((String)entry));
        }
        return;
    }

    /**
     * Adds a single value as an element of an indexed property, named
     * as outer[index].
     *
     * @param outer The property name for the indexed property
     * @param index The index within the array
     * @param value The value of the property
     */
    public void addProperty(String outer, int index, String value) {
        if (index < 0) {
            throw new IllegalArgumentException(
                RB.getStringResource(RB_KEY, "InvalidPropertyIndex.log") //$NON-NLS-1$
            );
        }

        // For example, outer "x" with index 2 gives "x[2]". Negative indexes are rejected above.
        String propname = outer + "[" + Integer.toString(index) + "]"; //$NON-NLS-1$ //$NON-NLS-2$

        this.addProperty(propname,value);
        return;
    }

    /**
     * Adds an entire property list as specified in the definition protocol for
     * an array of complex, nested data structures.  For example, we an array of
     * logical definitions (LOGICALDEFN):
     *
     * Outer[0]
     * mgrtyp=solo
     * priority=0
     *
     * Outer[1]
     * mgrtyp=ior
     * priority=1
     *
     * Outer[2]
     * mgrtyp=dnly
     * priority=1
     *
     * @param outer The property name for the container property, 'outer' is
     * the container property.  The properties contained a prefixes with 'outer' and
     * the value is delimited with a period (.) (i.e. Outer.mgrtyp=solo)
     * @param index The index within the array
     * @param inner The properties to nest in the property list, i.e. mgrtyp=solo, etc.
     */
    public void addProperty(String outer, int index, PropertyList inner) {
        if (index < 0) {
            throw new IllegalArgumentException(
                RB.getStringResource(RB_KEY, "InvalidPropertyIndex.log") //$NON-NLS-1$
            );
        }

        String propname = outer + "[" + Integer.toString(index) + "]"; //$NON-NLS-1$ //$NON-NLS-2$

        if (this.map.containsNestedProperty(propname)) {
            throw new IllegalArgumentException(
                    Message.format(
                            RB.getStringResource(RB_KEY, "PropertyAlreadyDefined.fmt"), //$NON-NLS-1$
                            escapeString(null, null, outer, QUOTED_VALUE)
                        )
                    );
            }

        this.addProperty(propname,inner);

        return;
    }

    /**
     * Return the map form of the property list
     */
    public PropertyMap getMap() {
        return this.map;
    }

    /**
     * This method returns true if the PropertyList is empty
     *
     * @return true if this PropertyList is empty
     */
    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    protected static class Comment implements CharSequence {
        String comment;

        public Comment(String comment) {
            // An empty string stays empty, so addBlankLine writes an empty line and not "# ". A
            // null comment throws NullPointerException.
            if (!comment.startsWith("#") && !comment.startsWith("!") && comment.length() != 0) { //$NON-NLS-1$ //$NON-NLS-2$
                this.comment = "# " + comment; //$NON-NLS-1$
            }
            else {
                this.comment = comment;
            }
            return;
        }

        @Override
        public char charAt(int index) {
            return this.comment.charAt(index);
        }

        @Override
        public int length() {
            return this.comment.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return this.comment.subSequence(start, end);
        }

        @Override
        public boolean equals(Object obj) { return this.comment.equals(obj); }

        @Override
        public int hashCode() { return this.comment.hashCode(); }

        @Override
        public String toString() { return this.comment.toString(); }
    }

    /**
     * Returns buf, which is a new buffer when null is passed. A null s appends nothing, not even
     * the quotes or brackets.
     */
    protected static StringBuffer escapeString(StringBuffer buf, CharsetEncoder encoder, CharSequence s, int type) {
        char c;

        if (buf == null) {
            buf = new StringBuffer();
        }

        if (s == null) return buf;

        if (type == QUOTED_VALUE) {
            buf.append("\""); //$NON-NLS-1$
        }
        else if (type == SECTION_NAME) {
            buf.append("["); //$NON-NLS-1$
        }

        for (int i = 0; i < s.length(); i++) {
            c = s.charAt(i);

            if (c == '\\')      buf.append("\\\\"); //$NON-NLS-1$
            else if (c == '\r') buf.append("\\r"); //$NON-NLS-1$
            else if (c == '\n') buf.append("\\n"); //$NON-NLS-1$
            else if (c == '\t') buf.append("\\t"); //$NON-NLS-1$
            else if (Character.getType(c) == Character.FORMAT ||
                     (encoder != null && !encoder.canEncode(c)) ||
                     (encoder == null && c > 127)
                      )
            {
                buf.append("\\u"); //$NON-NLS-1$
                // Adding 65536 forces five hex digits, and dropping the first gives exactly four.
                // For example, 0xE9 gives "100e9", which becomes "00e9".
                buf.append(Integer.toHexString(c + 65536).substring(1));
            }
            else if (type == PROPERTY_NAME && c == '=') {
                buf.append("\\="); //$NON-NLS-1$
            }
            else if (type == QUOTED_VALUE && c == '\"') {
                buf.append("\\\""); //$NON-NLS-1$
            }
            else if (type == SECTION_NAME && c == ']') {
                buf.append("\\]"); //$NON-NLS-1$
            }

            else if (i == 0 && type == PROPERTY_NAME &&
                (c == '[' || c == '#' || c == '!')) {
                buf.append('\\');
                buf.append(c);
            }
            else if (type != COMMENT && (i == 0 || (i == s.length() - 1)) && c == ' ') {
                buf.append("\\u0020"); //$NON-NLS-1$
            }
            else buf.append(c);
        }

        if (type == QUOTED_VALUE) {
            buf.append("\""); //$NON-NLS-1$
        }
        else if (type == SECTION_NAME) {
            buf.append("]"); //$NON-NLS-1$
        }
        return buf;
    }

}
