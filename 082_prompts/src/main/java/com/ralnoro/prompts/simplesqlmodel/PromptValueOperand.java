package com.ralnoro.prompts.simplesqlmodel;

import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.storage.simplesqlmodel.BaseOperator;
import com.ralnoro.storage.simplesqlmodel.MultiValueOperandInterface;
import com.ralnoro.storage.simplesqlmodel.OperandInterface;
import com.ralnoro.storage.simplesqlmodel.StringOperand;
import com.ralnoro.storage.simplesqlmodel.ValueOperandInterface;
import com.ralnoro.storage.simplesqlmodel.ValueOperandV2Interface;
import com.ralnoro.util.ResourceReferencesInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 *	A {@link OperandInterface} that will return a runtime prompt
 *  value when {@link #getVariableOperands(Map context)} is called.
 * <p>
 *	The operand should have an associated {@link PromptDefinitionInterface} set
 *  using {@link #setPromptDefinition(PromptDefinitionInterface)}
 * <p>
 *	The map passed in should include the key {@link #PROMPT_VALUES_OPERAND_CONTEXT}
 *  to a {@link PromptValuesInterface} object.
 *
 */
public class PromptValueOperand extends AbstractPersistence implements OperandInterface, MultiValueOperandInterface, ResourceReferencesInterface, ValueOperandV2Interface {

    public static final String PROMPT_VALUES_OPERAND_CONTEXT = "PROMPT_VALUES_OPERAND_CONTEXT";

    /*
     *	If the context has no PromptValuesInterface but contains this key,
     *  getVariableOperands(Map) returns a single placeholder string operand
     *  naming the referenced PromptDefinition.
     *
     *	See #getVariableOperands(Map)
     */
    public static final String PRINT_OPERAND_CONTEXT = "PRINT_OPERAND_CONTEXT";

    private PromptDefinitionInterface promptDefinition;

    public PromptValueOperand() {
    }

    public PromptValueOperand(PromptDefinitionInterface promptDefinition) {
        setPromptDefinition(promptDefinition);
    }

    /**
     *	@return {@link PromptDefinitionInterface} this Operand represents.
     *
     */
    public PromptDefinitionInterface getPromptDefinition() {
        return promptDefinition;
    }

    /**
     *	@param promptDefinition The {@link PromptDefinitionInterface} value for this
     *  Operand instance.
     */
    public void setPromptDefinition(PromptDefinitionInterface promptDefinition) {
        this.promptDefinition = promptDefinition;
        // The definition must implement ComponentLogFactoryInterface or this cast throws
        // ClassCastException. A null definition passes the cast but fails on the next line, so a
        // null argument is never accepted.
        attachLoggerFactoryToChild((ComponentLogFactoryInterface) this.promptDefinition);
        getLogger().debug("setPromptDefinition() to:", this.promptDefinition.getPromptName());
    }

    public String getOperandAsString(Map context) {
        throw new IllegalStateException("Use getVariableOperands");
    }
    /**
     *  Used to return the run time value of this operand.
     *
     *	Requires a context object that contains a {@link PromptValuesInterface}
     *  mapped to the key {@link #PROMPT_VALUES_OPERAND_CONTEXT}
     *
     *  @return The prompt values contained in the instance referenced by
     *   {@link #PROMPT_VALUES_OPERAND_CONTEXT} in the passed in context,
     *   using the associated {@link PromptDefinitionInterface}.
     *
     * @throws IllegalStateException If there is no {@link PromptValuesInterface}
     *   mapped to {@link #PROMPT_VALUES_OPERAND_CONTEXT} and no {@link #PRINT_OPERAND_CONTEXT}
     *   key, or the prompt value cannot be found.
     *
     */
    public List getVariableOperands(Map context) {
        ValidateArg.notNull(context, "context");
        PromptValuesInterface promptValues = (PromptValuesInterface) context.get(PROMPT_VALUES_OPERAND_CONTEXT);
        // Without prompt values the operand can only be printed, never evaluated; the print key
        // just has to be present, since its mapped value is not read.
        if (promptValues == null) {
            if (context.containsKey(PRINT_OPERAND_CONTEXT)) {
                String name = "no prompt set";
                if (promptDefinition != null) {
                    if (promptDefinition.getPromptName() != null) {
                        name = promptDefinition.getPromptName();
                    } else {
                        // The label is read for Locale.US whatever the caller's locale, so the
                        // placeholder text does not depend on the current locale.
                        name = promptDefinition.getPromptLabel(Locale.US);
                    }
                }
                ArrayList retList = new ArrayList(1);
                retList.add(new StringOperand("<Value of prompt : " + name + ">"));
                return retList;
            }
            throw new IllegalStateException("Context does not contain a PromptValuesInterface " +
                    "with key " + PROMPT_VALUES_OPERAND_CONTEXT);
        }

        try {
            // A missing value is logged and rethrown as IllegalStateException, so callers only
            // ever see one exception type from this method.
            Object promptValue = promptValues.getPromptValue(promptDefinition);
            // Passing null makes the utility build a new list on each call, so the caller gets a
            // list it owns.
            List operandList = SQLModelPromptUtil.createOperandsFromPromptValue(null, promptValue, promptDefinition);
            return operandList;
        } catch (PromptValueNotFoundException e) {
            getLogger().error(e.getMessage(), e);
            throw new IllegalStateException("Unable to get prompt value");
        }
    }

    /*
     *  Implemented from ValueOperandInterface.  This operand has no single
     *  value to compare, therefore this always returns 0.
     */
    public int compareTo(ValueOperandInterface o, Locale locale) {
        return 0;
    }

    /*
     *  Implemented from ValueOperandInterface.  This value operand should
     *  not be expected to return a single value, therefore this will return null.
     */
    public Object getValue() {
        return null;
    }

    /*
     *  Implemented from ValueOperandInterface.  This value operand should
     *  not be expected to hold a single value, therefore this method does nothing.
     */
    public void setValue(Object value) { }

    /**
     * Evaluates the operand contained in this <code>PromptValueOperand</code> and returns
     * a boolean. Returns false if there is no prompt definition or no expanded operand;
     * if there is more than one expanded operand, or the single one is not a
     * {@link ValueOperandV2Interface}, this will return true.
     * @param locale
     * @param context
     * @return the boolean result of the evaluation.
     */
    public boolean evaluateOperandAsBoolean(Locale locale, Map context) {
        if (getPromptDefinition() == null)
            return false;

        List tempOperandList = new ArrayList(1);
        tempOperandList.add(this);
        // Wrapping this operand in a one-element list lets the shared expansion code replace it
        // with the prompt's runtime operands.
        tempOperandList = BaseOperator.expandOperandsInList(tempOperandList, context);

        if ((tempOperandList == null) || (tempOperandList.size() == 0))
            return false;

        /*
         * if we have more than one operand on a PromptValueOperand, assume the calling
         * operator can handle it
         */
        if ((tempOperandList.size() == 1) && (tempOperandList.get(0) instanceof ValueOperandV2Interface))
            return ((ValueOperandV2Interface) tempOperandList.get(0)).evaluateOperandAsBoolean(locale, context);
        else
            return true;
    }

    /**
     * Evaluates the operand contained in this <code>PromptValueOperand</code> and returns the
     * resultant object.   If there is no prompt definition or no expanded operand, this
     * returns false; if there are multiple operands, or the single one is not a
     * {@link ValueOperandV2Interface}, this returns true.
     * @param locale
     * @param context
     * @return a single <code>Object</code> that was the result of the evaluation.
     */
    public Object evaluateOperand(Locale locale, Map context){
        // Returns Boolean.FALSE, not null, when there is nothing to evaluate, which matches
        // evaluateOperandAsBoolean.
        if (getPromptDefinition() == null)
            return false;

        List tempOperandList = new ArrayList(1);
        tempOperandList.add(this);
        tempOperandList = BaseOperator.expandOperandsInList(tempOperandList, context);

        if ((tempOperandList == null) || (tempOperandList.size() == 0))
            return false;

        /*
         * if we have more than one operand on a PromptValueOperand, assume the calling
         * operator can handle it
         */
        if ((tempOperandList.size() == 1) && (tempOperandList.get(0) instanceof ValueOperandV2Interface))
            return ((ValueOperandV2Interface) tempOperandList.get(0)).evaluateOperand(locale, context);
        else
            return true;
    }


  /* (non-Javadoc)
   * @see com.ralnoro.util.xmlpersist.XMLPersistenceInterface#getDefinitionElementName()
   */
  @Override
  public String getDefinitionElementName() {

      return "PromptValueOperand";
  }

  /*
   *  Consumes the related prompt definition written out by writeDefinition.
   *
   *  @see #writeDefinition
   */
  @Override
  public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException{

     super.consumeRelatedObjects(roHolder);

      // Only the first related definition is used; an empty or absent list leaves the current
      // definition as it is.
      List promptDefList = roHolder.consumeObjects( "PromptDefinition");
      if (promptDefList == null || promptDefList.size() == 0)
          return;

      PromptDefinitionInterface promptDef = (PromptDefinitionInterface) promptDefList.get(0);
      setPromptDefinition( promptDef );

      getLogger().debug("consuming related objects, setPromptDefn to:", getPromptDefinition().getPromptName() );
  }

  /**
   * method to write out this class as an xml definition.
   *
   * @see com.ralnoro.util.xmlpersist.impl.AbstractPersistence#writeDefinition(org.w3c.dom.Element, PromptsWritingContext)
   */
  @Override
  protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {

      super.writeDefinition(element, writingContext);

      //write out the prompt definition as a related object
      List list = new ArrayList(1);
      // Written under the "PromptDefinition" name that consumeRelatedObjects reads back, so the
      // two names must stay the same.
      list.add( getPromptDefinition() );
      writeRelatedObjects(list, element, writingContext, "PromptDefinition");
  }

  /**
   * This is provided for definition referencing purposes
   *
   * Returns a List of all forward references in this operand to resources(PromptDefinitions).
   *
   *
   * @param type This may be <code>null</code> to retrieve all references.
   *        If this is not <code>null</code>, it will be used to compare
   *        with the type of objects returned.
   * @param recursive unused
   */
  public List getReferencedResources(Class type, boolean recursive) {
      ArrayList list = new ArrayList(1);

      if (promptDefinition == null) {
          return list;
      }
      // A definition is returned when type is null or is a supertype of PromptDefinitionInterface,
      // such as Object; a subtype of it matches nothing.
      if (null != type && PromptDefinitionInterface.class.isAssignableFrom(type)) {
          list.add(promptDefinition);
      } else if (null == type) {
          list.add(promptDefinition);
      }
      return list;
  }

}
