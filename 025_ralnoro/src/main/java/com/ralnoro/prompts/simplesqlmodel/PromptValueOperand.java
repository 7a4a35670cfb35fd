/*
 * An operand in the simple SQL model that stands for a prompt's value and turns into concrete
 * operands only when a context supplies the prompt values. getOperandAsString always throws, so
 * callers must use getVariableOperands. That method looks up a PromptValuesInterface under
 * PROMPT_VALUES_OPERAND_CONTEXT and passes the prompt's value to
 * SQLModelPromptUtil.createOperandsFromPromptValue. When that key is absent but
 * PRINT_OPERAND_CONTEXT is present, it returns one placeholder string operand instead. On save the
 * prompt definition is written as a related "PromptDefinition" object, on load it is restored from
 * the first one consumed, and it is reported as a referenced resource.
 */
package com.ralnoro.prompts.simplesqlmodel;

import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.DateRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.StringRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.storage.simplesqlmodel.MultiValueOperandInterface;
import com.ralnoro.storage.simplesqlmodel.OperandInterface;
import com.ralnoro.storage.simplesqlmodel.StringOperand;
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
 * This Operand is used to specify that the value of a prompt should be used.
 */
public class PromptValueOperand extends AbstractPersistence implements OperandInterface, MultiValueOperandInterface, ResourceReferencesInterface {
	/**
	 * Context key under which getVariableOperands expects the PromptValuesInterface; without it
	 * the call either prints a placeholder or throws IllegalStateException.
	 */
	public static final String PROMPT_VALUES_OPERAND_CONTEXT = "PROMPT_VALUES_OPERAND_CONTEXT";
	/**
	 * Only the presence of this key is checked, never its value; it switches getVariableOperands
	 * to placeholder output when no prompt values are supplied.
	 */
	public static final String PRINT_OPERAND_CONTEXT		 = "PRINT_OPERAND_CONTEXT";

	/**
	 * Default constructor. Please use setPromptDefinition method to assign
	 * the PromptDefinition.
	 */
	public PromptValueOperand() {
		super();
	}

	/**
	 * Goes through setPromptDefinition, so an unsupported definition type fails here with
	 * IllegalArgumentException.
	 */
	public PromptValueOperand(PromptDefinitionInterface promptDefinition) {
		super();
		this.setPromptDefinition(promptDefinition);
	}

	private PromptDefinitionInterface promptDefinition;
	public PromptDefinitionInterface getPromptDefinition() {
		return promptDefinition;
	}
	public void setPromptDefinition(PromptDefinitionInterface promptDefinition) {
	   // Accepts text, integer, double and date definitions and the four range kinds; null fails
	   // every instanceof test and is rejected the same way.
	   if(   (promptDefinition instanceof TextDefinitionInterface)
          || (promptDefinition instanceof IntegerDefinitionInterface)
          || (promptDefinition instanceof DoubleDefinitionInterface)
          || (promptDefinition instanceof DateDefinitionInterface)
          || (promptDefinition instanceof  IntegerRangeDefinitionInterface)
		  || (promptDefinition instanceof DoubleRangeDefinitionInterface)
		  || (promptDefinition instanceof StringRangeDefinitionInterface)
		  || (promptDefinition instanceof DateRangeDefinitionInterface) ) {
			this.promptDefinition = promptDefinition;
			// The field is assigned before this cast, so a definition that is not a
			// ComponentLogFactoryInterface throws ClassCastException with the field already
			// changed.
			this.attachLoggerFactoryToChild((ComponentLogFactoryInterface)this.promptDefinition);
			this.getLogger().debug("setPromptDefinition() to:",this.promptDefinition.getPromptName());
      }
	   else {
		 throw new IllegalArgumentException("Prompt must be of type Text, Integer, Double, or Date");
	   }
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.storage.simplesqlmodel.OperandInterface#getOperandAsString(java.util.Map)
	 */
	public String getOperandAsString(Map context) {
		//Use getVariableOperands instead.
		throw new IllegalStateException("Use getVariableOperands");
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.storage.simplesqlmodel.OperandInterface#getVariableOperands(java.util.Map)
	 */
	public List getVariableOperands(Map context) {
		ValidateArg.notNull(context,"context");

		//Get the prompt values

		PromptValuesInterface promptValues = (PromptValuesInterface) context.get(PROMPT_VALUES_OPERAND_CONTEXT);
		if (promptValues == null ) {
			//checking if we are generating printable code instead of actual code
			if(context.containsKey(PRINT_OPERAND_CONTEXT)){
				// The label is the prompt name, or the US-locale label when the name is null, or
				// "no prompt set" when there is no definition; a prompt named Region yields
				// "<Value of prompt : Region>".
				String name = "no prompt set";
				if(promptDefinition !=null){
					if(promptDefinition.getPromptName()!=null){
						name = promptDefinition.getPromptName();
					}
					else{
						name = promptDefinition.getPromptLabel(Locale.US);
					}
				}
				ArrayList retList = new ArrayList(1);
				retList.add(new StringOperand("<Value of prompt : "+name+">"));
				return retList;
			}
			throw new IllegalStateException("Context does not contain a PromptValuesInterface with key "+PROMPT_VALUES_OPERAND_CONTEXT);
		}
		try{
			// A null list makes the utility create a fresh one; a missing value is logged and
			// rethrown as IllegalStateException without the original cause.
			Object prVal = promptValues.getPromptValue(promptDefinition);
			List operandList =SQLModelPromptUtil.createOperandsFromPromptValue(null,prVal,promptDefinition);
			return operandList;
		}
		catch(PromptValueNotFoundException e) {
			this.getLogger().error(e.getMessage(),e);
			throw new IllegalStateException("Unable to get prompt value");
		}
	}//getVariableOperands

	public String getDefinitionElementName() {
		return "PromptValueOperand";
	}

	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
		super.consumeRelatedObjects(roHolder);
		// Only the first consumed PromptDefinition is used; a null or empty list leaves the
		// current definition unchanged.
		List promptDefList = roHolder.consumeObjects("PromptDefinition");
		if(promptDefList == null || promptDefList.size() == 0) return;
		PromptDefinitionInterface promptDef = (PromptDefinitionInterface)promptDefList.get(0);
		this.setPromptDefinition(promptDef);
		this.getLogger().debug("consuming related objects, setPromptDefn to:",this.getPromptDefinition().getPromptName());
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.util.xmlpersist.impl.AbstractPersistence#writeDefinition(org.w3c.dom.Element, com.ralnoro.util.xmlpersist.PromptsWritingContext)
	 */
	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		// The single definition is wrapped in a list and written under the same "PromptDefinition"
		// name that consumeRelatedObjects reads back.
		List list = new ArrayList(1);
		list.add(this.getPromptDefinition());
		this.writeRelatedObjects(list,element,writingContext,"PromptDefinition");
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.util.ResourceReferencesInterface#getReferencedResources(java.lang.Class, boolean)
	 */
	public List getReferencedResources(Class type, boolean recursive) {
		ArrayList list = new ArrayList(1);
		// The result has zero or one element and the recursive flag is not used. A null type
		// always returns the definition; otherwise it is returned only when the requested type is
		// PromptDefinitionInterface or a subtype of it.
		if(promptDefinition != null){
			// The Class object is loaded on first use and cached in the static field for later
			// calls.
			if (null != type && (promptDefinitionInterfaceClass == null
					? (promptDefinitionInterfaceClass = loadClass("com.ralnoro.prompts.definitions.PromptDefinitionInterface"))
					: promptDefinitionInterfaceClass).isAssignableFrom(type)) {
				list.add(promptDefinition);
			}
			else if(null == type){
				list.add(promptDefinition);
			}
		}
		return list;
	}

	static Class promptDefinitionInterfaceClass;

	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// ClassNotFoundException becomes an unchecked NoClassDefFoundError that keeps the
			// original as its cause.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

}//PromptValueOperand
