package com.ralnoro.testutil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Compares two texts line by line, as the test programs check what a service gave back against
 * the expected file. The differences of the last comparison are kept, one line each, for getBuffer.
 */
public class CompareFiles {

    private StringBuffer buffer;

    /**
     * Compares the two named files, read in the platform encoding.
     * @return 0 when every line is the same, 1 when they differ
     * @throws IOException when a file cannot be read
     */
    public int compare(String fileName1, String fileName2) throws IOException {
        return compare(readLines(fileName1), readLines(fileName2));
    }

    /**
     * Compares the two arrays line by line; a line present in only one array is a difference.
     * @return 0 when they are the same, 1 when they differ
     */
    public int compare(String[] lines1, String[] lines2) {
        // A new buffer for every comparison, so getBuffer reports only the last one.
        buffer = new StringBuffer();
        int n = Math.max(lines1.length, lines2.length);
        for (int i = 0; i < n; i++) {
            String a = i < lines1.length ? lines1[i] : null;
            String b = i < lines2.length ? lines2[i] : null;
            // Exact, case-sensitive match; a missing line equals only another missing line.
            if (a == null ? b != null : !a.equals(b)) {
                buffer.append("line ").append(i + 1).append(": expected ")
                      .append(a == null ? "(no line)" : "\"" + a + "\"").append(", found ")
                      .append(b == null ? "(no line)" : "\"" + b + "\"").append('\n');
            }
        }
        // Two empty arrays give 0.
        return buffer.length() == 0 ? 0 : 1;
    }

    /**
     * The differences found by the last compare of lines, or null before any.
     */
    public StringBuffer getBuffer() {
        return buffer;
    }

    /**
     * Reads every line of the reader, which is closed afterwards.
     */
    protected String[] bufferedReaderToStringArray(BufferedReader reader) throws IOException {
        List<String> lines = new ArrayList<String>();
        try {
            String line;
            while ((line = reader.readLine()) != null)
                lines.add(line);
        } finally {
            // Closed in finally, so a read error does not leave the file open.
            reader.close();
        }
        return lines.toArray(new String[lines.size()]);
    }

    private String[] readLines(String fileName) throws IOException {
        return bufferedReaderToStringArray(new BufferedReader(new InputStreamReader(new FileInputStream(fileName))));
    }
}
