package com.ralnoro.webapp.util.security;

import com.ralnoro.services.security.RemoteNameCallback;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.servlet.ServletRequest;

/**
 * This Callback handler stores the authentication information that the
 * mid-tier needs in order to prompt the user for the needed SAS Server
 * credentials.
 * 
 * This information can be retrieved from the request attribute
 * sasMidTierAuthToken (AuthToken)
 */
public class MidTierAuthCallbackHandler implements CallbackHandler
{
  private ServletRequest _request;
  private String _authPromptUrl;
    
  public MidTierAuthCallbackHandler(ServletRequest request, String authPromptUrl)
  {
    _request=request;
    _authPromptUrl=authPromptUrl;
  }
  
  /**
   * Only records a token when a domain can be taken from a prompt; otherwise the request is left
   * unchanged and no exception is thrown.
   */
  public void handle(Callback[] callbacks) throws IOException,
		   UnsupportedCallbackException
  {
    String failedDomain=extractDomain(callbacks);

    if (failedDomain==null)
      return;
    AuthToken token=new AuthToken(failedDomain,_authPromptUrl);
    // The attribute name must match what the prompt page reads to find the failed domain and
    // prompt URL.
    _request.setAttribute("sasMidTierAuthToken", token);
  }

  /**
   * @param callbacks
   * @return the last word of the first remote name prompt containing a space, or null
   */
  private String extractDomain(Callback[] callbacks)
  {
    String failedDomain=null;
    if (callbacks!=null)
    {
      for (int x=0;x<callbacks.length;x++)
      {
       if (callbacks[x] instanceof RemoteNameCallback)
       {
         RemoteNameCallback rnc=(RemoteNameCallback)callbacks[x];
         // A null prompt here would throw NullPointerException.
         String prompt=rnc.getPrompt();
         // Takes the text after the last space, so a prompt ending in a space gives an empty
         // domain rather than null.
         int breakpos=prompt.lastIndexOf(" ");
         if (breakpos>-1)
         {
           failedDomain=prompt.substring(breakpos+1);
           // Stops at the first matching callback; later RemoteNameCallbacks are ignored.
           break;
         }
       }
      }
    }
    return failedDomain;
  }
}
