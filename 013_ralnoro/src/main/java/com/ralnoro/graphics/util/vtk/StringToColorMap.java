package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Assigns a color to each unique string across one or more string pipes, and exposes each value's
 * category index.
 */
public class StringToColorMap extends ColorMap {

    /**
     * table holds user-set colors; gtable holds colors from the last init, so random colors stay
     * stable across inits.
     */
    private Hashtable table;
    private Hashtable gtable;
    private Hashtable ttable;

    private Vector stringPipes = new Vector();

    private int sortType;

    private StringVector rawLabels;

    private StringVector combinedLabels = new StringVector();
    private StringHashtable combinedLabelsToCategory = new StringHashtable();
    private StringHashtable valueToCategoryTable;
    
    private IntegerPipeSwitcher categorySwitcher = new IntegerPipeSwitcher(this);

    public final IntegerPipe category = categorySwitcher;
    

    public StringToColorMap() {
        super();
        // Capacity 101 and load factor 0.85 are the same for every table here.
        table = new Hashtable(101, 0.85f);
        gtable = new Hashtable(101, 0.85f);

        categorySwitcher.setOwner(this);
    }

    public StringToColorMap(String[] keys, Color[] values) {
        super();

        table = new Hashtable(101, 0.85f);
        gtable = new Hashtable(101, 0.85f);

        categorySwitcher.setOwner(this);

        // Keys without a matching color get a random one.
        for (int i = 0; i < keys.length; i++) {
            if(values.length > i) {
                table.put(keys[i], values[i]);
            }
            else{
                Color color = new Color((float)Math.random(), (float)Math.random(), (float)Math.random());
                table.put(keys[i], color);
            }
        }
    }

    public void init(AInitAction ia) {
        boolean beenInitialized = false;
        
        // One pipe can reuse its own category pipe; several pipes need a merged label set.
        if(stringPipes.size() == 1) {
            beenInitialized = singlePipeInit(ia);
        }
        else {
            beenInitialized = multiPipeInit(ia);
        }
        
        // Prepare for the unique value vector and category pipe.
        int labelCount = rawLabels.size();
        // The value count is set on every pass, even when the rest of init is skipped.
        ia.setValueCount(labelCount);

        // The rest of this init is only executed the first time we go around.
        if(beenInitialized) {
            return;
        }
        
        Formatter labelFormatter = getOwnerFormatter();
        
        uniqueValueVector.removeAllValues();
        labelVector.removeAllValues();
        
        uniqueValueVector.setSize(labelCount);
        labelVector.setSize(labelCount);
        
        ttable = new Hashtable(101, 0.85f);
        
        for (int i = 0; i < labelCount; i++) {
            
            try {
                String label = rawLabels.getValue(i);
                
                Color color;
                // User colors win over previously chosen ones; a new label gets a random color.
                if(table.containsKey(label)) {
                    color = (Color)table.get(label);
                }
                else if(gtable.containsKey(label)) {
                    color = (Color)gtable.get(label);
                }
                else {
                    color = new Color((float)Math.random(), (float)Math.random(), (float)Math.random());
                }
                
                String fLabel = labelFormatter.format(label);
                String tLabel = fLabel.trim();
                // A label that is all blanks keeps its untrimmed form so it is not reduced to "".
                if(tLabel.length() == 0) {
                    tLabel = fLabel;
                }
                    
                labelVector.setValueAt(tLabel, i);
                uniqueValueVector.setValueAt(color, i);
                
                // Missing labels are not put into ttable, so they never get a random color.
                ttable.put(label, color);
                
            } catch (MissingValueException mve) {

                // The only way to get into this block is if label is missing.
                // Therefore, we don't need to ask if label is missing in the
                // following call.
                MissingValues mv = mve.getMissingValue();
                // A missing label gets a slot only when replacement and labelling are both on;
                // otherwise its slot is left empty.
                if(isReplaceMissingValues(mv) && isLabelMissingValues(mv)) {
                    labelVector.setValueAt(getMissingValueLabel(mv), i);
                    uniqueValueVector.setValueAt(getMissingReplacement(mv), i);
                }
            }
        }
        
        gtable.clear();
        // gtable is swapped for the colors just built, dropping labels no longer present.
        gtable = ttable;
    }

    public Color getValue(int i, StringPipe v) throws MissingValueException {
        Color c = null;

        try {
            if(gtable != null) {
                c = (Color)gtable.get(v.getValue(i));
            }

            // An unknown string, or no gtable yet, yields the default missing replacement color.
            if(c == null) {
                c = getMissingReplacement();
            }
        } catch (MissingValueException mve) {
            MissingValues mv = mve.getMissingValue();

            // Either we replace a missing value with a replacement
            // color or we throw an exception.
            if(!isReplaceMissingValues(mv)) {
                throw mve;
            }

            c = getMissingReplacement(mv);
        }
        
        return c;
    }

    public void add(String label, Color color) {
        // Null labels or colors are silently ignored.
        if((label == null) || (color == null)) return;
        table.put(label, color);

        setModified();
    }

    public void remove(String label) {
        table.remove(label);

        setModified();
    }

    public void removeAll() {
        table.clear();

        setModified();
    }

    /**
     * Returns whether this map was already initialized; pipes with missing unique values fall back
     * to the merged path.
     */
    private boolean singlePipeInit(AInitAction ia) {
        StringPipe sp = (StringPipe) stringPipes.elementAt(0);

        // Get the unique value vector and category pipe.
        ia.setCategoryRequest(true);
        
        ia.pushValueCount();
        sp.init(ia);
        ia.popValueCount();
        
        categorySwitcher.connectFrom(ia.getCategoryPipe());
        rawLabels = (StringVector) ia.getUniqueValueVector();

        // For the future, assume that we have a string hashtable.
        valueToCategoryTable = (StringHashtable) ia.getValueToCategoryTable();

        // Amazingly nasty case.  If we have missing values in our
        // rawLabels vector, we need to treat it like the multiPipe case!
        if(rawLabels.containsMissing()) {
            // Missing entries need the same keying as several pipes, so the single-pipe result is
            // replaced.
            return multiPipeInit(ia);
        }
        
        return ia.beenInitialized(this);
    }

    private boolean multiPipeInit(AInitAction ia) {
        // Stays true only if every pipe reports this map already initialized.
        boolean beenInitialized = true;
        String s = null;
        
        int pipeCount = stringPipes.size();
        StringVector[] uniqueValueVectors = new StringVector[pipeCount];
        
        int i;
        for(i=0; i<pipeCount; i++) {
            StringPipe sp = (StringPipe) stringPipes.elementAt(i);

            // Initialize the graph data and get the unique value vector.
            ia.setCategoryRequest(true);
            
            ia.pushValueCount();
            sp.init(ia);
            uniqueValueVectors[i] = (StringVector) ia.getUniqueValueVector();
            ia.popValueCount();

            // See if we've been initialized and record it.
            beenInitialized &= ia.beenInitialized(this);
        }

        if(!beenInitialized) {
            combinedLabels.removeAllValues();
            combinedLabelsToCategory.removeAllValues();

            MissingValues mv = null;
            
            // Fill in a hashtable with unique categories using the category
            // strings as keys.
            int category = 0;
            for(i=0; i<pipeCount; i++) {
                StringVector sv = uniqueValueVectors[i];
                int valueCount = sv.size();
                for(int j=0; j<valueCount; j++) {
                    Object key;
                    boolean missing;

                    try {
                        s = sv.getValue(j);
                        key = s;
                        missing = false;
                    } catch (MissingValueException mve) {
                        mv = mve.getMissingValue();
                        key = mv;
                        missing = true;
                    }
                    
                    // If the string isn't in the category table,
                    // add it in.
                    if((!missing || (missing && isLabelMissingValues(mv) && isReplaceMissingValues(mv))) 
                        && !combinedLabelsToCategory.containsKey(key)) {
                        // If unsorted, add the label in the order encountered.
                        if(sortType == 0) {
                            if(missing) {
                                combinedLabels.addValue(mv);
                            }
                            else {
                                combinedLabels.addValue(s);
                            }
                        }
                        
                        // Record the category/index pair.
                        combinedLabelsToCategory.putIndex(key, category++);
                    }
                }
            }

            // Sort if we need to sort.
            if(sortType != 0) {
                // Sort the table.
                com.ralnoro.graphics.util.vtk.Sort.sortCategoryTable(combinedLabelsToCategory.table, sortType);

                // Create a string vector from the ordered elements in
                // the combinedLabelsToCategory table.
                com.ralnoro.graphics.util.vtk.Sort.makeOrderedVector(combinedLabels, combinedLabelsToCategory.table);
            }
        }

        // Since we have all the combined labels, we can create a category pipe.
        rawLabels = combinedLabels;
        categorySwitcher.connectFrom(combinedLabelsToCategory);
        valueToCategoryTable = combinedLabelsToCategory;

        // Return true if we've been initialized. 
        return beenInitialized;
    }

    public void addStringPipe(StringPipe p) {
        stringPipes.addElement(p);
    }

    public void removeAllStringPipes() {
        stringPipes.removeAllElements();
    }

    public void removeStringPipe(StringPipe p) {
        stringPipes.removeElement(p);
    }

    public int getStringPipeCount() {
        return stringPipes.size();
    }

    public StringPipe getStringPipe(int index) {
        return (StringPipe) stringPipes.elementAt(index);
    }
    
    /**
     * Type 0 keeps encounter order; any other value sorts the categories.
     */
    public void setSortType(int type) {
        sortType = type;
        setModified();
    }

    public int getSortType() {
        return sortType;
    }

    /**
     * Set whether we should output missing value labels.
     */
    public void setLabelMissingValues(boolean flag) {
        labelMissingValues = flag;
        setModified();
    }
}
