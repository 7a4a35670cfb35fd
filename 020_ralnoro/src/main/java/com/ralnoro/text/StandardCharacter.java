package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;

import java.util.Vector;

/**
 * Character class for supporting the standard character or strings
 * Supported formats are as follows:
 * <UL>
 *   <LI>$CHARw: returns w characters.
 *   <LI>$w: returns w characters.
 *   <LI>$Fw: returns w characters.
 *   <LI>$HEXw: returns w hexadecimal characters.
 *   <LI>$OCTALw: returns w octal characters.
 *   <LI>$BINARYw: returns w binary characters.
 *   <LI>$ASCIIw: returns w characters.
 * </UL>  
 *
 */
@SASScope("ALL")
@SubjectToChange
class StandardCharacter extends SASCharacterFormat
{

   /*
    * the string buffer used for format.
    */
   private StringBuffer buffer = new StringBuffer(32);
   private static Object[] standardCharFormats;

   /**
    * Default constructor.
    */
   protected StandardCharacter()
   {
      super();
   }

   // javadoc is inherited
   public StringBuffer format(String value)
   {
      buffer.setLength(0);
      int width = info.getWidth();
      int length = value.length();
      String base = info.getBaseFormat();
      
      // Dispatches on the character after '$' ("$BINARY" gives 'B'). A bare "$" and any unlisted
      // letter fall to plain character copying.
      switch(base.length() > 1 ? base.charAt(1) : '$')
      {
         case 'B':
            characterToBinary(value, width, buffer);
            break;
         case 'H':
            characterToHex(value, width, buffer);
            break;
         case 'O':
            characterToOctal(value, width, buffer);
            break;
         default:
            // Plain copy: truncate to the width, or pad with trailing blanks up to it.
            if(width - length < 0)
               buffer.append(value.substring(0, width));
            else
               insertTrailingWhitespaces(buffer.append(value), width - length);
            break;
      }
      return buffer;
   }

   // javadoc is inherited
   public StringBuffer informat(String value)
   {
      buffer.setLength(0);
      int width = info.getWidth();
      int length = value.length();
      String base = info.getBaseFormat();
      
      switch(base.length() > 1 ? base.charAt(1) : '$')
      {
         case 'B':
            binaryToCharacter(value, width, buffer);
            break;
         case 'H':
            hexToCharacter(value, width, buffer);
            break;
         case 'O':
            octalToCharacter(value, width, buffer);
            break;
         default:
            if(width - length < 0)
               buffer.append(value.substring(0, width));
            else
               insertTrailingWhitespaces(buffer.append(value), width - length);
            break;
      }
      return buffer;
   }

   /**
    * Method for converting the character string to hexadecimal.
    * @param value the character value to convert to hex.
    * @param width the width of the result.  If too long result is truncated.
    * @param result result of the conversion.
    */
   protected void characterToHex(String value, int width, StringBuffer result)
   {
      String binaryValue;
      for(int i = 0; i < value.length(); i++) {
         // Each char is written as at least two hex digits. Chars above 0xFF give more than two,
         // so the output is not fixed-width per char.
         binaryValue = Integer.toHexString((int)value.charAt(i)).toUpperCase();
         for(int j = binaryValue.length(); j < 2; j++){ //append the extra zeros
            result.append('0');
         }
         result.append(binaryValue);
      }
      
      if(width - result.length() < 0)
         result.setLength(width);
      else   //pad the result with trailing blank spaces
         insertTrailingWhitespaces(result, width - result.length());
   }

   /**
    * Method for converting the hex string to characters.
    * @param value the hex value to convert to character string.
    * @param width the width of the result.  If too long result is truncated.
    * @param result result of the conversion.
    */
   protected void hexToCharacter(String value, int width, StringBuffer result)
   {
      int valueLength = value.length();
      int v = 0;
      boolean append = false;
      
      // Even widths only, two digits per char. For example, width 7 uses 6 digits and yields 3
      // chars.
      width = (width < 2) ? width : width - (width % 2);   //width in no. of characters
      
      for(int i=0; i<width && i<valueLength; i++) {
         append = true;
         if((i + 1) % 2 != 0) {
            v += Character.digit(value.charAt(i), 16) * 16;
         }else {
            v += Character.digit(value.charAt(i), 16);
            result.append((char)v);
            v = 0; append = false;
         }
      }
      // An odd trailing digit is emitted as its own char, shifted high. For example, "4" gives
      // 0x40.
      if(append) result.append((char) v);  //o/w there is a value pending to be inserted
      
      if(result.length() < width/2) { //pad the result with trailing blank spaces
         insertTrailingWhitespaces(result, (width/2) - result.length());
      }
   }

   /**
    * Method for converting the character string to a binary representation.
    * @param value the character value to convert to binary.
    * @param width the width of the result.  If too long result is truncated.
    * @param result result of the conversion.
    */
   protected void characterToBinary(String value, int width, StringBuffer result)
   {
      String binaryValue;
      for(int i = 0; i < value.length(); i++) {
         binaryValue = Integer.toBinaryString((int)value.charAt(i));
         for(int j = binaryValue.length(); j < 8; j++) { //append the extra zeros
            result.append('0');
         }
         result.append(binaryValue);
      }
      
      if(width - result.length() < 0)
         result.setLength(width);
      else   //pad the result with trailing blank spaces
         insertTrailingWhitespaces(result, width - result.length());
   }

   /**
    * Method for converting the binary string to a character string.
    * @param value the binary value to convert to character string.
    * @param width the width of the result.  If too long result is truncated.
    * @param result result of the conversion.
    */
   protected void binaryToCharacter(String value, int width, StringBuffer result)
   {
      int valueLength = value.length();
      int r = 0;
      int v = 0;
      boolean append = false;
      // Eight bits per char. For example, width 20 reads 16 bits into 2 chars, and padding targets
      // width/8.
      width = (width < 8) ? width : width - (width % 8);     //width in no. of characters
      
      for(int i=0; i<width && i<valueLength; i++) {
         append = true;  
         r = (i+1)%8;
         if(r != 0) {
            // The bit at position r within a byte has weight 2^(8-r). For example, the first bit
            // weighs 128.
            v += Character.digit(value.charAt(i), 2)*Math.pow(2, 8-r);
         }else {
            v += Character.digit(value.charAt(i), 2);
            result.append((char)v);
            v = 0; append = false;
         }
      }
      if(append) result.append((char) v);
      
      if(result.length() < width/8) { //pad the result with trailing blank spaces
         insertTrailingWhitespaces(result, (width/8) - result.length());
      }
   }

   /**
    * Method for converting the character string to a octal representation.
    * @param value the character value to convert to octal.
    * @param width the width of the result.  If too long result is truncated.
    * @param result result of the conversion.
    */
   protected void characterToOctal(String value, int width, StringBuffer result)
   {
      String binaryValue;
      for(int i = 0; i < value.length(); i++) {
         binaryValue = Integer.toOctalString((int)value.charAt(i));
         for(int j = binaryValue.length(); j < 3; j++) { //append the extra zeros
            result.append('0');
         }
         result.append(binaryValue);
      }
      
      if(width - result.length() < 0)
         result.setLength(width);
      else   //pad the result with trailing blank spaces
         insertTrailingWhitespaces(result, width - result.length());
   }

   /**
    * Method for converting the octal string to a character string.
    * @param value the octal value to convert to character string.
    * @param width the width of the result.  If too long result is truncated.
    * @param result result of the conversion.
    */
   protected void octalToCharacter(String value, int width, StringBuffer result)
   {
      int valueLength = value.length();
      int r = 0;
      int v = 0;
      boolean append = false;
      
      // Three octal digits per char, the first weighing 64. Width 10 reads 9 digits into 3 chars.
      width = (width < 3) ? width : width - (width % 3);     //width in no. of characters
      
      for(int i=0; i<width && i<valueLength; i++) {
         append = true;  
         r = (i+1)%3;
         if(r != 0) {
            v += Character.digit(value.charAt(i), 8)*Math.pow(8, 3-r);
         }else {
            v += Character.digit(value.charAt(i), 8);
            result.append((char)v);
            v = 0; append = false;
         }
      }
      if(append) result.append((char) v);  //o/w there is a value pending to be inserted
      
      if(result.length() < width/3) { //pad the result with trailing blank spaces
         insertTrailingWhitespaces(result, (width/3) - result.length());
      }
   }

   /**
    * Return all the formats supported by this class.
    */
   static Object[] getDefinedFormats()
   {
      // Lazy init with no locking, so concurrent first calls may each build the array. This is
      // harmless, since the result is identical.
      if(standardCharFormats == null)
      {
         Vector temp = new Vector(20, 5);
         String className = StandardCharacter.class.getName();
         
         SASFormatEntry entry = new SingleEntry("$ASCIIw", className);
         // Null patterns: these formats use the entry only for its width ranges.
         entry.addPattern(1, 32767, null, true);
         temp.addElement(entry);
	 
	 entry = new SingleEntry("$BINARYw", className);
         entry.addPattern(8, 32767, null, true);      
         entry.addPattern(1, 7, null);
         temp.addElement(entry);
	 
	 entry = new SingleEntry("$CHARw", className);
         entry.addPattern(1, 32767, null, true);
         temp.addElement(entry);
	 
	 entry = new SingleEntry("$HEXw", className);
         // Widths of 4 and up are the default. The 1..3 range exists so narrow widths stay valid.
         entry.addPattern(4, 32767, null, true);      
         entry.addPattern(1, 3, null);
         temp.addElement(entry);
	 
	 entry = new SingleEntry("$OCTALw", className);
         entry.addPattern(8, 32767, null, true);      
         entry.addPattern(1, 7, null);
         temp.addElement(entry);
		
	 entry = new SingleEntry("$w", className);
         entry.addPattern(1, 32767, null, true);      
         temp.addElement(entry);

	 entry = new SingleEntry("$Fw", className);
         entry.addPattern(1, 32767, null, true);      
         temp.addElement(entry);
	 
         standardCharFormats = new Object[temp.size()];
         temp.copyInto(standardCharFormats);
      }
      return standardCharFormats;
   }
}
