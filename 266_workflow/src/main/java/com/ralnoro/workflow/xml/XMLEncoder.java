package com.ralnoro.workflow.xml;

import java.util.StringTokenizer;

/**
* Class to encode and decode XML text
*/

public class XMLEncoder {

   /**
    * Escapes only &, < and >; quotes pass through unchanged, so the output fits element text but
    * not quoted attribute values. For example "a<b&c" becomes "a&lt;b&amp;c".
    */
   public static String encode(String orig){
      if (orig==null) return null;
      StringBuffer buf = new StringBuffer();
      // The true flag returns the delimiters as tokens of their own, so each special character can
      // be matched and replaced.
      StringTokenizer st = new StringTokenizer(orig, "&<>", true );
      while (st.hasMoreTokens()) {
         String token = st.nextToken();
         if ( token.equals("&")) {
            buf.append("&" + "amp;");
         } else if (token.equals("<")) {
            buf.append("&"+"lt;");
         } else if (token.equals(">")) {
            buf.append("&"+"gt;");
         } else {
            buf.append(token);
         }
      }
      return buf.toString();
   }

   /**
    * Reverses encode only: an unknown entity such as "&quot;" keeps its '&' and is copied through
    * unchanged.
    */
   public static String decode(String encodedString) {
      if (encodedString == null) return null;
      StringBuffer encoded = new StringBuffer(encodedString);
      StringBuffer decoded = new StringBuffer();
      int nextOffset;
      int offset = 0;
      int length = encodedString.length();
      while (offset < length) {
         nextOffset = encodedString.indexOf("&",offset);
         if (nextOffset == -1) {
            decoded.append(encoded.substring(offset));
            break;
         }
         if (nextOffset != offset) {
            decoded.append(encoded.substring(offset,nextOffset));
         }
         String nextChunk = encoded.substring(nextOffset);
         if (nextChunk.startsWith("&"+"amp;")) {
            decoded.append("&");
            // Steps past the whole entity, "&amp;" being 5 characters and "&lt;" or "&gt;" being
            // 4, so no text is decoded twice.
            nextOffset+=5;
         } else if (nextChunk.startsWith("&"+"lt;")) {
            decoded.append("<");
            nextOffset+=4;
         } else if (nextChunk.startsWith("&"+"gt;")) {
            decoded.append(">");
            nextOffset+=4;
         } else {
            decoded.append("&");
            nextOffset++;
         }
         offset  = nextOffset;
      }
      return decoded.toString();
   }

}
