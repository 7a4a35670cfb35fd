package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.PromptGroupPanelModelInterface;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;

import java.awt.Component;

import javax.swing.border.Border;

/**
 * Group panel with no border and no header, so its prompts appear inline in the enclosing panel.
 */
public class PromptTransparentGroupPanel extends PromptGroupPanel {

	private static final long serialVersionUID = 1684990057843119355L;

	/** Constructor
	 * @param propertiesPanel The main properties panel that this group belongs to
	 * @param promptGroup The model for this group
	 */
	public PromptTransparentGroupPanel(PromptPropertiesPanel propertiesPanel, PromptGroupPanelModelInterface promptGroup) {
		super(propertiesPanel, promptGroup);
	}


	/** Hook for subclasses to create a border for this panel 
	 * @return A border to use when creating this panel
	 */
	protected Border getBorderForPanel(){
		return null;
	}

	/** Hook for subclasses to define the header panel */
	protected void addHeaderPanel() {
		//nothing
	}
	
	/**
	 * Adds the specified prompt component to this panel 
	 * @param component The component to add to this panel
	 * @param separated Whether a visual separation of some sort must be rendered between the newly added component
	 * and existing components (possible usages of separation are separator lines or changes in color)
	 * @param index The index to add this component in the panel
	 */
	protected void addPrompt(PromptComponentModelInterface component, boolean separated, int index) {
		super.addPrompt(component, separated, index);
		// The parent's addPrompt runs first so that the modal prompt's container exists before its
		// chosen group is placed after it.
		if(component.getPromptDefinition() instanceof ModalGroupDefinition) {
			if(component.isPromptValueAvailable()) {
				addPromptsForModalChoice(component);
			}
		
			
		} 
	}
	
	/**
	 * Add the prompts that are associated with the modal choice
	 * @param component The modal group prompt component
	 */
	protected void addPromptsForModalChoice(PromptComponentModelInterface component) {
        if(component.isPromptValueAvailable()) {
        	Object groupSelected = component.getPromptValue();
        	// An available value can still be null; nothing is added in that case.
        	if(groupSelected == null) return;
        	PromptGroupPanelModelInterface modalChoiceGroup = getPromptGroupPanelModel().getSelectedModalChoiceGroup(component);
        	if(modalChoiceGroup != null) {
        		Component[] comps = getPromptsContainer().getComponents();
        		// Stays -1 when the modal prompt's container is not among the panel's components,
        		// and that -1 is then passed on as the insert index.
        		int index = -1;
        		Component modalComp = (Component) promptContainers.get(component);
        		for(int i = 0; i < comps.length ; i++) {
        			if(comps[i] == modalComp) {
        				// The chosen group goes straight after the modal prompt's container, so
        				// index 3 means just after the component at position 2.
        				index = i+1;
        				break;
        			}
        		}
        		if(getPropertiesPanel().isShowSeparators()) {
        		    ((PromptContainer)modalComp).setSeperatorVisible(true);
        		}
        		addTransparentGroupToPanel(modalChoiceGroup, index);
        		
        	}
        }
	}
	
	
}
