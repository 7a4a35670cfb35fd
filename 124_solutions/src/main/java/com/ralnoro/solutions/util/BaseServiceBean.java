/*
 * Abstract base for EJB session beans that supplies empty lifecycle callbacks, keeps the
 * container's SessionContext for subclasses, and defines shared status strings and JNDI names.
 * setSessionContext stores the context in a protected field that subclasses read. getUserRights
 * only logs its entry, and the suspend and resume hooks have empty bodies that subclasses may
 * override. A nested exception type records which bean raised a security error.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.solutions.services.util.SASServicesFactory;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

/**
 * BaseServiceBean is the base class for service beans
 */
abstract public class BaseServiceBean implements SessionBean {
   protected static final String JAVA_COMP_ENV = "java:comp/env";
   protected static final String PROVIDER_URL_KEY = Context.PROVIDER_URL;
   private static final String XA_MANAGER = "java:/TransactionManager";

   /**
    * These are status values; the ERROR prefix begins each of the three specific error codes, so
    * startsWith(ERROR) matches all of them.
    */
   public static final String OK =  "OK";
   public static final String ERROR_LOOKUP = "ERROR:LOOKUP";
   public static final String ERROR_LOGIN = "ERROR:LOGIN";
   public static final String ERROR_UNKNOWN = "ERROR:UNKNOWN";
   public static final String ERROR = "ERROR:";

   private TransactionManager manager = null;
   private Transaction tx = null;

   protected Context securityContext = null;
   protected SessionContext sessionContext = null;

    /**
     *
     * @throws com.ralnoro.solutions.util.SolutionsException
     */
    public void getUserRights(String validateWithURL) throws SolutionsException {
        SASServicesFactory.info("Enter getUserRights()");
	}

    protected void suspendDistributedXAManager() throws SolutionsException {
    }

    protected void resumeDistributedXAManager() throws SolutionsException {
    }

    public void ejbRemove() {}

    public void ejbActivate() {}

    public void ejbPassivate() {}
    
    public void ejbCreate() throws CreateException {}

    public void setSessionContext(SessionContext context){
        sessionContext = context;
    }

    protected static class SecurityException extends SolutionsException{
        /**
         * Every constructor sets this, so each exception carries the bean it was created for.
         */
        private final BaseServiceBean bean;

        public SecurityException(BaseServiceBean bean){
            this.bean = bean;
        }

        public SecurityException(BaseServiceBean bean, String pStrMessage){
            super(pStrMessage);
            this.bean = bean;
        }

        public SecurityException(BaseServiceBean bean, Throwable pThrowable){
            super(pThrowable);
            this.bean = bean;
        }

        public SecurityException(BaseServiceBean bean, String pStrMessage, Throwable pThrowable){
            super(pStrMessage, pThrowable);
            this.bean = bean;
        }
    }
}
