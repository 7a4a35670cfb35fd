package com.ralnoro.actionprovider;

import javax.servlet.http.HttpServletRequest;

/**
 * An ActionProviderViewInterface of a servlet (HTML) viewer, whose actions come from an
 * HttpActionProvider and are built for the current request.
 */
public interface HttpActionProviderViewInterface extends ActionProviderViewInterface, HttpActionProviderInterface {

    /**
     * Also declared by HttpActionProviderInterface, so one implementation serves both parents.
     */
    public HttpActionProvider getActionProvider();

    /**
     * Also declared by HttpActionProviderInterface, so one implementation serves both parents.
     */
    public void setActionProvider(HttpActionProvider actionProvider);

    /**
     * @return the request the viewer is rendered for
     */
    public HttpServletRequest getRequest();

    /**
     * The request that getRequest returns.
     */
    public void setRequest(HttpServletRequest request);
}
