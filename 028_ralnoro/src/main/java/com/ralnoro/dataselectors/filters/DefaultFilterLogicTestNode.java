package com.ralnoro.dataselectors.filters;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Test Node in a Logic Tree represents a comparison function in which the
 * item is compared to each test value using the condition.
 */
public class DefaultFilterLogicTestNode extends AbstractFilterLogicBaseNode
    implements
    FilterLogicTestNodeInterface,
    FilterLogicEditableTestNodeInterface
{

  /** The _item. */
  private transient FilterItemInterface _item = null;

  /** The _qualifers. */
  private transient List _qualifers = null;

  /** The _condition. */
  private transient FilterConditionInterface _condition = null;

  /** The _values. */
  private transient List _values = null;

  /** Instantiates a new default filter logic test node. */
  public DefaultFilterLogicTestNode()
  {

  }

  /**
   * Instantiates a new default filter logic test node.
   * 
   * @param item
   *          the item
   * @param qualifiers
   *          the qualifiers
   * @param op
   *          the op
   * @param refValues
   *          the ref values
   */
  public DefaultFilterLogicTestNode(FilterItemInterface item,
      List qualifiers,
      FilterConditionInterface op,
      List refValues)
  {
    this.setFilterItem(item);
    this.setFilterItemQualifiers(qualifiers);
    this.setCondition(op);
    this.setTestValuesList(refValues);
  }

  /**
   * Instantiates a new default filter logic test node.
   * 
   * @param other
   *          the other
   */
  public DefaultFilterLogicTestNode(FilterLogicTestNodeInterface other)
  {
    // A copy constructor: the qualifier and value lists get new ArrayList copies, but the item,
    // the condition and the list elements are shared.
    this.setFilterLabel(other.getFilterLabel());
    this.setFilterDescription(other.getFilterDescription());
    this.setFilterItem(other.getFilterItem());
    List oq = other.getFilterItemQualifiers();
    // An empty qualifier list is stored as null, while an empty value list stays an empty list;
    // equals treats null and empty as different.
    if (oq != null && oq.size() > 0)
    {
      this.setFilterItemQualifiers(new ArrayList(oq));
    }
    else
    {
      this.setFilterItemQualifiers(null);
    }
    this.setCondition(other.getCondition());

    List or = other.getTestValuesList();
    if (or == null)
    {
      this.setTestValuesList(null);
    }
    else
    {
      this.setTestValuesList(new ArrayList(other.getTestValuesList()));
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    FilterItemInterface filterItem = this.getFilterItem();
    FilterConditionInterface condition = this.getCondition();
    List testValues = this.getTestValuesList();
    List qualifiers = this.getFilterItemQualifiers();

    String tag = "";
    String spacer = "";

    String itemLabel = this.getFilterLabel();
    String itemDescription = this.getFilterDescription();
    // The prefix is "label =", "description =" or "label: description =", depending on which are
    // non-empty; with neither, no prefix is added.
    if (((itemLabel != null) && (itemLabel.length() > 0))
        || ((itemDescription != null) && (itemDescription.length() > 0)))
    {

      String itemDescriptionOrLabel;
      if ((itemLabel == null) || (itemLabel.length() == 0))
      {
        itemDescriptionOrLabel = itemDescription;
      }
      else if ((itemDescription == null) || (itemDescription.length() == 0))
      {
        itemDescriptionOrLabel = itemLabel;
      }
      else
      {
        itemDescriptionOrLabel = itemLabel + ": " + itemDescription;
      }

      tag = itemDescriptionOrLabel + " =";

    }

    FilterItemInterface qualifiedItem = null;
    FilterQualifierInterface qualifierForQualifiedItem = null;
    // A qualifier whose own value is a filter item changes the wording; for example, "Sales where
    // Region = East" instead of a plain condition on the item.
    if ((qualifiers != null) && (qualifiers.size() > 0))
    {
      for (Object element : qualifiers)
      {
        if (element instanceof FilterQualifierInterface)
        {
          FilterQualifierInterface qualifier = (FilterQualifierInterface) element;
          Object qualObj = qualifier.getQualifier();
          if (qualObj instanceof FilterItemInterface)
          {
            qualifiedItem = (FilterItemInterface) qualObj;
            qualifierForQualifiedItem = qualifier;
            break; // only the first qualified item is used
          }
        }
      }
    }

    String value = "";
    if (qualifiedItem != null)
    {
      value =
          new StringBuffer().append(filterItem)
              .append(" where ")
              .append(DefaultFilterCondition.format(qualifiedItem,
                  condition,
                  testValues))
              .toString();
      // removing the qualifier for the qualified item leaves the other
      // qualifiers
      List newQualifiers = new ArrayList(qualifiers);
      // Works on a copy so the node's stored qualifier list is not changed by formatting.
      newQualifiers.remove(qualifierForQualifiedItem);
      qualifiers = newQualifiers;
    }
    else
      value =
          DefaultFilterCondition.format(filterItem,
              condition,
              testValues);

    // Whatever qualifiers remain are joined with commas and appended; for example, one gives "X
    // for Q1" and two give "X for (Q1,Q2)". Null elements are written as empty text.
    if ((qualifiers != null) && (qualifiers.size() > 0))
    {
      String qualifierValuesAsText = "";
      Iterator itr = qualifiers.iterator();
      while (itr.hasNext())
      {
        Object element = itr.next();
        if (element == null)
        {
          element = "";
        }
        qualifierValuesAsText += element.toString();
        if (itr.hasNext())
        {
          qualifierValuesAsText += ",";
        }
      }
      List args = new ArrayList();
      args.add(value);
      args.add(qualifierValuesAsText);
      String pattern;
      if (qualifiers.size() == 1)
      {
        pattern = "{0} for {1}";
      }
      else
      {
        pattern = "{0} for ({1})";
      }
      value = MessageFormat.format(pattern, args.toArray());
    }

    return new StringBuffer().append(tag).append(value).toString();

  }

  // FilterLogicTestNodeInterface
  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface#getFilterItem()
   */
  public FilterItemInterface getFilterItem()
  {
    return _item;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface#getFilterItemQualifiers
   * ()
   */
  public List getFilterItemQualifiers()
  {
    return _qualifers;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface#getCondition()
   */
  public FilterConditionInterface getCondition()
  {
    return _condition;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface#getTestValuesList()
   */
  public List getTestValuesList()
  {
    return _values;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicEditableTestNodeInterface#setFilterItem
   * (com.ralnoro.dataselectors.filters.FilterItemInterface)
   */
  public void setFilterItem(FilterItemInterface filterItem)
  {
    _item = filterItem;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicEditableTestNodeInterface#setFilterItemQualifiers
   * (java.util.List)
   */
  public void setFilterItemQualifiers(List qualifiers)
  {
    _qualifers = qualifiers;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicEditableTestNodeInterface#setCondition
   * (com.ralnoro.dataselectors.filters.FilterConditionInterface)
   */
  public void setCondition(FilterConditionInterface condition)
  {
    _condition = condition;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicEditableTestNodeInterface#setTestValuesList
   * (java.util.List)
   */
  public void setTestValuesList(List testValues)
  {
    _values = testValues;
  }

  // FilterLogicBaseNodeInterface

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.AbstractFilterLogicBaseNode#getMaxChildren()
   */
  public int getMaxChildren()
  {
    // Zero together with getAllowsChildren false and isLeaf true keeps test nodes as leaves in the
    // logic tree.
    return 0;
  }

  /**
   * A test node never has children.
   * 
   * @return false
   */
  public boolean getAllowsChildren()
  {
    return false;
  }

  /**
   * A test node is always a leaf.
   * 
   * @return true
   */
  public boolean isLeaf()
  {
    return true;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object object)
  {
    // Compares item, condition, qualifiers and values but not the label or description, and
    // hashCode uses the same fields.
    if (object instanceof FilterLogicTestNodeInterface)
    {
      FilterLogicTestNodeInterface other = (FilterLogicTestNodeInterface) object;
      FilterItemInterface otherItem = other.getFilterItem();

      if (!_equals(getFilterItem(), otherItem))
        return false;

      FilterConditionInterface otherCondition = other.getCondition();

      if (!_equals(getCondition(), otherCondition))
        return false;

      List otherQualifiers = other.getFilterItemQualifiers();

      if (!_equals(getFilterItemQualifiers(), otherQualifiers))
        return false;

      List otherValues = other.getTestValuesList();

      if (!_equals(getTestValuesList(), otherValues))
        return false;

      return true;
    }
    return super.equals(object);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
    int result = _hash(getFilterItem());
    result = 31 * result + _hash(getCondition());
    result = 31 * result + _hash(getFilterItemQualifiers());
    result = 31 * result + _hash(getTestValuesList());
    return result;
  }

  /**
   * Null-safe hash code.
   * 
   * @param object
   *          the object
   * @return 0 if null, otherwise the object's hash code
   */
  private int _hash(Object object)
  {
    return (object == null) ? 0 : object.hashCode();
  }

  /**
   * Null-safe equality.
   * 
   * @param object1
   *          the object1
   * @param object2
   *          the object2
   * @return true, if both are null or equal
   */
  private boolean _equals(Object object1,
      Object object2)
  {
    // Both null count as equal; null versus a value does not.
    return (object1 == null) ? object2 == null : object1.equals(object2);

  }

}
