/*
 * Assigns a color to each string category and exposes per-category colors, labels and a
 * category-index pipe. init collects the category labels from the registered StringPipes: with
 * none, the keys given to add; with one, that pipe's unique values; with several, a merged list.
 * It then colors each label from the user table, otherwise from the previous init's result,
 * otherwise at random. The label-to-color pairs of that run replace gtable, which the row lookup
 * reads, so rows only get data colors after init. add, remove, setSortType and
 * setLabelMissingValues all call setModified.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.awt.Color;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

public class StringToColorMap extends ColorMap {
    /**
     * table holds user-set colors, and gtable holds the colors chosen by the last init and is what
     * lookups read. ttable is built during init and then becomes gtable.
     */
    private Hashtable table, gtable, ttable;
    private Vector stringPipes = new Vector();
    private int sortType; // values taken from Sort
    /**
     * Labels of the current init; this points at zeroPipeStringVector, at a single pipe's
     * unique-value vector, or at combinedLabels.
     */
    private StringVector rawLabels;

    private StringVector combinedLabels = new StringVector();
    /**
     * Maps each merged label, or MissingValues key, to its category index.
     */
    private StringHashtable combinedLabelsToCategory = new StringHashtable();
    private StringHashtable valueToCategoryTable;

    private IntegerPipeSwitcher categorySwitcher = new IntegerPipeSwitcher(this);
    public final IntegerPipe category = categorySwitcher;
    /**
     * Keys from add in insertion order, without duplicates; these are the labels when no pipe is
     * registered.
     */
    private StringVector zeroPipeStringVector = new StringVector();

    public StringToColorMap() {
        table = new Hashtable(101, 0.85f);
        gtable = new Hashtable(101, 0.85f);
        categorySwitcher.setOwner(this);
    }

    public StringToColorMap(String[] keys, Color[] colors) {
        table = new Hashtable(101, 0.85f);
        gtable = new Hashtable(101, 0.85f);
        categorySwitcher.setOwner(this);

        // Keys beyond the end of colors get a random color, and extra colors are ignored: with 3
        // keys and 2 colors, the third key is colored randomly.
        for (int i = 0; i < keys.length; i++) {
            if (colors.length > i) {
                table.put(keys[i], colors[i]);
            } else {
                Color c = new Color((float) Math.random(), (float) Math.random(), (float) Math.random());
                table.put(keys[i], c);
            }
        }
    }

    public void init(AInitAction initAction) {
        boolean beenInitialized = false;
        if (stringPipes.size() == 0) {
            beenInitialized = noPipeInit(initAction);
        } else if (stringPipes.size() == 1) {
            beenInitialized = singlePipeInit(initAction);
        } else {
            beenInitialized = multiPipeInit(initAction);
        }
        // rawLabels has been set by whichever init path ran, so the count is reported even when
        // nothing is rebuilt.
        int valueCount = rawLabels.size();
        initAction.setValueCount(valueCount);

        // When initAction reports this map as already initialized, the label and color vectors
        // from the previous run are kept.
        if (beenInitialized)
            return;

        Formatter labelFormatter = getOwnerFormatter();

        uniqueValueVector.removeAllValues();
        labelVector.removeAllValues();

        uniqueValueVector.setSize(valueCount);
        labelVector.setSize(valueCount);

        // A fresh table means labels that disappeared since the last init lose their entries.
        ttable = new Hashtable(101, 0.85f);

        Color c = null;

        for (int index = 0; index < valueCount; index++) {
            try {
                // get the category label for this category index
                String s = rawLabels.getValue(index);
                // User colors win over remembered ones, so add overrides an earlier choice. gtable
                // keeps a random color stable across re-inits for a label that is still present.
                if (table.containsKey(s)) {
                    c = (Color) table.get(s);
                } else if (gtable.containsKey(s)) {
                    c = (Color) gtable.get(s);
                } else {
                    c = new Color((float) Math.random(), (float) Math.random(), (float) Math.random());
                }
                String fLabel = labelFormatter.format(s);
                // The formatted label is trimmed unless that leaves nothing, so "   " stays "   ".
                String tLabel = fLabel.trim();
                if (tLabel.length() == 0) {
                    tLabel = fLabel;
                }

                labelVector.setValueAt(tLabel, index);
                uniqueValueVector.setValueAt(c, index);
                ttable.put(s, c);
            } catch (MissingValueException e) {
                // A missing slot gets a label and a replacement color only if replacing and
                // labeling are both on for that kind of missing value, and it never enters ttable.
                MissingValues missingValue = e.getMissingValue();
                if (isReplaceMissingValues(missingValue)) {
                    if (isLabelMissingValues(missingValue)) {
                        labelVector.setValueAt(getMissingValueLabel(missingValue), index);
                        uniqueValueVector.setValueAt(getMissingReplacement(missingValue), index);
                    }
                }
            }

        }
        gtable.clear();
        gtable = ttable;

    }

    public Color getValue(String key) {
        Color c = (Color) gtable.get(key);
        return c;
    }

    /**
     * Looks up the row's string in gtable, and a string without a color yields the general missing
     * replacement. A missing string yields the replacement for its kind only when replacement is
     * enabled for it; otherwise the exception is rethrown.
     */
    public Color getValue(final int index, final StringPipe category) throws MissingValueException {
        Color c = null;

        try {
            if (gtable != null) {
                c = (Color) gtable.get(category.getValue(index));
            }
            if (c == null)
                c = (Color) getMissingReplacement();
        } catch (MissingValueException e) {

            MissingValues missingValue = e.getMissingValue();
            if (isReplaceMissingValues(missingValue)) {
                c = (Color) getMissingReplacement(missingValue);
            } else {
                throw e;
            }

        }
        return c;
    }

    /**
     * Null keys or colors are ignored, and re-adding a key replaces its color without duplicating
     * it in the no-pipe label list.
     */
    public void add(String s, Color c) {
        if ((s == null) || (c == null))
            return;

        table.put(s, c);
        if (!zeroPipeStringVector.contains(s))
            zeroPipeStringVector.addValue(s);

        setModified();
    }

    public void remove(String s) {
        table.remove(s);
        zeroPipeStringVector.removeValue(s);
        setModified();
    }

    public void removeAll() {
        table.clear();
        zeroPipeStringVector.removeAllValues();
        setModified();
    }

    private boolean noPipeInit(AInitAction initAction) {
        rawLabels = zeroPipeStringVector;
        boolean beenInitialized = initAction.beenInitialized(this);
        return beenInitialized;
    }

    /**
     * The pipe is initialized with a category request, bracketed by a push and pop of the value
     * count. Its category pipe, unique values and value-to-category table are then read back from
     * initAction.
     */
    private boolean singlePipeInit(AInitAction initAction) {
        StringPipe p = (StringPipe) stringPipes.elementAt(0);

        initAction.setCategoryRequest(true);
        initAction.pushValueCount();
        p.init(initAction);
        initAction.popValueCount();
        categorySwitcher.connectFrom(initAction.getCategoryPipe());
        rawLabels = (StringVector) initAction.getUniqueValueVector();
        valueToCategoryTable = (StringHashtable) initAction.getValueToCategoryTable();
        // Labels that contain missing values go through multiPipeInit instead. It initializes the
        // pipe again and keeps missing values only where labeling and replacement are both on.
        if (rawLabels.containsMissing()) {
            return multiPipeInit(initAction);
        } else {
            return initAction.beenInitialized(this);
        }
    }

    private boolean multiPipeInit(AInitAction initAction) {
        boolean beenInitialized = true;
        String value = null;
        MissingValues m = null;

        int numPipes = stringPipes.size();
        StringVector[] vectors = new StringVector[numPipes];

        for (int j = 0; j < numPipes; j++) {
            StringPipe pipe = (StringPipe) stringPipes.elementAt(j);

            initAction.setCategoryRequest(true);
            initAction.pushValueCount();
            pipe.init(initAction);
            vectors[j] = (StringVector) initAction.getUniqueValueVector();
            initAction.popValueCount();

            // The result stays true only if initAction reported the map initialized after every
            // pipe.
            beenInitialized &= initAction.beenInitialized(this);
        }

        if (!beenInitialized) {
            // build the unique values table
            combinedLabels.removeAllValues();
            combinedLabelsToCategory.removeAllValues();

            int categoryIndex = 0;
            boolean missing = false;
            for (int numPipesIdx = 0; numPipesIdx < numPipes; numPipesIdx++) {
                StringVector currentCategory = vectors[numPipesIdx];
                int currentValuesSize = currentCategory.size();

                for (int currentValuesIdx = 0; currentValuesIdx < currentValuesSize; currentValuesIdx++) {
                    Object o = null;

                    try {
                        value = currentCategory.getValue(currentValuesIdx);
                        o = value;
                        missing = false;
                    } catch (MissingValueException e) {
                        m = e.getMissingValue();
                        o = m;
                        missing = true;
                    }

                    if ((!missing) || ((missing) && isLabelMissingValues(m) && isReplaceMissingValues(m))) {
                        // Each distinct value gets the next index at its first occurrence, so
                        // pipes giving ["a","b"] and ["b","c"] yield a=0, b=1, c=2.
                        if (!combinedLabelsToCategory.containsKey(o)) {
                            // unsorted: keep the labels in the order encountered
                            if (sortType == 0) {
                                if (missing) {
                                    combinedLabels.addValue(m);
                                } else {
                                    combinedLabels.addValue(value);
                                }
                            }
                            combinedLabelsToCategory.putIndex(o, categoryIndex++);
                        }
                    }

                } // end inner for
            } // end outer for

            // When sorting, combinedLabels is still empty after the loop. The table's indexes are
            // reordered and combinedLabels is then rebuilt from them.
            if (sortType != 0) {
                // sort and then build the ordered label vector
                Comparator comp = new Sort.StringComparator(sortType, initAction.getLocale(), initAction
                        .getSortStrategy());
                Sort.sortCategoryTable(combinedLabelsToCategory.table, sortType, comp);
                Sort.makeOrderedVector(combinedLabels, combinedLabelsToCategory.table);
            }
        } // if(!beenInitialized)

        // These links are set even when nothing was rebuilt, so rawLabels and the category pipe
        // follow the merged table.
        rawLabels = combinedLabels;
        categorySwitcher.connectFrom(combinedLabelsToCategory);
        valueToCategoryTable = combinedLabelsToCategory;
        return beenInitialized;
    }

    public void addStringPipe(StringPipe pipe) {
        stringPipes.addElement(pipe);
    }

    public void removeAllStringPipes() {
        stringPipes.removeAllElements();
    }

    public void removeStringPipe(StringPipe pipe) {
        stringPipes.removeElement(pipe);
    }

    public int getStringPipeCount() {
        return stringPipes.size();
    }

    public StringPipe getStringPipe(int i) {
        return (StringPipe) (StringPipe) stringPipes.elementAt(i);
    }

    /**
     * Sets the sorting type of this Map.
     * 
     * @param sortType
     *            an int taken from Sort.
     */

    public void setSortType(int sortType) {
        this.sortType = sortType;
        setModified();
    }

    /**
     * Gets the current sorting type for the Map's categories.
     * 
     * @return an int taken from Sort that indicates the current sorting type.
     */
    public int getSortType() {
        return sortType;
    }

    /**
     * Indicates whether the map's missing values are labeled.
     * 
     * @param labelMissingValues
     *            true if the map's missing values are labeled, otherwise false.
     */

    public void setLabelMissingValues(boolean labelMissingValues) {
        this.labelMissingValues = labelMissingValues;
        setModified();
    }
}
