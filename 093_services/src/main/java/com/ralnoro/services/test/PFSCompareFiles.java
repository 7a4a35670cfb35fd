package com.ralnoro.services.test;

import com.ralnoro.testutil.CompareFiles;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * This class contains methods to compare two strings and do file comparison.
 */
public class PFSCompareFiles extends CompareFiles {

	public PFSCompareFiles() {
		
	}
	
	/**
     * This method takes two InputStreams and compares them line by line
     * through the use of two BufferedReaders and converting the contents of 
     * both to an array of strings and comparing them using the 
     * int compare(String[], String[]) method.
     * @param inputStream The input stream of the first object (expected result)
     * @param inputStream2 The input stream of the second object (actual result)
     * @return an int indicating if the contents were the same or different
     */
    public int compare(InputStream inputStream, InputStream inputStream2) throws IOException {
        // Both streams are read fully into memory before any comparison starts.
        String[] lines = streamToStringArray(inputStream);
        String[] lines2 = streamToStringArray(inputStream2);

        return compare(lines, lines2);
    }

    protected String[] streamToStringArray(InputStream inputStream) throws IOException {
        String[] lines;
        // Decoding as US-ASCII means bytes outside that range map to replacement characters, so
        // they are compared as those characters.
        InputStreamReader isr = new InputStreamReader(inputStream, "US-ASCII");
        lines = bufferedReaderToStringArray(new BufferedReader(isr));
        return lines;
    }
    
    /**
     * Compare an object with a File (specified by name).  No string parsing takes place,
     * the files and streams are compared byte-by-byte.
     * @param is1 The input stream (the java object)
     * @param fileName The other file
     * @return an int indicating if the contents were the same or different
     */
    public int binaryCompare(InputStream is1, String fileName) throws IOException {
        
        File f = new File(fileName);
        // A missing file is reported as an IOException before any stream is opened.
        if (!f.exists())
            throw new IOException("Could not find file named: " + fileName);
        
        // The FileInputStream opened here is closed by the two-stream overload.
        return binaryCompare(is1, new FileInputStream(fileName));
    }
    
    /**
     * Compare two streams byte-by-byte. No string parsing takes place.
     * Both streams are closed afterwards.
     * @param is1 The first input stream
     * @param is2 The second input stream
     * @return 0 if the contents are the same, 1 if they differ
     */
    public int binaryCompare(InputStream is1, InputStream is2) throws IOException {
        int retval = 0;
        
        // The same stream compared with itself counts as equal without any read, and it is not
        // closed.
        if (is1 == is2)return retval;
        try {
            int c1, c2;
            
            // Compare one byte at a time; the non-short-circuit | makes both
            // streams advance until both are exhausted.
            while (((c1 = is1.read()) != -1) | ((c2 = is2.read()) != -1)) { 
                // Streams of different lengths differ, because -1 from the shorter one never
                // equals a real byte from the longer one.
                if (c1 == c2)continue;
                
                // Not the same
                return 1;
            }                
        } finally {
            // Both streams are closed even when they differ, and errors on close are ignored.
            if (is1 != null) {
                try {
                    is1.close();
                } catch (IOException ioe) {}
            }
            if (is2 != null) {
                try {
                    is2.close();
                } catch (IOException ioe) {}
            }
        }
        return retval;
    }
}
