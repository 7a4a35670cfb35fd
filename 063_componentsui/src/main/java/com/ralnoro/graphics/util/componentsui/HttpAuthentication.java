package com.ralnoro.graphics.util.componentsui;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

public class HttpAuthentication {

	private String user = null;
	private String pass = null;

	public HttpAuthentication(String u, String p) {

		user = u;
		pass = p;

	}

	void setAuthentication(HttpURLConnection c) {

		if (user != null && pass != null) {

			c.addRequestProperty("Authorization", "Basic " + base64Encode(user + ":" + pass));

		}

	}

	private String base64Encode(String s) {

    		StringBuffer b64s = new StringBuffer();
		// Text of codes up to 255 keeps one byte per char (ISO-8859-1); other text goes as UTF-8.
		byte[] sbytes = s.getBytes(StandardCharsets.ISO_8859_1.newEncoder().canEncode(s)
				? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
		int slen = sbytes.length;

		for (int i=0; i<slen; i+=3) {

			int bits = 0;
			int triple = 0;

			for (int j=0; j<3 && i+j<slen; ++j) {

				// Each byte fills one byte slot of the 24-bit group, high byte first.
				triple |= (sbytes[i+j] & 0xff) << (8*(2-j));
				bits += 8;

			}

			// One output char per 6 bits started: 1 input byte gives 2 chars, 2 give 3, 3 give 4.
			for (int j=0; j<bits; j+=6) {

				int offset = 18 - j;
				int b64x = (triple >> offset) & 0x3f;

				b64s.append(base64Alphabet.charAt(b64x));

			}

		}

		// Padding brings the output to a multiple of 4, e.g. "ab" encodes to "YWI=".
		if ((slen % 3) == 1) {

			b64s.append("==");

		} else if ((slen % 3) == 2) {

			b64s.append("=");

		} 

		return b64s.toString();

	}
 	
	private static final String base64Alphabet = 
"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

}
