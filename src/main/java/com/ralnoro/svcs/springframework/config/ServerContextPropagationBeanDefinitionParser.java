/*
 * Turns the server context-propagation element into one ServerRemoteInvocationInterceptor bean
 * definition whose pre-processors are made at parse time from the element's attributes. doParse
 * first makes sure annotation-driven auto-proxying is registered, then adds the fixed processors
 * in order, appends the optional ones the attributes switch on, and sets an empty post-processor
 * list.
 */
package com.ralnoro.svcs.springframework.config;

import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;
import com.ralnoro.svcs.remoting.RemoteInvocationResultProcessor;
import com.ralnoro.svcs.remoting.ServerRemoteInvocationApplicationProcessor;
import com.ralnoro.svcs.remoting.ServerRemoteInvocationPublicUserProcessor;
import com.ralnoro.svcs.remoting.ServerRemoteInvocationTargetApplicationProcessor;
import com.ralnoro.svcs.remoting.ServerRemoteInvocationTenantProcessor;
import com.ralnoro.svcs.remoting.arm.ServerRemoteInvocationArmProcessor;
import com.ralnoro.svcs.remoting.aspects.ServerRemoteInvocationInterceptor;
import com.ralnoro.svcs.remoting.security.ServerRemoteInvocationSecurityProcessor;

import java.util.ArrayList;

import org.springframework.aop.config.AopNamespaceUtils;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractSingleBeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.w3c.dom.Element;

/**
 * Adds an interceptor that restores, around each incoming remote call, the context the client
 * propagated with it: the server-side counterpart of
 * {@link ClientContextPropagationBeanDefinitionParser}, with the same optional processors
 * ("include-target-processor", "include-arm-processor"). The stateful service processors are not
 * here: each exporter of a stateful service has its own.
 */
public class ServerContextPropagationBeanDefinitionParser extends AbstractSingleBeanDefinitionParser {

    @Override
    protected Class<ServerRemoteInvocationInterceptor> getBeanClass(Element element) {
        return ServerRemoteInvocationInterceptor.class;
    }

    @Override
    protected boolean shouldGenerateIdAsFallback() {
        // Lets the element be written without an id; the parser generates a bean name instead of
        // failing.
        return true;
    }

    @Override
    protected void doParse(Element element, ParserContext parserContext, BeanDefinitionBuilder builder) {
        // The interceptor is an annotated aspect, applied only with annotation-driven auto-proxying.
        AopNamespaceUtils.registerAspectJAnnotationAutoProxyCreatorIfNecessary(parserContext, element);

        // The processors are made here as plain objects and stored as a property value, so each
        // parsed element gets its own instances; the list keeps the order they are added in:
        // application, security, tenant, public user, then target and ARM.
        ArrayList<RemoteInvocationProcessor> pres = new ArrayList<RemoteInvocationProcessor>();
        pres.add(new ServerRemoteInvocationApplicationProcessor());
        ServerRemoteInvocationSecurityProcessor security = new ServerRemoteInvocationSecurityProcessor();
        String anonymous = element.getAttribute("create-anonymous-authentication");
        // An absent attribute reads as an empty string, which leaves the security processor's own
        // default untouched; any other value goes through Boolean.parseBoolean, so "TRUE" gives
        // true and "yes" gives false.
        if (anonymous.length() > 0) {
            security.setCreateAnonymousAuthentication(Boolean.parseBoolean(anonymous));
        }
        pres.add(security);
        pres.add(new ServerRemoteInvocationTenantProcessor());
        pres.add(new ServerRemoteInvocationPublicUserProcessor());
        // Absent attributes read as empty strings, which parseBoolean turns into false, so both
        // optional processors are left out unless their attribute is "true" in any letter case.
        if (Boolean.parseBoolean(element.getAttribute("include-target-processor"))) {
            pres.add(new ServerRemoteInvocationTargetApplicationProcessor());
        }
        if (Boolean.parseBoolean(element.getAttribute("include-arm-processor"))) {
            pres.add(new ServerRemoteInvocationArmProcessor());
        }

        builder.addPropertyValue("preProcessors", pres);
        // The interceptor gets an empty list rather than none, so no result processing is
        // configured on the server side.
        builder.addPropertyValue("postProcessors", new ArrayList<RemoteInvocationResultProcessor>());
    }
}
