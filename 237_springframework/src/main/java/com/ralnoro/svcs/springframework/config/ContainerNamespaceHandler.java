/*
 * Maps six container-related XML elements to their parsers: subject provider, JMS connection
 * factory, queue and topic, datasource, and JTA transaction manager. Spring calls init before
 * parsing elements of this namespace, and each element name then resolves to the parser registered
 * here.
 */
package com.ralnoro.svcs.springframework.config;

import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

/**
 * Application server specific configuration handler.
 * 
 */
public class ContainerNamespaceHandler extends NamespaceHandlerSupport {

    public ContainerNamespaceHandler() {
    }

    public void init() {
        registerBeanDefinitionParser("subject-provider", new SubjectProviderBeanDefinitionParser());
        registerBeanDefinitionParser("jms-connection-factory", new JmsConnectionFactoryBeanDefinitionParser());
        registerBeanDefinitionParser("jms-queue", new JmsQueueBeanDefinitionParser());
        registerBeanDefinitionParser("jms-topic", new JmsTopicBeanDefinitionParser());
        registerBeanDefinitionParser("datasource", new DatasourceBeanDefinitionParser());
        registerBeanDefinitionParser("jta-transaction-manager", new JtaTransactionManagerParser());
    }
}
