/*
 * Maps the names of formats that have no implementation to the name of an implemented format that
 * can be used in their place. Each group of names is kept as a static array and turned into a
 * HashSet when the class loads. getDefaultFormat checks the sets one after another and returns the
 * fallback name of the first set that holds the name, or null when no set does.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.HashSet;
import java.util.Set;

@SASScope
public class UnImplementedFormat {
	
	// singlton usage
	private static UnImplementedFormat instance = new UnImplementedFormat();
	
	// not implimented date_time format
	private static String[] dateTimeFormats = {
		"E8601DN" ,      "IS8601DN" ,      "B8601DN" ,  
		"E8601DT" ,      "B8601DZ" ,      "E8601DZ" ,  
		"B8601DT" ,      "IS8601DT" ,      "IS8601DZ" ,
	};
	
	// not implimented date_time format
	private static final Set dateTimeFormatsSet = convertToSet(dateTimeFormats);
	
	// not implimented NL date_time format
	private static String[] nlDateTimeFormats = {  
		"MDYAMPM"	    ,      "TWMDY"
	};
	
	
	// not implimented NL date_time format
	private static final Set nlDateTimeFormatsSet = convertToSet(nlDateTimeFormats);
	
	
	//timeFormats
	private static String[] timeFormats = {
		"B8601TM" ,      "B8601TZ" ,      "B8601LZ" ,  
		"E8601LZ" ,      "E8601TM" ,      "E8601TZ" ,  
		"IS8601LZ" ,      "IS8601TM" ,      "IS8601TZ",
	};
	
	/**
	 * Static fields are set up in textual order, so each array must be declared above its set;
	 * otherwise convertToSet would receive null and class loading would fail with a
	 * NullPointerException.
	 */
	private static final Set timeFormatset = convertToSet(timeFormats);
	

	// date unImplimented
	private static String[] dateFormats = {
		"E8601DA" ,      "IS8601DA" ,      "XYYMMDD" ,
		"B8601DA" ,
	};
	private static final Set dateFormatsset = convertToSet(dateFormats);
	
	// nl date unImplimented
	
	private static String[] nlDateFormats = {
	"HDATE"			,	"HEBDATE"		,	"JDATEYDW" 		,	"JDATEYMD"		,
	"JDATEYMW" 		,	"JNENGO" 		,	"JNENGOW" 		,	"MINGUO" 		,
	"NENGO"			,	"YYQN"			,   "JDATEMDW"
		};
	
	private static final Set nlDateFormatsset = convertToSet(nlDateFormats);
	
	// not implimented numeric
	
	private static String[] numericFormat = {
		"BESTD"			,	"BESTX" 		, 	"FRACT" 		, "ODDSR"  		,
		"SSN" 			,	"WORDF" 		, 	"WORDS" 		, "Z" 	   		,
		"ZD"   		 	,
		
		"EURFRATS"		,   "EURFRBEF" 		,  "EURFRCHF" 		,  "EURFRCZK" 	  	,
		"EURFRDEM"		, 	"EURFRDKK"		,  "EURFRESP" 		, 	"EURFRFIM" 	    ,  
		"EURFRFRF"        ,	"EURFRGBP" 		,  "EURFRGRD" 		,   "EURFRHUF"	    ,
		"EURFRIEP"        ,	"EURFRITL" 		,  "EURFRLUF" 		,   "EURFRNLG"      ,
		"EURFRNOK"		  , "EURFRPLZ" 		,  "EURFRPTE" 		,   "EURFRROL"      , 
		"EURFRRUR"		  , "EURFRSEK" 		,  "EURFRSIT" 		,   "EURFRTRL"      ,
		"EURFRYUD"        ,	"EURTOATS" 		,  "EURTOBEF" 		,   "EURTOCHF"      ,
		"EURTOCZK"		  ,	"EURTODEM" 		,  "EURTODKK" 		,   "EURTOESP"      ,
		"EURTOFIM"		  ,	"EURTOFRF" 		,  "EURTOGBP" 		,   "EURTOGRD"      ,
		"EURTOHUF"		  ,	"EURTOIEP" 		,  "EURTOITL" 		,   "EURTOLUF"      ,
		"EURTONLG"		  ,	"EURTONOK" 		,  "EURTOPLZ" 		,   "EURTOPTE"      ,
		"EURTOROL"		  ,	"EURTORUR" 		,  "EURTOSEK" 		,   "EURTOSIT"      ,
		"EURTOTRL"		  ,	"EURTOYUD"
	};

	/**
	 * The numeric group includes the currency conversion names; all of them fall back to the same
	 * numeric format.
	 */
	private static final Set numericFormatSet = convertToSet(numericFormat);
	
	// Charecter Formats Implimentaion not included
	private static String charecterFormats[] ={
		"$KANA"			,	"$KTRUNC" 	    ,	"$MSGCASE" 		 ,	"$QUOTE" 	    ,
		"$REVERJ"       ,	"$REVERS" 	    ,	"$ROMAJI" 		 ,	"$UESC" 	    ,
		"$UESCE"        ,	"$UNCR" 	    ,	"$UNCRE" 	 	 ,	"$UPAREN" 	    ,
		"$UPARENE"      ,	"$UPCASE" 	    , 	"$VARYING" 		 ,  "$VSLOG" 	    ,
		"$VSLOGR"
	};
	
	private static final Set charecterFormatsSet = convertToSet(charecterFormats);
	
	/**
	 * Builds a HashSet sized to the array length, so a name listed twice is stored only once. The
	 * sets are only read after this, through contains.
	 */
	private static Set convertToSet(String[] elements) {
		Set set = new HashSet(elements.length);
		for(int i =0; i < elements.length; i++) {
			set.add(elements[i]);
		}
		return set;
	}
	
	private UnImplementedFormat() {
		
	}
	
	/**
	 * Returns the single shared instance, which is already created when the class loads, so every
	 * caller gets the same object.
	 */
	public static UnImplementedFormat getinstance() {
		if (instance == null) {
			instance = new UnImplementedFormat();
		}
		return instance;
	}
	
	
	/**
	 * Returns the implemented format used in place of the given unimplemented one.
	 * 
	 * @param fotmatName
	 * @return the replacement format name, or null if none applies
	 */
	public String getDefaultFormat(String fotmatName) {
		// Matching is exact and case-sensitive. For example, "B8601DT" gives "DATETIME", while
		// "b8601dt" matches no set and gives null. A null name also gives null, because
		// HashSet.contains(null) returns false when no null was added.
		String defaultFormatName = null;
		if (dateTimeFormatsSet.contains(fotmatName)) {
			defaultFormatName = "DATETIME";
		} else if (nlDateTimeFormatsSet.contains(fotmatName)) {
			defaultFormatName = "NLDATM";
		} else if (timeFormatset.contains(fotmatName)) {
			defaultFormatName = "TIME";
		} else if (dateFormatsset.contains(fotmatName)) {
			defaultFormatName = "DATE";
		} else if (nlDateFormatsset.contains(fotmatName)) {
			defaultFormatName = "NLDATE";
		} else if(numericFormatSet.contains(fotmatName)) {
			defaultFormatName = "NLBEST";
		} else if(charecterFormatsSet.contains(fotmatName)) {
			// Only the character format names, which all start with '$', fall back to a character
			// format.
			defaultFormatName = "$CHAR";
		}
		return defaultFormatName;
	}

}
