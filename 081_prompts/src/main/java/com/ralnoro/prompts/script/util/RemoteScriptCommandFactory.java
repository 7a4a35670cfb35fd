package com.ralnoro.prompts.script.util;

import com.ralnoro.prompts.script.ScriptCommand;
import com.ralnoro.prompts.script.ScriptHolder;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;

/*
 * Builds a ScriptCommand for the script and type held by a ScriptHolder.
 * Returns null when the script type is not supported.
 */

public final class RemoteScriptCommandFactory {
	/**
	 * Throws on a null holder, type or script, or on a blank script. Returns null when the type
	 * has no receiver.
	 */
	public static ScriptCommand newScriptCommand( @NotNull ScriptHolder scriptHolder
				                                              , LoggerFactoryInterface factory ){

		ValidateArg.notNull( scriptHolder, "scriptHolder" );
		ValidateArg.notNull( scriptHolder.getType(), "scriptHolder.getType()" );
		ValidateArg.notNull( scriptHolder.getScript(), "scriptHolder.getScript()" );
		
		// The script had better have something in it...
		if( scriptHolder.getScript().trim().length() == 0 )
			throw new IllegalArgumentException( "Blank scripts are not allowed." );

		ScriptCommand retVal = null;
		// Currently, "GROOVY" is valid.
		String type = scriptHolder.getType();
		// An explicit factory always wins. The holder's factory is used only when none is passed
		// and the holder offers one.
		LoggerFactoryInterface logFactory = factory;
		
		// If factory was null, try to get one from the ScriptHolder if the ScriptHolder offers them.
		if( null == factory && scriptHolder instanceof ComponentLogFactoryInterface )
			logFactory = ((ComponentLogFactoryInterface)scriptHolder).getLoggerFactory();
		
		CommonLoggerInterface logger = LoggerRepository.getLogger(RemoteScriptCommandFactory.class.getName(), logFactory );
		// A null receiver means an unsupported type, and in that case null is returned.
		Receiver receiver = newReceiver(type, logger, logFactory);
		if( null != receiver )
		{
			retVal = new DefaultScriptCommand(receiver);
			retVal.setScript( scriptHolder.getScript());
		}
		
		return retVal;
	}

	private static Receiver newReceiver(String type, CommonLoggerInterface logger, 
															LoggerFactoryInterface logFactory) {
		Receiver receiver = null;
		// Matching ignores case, so "groovy" and "Groovy" both select the Groovy receiver.
		String upperType = type.toUpperCase();

		if( "GROOVY".equals( upperType ) ) {
			receiver = new GroovyReceiver(logFactory);
			logger.debug( "newScriptCommand(), Creating a Groovy command." );
		}
		else
		{
			logger.warn( "newScriptCommand(), This is an unsupported type:", type );
		}
		return receiver;
	}	
}
