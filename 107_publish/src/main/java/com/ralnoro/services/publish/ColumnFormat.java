/*
 * Turns a format name, field length and decimal count into a Column type code plus the matching
 * SASFormat, and returns both in a map under the keys COLUMNTYPE and SASFORMAT. findFormat first
 * classifies the SASFormat instance; when that gives no type it falls back to getIntl, which
 * matches a three-letter prefix against the fixed list and the rest of the name against the suffix
 * table.
 */
package com.ralnoro.services.publish;

import com.ralnoro.text.SASCharacterFormat;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.text.SASFormat;
import com.ralnoro.text.SASNumericFormat;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/** 
  * Class ColumnFormat
*/
public   class ColumnFormat  
{	
	private static String[] prefixes;
	private static Hashtable suffixes;
  
	/**
	 * 
	 * Known international format prefixes and their suffix column types.
	 *
	 */
	static {
		
		prefixes = new String[13];		
		prefixes[0] = new String("DAN");
		prefixes[1] = new String("DES");
		prefixes[2] = new String("DEU");
		prefixes[3] = new String("ESP");
		prefixes[4] = new String("EUR");
		prefixes[5] = new String("FIN");
		prefixes[6] = new String("FRA");
		prefixes[7] = new String("FRS");
		prefixes[8] = new String("ITA");
		prefixes[9] = new String("NLD");
		prefixes[10] = new String("NOR");
		prefixes[11] = new String("PTG");
		prefixes[12] = new String("SVE");
		
		suffixes = new Hashtable();
		suffixes.put("DFDD",new Integer(Column.DATE));
		suffixes.put("DFDE",new Integer(Column.DATE));
		suffixes.put("DFDN",new Integer(Column.DATE));
		suffixes.put("DFDT",new Integer(Column.DATETIME));
		suffixes.put("DFDWN",new Integer(Column.DATE));
		suffixes.put("DFMN",new Integer(Column.DATE));
		suffixes.put("DFMY",new Integer(Column.DATE));
		suffixes.put("DFWDX",new Integer(Column.DATE));
		suffixes.put("DFWKX",new Integer(Column.DATE));
   }
  /**
   * ColumnFormat Constructor.
   * 
   *
   */
  	public ColumnFormat() {
		super();
 	 }
 	
	// METHODS

	/**
	 * Method findFormat:
	 * @param fmtName: String:
	 * fmtFldLen: int
	 * fmtDec: int
	   
	 * 
	   */
	public Map findFormat(String fmtName, int fmtFldLen, int fmtDec) {
		SASFormat fmt = null;

		short fmtFlen=(short)fmtFldLen;
		short fmtDecimal=(short)fmtDec;
		// look for a data format
		int retType = 0;
			
		Map map=new HashMap();
		// A blank name gives INTEGER only when the decimal count is 0 and the field length is not
		// 0: for example, length 8 with 0 decimals gives INTEGER, while 8 with 2 gives 0.
		// SASFORMAT is null in both cases.
		if (fmtName.trim().length()==0) {
			if (fmtDecimal==0 && fmtFlen!=0){
				retType = Column.INTEGER;
			}
			map.put("COLUMNTYPE", new Integer(retType));
	 		map.put("SASFORMAT",fmt);
			return map;
		}
		 
		// The getInstance overload is picked by which of the two numbers is nonzero. When both are
		// 0, only the name is passed.
		if ( fmtFldLen != 0 && fmtDec != 0 ) {
			fmt = SASFormat.getInstance(fmtName, fmtFldLen, fmtDec);
		 } else {
			if (fmtFldLen != 0 ) {
				fmt = SASFormat.getInstance(fmtName, fmtFldLen);
			} else {
				if (fmtDec != 0 ) {
					fmt = SASFormat.getInstance(fmtName, fmtFldLen, fmtDec);
				} else {
					fmt = SASFormat.getInstance(fmtName);
				}
			}
		 }
		 
		if (fmt !=null) { 
			if (fmt instanceof SASNumericFormat) {
				retType = Column.DOUBLE;
			}else {
				if (fmt instanceof SASCharacterFormat) {
					retType = Column.CHARACTER;
				}else {
					if (fmt instanceof SASDateTimeFormat) {
						// Names are compared without regard to case. DATETIME and MMYY map to
						// DATETIME; TIME, MMSS, HHMM and HOUR map to TIME; every other date-time
						// format maps to DATE.
						if (fmtName.equalsIgnoreCase("DATETIME")||fmtName.equalsIgnoreCase("MMYY")){
							retType = Column.DATETIME;
						}else {
							if (fmtName.equalsIgnoreCase("TIME")||fmtName.equalsIgnoreCase("MMSS")||fmtName.equalsIgnoreCase("HHMM")||fmtName.equalsIgnoreCase("HOUR")){
								retType = Column.TIME;
							}else {
								retType = Column.DATE;
							}
						}
					}
				}
			}
		}
		map.put("SASFORMAT",fmt);
		if (retType!=0){
			map.put("COLUMNTYPE", new Integer(retType));
			return map;
		} else {
			map.put("COLUMNTYPE", new Integer(getIntl(fmtName)));
			return map;
		}
	}
	
	/**
	 * Method getIntl.
	 * @param fmt: String
	 * @return: int intl
	   
	 * 
	   */
	public int getIntl(String fmt){
		// The prefix check is case-sensitive. For example, FRADFDDE has prefix FRA; its
		// five-letter suffix DFDDE is not in the table, so the four-letter DFDD is tried next and
		// gives DATE.
		if (fmt.length()<8) return 0;
		String s3digits = fmt.substring(0,3);
		
		int i = 0;
		while(i<13){
			if (prefixes[i].equals(s3digits)) {
				String s2digits = fmt.substring(3,8);
				Integer j = (Integer)suffixes.get(s2digits);
				if (j==null) j = (Integer)suffixes.get(fmt.substring(3,7));
				if (j!=null) {
					return j.intValue();
				}
				else {
					return 0;
				}
			}
			i++;
		}
		return 0;
	}

} // END CLASS
