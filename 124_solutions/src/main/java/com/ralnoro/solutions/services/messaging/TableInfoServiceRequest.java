/*
 * Holds a request about one table, together with the session or user identity it runs under and a
 * list of action codes, and converts it to and from a TableInfoServiceRequest XML element. create
 * reads the element's children into fields. It then requires that either a session context with
 * its lock ID, or a full set of user ID, password and domain, was present. toString writes only
 * the parts that are set and turns each action code into an empty child element of Actions. The
 * no-argument constructor supports building a request in code and serialising it with toString.
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TableInfoServiceRequest extends BaseEventMessage {
	public static final String RB_KEY = "TableInfoServiceRequest.";

	public static final String ELEMENT_INFO_REQUEST = "TableInfoServiceRequest";

	public static final String ELEMENT_SESSION = "SessionContext";

	public static final String ELEMENT_SESSION_LOCK = "SessionLockID";

	public static final String ELEMENT_USERID = "Userid";

	public static final String ELEMENT_PASSWORD = "Password";

	public static final String ELEMENT_DOMAIN = "Domain";

	public static final String ELEMENT_TABLE_NAME = "TableName";

	public static final String ELEMENT_REPOSITORY = "Repository";

	public static final String ELEMENT_ACTIONS = "Actions";

	public static final String ELEMENT_IS_AUTHORIZED = "IsUserAuthorized";

	public static final String ELEMENT_GET_FILTER = "GetFilter";

	public static final String ELEMENT_GET_COLUMNS = "GetColumnNames";

	public static final String ELEMENT_UNLOCK = "UnlockSession";

	/**
	 * These are the action codes stored in the actions list; create and toString map each to one
	 * element name, and toString drops any code outside these four.
	 */
	public static final int IS_AUTHORIZED = 0;

	public static final int GET_FILTER = 1;

	public static final int GET_COLUMNS = 2;

	public static final int UNLOCK = 99;

	private String tableName;

	private String repository;

	private String sessionContext;

	private String sessionLockID;

	private String userid;

	private String password;

	private String domain;

	/**
	 * Holds Integer action codes in document order; it stays null until set, and create leaves it
	 * null when Actions is absent or holds no known action.
	 */
	private List actions;

	/**
	 * Separate from the UNLOCK action code: only setUnlock changes it, and neither create nor
	 * toString reads it.
	 */
	private boolean unlock = false;

	public TableInfoServiceRequest() {
		super();
	}

	public TableInfoServiceRequest(String doc) throws EventMessageParseException {
		super(doc);
	}

	public List getActions() {
		return actions;
	}

	public String getRepository() {
		return repository;
	}

	public String getTableName() {
		return tableName;
	}
	
	public boolean isUnlock() {
		return unlock;
	}

	public void setActions(List actions) {
		this.actions = actions;
	}

	public void setRepository(String repository) {
		this.repository = repository;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void setUnlock(boolean unlock) {
		this.unlock = unlock;
	}

	public String getDomain() {
		return domain;
	}

	public String getPassword() {
		return password;
	}

	public String getSessionContext() {
		return sessionContext;
	}

	public String getSessionLockID() {
		return sessionLockID;
	}

	public String getUserid() {
		return userid;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSessionContext(String sessionContext) {
		this.sessionContext = sessionContext;
	}

	public void setSessionLockID(String sessionLockID) {
		this.sessionLockID = sessionLockID;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * True only when both the context and its lock ID are set; one without the other counts as no
	 * session.
	 */
	public boolean hasSessionContext() {
		if ((sessionContext != null) && (sessionLockID != null)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * All three of user ID, password and domain must be set; two of the three count as no
	 * credentials.
	 */
	public boolean hasUserCredentials() {
		if ((userid != null) && (password != null) && (domain != null)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Session context, lock ID and repository are written without escaping, so their values must
	 * already be valid XML text; user ID, password, domain and table name go through escapeXml.
	 */
	public String toString() {

		StringBuffer buffer = new StringBuffer();

		buffer.append("<" + ELEMENT_INFO_REQUEST + ">");

		if (hasSessionContext()) {
			buffer.append("<" + ELEMENT_SESSION + ">");
			buffer.append(getSessionContext());
			buffer.append("</" + ELEMENT_SESSION + ">");
			buffer.append("<" + ELEMENT_SESSION_LOCK + ">");
			buffer.append(getSessionLockID());
			buffer.append("</" + ELEMENT_SESSION_LOCK + ">");
		}

		if (hasUserCredentials()) {
			buffer.append("<" + ELEMENT_USERID + ">");
			buffer.append(escapeXml(getUserid()));
			buffer.append("</" + ELEMENT_USERID + ">");

			buffer.append("<" + ELEMENT_PASSWORD + ">");
			buffer.append(escapeXml(getPassword()));
			buffer.append("</" + ELEMENT_PASSWORD + ">");

			buffer.append("<" + ELEMENT_DOMAIN + ">");
			buffer.append(escapeXml(getDomain()));
			buffer.append("</" + ELEMENT_DOMAIN + ">");
		}

		if (tableName != null) {
			buffer.append("<" + ELEMENT_TABLE_NAME + ">");
			buffer.append(escapeXml(getTableName()));
			buffer.append("</" + ELEMENT_TABLE_NAME + ">");
		}

		if (repository != null) {
			buffer.append("<" + ELEMENT_REPOSITORY + ">");
			buffer.append(getRepository());
			buffer.append("</" + ELEMENT_REPOSITORY + ">");
		}

		// An empty list writes no Actions element at all. Each element must be an Integer or the
		// cast throws ClassCastException; for example, [1, 99] writes
		// <Actions><GetFilter/><UnlockSession/></Actions>.
		if ((actions != null) && (!actions.isEmpty())) {
			buffer.append("<" + ELEMENT_ACTIONS + ">");
			Iterator iter = actions.iterator();
			while (iter.hasNext()) {
				Integer i = (Integer) iter.next();
				switch( i.intValue() ) {
				case IS_AUTHORIZED:
					buffer.append("<" + ELEMENT_IS_AUTHORIZED + "/>");
					break;
				case GET_FILTER:
					buffer.append("<" + ELEMENT_GET_FILTER + "/>");
					break;
				case GET_COLUMNS:
					buffer.append("<" + ELEMENT_GET_COLUMNS + "/>");
					break;
				case UNLOCK:
					buffer.append("<" + ELEMENT_UNLOCK + "/>");
				default:
				}
			}
			buffer.append("</" + ELEMENT_ACTIONS + ">");
		}

		buffer.append("</" + ELEMENT_INFO_REQUEST + ">");

		return buffer.toString();
	}

	/**
	 * Uses the same five-character escaping as the alert message but has no null check; toString
	 * calls it only for values it has already checked are non-null.
	 */
	private static String escapeXml(String value) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Reads only the first TableInfoServiceRequest element among the fragment's top-level
	 * children.
	 */
	protected void create(DocumentFragment fragment) throws EventMessageParseException {
		Node node = null;
		boolean foundRequest = false;
		NodeList nodeList = fragment.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {
			node = nodeList.item(i);
			if (ELEMENT_INFO_REQUEST.equals(node.getNodeName())) {
				foundRequest = true;
				nodeList = node.getChildNodes();
				break;
			}
		}

		if (!foundRequest) {
			throw new EventMessageParseException("Document fragment is not a valid TableInfoServiceRequest message.");
		}

		// Each recognised element must hold content, because its first child's value is read with
		// no null check and no whitespace trimming. A repeated element overwrites the earlier
		// value.
		for (int i = 0; i < nodeList.getLength(); i++) {
			node = nodeList.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				String name = node.getNodeName();

				if (name.equals(ELEMENT_SESSION)) {
					setSessionContext(node.getFirstChild().getNodeValue());
				}

				if (name.equals(ELEMENT_SESSION_LOCK)) {
					setSessionLockID(node.getFirstChild().getNodeValue());
				}

				if (name.equals(ELEMENT_USERID)) {
					setUserid(node.getFirstChild().getNodeValue());
				}

				if (name.equals(ELEMENT_PASSWORD)) {
					setPassword(node.getFirstChild().getNodeValue());
				}

				if (name.equals(ELEMENT_DOMAIN)) {
					setDomain(node.getFirstChild().getNodeValue());
				}

				if (name.equals(ELEMENT_TABLE_NAME)) {
					setTableName(node.getFirstChild().getNodeValue());
				}

				if (name.equals(ELEMENT_REPOSITORY)) {
					setRepository(node.getFirstChild().getNodeValue());
				}

				// Collects action codes in document order, keeping duplicates and skipping unknown
				// children, so <Actions><GetColumnNames/><Foo/><GetColumnNames/></Actions> yields
				// [2, 2].
				if (name.equals(ELEMENT_ACTIONS)) {
					NodeList childNodes = node.getChildNodes();
					ArrayList list = new ArrayList();
					Node child = null;
					for (int j = 0; j < childNodes.getLength(); j++) {
						child = childNodes.item(j);
						if (child.getNodeType() == Node.ELEMENT_NODE) {
							String childName = child.getNodeName();
							if (childName.equals(ELEMENT_IS_AUTHORIZED)) {
								list.add(new Integer(IS_AUTHORIZED));
							} else if (childName.equals(ELEMENT_GET_FILTER)) {
								list.add(new Integer(GET_FILTER));
							} else if (childName.equals(ELEMENT_GET_COLUMNS)) {
								list.add(new Integer(GET_COLUMNS));
							} else if (childName.equals(ELEMENT_UNLOCK)) {
								list.add(new Integer(UNLOCK));
							}
						}
					}
					// An Actions element with no known action leaves the previous list in place
					// instead of clearing it.
					if (!list.isEmpty()) {
						setActions(list);
					}
				}
			}
		}

		// Runs after all children are read, so the identity elements may appear in any order; a
		// request with a user ID and password but no domain and no session is rejected. The
		// exception message is the dotted key built from RB_KEY, which is logged first through the
		// debug call together with the fragment.
		if ((!hasSessionContext()) && (!hasUserCredentials())) {
			SASServicesFactory.debug(RB_KEY + "debug.missing.session.or.user.txt", fragment.toString());
			throw new EventMessageParseException(RB_KEY + "missing.session.or.user.txt");
		}
	}
}
