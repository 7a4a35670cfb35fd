/*
 * Maps an integer encoding code to the name of a Java charset. The single static method switches
 * on the code and returns one of the name constants declared here. The two groups of constants are
 * private, so callers pass plain integers and get back a string or null; nothing is cached and no
 * state is shared between calls. A null result marks a code for which no Java name is given. Codes
 * with no case, and codes 0, 21 and 22, get the display name of the JVM's default charset instead
 * of null.
 */
package com.ralnoro.tkts;

import java.nio.charset.Charset;

public class CharSetUtil {

  /**
   * Not used as a case label, so passing -1 does not yield null but falls into the default branch
   * and returns the platform default charset name.
   */
  private static final int U_INVALID_CE = -1;
  /**
   * Code 0 is one of the labels on the default branch, so it returns the name of the JVM's default
   * charset.
   */
  private static final int U_DEFAULT_CE = 0;

  /**
   * None of codes 1 through 18 has a case in the switch, so each of them falls to the default
   * branch and returns the platform default charset name. The distinct code 158 further down is a
   * different constant and is handled separately.
   */
  private static final int U_DBCS_IBM_CE = 1;
  private static final int U_DBCS_FACOM_CE = 2;
  private static final int U_DBCS_HITAC_CE = 3;
  private static final int U_DBCS_XHITAC_CE = 4;
  private static final int U_DBCS_JIS_CE = 5;
  private static final int U_DBCS_SJIS_CE = 6;
  private static final int U_DBCS_PCIBM_CE = 7;
  private static final int U_DBCS_PCJIS_CE = 8;
  private static final int U_DBCS_DEC_CE = 9;
  private static final int U_DBCS_EUC_CE = 10;
  private static final int U_DBCS_DG_CE = 11;
  private static final int U_DBCS_PRIME_CE = 12;
  private static final int U_DBCS_HP15_CE = 13;
  private static final int U_DBCS_PCFCM_CE = 14;
  private static final int U_DBCS_PCHTC_CE = 15;
  private static final int U_DBCS_PCMS_CE = 16;
  private static final int U_DBCS_NEC_CE = 17;
  private static final int U_DBCS_JIS7_CE = 18;
  /**
   * Code 19 maps to "UTF-16", which Java decodes by reading a byte order mark if one is present
   * and otherwise assuming big-endian. The explicit-order codes 24 and 25 map to UTF-16BE and
   * UTF-16LE instead.
   */
  private static final int U_DBCS_UCS2_CE = 19;

  // Unicode encodings
  private static final int U_UTF8_CE = 20;
  /**
   * Codes 21 and 22 are labels on the default branch, and 23 has no case, so all three return the
   * platform default charset name rather than null.
   */
  private static final int U_DBCS_GB7_CE = 21;
  private static final int U_DBCS_KS7_CE = 22;
  private static final int U_DBCS_EUCT7_CE = 23;

  /**
   * Code 24 maps to "UTF-16BE" and 25 to "UTF-16LE". The four-byte codes 26 and 27 share a case
   * that yields null.
   */
  private static final int U_B_UNICODE_CE = 24;
  private static final int U_L_UNICODE_CE = 25;
  private static final int U_B_UCS4_CE = 26;
  private static final int U_L_UCS4_CE = 27;

  // 'Standard' Unix SBCS Encodings
  private static final int U_ASCII_CE = 28;
  /**
   * The numbering of these names does not follow the ISO part numbers. For example, code 37 maps
   * to "ISO-8859-9", code 40 maps to "ISO-8859-15", and code 38 yields null.
   */
  private static final int U_LATIN1_CE = 29;
  private static final int U_LATIN2_CE = 30;
  private static final int U_LATIN3_CE = 31;
  private static final int U_LATIN4_CE = 32;
  private static final int U_CYRILLIC_CE = 33;
  private static final int U_ARABIC_CE = 34;
  private static final int U_GREEK_CE = 35;
  private static final int U_HEBREW_CE = 36;
  private static final int U_LATIN5_CE = 37;
  private static final int U_LATIN6_CE = 38;
  private static final int U_THAI_CE = 39;
  private static final int U_LATIN9_CE = 40;

  /**
   * Most of these codes map to the Java name with the same page number. For example, code 41 gives
   * "IBM437". Pages 874, 921 and 922 use the "X-IBM" prefix, and codes 54 and 55 share a case that
   * yields null.
   */
  private static final int U_PCOEM437_CE = 41;
  private static final int U_PCOEM850_CE = 42;
  private static final int U_PCOEM852_CE = 43;
  private static final int U_PCOEM857_CE = 44;
  /**
   * Code 45 maps to the five-digit form "IBM00858", not "IBM858".
   */
  private static final int U_PCOEM858_CE = 45;
  private static final int U_PCOEM862_CE = 46;
  private static final int U_PCOEM864_CE = 47;
  private static final int U_PCOEM865_CE = 48;
  private static final int U_PCOEM866_CE = 49;
  private static final int U_PCOEM869_CE = 50;
  private static final int U_PCOEM874_CE = 51;
  private static final int U_PCOEM921_CE = 52;
  private static final int U_PCOEM922_CE = 53;
  private static final int U_PCOEM1129_CE = 54;
  /**
   * Code 55 yields null, code 56 gives "X-IBM737" and code 57 gives "IBM775". Codes 58 and 59 give
   * "IBM860" and "IBM863", although their cases sit among the 4x codes in the switch.
   */
  private static final int U_MSDOS720_CE = 55;
  private static final int U_MSDOS737_CE = 56;
  private static final int U_MSDOS775_CE = 57;
  private static final int U_MSDOS860_CE = 58;
  private static final int U_MSDOS863_CE = 59;

  /**
   * The Windows codes are not numbered in page order. Code 62 maps to "WINDOWS-1252" while code 60
   * maps to "WINDOWS-1250", so mapping by position in this list would give the wrong page.
   */
  private static final int U_WLATIN2_CE = 60;
  private static final int U_WCYRILLIC_CE = 61;
  private static final int U_WLATIN1_CE = 62;
  private static final int U_WGREEK_CE = 63;
  private static final int U_WTURKISH_CE = 64;
  private static final int U_WHEBREW_CE = 65;
  private static final int U_WARABIC_CE = 66;
  private static final int U_WBALTIC_CE = 67;
  private static final int U_WVIETNAMESE_CE = 68;

  /**
   * Codes 69 through 76 map to the "X-MAC" family names. Code 163, declared much later, also
   * belongs here and gives "X-MACICELAND".
   */
  private static final int U_AROMAN_CE = 69;
  private static final int U_AARABIC_CE = 70;
  private static final int U_AHEBREW_CE = 71;
  private static final int U_AGREEK_CE = 72;
  private static final int U_ATHAI_CE = 73;
  private static final int U_AEASTEURO_CE = 74;
  private static final int U_ATURKISH_CE = 75;
  private static final int U_AUKRANIAN_CE = 76;

  /**
   * Code 77 has no case in the switch and returns the platform default charset name.
   */
  private static final int U_EBCDIC_TN_CE = 77;

  /**
   * Most of these EBCDIC codes map to "IBM" plus the page number. Pages 875, 1025, 1112 and 1122
   * use the "X-IBM" prefix, 838 maps to "IBM-THAI", and codes 92, 93 and 100 yield null.
   */
  private static final int U_EBCDIC037_CE = 78;
  private static final int U_EBCDIC273_CE = 79;
  private static final int U_EBCDIC277_CE = 80;
  private static final int U_EBCDIC278_CE = 81;
  private static final int U_EBCDIC280_CE = 82;
  private static final int U_EBCDIC284_CE = 83;
  private static final int U_EBCDIC285_CE = 84;
  private static final int U_EBCDIC297_CE = 85;
  private static final int U_EBCDIC420_CE = 86;
  private static final int U_EBCDIC424_CE = 87;
  private static final int U_EBCDIC500_CE = 88;
  private static final int U_EBCDIC838_CE = 89;
  private static final int U_EBCDIC870_CE = 90;
  private static final int U_EBCDIC875_CE = 91;
  private static final int U_EBCDIC880_CE = 92;
  private static final int U_EBCDIC924_CE = 93;
  private static final int U_UNUSED1_CE = 94;
  private static final int U_EBCDIC1025_CE = 95;
  private static final int U_EBCDIC1026_CE = 96;
  private static final int U_EBCDIC1047_CE = 97;
  private static final int U_EBCDIC1112_CE = 98;
  private static final int U_EBCDIC1122_CE = 99;
  private static final int U_EBCDIC1130_CE = 100;

  /**
   * Each Open Edition code returns the same Java name as the plain EBCDIC code for its page. For
   * example, both 86 and 101 return "IBM420", and both 93 and 106 return null.
   */
  private static final int U_OPEN_ED420_CE = 101;
  private static final int U_OPEN_ED424_CE = 102;
  private static final int U_OPEN_ED838_CE = 103;
  private static final int U_OPEN_ED870_CE = 104;
  private static final int U_OPEN_ED875_CE = 105;
  private static final int U_OPEN_ED924_CE = 106;
  private static final int U_UNUSED2_CE = 107;
  private static final int U_OPEN_ED1025_CE = 108;
  private static final int U_OPEN_ED1026_CE = 109;
  private static final int U_OPEN_ED1047_CE = 110;
  private static final int U_OPEN_ED1112_CE = 111;
  private static final int U_OPEN_ED1122_CE = 112;
  private static final int U_OPEN_ED1130_CE = 113;

  /**
   * Code 114 yields null, codes 115 and 116 have no case and fall to the default branch, and code
   * 117 gives "X-IBM937".
   */
  private static final int U_ROMAN8_CE = 114;
  private static final int U_SASLATIN1_CE = 115;
  private static final int U_SASLATIN2_CE = 116;
  private static final int U_IBM937_CE = 117;

  /**
   * Codes 118 and 121 both return "X-MS950-HKSCS", codes 122 and 123 both return "BIG5-HKSCS",
   * codes 119 and 159 both return "X-EUC-TW", and code 120 yields null.
   */
  private static final int U_MS950_CE = 118;
  private static final int U_EUC_TW_CE = 119;
  private static final int U_HP15_TW_CE = 120;
  private static final int U_MACOS2_CE = 121;
  private static final int U_IBM950_CE = 122;
  private static final int U_BIG5_CE = 123;

  /**
   * Codes 125, 126, 127 and 160 share a single case returning "GBK". The IBM codes 124, 128, 129
   * and 130 each return their own "X-IBM" name.
   */
  private static final int U_IBM935_CE = 124;
  private static final int U_EUC_CN_CE = 125;
  private static final int U_MS936_CE = 126;
  private static final int U_MACOS25_CE = 127;
  private static final int U_IBM1381_CE = 128;
  private static final int U_IBM939_CE = 129;
  private static final int U_IBM930_CE = 130;

  /**
   * The Fujitsu, Hitachi, HITSAS and NEC codes, together with 157 and 158, all share one case that
   * yields null.
   */
  private static final int U_FUJITSU_JP_CE = 131;
  private static final int U_HITACHI_JP_CE = 132;
  private static final int U_DEC_JP_CE = 133;
  /**
   * Code 133 returns "EUC-JP" while code 134 returns "X-EUCJP-OPEN". Codes 136 and 138 both return
   * "WINDOWS-31J", and only code 135 returns "SHIFT_JIS".
   */
  private static final int U_EUC_JP_CE = 134;
  private static final int U_MACOS1_CE = 135;
  private static final int U_MS932_CE = 136;
  private static final int U_IBM942_CE = 137;
  private static final int U_SHIFT_JIS_CE = 138;
  private static final int U_IBM933_CE = 139;
  /**
   * Codes 140 and 143 return "EUC-KR", code 141 returns "X-WINDOWS-949" and code 142 returns
   * "X-IBM949".
   */
  private static final int U_EUC_KR_CE = 140;
  private static final int U_MS949_CE = 141;
  private static final int U_IBM949_CE = 142;
  private static final int U_MACOS3_CE = 143;
  private static final int U_FUJITSU_TW_CE = 144;
  private static final int U_FUJITSU_CN_CE = 145;
  private static final int U_FUJITSU_KO_CE = 146;
  private static final int U_HITACHI_TW_CE = 147;
  private static final int U_HITACHI_CN_CE = 148;
  private static final int U_HITACHI_KO_CE = 149;
  private static final int U_HITSAS_TW_CE = 150;
  private static final int U_HITSAS_CN_CE = 151;
  private static final int U_HITSAS_JP_CE = 152;
  private static final int U_HITSAS_KO_CE = 153;
  private static final int U_HITSAS_KANA_CE = 154;
  private static final int U_NEC_JP_CE = 155;
  private static final int U_NEC_KANA_CE = 156;
  private static final int U_PCJIS_CE = 157;
  private static final int U_JIS7_CE = 158;

  private static final int U_DEC_TW_CE = 159;
  private static final int U_DEC_CN_CE = 160;

  /**
   * Codes 161 and 162 have no case, so they return the platform default charset name.
   */
  private static final int U_UTFE_CE = 161;
  private static final int U_UCSU_CE = 162;

  private static final int U_MACOS37_CE = 163;
  private static final int U_EBCDIC275_CE = 164;
  private static final int U_FUJITSU_KANA_CE = 165;
  private static final int U_HITACHI_KANA_CE = 166;

  /**
   * Code 169 maps to the GB variant "X-ISO-2022-CN-GB", and code 172 maps to the CNS variant
   * "X-ISO-2022-CN-CNS". Codes 167 and 168 map to the standard ISO-2022 names.
   */
  private static final int U_ISO2022_JP_CE = 167;
  private static final int U_ISO2022_KR_CE = 168;
  private static final int U_ISO2022_CN_CE = 169;

  private static final int U_SAS1047_CE = 170;
  /**
   * Codes 170 and 171 have no case and return the platform default charset name.
   */
  private static final int U_USER_DEFINED_CE = 171;

  private static final int U_ISO2022_TW_CE = 172;

  // Open Edition Additions
  private static final int U_OPEN_ED037_CE = 173;
  private static final int U_OPEN_ED273_CE = 174;
  private static final int U_OPEN_ED275_CE = 175;
  private static final int U_OPEN_ED277_CE = 176;
  private static final int U_OPEN_ED278_CE = 177;
  private static final int U_OPEN_ED280_CE = 178;
  private static final int U_OPEN_ED284_CE = 179;
  private static final int U_OPEN_ED285_CE = 180;
  private static final int U_OPEN_ED297_CE = 181;
  private static final int U_OPEN_ED500_CE = 182;

  // Euro Encodings
  private static final int U_EBCDIC1140_CE = 183;
  private static final int U_EBCDIC1141_CE = 184;
  private static final int U_EBCDIC1142_CE = 185;
  private static final int U_EBCDIC1143_CE = 186;
  private static final int U_EBCDIC1144_CE = 187;
  private static final int U_EBCDIC1145_CE = 188;
  private static final int U_EBCDIC1146_CE = 189;
  private static final int U_EBCDIC1147_CE = 190;
  private static final int U_EBCDIC1148_CE = 191;

  private static final int U_OPEN_ED1140_CE = 192;
  private static final int U_OPEN_ED1141_CE = 193;
  private static final int U_OPEN_ED1142_CE = 194;
  private static final int U_OPEN_ED1143_CE = 195;
  private static final int U_OPEN_ED1144_CE = 196;
  private static final int U_OPEN_ED1145_CE = 197;
  private static final int U_OPEN_ED1146_CE = 198;
  private static final int U_OPEN_ED1147_CE = 199;
  private static final int U_OPEN_ED1148_CE = 200;

  /**
   * Codes 201 to 204 share an explicit case that yields null. So the EBCDIC-any and any codes do
   * not take the platform default the way unlisted codes do.
   */
  private static final int U_EBCDIC425_CE = 201;
  private static final int U_OPEN_ED425_CE = 202;

  private static final int U_EBCDICANY_CE = 203;
  private static final int U_ANY_CE = 204;

  /**
   * Code 205 returns "GB18030", and code 206 shares its case with 129, so both return "X-IBM939".
   */
  private static final int U_GB18030_CE = 205;
  private static final int U_IBM939E_CE = 206;

  /**
   * In each plain/Open Edition pair below, both codes return the same value. The 1097 pair gives
   * "X-IBM1097", the 1149 pair gives "IBM01149", and the 1137, 1153 to 1158 and 905 pairs all
   * yield null.
   */
  private static final int U_EBCDIC1097_CE = 207;
  private static final int U_OPEN_ED1097_CE = 208;

  private static final int U_EBCDIC1137_CE = 209;
  private static final int U_OPEN_ED1137_CE = 210;

  private static final int U_EBCDIC1149_CE = 211;
  private static final int U_OPEN_ED1149_CE = 212;

  private static final int U_EBCDIC1153_CE = 213;
  private static final int U_OPEN_ED1153_CE = 214;

  private static final int U_EBCDIC1154_CE = 215;
  private static final int U_OPEN_ED1154_CE = 216;

  private static final int U_EBCDIC1155_CE = 217;
  private static final int U_OPEN_ED1155_CE = 218;

  private static final int U_EBCDIC1156_CE = 219;
  private static final int U_OPEN_ED1156_CE = 220;

  private static final int U_EBCDIC1157_CE = 221;
  private static final int U_OPEN_ED1157_CE = 222;

  private static final int U_EBCDIC1158_CE = 223;
  private static final int U_OPEN_ED1158_CE = 224;

  private static final int U_EBCDIC905_CE = 225;
  private static final int U_OPEN_ED905_CE = 226;

  /**
   * Code 227 yields null, code 228 returns "X-ISCII91" and code 229 returns "X-IBM1098".
   */
  private static final int U_LATIN8_CE = 227;
  private static final int U_P806_CE = 228;
  private static final int U_P1098_CE = 229;

  /**
   * Codes 230 and 231 return "IBM-1160", and codes 232 and 233 return "IBM-1164". These are the
   * only names here written with a hyphen between "IBM" and the number.
   */
  private static final int U_EBCDIC1160_CE = 230;
  private static final int U_OPEN_ED1160_CE = 231;
  private static final int U_EBCDIC1164_CE = 232;
  private static final int U_OPEN_ED1164_CE = 233;

  /**
   * Codes 235 to 239 return the same names as their non-OE counterparts 139, 124, 117, 129 and
   * 206.
   */
  private static final int U_OE_IBM930_CE = 234;
  private static final int U_OE_IBM933_CE = 235;
  private static final int U_OE_IBM935_CE = 236;
  private static final int U_OE_IBM937_CE = 237;
  private static final int U_OE_IBM939_CE = 238;
  private static final int U_OE_IBM939E_CE = 239;

  /*
   * Java name constants
   */
  private static final String JAVA_UNKNOWN = null;
  /**
   * These strings are returned as they are, in upper case. Java charset names are matched
   * case-insensitively, so Charset.forName accepts them whether the runtime's canonical spelling
   * is upper or lower case.
   */
  private static final String JAVA_BIG5_HKSCS = "BIG5-HKSCS";
  private static final String JAVA_EUC_JP = "EUC-JP";
  private static final String JAVA_EUC_KR = "EUC-KR";
  /**
   * Returned only for code 205.
   */
  private static final String JAVA_GB18030 = "GB18030";
  /**
   * Shared by codes 125, 126, 127 and 160 through one fall-through case.
   */
  private static final String JAVA_GBK = "GBK";
  private static final String JAVA_IBM00858 = "IBM00858";
  private static final String JAVA_IBM01140 = "IBM01140";
  private static final String JAVA_IBM01141 = "IBM01141";
  private static final String JAVA_IBM01142 = "IBM01142";
  private static final String JAVA_IBM01143 = "IBM01143";
  private static final String JAVA_IBM01144 = "IBM01144";
  private static final String JAVA_IBM01145 = "IBM01145";
  private static final String JAVA_IBM01146 = "IBM01146";
  private static final String JAVA_IBM01147 = "IBM01147";
  private static final String JAVA_IBM01148 = "IBM01148";
  private static final String JAVA_IBM01149 = "IBM01149";
  private static final String JAVA_IBM037 = "IBM037";
  private static final String JAVA_IBM1026 = "IBM1026";
  private static final String JAVA_IBM1047 = "IBM1047";
  private static final String JAVA_IBM_1160 = "IBM-1160";
  private static final String JAVA_IBM_1164 = "IBM-1164";
  private static final String JAVA_IBM273 = "IBM273";
  private static final String JAVA_IBM277 = "IBM277";
  private static final String JAVA_IBM278 = "IBM278";
  private static final String JAVA_IBM280 = "IBM280";
  private static final String JAVA_IBM284 = "IBM284";
  private static final String JAVA_IBM285 = "IBM285";
  private static final String JAVA_IBM297 = "IBM297";
  private static final String JAVA_IBM420 = "IBM420";
  private static final String JAVA_IBM424 = "IBM424";
  private static final String JAVA_IBM437 = "IBM437";
  private static final String JAVA_IBM500 = "IBM500";
  private static final String JAVA_IBM775 = "IBM775";
  private static final String JAVA_IBM850 = "IBM850";
  private static final String JAVA_IBM852 = "IBM852";
  private static final String JAVA_IBM857 = "IBM857";
  private static final String JAVA_IBM860 = "IBM860";
  private static final String JAVA_IBM862 = "IBM862";
  private static final String JAVA_IBM863 = "IBM863";
  private static final String JAVA_IBM864 = "IBM864";
  private static final String JAVA_IBM865 = "IBM865";
  private static final String JAVA_IBM866 = "IBM866";
  private static final String JAVA_IBM869 = "IBM869";
  private static final String JAVA_IBM870 = "IBM870";
  /**
   * Returned for both code 89 and code 103.
   */
  private static final String JAVA_IBM_THAI = "IBM-THAI";
  private static final String JAVA_ISO_2022_JP = "ISO-2022-JP";
  private static final String JAVA_ISO_2022_KR = "ISO-2022-KR";
  private static final String JAVA_ISO_8859_15 = "ISO-8859-15";
  private static final String JAVA_ISO_8859_1 = "ISO-8859-1";
  private static final String JAVA_ISO_8859_2 = "ISO-8859-2";
  private static final String JAVA_ISO_8859_3 = "ISO-8859-3";
  private static final String JAVA_ISO_8859_4 = "ISO-8859-4";
  private static final String JAVA_ISO_8859_5 = "ISO-8859-5";
  private static final String JAVA_ISO_8859_6 = "ISO-8859-6";
  private static final String JAVA_ISO_8859_7 = "ISO-8859-7";
  private static final String JAVA_ISO_8859_8 = "ISO-8859-8";
  private static final String JAVA_ISO_8859_9 = "ISO-8859-9";
  /**
   * Returned only for code 135. The codes 136 and 138 get "WINDOWS-31J" instead.
   */
  private static final String JAVA_SHIFT_JIS = "SHIFT_JIS";
  private static final String JAVA_TIS_620 = "TIS-620";
  private static final String JAVA_US_ASCII = "US-ASCII";
  private static final String JAVA_UTF_16BE = "UTF-16BE";
  private static final String JAVA_UTF_16LE = "UTF-16LE";
  private static final String JAVA_UTF_16 = "UTF-16";
  private static final String JAVA_UTF_8 = "UTF-8";
  private static final String JAVA_WINDOWS_1250 = "WINDOWS-1250";
  private static final String JAVA_WINDOWS_1251 = "WINDOWS-1251";
  private static final String JAVA_WINDOWS_1252 = "WINDOWS-1252";
  private static final String JAVA_WINDOWS_1253 = "WINDOWS-1253";
  private static final String JAVA_WINDOWS_1254 = "WINDOWS-1254";
  private static final String JAVA_WINDOWS_1255 = "WINDOWS-1255";
  private static final String JAVA_WINDOWS_1256 = "WINDOWS-1256";
  private static final String JAVA_WINDOWS_1257 = "WINDOWS-1257";
  private static final String JAVA_WINDOWS_1258 = "WINDOWS-1258";
  private static final String JAVA_WINDOWS_31J = "WINDOWS-31J";
  /**
   * Returned only for code 134, while code 133 gets "EUC-JP".
   */
  private static final String JAVA_X_EUCJP_OPEN = "X-EUCJP-OPEN";
  private static final String JAVA_X_EUC_TW = "X-EUC-TW";
  private static final String JAVA_X_IBM1025 = "X-IBM1025";
  private static final String JAVA_X_IBM1097 = "X-IBM1097";
  private static final String JAVA_X_IBM1098 = "X-IBM1098";
  private static final String JAVA_X_IBM1112 = "X-IBM1112";
  private static final String JAVA_X_IBM1122 = "X-IBM1122";
  private static final String JAVA_X_IBM1381 = "X-IBM1381";
  private static final String JAVA_X_IBM737 = "X-IBM737";
  private static final String JAVA_X_IBM874 = "X-IBM874";
  private static final String JAVA_X_IBM875 = "X-IBM875";
  private static final String JAVA_X_IBM921 = "X-IBM921";
  private static final String JAVA_X_IBM922 = "X-IBM922";
  private static final String JAVA_X_IBM930 = "X-IBM930";
  private static final String JAVA_X_IBM933 = "X-IBM933";
  private static final String JAVA_X_IBM935 = "X-IBM935";
  private static final String JAVA_X_IBM937 = "X-IBM937";
  private static final String JAVA_X_IBM939 = "X-IBM939";
  private static final String JAVA_X_IBM942 = "X-IBM942";
  private static final String JAVA_X_IBM949 = "X-IBM949";
  /**
   * Returned only for code 228.
   */
  private static final String JAVA_X_ISCII91 = "X-ISCII91";
  private static final String JAVA_X_ISO_2022_CN_CNS = "X-ISO-2022-CN-CNS";
  private static final String JAVA_X_ISO_2022_CN_GB = "X-ISO-2022-CN-GB";
  private static final String JAVA_X_MACARABIC = "X-MACARABIC";
  private static final String JAVA_X_MACCENTRALEUROPE = "X-MACCENTRALEUROPE";
  private static final String JAVA_X_MACGREEK = "X-MACGREEK";
  private static final String JAVA_X_MACHEBREW = "X-MACHEBREW";
  /**
   * Returned for code 163, whose case sits with the other Apple codes.
   */
  private static final String JAVA_X_MACICELAND = "X-MACICELAND";
  private static final String JAVA_X_MACROMAN = "X-MACROMAN";
  private static final String JAVA_X_MACTHAI = "X-MACTHAI";
  private static final String JAVA_X_MACTURKISH = "X-MACTURKISH";
  private static final String JAVA_X_MACUKRAINE = "X-MACUKRAINE";
  /**
   * Shared by codes 118 and 121 in separate cases.
   */
  private static final String JAVA_X_MS950_HKSCS = "X-MS950-HKSCS";
  private static final String JAVA_X_WINDOWS_949 = "X-WINDOWS-949";

  /**
   * Returns a charset name string, not a Charset object. Callers resolve it themselves, and
   * because Charset.forName throws IllegalArgumentException on null, a null result must be checked
   * first. A non-null name is not checked against the running JVM here, so resolving it can still
   * throw UnsupportedCharsetException on a runtime that lacks it. For example, 29 returns
   * "ISO-8859-1", 114 returns null and -1 returns the default charset name.
   */
  public static String getJavaCharacterSet(int tktsEncoding) {
    // Every case, including the default branch, assigns charSet before its break, so this initial
    // null is never what gets returned.
    String charSet = null;
    // Case labels must be compile-time constants, and the compiler rejects a value that appears
    // twice. Each code therefore has at most one outcome, and the order of the cases does not
    // affect the result.
    switch (tktsEncoding) {
    //Basic
    case U_ROMAN8_CE:
      // Code 114 yields null. The caller gets no fallback for it, unlike unlisted codes.
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;
    case U_ASCII_CE:
      charSet = JAVA_US_ASCII;
      break;
    case U_LATIN1_CE:
      charSet = JAVA_ISO_8859_1;
      break;
    case U_LATIN2_CE:
      charSet = JAVA_ISO_8859_2;
      break;
    case U_LATIN3_CE:
      charSet = JAVA_ISO_8859_3;
      break;
    case U_LATIN4_CE:
      charSet = JAVA_ISO_8859_4;
      break;
    case U_LATIN5_CE:
      // Code 37 returns "ISO-8859-9", not "ISO-8859-5". Code 33 is the one that returns
      // "ISO-8859-5".
      charSet = JAVA_ISO_8859_9;
      break;
    case U_LATIN6_CE:
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;
    case U_LATIN9_CE:
      charSet = JAVA_ISO_8859_15;
      break;
    case U_CYRILLIC_CE:
      charSet = JAVA_ISO_8859_5;
      break;
    case U_ARABIC_CE:
      charSet = JAVA_ISO_8859_6;
      break;
    case U_GREEK_CE:
      charSet = JAVA_ISO_8859_7;
      break;
    case U_HEBREW_CE:
      charSet = JAVA_ISO_8859_8;
      break;
    case U_THAI_CE:
      charSet = JAVA_TIS_620;
      break;

    //IBM / Microsoft PC Variants
    case U_PCOEM437_CE:
      charSet = JAVA_IBM437;
      break;
    case U_PCOEM850_CE:
      charSet = JAVA_IBM850;
      break;
    case U_PCOEM852_CE:
      charSet = JAVA_IBM852;
      break;
    case U_PCOEM857_CE:
      charSet = JAVA_IBM857;
      break;
    case U_PCOEM858_CE:
      // The five-digit "IBM00858" is the name returned for code 45.
      charSet = JAVA_IBM00858;
      break;
    // This case handles code 58. It sits among the 4x PC codes, which is harmless because case
    // order has no effect.
    case U_MSDOS860_CE:
      charSet = JAVA_IBM860;
      break;
    case U_PCOEM862_CE:
      charSet = JAVA_IBM862;
      break;
    case U_MSDOS863_CE:
      charSet = JAVA_IBM863;
      break;
    case U_PCOEM864_CE:
      charSet = JAVA_IBM864;
      break;
    case U_PCOEM865_CE:
      charSet = JAVA_IBM865;
      break;
    case U_PCOEM866_CE:
      charSet = JAVA_IBM866;
      break;
    case U_PCOEM869_CE:
      charSet = JAVA_IBM869;
      break;
    case U_PCOEM874_CE:
      charSet = JAVA_X_IBM874;
      break;
    case U_PCOEM921_CE:
      charSet = JAVA_X_IBM921;
      break;
    case U_PCOEM922_CE:
      charSet = JAVA_X_IBM922;
      break;
    case U_PCOEM1129_CE:
    // Codes 54 and 55 fall through to one shared assignment of null.
    case U_MSDOS720_CE:
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;
    case U_MSDOS737_CE:
      charSet = JAVA_X_IBM737;
      break;
    case U_MSDOS775_CE:
      charSet = JAVA_IBM775;
      break;

    // Microsoft Windows Variants
    case U_WLATIN1_CE:
      charSet = JAVA_WINDOWS_1252;
      break;
    case U_WLATIN2_CE:
      charSet = JAVA_WINDOWS_1250;
      break;
    case U_WCYRILLIC_CE:
      charSet = JAVA_WINDOWS_1251;
      break;
    case U_WGREEK_CE:
      charSet = JAVA_WINDOWS_1253;
      break;
    case U_WTURKISH_CE:
      charSet = JAVA_WINDOWS_1254;
      break;
    case U_WHEBREW_CE:
      charSet = JAVA_WINDOWS_1255;
      break;
    case U_WARABIC_CE:
      charSet = JAVA_WINDOWS_1256;
      break;
    case U_WBALTIC_CE:
      charSet = JAVA_WINDOWS_1257;
      break;
    // Code 68 returns "WINDOWS-1258", completing the Windows range from 60 to 68 with no gaps.
    case U_WVIETNAMESE_CE:
      charSet = JAVA_WINDOWS_1258;
      break;

    // Apple Variants
    case U_AROMAN_CE:
      charSet = JAVA_X_MACROMAN;
      break;
    case U_AARABIC_CE:
      charSet = JAVA_X_MACARABIC;
      break;
    case U_AHEBREW_CE:
      charSet = JAVA_X_MACHEBREW;
      break;
    case U_AGREEK_CE:
      charSet = JAVA_X_MACGREEK;
      break;
    case U_ATHAI_CE:
      charSet = JAVA_X_MACTHAI;
      break;
    case U_AEASTEURO_CE:
      charSet = JAVA_X_MACCENTRALEUROPE;
      break;
    case U_ATURKISH_CE:
      charSet = JAVA_X_MACTURKISH;
      break;
    case U_AUKRANIAN_CE:
      charSet = JAVA_X_MACUKRAINE;
      break;
    // Code 163 is declared apart from the 69 to 76 range but is handled here with the other Apple
    // codes.
    case U_MACOS37_CE:
      charSet = JAVA_X_MACICELAND;
      break;

    // EBCDIC Single Byte Codepages
    case U_EBCDIC037_CE:
      charSet = JAVA_IBM037;
      break;
    case U_EBCDIC273_CE:
      charSet = JAVA_IBM273;
      break;
    // Code 164 yields null, as does its Open Edition partner 175.
    case U_EBCDIC275_CE:
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;
    case U_EBCDIC277_CE:
      charSet = JAVA_IBM277;
      break;
    case U_EBCDIC278_CE:
      charSet = JAVA_IBM278;
      break;
    case U_EBCDIC280_CE:
      charSet = JAVA_IBM280;
      break;
    case U_EBCDIC284_CE:
      charSet = JAVA_IBM284;
      break;
    case U_EBCDIC285_CE:
      charSet = JAVA_IBM285;
      break;
    case U_EBCDIC297_CE:
      charSet = JAVA_IBM297;
      break;
    case U_EBCDIC420_CE:
      charSet = JAVA_IBM420;
      break;
    case U_EBCDIC424_CE:
      charSet = JAVA_IBM424;
      break;
    case U_EBCDIC500_CE:
      charSet = JAVA_IBM500;
      break;
    // Codes 89 and 103 both return the name "IBM-THAI".
    case U_EBCDIC838_CE:
      charSet = JAVA_IBM_THAI;
      break;
    case U_EBCDIC870_CE:
      charSet = JAVA_IBM870;
      break;
    case U_EBCDIC875_CE:
      charSet = JAVA_X_IBM875;
      break;
    // Codes 92 and 93 each yield null in separate cases.
    case U_EBCDIC880_CE:
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;
    case U_EBCDIC924_CE:
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;
    case U_EBCDIC1025_CE:
      charSet = JAVA_X_IBM1025;
      break;
    case U_EBCDIC1026_CE:
      charSet = JAVA_IBM1026;
      break;
    case U_EBCDIC1047_CE:
      charSet = JAVA_IBM1047;
      break;
    case U_EBCDIC1112_CE:
      charSet = JAVA_X_IBM1112;
      break;
    case U_EBCDIC1122_CE:
      charSet = JAVA_X_IBM1122;
      break;
    case U_EBCDIC1130_CE:
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;

    // Open Edition code pages
    case U_OPEN_ED420_CE:    // Arabic
      charSet = JAVA_IBM420;
      break;
    case U_OPEN_ED424_CE:    // Hebrew
      charSet = JAVA_IBM424;
      break;
    case U_OPEN_ED838_CE:    // Thai
      charSet = JAVA_IBM_THAI;
      break;
    case U_OPEN_ED870_CE:    // Eastern European
      charSet = JAVA_IBM870;
      break;
    case U_OPEN_ED875_CE:    // Greek
      charSet = JAVA_X_IBM875;
      break;
    case U_OPEN_ED924_CE:    // Euro Latin 9
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;
    case U_OPEN_ED1025_CE:   // Cyrillic
      charSet = JAVA_X_IBM1025;
      break;
    case U_OPEN_ED1026_CE:   // Turkish
      charSet = JAVA_IBM1026;
      break;
    case U_OPEN_ED1047_CE:   // Open Edition International
      charSet = JAVA_IBM1047;
      break;
    case U_OPEN_ED1112_CE:   // Baltic Multilingual
      charSet = JAVA_X_IBM1112;
      break;
    case U_OPEN_ED1122_CE:   // Estonian
      charSet = JAVA_X_IBM1122;
      break;
    case U_OPEN_ED1130_CE:   // Vietnamese
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;

    // CJK Extensions
    case U_BIG5_CE:
      // Code 123 and, further down, code 122 both return "BIG5-HKSCS".
      charSet = JAVA_BIG5_HKSCS;
      break;
    case U_MS950_CE:
      charSet = JAVA_X_MS950_HKSCS;
      break;
    case U_MACOS2_CE:
      charSet = JAVA_X_MS950_HKSCS;
      break;
    case U_EUC_TW_CE:
    // Code 159 falls through to the same "X-EUC-TW" result as code 119.
    case U_DEC_TW_CE:
      charSet = JAVA_X_EUC_TW;
      break;
    case U_HP15_TW_CE:
      // Code 120 yields null.
      charSet = JAVA_UNKNOWN;     // HP's Big5
      break;

    case U_DEC_JP_CE:
      charSet = JAVA_EUC_JP;
      break;
    case U_EUC_JP_CE:
      charSet = JAVA_X_EUCJP_OPEN;
      break;
    case U_SHIFT_JIS_CE:
      // Code 138 returns "WINDOWS-31J", the same as code 136, not "SHIFT_JIS".
      charSet = JAVA_WINDOWS_31J;
      break;
    case U_MS932_CE:
      charSet = JAVA_WINDOWS_31J;
      break;

    // Code 135 is the only code that returns "SHIFT_JIS".
    case U_MACOS1_CE:
      charSet = JAVA_SHIFT_JIS;
      break;

    case U_EUC_KR_CE:
    // Code 143 falls through to "EUC-KR" alongside code 140.
    case U_MACOS3_CE:
      charSet = JAVA_EUC_KR;
      break;
    case U_MS949_CE:
      charSet = JAVA_X_WINDOWS_949;
      break;

    case U_MS936_CE:
    // Four codes share this one case, so changing the name returned here changes the result for
    // codes 125, 126, 127 and 160 together.
    case U_EUC_CN_CE:
    case U_MACOS25_CE:
    case U_DEC_CN_CE:
      charSet = JAVA_GBK;
      break;
    case U_GB18030_CE:
      charSet = JAVA_GB18030;
      break;

    case U_IBM930_CE:
      charSet = JAVA_X_IBM930;
      break;
    case U_IBM939_CE:
    // Code 206 falls through to the same "X-IBM939" as code 129.
    case U_IBM939E_CE:
      charSet = JAVA_X_IBM939;
      break;
    case U_IBM935_CE:
      charSet = JAVA_X_IBM935;
      break;
    case U_IBM937_CE:
      charSet = JAVA_X_IBM937;
      break;
    case U_IBM933_CE:
      charSet = JAVA_X_IBM933;
      break;
    case U_IBM1381_CE:
      charSet = JAVA_X_IBM1381;
      break;
    // Code 207 returns "X-IBM1097", and its Open Edition partner 208 returns the same name in a
    // later case.
    case U_EBCDIC1097_CE:
      charSet = JAVA_X_IBM1097;
      break;

    // Code 122 returns "BIG5-HKSCS", not an IBM-specific name.
    case U_IBM950_CE:
      charSet = JAVA_BIG5_HKSCS;
      break;
    case U_IBM942_CE:
      charSet = JAVA_X_IBM942;
      break;
    case U_IBM949_CE:
      charSet = JAVA_X_IBM949;
      break;

    // These nineteen vendor codes fall through to one null assignment, so adding a name for any
    // one of them means moving its label out of this group first.
    case U_FUJITSU_JP_CE:
    case U_HITACHI_JP_CE:
    case U_FUJITSU_TW_CE:
    case U_FUJITSU_CN_CE:
    case U_FUJITSU_KO_CE:
    case U_HITACHI_TW_CE:
    case U_HITACHI_CN_CE:
    case U_HITACHI_KO_CE:
    case U_HITSAS_TW_CE:
    case U_HITSAS_CN_CE:
    case U_HITSAS_JP_CE:
    case U_HITSAS_KO_CE:
    case U_HITSAS_KANA_CE:
    case U_NEC_JP_CE:
    case U_NEC_KANA_CE:
    case U_PCJIS_CE:
    case U_JIS7_CE:
    case U_FUJITSU_KANA_CE:
    case U_HITACHI_KANA_CE:
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;

    case U_ISO2022_JP_CE:
      charSet = JAVA_ISO_2022_JP;
      break;
    case U_ISO2022_KR_CE:
      charSet = JAVA_ISO_2022_KR;
      break;
    // Code 169 returns the GB variant. Code 172 returns the CNS variant just below.
    case U_ISO2022_CN_CE:
      charSet = JAVA_X_ISO_2022_CN_GB;
      break;
    case U_ISO2022_TW_CE:
      charSet = JAVA_X_ISO_2022_CN_CNS;
      break;

    case U_EBCDIC1140_CE:
      charSet = JAVA_IBM01140;
      break;
    case U_EBCDIC1141_CE:
      charSet = JAVA_IBM01141;
      break;
    case U_EBCDIC1142_CE:
      charSet = JAVA_IBM01142;
      break;
    case U_EBCDIC1143_CE:
      charSet = JAVA_IBM01143;
      break;
    case U_EBCDIC1144_CE:
      charSet = JAVA_IBM01144;
      break;
    case U_EBCDIC1145_CE:
      charSet = JAVA_IBM01145;
      break;
    case U_EBCDIC1146_CE:
      charSet = JAVA_IBM01146;
      break;
    case U_EBCDIC1147_CE:
      charSet = JAVA_IBM01147;
      break;
    case U_EBCDIC1148_CE:
      charSet = JAVA_IBM01148;
      break;
    // The Open Edition euro codes 192 to 200 repeat the names returned for 183 to 191.
    case U_OPEN_ED1140_CE:
      charSet = JAVA_IBM01140;
      break;
    case U_OPEN_ED1141_CE:
      charSet = JAVA_IBM01141;
      break;
    case U_OPEN_ED1142_CE:
      charSet = JAVA_IBM01142;
      break;
    case U_OPEN_ED1143_CE:
      charSet = JAVA_IBM01143;
      break;
    case U_OPEN_ED1144_CE:
      charSet = JAVA_IBM01144;
      break;
    case U_OPEN_ED1145_CE:
      charSet = JAVA_IBM01145;
      break;
    case U_OPEN_ED1146_CE:
      charSet = JAVA_IBM01146;
      break;
    case U_OPEN_ED1147_CE:
      charSet = JAVA_IBM01147;
      break;
    case U_OPEN_ED1148_CE:
      charSet = JAVA_IBM01148;
      break;
    case U_OPEN_ED1097_CE:
      charSet = JAVA_X_IBM1097;
      break;
    // Codes 230 and 231 return the same "IBM-1160", and codes 232 and 233 return "IBM-1164".
    case U_EBCDIC1160_CE:
      charSet = JAVA_IBM_1160;
      break;
    case U_OPEN_ED1160_CE:
      charSet = JAVA_IBM_1160;
      break;
    case U_EBCDIC1164_CE:
      charSet = JAVA_IBM_1164;
      break;
    case U_OPEN_ED1164_CE:
      charSet = JAVA_IBM_1164;
      break;
    // Code 228 returns "X-ISCII91", and code 229 returns "X-IBM1098".
    case U_P806_CE:
      charSet = JAVA_X_ISCII91;
      break;
    case U_P1098_CE:
      charSet = JAVA_X_IBM1098;
      break;

    // Unicode Encodings
    case U_UTF8_CE:
      // Code 20 returns "UTF-8". This is a fixed name and does not depend on the platform default.
      charSet = JAVA_UTF_8;
      break;
    case U_DBCS_UCS2_CE:
      // Code 19 returns "UTF-16", whose byte order is taken from a byte order mark when decoding.
      charSet = JAVA_UTF_16;
      break;
    case U_L_UNICODE_CE:
      charSet = JAVA_UTF_16LE;
      break;
    case U_B_UNICODE_CE:
      charSet = JAVA_UTF_16BE;
      break;
    case U_B_UCS4_CE:
    // Codes 26 and 27 share a case that yields null.
    case U_L_UCS4_CE:
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;

    //   Open Edition code pages
    case U_OPEN_ED037_CE:
      // Codes 173 to 182 return the same names as the plain EBCDIC codes for the same pages. Code
      // 175 yields null, matching code 164.
      charSet = JAVA_IBM037;
      break;
    case U_OPEN_ED273_CE:
      charSet = JAVA_IBM273;
      break;
    case U_OPEN_ED275_CE:
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;
    case U_OPEN_ED277_CE:
      charSet = JAVA_IBM277;
      break;
    case U_OPEN_ED278_CE:
      charSet = JAVA_IBM278;
      break;
    case U_OPEN_ED280_CE:
      charSet = JAVA_IBM280;
      break;
    case U_OPEN_ED284_CE:
      charSet = JAVA_IBM284;
      break;
    case U_OPEN_ED285_CE:
      charSet = JAVA_IBM285;
      break;
    case U_OPEN_ED297_CE:
      charSet = JAVA_IBM297;
      break;
    case U_OPEN_ED500_CE:
      charSet = JAVA_IBM500;
      break;
    // Codes 235 to 239 return the same "X-IBM" names as the non-OE codes in the CJK section above.
    case U_OE_IBM933_CE:
      charSet = JAVA_X_IBM933;
      break;
    case U_OE_IBM935_CE:
      charSet = JAVA_X_IBM935;
      break;
    case U_OE_IBM937_CE:
      charSet = JAVA_X_IBM937;
      break;
    case U_OE_IBM939_CE:
      charSet = JAVA_X_IBM939;
      break;
    case U_OE_IBM939E_CE:
      charSet = JAVA_X_IBM939;
      break;
    case U_EBCDIC1153_CE:
    // Code 213 and its partner 214 yield null.
    case U_OPEN_ED1153_CE:
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;
    case U_EBCDIC1154_CE:
    case U_OPEN_ED1154_CE:
    case U_EBCDIC1155_CE:
    case U_OPEN_ED1155_CE:
    case U_EBCDIC1156_CE:
    case U_OPEN_ED1156_CE:
    case U_EBCDIC1157_CE:
    case U_OPEN_ED1157_CE:
    case U_EBCDIC1158_CE:
    case U_OPEN_ED1158_CE:
      // Codes 215 to 224 share one case that yields null.
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;
    case U_EBCDIC1149_CE:
    // Codes 211 and 212 both return "IBM01149". This is the only pair in this run that returns a
    // name.
    case U_OPEN_ED1149_CE:
      charSet = JAVA_IBM01149;
      break;
    case U_EBCDIC905_CE:
    case U_OPEN_ED905_CE:
      // Codes 225 and 226 yield null.
      charSet = JAVA_UNKNOWN;     // Not supported by Java
      break;
    case U_EBCDIC1137_CE:
    case U_OPEN_ED1137_CE:
      // Codes 209 and 210 yield null.
      charSet = JAVA_UNKNOWN;      // Not supported by Java
      break;

    //ANSI / UTF-8 SBCS Encodings
    case U_LATIN8_CE:
      // Code 227 yields null.
      charSet = JAVA_UNKNOWN;      // Not supported by Java
      break;

    case U_EBCDIC425_CE:
    case U_OPEN_ED425_CE:
    case U_EBCDICANY_CE:
    case U_ANY_CE:
      // Codes 201 to 204 yield null explicitly. A caller passing one of them gets null, not the
      // platform default charset name.
      charSet = JAVA_UNKNOWN;
      break;

    case U_DEFAULT_CE:
    // Codes 0, 21 and 22 are labelled here but behave the same as any code with no case, including
    // -1. For example, on a JVM whose default charset is UTF-8, code 21 returns "UTF-8".
    case U_DBCS_GB7_CE:
    case U_DBCS_KS7_CE:
    default:
      // displayName() here takes no locale argument. In its default implementation it returns the
      // canonical name, so the result is normally a name that Charset.forName accepts. It is
      // computed at each call, so it follows the JVM's default charset.
      charSet = Charset.defaultCharset().displayName();
      break;
    }

    // The result is either a constant name, null, or the default charset's display name. Callers
    // must handle the null case before resolving it to a Charset.
    return charSet;
  }

}
