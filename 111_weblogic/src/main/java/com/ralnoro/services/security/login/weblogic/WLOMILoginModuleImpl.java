/*
 * Bridges a generic login module to WebLogic by turning the principals, groups and roles it
 * collects into WebLogic principal types on the JAAS Subject. The calls must run in order:
 * initialize, then login, then commit. initialize keeps the Subject and reads the options. login
 * records whether the inherited login succeeded. commit adds the converted principals and the
 * private credentials to the Subject only when that flag is set.
 */
package com.ralnoro.services.security.login.weblogic;

import com.ralnoro.services.security.login.OMILoginModule;
import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSCredential;
import com.ralnoro.services.security.login.PFSPrincipal;

import java.security.Principal;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;

/**
* SAS OMI Login Module Implementation for WebLogic
*/
public final class WLOMILoginModuleImpl extends OMILoginModule {

	/**
	 * DO NOT CALL THIS CONSTRUCTOR!
 	 * The default constructor is publicly accessible only to allow creation
 	 * by the JAAS Configuration facility.  This constructor must not be used
 	 * otherwise.
	 */
	public WLOMILoginModuleImpl() {
		// Must be public in order for JAAS Configuration facility
		// to be able to instantiate
		super();
	}

	public void initialize(Subject subject, CallbackHandler callbackHandler,
		Map sharedState, Map options) {
		// The superclass must be initialized first so that its state is ready before this class
		// sets its own flags.
		super.initialize(subject, callbackHandler, sharedState, options);

		_debug = false;
		// A non-String "debug" option value would throw ClassCastException here. A missing option
		// leaves debugging off.
		String debugString = (String)options.get("debug");
		if (debugString != null && debugString.equalsIgnoreCase("true")) {
			_debug = true;
		}
		// A constant-first comparison makes a missing option yield false instead of a
		// NullPointerException.
		isIdentityAssertion = "true".equalsIgnoreCase((String)options.get("IdentityAssertion"));

		_subject = subject;
	}

	public boolean login() throws LoginException {
		// The result is kept so that commit, called later by JAAS, knows whether to populate the
		// Subject.
		_succeeded = super.login();
		return (_succeeded);
	}

	public boolean commit() throws LoginException {	
		Iterator princIt = _subject.getPrincipals().iterator();
		// After a failed login, commit adds nothing and leaves the Subject unchanged.
		if (!_succeeded) {
			return false;
		} else {
			// All is hunky-dory (as they say), so set up the WebLogic equivalent
			princIt = _principals.iterator();
			while(princIt.hasNext()){
				PFSPrincipal p = (PFSPrincipal) princIt.next();
				// The duplicate check tests the original principal, not the WebLogic wrapper that
				// will be added.
				if(!_subject.getPrincipals().contains(p)){
					WLPrincipal wlp;
					// Server principals keep their own wrapper type. All other principals are
					// copied field by field into a validated WLPrincipal.
					if(p instanceof OMIServerPrincipal){
						WLServerPrincipal wlsp = new WLServerPrincipal((OMIServerPrincipal) p);
						if(_debug){
							String prinString = new StringBuffer().append(wlsp.getClass().getName()).append(" : ").append(wlsp.getName()).toString();
							Object[] arguments = {prinString};
							doDebugOutput(
							MessageFormat.format(
								getRBString("SASLoginModule.addingprincipal.msg.fmt.txt"),
								arguments));
						}
						((Set)_subject.getPrincipals()).add(wlsp);
					}else{
						wlp = new WLPrincipal(p.getName());
						wlp.setIsValidated(true);
						// The host comes from this module's _host, whereas groups and roles below
						// take the host from each source principal.
						wlp.setHost(_host);
						wlp.setDomain(p.getDomain());
						wlp.setPort(p.getPort());
						if(_debug){
							String prinString = new StringBuffer().append(wlp.getClass().getName()).append(" : ").append(wlp.getName()).toString();
							Object[] arguments = {prinString};
							doDebugOutput(
							MessageFormat.format(
								getRBString("SASLoginModule.addingprincipal.msg.fmt.txt"),
								arguments));
						}
						((Set)_subject.getPrincipals()).add(wlp);
					}
				}
			}

			// Groups are added without a contains check, relying on Set semantics to ignore equal
			// entries.
			princIt = _groups.iterator();
			while(princIt.hasNext()){
				PFSPrincipal p = (PFSPrincipal) princIt.next();
				WLGroupPrincipal wlp = new WLGroupPrincipal(p.getName());
				wlp.setIsValidated(true);
				wlp.setHost(p.getHost());
				wlp.setPort(p.getPort());
				wlp.setDomain(p.getDomain());
				if(_debug){
				    	Object[] arguments = {wlp.toString()};
					doDebugOutput(
					    MessageFormat.format(
						    getRBString("SASLoginModule.addinggroup.msg.fmt.txt"),
						    arguments));
				}
				((Set)_subject.getPrincipals()).add(wlp);
			}

			princIt = _roles.iterator();
			while(princIt.hasNext()){
				PFSPrincipal p = (PFSPrincipal) princIt.next();
				WLRolePrincipal wlp = new WLRolePrincipal(p.getName());
				wlp.setIsValidated(true);
				wlp.setHost(p.getHost());
				wlp.setPort(p.getPort());
				wlp.setDomain(p.getDomain());
				if(_debug){
				    	Object[] arguments = {wlp.toString()};
					doDebugOutput(
					    MessageFormat.format(
						    getRBString("SASLoginModule.addingrole.msg.fmt.txt"),
						    arguments));
				}
				((Set)_subject.getPrincipals()).add(wlp);
			}

			// Credentials go into the private set, and each is added only if not already present.
			if(_credentials.size() > 0){
				Iterator it = _credentials.iterator();
				PFSCredential pc;
				while(it.hasNext()){
					pc = (PFSCredential) it.next();
					if(!_subject.getPrivateCredentials().contains(pc))
						_subject.getPrivateCredentials().add(pc);
				}
			}

			// This dump uses isDebug() rather than the _debug flag, listing every principal now on
			// the Subject.
			if(isDebug()){
				doDebugOutput("The Subject contains these principals:");
				Iterator it = _subject.getPrincipals().iterator();
				while(it.hasNext()){
					Principal p = (Principal) it.next();
					doDebugOutput((new StringBuffer()).append(p.getClass().getName()).append("  : ").append(p.getName()).toString());
				}
			}
			return true;
		}
	}

	//private members
	Subject _subject;
	boolean _succeeded;
	boolean _debug;
	boolean isIdentityAssertion;
}
