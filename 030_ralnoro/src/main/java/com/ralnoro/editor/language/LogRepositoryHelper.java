package com.ralnoro.editor.language;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;

import java.io.IOException;

/**
 * This class provides a simple way to write data into the log repository
 * so that logical lines that are too long to fit within the repository's
 * physical line size are broken up correctly
 */
public class LogRepositoryHelper {
  
  public int getMaxLineLength() {
    return mMaxLineLength;
  }

  public int getDefaultLineType() {
    return mDefaultLineType;
  }

  public void setDefaultLineType(int lineType) {
    mDefaultLineType = lineType;
  }

  public void setMaxLineLength(int maxLength) {
    mMaxLineLength = maxLength;
  }

  public LogRepositoryHelper(LogRepository repository) {
    mRepository = repository;
  }
  
  /**
   * Splits each logical line into physical lines of at most the maximum length and returns the
   * total characters the repository reports as added, terminators included.
   */
  public int appendText(LogListHolder logData) 
      throws IOException {
    
    int charsAdded = 0;
    String[] lines = logData.getLineArray();
    CarriageControl[] cc = logData.getCarriageControl();
    LineType[] lt = logData.getLineTypes();
    
    for (int i=0; i < lines.length; i++) {
      // A skip-line control writes one empty line before the text, and skip-two writes two; the
      // blank lines use the default line type, not the type of the line they precede.
      if (cc[i] == CarriageControl.CarriageControlSkipLine) {
        charsAdded += appendStringToRepository("", getDefaultLineType()); // keep the same line style
      }
      else if (cc[i] == CarriageControl.CarriageControlSkipTwoLines) {
        charsAdded += appendStringToRepository("", getDefaultLineType()); // keep the same line style
        charsAdded += appendStringToRepository("", getDefaultLineType()); // keep the same line style
      }
      else if (cc[i] == CarriageControl.CarriageControlOverPrint) {
        // overprinting is not handled
        continue; // skip this line
      }
      
      charsAdded += appendStringToRepository(lines[i], lt[i].value());
    }

    return charsAdded;
  }

  private int appendStringToRepository(String line, int lineTypeCodes)
  throws IOException {
    
    // An empty line still gets one append so the blank line and its terminator are stored; the
    // loop below would append nothing for it.
    if (line.length() == 0) {
      int charsAdded = mRepository.append(line, lineTypeCodes);
      return charsAdded;
    }
    
    else {
      int totalCharsAdded = 0;
      
      while (line.length() > 0) {
        String textToInsert = line;
        
        // A maximum length of zero or less means the line is not split. For example, 250
        // characters with a maximum of 100 become pieces of 100, 100 and 50.
        if (mMaxLineLength > 0 && line.length() > mMaxLineLength) {
          textToInsert = line.substring(0, mMaxLineLength);
          line = line.substring(mMaxLineLength);
        }
        else {
          line = "";
        }
        
        int charsAdded = mRepository.append(textToInsert, lineTypeCodes);
        totalCharsAdded += charsAdded;
      }
      
      return totalCharsAdded;
    }
  }
  
  protected LogRepository mRepository;
  protected int mMaxLineLength;
  protected int mDefaultLineType;
}
