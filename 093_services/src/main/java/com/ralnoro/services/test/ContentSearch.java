package com.ralnoro.services.test;

import com.ralnoro.testutil.CompareFiles;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/** This Util returns file/text String and search for a sub-String...
 *
 */
public class ContentSearch extends CompareFiles {

    /**
     * Does a substring exist in a file? Returns true if it does, and false
     * if it doesn't. It uses the platform default encoding.
     * @param fName The file name to retrieve the stream for
     * @param substring The string to search for. It can be a string of characters
     * @throws IOException if there was some problem with the file. 
     */
    public boolean doesSubstringExistInFile(String fName, String substring) throws IOException {
        return doesSubstringExistInFile(fName, substring, null);
    }
    
    /**
     * Does a substring exist in a file? Returns true if it does, and false
     * if it doesn't. A null encoding means the platform default encoding.
     * @param fName The file name to retrieve the stream for
     * @param substring The string to search for. It can be a string of characters
     * @param encoding The encoding name to use
     */
    public boolean doesSubstringExistInFile(String fName, String substring, String encoding) throws IOException {
        // The whole file is loaded into memory with line breaks removed, so a substring that spans
        // a line break only matches without the break.
        String str = convertFileToString(fName, encoding);
        if (findIndexOfSubstring(str, substring) != -1)return true;
        
        return false;
    }
    
    /**
     * Perform indexOf on the file, where -1 is returned for failure or the
     * index in the file.
     * @param fName The file name to retrieve the stream for
     * @param substring The string to search for. It can be a string of characters
     * @throws IOException if there was some problem with the file.
     */
    public int indexOfSubstringInFile(String fName, String substring) throws IOException {
        // Searching starts at the first character of the joined text.
        int startpos = 0;
        return indexOfSubstringInFile(fName, substring, startpos, null);
    }
    
    /**
     * Perform indexOf on the file, where -1 is returned for failure or the
     * index in the file.
     * @param fName The file name to retrieve the stream for
     * @param substring The string to search for. It can be a string of characters
     * @param fromIndex The position to start at within the file
     */
    public int indexOfSubstringInFile(String fName, String substring, int fromIndex) throws IOException {
        return indexOfSubstringInFile(fName, substring, fromIndex, null);
    }
    
    /**
     * Perform indexOf on the file, where -1 is returned for failure or the
     * index in the file.
     * @param fName The file name to retrieve the stream for
     * @param substring The string to search for. It can be a string of characters
     * @param fromIndex The position to start at within the file
     * @param encoding The encoding to use
     */
    public int indexOfSubstringInFile(String fName, String substring, int fromIndex, String encoding) throws IOException {
        // Indices refer to the text with line terminators removed, not to byte or character
        // offsets in the file itself.
        String str = convertFileToString(fName, encoding);
        // A fromIndex past the end yields -1, and a negative one is treated as 0.
        return str.indexOf(substring, fromIndex);
    }
  
    /**
     * Search for a substring inside of some text. Returns true if it finds it,
     * and returns false if it doesn't.
     * @param text
     * @param substring
     */
    public boolean doesSubstringExistInText(String text, String substring) {
        // A null text counts as not found, but a null substring still throws from indexOf.
        if (text == null)return false;
        
        if (findIndexOfSubstring(text, substring) != -1)
            return true;
        
        return false;
    }

    /**
     * Search a text for the existence of a substring in that text.
     * @param text The full text that will be searched
     * @param substring The substring to find in the text
     * @return int the index value of the find, or -1 if it is not found
     */
    public int findIndexOfSubstring(String text, String substring) {
        // A null text throws here; only doesSubstringExistInText guards against it.
        return text.indexOf(substring);
    }
    
    /**
     * Reads every line and concatenates them without separators. A null encoding means the
     * platform default. For example, lines "ab" and "cd" become "abcd".
     */
    public String convertFileToString(String fName, String encoding) throws IOException {
        InputStreamReader isr = null; 
        int idx = -1;
        StringBuffer sb = null;
        try {
            sb = new StringBuffer();
            if (encoding == null)
                isr = new InputStreamReader(new FileInputStream(fName));
            else
                isr = new InputStreamReader(new FileInputStream(fName), encoding);
            BufferedReader buffered = new BufferedReader(isr);
            String line = null;
            while((line = buffered.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            throw ioe;
        } finally {
            try {
                if (isr != null) {
                    // Closing the reader also closes the underlying FileInputStream. A failure on
                    // close is printed, not thrown.
                    isr.close();
                }
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Sample check of doesSubstringExistInText against an HTML fragment, printing the result and
     * the searched text.
     */
    public static void main(String[] args) {
        ContentSearch cs = new ContentSearch();
        String text ="<font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#0000FF\"><A NAME=\"IDX\">&nbsp;</A><CENTER><font  face=\"Arial, Verdana, Helvetica, Helv\"  size=\"3\" color=\"#0000FF\"><TABLE  cellspacing=1 cellpadding=1 rules=NONE frame=VOID border=0 width=100% bgcolor=\"#FFFFFF\"><TR> <TD ALIGN=CENTER bgcolor=\"#FFFFFF\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"4\" color=\"#0000FF\"><b>1994 Sales Report for Germany</b></font></TD></TR></TABLE></font></CENTER><P><CENTER><TABLE  rules=none frame=void><TR><CENTER><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#0000FF\"> <TABLE  cellpadding=5 rules=none frame=void border=0 bgcolor=\"#FFFFFF\" bordercolor=\"#000000\"><thead><TR> <TD COLSPAN=2 ROWSPAN=2 ALIGN=CENTER VALIGN=CENTER bgcolor=\"#639ACE\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#000000\"><b>&nbsp;</b></font></TD> <TD ALIGN=CENTER bgcolor=\"#639ACE\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#000000\"><b>Actual Sales</b></font></TD></TR><TR> <TD ALIGN=CENTER bgcolor=\"#639ACE\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#000000\"><b>Sum</b></font></TD> </TR></thead><TR> <TD ALIGN=LEFT VALIGN=TOP bgcolor=\"#639ACE\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#FFFFFF\"><b>Country</b></font></TD>  <TD ALIGN=LEFT VALIGN=TOP bgcolor=\"#639ACE\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#FFFFFF\"><b>Division</b></font></TD> <TD ROWSPAN=2 ALIGN=RIGHT  VALIGN=BOTTOM bgcolor=\"#E7E3E7\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#000000\">    59764.00</font></TD></TR><TR> <TD ROWSPAN=2 ALIGN=LEFT VALIGN=TOP bgcolor=\"#639ACE\"> <font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#FFFFFF\"><b>GERMANY   </b></font></TD> <TD ALIGN=LEFT VALIGN=TOP bgcolor=\"#639ACE\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\"  color=\"#FFFFFF\"><b>CONSUMER  </b></font></TD></TR><TR> <TD ALIGN=LEFT VALIGN=TOP bgcolor=\"#639ACE\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#FFFFFF\"><b>EDUCATION </b></font></TD> <TD ALIGN=RIGHT  VALIGN=BOTTOM bgcolor=\"#E7E3E7\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#000000\">    58830.00</font></TD></TR></TABLE></font></CENTER></TR></TABLE></CENTER></font><SCRIPT LANGUAGE=\"JavaScript\"></SCRIPT></BODY></HTML>";
        String search = "<TR> <TD ROWSPAN=2 ALIGN=LEFT VALIGN=TOP bgcolor=\"#639ACE\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#FFFFFF\"><b>GERMANY   </b></font></TD> <TD ALIGN=LEFT VALIGN=TOP bgcolor=\"#639ACE\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"3\" color=\"#FFFFFF\"><b>CONSUMER  </b></font></TD></TR>";
        
        String searchFile = "<TD ALIGN=CENTER bgcolor=\"#FFFFFF\"><font  face=\"Arial, Verdana, Helvetica, Helv\" size=\"4\" color=\"#0000FF\"><b>1994 Sales Report for Germany</b></font></TD>";
        String searchText = "><b>1994 Sales Report for Germany</b></font></TD>";
        System.out.println("searching for: " + searchFile);
        System.out.println("Running validateOutput on text:" +  cs.doesSubstringExistInText(text, searchText));
        System.out.println("text=" + text);

      
    }
}
