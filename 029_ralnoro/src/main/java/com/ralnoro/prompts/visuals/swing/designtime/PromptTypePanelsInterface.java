/*
 * Reports the identifier of the prompt type that a panel stands for.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

public interface PromptTypePanelsInterface {
	
	public String getPanelIdentifier() ;
    
}
