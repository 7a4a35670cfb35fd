/*
 * Tells whether the current call stack contains a match for caller data: checkStack prints a new
 * Throwable's trace into this Writer, write stores each chunk in m_stack, and the filter judges
 * the chunks in order until one is accepted. The default filter matches on a substring.
 */
package com.ralnoro.sasserver.datawizard;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Vector;

public class StackChecker extends Writer  {
    protected Vector m_stack;       
    protected StackCheckerFilter m_filter;

    public StackChecker(StackCheckerFilter filter) {
        m_filter = filter;
    }

    public StackChecker() { 
        m_filter = new BaseStackChecker();
    }
    
    /**
     * Creates the buffer only on first write, so m_stack stays null when nothing was written.
     */
    public void write(char[] cbuf, int off, int len) throws IOException {
        if (m_stack == null) {
            m_stack = new Vector();        
        }
        m_stack.addElement(new String(cbuf, off, len));
    }
    
    public void flush() {
        
    }
    
    public void close() {
        
    }
    
    /**
     * returns true if a line of the current stack trace is accepted by the filter, false otherwise
     **/
    public boolean checkStack(Object clientData) {
        boolean rc = false;
        
        // Drops chunks from an earlier check so they cannot produce a match now.
        if (m_stack != null) {
            m_stack.removeAllElements();
            m_stack = null;
        }
                
        Throwable t = new Throwable();
        PrintWriter pw = new PrintWriter(this);
        t.printStackTrace(pw);        
        // A null stack here means the trace wrote nothing, so the result is false.
        if (m_stack != null) {
            for (int i=0; i<m_stack.size(); i++) {
                rc = m_filter.acceptStackLine(
                  (String)m_stack.elementAt(i),clientData);
                if (rc) // stop after first match
                    return rc;
            }
            return rc; // not found (rc==false) at this point
        }
        else {
            return rc; // stack was not caught                
        }
    }
    
    class BaseStackChecker implements StackCheckerFilter  {
        public BaseStackChecker() {
            new StackChecker(this);                
        }
        public boolean acceptStackLine(String line, Object clientData) {
            boolean rc = false;
            // clientData must be a String, and a match at index 0 is rejected: "foo" is not
            // accepted in "foo.bar" but is in "at foo.bar" (index 3).
            if (line.indexOf((String)clientData) > 0) {
                rc = true;
            }            
            return rc;
        }
    }    
}
