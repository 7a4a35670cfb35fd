/*
 * Holds one alert message and converts it to and from an AlertMessage XML element. Parsing starts
 * either from a body string handed to the base class or from a DOM Document. A Document is wrapped
 * as an event, and its body fragment and time are pulled out before create fills the fields from
 * the AlertMessage children. toString writes every field back out in a fixed order, escaping the
 * text and putting defaults in place of a missing type, expiry date or expiry action. The
 * timestamp and ID exist only on the object and are neither parsed from the XML nor written to it.
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.services.events.EventFactory;
import com.ralnoro.services.events.EventInterface;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DAVAlertMessage extends BaseEventMessage {
	public static final String RB_KEY = "DAVAlertMessage.";

	public static final String PREFIX = "";

	/**
	 * Element names are used both by create, to match child nodes, and by toString, to write them,
	 * so changing one changes both the format accepted and the format produced.
	 */
	public static final String ELEMENT_ALERT_MESSAGE = "AlertMessage";

	public static final String ELEMENT_NAME = "Name";

	public static final String ELEMENT_EVENT = "Event";

	public static final String ELEMENT_DESC = "Desc";

	public static final String ELEMENT_MESSAGE_TEXT = "MessageText";

	public static final String ELEMENT_TYPE = "MessageType";

	public static final String ELEMENT_TARGET_URL = "TargetURL";

	public static final String ELEMENT_TARGET_DESC = "TargetDesc";

	public static final String ELEMENT_SOURCE_EDITOR = "SourceEditor";

	public static final String ELEMENT_UPDATE_ON_READ = "UpdateDAVOnRead";

	public static final String ELEMENT_EXPIRES = "Expires";

	/**
	 * This attribute on the Expires element carries the expiry action; create reads it, and
	 * toString always writes it, falling back to EXPIRES_ACTION_NONE.
	 */
	public static final String ATTRIBUTE_ACTION = "action";

	public static final String EXPIRES_ACTION_NONE = "none";

	public static final String EXPIRES_ACTION_REROUTE = "reroute";

	// DAV Alert types
	public static final String TYPE_USER_OPT_IN = "useropt";
	public static final String TYPE_WORKFLOW = "workflow";
	public static final String TYPE_ETL_NOTIFICATION = "etlnotification";

	/**
	 * Lists the three known alert types; create stores MessageType as given, without checking it
	 * against this list.
	 */
	public static final String[] ALERT_TYPES = { TYPE_USER_OPT_IN, TYPE_WORKFLOW, TYPE_ETL_NOTIFICATION };

	private String name;

	private String event;

	private String description;

	private String message;

	private String type;

	private String targetUrl;

	private String targetDescription;

	private String sourceEditor;

	/**
	 * Starts as true, so a message whose XML has no usable UpdateDAVOnRead element still reports
	 * true.
	 */
	private boolean updateOnRead = true;

	private String expirationDate;

	private String expirationAction;

	/**
	 * Set from the wrapping event's time when the message is built from a Document; it is not part
	 * of the XML.
	 */
	private String timeStamp;

	/**
	 * Changes only through setID and is neither parsed nor serialized.
	 */
	private String id;

	public DAVAlertMessage(String body) throws EventMessageParseException {
		super(body);
	}

	/**
	 * Order matters here: the event fragment must be extracted first, which also records the
	 * timestamp, before create can look inside it for the AlertMessage element. Parse failures
	 * reach the caller unchanged.
	 */
	public DAVAlertMessage(Document doc) throws EventMessageParseException {
		DocumentFragment frag = null;
		try {
			frag = getDocumentFragmentFromEventBody(doc);
			create(frag);
		} catch (EventMessageParseException ex) {
			throw ex;
		}
	}

	/**
	 * Writes every element even when its field is null, as an empty element; for example, a null
	 * name with a type of "workflow" gives <Name></Name> and <MessageType>workflow</MessageType>.
	 * The written order does not have to match anything, because create matches elements by name,
	 * not by position.
	 */
	public String toString() {

		StringBuffer buffer = new StringBuffer();

		buffer.append("<" + ELEMENT_ALERT_MESSAGE + ">");

		buffer.append("<" + ELEMENT_NAME + ">" + toXmlText(getName()) + "</" + ELEMENT_NAME + ">");

		buffer.append("<" + ELEMENT_DESC + ">" + toXmlText(getDescription()) + "</" + ELEMENT_DESC + ">");

		buffer.append("<" + ELEMENT_EVENT + ">" + toXmlText(getEvent()) + "</" + ELEMENT_EVENT + ">");

		buffer.append("<" + ELEMENT_MESSAGE_TEXT + ">" + toXmlText(getMessage()) + "</" + ELEMENT_MESSAGE_TEXT + ">");

		buffer.append("<" + ELEMENT_TYPE + ">" + toXmlText(getType()) + "</" + ELEMENT_TYPE + ">");

		buffer.append("<" + ELEMENT_TARGET_URL + ">" + toXmlText(getTargetUrl()) + "</" + ELEMENT_TARGET_URL + ">");

		buffer.append("<" + ELEMENT_TARGET_DESC + ">" + toXmlText(getTargetDescription()) + "</" + ELEMENT_TARGET_DESC + ">");

		buffer.append("<" + ELEMENT_SOURCE_EDITOR + ">" + toXmlText(getSourceEditor()) + "</" + ELEMENT_SOURCE_EDITOR + ">");

		buffer.append(
				"<" + ELEMENT_UPDATE_ON_READ + ">" + Boolean.toString(isUpdateOnRead()) + "</" + ELEMENT_UPDATE_ON_READ + ">");

		// The expiry action goes into a double-quoted attribute, which is why quotes are escaped
		// too; with no action set, the output carries action="none".
		buffer.append(
				"<" + ELEMENT_EXPIRES + " " + ATTRIBUTE_ACTION + "=\"" + toXmlText(getExpirationAction()) + "\">" + toXmlText(getExpirationDate()) + "</"
						+ ELEMENT_EXPIRES + ">");

		buffer.append("</" + ELEMENT_ALERT_MESSAGE + ">");

		return buffer.toString();
	}

	/**
	 * Reads only the first AlertMessage element among the fragment's top-level children and
	 * ignores any others.
	 */
	protected void create(DocumentFragment fragment) throws EventMessageParseException {
		Node node = null;
		boolean foundRequest = false;
		NodeList nodeList = fragment.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {
			node = nodeList.item(i);
			if (ELEMENT_ALERT_MESSAGE.equals(node.getNodeName())) {
				foundRequest = true;
				nodeList = node.getChildNodes();
				break;
			}
		}

		// A fragment with no AlertMessage at its top level is rejected before any field changes.
		if (!foundRequest) {
			throw new EventMessageParseException("Document fragment is not a valid DAVAlertMessage.");
		}

		// Unrecognised elements are skipped, a repeated element overwrites the earlier value, and
		// a missing or empty element leaves its field unchanged. Only the first child node of each
		// element is read, so content split across several child nodes keeps only its first piece.
		for (int i = 0; i < nodeList.getLength(); i++) {
			node = nodeList.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				String name = node.getNodeName();

				// Name, Event, MessageType and UpdateDAVOnRead accept only a text child; the
				// free-text fields below also accept a CDATA section.
				if (name.equals(ELEMENT_NAME)) {
					Node cNode = node.getFirstChild();
					if ((cNode != null) && (cNode.getNodeType() == Node.TEXT_NODE)) {
						setName(cNode.getNodeValue());
					}
				}
				
				if (name.equals(ELEMENT_EVENT)) {
					Node cNode = node.getFirstChild();
					if ((cNode != null) && (cNode.getNodeType() == Node.TEXT_NODE)) {
						setEvent(cNode.getNodeValue());
					}
				}

				if (name.equals(ELEMENT_TYPE)) {
					Node cNode = node.getFirstChild();
					if ((cNode != null) && (cNode.getNodeType() == Node.TEXT_NODE)) {
						setType(cNode.getNodeValue());
					}
				}

				// Accepting CDATA lets the description carry markup characters without entity
				// escaping.
				if (name.equals(ELEMENT_DESC)) {
					Node cNode = node.getFirstChild();
					if ((cNode != null)
							&& ((cNode.getNodeType() == Node.CDATA_SECTION_NODE) || (cNode.getNodeType() == Node.TEXT_NODE))) {
						setDescription(cNode.getNodeValue());
					}
				}

				if (name.equals(ELEMENT_MESSAGE_TEXT)) {
					Node cNode = node.getFirstChild();
					if ((cNode != null)
							&& ((cNode.getNodeType() == Node.CDATA_SECTION_NODE) || (cNode.getNodeType() == Node.TEXT_NODE))) {
						setMessage(cNode.getNodeValue());
					}
				}

				if (name.equals(ELEMENT_TARGET_URL)) {
					Node cNode = node.getFirstChild();
					if ((cNode != null)
							&& ((cNode.getNodeType() == Node.CDATA_SECTION_NODE) || (cNode.getNodeType() == Node.TEXT_NODE))) {
						setTargetUrl(cNode.getNodeValue());
					}
				}

				if (name.equals(ELEMENT_TARGET_DESC)) {
					Node cNode = node.getFirstChild();
					if ((cNode != null)
							&& ((cNode.getNodeType() == Node.CDATA_SECTION_NODE) || (cNode.getNodeType() == Node.TEXT_NODE))) {
						setTargetDescription(cNode.getNodeValue());
					}
				}

				if (name.equals(ELEMENT_SOURCE_EDITOR)) {
					Node cNode = node.getFirstChild();
					if ((cNode != null)
							&& ((cNode.getNodeType() == Node.CDATA_SECTION_NODE) || (cNode.getNodeType() == Node.TEXT_NODE))) {
						setSourceEditor(cNode.getNodeValue());
					}
				}

				if (name.equals(ELEMENT_UPDATE_ON_READ)) {
					Node cNode = node.getFirstChild();
					if ((cNode != null) && (cNode.getNodeType() == Node.TEXT_NODE)) {
						// Goes through setUpdateOnRead(String), so any text other than true in any
						// letter case, such as "yes", turns the flag off.
						setUpdateOnRead(cNode.getNodeValue());
					}
				}

				// The date text and the action attribute are read separately, so an Expires
				// element that has only an action still records that action.
				if (name.equals(ELEMENT_EXPIRES)) {
					Node cNode = node.getFirstChild();
					if ((cNode != null) && (cNode.getNodeType() == Node.TEXT_NODE)) {
						setExpirationDate(cNode.getNodeValue());
					}

					// get action attribute
					NamedNodeMap attributes = node.getAttributes();
					Node actionNode = attributes.getNamedItem(ATTRIBUTE_ACTION);
					if (actionNode != null) {
						setExpirationAction(actionNode.getNodeValue());
					}
				}
			}
		}
	}

	/**
	 * Escapes the five XML special characters so a value can sit inside element content or a
	 * double-quoted attribute; null becomes an empty string. For example, "a<b & c" becomes
	 * "a&lt;b &amp; c".
	 */
	private static String toXmlText(String value) {
		if (value == null) {
			return "";
		}
		StringBuffer out = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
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

	public String getDescription() {
		return description;
	}

	public String getEvent() {
		return event;
	}

	/**
	 * Returns an empty string instead of null, so toString and callers never see a null type.
	 */
	public String getType() {
		if (type == null) {
			return "";
		}
		return type;
	}

	/**
	 * Falls back to EXPIRES_ACTION_NONE when no action was parsed or set.
	 */
	public String getExpirationAction() {
		if (expirationAction == null) {
			return EXPIRES_ACTION_NONE;
		}
		return expirationAction;
	}

	/**
	 * Returns an empty string instead of null when there is no expiry date; the other text getters
	 * can return null.
	 */
	public String getExpirationDate() {
		if (expirationDate == null) {
			return "";
		}
		return expirationDate;
	}

	public String getMessage() {
		return message;
	}

	public String getName() {
		return name;
	}

	public String getSourceEditor() {
		return sourceEditor;
	}

	public String getTargetDescription() {
		return targetDescription;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public boolean isUpdateOnRead() {
		return updateOnRead;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public void setExpirationAction(String expirationAction) {
		this.expirationAction = expirationAction;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSourceEditor(String sourceEditor) {
		this.sourceEditor = sourceEditor;
	}

	public void setTargetDescription(String targetDescription) {
		this.targetDescription = targetDescription;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void setUpdateOnRead(boolean updateOnRead) {
		this.updateOnRead = updateOnRead;
	}

	/**
	 * Parses with Boolean.valueOf: only "true", in any letter case, gives true, and null or any
	 * other text gives false.
	 */
	public void setUpdateOnRead(String text) {
		this.updateOnRead = Boolean.valueOf(text).booleanValue();
	}

	public void setTimeStamp(String ts) {
		timeStamp = ts;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setID(String id) {
		this.id = id;
	}

	public String getID() {
		return id;
	}

	/**
	 * Wraps the whole Document as an event through EventFactory and returns the event's body,
	 * which must be a DocumentFragment or the cast throws ClassCastException. As a side effect, it
	 * stores the event's time as this message's timestamp.
	 */
	protected DocumentFragment getDocumentFragmentFromEventBody(Document doc) {
		DocumentFragment frag = null;
		frag = doc.createDocumentFragment();
		EventInterface event = new EventFactory().newEvent(doc);

		frag = (DocumentFragment) event.getBody();
		setTimeStamp(event.getTime());
		return frag;
	}
}
