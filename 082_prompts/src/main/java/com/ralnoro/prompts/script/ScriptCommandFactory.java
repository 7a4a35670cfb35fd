package com.ralnoro.prompts.script;

import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.script.impl.DefaultValidationContext;
import com.ralnoro.prompts.script.impl.DefaultValueChangeContext;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;
import com.ralnoro.util.log.LoggerFactoryInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Base factory class for scripting */
public final class ScriptCommandFactory
{
    /** Constructs a new instance of ScriptCommand of the particular scripting type
     * by delegating reflectively to the remote script command factory.
     * @param scriptHolder the holder of the script. Must not be changed between executions
     * @param factory factory for the logger if necessary
     * @return a ScriptCommand */
    @SuppressWarnings("unchecked")
    public static ScriptCommand newScriptCommand(@NotNull ScriptHolder scriptHolder, LoggerFactoryInterface factory)
    {
        ScriptCommand retVal = null;

        try
        {
            // The implementation is located by name at run time, so this package has no
            // compile-time dependency on the util package.
            final Class clazz = Class.forName("com.ralnoro.prompts.script.util.RemoteScriptCommandFactory");
            // The remote factory must declare a static newScriptCommand(ScriptHolder,
            // LoggerFactoryInterface), or the call fails with NoSuchMethodException.
            final Method method = clazz.getDeclaredMethod("newScriptCommand", new Class[] { ScriptHolder.class, LoggerFactoryInterface.class });
            
            // The target is static, so the receiver is null; a result that is not a ScriptCommand
            // throws ClassCastException here.
            retVal = (ScriptCommand) method.invoke(null, new Object[] { scriptHolder, factory });
            return retVal;
        }
        catch (ClassNotFoundException e)
        {
            // Every reflective failure becomes an IllegalStateException that keeps only the
            // message, so the cause and stack trace are lost.
            throw new IllegalStateException(e.getMessage());
        }
        catch (InvocationTargetException e)
        {
            // For an InvocationTargetException the real error is the cause, so this message is
            // often null.
            throw new IllegalStateException(e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
        catch (java.lang.SecurityException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     *  Factory method to construct an appropriate ValidationContext instance
     * for the given {@link PromptValuesInterface} instance.
     * 
     * @param promptValues the values
     * @param factory the factory 
     * @return validationContext
     */
    public static ValidationContext newValidationContext(@NotNull final PromptValuesInterface promptValues, final LoggerFactoryInterface factory)
    {
        // A null promptValues fails here rather than later, inside the context.
        ValidateArg.notNull(promptValues, "promptValues");
        
        return new DefaultValidationContext(promptValues, factory);
    }


    /**
     *  Factory method to construct an appropriate ValueChangeContext instance
     * for the given {@link PromptValuesInterface} instance.
     * 
     * @param promptValues the values
     * @param factory the factory 
     * @return valueChangeContext
     */
    public static ValueChangeContext newValueChangeContext(@NotNull final PromptValuesInterface promptValues, final LoggerFactoryInterface factory)
    {
        ValidateArg.notNull(promptValues, "promptValues");
        
        return new DefaultValueChangeContext(promptValues, factory);
    }
}
