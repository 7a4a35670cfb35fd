/*
 * Masks a String by replacing each character with the echo character, which defaults to '*'. For
 * example, "abc" becomes "***".
 */
package com.ralnoro.util.transforms;

import com.ralnoro.util.CharBuffer;

public class EchoCharacterTransform implements TransformInterface
{
  public EchoCharacterTransform()
  {
    this('*');
  }

  public EchoCharacterTransform(char ch)
  {
    setEchoChar(ch);
  }

  public char getEchoChar()
  {
    return _echoChar;
  }
  public void setEchoChar(char ch)
  {
    this._echoChar = ch;
  }

  public Object transform(Object input) throws TransformException
  {
    // Null passes through as null, and an empty string gives an empty string.
    if (input == null) return null;
    
    if (!(input instanceof String))
    {
      // Any input that is not a String is rejected rather than converted.
      throw new TransformException("Input value is not of type String: " + input.getClass());
    }

    String s = (String)input;
    char echoChar = getEchoChar();
    CharBuffer cbuf = new CharBuffer();
    for (int i = 0, cnt = s.length(); i < cnt; i++)
    {
        cbuf.append(echoChar);
    }

    return cbuf.toString();
  }

  char _echoChar;
  public static final EchoCharacterTransform defaultInstance = new EchoCharacterTransform();
}
