/*
 * Fetches the list of logged-on users from a remote logon server over HTTP and returns it as a
 * list of string maps. getCurrentSessions takes the caller's authentication from the Spring
 * Security context, asks the injected URL generator for the server's internal users endpoint,
 * obtains a CAS proxy ticket for that exact URL and appends it as a ticket query parameter so the
 * server can authenticate the call. The JSON response is parsed by one shared Jackson mapper. A
 * malformed URL, a parse or I/O error and a non-CAS authentication are each logged and rethrown as
 * RuntimeException, so callers get no empty-list fallback.
 */
package com.ralnoro.svcs.admin.webapp.dao;

import com.ralnoro.svcs.config.client.UrlGeneratorInterface;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.springframework.security.cas.authentication.CasAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * UserSessionDao that makes REST-style calls to the Logon Manager to get the list of users currently logged on.
 *
 */
public class RestUserSessionDao implements UserSessionDao {

	private static final Logger logger = Logger.getLogger(RestUserSessionDao.class);
	private static final ObjectMapper mapper = new ObjectMapper();
	
	protected UrlGeneratorInterface urlGenerator;
	
	/**
	 * Constructor
	 * @param urlGenerator UrlGeneratorInterface used to find the URL of the logon server.
	 */
	public RestUserSessionDao(UrlGeneratorInterface urlGenerator) {
		this.urlGenerator = urlGenerator;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.admin.webapp.dao.UserSessionDao#getCurrentSessions()
	 */
	@Override
	public List<Map<String, String>> getCurrentSessions() {

		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		// Only a CAS token carries the assertion needed to request a proxy ticket; a null or any
		// other authentication falls to the else branch.
		if (authentication instanceof CasAuthenticationToken) {
			CasAuthenticationToken token = (CasAuthenticationToken) authentication;
			// Find the internal URL of the logon server endpoint, and get the
			// proxy ticket for it
			String url = urlGenerator.generateInternalUrl("Logon Manager 9.4", "/users", "");
			// The proxy ticket is issued for this url string, so the request below must be built
			// from the same string.
			String ticket = token.getAssertion().getPrincipal().getProxyTicketFor(url);
			URL src = null;
			try {
				src = new URL(url + "?ticket=" + ticket);
			} catch (MalformedURLException e) {
				logger.error("Error forming url for '" + url + "'", e);
				throw new RuntimeException("Could not obtain list of current users because the URL for the logon server was invalid", e);
			}
			
			try {
				// The anonymous TypeReference subclass preserves the generic type, so Jackson
				// builds a List of String maps; reading from the URL opens the connection and
				// consumes the whole response.
				return mapper.readValue(src, new TypeReference<List<Map<String,String>>>() {});
			} catch (JsonParseException e) {
				logger.error("Error parsing JSON from logon server", e);
				throw new RuntimeException("Could not obtain list of current users because the response from the logon server could not be parsed", e);
			} catch (JsonMappingException e) {
				logger.error("Error parsing JSON from logon server", e);
				throw new RuntimeException("Could not obtain list of current users because the response from the logon server could not be parsed", e);
			} catch (IOException e) {
				logger.error("Error parsing JSON from logon server", e);
				throw new RuntimeException("Could not obtain list of current users because the response from the logon server could not be parsed", e);
			}

		}
		else
		{
			logger.error("Current authentication object is not a CasAuthenticationToken");
			throw new RuntimeException("Can not obtain credential to communicate with logon server");
		}
		
	}
	
}
