package com.ralnoro.prompts.script.util;

import com.ralnoro.prompts.ResultContainer;
import com.ralnoro.prompts.script.ScriptCommand;

/**
 * This implementation of the ScriptCommand interface hands the trimmed script
 * and the execution arguments to a Receiver for evaluation.
 *          
 * @see com.ralnoro.prompts.script.ScriptCommand
 */

final class DefaultScriptCommand implements ScriptCommand {
        String script;
        Receiver receiver = null;
                
        public DefaultScriptCommand (Receiver receiver) {
                this.receiver = receiver;
        }
                                                
        /**
         * The script is stored trimmed, so surrounding whitespace never reaches the receiver. A
         * null script throws here rather than at execute time.
         */
        public void setScript (String script) {
                this.script = script.trim();
        }

        /**
         * Every call goes to the single receiver given at construction, with the stored script.
         */
        public ResultContainer execute (Object [] args) {
                return receiver.evaluate(script, args);
        }
}
