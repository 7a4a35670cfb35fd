/*
 * Writes generated source text to a file stream, prefixing each line with two spaces per indent
 * level. When the stream is null, every call writes nothing. Text is converted with getBytes, so
 * the platform default charset applies.
 */
package com.ralnoro.rmi;

import java.io.FileOutputStream;
import java.io.IOException;

public class CodeGeneratorOutputStream
{
  public CodeGeneratorOutputStream( FileOutputStream out )
  {
    this.out = out;
  }
  public void println(String line, int indent) throws IOException
  {
    if (out != null)
    {
      print(line, indent);
      out.write('\n');
    }
  }
  public void println(String line) throws IOException
  {
    println(line, 0);
  }
  public void print(String line, int indent) throws IOException
  {
    if (out != null)
    {
      String indentSpaces = "  ";
      for (int i = 0; i < indent; i++)
        print(indentSpaces);
      print(line);
    }
  }
  public void print(String line) throws IOException
  {
    if (out != null)
      out.write(line.getBytes());
  }
  
  protected FileOutputStream  out;
}
