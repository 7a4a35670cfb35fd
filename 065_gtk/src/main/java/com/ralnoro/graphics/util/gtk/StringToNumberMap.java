/*
 * Assigns a number to each string category. init always merges the unique values of every
 * registered StringPipe, then gives each label the number from the user table, otherwise from the
 * previous init's result, otherwise 0. It fills uniqueValueVector with Doubles and labelVector
 * with formatted labels. gtable then holds that run's label-to-number pairs and serves row
 * lookups, while getValue(Object) goes through valueToCategoryTable into uniqueValueVector, so
 * both need init first. getOutputMin and getOutputMax look only at the user table.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class StringToNumberMap extends NumericMap {
    /**
     * table holds user-set numbers, gtable the numbers chosen by the last init, and ttable the
     * table being built during init.
     */
    private Hashtable table, gtable, ttable;

    private Vector stringPipes = new Vector();
    private int sortType; // values taken from Sort
    private StringVector rawLabels;

    private StringVector combinedLabels = new StringVector();
    private StringHashtable combinedLabelsToCategory = new StringHashtable();
    private StringHashtable valueToCategoryTable;

    private IntegerPipeSwitcher categorySwitcher = new IntegerPipeSwitcher(this);
    public final IntegerPipe category = categorySwitcher;
    private boolean trimTrailing = false;

    public StringToNumberMap() {
        table = new Hashtable(101, 0.85f);
        gtable = new Hashtable(101, 0.85f);
        categorySwitcher.setOwner(this);
    }

    public StringToNumberMap(String[] keys, Number[] numbers) {
        table = new Hashtable(101, 0.85f);
        gtable = new Hashtable(101, 0.85f);
        categorySwitcher.setOwner(this);

        // Keys beyond the end of numbers are skipped rather than given a value.
        for (int i = 0; i < keys.length; i++) {
            if (numbers.length > i)
                table.put(keys[i], numbers[i]);
        }
    }

    public void init(AInitAction initAction) {
        boolean beenInitialized = false;
        // With no pipes, the loop in multiPipeInit never runs and the map reports itself
        // initialized. init then returns after reporting the size of combinedLabels, so numbers
        // added with add alone create no categories.
        beenInitialized = multiPipeInit(initAction);
        int valueCount = rawLabels.size();

        initAction.setValueCount(valueCount);

        // When already initialized, the vectors from the previous run stay in place.
        if (beenInitialized)
            return;

        Formatter labelFormatter = getOwnerFormatter();

        uniqueValueVector.removeAllValues();
        labelVector.removeAllValues();

        uniqueValueVector.setSize(valueCount);
        labelVector.setSize(valueCount);

        ttable = new Hashtable(101, 0.85f);

        Number n = null;

        for (int index = 0; index < valueCount; index++) {
            try {
                // get the category label for this category index
                String s = rawLabels.getValue(index);
                // User numbers win over remembered ones, and a label with neither gets 0. The
                // Number is stored as a Double among the unique values.
                if (table.containsKey(s)) {
                    n = (Number) table.get(s);
                } else if (gtable.containsKey(s)) {
                    n = (Number) gtable.get(s);
                } else {
                    n = new Integer(0);
                }
                String fLabel = labelFormatter.format(s);
                // The formatted label is trimmed unless that leaves nothing.
                String tLabel = fLabel.trim();
                if (tLabel.length() == 0) {
                    tLabel = fLabel;
                }

                labelVector.setValueAt(tLabel, index);
                uniqueValueVector.setValueAt(new Double(n.doubleValue()), index);
                ttable.put(s, n);
            } catch (MissingValueException e) {
                // Here only the labeling setting for the missing kind decides whether the slot
                // gets a label and a replacement value. Missing slots never enter ttable.
                boolean replaceMissingValue = isLabelMissingValues(e.getMissingValue());
                if (replaceMissingValue) {
                    String s = labelFormatter.format(getMissingValueLabel(e.getMissingValue()));
                    labelVector.setValueAt(s, index);
                    uniqueValueVector.setValueAt(getMissingReplacement(e.getMissingValue()), index);
                }
            }
        }
        // Replacing gtable drops labels the pipes no longer produce.
        gtable.clear();
        gtable = ttable;

    }

    /**
     * A row whose string has no number, or whose string is missing, ends in a
     * MissingValueException, which StringToNumberMapper may turn into a replacement.
     */
    public double getValue(final int index, final StringPipe category) throws MissingValueException {
        Number n = null;

        if (gtable != null) {
            n = (Number) gtable.get(category.getValue(index));
        }
        if (n == null) {
            throw MissingValueException.getDefaultMissingValueExeption();
        }

        double value = Double.NaN;
        if (n != null)
            value = n.doubleValue();
        return value;
    }

    /**
     * Looks up a value rather than a row. The optional trim through
     * StringToNumericMap.trimTrailing runs first, then the category index from the last init
     * selects the number in uniqueValueVector.
     */
    public double getValue(Object o) throws MissingValueException {
        if (trimTrailing && o instanceof String) {
            o = StringToNumericMap.trimTrailing((String) o);
        }

        // valueToCategoryTable is null until the first init.
        if (valueToCategoryTable == null) {
            throw new RuntimeException("Mapper must be initialized before calling getValue().");
        }

        int index = valueToCategoryTable.getIndex(o);
        
        return uniqueValueVector.getValue(index);
    }

    /**
     * Null keys or numbers are ignored, and an existing key's number is replaced.
     */
    public void add(String s, Number n) {
        if ((s == null) || (n == null))
            return;

        table.put(s, n);

        setModified();
    }

    public void remove(String s) {
        table.remove(s);
        setModified();
    }

    public void removeAll() {
        table.clear();
        setModified();
    }

    /**
     * Same merge as in the color map, except that missing values are kept only when labeling is on
     * and replacement is on for any kind, rather than for the value's own kind.
     */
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

                    if ((!missing) || ((missing) && isLabelMissingValues() && isReplaceMissingValuesAny())) {
                        if (!combinedLabelsToCategory.containsKey(o)) {
                            // unsorted: keep the labels in the order encountered
                            if (sortType == 0) {
                                if (missing) {
                                    combinedLabels.addValue(m);
                                } else {
                                    combinedLabels.addValue(value);
                                }
                            }
                            // Pipes giving ["x","y"] and ["y","z"] yield x=0, y=1, z=2. When
                            // sorting, combinedLabels stays empty here and is rebuilt from the
                            // sorted table below.
                            combinedLabelsToCategory.putIndex(o, categoryIndex++);
                        }
                    }

                } // end inner for
            } // end outer for

            if (sortType != 0) {
                // sort and then build the ordered label vector
                Comparator comp = new Sort.StringComparator(sortType, initAction.getLocale(), initAction
                        .getSortStrategy());
                Sort.sortCategoryTable(combinedLabelsToCategory.table, sortType, comp);
                Sort.makeOrderedVector(combinedLabels, combinedLabelsToCategory.table);
            }

        } // if(!beenInitialized)

        // These links are set even when nothing was rebuilt, so lookups follow the merged table.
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
     * Returns the highest value contained in the maps range. Return NaN if the
     * map does not have a range.
     * 
     * @return the maximum value in the map's range
     */

    public double getOutputMax() {
        // Only user-added entries count, not the 0 defaults from init. The first Number seeds the
        // result, so values 2, 7 and 5 give 7, and an empty table gives NaN.
        Enumeration e = table.elements();
        int count = 0;
        double value = 0;
        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            Number num = null;
            if (o instanceof Number) {
                num = (Number) o;
                double tmp = num.doubleValue();
                if (count == 0) {
                    value = tmp;
                } else {
                    value = Math.max(value, tmp);
                }
                count++;
            }
        }
        if (count == 0)
            value = java.lang.Double.NaN;
        return value;
    }

    /**
     * Returns the lowest value contained in the maps range. Return NaN if the
     * map does not have a range.
     * 
     * @return the minimum value in the map's range.
     */

    public double getOutputMin() {
        // Mirrors getOutputMax with Math.min, so values 2, 7 and 5 give 2.
        Enumeration e = table.elements();
        int count = 0;
        double value = 0;
        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            Number num = null;
            if (o instanceof Number) {
                num = (Number) o;
                double tmp = num.doubleValue();
                if (count == 0) {
                    value = tmp;
                } else {
                    value = Math.min(value, tmp);
                }
                count++;
            }
        }
        if (count == 0)
            value = java.lang.Double.NaN;
        return value;
    }

    public boolean isTrimTrailing() {
        return trimTrailing;
    }

    /**
     * This affects only getValue(Object); row lookups are not trimmed.
     */
    public void setTrimTrailing(boolean trimTrailing) {
        this.trimTrailing = trimTrailing;
    }

}
