package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * The <CODE>LdapChildRepository</CODE> and
 * the <CODE>LdapRepositoryInterface</CODE> provides an implementation for
 * a client based repository.
 *
 */
public class LdapChildRepository
extends LdapRepository
implements ChildRepositoryInterface, LdapRepositoryInterface
{
    /**
     * Constructs a <CODE>LdapChildRepository</CODE>
     * 
     */
	public LdapChildRepository
	(InitialDirContext ctx, RepositoryCache parentCache,
	 String name, LdapRepositoryInterface parent)
	throws RemoteException
	{
		// Passing the concrete class lets the private constructor hand the runtime type to the
		// superclass.
		this(ctx, parentCache, name, parent, LdapChildRepository.class);
	}

    /**
     * Constructs a <CODE>LdapChildRepository</CODE>
     * 
     */
	private LdapChildRepository
	(InitialDirContext ctx, RepositoryCache parentCache,
	 String name, LdapRepositoryInterface parent,
	 Class theClass)
	throws RemoteException
	{
		super(theClass);
		// The parent's cache and the parent are kept so commit can merge this child's pending
		// entities back into them.
		_parentCache = parentCache;
		_parent = parent;
		_ctx = ctx;
		setISName(name);
		// Get the naming contexts.
		// Use them for determining which base (root of the tree) the search
		// applies to.
		SearchControls ctls = new SearchControls();
		// An object-scope search on the empty name reads the root entry, whose namingcontexts
		// attribute lists the directory trees this server serves.
		ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
		String[] ncatt = {"namingcontexts"};
		ctls.setReturningAttributes(ncatt);
		// The default base is inherited from the parent before any search, so it is set even if
		// reading the naming contexts fails.
		_defaultBase = _parent.getBase();
		_roots = new ArrayList(ROOTARRAY_INIT);
		try {
			NamingEnumeration results = _ctx.search("",
															  "objectclass=*",
															  ctls);
			if (results != null) {
				// Only the first result is read; the root entry search is expected to return
				// exactly one entry.
				SearchResult si = (SearchResult)results.next();
				Attributes attrs = si.getAttributes();
				Attribute at = attrs.get("namingcontexts");
				NamingEnumeration vals = at.getAll();
				while (vals.hasMoreElements()) {
					String nextVal = (String)vals.nextElement();
					_roots.add(nextVal);
				}
			}
		}
		catch (NamingException ne) {}
	}

	/**
	 * Write in the transactional data.
	 */
	public void commit()
	throws ServiceException, RemoteException
	{
		// Locking the parent serialises commits from all children that share it, so parent cache
		// and entity updates are not interleaved.
		synchronized(_parent) {
			Collection itemList = _cache.values();
			Iterator itemIt = itemList.iterator();
			while (itemIt.hasNext()) {
				MetadataInterface mi = (MetadataInterface)itemIt.next();
				LdapEntity le = (LdapEntity)mi.getRepositoryEntity();
				MetadataInterface pmi = 
					(MetadataInterface)_parentCache.get(mi.getReposId());
				if (pmi != null) {
					LdapEntity ple = (LdapEntity)pmi.getRepositoryEntity();
					// An entity already in the parent cache is refreshed in place so existing
					// references to it see the new values; otherwise this child's object is added.
					ple.refresh(le);
				} else {
					_parentCache.put(mi);
				}
				// Only a top-level parent is written through; a parent that is itself a child
				// keeps the changes in its cache until its own commit.
				if (!(_parent instanceof ChildRepositoryInterface)) {
					if (le.isUpdatePending() || le.isDeleted()) {
						Object o = null;
						try {
							// A failed fetch is treated like a missing entry, so the entity is
							// added instead of updated, unless it is marked deleted.
							o = fetchRepositoryData(le.getDn());
						}
						catch (Throwable t) {
							o = null;
						}
						if (o != null) {
							// Update the entity
							try {
								if (le.isDeleted()) {
									_parent.deleteEntity(mi);
								} else {
									le.update();
								}
							}
							catch (Exception ex) {
								throw new ServiceException(ex.toString());
							}
						} else if (!le.isDeleted()) {
							// Add the entity
							_parent.addEntity(mi);
						}
					}
				}
			}
		}
		// Commit always closes this repository afterwards, so it cannot be used again after one
		// commit.
		close();
	}

	/**
	 * Close any open connections.
	 */
	public void rollback()
	throws ServiceException, RemoteException
	{
		// Rollback just discards the local cache; nothing was sent to the parent before commit.
		close();
		return;
	}

	/**
	 * Close any open connections.
	 */
	public void close()
	throws RemoteException
	{
		// After close, the cache is gone and every add, update or delete throws because
		// _isDestroyed is set.
		_cache = null;
		_isDestroyed = true;
	}

	/**
	 * Adds the <CODE>MetadataInterface </CODE> to the parent repository.
	 * This argument is expected to be a fully populated
	 * <CODE>MetadataInterface</CODE>.
	 *
	 * @param input the updated metadata
	 */
	public void addEntity(MetadataInterface input)
	throws ServiceException, RemoteException
	{
		if (_isDestroyed) {
			throw new ServiceException
				(RB.getStringResource("Repository.isdestroyed.ex.txt"));
		}
		Object o = input.getRepositoryEntity();
		// Non-LDAP entities are ignored without error.
		if (!(o instanceof LdapEntity)) {
			return;
		}
		_cache.put(input);
	}

	/**
	 * Updates the parent entity.
	 * During the commit phase, the parent repository will be queried
	 * for this entity.  If it is found, it will be updated.  If it isn't
	 * found, it will be added.
	 *
	 * @param input the updated metadata
	 */
	public void updateEntity(MetadataInterface input)
	throws ServiceException, RemoteException
	{
		if (_isDestroyed) {
			throw new ServiceException
				(RB.getStringResource("Repository.isdestroyed.ex.txt"));
		}
		Object o = input.getRepositoryEntity();
		// Only the checks run here; nothing is recorded, so an update only reaches the parent if
		// the entity was also added to this cache.
		if (!(o instanceof LdapEntity)) {
			return;
		}
	}

	/**
	 * Signals for the parent entity to be deleted.
	 * @param input the metadata to be deleted
	 * @see #commit
	 */
	public void deleteEntity(MetadataInterface input)
	throws ServiceException, RemoteException
	{
		if (_isDestroyed) {
			throw new ServiceException
				(RB.getStringResource("Repository.isdestroyed.ex.txt"));
		}
		Object o = input.getRepositoryEntity();
		if (!(o instanceof LdapEntity)) {
			return;
		}
		LdapEntity le = (LdapEntity)o;
		// Deletion only flags the entity; it reaches the parent at commit, and only if the entity
		// is in this child's cache.
		le.setDeleted();
	}

	/**
	 * The cache of the parent repository.
	 */
	private RepositoryCache _parentCache = null;
	
	/**
	 * The parent repository for this repository.
	 */
	private LdapRepositoryInterface _parent;

	private static final int ROOTARRAY_INIT = 8;

	/** Support serialization. */
	private static final long serialVersionUID = 1L;
}
