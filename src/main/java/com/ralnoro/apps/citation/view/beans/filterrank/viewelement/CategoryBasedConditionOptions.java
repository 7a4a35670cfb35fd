/*
 * Holds the condition the dialog edits for one category data item, alongside the editor state of
 * that item. The condition type selects which part applies. The member condition and the time
 * condition form are both created with the object and kept whatever the type is. The member tree
 * and the search selector are transient, so they are not serialized; the strategy's
 * postCloseDialog sets both to null when the dialog closes. Member properties are loaded lazily,
 * and a null array marks them as not loaded yet.
 */
package com.ralnoro.apps.citation.view.beans.filterrank.viewelement;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.MemberPropertyBean;
import com.ralnoro.apps.citation.view.beans.filterrank.olap.TimeConditionForm;
import com.ralnoro.iquery.metadata.business.DataItem;

import java.io.Serializable;

import javax.swing.tree.TreeModel;

/**
 * The condition the dialog edits for one category data item: none, a member condition (chosen
 * members, or a comparison on a member property) or a time condition. It also holds what the
 * editor shows while choosing: the member tree, the search and the member properties.
 */
public class CategoryBasedConditionOptions implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final String CONDITION_TYPE_NONE = "CONDITION_TYPE_NONE";

    /**
     * Fixed for the object's life; getDataItem, getCategoryId and getCategoryLabel all read
     * through it, so a null bean makes each of them throw.
     */
    private final DataItemBean _dataItemBean;
    /**
     * Neither part is cleared when the condition type changes, so switching the type back shows
     * the earlier entries again.
     */
    private final MemberConditionAbstraction _memberConditionAbstraction = new MemberConditionAbstraction();
    private final TimeConditionForm _timeConditionForm = new TimeConditionForm();
    /**
     * A new node has no condition until chargeConditionType or setConditionType picks another
     * type.
     */
    private String _conditionType = CONDITION_TYPE_NONE;
    /**
     * Set separately from the condition type; nothing here keeps the two in step.
     */
    private boolean _hasFilter;
    /**
     * Transient, so it is null after deserialization and isMemberSelectionTreeModelInitialized
     * then returns false.
     */
    private transient TreeModel _memberSelectionTreeModel;
    private transient Object _obsSelector;
    private String _searchOperator;
    private String _textToMatch;
    /**
     * Null means not loaded yet, and an empty array means loaded with no properties;
     * areMemberPropertiesKnown tells the two apart.
     */
    private MemberPropertyBean[] _memberProperties;
    private boolean _memberPropertyEnabled;
    private String _memberProperty;
    /**
     * Defaults to the equal operator, so a property comparison the user never touched still has an
     * operator.
     */
    private String _operator = MemberConditionAbstraction.OPERATOR_EQUAL;
    /**
     * The three comparison values are separate text fields; setting one leaves the other two as
     * they were.
     */
    private String _memberPropertyString;
    private String _memberPropertyNumeric;
    private String _memberPropertyBoolean;

    public CategoryBasedConditionOptions(DataItemBean dataItemBean)
    {
        _dataItemBean = dataItemBean;
    }

    public DataItemBean getDataItemBean()
    {
        return _dataItemBean;
    }

    public DataItem getDataItem()
    {
        return _dataItemBean.getDataItem();
    }

    /** @return the inter-model identifier of the category data item */
    public String getCategoryId()
    {
        return _dataItemBean.getInterModelId();
    }

    public String getCategoryLabel()
    {
        return getDataItem().getLabel();
    }

    public String getConditionType()
    {
        return _conditionType;
    }

    public void setConditionType(String conditionType)
    {
        _conditionType = conditionType;
    }

    public boolean hasFilter()
    {
        return _hasFilter;
    }

    public void setHasFilter(boolean hasFilter)
    {
        _hasFilter = hasFilter;
    }

    public MemberConditionAbstraction getMemberConditionAbstraction()
    {
        return _memberConditionAbstraction;
    }

    public TimeConditionForm getTimeConditionForm()
    {
        return _timeConditionForm;
    }

    /**
     * True once a tree is set, until postCloseDialog or deserialization clears it, which is when
     * the tree must be built again.
     */
    public boolean isMemberSelectionTreeModelInitialized()
    {
        return _memberSelectionTreeModel != null;
    }

    public TreeModel getMemberSelectionTreeModel()
    {
        return _memberSelectionTreeModel;
    }

    public void setMemberSelectionTreeModel(TreeModel treeModel)
    {
        _memberSelectionTreeModel = treeModel;
    }

    /** The selector that shows the results of the member search, built from them. */
    public void setOBSSelector(Object selector)
    {
        _obsSelector = selector;
    }

    public Object getOBSSelector()
    {
        return _obsSelector;
    }

    public String getSearchOperator()
    {
        return _searchOperator;
    }

    public void setSearchOperator(String searchOperator)
    {
        _searchOperator = searchOperator;
    }

    public String getTextToMatch()
    {
        return _textToMatch;
    }

    public void setTextToMatch(String textToMatch)
    {
        _textToMatch = textToMatch;
    }

    /** @return true once the member properties were loaded (null: not loaded yet) */
    public boolean areMemberPropertiesKnown()
    {
        return _memberProperties != null;
    }

    public void setMemberProperties(MemberPropertyBean[] memberProperties)
    {
        // Stores the array reference itself, so later changes to the caller's array show up here;
        // passing null marks the properties as not loaded again.
        _memberProperties = memberProperties;
    }

    public int getMemberPropertyCount()
    {
        // Returns 0 both before loading and when loaded with no properties.
        return (_memberProperties == null) ? 0 : _memberProperties.length;
    }

    public MemberPropertyBean getMemberProperty(int index)
    {
        // Call only after the properties are loaded and with 0 <= index <
        // getMemberPropertyCount(); otherwise a NullPointerException or an
        // ArrayIndexOutOfBoundsException is thrown.
        return _memberProperties[index];
    }

    public boolean getMemberPropertyEnabled()
    {
        return _memberPropertyEnabled;
    }

    public void setMemberPropertyEnabled(boolean enabled)
    {
        _memberPropertyEnabled = enabled;
    }

    /** @return the name of the member property compared */
    public String getMemberProperty()
    {
        return _memberProperty;
    }

    public void setMemberProperty(String memberPropertyName)
    {
        _memberProperty = memberPropertyName;
    }

    /** @return the editor key of the operator the member property is compared with */
    public String getOperator()
    {
        return _operator;
    }

    public void setOperator(String operator)
    {
        _operator = operator;
    }

    public String getMemberPropertyString()
    {
        return _memberPropertyString;
    }

    public void setMemberPropertyString(String value)
    {
        _memberPropertyString = value;
    }

    public String getMemberPropertyNumeric()
    {
        return _memberPropertyNumeric;
    }

    public void setMemberPropertyNumeric(String value)
    {
        _memberPropertyNumeric = value;
    }

    public String getMemberPropertyBoolean()
    {
        return _memberPropertyBoolean;
    }

    public void setMemberPropertyBoolean(String value)
    {
        _memberPropertyBoolean = value;
    }
}
