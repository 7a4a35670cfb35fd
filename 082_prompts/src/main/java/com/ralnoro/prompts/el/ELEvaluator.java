package com.ralnoro.prompts.el;

import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.el.resolvers.PromptELResolver;
import com.ralnoro.prompts.el.resolvers.PublicMethodResolver;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.log4j.Log4JFactory;

import de.odysseus.el.ExpressionFactoryImpl;
import de.odysseus.el.util.SimpleContext;

import java.util.Properties;

import javax.el.ArrayELResolver;
import javax.el.BeanELResolver;
import javax.el.CompositeELResolver;
import javax.el.ELContext;
import javax.el.ELResolver;
import javax.el.ExpressionFactory;
import javax.el.ListELResolver;
import javax.el.MapELResolver;
import javax.el.ResourceBundleELResolver;
import javax.el.ValueExpression;

/**
 * Evaluates EL expressions against prompt values.
 * <code>
 *   //create new instance
 *    ELEvaluator evaluator = new ELEvaluator();
 *    //add new resolvers if required
 *    evaluator.addResolver(myELResolver);
 *    //evaluate expressions
 *    evaluator.evaluateBooleanExpression(promptValuesInstance, expression);
 *    evaluator.evaluateExpression(promptValuesInstance, expression, String.class);
 * </code>
 */
public class ELEvaluator {

    //variable name under which the promptValues instance is available to expressions
    public static final String ELEVALUATOR_PROMPTVALUES = "ELEvaluator_promptValues";
    
    //factory object to create ValueExpressions
    public static ExpressionFactory expressionFactory=initExpressionFactory();

    protected LoggerFactoryInterface loggerFactory;
    protected CommonLoggerInterface logger;
    protected ELContext context;
    protected CompositeELResolver resolver;

    public ELEvaluator() {
        this(null);
    }

    public ELEvaluator(LoggerFactoryInterface loggerFactory) {
        setLoggerFactory(loggerFactory);
        ELResolver resolver = createDefaultResolver();
        setContext(new SimpleContext(resolver));
    }

    /***
     * Add a new ELResolver to the list of resolvers
     * @param elResolver the resolver to add; must not be null
     */
    public void addResolver(ELResolver elResolver) {
        if (elResolver == null) {
            throw new IllegalArgumentException("resolver must not be null");
        }
        // If setResolver or setContext installed a resolver that is not composite, this method
        // adds nothing and reports nothing.
        ELResolver r = context.getELResolver();
        if (r instanceof CompositeELResolver) {
            ((CompositeELResolver) r).add(elResolver);
        }
    }

    /***
     * Sets the ELResolver to the list of resolvers
     * This will replace all previous resolvers.
     * @param elResolver the resolver to use; must not be null
     */
    public void setResolver(ELResolver elResolver) {
        if (elResolver == null) {
            throw new IllegalArgumentException("resolver must not be null");
        }
        // A new context replaces the old one, so variables and added resolvers are dropped. The
        // resolver field still refers to the previous default composite.
        setContext(new SimpleContext(elResolver));
    }

    /***
     * Creates a default resolver. The following default resolvers are included
     *  1. PublicMethodResolver
     *  2. PromptELResolver - uses promptValues object used in expressions
     *  3. ArrayELResolver - used to access java arrays
     *  4. ListELResolver - used to access java util List
     *  5. MapELResolver - used to access java util Maps
     *  6. ResourceBundleELResolver - used to access the properties from java property bundles
     *  7. BeanELResolver - used to access java beans
     * @return the composite resolver
     */
    protected ELResolver createDefaultResolver() {
        // CompositeELResolver asks its resolvers in the order they were added and stops at the
        // first that resolves. PublicMethodResolver and PromptELResolver therefore take precedence
        // over the bean resolver. The true arguments make the array, list, map and bean resolvers
        // read-only.
        this.resolver = new CompositeELResolver();
        this.resolver.add(new PublicMethodResolver());
        this.resolver.add(new PromptELResolver());        
        this.resolver.add(new ArrayELResolver(true));
        this.resolver.add(new ListELResolver(true));
        this.resolver.add(new MapELResolver(true));
        this.resolver.add(new ResourceBundleELResolver());
        this.resolver.add(new BeanELResolver(true));
        return resolver;
    }

    private static ExpressionFactory initExpressionFactory() {
        // The static field is still null when its initializer calls this method, so the factory is
        // built once per class load.
        if (expressionFactory == null) {
            Properties props = new Properties();
            // This property enables method-call syntax in expressions.
            props.put("javax.el.methodInvocations", "true");            
            expressionFactory = new ExpressionFactoryImpl(props);
        }
        return expressionFactory;
    }

    /***
     * Method to evaluate a expression and return boolean
     * @param promptValues the prompt values available to the expression
     * @param expression the expression to evaluate
     * @return the boolean result
     */
    public boolean evaluateBooleanExpression(PromptValuesInterface promptValues, String expression) {
        Object retValue = evaluateExpression(promptValues, expression, Boolean.class);
        // Passing Boolean.class makes EL coerce the result to Boolean, so this cast holds.
        return ((Boolean) retValue).booleanValue();
    }

    /***
     * Method to evaluate an EL expression and return the specified expectedType.
     * The expression is wrapped in "${" and "}" if these are missing.
     * The promptValues object is available in the expression as the variable
     * ELEVALUATOR_PROMPTVALUES.
     *
     * @param promptValues the prompt values available to the expression
     * @param expression the expression to evaluate; must not be null
     * @param expectedType the type of the result
     * @return the result of the evaluation
     */
    public Object evaluateExpression(PromptValuesInterface promptValues, String expression, Class<?> expectedType) {

        if (expression == null)
            throw new IllegalArgumentException("Expression cannot be null");

        // For example, " a == b " becomes "${a == b}" and "${x" becomes "${x}". Only the two ends
        // are checked.
        expression = expression.trim();
        if (!expression.startsWith("${")) {
           expression = "${" + expression;
        }
        if (!expression.endsWith("}")) {
           expression = expression + "}";
        }        

        //Add promptValues to the context so that its available in expression
        ((SimpleContext)context).setVariable(ELEVALUATOR_PROMPTVALUES, expressionFactory.createValueExpression(promptValues, PromptValuesInterface.class));
        
        ValueExpression expr = expressionFactory.createValueExpression(
                        context, expression, expectedType);
        return expr.getValue(context);
    }

    /**
     * @param factory the factory used to create the logger
     */
    public void setLoggerFactory(LoggerFactoryInterface factory)
    {
        loggerFactory = factory;
        // The logger is cleared so that getLogger builds a new one from the new factory.
        logger = null;
    }

    /**
     * @return the logger
     */
    protected CommonLoggerInterface getLogger()
    {
        // The logger is created lazily. Without a factory it defaults to Log4J.
        if (null == logger)
        {
            // Default to Log4J
            if (null != loggerFactory)
                logger = loggerFactory.makeNewLoggerInstance(this.getClass().getName());
            else
                logger = new Log4JFactory()
                        .makeNewLoggerInstance(this.getClass().getName());
        }

        return logger;
    }

    /**
     * @return the context
     */
    public ELContext getContext() {
        return context;
    }

    /**
     * @param context the context to set
     */
    public void setContext(ELContext context) {
        this.context = context;
    }

}
