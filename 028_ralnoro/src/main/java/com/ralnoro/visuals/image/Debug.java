/*
 * Writes debug messages to a replaceable output stream, but only while the static debug flag is
 * set; println appends a newline and goes through print.
 */
package com.ralnoro.visuals.image;

import java.io.IOException;
import java.io.OutputStream;

public class Debug {

    public static boolean debug = false;
    private static OutputStream dStrm = System.out;

    public static boolean getDebug() {
        return debug;
    }

    public static void setDebug(boolean newDebug) {
        debug = newDebug;
    }

    public static void setOutputStream(OutputStream stream) {
        dStrm = stream;
    }

    public static final void println(String msg) {
        print(msg + '\n');
    }

    public static final void print(String msg) {
        if (debug) {
            try {
                // The text is encoded with the platform default charset; on IOException the
                // message goes to standard output instead.
                dStrm.write(msg.getBytes());
            } catch (IOException e) {
                System.out.println("Debug.println():IOException:" + msg);
            }
        }
    }
} // end
