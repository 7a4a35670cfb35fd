/*
 * Logs the script at debug level and returns null without evaluating it; the constructor passes
 * the logger factory to the result container.
 */
package com.ralnoro.prompts.script.util;

import com.ralnoro.prompts.ResultContainer;
import com.ralnoro.util.log.LoggerFactoryInterface;

final class RhinoReceiver extends Receiver {

        RhinoReceiver(LoggerFactoryInterface factory){
                rc.setLoggerFactory(factory);
        }
        
        @Override
        ResultContainer evaluate(String script, Object[] args) {
                getLogger().debug( "evaluate(), script is:", script );
                return null;
        }

}
