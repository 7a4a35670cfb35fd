package com.ralnoro.ep.sascoder.service.search;

import com.ralnoro.ep.sascoder.rest.representations.SearchResults;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Searches run as code in a session, and the log and code of a search submission.
 */
public interface SearchProvider {

	/**
	 * Runs sasCode in the session uuid and returns the results. debug is passed through as given.
	 */
	public SearchResults getSearchResults(String url, String uuid, String sasCode, boolean debug, HttpServletRequest request) throws Exception;

	/**
	 * Keyed by a search submission id, not a session id. Both methods write into the response.
	 */
	public void getSearchLog(String submissionID, HttpServletRequest request, HttpServletResponse response) throws Exception;

	public void getSearchCode(String submissionID, HttpServletRequest request, HttpServletResponse response) throws Exception;
}
