/*
 * Reports this AMF endpoint as secure exactly when the HTTP request currently held by FlexContext
 * reports itself secure.
 */
package com.ralnoro.flex.messaging.endpoints;

import flex.messaging.FlexContext;
import flex.messaging.endpoints.AMFEndpoint;

import javax.servlet.http.HttpServletRequest;

public class AdvancedAMFEndpoint extends AMFEndpoint{

    @Override
	public boolean isSecure()
    {
        HttpServletRequest req = FlexContext.getHttpRequest();
        return req.isSecure();
    }

}
