/*
 * Maps string input values to numbers taken from a user-filled table, and builds label and
 * unique-value vectors that list each distinct input string with its number. init gathers the
 * distinct strings from the registered string pipes: with one pipe it adopts that pipe's own
 * category data, otherwise it merges the unique values of all pipes. It then fills the vectors and
 * rebuilds gtable from table. getValue looks each row's string up in gtable, which changes only in
 * init, so edits made by add or remove reach lookups only after the next init.
 */
package com.ralnoro.graphics.util.vtk;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class StringToNumberMap extends NumericMap {


   /**
    * User-set string-to-number entries. add, remove and removeAll change only this table, and
    * getOutputMin and getOutputMax scan it.
    */
   private Hashtable table;
   /**
    * Lookup table read by getValue. init replaces it with ttable, so it holds only the labels seen
    * in the last init.
    */
   private Hashtable gtable;
   /**
    * Scratch table that init fills and then installs as gtable.
    */
   private Hashtable ttable;

   private Vector stringPipes = new Vector();

   /**
    * A value of 0 keeps labels in first-seen order; any other value is passed to Sort to reorder
    * the merged labels.
    */
   private int sortType;

   /**
    * Distinct input strings from the last init, taken either from the single pipe's unique values
    * or from combinedLabels.
    */
   private StringVector rawLabels;

   private StringVector combinedLabels = new StringVector();
   private StringHashtable combinedLabelsToCategory = new StringHashtable();
   private StringHashtable valueToCategoryTable;

   /**
    * category exposes this switcher; init connects it to the single pipe's category pipe or to
    * combinedLabelsToCategory.
    */
   private IntegerPipeSwitcher categorySwitcher = new IntegerPipeSwitcher(this);
   public final IntegerPipe category = categorySwitcher;

   public StringToNumberMap() {
      table = new Hashtable(101, 0.85f);
      gtable = new Hashtable(101, 0.85f);
      categorySwitcher.setOwner(this);
   }

   /**
    * Keys and values are paired by index, and keys past the end of values are skipped; the entries
    * reach gtable only through a later init.
    */
   public StringToNumberMap(String[] keys, Number[] values) {
      table = new Hashtable(101, 0.85f);
      gtable = new Hashtable(101, 0.85f);
      categorySwitcher.setOwner(this);
      for(int i =0; i<keys.length; i++) {
         if(values.length>i) table.put(keys[i], values[i]);
      }
   }

   public void init(AInitAction initAction) {

      boolean beenInitialized = false;

      // With zero pipes, multiPipeInit's loops do not run and rawLabels becomes the empty
      // combinedLabels.
      if(stringPipes.size() == 1) {
         beenInitialized = singlePipeInit(initAction);
      }
      else {
         beenInitialized = multiPipeInit(initAction);
      }

      int labelCount = rawLabels.size();

      // The label count is reported before the early return, so callers learn it whether or not
      // anything is rebuilt.
      initAction.setValueCount(labelCount);

      // When the pipes report this map as already initialized, the vectors and gtable from the
      // previous init are kept.
      if(beenInitialized) {
         return;
      }

      Formatter labelFormatter = getOwnerFormatter();

      uniqueValueVector.removeAllValues();
      labelVector.removeAllValues();
      uniqueValueVector.setSize(labelCount);
      labelVector.setSize(labelCount);

      ttable = new Hashtable(101, 0.85f);

      for(int index=0; index<labelCount; index++) {
         // A label that reads as missing skips the rest of this step, so its vector slots stay
         // unset and it is left out of ttable.
         try{
            String label = rawLabels.getValue(index);
            Number number;
            // The number is looked up in table first, then in the previous gtable, and defaults to
            // 0. Example: if "b" was removed from table but gtable still maps it to 3, it keeps 3,
            // while a new "c" found in neither gets 0.
            if(table.containsKey(label) ) {
               number = (Number)table.get(label);
            }
            else if(gtable.containsKey(label) ) {
               number = (Number)gtable.get(label);
            }
            else {
               number = new Integer(0);
            }
            String fLabel = labelFormatter.format(label);
            // The trimmed label is used unless trimming leaves nothing, in which case the
            // untrimmed formatted label is kept.
            String tLabel = fLabel.trim();
            if(tLabel.length() == 0) tLabel = fLabel;
            labelVector.setValueAt(tLabel, index);
            uniqueValueVector.setValueAt(new Double(number.doubleValue()), index);
            ttable.put(label, number);
         }
         catch(MissingValueException e) {}
      }
      gtable.clear();
      // After the swap, gtable holds exactly the labels of this init.
      gtable = ttable;
   }

   /**
    * A string that is absent from gtable makes this method throw the default missing-value
    * exception.
    */
   public double getValue(int index, StringPipe input) throws MissingValueException {
      Number result = null;
      if(gtable!=null) {
         result = (Number)gtable.get(input.getValue(index));
      }
      if (result == null) {
         throw MissingValueException.getDefaultMissingValueExeption();
      }
      if(result==null) return Double.NaN;
      return result.doubleValue();
   }

   /**
    * A null value or position is ignored, and the map is then not marked modified.
    */
   public void add(String value, Number position) {
      if(value!=null && position!=null) {
         table.put(value,position);
         setModified();
      }
   }

   public void remove(String value) {
      table.remove(value);
      setModified();
   }

   public void removeAll() {
      table.clear();
      setModified();
   }

   /**
    * The pipe's init runs between pushValueCount and popValueCount with a category request set.
    * Afterwards the action supplies the category pipe, the unique strings and the
    * string-to-category table that this map adopts.
    */
   private boolean singlePipeInit(AInitAction ia) {
      StringPipe sp = (StringPipe)stringPipes.elementAt(0);
      ia.setCategoryRequest(true);
      ia.pushValueCount();
      sp.init(ia);
      ia.popValueCount();
      categorySwitcher.connectFrom(ia.getCategoryPipe());
      rawLabels = (StringVector)ia.getUniqueValueVector();
      valueToCategoryTable = (StringHashtable)ia.getValueToCategoryTable();
      return ia.beenInitialized(this);
   }

   /**
    * The first pass initializes every pipe and collects its unique values. The result is true only
    * if each pipe reports this map as initialized; otherwise the labels are merged again.
    * Categories are given in first-seen order across pipes, and duplicates keep their first
    * category. Example: pipes holding [a,b] and [b,c] give a=0, b=1, c=2 and combinedLabels
    * [a,b,c] when sortType is 0.
    */
   private boolean multiPipeInit(AInitAction ia) {

   boolean beenInitialized = true;

   String s = null;

   int pipeCount = stringPipes.size();
   StringVector[] uniqueValueVectors = new StringVector[pipeCount];

   // we need to do two passes.  The first pass is to determine if it is
   // possible to do a normal init without having to throw out our
   // sorted labels.  To see if this is possible, we need to
   // return unique values for each input pipe

   int pipeIndex;
   for(pipeIndex=0; pipeIndex<pipeCount; pipeIndex++) {
      StringPipe sp = (StringPipe)stringPipes.elementAt(pipeIndex);
      ia.setCategoryRequest(true);
      ia.pushValueCount();
      sp.init(ia);
      uniqueValueVectors[pipeIndex] = (StringVector)ia.getUniqueValueVector();
      ia.popValueCount();
      beenInitialized &= ia.beenInitialized(this);
   }

   // if any pipe had to be re-initialized, reset the combined labels
   // and re-sort them if a sort type is set

   if(!beenInitialized) {
      combinedLabels.removeAllValues();
      combinedLabelsToCategory.removeAllValues();
      int category = 0;
      for(pipeIndex=0; pipeIndex<pipeCount; pipeIndex++) {
         StringVector sv = uniqueValueVectors[pipeIndex];
         int valueCount = sv.size();
         for(int valueIndex=0; valueIndex<valueCount; valueIndex++) {
            Object key;
            boolean missing;
            try {
               s = sv.getValue(valueIndex);
               key = s;
               missing = false;
            }
            catch(MissingValueException e) {
               key = MissingValue.value;
               missing = true;
            }
            // Missing values are skipped, so they get neither a label nor a category.
            if(!missing && !combinedLabelsToCategory.containsKey(key)) {
               if(sortType == 0) combinedLabels.addValue(s);
               combinedLabelsToCategory.putIndex(key, category++);
            }
         }
      }

      // With a sort type set, no labels were appended in the loop; Sort reorders the category
      // table and rebuilds combinedLabels from it.
      if(sortType != 0) {
         Sort.sortCategoryTable(combinedLabelsToCategory.table, sortType);
         Sort.makeOrderedVector(combinedLabels, combinedLabelsToCategory.table);
      }
   }

   // When nothing was rebuilt, the combined labels and table from the previous merge are reused.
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
      return (StringPipe)stringPipes.elementAt(i);
   }


   public void setSortType(int sortType) {
      this.sortType = sortType;
      setModified();
   }

   public int getSortType() {
      return sortType;
   }

   /**
    * Only Number values in table count, not gtable. Example: {a:2, b:7} gives 7, and a table with
    * no numbers gives NaN.
    */
   public double getOutputMax() {
      Enumeration vals= table.elements();
      int num = 0;
      double max = 0.0;
      while(vals.hasMoreElements()){
         Object v=vals.nextElement();
         if(v instanceof Number) {
           double d = ((Number)v).doubleValue();
           if(num == 0) {
              max = d;
           }
           else{
              max = Math.max(max, d);
           }
           num++;
         }
      }
      if(num ==0) return Double.NaN;
      return max;
   }

   /**
    * Mirrors getOutputMax. Example: {a:2, b:7} gives 2.
    */
   public double getOutputMin() {
      Enumeration vals= table.elements();
      int num = 0;
      double min = 0.0;
      while(vals.hasMoreElements()){
         Object v=vals.nextElement();
         if(v instanceof Number) {
           double d = ((Number)v).doubleValue();
           if(num == 0) {
              min = d;
           }
           else{
              min = Math.min(min, d);
           }
           num++;
         }
      }
      if(num ==0) return Double.NaN;
      return min;
   }

}
