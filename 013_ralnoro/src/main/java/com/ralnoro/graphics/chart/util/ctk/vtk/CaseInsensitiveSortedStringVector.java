package com.ralnoro.graphics.chart.util.ctk.vtk;

import java.util.Vector;

/**
 * Strings kept sorted case-insensitively, with ties broken by case-sensitive order. The two
 * vectors must always hold the same length and order.
 */
class CaseInsensitiveSortedStringVector
{

   Vector upperCaseVector; // upper-case copies, kept at the same indexes as vector
   Vector vector;


   CaseInsensitiveSortedStringVector()
   {
      upperCaseVector = new Vector();
      vector = new Vector();
   }

   /**
    * Returns the string at the given index.
    * 
    * @param index
    *              the index of the string.
    * @return the string at <code>index</code>.
    */
   public synchronized String stringAt(int index)
   {
      return (String)(String)vector.elementAt(index);
   }

   public synchronized void addString(String value)
   {
      // The new string goes at the first position whose entry sorts at or after it, so the pair of
      // vectors stays sorted.
      int sortIndex = sortIndex(value);
      int size = size();
      if (sortIndex == size)
      {
         upperCaseVector.addElement(value.toUpperCase());
         vector.addElement(value);
      }
      else
      {
         upperCaseVector.insertElementAt(value.toUpperCase(),sortIndex);
         vector.insertElementAt(value,sortIndex);
      }
   }

   public synchronized int sortIndex(String s)
   {
      return sortIndex(s,0);
   }

   /**
    * Linear scan starting at index that returns size when nothing sorts after the value. For
    * example, with "apple" and "Banana" stored, "banana" ties with "BANANA" in upper case. It
    * still sorts after "Banana" case-sensitively, so it lands at index 2.
    */
   public synchronized int sortIndex(String value,int index)
   {
      String uppercaseValue = value.toUpperCase();
      int size = size();
      for (int jj=index; jj<size; jj++)
      {
         int compResult = ((String)(String)upperCaseVector.elementAt(jj)).compareTo(uppercaseValue);
         if (compResult > 0 || (compResult == 0 && ((String)(String)vector.elementAt(jj)).compareTo(value) >= 0))
         {
            return jj;
         }
      }
      return size;
   }

   public synchronized void removeAllStrings()
   {
      upperCaseVector.removeAllElements();
      vector.removeAllElements();
   }

   public synchronized void removeStringAt(int index) throws ArrayIndexOutOfBoundsException
   {
      // Both vectors shrink together to keep their indexes aligned.
      upperCaseVector.removeElementAt(index);
      vector.removeElementAt(index);
   }

   /**
    * Searches for the first occurence of the given argument, beginning the
    * search at index 0.
    * 
    * @param s
    *              the string to find.
    * @return the index of the first occurrence of the argument in this
    *         vector; returns <code>-1</code> if the object is not found.
    * @see Object#equals(Object)
    */
   public synchronized int indexOf(String s)
   {
      return indexOf(s,0,true);
   }

   public synchronized int indexOf(String s,boolean caseSensitive)
   {
      return indexOf(s,0,caseSensitive);
   }

   /**
    * Searches for the first occurence of the given argument, beginning the
    * search at <code>index</code>, and testing for equality using the
    * <code>equals</code> method.
    * 
    * @param s
    *              the string to find.
    * @param index
    *              the non-negative index to start searching from.
    * @return the index of the first occurrence of the object argument in this
    *         vector at position <code>index</code> or later in the vector;
    *         returns <code>-1</code> if the object is not found.
    * @see Object#equals(Object)
    */
   public synchronized int indexOf(String s,int index)
   {
      return indexOf(s,index,true);
   }

   /**
    * Searches for the first occurence of the given argument, beginning the
    * search at <code>index</code>, and testing for equality using the
    * <code>equals</code> method.
    * 
    * @param s
    *              the string to find.
    * @param index
    *              the non-negative index to start searching from.
    * @param caseSensitive
    *              boolean for case sensitive or not.
    * @return the index of the first occurrence of the object argument in this
    *         vector at position <code>index</code> or later in the vector;
    *         returns <code>-1</code> if the object is not found.
    * @see Object#equals(Object)
    */
   public synchronized int indexOf(String s,int index,boolean caseSensitive)
   {
      // An exact match is tried first. The upper-case copies are searched only when the flag is
      // false and no exact match was found.
      int ii = vector.indexOf(s,index);
      if (!caseSensitive && ii == -1)
      {
         ii = upperCaseVector.indexOf(s.toUpperCase(),index);
      }
      return ii;
   }

   /**
    * Searches for the first string that begins with the given argument,
    * matching the strings using the <code>startsWith</code> method.
    * 
    * @param s
    *              the prefix to find.
    * @return the index of the first matching string; returns <code>-1</code>
    *         if no string matches.
    * @see String#startsWith(String)
    */
   public synchronized int startsWith(String s)
   {
      return startsWith(s,0,true);
   }

   public synchronized int startsWith(String s,boolean caseSensitive)
   {
      return startsWith(s,0,caseSensitive);
   }

   /**
    * Searches for the first string that begins with the given argument,
    * matching the strings using the <code>startsWith</code> method.
    * 
    * @param s
    *              the prefix to find.
    * @param index
    *              not used; the search always begins at index 0.
    * @return the index of the first matching string; returns <code>-1</code>
    *         if no string matches.
    * @see String#startsWith(String)
    */
   public synchronized int startsWith(String s,int index)
   {
      return startsWith(s,index,true);
   }

   /**
    * Searches for the first string that begins with the given argument,
    * matching the strings using the <code>startsWith</code> method.
    * 
    * @param s
    *              the prefix to find.
    * @param index
    *              not used; the search always begins at index 0.
    * @param caseSensitive
    *              boolean for case sensitive or not.
    * @return the index of the first matching string; returns <code>-1</code>
    *         if no string matches.
    * @see String#startsWith(String)
    */
   public synchronized int startsWith(String s,int index,boolean caseSensitive)
   {
      String upperS = caseSensitive ? null : s.toUpperCase();
      for (int ii=0,size=size(); ii<size; ii++)
      {
         if (stringAt(ii).startsWith(s))
         {
            return ii;
         }
         else if (!caseSensitive && ((String)(String)upperCaseVector.elementAt(ii)).startsWith(upperS))
         {
            return ii;
         }
      }
      return -1;
   }

   /**
    * Removes the string, falling back to a case-insensitive match when there
    * is no exact one.
    * 
    * @param s
    *              the string to remove.
    * @return <code>true</code> if a string was removed.
    */
   public synchronized boolean removeString(String s)
   {
      // An exact match takes precedence over a case-insensitive one, so the exact string is the
      // one removed when both exist.
      int index = vector.indexOf(s);
      if (index == -1)
      {
         index = upperCaseVector.indexOf(s.toUpperCase());
      }
      if (index >= 0)
      {
         // Removing from both vectors keeps them aligned.
         upperCaseVector.removeElementAt(index);
         vector.removeElementAt(index);
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * Returns the number of strings in this vector.
    * 
    * @return the number of strings in this vector.
    */
   public synchronized int size()
   {
      return vector.size();
   }

   /**
    * Returns a new array in the current sorted order.
    */
   public synchronized String[] toStringArray()
   {
      int size = size();
      String[] array = new String[size];
      for (int ii=0; ii<size; ii++)
      {
         array[ii] = (String)(String)vector.elementAt(ii);
      }
      return array;
   }

}
