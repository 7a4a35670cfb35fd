/*
 * Splits a SAS log into the messages whose first line matches a caller's regular expression,
 * joining each one's continuation lines. For each message it also records the most recent SAS
 * source line number and the message's start and end character offsets, as counted by
 * getLengthInLogOf. These results live in static fields, so parse must run before
 * getStartLineNumbers, getStartIndexes, getEndIndexes and getParsedLength, which return the values
 * from the latest call. parseLogAsString calls parse under the same class lock and keeps only
 * messages that begin with ERROR or WARNING.
 */
package com.ralnoro.svcs.execution.server;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogParser
{ 
    /**
     * Any line whose first character is 1 to 9 counts as a numbered source line; String.matches is
     * used throughout, so a pattern must cover the whole line.
     */
    private static final String LINE_NUMBER_EXPRESSION="[1-9].*";

    /**
     * A numbered line that also contains "The SAS System" is a page header: it ends a message and
     * never sets the line number.
     */
    private static final String PAGE_NUMBER_EXPRESSION=LINE_NUMBER_EXPRESSION+"The SAS System.*";

    private static final String MPRINT_EXPRESSION=".*MPRINT.*";

    /**
     * Used with find() on a line already known to start with 1 to 9, so it captures the leading
     * digits, e.g. "12 data x;" gives "12".
     */
    private static final Pattern LINE_NUMBER_PATTERN=Pattern.compile("[0-9]*");
    
    /**
     * Each full 100 characters of a line adds one to its counted length.
     */
    private static final int LINE_LENGTH = 100;
    
    /**
     * Overwritten by each parse call; index k of each of the three arrays describes message k of
     * that call's result.
     */
    private static int[] m_aStartLineNumbers;
    
    private static int[] m_aStartIndexes;
    
    private static int[] m_aEndIndexes;   
    
    private static int m_iLength;
    
    
    
    /**
     * Static synchronized, so concurrent calls cannot interleave writes to the shared fields. When
     * bIgnoreLineNumbers is true, a line starting with 1 to 9 never starts a message.
     */
    public static synchronized String[] parse( String parseExpression, String logLines, boolean bIgnoreLineNumbers )
    {
        String[] aParsedLog = null;
        List<String> list;
        list = new ArrayList<String>();
        List<Integer> lStartLineNumbers = new ArrayList<Integer>();
        List<Integer> lStartIndexes = new ArrayList<Integer>();
        List<Integer> lEndIndexes = new ArrayList<Integer>();        
        
        String[] log = logLines.split("\n");
        m_iLength = 0;
        int iCurrentMessageLength;
        int iSASLogLineNumber = 0;
        
        String message;
        String currentLine;
        String nextLine;
        StringBuffer messageBuffer;
        Matcher matcher;
        
        for ( int i=0; i<log.length; i++)
        {
            // A line's counted length is taken before trimming, so leading and trailing blanks
            // count toward offsets.
            iCurrentMessageLength = getLengthInLogOf(log[i]);
            // Only the first line of a message is stripped this way; continuation lines keep any
            // underscore text.
            currentLine = log[i].trim().replaceAll( "[_].*", "" ); // Strip out the old iom message token at end of line.
            //current line Matches Expression
            if ( ( !bIgnoreLineNumbers || !currentLine.matches( LINE_NUMBER_EXPRESSION ) ) 
                  && currentLine.matches( parseExpression ) )
            {
                // Following lines are appended with one space between them until the next line is
                // blank or is a numbered line, page header, MPRINT line or another match. These
                // tests use the raw line, so an indented number does not stop the message.
                messageBuffer = new StringBuffer( currentLine );
                //while next line is not starting line or not Line Number line or Mprint or Expression
                while (   i < log.length-1 
                       && !log[i+1].matches( LINE_NUMBER_EXPRESSION ) 
                       && !log[i+1].matches( parseExpression )
                       && !log[i+1].matches( MPRINT_EXPRESSION )
                       && !log[i+1].matches( PAGE_NUMBER_EXPRESSION )
                       && log[i+1].trim().length() != 0 ) // Truncate message at page number.
                {             
                    // Consumed lines are added to this message's length, so the single m_iLength
                    // step at the end of the outer pass skips them as well.
                    iCurrentMessageLength += getLengthInLogOf(log[i+1]);
                    //concatenate the next line to the messageBuffer
                    nextLine = log[i+1].trim();
                    if ( !log[i+1].matches( PAGE_NUMBER_EXPRESSION ) && nextLine.length() > 0)
                    {
                        messageBuffer.append( " " );
                        messageBuffer.append( nextLine );
                    }
                    //next line
                    i++;
                }
                message = messageBuffer.toString();
                //add to the list
                list.add( message );
                
                // The number recorded comes from the latest numbered line before this message's
                // first line, because the update below runs after recording; it is 0 if none came
                // before.
                lStartLineNumbers.add( Integer.valueOf(iSASLogLineNumber) ); 
                // E.g. a 50-character first line counts 51; a message made of a 30-character line
                // and a 20-character continuation then gets start 51 and end 51+31+21=103.
                lStartIndexes.add( Integer.valueOf(m_iLength) );               
                lEndIndexes.add( Integer.valueOf(m_iLength+iCurrentMessageLength) );               
           }
            
            //each line with a number is a new line. So, setting currentLine
            if ( !currentLine.matches( PAGE_NUMBER_EXPRESSION ) && currentLine.matches( LINE_NUMBER_EXPRESSION ) && log[i].charAt( 0 ) != ' ' )
            {
                // A raw line starting with a space is excluded above, so indented numbers never
                // change the source line number.
                matcher = LINE_NUMBER_PATTERN.matcher(currentLine);
                matcher.find();
                iSASLogLineNumber = Integer.parseInt( matcher.group(0) );
            }
            m_iLength+=iCurrentMessageLength;
        }
        
        m_aStartLineNumbers = convertToIntArray( lStartLineNumbers );
        m_aStartIndexes = convertToIntArray( lStartIndexes ); 
        m_aEndIndexes   = convertToIntArray( lEndIndexes );
        aParsedLog = list.toArray( new String[0] );
        return aParsedLog;
    }
    
    /**
     * Sum of the counted lengths of every line from the latest parse, i.e. the end offset of the
     * whole log.
     */
    public static int getParsedLength()
    {
        return m_iLength;
    }

    public static int[] getStartLineNumbers()
    {
        return m_aStartLineNumbers;
    }

    public static int[] getStartIndexes()
    {
        return m_aStartIndexes;
    }
    
    public static int[] getEndIndexes()
    {
        return m_aEndIndexes;
    }
    
    public static int[] convertToIntArray(List<Integer> lIntegers)
    {
        int[] aInts = new int[lIntegers.size()];
        for (int i=0; i < lIntegers.size(); i++)
        {
            aInts[i] = lIntegers.get(i).intValue();
        }
        return aInts;
    }
    
    /**
     * Line length plus one per full 100 characters plus one for the newline: 250 characters gives
     * 250+2+1=253, an empty line gives 1.
     */
    public static int getLengthInLogOf(String message)
    {
        return message.length() + (message.length()/LINE_LENGTH) + 1;
    }

    public static final int SUCCESSFUL = 0;
    public static final int WARNINGS   = 1;
    public static final int ERRORS     = 2;
    
    public static final String ERRORS_TAG = "ERROR";

    public static final String WARNINGS_TAG = "WARNING";

    /**
     * Holds the class lock across parse and the getter calls, so the arrays read belong to this
     * call's messages. Returns the untrimmed messages in log order.
     */
    public static synchronized List<String> parseLogAsString( String log, String s_messageExpression,
                                                 boolean bIgnoreLineNumbers )
    {
        String[] messages = parse( s_messageExpression, log, bIgnoreLineNumbers );

        int[] aMessageStartLineNumbers = getStartLineNumbers();
        int[] aMessageStartIndexes = getStartIndexes();
        int[] aMessageEndIndexes = getEndIndexes();

        List<String> errorsList   = new ArrayList<String>();
        List<String> warningsList = new ArrayList<String>();
        
        List<String> warningsAndErrorsList = new ArrayList<String>();
        
        List<Integer> errorsStartLineNumbersList   = new ArrayList<Integer>();
        List<Integer> errorsStartIndexesList   = new ArrayList<Integer>();
        List<Integer> errorsEndIndexesList     = new ArrayList<Integer>();
        
        List<Integer> warningsStartLineNumbersList   = new ArrayList<Integer>();
        List<Integer> warningsStartIndexesList   = new ArrayList<Integer>();
        List<Integer> warningsEndIndexesList     = new ArrayList<Integer>();
        
        List<Integer> warningsAndErrorsStartLineNumbersList   = new ArrayList<Integer>();
        List<Integer> warningsAndErrorsStartIndexesList   = new ArrayList<Integer>();
        List<Integer> warningsAndErrorsEndIndexesList     = new ArrayList<Integer>();
    
        String m;
        for (int i=0; i< messages.length; i++ ) //for each parsed message
        {
            m = messages[i].trim();
            // A prefix test on the trimmed text; ERROR is checked first, and messages with neither
            // prefix are dropped.
            if ( m.indexOf( ERRORS_TAG ) == 0 )
            {
                errorsList.add( messages[i] );
                
                errorsStartLineNumbersList.add( Integer.valueOf(aMessageStartLineNumbers[i]) );               
                errorsStartIndexesList.add( Integer.valueOf(aMessageStartIndexes[i]) );               
                errorsEndIndexesList.add( Integer.valueOf(aMessageEndIndexes[i]) );
                
                warningsAndErrorsList.add( messages[i] );
                
                    warningsAndErrorsStartLineNumbersList.add( Integer.valueOf(aMessageStartLineNumbers[i]) );               
                    warningsAndErrorsStartIndexesList.add( Integer.valueOf(aMessageStartIndexes[i]) );               
                    warningsAndErrorsEndIndexesList.add( Integer.valueOf(aMessageEndIndexes[i]) );
            }
            else if ( m.indexOf( WARNINGS_TAG ) == 0 )
            {
                warningsList.add( messages[i] );
                warningsStartLineNumbersList.add( Integer.valueOf(aMessageStartLineNumbers[i]) );               
                warningsStartIndexesList.add( Integer.valueOf(aMessageStartIndexes[i]) );               
                warningsEndIndexesList.add( Integer.valueOf(aMessageEndIndexes[i]) );
                
                warningsAndErrorsList.add( messages[i] );
                
                warningsAndErrorsStartLineNumbersList.add( Integer.valueOf(aMessageStartLineNumbers[i]) );               
                warningsAndErrorsStartIndexesList.add( Integer.valueOf(aMessageStartIndexes[i]) );               
                warningsAndErrorsEndIndexesList.add( Integer.valueOf(aMessageEndIndexes[i]) );
            }
        }

        return warningsAndErrorsList;
    }
}
