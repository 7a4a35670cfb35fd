package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.cache.CacheBindingEvent;
import com.ralnoro.bi.dashboard.cache.CacheBindingListener;
import com.ralnoro.bi.dashboard.cache.TimingCacheDirective;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.param.DashboardParam;
import com.ralnoro.bi.dashboard.param.MapParamResolver;
import com.ralnoro.bi.dashboard.param.ParamNameValue;
import com.ralnoro.bi.dashboard.param.ParamResolver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A model request is an internal representation of the desire for
 * a particular IndicatorModelConfig to execute, retrieving the dataset
 * that the indicator relies upon. A set of parameters must be provided
 * to the model, to allow it to build and execute it's query.
 *
 */
public class ModelRequest implements ParamResolver, CacheBindingListener, Serializable {
	/**
	 * Default serial version ID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Cleared by prepareAsCacheKey after the key is computed, so any request used as a cache key
	 * no longer resolves parameters through it.
	 */
	private ParamResolver paramResolver = null;
	private String requestKey = null;
	private IndicatorModelConfig modelConfig = null;
	private TimingCacheDirective directive = null;
	private Map<String,ParamNameValue> paramNameValueMap = new HashMap<String, ParamNameValue>();
	/**
	 * Holds the used parameters in first-use order with no duplicates; paramNameValueMap holds the
	 * latest value for each name.
	 */
	List<ParamNameValue> paramNameValueList = null;
	private long originateTime = 0;

	/**
	 * Create a ModelRequest from a model configuration and a timing directive
	 * for how long the modelConfig contents should be cached.
	 *
	 * @param paramResolver the collection of parameters
	 * @param modelConfig the model this request is meant to read.
	 * @param directive the timing directive.
	 */
	public ModelRequest(ParamResolver paramResolver, IndicatorModelConfig modelConfig, TimingCacheDirective directive) {
		this.paramResolver = paramResolver;
		this.modelConfig = modelConfig;
		this.directive = directive;
		originateTime = System.currentTimeMillis();
	}

	/**
	 *
	 * @param dataModelLocation the location representing the model to run
	 * @param parameters the map of parameters to run the model with
	 * @return a String request key representing the dataModelLocation request
	 */
	public static String makeRequestKey(ObjectLocation dataModelLocation, Map<String, String> parameters) {
		if(dataModelLocation == null) return "";
		String key = dataModelLocation.getPath();
		if(parameters != null) {
			// Names are sorted so that equal parameter maps always give the same key, whatever the
			// map's iteration order.
			String[] sortedNames = new String[parameters.keySet().size()];
			int i=0;
			for(Iterator<String> itor = parameters.keySet().iterator(); itor.hasNext(); ) {
				sortedNames[i] = itor.next();
				i++;
			}
			Arrays.sort(sortedNames);
			for(int j=0; j<sortedNames.length; j++) {
				// Each parameter is appended as %%name%%value. For example, path /m with {b=2,
				// a=1} gives "/m%%a%%1%%b%%2".
				key += "%%"+sortedNames[j]+"%%"+parameters.get(sortedNames[j]);
			}
		}
		return key;
	}

	/**
	 * @return a key representing the requestKey request
	 */
	public String getRequestKey() {
		if(requestKey == null) {
			Map<String,String> parameters=null;
			// Only a MapParamResolver contributes parameters; any other resolver gives a key of
			// the path alone.
			if(paramResolver != null && paramResolver instanceof MapParamResolver) {
				parameters = ((MapParamResolver)paramResolver).getMap();
			}
			// Cached after the first call, so later changes to the resolver's map do not change
			// the key. Both this and equals need a non-null modelConfig.
			requestKey = makeRequestKey(modelConfig.getLocation(), parameters);
		}
		return requestKey;
	}

	/**
	 * Re-create a paramResolver from a cache key
	 * @return a ParamResolver
	 */
	public ParamResolver createParamResolverFromKey() {
		String key = getRequestKey();
		String paramString = null;
		int i = key.indexOf("%%");
		if (i != -1)
			paramString = key.substring(i);
		Map<String, String> map = new Hashtable<String, String>();
		if (paramString != null) {
			// Splitting on the whole %% separator keeps empty names and values and allows a
			// single %; only names or values that contain %% cannot be told apart.
			String[] tokens = paramString.split("%%", -1);
			for (int j = 1; j + 1 < tokens.length; j += 2) {
				map.put(tokens[j], tokens[j + 1]);
			}
		}
		MapParamResolver resolver = new MapParamResolver(map);
		return resolver;
	}

	/**
	 * Compute the request key and drop the parameter resolver so this
	 * request can serve as a cache key.
	 */
	public void prepareAsCacheKey() {
		getRequestKey();
		paramResolver = null;
	}

	/**
	 * @return the time the request object was created
	 */
	public long getOriginateTime() {
		return originateTime;
	}

	/**
	 * Update the originatime to reflect the original creator of the request
	 * (in response to the initial request) vs. the requestor of the model request key
	 */
	public void updateOriginateTime(long time) {
		originateTime = time;
	}

	/**
	 * Have we passed the 'stale' time of this request? The stale time is determined by
	 * the timing cache directive's 'cacheTimeUntilStale' value.
	 * @return true if this request is stale, false otherwise
	 */
	public boolean isStale() {
		if(directive == null) return true;
		Long staleL = directive.getCacheTimeUntilStale();
		if (staleL == null)
			return true;
		// A missing directive or stale time counts as stale at once, so such requests are never
		// served from cache as fresh.
		return (originateTime + staleL) < System.currentTimeMillis();
	}

	/**
	 * Have we passed the 'stale' time of this request? The stale time is determined by
	 * the timing cache directive's 'cacheTimeUntilStale' value.
	 * @return true if this request is stale, false otherwise
	 */
	public boolean isStale(long since) {
		if(directive == null) return true;
		Long staleL = directive.getCacheTimeUntilStale();
		if (staleL == null)
			return true;
		return (since + staleL) < System.currentTimeMillis();
	}

	/**
	 * Get the computed time until this cache key is stale
	 * @return the time in milliseconds until stale, 0 if no directive or stale time exists
	 */
	public long getTimeUntilStale() {
		if(directive == null) return 0;
		Long staleL = directive.getCacheTimeUntilStale();
		if (staleL == null)
			return 0;
		// The result turns negative once the stale time has passed; 0 also means no directive.
		return (originateTime + staleL - System.currentTimeMillis());
	}

	/**
	 * Get the computed time until this cache key is ready for a background refresh
	 * @return the time in milliseconds until ready for refresh, 0 if no directive or refresh time exists
	 */
	public long getTimeUntilReadyForRefresh() {
		if(directive == null) return 0;
		Long refreshL = directive.getCacheTimeUntilRefresh();
		if (refreshL == null)
			return 0;
		return (originateTime + refreshL - System.currentTimeMillis());
	}

	/**
	 * @return the time this request was originated
	 */
	public long getRequestTime () {
		return originateTime;
	}

	/**
	 * Have we passed the 'refresh' time of this request? The refresh time is determined by
	 * the timing cache directive's 'cacheTimeUntilRefresh' value.
	 * @return true if this request is ready for refresh, false otherwise
	 */
	public boolean isReadyForRefresh() {
		if(directive == null) return true;
		Long refreshL = directive.getCacheTimeUntilRefresh();
		if (refreshL == null)
			return true;
		// The refresh time is measured from the originate time, which updateOriginateTime can move
		// back to the first requester's time.
		return (originateTime + refreshL) < System.currentTimeMillis();
	}

	/**
	 * @return true if this modelrequest is meant to be cached at some stale time.
	 */
	public boolean isCacheable () {
		if (directive == null)
			return false;
		Long staleL = directive.getCacheTimeUntilStale();
		// Caching needs the directive's cacheable flag plus either cache-forever or a positive
		// stale time; a stale time of 0 or null does not count.
		return (directive.getIsCacheable() &&
				(directive.getCacheForever() || (staleL != null && staleL > 0)));
	}
	/**
	 * @return the model this request is meant to read
	 */
	public IndicatorModelConfig getModelConfig() {
		return this.modelConfig;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object o) {
		if ((o == null) || !(o instanceof ModelRequest))
			return false;
		ModelRequest someObj = (ModelRequest) o;

		if (modelConfig == null)
			return (someObj.getModelConfig() == null);
		// Requests are equal when they share the key and the config timestamp; the parameters
		// recorded as used are not compared.
		if(!getRequestKey().equals(someObj.getRequestKey()))
			return false;
		return (modelConfig.getTimestamp() == someObj.getModelConfig().getTimestamp());
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		if (modelConfig == null)
			return 0;
		if (modelConfig.getLocation() == null || modelConfig.getLocation().isNull())
			return 1;
		// The hash uses only the config timestamp, truncated to int, so requests with different
		// keys but the same config can share a hash. That keeps it consistent with equals.
		return (int)modelConfig.getTimestamp();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		String retStr = modelConfig != null ? modelConfig.getId() : null;
		if(retStr == null)
			return null;
		if(paramNameValueList != null) {
			for (Iterator<ParamNameValue> itor = paramNameValueList.iterator(); itor
					.hasNext();) {
				ParamNameValue paramNameVal = itor.next();
				retStr += " " + paramNameVal.getName() + "=" + paramNameVal.getValue() + ";";
			}
		}
		return retStr;
	}

	/**
	 * Resolve a parameter lookup using this ModelRequest
	 * @param dParam to lookup in this ModelRequest
	 * @return the DashboardParam's name value if it exists, null otherwise
	 */
	@Override
	public String resolveParameter(DashboardParam dParam) {
		return dParam == null ? null : resolveParameter(dParam.getSourceLookup());
	}

	/**
	 * Resolve a parameter using this ModelRequest
	 * @param param String parameter to lookup in this ModelRequest
	 * @return parameter value if it exists, null otherwise
	 */
	@Override
	public String resolveParameter(String param) {
		if(param == null) return null;
		ParamNameValue pnv = paramNameValueMap.get(param);
		if(pnv != null)
			return pnv.getValue();
		return paramResolver == null ? null : paramResolver.resolveParameter(param);
	}

	/**
	 * Let this modelRequest know that a parameter has been resolved using it
	 * @param paramNameValue the parameter used by this ModelRequest during resolution
	 */
	public void addParamUsedInRequest(ParamNameValue paramNameValue) {
		// Parameters with a null name are ignored and are never recorded.
		if(paramNameValue.getName() != null) {
			paramNameValueMap.put(paramNameValue.getName(), paramNameValue);
			if(paramNameValueList == null)
				paramNameValueList = new ArrayList<ParamNameValue>();
			if(!paramNameValueList.contains(paramNameValue))
				paramNameValueList.add(paramNameValue);
		}
	}

	/**
	 * @return a copy the list of parameters that have been resolved using this request
	 */
	public List<ParamNameValue> getParamsUsedInRequest () {
		if(this.paramNameValueList == null) return null;
		List<ParamNameValue> copy = new ArrayList<ParamNameValue>(paramNameValueList);
		return copy;
	}

	/**
	 * This modelRequest was changed, so it needs to fixup the
	 * cache of results in the IndicatorModelManager
	 */
	@Override
	public void cachedObjectStateChanged(CacheBindingEvent evt) {
		// Any change to a cached request drops the manager's last update time for it.
		IndicatorModelManager.getInstance().forgetLastModelUpdateTime(this);
	}

	/**
	 * @return the parameter map used in this modelRequest
	 */
	public Map<String, ParamNameValue> getParamNameValueMap() {
		return paramNameValueMap;
	}
	
}
