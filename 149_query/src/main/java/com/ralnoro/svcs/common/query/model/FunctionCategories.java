/*
 * Holds the fixed catalogue of function categories: integer codes, one metadata object for each
 * built-in code, and an ordered list of those objects. findCategoryType maps a code to the id of
 * the listed entry that carries it. findCategoryMetadata resolves free text against a caller's map
 * first and the built-in list second, trying id, then name, then description at each stage. Both
 * lookups read the same static list through getPredefinedCategorytypes, so the list's order
 * decides which entry is chosen when several match. Everything is static and built when the class
 * loads; there is no per-instance state.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class FunctionCategories {
	
	public static final String DEFAULT_FUNCTION_CATEGORY_ID_PREFIX = "FCAT_";
	/**
	 * Integer category codes. The built-in ones run from 1 to 22, and 0 is kept for functions that
	 * have no category.
	 */
	public static final int FUNC_CATEGORY_UNASSIGNED = 0;
	public static final int FUNC_CATEGORY_MATH = 1;
	public static final int FUNC_CATEGORY_CHARACTER = 2;
	public static final int FUNC_CATEGORY_NUMERIC = 3;
	public static final int FUNC_CATEGORY_TRIG = 4;
	public static final int FUNC_CATEGORY_HYPERBOLIC = 5;
	public static final int FUNC_CATEGORY_BITWISE_LOGICAL_OPERATIONS = 6;
	public static final int FUNC_CATEGORY_QUANTILE = 7;
	public static final int FUNC_CATEGORY_FINANCIAL = 8;
	public static final int FUNC_CATEGORY_TRUNC = 9;
	public static final int FUNC_CATEGORY_COMBINATORIAL = 10;
	public static final int FUNC_CATEGORY_DESCRIPTIVE_STATISTICS = 11;
	public static final int FUNC_CATEGORY_DATETIME = 12;
	public static final int FUNC_CATEGORY_ARRAY = 13;
	public static final int FUNC_CATEGORY_ARITHMETIC = 14;
	public static final int FUNC_CATEGORY_DISTANCE = 15;
	public static final int FUNC_CATEGORY_SPECIAL = 16;
	public static final int FUNC_CATEGORY_PROBABILITY = 17;
	public static final int FUNC_CATEGORY_CHARACTER_MATCH = 18;
	public static final int FUNC_CATEGORY_RANDOM = 19;
	public static final int FUNC_CATEGORY_AGGREGATE = 20;
	public static final int FUNC_CATEGORY_VARIABLE_INFORMATION = 21;
	public static final int FUNC_CATEGORY_OTHER = 22;
	/**
	 * Sits far above the built-in codes 1 to 22, so codes from here up cannot collide with them.
	 * None of the predefined entries is built with a code this high, so findCategoryType finds
	 * nothing for such a code and returns null.
	 */
	public static final int FUNC_CATEGORY_CUSTOM_START = 1000;
	
	/**
	 * Predefined category objects, each built with one of the codes above. Each is a single shared
	 * instance, so findCategoryMetadata hands these exact objects back to callers rather than
	 * copies.
	 */
	public static final CategoryMetadataDto FUNC_CATEGORY_CHARACTER_DTO = 
			new CategoryMetadataDto("NUMERIC", "Numeric",
					"operates on character data and SQL expressions",
					FUNC_CATEGORY_CHARACTER);
	public static final CategoryMetadataDto FUNC_CATEGORY_NUMERIC_DTO = 
			new CategoryMetadataDto("CHARACTER", "Character",
					"operates on numeric values ",
					FUNC_CATEGORY_NUMERIC);
	public static final CategoryMetadataDto FUNC_CATEGORY_CHARACTER_MATCH_DTO = 
			new CategoryMetadataDto("CHAR_STRING_MATCHING", 
					"Character String Matching",
					"CHARACTER_MATCH",
					FUNC_CATEGORY_CHARACTER_MATCH);
	public static final CategoryMetadataDto FUNC_CATEGORY_DATETIME_DTO = 
			new CategoryMetadataDto("DATE_AND_TIME", "Date and Time",
					"operates on date and time values",
					FUNC_CATEGORY_DATETIME);
	public static final CategoryMetadataDto FUNC_CATEGORY_FINANCIAL_DTO = 
			new CategoryMetadataDto("FINANCIAL", "Financial",
					"calculates financial values such as interest, periodic payments, " +
					"depreciation, and prices for European options on stocks",
					FUNC_CATEGORY_FINANCIAL);
	public static final CategoryMetadataDto FUNC_CATEGORY_MATH_DTO = 
			new CategoryMetadataDto("MATHEMATICAL", "Mathematical",
					"operates on values to perform general mathematical calculations ",
					FUNC_CATEGORY_MATH);
	public static final CategoryMetadataDto FUNC_CATEGORY_PROBABILITY_DTO = 
			new CategoryMetadataDto("PROBABILITY", "Probability",
					"returns probability calculations",
					FUNC_CATEGORY_PROBABILITY);
	public static final CategoryMetadataDto FUNC_CATEGORY_QUANTILE_DTO = 
			new CategoryMetadataDto("QUANTILE", "Quantile",
					"returns a quantile from specific distributions",
					FUNC_CATEGORY_QUANTILE);
	public static final CategoryMetadataDto FUNC_CATEGORY_RANDOM_DTO = 
			new CategoryMetadataDto("RANDOM_NUMBER", "Random Number",
					"returns random variates from specific distributions",
					FUNC_CATEGORY_RANDOM);
	public static final CategoryMetadataDto FUNC_CATEGORY_TRIG_DTO = 
			new CategoryMetadataDto("TRIGONOMETRIC", "Trigonometric",
					"operates on values to perform trigonometric calculations",
					FUNC_CATEGORY_TRIG);
	public static final CategoryMetadataDto FUNC_CATEGORY_TRUNC_DTO = 
			new CategoryMetadataDto("TRUNCATION", "Truncation",
					"operates on values to limit the number of digits",
					FUNC_CATEGORY_TRUNC);
	public static final CategoryMetadataDto FUNC_CATEGORY_ARITHMETIC_DTO = 
			new CategoryMetadataDto("ARITHMETIC", "Arithmetic",
					"ARITHMETIC",
					FUNC_CATEGORY_ARITHMETIC);
	public static final CategoryMetadataDto FUNC_CATEGORY_ARRAY_DTO = 
			new CategoryMetadataDto("ARRAY", "Array",
					"operates on a named aggregate collection of homogenous data",
					FUNC_CATEGORY_ARRAY);
	public static final CategoryMetadataDto FUNC_CATEGORY_BITWISE_LOGICAL_OPERATIONS_DTO = 
			new CategoryMetadataDto("BITWISE_LOGICAL_OPERATIONS", "Bitwise Logical Operations",
					"operates on one or more bit patterns or binary numbers at the level of their individual bits",
					FUNC_CATEGORY_BITWISE_LOGICAL_OPERATIONS);
	public static final CategoryMetadataDto FUNC_CATEGORY_COMBINATORIAL_DTO = 
			new CategoryMetadataDto("COMBINATORIAL", "Combinatorial",
					"COMBINATORIAL",
					FUNC_CATEGORY_COMBINATORIAL);
	public static final CategoryMetadataDto FUNC_CATEGORY_DESCRIPTIVE_STATISTICS_DTO = 
			new CategoryMetadataDto("DESCRIPTIVE_STATISTICS", "Descriptive Statistics",
					"operates on values that measure central tendency, variation among values, and the shape of distribution values ",
					FUNC_CATEGORY_DESCRIPTIVE_STATISTICS);
	public static final CategoryMetadataDto FUNC_CATEGORY_DISTANCE_DTO = 
			new CategoryMetadataDto("DISTANCE", "Distance",
					"returns the geodetic distance ",
					FUNC_CATEGORY_DISTANCE);
	public static final CategoryMetadataDto FUNC_CATEGORY_HYPERBOLIC_DTO = 
			new CategoryMetadataDto("HYPERBOLIC", "Hyperbolic",
					"performs hyperbolic calculations such as sine, cosine, and tangent",
					FUNC_CATEGORY_HYPERBOLIC);
	public static final CategoryMetadataDto FUNC_CATEGORY_VARIABLE_INFORMATION_DTO = 
			new CategoryMetadataDto("VARIABLE INFORMATION", "Variable Information",
					"on variables and returns names, types, lengths, informats, labels, and other variable information", //NOSONAR
					FUNC_CATEGORY_VARIABLE_INFORMATION);
	public static final CategoryMetadataDto FUNC_CATEGORY_SPECIAL_DTO = 
			new CategoryMetadataDto("SPECIAL", "Special",
					"operates on null values and SAS missing values, " +
					"suspends execution of a program, " +
					"specifies numeric informats at run time, " +
					"and executes a FedSQL statement", //NOSONAR
					FUNC_CATEGORY_SPECIAL);
	public static final CategoryMetadataDto FUNC_CATEGORY_AGGREGATE_DTO = 
			new CategoryMetadataDto("AGGREGATE", "Aggregate",
					"aggregate functions",
					FUNC_CATEGORY_AGGREGATE);
	public static final CategoryMetadataDto FUNC_CATEGORY_OTHER_DTO = 
			new CategoryMetadataDto("OTHER", "Other",
					"other functions",
					FUNC_CATEGORY_OTHER);
		
	/**
	 * Ordered list of all 22 predefined objects, one for each code from 1 to 22. Code 0 has no
	 * entry, so findCategoryType(0) returns null. Arrays.asList gives a fixed-size list: set can
	 * replace an element, but add and remove throw UnsupportedOperationException. Order matters,
	 * because findCategoryType takes the first entry with a matching code while the fallback loops
	 * in findCategoryMetadata keep the last match.
	 */
	private static final List <CategoryMetadataDto>
			categoryTypes = Arrays.asList(FUNC_CATEGORY_MATH_DTO, FUNC_CATEGORY_CHARACTER_DTO, 
									FUNC_CATEGORY_NUMERIC_DTO, FUNC_CATEGORY_TRIG_DTO,
									FUNC_CATEGORY_HYPERBOLIC_DTO, FUNC_CATEGORY_BITWISE_LOGICAL_OPERATIONS_DTO, 
									FUNC_CATEGORY_QUANTILE_DTO, FUNC_CATEGORY_FINANCIAL_DTO, 
									FUNC_CATEGORY_TRUNC_DTO, FUNC_CATEGORY_COMBINATORIAL_DTO, 
									FUNC_CATEGORY_DESCRIPTIVE_STATISTICS_DTO, FUNC_CATEGORY_DATETIME_DTO, 
									FUNC_CATEGORY_ARRAY_DTO, FUNC_CATEGORY_ARITHMETIC_DTO, 
									FUNC_CATEGORY_DISTANCE_DTO, FUNC_CATEGORY_SPECIAL_DTO, 
									FUNC_CATEGORY_PROBABILITY_DTO, FUNC_CATEGORY_CHARACTER_MATCH_DTO, 
									FUNC_CATEGORY_RANDOM_DTO, FUNC_CATEGORY_AGGREGATE_DTO, 
									FUNC_CATEGORY_VARIABLE_INFORMATION_DTO, FUNC_CATEGORY_OTHER_DTO); 
				
	/**
	 * Scans the predefined list in order, comparing scalar values. It stops at the first hit and
	 * returns that entry's id, or null when no entry carries scalarValue.
	 */
	public static String findCategoryType(int scalarValue){
		
		String id = null;
		for (CategoryMetadataDto category : getPredefinedCategorytypes()) {
			if(category.getScalarValue() == scalarValue) {
				id = category.getId();
				break;
			}
		}
		return id;
	}
	
	/**
	 * Resolves text to a category in two stages. First the values of categoriesMap are searched by
	 * id, then by name, then by description, returning on the first hit; the map's keys are never
	 * consulted. Only if all three searches miss are the predefined objects searched in the same
	 * order. Returns null when nothing matches. categoriesMap must not be null; an empty map goes
	 * straight to the predefined search.
	 */
	public static CategoryMetadataDto findCategoryMetadata(String text, Map<String, CategoryMetadataDto> categoriesMap) {
		
		CategoryMetadataDto found = null;
		Set<Entry<String, CategoryMetadataDto>> entrySet = categoriesMap.entrySet();
		// look for the ID
		for (Entry<String, CategoryMetadataDto> entry: entrySet) {
			CategoryMetadataDto value = entry.getValue();
			// Returns as soon as one value matches, so if several map values share this id, the
			// one met first in the map's iteration order wins.
			if (value.getId().equals(text)) {
				found = value;
				return found;
			}
		}
		// look for the name
		for (Entry<String, CategoryMetadataDto> entry: entrySet) {
			CategoryMetadataDto value = entry.getValue();
			if (value.getName().equals(text)) {
				found = value;
				return found;
			}
		}
		// look for description if none found by id or name
		for (Entry<String, CategoryMetadataDto> entry: entrySet) {
			CategoryMetadataDto value = entry.getValue();
			if (value.getDescription().equals(text)) {
				found = value;
				return found;
			}
		}
		
		// nothing found yet so start looking in predefined objects
		// try find by ID
		for (CategoryMetadataDto category : getPredefinedCategorytypes()) {
			// There is no break here, so the whole list is scanned and the last entry with this id
			// is kept.
			if (category.getId().equals(text)) {
				found = category;
			}
		}
		
		// Name and description are tried only when the id search found nothing, giving the order
		// id, then name, then description. For example, text that equals one entry's name and
		// another entry's id returns the entry whose id matched.
		if (found == null) {
			// then look for name
			for (CategoryMetadataDto category : getPredefinedCategorytypes()) {
				if (category.getName().equals(text)) {
					found = category;
				}
			}
			if (found == null) {
				// then try description
				for (CategoryMetadataDto category : getPredefinedCategorytypes()) {
					if (category.getDescription().equals(text)) {
						found = category;
					}
				}
			}
		}
		
		return found;
	}
			
	/**
	 * Returns the shared static list itself, not a copy, so any element replaced through it is
	 * seen by both lookups for the rest of the run.
	 */
	public static List <CategoryMetadataDto> getPredefinedCategorytypes() {
		return categoryTypes;
	}
	

}
