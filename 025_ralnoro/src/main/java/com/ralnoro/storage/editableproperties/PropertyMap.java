package com.ralnoro.storage.editableproperties;

import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Reader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class provides quick access to properties. This class loads properties from a input source,
 * but does not save them. It will remove any duplicated properties by simply not adding the duplicate property to the list.
 */
public class PropertyMap implements ComponentLogFactoryInterface {

    /**
     * Prefix for the resource keys used in this class's log messages.
     */
    private static final String RB_KEY = "PropertyMap.";

	/**
	 * Stores the properties in the order in which they were set
	 */
	LinkedHashMap map;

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
     * Used to indicate that this name in the list is to be treated as a section name
     */
    protected static final int SECTION_NAME = 5;

    /**
     * Used to indicate that this list entry defines a blank line, not a property name or property value
     */
    protected static final int BLANK_LINE = 6;

    public PropertyMap () {
		// LinkedHashMap keeps insertion order, which getPropertyIterator relies on.
		map = new LinkedHashMap();
	}

	/**
	 * Loads the properties from the reader
	 * <p>
     *
	 * @param reader Reads data to store in the PropertyMap
	 * @return number of errors loading, if -1 then no line was read
	 */
	public int load (Reader reader) throws IOException {
        // Section parsing is off, so '[' lines are not treated as section headers.
        return load (reader, false);
	}

    /**
     * Returns the number of lines or escapes that were logged as errors, or -1 when the reader
     * gave no line at all. With parseSection, reading stops just before the second section header.
     */
    protected int load (Reader reader, boolean parseSection) throws IOException {
        int errorCount = 0;
        boolean firstPass = true;
        LineNumberReader myreader;
        // An existing LineNumberReader is reused so that its line numbers and position carry over
        // between calls.
        if (reader instanceof LineNumberReader)
            myreader = (LineNumberReader) reader;
        else
            myreader = new LineNumberReader(reader);

        for (;;) {
            // Section parsing may need to put the next section's header line back
            // Using mark() will allow this operation without the need to do any
            // copying
            if (parseSection) {
                // reset can only go back to this mark while the line read afterwards fits within
                // the 1028-character limit.
                myreader.mark(1028);
            }

            String line = myreader.readLine();
            if (line == null)
                break;

            int state = PROPERTY_NAME;
            int i;
            char c = 0;
            // Leading spaces and tabs are skipped; i is left at the first significant character.
            for (i = 0 ; i < line.length() ; i++) {
                c = line.charAt(i);
                if (!(c == ' ' || c == '\t'))
                    break;
            }

            if (i >= line.length()) {
                state = BLANK_LINE;
            } else if (c == '!' || c == '#') {// #, ! starts a comment
                state = COMMENT;
            } else if (parseSection && c == '[')
			{
                // A header after the first line belongs to the next section. The reader is rewound
                // to that header so the next load call starts on it.
                if (!firstPass) {
                    myreader.reset(); // Put reader back at begining of line
                    return errorCount;
                } else {
                    // The '[' stays at position i, so it is copied into the buffer first;
                    // substring(1) below removes it.
                    state = SECTION_NAME;
                }
            }
            StringBuffer buffer = new StringBuffer();
            String propname = null;
            for ( ; i < line.length() ; i++) {
                c = line.charAt(i);
                if (c == '\\') {
                    // A backslash takes the next character literally unless it is r, n, t or u. A
                    // backslash at the end of the line is logged as an error.
                    i++;
                    if (i < line.length())
                        c = line.charAt(i);
                    else {
                        errorCount++;
                        getLogger().error(Message.format(RB.getStringResource(RB_KEY, "IncompleteEscape.fmt.log"), new Integer(myreader.getLineNumber())));
                    }
                    if (c == 'r') {
                        buffer.append('\r');
                    } else if (c == 'n') {
                        buffer.append('\n');
                    } else if (c == 't') {
                        buffer.append('\t');
                    } else if (c == 'u') {
                        // Four hex digits must follow the 'u', so index i+4 must still be inside
                        // the line.
                        if (i + 4 < line.length()) { // Verify that there are atleast 4 characters left
                            int cval = 0;
                            for (int j = 0 ; j < 4 ; j++,i++) {
                                int d = Character.digit(line.charAt(i + 1), 16);
                                if (d >= 0) {
                                    cval = cval * 16 + d;
                                } else {
                                    errorCount++;
                                    cval = -1;
                                    // Keep the bad escape as text; the offending character is parsed next
                                    String badEscape = line.substring(i - j - 1, i + 1);
                                    buffer.append(badEscape);
                                    getLogger().error(Message.format(RB.getStringResource(RB_KEY, "IncompleteUnicodeEscape.fmt.log"), new Integer(myreader.getLineNumber()), badEscape));
                                    break;
                                }
                            }
                            if (cval >= 0)
                                buffer.append((char) cval);
                        } else {
                            errorCount++;
                            // With fewer than four characters left, the rest of the line is kept
                            // as text and parsing of the line ends.
                            String badEscape = line.substring(i - 1);
                            i = line.length() - 1;
                            buffer.append(badEscape);
                            getLogger().error(Message.format(RB.getStringResource(RB_KEY, "IncompleteUnicodeEscape.fmt.log"), new Integer(myreader.getLineNumber()), badEscape));
                        }
                    } else {
                        buffer.append(c);
                    }
                } else if ((state == PROPERTY_NAME)&& c == '=') {
                    propname = buffer.toString();
                    state = PROPERTY_VALUE;
                    buffer.setLength(0);
                } else if (state == SECTION_NAME && c == ']') {
                    // Anything after ']' on a header line is ignored.
                    break;
                } else {
                    buffer.append(c);
                }
            }
            if (state == BLANK_LINE) { // Do nothing

            } else if (state == COMMENT) { // Disregard the comment
                                             // line
            } else if (state == PROPERTY_VALUE) {
                // The first definition wins; later duplicates are counted and logged but not
                // stored.
                if (containsProperty(propname)) {
                    // Log the duplicate property warning and continue loading next property
                    errorCount++;
                    getLogger().error(Message.format(RB.getStringResource(RB_KEY, "DuplicatePropertyIgnored.fmt.log"), PropertyList.escapeString( null, null, propname, PropertyList.QUOTED_VALUE),new Integer(myreader.getLineNumber())));
                } else {
                    setProperty(propname, buffer.toString());
                }
            } else if (state == SECTION_NAME) {
                sectionName = buffer.substring(1);
            } else {
                // A line that is not blank, not a comment, not a header and has no '=' is counted
                // as an error.
                errorCount++;
                getLogger().error(Message.format(RB.getStringResource(RB_KEY, "InvalidLineIgnored.fmt.log"), new Integer(myreader.getLineNumber())));
            }
            firstPass = false;
        }
        // firstPass is still true only if no line at all was read.
        if (firstPass)
            errorCount = -1;
        return errorCount;
	}

    public String getProperty (String name) {
        return (String) map.get(name);
    }

    public String getProperty (String name, int index) {
        return (String) map.get(makeIndexedPropertyName(name, index));
    }

    /**
     * Returns a new map whose keys have "name." removed, for example "db.url" becomes "url", or
     * null when no key has that prefix.
     */
    public PropertyMap getNestedProperties (String name) {
        String prefix = name + ".";
        int length = prefix.length();
        PropertyMap map = new PropertyMap();
        Iterator i = this.map.keySet().iterator();
        while (i.hasNext()) {
            String s = (String) i.next();
            if (s.startsWith(prefix)) {
                // Add nested property, minus the recognized toplevel context
                map.setProperty(s.substring(length), (String) this.map.get(s));
            }
        }
        if (map.map.isEmpty())
            return null;
        return map;
    }

    public PropertyMap getNestedProperties (String name, int index) {
        if (index < 0)
            throw new IllegalArgumentException();
        return (getNestedProperties(makeIndexedPropertyName(name, index)));
    }

    /**
     * Gets the indexes used in the given property group. The property group may use any non negative indexes. The indexes in this list may not be organized in
     * any pre-determined order.
     * 
     * @param property Name of the property group
     * @return An array listing the property indexes, or null if there are none
     */
    public int[] getPropertyIndexes (String property) {
        // The array starts at 100 slots and grows by 100 at a time, then is trimmed to count.
        int[] indexes = new int[100];
        int[] newIndexes;
        // \Q..\E matches the group name literally. The index pattern refuses leading zeros, so
        // "dir[02]" is not counted.
        Pattern p = Pattern.compile("\\Q" + property + "\\E\\[(0|[1-9][0-9]*)\\]");
        Iterator iter = map.keySet().iterator();
        int count = 0;
        int i;
        while (iter.hasNext()) {
            Matcher m = p.matcher((String) iter.next());
            if (m.matches()) {
                if (count >= indexes.length) {
                    // Grow the Array by increments of 100
                    newIndexes = new int[indexes.length + 100];
                    for (i = 0 ; i < count ; i++)
                        newIndexes[i] = indexes[i];
                    indexes = newIndexes;
                }
                indexes[count] = Integer.parseInt(m.group(1));
                count++;
            }
        }
        if (count == 0)
            return null;
        newIndexes = new int[count];
        for (i = 0 ; i < count ; i++)
            newIndexes[i] = indexes[i];
        return newIndexes;
    }

    /**
     * Gets the indexes used in the given nested property group. The property group may use any non negative indexes. The indexes in this list may not be
     * organized in any pre-determined order.
     * 
     * @param property Name of the property group
     * @return An array listing the property indexes, or null if there are none
     */
    public int[] getNestedPropertyIndexes (String property) {
        // Only keys with ".something" after the index count. The set merges repeated indexes, for
        // example "a[1].x" and "a[1].y" give 1 once.
        Pattern p = Pattern.compile("\\Q" + property + "\\E\\[(0|[1-9][0-9]*)\\]\\..+");
        Iterator iter = map.keySet().iterator();
        Set indexSet = new HashSet();
        while (iter.hasNext()) {
            Matcher m = p.matcher((String) iter.next());
            if (m.matches()) {
                indexSet.add(new Integer(m.group(1)));
            }
        }
        if (indexSet.size() == 0)
            return null;
        int[] indexes = new int[indexSet.size()];
        int i = 0;
        for (iter = indexSet.iterator() ; iter.hasNext() ;) {
            indexes[i++] = ((Integer) iter.next()).intValue();
        }
        return indexes;
    }

    public boolean containsProperty (String name) {
        return map.containsKey(name);
    }

    public boolean containsIndexedProperty (String name) {
        // The same literal-name, no-leading-zero index pattern as getPropertyIndexes.
        Pattern p = Pattern.compile("\\Q" + name + "\\E\\[(0|[1-9][0-9]*)\\]");
        Iterator i = map.keySet().iterator();
        while (i.hasNext()) {

            Matcher m = p.matcher((String) i.next());
            if (m.matches()) {
                return true;
            }
        }
        return false;
    }

    public boolean containsIndexedProperty (String name, int index) {
        // This is an exact key lookup; the index is not checked.
        return map.containsKey(name + "[" + Integer.toString(index) + "]");
    }
    
    public boolean containsNestedProperty (String name) {
        // The trailing dot stops "db" from matching a key like "dbx.url".
        String prefix = name + ".";
        Iterator i = map.keySet().iterator();
        while (i.hasNext()) {
            String s = (String) i.next();
            if (s.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

	public boolean containsIndexedNestedProperty (String name) {
        Pattern p = Pattern.compile("\\Q" + name + "\\E\\[(0|[1-9][0-9]*)\\]\\..+");
        Iterator i = map.keySet().iterator();
        while (i.hasNext()) {
            String s = (String) i.next();
            Matcher m = p.matcher(s);
            if (m.matches()) {
                return true;
            }
        }
        return false;
    }

    public boolean containsIndexedNestedProperty (String name, int index) {
        return containsNestedProperty(makeIndexedPropertyName(name, index));
    }

    /**
     * Returns true if the map is empty
     * @return true if the map is empty, else false.
     */
	public boolean isEmpty() {
        return map.isEmpty();
    }

	/**
	 * Gets the names of the properties that match a certain suffix, optionally preceded by a dot-separated prefix and followed by an index.
     * The suffix is matched literally.
     * The array that is returned may not be sorted. Any sorting desired must be done by the caller.
	 *
	 * @param suffix suffix of the properties
	 * @return An array containing all matching property names including index and prefix where appropriate, or null if there are none.
	 */
	public String[] getPropertiesBySuffix (String suffix) {
        // For example, suffix "path" matches "path", "a.b.path" and "path[3]". group(1) is the
        // whole key.
        String pattern = "((.*\\.)?\\Q" + suffix + "\\E(\\[[0-9]+\\])?)";
        Pattern p = Pattern.compile(pattern);
        Iterator iter = map.keySet().iterator();
        Set indexSet = new HashSet();
        while (iter.hasNext()) {
            Matcher m = p.matcher((String) iter.next());
            if (m.matches()) {
                indexSet.add(m.group(1));
            }
        }
        if (indexSet.size() == 0)
            return null;
        String[] names = new String[indexSet.size()];
        int i = 0;
        for (iter = indexSet.iterator() ; iter.hasNext() ;) {
            names[i++] = (String) iter.next();
        }
        return names;
	}

	/**
	 * Construct a property name with an index. The standard format for an indexed property name is
	 * <i>property</i>[<i>index</i>]. For instance if the property was <br>
	 * <br>
	 * mydir[2]<br>
	 * <br>
	 * then <i>property</i> would be mydir and <i>index</i> would be 2.
	 *
	 * @param property The group name for the property, dot (.) separators are allowed
	 * @param index The index
	 * @return The newly constructed indexed property name
	 */
	public static String makeIndexedPropertyName (String property, int index) {
        // For example ("mydir", 2) gives "mydir[2]".
        return new StringBuffer().append(property).append("[").append(Integer.toString(index)).append("]").toString();
	}

	/**
	 * Get a property Iterator over the names of all the properties in this map, in the order in which they were first set. All properties returned by the Iterator
	 * are String objects.
	 *
	 * @return a property iterator
	 */
	public Iterator getPropertyIterator () {
		return map.keySet().iterator();
	}

    /**
     * This method allows the user to set the LoggerFactory that should be used to determine valid Loggers to use. If this is set to null, then per the logging
     * conventions, a null logger will always be returned by {@link #getLogger()}
     * 
     * @param lfi The LoggerFactory
     */
    public void setLoggerFactory (LoggerFactoryInterface lfi) {
        loggerFactory = lfi;
        // A non-null factory drops the cached logger, so the next getLogger builds one from the
        // new factory.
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
            logger = LoggerRepository.getLogger(this.getClass().getName(), loggerFactory);
        }

        return logger;
    }

    public void removeProperty (String name) {
        map.remove(name);
    }

    /**
     * put replaces any existing value; only load checks for duplicates.
     */
    public void setProperty (String name, String value) {
        map.put(name, value);
    }

}
