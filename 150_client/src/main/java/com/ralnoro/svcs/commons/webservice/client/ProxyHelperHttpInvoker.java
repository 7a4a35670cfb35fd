package com.ralnoro.svcs.commons.webservice.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.ClassPathResource;

public class ProxyHelperHttpInvoker
{
    private static final Logger logger = Logger.getLogger(ProxyHelperHttpInvoker.class);
    
    private static final String CLASSPATH_PREFIX = "classpath*:";
    private static final String META_INF_DIR = "META-INF/";
    private static final String REGISTRY_CONFIG_FILE = "services-client-registry-config.xml";
    private static final String AOP_CONFIG_FILE = "services-client-registry-aop-config.xml";
    private static final String APP_AOP_CONFIG_FILE = "aop-config.xml";
    private static final String DEFAULT_AOP_CONFIG_FILE = "com/ralnoro/svcs/commons/webservice/client/default-aop-config.xml";
    private static final String SERVICE_REGISTRY_CONFIG_FILE = "com/ralnoro/svcs/commons/webservice/client/ServiceRegistrySpringConfig.xml";
    
    private ApplicationContext appContext;
    
    public ProxyHelperHttpInvoker(String key, String serviceRegistryURL, String url)
    {
        // Build the full registry config filename.
        String regConfigFile;
        // Build the full aop config filename.
        String aopConfigFile;
        
        // An empty key is treated like null and selects the unprefixed file names.
        if (key != null && key.length() > 0)
        {
            // With classpath*: every matching registry file on the classpath is loaded, not just
            // the first.
            regConfigFile = CLASSPATH_PREFIX + META_INF_DIR + key + "-" + REGISTRY_CONFIG_FILE;
            // No prefix, because the file is checked with ClassPathResource, which finds only one
            // resource.
            aopConfigFile = META_INF_DIR + key + "-" + AOP_CONFIG_FILE;
        }
        else
        {
            regConfigFile = CLASSPATH_PREFIX + META_INF_DIR + REGISTRY_CONFIG_FILE;
            aopConfigFile = META_INF_DIR + AOP_CONFIG_FILE;
        }
        
        Collection<String> contextFilesColl = new ArrayList<String>();
        
        contextFilesColl.add(regConfigFile);
        
        // Looking for application aop-config.xml
        if (aopConfigFileExists(APP_AOP_CONFIG_FILE))
        {
            contextFilesColl.add(APP_AOP_CONFIG_FILE);
        }
        // Looking for registry aop config file
        else if (aopConfigFileExists(aopConfigFile))
        {
            contextFilesColl.add(aopConfigFile);
        }
        // Add a default AOP config if no application or registry aop config file was provided
        else if (aopConfigFileExists(DEFAULT_AOP_CONFIG_FILE))
        {
            if (logger.isInfoEnabled())
            {
                logger.info("Using default AOP Config for application key: " + key);
            }
            
            contextFilesColl.add(DEFAULT_AOP_CONFIG_FILE);
        }
        
        // Add the config file if service Registry aware
        if (serviceRegistryURL != null)
        {
            contextFilesColl.add(SERVICE_REGISTRY_CONFIG_FILE);
        }
        
        String[] contextFiles = contextFilesColl.toArray(new String[0]);
        
        // Setup the classpath context.
        ClassPathXmlApplicationContext classpathAppContext = new ClassPathXmlApplicationContext(contextFiles, false);
        
        // Create properties object
        Properties props = new Properties();
        
        if (serviceRegistryURL != null)
        {
            // Values for the ${...} placeholders in the loaded files; a missing argument leaves
            // its placeholder unset.
            props.put("cfcompiler.serviceRegistryURL", serviceRegistryURL);
        }
        if (url != null)
        {
            props.put("cfcompiler.serviceURL", url);
        }
        
        // Load up the variables to be replaced in all spring config files
        PropertyPlaceholderConfigurer configurer = new PropertyPlaceholderConfigurer();
        configurer.setProperties(props);
        
        // Plumb the property placeholders and refresh the application context
        classpathAppContext.addBeanFactoryPostProcessor(configurer);
        // Loads the beans and fails here, with no retry, if a file or placeholder cannot be
        // resolved.
        classpathAppContext.refresh();
        
        this.appContext = classpathAppContext;
    }
    
    public Object getBean(String beanName)
    {
        return this.appContext.getBean(beanName);
    }
    
    /**
     * Determine if the aopConfigFile exists in the path
     * 
     * @param aopConfigFile
     *            Classpath resource name of the config file.
     * @return <code>true</code> if it is there
     *         <code>false</code> otherwise
     */
    private boolean aopConfigFileExists(String aopConfigFile)
    {
        return new ClassPathResource(aopConfigFile).exists();
    }
}
