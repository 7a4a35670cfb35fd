/*
 * Holds one attribute dependency: which prompt an attribute depends on, the attribute name, an
 * optional colon-separated chain of value transforms, an optional EL condition, and the operands
 * to use when the condition holds or fails. A caller such as ConfigurePromptVisitor calls
 * isConditionMet and then picks getValueOperand or getElseValueOperand. It evaluates that operand
 * and passes the result through transformAttributeValue. The object is read from and written to
 * XML through the persistence hooks: the name and transform are stored as element attributes, and
 * the prompt, condition and operands as related objects.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.el.ELEvaluator;
import com.ralnoro.prompts.simplesqlmodel.PromptValueOperand;
import com.ralnoro.prompts.util.CDATA;
import com.ralnoro.storage.simplesqlmodel.ValueOperandV2Interface;
import com.ralnoro.util.transforms.BooleanNotTransform;
import com.ralnoro.util.transforms.NumberToBooleanTransform;
import com.ralnoro.util.transforms.StringToIntegerTransform;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This implementation is used to configure one attribute of the dependent prompt
 * based on the value of a second prompt.
 */
public class AttributeDependency extends AbstractPersistence implements AttributeDependencyInterface
{
	/**
	 * Separates transform names inside transformName. String.split treats it as a regular
	 * expression, and for a colon that matches the colon itself.
	 */
	public static String TRANSFORM_SEPARATOR = ":";
	/**
	 * Transform names recognised by transformAttributeValue. Any other name in the chain is
	 * skipped and leaves the value unchanged.
	 */
	public static String TRANSFORM_INTEGER_TO_BOOLEAN = "INT_TO_BOOL";
    public static String TRANSFORM_STRING_TO_INTEGER = "STRING_TO_INT";
    public static String TRANSFORM_BOOLEAN_NOT = "BOOL_NOT";

    /**
     * The prompt whose value drives this dependency. ConfigurePromptVisitor matches it by
     * reference against the changed prompt, and getValueOperand builds its fallback operand from
     * it.
     */
    private PromptDefinitionInterface prompt;
    /**
     * Name of the attribute configured on the dependent object. ConfigurePromptVisitor treats
     * "value", in any case, on a prompt as the prompt's own value.
     */
    private String attributeName;
    private String transformName;
    private String condition;
    /**
     * Stays null when no operand was set or read. In that case writeDefinition persists nothing
     * and getValueOperand supplies its fallback.
     */
    private ValueOperandV2Interface valueOperandOrExpression;
    //Only used if there's a condition.
    private ValueOperandV2Interface elseValueOperandOrExpression;
    /**
     * Created on the first condition test and reused afterwards.
     */
    private ELEvaluator elEvaluator;

    public AttributeDependency()
    {
    }

    public AttributeDependency(PromptDefinitionInterface prompt, String attributeName)
    {
        this(prompt, attributeName, null);
    }

    public AttributeDependency(PromptDefinitionInterface prompt, String attributeName, String transformName)
    {
        this.prompt = prompt;
        this.attributeName = attributeName;
        this.transformName = transformName;
    }

    public PromptDefinitionInterface getPromptAttributeIsDependentOn()
    {
    	return this.prompt;
    }

    public String getPromptAttributeName()
    {
        return this.attributeName;
    }

    public String getTransformName()
    {
        return this.transformName;
    }

    //Allow the value used to configure this attribute to be transformed into another
    //value suitable for use as the attribute value.
    public Object transformAttributeValue(Object value)
    {
        // A null transformName returns the value unchanged. Otherwise the transforms run left to
        // right, each on the previous result; for example, "STRING_TO_INT:INT_TO_BOOL" first turns
        // a string into an integer and then that integer into a boolean.
        if (this.transformName != null)
        {
            String[] temp = this.transformName.split(TRANSFORM_SEPARATOR);
            for (int i = 0; i < temp.length; i++)
            {
                String currentTransform = temp[i];
                if (currentTransform.equals(TRANSFORM_INTEGER_TO_BOOLEAN))
                    value = NumberToBooleanTransform.defaultInstance.transform(value);
                else if (currentTransform.equals(TRANSFORM_STRING_TO_INTEGER))
                    value = StringToIntegerTransform.defaultInstance.transform(value);
                else if (currentTransform.equals(TRANSFORM_BOOLEAN_NOT))
                    value = BooleanNotTransform.defaultInstance.transform(value);
            }
        }
        return value;
    }

    public String getCondition()
    {
        return condition;
    }

    public void setCondition(String condition)
    {
        this.condition = condition;
    }

	/**
	 * Tests the condition expression against the PromptValues.
	 * @param promptValues  the context containing bindings for any variables and functions in condition expression
	 */
	public boolean isConditionMet(PromptValuesInterface promptValues)
	{
		// No condition means the main operand applies.
		if(this.condition == null) {
			return true;
		}
		if(this.elEvaluator == null) {
			this.elEvaluator = new ELEvaluator();
		}
		// The condition is trimmed before evaluation, and its variables and functions are bound
		// from promptValues.
		final boolean retVal = this.elEvaluator.evaluateBooleanExpression(promptValues, this.condition.trim());
		return retVal;
	}

	/**
	 * Returns the value operand to use for configuring the attribute if there is no
	 * condition set or if the condition is set and <code>isConditionMet()</code> returns
	 * <code>true</code>.
	 */
    public ValueOperandV2Interface getValueOperand()
    {
        if (this.valueOperandOrExpression != null) {
            return this.valueOperandOrExpression;
        }
        // Without an explicit operand, the value comes from a new PromptValueOperand over the
        // dependent-on prompt. It is created on each call and not stored.
        return new PromptValueOperand(this.prompt);
    }

    public void setValueOperand(ValueOperandV2Interface operand)
    {
        this.valueOperandOrExpression = operand;
    }

    /**
     * Returns the value operand to use for configuring the attribute if there is a condition set
     * and <code>isConditionMet()</code> returns <code>false</code>.
     */
    public ValueOperandV2Interface getElseValueOperand()
    {
        if(this.elseValueOperandOrExpression != null) {
			return this.elseValueOperandOrExpression;
		}
        // Null means nothing is configured when the condition fails, because
        // ConfigurePromptVisitor skips a null operand.
        return null;
    }

    public void setElseValueOperand(ValueOperandV2Interface operand)
    {
        this.elseValueOperandOrExpression = operand;
    }

    public void consumeAttributes(AttributesProvider provider)
    {
        // These attribute names match the ones writeDefinition writes, so the name and transform
        // read back from a written dependency.
        super.consumeAttributes(provider);
        this.attributeName = provider.consumeAttr("name");
        this.transformName = provider.consumeAttr("transformName");
    }

    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
    {
    	super.consumeRelatedObjects(roHolder);
        // Only the first element of each related-object list is used. A missing or empty list
        // leaves the field as it was.
        List list = roHolder.consumeObjects("PromptAttributeIsDependentOn");
        if ((list != null) && (list.size() > 0))
        {
            this.prompt = (PromptDefinitionInterface) list.get(0);
        }
        list = roHolder.consumeObjects("Condition");
        if ((list != null) && (list.size() > 0))
        {
            // The condition is kept as the text of a CDATA object, the same form writeDefinition
            // stores it in.
            CDATA cdata = (CDATA)list.get(0);
            setCondition(cdata.getText());
        }

        list = roHolder.consumeObjects("ValueOperand");
        if((list != null) && (list.size() > 0)) {
        	setValueOperand((ValueOperandV2Interface)list.get(0));
        }
        list = roHolder.consumeObjects("ElseValueOperand");
        if((list != null) && (list.size() > 0)) {
        	setElseValueOperand((ValueOperandV2Interface)list.get(0));
        }
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
    {
        super.writeDefinition(element, writingContext);
        XmlUtil.setAttr(element, "name", this.attributeName);
        XmlUtil.setAttr(element, "transformName", this.transformName);

        // Each related object is written only when present. An empty condition string is treated
        // like no condition and omitted.
        if(getPromptAttributeIsDependentOn() != null) {
            List relatedObjects = new ArrayList(1);
            relatedObjects.add(getPromptAttributeIsDependentOn());
            writeRelatedObjects(relatedObjects, element, writingContext, "PromptAttributeIsDependentOn");
        }
        if(getCondition() != null && getCondition().length() > 0) {
            List relatedObjects = new ArrayList(1);
            CDATA cdata = new CDATA();
            cdata.setText(getCondition());
            relatedObjects.add(cdata);
            writeRelatedObjects(relatedObjects, element, writingContext, "Condition");
        }
        // Writes the field rather than getValueOperand(), so the PromptValueOperand fallback is
        // not persisted and is rebuilt after reading.
        if(valueOperandOrExpression != null) {
            List relatedObjects = new ArrayList(1);
            relatedObjects.add(valueOperandOrExpression);
            writeRelatedObjects(relatedObjects, element, writingContext, "ValueOperand");
        }
        if(elseValueOperandOrExpression != null) {
            List relatedObjects = new ArrayList(1);
            relatedObjects.add(elseValueOperandOrExpression);
            writeRelatedObjects(relatedObjects, element, writingContext, "ElseValueOperand");
        }
    }

    public String getDefinitionElementName()
    {
        // Element name under which this dependency is written.
        return ("AttributeDependency");
    }
}
