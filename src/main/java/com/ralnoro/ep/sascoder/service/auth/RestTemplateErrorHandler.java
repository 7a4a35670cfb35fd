package com.ralnoro.ep.sascoder.service.auth;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.DefaultResponseErrorHandler;

/**
 * Error handling of the REST calls to the session service: a server error (5xx) is thrown as
 * HttpServerErrorException; a client error (4xx) is logged and returned, so the caller reads
 * its status and body.
 */
public class RestTemplateErrorHandler extends DefaultResponseErrorHandler {

	private static final Logger s_Logger = Logger.getLogger(RestTemplateErrorHandler.class);

	@Override
	public boolean hasError(ClientHttpResponse response) throws IOException {
		HttpStatus status = response.getStatusCode();
		// A 4xx is not treated as an error here, so RestTemplate returns the response and the
		// caller must check its status.
		if (status.is4xxClientError()) {
			s_Logger.debug("REST call returned " + status);
			return false;
		}
		// Only a 5xx reaches DefaultResponseErrorHandler.handleError, which throws. Any other
		// status also passes through.
		return status.is5xxServerError();
	}
}
