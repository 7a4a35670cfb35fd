package com.ralnoro.taglib;

import com.ralnoro.util.Strings;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Contains methods for stripping text
 * 
 *  
 */
public class Util

{

    /**
     * Creates a String from the vector data
     * 
     * @param data
     *            The Vector to be serialized
     * @param indent
     *            The indent that will be used to format the text
     */
    public static String customTagVectorToString(Vector data, String indent) {

        // A tag vector holds the name at index 0, the attribute Vector at index 1 and the body
        // Vector at index 2; the body must not be null.
        Vector body = ((Vector) data.elementAt(2));
        StringBuffer sb = new StringBuffer();

        // The top-level tag gets no attribute indent, so wrapped attributes start at column zero
        // on their new lines.
        sb.append("<").append((String) data.elementAt(0))
                .append(getTagVectorAttributes((Vector) data.elementAt(1), "", 80));

        // An empty body is written as a self-closing tag rather than an open and close pair.
        if (body.size() != 0) {
            sb.append(" >\n");
            sb.append(customTagVectorToStringHelper(body, indent, 1));
            sb.append("</").append((String) data.elementAt(0)).append(">");
        } else {
            sb.append(" />");
        }

        return sb.toString();
    }

    /**
     * The private helper method called recursively to create a formated String
     * 
     * @param body
     *            The Vector to be converted to formated text
     * @param indent
     *            The indent that will be used to format the text
     * @param level
     *            The level of the tag in the tree
     */
    private static String customTagVectorToStringHelper(Vector body, String indent, int level) {

        Enumeration bodyEnum = body.elements();
        StringBuffer tagBuffer = new StringBuffer();
        // The indent is the given unit repeated once per level, so level 2 with a two-space unit
        // gives four spaces.
        StringBuffer indentString = new StringBuffer();

        for (int i = 0; i < level; i++)
            indentString.append(indent);

        while (bodyEnum.hasMoreElements()) {
            Vector next = (Vector) bodyEnum.nextElement();
            // A body entry is either a child tag, whose index 2 is a Vector, or a text node, whose
            // index 2 is a String; anything else is skipped.
            Object o = next.elementAt(2);

            if (o instanceof Vector) {
                // This reuses the parameter as the child body; the enumeration over the parent
                // body was taken earlier, so it is not affected.
                body = (Vector) o;
                tagBuffer.append(indentString.toString()).append("<")
                        .append((String) next.elementAt(0))
                        .append(getTagVectorAttributes((Vector) next.elementAt(1), indentString
                                .toString(), 80));

                if (body.size() != 0) {
                    tagBuffer.append(" >\n");
                    tagBuffer.append(customTagVectorToStringHelper(body, indent, level + 1));
                    tagBuffer.append(indentString.toString()).append("</").append(
                            (String) next.elementAt(0)).append(">\n");
                } else {
                    tagBuffer.append(" />\n");
                }

            } else if (o instanceof String) { // body
                String bodyText = (String) o;
                // Body text is re-indented to the current nesting level before it is appended.
                bodyText = cleanUpText(bodyText, indentString.toString());
                tagBuffer.append(bodyText).append("\n");
            }
        }

        return tagBuffer.toString();

    }

    /**
     * The private helper method to format tag attributes
     * 
     * @param paramVector
     *            The Vector containing the attributes
     * @param indent
     *            The indent that will be used to format the text
     * @param numCols
     *            The maximum number of columns on each line
     */
    private static String getTagVectorAttributes(Vector paramVector, String indent, int numCols) {

        StringBuffer attributes = new StringBuffer();
        // This holds the buffer length at the start of the current line, so the length minus this
        // value is the width of that line.
        int length = 0;

        if (paramVector != null) {
            Enumeration params = paramVector.elements();

            while (params.hasMoreElements()) {
                Vector property = (Vector) params.nextElement();

                if (property != null) {
                    // Each attribute is a Vector with the name first and the value last; the value
                    // is written exactly as stored, with no quoting added.
                    String propertyName = property.firstElement().toString();
                    String propertyValue = property.lastElement().toString();

                    String temp = new StringBuffer().append(" ").append(propertyName).append("=")
                            .append(propertyValue).toString();

                    // A new line starts when the attribute would push the current line past
                    // numCols, so with numCols 80, a 70-column line and an 11-character attribute,
                    // the attribute wraps. A single attribute longer than numCols is still written
                    // whole.
                    if (attributes.length() - length + temp.length() > numCols) {
                        attributes.append("\n");
                        length = attributes.length();
                        // The line start is recorded before the indent is added, so the indent
                        // counts toward the width of the new line.
                        attributes.append(indent).append(temp);
                    } else
                        attributes.append(temp);

                }
            }

        }
        return attributes.toString();
    }

    /**
     * Clean up the text by putting the indent on blank lines and making sure
     * that all lines are indented the correct amount
     * 
     * @param text
     *            The text to clean
     * @param indent
     *            The indent to put in front of each line
     */
    private static String cleanUpText(String text, String indent) {

        StringBuffer wrapped = new StringBuffer();
        int indexOfBlankLine = 0;

        // Each blank line gets the indent inserted, so "a\n\nb" becomes "a\n" + indent + "\nb".
        // The loop never runs for an empty indent, because with an empty indent the replacement
        // would still contain "\n\n" and the loop would never end.
        while (indexOfBlankLine != -1 && indent.length() > 0) {
            indexOfBlankLine = text.indexOf("\n\n");

            if (indexOfBlankLine != -1) {
                StringBuffer tempBuffer = new StringBuffer(text);
                tempBuffer.replace(indexOfBlankLine, indexOfBlankLine + 2, new StringBuffer(
                        "\n").append(indent).append("\n").toString());
                text = tempBuffer.toString();
            }
        }
        // Both \n and \r are delimiters, so CRLF endings and runs of line breaks produce no empty
        // tokens, and the output uses \n only.
        StringTokenizer st = new StringTokenizer(text, "\n\r");

        while (st.hasMoreTokens()) {
            String token = st.nextToken();

            // Every copy of the indent already at the start of the line is stripped, so text that
            // was indented before is not indented twice.
            while (indent.length() > 0 && token.startsWith(indent))
                token = token.substring(indent.length());

            wrapped.append(indent).append(token);

            if (st.hasMoreTokens())
                wrapped.append("\n");

        }

        return wrapped.toString();

    }

    /**
     * Used to replace special characters that are parsed from the page
     * compilation
     * 
     * @param s
     *            The String that needs to have the special characters removed
     * @return <CODE>String</CODE> of the altered input <CODE>String</CODE>
     */
    public static String replaceSpecialChars(String s) {
        // The first and last characters are dropped, which is taken to be the surrounding quotes;
        // the input must be at least two characters long.
        String t = s.substring(1, s.length() - 1);
        // Escaped backslashes are collapsed before escaped quotes are handled.
        t = Strings.replace(t, 0, t.length() - 1, "\\\\", "\\");
        t = Strings.replace(t, 0, t.length() - 1, "\\\"", "\"");
        return t;
    }

    /**
     * Used to escape embedded quotes that are parsed from the page compilation
     * so that the quote will be preserved
     * 
     * @param s
     *            The String that needs to have the quotes escaped
     * @return <CODE>String</CODE> of the altered input <CODE>String</CODE>
     */
    public static String escapeEmbeddedQuotes(String s) {
        String t = s;
        t = Strings.replace(t, 0, t.length() - 1, "\"", "\\\"");
        return t;
    }

    /**
     * Used to escape escape characters that are parsed from the page
     * compilation so that the escape will be preserved
     * 
     * @param s
     *            The String that needs to have the escape characters escaped
     * @return <CODE>String</CODE> of the altered input <CODE>String</CODE>
     */
    public static String escapeEscapeCharacters(String s) {
        String t = s;
        t = Strings.replace(t, 0, t.length() - 1, "\\", "\\\\");
        return t;
    }

    /**
     * Used to remove special characters at the beginning of body text
     * 
     * @param body
     *            The body from the tag
     * @return <CODE>String</CODE> - The altered input <CODE>String</CODE>
     */
    public static String removeSpecialCharsFromBody(String body) {
        if (body != null) {
            String indent = "";
            // The run of tabs and line breaks at the start is taken as the indent pattern and
            // removed from the front of the body.
            while (body.startsWith("\t") || body.startsWith("\n") || body.startsWith("\r")) {
                indent = new StringBuffer().append(indent).append(body.substring(0, 1)).toString();
                body = body.substring(1);
            }
            if (indent.length() > 0) {
                int index = -1;
                StringBuffer sb = new StringBuffer(body);
                do {
                    // Each later occurrence of that same leading pattern is removed. If text
                    // follows it, the pattern is replaced by a single newline; if only whitespace
                    // with no newline follows, the body is cut at that point.
                    index = body.indexOf(indent, index + 1);
                    if (index != -1) {
                        sb.delete(index, index + indent.length());
                        String temp = sb.substring(index);
                        // Only whitespace with no newline left after this point means there is no
                        // more content.
                        if (!(Strings.trimmedLength(temp) <= 0 && temp.indexOf('\n') == -1)) {
                            sb.insert(index, '\n');
                            body = sb.toString();
                        } else {
                            body = sb.substring(0, index);
                        }
                    }
                } while (index != -1);
            }
            // *** Remove all \t, \n, and \r from end of chunk.
            while (body.endsWith("\t") || body.endsWith("\n") || body.endsWith("\r")) {
                body = body.substring(0, body.length() - 1);
            }
        }
        return body;
    }

    /**
     * Sets the parameter value in the given vector
     * 
     * @param data
     *            The Vector for this tag
     * @param attribute
     *            The name of the parameter
     * @param value
     *            The String value of the parameter
     */
    public static void setCustomTagVectorAttribute(Vector data, String attribute, String value) {

        // Passing a null value removes the attribute; a non-null value replaces the value of the
        // first match or appends a new name and value pair.
        boolean found = false;
        Vector paramVector = (Vector) data.elementAt(1);

        // A null attribute Vector makes this method do nothing, so no attribute is added.
        if (paramVector != null) {
            for (int i = 0; i < paramVector.size(); i++) {
                Vector property = (Vector) paramVector.get(i);
                if (property != null) {
                    String propertyName = property.firstElement().toString();
                    if (propertyName.equals(attribute)) {
                        found = true;
                        if (value == null)
                            paramVector.remove(i);
                        else
                            property.setElementAt(value, 1);
                        // Only the first attribute whose name matches is changed or removed; later
                        // duplicates are left as they are.
                        break;
                    }
                }
            }
            if (!found && value != null) {
                Vector property = new Vector();
                property.addElement(attribute);
                property.addElement(value);
                paramVector.addElement(property);
            }
        }

    }

    /**
     * Gets the parameter value from the given vector
     * 
     * @param data
     *            The Vector for this tag
     * @param attribute
     *            The name of the parameter
     */
    public static String getCustomTagVectorAttribute(Vector data, String attribute) {

        Vector paramVector = (Vector) data.elementAt(1);

        if (paramVector != null) {
            for (int i = 0; i < paramVector.size(); i++) {
                Vector property = (Vector) paramVector.get(i);
                if (property != null) {
                    String propertyName = property.firstElement().toString();
                    // The first match wins; null is returned when there is no match or the
                    // attribute Vector is null.
                    if (propertyName.equals(attribute))
                        return property.elementAt(1).toString();
                }
            }
        }
        return null;
    }

    /**
     * Returns the first sub tag vector in the body of the parent vector with a
     * matching tag name or null if a matching tag is not found.
     * 
     * @param parent
     *            The parent tag vector to search
     * @param tagName
     *            The name of the tag you are looking for
     * @return A Vector or null if one is not found.
     */
    public static Vector getSubTagVector(Vector parent, String tagName) {
        Vector body = (Vector) parent.elementAt(2);
        Vector child = null;
        for (int i = 0; i < body.size(); i++) {
            Vector next = (Vector) body.elementAt(i);
            // Every body entry is cast to Vector here, so a String text node in the body causes a
            // ClassCastException.
            String name = (String) next.elementAt(0);

            if (name != null && name.equals(tagName)) {
                child = next;
                break;
            }
        }

        return child;
    }

    /**
     * Adds an empty subtag vector to the indicated parent vector
     * 
     * @param parent
     *            The parent vector in which the child is to be added
     * @param tagName
     *            The name of the subtag (child) to add
     * @return A vector representing the added tag
     */
    public static Vector addSubTagVector(Vector parent, String tagName) {
        Vector body = (Vector) parent.elementAt(2);

        // The new child follows the tag vector layout of name, empty attributes and empty body.
        Vector child = new Vector();
        child.addElement(tagName);
        child.addElement(new Vector());
        child.addElement(new Vector());

        body.addElement(child);

        return child;
    }

    /**
     * Adds an existing subtag vector to the indicated parent vector
     * 
     * @param parent
     *            The parent vector in which the child is to be added
     * @param subVector
     *            The child vector to add
     */
    public static void addSubTagVector(Vector parent, Vector subVector) {
        Vector body = (Vector) parent.elementAt(2);
        body.addElement(subVector);
    }

    /**
     * Removes the first occurrence of a Vector subtag matching the supplied
     * tagName
     * 
     * @param parent
     *            The parent vector from which the child is to be removed
     * @param tagName
     *            The tag name to search for
     */
    public static void removeSubTagVector(Vector parent, String tagName) {
        Vector body = (Vector) parent.elementAt(2);

        for (int i = 0; i < body.size(); i++) {
            Object o = body.elementAt(i);
            if (o instanceof Vector) {
                Vector next = (Vector) o;
                String name = (String) next.elementAt(0);
                if (name != null && name.equals(tagName)) {
                    body.removeElementAt(i);
                    break;
                }
            }
        }
    }

    /**
     * Removes all occurrences of a Vector subtag matching the supplied tagName
     * 
     * @param parent
     *            The parent vector from which all matching children are to be
     *            removed
     * @param tagName
     *            The tag name to search for
     */
    public static void removeAllSubTagVectors(Vector parent, String tagName) {

        Vector body = (Vector) parent.elementAt(2);

        final int size = body.size();
        // The loop runs backwards so that removing an entry does not shift the entries still to be
        // checked.
        for (int i = size; i > 0; i--) {
            Object o = body.elementAt(i - 1);
            if (o instanceof Vector) {
                Vector next = (Vector) o;
                String name = (String) next.elementAt(0);
                if (name != null && name.equals(tagName))
                    body.removeElementAt(i - 1);
            }
        }

    }

    /**
     * Determines whether the vector has neither attributes nor body.
     * 
     * @param vector
     *            The vector to check
     * @return true if the vector is empty and false otherwise
     */
    public static boolean isCustomTagVectorEmpty(Vector vector) {
        // Both the attribute and body Vectors must be non-null.
        Vector paramVector = (Vector) vector.elementAt(1), body = (Vector) vector.elementAt(2);

        if (paramVector.size() == 0 && body.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

}
