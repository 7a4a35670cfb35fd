/*
 * A closed set of 33 named constants for the kinds of prompt definition, each with a print name
 * and an ordinal from 0 to 32. Each constructor call registers its constant in a shared name map.
 * The two valueOf methods look up a constant by name or by a prompt's definition element name.
 * Constants order by ordinal, and getDataType uses the lookup to sort a prompt into a numeric
 * code.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.util.ValidateArg;

import java.sql.Types;
import java.util.HashMap;

/**
 * An enumeration class which groups definitions under distinct names. Also allows inquiries from
 * the instance for related objects.
 * 
 */
public final class PromptDefinitionEnum implements Comparable {

   /**
    * This map must stay declared before the constants. Static fields initialize in textual order,
    * so the constructors would otherwise find it null and throw NullPointerException. Its capacity
    * of 35 covers the 33 entries.
    */
   private static HashMap nameLookup = new HashMap(35);

   public static final PromptDefinitionEnum ColorDefinition = new PromptDefinitionEnum(
         "ColorDefinition", 0);
   public static final PromptDefinitionEnum DateDefinition = new PromptDefinitionEnum(
         "DateDefinition", 1);
   public static final PromptDefinitionEnum DateRangeDefinition = new PromptDefinitionEnum(
         "DateRangeDefinition", 2);
   public static final PromptDefinitionEnum DoubleDefinition = new PromptDefinitionEnum(
         "DoubleDefinition", 3);
   public static final PromptDefinitionEnum DoubleRangeDefinition = new PromptDefinitionEnum(
         "DoubleRangeDefinition", 4);
   public static final PromptDefinitionEnum InputFileDefinition = new PromptDefinitionEnum(
         "InputFileDefinition", 5);
   public static final PromptDefinitionEnum IntegerDefinition = new PromptDefinitionEnum(
         "IntegerDefinition", 6);
   public static final PromptDefinitionEnum IntegerRangeDefinition = new PromptDefinitionEnum(
         "IntegerRangeDefinition", 7);
   public static final PromptDefinitionEnum ModalGroupDefinition = new PromptDefinitionEnum(
         "ModalGroupDefinition", 8);
   public static final PromptDefinitionEnum TextDefinition = new PromptDefinitionEnum(
         "TextDefinition", 9);
   public static final PromptDefinitionEnum SharedColorDefinition = new PromptDefinitionEnum(
         "SharedColorDefinition", 10);
   public static final PromptDefinitionEnum SharedDateDefinition = new PromptDefinitionEnum(
         "SharedDateDefinition", 11);
   public static final PromptDefinitionEnum SharedDateRangeDefinition = new PromptDefinitionEnum(
         "SharedDateRangeDefinition", 12);
   public static final PromptDefinitionEnum SharedDoubleDefinition = new PromptDefinitionEnum(
         "SharedDoubleDefinition", 13);
   public static final PromptDefinitionEnum SharedDoubleRangeDefinition = new PromptDefinitionEnum(
         "SharedDoubleRangeDefinition", 14);
   public static final PromptDefinitionEnum SharedIntegerDefinition = new PromptDefinitionEnum(
         "SharedIntegerDefinition", 15);
   public static final PromptDefinitionEnum SharedIntegerRangeDefinition = new PromptDefinitionEnum(
         "SharedIntegerRangeDefinition", 16);
   public static final PromptDefinitionEnum SharedTextDefinition = new PromptDefinitionEnum(
         "SharedTextDefinition", 17);
   public static final PromptDefinitionEnum DataSourceColumnDefinition = new PromptDefinitionEnum(
         "DataSourceColumnDefinition", 18);
   public static final PromptDefinitionEnum DataSourceDefinition = new PromptDefinitionEnum(
         "DataSourceDefinition", 19);
   public static final PromptDefinitionEnum HyperlinkDefinition = new PromptDefinitionEnum(
         "HyperlinkDefinition", 20);
   public static final PromptDefinitionEnum OutputFileDefinition = new PromptDefinitionEnum(
         "OutputFileDefinition", 21);
   public static final PromptDefinitionEnum SharedDataSourceColumnDefinition = new PromptDefinitionEnum(
         "SharedDataSourceColumnDefinition", 22);
   public static final PromptDefinitionEnum SharedDataSourceDefinition = new PromptDefinitionEnum(
         "SharedDataSourceDefinition", 23);
   public static final PromptDefinitionEnum SharedHyperlinkDefinition = new PromptDefinitionEnum(
         "SharedHyperlinkDefinition", 24);
   public static final PromptDefinitionEnum SharedInputFileDefinition = new PromptDefinitionEnum(
         "SharedInputFileDefinition", 25);
   public static final PromptDefinitionEnum SharedOutputFileDefinition = new PromptDefinitionEnum(
         "SharedOutputFileDefinition", 26);

   public static final PromptDefinitionEnum OLAPMemberNameDefinition = new PromptDefinitionEnum(
		   "OLAPMemberNameDefinition", 27);
         
   public static final PromptDefinitionEnum SharedOLAPMemberNameDefinition = new PromptDefinitionEnum(
		   "SharedOLAPMemberNameDefinition", 28);
         
   public static final PromptDefinitionEnum StringRangeDefinition = new PromptDefinitionEnum(
		   "StringRangeDefinition", 29);
   
   public static final PromptDefinitionEnum SharedStringRangeDefinition = new PromptDefinitionEnum(
      "SharedStringRangeDefinition", 30);
   
   public static final PromptDefinitionEnum SASLibraryDefinition = new PromptDefinitionEnum(
      "SASLibraryDefinition", 31);
   
   public static final PromptDefinitionEnum SharedSASLibraryDefinition = new PromptDefinitionEnum(
      "SharedSASLibraryDefinition", 32);
	   
   private final String printName;
   private final int ordinal;

   private PromptDefinitionEnum(String specialName, int position) {
      ordinal = position;
      printName = specialName;
      // The map is filled as each constant is built. A repeated name would replace the earlier
      // entry.
      PromptDefinitionEnum.nameLookup.put(specialName, this);
   }

   public int compareTo(Object arg) {
      // Ordering is the difference of ordinals. Ordinals only run from 0 to 32, so the subtraction
      // cannot overflow. For example, TextDefinition (9) against DateDefinition (1) gives 8.
      return ordinal - ((PromptDefinitionEnum) arg).ordinal;
   }

   public String toString() {
      return printName;
   }

   public static PromptDefinitionEnum valueOf(String def) {
      // An unknown name returns null rather than throwing.
      return (PromptDefinitionEnum) nameLookup.get(def);
   }

   public static PromptDefinitionEnum valueOf(PromptDefinitionInterface prompt) {
      ValidateArg.notNull(prompt, "prompt");
      // A null prompt is rejected. Otherwise the match depends on the element name equalling a
      // print name exactly, and null is returned when it does not.
      return (PromptDefinitionEnum) nameLookup.get(prompt
            .getDefinitionElementName());
   }

   public int getOrdinal() {
      return ordinal;
   }

   /**
    * Used by the model to find a definition type given a prompt. Returns ZERO if no prompt type is
    * known.
    * 
    * @param prompt the prompt definition to inspect
    * @return long containing the datatype of the prompt definition.
    */
   public static long getDataType(final PromptDefinitionInterface prompt) {
      // If the prompt's element name is unknown, pde is null, no branch matches, and the result is
      // 0.
      PromptDefinitionEnum pde = PromptDefinitionEnum.valueOf(prompt);

      // is it a string definition?
      if ((pde == PromptDefinitionEnum.TextDefinition)
            || (pde == PromptDefinitionEnum.SharedTextDefinition)
            || (pde == PromptDefinitionEnum.StringRangeDefinition)
            || (pde == PromptDefinitionEnum.SharedStringRangeDefinition))
      {
         return 1L;
      }
      // is it a number definition?
      if ((pde == PromptDefinitionEnum.DoubleDefinition)
            || (pde == PromptDefinitionEnum.SharedDoubleDefinition)
            || (pde == PromptDefinitionEnum.DoubleRangeDefinition)
            || (pde == PromptDefinitionEnum.SharedDoubleRangeDefinition)
            || (pde == PromptDefinitionEnum.IntegerDefinition)
            || (pde == PromptDefinitionEnum.IntegerRangeDefinition)
            || (pde == PromptDefinitionEnum.SharedIntegerRangeDefinition)
            || (pde == PromptDefinitionEnum.SharedIntegerDefinition))
      {
         return 2L;
      }
      // is it a Date definition?
      if ((pde == PromptDefinitionEnum.DateDefinition)
            || (pde == PromptDefinitionEnum.DateRangeDefinition)
            || (pde == PromptDefinitionEnum.SharedDateRangeDefinition)
            || (pde == PromptDefinitionEnum.SharedDateDefinition))
      {
         // For date kinds, the code depends on the SQL type reported by the data type: DATE gives
         // 4, TIME gives 8 and TIMESTAMP gives 16. For example, a DateRangeDefinition whose data
         // type reports Types.TIMESTAMP returns 16.
         int data = prompt.getPromptDataType().getSQLType();
         if (data == Types.DATE) {
            return 4L;
         }
         if (data == Types.TIMESTAMP) {
            return 16L;
         }
         if (data == Types.TIME) {
            return 8L;
         }
         // other SQL types fall through to unknown
      }

      // All other kinds, such as color, file, data source or hyperlink, and date kinds with other
      // SQL types, give 0.
      return 0L;
   }
}
