package com.ralnoro.prompts;

import com.ralnoro.prompts.groups.PromptGroupInterface;

import java.util.Collection;

/**
 * Read-only view of the context handed to value providers and searches; any getter may return null
 * when the implementation was not given that part.
 */
public interface DynamicPromptValueContextInterface
{
    public PromptValuesInterface getPromptValues();
    public PromptGroupInterface getPromptGroup();
    public PromptUserContextInterface getPromptUserContext();
    public DataProviderInterface getDataProvider();
    
    
    /**
     * Returns the collection of prompt views that depend on the supplied
     * prompt view.
     * 
     * @param promptView whose dependent prompt views you require
     * @return the dependent prompt views, which may be an empty collection
     *         if no dependents are found
     */
    public Collection getDependentPromptViews( PromptViewInterface promptView );
    
    /**
     * @param promptView for which we need to get depended values
     * @return true if promptView does not have depended prompt or
     *         all of its depended prompts have value set
     *         otherwise false
     */
    public boolean isValueSetForAllDependentPromptViews(PromptViewInterface promptView);
    
    /**
     * @param promptView, check if any prompt  depends on this prompt
     * 
     * @return true if promptView has any depedent prompt
     */
    public boolean hasDependent(PromptViewInterface promptView);
}
