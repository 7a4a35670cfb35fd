/*
 * Spring repository for Session entities that answers every finder by naming a query and passing
 * its arguments, in order, to the Hibernate base class. Create runs in a fresh transaction of its
 * own, while update joins whatever transaction the caller holds. Delete calls the onDelete hook
 * and then removes the row with a direct HQL statement keyed by identifier. Loaded entities are
 * handed out as clones, and the highest-client-id lookup turns an empty scalar result into zero.
 */
package com.ralnoro.svcs.execution.session.impl.dao.hibernate;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.dao.server.hibernate.HibernateMutableDao;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.impl.dao.SessionDao;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Repository
public class HibernateSessionDao extends HibernateMutableDao<Session> implements SessionDao 
{
    private final static String CLASS_NAME = HibernateSessionDao.class.getName();
    private final static Log logger = LogFactory.getLog(CLASS_NAME);

    /**
     * Query names used as keys for the base class's named-query lookups; array arguments are bound
     * positionally, so their order must match each query's parameters.
     */
    private static final String SESSION_BY_ID = "sessionById";
    private static final String SESSIONS_BY_IDS = "sessionsByIds";
    private static final String SESSIONS_BY_USER_ID = "sessionsByUserId";
    private static final String SESSIONS_BY_SAS_HOSTNAME = "sessionsBySasHostName";

    private static final String SESSIONS_BY_CLUSTER_ID = "sessionsByClusterId";
    private static final String SESSIONS_BY_CLUSTER_ID_AND_USERID = "sessionsByClusterIdAndUser";
    private static final String SESSIONS_BY_STATE = "sessionsByState";
    
    private static final String SESSIONS_BY_TWO_STATES = "sessionsByTwoStates";

	/**
	 * Unlike the other constants this is literal HQL, run directly by delete rather than looked up
	 * by name.
	 */
	private static final String DELETE_SESSION_BY_ID = "delete Session s where s.identifier = :sessionId";

    private static final String SESSIONS_BY_USER_ID_AND_STATE = "sessionsByUserIdAndState";
    
    private static final String HIGHEST_CLIENT_ID_OF_USER = "highestClientIdOfUser";
    
    private static final String SESSIONS_BY_APPLICATION_ID = "sessionsByApplicationId";
	private static final String SESSIONS_BY_USER_ID_AND_TWO_STATES = "sessionsByUserIdAndTwoStates";
   
    
    public HibernateSessionDao(SessionFactory sessionFactory) {
        super(sessionFactory);
    }
    
    /**
     * REQUIRES_NEW suspends any caller transaction, so a created session stays committed even if
     * the caller later rolls back.
     */
    @Override
    @Transactional(propagation=Propagation.REQUIRES_NEW)
    public Session create(Session entity) throws ObjectExistsException {    	
        return super.create(entity);
    }
        
    /**
     * Default propagation joins the caller's transaction, unlike create.
     */
    @Override
    @Transactional
    public Session update(Session entity) throws ObjectNotFoundException {       
        return super.update(entity);
    } 
    
    @Override
    public List<Session> findByClusterId(String clusterId) {
    	return super.findAllByNamedQuery(HibernateSessionDao.SESSIONS_BY_CLUSTER_ID, new Object[] {clusterId});
    }
    
    @Override
    public List<Session> findByClusterIdAndUserId(String clusterId, String userId) {
    	// Cluster id goes first and user id second, the order the parameters are bound.
    	return super.findAllByNamedQuery(HibernateSessionDao.SESSIONS_BY_CLUSTER_ID_AND_USERID, new Object[] {clusterId,userId});
    }
    
    @Override
    public Session findByIdentifier(String id) {
        return super.findByNamedQuery(HibernateSessionDao.SESSION_BY_ID, new Object[] { id });
    }
    
    public List<Session> findByIdentifiers(List<String> ids) {
        // The whole id list is bound as a single positional parameter.
        return super.findAllByNamedQuery(HibernateSessionDao.SESSIONS_BY_IDS, new Object[] { ids });
    }
    
    @Override
    public List<Session> findByUser(String userid) {
        return super.findAllByNamedQuery(HibernateSessionDao.SESSIONS_BY_USER_ID, new Object[] { userid });
    }
    @Override
    public List<Session> findByUserAndState(String userid, Session.SessionState state) {
    	return super.findAllByNamedQuery(HibernateSessionDao.SESSIONS_BY_USER_ID_AND_STATE, new Object[] {userid, state});
    }
    
    public List<Session> findByUserAndStates(String userid, Session.SessionState state1, Session.SessionState state2) {
    	return super.findAllByNamedQuery(HibernateSessionDao.SESSIONS_BY_USER_ID_AND_TWO_STATES, new Object[] {userid, state1, state2});
    }
    
    @Override
    public List<Session> findBySasHostname(String hostname) {
    	return super.findAllByNamedQuery(HibernateSessionDao.SESSIONS_BY_SAS_HOSTNAME, new Object[] {hostname});    
    }
    
    @Override
    public List<Session> findByState(Session.SessionState state) {
    	return super.findAllByNamedQuery(HibernateSessionDao.SESSIONS_BY_STATE, new Object[] {state});    
    }
    
    @Override
    public List<Session> findByStates(Session.SessionState state1, Session.SessionState state2) {
    	return super.findAllByNamedQuery(HibernateSessionDao.SESSIONS_BY_TWO_STATES, new Object[] {state1, state2});    
    }
    
    @Override
    public List<Session> findByApplicationId(String applicationId) {
    	return super.findAllByNamedQuery(HibernateSessionDao.SESSIONS_BY_APPLICATION_ID, new Object[] {applicationId});    
    }
    
    @Override
    public void delete(Session s) throws ObjectNotFoundException 
	{
	    // A null entity fails here with IllegalArgumentException, so the check below is reached
	    // only for a non-null entity and throws when its identifier is null.
	    Assert.notNull(s, "Entity is required");
	    
	    if( logger.isDebugEnabled() )
	    {
	    	logger.debug( "Running delete: " + s );
	    }
	    if( null == s || s.getIdentifier() == null )
		{
	    	throw new ObjectNotFoundException("Object does not exist " + s);
		}
	    
	    // The identifier is read before onDelete runs, so the delete targets the id the entity had
	    // on entry.
	    String sessionId = s.getIdentifier();
	    onDelete(s);
	    // A bulk HQL delete runs as one statement against the table; Hibernate does not cascade it
	    // or remove the entity from the current session's cache.
	    getSession().createQuery(HibernateSessionDao.DELETE_SESSION_BY_ID).setString("sessionId", sessionId).executeUpdate();
	}
    
    @Override
    public Session onLoad(Session s) 
    {
        // Clones to ensure no object state can be modified and affect the managed Session entity.
        Session clone = null;
        
    	try {
    		clone = s.clone();
        }
        catch( CloneNotSupportedException e )
        {
        	// If cloning fails the error is logged and null is returned in place of the loaded
        	// session.
        	logger.error( "Exception caught", e );
        }
        
        return clone;
    }

    @Override
	public boolean keyExists(Session entity) {
		// Reports false for every entity, whatever its key.
		return false;
	}

	@Override
	public int findHighestClientId(String userId) {
		int rval = 0;
		
		if( logger.isDebugEnabled() )
		{
			logger.debug( "Running findHighestClientId: " + userId);
		}
		
		// The scalar result is cast to Integer; when the query yields null, rval stays 0, and a
		// user whose highest id is 5 gets 5.
		Integer clientId = (Integer)super.findScalarByNamedQuery(HibernateSessionDao.HIGHEST_CLIENT_ID_OF_USER, new Object[] {userId});
		if( clientId != null )
		{
			rval = clientId.intValue();
		}
		
		return rval;
	}
}
