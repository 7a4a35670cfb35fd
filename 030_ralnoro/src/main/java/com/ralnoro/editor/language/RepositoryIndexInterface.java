package com.ralnoro.editor.language;

import com.ralnoro.editor.LogStorageConfigDataInterface;

import java.io.IOException;

/**
 * Line index over a stored log. Offsets passed to seek are line numbers, and the current-offset
 * and line-type getters report the line selected by the last seek.
 */
public interface RepositoryIndexInterface {
  public int append(String string, int attributeSet) 
  throws IOException;
  
  public void seek(int offset);
  
  /** 
   * Returns a line number for a specific offset, quickly and
   * without perfect accuracy, in order to improve the performance of
   * finding the line number under most conditions.
   * 
   * @param offset
   *        a character offset in the document
   * @return
   *        a line number or -1, if the line number could not be found
   *        using the available information
   */
  public int quickFindLineForOffset( int offset );
  
  public int getCurrentDocOffset();
  public short getCurrentLineType();
  /**
   * Line count used by callers; an implementation may count one line past the last stored one.
   */
  public int getSize();
  public int getMaxSize();
  public int getCharLength();
  public void clear()
  throws IOException;
  public void flush()
  throws IOException;
  public void close()
  throws IOException;
  public void delete() 
  throws IOException;
  
  public LogStorageConfigDataInterface getStorageInfo();
  public void dump();
  /**
   * Returns up to length characters starting at the given character offset on the given line, and
   * may read past the end of that line.
   */
  public String getText( int line, int offset, int length );
}
