package com.ralnoro.svcs.dao.server.hibernate;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.dao.server.MutableDao;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Mutable/Read-write Hibernate Implementation for {@link com.ralnoro.svcs.dao.server.MutableDao}
 * implementers.
 *
 */
public class HibernateMutableDao<I extends Identifiable> extends HibernateDao<I> implements MutableDao<I> {   
	private static final Log log = LogFactory.getLog(HibernateMutableDao.class.getName());
		
	public HibernateMutableDao(SessionFactory sessionFactory) {
		super(sessionFactory);		
	}
	
	public HibernateMutableDao(SessionFactory sessionFactory, Class<?> persistentClass) {
		super(sessionFactory, persistentClass);
	}	
	
	/**
	 * Returns whether or not the key value pair exists in the data store.
	 *
	 * <p>Default implementation is based on identifier lookup.
	 * 
	 * @param identifiable the represented data object
	 * @return true, if if it exists
	 */
	public boolean keyExists(I identifiable) {
		if (log.isDebugEnabled()) log.debug("Running keyExists: " + identifiable);
    	return null != findByIdentifier(identifiable.getIdentifier());
    }

	/**
	 * This method is called to "decorate" an object prior to a save.
	 * This is the mechanism to allow an Object to decorate, filter, or manipulate an object prior to saving.
	 *
	 * <p>The default implementation returns the object unchanged.
	 *
	 * @param identifiable the object which was provided
	 * @return the object whos state is persisted
	 */
	public I onSave(I identifiable) {
		if (log.isDebugEnabled()) log.debug("Running onSave: " + identifiable);
		return identifiable;
	}
	
	/**
	 * This method is called to "decorate" Object(s) prior to a save.
	 * This is the mechanism to allow an Object to decorate, filter, or manipulate an object prior to saving.
	 *
	 * <p>The default implementation applies {@link #onSave(Identifiable)} to each object.
	 *
	 * @param identifiables the objects which were provided
	 * @return the object whos state is persisted
	 */
	public List<I> onSave(final List<I> identifiables) {
		if (log.isDebugEnabled()) log.debug("Running onSave(s): " + StringUtils.collectionToCommaDelimitedString(identifiables));
		final List<I> list = new ArrayList<I>(identifiables.size());
    	for(final I identifiable :  identifiables ) {
    		list.add(onSave(identifiable));
    	}    	
		return list;
	}

	/**
	 * This method is called to "decorate" an object prior to a deletion.
	 * This is the mechanism to allow an Object to decorate, filter, or manipulate an object prior to deletion.
	 *
	 * <p>for HibernateDao there is currently no default implementation
	 *
	 * @param identifiable the object which was provided
	 * @return the object whos state is persisted
	 */
	public I onDelete(I identifiable) {
		if (log.isDebugEnabled()) log.debug("Running onDelete: " + identifiable);
		return identifiable;
	}
	
	/**
	 * Whether or not an identifiable object exists in the data store.
	 * Note that this method will return immediately if the internal identifer is null or if there is no persistent state for the identifer.
	 * 
	 * @param identifiable the identifiable to check
	 * @return true, if if object exists
	 */
	public boolean exists(I identifiable) {
		Assert.notNull(identifiable,"Entity is required");
		if (log.isDebugEnabled()) log.debug("Running exists: " + identifiable);	
		if(identifiable.getIdentifier() == null) {
			return false;
		}else{
			org.hibernate.Session session = this.getSession();
			Object o = session.get(getPersistentClass(), identifiable.getIdentifier());
			return null != o;
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.dao.server.MutableDao#create(com.ralnoro.svcs.common.client.Identifiable)
	 */
	public I create(I identifiable) throws ObjectExistsException {
		Assert.notNull(identifiable,"Entity is required");
		if (log.isDebugEnabled()) log.debug("Running create: " + identifiable);
		// onSave runs before the existence check, but the check uses the original object while ret
		// is what gets saved.
		I ret = onSave(identifiable);
		if(keyExists(identifiable)) {
			throw new ObjectExistsException("Object already exists " + identifiable);
		}else{
			Session session = getSession();
			session.save(ret);
			// The saved object is passed through onLoad, so with cloning the caller gets a copy,
			// not the session-attached instance.
			return onLoad(ret);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.dao.server.MutableDao#create(java.util.List)
	 */
	public List<I> create(List<I> identifiables) throws ObjectExistsException {
		Assert.notNull(identifiables, "Entities are required");
		if (log.isDebugEnabled()) log.debug("Running create(s): " + StringUtils.collectionToCommaDelimitedString(identifiables));
		List<I> list = new ArrayList<I>(identifiables.size());
    	for(I t : identifiables ) {
    		list.add(create(t));
    	}    	
		return list;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.dao.server.MutableDao#update(com.ralnoro.svcs.common.client.Identifiable)
	 */
	@SuppressWarnings("unchecked")
	public I update(I identifiable) throws ObjectNotFoundException {
		Assert.notNull(identifiable,"Entity is required");
		if (log.isDebugEnabled()) log.debug("Running update: " + identifiable);
		// Update requires an existing row by identifier; a null identifier counts as missing.
		if(!exists(identifiable)) {
			String message = "Object does not exist " + identifiable;
			throw new ObjectNotFoundException(message);
		}else{
			I ret = onSave(identifiable);
			// merge copies state onto the managed instance and returns it; the argument stays
			// detached.
			ret = (I) this.getSession().merge(ret);
			// Flush pushes the change now so constraint errors surface inside this call.
			this.getSession().flush();
			return onLoad(ret);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.dao.server.MutableDao#update(java.util.List)
	 */
	public List<I> update(List<I> identifiables) throws ObjectNotFoundException, ObjectExistsException {
		Assert.notNull(identifiables,"Entities are required");
		if (log.isDebugEnabled()) log.debug("Running update: " + StringUtils.collectionToCommaDelimitedString(identifiables));
		List<I> list = new ArrayList<I>(identifiables.size());
		for(I t : identifiables ) {
    		list.add(update(t));
    	}    	
		return list;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.dao.server.MutableDao#delete(com.ralnoro.svcs.common.client.Identifiable)
	 */
	public void delete(I identifiable) throws ObjectNotFoundException {
		Assert.notNull(identifiable,"Entity is required");
		if (log.isDebugEnabled()) log.debug("Running delete: " + identifiable);
		if( null == identifiable || identifiable.getIdentifier() == null ) {
			throw new ObjectNotFoundException("Object does not exist " + identifiable);
		}else{
			Session session = this.getSession();
			// load may return a proxy without hitting the database, so a missing row often
			// surfaces at delete or flush rather than in the else branch.
			Object o = session.load(getPersistentClass(), identifiable.getIdentifier());
			if(null != o) {
				// onDelete's return value is ignored; the loaded instance, not the argument, is
				// deleted.
				onDelete(identifiable);
				this.getSession().delete(o);
			}else{
				throw new ObjectNotFoundException("Object does not exist " + identifiable);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.dao.server.MutableDao#delete(java.util.List)
	 */
	public void delete(List<I> identifiables) throws ObjectNotFoundException {
		Assert.notNull(identifiables,"Entities are required");
		if (log.isDebugEnabled()) log.debug("Running delete(s): " + StringUtils.collectionToCommaDelimitedString(identifiables));
		// Stops at the first missing object; earlier deletes remain pending in the session.
		for(I t : identifiables ) {
    		delete(t);
    	}    	
	}  

}
