/*
 * Logs a user on to a cloud SAS execution service using the CAS REST ticket protocol and records
 * the new session in the servlet session. logon first posts the credentials to the CAS tickets
 * endpoint. getSASSession then keeps the Location header of the 201 reply as the ticket-granting
 * ticket URL, and decorateUrl has acquireTicket trade it for a service ticket that is appended to
 * the outgoing URL. The sessions endpoint is then called with that URL, and its JSON reply is
 * parsed into a SasSessionPaas. ticketGrantingTicketUrl is instance state set during logon, so
 * decorateUrl and acquireTicket only work after a logon on this instance has reached
 * getSASSession.
 */
package com.ralnoro.ep.sascoder.service.auth;

import com.ralnoro.ep.sascoder.config.EnvSettings;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.paas.SasSessionPaas;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.Result;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.util.SasPasswordEncodingException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class AuthenticationProviderCloud implements AuthenticationProvider{
	
	/**
	 * Set by getSASSession from the CAS reply, and acquireTicket posts to it. It stays null until
	 * a logon gets that far, and each later logon on this instance replaces it.
	 */
	private String ticketGrantingTicketUrl;	
	/**
	 * Overwritten by each decorateUrl call with the ticket it appended.
	 */
	private String serviceTicket;
	/**
	 * Supplies the service base URL and the upload flag. It must be injected before logon, because
	 * casLogon dereferences it first.
	 */
	EnvSettings envSettings ;
	Logger logger = Logger.getLogger(this.getClass());
	
	
	/**
	 * Returns a Result with code 0 and the new RestSession on success, otherwise code -1 with a
	 * message. Every failure, including a checked exception, is caught and turned into a -1
	 * Result. The user name comes from the "user" request parameter and the password from the
	 * caller.
	 */
	@Override
	public Result logon (HttpServletRequest nativeRequest, String password, HttpServletResponse response)   {

		String sessionUuid =null;
		RestSession restSession=null;
		Result casLogonStatus=null;

		try {
			
			 String username = nativeRequest.getParameter("user");


		    //Get ticket-granting ticket from CAS
		    ResponseEntity<String> casResponse = casLogon(nativeRequest, password, response);
		    
		    //If logon to CAS failed return
		    if (HttpStatus.CREATED != casResponse.getStatusCode()) {
		    	// Reached for any reply other than 201 Created, the status CAS uses when it issues
		    	// a ticket-granting ticket. With RestTemplate's default error handler, 4xx and 5xx
		    	// replies throw instead and end up in the generic catch below.
		    	logger.error("CAS logon failed for " + username + ", status=" + casResponse.getStatusCode());
		    	casLogonStatus=new Result(-1,"Logon failed.");
				return casLogonStatus;
		    }

			
			//Using the Ticket granting ticket from CAS, create a SAS session
			SasSessionPaas PaasSasSession=getSASSession(nativeRequest, casResponse);
			
			
		    // getSASSession returns null for every failure it catches, so null here covers both a
		    // non-201 sessions reply and any exception while creating or parsing the session.
		    if (PaasSasSession != null) {
		    	sessionUuid=PaasSasSession.getId();
				logger.info("created SAS session for user =" + username + " with id=" + sessionUuid);
				restSession= new RestSession(nativeRequest.getRequestURL().toString(), sessionUuid, PaasSasSession.getLinks(),this,username,password);

				// The SAS session id and user name go into the HTTP session under fixed attribute
				// names. Most attributes set below are constants, not values read from the server.
				nativeRequest.getSession().setAttribute("SASSession",restSession.getId());	
				nativeRequest.getSession().setAttribute("SASUser",username);
				
				// determine context path. And save it in the session manager for future use
				String contextPath=nativeRequest.getSession().getServletContext().getRealPath(".");
				SessionManager.getSessionManager().setContextPath(contextPath);

				String reconnectToken=null;

				// weEncode can throw SasPasswordEncodingException. Its catch below then returns -1
				// even though the RestSession was built and some attributes were already set.
				reconnectToken=SASUtils.weEncode(password);
				nativeRequest.getSession().setAttribute("SASReconnectToken",reconnectToken);
				

				nativeRequest.getSession().setAttribute("workspaceServerList",restSession.getWorkspaceServerList());

				nativeRequest.getSession().setAttribute("SASVersion","9.04");		
				nativeRequest.getSession().setAttribute("SASOS","Linux");
				nativeRequest.getSession().setAttribute("SASUserHome","~");
				nativeRequest.getSession().setAttribute("StudioDataHome","~/.sasstudio");
				nativeRequest.getSession().setAttribute("SASMode","cloud");
				// getLocalHost can throw UnknownHostException, which has its own catch below.
				InetAddress ip = InetAddress.getLocalHost();
				nativeRequest.getSession().setAttribute("SASWebHost",ip.getHostAddress());
				nativeRequest.getSession().setAttribute("SASWebClient",GeneralUtilities.getClientIpAddr(nativeRequest));							
				nativeRequest.getSession().setAttribute("isPaas","true");	
				nativeRequest.getSession().setAttribute("allowUpload",this.envSettings.getAllowUpload());	
				
				
				restSession.setRemoteAddr(nativeRequest.getRemoteAddr());
				restSession.setRemoteHost(nativeRequest.getRemoteHost());
				restSession.setUserAgent(Util.getSafeString(nativeRequest.getHeader("User-Agent")));
				
				logger.info("created SAS Rest session for user =" + username );
				
				casLogonStatus=new Result(0,"Success creating PAAS SAS session.",restSession);


			}
			else {
				casLogonStatus=new Result(-1,"Error creating PAAS SAS Session.");
			}
		}
		catch (SasPasswordEncodingException spe) {
			spe.printStackTrace();
			logger.error("SasPasswordEncodingException encountered." );
			casLogonStatus=new Result(-1,"Error creating PAAS SAS Session " + spe.getMessage() );

		}
		catch (UnknownHostException uhe) {
			uhe.printStackTrace();
			logger.error("Exception when creating new Restsession:"+uhe.getMessage());
			casLogonStatus=new Result(-1,"Error creating PAAS SAS Session " + uhe.getMessage() );
		}
		catch (Exception e) {
			e.printStackTrace();
			logger.error("Exception when creating new Restsession:"+e.getMessage());
			casLogonStatus=new Result(-1,"Error creating PAAS SAS Session " + e.getMessage() );
		}
		
		return casLogonStatus;

	}	
	
	
	  /**
	   * A new ticket is acquired for every URL, since a service ticket can be used only once.
	   */
	  @Override
	public String decorateUrl(String url) {
	    // Acquire service ticket
	    serviceTicket = acquireTicket(url);
	    // Add it to URL and return final string
	    if (url.indexOf('?') > -1) {
	      // With ticket T, .../sasexec/sessions becomes .../sasexec/sessions?ticket=T, while a URL
	      // that already has a query, such as .../x?a=1, becomes .../x?a=1&ticket=T.
	      return url + "&ticket=" + serviceTicket;
	    }
	    else {
	      return url + "?ticket=" + serviceTicket;
	    }

	  }
	  
	  
	  /**
	   * Posts service=<form-encoded URL> to the ticket-granting ticket URL and returns the reply
	   * body as the ticket. Any status other than 200 OK throws a RuntimeException, and
	   * RestTemplate's default error handler already throws for 4xx and 5xx. Needs
	   * ticketGrantingTicketUrl from an earlier logon on this instance.
	   */
	  @Override
	public String acquireTicket(String service) {
		    RestTemplate restTemplate = new RestTemplate();	    
		    HttpHeaders formHeaders = new HttpHeaders();
		    formHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
		    HttpEntity<String> request = new HttpEntity<String>("service=" + formEncode(service), formHeaders);
		    ResponseEntity<String> response = restTemplate.exchange(ticketGrantingTicketUrl, HttpMethod.POST, request, String.class);
		    HttpStatus status = response.getStatusCode();
		    if (HttpStatus.OK != status) {
		      throw new RuntimeException("Unable to acquire ticket: " + response);
		    }
		    String serviceTicket = response.getBody();
		    Date curDate = new Date();
		    String logMsg=(new StringBuffer("At "+curDate.toString()+", got service ticket.")).toString();
		    
		    logger.info(logMsg);
		    return serviceTicket;
	
		  }

	/**
	 * The id is trimmed before the session is closed, so a null uuid throws NullPointerException.
	 */
	@Override
	  public void logout(String uuid,HttpServletRequest nativeRequest) throws Exception {
		SessionManager.getSessionManager().closeSession(uuid.trim(),nativeRequest);
		  
	  }

	public EnvSettings getEnvSettings() {
		return envSettings;
	}

	public void setEnvSettings(EnvSettings envSettings) {
		this.envSettings = envSettings;
	}
	
	/**
	 * Posts the form-encoded username and password to <base>/cas/v1/tickets and returns the raw
	 * reply. It checks no status itself and leaves that to logon.
	 */
	private ResponseEntity <String> casLogon (HttpServletRequest nativeRequest, String password, HttpServletResponse response) {
		
	    RestTemplate restTemplate = new RestTemplate();	    
	    
	    
		 String username = nativeRequest.getParameter("user");

	     String ticketsUrl= envSettings.getPaasBaseUrl() + "/cas/v1/tickets";
		  
		HttpHeaders formHeaders = new HttpHeaders();
		formHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
		HttpEntity<String> casHttpEntity =new HttpEntity<String>("username=" + formEncode(username)
																+ "&password=" + formEncode(password), formHeaders);

		ResponseEntity<String> casResponse= restTemplate.exchange(ticketsUrl, HttpMethod.POST, casHttpEntity, String.class);
		return casResponse;
	}

	/**
	 * URL-encodes a form value as UTF-8, so "a b&c" becomes "a+b%26c". String.valueOf turns a null
	 * value into the text "null". Every JVM must support UTF-8, so the IllegalStateException path
	 * is not expected to run.
	 */
	private static String formEncode(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * Returns the parsed session only when the sessions endpoint answers 201 Created. Every other
	 * status, and every exception caught here, gives null, logged but not rethrown.
	 */
	private SasSessionPaas getSASSession (HttpServletRequest nativeRequest, ResponseEntity <String> casResponse ){
		
		

		SasSessionPaas sasSession=null;
		ResponseEntity<String> sessionResponse= null;
		HttpHeaders headers;
		
	    RestTemplate restTemplate;
	    
		try {

		 restTemplate = new RestTemplate();	    
	     // This call uses RestTemplateErrorHandler rather than the default handler used by
	     // casLogon and acquireTicket.
	     restTemplate.setErrorHandler(new RestTemplateErrorHandler());

		    headers = casResponse.getHeaders();
		    // Must be set before decorateUrl below, because acquireTicket posts to this URL. If
		    // the header is missing, the field becomes null.
		    ticketGrantingTicketUrl = headers.getFirst(HttpHeaders.LOCATION);
		    String paasSessionsUrl =envSettings.getPaasBaseUrl() + "/sasexec/sessions";
		    
		    logger.info("ticketGrantingTicketUrl acquired");
		    logger.info("paasSessionsUrl=["+ paasSessionsUrl + "]");
		    
		    // The service ticket is requested for paasSessionsUrl itself and then appended to it.
		    String decoratedPaasServiceUrl = decorateUrl(paasSessionsUrl);
		    
		    HttpHeaders headers2 = new HttpHeaders();
		    headers2.setContentType(MediaType.APPLICATION_JSON);
		    List<MediaType> acceptableMediaTypes = new ArrayList<MediaType>();
		    acceptableMediaTypes.add(MediaType.APPLICATION_JSON);
		    headers2.setAccept(acceptableMediaTypes);

		    String body = "{ \"ods\": \"html\"}";
		  

		    HttpEntity<String> sessionRequest =new HttpEntity<String>(body,headers2);
		    

		    sessionResponse = null;
		
			sessionResponse = restTemplate.exchange(decoratedPaasServiceUrl, HttpMethod.POST, sessionRequest, String.class);

		    //Convert json to java
		    if (HttpStatus.CREATED ==sessionResponse.getStatusCode()) {
		    	
		    	String sessionJson = sessionResponse.getBody();    	
		    	ObjectMapper mapper = new ObjectMapper();
		  
		    	
		    	// Jackson maps the JSON reply onto SasSessionPaas. Malformed or mismatched JSON
		    	// raises the parse and mapping exceptions caught below.
		    	sasSession= mapper.readValue(sessionJson, SasSessionPaas.class);
		    		    	
	
		    }
			
		    else {

		    	sasSession=null;

		    	String username = nativeRequest.getParameter("user");

		    	logger.info("unable to get SAS session after successful logon to CAS for user=" + username );
		    	
		    }
		
		}
		catch (HttpServerErrorException hsee) {  
			sasSession=null;
			hsee.printStackTrace();
			logger.error("HttpServerErrorException when creating new SAS session:"+hsee.getMessage());
			
		}	
		catch (JsonParseException jpe) {
			// JsonParseException and JsonMappingException both extend IOException, so their
			// catches must come before the IOException catch for the code to compile.
			sasSession=null;
			jpe.printStackTrace();
			logger.error("JsonParseException when parsing new SAS session:"+jpe.getMessage());

		} 
		catch (JsonMappingException jme) {
			sasSession=null;
			jme.printStackTrace();
			logger.error("JsonMappingException when parsing new SAS session:"+jme.getMessage());
		} 
		catch (IOException ioe) {
			sasSession=null;
			ioe.printStackTrace();
			logger.error("IOException when parsing new SAS session:"+ioe.getMessage());

		}
		catch (Exception e) {
			sasSession=null;
			e.printStackTrace();
			logger.error("Exception when creating new SAS session:"+e.getMessage());

		}
	
		return sasSession;
	}
}
