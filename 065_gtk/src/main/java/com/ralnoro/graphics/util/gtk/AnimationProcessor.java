/*
 * Pairs the rows of two animation key frames so animation variables can interpolate between them.
 * process groups the raw rows by key-frame value, sorts each group by identification value when
 * that variable holds strings, picks the first two key frames if none are set, and then calls
 * animationFrameUpdate. That update matches each row of the first key frame with the row of the
 * second key frame that has the same identification value, and hands the pair list, its count and
 * the interpolation percentage to each animation variable. setAnimationFrame only records the new
 * frame; the work happens on the next animationFrameUpdate.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class AnimationProcessor {
   private final static String CONSTANT_ANIMATION_ID = "constantAnimationID";

   private Variable animationVariable;
   private Variable animationIdVariable;
   /**
    * Entry i holds {row in the first key frame, matching row in the second key frame or -1}.
    * Entries are overwritten in place and never removed, so only the first lastByGroup1IndexCount
    * entries belong to the current frame.
    */
   private ArrayList valueIndexToByGroupPair = new ArrayList();

   private List tempValueIndices = new ArrayList();

   private boolean frameModified = false;

   private Object byGroup1;
   private Object byGroup2;
   private Object lastByGroup1;
   private Object lastByGroup2;
   private int lastByGroup1IndexCount = 0;

   private double interpolationPercentage = 0; //current interpolation percentage between by group pairs
   
   /**
    * Maps each distinct key-frame value to the raw row indices carrying it; it is built by
    * process, which must run before a frame update that rebuilds the pairs.
    */
   private Map keyFrameToIndexList;

   void setAnimationFrame(Object byGroup1, Object byGroup2, double interpolationPercentage) {
      this.byGroup1 = byGroup1;
      this.byGroup2 = byGroup2;
      this.interpolationPercentage = interpolationPercentage;
      frameModified = true;
   }

   void animationFrameUpdate(List allVariables) {
      if (frameModified) {
         // Key frames are compared by reference; when both are unchanged the pairs are kept and
         // only the count and percentage below are sent again.
         if (byGroup1 != lastByGroup1 || byGroup2 != lastByGroup2) {

            lastByGroup1 = byGroup1;
            lastByGroup2 = byGroup2;

            final List byGroup1Index = (List)keyFrameToIndexList.get(byGroup1);
            final List byGroup2Index = (List)keyFrameToIndexList.get(byGroup2);

            int byGroup1IndexCount = 0;

            // Reset to zero first so that a first key frame missing from the map leaves the frame
            // with no values.
            lastByGroup1IndexCount = byGroup1IndexCount;
            
            if (byGroup1Index != null) {
               byGroup1IndexCount = byGroup1Index.size();

               lastByGroup1IndexCount = byGroup1IndexCount;

               int n = byGroup1Index.size();

               l1:for (int i=0; i < n; i++) {
                  
                  int [] pair;

                  if (valueIndexToByGroupPair.size() <= i) {
                     pair = new int[] {-1,-1};
                     valueIndexToByGroupPair.add(pair);
                  } else {
                     pair = (int[])valueIndexToByGroupPair.get(i);
                     // Cleared so that pair[1] stays -1 when the second key frame has no row with
                     // the same identification value.
                     pair[0] = -1;
                     pair[1] = -1;
                  }

                  pair[0] = ((Integer)byGroup1Index.get(i)).intValue();

                  final Object id1 = getUnByGroupedAnimationValue(pair[0],animationIdVariable);
                  
                  if (byGroup2Index != null) {
                     int temp = -1;
                     Object id2 = null;

                     // Without an identification variable both ids are the constant placeholder,
                     // so position i is always paired with position i while the second list is
                     // long enough.
                     if (i < byGroup2Index.size()) {
                        temp = ((Integer)byGroup2Index.get(i)).intValue();
                        id2 = getUnByGroupedAnimationValue(temp,animationIdVariable);
                     }

                     if (id2 != null && id1.equals(id2)){ //guaranteed time hit, so no need to search 
                        pair[1] = temp;
                     } else {
                        if (!idsSorted) {
                           for (int j=0, n2=byGroup2Index.size(); j < n2; j++) {
                              temp = ((Integer)byGroup2Index.get(j)).intValue();
                              id2 = getUnByGroupedAnimationValue(temp,animationIdVariable);
                              if (id1.equals(id2)) {
                                 pair[1] = temp;
                                 continue l1;
                              }
                           }
                        } else {
                           //use a binary search instead if using StringVariable
                           temp = Collections.binarySearch(byGroup2Index,id1,indexIDComparator);
                           // The String id is searched among Integer row indices;
                           // IndexIDComparator turns each Integer into its id first, and a
                           // negative result leaves pair[1] at -1.
                           if (temp >= 0) {
                              pair[1] = ((Integer)byGroup2Index.get(temp)).intValue();
                           }
                        }
                     }

                  }
               }

            } 
         }

         // Runs for every modified frame, even when the pairs were not rebuilt, so a new
         // interpolation percentage still reaches every animation variable.
         final int n = allVariables.size();

         for (int i=0; i < n; i++) {
            final VariableProcessor.VEntry ve =  (VariableProcessor.VEntry)allVariables.get(i);
            if (ve.variable instanceof NumericAnimationVariable) {
               final NumericAnimationVariable nv = (NumericAnimationVariable)ve.variable;
               nv.setFrame(valueIndexToByGroupPair,lastByGroup1IndexCount,interpolationPercentage);
               nv.setProcessedValueCount(lastByGroup1IndexCount);
            } else if (ve.variable instanceof StringAnimationVariable) {
               final StringAnimationVariable sv = (StringAnimationVariable)ve.variable;
               sv.setFrame(valueIndexToByGroupPair,lastByGroup1IndexCount,interpolationPercentage);
               sv.setProcessedValueCount(lastByGroup1IndexCount);
            }
         }
         
         frameModified = false;
      }
   }

   /**
    * True only when process sorted every index list by a StringVariable id, which is what makes
    * the binary search above valid.
    */
   private boolean idsSorted;
   
   private IndexIDComparator indexIDComparator = new IndexIDComparator();

   private class IndexIDComparator implements Comparator {
   	/**
   	 * Accepts either a row index as Integer or an id already read, so one comparator serves both
   	 * sorting and the binary search key; ids are compared as Strings.
   	 */
   	public int compare(Object o1, Object o2) {
         int result;
         if (o1 instanceof Integer) {
         	final Integer i = (Integer)o1;
            o1 = getUnByGroupedAnimationValue(i.intValue(),animationIdVariable);
         } 
         if (o2 instanceof Integer) {
         	final Integer i = (Integer)o2;
            o2 = getUnByGroupedAnimationValue(i.intValue(),animationIdVariable);
         }
         result = ((String)o1).compareTo((String)o2);
			return result;
		}
   }

   private List getGroupToIndex(Map groupToIndex, Object byGroup) {
      List l = (List) _getGroupToIndex(groupToIndex,byGroup);
      
      return l;
   }

   /**
    * Follows nested maps, looking up the same byGroup key at each level, until the value found is
    * a List.
    */
   private Object _getGroupToIndex(Map groupToIndex, Object byGroup) {
      Object o = groupToIndex.get(byGroup);
      if (o instanceof List) {
         return o;
      }
      return _getGroupToIndex((Map)o,byGroup);
   }

   public void setKeyFrameVariable(Variable v) {
      animationVariable = v;
   }

   public Variable getAnimationVariable() {
      return animationVariable;
   }

   public void setIdentificationVariable(Variable v) {
      animationIdVariable = v;
   }

   public Variable getAnimationIdVariable() {
      return animationIdVariable;
   }

   /**
    * Reads through the variable's connection, so i is a raw row index; numeric values become
    * Double, a missing value is replaced by the exception's one, and a null variable gives the
    * constant id so all rows compare equal.
    */
   private Object getUnByGroupedAnimationValue(int i, Variable v) {
      Object result = CONSTANT_ANIMATION_ID;

      if (v != null) {
         try {
            if (v instanceof NumericVariable) {
               final double d = ((NumericVariable)v.getConnection()).value.getValue(i);
               result = new Double(d);
            } else {
               result = ((StringVariable)v.getConnection()).value.getValue(i);
            }
         } catch (MissingValueException e) {
            result = e.getMissingValue();
         }
      }

      return result;
   }

   /**
    * Same as getUnByGroupedAnimationValue but reads the variable's own values, so i is a processed
    * value index.
    */
   private Object getAnimationValue(int i, Variable v) {
      Object result = CONSTANT_ANIMATION_ID;

      if (v != null) {
         try {
            if (v instanceof NumericVariable) {
               final double d = ((NumericVariable)v).value.getValue(i);
               result = new Double(d);
            } else {
               result = ((StringVariable)v).value.getValue(i);
            }
         } catch (MissingValueException e) {
            result = e.getMissingValue();
         }
      }

      return result;
   }

   private void verifyVariables(List allVariables) {
      final int n = allVariables.size();
      for (int i = 0; i < n; i++) {
         final VariableProcessor.VEntry ve =  (VariableProcessor.VEntry)allVariables.get(i);
         final Variable v = ve.variable;
         if (!(v instanceof StringAnimationVariable || v instanceof NumericAnimationVariable)) {
            throw new IllegalStateException("Animation VariableProcessor can only contain StringAnimationVariable or NumericAnimationVariable");
         }
      }
   }

   /**
    * Example: key frames [A, A, B, B] with string ids [x, y, y, x] give A -> [0, 1] and B -> [3,
    * 2] after sorting by id, so the pairs become {0, 3} and {1, 2}. With animation disabled the
    * incoming count is returned unchanged; otherwise the result is zero.
    */
   public int process(List allVariables, int aValueCount) {
   	
      if (!isAnimationEnabled()) {
         return aValueCount;
      }

      verifyVariables(allVariables);
      // Clearing the last key frames forces animationFrameUpdate to rebuild the pairs from the new
      // map.
      lastByGroup1 = null;
      lastByGroup2 = null;
   	
      final int vc = animationVariable.getRawValueCount();
      // Key frames already set are kept; otherwise the first two distinct key frames met in row
      // order fill them.
      Object firstByGroup = byGroup1;
      Object secondByGroup = byGroup2;

      if (keyFrameToIndexList == null) {
         keyFrameToIndexList = new HashMap();
      } else {
         keyFrameToIndexList.clear();
      }
      
      for (int i = 0; i < vc; i ++) {
         Object keyFrame = getUnByGroupedAnimationValue(i,animationVariable);
         List indices = (List)keyFrameToIndexList.get(keyFrame);
         if (indices == null) {
            if (firstByGroup == null) {
               firstByGroup = keyFrame;
            } else if (secondByGroup == null){
               secondByGroup = keyFrame;
            }
            indices = new ArrayList();
            keyFrameToIndexList.put(keyFrame,indices);
         }
         indices.add(new Integer(i));
         // Without an identification variable rows cannot be matched across key frames, so a
         // second row for one key frame is rejected.
         if (animationIdVariable == null && indices.size() > 1) {
            throw new IllegalStateException("Error in animation settings.  There is no animationIdentificationVariable but there is more than one observation per animationKeyFrame.");
         }
      }
      idsSorted = false;
      // Only string ids are sorted; numeric ids keep row order and use the linear search.
      if (getAnimationIdVariable() != null && getAnimationIdVariable() instanceof StringVariable) {
      	//sort id lists for binary search later (strings only for now)
      	idsSorted = true;
      	final Collection c = keyFrameToIndexList.values();
      	final Iterator iter = c.iterator();
      	while (iter.hasNext()) {
      		final List l = (List)iter.next();
      		Collections.sort(l,indexIDComparator);
      	}
      }

      setAnimationFrame(firstByGroup,secondByGroup,interpolationPercentage);
      animationFrameUpdate(allVariables);

      return 0;
   }

   /**
    * The returned list is shared and cleared on the next call, so callers must copy it to keep it.
    * It gathers, across all key frames, every raw row whose id equals the id at the given
    * processed value index.
    */
   public List getValueIndices(int valueIndex) {
      tempValueIndices.clear();
      final Object id = getAnimationValue(valueIndex, animationIdVariable);

      final Collection c = keyFrameToIndexList.values();
      final Iterator iter = c.iterator();
      while (iter.hasNext()) {
         final List indices = (List)iter.next();
         final int n = indices.size();
         for (int i=0; i < n; i++) {
            final int vi = ((Integer)indices.get(i)).intValue();
            final Object testId = getUnByGroupedAnimationValue(vi,getAnimationIdVariable());
            if (id.equals(testId)) {
               tempValueIndices.add(new Integer(vi));
            }
         }
      }
      
      return tempValueIndices;
   }

   public boolean isAnimationEnabled() {
      return animationVariable != null;
   }

}
