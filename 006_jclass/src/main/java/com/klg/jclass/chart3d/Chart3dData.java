package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.resources.LocaleBundle;

/**
 * <B>Chart3dData</B> is an abstract class defining the interface which must be
 * implemented by all 3D chart data objects.
 * 
 * @see Chart3dDataView
 */
public abstract class Chart3dData extends TrackChange
{

  /**
   * A reference to the <B>Chart3dDataView</B> to which this data set is attached.
   */
  protected Chart3dDataView dataView = null;

  /**
   * The "hole" value (a value to be ignored). Default is
   * Double.MAX_VALUE.
   */
  protected double holeValue = Double.MAX_VALUE;

  /** The name of this <B>Chart3dData</B>. */
  protected String name = null;

  /** Is the data in this object OK to paint? <code>false</code> if not. */
  protected boolean dataOK = false;

  /** The <B>Chart3dDataModel</B> responsible for providing data to this model. */
  protected Chart3dDataModel dataSource = null;

  /**
   * The <B>Chart3dDataHandler</B> to which this <B>Chart3dData</B> is attached.
   */
  protected Chart3dDataHandler dataHandler = null;

  /**
   * The smallest data value found in this <B>Chart3dData</B> object.
   */
  protected double dataMin = Double.MAX_VALUE;

  /**
   * The largest data value found in this <B>Chart3dData</B> object.
   */
  protected double dataMax = Double.MAX_VALUE;

  /**
   * The screen projections of this Chart3dData object.
   */
  protected ScreenPoint[][] screenPoints = null;

  /**
   * Chart3dData constructor.
   */
  Chart3dData()
  {
  }

  Chart3dData(Chart3dDataView dataView)
  {
    this.dataView = dataView;
  }

  /**
   * Gets the <B>Chart3dDataView</B> associated with this <B>Chart3dData</B>
   * object.
   * 
   * @return The DataView associated with this Data object.
   */
  public Chart3dDataView getDataView()
  {
    return dataView;
  }

  /**
   * Sets the DataView to associate with this Data object.
   * 
   * @param dataView
   *          The DataView to associate with this object.
   */
  public void setDataView(Chart3dDataView dataView)
  {
    this.dataView = dataView;
  }

  /**
   * Returns the name of this data set.
   */
  public String getName()
  {
    return name;
  }

  /**
   * Sets the name of this Data object.
   * 
   * @param name
   *          The new name for this object.
   */
  public void setName(String name)
  {
    this.name = name;
  }

  /**
   * Returns <code>true</code> if this data object successfully processed
   * all its data values.
   * 
   * @return <code>true</code> if this object is OK.
   */
  public boolean isDataOK()
  {
    return dataOK;
  }

  /**
   * Set the status of this object. <code>false</code> indicates that a
   * problem occurred.
   * 
   * @param dataOK
   *          <code>false</code> if this object has a problem.
   */
  protected void setDataOK(boolean dataOK)
  {
    this.dataOK = dataOK;
  }

  /**
   * Returns the hole value.
   */
  public double getHoleValue()
  {
    return holeValue;
  }

  /**
   * Set the "hole" value (a value to be ignored). Default is Double. MAX_VALUE.
   * 
   * @param value
   *          the hole value
   */
  protected void setHoleValue(double value)
  {
    holeValue = value;
  }

  /**
   * Returns the minimum Z-value for this data object. Before the object has
   * been rendered, this method returns Double.MAX_VALUE.
   * 
   * @return the minimum data value
   */
  public double getDataMin()
  {
    return dataMin;
  }

  /**
   * Sets the minimum data value for this object.
   * 
   * @param min
   *          The new minimum data value.
   */
  protected void setDataMin(double min)
  {
    dataMin = min;
  }

  /**
   * Returns the maximum Z-value for this data object. Before the object has
   * been rendered, this method returns Double.MAX_VALUE.
   * 
   * @return the maximum data value
   */
  public double getDataMax()
  {
    return dataMax;
  }

  /**
   * Sets the maximum data value for this object.
   * 
   * @param max
   *          The new maximum data value.
   */
  protected void setDataMax(double max)
  {
    dataMax = max;
  }

  /**
   * Gets the data source for this <B>Chart3dData</B> object. A data source is an
   * object which implements the <B>Chart3dDataModel</B> interface, and which is
   * responsible for setting the values in this data object.
   * 
   * @return The <B>Chart3dDataModel</B> object associated with this data set.
   */
  public Chart3dDataModel getDataSource()
  {
    return dataSource;
  }

  /**
   * Returns the DataHandler attached to this data object.
   */
  public Chart3dDataHandler getDataHandler()
  {
    return dataHandler;
  }

  /**
   * Gets the screen points of this data object in the current view.
   */
  public ScreenPoint[][] getScreenPoints()
  {
    return screenPoints;
  }

  /**
   * Returns a string representation of this <code>Data</code> object. This is
   * usually the name.
   */
  public String toString()
  {
    String temp = getName();
    if (temp == null)
      temp = LocaleBundle.string("Unnamed Data Object");
    return temp;
  }

  /**
   * Find the index of the point in dataArray whose value is closest to point.
   * 
   * @param point
   *          The target to zero in on.
   * @param dataArray
   *          The data array to look in.
   * @param maxToSearch
   *          The number of elements in dataArray to look at.
   */
  public int getClosestPoint(double point, double[] dataArray, int maxToSearch)
  {

    if (dataArray == null)
      return 0;

    double saveDiff = Double.MAX_VALUE;
    int index = 0;
    // Looks at no more than min(maxToSearch, length) entries. On ties the strict < keeps the first
    // index. A null or empty array gives 0.
    for (int i = 0; i < Math.min(maxToSearch, dataArray.length); i++)
    {
      double diff = Math.abs(dataArray[i] - point);
      if (diff < saveDiff)
      {
        saveDiff = diff;
        index = i;
      }
    }
    return index;
  }

  /**
   * Returns the index of the closest, "low" point to data value point, inside
   * dataArray. Shortcut the search by assuming the values in dataArray are
   * sorted in ascending order.
   * 
   * @param point
   *          The value to look for in dataArray.
   * @param dataArray
   *          The data array to look in.
   * @param maxToSearch
   *          The number of elements in dataArray to look at.
   */
  public int getPointIndex(double point, double[] dataArray, int maxToSearch)
  {

    // With zero or one point the answer is 0 and the array is not read.
    if (maxToSearch <= 1)
      return 0;

    // The array must be ascending. An exact match returns its index, which may be any of several
    // duplicates. Otherwise the result is the largest entry below point, clamped to [0,
    // maxToSearch-1]. For [0,10,20]: 15 gives 1, 25 gives 2 and -5 gives 0.
    int start = 0;
    int end = maxToSearch - 1;
    while (start <= end)
    {
      int mid = (start + end) / 2;
      if (dataArray[mid] < point)
        start = mid + 1;
      else if (dataArray[mid] > point)
        end = mid - 1;
      else
        return mid;
    }
    if (start == maxToSearch || (start > 0 && dataArray[start] > point))
      start--;
    return Math.max(Math.min(start, maxToSearch - 1), 0);
  }

  /**
   * Gets the minimum step in the data array.
   * 
   * @param dataArray
   *          The data array to evaluate.
   * @param maxToSearch
   *          The number of elements in dataArray to look at.
   */
  public double getMinStep(double[] dataArray, int maxToSearch)
  {
    double minStep = Double.MAX_VALUE;
    // Double.MAX_VALUE means there is no step: the data is not OK, the array is null, or there are
    // no points.
    if (!dataOK || dataArray == null || maxToSearch < 1)
      return minStep;
    if (maxToSearch == 1)
    {
      minStep = dataArray[0];
      // A value negligible relative to 1 is replaced by a unit step
      if (minStep + 1.0 == 1.0)
        minStep = 1.0;
      return minStep;
    }
    // The result is the smallest difference between neighbours, e.g. 1 for [1,3,4]. It is negative
    // if the array ever descends.
    minStep = dataArray[1] - dataArray[0];
    for (int i = 1; i < maxToSearch - 1; i++)
    {
      double step = dataArray[i + 1] - dataArray[i];
      if (minStep > step)
        minStep = step;
    }
    return minStep;
  }

  /**
   * Precomputes the screen positions for points in the data object's data.
   */
  public abstract void precomputePoints();

  /**
   * Checks the validity of the Z axis extents. Resets them if they're not OK.
   */
  protected void checkValidZExtents()
  {
    // Check extents for Z
    JCAxis a = dataView.getChart3d().getChart3dArea().getAxis(3);
    a.getMin();
    if (!a.min.setValidValue(dataMin, true))
    {
    }
    a.getMax();
    if (!a.max.setValidValue(dataMax, false))
    {
    }
  }

  /**
   * Calculates the annotation limits for to-be-used axes.
   */
  protected abstract void calcAnnoLimits();

  /**
   * Indicates that this data object's properties have changed.
   */
  public void setChanged(boolean value, int type)
  {
    // Order matters. The view reads changed and changedFlag after they are updated and before
    // updateFlags(false, 0) runs. With no view the flags are still updated and then cleared.
    updateFlags(value, type);
    if (dataView != null)
      dataView.setChanged(changed, changedFlag);
    updateFlags(false, 0);
  }
}
