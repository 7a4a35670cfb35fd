/*
 * Declares a doFilter method that takes HttpServletRequest and HttpServletResponse, the
 * HTTP-specific versions of the generic types used by the servlet Filter interface.
 */
package com.ralnoro.webapp.servlet.filters;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface HttpFilterInterface {
	public void doFilter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
			throws ServletException, IOException;

}
