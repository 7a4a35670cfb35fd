/*
 * Contract for two session-scoped lookups, a query result and a set of distinct values, each given
 * the raw servlet request and response.
 */
package com.ralnoro.ep.sascoder.service.sql;

import com.ralnoro.ep.sascoder.rest.representations.DistinctResults;
import com.ralnoro.ep.sascoder.rest.representations.QueryResults;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface SqlProvider {

	public QueryResults get(
			String uuid,
			String name,
			HttpServletRequest nativeRequest, 
			HttpServletResponse response) throws IOException; 
	
	/**
	 * Unlike get, this takes no table name, so what to scan must come from the request.
	 */
	public DistinctResults getDistinct(
			String uuid,
			HttpServletRequest nativeRequest, 
			HttpServletResponse response) throws IOException;
	
}
