package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AttachmentInterface;
import com.ralnoro.services.information.metadata.Comment;
import com.ralnoro.services.information.metadata.CommentInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Class DAVRemarks.
 * 
 *  <p>
 * Class representing XML comments that are stored in a WebDAV repository
 * </p>
 */
public class DAVRemarks extends DAVFolder {

	/*
	 *  WebDAV XML properties common to all comments
	 */
	private static String P_OWNER = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}creator";
	private static String P_TOPIC = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}topic";
	private static String P_STARTED = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}started";
	private static String P_REFERRALS = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}referrals";
	private static String P_THREAD_ID = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}threadid";
	private static String P_COMMENTREF = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}commentref";
	private static String P_NAME = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}name";
	private static String P_DESCRIPTION = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}description";
	private static String P_MIMETYPE = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}mimetype";

	/*
	 * Define SimpleDateFormat arg for String to long timestamp conversion
	 * ISO-8601 representation as yyyyMMdd'T'HHmmssSSS'Z'
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS'Z'");
	/**
	 * The format writes a literal 'Z', so the shared calendar must be GMT for the suffix to be
	 * true; a 1970-01-01 00:00:00.000 GMT timestamp of 0 formats as 19700101T000000000Z.
	 */
	private static Calendar GMTCalendar = Calendar.getInstance (TimeZone.getTimeZone("GMT"));

	/*
	 * Initialize the static SimpleDateFormat object
	 */
	static {
		// This static formatter and calendar are shared by every instance, so every format or
		// parse call synchronizes on the formatter.
		sdf.setCalendar(GMTCalendar);
	}

	/*
	 * Document holder for the comments document
	 */
	private transient DocumentBuilder builder = null;
	private transient Document remarksDoc;

	/**
	 * The complete object constructor method.
	 * 
	 *  <p>
	 * Constructor method for all parameters
	 * </p>
	 */
	public DAVRemarks(RepositoryInterface repos, String reposId) throws RemoteException {
		super(repos, reposId);
		_objectClass = "remarks";
		// Each instance builds its own parser; the field is transient, so a deserialized instance
		// has a null builder until rebuilt.
		builder = getDocumentBuilder();
	}

	/**
	 * The repository data constructor method.
	 * 
	 *  <p>
	 * Constructor method for passing in an initial RepositoryData data structure.
	 * </p>
	 */
	public DAVRemarks(RepositoryData entity) throws RemoteException {
		super(entity);
		_objectClass = "remarks";
		builder = getDocumentBuilder();
	}

	/**
	 * Add the comments and attachments to the Remarks folder.
	 * 
	 *  <p>
	 * The comments are stored as a single XML file named "comments" in the remarks folder
	 * with all attachments in their own DAVItems.
	 * </p>
	 */
	public void addComment(CommentInterface comment) throws RemoteException {
		// A null comment is ignored without writing anything.
		if (comment == null) return;
		// Add the attachments first to set their references to this comment
		if (comment.hasAttachments()) {
			List attachments = comment.getAttachments();
			for (int i = 0; i < attachments.size(); i++) {
				// Attachments are written before the comment element so each item already carries
				// the comment's timestamp as its reference; the index i keeps names distinct
				// within one comment.
				addAttachment(i, comment.getTimestamp(), (AttachmentInterface)attachments.get(i));
			}
		}
		// Check that there is a document to add it to
		if (remarksDoc == null) {
			// Try to read it off the server
			getComments();
			// If it is still null it wasn't found on the server or could not be read
			if (remarksDoc == null) {
				DAVItemInterface stored = (DAVItemInterface)getItem("comments");
				if (stored != null && stored.getContentLength() > 0) {
					throw new RemoteException("The stored comments could not be read");
				}
				// Create a new one
				remarksDoc = builder.newDocument();
				// Add a root element
				remarksDoc.appendChild(remarksDoc.createElement("Comments"));
			}
		}
		// Create the new comment Element
		Element newComment = remarksDoc.createElement("Comment");
		// Add timeStamp, author, text
		synchronized (sdf) {
			newComment.setAttribute("timeStamp", sdf.format(new Date(comment.getTimestamp())));
		}
		newComment.setAttribute("author", comment.getAuthor());
		Text commText = remarksDoc.createTextNode(comment.getText());
		newComment.appendChild(commText);
     	
		// Get the main Comment file
		DAVItemInterface commentNode = (DAVItemInterface)getItem("comments");
		// The "comments" item is created lazily on the first comment.
		if (commentNode == null) {
			// Create it if it does not exist
			commentNode = (DAVItemInterface)createItem("comments");
		}
		// Add the new comment 
		remarksDoc.getDocumentElement().appendChild(newComment);
		// Write the document back to the comments DAVItem
		try {
			// The whole document is rewritten on every add, so cost grows with the number of
			// stored comments.
			commentNode.setContents(XMLUtil.convertNodeToString(remarksDoc).getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// Should be able to set any string
		}
	}

	/**
	 * Get the comments and attachments for the Remarks folder.
	 * 
	 *  <p>
	 * The comments are stored as a single XML file named "comments" in the remarks folder
	 * with all attachments in their own DAVItems.
	 * </p>
	 */
	public CommentInterface[] getComments() throws RemoteException {
		/*
		 * Fetch the logger if available for logging problems
		 */
		LoggerInterface _logger = null;
		UserContextInterface user = null;
		try {
			// Logging is best effort: with no repository, no user context or a remote failure,
			// problems are only printed to standard error.
			if (_repos != null) user = _repos.getUserContext();
			if (user != null) _logger = user.getLogger();
		} catch (RemoteException ex) {
			_logger = null;
		}
		ArrayList commentList = new ArrayList();
		// Initialize the time stamp, author and text
		long timestamp = 0;
		String author = null;
		String text = null;
		// Get all the comments
		DAVItemInterface commentNode = (DAVItemInterface)getItem("comments");
		// With no "comments" item this returns null rather than an empty array, and the cached
		// document is left as it was.
		if (commentNode == null) return null;
		// Create the comment document
		try {
			// On a parse failure the previously cached document, if any, stays in place and its
			// comments are returned.
			remarksDoc = builder.parse(new ByteArrayInputStream(commentNode.getContentsAsBytes()));
		} catch (Exception e) {
			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(), "DAVRemarks.badparse.msg.fmt",commentNode.getUrl()));
			}
			e.printStackTrace();
		}
		if (remarksDoc == null) {
			if (_logger != null) {
				_logger.warn(RB.getStringResource("DAVRemarks.nullcomments.msg.txt"));
			}
			return null;
		}
		NodeList nl = remarksDoc.getDocumentElement().getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			// The cast assumes every child of the root is an element; whitespace or other node
			// types between comments would throw ClassCastException.
			Element commElem = (Element)nl.item(i);
			// At this point the comments should start with the "author" and "timeStamp" attributes
			author = commElem.getAttribute("author");
			// Convert a string timestamp to long timestamp
			try {
				// If the timestamp does not parse, the value from the previous comment (or 0 for
				// the first) is kept and used for attachment matching.
				synchronized (sdf) {
					timestamp = sdf.parse(commElem.getAttribute("timeStamp")).getTime() ;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// Check if there is a first child which would be the text
			Node textNode = commElem.getFirstChild();
			// Only a first text child is read, so text split across several nodes is truncated to
			// its first part.
			if (textNode != null && textNode instanceof Text) {
				text = textNode.getNodeValue();
			} else {
				// If there is no text initialize to empty string
				text = "";
			}
			Comment c = new Comment();
			c.setTimeStamp(timestamp);
			c.setAuthor(author);
			c.setText(text);
			commentList.add(c);
			// Every item in the folder is scanned for every comment, so the work grows with
			// comments times items.
			Map items = getItems();
			Iterator itemList = items.values().iterator();
			while (itemList.hasNext()) {
				DAVEntityInterface de = (DAVEntityInterface) itemList.next();
				if (de instanceof DAVItemInterface) {
					DAVItemInterface di = (DAVItemInterface)de;
					// If the item has the commentref set to the timestamp, it is an attachment of this comment
					String ref = de.getAttribute(P_COMMENTREF);
					// Attachments are matched by the millisecond value as a decimal string, the
					// same form addAttachment writes.
					if (ref != null && ref.equals(Long.toString(timestamp))) {
						String name = de.getAttribute(P_NAME);
						String desc = de.getAttribute(P_DESCRIPTION);
						String mime = de.getAttribute(P_MIMETYPE);
						c.addAttachment(name, desc, mime, di.getContents());
					}
				}
			}
		}
		return (CommentInterface[])commentList.toArray(new CommentInterface[0]);
	}

	/**
	 * Private method to add an attachment to the Remarks Folder.
	 * 
	 *  <p>
	 * The attachment is stored in its own item, created only if it does not exist yet.
	 * </p>
	 */
	private void addAttachment(int attNo, long timestamp, AttachmentInterface attachment ) throws RemoteException {
		// Item name is timestamp, underscore, index; for a timestamp of 1000 and index 2 it is
		// "1000_2".
		String _name = new StringBuffer().append(Long.toString(timestamp)).append('_').append(attNo).toString();
		// Locate the attachment and create it if it does not exist
		DAVItemInterface attachNode = (DAVItemInterface)getItem(_name);
		// An existing item with this name is left untouched, so re-adding a comment does not
		// overwrite its attachments.
		if (attachNode == null) {
			attachNode = (DAVItemInterface)createItem(_name);
			attachNode.setContents(attachment.getContent());
			attachNode.setAttribute(P_COMMENTREF, Long.toString(timestamp));
			attachNode.setAttribute(P_NAME, attachment.getName());
			attachNode.setAttribute(P_DESCRIPTION, attachment.getDescription());
			attachNode.setAttribute(P_MIMETYPE, attachment.getMimeType());
		}
	}

	/**
	 * Public method to set the owner attribute.
	 * <p>
	 *	This is the userId of the creator of the full comment thread.
	 * </p>
	 * @param owner The userId of the creator of the full comment thread.
	 */
	public void setOwner( String owner )
	{
		setAttribute (P_OWNER, owner);
	}
    
	/**
	 * Public method to get the owner attribute.
	 * <p>
	 *	This is the userId of the creator of the full comment thread.
	 * @return The userId of the creator of the full comment thread.
	 * </p>
	 */
	public String getOwner()
	{
		return getAttribute(P_OWNER);
	}

	/**
	 * Public method to set the topic attribute.
	 * <p>
	 *	This is the topic of the full comment thread.
	 * </p>
	 * @param topic The topic of the full comment thread.
	 */
	public void setTopic (String topic)
	{
		setAttribute (P_TOPIC, topic);
	}
    
	/**
	 * Public method to get the topic attribute.
	 * <p>
	 *	This is the topic of the full comment thread.
	 * @return The topic of the full comment thread.
	 * </p>
	 */
	public String getTopic()
	{
		return getAttribute(P_TOPIC);
	}

	/**
	 * Public method to set the started attribute.
	 * <p>
	 *	Time that the comment was added 
	 * </p>
	 * @param started Time that the comment was added
	 */
	public void setStarted( long started )
	{
		// Set the attribute only if it is not yet set.
		if (getAttribute(P_STARTED) == null) {
			// The start time is write-once: later calls leave the first value in place.
			synchronized (sdf) {
				setAttribute(P_STARTED, sdf.format(new Date (started)));
			}
		}
	}
    
	/**
	 * Public method to get the started attribute.
	 * <p>
	 *	Time that the comment was added
	 * @return Time that the comment was added
	 * </p>
	 */
	public long getStarted()
	{
		String startedStr = getAttribute(P_STARTED);
		Date date = null;
		try {
			synchronized (sdf) {
				date = sdf.parse(startedStr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If the attribute is missing or unparseable, date stays null and this line throws
		// NullPointerException.
		return(date.getTime());
	}

	/**
	 * Public method to set the refferals (comment paths) attribute for the comment.
	 * <p>
	 *		The refferals are stored as a single value
	 *		with the entries separated by '|'.
	 * </p>
	 * @param referralSet	Set of refferals
	 */
	public void setReferrals( Set referralSet )
	{
		StringBuffer referrals = new StringBuffer();
		Iterator items = referralSet.iterator();
		while (items.hasNext()) {
			if (referrals.length() > 0) {
				// Entries are joined with '|', so a referral that itself contains '|' is split
				// into several on read.
				referrals.append("|");
			}
			referrals.append((String)items.next());
		}
		// An empty set stores an empty string, which getReferrals turns back into an empty set.
		setAttribute(P_REFERRALS, referrals.toString());
	}
    
	/**
	 * Public method to get the referrals ('concat-uri's) attribute.
	 * <p>
	 *		The refferals are stored as a single value
	 *		with the entries separated by '|'.
	 * @return Set of the referrals
	 * </p>
	 */
	public Set getReferrals()
	{
		String referrals = getAttribute(P_REFERRALS);
		Set referralSet = new HashSet();
		if (referrals != null) {
			// StringTokenizer skips empty tokens, so "a||b" yields just "a" and "b"; duplicates
			// collapse because the result is a set.
			StringTokenizer st = new StringTokenizer(referrals, "|");
			while (st.hasMoreTokens()) {
				referralSet.add(st.nextToken());
			}
		}
		return(referralSet);
	}

	/**
	 * Public method to set the threadId attribute.
	 * <p>
	 *	This is a string that is conventionalized by the client that groups
	 *	a specified comments into a similar thread.
	 * </p>
	 * @param threadId the string that is conventionalized by the client that 
	 *		  groups a specified comments into a similar thread.
	 */
	public void setThreadId( String threadId )
	{
		setAttribute(P_THREAD_ID, threadId);
	}
    
	/**
	 * Public method to get the threadId attribute.
	 * <p>
	 *	String that is conventionalized by the client that groups
	 *		  a specified comments into a similar thread.
	 * @return The thread id.
	 * </p>
	 */
	public String getThreadId()
	{
		return getAttribute(P_THREAD_ID);
	}

	/**
	 * Method to get a DocumentBuilder based on properties set for this instance
	 * @return	a newly created DocumentBuilder
	 */
	private DocumentBuilder getDocumentBuilder() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Set the factory attributes
		factory.setValidating(false);
		factory.setNamespaceAware(true);
		// Do not resolve DTDs or external entities in the parsed content
		try {
			// Each feature is set in its own step of one try block; if the first is unsupported
			// the DOCTYPE ban is never attempted.
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// Parser does not support these features
		}
		factory.setExpandEntityReferences(false);
		// Get the document builder
		try {
			// On failure the field keeps its previous value, which is null for a new instance, and
			// later parse or build calls will fail.
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		return builder;
	}
}
