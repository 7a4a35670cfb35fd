/*
 * Decodes a percent-escaped prompt value taken from a request and expects the UTF-8 bytes to come
 * back as one string. The request and the prompt model are both proxies that return their first
 * argument, so a lookup by name yields that name, and calls with no arguments return null.
 */
package com.ralnoro.apps.citation.view.beans.reportmanagement;

import static org.junit.Assert.assertEquals;

import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.report.ReportBasedPromptComponentModelInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class RequestBasedPromptValueMappingTest
{
    private static final InvocationHandler FIRST_ARGUMENT = new InvocationHandler()
    {
        public Object invoke(Object proxy, Method method, Object[] args)
        {
            return (args == null) ? null : args[0];
        }
    };

    @Test
    public void escapedUtf8ValueIsDecoded() throws Exception
    {
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
            HttpServletRequest.class.getClassLoader(), new Class[] { HttpServletRequest.class }, FIRST_ARGUMENT);
        ReportBasedPromptComponentModelInterface prompt = (ReportBasedPromptComponentModelInterface) Proxy.newProxyInstance(
            ReportBasedPromptComponentModelInterface.class.getClassLoader(),
            new Class[] { ReportBasedPromptComponentModelInterface.class }, FIRST_ARGUMENT);
        Object values = new RequestBasedPromptValueMapping(request)
            .coerceTransportableResponse(new String[] { "%4Aos%C3%A9" }, prompt);
        assertEquals(Collections.singletonList("Jos\u00e9"), values);
    }
}
