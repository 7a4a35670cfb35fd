package com.ralnoro.workflow.util.spring;

import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.directives.client.DirectiveServiceInterface;
import com.ralnoro.workflow.engine.services.EngineCallbackInterface;
import com.ralnoro.workflow.engine.services.policy.MessageSenderInterface;
import com.ralnoro.workflow.engine.services.policy.PolicyExecutionService;

import javax.servlet.ServletContext;

import org.springframework.web.context.ServletContextAware;

/**
 * 
 * This class provide the workflow service objects which can be consumed by the
 * different client modules. The objects are injected through the setters
 * and held statically.
 *
 */
public class WorkflowServiceUtil implements ServletContextAware
{
    /**
     * Holds the engine callback used on the server side to move forward in the workflow
     */
    private static EngineCallbackInterface engine;
    
    /**
     * MessageSenderInterface implementation instance that uses JMS messages
     * to send Policy execution messages
     */
    private static MessageSenderInterface jmsSender;
    
    /**
     * MessageSenderInterface implementation instance that sends
     * messages directly, without messaging.
     */
    private static MessageSenderInterface javaSender;
    
    
  
    /**
     * Provides access to the Service for directly
     * executing policies.
     */
    private static PolicyExecutionService policyExecutionService;

	
    /**
     * Holds the configuration service instance used to access
     * the configuration repository
     */
    private static ConfigurationServiceInterface configurationService;
    /**
     * Injected through its setter like the fields above.
     */
    private static DirectiveServiceInterface directiveService;
    
    /**
     * Flag that determines which MessageSender to use:
     * the JMS sender or the Java sender
     */
    private static boolean useMessaging = true;
    
    /**
     * Null until Spring calls setServletContext, and null as well when the init parameter is
     * absent.
     */
    private static String applicationName;
    
    public static EngineCallbackInterface getEngine ()
    {
        return engine;
    }
    
    /**
     * Picks the sender on each call; with useMessaging left at true the JMS sender is returned,
     * and null if none was injected.
     */
    public static MessageSenderInterface getMessageSender(){
        if(useMessaging){
            return jmsSender;
        }
        return javaSender;
    }

	/**
     * @param engine the engine to set
     */
    public void setEngine(EngineCallbackInterface engine)
    {
        // The instance setters write static fields, so the last bean configured wins for every
        // caller in the class loader.
        WorkflowServiceUtil.engine = engine;
    }
	
   
    /**
     * @param javaSender the javaSender to set
     */
    public void setJavaSender(MessageSenderInterface javaSender)
    {
        WorkflowServiceUtil.javaSender = javaSender;
    }

	
	/**
     * @param jmsSender the jmsSender to set
     */
    public void setJmsSender(MessageSenderInterface jmsSender)
    {
        WorkflowServiceUtil.jmsSender = jmsSender;
    }

    public static ConfigurationServiceInterface getConfigurationService()
    {
        return configurationService;
    }

    public void setConfigurationService(ConfigurationServiceInterface configurationService)
    {
        WorkflowServiceUtil.configurationService = configurationService;
    }

    /**
     * @param policyExecutionService the policyExecutionService to set
     */
    public void setPolicyExecutionService(PolicyExecutionService policyExecutionService)
    {
        WorkflowServiceUtil.policyExecutionService = policyExecutionService;
    }
    
    /**
     * @return the policyExecutionService
     */
    public static PolicyExecutionService getPolicyExecutionService()
    {
        return policyExecutionService;
    }

    /**
     * @return the directiveService
     */
    public static DirectiveServiceInterface getDirectiveService()
    {
        return directiveService;
    }

    
    
    /**
     * @param directiveService the directiveService to set
     */
    public void setDirectiveService(DirectiveServiceInterface directiveService)
    {
        WorkflowServiceUtil.directiveService = directiveService;
    }

    /**
     * @see org.springframework.web.context.ServletContextAware#setServletContext(javax.servlet.ServletContext)
     */
    public void setServletContext (final ServletContext servletContext)
    {
        // Get the user defined application name from the web context
        applicationName = servletContext.getInitParameter("application-name");        
    }

    /**
     * Returns the application name read from the servlet context
     */
     
    public static String getApplicationName()
    {
        return applicationName;
    }
}
