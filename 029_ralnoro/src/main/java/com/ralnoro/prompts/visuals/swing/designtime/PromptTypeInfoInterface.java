package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.List;
import java.util.Locale;

/**
 * Read-only view of a prompt type; the setters stay package-private in the implementation.
 */
public interface PromptTypeInfoInterface {
    
	public Class getPromptDefinitionType();
	
	public String getIdentifier();

    /**
     * When false, the designer should let the prompt hold only a single value.
     */
    public boolean supportMultipleValues();
    
    /**
     * 
     * @return String the prompt label 
     */
    public String getLabel(Locale locale) ;
    
    /**
     * 
     * @return BasePromptTypesAndValuesPanel the custom panel (if any) associated with this type
     */
    public BasePromptTypesAndValuesPanel getCustomPanelForPromptType() ;
    
    /**
     * 
     * @return BasePromptTypesAndValuesPanel the custom panel (if any) associated with this type
     */
    public BasePromptTypesAndValuesPanel getCustomPanelForPromptType(PromptDefinitionInterface prompt) ;
    
    
    /**
     * 
     * @return List the aditional tabs (panels) that need to be added 
     */
    public List getAdditonalTabsForPrompt() ;
    
   
}
