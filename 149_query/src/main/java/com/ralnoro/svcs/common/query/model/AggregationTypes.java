/*
 * Integer codes for aggregation kinds, grouped in ranges: plain statistics 0 to 20, distinct
 * variants 21 to 36, percentile types 40 to 55, group-by at 100 and a custom range starting at
 * 1000. The class holds only constants and does no lookup or validation, so any check that a code
 * is known happens in the code that reads it.
 */
package com.ralnoro.svcs.common.query.model;

/**
 * These are compile-time int constants, so callers get the numbers copied into their own class
 * files. Renumbering one means recompiling every user, and codes already stored or sent keep their
 * old number.
 */
public class AggregationTypes {
    
    public static final int AGG_TYPE_NONE   		= 0;
    
    public static final int AGG_TYPE_SUM   			= 1;
    public static final int AGG_TYPE_AVG 			= 2;
    public static final int AGG_TYPE_MIN 			= 3;
    public static final int AGG_TYPE_MAX 			= 4;
    public static final int AGG_TYPE_MEAN			= 5;
    public static final int AGG_TYPE_N 				= 6;
    public static final int AGG_TYPE_COUNT 			= 7;
    public static final int AGG_TYPE_FREQ 			= 8;
    public static final int AGG_TYPE_CSS 			= 9;
    public static final int AGG_TYPE_CV 			= 10;
    public static final int AGG_TYPE_MEDIAN		    = 11;
    public static final int AGG_TYPE_NMISS 			= 12;
    public static final int AGG_TYPE_PRT 			= 13;
    public static final int AGG_TYPE_RANGE 			= 14;
    public static final int AGG_TYPE_STD 			= 15;
    public static final int AGG_TYPE_STDERR 		= 16;
    public static final int AGG_TYPE_SUMWGT 		= 17;
    public static final int AGG_TYPE_T 				= 18;
    public static final int AGG_TYPE_USS 			= 19;
    public static final int AGG_TYPE_VAR			= 20;
    
    //Distinct or Unique Aggregation Types
    
    public static final int AGG_TYPE_COUNT_DISTINCT = 21;
    /**
     * Distinct codes are not a fixed offset from their plain counterparts: COUNT 7 pairs with
     * COUNT_DISTINCT 21, but SUM 1 pairs with SUM_DISTINCT 24. The pairing has to be spelled out
     * rather than computed.
     */
    public static final int AGG_TYPE_N_DISTINCT     = 22;
    public static final int AGG_TYPE_NMISS_DISTINCT = 23;
    public static final int AGG_TYPE_SUM_DISTINCT   = 24;
    public static final int AGG_TYPE_AVG_DISTINCT   = 25;
    public static final int AGG_TYPE_MEAN_DISTINCT  = 26;
    public static final int AGG_TYPE_FREQ_DISTINCT  = 27;
    public static final int AGG_TYPE_VAR_DISTINCT   = 28;
    public static final int AGG_TYPE_STD_DISTINCT   = 29;
    public static final int AGG_TYPE_CV_DISTINCT    = 30;
    public static final int AGG_TYPE_STDERR_DISTINCT= 31;
    public static final int AGG_TYPE_USS_DISTINCT   = 32;
    public static final int AGG_TYPE_CSS_DISTINCT   = 33;
    public static final int AGG_TYPE_T_DISTINCT     = 34;
    public static final int AGG_TYPE_PRT_DISTINCT   = 35;
    public static final int AGG_TYPE_SUMWGT_DISTINCT= 36;    
    
    //SAS Has Percentile Aggregation Types
    
    public static final int AGG_TYPE_P1 			= 40;
    /**
     * Codes 37 to 39 are unassigned. P1 at 40 through P99 at 54 rise with the percentile, and
     * QRANGE follows at 55.
     */
    public static final int AGG_TYPE_P5 			= 41;
    public static final int AGG_TYPE_P10 			= 42;
    public static final int AGG_TYPE_P20 			= 43;
    public static final int AGG_TYPE_P25 			= 44;
    public static final int AGG_TYPE_P30 			= 45;
    public static final int AGG_TYPE_P40 			= 46;
    public static final int AGG_TYPE_P50 			= 47;
    public static final int AGG_TYPE_P60 			= 48;
    public static final int AGG_TYPE_P70 			= 49;
    public static final int AGG_TYPE_P75 			= 50;
    public static final int AGG_TYPE_P80 			= 51;
    public static final int AGG_TYPEP_P90 			= 52;
    public static final int AGG_TYPE_P95 			= 53;
    public static final int AGG_TYPE_P99 			= 54;
    public static final int AGG_TYPE_QRANGE			= 55;
    
    //Special Aggregation Types
    
    public static final int AGG_TYPE_GROUPBY		= 100;
    
    /**
     * Every built-in code above is below 1000, so comparing with this value separates the built-in
     * ranges from any code at or above it.
     */
    public static final int AGG_TYPE_CUSTOM_START	= 1000;
    
    

}
