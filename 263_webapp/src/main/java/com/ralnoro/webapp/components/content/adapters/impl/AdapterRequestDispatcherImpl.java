/*
 * Sends each adapter request in two steps: first a GET logon call under the configured base URL,
 * then the caller's own request only when the logon returns 200. The logon response is destroyed
 * before the second call. Any other logon status, such as 407, is returned to the caller in place
 * of the real response.
 */
package com.ralnoro.webapp.components.content.adapters.impl;

import com.ralnoro.webapp.components.Logger;
import com.ralnoro.webapp.components.configuration.ApplicationConfiguration;
import com.ralnoro.webapp.components.content.adapters.AdapterRequest;
import com.ralnoro.webapp.components.content.adapters.AdapterRequestDispatcher;
import com.ralnoro.webapp.components.content.adapters.AdapterResponse;

public class AdapterRequestDispatcherImpl implements AdapterRequestDispatcher {
  
  private String LOGGING_CONTEXT = this.getClass().getName();
  private Logger _logger;
  private String _baseUrl;

  public AdapterRequestDispatcherImpl(ApplicationConfiguration config, Logger logger) {
    _logger = logger;
    _baseUrl  = config.getValueFromMap("adapter", "baseUrl");
  }

  public AdapterResponse dispatch(AdapterRequest adapterRequest) {
    AdapterResponse retval = null;

    try {
      AdapterResponse adapterResponse = ensureRemoteLogon(adapterRequest);
    
      if (_logger.isDebugEnabled_UseGeneric(LOGGING_CONTEXT)) {
    	  logResponse(adapterResponse);
      }

      if (adapterResponse.statusOK()) {
        adapterResponse.destroy();
        retval = executeRequest(adapterRequest);
        
        if (_logger.isDebugEnabled_UseGeneric(LOGGING_CONTEXT)) {
        	logResponse(retval);
        }
      } else {
        retval = adapterResponse;
      }
    } catch (Exception e) {
      _logger.error_UseGeneric(adapterRequest.getRequestURL().toString(), LOGGING_CONTEXT);
      _logger.error_UseGeneric(e.getMessage(), LOGGING_CONTEXT);
    }
    return retval;
  }

  private AdapterResponse ensureRemoteLogon(AdapterRequest adapterRequest) throws Exception {
    AdapterResponse retval = null;
    AdapterRequest logonRequest = new AdapterRequest();
    
    // The logon request copies URL, credentials and method from the caller, then is forced to GET
    // and pointed at the logon action.
    logonRequest.init(adapterRequest);
    logonRequest.isGetMethod(true);

    String logonAction = null;
    // The session parameter is read from the caller's request, because init does not copy the
    // session id.
    String remoteSessionParam = adapterRequest.getRemoteSessionParam();
    if (remoteSessionParam != null) {
      logonAction = "adapter/logon.do?" + remoteSessionParam;
    } else {
      logonAction = "adapter/logon.do";
    }

    String adapterUrl = getLogonAdapterUrl(_baseUrl, logonAction, null);
    logonRequest.setRequestUrl(adapterUrl);
    retval = executeRequest(logonRequest);
    return retval;
  }

  private String getLogonAdapterUrl(String url, String logonAction, String requestParams) {
    StringBuffer retval = new StringBuffer();
    retval.append(url);
    retval.append(logonAction);

    if (requestParams != null) {
      retval.append("?").append(requestParams);
    }
    return retval.toString();
  }
  
  private void logResponse(AdapterResponse adapterResponse) {
	  System.out.print(adapterResponse );
	  _logger.info_UseGeneric(adapterResponse.toString(), LOGGING_CONTEXT);
  }

  private AdapterResponse executeRequest(AdapterRequest adapterRequest) throws Exception {
    AdapterResponse retval = new AdapterResponse(_logger);
    retval.init(adapterRequest);
    retval.execute();
    
    // Statuses other than 200 and 407 are warned about and printed to standard output; the
    // response is returned in either case.
    if ((!retval.statusOK()) && (!retval.statusNeedsLogon())) {
      _logger.warn_UseGeneric(retval.toString(), LOGGING_CONTEXT);
      System.out.println(retval );
    }
    return retval;
  }
}
