package com.ralnoro.dataselectors.filters;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * The Class DefaultFilterItemList.
 */
public class DefaultFilterItemList implements FilterItemListInterface
{

  /** The Constant RB_KEY. */
  public static String RB_KEY = "DefaultFilterItemList.";

  /** The item list label. */
  transient String itemListLabel = RB.getStringResource(RB_KEY,
      "ListLabel.txt");

  /** The item list. */
  List itemList = new Vector();

  /**
   * Instantiates a new default filter item list.
   */
  public DefaultFilterItemList()
  {
  }

  /**
   * Instantiates a new default filter item list.
   * 
   * @param itemListLabel
   *          the item list label
   */
  public DefaultFilterItemList(String itemListLabel)
  {
    this();
    // The resource-bundle label is looked up first by the field initializer and then overwritten
    // here.
    this.itemListLabel = itemListLabel;
  }

  /**
   * Instantiates a new default filter item list.
   * 
   * @param label
   *          the label
   * @param itemList
   *          the item list
   */
  public DefaultFilterItemList(String label,
      List itemList)
  {
    this(label);
    // Stores the caller's list itself, not a copy, so later changes on either side are shared.
    this.itemList = itemList;
  }

  /**
   * Instantiates a new default filter item list.
   * 
   * @param itemList
   *          the item list
   */
  public DefaultFilterItemList(List itemList)
  {
    this();
    this.itemList = itemList;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.dataselectors.filters.FilterItemListInterface#getFilterItemListLabel( )
   */
  public String getFilterItemListLabel()
  {
    return itemListLabel;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.dataselectors.filters.FilterItemListInterface#setFilterItemListLabel(java.lang.String)
   */
  public void setFilterItemListLabel(String label)
  {
    itemListLabel = label;
  }

  /**
   * Instantiates a new default filter item list.
   * 
   * @param items
   *          the items
   */
  public DefaultFilterItemList(DefaultFilterItem[] items)
  {
    this();
    // The backing list is fixed-size and writes through to the array, so adding or removing
    // through getFilterItemList throws UnsupportedOperationException.
    this.itemList = Arrays.asList(items);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.dataselectors.filters.FilterItemListInterface#getFilterItemList( )
   */
  public List getFilterItemList()
  {
    // Returns the live backing list, not a copy.
    return this.itemList;
  }

  public FilterItemInterface createItem(String itemLabel,
      FilterConditionListInterface itemConditions,
      String[] possibleValues,
      String[] actualValues,
      boolean isUserValueAllowed,
      FilterItemListInterface subItems,
      boolean isSubFilterRequired,
      Object data)
  {

    DefaultFilterItem ci = null;
    // The String arrays become fixed-size, array-backed value lists; the data object becomes the
    // item that equals compares.
    ci = new DefaultFilterItem(itemLabel,
        itemConditions,
        isUserValueAllowed,
        possibleValues,
        actualValues,
        subItems,
        isSubFilterRequired);
    ci.setItem(data);
    return ci;
  }

  public FilterItemInterface createItem(String itemLabel,
      FilterConditionListInterface itemConditions,
      List possibleValues,
      List actualValues,
      boolean isUserValueAllowed,
      FilterItemListInterface subItems,
      boolean isSubFilterRequired,
      Object data)
  {
    DefaultFilterItem ci = null;
    // The Collection overloads are used here, so the given lists are stored without copying.
    ci = new DefaultFilterItem(itemLabel,
        itemConditions,
        isUserValueAllowed,
        possibleValues,
        actualValues,
        subItems,
        isSubFilterRequired);
    ci.setItem(data);
    return ci;
  }
}
