package com.ralnoro.actionprovider;

import javax.servlet.http.HttpServletRequest;

/**
 * A web component that takes its actions from an HttpActionProvider. A
 * composite hands the provider it is given on to each of its children that
 * implements this interface.
 */
public interface HttpActionProviderInterface {

    /**
     * The composite hands its own provider to each child that implements this interface.
     */
    void setActionProvider(HttpActionProvider actionProvider);

    /**
     * Returns the provider last set.
     */
    HttpActionProvider getActionProvider();

    /** The request the component's actions are built for. */
    void setRequest(HttpServletRequest request);
}
