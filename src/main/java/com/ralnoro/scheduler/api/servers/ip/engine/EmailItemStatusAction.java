/*
 * Turns a run item's start or end into an e-mail. Each constructor sets when the action fires: at
 * start or end, or on a status or exit-code condition, which the base class keeps. execute()
 * builds the message from the recipient and sender fields and the item's name, codes, user and ID,
 * then sends it. serialize() and processAction() carry the same two fields, plus the base class's
 * settings, to and from one XML element.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.Date;
import java.util.Properties;
import java.util.logging.Level;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Sends an e-mail about a run item when it starts, or when it ends (optionally only when its
 * status or exit code meets the action's condition). The mail goes through the SMTP host of the
 * server's mail.smtp.* system properties; a failure to send is logged and does not stop the
 * flow.
 */
public class EmailItemStatusAction extends AssociatedAction {
    static final String XML_EmailStatusAction_Tag = "EmailStatusAction";
    private static final String XML_To_Tag = "To";
    private static final String XML_From_Tag = "From";

    /** Comma-separated addresses. */
    private String mTo = "";
    /**
     * Empty means execute() sets no From address on the message.
     */
    private String mFrom = "";

    public EmailItemStatusAction(boolean atItemStart) {
        super(atItemStart);
    }

    public EmailItemStatusAction(RunItemStatusDependency condition) {
        super(condition);
    }

    public EmailItemStatusAction(RunItemExitCodeDependency condition) {
        super(condition);
    }

    public String getTo() {
        return mTo;
    }

    /** @param to comma-separated addresses; null is ignored */
    public void setTo(String to) {
        // Ignoring null keeps mTo non-null, which execute(), equals() and hashCode() rely on.
        if (to != null)
            mTo = to;
    }

    public void setFrom(String from) {
        if (from != null)
            mFrom = from;
    }

    /** The subject line, e.g. "Job nightly ended: done (exit code 0)". */
    String getSubject(RunningItem item, boolean itemStarting) {
        if (itemStarting)
            return "Job " + item.getName() + " started";
        // For example, completion code 4 with exit code 0 gives "Job nightly ended: done (exit
        // code 0)".
        return "Job " + item.getName() + " ended: " + statusText(item.getCompletionCode())
                + " (exit code " + item.getExitCode() + ")";
    }

    private static String statusText(int completionCode) {
        switch (completionCode) {
        case 1: return "killed";
        case 2: return "exited";
        case 4: return "done";
        case 32: return "not run";
        // Codes without a name, such as 8, read "status 8".
        default: return "status " + completionCode;
        }
    }

    public void execute(RunningItem runningItem, boolean itemStarting) {
        // With no recipients nothing is sent and no mail session is built.
        if (mTo.length() == 0)
            return;
        ClientLogger logger = runningItem.getFlowManager() != null ? runningItem.getFlowManager().getLogger()
                : FlowManager.getDefaultLogger();
        try {
            // The system properties act only as defaults of a new Properties object, so the
            // mail.smtp.* settings are read but the session never changes the system properties.
            Session session = Session.getInstance(new Properties(System.getProperties()));
            MimeMessage message = new MimeMessage(session);
            if (mFrom.length() > 0)
                message.setFrom(new InternetAddress(mFrom));
            // parse splits the comma-separated list; a malformed address throws a
            // MessagingException subclass, which is logged below.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(mTo));
            message.setSubject(getSubject(runningItem, itemStarting));
            message.setSentDate(new Date());
            // The body repeats the subject and adds the user and unique ID, to tell runs apart.
            message.setText(getSubject(runningItem, itemStarting) + "\nUser: " + runningItem.getUserName()
                    + "\nID: " + runningItem.getUniqueID());
            Transport.send(message);
        } catch (MessagingException e) {
            if (logger != null)
                logger.logMessage(Level.WARNING, e);
        }
    }

    public AssociatedAction copy() {
        EmailItemStatusAction action = new EmailItemStatusAction(mAtItemStart);
        // mTo and mFrom are copied by hand after copyFrom, since they are fields of this class.
        action.copyFrom(this);
        action.mTo = mTo;
        action.mFrom = mFrom;
        return action;
    }

    public void serialize(Document dom, Node parent) {
        Element element = dom.createElement(XML_EmailStatusAction_Tag);
        element.setAttribute(XML_To_Tag, mTo);
        element.setAttribute(XML_From_Tag, mFrom);
        // The base class's XML goes into the element before the element is attached to parent.
        injectXML(dom, element);
        parent.appendChild(element);
    }

    /** Reads an EmailStatusAction element; null when node is not an element. */
    static AssociatedAction processAction(Node node) {
        if (!(node instanceof Element))
            return null;
        Element e = (Element) node;
        EmailItemStatusAction action = new EmailItemStatusAction(false);
        // getAttribute returns "" for an absent attribute, so both fields stay non-null.
        action.mTo = e.getAttribute(XML_To_Tag);
        action.mFrom = e.getAttribute(XML_From_Tag);
        processAction(action, e);
        return action;
    }

    public boolean equals(Object val) {
        // Actions are equal only when the base settings match as well as both addresses.
        if (!(val instanceof EmailItemStatusAction) || !super.equals(val))
            return false;
        EmailItemStatusAction rhs = (EmailItemStatusAction) val;
        return rhs.mTo.equals(mTo) && rhs.mFrom.equals(mFrom);
    }

    public int hashCode() {
        // Hashing mTo alone stays consistent with equals(), because equal actions always share
        // mTo.
        return mTo.hashCode();
    }
}
