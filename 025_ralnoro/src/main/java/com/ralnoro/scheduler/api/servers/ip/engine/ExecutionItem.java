/*
 * Holds the settings shared by schedulable items (name, description, user, unique ID, maximum run
 * time, run conditions and post-execution tasks) and converts them to and from XML. On output,
 * injectAttributeXML writes attributes for an enclosing start tag and injectTagXML writes the
 * child elements. On input, processExecutionItemTag reads the same two attributes, then passes
 * each child element to a handler looked up by tag name in a static map filled once by the static
 * initializer. Setters ignore null (and negative run times), so a missing XML value keeps the
 * field's default. copyFrom gives the target its own copies of the run conditions and of each
 * post-execution task.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base class for an abstract definition of an execution item.  The attributes
 * specified here are generic to most Flow Control and site definitions.
 */
public class ExecutionItem {
    /**
     * Default ID is this object's hash code, a comma and the creation time in milliseconds, e.g.
     * "12345,987654321"; the value is written and read back as the UniqueID attribute.
     */
    private String mUniqueID = (new StringBuffer()).append(Integer.toString(this.hashCode())).append(",")
        .append(Long.toString(System.currentTimeMillis())).toString();
    private String mUserName = "";
    private String mName = "";
    private String mDescription = "";
    /**
     * Starts at 360 and stays zero or more, because setMaximumRunTime drops negative values.
     */
    private int mMaximumRunTime = 360;
    private RunCondition mRunConditions;
    private List mPostExecutionTasks;

    /**
     * The logger must be stored before RunConditions is built, since that constructor receives
     * mLogger and would otherwise get null.
     */
    public ExecutionItem(final ClientLogger logger) {
        mLogger = logger;
        mRunConditions = new RunConditions(mLogger);
        mPostExecutionTasks = new ArrayList();
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(final String description) {
        if (description != null) {
            mDescription = description;
        }
    }

    public String getUniqueID() {
        return mUniqueID;
    }

    public void setUniqueID(final String uniqueID) {
        if (uniqueID != null) {
            mUniqueID = uniqueID;
        }
    }

    public int getMaximumRunTime() {
        return mMaximumRunTime;
    }

    public void setMaximumRunTime(final int maximumRunTime) {
        // Zero is accepted; a negative value is silently ignored and the previous value kept.
        if (maximumRunTime >= 0) {
            mMaximumRunTime = maximumRunTime;
        }
    }

    public String getName() {
        return mName;
    }

    public void setName(final String name) {
        if (name != null) {
            mName = name;
        }
    }

    public RunCondition getRunConditions() {
        return mRunConditions;
    }

    public void setRunConditions(final RunCondition runConditions) {
        if (runConditions != null) {
            mRunConditions = runConditions;
        }
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(final String userName) {
        if (userName != null) {
            mUserName = userName;
        }
    }

    /**
     * The unique ID is copied too, so the copy carries the source's identity, while the logger
     * stays this item's own. The source must be non-null; its run conditions are never null
     * because the constructor sets them and the setter rejects null.
     */
    public void copyFrom(final ExecutionItem source) {
        mUserName = source.mUserName;
        mName = source.mName;
        mUniqueID = source.mUniqueID;
        mMaximumRunTime = source.mMaximumRunTime;
        mRunConditions = source.mRunConditions.copy();
        mPostExecutionTasks = new ArrayList();
        mDescription = source.mDescription;

        final Iterator iter = source.mPostExecutionTasks.iterator();

        while (iter.hasNext()) {
            final PostExecutionHandler task = (PostExecutionHandler) iter.next();
            mPostExecutionTasks.add(task.copy());
        }
    }

    /**
     * Returns the live list, so changes made by callers change this item.
     */
    public List getPostExecutionTasks() {
        return mPostExecutionTasks;
    }

    public void setPostExecutionTasks(final List postExecutionTasks) {
        if (postExecutionTasks != null) {
            mPostExecutionTasks = postExecutionTasks;
        }
    }

    /**
     * Each attribute ends with a space, giving e.g. MaxRuntime="360" UniqueID="12345,987654321"
     * inside a start tag the caller opens and closes; these names match those read by
     * processExecutionItemTag.
     */
    public void injectAttributeXML(final BufferedWriter writer) throws IOException {
        writer.write("MaxRuntime=\"");
        writer.write(Integer.toString(getMaximumRunTime()));
        writer.write("\" ");

        writer.write("UniqueID=\"");
        writer.write(escapeAttribute(getUniqueID()));
        writer.write("\" ");
    }

    public void injectTagXML(final BufferedWriter writer) throws IOException {
        // Empty values are not written; parsing leaves the default empty string in place, so the
        // value survives a round trip.
        if (getName().length() > 0) {
            writer.write("<Name>");
            writer.write("<![CDATA[");
            writer.write(escapeCData(getName()));
            writer.write("]]>");
            writer.write("</Name>");
            writer.newLine();
        }

        if (getDescription().length() > 0) {
            writer.write("<Description>");
            writer.write("<![CDATA[");
            writer.write(escapeCData(getDescription()));
            writer.write("]]>");
            writer.write("</Description>");
            writer.newLine();
        }

        // User Tag
        if (getUserName().length() > 0) {
            writer.write("<User>");
            writer.write("<![CDATA[");
            writer.write(escapeCData(getUserName()));
            writer.write("]]>");
            writer.write("</User>");
            writer.newLine();
        }

        // Dependency tags are always written, even when empty
        writer.write("<Dependencies>");
        writer.newLine();
        // The run conditions write their own elements; on input the Dependencies handler rebuilds
        // them from this element.
        getRunConditions().serialize(writer);
        writer.write("</Dependencies>");
        writer.newLine();

        // The PostExecution element appears only when there is at least one task.
        if (getPostExecutionTasks().size() > 0) {
            writer.write("<PostExecution>");
            writer.newLine();

            final Iterator iter = getPostExecutionTasks().iterator();

            while (iter.hasNext()) {
                final PostExecutionHandler handler = (PostExecutionHandler) iter.next();
                handler.serialize(writer);
            }

            writer.write("</PostExecution>");
            writer.newLine();
        }
    }

    /**
     * Splits any CDATA terminator so the text stays inside the CDATA section;
     * getCData joins the resulting sections back together.
     */
    private static String escapeCData(final String text) {
        // For "a]]>b" this yields "a]]]]><![CDATA[>b", so the text spans two CDATA sections
        // holding "a]]" and ">b".
        return text.replace("]]>", "]]]]><![CDATA[>");
    }

    /**
     * Escapes characters that would end or break a double-quoted attribute value.
     */
    private static String escapeAttribute(final String text) {
        // The ampersand is replaced first so the ampersands added by the later entities are not
        // escaped a second time; e.g. a"b becomes a&quot;b.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    // Maps child tag names to the handlers that process them
    private static Map mXMLParseVector = new HashMap();
    /**
     * Set only by the constructor and handed to RunCondition parsing through getLogger.
     */
    protected ClientLogger mLogger;

    public static final String XML_PostExecution_Tag = "PostExecution";
    public static final String XML_Description_Tag = "Description";
    public static final String XML_MaxRuntime_Tag = "MaxRuntime";
    public static final String XML_User_Tag = "User";
    public static final String XML_Name_Tag = "Name";
    public static final String XML_UniqueID_Tag = "UniqueID";
    public static final String XML_Dependencies_Tag = "Dependencies";

    /**
     * Process the ExecutionItem tag
     */
    protected static void processExecutionItemTag(final ExecutionItem item,
        final Node node) {
        // The node is expected to be an element, since attribute lookups are made on it directly.
        final NamedNodeMap attributes = node.getAttributes();

        Node temp = attributes.getNamedItem("UniqueID");

        if (temp != null) {
            item.setUniqueID(temp.getNodeValue());
        }

        temp = attributes.getNamedItem("MaxRuntime");

        if (temp != null) {
            // A non-numeric value makes Integer.parseInt throw NumberFormatException; a negative
            // number is dropped by the setter.
            item.setMaximumRunTime(Integer.parseInt(temp.getNodeValue()));
        }

        // Get Children of this tag
        final NodeList children = node.getChildNodes();
        final int listLength = children.getLength();

        // Text and whitespace children have names such as "#text" with no map entry, so they and
        // any unknown tags are skipped; if a tag repeats, later handlers overwrite what earlier
        // ones set.
        for (int i = 0; i < listLength; i++) {
            final Node child = children.item(i);
            final String tagName = child.getNodeName();

            final XMLExecutionItemMapVector vectorItem = (XMLExecutionItemMapVector) mXMLParseVector.get(tagName);

            if (vectorItem != null) {
                vectorItem.doOperation(child, item);
            }
        }
    }

    /**
     * Register the handlers for the Name, User, Description, Dependencies
     * and PostExecution tags
     */
    static {
        // The map field is declared above this static block, so it already holds a HashMap when
        // these entries are added; moving the block above it would make put fail with a
        // NullPointerException.
        mXMLParseVector.put(XML_Name_Tag, new XMLExecutionItemMapVector() {
            public void doOperation(final Node node,
                final ExecutionItem targetItem) {
                final String tagValue = getCData(node);
                targetItem.setName(tagValue);
            }
        });

        mXMLParseVector.put(XML_User_Tag, new XMLExecutionItemMapVector() {
            public void doOperation(final Node node,
                final ExecutionItem targetItem) {
                final String tagValue = getCData(node);
                targetItem.setUserName(tagValue);
            }
        });

        mXMLParseVector.put(XML_Description_Tag,
            new XMLExecutionItemMapVector() {
            public void doOperation(final Node node,
                final ExecutionItem targetItem) {
                final String tagValue = getCData(node);
                targetItem.setDescription(tagValue);
            }
        });

        /**
         * Process the Dependencies Tag
         */
        mXMLParseVector.put(XML_Dependencies_Tag,
            new XMLExecutionItemMapVector() {
            public void doOperation(final Node node,
                final ExecutionItem targetItem) {
                // When processCondition returns null, the conditions already held by the item stay
                // as they are.
                final RunCondition dependencies = RunCondition.processCondition(node,
                    targetItem.getLogger());

                if (dependencies != null) {
                    targetItem.setRunConditions(dependencies);
                }
            }
        });

        /**
         * Process the PostExecution Tag
         */
        mXMLParseVector.put(XML_PostExecution_Tag,
            new XMLExecutionItemMapVector() {
            public void doOperation(final Node node,
                final ExecutionItem targetItem) {
                // Replaces whatever task list the item held, instead of appending to it.
                final List postExecutionTasks = processPostExecutionHandlers(node);
                targetItem.setPostExecutionTasks(postExecutionTasks);
            }
        });
    }

    /**
     * Allows you to obtain the contents of a CDATA block.
     *
     * @param node The CDATA node.
     *
     * @return The complete contents of the CDATA
     */
    public static String getCData(final Node node) {
        // An element written as an empty tag yields the empty string.
        if (!node.hasChildNodes()) {
            return "";
        }

        final NodeList children = node.getChildNodes();
        final int listLength = children.getLength();
        final StringBuffer data = new StringBuffer();

        // Joining every child's value in order merges the CDATA sections split by escapeCData, so
        // "a]]" plus ">b" gives back "a]]>b".
        for (int i = 0; i < listLength; i++) {
            final Node child = children.item(i);

            if (child != null) {
                data.append(child.getNodeValue());
            }
        }

        return data.toString();
    }

    /**
     * Process the PostExecution tag.  No handler types are parsed yet, so the
     * returned list is always empty.
     */
    private static List processPostExecutionHandlers(final Node node) {
        final List handlers = new ArrayList();

        final NodeList children = node.getChildNodes();

        for (int i = 0; i < children.getLength(); i++) {
            // Need something to parse here
        }

        return handlers;
    }

    /**
     * Return the current logger.
     */
    public ClientLogger getLogger() {
        // Returns the logger given to the constructor; the Dependencies handler passes it to
        // RunCondition.processCondition.
        return mLogger;
    }

    /*
     * Used to add an entry to the vector.
     */
    private interface XMLExecutionItemMapVector {
        /**
         * Each implementation is registered under one tag name and receives the matching child
         * node plus the item being filled.
         */
        public void doOperation(final Node node, final ExecutionItem targetItem);
    }
}
