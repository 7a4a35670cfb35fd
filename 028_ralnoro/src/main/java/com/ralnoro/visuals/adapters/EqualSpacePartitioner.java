package com.ralnoro.visuals.adapters;

import java.io.Serializable;

/**
 * EqualSpacePartitioner is a general resizing approach where all axes are attempted to
 * be divided equally. To arrive at a number <n> to assign each division, the total size
 * of the data area is divided by the number of axes. The <n> is then constrained using the
 * minimum and maximum values if they are set. The SpacePartitioner has the option of trying
 * to allocate the entire space among the available axes, and if the space is negative,
 * it sets each sub-axis to 0 size.
 * 
 * By default, divideTotalSpace is set to false. This means that the total axis size is set
 * based on which of the axis has the largest requested size.
 */
public class EqualSpacePartitioner
implements SpacePartitionerInterface, Serializable
{
  // serial version
  static final long serialVersionUID = 5236031106504715542L;

  /** Flag indicating whether to divide the entire range over the axes or not. */
  protected boolean divideTotalSpace = false;
  /** Min Width/Height that the layout manager can use, 0 for none. */
  protected int minimumSize;
  /** Max Width/Height that the layout manager can use, 0 for none. */
  protected int maximumSize;


  /**
   * Default constructor.
   */
  public EqualSpacePartitioner()
  {
    this(false);
  } // EqualSpacePartitioner


  /**
   * EqualSpacePartitioner constructor method.
   * @param divideTotalSpace  flag indicating whether to try to divide the entire
   *                          area available by the number axes, or to take the best
   *                          approach based on data requirements.
   */
  public EqualSpacePartitioner(boolean divideTotalSpace)
  {
    this.divideTotalSpace = divideTotalSpace;
  } // EqualSpacePartitioner


  /**
   * Constrains the value between the minimumSize and maximumSize if they are set.
   * @param preferred  the preferred size of the division
   * @return  the constrained size.
   */
  protected int constrainSize(int preferred)
  {
    // A value of 0 disables either bound. The minimum is applied first, so if minimumSize exceeds
    // maximumSize the maximum wins: min 20 with max 10 gives 10.
    if ((minimumSize != 0) && (preferred < minimumSize))
      {
        preferred = minimumSize;
      } // if

    if ((maximumSize != 0) && (preferred > maximumSize))
      {
        preferred = maximumSize;
      } // if

    return (preferred);
  } // constrainSize


  /**
   * Apply the space algorithm to the requested sizes.
   * @param topVector  the vector to fill in with the size of each axis.
   * @param totalWidth  the amount of space the layout has available to it.
   * @param dataVector  the requested sizes of the axes.
   * @return  the amount of space remaining after computing all of the sizes of the axes.
   */
  public int getPartitionedSpace(int[] topVector, int totalWidth, int[] dataVector)
  {
    // With no axes, all the space is left over. This also keeps the divisions below from dividing
    // by zero.
    if (topVector.length == 0)
      {
        return (totalWidth);
      } // if

    if (!divideTotalSpace)
      {
        // Take the largest requested size.
        int best = 0;

        // Requests of 0 or less never win, since best starts at 0. Every dataVector entry is
        // scanned, whatever the length of topVector.
        for (int i = 0; i < dataVector.length; i++)
          {
            int testIt = dataVector[i];

            if (testIt > best)
              {
                best = testIt;
              } // if
          } // for

        // If the largest request would leave space unused, each axis grows to an even share.
        // Requests up to 30 over 4 axes with 200 available give 50 each.
        if ((best * topVector.length) < totalWidth)
          {
            best = (totalWidth / topVector.length);
          } // if

        best = constrainSize(best);

        for (int i = 0; i < topVector.length; i++)
          {
            topVector[i] = best;
          } // for

        // The result can be negative when the largest request overfills: 80 × 4 against 200
        // returns -120. Integer division can leave a remainder: 203 over 4 returns 3.
        totalWidth -= (best * topVector.length);
      }
    else
      {
        // Take the entire area and divide by the number or axes.
        // When the size is negative, zero out the space for each axis.
        if (totalWidth < 0)
          {
            // Returns 0, not the negative input, so callers see no deficit.
            for (int i = 0; i < topVector.length; i++)
              {
                topVector[i] = 0;
              } // for

            return (0);
          } // if

        int best = (totalWidth / topVector.length);
        // A minimum can push the sum past totalWidth, making the returned value negative.
        best = constrainSize(best);

        for (int i = 0; i < topVector.length; i++)
          {
            topVector[i] = best;
          } // for

        totalWidth -= (best * topVector.length);
      } // if

    return (totalWidth);
  } // getPartitionedSpace


  /**
   * Retrieve the minimum size of the axes.
   * @return  the minimum size of the axes.
   */
  public int getMinimumSize()
  {
    return (minimumSize);
  } // getMinimumSize


  /**
   * Set the minimum size of the axes.
   * @param minimumSize  the minimum size of the axes.
   */
  public void setMinimumSize(int minimumSize)
  {
    this.minimumSize = minimumSize;
  } // setMinimumSize


  /**
   * Retrieve the maximum size for the axes.
   * @return  the maximum size of the axes.
   */
  public int getMaximumSize()
  {
    return (maximumSize);
  } // getMaximumSize


  /**
   * Set the maximum size for the axes.
   * @param maximumSize  the maximum size of the axes.
   */
  public void setMaximumSize(int maximumSize)
  {
    this.maximumSize = maximumSize;
  } // setMaximumSize


  /**
   * Retrieves the directive to try to divide the total space available
   * among all the axes, or to try to find the best solution by comparing the maximum
   * size requirements.
   * @return  the directive to try and divide the entire area among all the axes.
   */
  public boolean isDivideTotalSpace()
  {
    return (divideTotalSpace);
  } // isDivideTotalSpace


  /**
   * Set the size partition to divide space among the axes.
   * @param divideTotalSpace  the directive to try and divide the entire area among all the axes.
   */
  public void setDivideTotalSpace(boolean divideTotalSpace)
  {
    this.divideTotalSpace = divideTotalSpace;
  } // setDivideTotalSpace
  
} // class EqualSpacePartitioner
