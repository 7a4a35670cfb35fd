/*
 * Resolves EL identifiers and properties for prompt expressions, so that a bare name can stand for
 * a prompt definition and `prompt.value` reads that prompt's current value. Both lookups go
 * through the prompt values object stored in the context's variable mapper under
 * "ELEvaluator_promptValues". Any other base or property is passed on to BeanELResolver. When
 * getValue finds a prompt by name, it stores the prompt as a variable in the SimpleContext, so the
 * next lookup of that name is answered by the variable mapper. getFeatureDescriptors lists the
 * extra "value" property so that it appears alongside the bean properties.
 */
package com.ralnoro.prompts.el.resolvers;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionV2Interface;
import com.ralnoro.prompts.el.ELEvaluator;
import com.ralnoro.util.ValidateArg;

import de.odysseus.el.util.SimpleContext;

import java.beans.FeatureDescriptor;
import java.util.ArrayList;
import java.util.Iterator;

import javax.el.BeanELResolver;
import javax.el.ELContext;
import javax.el.ELException;
import javax.el.ValueExpression;

/**
 * A custom resolver that extends {@link BeanELResolver} to allow several
 * resolution patterns for prompt definitions, including resolution by
 * name of prompt, and resolving the value of a prompt through its
 * "value" property.
 */
public class PromptELResolver extends BeanELResolver
{

    public PromptELResolver()
    {
        // Passing false makes the inherited bean resolver writable rather than read-only.
        super(false);
    }

    /**
     * Asks the prompt values holder for this prompt's value. If the holder variable is missing or
     * holds something other than PromptValuesInterface, it throws ELException instead of returning
     * null.
     */
    protected Object getPromptValue(ELContext context, PromptDefinitionInterface prompt)
        throws PromptValueNotFoundException
    {
        if (context == null)
            throw new IllegalArgumentException("context cannot be null");

        ValueExpression pvExpression = context.getVariableMapper().resolveVariable("ELEvaluator_promptValues");
        if (pvExpression != null)
        {
            Object pv = pvExpression.getValue(context);
            if (pv instanceof PromptValuesInterface)
            {
                PromptValuesInterface promptValues = (PromptValuesInterface)pv;
                return promptValues.getPromptValue(prompt);
            }
        }

        throw new ELException("Unable to find promptValues in context");
    }

    /**
     * Searches the prompt values holder for a definition with this name. On a match it registers
     * the definition as a context variable and marks the property resolved. Otherwise it returns
     * null without marking anything. The cast means a match in a context that is not a
     * SimpleContext fails with ClassCastException.
     */
    protected PromptDefinitionInterface getPromptDefinition(ELContext context, String name)
    {
        ValidateArg.notNull(context, "context");

        ValueExpression pvExpression = context.getVariableMapper().resolveVariable("ELEvaluator_promptValues");
        if (pvExpression != null)
        {
            Object pv = pvExpression.getValue(context);
            if (pv instanceof PromptValuesInterface)
            {
                PromptValuesInterface promptValues = (PromptValuesInterface)pv;
                PromptDefinitionInterface prompt = PromptUtil.findPromptDefinitionByName(promptValues, name, true, true, false);
                if (prompt != null)
                {
                    ( (SimpleContext)context).setVariable(name, ELEvaluator.expressionFactory.createValueExpression(prompt, PromptDefinitionV2Interface.class));
                    context.setPropertyResolved(true);
                    return(prompt);
                }
            }
        }

        return(null);
    }

    /*
     * Returns true if the base is null or a prompt definition.
     */
    private final boolean isResolvable(Object base)
    {
        return (base == null || base instanceof PromptDefinitionInterface);
    }

    @Override
    public Iterator<FeatureDescriptor> getFeatureDescriptors(ELContext context, Object base)
    {
        Iterator<FeatureDescriptor> fd = super.getFeatureDescriptors(context, base);

        // Only a prompt-definition base gets the extra descriptor; a null base passes the
        // inherited iterator through unchanged. The inherited descriptors are copied into a list
        // so that the synthetic "value" entry can be appended at the end.
        if (isResolvable(base))
            if (base != null)
            {
                ArrayList<FeatureDescriptor> featureList = new ArrayList<FeatureDescriptor>();
                while (fd.hasNext())
                    featureList.add(fd.next());
                FeatureDescriptor feature = new FeatureDescriptor();
                feature.setDisplayName("value");
                feature.setName("value");
                feature.setShortDescription("the value of the prompt definition");
                feature.setExpert(false);
                feature.setHidden(false);
                feature.setPreferred(true);
                // The value comes from the runtime prompt values, so it cannot be resolved at
                // design time.
                feature.setValue("resolvableAtDesignTime", false);
                featureList.add(feature);
                return (featureList.iterator());
            }

        return (fd);
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.el.BeanELResolver#getValue(javax.el.ELContext,
     * java.lang.Object, java.lang.Object)
     */
    @Override
    public Object getValue(ELContext context, Object base, Object property)
    {
        if (context == null)
            throw new IllegalArgumentException("context cannot be null");

        // check for prompt by name reference
        if (base == null && property instanceof String)
        {
            // check to see if we're being asked for a named variable
            // before we go check for prompts.
            String propertyName = (String)property;
            // An existing variable takes precedence over the prompt search, so a variable with a
            // prompt's name shadows that prompt. It is also how names cached by an earlier lookup
            // are found again.
            ValueExpression exp = context.getVariableMapper().resolveVariable(propertyName);
            if (exp == null)
            {
                // no prompt variable, let's check for a prompt with that name
                PromptDefinitionInterface prompt = getPromptDefinition(context, propertyName);
                if (prompt != null)
                {
                    // for better efficiency next time variable is requested,
                    // let's add an expression for it right here
                    ( (SimpleContext)context).setVariable(propertyName, ELEvaluator.expressionFactory.createValueExpression(prompt, PromptDefinitionV2Interface.class));
                    context.setPropertyResolved(true);
                    return(prompt);
                }
                // Neither a variable nor a prompt matched. The bean resolver returns null for a
                // null base and leaves the property unresolved, so later resolvers in the chain
                // can still try it.
                return( (super.getValue(context, base, property)));
            }

            context.setPropertyResolved(true);
            return(exp.getValue(context));
        }

        Object result = null;
        if (base instanceof PromptDefinitionInterface)
        {
            PromptDefinitionInterface promptDefinition = (PromptDefinitionInterface)base;

            // Only "value" reads the prompt's value; any other property name is read through the
            // definition's bean getters.
            if ("value".equals(property))
                try
                {
                    result = getPromptValue(context, promptDefinition);
                    context.setPropertyResolved(true);
                    return(result);
                }
                catch (PromptValueNotFoundException e)
                {
                    // Only the cause of the not-found exception is wrapped, not the exception
                    // itself.
                    throw new ELException(e.getCause());
                }
            return( (super.getValue(context, base, property)));
        }

        return( (super.getValue(context, base, property)));
    }

}
