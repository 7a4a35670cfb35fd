/*
 * Holds the data of a table-information service response, meaning the table location, access
 * credentials, repository identity, a filter, authorization and session flags, an error and a list
 * of ColumnTO beans, and converts it to and from XML. toString writes one TableInfoServiceResponse
 * element whose attributes carry the table fields and whose children are, in order, IsAuthorized,
 * Error, Filter chunks, IsSessionAvailable and AuthorizedColumns. create parses the reverse way:
 * it finds the root element depth-first, copies its attributes, then reads each known child
 * element into the fields. The flags interact: inError suppresses Filter and AuthorizedColumns on
 * output, and setAuthorized is the only way to switch on requestedIsAuthorized, which decides
 * whether IsAuthorized is written.
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.security.filter.ColumnTO;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <code>TableInfoServiceResponse</code> is responsible for building/parsing tableInfo service response bean
 * 
 */
public class TableInfoServiceResponse extends BaseEventMessage {

    public static final String RB_KEY = "TableInfoServiceResponse.";

    /**
     * Root element name; create matches it by exact, case-sensitive node name, and toString uses
     * it for the outer start and end tags.
     */
    public static final String ELEMENT_INFO_RESPONSE = "TableInfoServiceResponse";
    public static final String ELEMENT_IS_AUTHORIZED = "IsAuthorized";
    public static final String ELEMENT_FILTER = "Filter";
    public static final String ELEMENT_AUTHORIZED_COLS = "AuthorizedColumns";
    public static final String ELEMENT_COLUMN = "Column";
    /**
     * Unlike IsAuthorized, this element is written on every toString call.
     */
    public static final String ELEMENT_IS_SESSION_UP = "IsSessionAvailable";
    public static final String ELEMENT_ERROR = "Error";

    // Attributes
    public static final String ATTRIBUTE_TABLE = "table";
    public static final String ATTRIBUTE_LIBREF = "libref";
    public static final String ATTRIBUTE_PATH = "path";
    public static final String ATTRIBUTE_ACCESS_ID = "accessID";
    /**
     * create stores this attribute's value, but toString never writes it back and emits a fixed
     * masked value instead.
     */
    public static final String ATTRIBUTE_ACCESS_PWD = "accessPassword";
    public static final String ATTRIBUTE_REPOSITORYID = "reposID";
    public static final String ATTRIBUTE_REPOSITORYNAME = "reposName";
    public static final String ATTRIBUTE_LABEL = "label";
    public static final String ATTRIBUTE_TYPE = "type";
    /**
     * Serialized with Integer.toString and not escaped; create parses it back with
     * Integer.parseInt and falls back to 0 on bad text.
     */
    public static final String ATTRIBUTE_LENGTH = "length";
    public static final String ATTRIBUTE_FORMAT = "format";
    public static final String ATTRIBUTE_INFORMAT = "informat";
    
    /**
     * Passed both to the debug-enabled check and to every debug call in create.
     */
    static String LOGGINGCONTEXT = "com.ralnoro.solutions.services.messaging.TableInfoServiceResponse";

    /**
     * When parsing, several Filter elements are concatenated into this one string; when
     * serializing, it is split again into 5000-character chunks.
     */
    private String filter;
    private String tableName;
    private String tableLibref;
    private String tablePath;
    private String tableAccessID;
    private String tableAccessPassword;
    private String repositoryID;
    private String repositoryName;
    /**
     * Raw list that buildColumnElements casts element by element to ColumnTO, so any other element
     * type raises ClassCastException during toString.
     */
    private List columns;
    /**
     * Set together with inError through setError; toString writes it only while inError is true.
     */
    private String error;

    /**
     * Result slot for the recursive findTableInfoServiceResponseNode; create clears it before each
     * top-level search so a miss leaves it null.
     */
    private Node startNode;

    /**
     * Always serialized; both the no-argument constructor and create start it at true.
     */
    private boolean sessionAvailable;

    /**
     * Only written by toString when requestedIsAuthorized is true, so a plain false here is not
     * sent unless setAuthorized was called.
     */
    private boolean authorized;

    // support request to just check for authorized status
    private boolean requestedIsAuthorized;

    /**
     * While true, toString writes the Error element and leaves out both Filter and
     * AuthorizedColumns, even if they are set.
     */
    private boolean inError;

    /**
     * Constructor for building a response to serialize; its starting flag values match the ones
     * create sets before parsing.
     */
    public TableInfoServiceResponse() {
        // default to true
        sessionAvailable = true;
        authorized = false;
        requestedIsAuthorized = false;
        inError = false;
    }

    /**
     * Parsing constructor that only hands the message text to the base class; it sets none of the
     * flags itself.
     */
    public TableInfoServiceResponse(String eventMessage) throws EventMessageParseException {
        super(eventMessage);
    }

    /**
     * @return isAuthorized
     */
    public boolean isAuthorized() {
        return authorized;
    }

    /**
     * @return hasRequestedIsAuthorized
     */
    public boolean hasRequestedIsAuthorized() {
        return requestedIsAuthorized;
    }

    /**
     * @param requestedIsAuthorized
     */
    private void setRequestedIsAuthorized(boolean requestedIsAuthorized) {
        this.requestedIsAuthorized = requestedIsAuthorized;
    }

    /**
     * @return Returns the columns.
     */
    public List getColumns() {
        return columns;
    }

    /**
     * @return Returns the filter.
     */
    public String getFilter() {
        return filter;
    }

    /**
     * @return sessionAvailable
     */
    public boolean isSessionAvailable() {
        return sessionAvailable;
    }

    /**
     * @param authorized The isAuthorized to set.
     */
    public void setAuthorized(boolean authorized) {
        // Calling this with either value marks authorization as requested, so IsAuthorized is then
        // written even for false; the private setter offers no way to clear that mark.
        setRequestedIsAuthorized(true);
        this.authorized = authorized;
    }

    /**
     * @param repositoryID The repositoryID to set.
     */
    public void setRepositoryID(String repositoryID) {
        this.repositoryID = repositoryID;
    }

    public String getRepositoryID() {
        return repositoryID;
    }

    /**
     * @param repositoryName The repositoryName to set.
     */
    public void setRepositoryName(String repositoryName) {
        this.repositoryName = repositoryName;
    }

    public String getRepositoryName() {
        return repositoryName;
    }

    /**
     * @param columns The columns to set.
     */
    public void setColumns(List columns) {
        // Stores the caller's list reference; toString reads it later, so changes made to that
        // list after this call show up in the output.
        this.columns = columns;
    }

    /**
     * @param filter The filter to set.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * @param sessionAvailable The sessionAvailable to set.
     */
    public void setSessionAvailable(boolean sessionAvailable) {
        this.sessionAvailable = sessionAvailable;
    }

    /**
     * @return error
     */
    public String getError() {
        return error;
    }

    /**
     * @return Returns the inError.
     */
    public boolean isInError() {
        return inError;
    }

    /**
     * @param error The error to set.
     */
    public void setError(String error) {
        this.error = error;
        // inError is raised even when the error text is null; toString then concatenates that null
        // into the Error element, which Java renders as the text null.
        this.setInError(true);
    }

    /**
     * Reset the error string and inError flag
     */
    public void resetError() {
        // Clearing both fields is what lets toString write Filter and AuthorizedColumns again.
        this.error = null;
        this.setInError(false);
    }

    /**
     * @param inError The inError to set.
     */
    public void setInError(boolean inError) {
        // Independent of the error text, so setting true without setError produces an Error
        // element containing the text null.
        this.inError = inError;
    }

    /**
     * @param tableName The tableName to set.
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return this.tableName;
    }

    /**
     * @param tableLibref The tableLibref to set.
     */
    public void setTableLibref(String tableLibref) {
        this.tableLibref = tableLibref;
    }

    /**
     * @return Returns the tableLibref.
     */
    public String getTableLibref() {
        // Returning an empty string for null makes the libref attribute serialize as empty rather
        // than as the text null; path, access ID and password getters follow the same rule.
        if (tableLibref == null)
            return "";
        else
            return this.tableLibref;
    }

    /**
     * @param tablePath The tablePath to set.
     */
    public void setTablePath(String tablePath) {
        this.tablePath = tablePath;
    }

    /**
     * @return Returns the tablePath.
     */
    public String getTablePath() {
        if (tablePath == null)
            return "";
        else
            return this.tablePath;
    }

    /**
     * @param tableAccessID The tableAccessID to set.
     */
    public void setTableAccessID(String tableAccessID) {
        this.tableAccessID = tableAccessID;
    }

    /**
     * @return Returns the tableAccessID.
     */
    public String getTableAccessID() {
        if (tableAccessID == null)
            return "";
        else
            return this.tableAccessID;
    }

    /**
     * @param tableAccessPassword The tableAccessPassword to set.
     */
    public void setTableAccessPassword(String tableAccessPassword) {
        this.tableAccessPassword = tableAccessPassword;
    }

    /**
     * @return Returns the tableAccessPassword.
     */
    public String getTableAccessPassword() {
        if (tableAccessPassword == null)
            return "";
        else
            return this.tableAccessPassword;
    }

    /**
     * @return the response serialized as XML
     */
    public String toString() {
        // Attribute values, error text and column text are XML-escaped before they are appended.
        final StringBuffer serializedDoc = new StringBuffer();
        // Stays null when columns is null or empty, which is what suppresses the AuthorizedColumns
        // element entirely.
        String colsAsStr = null;

        // Make sure all columns were obtained
        if (this.columns != null && !this.columns.isEmpty()) {
            // Built before the root tag, but appended only after IsSessionAvailable and only if no
            // error is set.
            colsAsStr = buildColumnElements();
        }

        // Build the event xml document
        serializedDoc.append("<" + ELEMENT_INFO_RESPONSE);

        // Build the attributes
        serializedDoc.append(" " + ATTRIBUTE_TABLE + "=\"").append(escapeXml(getTableName())).append("\"");
        serializedDoc.append(" " + ATTRIBUTE_LIBREF + "=\"").append(escapeXml(getTableLibref())).append("\"");
        serializedDoc.append(" " + ATTRIBUTE_PATH + "=\"").append(escapeXml(getTablePath())).append("\"");
        serializedDoc.append(" " + ATTRIBUTE_ACCESS_ID + "=\"").append(escapeXml(getTableAccessID())).append("\"");

        // the access password is never serialized; a masked value is always written instead
        serializedDoc.append(" " + ATTRIBUTE_ACCESS_PWD + "=\"**************\"");

        // getRepositoryID, getRepositoryName and getTableName return null when unset; escapeXml
        // passes null through and StringBuffer.append writes it as the four characters null.
        serializedDoc.append(" " + ATTRIBUTE_REPOSITORYID + "=\"").append(escapeXml(getRepositoryID())).append("\"");
        serializedDoc.append(" " + ATTRIBUTE_REPOSITORYNAME + "=\"").append(escapeXml(getRepositoryName())).append("\"");
        // Closes the start tag; child elements follow, each ending with a newline.
        serializedDoc.append(">\n");

        //      Insert isAuthorized element
        if (this.hasRequestedIsAuthorized()) {
            // The newline written before the value becomes part of the element text, which create
            // removes with trim before comparing.
            serializedDoc.append("<" + ELEMENT_IS_AUTHORIZED + ">\n");
            serializedDoc.append(Boolean.toString(this.isAuthorized()));
            serializedDoc.append("</" + ELEMENT_IS_AUTHORIZED + ">\n");
        }

        // Insert error condition(s)
        if (isInError()) {
            // The error text is escaped and preceded by a newline; create trims it on the way
            // back, so round-tripping keeps the text without the surrounding whitespace.
            serializedDoc.append("<" + ELEMENT_ERROR + ">\n"
                                 + escapeXml(getError())
                                 + "</" + ELEMENT_ERROR
                                 + ">\n");
        }

        //  Insert filter
        if (null != filter && !isInError() && filter.length()>0) {
            /* break large filters into 5000-character chunks */
            String fDoc = this.getFilter();
            // Holds the current slice; the loop stops on the first empty slice.
            String chunk;
            int startIdx = 0;
            // Example with a 12000-character filter: slices are [0,5000), [5000,10000) and
            // [10000,12000), giving three Filter elements; the fourth pass begins past the end and
            // ends the loop.
            int chunkLength = 5000;
            do {
                try {
                    // The end index is capped at the filter length, but the start is not, so a
                    // start beyond the length throws; a start exactly at the length yields an
                    // empty slice instead, as with a 10000-character filter on its third pass.
                    chunk = fDoc.substring( startIdx * chunkLength, Math.min(fDoc.length(), (startIdx + 1) * chunkLength));
                } catch (IndexOutOfBoundsException e) {
                    // Treating the out-of-range start as an empty slice is what terminates the
                    // do-while loop.
                    chunk = "";
                }
                // An empty slice is never written, so no empty Filter element appears after the
                // last real chunk.
                if (!chunk.equals("")) {
                    // Each chunk gets a newline before its wrapped text; create relies on that
                    // layout when it reads the second child of each Filter element.
                    serializedDoc.append("<" + ELEMENT_FILTER + ">\n"
                                         + wrapCDATA(chunk)
                                         + "</" + ELEMENT_FILTER
                                         + ">\n");
                }
                // Counts chunks, not characters; the slice start is this index times chunkLength.
                startIdx++;
            } while (!chunk.equals(""));
        }

        // Insert IsSessionAvailable element
        serializedDoc.append("<" + ELEMENT_IS_SESSION_UP + ">\n");
        // Written with a leading newline that create trims before comparing against true or yes.
        serializedDoc.append(Boolean.toString(this.isSessionAvailable()));
        serializedDoc.append("</" + ELEMENT_IS_SESSION_UP + ">\n");

        // Insert columns
        if (colsAsStr != null) {
            // The column list is dropped from the output while an error is set, even though it was
            // already built above.
            if(!isInError())
            {
                serializedDoc.append(colsAsStr);
            }
        }

        // End the xml message
        serializedDoc.append("</" + ELEMENT_INFO_RESPONSE + ">\n");

        // The result ends with a newline after the closing root tag.
        return serializedDoc.toString();
    }

    /**
     * Precondition: columns is non-null, which toString checks before calling; an empty list would
     * give an AuthorizedColumns element with no children.
     */
    private String buildColumnElements() {
        final StringBuffer serializedColumns = new StringBuffer();
        // No newline follows this start tag, so the first Column directly follows it; create skips
        // non-element children either way.
        serializedColumns.append("<" + ELEMENT_AUTHORIZED_COLS + ">");

        for (Iterator it = this.columns.iterator(); it.hasNext(); ) {
            // The cast is where a list entry of any other type fails.
            ColumnTO col = (ColumnTO) it.next();

            serializedColumns.append("<" + ELEMENT_COLUMN);
            serializedColumns.append(" " + ATTRIBUTE_LABEL + "=\"").append(escapeXml(col.getLabel())).append("\"");
            serializedColumns.append(" " + ATTRIBUTE_TYPE + "=\"").append(escapeXml(col.getType())).append("\"");
            // The integer is written as-is; create parses it with Integer.parseInt and uses 0 when
            // that fails.
            serializedColumns.append(" " + ATTRIBUTE_LENGTH + "=\"").append(Integer.toString(col.getLength())).append("\"");
            serializedColumns.append(" " + ATTRIBUTE_FORMAT + "=\"").append(escapeXml(col.getFormat())).append("\"");
            // A null format or informat is passed through escapeXml as null and appended as the
            // text null.
            serializedColumns.append(" " + ATTRIBUTE_INFORMAT + "=\"").append(escapeXml(col.getInformat())).append("\">");
            // The column name is the element's text content; create reads it back from the first
            // child node and trims it.
            serializedColumns.append(escapeXml(col.getName()));
            serializedColumns.append("</" + ELEMENT_COLUMN + ">\n");
        }

        serializedColumns.append("</" + ELEMENT_AUTHORIZED_COLS + ">\n");
        return serializedColumns.toString();
    }

    /**
     * Escapes XML special characters. A null value stays null.
     */
    private static String escapeXml(Object value) {
        // Null stays null so callers decide how to render it; in this class StringBuffer.append
        // then writes the text null.
        if (value == null) {
            return null;
        }
        // Works on any object through toString; for example the text a<b & "c" becomes a&lt;b
        // &amp; &quot;c&quot;.
        String s = value.toString();
        StringBuffer out = new StringBuffer(s.length());
        // Each source character is visited once, so the ampersands introduced by earlier
        // replacements are never escaped a second time.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Depth-first search that stops descending at a matching node but still visits its siblings;
     * when one subtree holds several matches, the last one visited in document order is kept in
     * startNode.
     */
    private void findTableInfoServiceResponseNode(Node rootNode) {
        if (ELEMENT_INFO_RESPONSE.equals(rootNode.getNodeName())) {
            startNode = rootNode;
        } else {
            NodeList childNodes = rootNode.getChildNodes();
            int len = childNodes.getLength();
            for (int j = 0; j < len; j++) {
                findTableInfoServiceResponseNode(childNodes.item(j));
            }
        }
    }

    /**
     * Resets every flag before reading, so after parsing the flags reflect only this fragment; the
     * text fields, filter and columns are not cleared and keep any earlier values the fragment
     * does not overwrite.
     */
    protected void create(DocumentFragment xmlDocFrag) throws EventMessageParseException {
        //		ELEMENT_IS_SESSION_UP defaults to true
        this.sessionAvailable = true;

        //      default to false
        this.authorized = false;

        //      Support request for authorization, doesn't assume it
        this.requestedIsAuthorized = false;

        //      need to init in error
        this.inError = false;

        // Looked up once so all debug output in this parse is governed by one check.
        boolean debugEnabled = SASServicesFactory.isDebugEnabled(LOGGINGCONTEXT);
        if (debugEnabled) {
            SASServicesFactory.debug("Creating TableInfoServiceResponse from XML Document.", LOGGINGCONTEXT);
        }

        NodeList childNodes = xmlDocFrag.getChildNodes();

        if (debugEnabled) {
            SASServicesFactory.debug("Fetching main " + ELEMENT_INFO_RESPONSE + " node.", LOGGINGCONTEXT);
        }

        // Clearing startNode per top-level child and breaking on a hit means the search uses the
        // first top-level child that contains a root element.
        for (int j = 0; j < childNodes.getLength(); j++) {
            // Clear out the parent start node
            startNode = null;
            findTableInfoServiceResponseNode(childNodes.item(j));
            if (startNode != null) {
                break;
            }
        }

        // Make sure tag name matches
        if (startNode != null && ELEMENT_INFO_RESPONSE.equals(startNode.getNodeName())) {

            // Each attribute below is optional; a missing one leaves the corresponding field
            // unchanged.
            NamedNodeMap attributes = startNode.getAttributes();
            if (debugEnabled) {
                SASServicesFactory.debug("Attributes from " + ELEMENT_INFO_RESPONSE + ": " + attributes, LOGGINGCONTEXT);
            }

            // Table name
            Node attrNode = attributes.getNamedItem(ATTRIBUTE_TABLE);
            // A present but empty attribute still overwrites the field with an empty string.
            if (attrNode != null) {
                this.setTableName(attrNode.getNodeValue());
                if (debugEnabled) {
                    SASServicesFactory.debug("set table: " + attrNode.getNodeValue(), LOGGINGCONTEXT);
                }
            }

            // Libref
            attrNode = attributes.getNamedItem(ATTRIBUTE_LIBREF);
            if (attrNode != null) {
                this.setTableLibref(attrNode.getNodeValue());
                if (debugEnabled) {
                    SASServicesFactory.debug("set libref: " + attrNode.getNodeValue(), LOGGINGCONTEXT);
                }
            }

            // Path
            attrNode = attributes.getNamedItem(ATTRIBUTE_PATH);
            if (attrNode != null) {
                this.setTablePath(attrNode.getNodeValue());
                if (debugEnabled) {
                    SASServicesFactory.debug("set path: " + attrNode.getNodeValue(), LOGGINGCONTEXT);
                }
            }

            // Access id
            attrNode = attributes.getNamedItem(ATTRIBUTE_ACCESS_ID);
            if (attrNode != null) {
                this.setTableAccessID(attrNode.getNodeValue());
                if (debugEnabled) {
                    SASServicesFactory.debug("set access id: " + attrNode.getNodeValue(), LOGGINGCONTEXT);
                }
            }

            // Access password
            attrNode = attributes.getNamedItem(ATTRIBUTE_ACCESS_PWD);
            if (attrNode != null) {
                // The real value is stored while the log line masks it.
                this.setTableAccessPassword(attrNode.getNodeValue());
                if (debugEnabled) {
                    SASServicesFactory.debug("set access pwd: **************", LOGGINGCONTEXT);
                }
            }

            // Repository id
            attrNode = attributes.getNamedItem(ATTRIBUTE_REPOSITORYID);
            if (attrNode != null) {
                this.setRepositoryID(attrNode.getNodeValue());
                if (debugEnabled) {
                    SASServicesFactory.debug("set repository id: " + attrNode.getNodeValue(), LOGGINGCONTEXT);
                }
            }

            // Repository name
            attrNode = attributes.getNamedItem(ATTRIBUTE_REPOSITORYNAME);
            if (attrNode != null) {
                this.setRepositoryName(attrNode.getNodeValue());
                if (debugEnabled) {
                    SASServicesFactory.debug("set repository name: " + attrNode.getNodeValue(), LOGGINGCONTEXT);
                }
            }

            if (debugEnabled) {
                SASServicesFactory.debug("Done getting attributes from " + ELEMENT_INFO_RESPONSE + ".", LOGGINGCONTEXT);
            }

            // Includes text and whitespace nodes; their names, such as #text, match none of the
            // branches and are skipped.
            NodeList nodes = startNode.getChildNodes();
            if (debugEnabled) {
                SASServicesFactory.debug("Retrieved main " + ELEMENT_INFO_RESPONSE + " node.", LOGGINGCONTEXT);
            }

            // for each sub-element we store the node information in the object
            for (int i = 0; i < nodes.getLength(); i++) {
                final Node childNode = nodes.item(i);
                // Element names are compared case-sensitively against the ELEMENT_ constants.
                String tagName = childNode.getNodeName();
                if (debugEnabled) {
                    SASServicesFactory.debug("Reading in tagName: " + tagName, LOGGINGCONTEXT);
                }

                // Filter text is read from the second child node, not trimmed, and appended to the
                // filter held so far.
                if (tagName.equals(ELEMENT_FILTER)) {
                    NodeList childElems = childNode.getChildNodes();
                    String filterVal = "";

                    if (debugEnabled) {
                        SASServicesFactory.debug("Number of child nodes: " + childElems.getLength(), LOGGINGCONTEXT);
                    }

                    if (childElems.getLength() > 0) {
                        // Reads item(1), not item(0). This expects the Filter text at the second
                        // child, matching the newline toString() writes before the CDATA section.
                        // When the element has only one child, item(1) returns null. Several
                        // Filter elements are joined in order, untrimmed, into one filter.
                        Node child = childElems.item(1);
                        filterVal = child.getNodeValue();
                    }

                    if (debugEnabled) {
                        SASServicesFactory.debug("Child node text: " + filterVal, LOGGINGCONTEXT);
                    }
                    // If a filter was held before create ran, the parsed chunks are appended to
                    // it, since create does not reset this field; two chunks abc and def on a
                    // fresh object yield abcdef.
                    setFilter(getFilter() == null ? filterVal : getFilter() + filterVal);
                } else if (tagName.equals(ELEMENT_IS_AUTHORIZED)) {
                    NodeList childElems = childNode.getChildNodes();
                    String filterVal = "";

                    if (debugEnabled) {
                        SASServicesFactory.debug("Number of child nodes: " + childElems.getLength(), LOGGINGCONTEXT);
                    }

                    if (childElems.getLength() > 0) {
                        // Only the first child node counts; its text is trimmed, so a value
                        // written as newline plus TRUE compares as TRUE.
                        Node child = childElems.item(0);
                        filterVal = child.getNodeValue().trim();
                        if (debugEnabled) {
                            SASServicesFactory.debug("Child node text: " + filterVal, LOGGINGCONTEXT);
                        }
                        // Case-insensitive true or yes authorizes; any other text, including false
                        // or 1, records false, and either outcome marks authorization as
                        // requested.
                        if (filterVal.equalsIgnoreCase("true") || filterVal.equalsIgnoreCase("yes")) {
                            setAuthorized(true);
                        } else {
                            setAuthorized(false);
                        }
                    }
                } else if (tagName.equals(ELEMENT_IS_SESSION_UP)) {
                    NodeList childElems = childNode.getChildNodes();
                    String filterVal = "";

                    if (debugEnabled) {
                        SASServicesFactory.debug("Number of child nodes: " + childElems.getLength(), LOGGINGCONTEXT);
                    }

                    // An empty IsSessionAvailable element has no children and leaves the reset
                    // value of true in place.
                    if (childElems.getLength() > 0) {
                        Node child = childElems.item(0);
                        filterVal = child.getNodeValue().trim();
                        if (debugEnabled) {
                            SASServicesFactory.debug("Child node text: " + filterVal, LOGGINGCONTEXT);
                        }
                        // The same true or yes rule as IsAuthorized; any other text marks the
                        // session unavailable.
                        if (filterVal.equalsIgnoreCase("true") || filterVal.equalsIgnoreCase("yes")) {
                            setSessionAvailable(true);
                        } else {
                            setSessionAvailable(false);
                        }
                    }
                } else if (tagName.equals(ELEMENT_ERROR)) {
                    NodeList childElems = childNode.getChildNodes();
                    String filterVal = "";

                    if (debugEnabled) {
                        SASServicesFactory.debug("Number of child nodes: " + childElems.getLength(), LOGGINGCONTEXT);
                    }

                    // An empty Error element leaves inError false, so a parsed message only enters
                    // the error state when the element has text.
                    if (childElems.getLength() > 0) {
                        Node child = childElems.item(0);
                        filterVal = child.getNodeValue().trim();
                        if (debugEnabled) {
                            SASServicesFactory.debug("Child node text: " + filterVal, LOGGINGCONTEXT);
                        }
                        // The trimmed text becomes the error and raises inError, which suppresses
                        // Filter and columns if this object is serialized again.
                        this.setError(filterVal);
                        this.setInError(true);
                    }
                } else if (tagName.equals(ELEMENT_AUTHORIZED_COLS)) {
                    if (debugEnabled) {
                        SASServicesFactory.debug("Going to get all the column info.", LOGGINGCONTEXT);
                    }

                    // Child list mixes Column elements with whitespace text nodes; the
                    // element-type check below drops the text nodes.
                    NodeList childElems = childNode.getChildNodes();
                    List cols = new ArrayList();
                    for (int k = 0; k < childElems.getLength(); k++) {
                        Node child = childElems.item(k);
                        if (debugEnabled) {
                            SASServicesFactory.debug("Node " + k + " type: " + child.getNodeType(), LOGGINGCONTEXT);
                        }

                        // Make sure we have an element node before moving ahead
                        if (child.getNodeType() == Node.ELEMENT_NODE) {
                            String subName = child.getNodeName();
                            if (debugEnabled) {
                                SASServicesFactory.debug("subName: " + subName, LOGGINGCONTEXT);
                            }

                            // Elements other than Column inside AuthorizedColumns are ignored
                            // without error.
                            if (subName.equals(ELEMENT_COLUMN)) {
                                NodeList columnNodes = child.getChildNodes();
                                String nameVal = "";
                                String labelVal = "";
                                String typeVal = "";
                                String formatVal = "";
                                String informatVal = "";
                                // These defaults, empty strings and zero, are what the bean
                                // receives for any attribute or name that is absent.
                                int lengthVal = 0;

                                if (columnNodes.getLength() > 0) {
                                    Node columnNode = columnNodes.item(0);
                                    // Only the first child node supplies the name, trimmed, so the
                                    // serialized form with the name as plain text round-trips.
                                    nameVal = columnNode.getNodeValue().trim();
                                }

                                if (debugEnabled) {
                                    SASServicesFactory.debug("getting attributes for column: " + nameVal, LOGGINGCONTEXT);
                                }

                                // Attributes
                                attributes = child.getAttributes();

                                // Column label
                                attrNode = attributes.getNamedItem(ATTRIBUTE_LABEL);
                                if (attrNode != null) {
                                    labelVal = attrNode.getNodeValue();
                                }

                                // Column type
                                attrNode = attributes.getNamedItem(ATTRIBUTE_TYPE);
                                if (attrNode != null) {
                                    typeVal = attrNode.getNodeValue();
                                }

                                // Column length
                                attrNode = attributes.getNamedItem(ATTRIBUTE_LENGTH);
                                if (attrNode != null) {
                                    String valStr = attrNode.getNodeValue();
                                    try {
                                        // parseInt does not trim, so 8 parses to 8, while a value
                                        // such as space 8 or abc throws and falls back to 0.
                                        lengthVal = Integer.parseInt(valStr);
                                    } catch (Exception e) {
                                        // fall back to a zero length
                                        lengthVal = 0;
                                    }
                                }

                                // Column format
                                attrNode = attributes.getNamedItem(ATTRIBUTE_FORMAT);
                                if (attrNode != null) {
                                    formatVal = attrNode.getNodeValue();
                                }

                                // Column informat
                                attrNode = attributes.getNamedItem(ATTRIBUTE_INFORMAT);
                                if (attrNode != null) {
                                    informatVal = attrNode.getNodeValue();
                                }

                                // Build the column bean
                                ColumnTO bean = new ColumnTO(nameVal, labelVal, typeVal, lengthVal, formatVal, informatVal);
                                if (debugEnabled) {
                                    SASServicesFactory.debug("Got all the column attributes." + bean, LOGGINGCONTEXT);
                                }
                                cols.add(bean);
                            }
                        }

                    }
                    // An AuthorizedColumns element with no Column children leaves the existing
                    // list untouched; with several such elements, the last non-empty one wins.
                    if (!cols.isEmpty()) {
                        setColumns(cols);
                    }
                }
            }

        } else {
            // Raised when no top-level child of the fragment contains the root element name,
            // including for an empty fragment.
            throw new EventMessageParseException("Document fragment is not a valid " + ELEMENT_INFO_RESPONSE + " message.");
        }
    }
}
