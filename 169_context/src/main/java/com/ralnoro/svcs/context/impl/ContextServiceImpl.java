/*
 * Persists and looks up application server records through the DAO, and manages the per-instance
 * Context kept in ContextHolder. startContext asks the instance strategy for a description of this
 * instance and builds a Context keyed by the first server of the first host. It stores that server
 * through addServerInfo, then publishes the Context; stopContext clears the Context and returns
 * the one it held. getInstanceInfo reads from the held Context, so it relies on startContext
 * having run. Only ApplicationServerInfo objects are persisted; any other ServerInfo type is
 * logged and returned unchanged.
 */
package com.ralnoro.svcs.context.impl;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.context.client.ApplicationServerInfo;
import com.ralnoro.svcs.context.client.ContextService;
import com.ralnoro.svcs.context.client.HostInfo;
import com.ralnoro.svcs.context.client.InstanceInfo;
import com.ralnoro.svcs.context.client.ServerInfo;
import com.ralnoro.svcs.context.impl.dao.ApplicationServerInfoDao;
import com.ralnoro.svcs.context.server.Context;
import com.ralnoro.svcs.context.server.ContextHolder;
import com.ralnoro.svcs.context.server.InstanceInfoStrategy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Service for interacting with the context data and methods. Serves as a
 * convenience wrapper around various client-server functions of the context
 * data (i.e. when dealing with the ServerInfo).
 * 
 */
public class ContextServiceImpl implements  ContextService {

	private static final Log log = LogFactory.getLog(ContextServiceImpl.class);

	private ApplicationServerInfoDao applicationServerInfoDao;

	private InstanceInfoStrategy instanceInfoStrategy;

	@Required
	public void setApplicationServerInfoDao(ApplicationServerInfoDao dao) {
		this.applicationServerInfoDao = dao;
	}

	@Required
	public void setInstanceInfoStrategy(InstanceInfoStrategy strategy) {
		this.instanceInfoStrategy = strategy;
	}

	/**
	 * {@inheritDoc} Persists the given ServerInfo object.
	 */
	@Transactional
	public ServerInfo addServerInfo(ServerInfo si) throws ObjectNotFoundException, ObjectExistsException {
		Assert.notNull(si, "Server information required");

		// A row with the same identifier is deleted before create, inside the same transaction, so
		// adding a server a second time replaces its record instead of adding a duplicate.
		if (si instanceof ApplicationServerInfo) {
			ApplicationServerInfo asi = (ApplicationServerInfo) si;

			// If the ServerInfo already exists, delete it so we can update the
			// record
			// with any server changes
			ApplicationServerInfo existingAsi = applicationServerInfoDao.findByIdentifier(asi.getIdentifier());
			if (existingAsi != null) {
				applicationServerInfoDao.delete(asi);
			}

			return applicationServerInfoDao.create(asi);

		} else {
			log.error("ServerInfo implementation cannot be handled");
			return si;
		}
	}

	/**
	 * {@inheritDoc} Removes the given ServerInfo object.
	 */
	@Transactional
	public void removeServerInfo(String id) throws ObjectNotFoundException {
		Assert.hasText(id, "Server identifier required");

		// getServerInfo throws ObjectNotFoundException for an unknown id, so removing a missing
		// server fails with that exception rather than doing nothing.
		ServerInfo si = getServerInfo(id);

		if (si instanceof ApplicationServerInfo) {
			ApplicationServerInfo asi = (ApplicationServerInfo) si;
			ApplicationServerInfo existingAsi = applicationServerInfoDao.findByIdentifier(asi.getIdentifier());

			if (existingAsi != null) {
				applicationServerInfoDao.delete(asi);
			}
		}
	}

	/**
	 * {@inheritDoc} Retrieves the persisted ServerInfo object.
	 */
	@Transactional(readOnly = true)
	public ServerInfo getServerInfo(String id) throws ObjectNotFoundException {
		Assert.hasText(id, "Server identifier required");

		// A null from the DAO becomes ObjectNotFoundException, so callers of this method never
		// receive null.
		ApplicationServerInfo asi = applicationServerInfoDao.findByIdentifier(id);
		if (asi == null) {
			throw new ObjectNotFoundException("Server does not exist with id " + id);
		}

		return asi;
	}

	/**
	 * Reads the instance description from the Context that startContext placed in ContextHolder.
	 */
	public InstanceInfo getInstanceInfo() {
		return ContextHolder.getContext().getInstanceInfo();
	}

	@Override
	@Transactional
	public Context startContext() {
		InstanceInfo ii = instanceInfoStrategy.getInstanceInfo();
		// Both get(0) calls require at least one host that has at least one server; an empty list
		// throws before anything is stored. For example, one host with servers A and B gives a
		// Context keyed by A's identifier, and only A is persisted below.
		Context ctx = new Context(ii.getHostInfos().get(0).getServerInfos().get(0).getIdentifier(), ii);

		try {
			// Persist the server information
			addServerInfo(ii.getHostInfos().get(0).getServerInfos().get(0));
		} catch (ObjectNotFoundException e) {
			// Persistence failures are only logged, so the Context is still stored and returned.
			log.error("Exception caught", e);
		} catch (ObjectExistsException e) {
			log.error("Exception caught", e);
		}

		// Store the context
		ContextHolder.setContext(ctx);

		return ctx;
	}

	@Override
	@Transactional
	public Context stopContext() {
		Context ctx = ContextHolder.getContext();
		// The Context is read before clearing so that the caller still receives the one that was
		// active.
		ContextHolder.clearContext();

		return ctx;
	}

}
