/*
 * Starts a cloud SAS session for a user already signed in through Spring Security CAS single
 * sign-on, so no credentials are posted here. logon reads the current Authentication and gets
 * decorateUrl to add a proxy ticket issued for the sessions URL. It then posts a JSON request
 * there and parses the 201 reply into a SasSessionPaas. That is wrapped in a RestSession and
 * stored with user details in the HTTP session. acquireTicket takes each proxy ticket from the CAS
 * assertion in the security context, so every call needs that context set for the current thread.
 */
package com.ralnoro.ep.sascoder.service.auth;

import com.ralnoro.ep.sascoder.config.EnvSettings;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.paas.SasSessionPaas;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.Result;
import com.ralnoro.ep.sascoder.utilities.Util;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.security.cas.authentication.CasAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class AuthenticationProviderCloudSSO implements AuthenticationProvider {

	/**
	 * Rebuilt on every logon, with RestTemplateErrorHandler installed.
	 */
	private RestTemplate template;
	/**
	 * Overwritten with each proxy ticket acquireTicket obtains.
	 */
	private String proxyTicket;
	/**
	 * The autowired HttpSession gets the session id and user, while the request's own session gets
	 * the user and the other attributes.
	 */
	@Autowired
	private HttpSession httpSession;
	EnvSettings envSettings ;
	Logger logger = Logger.getLogger(this.getClass());
	
	
	/**
	 * Returns code 0 with the RestSession, or -1 when the sessions call throws or answers other
	 * than 201. Some failures leave as RuntimeException instead: a missing Authentication, a
	 * failed proxy ticket, an unparseable reply and a failed RestSession construction. The user
	 * name comes from the Authentication, not from the request.
	 */
	@Override
	public Result  logon(HttpServletRequest nativeRequest, String password, HttpServletResponse response)  {
       
        String sessionUuid = null;
		Result casLogonStatus = null;
		RestSession sasSession=null;
		ResponseEntity<String> sasSessionResponse=null;
		
		  Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		    
		  if(auth == null)
		  	 throw new RuntimeException("Authentication object is null at session start.");
		  
		 template = new RestTemplate();	    
	 	 template.setErrorHandler(new RestTemplateErrorHandler());
		 
		// build http entity (header and body) to pass into create session call
	    String paasSessionsUrl =envSettings.getPaasBaseUrl() + "/sasexec/sessions";

	    HttpHeaders headers2 = new HttpHeaders();

	    headers2.setContentType(MediaType.APPLICATION_JSON);
	    List<MediaType> acceptableMediaTypes = new ArrayList<MediaType>();

	    acceptableMediaTypes.add(MediaType.APPLICATION_JSON);

	    headers2.setAccept(acceptableMediaTypes);

	    String body = "{ \"ods\": \"html\"}";
	  

	    HttpEntity<String> sessionRequest =new HttpEntity<String>(body,headers2);
	    
	    // Runs before the try, so a RuntimeException from acquireTicket leaves logon instead of
	    // becoming a -1 Result.
	    String decoratedPaasServiceUrl = decorateUrl(paasSessionsUrl);
	    
	    try {

	    	sasSessionResponse = template.exchange(decoratedPaasServiceUrl, HttpMethod.POST, sessionRequest, String.class);     

	    }
		catch (HttpServerErrorException ex) {  
			ex.printStackTrace();
			logger.error("HttpServerErrorException when creating new SAS session:"+ex.getMessage());
			
			
		}	
		catch (Exception ex) {
			
			ex.printStackTrace();
			logger.error("Exception when creating new SAS session:"+ex.getMessage());
			
		}
		

	    // null means the exchange threw and was logged above. Any status other than 201 Created is
	    // also treated as failure.
	    if (sasSessionResponse == null || HttpStatus.CREATED !=sasSessionResponse.getStatusCode()) {

	    	logger.info("unable to get SAS session after successful logon to CAS for user=" + auth.getName() );
	    	
			casLogonStatus =  new Result(-1, "Logon failed.");
			
			return casLogonStatus;

	    }		
		
	    String sessionJson = sasSessionResponse.getBody();    	
	    SasSessionPaas paasSasSession = null;
		ObjectMapper mapper = new ObjectMapper();

		try {
			paasSasSession= mapper.readValue(sessionJson, SasSessionPaas.class);
		}
	    catch (Exception ex) {
    		logger.error("Exception when parsing new SAS session:"+ex.getMessage(), ex);
			throw new RuntimeException("Error parsing SAS session response - " + ex.getMessage());
    	}

		// paasSasSession is never null here, because a parse failure has already thrown above.
		sessionUuid=paasSasSession.getId();
		logger.info("created SAS session with id=" + sessionUuid);
		String username = auth.getName();
		try {
			sasSession= new RestSession(nativeRequest.getRequestURL().toString(), sessionUuid, paasSasSession.getLinks(),this,username,password);
		}
		catch (Exception ex) {
			
			ex.printStackTrace();
			logger.error("Exception when creating new UserSession:"+ex.getMessage());
			throw new RuntimeException("Exception when creating new UserSession - " + ex.getMessage());
			
		}			
		
 	    // The session id is written only to the autowired HttpSession, while SASUser is written
 	    // both there and to the request's session.
 	    httpSession.setAttribute("SASSession",sessionUuid);
 	    httpSession.setAttribute("SASUser",username);
 	    
 	   nativeRequest.getSession().setAttribute("SASUser",username);

 	  String encoded = "";

 	   
		nativeRequest.getSession().setAttribute("SASReconnectToken",encoded);
		
		nativeRequest.getSession().setAttribute("SASVersion","9.04");		
		nativeRequest.getSession().setAttribute("SASOS","Linux");
			
		nativeRequest.getSession().setAttribute("workspaceServerList",sasSession.getWorkspaceServerList());
		
		nativeRequest.getSession().setAttribute("SASUserHome","~");
		
		nativeRequest.getSession().setAttribute("StudioDataHome","~/.sasstudio");
		nativeRequest.getSession().setAttribute("isPaas","true");	
	    nativeRequest.getSession().setAttribute("allowUpload",this.envSettings.getAllowUpload());	
	    
	 	sasSession.setRemoteAddr(nativeRequest.getRemoteAddr());
	 	sasSession.setRemoteHost(nativeRequest.getRemoteHost());
	 	sasSession.setUserAgent(Util.getSafeString(nativeRequest.getHeader("User-Agent")));
	 	
	 	
		// determine context path. And save it in the session manager for future use
		String contextPath=nativeRequest.getSession().getServletContext().getRealPath(".");
		SessionManager.getSessionManager().setContextPath(contextPath);

		
		return new Result(0, "Success creating PAAS SAS Session ",sasSession);
	       
	}

	/**
	 * Appends the proxy ticket as a ticket parameter, using & when the URL already has a query and
	 * ? otherwise, so .../sessions becomes .../sessions?ticket=T.
	 */
	@Override
	  public String decorateUrl(String url) {
	    // Acquire proxy ticket
	    String ticket = acquireTicket(url);
	    // Add it to URL and return final string
	    if (url.indexOf('?') > -1) {
	      return url + "&ticket=" + ticket;
	    }
	    else {
	      return url + "?ticket=" + ticket;
	    }
	  }
	
	/**
	 * The current thread's Authentication must be a CasAuthenticationToken, and any other type
	 * throws. The principal of its CAS assertion issues a proxy ticket for the given service URL,
	 * and a null ticket throws rather than giving back a URL without a ticket.
	 */
	@Override
	  public String acquireTicket(String service) {
	    // Get attributes of current user
	    Authentication auth = SecurityContextHolder.getContext().getAuthentication();
	    if (!(auth instanceof CasAuthenticationToken)) {
	      throw new RuntimeException("ERROR: Authentication token is of wrong type: " +auth.getClass());
	    }
	    CasAuthenticationToken casAuth = (CasAuthenticationToken)auth;
	    String ticket = casAuth.getAssertion().getPrincipal().getProxyTicketFor(service);
	    proxyTicket = ticket;
	    if (ticket == null) {
	      throw new RuntimeException("Unable to acquire proxy ticket");
	    }
	    return ticket;
	  }

	public EnvSettings getEnvSettings() {
		return envSettings;
	}

	public void setEnvSettings(EnvSettings envSettings) {
		this.envSettings = envSettings;
	}

	/**
	 * The id is trimmed before the session is closed, so a null uuid throws NullPointerException.
	 */
	@Override
	public void logout(String uuid, HttpServletRequest nativeRequest)
			throws Exception {
		
		SessionManager.getSessionManager().closeSession(uuid.trim(),nativeRequest);
	}
}
