/*
 * Accepts long-polling message requests asynchronously. Each request is put into async mode, given
 * a 30-minute timeout and handed to a cached thread pool as an AsyncRequestProcessor, so the
 * container thread returns at once. init loads the message hold-time configuration, and destroy
 * stops the pool and the remote sessions.
 */
package com.ralnoro.ep.sascoder.servlets;

import com.ralnoro.ep.sascoder.session.MessageService;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.utilities.SimpleThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.servlet.AsyncContext;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet(asyncSupported=true)
public class Message extends HttpServlet {
	
	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init();
		MessageService.initConfig();
	}
	
    protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException {
    	try {
    		// The Tomcat attribute is set before startAsync so the container treats this request
    		// as async-capable.
    		request.setAttribute("org.apache.catalina.ASYNC_SUPPORTED", true);
    		AsyncContext ac = request.startAsync();
    		ac.setTimeout(s_AsyncTimeout);
    		s_Executor.execute(new AsyncRequestProcessor(ac));
    	}
    	catch (Exception e) {
    		throw new ServletException(e.getMessage());
    	}    		   			    	
    }

    @Override
    public void destroy() {
    	((ExecutorService)s_Executor).shutdownNow();
    	RemoteSession.shutdown();
    }

    private static int s_AsyncTimeout = 1800000;  //30 minutes, expressed in milli-seconds
    private static Executor s_Executor =  Executors.newCachedThreadPool(new SimpleThreadFactory("Message"));

}
