/*
 * Pairs a function name with an integer code picking special handling, where 0 means none and 1 to
 * 11 each name one handled function.
 */
package com.ralnoro.net.sharenet;

/*
 * A function's SAS name and its special handling code.
 */
class funcEntry {
	static final int  none              = 0       ;
    static final int  changeConcat   = 1 ;
	static final int  changeLeft     = 2 ;
	static final int  changeLTrim    = 3 ;
  	static final int  changeRepeat   = 4 ;
	static final int  changeSpace    = 5 ;
	static final int  changePower    = 6 ;
	static final int  changeRand     = 7 ;
	static final int  changeRound    = 8 ;
	static final int  changeDayname  = 9 ;
	static final int  changeDayofyear=10 ;
	static final int  changeMonthname=11 ;

	public String sasFn;
    public int    specialHandling;
    
	/**
	 * A null name is stored as null, and the code is stored without checking that it matches one
	 * of the constants.
	 */
	funcEntry (String fname, int specHandling)
	{
		if ( fname != null )
			sasFn = fname;

        else
			sasFn = null;
	
        specialHandling = specHandling;
	}
}
