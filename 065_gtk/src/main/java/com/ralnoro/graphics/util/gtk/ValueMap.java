/*
 * Holds the label and format state of an abstract pipe element, including how missing values are
 * labelled and replaced. Each missing-value setting has a global flag plus optional per-kind
 * overrides in an insertion-ordered map keyed by MissingValues. Entries in that map are created
 * the first time a per-kind setter runs. Every setter calls setModified after changing state, and
 * an owner pipe, when set, supplies the formatter from getOwnerFormatter.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ValueMap extends PropertyContainer implements Pipe {
   protected boolean replaceMissingValues = false;
   protected boolean labelMissingValues = false;
   private static final String defaultMissingLabel = getDefaultMissingValueLabel(MissingValues.Dot);
   private String missingValueLabel = defaultMissingLabel;
   /**
    * Maps MissingValues to MissingValueInfoEntry. Entries exist only for kinds passed to a
    * per-kind setter.
    */
   private Map missingValueInfoTable = new LinkedHashMap();

   /**
    * Per-kind settings; a null label or replacement means none was set for that kind.
    */
   protected static class MissingValueInfoEntry {
      private MissingValues missingValue = null;
      private boolean replace = false;
      private boolean labelVisible = false;
      private String label = null;
      private Object replacement = null;

      public MissingValueInfoEntry() {
      }

      public String getLabel() {
         return label;
      }

      public void setLabel(String label) {
         this.label = label;
      }

      public MissingValues getMissingValue() {
         return missingValue;
      }

      public void setMissingValue(MissingValues missingValue) {
         this.missingValue = missingValue;
      }

      public boolean isReplace() {
         return replace;
      }

      public void setReplace(boolean replace) {
         this.replace = replace;
      }

      public Object getReplacement() {
         return replacement;
      }

      public void setReplacement(Object replacement) {
         this.replacement = replacement;
      }

      public boolean isLabelVisible() {
         return labelVisible;
      }

      public void setLabelVisible(boolean labelVisible) {
         this.labelVisible = labelVisible;
      }
   }

   private GTKFormat format = null;
   private Formatter formatter = Formatter.defaultFormatter;

   private Pipe owner;

   protected StringVector labelVector = new StringVector();
   /**
    * Exposes the same vector under the StringPipe type; the constructor makes this map its owner.
    */
   public final StringPipe label = labelVector;

   public ValueMap() {
      labelVector.setOwner(this);
   }

   public void setOwner(Pipe owner) {
      this.owner = owner;
   }

   public Pipe getOwner() {
      return owner;
   }

   @Override
   public Formatter getFormatter() {
      return formatter;
   }

   public Formatter getOwnerFormatter() {
      // Without an owner, this map's own formatter is used.
      return owner == null ? formatter : owner.getFormatter();
   }

   public GTKFormat getFormat() {
      return format;
   }

   /**
    * A null format restores the default formatter; otherwise a new Formatter wraps the format.
    * isUserSetFormat tests the stored format, not the formatter.
    */
   public void setFormat(GTKFormat format) {
      if (format == null) {
         formatter = Formatter.defaultFormatter;
      } else {
         formatter = new Formatter(format);
      }
      this.format = format;
      setModified();
   }

   protected boolean isUserSetFormat() {
      return format != null;
   }


   public void setMissingValueLabel(String s) {
      missingValueLabel = s;
      setModified();
   }

   public String getMissingValueLabel() {
      return missingValueLabel;
   }

   private Map newMissingValueInfoMap() {
      return new LinkedHashMap();
   }

   public void setMissingValueLabel(String s, MissingValues missingValue) {
      MissingValueInfoEntry e = getMissingValueEntry(missingValue);
      e.setLabel(s);
      setModified();
   }

   /**
    * Tries the kind's own label first, then the global label, then the default. The global label
    * starts as the dot default, so the last step is reached only after setMissingValueLabel(null).
    */
   public String getMissingValueLabel(MissingValues missingValue) {
      String result = null;
      MissingValueInfoEntry e = (MissingValueInfoEntry) missingValueInfoTable.get(missingValue);
      if (e != null)
         result = e.getLabel();

      if (result == null)
         result = missingValueLabel;

      if (result == null)
         result = getDefaultMissingValueLabel(missingValue);

      return result;
   }

   public static String getDefaultMissingValueLabel(MissingValues mv) {
      // _BLANK_ shows as an empty string and every other kind as a dot.
      String result = (mv == MissingValues._BLANK_) ? "" : ".";
      return result;
   }

   protected void setReplaceMissingValues(boolean b) {
      replaceMissingValues = b;
      setModified();
   }

   protected void setReplaceMissingValues(boolean b, MissingValues mv) {
      MissingValueInfoEntry e = getMissingValueEntry(mv);
      e.setReplace(b);
      setModified();
   }

   /**
    * Creates and stores an entry on first use, so setters never see null. Getters read the map
    * directly and treat a missing entry as unset.
    */
   private MissingValueInfoEntry getMissingValueEntry(MissingValues missingValue) {
      MissingValueInfoEntry e = (MissingValueInfoEntry) missingValueInfoTable.get(missingValue);
      if (e == null) {
         e = new MissingValueInfoEntry();
         e.missingValue = missingValue;
         e.label = null;
         missingValueInfoTable.put(missingValue, e);
      }
      return e;
   }

   public boolean isReplaceMissingValues() {
      return replaceMissingValues;
   }

   /**
    * A true global flag wins. Otherwise the kind's entry decides, and a kind with no entry gives
    * false.
    */
   public boolean isReplaceMissingValues(MissingValues mv) {
      boolean result = isReplaceMissingValues();
      if (!result) {
         MissingValueInfoEntry e = (MissingValueInfoEntry) missingValueInfoTable.get(mv);
         if (e != null)
            result = e.isReplace();
      }
      return result;
   }

   public boolean isLabelMissingValues() {
      return labelMissingValues;
   }

   public void setLabelMissingValues(boolean b) {
      labelMissingValues = b;
      setModified();
   }

   public void setLabelMissingValues(boolean b, MissingValues missingValue) {
      MissingValueInfoEntry e = getMissingValueEntry(missingValue);
      e.setLabelVisible(b);
      setModified();
   }

   /**
    * True when either the global flag or the kind's entry flag is true, because a false entry
    * falls back to the global flag.
    */
   public boolean isLabelMissingValues(MissingValues missingValue) {
      boolean result = isLabelMissingValues();
      MissingValueInfoEntry e = (MissingValueInfoEntry) missingValueInfoTable.get(missingValue);
      if (e != null)
         result = e.isLabelVisible();
      if (!result) {
         result = isLabelMissingValues();
      }
      return result;
   }

   /**
    * Stops at the first entry with a visible label; an empty map leaves the global flag as the
    * result.
    */
   protected boolean isLabelMissingValuesAny() {
      boolean result = labelMissingValues;
      if (!result) {
         if (missingValueInfoTable.size() > 0) {
            Iterator keys = missingValueInfoTable.entrySet().iterator();
            while (keys.hasNext() && !result) {
               Map.Entry entry = (Map.Entry) keys.next();
               MissingValueInfoEntry e = (MissingValueInfoEntry) entry.getValue();
               result |= e.isLabelVisible();
            }
         }
      }
      return result;
   }

   /**
    * Same scan for the replacement flags.
    */
   protected boolean isReplaceMissingValuesAny() {
      boolean result = replaceMissingValues;
      if (!result) {
         Iterator keys = missingValueInfoTable.entrySet().iterator();
         while (keys.hasNext() && !result) {
            Map.Entry entry = (Map.Entry) keys.next();
            MissingValueInfoEntry e = (MissingValueInfoEntry) entry.getValue();
            result |= e.isReplace();
         }
      }
      return result;
   }

   protected void setMissingReplacementImpl(Object replacementValue, MissingValues missingValue) {
      MissingValueInfoEntry e = getMissingValueEntry(missingValue);
      e.setReplacement(replacementValue);
      setModified();
   }

   /**
    * Returns null when the kind has no entry or no replacement; the global replace flag is not
    * consulted.
    */
   protected Object getMissingReplacementImpl(MissingValues missingValue) {
      Object result = null;
      MissingValueInfoEntry e = (MissingValueInfoEntry) missingValueInfoTable.get(missingValue);
      if (e != null)
         result = e.getReplacement();
      return result;
   }

   /**
    * Returns the live map, so changes made through it affect this object.
    */
   protected Map getMissingValueInfoTable() {
      return missingValueInfoTable;
   }
}
