package com.ralnoro.storage.editableproperties;

import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * This class stores properties in the order in which the properties were defined. It allows saving these properties back to an output stream while keeping the
 * properties in the same order. It also insures that there are no duplicate properties defined when adding properties to an instance of this class.
 */
public class PropertyList implements ComponentLogFactoryInterface {

    /**
     * Prefix for the resource keys used in this class's exception messages.
     */
    private static final String RB_KEY = "PropertyList.";

    /**
     * Stores Property information to provide quick lookup access
     */
    PropertyMap map;

    /**
     * Maintains the list of properties in the order in which they were added
     */
    ArrayList list;

    private LoggerFactoryInterface loggerFactory = null;
    private CommonLoggerInterface logger = null;

    /**
     * The section name for this object
     */
    protected String sectionName = null;

    /**
     * Used to indicate that this name in the list is to be treated as a comment, not a property name or property value
     */
    protected static final int COMMENT = 1;

    /**
     * Used to indicate that this name in the list is to be treated as a property name
     */
    protected static final int PROPERTY_NAME = 2;

    /**
     * Used to indicate that this name in the list is to be treated as a property value
     */
    protected static final int PROPERTY_VALUE = 3;

    /**
     * Used to indicate that this name in the list is to be treated as a quoted property value
     */
    protected static final int QUOTED_VALUE = 4;

    /**
     * Used to indicate that this name in the list is to be treated as a section name
     */
    protected static final int SECTION_NAME = 5;

    /**
     * Used to indicate that this list entry defines a blank line, not a property name or property value
     */
    protected static final int BLANK_LINE = 6;

    /**
     * The map gives lookup by name; the list keeps the order used when saving. Both are filled
     * together by addProperty.
     */
    public PropertyList () {
        map = new PropertyMap();
        list = new ArrayList(5);
    }

    /**
     * Saves the property list and comments to the Writer. The output format is name1=value1<br>
     * name2=value2<br>
     * ....<br>
     * <br>
     * The properties will be saved in the same order in which they were added<br>
     * 
     * @param writer a Writer to save the PropertyList to
     */
    public void save (Writer writer) throws IOException {
        // A null charset makes escapeString escape every character above 0x7f.
        save(writer, null);
    }

    /**
     * Saves the property list and comments to the output stream The output format is name1=value1<br>
     * name2=value2<br>
     * ....<br>
     * <br>
     * The properties will be saved in the same order in which they were added<br>
     * <br>
     * The output uses the platform default encoding; characters above 0x7f are escaped
     * 
     * @param os an output stream to save the PropertyList to
     */
    public void save (OutputStream os) throws IOException {
        // The writer uses the platform default charset, but because the charset passed on is null,
        // every character above 0x7f is escaped, so the output stays plain ASCII.
        Writer writer = new BufferedWriter(new OutputStreamWriter(os));
        save(writer, null);
    }

    /**
     * Saves the property list and comments to the output stream The output format is name1=value1<br>
     * name2=value2<br>
     * ....<br>
     * <br>
     * The properties will be saved in the same order in which they were added<br>
     * <br>
     * The output will be encoded with the specified charset
     * 
     * @param os an output stream to save the PropertyList to
     * @param charset character set to use
     */
    public void save (OutputStream os, Charset charset) throws IOException {
        Writer writer = new BufferedWriter(new OutputStreamWriter(os, charset));
        save(writer, charset);
    }

    /**
     * Saves the property list and comments to the Writer. The output format is name1=value1<br>
     * name2=value2<br>
     * ....<br>
     * <br>
     * The properties will be saved in the same order in which they were added<br>
     * <br>
     * Characters that cannot be encoded with the specified charset are escaped
     * 
     * @param writer a writer to save the PropertyList to
     * @param charset character set to use or null to escape all characters above 0x7f
     */
    protected void save (Writer writer, Charset charset) throws IOException {
        // Entries end with the platform line separator, not always '\n'.
        String newline = System.getProperty("line.separator");
        CharsetEncoder encoder = null;
        // With a null encoder, escapeString escapes every character above 0x7f. With an encoder,
        // it escapes only characters that this charset cannot encode.
        if (charset != null && charset.canEncode())
            encoder = charset.newEncoder();
        ListIterator i = list.listIterator();
        while (i.hasNext()) {
            // List entries are either Comment objects or property-name Strings; instanceof tells
            // them apart.
            CharSequence entry = (CharSequence) i.next();
            if (entry instanceof Comment) {
                // Comments use COMMENT escaping, so '=' and leading or trailing spaces are written
                // as they are. Backslashes and control characters are still escaped.
                writer.append(escapeString(null, encoder, (CharSequence) entry, COMMENT));
            } else {
                StringBuffer buffer = new StringBuffer();
                escapeString(buffer, encoder, entry, PROPERTY_NAME);
                buffer.append("=");
                // The value comes from the map by name. A name with a null value is written as
                // "name=".
                escapeString(buffer, encoder, map.getProperty((String) entry), PROPERTY_VALUE);
                writer.append(buffer);
            }
            writer.append(newline);
        }
        // The writer is flushed but not closed; the caller still owns the underlying stream.
        writer.flush();
    }

    /**
     * Escape a string of text to write out the ListPropety. Escapes backslashes, line breaks, tabs, control characters, characters above 0x7f or not encodable by
     * the given encoder, and the characters that are special for the given escape type
     */
    protected static StringBuffer escapeString (StringBuffer buffer, CharsetEncoder encoder, CharSequence string, int escapeType) {
        // A null buffer makes this method allocate one. Either way the buffer that was appended to
        // is returned.
        if (buffer == null)
            buffer = new StringBuffer();
        // A null string writes nothing, not even the quotes or brackets.
        if (string == null)
            return buffer;
        if (escapeType == QUOTED_VALUE)
            buffer.append("\"");
        else if (escapeType == SECTION_NAME)
            buffer.append("[");
        // The branches run in a fixed order: backslash, line breaks and tab first, then control or
        // unencodable characters, then the characters special to the escape type.
        for (int i = 0 ; i < string.length() ; i++) {
            char c = string.charAt(i);
            if (c == '\\') {
                buffer.append("\\\\");
            } else if (c == '\r') {
                buffer.append("\\r");
            } else if (c == '\n') {
                buffer.append("\\n");
            } else if (c == '\t') {
                buffer.append("\\t");
            } else if (Character.getType(c) == Character.CONTROL || (encoder != null && !encoder.canEncode(c)) || (encoder == null && c > 0x007f)) {
                buffer.append("\\u");
                buffer.append(Integer.toHexString(0x10000 + c).substring(1));
            } else if (escapeType == PROPERTY_NAME && c == '=') {
                buffer.append("\\=");
            } else if (escapeType == QUOTED_VALUE && c == '"') {
                buffer.append("\\\"");
            } else if (escapeType == SECTION_NAME && c == ']') {
                buffer.append("\\]");
            } else if (i == 0 && escapeType == PROPERTY_NAME && (c == '[' || c == '#' || c == '!')) {
                buffer.append('\\');
                buffer.append(c);
            } else if (escapeType != COMMENT && (i == 0 || i == string.length() - 1) && c == ' ') {
                buffer.append("\\u0020");
            } else {
                buffer.append(c);
            }
        }
        if (escapeType == QUOTED_VALUE)
            buffer.append("\"");
        else if (escapeType == SECTION_NAME)
            buffer.append("]");
        return buffer;
    }

    /**
     * Add a blank line to the list entries. The blank line is stored as an empty comment so it acts like one on saving.
     */
    public void addBlankLine () {
        // The Comment constructor keeps "" as it is, so this is saved as an empty line.
        list.add(new Comment(""));
    }

    /**
     * Add a comment to the end of this list. Comments are added as separate lines to the list
     * 
     * @param s . The comment to be added.
     */
    public void addComment (String s) {
        // Text not starting with '#' or '!' gets "# " put in front, so it reloads as a comment.
        list.add(new Comment(s));
    }

    /**
     * Add a single Property to the PropertyList. The property name MUST be unique.
     * 
     * @param name The name of the property
     * @param value The value of the property
     * @throws IllegalArgumentException The property has already been defined
     */
    public void addProperty (String name, String value) {
        // Check to see if this property name has already been defined
        if (map.containsProperty(name)) {
            // The duplicate name is quoted with QUOTED_VALUE escaping in the message.
            throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "PropertyAlreadyDefined.fmt"), PropertyList.escapeString(null, null,
                    name, QUOTED_VALUE)));
        }
        // Map and list are updated together so that save finds a value for every name in the list.
        map.setProperty(name, value);
        list.add(name);
    }

    /**
     * Add a list of nested properties to the PropertyList. The property name MUST be unique.
     * 
     * @param name The name of the property
     * @param nestedProperties The value of the property
     * @throws IllegalArgumentException The property has already been defined
     */
    public void addProperty (String name, PropertyList nestedProperties) {
        // Check to see if this property name has already been defined
        if (map.containsNestedProperty(name)) {
            throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "PropertyAlreadyDefined.fmt"), PropertyList.escapeString(null, null,
                    name, QUOTED_VALUE)));
        }
        // Nested entries are flattened into "name.entry" keys; for example name "db" and entry
        // "url" give "db.url". Comments are copied across as they are. Each flattened name goes
        // through the single-value addProperty, including its duplicate check.
        Iterator i = nestedProperties.list.iterator();
        while (i.hasNext()) {
            CharSequence entry = (CharSequence) i.next();
            if (entry instanceof Comment) {
                // These should just be added to the current list
                list.add(entry);
                continue;
            }
            addProperty(name + "." + entry, nestedProperties.getMap().getProperty((String) entry));
        }
    }

    /**
     * Add indexed property to the PropertyList. The property name MUST be unique.
     * 
     * @param name The name of the property
     * @param index The index to add the property at. This index must be zero or greater
     * @param value The value of the property
     * @throws IllegalArgumentException The property has already been defined
     */
    public void addProperty (String name, int index, String value) {
        if (index < 0)
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "InvalidPropertyIndex"));
        // For example name "dir" and index 2 give "dir[2]". This is the same format as
        // PropertyMap.makeIndexedPropertyName.
        String propname = new StringBuffer().append(name).append("[").append(Integer.toString(index)).append("]").toString();
        addProperty(propname, value);
    }

    /**
     * Add a nested indexed property to the PropertyList. The property name MUST be unique.
     * 
     * @param name The name of the property
     * @param index The index to add the property at. This index must be zero or greater
     * @param nestedProperties The value of the property
     * @throws IllegalArgumentException The property has already been defined
     */
    public void addProperty (String name, int index, PropertyList nestedProperties) {
        // Check that the index is valid
        if (index < 0)
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "InvalidPropertyIndex"));
        // Check to see if this property name has already been defined
        String propname = new StringBuffer().append(name).append("[").append(Integer.toString(index)).append("]").toString();
        if (map.containsNestedProperty(propname)) {
            throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "PropertyAlreadyDefined.fmt"), PropertyList.escapeString(null, null,
                    name, QUOTED_VALUE)));
        }
        // The nested overload then prefixes each entry, giving keys like "dir[2].url".
        addProperty(propname, nestedProperties);
    }

    /**
     * Gets the PropertyMap object associated with this PropertyList
     * 
     * @return The PropertyMap associated with this PropertyList
     */
    public PropertyMap getMap () {
        return map;
    }

    /**
     * Returns true if the list is empty
     * @return true if the list is empty, else false.
     */
    public boolean isEmpty() {
        return list.isEmpty();
    }

    /**
     * This method allows the user to set the LoggerFactory that should be used to determine valid Loggers to use. If this is set to null, then per the logging
     * conventions, a null logger will always be returned by {@link #getLogger()}
     * 
     * @param lfi The LoggerFactory
     */
    public void setLoggerFactory (LoggerFactoryInterface lfi) {
        // A non-null factory drops the cached logger, so the next getLogger builds one from the
        // new factory.
        loggerFactory = lfi;
        if (null != loggerFactory) {
            // clear any prior Logger based on an older Factory
            logger = null;
        }
    }

    /**
     * This method gets the last LoggerFactory that was assigned. It may be null.
     * 
     * @return The LoggerFactory or null if none was set
     */
    public final LoggerFactoryInterface getLoggerFactory () {
        return loggerFactory;
    }

    /**
     * This method provides access to a Logger designed for use with this class.
     * 
     * @return CommonLoggerInterface An appropriate Logger for this class.
     */
    protected CommonLoggerInterface getLogger () {
        if (null == logger) {
            // The logger is created lazily, once, under the runtime class name.
            logger = LoggerRepository.getLogger(this.getClass().getName(), loggerFactory);
        }

        return logger;
    }

    /**
     * Class to hold comments
     */
    protected static class Comment implements CharSequence {

        String comment;

        public Comment (String c) {
            // Text already starting with '#' or '!', and empty text, are kept as they are.
            // Anything else gets "# " in front, for example "note" becomes "# note".
            if (c.startsWith("#") || c.startsWith("!") || c.length() == 0)
                comment = c;
            else
                comment = "# " + c;
        }

        public char charAt (int index) {
            return comment.charAt(index);
        }

        public int length () {
            return comment.length();
        }

        public CharSequence subSequence (int start, int end) {
            return comment.subSequence(start, end);
        }

        public boolean equals (Object compare) {
            return comment.equals(compare);
        }

        public int hashCode () {
            return comment.hashCode();
        }

        public String toString () {
            return comment.toString();
        }

    }

}
