package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A notification that is associated with an IP flow on an event
 */
public abstract class AssociatedAction {
    ///// PUBLIC STATIC FINALS /////
    public static final String XML_AtStart_Tag = "AtItemStart";
    /**
     * Attribute and element names written by injectXML and read by processAction; changing either
     * breaks reading previously serialized actions.
     */
    public static final String XML_NotificationCondition_Tag = "NotificationConditions";
    ///// PRIVATE STATIC FINALS /////
    private static Map<String, XMLExecutionItemMapVector> mXMLParseVector = new HashMap<String, XMLExecutionItemMapVector>();
    ///// PROTECTED COMPONENTS /////
    protected boolean mAtItemStart = false;
    protected JobDependency mCondition = null;

    /**
     * Declaration of the tag parsing interface
     */
    private interface XMLExecutionItemMapVector {
        /**
         * Each registered factory turns a child node with a known tag name into an action, or
         * returns null to drop it.
         */
        AssociatedAction createItem(Node node);
    }

    /**
     * Constructor
     *
     * @param atItemStart the at item start
     */
    public AssociatedAction(boolean atItemStart) {
        // No condition is set, so an action built this way fires whenever the item reaches the
        // chosen start or end point.
        mAtItemStart = atItemStart;
    }

    /**
     * Constructor
     *
     * @param condition the condition
     */
    public AssociatedAction(RunItemExitCodeDependency condition) {
        // Conditional actions are always evaluated at item end, never at start.
        mAtItemStart = false;
        mCondition = condition;
    }

    /**
     * Constructor
     *
     * @param condition the condition
     */
    public AssociatedAction(RunItemStatusDependency condition) {
        mAtItemStart = false;
        mCondition = condition;
    }

    /**
     * Method to execute the notification
     *
     * @param runningItem  the item responsible for executing the notification
     * @param itemStarting true if this is an item starting, false if this is an item ending
     */
    public abstract void execute(RunningItem runningItem, boolean itemStarting);

    /**
     * Method to indicate whether or not this notification can execute at this time
     *
     * @param runningItem  the item governing the notification
     * @param itemStarting true if this is an item starting, false if this is an item ending
     * @return true if the notification can execute
     */
    public boolean willExecute(RunningItem runningItem, boolean itemStarting) {
        // If not in right point, that wil not be executing
        if (itemStarting != mAtItemStart)
            return false;
        // If at item start, then will execute
        if (mAtItemStart)
            return true;
        // If no condition, then return true
        if (mCondition == null)
            return true;
        // Set the dependent condition
        mCondition.setDependentItem(runningItem);
        // Otherwise, if the condition can execute then return true (56 is the ready result code)
        return mCondition.canExecute(runningItem.getFlowManager(), Calendar.getInstance(), null, null, null, false) == 56;
    }

    /**
     * Method to make a copy of this item
     *
     * @return the copied item
     */
    abstract public AssociatedAction copy();

    /**
     * Method to perform "copy" from another item
     *
     * @param notif the notification item
     */
    protected void copyFrom(AssociatedAction notif) {
        // The condition is deep copied so the copy can be re-pointed at its own running item
        // without affecting the source.
        mAtItemStart = notif.mAtItemStart;
        this.mCondition = null;
        if (notif.mCondition != null)
            this.mCondition = (JobDependency) notif.mCondition.copy();
    }

    /**
     * Method to get the depenedency
     *
     * @return the dependency
     */
    public JobDependency getCondition() {
        return mCondition;
    }

    /**
     * Method to set the dependency
     *
     * @param condition the dependency to set
     */
    public void setCondition(JobDependency condition) {
        mCondition = condition;
    }

    /**
     * Method to inject xml into the given DOM
     *
     * @param dom            the Document Object Model
     * @param notificationTag the tag involved in the serialization
     */
    public abstract void serialize(Document dom, Node notificationTag);

    /**
     * Method to return a serializable representation of this notification
     *
     * @param flowManager the flow manager governing logging
     * @return the serialized representation
     */
    public String toSerializedForm(FlowManager flowManager) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder parser = factory.newDocumentBuilder();
            Document dom = parser.newDocument();
            // The document itself is passed as parent, so the serialized element becomes the
            // document root.
            this.serialize(dom, dom);
            String xml = FlowInstance.emitXML(dom, flowManager.getLogger());
            return xml;
        } catch (ParserConfigurationException e) {
            flowManager.getLogger().logMessage(Level.WARNING, e);
            // A parser configuration failure is logged and yields an empty string rather than an
            // exception.
            return "";
        }
    }

    /**
     * Method to inject the xml elements common to all seralized notifications
     */
    public void injectXML(Document dom, Element xmlElement) {
        // The start flag is always written, even as "false", so parsing can rely on the attribute
        // existing.
        xmlElement.setAttribute(XML_AtStart_Tag, Boolean.toString(mAtItemStart));
        if (mCondition != null) {
            Element t = dom.createElement(XML_NotificationCondition_Tag);
            xmlElement.appendChild(t);
            mCondition.serialize(dom, t);
        }
    }

    /**
     * Method to determine if two objects are equivalent to one another by comparing type, start flag and condition
     *
     * @param val the object for comparision
     * @return true if the objects are the same, false if not
     */
    @Override
    public boolean equals(Object val) {
        // First, look at the type
        if (!(val instanceof AssociatedAction))
            return false;
        AssociatedAction rhs = (AssociatedAction) val;
        // Is the at start the same?
        if (rhs.mAtItemStart != mAtItemStart)
            return false;
        // Are conditions the same
        if ((rhs.mCondition == null || mCondition == null)) {
            // At least one is null.
            if (rhs.mCondition != mCondition)
                // Only ok if both are null.
                return false;
        } else {
            // Both not null.  Evaluate the two conditions - they both will be job dependencies
            if (!rhs.mCondition.equals(mCondition))
                return false;
        }
        return true;
    }

    /**
     * Method to process the collection of actions declared in the notificationst node
     *
     * @param node the node
     * @return the list of actions
     */
    public static List<AssociatedAction> processActions(Node node) {
        List<AssociatedAction> retVal = new ArrayList<AssociatedAction>();
        NodeList nodes = node.getChildNodes();
        int nodesLength = nodes.getLength();
        // Children with no registered tag name, such as text and whitespace nodes, are skipped
        // without error.
        for (int i = 0; i < nodesLength; i++) {
            Node actionNode = nodes.item(i);
            String nodeName = actionNode.getNodeName();
            XMLExecutionItemMapVector mapVector = mXMLParseVector.get(nodeName);
            if (mapVector != null) {
                AssociatedAction action = mapVector.createItem(actionNode);
                if (action != null)
                    retVal.add(action);
            }
        }
        return retVal;
    }

    /**
     * Common method to process an action
     *
     * @param action the action
     * @param e      the dom element with the inform
     */
    protected static void processAction(AssociatedAction action, Element e) {
        // A missing attribute reads as an empty string and parses to false, so such an action
        // fires at item end.
        action.mAtItemStart = new Boolean(e.getAttribute(AssociatedAction.XML_AtStart_Tag)).booleanValue();
        action.mCondition = null;
        // Is there a condition
        NodeList nodes = e.getElementsByTagName(XML_NotificationCondition_Tag);
        // Only the first condition element is used, and getElementsByTagName searches all
        // descendants, not just direct children.
        if (nodes.getLength() > 0) {
            RunCondition condition = RunCondition.processCondition(nodes.item(0), FlowManager.getDefaultLogger());
            // A condition that is not a JobDependency is discarded, leaving the action
            // unconditional.
            if (condition instanceof JobDependency)
                action.mCondition = (JobDependency) condition;
        }
    }

    ///// STATIC CONSTRUCTOR /////
    static {
        // Registration happens once at class load; a tag name missing from this map is never
        // turned into an action by processActions.
        mXMLParseVector.put(
                "EmailStatusAction"
                , new XMLExecutionItemMapVector() {
                    public AssociatedAction createItem(Node node) {
                        return EmailItemStatusAction.processAction(node);
                    }
                });
    }
}
