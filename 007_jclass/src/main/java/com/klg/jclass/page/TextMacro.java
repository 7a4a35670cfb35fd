package com.klg.jclass.page;

import com.klg.jclass.page.render.DocumentPageCountMacro;
import com.klg.jclass.page.render.PageNumberMacro;
import com.klg.jclass.page.render.RomanPageMacro;
import com.klg.jclass.page.render.SectionNumberMacro;
import com.klg.jclass.page.render.SectionPageCountMacro;
import com.klg.jclass.page.render.SectionPageNumberMacro;

/**
  *	Define the macros supported for use in text showing up in
  *	headers and footers.
  *
  */

public interface TextMacro {

	// Each Macro instance has one of these as its status.
    public static final int MACRO_INITIALIZED	= 0x01;
    /**
     * The three statuses are separate bits (0x01, 0x02, 0x04), so a status can be tested with a
     * bitwise AND as well as with ==. A macro goes from MACRO_INITIALIZED when first created to
     * MACRO_NOT_YET_EVALUATED once used without a final value.
     */
    public static final int MACRO_NOT_YET_EVALUATED = 0x02;
    /**
     * evaluate and getStatus report one of these three values. getText is only reliable after
     * evaluate has run for the page being printed. The constants below are single shared
     * instances, so their status is shared by every header or footer that uses them.
     */
    public static final int MACRO_EVALUATED		= 0x04;

	/**
	  *	Evaluates the macro at the time the header or footer is printed.
	  *	In doing this evaluation, the following arguments will be used.
	  *
	  *	@param	f	The JCFlow whose header or footer contains this macro.
	  *	@param	p	The page where the macro is evaluated.
	  *	@return	The status of the macro after evaluation.
	*/
    public int evaluate(JCFlow f, JCPage p);

	/**
	  *	Get the text that is the result of evaluating the macro.  You
	  *  must evaluate the macro before calling this method or the text
	  *	may not be correct.
	  *
	  *	@return	The current text representation of the macro.
	  */
    public String getText();

	/**
	  *	Get the current status of this macro.
	  *
	  *	@return	MACRO_INITIALIZED if the macro instance has not yet been used.<p>
	  *				MACRO_NOT_YET_EVALUATED if the macro instance has been used, but not yet fully evaluated.<p>
	  *				MACRO_EVALUATED if the macro instance has been evaluated.<p>
	  */
    public int getStatus();

    // ************************************************************
    // STATIC DECLARATIONS
    // ************************************************************

    /**
      *	When inserted into a header or footer will display the page number at
      *	the position that the macro is located.  Page
      *	numbers will start at 1 and increase incrementally for each page.
      */
    public final static TextMacro PAGE_NUMBER 	= new PageNumberMacro();

    /**
      *	When inserted into a header or footer will display the page number
      *	in roman numerals at the position that the macro is located.
      */
    public final static TextMacro ROMAN_NUMBER 	= new RomanPageMacro();


    /**
      *	When inserted into a header or footer will display the section number at
      *	the position that the macro is located.  The section numbering will span
      *	the entire printed document.  Section numbers start at 1 and increase for
      *  each change in SectionInfo.
      */
    public final static TextMacro SECTION_NUMBER = new SectionNumberMacro();

    /**
      *	When inserted into a header or footer will display the page number at
      *	the position that the macro is located.  Page
      *	numbers will start at 1 and increase for each page in section.
      */
    public final static TextMacro SECTION_PAGE_NUMBER = new SectionPageNumberMacro();

    /**
      *	When inserted into a header or footer will display the number of pages in the
      *	section at the position that the macro is located.
      */
    public final static TextMacro SECTION_PAGE_TOTAL = new SectionPageCountMacro();

    /**
      *	When inserted into a header or footer will display the number of
      *	pages in the document at the position that the macro is located.
      */
    public final static TextMacro PAGE_TOTAL 	= new DocumentPageCountMacro();

}
