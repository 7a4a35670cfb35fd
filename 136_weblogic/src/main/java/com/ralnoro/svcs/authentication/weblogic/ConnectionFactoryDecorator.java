package com.ralnoro.svcs.authentication.weblogic;

import java.util.Hashtable;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSContext;
import javax.jms.JMSException;
import javax.jms.JMSRuntimeException;
import javax.jms.JMSSecurityException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.springframework.jndi.JndiTemplate;

/**
 * Provides a JMS ConnectionFactory decorator for a JNDI-managed ConnectionFactory.
 * Every connection request looks the ConnectionFactory up through JNDI and delegates to it.
 */
public class ConnectionFactoryDecorator implements ConnectionFactory
{
   private static final Logger logger = Logger.getLogger(ConnectionFactoryDecorator.class);

   /**
    * The context belongs to this instance and is built from its environment on first use;
    * later environment changes are ignored once it exists.
    */
   private InitialContext context    = null;
   private Hashtable _env;
   private String jndiName;
   
   /**
    * set the jndi environment to be used for looking up the connection factory.
    * 
    * @param env 
    */
   public void setJndiEnvironment(Hashtable env)
   {
       _env = env; 
   }
   
   /**
    * set the jndi template environment to be used for looking up the connection factory.
    * 
    * @param template 
    */
   public void setJndiTemplate(JndiTemplate template)
   {
       Hashtable env = new Hashtable();
       // Copies the template's environment into a new table, so later changes to the template's
       // map do not reach this decorator.
       env.putAll(template.getEnvironment());
       _env = env;
   }
   
   /**
    * Set the name that is used for looking up the JMS ConnectionFactory through JNDI
    * @param jndiName
    */
   public void setJndiName(String jndiName)
   {
       this.jndiName = jndiName;
   }

   
   /**
    * Returns the InitialContext to be used for looking up the JMS ConnectionFactory
    */
   private synchronized InitialContext getInitialContext() throws NamingException
   {
      logger.info("Getting InitialContext");
      
      // Synchronized, so concurrent first calls share a single context.
      if(context == null)
      {
          context = new InitialContext(_env);
      }

      return context;
   }
   
   /**
    * Returns the JMS ConnectionFactory configured through JNDI
    */
   private ConnectionFactory getConnectionFactory() throws JMSException
   {
      logger.info("Getting Connection Factory");
      try
      {
          InitialContext context = getInitialContext();
          // The factory is looked up again on every connection request rather than cached, so a
          // rebinding in JNDI takes effect on the next call.
          ConnectionFactory connectionFactory = (ConnectionFactory)context.lookup(jndiName);
          return connectionFactory;
      }
      catch(NamingException ne)
      {
          // The naming failure is wrapped so callers see only JMSException, with the cause kept as
          // the linked exception.
          JMSException je = new JMSException("Error looking up jndi name:" + jndiName);
          je.setLinkedException(ne);
          logger.error(je.getMessage(),je);
          throw je;
      }
   }

     /**
    * {@inheritDoc}
    */
   public Connection createConnection() throws JMSException
   {
      logger.info("createConnection without credentials");
      ConnectionFactory connectionFactory = getConnectionFactory();
      return connectionFactory.createConnection();
   }

   /**
    * {@inheritDoc}
    */
   public Connection createConnection(String username, String password) throws JMSException, JMSSecurityException
   {
      // Only the user name is logged; the password is passed through to the looked-up factory
      // unchanged.
      logger.info("createConnection() with credentials, user " + username);
      ConnectionFactory connectionFactory = getConnectionFactory();
      return connectionFactory.createConnection(username, password);
   }

   /**
    * {@inheritDoc}
    */
   public JMSContext createContext()
   {
      return lookUpForContext().createContext();
   }

   /**
    * {@inheritDoc}
    */
   public JMSContext createContext(int sessionMode)
   {
      return lookUpForContext().createContext(sessionMode);
   }

   /**
    * {@inheritDoc}
    */
   public JMSContext createContext(String userName, String password)
   {
      logger.info("createContext() with credentials, user " + userName);
      return lookUpForContext().createContext(userName, password);
   }

   /**
    * {@inheritDoc}
    */
   public JMSContext createContext(String userName, String password, int sessionMode)
   {
      logger.info("createContext() with credentials, user " + userName);
      return lookUpForContext().createContext(userName, password, sessionMode);
   }

   /**
    * The looked-up factory for the JMS 2.0 context methods, whose failures are unchecked.
    */
   private ConnectionFactory lookUpForContext()
   {
      try
      {
          return getConnectionFactory();
      }
      catch(JMSException je)
      {
          throw new JMSRuntimeException(je.getMessage(), je.getErrorCode(), je);
      }
   }
   


}
