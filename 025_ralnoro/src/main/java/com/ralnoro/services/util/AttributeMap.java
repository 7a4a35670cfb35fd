package com.ralnoro.services.util;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ParseException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * An AttributeMap is an associative list of name--value pairs. Individual pairs
 * are accessed by specifying a name. Multiple name--value pairs can share the
 * same name so a single name maps to an ordered set of string values. A name
 * may also be associated with a null value.
 * 
 */
public class AttributeMap extends UnicastRemoteObject implements AttributeMapInterface {

    /** Delimiter constant. */
    private static final String TOKEN_QUOTE = "\"";
    /** Length of delimiter constant. */
    private static final int TOKEN_QUOTE_LENGTH = (TOKEN_QUOTE == null ? 0 : TOKEN_QUOTE.length());

    // Map for hold the name value pairs and ordered name list for
    // keeping track of names.
    private Map _pairs = null;
    private List _orderedNames = null;

    private static final String NODE_KEY = "Node";

    /**
     * Exported remote constructor.
     * 
     * @exception java.rmi.RemoteException When remote exceptions occur
     */
    public AttributeMap() throws java.rmi.RemoteException {
        // The port and socket factories are looked up per class from SSLRMISocketFactories. The
        // object is exported when constructed.
        super(SSLRMISocketFactories.getInstance().getPortForClass(0, AttributeMap.class),
                SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(AttributeMap.class),
                SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(AttributeMap.class));
        _pairs = new HashMap();
        _orderedNames = new ArrayList();

    }

    /**
     * Method to get the first occurrence value of a string name.
     * 
     * @param name The name of the value.
     * @return the attribute value or null if none.
     * @throws RemoteException When remote exceptions occur.
     */
    public String getAttribute(String name) throws java.rmi.RemoteException {
        List l = (List) _pairs.get(name);
        if (l == null)
            return null;

        // A name set without a value holds an empty list, and that case reports null, the same as
        // an unknown name.
        if (l.size() == 0)
            return null;

        return (String) l.get(0);

    }

    /**
     * Method to retrieve all attribute values for a string name.
     * 
     * @param name The name of the value.
     * @return an array of attribute values. Empty array if none.
     * @throws RemoteException When remote exceptions occur.
     */
    public String[] getAttributes(String name) throws java.rmi.RemoteException {
        List l = (List) _pairs.get(name);
        // An unknown name yields an empty array, as does a name set without a value.
        if (l == null)
            return new String[0];

        String[] valueArray = new String[l.size()];
        int i = 0;
        for (Iterator itor = l.iterator(); itor.hasNext();) {
            valueArray[i++] = (String) itor.next();
        }

        return valueArray;

    }

    /**
     * @param name The name to set the attribute value.
     * @param value The new attribute value.
     * @throws RemoteException When remote exceptions occur.
     * @throws IllegalArgumentException if name is null or blank.
     */
    public void setAttribute(String name, String value) throws java.rmi.RemoteException, IllegalArgumentException {

        // Blank names are rejected, but the untrimmed name is the one stored, so " a" and "a"
        // remain different keys.
        if (name == null) {
            throw new IllegalArgumentException(RB.getStringResource("AttributeMap.nameIllegalArgumentException.ex.txt"));
        }

        String tmpName = name.trim();
        if (tmpName.equals(""))
            throw new IllegalArgumentException(RB.getStringResource("AttributeMap.nameIllegalArgumentException.ex.txt"));

        List l = new java.util.ArrayList();

        // Null and empty values are not stored. The name is still kept, with an empty list.
        if (value == null || value.equals(""))
            ;
        else
            l.add(value);

        // setAttribute replaces every earlier value of the name. The name is added to the order
        // list only the first time it appears, so names keep their order of first insertion.
        Object o = _pairs.put(name, l);
        if (o == null) // tracking to make sure we don't get duplicates names
            // for order list
            _orderedNames.add(name);

    }

    /**
     * Method to add a new unique attribute name and a value. Duplicates are
     * allowed as extra hits within the name.
     * 
     * @param name The name of the attribute.
     * @param value The value of the attribute.
     * @throws RemoteException When remote exceptions occurs.
     * @throws IllegalArgumentException If name is null or blank.
     */
    public void addAttribute(String name, String value) throws java.rmi.RemoteException, IllegalArgumentException {

        if (name == null) {
            throw new IllegalArgumentException(RB.getStringResource("AttributeMap.nameIllegalArgumentException.ex.txt"));
        }

        String tmpName = name.trim();
        if (tmpName.equals(""))
            throw new IllegalArgumentException(RB.getStringResource("AttributeMap.nameIllegalArgumentException.ex.txt"));

        // addAttribute appends to any existing values. A new name is recorded in first-seen order.
        List l = (List) _pairs.get(name);

        if (l == null) {
            l = new java.util.ArrayList();

            if (value == null || value.equals(""))
                ;
            else
                l.add(value);

            Object o = _pairs.put(name, l);
            if (o == null)
                _orderedNames.add(name);
        }
        else {
            // Null or empty values are skipped, so an existing name keeps its current values.
            if (value == null || value.equals(""))
                ;
            else
                l.add(value);
        }

    }

    /**
     * Return the names of the attributes in the attr map.
     * 
     * @return String[] of attribute names or zero-length array if none.
     * @throws RemoteException
     */
    public String[] listAttributeNames() throws RemoteException {

        // Names come back in order of first insertion, which a HashMap alone would not provide.
        String[] nameArray = new String[_orderedNames.size()];
        int i = 0;
        for (Iterator itor = _orderedNames.iterator(); itor.hasNext();) {
            nameArray[i++] = (String) itor.next();
        }

        return nameArray;
    }

    /**
     * <code>parseNameValuePairs</code>
     * Parse a String representing a set of name/value pairs into an AttributeMap
     * and returns it. Example:
     *      name1 name2=value2 name3=(v1,v2, 'v1 and v2 with spaces')
     * 
     * 
     * @param attrMap - AttributeMap to store pairs
     * @param nameValuePairs - name value pairs in a string to parse
     * @return - AttributeMapInterface.
     * @exception ParseException - when a parse error occurs.
     */
    public static AttributeMapInterface parseNameValuePairs(AttributeMapInterface attrMap, String nameValuePairs) throws ParseException {

        AttributeMapInterface nv = attrMap;
        try {
            // check for null attrMap and create if so
            if (nv == null) {
                nv = new AttributeMap();
            }

            nameValuePairs = nameValuePairs.trim();
            // An empty or all-blank input returns the map unchanged, or a new empty one when
            // attrMap was null. A null string throws NullPointerException from trim.
            int moreLength = nameValuePairs.length();
            if (moreLength == 0)
                return nv;

            // if nameValuePairs is a string token, remove enclosing quotes
            if (nameValuePairs.startsWith(TOKEN_QUOTE)) {
                if (!nameValuePairs.endsWith(TOKEN_QUOTE))
                    throw new ParseException(RB.getStringResource("AttributeMap.noMatchingQuoteParsingException.ex.txt"));

                int len = nameValuePairs.length();
                // A lone quote character both starts and ends the string, so it is rejected as
                // having no closing quote.
                if (len <= TOKEN_QUOTE_LENGTH)
                    throw new ParseException(RB.getStringResource("AttributeMap.noMatchingQuoteParsingException.ex.txt"));

                // Only one layer of enclosing quotes is stripped. For "\"a=1 b\"" the text parsed
                // is a=1 b.
                nameValuePairs = nameValuePairs.substring(1, len - 1);

            }
            else if (nameValuePairs.charAt(0) == '\'') {
                if (!nameValuePairs.endsWith("'"))
                    throw new ParseException(RB.getStringResource("AttributeMap.noMatchingQuoteParsingException.ex.txt"));

                int len = nameValuePairs.length();
                if (len <= "'".length())
                    throw new ParseException(RB.getStringResource("AttributeMap.noMatchingQuoteParsingException.ex.txt"));

                nameValuePairs = nameValuePairs.substring(1, len - 1);

            }

            // get the new length and start our parse
            moreLength = nameValuePairs.length();
            while (moreLength > 0) {
                nameValuePairs = nameValuePairs.trim();
                if (nameValuePairs.length() == 0)
                    break;

                int blank = nameValuePairs.indexOf(" ", 0);
                int equal = nameValuePairs.indexOf("=", 0);
                int tokLen;

                // The name ends at the first blank or '=', whichever comes first, or at the end of
                // the string when neither occurs. For "n=v x" tokLen is 1.
                if (blank < 0 || equal < 0) {
                    if (blank >= 0)
                        tokLen = blank;
                    else if (equal >= 0)
                        tokLen = equal;
                    else
                        tokLen = nameValuePairs.length();
                } else {
                    tokLen = blank;
                    if (equal < tokLen)
                        tokLen = equal;
                }

                // Get the token
                String name = nameValuePairs.substring(0, tokLen);
                // A name that reaches the end of the input is stored with no value, like a bare
                // flag.
                if (tokLen >= nameValuePairs.length()) {
                    nv.setAttribute(name, null);
                    break;
                }
                else {
                    int len = nameValuePairs.length();
                    nameValuePairs = nameValuePairs.substring(tokLen, len);
                    nameValuePairs = nameValuePairs.trim();
                    moreLength = nameValuePairs.length();

                    // After the name, a leading '=' brings in a value or list. Otherwise the name
                    // is a flag with no value, and the rest is parsed as the next pair.
                    if (moreLength > 0)
                        if (nameValuePairs.charAt(0) == '=') {
                            // setAttributes returns the text it did not consume, and that text is
                            // where the next pair begins.
                            nameValuePairs = setAttributes(nv, name, nameValuePairs.substring(1, moreLength), 0);
                            nameValuePairs = nameValuePairs.trim();
                            moreLength = nameValuePairs.length();
                        }
                        else
                            nv.setAttribute(name, null);
                }

            }
        }
        catch (java.rmi.RemoteException re) {
            throw new ParseException(re, RB.getStringResource("AttributeMap.remoteException.ex.txt"));
        }

        return nv;

    }

    /**
     * <code>parseValues</code>
     * Parses a String of values into an AttributeMap with the specified name.
     * 
     * @param attrMap - AttributeMap to store pairs
     * @param name - name to associate with values.
     * @param values - values to parse.
     * @return - AttributeMapInterface.
     * @exception ParseException - when parse error occurs.
     */
    public static AttributeMapInterface parseValues(AttributeMapInterface attrMap, String name, String values)
            throws ParseException {

        AttributeMapInterface nv = attrMap;
        try {

            // check for null attrMap and create if so
            if (nv == null) {
                nv = new AttributeMap();
            }

            values = values.trim();
            int moreLength = values.length();
            // Empty values still record the name, with an empty value list.
            if (moreLength == 0) {
                nv.setAttribute(name, null);
                return nv;

            }
            else {

                // loop through string setting attributes
                while (moreLength > 0) {
                    values = values.trim();
                    if (values.length() == 0)
                        break;

                    // Each pass consumes one value or one list. All of them go under the same
                    // name.
                    values = setAttributes(nv, name, values, 0);
                    values = values.trim();
                    moreLength = values.length();
                }
            }
        }
        catch (java.rmi.RemoteException re) {
            throw new ParseException(re, RB.getStringResource("AttributeMap.remoteException.ex.txt"));
        }

        return nv;
    }

    /**
     * <code>setAttributes</code>
     * Takes a nameValuePairs string and sets all attributes in AttributeMap for
     * all of the name value pairs. Values will always be set to the specified
     * name.
     * 
     * @param nv - AttributeMapInterface to store pairs in
     * @param name - name to associate the values.
     * @param nameValuePairs - String to parse.
     * @param listEnd - end of list character.
     * @return - String of remaining characters to parse.
     * @exception ParseException - when parse error occurs.
     * @exception RemoteException - when a remote exception occurs.
     */
    private static String setAttributes(AttributeMapInterface nv, String name, String nameValuePairs, int listEnd)
            throws ParseException, RemoteException {

        int length = 0;
        int tokLen = 0;
        int endChar = 0;

        // get length of string and make sure not 0
        nameValuePairs = nameValuePairs.trim();
        length = nameValuePairs.length();
        // Running out of input where a value was expected is a parse error.
        if (length == 0)
            throw new ParseException(RB.getStringResource("AttributeMap.endOfOptionsParsingException.ex.txt"));

        // if start of list, handle here
        if (nameValuePairs.charAt(0) == '(' || nameValuePairs.charAt(0) == '{' || nameValuePairs.charAt(0) == '[') {
            // listEnd is nonzero only inside a list, so a second opener there is rejected.
            if (listEnd != 0) // already inside a list: nested lists are not
                // allowed
                throw new ParseException(RB.getStringResource("AttributeMap.nestedListParseExeption.ex.txt"));

            if (nameValuePairs.charAt(0) == '(') {
                endChar = ')';

            }
            else if (nameValuePairs.charAt(0) == '{') {
                endChar = '}';

            }
            else if (nameValuePairs.charAt(0) == '[') {
                endChar = ']';

            }

            nameValuePairs = nameValuePairs.substring(1, length);
            nameValuePairs = nameValuePairs.trim();
            length = nameValuePairs.length();
            if (length == 0)
                throw new ParseException(RB.getStringResource("AttributeMap.endOfOptionsParsingException.ex.txt"));

            // This only checks that the matching closer appears somewhere ahead. The recursive
            // call does the real scanning.
            int idx = nameValuePairs.indexOf(endChar);
            if (idx < 0)
                throw new ParseException(RB.getStringResource("AttributeMap.noListCloseParsingException.ex.txt"));

            // make recursive call to process the contents of the list
            nameValuePairs = setAttributes(nv, name, nameValuePairs, endChar);
            nameValuePairs = nameValuePairs.trim();
            // A lone list closer left over after the list is dropped.
            if (nameValuePairs.length() == 1 && nameValuePairs.charAt(0) == endChar) // string has 1 length remaining
                // - list close that we else skip
                nameValuePairs = "";

        }
        else if (nameValuePairs.startsWith(TOKEN_QUOTE)) {
            // if we start with an quote delimeter,
            tokLen = nameValuePairs.indexOf(TOKEN_QUOTE, 1);
            if (tokLen < 0) // check for closing quote
                throw new ParseException(RB.getStringResource("AttributeMap.noMatchingQuoteParsingException.ex.txt"));

            // add quoted token to attributeMap at specified name
            nv.addAttribute(name, nameValuePairs.substring(1, tokLen));
            // For "\"ab\" c", tokLen is 3, the value is ab, and parsing continues at " c".
            if (tokLen + TOKEN_QUOTE_LENGTH >= length) // are we at end of string
                nameValuePairs = "";
            else {
                nameValuePairs = nameValuePairs.substring(tokLen + TOKEN_QUOTE_LENGTH, length);
                // Inside a list, recursion continues until the closer is reached. Outside a list,
                // only one value is consumed per call.
                if (listEnd != 0) // if parsing list, recursively call with
                    // remaining pairs.
                    return setAttributes(nv, name, nameValuePairs, listEnd);

            }

        }
        else if (nameValuePairs.charAt(0) == '\'') {

            tokLen = nameValuePairs.indexOf("'", 1);
            if (tokLen < 0)
                throw new ParseException(RB.getStringResource("AttributeMap.noMatchingQuoteParsingException.ex.txt"));

            nv.addAttribute(name, nameValuePairs.substring(1, tokLen));
            if (tokLen + "'".length() >= length)
                nameValuePairs = "";
            else {
                nameValuePairs = nameValuePairs.substring(tokLen + "'".length(), length);
                if (listEnd != 0)
                    return setAttributes(nv, name, nameValuePairs, listEnd);
            }

        }
        else if (nameValuePairs.charAt(0) == ')' || nameValuePairs.charAt(0) == '}' || nameValuePairs.charAt(0) == ']') {
            // A closer outside a list has nothing to close.
            if (listEnd == 0) // if not parsing list, then there is an error
                throw new ParseException(Message.format(RB.getResources(), "AttributeMap.expectingValueParsingException.ex.fmt.txt", Character.toString(nameValuePairs.charAt(0))));

            // otherwise, we now expect the list end character
            int idx = nameValuePairs.indexOf(listEnd);
            if (idx != 0)
                throw new ParseException(RB.getStringResource("AttributeMap.noListCloseParsingException.ex.txt"));

            // After the closer, the remainder is returned to whatever called the list parse.
            if (length == 1)
                nameValuePairs = "";
            else
                nameValuePairs = nameValuePairs.substring(1, length);

        }
        else if (nameValuePairs.charAt(0) == ',') {
            // A comma is a separator only inside a list.
            if (listEnd == 0)
                throw new ParseException(Message.format(RB.getResources(), "AttributeMap.expectingValueParsingException.ex.fmt.txt", Character.toString(nameValuePairs.charAt(0))));
            else // is list separator - skip it and call recursively to get
                // next value.
                return setAttributes(nv, name, nameValuePairs.substring(1, length).trim(), listEnd);

        }
        else {

            // Inside a list, an unquoted value ends at the first blank, comma or closer. Outside a
            // list, it ends only at a blank.
            if (listEnd != 0) {
                int blank = nameValuePairs.indexOf(' ');
                int comma = nameValuePairs.indexOf(',');
                endChar = nameValuePairs.indexOf(listEnd);
                if (blank < 0 && comma < 0 && endChar < 0) {
                    tokLen = -1;
                }
                else {
                    tokLen = -1;
                    if (blank >= 0) {
                        tokLen = blank;
                    }
                    if (comma >= 0) {
                        if (tokLen >= 0 && comma < tokLen) {
                            tokLen = comma;
                        }
                        else if (tokLen < 0) {
                            tokLen = comma;
                        }
                    }
                    if (endChar >= 0) {
                        if (tokLen >= 0 && endChar < tokLen) {
                            tokLen = endChar;
                        }
                        else if (tokLen < 0) {
                            tokLen = endChar;
                        }
                    }

                }
            }
            else
                tokLen = nameValuePairs.indexOf(' ');
            if (tokLen < 0) {
                tokLen = nameValuePairs.length();
            }
            // tokLen is 0 when a separator or closer starts the remaining text, meaning no value
            // text is present there.
            if (tokLen <= 0)
                throw new ParseException(RB.getStringResource("AttributeMap.endOfOptionsParsingException.ex.txt"));
            else {

                length = nameValuePairs.length();
                nv.addAttribute(name, nameValuePairs.substring(0, tokLen));
                if (tokLen == length)
                    nameValuePairs = "";
                else {
                    nameValuePairs = nameValuePairs.substring(tokLen, length);

                }
                if (listEnd != 0)
                    return setAttributes(nv, name, nameValuePairs, listEnd);
            }
        }
        return nameValuePairs;

    }

    /**
     * <code>buildValue</code>
     * Given an array of string values, an MVA string literal is returned.
     * <p>
     * Example 1.
     * 
     * <pre>
     *    values[0]=\'A B C\'
     *    returns: \'A B C\'
     * </pre>
     * 
     * Example 2.
     * 
     * <pre>
     *    values[0]=\'A B C\'
     *    values[1]=X Y Z
     *    returns: (\'A B C\',\"X Y Z\")
     * </pre>
     * 
     * null will be returned if the input string array is zero length.
     * 
     * @return String MVA value.
     * @param values - String array of MVA values.
     * @exception ParseException Both (\' and \") quotes are used in the
     *            MVA values.
     */
    public static String buildValue(String[] values) throws ParseException {
        String mvaString = null;
        StringBuffer buf = null;
        // A single value is returned as is unless it contains a blank or a single quote. In that
        // case it is wrapped in double quotes, or in single quotes when it already holds a double
        // quote. Values that already start with a quote are returned as they are.
        if (values.length == 1) {
            if (values[0] != null) {
                int pos = values[0].indexOf(" ");
                if (pos < 0) {
                    pos = values[0].indexOf("'");
                }
                if (pos < 0) {
                    mvaString = values[0];
                }
                else {
                    // Any value starting with a quote is assumed to be quoted already and is not
                    // wrapped again.
                    if (values[0].charAt(0) == '\'' || values[0].startsWith("\"")) {
                        mvaString = values[0];
                    }
                    else {
                        buf = new StringBuffer();
                        int doubleQ = values[0].indexOf("\"");
                        int singleQ = values[0].indexOf("'");
                        if (doubleQ < 0) {
                            buf.append('"');
                            buf.append(values[0]);
                            buf.append('"');
                        }
                        else {
                            // A value holding both kinds of quote cannot be wrapped in either, so
                            // it is rejected.
                            if (singleQ >= 0) {
                                throw new ParseException(RB.getStringResource("AttributeMap.bothQuotes.ex.txt"));
                            }
                            buf.append("'");
                            buf.append(values[0]);
                            buf.append("'");
                        }
                        mvaString = buf.toString();
                    }
                }
            }
        }
        else if (values.length > 1) {
            buf = new StringBuffer();
            buf.append("(");
            for (int v = 0; v < values.length; v++) {
                // Null and empty elements are skipped. The comma test uses the array index rather
                // than a count of appended values, so a skipped first element still lets a later
                // one be preceded by a comma.
                if (values[v] != null && ! values[v].equals("")) {
                    if (v != 0) {
                        buf.append(",");
                    }
                    // In a list, commas and double quotes also force quoting, because they would
                    // otherwise be read as separators or delimiters when parsed back.
                    int pos = values[v].indexOf(" ");
                    if (pos < 0) {
                        pos = values[v].indexOf(",");
                    }
                    if (pos < 0) {
                        pos = values[v].indexOf("'");
                    }
                    if (pos < 0) {
                        pos = values[v].indexOf("\"");
                    }
                    if (pos >= 0) {
                        if (values[v].charAt(0) == '\'' || values[v].startsWith("\"")) {
                            buf.append(values[v]);
                        }
                        else {
                            int doubleQ = values[v].indexOf("\"");
                            int singleQ = values[v].indexOf("'");
                            if (doubleQ < 0) {
                                buf.append('"');
                                buf.append(values[v]);
                                buf.append('"');
                            }
                            else {
                                if (singleQ >= 0) {
                                    throw new ParseException(RB.getStringResource("AttributeMap.bothQuotes.ex.txt"));
                                }
                                buf.append("'");
                                buf.append(values[v]);
                                buf.append("'");
                            }
                        }
                    }
                    else {
                        buf.append(values[v]);
                    }
                }
            }
            buf.append(")");
            mvaString = buf.toString();
        }

        return mvaString;
    }

    /**
     * <code>applyFilter</code>
     * apply a query against a AttributeMapInterface and determine if the query
     * is matched. The query is parsed into a tree structure.
     * <p>
     * A typical query string: <pre>
     *  name1=value1 &amp; (name2=(v1,v2) | name3!=v3)
     * </pre>
     * 
     * @param filter valid string of name-value pairs.
     * @param attr AttributeMapInterface containing all of the attribute values.
     * @return true/false based on filter application.
     * @exception ParseException - if <code>filter</code> is not valid.
     */
    public static boolean applyFilter(String filter, AttributeMapInterface attr) throws ParseException {

        // token types: 1 close paren, 2 value separator, 3 comparison,
        // 4 logical operator, 5 open paren, 6 string
        int openNum = 0;
        Token token = null;
        List list = new ArrayList();

        // Returning the delimiters as tokens lets operators and parens be classified individually.
        // Blanks and tabs come back as tokens too and are dropped below.
        StringTokenizer st = new StringTokenizer(filter, ", \t()=!?&|", true);
        while (st.hasMoreTokens()) {
            String s = st.nextToken();
            if (s.equals(" ") || // toss these...we tokenized on these.
                    s.equals("\t")) {
                continue;
            }

            if (s.equals("(")) { // open parenthesis

                token = new Token(s, 5);
                openNum++;
            }
            else if (s.equals(")")) { // close parenthesis

                token = new Token(s, 1);
                openNum--;
            }
            else if (s.equals("&")) { // ANDed value set

                token = new Token(s, 4);
            }
            else if (s.equals("|")) { // ORed value set

                token = new Token(s, 4);
            }
            else if (s.equals("?")) { // Key is present

                token = new Token(s, 3);
            }
            else if (s.equals(",")) { // value separator

                token = new Token(s, 2);
            }
            else if (s.equals("=")) { // equal, comparison

                token = new Token(s, 3);
            }
            else if (s.equals("!")) { // not equal, comparison

                // "!" is valid only as the first half of "!=". Anything else after it, or the end
                // of input, is an error.
                if (!st.hasMoreTokens()) {
                    throw new ParseException(Message.format(RB.getResources(), "AttributeMap.endStr.ex.fmt.txt", "="));
                }

                String nextT = st.nextToken();
                if (!nextT.equals("=")) {
                    throw new ParseException(Message.format(RB.getResources(), "AttributeMap.invalidChar.ex.fmt.txt", "=", nextT));
                }
                token = new Token("!=", 3);
            }
            else {
                // token follows this on list..must be a token processed as a
                // string...

                // if we start with an quote delimeter,
                if (s.startsWith("\"")) {
                    // look for ending quote mark - if no ending quote, get more
                    // tokens
                    if (s.length() == 1 || !s.endsWith(TOKEN_QUOTE)) {
                        StringBuffer b = new StringBuffer();
                        b.append(s);
                        boolean done = false;
                        while (st.hasMoreTokens()) {
                            s = st.nextToken();
                            b.append(s);
                            if (s.endsWith(TOKEN_QUOTE)) {
                                done = true;
                                break;
                            }
                        }
                        if (!done) {
                            throw new ParseException(Message.format(RB.getResources(), "AttributeMap.unMatched.ex.fmt.txt", TOKEN_QUOTE));
                        }
                        s = b.toString();
                        // Quoted values are stored without their quotes, as type 6 tokens like
                        // bare names.
                        token = new Token(s.substring(1, s.length() - 1), 6);
                    }
                    else {
                        token = new Token(s.substring(1, s.length() - 1), 6);
                    }
                }
                else if (s.charAt(0) == '\'') {
                    if (s.length() == 1 || !s.endsWith("'")) {
                        StringBuffer b = new StringBuffer();
                        b.append(s);
                        boolean done = false;
                        while (st.hasMoreTokens()) {
                            s = st.nextToken();
                            b.append(s);
                            if (s.endsWith("'")) {
                                done = true;
                                break;
                            }
                        }
                        if (!done) {
                            throw new ParseException(Message.format(RB.getResources(), "AttributeMap.unMatched.ex.fmt.txt", "'"));
                        }
                        s = b.toString();
                        token = new Token(s.substring(1, s.length() - 1), 6);
                    }
                    else {
                        token = new Token(s.substring(1, s.length() - 1), 6);
                    }
                }
                else {
                    s = s.trim();
                    if (s.length() == 0) {
                        token = null;
                    }
                    else {
                        token = new Token(s, 6);
                    }
                }
            }
            if (token != null) {
                list.add(token);

            }
        }

        // openNum only counts the balance of parens overall. A count above zero means an unclosed
        // "(", below zero means an extra ")".
        if (openNum != 0) {
            if (openNum > 0) {
                throw new ParseException(Message.format(RB.getResources(), "AttributeMap.unMatched.ex.fmt.txt", "("));
            }
            throw new ParseException(Message.format(RB.getResources(), "AttributeMap.unMatched.ex.fmt.txt", ")"));
        }

        List l = new ArrayList();
        // Tokens become a prefix-ordered list of QueryNodes, which processQuery then evaluates
        // against attr.
        buildTree(null, list.iterator(), l);
        boolean match = processQuery(l.iterator(), null, attr);
        return match;
    }

    /**
     * Helper method to build the tree.
     * 
     * @param curTok The current token being processed.
     * @param itor The iterator forward through the token list.
     * @param queryList The tree list being built.
     * @return The last token to be processed.
     * @throws ParseException
     */
    private static Token buildTree(Token curTok, Iterator itor, List queryList) throws ParseException {

        Token t = null; // holds list type

        if (curTok == null) {
            if (!itor.hasNext()) {
                throw new ParseException(RB.getStringResource("AttributeMap.endStr.ex.txt"));
            }
            t = (Token) itor.next();
        }
        else {
            t = curTok;
        }

        if (t.getType() == 5) { // open paren.

            // make a recursive call to process contents of parens.
            if (!itor.hasNext()) {
                throw new ParseException(RB.getStringResource("AttributeMap.parseErr.ex.txt"));
            }
            curTok = (Token) itor.next();
            if (curTok.getType() == 6 || curTok.getType() == 5) {
                // A parenthesised group must begin with a name or another open paren. The
                // recursive call returns the token after the group's contents, which has to be the
                // close paren.
                curTok = buildTree(curTok, itor, queryList);
            }
            else {
                throw new ParseException(Message.format(RB.getResources(), "AttributeMap.parenNameValue.ex.fmt.txt", "(", curTok.getToken()));
            }

            if (curTok.getType() != 1) // check for
                // closing paren
                throw new ParseException(RB.getStringResource("AttributeMap.parseErr.ex.txt"));

            // get next token
            if (itor.hasNext()) {
                curTok = (Token) itor.next();
            }
            else {
                curTok = null;
            }

        }
        else if (t.getType() == 6) { // string

            curTok = parseNameValue(itor, queryList, t);

        }
        else
            throw new ParseException(RB.getStringResource("AttributeMap.parseErr.ex.txt"));

        // check for list and operations, or and and
        if (curTok != null && curTok.getType() != 1) {
            if (curTok.getType() != 4) { // must be a logical operator
                throw new ParseException(Message.format(RB.getResources(), "AttributeMap.logicalOper.ex.fmt.txt", "&", "|", curTok.getToken()));
            }

            // Any logical operator other than "&" is treated as OR. Only "&" and "|" are produced
            // as type 4 tokens.
            String s = curTok.getToken();
            // query node types: 0 AND, 1 OR
            int type = s.equals("&") ? 0 : 1;

            // create a new query node : placeholder to hold link to next list to
            // process.
            QueryNode q = new QueryNode(type, null);

            // now process the second list
            curTok = buildTree(null, itor, queryList);

            // add the operator node ahead of its operands
            queryList.add(0, q);

            // now tell caller to process next token processed in above recursion
            return curTok;

        }
        else {
            return curTok;
        }
    }

    /**
     * Helper method to parse group of tokens.
     * 
     * @param itor The iterator forward through the token list.
     * @param queryList The tree list being built.
     * @param t The name node to be processed.
     * @return The last Token in the list processed.
     * @throws ParseException
     */
    private static Token parseNameValue(Iterator itor, List queryList, Token t) throws ParseException {

        List valueList = new ArrayList();
        String name = t.getToken(); // get the name
        // comparison types: 0 none, 1 equal, 2 not equal, 3 contains ("?")
        int compType = 0;
        Token returnTok = null;
        Token curTok = null;

        if (itor.hasNext()) {
            curTok = (Token) itor.next();
            // check for comparison operator
            if (curTok.getType() == 3) {
                String s = curTok.getToken();
                // set comparison type
                if (s.equals("?")) {
                    compType = 3;

                }
                else {
                    compType = s.equals("!=") ? 2 : 1;

                }
                // get the value token
                if (!itor.hasNext()) {
                    throw new ParseException(RB.getStringResource("AttributeMap.valueEndStr.ex.txt"));
                }
                curTok = (Token) itor.next();
                if (curTok.getType() == 5) {
                    // contains values
                    if (!itor.hasNext()) {
                        throw new ParseException(RB.getStringResource("AttributeMap.valueEndStr.ex.txt"));
                    }
                    curTok = (Token) itor.next();

                    // Values alternate with commas. When a value is followed by anything other
                    // than a comma, the loop is re-entered with that token, and only a close paren
                    // ends it.
                    while (curTok != null && curTok.getType() != 1) {
                        if (curTok.getType() == 6) { // should always be
                            // a value?
                            Token saveTok = curTok;
                            if (!itor.hasNext()) {
                                throw new ParseException(RB.getStringResource("AttributeMap.parseErr.ex.txt"));
                            }
                            curTok = (Token) itor.next();
                            // check for more values
                            if (curTok.getType() == 2) {
                                // more values
                                if (!itor.hasNext()) {
                                    throw new ParseException(RB.getStringResource("AttributeMap.valueEndStr.ex.txt"));
                                }
                                curTok = (Token) itor.next();
                                if (curTok.getType() != 6) {
                                    throw new ParseException(Message.format(RB.getResources(), "AttributeMap.expValue.ex.fmt.txt", curTok.getToken()));
                                }
                                // A comma must be followed by a further value, so "(a,)" is
                                // rejected.
                                valueList.add(saveTok);
                            }
                            else {
                                valueList.add(saveTok);
                                continue;
                            }
                        }
                        else {
                            throw new ParseException(Message.format(RB.getResources(), "AttributeMap.expValue.ex.fmt.txt", curTok.getToken()));
                        }
                    }
                    if (valueList.size() == 0) {
                        throw new ParseException(Message.format(RB.getResources(), "AttributeMap.expValue.ex.fmt.txt", "')'"));
                    }
                    if (curTok == null) {
                        throw new ParseException(RB.getStringResource("AttributeMap.valueEndStr.ex.txt"));
                    }
                    if (curTok.getType() != 1) {
                        throw new ParseException(Message.format(RB.getResources(), "AttributeMap.expValue.ex.fmt.txt", curTok.getToken()));
                    }
                }
                else if (curTok.getType() == 6) {
                    valueList.add(curTok);
                }
                else {
                    throw new ParseException(Message.format(RB.getResources(), "AttributeMap.expValue.ex.fmt.txt", curTok.getToken()));
                }
            }
        }
        // When no comparison follows, the token just read is returned unchanged so the caller can
        // treat it as an operator or close paren.
        returnTok = curTok;

        String[] values = null;
        if (valueList.size() > 0) {
            values = new String[valueList.size()];
            Iterator it = valueList.iterator();
            int idx = 0;
            while (it.hasNext()) {
                curTok = (Token) it.next();
                values[idx++] = curTok.getToken();

            }
        }

        // create a name/value query node (type 2)
        QueryNode q = new QueryNode(2, new NameValueNode(name, compType, values));

        // add the opening parent query tree to the query list
        queryList.add(0, q);

        // return the last token processed
        if (valueList.size() > 0) { // no need to get token if pulled was known
            // to be operator
            returnTok = !(itor.hasNext()) ? null : (Token) itor.next();
        }
        return returnTok;

    }

    /**
     * Helper method to walk the query tree. The walk is depth first from
     * left-to-right.
     * 
     * @param itor Iterator for the list of QueryNodes in query tree
     * @param state Map to hold state during recursive calls.
     * @param attr The AttributeMap to be searched against.
     * @return true if the AttributeMap matches the query.
     * @throws ParseException
     */
    private static boolean processQuery(Iterator itor, Map state, AttributeMapInterface attr) throws ParseException {

        boolean okSoFar = false;
        // A null state marks the top-level call. The first node in the list is the root of the
        // tree.
        if (state == null) { // get the initial Node to process if state is null
            state = new HashMap();
            if (itor.hasNext()) {
                state.put(NODE_KEY, itor.next());
            } else {
                throw new ParseException(RB.getStringResource("AttributeMap.parseErr.ex.txt"));
            }
        }
        QueryNode currentNode = (QueryNode) state.get(NODE_KEY);

        // Operators are stored ahead of their operands, so an AND/OR node is followed in iteration
        // order by its left operand's nodes and then its right operand's. Each recursive call
        // leaves the next unprocessed node in the state map under NODE_KEY.
        if (currentNode.getType() == 0) {
            // and node - first must be true

            state.put(NODE_KEY, itor.next()); // advance to the first operand
            okSoFar = processQuery(itor, state, attr);
            // A false left operand settles the AND. flush skips the whole right operand and
            // stores the node after it as current.
            if (!okSoFar) {
                // since we have to match both sides, flush up to
                // next group and tell previous List we are false if could
                // not find false statement
                flush(itor, state);
            }
            else {
                okSoFar = processQuery(itor, state, attr);
            }
            return okSoFar;

        } else if (currentNode.getType() == 1) { // otherwise or
            // node
            state.put(NODE_KEY, itor.next()); // advance to the first operand
            okSoFar = processQuery(itor, state, attr);
                // A true left operand settles the OR. flush skips the whole right operand, as in
                // the AND case.
                if (okSoFar) {
                    // since we have to match one side, flush up
                    // to next group and tell previous List we are true
                    flush(itor, state);
                } else {
                    okSoFar = processQuery(itor, state, attr);
                }
            return okSoFar;
        }

        else { // list node

            // get valueset names and values for this node

            String[] names = null;
            String[] pkgValues = null;

            // get the entry and values for comparison

            try {
                names = attr.listAttributeNames();
            }
            catch (RemoteException re) {
                throw new ParseException(re, RB.getStringResource("AttributeMap.parseErr.ex.txt"));
            }

            // Names are matched ignoring case, and only the first matching attribute name is
            // examined because every branch below ends with break.
            for (int i = 0; i < names.length; i++) {
                if (names[i].equalsIgnoreCase(currentNode.getNameValueNode().getName())) {
                    // get the pkgValues for this value set name
                    try {
                        pkgValues = attr.getAttributes(names[i]);
                    }
                    catch (RemoteException re) {
                        throw new ParseException(re, RB.getStringResource("AttributeMap.parseErr.ex.txt"));
                    }

                    // get the values for comparison
                    String[] values = currentNode.getNameValueNode().getValues();

                    if (currentNode.getNameValueNode().getType() == 1) { // equal

                        // this query matches the set of values with the set of
                        // values of the attr user. The size
                        // of both must be the same and the order of the set
                        // doesn't matter.
                        if (values.length == pkgValues.length) {
                            // found is reset for each query value, so every query value must
                            // appear among the stored values for the lists to count as equal.
                            boolean found = false; // set to found
                            for (int j = 0; j < values.length; j++) {
                                found = false;
                                for (int k = 0; k < pkgValues.length; k++) {
                                    if (pkgValues[k].equals(values[j])) {
                                        found = true;
                                        break;
                                    }
                                    // This check sits inside the inner loop after the match test,
                                    // so it never ends the outer loop early. The outer loop keeps
                                    // scanning even after a hit.
                                    if (found) {
                                        break;
                                    }
                                }
                                if (!found) {
                                    break;
                                }
                            }

                            if (found) {
                                okSoFar = true;
                                break;
                            }

                        }
                        break;

                    }
                    else if (currentNode.getNameValueNode().getType() == 2) { // not equal

                        // if all values are the same, then we fail if
                        // the length are the same then then each
                        if (values.length == pkgValues.length) {
                            // A not-equal test succeeds when the lengths differ, or when no query
                            // value appears among the stored ones. A single shared value makes it
                            // fail.
                            boolean found = false;
                            for (int j = 0; j < values.length; j++) {
                                for (int k = 0; k < pkgValues.length; k++) {
                                    if (values[j].equals(pkgValues[k])) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    break;
                                }
                            }

                            if (!found) {
                                okSoFar = true;
                                break;
                            }
                        }
                        else {
                            okSoFar = true;
                            break;
                        }
                        break;
                    }
                    else if (currentNode.getNameValueNode().getType() == 3) { // contains
                        // The contains test needs every query value to be present. Having more
                        // query values than stored values can never match, so the check stops here
                        // early.
                        if (values.length > pkgValues.length) { // if the
                            // values are
                            // greater than
                            // values there
                            // will be no
                            // hits
                            break;
                        }
                        boolean found = false;
                        for (int j = 0; j < values.length; j++) {
                            found = false;
                            for (int k = 0; k < pkgValues.length; k++) {
                                if (values[j].equals(pkgValues[k])) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                break;
                            }
                        }

                        if (found) {
                            okSoFar = true;
                            break;
                        }
                        break;
                    }
                    else { // no comparison operator: match when the attribute has no values

                        // A bare name without a comparison matches only an attribute that exists
                        // and has no values. A missing name leaves okSoFar false.
                        if (pkgValues.length == 0) {
                            okSoFar = true;
                            break;
                        }
                        else {
                            break;
                        }
                    }
                }
            }
            // Storing the next node, or null at the end, hands the position on to the enclosing
            // AND/OR call.
            if (itor.hasNext()) {
                state.put(NODE_KEY, itor.next());
            }
            else {
                state.put(NODE_KEY, null);
            }
            return okSoFar;
        }
    }

    /**
     * Helper method to skip the current QueryNode with all of its operands and
     * advance to the node after them.
     * 
     * @param itor The iterator to the list of QueryNodes;
     * @param state The state map for tracking.
     */
    private static void flush(Iterator itor, Map state) {
        // At the end of the list, null is stored as the current node.
        QueryNode next = (QueryNode) state.get(NODE_KEY);
        int pending = 1;
        while (next != null && pending > 0) {
            if (next.getType() == 0 || next.getType() == 1) {
                pending += 2;
            }
            pending--;
            next = itor.hasNext() ? (QueryNode) itor.next() : null;
        }
        state.put(NODE_KEY, next);
    }
}
