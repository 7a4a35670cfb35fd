/*
 * Defines the numeric codes used for this language's keywords: int indent flags, short keyword
 * flags, short keyword synonym codes, and short arrays that tie option keywords to the statement
 * codes they belong to. When the class initializes, its static block uses reflection on this class
 * and on SasGenID. It records each static field whose name starts with KWS_ or KWF_ in
 * mKeywordCodeMap, with the field name as key and a Short as value; for SasGenID only the KWS_
 * prefix is used. Every member is static, and the private constructor means no instance can be
 * made.
 */
package com.ralnoro.editor.language;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class Sas 
{
    /**
     * Maps a constant's field name, such as "KWS_IF", to its value as a Short (here 1), and is
     * filled once by the static block below, so this declaration has to stay above that block. The
     * names are unique across both scanned classes, so no entry overwrites another. The values are
     * not unique: KWF_FORCESOS and KWS_IF are both 1, so only the name identifies an entry.
     */
    static Map mKeywordCodeMap = new HashMap();
    
    /*
     * Keyword Indent codes. These codes communicate how certain keywords contribute
     * to indenting. They may either move the indent in one direction or cause
     * backups to occur.
     */
    public static final int INDENTFLAG_NONE            = 0x0000;
    /**
     * Each indent flag is a distinct single bit, so flags combine with OR and are tested with AND;
     * for example INDENTFLAG_DO | INDENTFLAG_END is 0x0014, and (0x0014 & INDENTFLAG_END) != 0.
     */
    public static final int INDENTFLAG_CARDS           = 0x0001;
    public static final int INDENTFLAG_DATA            = 0x0002;
    public static final int INDENTFLAG_DO              = 0x0004;
    public static final int INDENTFLAG_ELSE            = 0x0008;
    public static final int INDENTFLAG_END             = 0x0010;
    public static final int INDENTFLAG_ENDRSUBMIT      = 0x0020;
    public static final int INDENTFLAG_IF              = 0x0040;
    public static final int INDENTFLAG_OTHERWISE       = 0x0080;
    public static final int INDENTFLAG_PROC            = 0x0100;
    public static final int INDENTFLAG_RSUBMIT         = 0x0200;
    public static final int INDENTFLAG_RUN             = 0x0400;
    public static final int INDENTFLAG_SELECT          = 0x0800;
    public static final int INDENTFLAG_WHEN            = 0x1000;
    public static final int INDENTFLAG_MACRO           = 0x2000;
    public static final int INDENTFLAG_MEND            = 0x4000;
    public static final int INDENTFLAG_BACKUPCURSOR    = 0x8000;
    /**
     * This value and the next are above 0x7FFF, the largest short, which is why the indent flags
     * are ints while the keyword flags and synonyms are shorts. The reflection scan never sees
     * these flags, because its prefixes are KWS_ and KWF_.
     */
    public static final int INDENTFLAG_COMPUTE         = 0x10000;
    public static final int INDENTFLAG_ENDCOMP         = 0x20000;
       
    /*
     * Keyword flags.
     */
    public static final short KWF_FORCESOS            = 0x0001;
    /**
     * As with the indent flags, each keyword flag is a separate bit, so all the flags of one
     * keyword fit into a single short made by ORing them together.
     */
    public static final short KWF_KEYWORDEQUAL        = 0x0002;
    public static final short KWF_FORCECOLOR          = 0x0004;
    public static final short KWF_GLOBAL              = 0x0008;
    public static final short KWF_NUMERICSUFFIX       = 0x0010;
    public static final short KWF_INDENT              = 0x0020;
    public static final short KWF_UNINDENT            = 0x0040;
    public static final short KWF_QUOTINGFUNCTION     = 0x0080;
    public static final short KWF_MACROCOLLECT        = 0x0100;
    public static final short KWF_CONTAINSEQUALS      = 0x0200;
    public static final short KWF_INTERACTIVEPROC     = 0x0400;
    public static final short KWF_PROC_OPTION         = 0x0800;
    public static final short KWF_PROC_STATEMENT      = 0x1000;
    /**
     * The highest keyword flag is bit 13; one more bit, 0x4000, still fits in a short, but 0x8000
     * exceeds 32767 and would not compile as a short constant without a cast.
     */
    public static final short KWF_STATEMENT_OPTION    = 0x2000;
    
    /*
     * Keyword synonyms
     */
    public static final short KWS_UNDEFINED     = 0;
    /**
     * Synonym codes are plain numbers, not bit masks, and the numbering skips some values, such as
     * 8 to 10, 28 and 29. Every code here lies outside 100 to 105, the range that SasGenID uses.
     */
    public static final short KWS_IF            = 1;
    public static final short KWS_DO            = 2;
    public static final short KWS_ARRAY         = 3;
    public static final short KWS_INPUT         = 4;
    public static final short KWS_PUT           = 5;
    public static final short KWS_BY            = 6;
    public static final short KWS_DSMMU         = 7;
    public static final short KWS_LENGTH        = 11;
    public static final short KWS_GO            = 12;
    public static final short KWS_ATTRIB        = 13;
    public static final short KWS_FORMAT        = 14;
    public static final short KWS_INFORMAT      = 15;
    public static final short KWS_KEEP          = 16;
    public static final short KWS_DROP          = 17;
    public static final short KWS_RETAIN        = 18;
    public static final short KWS_ERROR         = 19;
    public static final short KWS_LABEL         = 20;
    public static final short KWS_DISPLAY       = 21;
    public static final short KWS_LIBNAME       = 22;
    public static final short KWS_FILENAME      = 23;
    public static final short KWS_OPTIONS       = 24;
    public static final short KWS_RUN           = 25;
    public static final short KWS_CARDS         = 26;
    public static final short KWS_CARDS4        = 27;

    public static final short KWS_SET           = 30;
    public static final short KWS_MERGE         = 31;
    public static final short KWS_MODIFY        = 32;
    public static final short KWS_CREATE        = 34;
    public static final short KWS_VBAR          = 35;
    public static final short KWS_PICTURE       = 37;
    public static final short KWS_TABLE         = 38;
    public static final short KWS_VALUE         = 39;
    public static final short KWS_INSERT        = 42;
    public static final short KWS_SELECT        = 43;
    public static final short KWS_DELETE        = 44;
    public static final short KWS_HBAR          = 45;
    public static final short KWS_PIE           = 46;
    public static final short KWS_PIE3D         = 47;
    public static final short KWS_ELSE          = 48;
    public static final short KWS_WHEN          = 50;
    public static final short KWS_OTHERWISE     = 51;
    public static final short KWS_CHORO         = 52;
    public static final short KWS_GOPTIONS      = 53;
    public static final short KWS_VALIDATE      = 54;
    public static final short KWS_COV           = 55;
    public static final short KWS_TREATMENTS    = 56;
    public static final short KWS_CYCLIC        = 57;
    public static final short KWS_VBAR3D        = 58;
    public static final short KWS_HBAR3D        = 59;
    public static final short KWS_GRID          = 60;
    public static final short KWS_PRIORS        = 61;
    public static final short KWS_DISCRIM       = 62;
    public static final short KWS_PARTIAL       = 63;
    public static final short KWS_LEGEND        = 64;
    public static final short KWS_CHART         = 65;
    public static final short KWS_BUBBLE        = 66;
    public static final short KWS_SYSTASK       = 67;
    public static final short KWS_WAITFOR       = 68;
    public static final short KWS_HISTOGRAM     = 69;
    public static final short KWS_FREQTABLE     = 71;
    public static final short KWS_DISCONNECT    = 72;
    public static final short KWS_CONNECT       = 73;

    public static final short KWS_USERDEFINED   = 1000;
    public static final short KWS_SOS           = 9999;
    
    /**
     * The macro synonyms that follow are numbered 10001 to 10022, all above this value, while
     * every other synonym here and in SasGenID is at most 9999.
     */
    public static final short KWS_MACRO_KEYWORDS = 10000;
    public static final short KWS_MCMS           = 10001;
    public static final short KWS_MDISPLAY       = 10002;
    public static final short KWS_MDO            = 10003;
    public static final short KWS_MELSE          = 10004;
    public static final short KWS_MEND           = 10005;
    public static final short KWS_MGLOBAL        = 10006;
    public static final short KWS_MGO            = 10007;
    public static final short KWS_MGOTO          = 10008;
    public static final short KWS_MIF            = 10009;
    public static final short KWS_MINPUT         = 10010;
    public static final short KWS_MINCLUDE       = 10011;
    public static final short KWS_MKEYDEF        = 10012;
    public static final short KWS_MLET           = 10013;
    public static final short KWS_MLOCAL         = 10014;
    public static final short KWS_MMACRO         = 10015;
    public static final short KWS_MMEND          = 10016;
    public static final short KWS_MPUT           = 10017;
    public static final short KWS_MSYSCALL       = 10018;
    public static final short KWS_MSYSEXEC       = 10019;
    public static final short KWS_MSYSRPUT       = 10020;
    public static final short KWS_MTSO           = 10021;
    public static final short KWS_MWINDOW        = 10022;
    
    /*
     * Keyword option attributes. The first element is the number of
     * statement codes that follow.
     */
    
    public static final short[] kws_to = {3, 2, 12, 73};
    /**
     * Like kws_to above, this array writes its codes as literals. In kws_to, 3 is the count and 2,
     * 12 and 73 are KWS_DO, KWS_GO and KWS_CONNECT. Here 4 is the count and 34, 44, 42 and 43 are
     * KWS_CREATE, KWS_DELETE, KWS_INSERT and KWS_SELECT, so a change to one of those constants
     * would not reach these arrays.
     */
    public static final short[] kws_by = {4, 34, 44, 42, 43};
    
    /**
     * The leading count equals the number of codes after it, so each array is count + 1 long; here
     * 14 codes follow, KWS_PUT through KWS_WAITFOR, giving length 15. Adding a code means raising
     * the count as well.
     */
    public static final short[] kws__all_ = {14, 
                                             KWS_PUT, 
                                             KWS_INPUT, 
                                             KWS_ERROR, 
                                             KWS_LENGTH, 
                                             KWS_ATTRIB, 
                                             KWS_FORMAT, 
                                             KWS_INFORMAT, 
                                             KWS_LABEL, 
                                             KWS_DROP, 
                                             KWS_KEEP, 
                                             KWS_RETAIN, 
                                             KWS_FILENAME, 
                                             KWS_LIBNAME,
                                             KWS_WAITFOR};
    
    public static final short[] kws__any_ = {1, KWS_WAITFOR};
    /**
     * Holds the same eleven codes as kws__numeric_, which are also the first eleven codes of
     * kws__all_; the count 11 matches them, and the array length is 12.
     */
    public static final short[] kws__character_ = {11, 
                                             KWS_PUT, 
                                             KWS_INPUT, 
                                             KWS_ERROR, 
                                             KWS_LENGTH, 
                                             KWS_ATTRIB, 
                                             KWS_FORMAT, 
                                             KWS_INFORMAT, 
                                             KWS_LABEL, 
                                             KWS_DROP, 
                                             KWS_KEEP, 
                                             KWS_RETAIN};
    public static final short[] kws__numeric_ = {11, 
                                             KWS_PUT, 
                                             KWS_INPUT, 
                                             KWS_ERROR, 
                                             KWS_LENGTH, 
                                             KWS_ATTRIB, 
                                             KWS_FORMAT, 
                                             KWS_INFORMAT, 
                                             KWS_LABEL, 
                                             KWS_DROP, 
                                             KWS_KEEP, 
                                             KWS_RETAIN};
    
    /**
     * Single-statement entries have count 1 followed by one code, so these four all belong only to
     * KWS_BY, code 6.
     */
    public static final short[] kws_descending = {1, KWS_BY};
    public static final short[] kws_ascending = {1, KWS_BY};
    public static final short[] kws_groupformat = {1, KWS_BY};
    public static final short[] kws_notsorted = {1, KWS_BY};
    public static final short[] kws_source2 = {1, KWS_MINCLUDE};
    /**
     * Two codes follow, so the count is 2; one code can appear in several arrays, as KWS_MINCLUDE
     * does here and in kws_source2.
     */
    public static final short[] kws_s2 = {2, KWS_MINCLUDE, KWS_OPTIONS};
    public static final short[] kws_cancel = {1, KWS_RUN};
    public static final short[] kws_quit = {1, KWS_RUN};
    public static final short[] kws_low = {2, KWS_PICTURE, KWS_VALUE};
    public static final short[] kws_high = {2, KWS_PICTURE, KWS_VALUE};
    public static final short[] kws_prefix = {1, KWS_PICTURE};
    public static final short[] kws_sum = {2, KWS_TABLE, KWS_CHART};
    public static final short[] kws_pctsum = {1, KWS_TABLE};
    public static final short[] kws_pctn = {1, KWS_TABLE};
    public static final short[] kws_pct = {1, KWS_TABLE};
    public static final short[] kws_all = {1, KWS_TABLE};
    public static final short[] kws_n = {1, KWS_TABLE};
    public static final short[] kws_mean = {1, KWS_TABLE};
    public static final short[] kws_range = {1, KWS_TABLE};
    public static final short[] kws_std = {1, KWS_TABLE};
    public static final short[] kws_other = {2, KWS_PICTURE, KWS_VALUE};
    public static final short[] kws_partial = {1, KWS_GRID};
    
    /**
     * Macro option lists point to the macro codes above 10000; kws_mto, for example, lists 10003
     * and 10007, which are KWS_MDO and KWS_MGO.
     */
    public static final short[] kws_mto = {2, KWS_MDO, KWS_MGO};
    public static final short[] kws_mby = {1, KWS_MDO};
    public static final short[] kws_mthen = {1, KWS_MIF};
    public static final short[] kws_muntil = {1, KWS_MDO};
    public static final short[] kws_mwhile = {1, KWS_MDO};
    
    static 
    {
        // Reads both the KWS_ and KWF_ constants of this class. The lower-case kws_ arrays and the
        // INDENTFLAG_ ints do not match these case-sensitive prefixes, so they are left out.
        populateFieldValuesMap(Sas.class, new String[]{"KWS_", "KWF_"}, mKeywordCodeMap);
        // Adds only the synonym codes of SasGenID, such as KWS_DATA with value 101; their names
        // differ from the names in this class, so no put replaces an earlier entry.
        populateFieldValuesMap(SasGenID.class, new String[]{"KWS_"}, mKeywordCodeMap);
    }
    
    /**
     * Copies into theValuesMap each static field of theClass whose name starts with any of
     * objectNames, keyed by name, with the value read as a short. An entry whose name is already
     * present is replaced, and fields are visited in whatever order getDeclaredFields returns
     * them.
     */
    private static void populateFieldValuesMap(final Class theClass, final String[] objectNames, final Map theValuesMap)
    {
        final Field[] fields = theClass.getDeclaredFields();
        for(int i = 0; i < fields.length; i++)
        {
            final Field field = fields[i];
            final int modifiers = field.getModifiers(); 
            // getShort is given no instance to read from, so only static fields can be read here.
            if((modifiers & java.lang.reflect.Modifier.STATIC) != 0)
            {
                final String fieldName = field.getName();
                for(int j = 0; j < objectNames.length; j++)
                {
                    final String objectName = objectNames[j];
                    // The inner loop does not stop at the first match, so a name that matched two
                    // prefixes would be read and put twice; the second put writes the same value.
                    if(fieldName.startsWith(objectName))
                    {
                        try
                        {
                            // For a static field the object argument is ignored. getShort accepts
                            // only byte or short fields, so a matching field of another type, such
                            // as a KWS_ constant declared int, throws IllegalArgumentException.
                            final short value = field.getShort(theClass);
                            theValuesMap.put(fieldName, 
                                             new Short(value));
                        }
                        catch (IllegalArgumentException e)
                        {
                            // A field that cannot be read is skipped after its stack trace is
                            // printed, so class initialization still completes and the map simply
                            // lacks that name.
                            e.printStackTrace();
                        }
                        catch (IllegalAccessException e)
                        {
                            e.printStackTrace();
                        }
                        
                    }
                }
            }
        }
    }
    
    /**
     * No instances can be made, since every member is static.
     */
    private Sas()
    {
        
    }

}
