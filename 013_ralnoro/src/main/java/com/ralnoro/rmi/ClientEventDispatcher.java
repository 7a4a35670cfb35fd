/*
 * Event dispatcher that also holds a sender object and a Connection; each accessor first records
 * its method name and logs the value through the inherited helpers.
 */
package com.ralnoro.rmi;

public class ClientEventDispatcher extends EventDispatcher {

  
    private Object m_sender;
    private Connection m_ctxt;

    public void setSender(Object sender) {
    	_setMethodName("setSender");
    	_p("sender="+sender);
        m_sender=sender;
    }

    public Object getSender() {
    	_setMethodName("getSender");
    	_p("retval="+m_sender);
        return m_sender;
    }

    public void setRocfContext(Connection ctxt) {
    	_setMethodName("setRocfContext");
    	_p("ctxt="+ctxt);
        m_ctxt = ctxt;
    }

    public Connection getRocfContext() {
    	_setMethodName("getRocfContext");
    	_p("retval="+m_ctxt);
        return m_ctxt;
    }
    
}
