/*
 * Keeps the last response in memory for the caller to read, with no transport and nothing to open
 * or close.
 */
package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public class LocalResponseAgent implements ResponseAgent
{
    private static final long serialVersionUID = -6974856241659769909L;
    /**
     * Empty until sendResponse is called; each call replaces the previous value.
     */
    private String response = "";

    @Override
    public void init() throws ResponseException
    {        
    }

    @Override
    public void sendResponse(String response) throws ResponseException
    {
        this.response = response;
    }

    @Override
    public void term()
    {
    }

    public String getResponse()
    {
        return response;
    }
}
