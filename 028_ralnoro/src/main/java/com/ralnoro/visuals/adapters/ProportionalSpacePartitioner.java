package com.ralnoro.visuals.adapters;

/**
 * ProportionalSpacePartitioner uses percentages to determine partitioning. The semantics
 * of the partitioning is the same as the MinMaxSpacePartitioner class. Axes whose
 * percentage is the PREFERRED_SIZE constant (-2) get their preferred size first; the
 * others then get their percentage, as a fraction, of the space that remains.
 */
public class ProportionalSpacePartitioner
extends MinMaxSpacePartitioner
{
  // serial version
  static final long serialVersionUID = 5236031106504715542L;

  /** Flag used to denote the prefered size of the associated axis. */
  public final static double PREFERRED_SIZE = -2.0;

  /** Vector of percentages; PREFERRED_SIZE means preferred size, others are a fraction of the remaining size. */
  protected double[] percentages;

  
  /**
   * Default constructor.
   */
  public ProportionalSpacePartitioner()
  {
    this(null, null, null);
  } // ProportionalSpacePartitioner()


  /**
   * ProportionalSpacePartitioner constructor method.
   * @param percentages  vector of fractions of the remaining size for each axis.
   */
  public ProportionalSpacePartitioner(double[] percentages)
  {
    this(percentages, null, null);
  } // ProportionalSpacePartitioner()


  /**
   * ProportionalSpacePartitioner constructor method.
   * @param percentages  vector of fractions of the remaining size for each axis.
   * @param minimums  vector of minimum sizes for the axes.
   * @param maximums  vector of maximum sizes for the axes.
   */
  public ProportionalSpacePartitioner(double[] percentages, int[] minimums, int[] maximums)
  {
    this(percentages, minimums, maximums, true);
  } // ProportionalSpacePartitioner()


  /**
   * ProportionalSpacePartitioner constructor method.
   * @param percentages  vector of fractions of the remaining size for each axis.
   * @param minimums  vector of minimum sizes for the axes.
   * @param maximums  vector of maximum sizes for the axes.
   * @param giveMoreSpaceThanSpecified  flag indicating whether the axes may be given
   *                                    more space than is available.
   */
  public ProportionalSpacePartitioner(double[] percentages, int[] minimums, int[] maximums, boolean giveMoreSpaceThanSpecified)
  {
    super(minimums, maximums, giveMoreSpaceThanSpecified);

    this.percentages = percentages;
  } // ProportionalSpacePartitioner()


  /**
   * Apply the space algorithm to the requested sizes.
   * @param topVector  the space vector to fill in with size data.
   * @param totalWidth  the amount of space the layout has available to it.
   * @param dataVector  the data vector listing the preferred size of the associated axis.
   * @return  the amount of space remaining after computing all of the sizes of the axes.
   */
  public int getPartitionedSpace(int[] topVector, int totalWidth, int[] dataVector)
  {
    int totalSize = 0;
    int origWidth = totalWidth;

    // The first pass sizes the PREFERRED_SIZE axes and takes their space out of totalWidth, so the
    // percentages below apply to what is left. percentages must be non-null and at least as long
    // as topVector; the default constructor leaves it null.
    for (int i = 0; i < topVector.length; i++)
      {
        if (percentages[i] == PREFERRED_SIZE)
          {
            // Limits are checked against origWidth and the running total, so the space check
            // covers the whole width.
            int size = getConstrainedSize(i, dataVector[i], origWidth, totalSize);
            topVector[i] = size;
            totalSize += size;
            totalWidth -= size;
          } // if
      } // for

    // totalWidth is no longer reduced here, so every percentage is of the same leftover, not of
    // what earlier percentage axes left. For example, width 300 with one preferred axis of 100 and
    // two axes at 0.5 gives 100 each. Percentages summing past 1 overrun the width unless
    // giveMoreSpaceThanSpecified is false.
    for (int i = 0; i < topVector.length; i++)
      {
        if (percentages[i] != PREFERRED_SIZE)
          {
            // The cast truncates: 0.333 of 100 gives 33.
            int size = getConstrainedSize(i, (int)(totalWidth * percentages[i]), origWidth, totalSize);
            topVector[i] = size;
            totalSize += size;
          } // if
      } // for


    return (origWidth - totalSize);
  } // getPartitionedSpace


  /**
   * Retrieves the percentages vector that this partitioner uses.
   * @return  the vector of area percentages.
   */
  public double[] getPercentages()
  {
    // Returns the stored array itself, so changes made by the caller affect later partitioning.
    return (percentages);
  } // getPercentages()


  /**
   * Set the percentages vector for this partitioner.
   * @param percentages  the vector of area percentages.
   */
  public void setPercentages(double[] percentages)
  {
    this.percentages = percentages;
  } // setPercentages()

} // class ProportionalSpacePartitioner
