package com.ralnoro.svcs.springframework.config;

import com.ralnoro.svcs.authentication.client.AccessControlContextSubjectProvider;
import com.ralnoro.svcs.authentication.weblogic.WeblogicSubjectProvider;

import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractSingleBeanDefinitionParser;
import org.w3c.dom.Element;

/**
 * Defines the subject provider of the application server the services run in: the WebLogic one
 * there, and elsewhere the one that reads the subject of the access control context. A "class"
 * attribute names another provider class instead.
 */
public class SubjectProviderBeanDefinitionParser extends AbstractSingleBeanDefinitionParser {

    ApplicationServerIdentifier containerIdentifier = new ApplicationServerIdentifier();

    @Override
    protected String getBeanClassName(Element element) {
        // A missing attribute comes back from the DOM as an empty string, not null, so only a
        // non-empty name replaces the default.
        String className = element.getAttribute("class");
        if (className.length() > 0) {
            return className;
        }
        // Chosen per element by the server the code runs in, not by any attribute.
        return containerIdentifier.isWebLogic() ? WeblogicSubjectProvider.class.getName()
                : AccessControlContextSubjectProvider.class.getName();
    }

    @Override
    protected boolean shouldGenerateIdAsFallback() {
        // An element without an id still registers, under a generated bean name.
        return true;
    }

    @Override
    protected void doParse(Element element, BeanDefinitionBuilder builder) {
        // the providers take no properties
    }
}
