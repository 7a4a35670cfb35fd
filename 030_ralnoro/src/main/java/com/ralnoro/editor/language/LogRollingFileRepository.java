package com.ralnoro.editor.language;

import com.ralnoro.editor.LogRollingFileStorageConfigDataInterface;
import com.ralnoro.editor.LogStorageConfigDataInterface;
import com.ralnoro.editor.LogSuppliedRollingFileStorageConfigData;
import com.ralnoro.editor.MRUList;
import com.ralnoro.editor.MRUListNode;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stores log lines across a fixed set of rolling data files with one index file each; every index
 * file holds an 8-byte header (character length, lines per file) followed by 6-byte records
 * (4-byte start offset within the file, 2-byte line type).
 */
public class LogRollingFileRepository 
implements RepositoryIndexInterface {
  private static final int IndexRecordSize = 6;
  private static final int IndexHeaderSize = 8;
  private static LogLineInfo DefaultLogLineInfo = new LogLineInfo(0, 0, 0);
  /**
   * Data files hold each character as two big-endian bytes, so a character offset times two gives
   * the byte position.
   */
  private static final short BytesPerCharacter = 2;
  
  public LogRollingFileRepository(
      LogRollingFileStorageConfigDataInterface storageInfo,
      Map listeners) 
  throws IOException {
    mMaxMemoryLineCacheSize = 1000;
    mLineInfoCache = new HashMap();
    mLineInfoMRUCache = new MRUList();
    clearCacheInfo();
    LogSuppliedRollingFileStorageConfigData suppliedStorageInfo;
    suppliedStorageInfo = (LogSuppliedRollingFileStorageConfigData) storageInfo;
    mMaxFileCount = suppliedStorageInfo.getDataFiles().length;
    // Lines per file is never below the minimum of 1000, whatever is configured.
    mLinesPerFile = Math.max(mMinLinesPerFile, 
        suppliedStorageInfo.getLinesPerFile());
    mDeleteOnClose = suppliedStorageInfo.isDeleteOnClose();
    mIndexFiles = 
      new RollingFileHandler(suppliedStorageInfo.getIndexFiles(), 
          IndexHeaderSize * 64);
    mRollingLogFiles = 
      new RollingFileHandler(suppliedStorageInfo.getDataFiles(), 
          BytesPerCharacter * 8192);

    boolean truncated = false;
    
    // check the number of lines per file stored in the first
    // index file against the configured value
    RandomAccessFile firstIndexFile = mIndexFiles.getFile(0);
    if (firstIndexFile.length() >= IndexHeaderSize) {
      firstIndexFile.seek(0);
      int charLength = firstIndexFile.readInt();
      int oldLinesPerFile = firstIndexFile.readInt();

      // an empty repository is truncated, otherwise the stored value is kept
      if (oldLinesPerFile != mLinesPerFile) {
        if (charLength == 0) {
          truncated = true;
        } else {
          mLinesPerFile = Math.max(mMinLinesPerFile, oldLinesPerFile);
        }
      }
    }

    // verify the files and count the lines
    mListeners = listeners;
    mTotalLineCount = 0;
    mCharLength = 0;
    mLastLineStartOffset = -1;

    // Once any file is found truncated, every later file is wiped, so surviving lines always stay
    // contiguous from the first file.
    for (int i=0; i < mMaxFileCount; i++) {
      RandomAccessFile indexFile = mIndexFiles.getFile(i);
      RandomAccessFile logFile = mRollingLogFiles.getFile(i);
      
      // the header holds the file character length followed
      //   by the number of lines per file
      if (truncated) {
        indexFile.setLength(0);
        indexFile.writeInt(0);
        indexFile.writeInt(mLinesPerFile);
        mIndexFiles.setData(i, new FileLengthHolder(0));
        logFile.setLength(0);
      } else {
        indexFile.seek(0);
        
        // is the index file invalid?
        if ((indexFile.length() < IndexHeaderSize) ||
            ((indexFile.length() - IndexHeaderSize) % IndexRecordSize != 0)) {
          indexFile.setLength(0);
          indexFile.writeInt(0);
          indexFile.writeInt(mLinesPerFile);
          logFile.setLength(0);
          mIndexFiles.setData(i, new FileLengthHolder(0));
          truncated = true;
        } 
        
        // the index file is ok, check it out
        else {
          // truncate the end of the file until the last record has
          // a character length less than what is in the header
          truncated = truncateIndexFileToLength(indexFile);
          indexFile.seek(0);
          int fileCharLength = indexFile.readInt();
          int logFileLength = (int) logFile.length();

          // truncate off odd-byte offsets in the log file
          if (logFileLength % 2 != 0) {
            logFileLength = logFileLength - (logFileLength % 2);
            logFile.setLength(logFileLength);
          }

          // make sure the character length in the index file matches
          //   the length of the log file
          // if the log file is too short, just truncate the index
          //   to match the log length
          if (logFileLength > (fileCharLength * 2)) {
            logFile.setLength(fileCharLength * 2);
            truncated = true;
          } else if (logFileLength < (fileCharLength * 2)) {
            indexFile.seek(0);
            fileCharLength = (int) logFileLength / 2;
            indexFile.writeInt(fileCharLength);
            truncateIndexFileToLength(indexFile);
            truncated = true;
          } 

          // truncate this file when the number of lines is
          //   too short
          int linesInThisFile = (int) 
            (indexFile.length() - IndexHeaderSize) / IndexRecordSize;
          // A file with fewer lines than a full file must be the last one holding data, so all
          // files after it are cleared.
          if (linesInThisFile < mLinesPerFile) {
            truncated = true;
          }

          // count the remaining lines and character length
          mCharLength += fileCharLength;
          mIndexFiles.setData(i, new FileLengthHolder(fileCharLength));
          mTotalLineCount += linesInThisFile;
        }
      }
    }

    // search for the last line, just to make sure it exists
    // and that the internal character line offset is valid
    seek(mTotalLineCount - 1);

    mLastLineStartOffset = getCurrentDocOffset();
  }
  
  public LogStorageConfigDataInterface getStorageInfo() {
    LogStorageConfigDataInterface data = new LogSuppliedRollingFileStorageConfigData(
                        mLinesPerFile, 
                        mRollingLogFiles.getFiles(), 
                        mIndexFiles.getFiles(),
                        mDeleteOnClose);
    
    return data;
  }
  
  /**
   * Returns true when the index file was shortened. With a header length of 0 only the header is
   * kept; otherwise records are removed from the end until one starts before the header length.
   */
  private boolean truncateIndexFileToLength(RandomAccessFile indexFile)
  throws IOException {
    indexFile.seek(0);
    int fileCharLength = indexFile.readInt();
    if (fileCharLength == 0) {
      if (indexFile.length() > 8) {
        indexFile.setLength(8);
        return true;
      }
    }

    LogLineInfo lineInfo = new LogLineInfo(0, 0, 0);
    long startIndex = indexFile.length();
    while (startIndex >= IndexRecordSize + IndexHeaderSize) {
      indexFile.seek(startIndex - IndexRecordSize);
      indexFile.readFully(mIndexRecordBuffer);
      fillInLineInfoFromData(mIndexRecordBuffer, lineInfo);

      if (lineInfo.getLocalDocStartOffset() < fileCharLength) {
        if (startIndex == indexFile.length()) {
          return false;
        }
        indexFile.setLength(startIndex);
        return true;
      }

      startIndex -= IndexRecordSize;
    }

    // No record started before the header length, so the file is reset to a bare header with a
    // zero length.
    if (startIndex <= IndexHeaderSize) {
      indexFile.setLength(IndexHeaderSize); // an empty header
      indexFile.seek(0);
      indexFile.writeInt(0); // with zero length
      return true;
    }

    return false;
  }
  
  public void clear() throws IOException {
    mTotalLineCount = 0;
    mCharLength = 0;
    clearCacheInfo();
    mRollingLogFiles.clear();
    mIndexFiles.clear();
    // Relies on clearing the handlers leaving each index file empty and positioned at its start,
    // so the two header ints land at offset 0.
    for( int i=0; i < mIndexFiles.getFileCount(); i++ ) {
      RandomAccessFile file = mIndexFiles.getFile(i);
      file.writeInt(0); // zero length
      file.writeInt(this.mLinesPerFile);
      FileLengthHolder lengthHolder = (FileLengthHolder) mIndexFiles.getData(i);
      lengthHolder.mFileCharacterLength = 0;
    }
  }
  
  public void truncate(int firstLineToRemove) {
    
  }
  
  public void seek(int index) {
    mCurrentLogInfo = getLineInfo(index);
  }
  
  public int getCurrentDocOffset() {
    if( mCurrentLogInfo != null ) {
      return mCurrentLogInfo.getGlobalDocStartOffset();
    }
    else {
      return DefaultLogLineInfo.getGlobalDocStartOffset();
    }
  }
  
  public short getCurrentLineType() {
    if( mCurrentLogInfo != null ) {
      return (short) mCurrentLogInfo.getLineType();
    }
    else {
      return (short) DefaultLogLineInfo.getLineType();
    }
  }
  
  public int getSize() {
    // One more than the stored line count, which leaves room for the line currently being written
    // after the last terminator.
    return mTotalLineCount + 1;
  }
  
  public int getMaxSize() {
    return mLinesPerFile * mMaxFileCount;
  }

  private void writeRecordToByteArray(byte [] utilityArray, int currentOffset, 
      int docOffset, int fileOffset, short lineType) {
    this.writeIntToLineInfoBuffer(utilityArray, currentOffset, docOffset);
    utilityArray[currentOffset + 4] = (byte)(lineType >> 8);
    utilityArray[currentOffset + 5] = (byte)(lineType);
  }

  private void writeIntToLineInfoBuffer(byte [] byteBuffer,  
      int bufferOffset, int newValue) {
    
    byteBuffer[bufferOffset] = (byte)(newValue >> 24);
    byteBuffer[bufferOffset + 1] = (byte)(newValue >> 16);
    byteBuffer[bufferOffset + 2] = (byte)(newValue >> 8);
    byteBuffer[bufferOffset + 3] = (byte)(newValue);
  }
  
  /**
   * Reads only the local start offset and line type; the global offset is filled in separately by
   * makeDocIndexGlobal.
   */
  private void fillInLineInfoFromData( byte[] buffer, LogLineInfo lineInfo ) {
    int docOffset = getIntFromLineInfoBuffer(buffer, 0); 
    lineInfo.setLocalDocStartOffset( docOffset );
    int lineType;
    lineType = unsignedByteToInt(buffer[4]);
    lineType = lineType << 8;
    lineType+= unsignedByteToInt(buffer[5]);        
    lineInfo.setLineType(lineType);
  }
  
  private static int unsignedByteToInt( byte b) {
    return (int) b & 0xFF;
  }
  
  private int getIntFromLineInfoBuffer(byte [] buffer,  int bufferOffset) {
    int intValue = unsignedByteToInt(buffer[bufferOffset]);  
    intValue = intValue << 8;
    intValue = intValue + unsignedByteToInt(buffer[bufferOffset + 1]);
    intValue = intValue << 8;
    intValue = intValue + unsignedByteToInt(buffer[bufferOffset + 2]);
    intValue = intValue << 8;
    intValue = intValue + unsignedByteToInt(buffer[bufferOffset + 3]);
    return intValue;
  }
  
  
  /**
   * Called after the handlers have dropped the oldest file: its character length and one full file
   * of lines are taken out of the totals, and the new last index file gets a fresh header.
   */
  public void shiftToZero( int linesShifted ) throws IOException {
    // drop the first file
    FileLengthHolder fileLengthHolder = (FileLengthHolder) mIndexFiles.getData(0);
    int fileCharLength = fileLengthHolder.mFileCharacterLength;
    mCharLength -= fileCharLength;
    
    mIndexFiles.shiftFiles();
    mTotalLineCount -= mLinesPerFile;

    RandomAccessFile file = mIndexFiles.getLastFile();
    
    // check to see that the file is truncated
    if( file.length() > 0 ) {
      System.out.println("ERROR: file not cleared.");
    }

    // clear the last file on the list
    file.writeInt(0);
    file.writeInt(this.mLinesPerFile);
    mIndexFiles.setData(mIndexFiles.getFileCount() - 1, new FileLengthHolder(0));
    // Cached line info holds global offsets and line numbers that are no longer valid after the
    // shift.
    mLineInfoCache.clear();
    mLineInfoMRUCache.clear();
  }

  private byte[] mIndexRecordBuffer = new byte[IndexRecordSize];

  /**
   * Writes the index record before the characters are written; the record's offset is the file's
   * character length before this line, and the length includes the terminator.
   */
  private void addLine( short lineType,int lineLength ) throws IOException {
        
    int fileIndex = getFileIndex( mTotalLineCount );
    RandomAccessFile file = mIndexFiles.getFile(fileIndex);
    FileLengthHolder fileCharLength = (FileLengthHolder) mIndexFiles.getData(fileIndex);
    int docOffset = fileCharLength.mFileCharacterLength;
    
    writeRecordToByteArray(mIndexRecordBuffer, 0, docOffset, 0, lineType);
        
    file.seek(file.length());
    file.write(mIndexRecordBuffer);
    
    mTotalLineCount++;

    mCharLength += lineLength;
    fileCharLength.mFileCharacterLength += lineLength;
  }
  
  private LogLineInfo mHashedLogInfo = new LogLineInfo( 0, 0, 0 );
  
  private static final int mDataBufferSize = 800;
  private LogLineInfo getLineInfo(int lineNumber) {
    mHashedLogInfo.setLineNumber( lineNumber );
    LogLineInfo lineInfo = (LogLineInfo) mLineInfoCache.get(mHashedLogInfo);
    if( lineInfo != null ) { 
      return lineInfo;
    }
        try {
    //-- get line info from repository
            
    int fileIndex = getFileIndex( lineNumber );
    RandomAccessFile file = mIndexFiles.getFile(fileIndex);
    // The record position is header + local line × 6; for example, line 2503 with 1000 lines per
    // file is record 503 of file 2, at byte 8 + 3018 = 3026.
    int fileLocalLineNumber = lineNumber % mLinesPerFile;
    file.seek(IndexHeaderSize + (fileLocalLineNumber * IndexRecordSize));
    // A line whose record has not been written yet, such as the line after the last, gets the
    // shared default info with offset 0, and that result is not cached.
    if( file.getFilePointer() + mIndexRecordBuffer.length > file.length() ) {
     return DefaultLogLineInfo;
    }
    file.readFully(mIndexRecordBuffer);
    lineInfo = new LogLineInfo( lineNumber, 0, 0 );
    fillInLineInfoFromData( mIndexRecordBuffer, lineInfo );

    lineInfo.setGlobalDocStartOffset(
      makeDocIndexGlobal( fileIndex, lineInfo.getLocalDocStartOffset() ) );

    if( (lineNumber > 0) && (lineInfo.getGlobalDocStartOffset() == 0) ) {
      System.out.println("Error: internal line offset consistency error");
    }
    
    //-- cache the line info
     mLineInfoCache.put(lineInfo, lineInfo);
     mLineInfoMRUCache.prepend(lineInfo);
     
     // remove from cache when the cache is full
     if( mLineInfoCache.size() > mMaxMemoryLineCacheSize ) {
      MRUListNode lastNode = mLineInfoMRUCache.removeLast();
  
      if( lastNode != null ) {
        LogLineInfo oldInfo = (LogLineInfo) lastNode.getUserData();
        Object removedItem = mLineInfoCache.remove(oldInfo);
        if (removedItem == null) {
          System.out.println( (new StringBuffer()).append( "Error: no item found for "
                            ).append( Integer.toString(oldInfo.getLineNumber())
                            ).toString() );
        }
      }
     }
    
    return lineInfo;
    
    }catch(IOException e) {
      e.printStackTrace();
      return DefaultLogLineInfo;
    }
  }
  
  /**
   * Adds the character lengths of all earlier files; for example, local offset 40 in file 2, after
   * files of 5000 and 6000 characters, gives 11040.
   */
  private int makeDocIndexGlobal(int fileIndex, int localDocStartOffset) {
    int correctedIndex = localDocStartOffset;
    for( int i=0; i < fileIndex; i++ ) {
      FileLengthHolder holder = (FileLengthHolder) mIndexFiles.getData(i);
      correctedIndex += holder.mFileCharacterLength;
    }
    
    return correctedIndex;
  }
  
  /**
   * Character lengths are kept only in memory between appends, so the header lengths are correct
   * on disk only after this runs.
   */
  public void flush() throws IOException {
    for( int i=0; i < this.mMaxFileCount; i++ ) {
      RandomAccessFile file = mIndexFiles.getFile(i);
      if( file != null ) {
        FileLengthHolder fileCharLength = (FileLengthHolder) mIndexFiles.getData(i);
        file.seek(0);
        file.writeInt(fileCharLength.mFileCharacterLength);
      }
    }

        mIndexFiles.flush();    
        mRollingLogFiles.flush();
  }
  
  public void close() throws IOException {
        if (mDeleteOnClose) {
      delete();
        }
        else {
      flush();
      
      // close files
      mIndexFiles.close();
      mRollingLogFiles.close();
        }
  }
  
  private static class FileLengthHolder {
    public FileLengthHolder( int data ) {
      mFileCharacterLength = data;
    }
    
        public int mFileCharacterLength;
  }
  
        
        /**
         * Returns the character length for this repository
         * 
         * @return
         *      the repository character length, including one
         *      line terminator per line
         */
        public int getCharLength() {
    return mCharLength;    
        }
        
  public void dump() {
  }
  
  public String getText( int lineNumber, int offsetOnLine, int length ) {
    int fileIndex = getFileIndex(lineNumber);
    if( fileIndex < 0 ) {
      return "";
    }
    
    RandomAccessFile file = mRollingLogFiles.getFile(fileIndex);
    if( file == null ) {
      return "";
    }
    
    seek( lineNumber );
    try {
      // offset to line start index and search charcter 
      // offset within the line
      file.seek( (mCurrentLogInfo.getLocalDocStartOffset() + offsetOnLine) * 2);

      if( file.getFilePointer() > file.length() ) {
        System.out.println(  (new StringBuffer()).append( "ERROR: length= "
                    ).append( file.length()
                    ).append(" pointer="
                    ).append( file.getFilePointer()) .toString() );
      }
      
      StringBuffer buffer = new StringBuffer( length + 1 );
      // A read that runs past the end of one data file continues at the start of the next, and
      // stops early when there is no next file or it is empty.
      while( buffer.length() < length ) {
        long anticipatedFileIndex = (file.length() - file.getFilePointer()) / 2;
        int amountToGrab = Math.min((int) anticipatedFileIndex, 
                        length - buffer.length()) * 2;
        byte [] byteArray = new byte[ amountToGrab ]; 
        file.readFully(byteArray);

        // convert from bytes to text
        for( int k=0; k < byteArray.length; k += 2 ) {
          int highByte = (int) ((int) byteArray[ k ] & 0xFF);
          int lowByte = (int) ((int) byteArray[ k + 1] & 0xFF);
          char character = (char) (( highByte << 8) | lowByte );
          buffer.append( character );
                }
                
        // has this file been fully read?
        if( file.getFilePointer() < file.length()) {
          continue;
        }

        // go to the next file
        fileIndex++;
        file = mRollingLogFiles.getFile(fileIndex);

        // make sure we have a file
        if( file == null ) {
          break;
        }

        // make sure this file has data that can be read
        file.seek(0);
        if( file.length() == 0 ) {
          break;
        }
      }
      
      return buffer.toString();
    }catch(IOException e) {
      e.printStackTrace();
      return "";
    }
  }

  private byte[] mDataBuffer =
          new byte[ mDataBufferSize ];

  /**
   * Returns the line length plus one for the newline terminator. When every file is full, the
   * oldest file is dropped first and listeners are told that line numbers have shifted.
   */
  public int append( String line, int lineAttrs ) throws IOException {
    
    // find the last file and make sure there is availible room
    // otherwise, roll over the last file
    int lastIndex = mTotalLineCount / mLinesPerFile;
    RandomAccessFile lastFile = null;
    int stringLength = line.length() + 1;
        
    if( lastIndex < mRollingLogFiles.getFileCount() ) {
      lastFile = mRollingLogFiles.getFile(lastIndex);
    } else {
      // shift the repository, update all internal references
      mRollingLogFiles.shiftFiles();
      shiftToZero(mLinesPerFile);
      
      // send out the events
      updateListenersForRepositoryShift();
      lastFile = mRollingLogFiles.getLastFile();
    }

    if( lastFile != null ) {
      try {  
        // The new line starts at the old total length; this must be read before addLine increases
        // the length.
        mLastLineStartOffset = this.getCharLength();
        
        this.addLine( (short) lineAttrs, stringLength );

        // add all of the characters for this string to the memory buffer
        // then write the whole buffer to the file
        lastFile.seek( lastFile.length() );
        int bytesWritten = 0;
        for( int i=0; i < stringLength - 1; i++ ) {
          char character = line.charAt(i);
          mDataBuffer[ bytesWritten ] = (byte) (character >> 8);
          mDataBuffer[ bytesWritten + 1] = (byte) (character);
          bytesWritten += 2;

          // The characters are written in blocks of 800 bytes; the last block always has room for
          // the two-byte terminator because a full buffer is written out first.
          if( bytesWritten == mDataBufferSize ) {
            lastFile.write( mDataBuffer, 0, bytesWritten );
            bytesWritten = 0;
          }
        }
        
        // end the line with a newline character
        mDataBuffer[ bytesWritten ] = 0;
        mDataBuffer[ bytesWritten + 1] = 10; 
        bytesWritten += 2;
        lastFile.write( mDataBuffer, 0, bytesWritten );
      } catch( IOException e ) {
        e.printStackTrace();
      }
    }
    
    // return the actual string length plus the line terminator
    return stringLength;
  }

  /**
   * Clears the repository cache information
   */
  private void clearCacheInfo() {
  mCurrentLogInfo = null;
  mLineInfoCache.clear();
  mLastLineStartOffset = -1;
  mLineInfoMRUCache.clear();
  }
  
  /**
   * Update all listeners with the repository logs have shifted.
   */
  private void updateListenersForRepositoryShift() {
  // clear all internal caches
  clearCacheInfo();
  
  Iterator iter = mListeners.keySet().iterator();
  
  // update all content managers with the repository shift,
  // some of them may need to update their internal line widths
  while( iter.hasNext() ) {
    RepositoryChangedListener listener = ( RepositoryChangedListener ) iter.next();
    listener.repositoryChanged();
  }
  }

  /**
   * Returns -1 for negative line numbers and for line numbers past the last file.
   */
  private int getFileIndex(int lineNumber) {
    int fileIndex = lineNumber / mLinesPerFile;

    if (fileIndex >= mIndexFiles.getFileCount()) {
      return -1;
    }

    if (fileIndex < 0) {
      return -1;
    }

    return fileIndex;
  }
  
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
  public int quickFindLineForOffset( int offset ) {
    // Offsets at or beyond the total length map to the line after the last one, which matches the
    // extra slot counted by getSize.
    if( offset >= getCharLength() ) {
      return mTotalLineCount;
    } else if( (mLastLineStartOffset >= 0 ) && (offset >= mLastLineStartOffset) ) {
      return mTotalLineCount - 1;
    }
    
    return -1;
  }
  
  public void delete() throws IOException {
        clear();
  
        // close and delete the files that are loaded in memory
        // make any deletions here final.
        mRollingLogFiles.delete();
        mIndexFiles.delete();
  }
  
  private int mCharLength;  // count of all data contained
  private LogLineInfo mCurrentLogInfo; // the current line info
  private int mTotalLineCount; // the number of lines this repository contains
  // the log index files and data files
  private RollingFileHandler mIndexFiles;
  private RollingFileHandler mRollingLogFiles;
  private int mLinesPerFile;  // the number of lines each files contains
  private int mMaxFileCount;  // the file limit for the logs
  private Map mListeners;   // the listeners for repository changes
  private Map mLineInfoCache;   // caches line information read from the index files
  protected MRUList mLineInfoMRUCache; // managers the above cache
  private int mMaxMemoryLineCacheSize;   // the number of items to maintain in the memory cache
  private int mLastLineStartOffset; // the character offset to the last line in the file
  private boolean mDeleteOnClose; // when false, files are NOT deleted

  private final static int mMinLinesPerFile = 1000;
}
