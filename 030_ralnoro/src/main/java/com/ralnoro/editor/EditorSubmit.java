/*
 * Sends a document's whole text to the language service of a workspace, and fetches the log and
 * listing output back from it. The constructor takes the service from the workspace once. Submit
 * reads the text from offset 0 to the document length and passes it in a single call. Each of the
 * four getters asks the service for up to Integer.MAX_VALUE lines from either the log or the
 * listing.
 */
package com.ralnoro.editor;

import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class EditorSubmit {
  
  private ILanguageService m_pSASLanguage;
  private Document m_doc;

  public EditorSubmit(IWorkspace ws,Document doc) {
    m_pSASLanguage = ws.LanguageService();
    m_doc = doc;
  }

  public void Submit() {
    String strText = "";
    int nLen = 0;

    // A failure to read the text or to submit it is printed and swallowed, so the caller gets no
    // sign that the submit failed.
    try
    {
      nLen = m_doc.getLength();
      strText = m_doc.getText(0,nLen);

      m_pSASLanguage.Submit(strText);
    }
    catch (BadLocationException ex)
    {
      ex.printStackTrace();
    }
    catch (GenericError ex)
    {
      ex.printStackTrace();
    }
  }

  public String[] GetLogText() {
    String[] logLines = null;

    CarriageControlSeqHolder logCarriageControlHldr = new CarriageControlSeqHolder();
    LineTypeSeqHolder logLineTypeHldr = new LineTypeSeqHolder();
    StringSeqHolder logHldr = new StringSeqHolder();

    try {
      // Integer.MAX_VALUE asks for as many log lines as the service will return in one call.
      m_pSASLanguage.FlushLogLines(Integer.MAX_VALUE,logCarriageControlHldr,logLineTypeHldr,logHldr);
    } catch (GenericError ex) {
      ex.printStackTrace();
    }

    // Only the line strings are returned; the carriage control and line type data filled in by the
    // same call are dropped.
    logLines = logHldr.value;
    return(logLines);
  }

  public String[] GetListText() {
    String[] listLines = null;

    CarriageControlSeqHolder listCarriageControlHldr = new CarriageControlSeqHolder();
    LineTypeSeqHolder listLineTypeHldr = new LineTypeSeqHolder();
    StringSeqHolder listHldr = new StringSeqHolder();

    try {
      m_pSASLanguage.FlushListLines(Integer.MAX_VALUE,listCarriageControlHldr,listLineTypeHldr,listHldr);
    } catch (GenericError ex) {
      ex.printStackTrace();
    }

    listLines = listHldr.value;
    return(listLines);
  }

  /**
   * Returns all three holders together, so the caller keeps the carriage control and line type for
   * each log line, unlike GetLogText.
   */
  public LogListHolder GetLog() {
    CarriageControlSeqHolder logCarriageControlHldr = new CarriageControlSeqHolder();
    LineTypeSeqHolder logLineTypeHldr = new LineTypeSeqHolder();
    StringSeqHolder logHldr = new StringSeqHolder();

    try {
      m_pSASLanguage.FlushLogLines(Integer.MAX_VALUE,logCarriageControlHldr,logLineTypeHldr,logHldr);
    } catch (GenericError ex) {
      ex.printStackTrace();
    }

    return(new LogListHolder(logHldr,logCarriageControlHldr,logLineTypeHldr));
  }

  /**
   * Works like GetLog, but reads the listing output instead of the log.
   */
  public LogListHolder GetList() {
    CarriageControlSeqHolder listCarriageControlHldr = new CarriageControlSeqHolder();
    LineTypeSeqHolder listLineTypeHldr = new LineTypeSeqHolder();
    StringSeqHolder listHldr = new StringSeqHolder();

    try {
      m_pSASLanguage.FlushListLines(Integer.MAX_VALUE,listCarriageControlHldr,listLineTypeHldr,listHldr);
    } catch (GenericError ex) {
      ex.printStackTrace();
    }

    return(new LogListHolder(listHldr,listCarriageControlHldr,listLineTypeHldr));
  }

}
