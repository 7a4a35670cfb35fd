package com.ralnoro.visuals.adapters;

import java.io.Serializable;

/**
 * MinMaxSpacePartitioner gives each axis its requested size, constrained by
 * the minimum and maximum values set for that axis.
 *
 * When asked to arrive at the best size for a given axis, this class calls an
 * internal helper method called getConstrainedSize(int, int, int, int) that first
 * ensures the minimum and maximum values set for that axis are not violated before
 * returning the new suggested value. If giveMoreSpaceThanSpecified is false and
 * there is not enough room left, the method suggests an axis size of the remaining
 * space left, or 0 if there is none at all.
 */
public class MinMaxSpacePartitioner
implements SpacePartitionerInterface, Serializable
{
  // serial version
  static final long serialVersionUID = 5236031106504715542L;

  /** Vector of the minimum sizes for the axes, negative entries are ignored. */
  protected int[] minimums;
  /** Vector of the maximum sizes for the axes, negative entries are ignored. */
  protected int[] maximums;
  /** Flag indicating whether the axes may be given more space than is available. */
  protected boolean giveMoreSpaceThanSpecified;

  
  /**
   * Default constructor.
   */
  public MinMaxSpacePartitioner()
  {
    this(true);
  } // MinMaxSpacePartitioner()


  /**
   * MinMaxSpacePartitioner constructor method.
   * @param giveMoreSpaceThanSpecified  flag indicating whether the axes may be given
   *                                    more space than is available
   */
  public MinMaxSpacePartitioner(boolean giveMoreSpaceThanSpecified)
  {
    this(null, null, giveMoreSpaceThanSpecified);
  } // MinMaxSpacePartitioner()


  /**
   * MinMaxSpacePartitioner constructor method.
   * @param minimums  vector of minimum sizes for the axes
   * @param maximums  vector of maximum sizes for the axes
   */
  public MinMaxSpacePartitioner(int[] minimums, int[] maximums)
  {
    this(minimums, maximums, true);
  } // MinMaxSpacePartitioner()


  /**
   * MinMaxSpacePartitioner constructor method.
   * @param minimums  vector of minimum sizes for the axes
   * @param maximums  vector of maximum sizes for the axes
   * @param giveMoreSpaceThanSpecified  flag indicating whether the axes may be given
   *                                    more space than is available
   */
  public MinMaxSpacePartitioner(int[] minimums, int[] maximums, boolean giveMoreSpaceThanSpecified)
  {
    this.minimums = minimums;
    this.maximums = maximums;
    this.giveMoreSpaceThanSpecified = giveMoreSpaceThanSpecified;
  } // MinMaxSpacePartitioner()


  /**
   * Constrains the size of one axis.
   * @param i  the i-th axis currently being probed for size.
   * @param preferred  the preferred size of the division
   * @param totalWidth  the amount of space the layout has available to it.
   * @param totalSize  the amount of space already given to other axes.
   * @return  the constrained size.
   */
  protected int getConstrainedSize(int i, int preferred, int totalWidth, int totalSize)
  {
    // Non-null minimums and maximums are indexed by axis, so they must be at least as long as the
    // topVector passed in. The minimum is applied before the maximum, so the maximum wins when
    // they conflict.
    if ((minimums != null) && (minimums[i] >= 0) && (preferred < minimums[i]))
      {
        preferred = minimums[i];
      } // if

    if ((maximums != null) && (maximums[i] >= 0) && (preferred > maximums[i]))
      {
        preferred = maximums[i];
      } // if

    // The space limit is applied last, so it overrides the minimum. For example, totalWidth 100
    // with 80 already given and preferred 30 yields 20.
    if (!giveMoreSpaceThanSpecified)
      {
        int remaining = (totalWidth - totalSize); 
        // remaining is negative when totalWidth is below what has already been handed out, for
        // example when totalWidth itself is negative.
        if (remaining < 0)
          {
            preferred = 0;
          }
        else if (remaining < preferred)
          {
            preferred = remaining;
          } // if
      } // if

    return (preferred);
  } // getConstrainedSize


  /**
   * Apply the space algorithm to the requested sizes.
   * @param topVector  the vector to fill in with the size of each axis.
   * @param totalWidth  the amount of space the layout has available to it.
   * @param dataVector  the requested sizes of the axes.
   * @return  the amount of space remaining after computing all of the sizes of the axes.
   */
  public int getPartitionedSpace(int[] topVector, int totalWidth, int[] dataVector)
  {
    int totalSize = 0;

    // Axes are sized in index order, so when space runs short the earlier axes keep their size and
    // later ones shrink, down to 0. dataVector must be at least as long as topVector. The result
    // is negative when giveMoreSpaceThanSpecified lets the axes overrun.
    for (int i = 0; i < topVector.length; i++)
      {
        int size = getConstrainedSize(i, dataVector[i], totalWidth, totalSize);
        topVector[i] = size;
        totalSize += size;
      } // for

    return (totalWidth - totalSize);
  } // getPartitionedSpace

} // class MinMaxSpacePartitioner
