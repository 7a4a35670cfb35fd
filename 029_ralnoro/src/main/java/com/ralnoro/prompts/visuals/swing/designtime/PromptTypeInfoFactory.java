/*
 * Supplies shared PromptTypeInfo instances for the built-in prompt types and assembles them into
 * lists for the designer. Each constant pairs an identifier with a definition class and a
 * multiple-value flag. Six multi-value types also have a single-only twin with the same identifier
 * and class. The list builders create a new ArrayList on every call, and when single values are
 * wanted they swap each multi-value constant for its twin through singleOnly, which matches by
 * object identity. These methods never change the shared constants. As created here none of them
 * has a label or custom panel, so getLabel and getCustomPanelForPromptType return null for them.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.ColorDefinition;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinition;
import com.ralnoro.prompts.definitions.DataSourceDefinition;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.DateRangeDefinition;
import com.ralnoro.prompts.definitions.DoubleDefinition;
import com.ralnoro.prompts.definitions.DoubleRangeDefinition;
import com.ralnoro.prompts.definitions.InputFileDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.IntegerRangeDefinition;
import com.ralnoro.prompts.definitions.OutputFileDefinition;
import com.ralnoro.prompts.definitions.SASLibraryDefinition;
import com.ralnoro.prompts.definitions.StringRangeDefinition;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.definitions.remote.OLAPMemberNameDefinition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PromptTypeInfoFactory {
    
    public static final PromptTypeInfoInterface TEXT_PROMPT_TYPE_INFO = new PromptTypeInfo("Text", TextDefinition.class, true);

    public static final PromptTypeInfoInterface DOUBLE_PROMPT_TYPE_INFO = new PromptTypeInfo("Numeric", DoubleDefinition.class, true);
    
    
    public static final PromptTypeInfoInterface DOUBLE_RANGE_PROMPT_TYPE_INFO = new PromptTypeInfo("Numeric Range",
            DoubleRangeDefinition.class, false);
    
    public static final PromptTypeInfoInterface INTEGER_RANGE_PROMPT_TYPE_INFO = new PromptTypeInfo("Integer Range",
            IntegerRangeDefinition.class, false);
    
    public static final PromptTypeInfoInterface INTEGER_PROMPT_TYPE_INFO = new PromptTypeInfo("Integer", IntegerDefinition.class, true);
    
    public static final PromptTypeInfoInterface DATE_PROMPT_TYPE_INFO = new PromptTypeInfo("Date", DateDefinition.class, true);
    
    /**
     * Time and timestamp reuse DateDefinition, so only the identifier tells them apart from
     * DATE_PROMPT_TYPE_INFO. Both are single-value and have no single-only twin.
     */
    public static final PromptTypeInfoInterface TIME_PROMPT_TYPE_INFO = new PromptTypeInfo("Time", DateDefinition.class, false);
    
    public static final PromptTypeInfoInterface TIMESTAMP_PROMPT_TYPE_INFO = new PromptTypeInfo("Timestamp", DateDefinition.class, false);
    
    public static final PromptTypeInfoInterface DATE_RANGE_PROMPT_TYPE_INFO = new PromptTypeInfo("Date Range",
            DateRangeDefinition.class, false);

    /**
     * Time and timestamp ranges likewise share DateRangeDefinition with
     * DATE_RANGE_PROMPT_TYPE_INFO and differ only by identifier.
     */
    public static final PromptTypeInfoInterface TIME_RANGE_PROMPT_TYPE_INFO = new PromptTypeInfo("Time Range",
            DateRangeDefinition.class, false);
    
    public static final PromptTypeInfoInterface TIMESTAMP_RANGE_PROMPT_TYPE_INFO = new PromptTypeInfo("Timestamp Range",
            DateRangeDefinition.class, false);
    
    public static final PromptTypeInfoInterface DATASOURCE_PROMPT_TYPE_INFO = new PromptTypeInfo("Data Source",
            DataSourceDefinition.class, false);

    public static final PromptTypeInfoInterface DATASOURCE_COLUMN_PROMPT_TYPE_INFO = new PromptTypeInfo("Data Source Column",
            DataSourceColumnDefinition.class, true);

    public static final PromptTypeInfoInterface INPUT_FILE_PROMPT_TYPE_INFO = new PromptTypeInfo("File Name",
            InputFileDefinition.class, false);

    /**
     * Shares the identifier "File Name" with INPUT_FILE_PROMPT_TYPE_INFO, so the definition class
     * is what tells the two apart.
     */
    public static final PromptTypeInfoInterface OUTPUT_FILE_PROMPT_TYPE_INFO = new PromptTypeInfo("File Name",
            OutputFileDefinition.class, false) ;

    public static final PromptTypeInfoInterface COLOR_PROMPT_TYPE_INFO = new PromptTypeInfo("Color", ColorDefinition.class,
            false);

    public static final PromptTypeInfoInterface TEXT_RANGE_PROMPT_INFO = new PromptTypeInfo("Text Range",
            StringRangeDefinition.class, false);

    public static final PromptTypeInfoInterface OLAP_MEMBER_NAME_PROMPT_INFO = new PromptTypeInfo("OLAP member",
            OLAPMemberNameDefinition.class, true);

    public static final PromptTypeInfoInterface SAS_LIBRARY_PROMPT_INFO = new PromptTypeInfo("SAS Library",
            SASLibraryDefinition.class, false);

    /**
     * Single-only twins have the same identifier and class as their multi-value constant, with the
     * flag false. singleOnly maps each of the six multi-value constants to one of these.
     */
    public static final PromptTypeInfoInterface TEXT_PROMPT_TYPE_INFO_SINGLE_ONLY = 
        new PromptTypeInfo("Text", TextDefinition.class, false);
    
    public static final PromptTypeInfoInterface DOUBLE_PROMPT_TYPE_INFO_SINGLE_ONLY =
        new PromptTypeInfo("Numeric", DoubleDefinition.class, false);
    
    public static final PromptTypeInfoInterface INTEGER_PROMPT_TYPE_INFO_SINGLE_ONLY =
        new PromptTypeInfo("Integer", IntegerDefinition.class, false);
    
    public static final PromptTypeInfoInterface DATE_PROMPT_TYPE_INFO_SINGLE_ONLY =
        new PromptTypeInfo("Date", DateDefinition.class, false);
    
    
    public static final PromptTypeInfoInterface DATASOURCE_COLUMN_PROMPT_TYPE_INFO_SINGLE_ONLY =
        new PromptTypeInfo("Data Source Column", DataSourceColumnDefinition.class, false);

    public static final PromptTypeInfoInterface OLAP_MEMBER_NAME_PROMPT_INFO_SINGLE_ONLY =
        new PromptTypeInfo("OLAP member", OLAPMemberNameDefinition.class, false);

    
    
    
        
    
    /**
     * What are the default supported prompt types for the client?
     * These are the types included as part of this framework and could be used as is.
     * 
     * @return List list of default types
     */
    public static List defaultSupportedTypes() {
        
        // Builds a new list on each call, with 19 entries in this order: text and numeric types,
        // numeric ranges, date and time types, color and data sources, files, then text range,
        // OLAP member and SAS library. A caller can reorder or edit its list without affecting any
        // other caller's list.
        List defaultSupportedTypesList = new ArrayList() ;
        
        defaultSupportedTypesList.add(TEXT_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(DOUBLE_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(INTEGER_PROMPT_TYPE_INFO);
        
        defaultSupportedTypesList.add(DOUBLE_RANGE_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(INTEGER_RANGE_PROMPT_TYPE_INFO);
        
        defaultSupportedTypesList.add(DATE_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(DATE_RANGE_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(TIME_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(TIME_RANGE_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(TIMESTAMP_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(TIMESTAMP_RANGE_PROMPT_TYPE_INFO);
        
        defaultSupportedTypesList.add(COLOR_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(DATASOURCE_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(DATASOURCE_COLUMN_PROMPT_TYPE_INFO);
        
        defaultSupportedTypesList.add(INPUT_FILE_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(OUTPUT_FILE_PROMPT_TYPE_INFO);
        
        defaultSupportedTypesList.add(TEXT_RANGE_PROMPT_INFO);
        defaultSupportedTypesList.add(OLAP_MEMBER_NAME_PROMPT_INFO);
        defaultSupportedTypesList.add(SAS_LIBRARY_PROMPT_INFO);
        return defaultSupportedTypesList;
    }
    
    
    /**
     * This method returns the predefined prompt types, using the single-only variants so that they can have only 
     * single entry or single value 
     * 
     * @return List list of prompt types exhibiting singel value or single entry behavior
     */
    public static List defaultSupportedTypesSingleValue() {
        // Starts from a fresh list of the 19 default entries, so set() replaces entries only in
        // this caller's list and the shared constants stay as they are.
        List singleValues = defaultSupportedTypes();
        for (int i = 0; i < singleValues.size(); i++) {
            // Each multi-value entry (text, numeric, integer, date, data source column, OLAP
            // member) becomes its twin, and the rest are already single-value. Every one of the 19
            // entries in the result therefore reports supportMultipleValues false.
            // DATE_RANGE_PROMPT_TYPE_INFO, for example, comes back unchanged.
            singleValues.set(i, singleOnly(singleValues.get(i)));
        }
        
        return singleValues;
    }
    
    /**
     * Returns text, numeric, integer, date, time and timestamp, in that order. Passing false
     * returns the single-only variants the same way defaultSupportedTypesSingleValue does. The
     * shared constants are not changed.
     */
    public static List defaultCharNumericDateTypes(boolean supportsMultipleValues) {
        List defaultSupportedTypesList = new ArrayList();
        defaultSupportedTypesList.add(TEXT_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(DOUBLE_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(INTEGER_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(DATE_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(TIME_PROMPT_TYPE_INFO);
        defaultSupportedTypesList.add(TIMESTAMP_PROMPT_TYPE_INFO);
        // With false, text, numeric, integer and date become their single-only twins. Time and
        // timestamp have no twin and stay as they are, already reporting false. With true the list
        // is returned as built, and time and timestamp still report false.
        if(!supportsMultipleValues){
            for (int i = 0; i < defaultSupportedTypesList.size(); i++) {
                defaultSupportedTypesList.set(i, singleOnly(defaultSupportedTypesList.get(i)));
            }
        }
        
        return defaultSupportedTypesList;
    }

    /**
     * Maps a constant to its single-only twin by reference comparison. An equal but separately
     * built PromptTypeInfo is not recognised and comes back unchanged, as does any constant
     * without a twin, and null comes back as null. The cast throws ClassCastException if the
     * element is not a PromptTypeInfoInterface.
     */
    private static PromptTypeInfoInterface singleOnly(Object element) {
        if (element == TEXT_PROMPT_TYPE_INFO) return TEXT_PROMPT_TYPE_INFO_SINGLE_ONLY;
        if (element == DOUBLE_PROMPT_TYPE_INFO) return DOUBLE_PROMPT_TYPE_INFO_SINGLE_ONLY;
        if (element == INTEGER_PROMPT_TYPE_INFO) return INTEGER_PROMPT_TYPE_INFO_SINGLE_ONLY;
        if (element == DATE_PROMPT_TYPE_INFO) return DATE_PROMPT_TYPE_INFO_SINGLE_ONLY;
        if (element == DATASOURCE_COLUMN_PROMPT_TYPE_INFO) return DATASOURCE_COLUMN_PROMPT_TYPE_INFO_SINGLE_ONLY;
        if (element == OLAP_MEMBER_NAME_PROMPT_INFO) return OLAP_MEMBER_NAME_PROMPT_INFO_SINGLE_ONLY;
        return (PromptTypeInfoInterface) element;
    }

}
