/*
 * Reads a prompt's answers from HTTP request parameters, keyed by the prompt's report-scoped
 * identifier, and turns them into prompt values or a short display string.
 * lookupTransportableResponse supplies the raw String[] or null, and both
 * coerceTransportableResponse and getDisplayStringForResponse start from it. Coercion URL-decodes
 * each value before handing it to the prompt, while display formatting passes the raw values to
 * the prompt's display conversion. The request is held until close() drops it.
 */
package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.report.ReportBasedPromptComponentModelInterface;
import com.ralnoro.util.ListFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class RequestBasedPromptValueMapping extends AbstractPromptResponseMapper
{

	private HttpServletRequest _request;

	public RequestBasedPromptValueMapping(HttpServletRequest request)
	{
		_request = request;
	}

	protected HttpServletRequest getRequest()
	{
		return _request;
	}

	// 关闭
	public void close()
	{
		_request = null;
	}

	@Override
	protected Object coerceTransportableResponse(Object transportableResponse, ReportBasedPromptComponentModelInterface prompt)
			throws Exception
	{
		if (transportableResponse == null) {
			return null;
		}
		// The request's encoding, or UTF-8 when it declares none, is used only in the
		// single-String branch; array elements always go through decodeUTF8.
		String encoding = getRequest().getCharacterEncoding();
		if (encoding == null) {
			encoding = "UTF-8";
		}
		// Each array element is decoded and converted separately in parameter order, so a
		// multi-valued parameter yields a List rather than one value.
		if ((transportableResponse instanceof String[])) {
			String[] responseStrings = (String[])transportableResponse;
			List rvals = ListFactory.newList(responseStrings.length);
			for (int i = 0; i < responseStrings.length; i++)
			{
				String decoded = decodeUTF8(responseStrings[i]);
				Object coercedResponse = prompt.consumeTransportableValue((String)decoded);
				rvals.add(coercedResponse);
			}
			return rvals;
		}
		// URLDecoder also turns '+' into a space, and throws on a malformed escape or an unknown
		// encoding name.
		transportableResponse = URLDecoder.decode((String)transportableResponse, encoding);
		return prompt.consumeTransportableValue((String)transportableResponse);
	}

	@Override
	protected Object lookupTransportableResponse(ReportBasedPromptComponentModelInterface prompt)
	{
		HttpServletRequest request = getRequest();
		if (request == null) {
			return null;
		}
		// getParameterValues gives null when the parameter is absent, which every caller treats as
		// no response.
		return request.getParameterValues(prompt.getReportScopedIdentifier());
	}

	/**
	 * Joins the display strings of all values with ", " and stops with "..." once a later value
	 * would push the text past maxStringLengthHint; any negative hint turns the limit off. With
	 * hint 20 and values shown as Alpha, Bravo, Charlie, the text is 12 chars after Bravo and 14
	 * after the next separator, and Charlie would make it 21, so the result is "Alpha, Bravo,
	 * ...".
	 */
	public String getDisplayStringForResponse(ReportBasedPromptComponentModelInterface prompt, int maxStringLengthHint)
	{
		Object transportedResponse = lookupTransportableResponse(prompt);
		if (transportedResponse == null) {
			return "";
		}
		if ((transportedResponse instanceof String[]))
		{
			String[] responseStrings = (String[])transportedResponse;
			StringBuilder outString = new StringBuilder(responseStrings.length * 16);
			for (int i = 0; i < responseStrings.length; i++)
			{
				if (i > 0) {
					outString.append(", ");
				}
				if (responseStrings[i] != null)
				{
					String displayString = prompt.getDisplayStringForTransportValue(responseStrings[i]);
					if ((maxStringLengthHint > -1) && (i > 0) && (outString.length() + displayString.length() > maxStringLengthHint))
					{
						outString.append("...");
						break;
					}
					String trimmedDisplayStr;
					// Only the first value is trimmed; if trimming shortened it, that trimmed text
					// alone is returned and the later values are dropped.
					if (i == 0)
					{
						trimmedDisplayStr = trimSingularDisplayString((String)displayString, maxStringLengthHint);
						if (!((String)displayString).equals(trimmedDisplayStr)) {
							return trimmedDisplayStr;
						}
					}
					outString.append((String)displayString);
				}
			}
			return outString.toString();
		}
		// A non-array response is converted and trimmed as one value.
		return _getSingularDisplayStringForTransportValue(prompt, (String)transportedResponse, maxStringLengthHint);
	}

	private String _getSingularDisplayStringForTransportValue(ReportBasedPromptComponentModelInterface prompt, String transportValue, int maxStringLengthHint)
	{
		String displayString = prompt.getDisplayStringForTransportValue(transportValue);
		String trimmedDisplayString = trimSingularDisplayString(displayString, maxStringLengthHint);
		return trimmedDisplayString;
	}

	// Decodes %XX escapes made of two hex digits; consecutive escapes are decoded together as UTF-8.
	private static String decodeUTF8(String s)
			  throws UnsupportedEncodingException
			{
			  boolean needToChange = false;
			  int numChars = s.length();
			  // Long inputs start with half their length as capacity, since each three-char escape
			  // yields at most one char.
			  StringBuffer sb = new StringBuffer(numChars > 500 ? numChars / 2 : numChars);
			  int i = 0;
			  byte[] bytes = new byte[1];
			  while (i < numChars)
			  {
			    char c = s.charAt(i);
			    // Both digits must be hex digits, so "%41" and "%4A" are decoded;
			    // a '%' within the last two chars is never decoded.
			    if ((c == '%') && (i + 2 < numChars) && (Character.digit(s.charAt(i + 1), 16) >= 0) && (Character.digit(s.charAt(i + 2), 16) >= 0))
			    {
			      // The digits are read as base 16: "%41" gives byte 0x41. A run of consecutive
			      // escapes is decoded together, so multi-byte sequences stay intact.
			      bytes = new byte[(numChars - i) / 3];
			      // (numChars - i) / 3 bounds how many escapes can remain, so pos never overruns
			      // bytes; for "%C3%A9" at i 0 that is 2 slots, filled with 0xC3 and 0xA9 and
			      // decoded as one character.
			      int pos = 0;
			      while ((i + 2 < numChars) && (s.charAt(i) == '%') && (Character.digit(s.charAt(i + 1), 16) >= 0) && (Character.digit(s.charAt(i + 2), 16) >= 0))
			      {
			        bytes[pos++] = ((byte)Integer.parseInt(s.substring(i + 1, i + 3), 16));
			        i += 3;
			      }
			      // Bytes that are not valid UTF-8 become replacement characters instead of
			      // raising an error.
			      sb.append(new String(bytes, 0, pos, "UTF-8"));
			      needToChange = true;
			    }
			    else
			    {
			      // Any other char, including '+' and a '%' not followed by two hex digits, is
			      // copied unchanged.
			      sb.append(c);
			      i++;
			    }
			  }
			  // When no escape is found, the original String object is returned.
			  return needToChange ? sb.toString() : s;
			}

}
