package com.ralnoro.dataselectors.filters;

import com.ralnoro.util.ChainedExceptionInterface;

import java.text.Format;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The Class DefaultFilterItem.
 */
public class DefaultFilterItem implements FilterItemInterface
{

  /** The _item object. */
  private transient Object _itemObject = null;

  /** The _item label. */
  private transient String _itemLabel = null;

  /** The _qualifier required. */
  private transient boolean _qualifierRequired = false;

  /** The _qualifiers. */
  private transient FilterQualifierListInterface _qualifiers = null;

  /** The _qualified item. */
  private transient FilterItemInterface _qualifiedItem = null;

  /** The _subitem required. */
  private transient boolean _subitemRequired = false;

  /** The _subitems. */
  private transient FilterItemListInterface _subitems = null;

  /** The _item conditions. */
  private transient FilterConditionListInterface _itemConditions = null;

  /** The _user values allowed. */
  private transient boolean _userValuesAllowed = false;

  /** The _item possible values. */
  private transient Object _itemPossibleValues = null; // a Collection or a FilterValuesInterface

  /** The _item actual values. */
  private transient Object _itemActualValues = null; // a Collection or a FilterValuesInterface

  /** The _item type. */
  private transient long _itemType = 3L;

  /**
   * Has no transient modifier, unlike every other field here, and when it is null createUserValue
   * returns the input string unparsed.
   */
  Format _formatter = null;

  /**
   * Instantiates a new default filter item.
   */
  public DefaultFilterItem()
  {
  }

  /**
   * Instantiates a new default filter item.
   * 
   * @param label
   *          the label
   */
  public DefaultFilterItem(String label)
  {
    this();
    setItemLabel(label);
  }

  /**
   * Instantiates a new default filter item.
   * 
   * @param label
   *          the label
   * @param conditions
   *          the conditions
   * @param userValueAllowed
   *          the user value allowed
   */
  public DefaultFilterItem(String label,
      FilterConditionListInterface conditions,
      boolean userValueAllowed)
  {
    this();
    setItemLabel(label);
    setConditionList(conditions);
    setUserValueAllowed(userValueAllowed);
  }

  /**
   * Instantiates a new default filter item.
   * 
   * @param label
   *          the label
   * @param conditions
   *          the conditions
   * @param userValueAllowed
   *          the user value allowed
   * @param possibleValues
   *          the possible values
   * @param actualValues
   *          the actual values
   */
  public DefaultFilterItem(String label,
      FilterConditionListInterface conditions,
      boolean userValueAllowed,
      Object[] possibleValues,
      Object[] actualValues)
  {
    // The label, conditions and user-value flag are set before the value lists, so each wider
    // constructor builds on a narrower one and never repeats those three setters.
    this(label, conditions, userValueAllowed);
    setPossibleValues(possibleValues);
    setActualValues(actualValues);
  }

  /**
   * Instantiates a new default filter item.
   * 
   * @param label
   *          the label
   * @param conditions
   *          the conditions
   * @param userValueAllowed
   *          the user value allowed
   * @param possibleValues
   *          the possible values
   * @param actualValues
   *          the actual values
   * @param subitems
   *          the subitems
   * @param subitemRequired
   *          the subitem required
   */
  public DefaultFilterItem(String label,
      FilterConditionListInterface conditions,
      boolean userValueAllowed,
      Object[] possibleValues,
      Object[] actualValues,
      FilterItemListInterface subitems,
      boolean subitemRequired)
  {
    // Chains through the Object[] constructor, so both value arrays are wrapped as fixed-size
    // lists that still read through to the caller's arrays.
    this(label, conditions, userValueAllowed, possibleValues, actualValues);
    setSubitemList(subitems);
    setSubitemRequired(subitemRequired);
  }

  /**
   * Instantiates a new default filter item.
   * 
   * @param label
   *          the label
   * @param conditions
   *          the conditions
   * @param userValueAllowed
   *          the user value allowed
   * @param possibleValues
   *          the possible values
   * @param actualValues
   *          the actual values
   */
  public DefaultFilterItem(String label,
      FilterConditionListInterface conditions,
      boolean userValueAllowed,
      List possibleValues,
      List actualValues)
  {
    // Picks the Collection overloads of the value setters, so the caller's lists are held as
    // given, with no copy made.
    this(label, conditions, userValueAllowed);
    setPossibleValues(possibleValues);
    setActualValues(actualValues);
  }

  /**
   * Instantiates a new default filter item.
   * 
   * @param label
   *          the label
   * @param conditions
   *          the conditions
   * @param userValueAllowed
   *          the user value allowed
   * @param possibleValues
   *          the possible values
   * @param actualValues
   *          the actual values
   * @param subitems
   *          the subitems
   * @param subitemRequired
   *          the subitem required
   */
  public DefaultFilterItem(String label,
      FilterConditionListInterface conditions,
      boolean userValueAllowed,
      List possibleValues,
      List actualValues,
      FilterItemListInterface subitems,
      boolean subitemRequired)
  {
    this(label, conditions, userValueAllowed, possibleValues, actualValues);
    setSubitemList(subitems);
    setSubitemRequired(subitemRequired);
  }

  /**
   * Instantiates a new default filter item.
   * 
   * @param label
   *          the label
   * @param conditions
   *          the conditions
   * @param userValueAllowed
   *          the user value allowed
   * @param possibleValues
   *          the possible values
   * @param actualValues
   *          the actual values
   * @param qualifiers
   *          the qualifiers
   * @param qualifierRequired
   *          the qualifier required
   */
  public DefaultFilterItem(String label,
      FilterConditionListInterface conditions,
      boolean userValueAllowed,
      Object[] possibleValues,
      Object[] actualValues,
      FilterQualifierListInterface qualifiers,
      boolean qualifierRequired)
  {
    this(label, conditions, userValueAllowed, possibleValues, actualValues);
    setQualifierList(qualifiers);
    setQualifierRequired(qualifierRequired);
  }

  /**
   * Instantiates a new default filter item.
   * 
   * @param label
   *          the label
   * @param conditions
   *          the conditions
   * @param userValueAllowed
   *          the user value allowed
   * @param possibleValues
   *          the possible values
   * @param actualValues
   *          the actual values
   * @param qualifiers
   *          the qualifiers
   * @param qualifierRequired
   *          the qualifier required
   * @param subitems
   *          the subitems
   * @param subitemRequired
   *          the subitem required
   */
  public DefaultFilterItem(String label,
      FilterConditionListInterface conditions,
      boolean userValueAllowed,
      Object[] possibleValues,
      Object[] actualValues,
      FilterQualifierListInterface qualifiers,
      boolean qualifierRequired,
      FilterItemListInterface subitems,
      boolean subitemRequired)
  {
    // Qualifiers are applied before subitems because the seven-argument constructor being
    // delegated to sets them.
    this(label,
        conditions,
        userValueAllowed,
        possibleValues,
        actualValues,
        qualifiers,
        qualifierRequired);
    setSubitemList(subitems);
    setSubitemRequired(subitemRequired);
  }

  /**
   * Instantiates a new default filter item.
   * 
   * @param label
   *          the label
   * @param conditions
   *          the conditions
   * @param userValueAllowed
   *          the user value allowed
   * @param possibleValues
   *          the possible values
   * @param actualValues
   *          the actual values
   * @param qualifiers
   *          the qualifiers
   * @param qualifierRequired
   *          the qualifier required
   */
  public DefaultFilterItem(String label,
      FilterConditionListInterface conditions,
      boolean userValueAllowed,
      List possibleValues,
      List actualValues,
      FilterQualifierListInterface qualifiers,
      boolean qualifierRequired)
  {
    this(label, conditions, userValueAllowed, possibleValues, actualValues);
    setQualifierList(qualifiers);
    setQualifierRequired(qualifierRequired);
  }

  /**
   * Instantiates a new default filter item.
   * 
   * @param label
   *          the label
   * @param conditions
   *          the conditions
   * @param userValueAllowed
   *          the user value allowed
   * @param possibleValues
   *          the possible values
   * @param actualValues
   *          the actual values
   * @param qualifiers
   *          the qualifiers
   * @param qualifierRequired
   *          the qualifier required
   * @param subitems
   *          the subitems
   * @param subitemRequired
   *          the subitem required
   */
  public DefaultFilterItem(String label,
      FilterConditionListInterface conditions,
      boolean userValueAllowed,
      List possibleValues,
      List actualValues,
      FilterQualifierListInterface qualifiers,
      boolean qualifierRequired,
      FilterItemListInterface subitems,
      boolean subitemRequired)
  {
    this(label,
        conditions,
        userValueAllowed,
        possibleValues,
        actualValues,
        qualifiers,
        qualifierRequired);
    setSubitemList(subitems);
    setSubitemRequired(subitemRequired);
  }

  /**
   * Gets the item.
   * 
   * @return the item
   */
  public Object getItem()
  {
    return _itemObject;
  }

  /**
   * Sets the item.
   * 
   * @param item
   *          the new item
   */
  public void setItem(Object item)
  {
    _itemObject = item;
  }

  /**
   * Gets the item label.
   * 
   * @return the item label
   */
  public String getItemLabel()
  {
    return _itemLabel;
  }

  /**
   * Sets the item label.
   * 
   * @param label
   *          the new item label
   */
  public void setItemLabel(String label)
  {
    _itemLabel = label;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    // The label takes priority, then the wrapped item's own text; with neither set the result is
    // an empty string, never null.
    if (_itemLabel != null)
      return _itemLabel;
    if (_itemObject != null)
      return _itemObject.toString();
    return "";
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object other)
  {
    // Equality looks only at the wrapped item object, so two entries with different labels,
    // conditions or values still compare equal when their items match. hashCode follows the same
    // item.
    boolean result = false;
    if (other instanceof FilterItemInterface)
    {
      FilterItemInterface filterItem = (FilterItemInterface) other;
      // Two entries that both wrap a null item are equal; a null item never equals a non-null one.
      if (getItem() == null)
        if (filterItem.getItem() == null)
          result = true;
        else
          ;
      else if (getItem().equals(filterItem.getItem()))
        result = true;
    }
    return result;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
    return getItem() == null ? 0 : getItem().hashCode();
  }

  /**
   * Checks if is subitem required.
   * 
   * @return true, if is subitem required
   */
  public boolean isSubitemRequired()
  {
    return _subitemRequired;
  }

  /**
   * Sets the subitem required.
   * 
   * @param subitemRequired
   *          the new subitem required
   */
  public void setSubitemRequired(boolean subitemRequired)
  {
    _subitemRequired = subitemRequired;
  }

  /**
   * Gets the subitem list.
   * 
   * @return the subitem list
   */
  public FilterItemListInterface getSubitemList()
  {
    return _subitems;
  }

  /**
   * Sets the subitem list.
   * 
   * @param subitems
   *          the new subitem list
   */
  public void setSubitemList(FilterItemListInterface subitems)
  {
    _subitems = subitems;
  }

  // Qualifiers

  /**
   * Checks if is qualifier required.
   * 
   * @return true, if is qualifier required
   */
  public boolean isQualifierRequired()
  {
    return _qualifierRequired;
  }

  /**
   * Sets the qualifier required.
   * 
   * @param qualifierRequired
   *          the new qualifier required
   */
  public void setQualifierRequired(boolean qualifierRequired)
  {
    _qualifierRequired = qualifierRequired;
  }

  /**
   * Gets the qualifier list.
   * 
   * @return the qualifier list
   */
  public FilterQualifierListInterface getQualifierList()
  {
    return _qualifiers;
  }

  /**
   * Sets the qualifier list.
   * 
   * @param qualifiers
   *          the new qualifier list
   */
  public void setQualifierList(FilterQualifierListInterface qualifiers)
  {
    _qualifiers = qualifiers;
  }

  // Conditions
  /**
   * Gets the condition list.
   * 
   * @return the condition list
   */
  public FilterConditionListInterface getConditionList()
  {
    return _itemConditions;
  }

  /**
   * Sets the condition list.
   * 
   * @param conditions
   *          the new condition list
   */
  public void setConditionList(FilterConditionListInterface conditions)
  {
    _itemConditions = conditions;
  }

  // User Values
  /**
   * Checks if is user value allowed.
   * 
   * @return true, if is user value allowed
   */
  public boolean isUserValueAllowed()
  {
    return _userValuesAllowed;
  }

  /**
   * Sets the user value allowed.
   * 
   * @param userValueAllowed
   *          the new user value allowed
   */
  public void setUserValueAllowed(boolean userValueAllowed)
  {
    _userValuesAllowed = userValueAllowed;
  }

  // setPossibleValues()
  /**
   * Sets the possible values.
   * 
   * @param values
   *          the new possible values
   */
  public void setPossibleValues(FilterValuesInterface values)
  {
    _itemPossibleValues = values;
  }

  /**
   * Sets the possible values.
   * 
   * @param values
   *          the new possible values
   */
  public void setPossibleValues(Object[] values)
  {
    // A null array clears the values; otherwise the array is wrapped in a fixed-size list backed
    // by the same array, so later writes into the array show through.
    if (values == null)
      _itemPossibleValues = null;
    else
      _itemPossibleValues = Arrays.asList(values);
  }

  /**
   * Sets the possible values.
   * 
   * @param collection
   *          the new possible values
   */
  public void setPossibleValues(Collection collection)
  {
    _itemPossibleValues = collection;
  }

  /**
   * Gets the possible values.
   * 
   * @return the possible values
   */
  public FilterValuesInterface getPossibleValues()
  {
    // The stored object is either a FilterValuesInterface or a Collection; a Collection gets a new
    // wrapper on every call, so results from two calls are not the same instance.
    if (_itemPossibleValues == null)
      return null;

    if (_itemPossibleValues instanceof FilterValuesInterface)
      return (FilterValuesInterface) _itemPossibleValues;
    else if (_itemPossibleValues instanceof Collection)
    {
      Collection collection = (Collection) _itemPossibleValues;
      return new DefaultFilterValueList(collection);
    }

    // Reached only when the stored object is neither type; the setters shown never store such a
    // value.
    return null;
  }

  // setActualValues()
  /**
   * Sets the actual values.
   * 
   * @param values
   *          the new actual values
   */
  public void setActualValues(FilterValuesInterface values)
  {
    _itemActualValues = values;
  }

  /**
   * Sets the actual values.
   * 
   * @param values
   *          the new actual values
   */
  public void setActualValues(Object[] values)
  {
    if (values == null)
      _itemActualValues = null;
    else
      _itemActualValues = Arrays.asList(values);
  }

  /**
   * Sets the actual values.
   * 
   * @param collection
   *          the new actual values
   */
  public void setActualValues(Collection collection)
  {
    _itemActualValues = collection;
  }

  /**
   * Gets the actual values.
   * 
   * @return the actual values
   */
  public FilterValuesInterface getActualValues()
  {
    // Follows the same rules as getPossibleValues: null stays null and a stored Collection is
    // wrapped again on every call.
    if (_itemActualValues == null)
      return null;

    if (_itemActualValues instanceof FilterValuesInterface)
      return (FilterValuesInterface) _itemActualValues;
    else if (_itemActualValues instanceof Collection)
    {
      Collection collection = (Collection) _itemActualValues;
      return new DefaultFilterValueList(collection);
    }

    return null;
  }

  /**
   * Sets the subitem list.
   * 
   * @param items
   *          the new subitem list
   */
  public void setSubitemList(FilterItemInterface[] items)
  {
    // An empty array clears the list to null instead of storing an empty one. A null array throws
    // NullPointerException.
    if (items.length > 0)
      setSubitemList(Arrays.asList(items));
    else
      setSubitemList((FilterItemListInterface) null);
  }

  /**
   * Sets the subitem list; elements that are not filter items are ignored.
   * 
   * @param items
   *          the new subitem list
   */
  public void setSubitemList(List items)
  {
    // Elements that are not filter items are dropped without an error, so the stored list can be
    // shorter than the input, and an empty input still yields a non-null, empty list.
    List filtered = new ArrayList();
    for (Object postSave : items)
    {
      if (postSave instanceof FilterItemInterface)
        filtered.add(postSave);
    }

    setSubitemList(new DefaultFilterItemList(filtered));
  }

  /**
   * Sets the condition list.
   * 
   * @param conditions
   *          the new condition list
   */
  public void setConditionList(FilterConditionInterface[] conditions)
  {
    // An empty array clears the conditions to null; a null array throws NullPointerException.
    if (conditions.length > 0)
      setConditionList(Arrays.asList(conditions));
    else
      setConditionList((FilterConditionListInterface) null);
  }

  /**
   * Sets the condition list; elements that are not filter conditions are
   * ignored.
   * 
   * @param conditions
   *          the new condition list
   */
  public void setConditionList(List conditions)
  {
    // Non-condition elements are dropped silently; note that the array overload routes here, and
    // this overload never produces null.
    List filtered = new ArrayList();
    for (Object postSave : conditions)
    {
      if (postSave instanceof FilterConditionInterface)
        filtered.add(postSave);
    }

    setConditionList(new DefaultFilterConditionList(filtered));
  }

  /**
   * Starts at 3 until setItemType is called.
   */
  public long getItemType()
  {
    return _itemType;
  }

  public void setItemType(long type)
  {
    _itemType = type;
  }

  /**
   * Sets the user value formatter
   * 
   * @param format
   *          the format for this type of object
   */
  public void setUserValueFormatter(Format format)
  {
    _formatter = format;
  }

  /**
   * Gets the user value formatter
   * 
   * @return the format for this type of object
   */
  public Format getUserValueFormatter()
  {
    return _formatter;
  }

  /**
   * With no formatter the text is returned as a new String; otherwise the formatter parses it, and
   * a parse failure is rethrown unchecked, with the ParseException kept as the target.
   */
  public Object createUserValue(String string)
  {
    Object manufacturedObject;
    Format valueFormatter = getUserValueFormatter();

    if (valueFormatter == null)
      manufacturedObject = new String(string);
    else
    {
      try
      {
        manufacturedObject = valueFormatter.parseObject(string);
      }
      catch (ParseException e)
      {
        throw new DefaultFilterItem.ChainedIllegalArgumentException(this, e);
      }
    }
    return manufacturedObject;
  }

  /**
   * The qualifier list argument is ignored; the same item stored by setQualifiedItem is returned
   * whatever is passed.
   */
  public FilterItemInterface getQualifiedItem(List qualifierList)
  {
    FilterItemInterface selectedItem = _qualifiedItem;

    return selectedItem;
  }

  /**
   * @param qualified
   *          the new qualified item
   */
  public void setQualifiedItem(FilterItemInterface qualified)
  {
    _qualifiedItem = qualified;
  }

  /**
   * Lets a checked ParseException travel as an IllegalArgumentException while keeping the original
   * cause reachable through getTargetException.
   */
  private static class ChainedIllegalArgumentException extends
      IllegalArgumentException implements
      ChainedExceptionInterface
  {
    Throwable _target;

    public ChainedIllegalArgumentException(DefaultFilterItem owner,
        Throwable causedBy)
    {
      // Reuses the cause's message; the owner argument is not stored.
      super(causedBy.getMessage());
      _target = null;
      _target = causedBy;
    }

    public Throwable getTargetException()
    {
      return _target;
    }

  };

}
