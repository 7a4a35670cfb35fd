/*
 * Builds the URL of a request to a web application from four optional parts: a software component,
 * a directive or an action path, and query parameters. The setters or constructors fill the
 * fields, and getUri then assembles them. It resolves the component's base URI through
 * ObjectCacheFactory, adds either a Director.do directive call or the action path, and appends the
 * parameters. The static createURL helpers do the whole sequence in one call. Every failure
 * reaches the caller as a MalformedURLException whose message comes from the RB bundle under the
 * SolutionsURL. key prefix.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.i18n.RB;

import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.Properties;

public class SolutionsURL implements Serializable {
	private String directive;
	private String parameters;
	private String softwareComponent;
	private String actionPath;

	/**
	 * This prefix is joined with a suffix to form each message key, for example
	 * SolutionsURL.missing.directive.action.txt.
	 */
	static final String RB_KEY = "SolutionsURL.";//$NON-NLS-1$

	public SolutionsURL() {
		super();
	}

	public SolutionsURL(String directive, String softwareComponent,
			Properties parameters) {
		setDirective(directive);
		setSoftwareComponent(softwareComponent);
		setParameters(parameters);
	}

	public SolutionsURL(String actionPath, String directive,
			String softwareComponent, Properties parameters) {
		setActionPath(actionPath);
		setDirective(directive);
		setSoftwareComponent(softwareComponent);
		setParameters(parameters);
	}

	public SolutionsURL(String actionPath, String directive,
			String softwareComponent, String parameters) {
		setActionPath(actionPath);
		setDirective(directive);
		setSoftwareComponent(softwareComponent);
		setParameters(parameters);
	}

	public String getDirective() {
		return directive;
	}

	public String getParameters() {
		return parameters;
	}

	/**
	 * This returns the same string as getParameters, already in name=value&name=value form.
	 */
	public String getQuery() {
		return parameters;
	}

	public String getSoftwareComponent() {
		// A null or empty component falls back to the common component, so getUri always has a
		// name to look up.
		if (softwareComponent == null || softwareComponent.equals("")) {//$NON-NLS-1$
			return SolutionsKey.SOLUTIONS_COMMON_COMPONENT;
		}
		return softwareComponent;
	}

	public String getActionPath() {
		return actionPath;
	}

	public void setDirective(String d) {
		// Each setter ignores null and keeps the previous value, so calling a setter with null
		// cannot clear a field. All setters except setDirective also trim surrounding spaces.
		if (d == null)
			return;
		directive = d;
	}

	public void setParameters(String params) {
		if (params == null)
			return;
		parameters = params.trim();
	}

	public void setParameters(Properties params) {
		if (params == null)
			return;
		// The method joins the entries as name=value pairs separated by &, in the order the
		// enumeration gives them, and appends the values as they are. For example, {id=5,
		// mode=edit} gives id=5&mode=edit. An empty Properties gives the empty string.
		Enumeration paramNames = params.propertyNames();
		StringBuffer urlBuffer = new StringBuffer();
		String n, v;
		int i = 0;
		while (paramNames.hasMoreElements()) {
			i++;
			n = (String) paramNames.nextElement();
			v = params.getProperty(n);
			if (v == null)
				continue;
			if (i > 1) {
				urlBuffer.append("&");//$NON-NLS-1$
			}
			urlBuffer.append(n + "=" + v);//$NON-NLS-1$
		}
		parameters = urlBuffer.toString();
	}

	public void setSoftwareComponent(String sft) {
		if (sft == null)
			return;
		softwareComponent = sft.trim();
	}

	public void setActionPath(String action) {
		if (action == null)
			return;
		actionPath = action.trim();
	}

	public String getUri() throws MalformedURLException {
		String sftComponent = getSoftwareComponent();
		// This check runs before the component lookup, so a missing directive and action is
		// reported even when the component is also invalid.
		if (!containsDirectiveOrAction()) {
			throw new MalformedURLException(RB
					.getString(RB_KEY + "missing.directive.action.txt"));//$NON-NLS-1$
		}
		StringBuffer urlBuffer = new StringBuffer();
		String webAppURL = createURL(sftComponent);
		urlBuffer.append(webAppURL);
		// A slash is added only when the base URI lacks one, which keeps the path from getting a
		// doubled slash.
		if (!webAppURL.endsWith("/"))//$NON-NLS-1$
			urlBuffer.append("/");//$NON-NLS-1$
		// A non-empty directive wins over the action path. For example, base /app, directive open
		// and parameters id=5 give /app/Director.do?_directive=open&id=5.
		if (directive != null && !directive.equals("")) //$NON-NLS-1$
			urlBuffer.append("Director.do?_directive=" + getDirective()); //$NON-NLS-1$ 
		else
			urlBuffer.append(getActionPath());
		String uri = urlBuffer.toString();
		String parms = getParameters();
		if (parms != null) {
			// The directive branch already contains a ?, so parameters are joined to it with & in
			// that case.
			if (uri.indexOf("?") < 0) {//$NON-NLS-1$
				urlBuffer.append("?");//$NON-NLS-1$
			} else {
				urlBuffer.append("&");//$NON-NLS-1$
			}
			urlBuffer.append(parms);
		}
		return urlBuffer.toString();
	}

	/**
	 * This returns false only when both fields are null or both are empty strings. Any other
	 * combination passes.
	 */
	private boolean containsDirectiveOrAction() {
		if (directive == null && actionPath == null)
			return false;
		if (directive != null && directive.equals("")//$NON-NLS-1$
				&& actionPath != null && actionPath.equals("")) {//$NON-NLS-1$
			return false;
		}
		return true;
	}

	public static String createURL(String actionPath, String directive,
			String softwareComponent, String parameters) throws MalformedURLException {
		SolutionsURL uriObj = new SolutionsURL(actionPath, directive,
				softwareComponent, parameters);
		try {
			return uriObj.getUri();
		} catch (MalformedURLException e) {
			// The failure is rethrown as a new exception that carries only the original message.
			throw new MalformedURLException(e.getMessage());
		}
	}

	public static String createURL(String actionPath, String directive,
			String softwareComponent, Properties parameters) throws MalformedURLException {
		SolutionsURL uriObj = new SolutionsURL();
		uriObj.setActionPath(actionPath);
		uriObj.setDirective(directive);
		uriObj.setSoftwareComponent(softwareComponent);
		uriObj.setParameters(parameters);
		try {
			return uriObj.getUri();
		} catch (MalformedURLException e) {
			throw new MalformedURLException(e.getMessage());
		}
	}

	public static String createURL(String softwareComponent) throws MalformedURLException {
		// The base URI comes from the component information that ObjectCacheFactory returns, and
		// an IOException from that lookup is reported as a MalformedURLException naming the
		// component.
		if (softwareComponent == null || softwareComponent.equals("")) {//$NON-NLS-1$
			throw new MalformedURLException(RB
					.getString(RB_KEY + "missing.software.component.txt"));//$NON-NLS-1$
		}
		try {
			return ObjectCacheFactory
					.getSoftwareComponentInfo(softwareComponent).getUri();

		} catch (IOException e) {
			throw new MalformedURLException(RB
					.formatString(RB_KEY
							+ "cannot.read.software.component.txt",//$NON-NLS-1$
							softwareComponent, e.getMessage()));
		}

	}

}
