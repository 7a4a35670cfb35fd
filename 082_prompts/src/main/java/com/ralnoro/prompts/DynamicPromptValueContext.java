/*
 * Holds what dynamic prompt evaluation needs: prompt values, a prompt group, a user context and a
 * data provider, or only metadata when built with the single-argument constructor. It also keeps a
 * dependency registry filled through add. For each prompt view, add records the views that depend
 * on it, and it keeps one flat, duplicate-free collection of every view ever named as a dependent.
 * The lookup methods read these two structures. Both are created lazily, so lookups before any add
 * see empty data.
 */
package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.util.ListFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@com.ralnoro.codepolicy.SASScope("ALL")
public class DynamicPromptValueContext implements DynamicPromptValueContextInterface {
	private PromptValuesInterface promptValues;
	private PromptGroupInterface promptGroup ; 
	private PromptUserContextInterface promptUserContext;
    /**
     * Maps each registered view to the list of its dependent views. A view added twice gets both
     * lists appended, so that list may repeat entries.
     */
    private Map dependencyMap;
    /**
     * Despite its name this is a collection, not a map: it holds each view that appears as
     * someone's dependent, once.
     */
    private Collection dependentMap;
    private DataProviderInterface dataProvider;
    /**
     * Metadata that can be retrieved from this context.
     */
	private MetadataInterface metadata;
	public DynamicPromptValueContext(MetadataInterface metadata){
		this.metadata = metadata;
	}
    public DynamicPromptValueContext(PromptValuesInterface  promptValues, PromptGroupInterface promptGroup, PromptUserContextInterface promptUserContext, DataProviderInterface dataProvider) {
    	this.promptValues = promptValues;
    	this.promptGroup = promptGroup;
    	this.promptUserContext = promptUserContext;
    	this.dataProvider = dataProvider;
    }
    public DynamicPromptValueContext(PromptValuesInterface  promptValues, PromptGroupInterface promptGroup, PromptUserContextInterface promptUserContext) {
    	this(promptValues, promptGroup, promptUserContext, null);
    }
	@Override
	public PromptValuesInterface getPromptValues() {
		return promptValues;
	}
	@Override
	public PromptGroupInterface getPromptGroup() {
		return promptGroup;
	}

	@Override
	public PromptUserContextInterface getPromptUserContext() {
		return promptUserContext;
	}
    @Override
    public DataProviderInterface getDataProvider(){
    	return this.dataProvider;
    }
    @Override
    @SASScope
    public Collection getDependentPromptViews(PromptViewInterface promptView) {
        // Returns the stored list itself when one exists, so callers share it; an unregistered
        // view gets a fresh empty list.
        Collection dep = (Collection) getDependencyMapNotNull().get(promptView);
        if (dep == null) {
            return new ArrayList();
        }
        else {
            return dep;
        }
    }
    @Override
    @SASScope
    public boolean hasDependent(PromptViewInterface promptView) {
        // True when the view is itself a dependent of some registered view, not when it has
        // dependents of its own.
        return getDependetMapNotNull().contains(promptView);
    }
    @Override
    @SASScope
    public boolean isValueSetForAllDependentPromptViews(PromptViewInterface promptView) {
        // True when there are no dependents; false at the first dependent whose value is null.
        Collection dependentViews = getDependentPromptViews(promptView);
        if (dependentViews != null) {
            for (Iterator iter = dependentViews.iterator(); iter.hasNext();) {
                PromptViewInterface view = (PromptViewInterface) iter.next();
                if (view.getPromptValue() == null)
                    return false;
            }
        }
        return true;
    }
    @SASScope
    public void add(PromptViewInterface view, Collection dep) {
        dependencyMap = getDependencyMapNotNull();
        List item = (List) dependencyMap.get(view);
        if (item == null) {
            item = new ArrayList();
            dependencyMap.put(view, item);
        }

        dependentMap = getDependetMapNotNull();
        // dep must not be null. An empty dep still registers the view, with an empty list.
        Iterator itr = dep.iterator();
        while(itr.hasNext()){
            Object obj = itr.next();
            if (! dependentMap.contains(obj)){
                dependentMap.add(obj);
            }
        }
        item.addAll(dep);
    }
    private Map getDependencyMapNotNull() {
        if (dependencyMap == null) {
            dependencyMap = new HashMap();
        }
        return dependencyMap;
    }
    private Collection getDependetMapNotNull() {
        if (dependentMap == null) {
            dependentMap = ListFactory.newList();
        }
        return dependentMap;
    }
	public MetadataInterface getMetadata() {
		return this.metadata;
	}
}
