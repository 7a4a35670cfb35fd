package com.ralnoro.prompts.groups;

import java.util.List;

/** 
 * A TransparentGroup is a prompt group that allows only transparent
 * children groups that are not modal choice groups.
 */ 
public class TransparentGroup extends PromptGroup implements TransparentGroupInterface { 

    ///////////////////////////////////////////////////
    //CONSTRUCTORS
    ///////////////////////////////////////////////////

    /** 
     * Create an empty group. 
     */
    public TransparentGroup() { 
        super(); 
    } 

    /** 
     * Create a transparent group with existing prompt definitions and subgroups.
     * @param promptDefinitionsAndSubgroups
     * @see #getPromptDefinitionsAndSubgroups()
     */ 
    public TransparentGroup(List promptDefinitionsAndSubgroups) { 
        super(promptDefinitionsAndSubgroups); 
    } 


    ///////////////////////////////////////////////////
    //PUBLIC METHODS
    ///////////////////////////////////////////////////	
    protected boolean allowSubgroup(PromptGroupInterface promptSubgroup) { 
        // Modal choice groups are rejected first because they also implement
        // TransparentGroupInterface and would otherwise pass the next test.
        if(promptSubgroup instanceof ModalChoiceGroupInterface){ 
            return false; 
        } else if (promptSubgroup instanceof TransparentGroupInterface){ 
            return true;
        } else { 
            // Plain, non-transparent prompt groups are refused.
            return false; 
        } 
    } 

    public String getDefinitionElementName(){ 
        return "TransparentGroup"; 
    } 

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.PromptGroup#addPromptSubgroup(com.ralnoro.prompts.groups.PromptGroupInterface)
     */
    public void addPromptSubgroup(PromptGroupInterface promptSubgroup) { 
        if(allowSubgroup(promptSubgroup)){ 
            super.addPromptSubgroup(promptSubgroup); 
        } else { 
            // The rejected subgroup is appended to the message; note there is no separating space.
            throw new IllegalArgumentException("Subgroup type not allowed in TransparentGroup" + promptSubgroup); 
        } 
    } 

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.PromptGroup#addPromptSubgroup(com.ralnoro.prompts.groups.PromptGroupInterface, int)
     */
    public void addPromptSubgroup(PromptGroupInterface promptSubgroup, int index) { 
        if(allowSubgroup(promptSubgroup)){ 
            super.addPromptSubgroup(promptSubgroup, index); 
        } else { 
            throw new IllegalArgumentException("Subgroup type not allowed in TransparentGroup" + promptSubgroup); 
        } 
    } 

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.PromptGroup#copy(com.ralnoro.prompts.groups.PromptGroupInterface)
     */
    public PromptGroupInterface copy(PromptGroupInterface newGroup) { 
        if (newGroup == null){ 
            // Creating a TransparentGroup keeps the copy's type; subclasses pass their own
            // instance so this branch is not reached for them.
            newGroup=new TransparentGroup(); 
        } 
        return super.copy(newGroup); 
    } 

}
