/*
 * Maps two XML elements to their parsers: server-context-propagation and
 * client-context-propagation. Spring's namespace support calls init before parsing, then hands
 * each matching element to the parser registered for its name.
 */
package com.ralnoro.svcs.springframework.config;

import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

/**
 * 
 * AOP configuration handler for context propagation.
 * 
 */
public class AopNamespaceHandler extends NamespaceHandlerSupport {

    public AopNamespaceHandler() {
    }

    @Override
    public void init() {
        registerBeanDefinitionParser(
            "server-context-propagation", new ServerContextPropagationBeanDefinitionParser());
        registerBeanDefinitionParser(
            "client-context-propagation", new ClientContextPropagationBeanDefinitionParser());

    }
}
