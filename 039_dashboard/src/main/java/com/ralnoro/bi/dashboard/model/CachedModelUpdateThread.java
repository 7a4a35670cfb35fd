/*
 * Runs a background loop that walks the cache's LRU key list, evicts stale model requests and
 * rebuilds models whose requests are due for refresh, then sleeps for the pause before the next
 * pass. Fresh models come from the indicator model manager with the admin dashboard context and
 * are cached again under the prepared request, while the manager is told of each refresh. The loop
 * continues until the thread is terminated.
 */
package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.cache.CacheManager;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.SafeThread;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.bi.dashboard.param.ParamResolver;

import java.util.Iterator;
import java.util.List;

class CachedModelUpdateThread extends SafeThread implements Runnable {

	private static final Logger logger = Logger.getLogger(CachedModelUpdateThread.class);
	private IndicatorModelManager modelMgr = null;
	private CacheManager cacheManager = null;
	/**
	 * Pause between passes in milliseconds; this default stays when the constructor gets a
	 * negative value, while zero is accepted and makes passes run back to back.
	 */
	private long pause = 10000;

	public CachedModelUpdateThread(IndicatorModelManager modelMgr, CacheManager cacheManager, long pause) {
		super("BID Cached Model Update Thread");
		this.modelMgr = modelMgr;
		this.cacheManager = cacheManager;
		if (pause >= 0) {
			this.pause = pause;
		}
	}

	protected void doRun() {
		DashboardServices svcs = DashboardServices.getInstance();
		IndicatorModel freshModel;
		List<ModelRequest> cachedKeys = null;
		while (!isTerminated()) {
			try {
				cachedKeys = cacheManager.getLruListKeys();				
				if (cachedKeys != null) {
					long modelsUpdated = 0;
					long modelsRemoved = 0;
					for (Iterator<ModelRequest> iter = cachedKeys.iterator(); iter.hasNext(); ) {
						ModelRequest modelRequest = iter.next();
						// if model (cached) is stale, remove it from the cache
						if (modelRequest.isStale()) {
							// No continue follows, so a removed request is still checked for
							// refresh below.
							cacheManager.removeObjectByKey(modelRequest);
							modelsRemoved++;
						}
						// if the model needs to be refreshed, go refresh it
						if (modelRequest.isReadyForRefresh()) {
							CachedModel model = cacheManager.getCachedObject(modelRequest); 
							// A null lookup skips the rebuild for this key.
							if (model != null) {
								IndicatorModel curModel = model.getModel();								
								try {
									ParamResolver resolver = modelRequest.createParamResolverFromKey();
									freshModel = modelMgr.getModel(modelRequest, resolver, svcs.getAdminDashboardContext(), true);
									if (freshModel != null) {
										// update the originate time (we're changing the cache's definition of how old the model is)
										modelRequest.updateOriginateTime(System.currentTimeMillis());
										// make the model request independent of the key
										modelRequest.prepareAsCacheKey();
										cacheManager.cacheObject(modelRequest, new CachedModel(freshModel, modelRequest, modelMgr), freshModel.getModelSize());					
										modelMgr.updateRefreshedModelCount(modelRequest);
										modelsUpdated++;
										// The refresh is recorded on every successful rebuild, but
										// the update time only when the fresh model differs from
										// the one it replaces.
										boolean modelIsTheSame = freshModel.equals(curModel);
										if (!modelIsTheSame) {
											modelMgr.updateModelUpdateTime(modelRequest);
										}
									}								
								} catch (Exception e) {
									// A failure for one request is logged and the loop moves on to
									// the next key.
									logger.debug("Didn't update cached object: " + modelRequest.toString(), e);
								}
							}
						}
					}
				}
				// Re-checking here avoids sleeping a full pause after termination was requested
				// mid-pass.
				if (!isTerminated()) {
					try {
						Thread.sleep(pause);
					} catch (InterruptedException e) {
					}
				}					
			} catch (Throwable t) {
				// Catching Throwable keeps the thread alive; an error raised before the sleep
				// makes the next pass start without pausing.
				logger.warn("Update cache thread encountered error: ", t);
			}
		}
	}
	
}
