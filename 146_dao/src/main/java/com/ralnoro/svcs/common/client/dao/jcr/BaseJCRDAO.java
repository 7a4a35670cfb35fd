package com.ralnoro.svcs.common.client.dao.jcr;

import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.commons.springextensions.jcr.JcrTemplate;
import com.ralnoro.svcs.content.versioning.client.CheckoutStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.Property;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.UnsupportedRepositoryOperationException;
import javax.jcr.Value;
import javax.jcr.ValueFactory;
import javax.jcr.version.Version;
import javax.jcr.version.VersionException;
import javax.jcr.version.VersionHistory;

import org.apache.jackrabbit.util.SpecialNameChars;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Shared JCR helpers for the content DAOs: session access, path and identity lookup, checkout
 * bookkeeping, and typed single and multi-valued property reads and writes.
 */
public class BaseJCRDAO {
    private static final Logger log = Logger.getLogger(BaseJCRDAO.class);
    
    public static final String PROPERTY_CHECKED_OUT_BY = "sas:checkedOutBy";
    public static final String PROPERTY_CHECKED_OUT_DATE = "sas:checkedOutDate";
    
    public static final String PROPERTY_CREATED_BY = "sas:createdBy";
    public static final String PROPERTY_MODIFIED_BY = "sas:modifiedBy";
    public static final String PROPERTY_OBJECT_TYPE = "sas:objectType";
    public static final String PROPERTY_LAST_MODIFIED = "sas:lastModified";
    public static final String PROPERTY_CREATED = "sas:created";
    public static final String PROPERTY_DESCRIPTION = "sas:description";
    public static final String PROPERTY_INTERNAL_VERSION = "sas:internalVersion";
    public static final String PROPERTY_CHECKIN_COMMENT = "sas:checkinComment";
    public static final String MIXIN_SAS_CONTENT 		= "mix:sasContent";
    public static final String MIXIN_PROPERTIES 		= "mix:properties";
    
    private JcrTemplate template;

    /**
     * Sets the template that provides session management
     * @param template
     */
    @Autowired
    public void setTemplate(JcrTemplate template) {
        this.template = template;
    }
    /**
     * Gets the template that provides stable session management
     * @return template The template being used.
     */
    protected JcrTemplate getTemplate() {
        return template;
    }
    
    /**
     * Get a repository session.
     * This is for CRUD operations.
     * @return
     * 		Session
     */
    protected Session getSession() {
    	// A repository failure here is rethrown unchecked, so callers never see a
    	// RepositoryException from this method and only the message text of the cause is kept in
    	// the new exception.
    	Session session = null;
    	try {
			session = getTemplate().getSessionFactory().getSession();
		} catch (RepositoryException e) {
			log.error("Error getting jcr session", e);
			throw new RuntimeException("Error getting jcr session - " + e.getMessage());
		}
    	return session;
    }
    
    /**
     * Get a JCR node by absolute path.
     * @param path
     * 		The path of the object to return.
     * @param session
     * 		The repository session to use, use getSession().
     * @return
     * 		A JCR node.
     * @throws PathNotFoundException 
     * @throws RepositoryException 
     */
    protected Node getNodeByPath(String path, Session session) throws RepositoryException, PathNotFoundException {
    	Node node = null;
    	// Returns null when nothing exists at the path, so callers must test for null rather than
    	// expect PathNotFoundException for a missing item.
    	if (!session.itemExists(SpecialNameChars.encode(path)))
    		return node;
    	
    	// The root node cannot be fetched by an empty relative path, so "/" or "" maps to
    	// getRootNode() and anything else is resolved relative to the root.
    	String relPath = getRelPath(path);
    	if ( relPath.length() == 0) {
    		node = session.getRootNode();
    	} else {
    		node  = session.getRootNode().getNode(SpecialNameChars.encode(relPath));
    	}		
		return node;
    }
    
    /**
     * Get the relative path from the fully qualified absolute path.
     * @param absolutePath
     * @return
     * 		The relative path.
     */
    protected String getRelPath(String absolutePath) {
    	// Strips only one leading slash; for example "/a/b" becomes "a/b" and "//a" becomes "/a".
    	return absolutePath.startsWith("/") ? absolutePath.substring(1) : absolutePath;
    }
    
    /**
     * Determine if the node has version capabilities.
     * @param node	The node to test.
     * @return		<code>true</code> if the node has mix:versionable.
     * @throws RepositoryException
     */
    protected boolean isVersioned(Node node) throws RepositoryException {
    	return node.isNodeType("mix:versionable");
    }
    
    /**
     * Determine the current checkout status.
     * This is returned in a DTO.
     * @param node	
     * 		The node under test.
     * @return CheckoutStatus
     * 		The DTO containing the status.
     * @throws RepositoryException
     */
    protected CheckoutStatus getCheckoutStatus(Node node) throws RepositoryException {
    	CheckoutStatus ret = new CheckoutStatus();
    	// A node counts as checked out only when it is versionable and checked out in JCR;
    	// otherwise the user and date are cleared to null, even if stale sas:checkedOut properties
    	// remain.
    	if (node.isNodeType("mix:versionable") && node.isCheckedOut()) {
    		ret.setCheckedOut(true);
    		ret.setCheckedOutBy(getCheckedOutBy(node));
    		ret.setCheckedOutDate(getCheckedOutDate(node));
    	} else {
    		ret.setCheckedOut(false);
    		ret.setCheckedOutBy(null);
    		ret.setCheckedOutDate(null);
    	}
    	return ret;
    }
    
    protected String getCheckedOutBy(Node node) throws RepositoryException {
    	// Returns null when the property was never set, for example on nodes versioned with
    	// checkin set to true.
    	return node.hasProperty(PROPERTY_CHECKED_OUT_BY) ? node.getProperty(PROPERTY_CHECKED_OUT_BY).getString() : null;  
    }
    
    protected Date getCheckedOutDate(Node node) throws RepositoryException {
    	return node.hasProperty(PROPERTY_CHECKED_OUT_DATE) ? node.getProperty(PROPERTY_CHECKED_OUT_DATE).getDate().getTime() : null;  
    }
    
    protected Property setCheckedOutBy(Node node, String userid) throws RepositoryException {
    	return node.setProperty(PROPERTY_CHECKED_OUT_BY, userid);
    }
    
    protected void setCheckedOutDate(Node node, Calendar date) throws RepositoryException {
    	node.setProperty(PROPERTY_CHECKED_OUT_DATE, date);
    }

   
    /**
     * Does nothing if the node is already versionable, so checkin and the checkout stamps only
     * apply on the first call.
     */
    protected void enableVersioning(Node node, boolean checkin) throws RepositoryException {
    	if (!node.isNodeType("mix:versionable")) {
    		node.addMixin("mix:versionable");
    		if (checkin) {
    			// The mixin must be saved before checkin, since checkin works on persisted state.
    			node.save();
    			node.checkin();
    		} else {
    			// With checkin false the node stays checked out and is stamped with the current
    			// user id and time before saving.
    			setCheckedOutBy(node, SecurityContextHolder.getSecurityContext().getId());
    			setCheckedOutDate(node, Calendar.getInstance());
    			node.save();
    		}
    	}
    }
    
    protected Version getJcrVersion(Node node, String versionName) throws RepositoryException, UnsupportedRepositoryOperationException {
    	// Non-versionable nodes have no version history, so null is returned instead of letting
    	// getVersionHistory fail.
    	if (!node.isNodeType("mix:versionable"))
    		return null;
    	VersionHistory vh = node.getVersionHistory();
    	try {
    		return vh.getVersion(versionName);
    	} catch (VersionException e) {
    		log.debug("Version not found: " + versionName + " - returning null", e);
    		return null;
    	}
    }
    
    /**
     * Get a node by the object's ObjectIdentity.
     * @param id	The ObjectIdentity to search for.
     * @param session	The session to use (use getSession()).
     * @return		The node or <code>null</code> if it does not exist.
     */
    protected Node getNodeByObjectIdentity(ObjectIdentity id, Session session) throws RepositoryException {
    	Node ret = null;
    	// Ids that are not UUID-shaped are rejected up front and return null instead of reaching
    	// getNodeByUUID.
    	try {
        	UUID.fromString(id.getId());
    	} catch (IllegalArgumentException e) {
    		log.debug("Bad UUID passed in: " + id.getId());
    		return null;
    	}
    	try {
    		ret = session.getNodeByUUID(id.getId());
    	} catch(ItemNotFoundException e) {
    		return null;
    	}
    	// A node whose sas:objectType differs from the identity's type is treated as not found, so
    	// an id of the wrong type yields null.
    	if (id.getObjectType() != ret.getProperty("sas:objectType").getLong())
    		return null;
    	
    	return ret;
    }
    
    /**
     * Converts each JCR value in order; an empty array gives an empty list.
     */
    protected List<String> getStringList(Value[] vals) throws RepositoryException {
    	ArrayList<String> list = new ArrayList<String> ( vals.length);
    	for ( int i = 0; i < vals.length; i++)
    		list.add(vals[i].getString());
    	return list;
    }
    
    protected List<Date> getDateList(Value[] vals) throws RepositoryException {
    	ArrayList<Date> list = new ArrayList<Date> ( vals.length);
    	for ( int i = 0; i < vals.length; i++)
    		list.add(vals[i].getDate().getTime());
    	return list;
    }
    
    protected List<Long> getLongList(Value[] vals) throws RepositoryException {
    	ArrayList<Long> list = new ArrayList<Long> ( vals.length);
    	for ( int i = 0; i < vals.length; i++)
    		list.add(Long.valueOf(vals[i].getLong()));
    	return list;
    }
    /**
     * Retrieves a string property from the specified node.
     * @param node	The node
     * @param propName The name of the property to get.
     * @return null if the property does not exist.
     * @throws RepositoryException
     */
    protected String getStringProperty(Node node, String propName) throws RepositoryException {
    	if ( node.hasProperty(propName))
    		return node.getProperty(propName).getString();
    	return null;
    }
    
    /**
     * Retrieves a Long property from the specified node.
     * @param node	The node
     * @param propName The name of the property to get.
     * @return null if the property does not exist.
     * @throws RepositoryException
     */
    protected Long getLongProperty(Node node, String propName) throws RepositoryException {
    	if ( node.hasProperty(propName))
    		return node.getProperty(propName).getLong();
    	return null;    
    }
    
    /**
     * Retrieves a Date property from the specified node.
     * @param node	The node
     * @param propName The name of the property to get.
     * @return null if the property does not exist.
     * @throws RepositoryException
     */
    protected Date getDateProperty(Node node, String propName) throws RepositoryException {
    	if ( node.hasProperty(propName))
    		return node.getProperty(propName).getDate().getTime();
    	return null;
    }

    /**
     * Retrieves a string property with multiple values from the specified node.
     * @param node	The node
     * @param propName The name of the property to get.
     * @return null if the property does not exist.
     * @throws RepositoryException
     */
    protected List<String> getStringListProprety(Node node, String propName) throws RepositoryException {
    	List<String> ret = null;
    	Value[] vals;
    	if ( node.hasProperty(propName)) {
    		// getValues() applies to multi-valued properties; a missing property gives null, not
    		// an empty list.
    		vals = node.getProperty(propName).getValues();
    		ArrayList<String> list = new ArrayList<String> ( vals.length);
        	for ( int i = 0; i < vals.length; i++)
        		list.add(vals[i].getString());
        	return list;    
    	}    	
    	return ret;
    }
    
    /**
     * Retrieves a Date property with multiple values from the specified node.
     * @param node	The node
     * @param propName The name of the property to get.
     * @return null if the property does not exist.
     * @throws RepositoryException
     */
    protected List<Date> getDateListProperty(Node node, String propName) throws RepositoryException {
    	List<Date> ret = null;
    	Value[] vals;
    	if ( node.hasProperty(propName)) {
    		vals = node.getProperty(propName).getValues();
    		ArrayList<Date> list = new ArrayList<Date> ( vals.length);
    		for ( int i = 0; i < vals.length; i++)
    			list.add(vals[i].getDate().getTime());
    	return list;
    	}    	
    	return ret;
    }
    
    /**
     * Retrieves a Long property with multiple values from the specified node.
     * @param node	The node
     * @param propName The name of the property to get.
     * @return null if the property does not exist.
     * @throws RepositoryException
     */
    protected List<Long> getLongListProperty(Node node, String propName) throws RepositoryException {
    	List<Long> ret = null;
    	Value[] vals;
    	if ( node.hasProperty(propName)) {
    		vals = node.getProperty(propName).getValues();
    		ArrayList<Long> list = new ArrayList<Long> ( vals.length);
    		for ( int i = 0; i < vals.length; i++)
    			list.add(vals[i].getLong());
    	return list;
    	}    	
    	
    	return ret;
    }
    
    /**
     * Set a property on a node that contains multiple values that are Strings.
     * @param node	The node that will receive the property.
     * @param propName	The name of the property
     * @param propValues The set of values to set on node
     * @throws ValueFormatException
     * @throws VersionException
     * @throws LockException
     * @throws ConstraintViolationException
     * @throws RepositoryException
     */
    protected void setStringListProperty(Node node, String propName, List<String> propValues) throws RepositoryException {
    	if (propValues == null) {
    		// A null list removes the property, since setting a null value array clears it.
    		node.setProperty(propName, (Value[]) null);
    		return;
    	}
    	ValueFactory factory = getTemplate().getValueFactory();    	
    	ArrayList<Value> values = new ArrayList<Value>(propValues.size());
    	for(String propValue : propValues) {
    		values.add(factory.createValue(propValue));
    	}
    	// An empty list stores an empty multi-valued property, which differs from removing it.
    	node.setProperty(propName, values.toArray(new Value[0]));
    }
    
    /**
     * Set a property on a node that contains multiple values that are Longs.
     * @param node
     * @param propName
     * @param propValues
     * @throws ValueFormatException
     * @throws VersionException
     * @throws LockException
     * @throws ConstraintViolationException
     * @throws RepositoryException
     */
    protected void setLongListProperty(Node node, String propName, List<Long> propValues) throws RepositoryException {
    	if (propValues == null) {
    		node.setProperty(propName, (Value[]) null);
    		return;
    	}
    	ValueFactory factory = getTemplate().getValueFactory();    	
    	ArrayList<Value> values = new ArrayList<Value>(propValues.size());
    	for(long propValue : propValues) {
    		values.add(factory.createValue(propValue));
    	}
    	node.setProperty(propName, values.toArray(new Value[0]));
    }
    
    /**
     * Set a property on a node that contains multiple values that are Dates.
     * @param node
     * @param propName
     * @param propValues
     * @throws ValueFormatException
     * @throws VersionException
     * @throws LockException
     * @throws ConstraintViolationException
     * @throws RepositoryException
     */
    protected void setDateListProperty(Node node, String propName, List<Date> propValues) throws RepositoryException {
    	if (propValues == null) {
    		node.setProperty(propName, (Value[]) null);
    		return;
    	}
    	ValueFactory factory = getTemplate().getValueFactory();    	
    	ArrayList<Value> values = new ArrayList<Value>(propValues.size());
    	for(Date propValue : propValues) {
    		// Each Date gets its own Calendar in the default time zone, so values do not share one
    		// mutable instance.
    		Calendar cal = Calendar.getInstance();
    		cal.setTime(propValue);
    		values.add(factory.createValue(cal));
    	}
    	node.setProperty(propName, values.toArray(new Value[0]));
    }
}
