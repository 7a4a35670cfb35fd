package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.resources.LocaleBundle;
import com.klg.jclass.util.JCNumberUtil;

/**
 * JCContourLevels allows you to set how many contour levels to display
 * on an individual contour plot, and what values to display them at.
 * <p>
 * When specific contour levels are desired, use setLevels(double[]) to set levels.
 * <p>
 * If computed contour levels are desired, setDefault(true) to compute the levels.
 * The level values are computed automatically from the min and max of
 * the contour plot. getNumLevelsInternal() reflects the number of levels in use.
 */
public class JCContourLevels extends ParentFormatter {

    /**
     * A constant that specifies the number of levels used by default
     * when computing levels.
     */
    static public final int DEFAULT_NUM_LEVELS = 10;

    /* fields */

    // User specified or auto computed levels.
    protected boolean isDefault = true;

    // Values to display contours at.
    protected double[] levels = null;

    // Number of levels.
    protected int numLevels = DEFAULT_NUM_LEVELS;

    // Number of user specified levels or the number of computed levels.
    protected int numLevelsInternal = numLevels;

    // Minimum z value drawn as a contour.
    protected double min = Double.MAX_VALUE;

    // Maximum z value drawn as a contour.
    protected double max = Double.MAX_VALUE;

    /* constructors */

    /**
     * Creates a JCContourLevels object with the default of ten levels.
     */
    public JCContourLevels() {
    }

    /**
     * Creates a JCContourLevels object with the number of levels set
     * to the value passed in.
     * @param numLevels Number of levels used to divide up Z axis.
     */
    public JCContourLevels(int numLevels) {
        if (numLevels < 0) {
            String s = LocaleBundle.string("Invalid value. NumLevels must be non-negative.");
            throw new IllegalArgumentException(s);
        } else {
            this.numLevels = numLevels;
            setNumLevelsInternal();
        }
    }

    /**
     * Creates a JCContourLevels object with the values set to the levels passed in.
     * @param levels the double values in the array represent the values of the 
     *               individual contour levels.
     */
    public JCContourLevels(double[] levels) {
        // The caller's array is kept by reference, so later changes to it alter these levels.
        this.levels = levels;
        this.isDefault = false;
        setNumLevelsInternal();
    }

    /**
     * Returns the double values of the contour levels or null if none have 
     * been specified.
     */
    public double[] getLevels() {
        // A min of Double.MAX_VALUE means the limits are not yet computed. The first parent must
        // be a Chart3dDataView, and its calcDefaults fills them in.
        if (levels == null && min == Double.MAX_VALUE) {
            ((Chart3dDataView)parents.get(0)).calcDefaults();
        }
        return levels;
    }

    /**
     * Sets the double values of the contour levels.
     *
     * @param levels the double values in the array represent the values of the 
     *               individual contour levels.
     */
    public void setLevels(double[] levels) {
        // This is an identity check, so passing back the same array after editing it in place
        // changes nothing and does not notify the parents.
        if (this.levels != levels) {
            this.levels = levels;
            isDefault = false;
            setNumLevelsInternal();
            int maxNFrac = 0;
            if (levels != null) {
                for (int i = 0; i < levels.length; i++) {
                    maxNFrac = Math.max(JCChart3dUtil.nDigits(levels[i]), maxNFrac);
                }
            }
            // The precision is one digit past the finest leading digit among the levels. For {0.5,
            // 0.25} it is 2. For {100, 200} it clamps to 0.
            setNFrac(Math.max(0, maxNFrac+1));

            callParentSetChanged(true, 290);
        }
    }


    public int getNumLevelsInternal() { return numLevelsInternal; }

    private void setNumLevelsInternal() {
        if (isDefault) {
            numLevelsInternal = numLevels;
        } else {
            numLevelsInternal = (levels == null) ? 0 : levels.length;
        }
    }


    public int getNumLevels() { return numLevels; }

    /**
     * Sets the number of levels at which contour lines are drawn.  
     * These levels are evenly spaced between zMin() and zMax().
     * The value must be a non-negative integer.  Defaults to 10.
     * @param newNum Number of levels.
     */
    public void setNumLevels(int newNum) {
        if (numLevels != newNum) {
            if (newNum < 0) {
                String s = LocaleBundle.string("Invalid value. NumLevels must be non-negative.");
                throw new IllegalArgumentException(s);
            } else {
                numLevels = newNum;
                setNumLevelsInternal();
                // Explicit levels ignore numLevels, so the parents are told only when levels are
                // computed.
                if (isDefault) {
                    callParentSetChanged(true, 290);
                }
            }
        }
    }

    public boolean isDefault() { return isDefault; }

    /**
     * Call setDefault(true) and the levels are computed automatically 
     * from min/max and the number of levels, evenly spaced.
     * Call setDefault(false) to use the levels that were set explicitly.
     * @param state if the state should be returned to the default
     */
    public void setDefault(boolean state) { 
        if (isDefault != state) {
            isDefault = state;
            setNumLevelsInternal();
            callParentSetChanged(true, 290);
        }
    }

    public double getMin() { return min; }

    public double getMax() { return max; }


    /**
     * Add a level at the specified contour value.
     * Creates a new levels array with the new value inserted in the
     * correct order.
     * @param newLevel new value to be added.
     */
    public void addLevel(double newLevel) {

        // The levels must already be ascending for the insertion to land in order. Adding 2 to {1,
        // 3} gives {1, 2, 3}.
        isDefault = false;
        setNumLevelsInternal();
        int oldNumLevels = numLevelsInternal;

        double[] newLevels = new double[oldNumLevels + 1];

        int i;
        for (i = 0; i < oldNumLevels; i++) {

            if (levels[i] >= newLevel) {
                break;  // break if found a value >= newLevel
            }
            newLevels[i] = levels[i];
        }

        int newLevelIndex = i;
        // add the newLevel as long as it isn't a duplicate
        if (i >= oldNumLevels || levels[i] != newLevel) {
            newLevels[newLevelIndex++] = newLevel;
        }

        // continue copying values after newLevel
        for (; i < oldNumLevels; i++) {
            newLevels[newLevelIndex++] = levels[i];
        }

        // a duplicate leaves the last slot unused
        if (newLevelIndex < newLevels.length) {
            double[] trimmed = new double[newLevelIndex];
            System.arraycopy(newLevels, 0, trimmed, 0, newLevelIndex);
            newLevels = trimmed;
        }

        levels = newLevels;
        setNumLevelsInternal();
        callParentSetChanged(true, 290);
    }

    /**
     * Remove the level at the specified position.
     * Creates a new levels array with the specified level removed.
     * @param position to remove contour.
     */
    public void removeLevel(int position) {
        int oldNumLevels = numLevelsInternal;

        // bail out if there are no levels, or if the position
        // requested falls outside the known levels
        if (oldNumLevels==0 || position < 0 || position > oldNumLevels-1) {
            return;
        }

        isDefault = false;

        if (oldNumLevels <= 1) {
            // removing the last one, so just reset the levels
            // and stop
            levels = null;
            setNumLevelsInternal();
            callParentSetChanged(true, 290);
            return;
        }

        double[] newLevels = new double[oldNumLevels - 1];

        // skip the position being removed
        for (int i = 0; i < oldNumLevels - 1; i++) {
            // Entries at or after position shift down by one.
            newLevels[i] = (i < position) ? levels[i] : levels[i+1];
        }
        levels = newLevels;
        setNumLevelsInternal();

        callParentSetChanged(true, 290);
    }

    /**
     * Remove the level at the specified contour value.
     * Creates a new levels array with the new value removed.
     * @param levelToRemove value of contour to be removed.
     */
    public void removeLevel(double levelToRemove) {
        if (numLevelsInternal == 0) {
            return;
        }

        // find which level is closest to the value we're removing

        double distance = Double.MAX_VALUE;
        int position = -1;
        // The nearest level is removed. On a tie, the earlier one wins because the comparison is
        // strict. A NaN value matches nothing, so nothing is removed.
        for (int i = 0; i < numLevelsInternal; i++) {
            double newDistance = Math.abs(levels[i] - levelToRemove);
            if (newDistance < distance) {
                distance = newDistance;
                position = i;
            }
        }
        if (position>=0) {
            removeLevel(position);
        }
    }

    /**
     * Find the index of the level this z corresponds to.
     * Searches from the beginning of the levels array and
     * returns the first one which is greater than or equal to the z value,
     * or numLevelsInternal will be returned as a default if 
     * the z value is above the last level specified.
     * @param z the z value to use to find the index of the correct level
     */
    public int getLevelFromValue(double z) {
        int i;
        // This assumes ascending levels. For {1, 2, 3}, z = 2 gives 1 and z = 5 gives 3. A NaN z
        // also gives numLevelsInternal.
        for (i = 0; i < numLevelsInternal; i++) {
            if (z <= levels[i]) {
                break;
            }
        }
        return i; // will be numLevelsInternal if z is above every level
    }

    /**
     * Calculate the minimum and maximum z values drawn as contours
     * for this view.
     *
     * @param view Chart3dDataView being drawn as a contour plot
     * @param baseData Z data visible on the chart
     * @param contourData Chart3dGridData used for the contours
     */
    protected void calcLimits(Chart3dDataView view, Chart3dGridData baseData, 
                              Chart3dGridData contourData) {
        if (view==null || baseData==null || contourData==null) {
            return;
        }

        if (contourData.isDataOK()) {
             // compute the limits and use that as min/max
            contourData.computeZLimits(baseData, min, max);
            min = contourData.getDataMin();
            max = contourData.getDataMax();
        } else {
            // do not clip any data
            min = baseData.getDataMin();
            max = baseData.getDataMax();

            // for chart type 1 make sure the z axis origin is always included
            if (view.getChartType() == 1) {
                double originZ = view.getChart3d().getChart3dArea().getAxis(3).getOrigin();
                min = Math.min(min, originZ);
                max = Math.max(max, originZ);
            }
        }
    }

    /**
     * Calculate numLevelsInternal evenly spaced contour levels
     * strictly between min and max.
     */
    protected void calcLevels() {
        setNumLevelsInternal();
        if (!isDefault) {
            return;
        }

        // The levels are cleared first, so every early return below leaves null rather than stale
        // values.
        levels = null;

        if (numLevelsInternal == 0) {
            return;
        }

        // When the range is empty, no levels can lie strictly between min and max.
        if (min == max) {     // Null plane.
            numLevelsInternal = 0;
            return;
        }
        levels = new double[numLevelsInternal];

        double delta = max - min;
        // Dividing by n + 1 keeps the levels strictly inside the range. For min 0, max 1 and n =
        // 4, the levels are 0.2, 0.4, 0.6 and 0.8.
        delta /= numLevelsInternal+1;

        // Asks if we are losing all the combined number of significant figures
        // just because the min/max values are so distant they don't let us
        // calculate level differences.
        int maxNFrac;
        // This is true when delta is below double precision relative to 1. The digit count then
        // comes from min, or from max when min is 0.
        if (1.0 + delta == 1.0) {
            if (min == 0) {
                maxNFrac = JCChart3dUtil.nDigits(max);
            } else {
                maxNFrac = JCChart3dUtil.nDigits(min);
            }
        } else {
            maxNFrac = JCChart3dUtil.nDigits(delta);
        }
        setNFrac(Math.max(0, maxNFrac+1));

        for (int i = 0; i < numLevelsInternal; i++) {
            levels[i] = min + ((i+1) * delta);

            // This rounds out the sloppy fixed point digits(Consider max = 0.3, delta = 0.05)
            String s = JCNumberUtil.format(levels[i], getNFrac());
            // Formatting and reparsing drops binary noise. With min 0, max 0.3 and n = 5, delta is
            // 0.05 and nFrac is 3, so 0.15000000000000002 becomes 0.15.
            levels[i] = Double.valueOf(s).doubleValue();
        }
    }
}
