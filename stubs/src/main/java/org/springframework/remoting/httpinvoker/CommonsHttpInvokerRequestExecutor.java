/*
 * Stands in for org.springframework.remoting.httpinvoker.CommonsHttpInvokerRequestExecutor of
 * Spring 3.x, which Spring 4 (the version the build uses) removed, and Spring 3's spring-web cannot
 * sit beside Spring 4's: it sends HTTP invoker requests as POSTs through Commons HttpClient 3.1,
 * with a read timeout and an overridable executePostMethod.
 */
package org.springframework.remoting.httpinvoker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.springframework.context.i18n.LocaleContext;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.remoting.support.RemoteInvocationResult;
import org.springframework.util.StringUtils;

/**
 * Sends HTTP invoker requests with Commons HttpClient 3: the serialized invocation is POSTed to
 * the service URL and the serialized result read from the response.
 */
public class CommonsHttpInvokerRequestExecutor extends AbstractHttpInvokerRequestExecutor {

    /** The read timeout used when none is set: 60 seconds. */
    public static final int DEFAULT_READ_TIMEOUT_MILLISECONDS = 60 * 1000;

    private HttpClient httpClient;

    /**
     * An executor with its own HttpClient on a multi-threaded connection manager.
     */
    public CommonsHttpInvokerRequestExecutor() {
        this(new HttpClient(new MultiThreadedHttpConnectionManager()));
        setReadTimeout(DEFAULT_READ_TIMEOUT_MILLISECONDS);
    }

    public CommonsHttpInvokerRequestExecutor(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public void setHttpClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * The socket read timeout of the client's connections, in milliseconds; 0 waits forever.
     */
    public void setReadTimeout(int timeout) {
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout must be a non-negative value");
        }
        httpClient.getHttpConnectionManager().getParams().setSoTimeout(timeout);
    }

    @Override
    protected RemoteInvocationResult doExecuteRequest(HttpInvokerClientConfiguration config, ByteArrayOutputStream baos)
            throws IOException, ClassNotFoundException {
        PostMethod postMethod = createPostMethod(config);
        try {
            // The body is set inline here. Spring's executor does this in an overridable
            // setRequestBody and reads the reply through getResponseBody.
            postMethod.setRequestEntity(new ByteArrayRequestEntity(baos.toByteArray(), getContentType()));
            executePostMethod(config, httpClient, postMethod);
            validateResponse(config, postMethod);
            InputStream responseBody = postMethod.getResponseBodyAsStream();
            if (isGzipResponse(postMethod)) {
                responseBody = new GZIPInputStream(responseBody);
            }
            return readRemoteInvocationResult(responseBody, config.getCodebaseUrl());
        } finally {
            postMethod.releaseConnection();
        }
    }

    /**
     * The POST to the configured service URL, with the caller's locale and gzip acceptance as
     * headers.
     */
    protected PostMethod createPostMethod(HttpInvokerClientConfiguration config) throws IOException {
        PostMethod postMethod = new PostMethod(config.getServiceUrl());
        LocaleContext localeContext = LocaleContextHolder.getLocaleContext();
        Locale locale = (localeContext == null) ? null : localeContext.getLocale();
        if (locale != null) {
            postMethod.addRequestHeader(HTTP_HEADER_ACCEPT_LANGUAGE, StringUtils.toLanguageTag(locale));
        }
        if (isAcceptGzipEncoding()) {
            postMethod.addRequestHeader(HTTP_HEADER_ACCEPT_ENCODING, ENCODING_GZIP);
        }
        return postMethod;
    }

    /**
     * Sends the request; subclasses may route it differently (through a proxy, for instance).
     */
    protected void executePostMethod(HttpInvokerClientConfiguration config, HttpClient httpClient, PostMethod postMethod)
            throws IOException {
        httpClient.executeMethod(postMethod);
    }

    /**
     * Fails unless the server answered 2xx.
     */
    protected void validateResponse(HttpInvokerClientConfiguration config, PostMethod postMethod) throws IOException {
        if (postMethod.getStatusCode() >= HttpStatus.SC_MULTIPLE_CHOICES) {
            throw new HttpException("Did not receive successful HTTP response: status code = "
                    + postMethod.getStatusCode() + ", status message = [" + postMethod.getStatusText() + "]");
        }
    }

    protected boolean isGzipResponse(PostMethod postMethod) {
        Header encoding = postMethod.getResponseHeader(HTTP_HEADER_CONTENT_ENCODING);
        return encoding != null && encoding.getValue() != null
                && encoding.getValue().toLowerCase().contains(ENCODING_GZIP);
    }
}
