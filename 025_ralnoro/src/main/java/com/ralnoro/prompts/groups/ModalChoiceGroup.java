package com.ralnoro.prompts.groups;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/** 
 * A ModalChoiceGroup is a prompt group that represents one item in a 
 * ModalGroup. A ModalChoiceGroup has a value and one or more prompt definitions. 
 * When the corresponding value is selected on the UI, the user should be 
 * presented with the prompt definitions that belong to this prompt group. 
 */ 
public class ModalChoiceGroup extends TransparentGroup implements ModalChoiceGroupInterface{ 

    /** 
     * The value that is associated with the modal group. 
     */ 
    private String value; 

    ///////////////////////////////////////////////////
    //CONSTRUCTORS
    ///////////////////////////////////////////////////

    /** 
     * Create an empty group.
     */ 
    public ModalChoiceGroup() { 
        super(); 
    } 

    /** 
     * Create an modal group with the specified label, locale, and value. 
     * @param label A label is a String that describes the value the user needs to enter in 
     * localized text format. 
     * Example: "Hours worked in the week".
     * @param labelLocale Specifies the Locale of the String.
     * @param value the value for the choice group.
     * @see java.util.Locale
     */ 
    public ModalChoiceGroup(String label, Locale labelLocale, String value) { 
        super(); 
        // The label is set before the value; the value is independent of the label and may be
        // null.
        this.setPromptGroupLabel(label, labelLocale); 
        this.setValue(value); 
    } 

    /** 
     * Create a group with existing prompt definitions and subgroups.
     * @param promptDefinitionsAndSubgroups
     * @see #getPromptDefinitionsAndSubgroups()
     */ 
    public ModalChoiceGroup(List promptDefinitionsAndSubgroups) { 
        super(promptDefinitionsAndSubgroups); 
    } 

    ///////////////////////////////////////////////////
    //PUBLIC GET SET METHODS
    ///////////////////////////////////////////////////

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.ModalChoiceGroupInterface#getValue()
     */    public String getValue() { 
        return value; 
    } 

    /*(non-Javadoc)
     * @see com.ralnoro.prompts.groups.ModalChoiceGroupInterface#setValue(java.lang.String)
     */
    public void setValue(String value) { 
        this.value = value; 
    } 

    /*(non-Javadoc)
     * @see com.ralnoro.prompts.groups.PromptGroup#copy(com.ralnoro.prompts.groups.PromptGroupInterface)
     */
    public PromptGroupInterface copy(PromptGroupInterface newGroup) { 
        if (newGroup == null){ 
            // A null target gets a new ModalChoiceGroup so the choice value can be carried over
            // below.
            newGroup=new ModalChoiceGroup(); 
        } 
        // The value is copied only when the target is a ModalChoiceGroup; any other target
        // receives just the properties copied by the superclass.
        if (newGroup instanceof ModalChoiceGroup ){ 
            ((ModalChoiceGroup)newGroup).setValue(getValue()); 
        } 
        return super.copy(newGroup); 
    } 

    public void consumeAttributes(AttributesProvider provider) { 
        super.consumeAttributes(provider); 
        // A missing "value" attribute sets the value to whatever consumeAttr returns for an absent
        // attribute, overwriting any value set earlier.
        setValue(provider.consumeAttr("value")); 
        getLogger().debug("consumed attribute= value:",getValue()); 
    } 

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) 
    									throws BackingStoreException { 
        super.writeDefinition(element, writingContext); 
        // Written alongside the superclass attributes so consumeAttributes can read it back under
        // the same "value" name.
        XmlUtil.setAttr(element, "value", this.getValue()); 
    } 

    public String getDefinitionElementName(){ 
        return "ModalChoiceGroup"; 
    } 
}
