/*
 * Builds a tree of panel models for a set of prompt values and records, for each prompt component
 * in that tree, which other components depend on it. The constructors only store the prompt
 * values, the optional data provider and the locale, and nothing is built until initialize runs.
 * Before that, getRootGroupModel and getDynamicPromptValueContext return null. initialize prunes
 * the prompt group and creates a DynamicPromptValueContext. It then builds and initializes the
 * root DefaultPromptGroupPanelModel with that context, and walks the model tree to register each
 * component's dependents in the context. initialize is synchronized, so concurrent calls on one
 * instance run one at a time.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.util.ListFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@com.ralnoro.codepolicy.SASScope
public class DefaultPromptPropertiesPanelModel implements PromptPropertiesPanelModelInterface{

    private PromptValuesInterface _promptValues;
    private DataProviderInterface _dataProvider;
    /**
     * Null until initialize runs with non-null prompt values; each such call replaces it.
     */
    private PromptGroupPanelModelInterface _rootGroupModel = null;

    private Locale _locale;
    private DynamicPromptValueContext dynamicPromptValueContext;

    public DefaultPromptPropertiesPanelModel(PromptValuesInterface promptValues, Locale locale) {
        this(promptValues, null, locale);
    }
    public DefaultPromptPropertiesPanelModel(PromptValuesInterface promptValues, DataProviderInterface dataProvider, Locale locale) {
        _promptValues = promptValues;
        _dataProvider = dataProvider;
        _locale = locale;
    }

    /**
     * Return the root group model.
     * @return Returns the root group model.
     */
    @Override
	public PromptGroupPanelModelInterface getRootGroupModel() {
        return _rootGroupModel;
    }

    public PromptValuesInterface getPromptValues() {
        return _promptValues;
    }
    public DataProviderInterface getDataProvider(){
    	return _dataProvider;
    }
    @Override
	public Locale getLocale() {
        return _locale;
    }

    /**
     * Initialize the models
     */
    public synchronized void initialize() throws Exception {

        PromptGroupInterface rootGroup = new PromptGroup();
        PromptValuesInterface promptValues = getPromptValues();

        // Null prompt values end initialize before any context or model is created, so both
        // getters keep what they held before, which is null on a fresh instance.
        if ( promptValues == null)
            return;

        Collection rootPvGroups = extractRootGroups(promptValues);
        if (!isEmptyOrNull(rootPvGroups)) {
            for (Iterator rpgItor = rootPvGroups.iterator(); rpgItor.hasNext();) {
                PromptGroupInterface rpg = (PromptGroupInterface) rpgItor.next();
                rootGroup.addPromptSubgroup(rpg);
            }
        }
        PromptGroupInterface pgi = promptValues.getPromptGroup();

        // The root panel model and the context are both built from this pruned result, not from
        // the store's own group.
        PromptGroupInterface pgCopy = PromptUtil.rollupAndPrunePromptGroups(promptValues, pgi, false);
        // The user context is read through a cast to PromptValues, so a store of another class
        // fails here with ClassCastException.
        dynamicPromptValueContext = new DynamicPromptValueContext(promptValues, pgCopy,
        		getPromptValues() != null ? ((PromptValues)promptValues).getPromptUserContext() : null,
        		this._dataProvider);

        DefaultPromptGroupPanelModel rootGroupModel = new DefaultPromptGroupPanelModel(pgCopy, promptValues,getLocale());

        rootGroupModel.setParentModel(this);

        rootGroupModel.setDynamicPromptValueContext(getDynamicPromptValueContext());
        rootGroupModel.initialize();

        // This is assigned before the dependency pass because findDependencies searches from
        // getRootGroupModel(); swapping these two lines would search a null or stale root.
        _rootGroupModel = rootGroupModel;
        calculatePromptViewDependencies(_rootGroupModel);

    }

    /**
     * Gathers the component models anywhere in the tree whose definitions are this component's
     * dependent prompts for the current locale and context, or its additional cascade
     * dependencies. For example, if A lists B as dependent and C as an additional cascade
     * dependency, the components for B and C come back in tree order.
     */
    private Collection findDependencies(PromptComponentModelInterface panelModel, PromptGroupPanelModelInterface groupPanelModel) {
        PromptDefinitionInterface promptDefinition = panelModel.getPromptDefinition();
        List dependentPromptViews = new ArrayList();
        Collection c = promptDefinition.getDependentPrompts(getLocale(), getDynamicPromptValueContext());
        c = ListFactory.newList(c);
        Collection additional = promptDefinition.getAdditionalCascadeDependencies();
        if (additional != null && !additional.isEmpty())
            c.addAll(additional);
        findDependeciesRecursive(getRootGroupModel(), panelModel, c, dependentPromptViews);
        return dependentPromptViews;
    }
    /**
     * Walks depth-first from the given group. The contains check keeps each component object only
     * once, but two separate components that share a definition are both added.
     */
    private void findDependeciesRecursive(PromptGroupPanelModelInterface groupModel, PromptComponentModelInterface componentModel,
            Collection dependentDefinitions, List dependentPromptViews) {
        // 1 = components and subgroup models
        List componentsAndGroups = groupModel.getObjects(1);
        for (Iterator itr = componentsAndGroups.iterator(); itr.hasNext();) {
            Object o = itr.next();
            if (o instanceof PromptComponentModelInterface) {
                PromptComponentModelInterface component = (PromptComponentModelInterface) o;
                if (dependentDefinitions.contains(component.getPromptDefinition())
                && !dependentPromptViews.contains(component)) {
                    dependentPromptViews.add(component);
                }
            }
            else if (o instanceof PromptGroupPanelModelInterface) {
                PromptGroupPanelModelInterface group = (PromptGroupPanelModelInterface) o;
                findDependeciesRecursive(group, componentModel, dependentDefinitions, dependentPromptViews);
            }
        }
    }
    // Registers the dependencies of each component, recursively going down through groups
    private void calculatePromptViewDependencies(PromptGroupPanelModelInterface panelModel) {
        // 1 = components and subgroup models
        List componentsAndGroups = panelModel.getObjects(1);
        DynamicPromptValueContextInterface context = getDynamicPromptValueContext();
        for (Iterator itr = componentsAndGroups.iterator(); itr.hasNext();) {
            Object o = itr.next();
            if (o instanceof PromptComponentModelInterface) {
                PromptComponentModelInterface component = (PromptComponentModelInterface) o;
                Collection depCollections = findDependencies(component, panelModel);
                // Only a DynamicPromptValueContext takes registrations. The context created by
                // initialize is one, so each component gets an entry, even when its list is empty.
                if (context instanceof DynamicPromptValueContext) {
                    ((DynamicPromptValueContext) context).add(component, depCollections);
                }
            }
            else if (o instanceof PromptGroupPanelModelInterface) {
                PromptGroupPanelModelInterface group = (PromptGroupPanelModelInterface) o;
                calculatePromptViewDependencies(group);
            }
        }
    }
    /**
     * Returns the store's own group first, followed by the non-null groups of its delegates in
     * iteration order. For example, own group G with delegates whose groups are H and null gives
     * [G, H]. When no group is found the result is an empty list, not null.
     */
    protected static Collection extractRootGroups(PromptValuesInterface valueStore) {

        List rval = null;

        Collection valueStoreDelegates = valueStore.getPromptValuesDelegates();

        if (!isEmptyOrNull(valueStoreDelegates)) {

            // One slot beyond the delegate count leaves room for the local group, which is
            // inserted at index 0.
            rval = nonNullList(rval, valueStoreDelegates.size() + 1);

            for (Iterator delegateItor = valueStoreDelegates.iterator(); delegateItor.hasNext();) {
                PromptValuesInterface delegate = (PromptValuesInterface) delegateItor.next();

                if (delegate.getPromptGroup() != null)
                    rval.add(delegate.getPromptGroup());
            }
        }
        PromptGroupInterface localNodeRootGroup = valueStore.getPromptGroup();
        if (localNodeRootGroup != null) {
            rval = nonNullList(rval, 1);
            rval.add(0, localNodeRootGroup);

        }

        return nonNullList(rval, 0);
    }
    protected static boolean isEmptyOrNull(Collection c) {
        return (c == null) || c.isEmpty();
    }
    protected static List nonNullList(List list, int initialCapacity) {
        return (list == null) ? ListFactory.newList(initialCapacity) : list;
    }
    public DynamicPromptValueContextInterface getDynamicPromptValueContext() {
        return dynamicPromptValueContext;
    }

    @Override
	public boolean isAllRequiredPromptsValid() {
        // With no prompt values there is nothing to validate, so the result is true.
        if (getPromptValues() != null)
            return getPromptValues().isAllRequiredPromptsValid();
        else
            return true;
    }

}
