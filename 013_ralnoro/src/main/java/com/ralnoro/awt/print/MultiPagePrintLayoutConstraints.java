package com.ralnoro.awt.print;

import javax.swing.SwingConstants;

/**
 *  Specifies printing and layout parameters for
 *  components printed using MultiPagePrintLayout.
 *
 */
public class MultiPagePrintLayoutConstraints {
	/**
	 * Print modes: SINGLE prints once, STATIC prints on every page, and SCROLL may continue over
	 * pages.
	 */
	public final static int SINGLE = 1;
	public final static int STATIC = 2;
	public final static int SCROLL = 4;
	// no scaling
	public final static int NO_SCALE = 1;
	public final static int SCALE = 2;
	public final static int SCALE_PRESERVE = 4;
    
  private int mHowPrinted;
  private int mHowScaled;
  private int[] mExpandDirections;

  public MultiPagePrintLayoutConstraints() {
    this(SINGLE,SCALE);
  }

  public MultiPagePrintLayoutConstraints(int howPrinted) {
    this(howPrinted,SCALE);
  }
  
  public MultiPagePrintLayoutConstraints(int howPrinted, int howScaled) {
    setHowPrinted(howPrinted);
    setHowScaled(howScaled);
    // By default all four directions are allowed, though the layout applies only some of them on a
    // given page.
    setExpandDirections(new int[]{SwingConstants.TOP, SwingConstants.BOTTOM, SwingConstants.LEFT, SwingConstants.RIGHT});
  }

  /**
  * Specifies the order for expanding the component in one or more directions.
  *
  * @return an array of four or less integers specifying the order to expand.
  */
  public int[] getExpandDirections() {
    return mExpandDirections;
  }
  
  /**
  * Specifies the order for expanding the component in one or more directions.
  * Values should be one of SwingConstants.TOP, SwingConstants.BOTTOM, SwingConstants.LEFT or SwingConstants.RIGHT
  * The maximum array length is four.
  *
  * @param expandDirections an array of four or less integers specifying the order to expand.
  */
  public void setExpandDirections(int[] expandDirections) {
    // A null array is rejected. An empty one is allowed and disables expansion. Duplicates are not
    // rejected.
    if (expandDirections == null || expandDirections.length > 4) {
      throw new IllegalArgumentException("Expand direction order can include a max of 4 directions.");       
    }
    for (int i=0; i<expandDirections.length; i++){
      if (expandDirections[i] != SwingConstants.TOP
            && expandDirections[i] != SwingConstants.BOTTOM
            && expandDirections[i] != SwingConstants.RIGHT
            && expandDirections[i] != SwingConstants.LEFT){
        throw new IllegalArgumentException( "Expand direction order must include SwingUtilities.TOP, BOTTOM, LEFT, or RIGHT values only.");
      }       
    }
    
    // The caller's array is stored, not copied, so changing it later changes these constraints.
    mExpandDirections = expandDirections;
  }

  protected int getHowPrinted() {
    return mHowPrinted;
  }

  protected void setHowPrinted(int howPrinted) {
    mHowPrinted = howPrinted;
  }

  protected int getHowScaled() {
    return mHowScaled;
  }

  protected void setHowScaled(int howScaled) {
    mHowScaled = howScaled;
  }
}
