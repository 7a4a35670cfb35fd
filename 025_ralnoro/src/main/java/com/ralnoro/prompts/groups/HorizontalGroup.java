package com.ralnoro.prompts.groups;

import java.util.List;

/**
 * A HorizontalGroup is a prompt group to signal the Wizard to place the prompts
 * horizontally on the prompt page. Prompt definitions and the other prompt
 * definitions within its subgroups should be positioned next to each other on
 * the prompts page.
 */
public class HorizontalGroup extends TransparentGroup { 
    
    ///////////////////////////////////////////////////
    //CONSTRUCTORS
    ///////////////////////////////////////////////////

    /** 
     * Create an empty group. 
     */ 
    public HorizontalGroup() { 
        super(); 
        // Both constructors call init() after super() so any setup added there runs whichever
        // constructor is used.
        init();
    } 

    /** 
     * Create an group with existing prompt definitions and subgroups.
     * @param promptDefinitionsAndSubgroups
     * @see #getPromptDefinitionsAndSubgroups()
     */   
    public HorizontalGroup(List promptDefinitionsAndSubgroups) { 
        super(promptDefinitionsAndSubgroups); 
        init();
    } 
    
    /**
     * This class does not currently require initialization.
     */
    private void init() {
    	
    }
    
    /**
     * A horizontal group does not allow subgroups.
     */
    protected boolean allowSubgroup(PromptGroupInterface promptSubgroup) { 
        // Always false, so HorizontalGroup refuses every subgroup, including transparent ones that
        // TransparentGroup would accept; adds go through TransparentGroup.addPromptSubgroup and
        // throw IllegalArgumentException.
        return false;
    } 
    
    /**
     * Get the definition element name.
     * @return <code>HorizontalGroup</code> definition element name
     */
    public String getDefinitionElementName() {
        return "HorizontalGroup";
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.PromptGroup#copy(com.ralnoro.prompts.groups.PromptGroupInterface)
     */
    public PromptGroupInterface copy(PromptGroupInterface newGroup) { 
        if (newGroup == null){ 
            // Creating a HorizontalGroup here keeps the copy's runtime type, so
            // PromptGroupEnum.valueOf still classifies it as Horizontal rather than Transparent.
            newGroup=new HorizontalGroup(); 
        } 
        return super.copy(newGroup); 
    } 
}
