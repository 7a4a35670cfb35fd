/*
 * Turns a client-context-propagation element into a definition for
 * ClientRemoteInvocationInterceptor. Its preProcessors list is filled with client-side invocation
 * processors and its postProcessors list with the stateful result-id processor. Parsing also
 * registers Spring's AspectJ annotation auto-proxy creator if the context lacks one. Two optional
 * boolean attributes each add one more pre-processor.
 */
package com.ralnoro.svcs.springframework.config;

import com.ralnoro.svcs.cluster.httpinvoker.stateful.ClientRemoteInvocationStatefulServiceURIProcessor;
import com.ralnoro.svcs.remoting.ClientRemoteInvocationApplicationProcessor;
import com.ralnoro.svcs.remoting.ClientRemoteInvocationPublicUserProcessor;
import com.ralnoro.svcs.remoting.ClientRemoteInvocationTargetApplicationProcessor;
import com.ralnoro.svcs.remoting.ClientRemoteInvocationTenantProcessor;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;
import com.ralnoro.svcs.remoting.RemoteInvocationResultProcessor;
import com.ralnoro.svcs.remoting.arm.ClientRemoteInvocationArmProcessor;
import com.ralnoro.svcs.remoting.aspects.ClientRemoteInvocationInterceptor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ClientRemoteInvocationStatefulServiceIdProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ClientRemoteInvocationStatefulServiceResultIdProcessor;
import com.ralnoro.svcs.remoting.security.ClientRemoteInvocationSecurityProcessor;

import java.util.ArrayList;

import org.springframework.aop.config.AopNamespaceUtils;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractSingleBeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.w3c.dom.Element;

/**
 * Adds an interceptor that propagates client context with call out to other services.
 *     
 */
public class ClientContextPropagationBeanDefinitionParser extends
    AbstractSingleBeanDefinitionParser {

    @Override
    protected Class<ClientRemoteInvocationInterceptor> getBeanClass(Element element) {
        // This is the class being registered.
        return ClientRemoteInvocationInterceptor.class;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.springframework.beans.factory.xml.AbstractBeanDefinitionParser#shouldGenerateIdAsFallback()
     */
    @Override
    protected boolean shouldGenerateIdAsFallback() {
        // Lets Spring generate a bean name when the element has no id, so the element works
        // without one.
        return true;
    }

    @Override
    protected void doParse(Element element, ParserContext parserContext, BeanDefinitionBuilder builder) {

        // Repeating this for several such elements is harmless, because the utility only registers
        // a creator when none is present yet.
        AopNamespaceUtils.registerAspectJAnnotationAutoProxyCreatorIfNecessary(parserContext, element);

        boolean includeTarget = this.getBooleanAttribute(element, "include-target-processor");
        boolean includeArm = this.getBooleanAttribute(element, "include-arm-processor");

        // Processors go in a fixed order: application, security, stateful id, stateful URI,
        // tenant, public user, then target and ARM when requested. This list order is the order
        // handed to the interceptor.
        ArrayList<RemoteInvocationProcessor> pres = new ArrayList<RemoteInvocationProcessor>();
        pres.add(new ClientRemoteInvocationApplicationProcessor());
        pres.add(new ClientRemoteInvocationSecurityProcessor());
        // Assume they might make a stateful service call.
        pres.add(new ClientRemoteInvocationStatefulServiceIdProcessor());
        pres.add(new ClientRemoteInvocationStatefulServiceURIProcessor());
        pres.add(new ClientRemoteInvocationTenantProcessor());
        pres.add(new ClientRemoteInvocationPublicUserProcessor());

        if (includeTarget) {
            pres.add(new ClientRemoteInvocationTargetApplicationProcessor());
        }
        if (includeArm) {
            pres.add(new ClientRemoteInvocationArmProcessor());
        }

        // The stateful result-id processor is always set, whatever the attributes say.
        ArrayList<RemoteInvocationResultProcessor> posts = new ArrayList<RemoteInvocationResultProcessor>();
        posts.add(new ClientRemoteInvocationStatefulServiceResultIdProcessor());

        // Each parse builds new processor instances, so two such elements yield interceptors that
        // share no processor objects.
        builder.addPropertyValue("preProcessors", pres);
        builder.addPropertyValue("postProcessors", posts);
    }

    /**
     * Defaults to false.
     */
    private boolean getBooleanAttribute(Element element, String name) {
        // An absent attribute comes back from getAttribute as an empty string, which parseBoolean
        // turns into false. Only "true", in any letter case, gives true, so both optional
        // processors are off by default.
        String string = element.getAttribute(name);
        return Boolean.parseBoolean(string);
    }

}
