package com.ralnoro.dataselectors.filters;

import com.ralnoro.swing.dataselectors.editors.ExpressionValueEditorInterface;
import com.ralnoro.swing.dataselectors.editors.FilterItemEditorInterface;
import com.ralnoro.swing.dataselectors.editors.PromptValueEditorInterface;
import com.ralnoro.swing.dataselectors.editors.QualifiersEditorInterface;

import java.util.Locale;
import java.util.Map;

/**
 * Defines the API for a filter model intended to be used by an
 * advanced filter component.
 */
public interface AdvancedFilterModelInterface extends
    AdvancedFilterDefinitionModelInterface {
    /**
     * The "UI label" associated with this filter model.
     */
    public String getFilterLabel();

    /**
     * The "UI label" associated with this filter model.
     */
    public void setFilterLabel(String newLabel);

    /**
     * A description of the filter being constructed by this model.
     */
    public String getFilterDescription();

    /**
     * A description of the filter being constructed by this model.
     */
    public void setFilterDescription(String newDescription);

    /**
     * The simple filter logic tree underlying the filter panel.
     *
     * @return an object implementing the {@link SimpleFilterLogicTreeInterface}.
     */
    public SimpleFilterLogicTreeInterface getSelectionTree();

    /**
     * A list representation of the selections underlying the filter panel.
     *
     * @return an object implementing the {@link FilterLogicListInterface}.
     */
    public FilterLogicListInterface getFilterLogicList();

    /**
     * Sets the current selection position.
     * @param item the filter condition to position on
     */
    public void setSelectionCursor(int item);

    /**
     * Returns the current selection position.
     */
    public int getSelectionCursor();

    /**
     * Adds a selection to the model.
     *
     * @param aItem the test node to add
     */
    public boolean addSelection(FilterLogicTestNodeInterface aItem);

    /**
     * Request deletion of this selection.
     */
    public void removeSelection();

    /**
     * Returns the current count of selections underlying the filter panel.
     */
    public int getSelectionCount();

    /**
     * Initializes this filter model to a default state.
     */
    public void clear();

    /**
     * Initializes this filter model to a default state.
     * @param reinitializeVisualState specified whether visual state, if
     *                                pertinent to the view, should be initialized.
     */
    public void clear(boolean reinitializeVisualState);

    /**
     * Returns the current editor or null if the editor has not been
     * created yet.
     */
    public PromptValueEditorInterface getPromptValueEditor();

    /**
     * Sets the current editor.
     */
    public void setPromptValueEditor(PromptValueEditorInterface newDialog);

    /**
     * Returns the current editor or null if the editor has not been
     * created yet.
     */
    public ExpressionValueEditorInterface getExpressionValueEditor();

    /**
     * Sets the current editor.
     */
    public void setExpressionValueEditor(ExpressionValueEditorInterface newEditor);

    /**
     * Returns the current editor or null if the editor has not been
     * created yet.
     */
    public FilterItemEditorInterface getFilterItemEditor();

    /**
     * Sets the current editor.
     */
    public void setFilterItemEditor(FilterItemEditorInterface filterItemEditorInterface);

    /**
     * Returns the current editor or null if the editor has not been
     * created yet.
     */
    public QualifiersEditorInterface getFilterQualifierEditor();

    /**
     * Sets the current editor.
     */
    public void setFilterQualifierEditor(QualifiersEditorInterface filterQualifierEditorInterface);

    /**
     * Initialize the state of the filter item editor from the given node.
     */
    public void setFilterItemEditorInfo(FilterLogicTestNodeInterface editFilterLogicTestNode);

    /**
     * Applies the filter item editor changes to the given node.
     */
    public FilterItemInterface applyFilterItemEditorChanges(FilterLogicTestNodeInterface editFilterLogicTestNode);

    /**
     * Initialize the state of the filter qualifier editor from the given node.
     */
    public void setFilterQualifierEditorInfo(FilterLogicTestNodeInterface editFilterLogicTestNode);

    /**
     * Applies the filter qualifier editor changes to the given node.
     */
    public FilterQualifierInterface applyFilterQualifierEditorChanges(final FilterLogicTestNodeInterface editFilterLogicTestNode);

    /**
     * Initializes the prompt value editor from the given node's value at selectedValueIndex.
     */
    public void setPromptValueEditorInfo(FilterLogicTestNodeInterface editFilterLogicTestNode, int selectedValueIndex);

    /**
     * Applies the prompt value editor changes to the given node.
     */
    public FilterValueInterface applyPromptValueEditorChanges(FilterLogicTestNodeInterface editFilterLogicTestNode, int selectedValueIndex);

    /**
     * Initializes the expression value editor from the given node's value at selectedValueIndex.
     */
    public void setExpressionValueEditorInfo(FilterLogicTestNodeInterface editFilterLogicTestNode, int selectedValueIndex);

    /**
     * Applies the expression value editor changes to the given node.
     */
    public FilterValueInterface applyExpressionValueEditorChanges(FilterLogicTestNodeInterface editFilterLogicTestNode, int selectedValueIndex);

    /**
     * Indicates whether or not the specified object represents a user-prompted value.
     */
    public boolean isPromptedValue(Object testObject);

    /**
     * Map of prompted values.
     */
    public Map getPromptValueMap();

    /**
     * Indicates whether or not the specified object represents a user-defined expression.
     */
    public boolean isEditedExpressionValue(Object testObject);

    /**
     * Cancels all pending model operations.
     */
    public void cancel();

    /**
     * The locale that this advanced filter is operating with.
     */
    public Locale getLocale();

    /**
     * Set the locale for the filter.
     *
     * @param locale the locale to use
     */
    public void setLocale(Locale locale);

    /**
     * Maximum number of output observations a filter will return.
     * A non-positive value turns off the capability.
     * @return int maximum number of output observations
     */
    public int getMaxOutputObservations();

    /**
     * Specify maximum number of output observations a filter will return.
     * A non-positive value turns off the capability.
     *
     * @param limit the maximum observation request limit.
     */
    public void setMaxOutputObservations(int limit);

    /**
     * Indicates whether the specified filter is a valid filter.
     *
     * @param aFilterLogicTestNode an implementation of FilterLogicTestNodeInterface to be verified
     * @return boolean indicating whether, or not, the input parameter represents a
     * valid filter.
     */
    public boolean isValidFilter(FilterLogicTestNodeInterface aFilterLogicTestNode)
            throws FilterException;

    /**
     * Test whether or not the argument in question is a user-created value.
     *
     * @param testObject The value object in question
     * @return boolean indicating whether, or not, <code>testObject</code> is a value object that
     *                 represents a user-created object.
     */
    public boolean isUserCreatedValue(Object testObject);

    /**
     * Test whether or not the argument in question is a "quoted" value.
     *
     * @param testObject The value object in question
     * @return boolean indicating whether, or not, <code>testObject</code> represents a "quoted" value.
     */
    public boolean isQuotedValue(Object testObject);
}
