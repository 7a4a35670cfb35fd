package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.util.ListFactory;

import java.util.Collection;

/**
 * This class is used to represent the dependencies that we have between
 * one prompt and the other prompt definitions and filters that are based
 * on that prompt.  This defines which prompt definitions and filters need
 * to be reloaded (their prompt values reloaded) when the first one has its
 * value changed.<p>
 */
@SASScope
public class CascadeDependency implements CascadeDependencyInterface {
    /**
     * The dependent collections are held as private copies, so the caller's collections and this
     * object never share state.
     */
    private PromptDefinitionInterface prompt;
    private Collection dependentPrompts;
    private Collection dependentFilters;

    /**
     * Get the prompt that if changed will cause downstream IPromptComponents
     * or FilterComponentModelsInterfaces to be reloaded so they reflect the
     * new value of the prompt.  Clients should add a listener to the prompt values
     * model that gets notified when a given prompt has its value changed.  When changed
     * you can get the PromptDefinitionInterface that changed by calling
     * PromptValueChangeEvent.getPromptDefinition() where the event is passed to a
     * listener added to the prompt values model.  Then if that PromptDefinitionInterface
     * matches the PromptDefinitionInterface returned from this method than the
     * implementation should loop through the corresponding list of dependent prompts or
     * filters.  For each dependent prompt, get its component model (DynamicPromptComponentModelInterface)
     * from the presentation model, set the new DynamicPromptValueContextInterface on the
     * model and transfer the reloaded (by changed prompt value) values to the component model.
     *
     * @return PromptDefinitionInterface that is watched for changes.
     */
    public PromptDefinitionInterface getPrompt() {
        return prompt;
    }

    /**
     * Sets the prompt that if changed will cause downstream IPromptComponents
     * or FilterComponentModelsInterfaces to be reloaded so they reflect the
     * new value of the prompt.  Clients should add a listener to the prompt values
     * model that gets notified when a given prompt has its value changed.  When changed
     * you can get the PromptDefinitionInterface that changed by calling
     * PromptValueChangeEvent.getPromptDefinition() where the event is passed to a
     * listener added to the prompt values model.  Then if that PromptDefinitionInterface
     * matches the PromptDefinitionInterface returned from this method than the
     * implementation should loop through the corresponding list of dependent prompts or
     * filters.  For each dependent prompt, get its component model (DynamicPromptComponentModelInterface)
     * from the presentation model, set the new DynamicPromptValueContextInterface on the
     * model and transfer the reloaded (by changed prompt value) values to the component model.
     *
     * @param prompt PromptDefinitionInterface that is watched for changes.
     */
    public void setPrompt(PromptDefinitionInterface prompt) {
        this.prompt = prompt;
    }

    /**
     * Gets the list of dependent prompt definitions (PromptDefinitionInterface) which depend on
     * the value of the watched prompt (PromptDefinitionInterface obtained by calling getPrompt()
     * on this same object.
     * A dependent prompt definition is one that has properties referencing the watched prompt
     * (via #&#123;drivingPrompt&#125;) or that has values loaded and validated from values
     * that reference the watched prompt.  So that if the watched prompt value changes the load
     * can be re-executed using the new watched prompt value thereby possibly changing the
     * valid loaded values for a dependent prompt definition.
     *
     * @return Collection of PromptDefinitionInterface objects that depend on the watched prompt.
     * Note that this may return null.
     */
    public Collection getDependentPrompts() {
        // A fresh copy is returned, so changes by the caller do not alter the stored list. Null is
        // returned as null, not as an empty list.
        if(dependentPrompts != null)
            return ListFactory.newList(dependentPrompts);
        
        return dependentPrompts;
    }

    /**
     * Sets the list of dependent prompt definitions (PromptDefinitionInterface) which depend on
     * the value of the watched prompt (PromptDefinitionInterface obtained by calling getPrompt()
     * on this same object.
     * A dependent prompt definition is one that has properties referencing the watched prompt
     * (via #&#123;drivingPrompt&#125;) or that has values loaded and validated from values
     * that reference the watched prompt.  So that if the watched prompt value changes the load
     * can be re-executed using the new watched prompt value thereby possibly changing the
     * valid loaded values for a dependent prompt definition.
     *
     * @param dependentPrompts - Collection of PromptDefinitionInterface objects that depend on
     * the watched prompt.  Note that it is acceptable to pass null.
     */
    public void setDependentPrompts(Collection dependentPrompts) {
        // The collection is copied on set, so later changes to the caller's collection have no
        // effect here. Null is kept as null.
        if(dependentPrompts != null)
            this.dependentPrompts = ListFactory.newList(dependentPrompts);
        else
            this.dependentPrompts = dependentPrompts;
    }

    /**
     * @return Collection of FilterItemInterface objects that depend on the
     * watched prompt.
     */
    public Collection getDependentFilters() {
        // A copy is returned, as for the dependent prompts. Null stays null.
        if(dependentFilters != null)
            return ListFactory.newList(dependentFilters);
        
        return dependentFilters;
    }

    /**
     * The filter items are copied on set, and null is stored as null, matching
     * setDependentPrompts.
     */
    public void setDependentFilters(Collection filterItems) {
        if(filterItems != null)
            dependentFilters = ListFactory.newList(filterItems);
        else
            dependentFilters = filterItems;
    }
}
