/*
 * Authenticates a WebSphere-identified user against SAS, as a JAAS login module that builds on
 * inherited trusted-login helpers. initialize must run first: it stores the Subject and shared
 * state and reads the doleavedomain option. login resolves a user name from, in order, a
 * WSPrincipal in shared state, NameCallbacks in shared state, and the callback handler's name or
 * LTPA credential token. It then calls doLogin, which connects with a generated password and loads
 * the user's information. commit, which does nothing unless _succeeded is true, copies principals,
 * WebSphere group and role copies, and credentials into the Subject.
 */
package com.ralnoro.services.security.login.websphere;

import com.ibm.websphere.security.auth.WSPrincipal;
import com.ibm.websphere.security.auth.callback.WSCredTokenCallbackImpl;
import com.ibm.wsspi.security.token.WSSecurityPropagationHelper;
import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSCredential;
import com.ralnoro.services.security.login.PFSPrincipal;
import com.ralnoro.services.security.login.ServerPrincipal;
import com.ralnoro.services.security.login.TrustedLoginModule;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

/**
 * LoginModule implementation that uses a universal credential/token to log in to SAS.
 */
public final class WSTrustedLoginModule
       extends TrustedLoginModule
{
    /**
     * Subject passed to initialize; commit adds principals to it and adds credentials to its
     * private credentials.
     */
    private Subject                 _subject;
    /**
     * Set true only after doLogin completes; commit returns false without touching the Subject
     * while it is false.
     */
    private boolean                 _succeeded;
    /**
     * Shared state from initialize; login reads its "WSPrincipal" and "Callback" entries, so
     * calling login before initialize fails with a NullPointerException.
     */
    private Map                     _sharedState;
    private boolean                 _doLeaveDomain = false;

    @Override
    public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) 
    {
    	super.initialize(subject, callbackHandler, sharedState, options);
    	
    	// Boolean.valueOf yields true only for "true" in any letter case, so any other value or a
    	// missing option leaves the realm dropped.
    	String domainOption = (String)options.get("doleavedomain");
    	
    	if(domainOption != null && Boolean.valueOf(domainOption).booleanValue())
    	{
    		_doLeaveDomain = true;
    	}
    	
    	_sharedState = sharedState;
    	_subject = subject;
    }
    
    /**
     * Performs the actual login.
     * 
     * @return          True upon successful authentication, otherwise false.
     * 
     * @throws LoginException 
     */
    public boolean login() 
       throws LoginException 
    {
       if(isDebug())
       {
          System.out.println("WSTrustedLoginModule:  Starting login process.");
       }
       
       // Reset first so that a failed or throwing login leaves commit returning false.
       _succeeded = false;       
       
       try
       {
          if(isDebug())
          {
        	 try 
        	 {
                 // Debug-only diagnostics; catching Throwable keeps a fault here from aborting the
                 // login.
                 Set keys = _sharedState.keySet();
                 
        		  if(!keys.iterator().hasNext())
                 {
                	 System.out.println("WSTrustedLoginModule: Nothing in the shared State");
                 }
        	 }
        	 catch(Throwable t)
        	 {
        		 t.printStackTrace(System.out);
        	 }
          }
          
          try
          {
	          // We should be getting this in the sharedState!
	          WSPrincipal wsp = (WSPrincipal)_sharedState.get("WSPrincipal");
	    	  
	          if(wsp != null)
	          {
	    		  String bluser = wsp.getName();
	    		  
	    		  // For "realm/alice" the index is 5, giving "realm\alice" or "alice"; a name with
	    		  // no slash, or whose only slash is at position 0, is used whole.
	    		  int index = bluser.lastIndexOf("/");
	    		  
	    		  if(index > 0)
	    		  {
	    			  if(_doLeaveDomain)
	    			  {
	    				 String realm = bluser.substring(0, index);
	    				 String user = bluser.substring(index + 1);
	        			  
	    				  _username = realm + '\\' + user; 
	    			  }
	    			  else
	    			  {
	    				  _username = bluser.substring(index +1);
	    			  }
	    		  }
	    		  else
	    		  {
	    			  _username = bluser;
	    		  }
	          }
          
	           if(_username == null)
	           {
	        	   // Every NameCallback in the array overwrites _username in turn, so the last one
	        	   // wins even if its name is null; entries of other types are skipped through the
	        	   // ClassCastException.
	        	   Callback[] callbacks = (Callback[])_sharedState.get("Callback");
        	   
	        	   if(callbacks != null)
	        	   {
	        		   for(int i=0; i < callbacks.length; i++)
	        		   {
	        			   try
	        			   {
	        				   NameCallback nc = (NameCallback)callbacks[i];
                			   
	        				   _username = nc.getName();
	        			   }
	        			   catch(ClassCastException ccex)
	        			   {
	        				   continue;
	        			   }
	        		   }
	        	   }
	           }
	           
	           if(_username == null)
	           {		 
		          // The handler is the last source of a name, so it is required only when neither
		          // shared-state source produced one.
		          if(_callbackHandler == null)
		          {
		             throw new LoginException("Error: no CallbackHandler set");
		          }
		          
		          Callback callbacks[] = new Callback[2];
		          callbacks[0] = new NameCallback("Name");
		          callbacks[1] = new WSCredTokenCallbackImpl("Credential Token: ");
		          
	              // The handler fills both callbacks; the credential token is used only when the
	              // name comes back null.
	              _callbackHandler.handle(callbacks);
		          _username = ((NameCallback)callbacks[0]).getName();	   
		          
		          if(_username == null)
		          {
		        	  byte[] credToken = ((WSCredTokenCallbackImpl)callbacks[1]).getCredToken();
		              
		        	  if(credToken != null)
		        	  {        	 
		        		  // The token is validated as an LTPA token and the resulting unique ID is
		        		  // mapped to a user name through the WebSphere propagation helper.
		        		  String uniqueid = WSSecurityPropagationHelper.validateLTPAToken(credToken);
		        		  
		        		  _username = WSSecurityPropagationHelper.getUserFromUniqueID(uniqueid);
		        	  }
		          }
	           }
          }
          catch(ClassCastException ccex)
          {
        	  ccex.printStackTrace(System.out);
        	  
        	  // A shared-state entry of an unexpected type is reported as a LoginException rather
        	  // than a raw ClassCastException.
        	  throw new LoginException(ccex.getMessage());
          }
	      
	      // set domain and repository, default first
	      _repository = _defaultRepository;
	      _domain= _defaultDomain;
	      
	      _succeeded = doLogin();
	      
	      return(_succeeded);
       }
	   catch(UnsupportedCallbackException ucex)
       {
    	  // Handler failures are printed and login returns false instead of throwing.
    	  ucex.printStackTrace(System.out);
       }
       catch(IOException ioex)
       {
		  ioex.printStackTrace(System.out);
	   }
	    
	   return(false);
    }
    
    /**
     * After determining the login credentials and connection parameters, connect to SAS with a generated password,
     * or with the one already carried by a generated-password user name, and retrieve the user's information.
     * 
     * @return true if this login operation was successful.
     */
    protected boolean doLogin()
    	throws LoginException
    {
       // Without connection resources nothing can be attempted, so the login fails early.
       boolean result = setupConnectionResources();
       
       if(!result)
       {
          return(false);
       }

       // A name containing the marker already carries generated credentials: the full name and
       // current _password become the generated pair, and _username keeps only the text before the
       // marker, for example "bob!*(generatedpassworddomain)*!x" becomes "bob".
       if((_username.indexOf("!*(generatedpassworddomain)*!") > -1))
       {
          _genUser = _username;
          _genPass = _password;
          _password = null;
          
          _username = _username.substring(0, _username.indexOf("!*(generatedpassworddomain)*!"));
          
          result = attemptConnection(_genUser, _genPass);

          // closeTrust runs after the attempt whether or not it succeeded.
          closeTrust();
          
          if(!result)
          {
             return false;
          }
       }
       else
       {
          // Any supplied password is discarded; the connection uses _genUser and _genPass after
          // generatePassword succeeds.
          _password = null;
          
          result = generatePassword();
          
          if(!result)
          {
             return(false);
          }
          
          result = attemptConnection(_genUser, _genPass);

          closeTrust();
          
          if(!result)
          {
             return false;
          }
       }

	   // If we get here, then user authenticated OK.
	   try
	   {
	      // The finally block makes closeCx run even when getUserInfo throws.
	      getUserInfo();
	   }
	   finally
	   {
	      closeCx();
	   }
   
	   _succeeded = true;

	   return true;
	}
    
    /**
     * Perform actual commit of authentication and credential data and return true if successful.
     * 
     * @return          True if commit succeeds, otherwise false.
     */
    public boolean commit()
       throws LoginException
    {
       if(!_succeeded)
       {
          return(false);
       }

       for(PFSPrincipal p : _principals)
       {
          // Principals are added only if absent; an OMIServerPrincipal that is already present is
          // instead copied under a prefixed name, for example "srv" becomes "sas.security.srv",
          // and that copy is added if absent.
          if(!_subject.getPrincipals().contains(p))
          {
             if(_debug)
             {
             	Object[] arguments = { p.getName() };
                System.out.println(MessageFormat.format(getRBString("SASLoginModule.addingprincipal.msg.fmt.txt"), arguments));
             }
             
             ((Set)_subject.getPrincipals()).add(p);
          }
          else
          {
             if(p instanceof OMIServerPrincipal)
             {
                String name = p.getName();

                String newName = "sas.security." + name;

                ServerPrincipal p2 = copyServerPrincipal((OMIServerPrincipal)p, newName);

                if(!_subject.getPrincipals().contains(p2))
                {
                     if(_debug)
                     {
                    	Object[] arguments = { p2.getName() };
                        System.out.println(MessageFormat.format(getRBString("SASLoginModule.addingprincipal.msg.fmt.txt"), arguments));
                     }
                     
                     ((Set)_subject.getPrincipals()).add(p2);
                }
             }
          }
       }

       // clone group principals into WebSphere version
       for(PFSPrincipal p : _groups)
       {
          // Each group is copied as a validated WSGroupPrincipal that keeps its domain.
          WSGroupPrincipal wlp = new WSGroupPrincipal(p.getName());
          wlp.setIsValidated(true);
          wlp.setDomain(p.getDomain());
          
          if(!_subject.getPrincipals().contains(wlp))
          {
        	  ((Set)_subject.getPrincipals()).add(wlp);
          }
       }

       // clone role principals into WebSphere version
       for(PFSPrincipal p : _roles)
       {
          // Role copies also keep host and port, which group copies do not.
          WSRolePrincipal wlp = new WSRolePrincipal(p.getName());
          wlp.setIsValidated(true);
          wlp.setHost(p.getHost());
          wlp.setPort(p.getPort());
          wlp.setDomain(p.getDomain());
          
          if(!_subject.getPrincipals().contains(wlp))
          {
        	  ((Set)_subject.getPrincipals()).add(wlp);
          }
       }
       
       // Called before the credential loop, so it runs before any credential is added to the
       // Subject.
       addDefaultCredential();
       
       for(PFSCredential pc : _credentials)
       {
          if(!_subject.getPrivateCredentials().contains(pc))
          {
             _subject.getPrivateCredentials().add(pc);
          }
       }
       
       return(true);
    }
    
}
