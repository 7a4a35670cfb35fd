/*
 * Gives the current thread access to the request's SessionScopeManager, so code without the
 * request can reach it through getSSM. initThreadLocals fills a per-thread holder and
 * clearThreadLocals removes it, which matters on pooled threads.
 */
package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import javax.servlet.ServletRequest;

public class SessionBean {

	private static ThreadLocal<Holder> _holder = new ThreadLocal<Holder>(){
		protected synchronized Holder initialValue() {
            return new Holder();
        }
	};
	
	public static void initThreadLocals(ServletRequest request) {    
		Holder holder = _holder.get();
		SessionScopeManager ssm = SessionScopeManager.getSessionScopeManager(request);
		holder.setSsm(ssm);
		LogHelper.getLog(SessionBean.class).log(10000, "DEBUG: SessionBean init, ssm is: ", ssm);
    }
	
	 public static void clearThreadLocals() {
	        _holder.remove();
	    }
	 

	/**
	 * Before init or after clear, this creates a fresh Holder and returns null.
	 */
	public static SessionScopeManager getSSM(){
		return _holder.get().getSsm();
	}



	private static class Holder{
		private SessionScopeManager	_ssm;
		public SessionScopeManager getSsm() {
			return _ssm;
		}
		public void setSsm(SessionScopeManager ssm) {
			_ssm = ssm;
		}
	}
}
