package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.services.user.UserUtil;
import com.ralnoro.solutions.util.SolutionsException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Use this class to create a new workflow event message. To create a new
 * workflow event message, use one of these methods:
 * <ul>
 * <li>The no-args Java constructor</li>
 * <li>The XML string constructor</li>
 * </ul>
 *
 */
public class WorkflowEventMessage extends BaseEventMessage {

    /**
     * This prefix is used for resource-bundle keys that belong to this message type.
     */
    public static final String RB_KEY = "WorkflowEventMessage.";

    public static final String XML_PROCESS = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
    public static final String ELEMENT_WORKFLOW_NOTE = "WorkflowNotification";
    public static final String ELEMENT_TARGET = "Target";
    public static final String ELEMENT_COMPONENT = "SoftwareComponent";
    public static final String ELEMENT_URL = "Url";
    public static final String ELEMENT_DESCRIPTION = "Description";
    public static final String ELEMENT_DIRECTIVE = "Directive";
    public static final String ELEMENT_HTTP_PARAM = "HttpParam";
    public static final String ELEMENT_TEMPLATE = "MessageTemplate";
    
    public static final String ELEMENT_RECIPIENTS = "Recipients";
    public static final String ELEMENT_RECIPIENT = "Recipient";
    public static final String ELEMENT_GROUP = "Group";
    public static final String ELEMENT_VARIABLE = "Variable";
    
    /**
     * This attribute is written only when it is true. The parser treats a missing value, or any
     * value other than "true" in any case, as false.
     */
    public static final String ATTRIBUTE_HTTP_PARAM = "httpParam";

    public static final String ATTRIBUTE_USERID = "userid";
    /**
     * The recipients and groups lists are created lazily by the add methods and may stay null.
     * toString() and getAllRecipients() both allow for that.
     */
    private List recipients;
    private List groups;
    protected String softwareComponent;
    protected String url;
    protected String directive;
    protected Properties httpParameters;
    protected String messageTemplate;
    protected String description;
    
    /**
     * The DIRECTIVE_TARGET constant is "DIRECTIVE_TARGET".
     *
     */
    public static final String DIRECTIVE_TARGET = "DIRECTIVE_TARGET";

    /**
     * The URL_ACTION_TARGET constant is "URL_ACTION_TARGET".
     *
     */
    public static final String URL_ACTION_TARGET = "URL_ACTION_TARGET";
    

    /**
     * Constructs a new workflow event message.
     *
     */
    public WorkflowEventMessage() {
        // All fields start null, so toString() on a fresh message yields just an empty
        // WorkflowNotification element.
        super();
    }

    /**
     * Constructs a workflow event message from the specified XML string.<P>
     * Use this constructor to create a workflow event message from an event
     * message that is received by the application.
     *
     * @param xml the XML string.
     *
     * @throws EventMessageParseException if the XML cannot be parsed.
     */
    public WorkflowEventMessage(String xml) throws EventMessageParseException {
        // The superclass parses the XML. For this type, parsing is carried out by
        // create(DocumentFragment).
        super(xml);
    }

   /**
    * Sets the recipients for the workflow message.
    *
    */

    public void setRecipients(List recipients) {
        this.recipients = recipients;
    }

   /**
    * Gets the list of recipients for the workflow message.
    *
    */

    public List getRecipients() {
        return recipients;
    }

    /**
     * Gets a full list of recipients for the workflow message, including
     * the recipients that are specified in specific groups.
     *
     */

    public List getAllRecipients(){
        // A new list is built on each call. Recipients who are both listed directly and members of
        // a group appear more than once, because duplicates are not removed.
        ArrayList returnList = new ArrayList();

        if(getRecipients() != null )
            returnList.addAll(getRecipients());
        // Group members come from each group's recipient list. When the message was parsed, that
        // list was filled from UserUtil at parse time.
        if(getGroups() != null)
           for(java.util.Iterator itr = getGroups().iterator();
               itr.hasNext();){
             WorkflowNotificationGroup group = (WorkflowNotificationGroup)itr.next();
             if(group.getRecipients() != null)
               returnList.addAll(group.getRecipients());
            }

      return returnList;
  }

    /**
     * Adds a single recipient to a list of recipients for the workflow message.
     *
     */

    public void addRecipient(WorkflowNotificationRecipient recipient){
       // The list is made on first use, so a message that never gets a recipient keeps recipients
       // null.
       if(recipients == null )
           recipients = new ArrayList();
       recipients.add(recipient);
    }

  /**
   * Sets the group recipients in a list for the workflow message.
   *
   */

    public void setGroups(List groups) {
        this.groups = groups;
    }

    /**
     * Gets the group recipients for the workflow message.
     *
     */

    public List getGroups() {
        return groups;
    }

    /**
     * Adds a single group of recipients for the workflow message.
     *
     */

    public void addGroupRecipient(WorkflowNotificationGroup group){
        // The list is made on first use, in the same way as addRecipient.
        if(groups == null)
            groups = new ArrayList();
        groups.add(group);
    }

     /**
     * Checks to see whether a target exists for a message. A target can be specified
     * as a direct Workflow portal action or as a URL for the
     * software component that has processing inputs and outputs.
     */
    public boolean hasTarget() {
        // A target needs the software component plus either a URL or a directive. With no
        // component, neither counts, and toString() omits the Target element.
        if (url != null && softwareComponent != null) {
            return true;
        } else if (directive != null && softwareComponent != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the Java directive target associated with a message. The Java
     * class that implements the directive takes action upon the message.
     *
     */
    public String getDirective() {
        return directive;
    }

    /**
     * Returns the HTTP parameters associated with a URL that represents
     * a software component that can process the message.
     *
     */
    public Properties getHttpParameters() {
        return httpParameters;
    }

    /**
     * Returns the URL for a software component that can process the message.
     *
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the Java directive target
     * associated with a message.
     *
     * @param directive the Java directive target associated with a message.
     *
     */
    public void setDirective(String directive) {
        this.directive = directive;
    }

    /**
     * Sets the HTTP parameters
     * associated with a URL that represents a software component
     * that can take action upon a message.
     *
     * @param httpParameters the HTTP parameters
     * associated with a URL that represents a software component
     * that can take action upon a message.
     *
     */
    public void setHttpParameters(Properties httpParameters) {
        this.httpParameters = httpParameters;
    }

    /**
     * Sets the URL for a software component to process a message as a URL.
     *
     * @param url the URL for a software component to process a message as a URL.
     *
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Gets the name of a software component that can process a workflow event message.
     *
     */
    public String getSoftwareComponent() {
        return softwareComponent;
    }

    /**
     * Sets the name of a software component that can process a workflow
     * event message.
     *
     * @param softwareComponent the name of a software component that can 
     * process a workflow event message.
     * 
     */
    public void setSoftwareComponent(String softwareComponent) {
        this.softwareComponent = softwareComponent;
    }

    /**
     * Gets the name of a template that can be used by an
     * email manager or other application that sends messages.
     *
     */
    public String getMessageTemplate() {
        return messageTemplate;
    }

    /**
     * Sets the name of a template that can be used by an
     * email manager or other application that sends messages.
     *
     * @param messageTemplate the name of a template that can be used by an
     * email manager or other application that sends messages.
     *
     */
    public void setMessageTemplate(String messageTemplate) {
        this.messageTemplate = messageTemplate;
    }

    /**
     * Gets the message that is contained in a workflow event message.
     *
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        // This closes an attribute value and its start tag at once, for example name="x"> .
        String OPENCLOSE = "\">";
        buf.append("<" + ELEMENT_WORKFLOW_NOTE + ">");
        if (hasTarget()) {
            buf.append("<" + ELEMENT_TARGET + ">");
                if (softwareComponent != null)
                    buf.append("<" + ELEMENT_COMPONENT + ">" +
                           escapeXml(getSoftwareComponent()) +
                           "</" + ELEMENT_COMPONENT + ">");
                // The URL wins over the directive. When url is null the Directive element is
                // written even if directive is also null, and escapeXml then writes the text
                // "null". That happens only when hasTarget() is true, so at least one of the two
                // is set.
                if (url != null)
                    buf.append("<" + ELEMENT_URL + ">" + escapeXml(getUrl()) + "</" + ELEMENT_URL +
                           ">");
                else
                    buf.append("<" + ELEMENT_DIRECTIVE + ">" + escapeXml(getDirective()) +
                           "</" +ELEMENT_DIRECTIVE + ">");
                // Parameters are written in the order propertyNames() gives, which includes any
                // defaults of the Properties object.
                if (httpParameters != null) {
                    Enumeration names = httpParameters.propertyNames();
                    String name;
                    String value;
                    while (names.hasMoreElements()) {
                        name = (String)names.nextElement();
                        value = httpParameters.getProperty(name);
                        // A name with no string value is written as the literal text "null", not
                        // omitted.
                        if (value == null)
                            value = "null";
                        buf.append("<" + ELEMENT_HTTP_PARAM+ " name=" + "\"" + escapeXml(name) +OPENCLOSE+ escapeXml(value) +
                               "</" + ELEMENT_HTTP_PARAM + ">");
                    }
                }
                // The description is written only inside Target. A message without a target loses
                // any description on output.
                if (description != null)
                    buf.append("<" + ELEMENT_DESCRIPTION+ ">" + escapeXml(getDescription()) +
                           "</" + ELEMENT_DESCRIPTION + ">");
                buf.append("</" + ELEMENT_TARGET + ">");
        }
        if (messageTemplate != null)
            buf.append("<" + ELEMENT_TEMPLATE + ">" + escapeXml(getMessageTemplate()) + "</" +
                       ELEMENT_TEMPLATE+ ">");

        // The Recipients wrapper is written when either list exists, even if it is empty. Direct
        // recipients always come before groups.
        if(recipients != null || groups != null){            
            buf.append("<" + ELEMENT_RECIPIENTS + ">");

            if(recipients != null ){
                for( java.util.Iterator itr = recipients.iterator();
                     itr.hasNext();){
                     // Every element must be a WorkflowNotificationRecipient, or the cast fails.
                     WorkflowNotificationRecipient recipient = (WorkflowNotificationRecipient)itr.next();
                     buf.append("<"+ ELEMENT_RECIPIENT + " "+ATTRIBUTE_USERID);
                     buf.append("=\"" + escapeXml(recipient.getUserid()) + OPENCLOSE);

                     if(recipient.getVariables() != null)
                        for( java.util.Iterator varItr = recipient.getVariables().iterator();
                             varItr.hasNext();){
                             WorkflowVariable var = (WorkflowVariable)varItr.next();
                             buf.append("<" + ELEMENT_VARIABLE+ " name");
                             buf.append("=\"" + escapeXml(var.getName()) + "\"");
                             if(var.isHttpParam()){
                                buf.append(" " + ATTRIBUTE_HTTP_PARAM + "=\"true\"");
                             }
                            // The value may pass through raw when it consists only of CDATA
                            // sections. In every other case it is escaped.
                            buf.append(OPENCLOSE + variableContent(var.getValue())+ "</" + ELEMENT_VARIABLE+ ">");
                        }
                    buf.append("</" + ELEMENT_RECIPIENT + ">");
                }
            }

            if(groups != null ){
                for( java.util.Iterator itr = groups.iterator();
                     itr.hasNext();){
                     WorkflowNotificationGroup group = (WorkflowNotificationGroup)itr.next();
                     // A group is written only by name plus the variables of its first recipient.
                     // Its member list is not written. On parsing, members are looked up again
                     // from the group name.
                     buf.append("<"+ ELEMENT_GROUP + " name");
                     buf.append("=\"" + escapeXml(group.getGroupName()) + OPENCLOSE);

                     if(group.getGroupVariables() != null)
                        for( java.util.Iterator varItr = group.getGroupVariables().iterator();
                             varItr.hasNext();){
                             WorkflowVariable var = (WorkflowVariable)varItr.next();
                             buf.append("<" + ELEMENT_VARIABLE+ " name");
                             buf.append("=\"" + escapeXml(var.getName()) + "\"");
                             if(var.isHttpParam()){
                                buf.append(" " + ATTRIBUTE_HTTP_PARAM + "=\"true\"");
                             }
                            buf.append(OPENCLOSE + variableContent(var.getValue())+ "</" + ELEMENT_VARIABLE+ ">");
                        }
                    buf.append("</" + ELEMENT_GROUP + ">");
                }
            }
        buf.append("</" + ELEMENT_RECIPIENTS + ">");
        }
        buf.append("</" + ELEMENT_WORKFLOW_NOTE + ">");
        // An example with a component and a directive, and nothing else:
        // <WorkflowNotification><Target><SoftwareComponent>c</SoftwareComponent><Directive>d</Directive></Target></WorkflowNotification>.
        return buf.toString();
    }

    /**
     * Populates this message from a document fragment.
      *
     * @param part  the document fragment that holds the message XML.
     * @throws          EventMessageParseException if the document fragment is
     * not a valid WorkflowEventMessage .
     */
   protected void create(DocumentFragment part) throws EventMessageParseException {

        Node message;
        NodeList list = part.getChildNodes();
        // Only the first WorkflowNotification child of the fragment is read. Any later ones are
        // ignored.
        boolean gotIt = false;
        for (int i = 0; i < list.getLength(); i++) {
            message = list.item(i);
            if (ELEMENT_WORKFLOW_NOTE.equals(message.getNodeName())) {
                // From here on, list holds the children of the notification element, not of the
                // fragment.
                list = message.getChildNodes();
                gotIt = true;
                break;
            }
        }
        if (gotIt) {
            for (int i = 0; i < list.getLength(); i++) {
                message = list.item(i);
                // Text, comment and other non-element nodes, such as whitespace between tags, are
                // skipped at every level.
                if (message.getNodeType() == Node.ELEMENT_NODE) {

                   String elemName = message.getNodeName();
                   if (elemName.equals(ELEMENT_RECIPIENTS)){
                    NodeList recipients = message.getChildNodes();
                   for(int j=0;j < recipients.getLength(); j++){
                    Node node = recipients.item(j);
                     if (node.getNodeType() == Node.ELEMENT_NODE) {
                     String nodeName = node.getNodeName();
                    if(nodeName.equals(ELEMENT_RECIPIENT)){
                        WorkflowNotificationRecipient recpnt = new WorkflowNotificationRecipient();
                        // A Recipient without a userid attribute is still added, with a null
                        // userid.
                        Node userid = node.getAttributes().getNamedItem(ATTRIBUTE_USERID);
                        if(userid != null)
                           recpnt.setUserid(userid.getNodeValue());

                     NodeList children = node.getChildNodes();
                     for(int k=0;k < children.getLength(); k++){
                         Node child = children.item(k);
                         if (child.getNodeType() == Node.ELEMENT_NODE) {
                          if(child.getNodeName().equals(ELEMENT_VARIABLE)){
                               String name = "";
                               String value = "";
                               Node content = child.getFirstChild();
                               // A recipient variable takes its value from a first child that is
                               // text or CDATA. The CDATA markers are not kept, so the value comes
                               // back unwrapped. Any other first child leaves the value "".
                               if (content != null && content.getNodeType() == Node.TEXT_NODE) {
                                   value = content.getNodeValue();
                               }else if(content != null && content.getNodeType() == Node.CDATA_SECTION_NODE){
                                   value = content.getNodeValue();
                               }
                               NamedNodeMap map = child.getAttributes();
                               Node workflowVar = map.getNamedItem("name");
                               if (workflowVar != null) {
                                   name = workflowVar.getNodeValue();
                               }

                             WorkflowVariable variable= new WorkflowVariable(name,value);
                              Node httpParam = map.getNamedItem(ATTRIBUTE_HTTP_PARAM);
                              // Only a literal "true", in any case, sets the flag.
                              if(httpParam != null &&  "true".equalsIgnoreCase(httpParam.getNodeValue()))
                                 variable.setHttpParam(true);
                             recpnt.addVariable(variable);
                          }
                       }
                     }
                    addRecipient(recpnt);
                   }
                   if(nodeName.equals(ELEMENT_GROUP)){
                    // A Group without a name attribute is skipped entirely.
                    Node group = node.getAttributes().getNamedItem("name");
                     if(group != null){
                       String groupName = group.getNodeValue();

                       WorkflowNotificationGroup notificationGroup = new WorkflowNotificationGroup();
                       notificationGroup.setGroupName(groupName);

                       try{
                        // Members come from the user directory at parse time, not from the XML.
                        // The same message can therefore resolve to different recipients later.
                        java.util.List members = UserUtil.getGroupMembers(groupName);
                        java.util.List groupMembers = new java.util.ArrayList();
                        for(java.util.Iterator itr = members.iterator();
                            itr.hasNext();){

                               WorkflowNotificationRecipient recpnt = new WorkflowNotificationRecipient();
                               recpnt.setUserid((String)itr.next());
                               groupMembers.add(recpnt);
                              }
                         NodeList children = node.getChildNodes();
                         for(int k=0;k < children.getLength(); k++){
                             Node child = children.item(k);
                             if (child.getNodeType() == Node.ELEMENT_NODE) {
                              nodeName = child.getNodeName();
                              if(nodeName.equals(ELEMENT_VARIABLE)){
                                   String name = "";
                                   String value = "";
                                   Node content = child.getFirstChild();
                                   // As with recipient variables, a group variable takes its value
                                   // from a first child that is text or CDATA.
                                   if (content != null && content.getNodeType() == Node.TEXT_NODE) {
                                       value = content.getNodeValue();
                                   }else if(content != null && content.getNodeType() == Node.CDATA_SECTION_NODE){
                                       value = content.getNodeValue();
                                   }
                                   NamedNodeMap map = child.getAttributes();
                                   Node workflowVar = map.getNamedItem("name");
                                   if (workflowVar != null) {
                                       name = workflowVar.getNodeValue();
                                   }

                                 WorkflowVariable variable= new WorkflowVariable(name,value);
                                  Node httpParam = map.getNamedItem(ATTRIBUTE_HTTP_PARAM);
                                  if(httpParam != null &&  "true".equalsIgnoreCase(httpParam.getNodeValue()))
                                     variable.setHttpParam(true);
                                  // The same WorkflowVariable instance is added to every member. A
                                  // change to it through one member is seen by all.
                                  for(java.util.Iterator itr = groupMembers.iterator();itr.hasNext();){
                                   WorkflowNotificationRecipient recpnt = (WorkflowNotificationRecipient)itr.next();
                                    recpnt.addVariable(variable);
                                 }
                              }
                              }
                           }

                          for(java.util.Iterator itr = groupMembers.iterator();itr.hasNext();)
                             notificationGroup.addRecipient((WorkflowNotificationRecipient)itr.next());
                        }catch(SolutionsException se){                      
                         //Not defined group.
                        }
                    // The group is added even when member lookup failed, so its name survives with
                    // an empty recipient list.
                    addGroupRecipient(notificationGroup);

                 }
                }
               }
              }
             }
                  // A Target element always resets the HTTP parameters to a new Properties object,
                  // which may be empty.
                  if (elemName.equals(ELEMENT_TARGET)) {
                        Properties props = new Properties();
                        NodeList nl = message.getChildNodes();
                        for (int j = 0; j < nl.getLength(); j++) {
                            Node node = nl.item(j);
                            String name = "";
                            String value = "";
                            String nodeName = "";
                            if (node.getNodeType() == Node.ELEMENT_NODE) {
                                nodeName = node.getNodeName();
                                if (nodeName.equals(ELEMENT_HTTP_PARAM)) {
                                    Node content = node.getFirstChild();
                                    if (content != null && content.getNodeType() == Node.TEXT_NODE) {
                                        value = content.getNodeValue();
                                    }
                                    NamedNodeMap map = node.getAttributes();
                                    Node good = map.getNamedItem("name");
                                    if (good != null) {
                                        name = good.getNodeValue();
                                    }
                                    // A parameter with no name attribute is stored under "". Later
                                    // parameters with the same name replace earlier ones.
                                    props.setProperty(name, value);
                                } else if (nodeName.equals(ELEMENT_URL)) {
                                    // The text is read from the first child node only, so these
                                    // elements are expected to hold a single text node.
                                    setUrl(node.getFirstChild().getNodeValue());
                                } else if (nodeName.equals(ELEMENT_COMPONENT)) {
                                    setSoftwareComponent(node.getFirstChild().
                                                             getNodeValue());
                                } else if (nodeName.equals(ELEMENT_DIRECTIVE)) {
                                    setDirective(node.getFirstChild().getNodeValue());
                                }
                                else if (nodeName.equals(ELEMENT_DESCRIPTION)) {
                                    setDescription(node.getFirstChild().getNodeValue());
                                }            
                            }
                        }
                        setHttpParameters(props);
                    }
                }
           }
        }
     else{
            // This is reached when the fragment has no top-level WorkflowNotification element.
            throw new EventMessageParseException("Document fragment is not a valid WorkflowEventMessage.");
        }
    }

    /**
     * Null becomes the four-character text "null", not an empty string. All five XML special
     * characters are escaped, for example a<"b" becomes a&lt;&quot;b&quot;.
     */
    private static String escapeXml(String s) {
        if (s == null)
            return "null";
        StringBuffer out = new StringBuffer(s.length());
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
     * The value is passed through unescaped only if it is entirely one or more back-to-back CDATA
     * sections. For example, "<![CDATA[x]]><![CDATA[y]]>" is kept as it is, while "<![CDATA[x]]>y"
     * or "a<![CDATA[x]]>" is escaped whole.
     */
    private static String variableContent(String value) {
        // Null gives "null" and "" gives "", both by way of escapeXml.
        if (value == null || value.length() == 0)
            return escapeXml(value);
        int pos = 0;
        while (pos < value.length()) {
            if (!value.startsWith("<![CDATA[", pos))
                return escapeXml(value);
            // 9 is the length of "<![CDATA[", so the search for the closer starts just after the
            // opener.
            int end = value.indexOf("]]>", pos + 9);
            if (end < 0)
                return escapeXml(value);
            // 3 is the length of "]]>". The next section has to begin right here.
            pos = end + 3;
        }
        return value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
