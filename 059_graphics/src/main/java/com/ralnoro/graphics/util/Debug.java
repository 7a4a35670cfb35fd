package com.ralnoro.graphics.util;

import java.io.PrintStream;

/**
 * A small set of debug functions to facilitate the use of 
 * a logging facility.
 */
public class Debug {
    static boolean debug = false;
    static PrintStream dStrm = System.out;

    /**
     * get the debug mode
     */
    static public boolean getDebug (){
        return (debug);
    }

    /**
     * set the debug mode
     * @param v
     */
    static public void setDebug(boolean v) {
        debug = v;
    }

    /**
     * set the output stream
     * @param os
     */
    static public void setOutputStream(PrintStream os) {
        if (os != null)
            dStrm = os;
    }

    /**
     * Print message with new line character
     * @param s The string to print
     */
    static public final void println(String s) {
        if (debug) {
            dStrm.println(s);
            // PrintStream reports failures only through checkError, so a failed write is echoed to
            // System.out.
            if (dStrm.checkError())
                System.out.println("Debug Error : " + s);
        }
    }

    /**
     * Print message without new line character
     * @param s The string to print
     */
    static public final void print(String s) {
        if (debug) {
            dStrm.print(s);
            if (dStrm.checkError())
                System.out.println("Debug Error : " + s);
        }
    }
}
