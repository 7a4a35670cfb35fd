/*
 * Maps a Locale to a four-character code string through a fixed table that a static block fills
 * once when the class is initialized. getLanguageCode tries the language-and-country key first,
 * then the language alone, then the "en" entry, so every call ends on a table value. The named
 * constants exist only to feed that table, and several keys can share one constant, as the
 * Chinese, Hebrew and Serbian entries do.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SASScope
class LanguageCode {

	/**
	 * Returns a table code for the locale and never null, because the last step reads the "en"
	 * entry, which the static block always puts. For example, de_CH finds "de_CH" and returns
	 * "0807"; de_LI misses "de_LI" and returns the "de" value "0407"; an unmapped language returns
	 * "0409". A language whose keys all carry a country, such as zh, pt or ti with no country or
	 * an unlisted one, skips to the "en" value. Keys match case-sensitively against what Locale
	 * reports.
	 */
	static String getLanguageCode(Locale locale) {
		String lang = locale.getLanguage();
		String country = locale.getCountry(); //gets iso 3166-1 country codes for the country
		// Locale reports a missing country as an empty string, so a language-only locale skips the
		// combined key and goes straight to the language lookup.
		if (country != null && country.length() > 0) {
			// The key joins language and country with an underscore, the same form as the combined
			// map keys, so "en" and "GB" give "en_GB". The locale's variant never takes part in
			// the key.
			java.lang.StringBuffer buff = new java.lang.StringBuffer(lang);
			buff.append("_").append(country);
			String code = (String) languageMap.get(buff.toString());
			if (code != null)
				return code;
		}
		// else can't find lang_REGION, fall back to the language alone.

		String code = (String) languageMap.get(lang);
		// When neither key is present, the "en" entry is the default, so unknown languages resolve
		// to the English_US code.
		if (code != null)
			return code;
		else
			return (String) languageMap.get("en");
	}

	// Language codes
	private static final String
		Arabic 					= "0401",
		Bulgarian 				= "0402",
		Catalan 				= "0403",
		Chinese_Traditional 	= "0404",
		Czech 					= "0405",
		Danish 					= "0406",
		German 					= "0407",
		Greek					= "0408",
		English_US 				= "0409",
		Finnish 				= "040B", //1035
		French					= "040C", //1036
		Hebrew					= "040D", //1037
		Hungarian				= "040E", //1038
		Icelandic 				= "040F", //1039
		Italian 				= "0410", //1040
		Japanese 				= "0411", //1041
		Korean 					= "0412", //1042
		Dutch 					= "0413", //1043
		Norwegian_Bokmal 		= "0414", //1044
		Polish 					= "0415", //1045
		Portuguese_Brazil 		= "0416", //1046
		Romanian 				= "0418", //1048
		Russian 				= "0419", //1049
		Croatian 				= "041A", //1050
		Slovak 					= "041B", //1051
		Albanian 				= "041C", //1052
		Swedish 				= "041D", //1053
		Thai 					= "041E", //1054
		Turkish					= "041F", //1055
		Urdu 					= "0420", //1056
		Indonesian 				= "0421", //1057
		Ukrainian 				= "0422", //1058
		Belarusian 				= "0423", //1059
		Slovenian 				= "0424", //1060
		Estonian 				= "0425", //1061
		Latvian 				= "0426", //1062
		Lithuanian 				= "0427", //1063
		Tajik 					= "0428", //1064
		Persian 				= "0429", //1065
		Vietnamese 				= "042A", //1066
		Armenian 				= "042B", //1067
		Basque 					= "042D", //1069
		Macedonian_FYROM 		= "042F", //1071

		German_Swiss 			= "0807", //2055
		English_UK 				= "0809", //2057
		Portuguese_Portugal 	= "0816", //2070


		Afrikaans 				= "0436", //1078
		Georgian 				= "0437", //1079
		Faeroese 				= "0438", //1080
		Hindi 					= "0439", //1081
		Maltese 				= "043A", //1082
		Yiddish 				= "043D", //1085
		Malay 					= "043E", //1086
		Kazakh 					= "043F", //1087
		Kyrgyz 					= "0440", //1088
		Swahili 				= "0441", //1089
		Turkmen 				= "0442", //1090
		Tatar 					= "0444", //1092
		Bengali 				= "0445", //1093
		Punjabi 				= "0446", //1094
		Gujarati 				= "0447", //1095
		Oriya					= "0448", //1096
		Tamil					= "0449", //1097
		Telugu 					= "044A", //1098
		Kannada 				= "044B", //1099
		Malayalam 				= "044C", //1100
		Assamese 				= "044D", //1101
		Marathi 				= "044E", //1102
		Sanskrit 				= "044F", //1103
		Mongolian 				= "0450", //1104
		Galician 				= "0456", //1110
		Konkani 				= "0457", //1111
		Manipuri 				= "0458", //1112
		Sindhi					= "0459", //1113
		Syriac 					= "045A", //1114
		Sinhalese 				= "045B", //1115
		Cherokee 				= "045C", //1116
		Inuktitut				= "045D", //1117
		Amharic					= "045E", //1118
		Kashmiri_Arabic 		= "0460", //1120
		Nepali 					= "0461", //1121
		Frisian					= "0462", //1122
		Pashto 					= "0463", //1123
		Filipino				= "0464", //1124
		Dhivehi					= "0465", //1125
		Edo 					= "0466", //1126
		Hausa					= "0468", //1128
		Yoruba 					= "046A", //1130
		Igbo					= "0470", //1136
		Kanuri					= "0471", //1137
		Oromo					= "0472", //1138
		Tigrigna_Ethiopia 		= "0473", //1139
		Hawaiian 				= "0475", //1141
		Latin 					= "0476", //1142
		Somali	 				= "0477", //1143
		Yi	 					= "0478", //1144
		Chinese_Simplified 		= "0804", //2052
		Norwegian_Nynorsk 		= "0814", //2068
		Azeri_Cyrillic 			= "082C", //2092
		Uzbek_Cyrillic 			= "0843", //2115
		Tigrigna_Eritrea 		= "0873", //2163
		German_Austrian 		= "0C07", //3079
		English_Australian 		= "0C09", //3081
		Spanish 				= "0C0A", //3082
		French_Canadian 		= "0C0C", //3084
		Serbian_Cyrillic 		= "0C1A", //3098
		English_Canadian 		= "1009"; //4105

		/**
		 * Raw map from keys of the form lowercase language, optionally followed by "_" and an
		 * uppercase country, to the code strings above. The static block is the only writer, and
		 * getLanguageCode only reads it.
		 */
		private static final Map languageMap = new HashMap();
		static {
			languageMap.put("ar", Arabic);
			languageMap.put("bg", Bulgarian);
			languageMap.put("ca", Catalan);
			// These three Chinese regions share the traditional code, while zh_CN and zh_SG
			// further down share the simplified one.
			languageMap.put("zh_TW", Chinese_Traditional);
			languageMap.put("zh_HK", Chinese_Traditional);
			languageMap.put("zh_MO", Chinese_Traditional);
			languageMap.put("cs", Czech);
			languageMap.put("da", Danish);
			languageMap.put("de", German);
			languageMap.put("el", Greek);
			// This entry is also the final fallback in getLanguageCode, so removing it would make
			// unknown locales return null.
			languageMap.put("en", English_US);
			languageMap.put("fi", Finnish);
			languageMap.put("fr", French);
			// Both "he" and "iw" map to Hebrew, so the lookup hits whichever of the two forms
			// Locale.getLanguage reports.
			languageMap.put("he", Hebrew);
			languageMap.put("iw", Hebrew);
			languageMap.put("hu", Hungarian);
			languageMap.put("is", Icelandic);
			languageMap.put("it", Italian);
			languageMap.put("ja", Japanese);
			languageMap.put("ko", Korean);
			languageMap.put("nl", Dutch);
			languageMap.put("no_NO_B", Norwegian_Bokmal);
			// "nb" gives the Bokmal code, while a plain "no" further down gives the Nynorsk code.
			languageMap.put("nb", Norwegian_Bokmal);
			languageMap.put("pl", Polish);
			languageMap.put("pt_BR", Portuguese_Brazil);
			languageMap.put("ro", Romanian);
			languageMap.put("ru", Russian);
			languageMap.put("hr", Croatian);
			languageMap.put("sk", Slovak);
			languageMap.put("sq", Albanian);
			languageMap.put("sv", Swedish);
			languageMap.put("th", Thai);
			languageMap.put("tr", Turkish);
			languageMap.put("ur", Urdu);
			languageMap.put("id", Indonesian);
			languageMap.put("uk", Ukrainian);
			languageMap.put("be", Belarusian);
			languageMap.put("sl", Slovenian);
			languageMap.put("et", Estonian);
			languageMap.put("lv", Latvian);
			languageMap.put("lt", Lithuanian);
			languageMap.put("tg", Tajik);
			languageMap.put("fa", Persian);
			languageMap.put("vi", Vietnamese);
			languageMap.put("hy", Armenian);
			languageMap.put("eu", Basque);
			languageMap.put("mk", Macedonian_FYROM);
			languageMap.put("af", Afrikaans);
			languageMap.put("ka", Georgian);
			languageMap.put("fo", Faeroese);
			languageMap.put("hi", Hindi);
			languageMap.put("mt", Maltese);
			languageMap.put("yi", Yiddish);
			languageMap.put("ms", Malay);
			languageMap.put("kk", Kazakh);
			languageMap.put("ky", Kyrgyz);
			languageMap.put("sw", Swahili);
			languageMap.put("tk", Turkmen);
			languageMap.put("tt", Tatar);
			languageMap.put("bn", Bengali);
			languageMap.put("pa", Punjabi);
			languageMap.put("gu", Gujarati);
			languageMap.put("or", Oriya);
			languageMap.put("ta", Tamil);
			languageMap.put("te", Telugu);
			languageMap.put("kn", Kannada);
			languageMap.put("ml", Malayalam);
			languageMap.put("as", Assamese);
			languageMap.put("mr", Marathi);
			languageMap.put("sa", Sanskrit);
			languageMap.put("mn", Mongolian);
			languageMap.put("gl", Galician);
			// Three-letter keys such as "kok", "mni" and "fil" match only when Locale reports the
			// three-letter language form.
			languageMap.put("kok",Konkani);
			languageMap.put("mni", Manipuri);
			languageMap.put("sd", Sindhi);
			languageMap.put("syr", Syriac);
			languageMap.put("si", Sinhalese);
			languageMap.put("chr", Cherokee);
			languageMap.put("iu", Inuktitut);
			languageMap.put("am", Amharic);
			languageMap.put("ks", Kashmiri_Arabic);
			languageMap.put("ne", Nepali);
			languageMap.put("fy", Frisian);
			languageMap.put("ps", Pashto);
			languageMap.put("fil", Filipino);
			languageMap.put("dv", Dhivehi);
			languageMap.put("bin", Edo);
			languageMap.put("ha", Hausa);
			languageMap.put("yo", Yoruba);
			languageMap.put("ig", Igbo);
			languageMap.put("kr", Kanuri);
			languageMap.put("om", Oromo);
			languageMap.put("ti_ET", Tigrigna_Ethiopia);
			languageMap.put("haw", Hawaiian);
			languageMap.put("la", Latin);
			languageMap.put("so", Somali);
			languageMap.put("ii", Yi);
			languageMap.put("zh_CN", Chinese_Simplified);
			languageMap.put("zh_SG", Chinese_Simplified);
			// Country keys like de_CH, en_GB and de_AT win over their language-only entries
			// because getLanguageCode checks the combined key first.
			languageMap.put("de_CH", German_Swiss);
			languageMap.put("en_GB", English_UK);
			// A locale with language "no" and any country, for example no_NO, misses the combined
			// key and lands on this Nynorsk code.
			languageMap.put("no", Norwegian_Nynorsk);
			languageMap.put("nn", Norwegian_Nynorsk);
			languageMap.put("pt_PT", Portuguese_Portugal);
			languageMap.put("az", Azeri_Cyrillic);
			languageMap.put("uz", Uzbek_Cyrillic);
			languageMap.put("ti_ER", Tigrigna_Eritrea);
			languageMap.put("de_AT", German_Austrian);  //oesterreichischesisch
			languageMap.put("en_AU", English_Australian);
			// Spanish has only a language key, so every Spanish locale gets "0C0A" whatever its
			// country.
			languageMap.put("es", Spanish);
			languageMap.put("fr_CA", French_Canadian);
			languageMap.put("sr", Serbian_Cyrillic);
			// "sr" and "sh" share the Serbian Cyrillic code.
			languageMap.put("sh", Serbian_Cyrillic);
			languageMap.put("en_CA", English_Canadian);
		}
}
