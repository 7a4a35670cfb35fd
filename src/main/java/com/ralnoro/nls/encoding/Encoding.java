/*
 * Maps a server session encoding name to a Java charset name through a lookup table that the
 * static initializer fills once, with fallbacks for names the table lacks. The one public method
 * trims and lowercases its input, tries the table, then asks the JVM whether that name is itself a
 * known charset, and otherwise returns "UTF8". The table is never modified after class
 * initialization, so each call only reads it.
 */
package com.ralnoro.nls.encoding;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Turns the name of a compute server's session encoding (its ENCODING option, e.g. "wlatin1",
 * "utf-8") into the name of the Java charset that reads and writes the same bytes. The table is
 * the one the workspace server helper com.ralnoro.workspace.WsAppServer uses.
 */
public final class Encoding {

	/**
	 * Keys must be lowercase with no surrounding blanks, since lookups trim and lowercase the
	 * input first; a key with an uppercase letter could never match. Values are Java charset names
	 * or aliases, such as "Cp1252" for "wlatin1".
	 */
	private static final Map<String, String> s_mapEncodings = new HashMap<String, String>();

	/**
	 * Private so the class is used only through its static method.
	 */
	private Encoding() {
	}

	/**
	 * The Java charset for the server encoding (case and blanks ignored): from the table, else the
	 * name itself when Java knows it as a charset, else "UTF8".
	 */
	public static String getJavaEncoding(String serverEncoding) {
		// A null name gets the default instead of failing on trim().
		if (serverEncoding == null)
			return "UTF8";
		// Locale.ENGLISH keeps the result independent of the default locale; under a Turkish
		// locale "WLATIN1" would lowercase to "wlatın1" with a dotless i and miss the table.
		String name = serverEncoding.trim().toLowerCase(Locale.ENGLISH);
		// For example " WLatin1 " becomes "wlatin1" and returns "Cp1252".
		String mapped = s_mapEncodings.get(name);
		if (mapped != null)
			return mapped;
		try {
			// A blank input is trimmed to an empty name and skips straight to the default.
			// Otherwise the normalized name is returned as is, so "iso-8859-1" passes through
			// because Java knows it as a charset alias.
			if (name.length() > 0 && Charset.isSupported(name))
				return name;
		} catch (IllegalArgumentException e) {
			// not a legal charset name
		}
		// Reached for names neither in the table nor known to the JVM, such as "wlatin99", and for
		// names Java rejects as illegal, such as one containing a space, which makes isSupported
		// throw.
		return "UTF8";
	}

	static {
		// Several server names share one charset: "ebcdic1047" and "open_ed-1047" both give
		// "Cp1047", while "dec-cn", "euc-cn" and "ms-936" all give "GBK".
		s_mapEncodings.put("aarabic", "MacArabic");
		s_mapEncodings.put("agreek", "MacGreek");
		s_mapEncodings.put("ahebrew", "MacHebrew");
		s_mapEncodings.put("aiceland", "MacIceland");
		s_mapEncodings.put("arabic", "ISO8859_6");
		s_mapEncodings.put("aroman", "MacRoman");
		s_mapEncodings.put("athai", "MacThai");
		s_mapEncodings.put("aturkish", "MacTurkish");
		s_mapEncodings.put("aukrainian", "MacUkraine");
		s_mapEncodings.put("big5", "Big5-HKSCS");
		s_mapEncodings.put("cyrillic", "ISO8859_5");
		s_mapEncodings.put("dec-cn", "GBK");
		s_mapEncodings.put("dec-jp", "EUC_JP");
		s_mapEncodings.put("dec-tw", "Cp964");
		s_mapEncodings.put("ebcdic037", "Cp037");
		s_mapEncodings.put("ebcdic1025", "Cp1025");
		s_mapEncodings.put("ebcdic1026", "Cp1026");
		s_mapEncodings.put("ebcdic1047", "Cp1047");
		s_mapEncodings.put("ebcdic1112", "Cp1112");
		s_mapEncodings.put("ebcdic1122", "Cp1122");
		s_mapEncodings.put("ebcdic1140", "Cp1140");
		s_mapEncodings.put("ebcdic1141", "Cp1141");
		s_mapEncodings.put("ebcdic1142", "Cp1142");
		s_mapEncodings.put("ebcdic1143", "Cp1143");
		s_mapEncodings.put("ebcdic1144", "Cp1144");
		s_mapEncodings.put("ebcdic1145", "Cp1145");
		s_mapEncodings.put("ebcdic1146", "Cp1146");
		s_mapEncodings.put("ebcdic1147", "Cp1147");
		s_mapEncodings.put("ebcdic1148", "Cp1148");
		s_mapEncodings.put("ebcdic420", "Cp420");
		s_mapEncodings.put("ebcdic424", "Cp424");
		s_mapEncodings.put("ebcdic838", "Cp838");
		s_mapEncodings.put("ebcdic870", "Cp870");
		s_mapEncodings.put("ebcdic875", "Cp875");
		s_mapEncodings.put("ebcdic924", "Cp924");
		s_mapEncodings.put("euc-cn", "GBK");
		s_mapEncodings.put("euc-jp", "EUC_JP");
		s_mapEncodings.put("euc-kr", "EUC_KR");
		s_mapEncodings.put("euc-tw", "Cp964");
		s_mapEncodings.put("greek", "ISO8859_7");
		s_mapEncodings.put("hebrew", "ISO8859_8");
		s_mapEncodings.put("ibm-1381", "Cp1381");
		s_mapEncodings.put("ibm-930", "Cp930");
		s_mapEncodings.put("ibm-933", "Cp933");
		s_mapEncodings.put("ibm-935", "Cp935");
		s_mapEncodings.put("ibm-937", "Cp937");
		s_mapEncodings.put("ibm-939", "Cp939");
		s_mapEncodings.put("ibm-942", "Cp942");
		s_mapEncodings.put("ibm-949", "Cp949");
		s_mapEncodings.put("latin1", "ISO8859_1");
		s_mapEncodings.put("latin2", "ISO8859_2");
		s_mapEncodings.put("latin5", "ISO8859_9");
		s_mapEncodings.put("latin6", "ISO8859_10");
		s_mapEncodings.put("latin9", "ISO8859_15");
		s_mapEncodings.put("macos-1", "SJIS");
		s_mapEncodings.put("macos-2", "Big5-HKSCS");
		s_mapEncodings.put("macos-3", "EUC-KR");
		s_mapEncodings.put("ms-932", "SJIS");
		s_mapEncodings.put("ms-936", "GBK");
		s_mapEncodings.put("ms-949", "EUC_KR");
		s_mapEncodings.put("ms-950", "Big5-HKSCS");
		s_mapEncodings.put("msdos737", "Cp737");
		s_mapEncodings.put("msdos775", "Cp775");
		s_mapEncodings.put("open_ed-037", "Cp037");
		s_mapEncodings.put("open_ed-1025", "Cp1025");
		s_mapEncodings.put("open_ed-1026", "Cp1026");
		s_mapEncodings.put("open_ed-1047", "Cp1047");
		s_mapEncodings.put("open_ed-1112", "Cp1112");
		s_mapEncodings.put("open_ed-1122", "Cp1122");
		s_mapEncodings.put("open_ed-1140", "Cp1140");
		s_mapEncodings.put("open_ed-1141", "Cp1141");
		s_mapEncodings.put("open_ed-1142", "Cp1142");
		s_mapEncodings.put("open_ed-1143", "Cp1143");
		s_mapEncodings.put("open_ed-1144", "Cp1144");
		s_mapEncodings.put("open_ed-1145", "Cp1145");
		s_mapEncodings.put("open_ed-1146", "Cp1146");
		s_mapEncodings.put("open_ed-1147", "Cp1147");
		s_mapEncodings.put("open_ed-1148", "Cp1148");
		s_mapEncodings.put("open_ed-275", "Cp275");
		s_mapEncodings.put("open_ed-420", "Cp420");
		s_mapEncodings.put("open_ed-424", "Cp424");
		s_mapEncodings.put("open_ed-838", "Cp838");
		s_mapEncodings.put("open_ed-870", "Cp870");
		s_mapEncodings.put("open_ed-875", "Cp875");
		s_mapEncodings.put("pcoem437", "Cp437");
		s_mapEncodings.put("pcoem850", "Cp850");
		s_mapEncodings.put("pcoem852", "Cp852");
		s_mapEncodings.put("pcoem857", "Cp857");
		s_mapEncodings.put("pcoem858", "Cp858");
		s_mapEncodings.put("pcoem860", "Cp860");
		s_mapEncodings.put("pcoem862", "Cp862");
		s_mapEncodings.put("pcoem863", "Cp863");
		s_mapEncodings.put("pcoem864", "Cp864");
		s_mapEncodings.put("pcoem865", "Cp865");
		s_mapEncodings.put("pcoem866", "Cp866");
		s_mapEncodings.put("pcoem869", "Cp869");
		s_mapEncodings.put("pcoem874", "Cp874");
		s_mapEncodings.put("pcoem921", "Cp921");
		s_mapEncodings.put("pcoem922", "Cp922");
		s_mapEncodings.put("shift-jis", "SJIS");
		s_mapEncodings.put("thai", "TIS620");
		// This result is the same string as the default, so a caller cannot tell a matched "utf-8"
		// from a fallback.
		s_mapEncodings.put("utf-8", "UTF8");
		s_mapEncodings.put("warabic", "Cp1256");
		s_mapEncodings.put("wbaltic", "Cp1257");
		s_mapEncodings.put("wcyrillic", "Cp1251");
		s_mapEncodings.put("wgreek", "Cp1253");
		s_mapEncodings.put("whebrew", "Cp1255");
		// The names starting with w map to Windows code pages (Cp1250 to Cp1258), so "wlatin1"
		// gives Cp1252 while "latin1" gives ISO8859_1.
		s_mapEncodings.put("wlatin1", "Cp1252");
		s_mapEncodings.put("wlatin2", "Cp1250");
		s_mapEncodings.put("wturkish", "Cp1254");
		s_mapEncodings.put("wvietnamese", "Cp1258");
	}
}
