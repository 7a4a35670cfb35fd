/*
 * Runs a script through a Groovy shell, exposing up to five positional arguments as named script
 * variables. On success it stores the returned object with status 0; on a Groovy runtime failure
 * it stores the exception with status 1. Either way it copies the validation context's log into
 * the result.
 */
package com.ralnoro.prompts.script.util;

import com.ralnoro.prompts.ResultContainer;
import com.ralnoro.util.log.LoggerFactoryInterface;

import groovy.lang.Binding;
import groovy.lang.GroovyRuntimeException;
import groovy.lang.GroovyShell;

final class GroovyReceiver extends Receiver {

        GroovyReceiver(LoggerFactoryInterface factory){
                rc.setLoggerFactory(factory);
        }
        
        @Override
        ResultContainer evaluate(String script, Object[] args) {
                getLogger().debug( "evaluate(), script is:", script );
                try 
                {
                        Binding binding = new Binding();
                        // Arguments bind in fixed order, so two arguments set only
                        // validationContext and newValue, and a script reading promptID then fails
                        // with a missing-property error.
                        if( args.length >= 1 )
                                binding.setProperty( "validationContext", args[0] );
                        if( args.length >= 2 )
                                binding.setProperty( "newValue", args[1] );
                        if( args.length >= 3 )
                                binding.setProperty( "promptID", args[2] );
                        if( args.length >= 4 )
                                binding.setProperty( "oldValue", args[3] );
                        if( args.length >= 5 )
                                binding.setProperty( "locale", args[4] );
                        GroovyShell shell = new GroovyShell( binding );
                        Object obj = shell.evaluate( script );
                        rc.setOutput( obj );
                        // Exceptions that are not Groovy runtime exceptions are not caught here
                        // and reach the caller.
                        rc.setStatus( 0 );
                        getLogger().debug( "Successful evaluation of Groovy script." );
                        setExecutionLog(args);
                } catch (GroovyRuntimeException e) {
                        rc.setException( e);
                        rc.setStatus( 1 );
                        setExecutionLog(args);
                        getLogger().error( "Evaluation of Groovy script failed.", e);
                }
                // The same container instance is returned on every call.
                return rc;
        }

}
