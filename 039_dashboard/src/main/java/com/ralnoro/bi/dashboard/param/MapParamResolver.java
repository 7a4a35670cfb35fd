/*
 * Answers parameter lookups from a fixed string map: a DashboardParam is resolved through its
 * source lookup key, and a missing key or a null param yields null.
 */
package com.ralnoro.bi.dashboard.param;

import java.util.Collections;
import java.util.Map;

/**
 * Simple map based param resolver.
 * 
 */
public class MapParamResolver implements ParamResolver {

	private Map<String, String> map = null;

	public MapParamResolver(Map<String, String> map) {
		// A null map becomes an empty map, so lookups return null instead of failing.
		if (map == null) {
			this.map = Collections.emptyMap();
		} else {
			this.map = map;
		}
	}

	public String resolveParameter(DashboardParam param) {
		if (param == null) {
			return null;
		}
		return resolveParameter(param.getSourceLookup());
	}

	public String resolveParameter(String param) {
		return map.get(param);
	}

	public Map<String, String> getMap() {
		return map;
	}

}
