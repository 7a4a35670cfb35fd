/*
 * Holds integer keys, one for each kind of tag in PCL font data, which other code compares a tag's
 * type against. The class has only public static final int fields and no methods or state. The
 * keys are plain ints rather than an enum, so any int can be passed where a key is expected and
 * the compiler will not reject a wrong value.
 */
package com.klg.jclass.page.pcl;

/**
 * The <code>TagKeys</code> class provides keys
 * indicating the type of a PCL tag.
 */
public class TagKeys {


/**
 * Keys rise from 400 to 443 and no value appears twice, so a switch over these constants has no
 * duplicate case labels.
 */
public static final int  tagSUBFILE =				400;
public static final int  tagCOPYRIGHT =				401;
public static final int  tagCOMMENT =				402;
public static final int  tagSYMBOLMAP =				403;
public static final int  tagSYMBOLSETDIR =			404;
public static final int  tagUNIQUEASSOCID =			405;
public static final int  tagPOINT =					406;
public static final int  tagNOMINALPOINT =			    407;
public static final int  tagDESIGNUNITS =			    408;
/**
 * The sequence skips 409, so code that walks every value from tagSUBFILE to tagPANOSE as a range
 * will meet one number with no named key.
 */
public static final int  tagTYPESTRUCT =				410;
public static final int  tagSTROKEWT =				    411;
public static final int  tagSPACING =				    412;
public static final int  tagSLANT =					413;
public static final int  tagAPPEARWIDTH =			    414;
public static final int  tagSERIFSTYLE =				415;
public static final int  tagTYPESTYLE =				416;
public static final int  tagTYPEFACE =				    417;
public static final int  tagTFSOURCE =				    418;
public static final int  tagAVERAGEWD =				419;
public static final int  tagMAXWIDTH =				420;
public static final int  tagINTERWORDSP =			    421;
public static final int  tagRECLINESP =				422;
public static final int  tagCAPHEIGHT =				423;
public static final int  tagXHEIGHT =				    424;
public static final int  tagASCENT =					425;
public static final int  tagDESCENT =				    426;
public static final int  tagLOWERASCENT =			    427;
public static final int  tagLOWERDESCENT =			    428;
public static final int  tagUNDERDEPTH =				429;
public static final int  tagUNDERTHICK =				430;
public static final int  tagUPPERACCENT =			    431;
public static final int  tagLOWERACCENT =			    432;
public static final int  tagHORIZONTALESC =			433;
public static final int  tagVERTICALESC =			    434;
public static final int  tagLEFTEXTENT =				435;
public static final int  tagRIGHTEXTENT =			    436;
public static final int  tagCHARASCENT =				437;
public static final int  tagCHARDESCENT =			    438;
public static final int  tagKERNPAIRS =				439;
public static final int  tagSECTORKERN =				440;
public static final int  tagTRACKKERN =				441;
public static final int  tagTFSELECTSTR =			    442;
public static final int  tagPANOSE =					443;


}
