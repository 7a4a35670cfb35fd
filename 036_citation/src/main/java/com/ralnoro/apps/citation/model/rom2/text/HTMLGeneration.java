/*
 * Converts a report text tree into an XHTML string. asHtmlText makes the text itself the body
 * element through doGenerateHTMLTree. That method creates one element per view element, marks
 * dynamic values with a class and data attributes, adds an inline style, and either writes a
 * display value or descends into the children. The descent runs through generateHTMLList and
 * generateHTMLForRichTextElement into generateHtml, which emits an a element for rich text with an
 * action and a p or span otherwise. Every attribute value and text value passes through
 * cleanUpValue, which doubles backslashes. StyleAttributeManager is a fresh per-element
 * accumulator that builds the CSS style string.
 */
package com.ralnoro.apps.citation.model.rom2.text;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.sgml.ElementInterface;
import com.ralnoro.apps.citation.util.sgml.WritableXHTMLElement;
import com.ralnoro.report.models.PropertyBag;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.actions.Parameter;
import com.ralnoro.report.models.actions.ReportLinkAction;
import com.ralnoro.report.models.actions.URLAction;
import com.ralnoro.report.models.text.ControlCharacter;
import com.ralnoro.report.models.text.Date;
import com.ralnoro.report.models.text.Expression;
import com.ralnoro.report.models.text.PageCount;
import com.ralnoro.report.models.text.PageNumber;
import com.ralnoro.report.models.text.PromptValue;
import com.ralnoro.report.models.text.ReportValue;
import com.ralnoro.report.models.text.RichText;
import com.ralnoro.report.models.text.RichTextElementInterface;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Collection of utility functions to forward map ROM text to HTML text.
 */
public final class HTMLGeneration
{
    // local constants
    private static final String _DATA_ITEM_ID_ATTR_START = "dataItemID";
    private static final String _HREF_ATTR = "href";
    private static final String _NUM_PROMPTS_ATTR = "numPrompts";
    private static final String _PROMPT_ID_ATTR_START = "promptID";
    /**
     * The class attribute carries the rte_textproxy marker on elements that stand for dynamic
     * text.
     */
    private static final String _RTECLASS_ATTR = "class";
    private static final String _EMPTY_HREF_VALUE = "";
    private static final String _RTE_TEXTPROXY_VALUE = "rte_textproxy";
    /**
     * In Java source these literals are one backslash and two backslashes, which cleanUpValue uses
     * as search and replacement.
     */
    private static final String _BACKSLASH = "\\";
    private static final String _DOUBLE_BACKSLASH = "\\\\";
    /**
     * Joins a parameter value's data and variable inside a dataItemID attribute.
     */
    private static final String _DT_VALUE_DELIMITER = ".";
    
    
    // lookup maps
    private static final Map _propertyKeysToStyleAttributes = new HashMap();
    
    static
    {
        _propertyKeysToStyleAttributes.put("backgroundColor", "background-color");
        _propertyKeysToStyleAttributes.put("borderBottom", "border-bottom");
        _propertyKeysToStyleAttributes.put("borderLeft", "border-left");
        _propertyKeysToStyleAttributes.put("borderRight", "border-right");
        _propertyKeysToStyleAttributes.put("borderTop", "border-top");
        _propertyKeysToStyleAttributes.put("color", "color");
        _propertyKeysToStyleAttributes.put("fontFamily", "font-family");
        _propertyKeysToStyleAttributes.put("fontSize", "font-size");
        _propertyKeysToStyleAttributes.put("fontStyle", "font-style");
        _propertyKeysToStyleAttributes.put("fontWeight", "font-weight");
        _propertyKeysToStyleAttributes.put("margin", "margin");
        _propertyKeysToStyleAttributes.put("marginBottom", "margin-bottom");
        _propertyKeysToStyleAttributes.put("marginLeft", "margin-left");
        _propertyKeysToStyleAttributes.put("marginRight", "margin-right");
        _propertyKeysToStyleAttributes.put("marginTop", "margin-top");
        _propertyKeysToStyleAttributes.put("paddingLeft", "padding-left");
        _propertyKeysToStyleAttributes.put("paddingRight", "padding-right");
        _propertyKeysToStyleAttributes.put("textAlign", "text-align");
        _propertyKeysToStyleAttributes.put("textDecoration", "text-decoration");                
    }

    
    /**
     * Only static methods are offered, so instances are not allowed.
     */
    private HTMLGeneration() {}

    
    /**
     * Generates and returns html text from a ROM text.
     * 
     * @param text Text structure
     * @return Html text generated from given text.
     */
    public static final String asHtmlText(Text text)
    {
        WritableXHTMLElement top = new WritableXHTMLElement("html");
        
        // The text becomes a body element under the html root, and its rich text elements become
        // the body's content.
        doGenerateHTMLTree(text, (List)text.getRichTextElements(), "body", top);
        
        List bodyElements = top.getChildElements("body");
        
        // The rewrite below applies only when there is exactly one body holding exactly one child
        // element.
        if (1 == bodyElements.size())
        {
            WritableXHTMLElement body;
            
            body = (WritableXHTMLElement)bodyElements.get(0);
            
            List bodyChildren = body.getChildElements();
            if (1 == bodyChildren.size())
            {
                ElementInterface possibleSpanElement = (ElementInterface)bodyChildren.get(0);
                
                // A lone span with no attributes and a non-empty value is rewritten as a p with
                // the same text. For example, a single plain span "Hello" ends up as a p holding
                // "Hello".
                if (   possibleSpanElement.getName().equals("span")
                    && possibleSpanElement.getAttributes().isEmpty()
                    && !CommonUtils.isEmpty(possibleSpanElement.getValue())
                   )
                {
                    // replace a lone attribute-less <span> by a <p></p>
                    WritableXHTMLElement p = new WritableXHTMLElement("p");
                    p.setValue(possibleSpanElement.getValue());
                    body.addChildElement(p);
                    
                    possibleSpanElement.delete();
                }
            }
        }
        
        top.forceFlattenedOutput();
        String output = top.toString();
        
        // The finished markup is logged through a session-independent log before it is returned.
        SessionScopeManager.getLogWOSession(HTMLGeneration.class).log(20000, output);
        
        return output;
    }
    
    
    private static void setValue(WritableXHTMLElement element, String value)
    {
        // A null value leaves the element's value untouched, and a non-null one is stored with its
        // backslashes doubled.
        if (value == null)
            return;
        
        element.setValue(cleanUpValue(value));
    }
    

    // sets the value of this node only if the node will not have children.
    private static void doGenerateHTMLTree(ViewElement viewElement, List containedElements, 
                                            String tag, WritableXHTMLElement parentElement)
    {
        // Creates an element named tag under parentElement for viewElement. It writes the
        // element's dynamic-text attributes and inline style, then either sets the value those
        // attributes produce or, when there is none, generates the contained elements as children.
        Properties attributeExtensions = viewElement.getAttributeExtensions();
        String emittedValue = null;
        
        WritableXHTMLElement child = new WritableXHTMLElement(tag);
        // The child is attached before its attributes are written, so even an element with no
        // attributes or content still appears in the tree.
        parentElement.addChildElement(child);

        // Text that already carries persisted dynamic-text data gets the editor class marker even
        // when it is not one of the recognised dynamic kinds below.
        if (   DynamicTextDataType.containsDynamicTextKey(attributeExtensions)
            || DynamicTextDataType.containsPersistedDataItemKey(attributeExtensions)
           )
            writeRichTextEditorClassAttribute(child);
        
        // Each dynamic kind writes its own data type code and returns its display text. An
        // Expression or ReportValue that is not recognised returns null and is then treated as a
        // container.
        if (viewElement instanceof Expression)
            emittedValue = generateExpressionAttributes((Expression)viewElement, child);
        else if (viewElement instanceof Date)
        {
            writeDynamicTextAttribute("3", child);
            emittedValue = regeneratePersistedDataItemAndDisplayValue(viewElement, child);
        }
        else if (viewElement instanceof ReportValue)
            emittedValue = generateReportValueAttributes((ReportValue)viewElement, child);
        else if (viewElement instanceof PromptValue)
        {
            PromptValue prompt = (PromptValue)viewElement;
            writeDynamicTextAttribute("8", child);
            addDataItemAttribute(child, prompt.getValue());
            // A prompt shows its name, while its value goes into the data item attribute.
            emittedValue = prompt.getName();
        }
        
        Style style = viewElement.getInlineStyle();
        if (null != style)
        {
            PropertyBag properties = style.getNewPropertyBag();
            // An empty property bag is skipped so that no empty style attribute is written.
            if (0 != properties.count())
                processStyleProperties(properties, child);
        } // end if - null != style

        setValue(child, emittedValue); 
        
        // An element that produced a display value never gets children, so contained elements of a
        // recognised dynamic value are not emitted.
        if (null == emittedValue)
            generateHTMLList((List)containedElements, child);
    } // end method doGenerateHTMLTree()
    
    
    private static void addDataItemAttribute(WritableXHTMLElement element, String dataItem)
    {
        addAttribute(element, DynamicTextDataType.getDataItemAttributeName(), dataItem);
    } // end method addDataItemAttribute()
    
    
    // Dynamic Data
    private static String generateExpressionAttributes(Expression expression, WritableXHTMLElement element)
    {
        // Only three expression items are recognised. The two data source items take their data
        // item and text from persisted extensions, and VariableValue uses the expression as the
        // data item and the name as the text.
        String item = expression.getItem();
        if ("DataSourceLabel".equals(item))
        {
            writeDynamicTextAttribute("1", element);
            return regeneratePersistedDataItemAndDisplayValue(expression, element);
        }
        if ("DataSourceDescription".equals(item))
        {
            writeDynamicTextAttribute("2", element);
            return regeneratePersistedDataItemAndDisplayValue(expression, element);
        }
        if ("VariableValue".equals(item))
        {
            writeDynamicTextAttribute("9", element);
            addDataItemAttribute(element, expression.getExpression());
            return expression.getName();
        }

        return null;
    } // end method generateExpressionAttributes()
    
    
    private static String regeneratePersistedDataItemAndDisplayValue(ViewElement viewElement, WritableXHTMLElement element)
    {
        Properties attributeExtensions = viewElement.getAttributeExtensions();
        // The data item attribute is written only when a persisted one exists. The display value
        // may be null, which sends the caller on to the contained elements.
        String dataItem = DynamicTextDataType.getPersistedDataItem(attributeExtensions);
        if (null != dataItem)
            addDataItemAttribute(element, dataItem);
        return DynamicTextDataType.getPersistedDisplayValue(attributeExtensions);
    } // end method regeneratePersistedDataItemAndDisplayValue()
    
    
    private static String generateReportValueAttributes(ReportValue reportValue, WritableXHTMLElement element)
    {
        // Only the four listed report values are recognised, and each reads its data item and text
        // from the persisted extensions.
        String value = reportValue.getValue();
        if ("Author".equals(value))
        {
            writeDynamicTextAttribute("4", element);
            return regeneratePersistedDataItemAndDisplayValue(reportValue, element);
        }
        if ("ReportModifiedDate".equals(value))
        {
            writeDynamicTextAttribute("5", element);
            return regeneratePersistedDataItemAndDisplayValue(reportValue, element);
        }
        if ("ReportDescription".equals(value))
        {
            writeDynamicTextAttribute("6", element);
            return regeneratePersistedDataItemAndDisplayValue(reportValue, element);
        }
        if ("ReportName".equals(value))
        {
            writeDynamicTextAttribute("7", element);
            return regeneratePersistedDataItemAndDisplayValue(reportValue, element);
        }
        
        return null;
    } // end method generateReportValueAttributes()
    
    
    private static void processStyleProperties(PropertyBag properties, WritableXHTMLElement element)
    {
        String keys[] = properties.listKeys();
        StyleAttributeManager attributes = new StyleAttributeManager();
        // Keys are processed in listKeys order. For example, fontWeight=bold then color=red gives
        // "font-weight: bold; color: red; ", including the trailing space.
        for (int i = 0; i < keys.length; ++i)
        {
            String key = keys[i];
            Object styleAttribute = _propertyKeysToStyleAttributes.get(key);
            // if we know it, then add it
            if (null != styleAttribute)
                attributes.addStyleComponent(styleAttribute.toString(), properties.get(key).toString());
        } // end for 
        
        if (attributes.hasStyle())
            addAttribute(element, "style", attributes.getStyleValue());
    } // end method processStyleProperties()
    
    
    private static void generateHTMLList(List list, WritableXHTMLElement element)
    {
        // A null or empty list adds nothing to the element.
        if ((null == list) || (list.isEmpty()))
            return;

        for (int i = 0, listSize = list.size(); i < listSize; ++i)
            generateHTMLForRichTextElement((RichTextElementInterface)list.get(i), element);
    } // end method generateHTMLList()
    
    
    private static void generateHTMLForRichTextElement(RichTextElementInterface richText, WritableXHTMLElement element)
        throws IllegalStateException
    {
        // Plain text becomes the element's value, and known view elements become child elements.
        // Control characters other than a non-breaking space, and any other unlisted type, are
        // silently skipped.
        if (richText instanceof StringData)
        {
            String textValue = ((StringData)richText).getText();
            setValue(element, textValue);
        } // end if
        else if (isKnownViewElementType(richText))
            generateHtml((ViewElement)richText, element);
        else if (isNonBreakingSpace(richText))
            setValue(element, "\u00A0");
        else if (   (richText instanceof PageNumber) 
                 || (richText instanceof PageCount))
        {
            // page numbers and page counts are not expected here
            throw new IllegalStateException();
        }
    } // end method generateHTMLForRichTextElement()
    
    
    private static boolean isNonBreakingSpace(RichTextElementInterface richText)
    {
        return (richText instanceof ControlCharacter) && ((ControlCharacter)richText).isNBSP();
    } // end method isNonBreakingSpace()
    
    
    private static boolean isKnownViewElementType(RichTextElementInterface element)
    {
        return (element instanceof Span) ||
               (element instanceof Expression) ||
               (element instanceof Date) ||
               (element instanceof PromptValue) ||
               (element instanceof ReportValue);
    } // end method isKnownViewElementType()
    
    
    private static void generateHtml(ViewElement view, WritableXHTMLElement element)
    {
        // Rich text with an action becomes an a element, and the view's own inline style and
        // dynamic attributes are not written in that case. Everything else becomes p or span
        // depending on paragraph nature, and views that are not rich text contribute no children.
        boolean isRichText = (view instanceof RichText);
        if (view.containsAction() && isRichText)
            generateHtml(view.getAction(), ((RichText)view).getRichTextElements(), element);
        else
            doGenerateHTMLTree(view,
                               isRichText ? (List)((RichText)view).getRichTextElements() :
                                            Collections.EMPTY_LIST,
                               TextUtil.hasParagraphNature(view) ? "p" : "span", 
                               element);
    } // end method generateHtml()

    
    private static void generateHtml(AbstractAction action, List list, WritableXHTMLElement element)
    {
        WritableXHTMLElement child = new WritableXHTMLElement("a");
        element.addChildElement(child);
        
        // Every anchor gets an empty href. Link details travel in the linktype, destination,
        // usecurrentwindow and title attributes, which AnchorElementParser reads back.
        addAttribute(child, _HREF_ATTR, _EMPTY_HREF_VALUE);
        
        if (action instanceof ReportLinkAction)
        {
            ReportLinkAction reportAction = (ReportLinkAction)action;
            addAttribute(child, "linktype", "ANOTHER_REPORT");
            addAttribute(child, "destination", reportAction.getURL().getValue());
            
            // Parameters are numbered from zero, and only each parameter's first value is used.
            // Two parameters give promptID0, dataItemID0 as "data.variable", promptID1,
            // dataItemID1 and numPrompts "2".
            Iterator iterator = reportAction.getParameterList().iterator();
            int count = 0;
            while (iterator.hasNext())
            {
                Parameter param = (Parameter)iterator.next();
                addAttribute(child, (_PROMPT_ID_ATTR_START + count), param.getName());
                Parameter.Value parameterValue = (Parameter.Value)param.getValueList().get(0);
                addAttribute(child, (_DATA_ITEM_ID_ATTR_START + count), parameterValue.getData() + _DT_VALUE_DELIMITER + parameterValue.getVariable());
                ++count;
            } // end while
            addAttribute(child, _NUM_PROMPTS_ATTR, String.valueOf(count));
        } // end if
        
        else if (action instanceof URLAction)
        {
            addAttribute(child, "linktype", "WEB_SITE");
            // A show value of "replace" maps to usecurrentwindow true, and any other show value
            // maps to false.
            if ("replace".equals(action.getShow()))
                addAttribute(child, "usecurrentwindow", "true");
            else
                addAttribute(child, "usecurrentwindow", "false");
            addAttribute(child, "destination", ((URLAction)action).getURL().getValue());
        }
        
        // Actions that are neither report links nor URL actions get only the href and, if
        // labelled, the title.
        if (null != action.getLabel())
            addAttribute(child, "title", action.getLabel());
        
        generateHTMLList(list, child);
    } // end method generateHtml()
    
    
    private static void writeDynamicTextAttribute(String value, WritableXHTMLElement element)
    {
        // The class marker is written first so that every data type attribute appears on an
        // element that is already marked as dynamic text.
        writeRichTextEditorClassAttribute(element);
        addAttribute(element, DynamicTextDataType.getDataTypeAttributeName(), value);
    }
    
    
    private static void writeRichTextEditorClassAttribute(WritableXHTMLElement element)
    {
        // only set this on the first one
        if (!element.hasAttribute(_RTECLASS_ATTR))
            addAttribute(element, _RTECLASS_ATTR, _RTE_TEXTPROXY_VALUE);
    }

    
    private static void addAttribute(WritableXHTMLElement element, String name, String value)
    {
        element.addAttribute(name, cleanUpValue(value));
    }
    
    
    private static String cleanUpValue(String value)
    {
    	String result = value;
    	// After each replacement the search resumes two characters on, which skips the pair just
    	// inserted and stops the loop from matching it again. "a\b\c" first becomes "a\\b\c" at
    	// index 1, then the search from 3 finds index 4 and yields "a\\b\\c".
    	for (   int index = result.indexOf(_BACKSLASH)
    	        ; index != -1
    	        ; index = result.indexOf(_BACKSLASH, index + 2)
    	    )
    	    result = result.substring(0, index) + _DOUBLE_BACKSLASH + result.substring(index + 1);
    	return result;
    }

    
    // utility class to deal with style concatenation
    private static class StyleAttributeManager
    {
        private static final String _SPACE = " ";
        
        /**
         * The accumulator is created lazily, so hasStyle stays false and getStyleValue returns
         * null until the first component is added.
         */
        private StringBuilder _valueAccumulator = null;
        
        
        final void addStyleComponent(String label, String value)
        {
            if (null == _valueAccumulator)
                _valueAccumulator = new StringBuilder();
            
            // Each component is appended as "label: value; ", so components simply concatenate in
            // the order they are added.
            _valueAccumulator.append(label);
            _valueAccumulator.append(":");
            _valueAccumulator.append(_SPACE);
            _valueAccumulator.append(value);
            _valueAccumulator.append(";");
            _valueAccumulator.append(_SPACE);
        } // end method addStyleComponent()
        
        
        final String getStyleValue()
        {
            if (!hasStyle())
                return null;
            
            return _valueAccumulator.toString();
        }
        
        
        final boolean hasStyle()
        {
            return (null != _valueAccumulator);
        }
    } // end class StyleAttributeManager
} // end class HTMLGeneration

// end of file
