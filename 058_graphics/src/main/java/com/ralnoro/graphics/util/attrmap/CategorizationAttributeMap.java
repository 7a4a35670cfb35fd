package com.ralnoro.graphics.util.attrmap;

import java.util.Vector;

/**
 * This is the object that is used to define the levels and the
 * classification settings of a categorization attribute map.
 */

public class CategorizationAttributeMap {

    //===== holds a list of level objects.
    private Vector<Level> levels = null;
    private String name = null;
    public static final String RB_KEY = "CategorizationAttributeMap.";

    /**
     * Defaults give 3 levels, 2 deviations and an interval of -1, and the classification type
     * starts as natural breaks.
     */
    private int numLevels = 3;
    private int numDev = 2;
    private int interval = -1;
    //===== defaults for CLASS(type) and RAMPTYPE(palette)
    public static final String NATURALBREAKS = "NATURAL_BREAKS";
    public static final String QUANTILE = "QUANTILE";
    public static final String EQUALINTERVAL = "EQUAL_INTERVAL";
    public static final String STDDEV = "STANDARD_DEVIATION";
    public static final String UNIQUE = "UNIQUE";
    public static final String RAMP = "RAMP";
    public static final String DISCRETE = "DISCRETE";
    private String type = NATURALBREAKS;
    private String palette = RAMP;

    /**
     * Creates a new empty attribute map with the specified name.
     */
    public CategorizationAttributeMap(String name) {
        this.name = name;
        levels = new Vector<>();
    }

    /**
     * Gets the name of the categorization attribute map.
     */
    public String getName() {
        return name;
    }

    /**
     * Add a level to the categorization attribute map.
     * <br/>
     * <br/>NOTE:  if the level already exists in the categorization map, it will not be added.
     */
    public void addLevel(Level r) {
        // A level whose index duplicates an existing one is dropped silently, and null is never
        // added.
        if (!contains(r)) {
            levels.add(r);
        }
    }

    /**
     * Gets the level at the specified index.
     */
    public Level getLevel(int index) {
        if ((index >= 0) && (index < size())) {
            return levels.get(index);
        } else {
            return null;
        }
    }

    /**
     * Checks to see if the categorization attribute map contains a level.
     * <br/>
     * <br/>NOTE:  A level is considered to be the same if the index only is the same.
     */
    public boolean contains(Level r) {

        if (r == null) return false;

        for (int i = 0; i < size(); i++) {
            // Only the index is compared; levels with different content but the same index count
            // as equal.
            if (r.getIndex() == getLevel(i).getIndex()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets the number of levels in this attribute map.
     */
    public int size() {
        return levels.size();
    }

    /**
     * Clears all levels.
     */
    public void clear() {
        levels.clear();
    }


    /**
     * Checks the validity of all levels in the list.
     *
     * @return always true.
     */
    public boolean isValid() {
        // Always true; levels are never checked.
        return isValid(levels);
    }

    /**
     * Checks the validity of all levels in the list.
     *
     * @return always true.
     */
    public static boolean isValid(Vector<Level> levels) {
        return true;
    }


    /**
     * Checks the levels for validity.
     *
     * @return an error message, or null if the levels are valid; currently always null.
     */
    public static String validateLevels(Vector<Level> levels) {
        return null;
    }


    public Vector<Level> getLevels() {
        // Returns the live list, so any change made through it skips the duplicate check in
        // addLevel.
        return levels;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("CategorizationAttributeMap ");
        sb.append("name=" + name + " ");
        sb.append("size=" + size() + " ");
        sb.append("\n\n");
        for (int i = 0; i < size(); i++) {
            // No newline is added between levels.
            sb.append("Level " + (i + 1) + " " + getLevel(i));
        }

        return sb.toString();
    }

    public int getNumLevels() {
        return numLevels;
    }

    public void setNumLevels(int numLevels) {
        this.numLevels = numLevels;
    }

    public int getNumDev() {
        return numDev;
    }

    public void setNumDev(int numDev) {
        this.numDev = numDev;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        // Any value other than the five listed is ignored, keeping the previous type; a null
        // throws. RAMP and DISCRETE are not accepted here.
        if (type.equals(NATURALBREAKS) || type.equals(QUANTILE) ||
                type.equals(EQUALINTERVAL) || type.equals(STDDEV) || type.equals(UNIQUE)) {
            this.type = type;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPalette() {
        return palette;
    }

    public void setPalette(String palette) {
        // Only RAMP or DISCRETE is accepted; other values are ignored, and a null throws.
        if (palette.equals(RAMP) || palette.equals(DISCRETE)) {
            this.palette = palette;
        }

    }

}
