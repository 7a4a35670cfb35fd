/*
 * Writes a small beans document for each custom namespace, with that namespace's schema location
 * so the XML is validated, and loads it into a Spring context. Most tests refresh the context and
 * check the beans the namespace produced. One test only parses the definitions, so no multicast
 * channel opens; another refreshes a multicast cache bound to loopback.
 */
package com.ralnoro.svcs.springframework.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.remoting.httpinvoker.HttpInvokerServiceExporter;

import com.ralnoro.svcs.cluster.CacheInterface;
import com.ralnoro.svcs.cluster.CachedObject;
import com.ralnoro.svcs.remoting.aspects.ClientRemoteInvocationInterceptor;

/** Loads one small context per namespace of META-INF/spring.handlers, validated by its schema. */
public class NamespaceHandlersTest {

    static {
        // no application server here: the container property names none, so no container class decides
        System.setProperty("sas.container.identifier", "tomcat");
        // the multicast cache's channel on the loopback interface, its packets kept on this host
        System.setProperty("java.net.preferIPv4Stack", "true");
        System.setProperty("jgroups.bind_addr", "127.0.0.1");
        System.setProperty("multicast_udp_ip_ttl", "0");
    }

    /**
     * Parses the document, then refreshes the context, which creates its singleton beans.
     */
    private static GenericXmlApplicationContext load(String prefix, String ns, String body) {
        GenericXmlApplicationContext c = define(prefix, ns, body);
        c.refresh();
        return c;
    }

    /**
     * Parses the document without refreshing, so bean definitions can be inspected but no bean is
     * created. The schema location is the namespace URI followed by ".xsd", so for "svcs" the
     * document is validated against .../sas-svcs/svcs.xsd.
     */
    private static GenericXmlApplicationContext define(String prefix, String ns, String body) {
        String uri = "http://www.ralnoro.com/xml/schema/sas-svcs/" + ns;
        String xml = "<beans xmlns='http://www.springframework.org/schema/beans' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
            + " xmlns:" + prefix + "='" + uri + "' xsi:schemaLocation='http://www.springframework.org/schema/beans"
            + " http://www.springframework.org/schema/beans/spring-beans.xsd " + uri + " " + uri + ".xsd'>" + body + "</beans>";
        GenericXmlApplicationContext c = new GenericXmlApplicationContext();
        c.load(new ByteArrayResource(xml.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    @Test
    public void svcsExportsEachServiceUnderItsPath() {
        // Each child exporter is registered under "/" plus its id, or plus its service name when
        // it has no id: "/Map" and "/list" here. The group bean 'exported' is a List with one
        // entry per child.
        try (GenericXmlApplicationContext c = load("svcs", "svcs",
                "<bean id='executor' class='org.springframework.remoting.support.DefaultRemoteInvocationExecutor'/>"
                + "<bean id='list' class='java.util.ArrayList'/><bean id='map' class='java.util.HashMap'/>"
                + "<svcs:httpJavaServices id='exported' executor-ref='executor'>"
                + "<svcs:httpJavaService service='list' serviceInterface='java.util.List'/>"
                + "<svcs:httpJavaService id='Map' service='map' serviceInterface='java.util.Map'/>"
                + "</svcs:httpJavaServices>")) {
            assertEquals(List.class, c.getBean("/list", HttpInvokerServiceExporter.class).getServiceInterface());
            assertEquals(2, c.getBean("exported", List.class).size());
            assertTrue(c.containsBean("/Map"));
        }
    }

    @Test
    public void containerSubjectProviderOutsideWebLogic() {
        // With the container identifier set to tomcat, the element yields an
        // AccessControlContextSubjectProvider; the class is compared by simple name only.
        try (GenericXmlApplicationContext c = load("container", "container", "<container:subject-provider id='subjects'/>")) {
            assertEquals("AccessControlContextSubjectProvider", c.getBean("subjects").getClass().getSimpleName());
        }
    }

    @Test
    public void envConfigurerFallsBackToDefaultsWithoutDataSource() {
        // Set before loading and not cleared afterwards. The @{...} placeholders are filled from
        // the system property, and the text after ':' is used when the property is missing.
        System.setProperty("ns.test.value", "from-system");
        try (GenericXmlApplicationContext c = load("env", "env", "<env:configurer/>"
                + "<bean id='a' class='java.lang.String'><constructor-arg value='@{ns.test.value}'/></bean>"
                + "<bean id='b' class='java.lang.String'><constructor-arg value='@{ns.test.missing:fallback}'/></bean>")) {
            assertEquals("from-system", c.getBean("a"));
            assertEquals("fallback", c.getBean("b"));
        }
    }

    @Test
    public void aopClientContextPropagationInterceptor() {
        // The element yields a bean of exactly this interceptor class, not a proxy or a subclass.
        try (GenericXmlApplicationContext c = load("aop", "aop", "<aop:client-context-propagation id='propagation'/>")) {
            assertEquals(ClientRemoteInvocationInterceptor.class, c.getBean("propagation").getClass());
        }
    }

    @Test
    public void clusterCacheAndPropertiesDefinitions() {
        // defined only: clusterMulticastCacheStartsOnLoopback starts one
        try (GenericXmlApplicationContext c = define("cluster", "cluster",
                "<cluster:multicast-cache id='cache' address='239.255.41.41' port='45641'/>"
                + "<cluster:cache-properties id='settings' key='/settings' cache-ref='cache'/>")) {
            BeanDefinition cache = c.getBeanDefinition("cache");
            assertEquals("com.ralnoro.svcs.cluster.SimpleCache", cache.getBeanClassName());
            // The port attribute becomes the multicastPort property, held in the definition as the
            // string "45641".
            assertEquals("45641", cache.getPropertyValues().getPropertyValue("multicastPort").getValue());
            assertEquals(CachedObject.class.getName(), c.getBeanDefinition("settings").getBeanClassName());
            // The cache-properties element sets the class property of the CachedObject definition
            // to Properties.
            assertEquals(Properties.class, c.getBeanDefinition("settings").getPropertyValues().getPropertyValue("class").getValue());
        }
    }

    @Test
    public void clusterMulticastCacheStartsOnLoopback() {
        // Refreshing creates the multicast cache, and closing the context at the end of the try
        // block destroys its beans.
        try (GenericXmlApplicationContext c = load("cluster", "cluster",
                "<cluster:multicast-cache id='cache' address='239.255.41.41' port='45641'/>")) {
            CacheInterface cache = c.getBean("cache", CacheInterface.class);
            // After two puts, a get of the second key returns its value, and a key that was never
            // put returns null.
            cache.put("/services/a", "http://127.0.0.1:1/a");
            cache.put("/services/b", "http://127.0.0.1:1/b");
            assertEquals("http://127.0.0.1:1/b", cache.get("/services/b"));
            assertEquals(null, cache.get("/services/c"));
        }
    }
}
