/*
 * Base for servlet filters whose own work runs at most once per request for each concrete filter
 * class. Each request carries a set of filter classes under a request attribute. The first pass of
 * a class calls filterNow, and any later pass on the same request goes straight down the chain.
 */
package com.ralnoro.apps.citation.model.filters;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * <p>
 * A basic filter to use as a base; each subclass filters a request at most once.
 * 
 */
public abstract class FilterBase implements Filter 
{
	/**
	 * The request attribute that holds the set of filter classes that have already run; it is
	 * shared by all subclasses.
	 */
	private static final String MY_SET_KEY = "wrs.filter.processed";
	public FilterBase()
	{
		super();
	}

	public void destroy() 
	{
		_filterConfig = null;
	}

	protected FilterConfig _filterConfig = null;

	public void init(FilterConfig filterConfig) throws ServletException 
	{
		_filterConfig = filterConfig;
	}

	/**
	 * Final, so a subclass cannot skip the once-per-request check; subclasses do their work in
	 * filterNow.
	 */
	public final void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException 
	{
		if(okToFilter(request)){
			filterNow(request, response, chain);
		}
		else{
			chain.doFilter(request, response);
		}
	}

	protected abstract void filterNow(ServletRequest request,
			ServletResponse response, FilterChain chain) throws IOException,
			ServletException;
	
	/**
	 * Keys on the runtime class. Two instances of the same subclass share one entry, so only the
	 * first of them filters a given request. The first call for a class records it and returns
	 * true; later calls return false.
	 */
	protected boolean okToFilter(ServletRequest request){
		boolean rval;
		@SuppressWarnings("unchecked")
		Set<Class> processed = (Set<Class>) request.getAttribute(MY_SET_KEY);
		if(processed == null){
			processed = new HashSet<Class>(3);
			request.setAttribute(MY_SET_KEY, processed);
		}
		Class myEssense = getClass();
		if(processed.contains(myEssense)){
			rval = false;
		}
		else {
			processed.add(myEssense);
			rval = true;
		}
		return rval;
	}
}
