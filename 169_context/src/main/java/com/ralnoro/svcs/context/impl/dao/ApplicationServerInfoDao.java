package com.ralnoro.svcs.context.impl.dao;

import com.ralnoro.svcs.context.client.ApplicationServerInfo;
import com.ralnoro.svcs.dao.server.MutableDao;

/**
 * Provides basic CRUD operations for the {@link ApplicationServerInfo}
 * 
 */
public interface ApplicationServerInfoDao extends MutableDao<ApplicationServerInfo> {

}
