/*
 * Post-processes DS2 code text using the shared CodeFormatter tokenizers and then joins the token
 * strings back into one string. formatFilter reformats whitespace with no extra keyword lists at a
 * given tab depth, while formatGeneratedCode keeps unformattable tokens as they are and collapses
 * blank-line runs inside formattable ones to at most two newlines.
 */
package com.ralnoro.svcs.common.query.generation.ds2;

import com.ralnoro.svcs.common.query.generation.ClassifiedToken;
import com.ralnoro.svcs.common.query.generation.CodeFormatter;
import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public class DS2CodeFormatter {
	public static String formatFilter(String filterCode, int tabCount) {
		String[] emptyList = new String[0];
		// Both keyword lists are passed empty, so whitespace formatting uses only the tokenizer's
		// own rules plus the tab count.
		ArrayList tokens = CodeFormatter.formatWhiteSpace(filterCode, emptyList, emptyList, tabCount);

		StringBuffer sb = new StringBuffer();
		Iterator it = tokens.iterator();
		while (it.hasNext()) {
			ClassifiedToken token = (ClassifiedToken) it.next();
			sb.append(token.getToken());
		}
		String formattedCode = sb.toString();

		return formattedCode;
	}

	public static String formatGeneratedCode(String code) {
		ArrayList tokens = CodeFormatter.tokenizeIntoClassifiedTokens(code);

		StringBuffer sb = new StringBuffer();
		Iterator it = tokens.iterator();
		ClassifiedToken ct;
		while (it.hasNext()) {
			ct = (ClassifiedToken) it.next();
			if (ct.isFormattable()) {
				// The limit of two newlines keeps at most one empty line between code lines inside
				// formattable tokens.
				String trimmedNewLineString = minimizeNewLines(ct.getToken(), 2);
				sb.append(trimmedNewLineString);
			} else {
				sb.append(ct.getToken());
			}
		}
		return sb.toString();
	}

	// Collapses runs of blank lines so that at most numberNewLinesAllowed consecutive newlines remain.
	public static String minimizeNewLines(String code, int numberNewLinesAllowed) {
		int numberNewLinesInRow = 0;

		StringBuffer sb = new StringBuffer();
		String text = SASCcLtLineUtils.normalizeToNl(code);
		// Returning delimiters makes each newline its own token, which lets the loop count
		// consecutive newlines; "a\n\n\n\nb" with a limit of 2 keeps two of the four newlines and
		// becomes "a\n\nb".
		StringTokenizer st = new StringTokenizer(text, "\n", true);
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			String trimmedToken = token.trim();
			// Whitespace-only text between newlines is dropped entirely, while the final token is
			// always appended, even if it is blank or pushes the run past the limit.
			if ((trimmedToken.isEmpty()) && (st.hasMoreTokens())) {
				if (token.contains("\n")) {
					numberNewLinesInRow++;
					if (numberNewLinesInRow <= numberNewLinesAllowed) {
						sb.append("\n");
					}
				}
			} else {
				numberNewLinesInRow = 0;
				sb.append(token);
			}
		}
		return sb.toString();
	}
}
