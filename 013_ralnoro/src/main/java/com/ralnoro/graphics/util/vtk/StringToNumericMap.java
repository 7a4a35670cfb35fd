/*
 * Maps each distinct input string to an evenly spaced number: the label at position i gets start +
 * i * stride. init merges the unique values of all registered string pipes into combinedLabels and
 * combinedLabelsToCategory, then fills the label and unique-value vectors. getValue turns a string
 * into its category index and reads the number stored at that index, and getInverseValues maps a
 * numeric range back to labels. Missing values take their missing-value label and are merged like
 * ordinary strings.
 */
package com.ralnoro.graphics.util.vtk;

import java.util.Vector;

public class StringToNumericMap extends NumericMap {

   private Vector stringPipes = new Vector();

   private int sortType;

   /**
    * Both start at 0, so every label maps to 0 until they are set.
    */
   private double stride;
   private double start;

   /**
    * Defaults to true. init does not read it; the mapper checks it before substituting a
    * missing-value label.
    */
   private boolean replaceMissingValues = true;

   private StringVector rawLabels;

   private StringVector combinedLabels = new StringVector();
   private StringHashtable combinedLabelsToCategory = new StringHashtable();
   private StringHashtable valueToCategoryTable;

   private IntegerPipeSwitcher categorySwitcher = new IntegerPipeSwitcher(this);
   public final IntegerPipe category = categorySwitcher;

   public StringToNumericMap() {
      start = 0;
      stride = 0;
      categorySwitcher.setOwner(this);
   }

   public void setReplaceMissingValues(boolean trueOrFalse){
      replaceMissingValues = trueOrFalse;
      setModified();
   }

   public boolean isReplaceMissingValues() {
      return replaceMissingValues;
   }

   public void init(AInitAction ia) {

      boolean beenInitialized = false;

      // The merge path runs even when only one pipe is registered.
      beenInitialized = multiPipeInit(ia);

      int labelCount = rawLabels.size();

      ia.setValueCount(labelCount);

      // When every pipe reports this map as initialized, the previous labels and numbers are kept.
      if(beenInitialized) {
         return;
      }

      Formatter labelFormatter = getOwnerFormatter();

      uniqueValueVector.removeAllValues();
      labelVector.removeAllValues();
      uniqueValueVector.setSize(labelCount);
      labelVector.setSize(labelCount);

      String key;


      // each label gets start + index * stride
      int keyIndex = 0;
      // Example: with start 10 and stride 2, labels [x, y, z] get 10, 12 and 14.
      double mappedValue = start;
      while(keyIndex<labelCount) {
         try {
            key = labelFormatter.format(rawLabels.getValue(keyIndex));
            labelVector.setValueAt(key, keyIndex);
         }
         catch(MissingValueException e) {
            // A missing label is shown as its formatted missing-value label.
            key = labelFormatter.format(getMissingValueLabel(e.getMissingValue()));
            labelVector.setValueAt(key, keyIndex);
         }
         uniqueValueVector.setValueAt(mappedValue, keyIndex);
         keyIndex++;
         mappedValue += stride;
      }

   }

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
    * The first pass initializes each pipe and collects its unique values, and the result is true
    * only if every pipe reports this map as initialized. Otherwise the strings are merged, with
    * categories in first-seen order and duplicates keeping their first category. Missing entries
    * are merged under their missing-value label.
    */
   private boolean multiPipeInit(AInitAction ia) {

   boolean beenInitialized = true;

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

   // if beenInitialized = false, then we must add all input pipe values
   // to the vectors, sort if necessary, and finally determine new
   // category values

   if(!beenInitialized) {

      combinedLabels.removeAllValues();
      combinedLabelsToCategory.removeAllValues();

      String s;
      int category = 0;
      for(pipeIndex=0; pipeIndex<pipeCount; pipeIndex++) {
         StringVector sv = uniqueValueVectors[pipeIndex];
         int valueCount = sv.size();
         for(int valueIndex=0; valueIndex<valueCount; valueIndex++) {
            try {
               s = sv.getValue(valueIndex);
            }
            catch(MissingValueException e) {
               s = getMissingValueLabel(e.getMissingValue());
            }
            if(!combinedLabelsToCategory.containsKey(s)) {
               if(sortType == 0) combinedLabels.addValue(s);
               combinedLabelsToCategory.putIndex(s, category++);
            }
         }
      }

      // With a sort type set, labels were not appended in the loop; Sort reorders the category
      // table and rebuilds combinedLabels from it.
      if(sortType != 0) {
         Sort.sortCategoryTable(combinedLabelsToCategory.table, sortType);
         Sort.makeOrderedVector(combinedLabels, combinedLabelsToCategory.table);
      }
   }

   rawLabels = combinedLabels;
   categorySwitcher.connectFrom(combinedLabelsToCategory);
   valueToCategoryTable = combinedLabelsToCategory;
   return beenInitialized;
   }



   /**
    * Throws until an init has set the table. With sortType 0, the category a string received is
    * also its position in combinedLabels, so that index picks the matching number.
    */
   public double getValue(String s) throws MissingValueException {
      if(valueToCategoryTable == null) {
         throw new MissingValueException();
      }
      return uniqueValueVector.getValue(valueToCategoryTable.getIndex(s));
   }

   /**
    * Reversed bounds are swapped, and each bound becomes a fractional position (bound - start) /
    * stride. A bound inside the output range narrows the index range, with roles swapped for a
    * negative stride. Example: start 10, stride 2 and five labels (10 to 18) with range [11, 15]
    * give ceil(0.5)=1 and floor(2.5)=2, so labels 1 and 2 are returned. The result is null when no
    * label falls in the range.
    */
   public String[] getInverseValues(double lowerBound, double upperBound) {

      String[] result = null;

      double lower;
      double upper;
      if(lowerBound <= upperBound ) {
         lower = lowerBound;
         upper = upperBound;
      }
      else {
         lower = upperBound;
         upper = lowerBound;
      }

      int minIdx = 0;
      int maxIdx = uniqueValueVector.size() - 1;

      double min = (lower - start) / stride;
      double max = (upper - start) / stride;

      // getOutputMin and getOutputMax may run init, which can rebuild the vectors.
      if(lower > getOutputMin()) {
         if(stride >= 0) {
            minIdx = (int)Math.ceil(min);
         }
         else {
            maxIdx = (int)Math.floor(min);
         }
      }
      if(upper < getOutputMax()) {
         if(stride >= 0) {
            maxIdx = (int)Math.floor(max);
         }
         else {
            minIdx = (int)Math.ceil(max);
         }
      }

      if(minIdx <= maxIdx) {
         result = new String[maxIdx - minIdx + 1];
         for(int i=minIdx; i<=maxIdx; i++) {
            try {
               result[i - minIdx] = labelVector.getValue(i);
            }
            catch(MissingValueException mve) {
               // A missing label appears as " . " in the result.
               result[i - minIdx] = " . ";
            }
         }
      }

      return result;
   }


	/**
	 * A positive stride makes start the minimum. Otherwise init runs on a fresh action to learn
	 * the label count. Example: start 10, stride -2 and 5 labels give 2; a zero stride gives
	 * start.
	 */
	public double getOutputMin(){
      if(stride > 0){
         return start;
      }
      AInitAction ia = new AInitAction(null);
      init(ia);
      return start + stride * (ia.getValueCount()-1);
	}

	/**
	 * A negative stride makes start the maximum. Otherwise the last label's number is the maximum,
	 * for example 18 for start 10, stride 2 and 5 labels.
	 */
	public double getOutputMax(){
      if(stride < 0){
         return start;
      }
      AInitAction ia = new AInitAction(null);
      init(ia);
      return start + stride * (ia.getValueCount()-1);
	}

   /**
    * Counts by initializing the uniqueValue output with a fresh action.
    */
   public int getUniqueValueCount() {
      AInitAction ia = new AInitAction(null);
      uniqueValue.init(ia);
      return ia.getValueCount();
   }

   public double getStrideValue() {
      return stride;
   }

   public double getStartValue() {
      return start;
   }

   public void setStrideValue(double value) {
      stride = value;
      setModified();
   }

   public void setStartValue(double value) {
      start = value;
      setModified();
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

}
