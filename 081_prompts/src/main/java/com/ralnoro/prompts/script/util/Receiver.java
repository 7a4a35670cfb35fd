package com.ralnoro.prompts.script.util;

import com.ralnoro.prompts.ResultContainer;
import com.ralnoro.prompts.script.ValidationContext;
import com.ralnoro.prompts.script.impl.ScriptResultContainer;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.log4j.Log4JFactory;

/**
 * The Receiver knows how to take a string containing script and execute it returning an
 * instance of ScriptResultContainer. The ScriptResultContainer contains the returned
 * object, any exceptions, and internal script logs.
 * This needs to be subclassed for each scripting language supported.
 */

abstract class Receiver implements ComponentLogFactoryInterface {
        /**
         * There is one container per receiver instance. Subclasses fill it in evaluate and return
         * it.
         */
        protected ScriptResultContainer rc = new ScriptResultContainer();
        
        abstract ResultContainer evaluate(String script, Object [] args);
        
        /**
         * The log is copied only when the first argument is a ValidationContext. Otherwise the
         * container's execution log is left as it was.
         */
        protected void setExecutionLog( Object [] args ) {
                if( null != args && args.length > 0 && null != args[0] && args[0] instanceof ValidationContext ) {
                        ValidationContext vc = (ValidationContext)args[0];
                        rc.setExecutionLog( vc.getLog4JOutput());
                }
        }
        
	private LoggerFactoryInterface factory;
	private CommonLoggerInterface logger;
	
        
        public void setLoggerFactory(LoggerFactoryInterface factory) {
		this.factory = factory;		
	}

	public LoggerFactoryInterface getLoggerFactory() {
		return this.factory;
	}

	/**
	 * The logger is created once, on first use, so setting a factory afterwards has no effect. It
	 * falls back to Log4J when there is no factory or the factory returned null.
	 */
	protected CommonLoggerInterface getLogger() {
		if( null == this.logger ) {
			if( null != factory )
				this.logger = factory.makeNewLoggerInstance(this.getClass().getName());
			// Fall back to a Log4J logger when no factory logger is available.
			if( null == this.logger )
				logger = new Log4JFactory().makeNewLoggerInstance(this.getClass().getName());
		}
		return this.logger;
	}	
}
