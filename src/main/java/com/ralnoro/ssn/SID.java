package com.ralnoro.ssn;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * An installation data file (SID file) of an order, as a file: its text, and the values of the
 * order it names, read from NAME=value settings in the text (names without regard to case, values
 * up to a blank or ';', quotes dropped): SETNUMID, ORDER, VERSION, REVISION and PLATFORM (the
 * platform suffixes it is for, separated by commas or blanks). The file is copied to an order's
 * folder (write) and, with the line ends of this platform, to the install's work folder
 * (writeFormattedSIDFile).
 *
 * The licence records the file carries are not read here: getSetinit, getJMPPer, getSPDSLic and
 * getTLetter answer null, so no file counts as holding a licence. Their record types are declared
 * with no way to make one.
 */
public class SID {

    /** The name a SID file is copied under. */
    public static final String FILE_NAME = "sid.txt";

    /**
     * Absolute, so getSIDFile gives the same full path even if the working folder changes later.
     */
    private final File m_file;
    private final List m_lines = new ArrayList();
    private final Map m_values = new HashMap();
    private File m_formatted = null;

    public SID(String path) throws IOException {
        this(new File(path));
    }

    /** Reads file; an IOException when it cannot be read or names no SETNUMID. */
    public SID(File file) throws IOException {
        m_file = file.getAbsoluteFile();
        // ISO-8859-1 maps every byte to one char and back, so writeLines writes the bytes read
        // unchanged apart from line ends.
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "ISO-8859-1"));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                m_lines.add(line);
                // Blanks, tabs and ';' all end a setting, so "SETNUMID=123;ORDER=X" gives two. A
                // quoted value holding a blank is cut at the blank.
                StringTokenizer st = new StringTokenizer(line, " \t;");
                while (st.hasMoreTokens()) {
                    String token = st.nextToken();
                    int eq = token.indexOf('=');
                    // Skips "=x" (no name) and "NAME=" (no value).
                    if (eq > 0 && eq < token.length() - 1) {
                        String name = token.substring(0, eq).toUpperCase(Locale.ENGLISH);
                        // The first setting of a name wins; later ones are ignored.
                        if (!m_values.containsKey(name)) {
                            m_values.put(name, unquote(token.substring(eq + 1)));
                        }
                    }
                }
            }
        }
        finally {
            in.close();
        }
        // Checked only after the whole file is read, so a SETNUMID on any line counts.
        if (getSetnumid() == null) {
            throw new IOException(file + " is not an installation data file: it names no SETNUMID");
        }
    }

    private static String unquote(String s) {
        // Drops quotes only when both ends hold the same quote character. A lone quote, or "'abc",
        // is kept as written.
        if (s.length() > 1 && (s.charAt(0) == '\'' || s.charAt(0) == '"') && s.charAt(s.length() - 1) == s.charAt(0)) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }

    public File getSIDFile() {
        return m_file;
    }

    /** The copy writeFormattedSIDFile made; the file itself before one is made. */
    public File getFormattedSIDFile() {
        return m_formatted != null ? m_formatted : m_file;
    }

    /** The first line of the file that is not blank: what the file is for. */
    public String getSIDHeader() {
        for (int i = 0; i < m_lines.size(); i++) {
            String line = ((String) m_lines.get(i)).trim();
            if (line.length() > 0) {
                return line;
            }
        }
        // An empty or all-blank file gives "".
        return "";
    }

    public String getSetnumid() {
        return (String) m_values.get("SETNUMID");
    }

    public String getOrder() {
        String order = (String) m_values.get("ORDER");
        return order != null ? order : "";
    }

    public String getVersion() {
        return (String) m_values.get("VERSION");
    }

    public String getRevision() {
        return (String) m_values.get("REVISION");
    }

    /** The platforms the file is for, as written. */
    public String getPlatformLong() {
        String platform = (String) m_values.get("PLATFORM");
        return platform != null ? platform : "";
    }

    /** Whether the file is for platform suffix (e.g. "wx6", "lax", "mvs"). */
    public boolean isValidPlatform(String suffix) {
        if (suffix == null) {
            return false;
        }
        // "wx6, lax" and "wx6 lax" both give the suffixes "wx6" and "lax".
        StringTokenizer st = new StringTokenizer(getPlatformLong(), ", ");
        while (st.hasMoreTokens()) {
            if (st.nextToken().equalsIgnoreCase(suffix)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the file's version is not before version (true when either is unknown). */
    public boolean isValidVersion(String version) {
        return notBefore(getVersion(), version);
    }

    /** Whether the file's revision is not before revision (true when either is unknown). */
    public boolean isValidRevision(String revision) {
        return notBefore(getRevision(), revision);
    }

    /** Compares dotted numbers part by part ("9.2" is before "9.10"); other parts as text. */
    static boolean notBefore(String have, String wanted) {
        // A missing version on either side, or an empty wanted one, never rules the file out.
        if (have == null || wanted == null || wanted.length() == 0) {
            return true;
        }
        String[] a = have.split("\\.");
        String[] b = wanted.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing parts count as "0", so have "9.2" against wanted "9.2.0" is not before.
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            int c;
            try {
                // Numbers compare as numbers: "9.10" is after "9.2". If either part is not a
                // number, both compare as text ignoring case, e.g. "M1" is before "M2".
                c = Integer.valueOf(x).compareTo(Integer.valueOf(y));
            }
            catch (NumberFormatException e) {
                c = x.compareToIgnoreCase(y);
            }
            if (c != 0) {
                return c > 0;
            }
        }
        return true;
    }

    /** Copies the file to path (its folders made); whether it was written. */
    public boolean write(String path) throws IOException {
        // Always "\n", whatever the platform. writeFormattedSIDFile uses the platform's line end.
        return writeLines(new File(path), "\n");
    }

    /** Writes the file with this platform's line ends into dir as sid.txt; whether it was written. */
    public boolean writeFormattedSIDFile(String dir) {
        File out = new File(dir, FILE_NAME);
        try {
            if (writeLines(out, System.getProperty("line.separator"))) {
                // Set only on success, so after a failed write getFormattedSIDFile still gives the
                // original file.
                m_formatted = out;
                return true;
            }
        }
        catch (IOException e) {
            // A failure is logged, not thrown; the caller sees false.
            SavedProperties.log("Could not write " + out + ": " + e);
        }
        return false;
    }

    private boolean writeLines(File file, String eol) throws IOException {
        // A bare file name has no parent folder, and getParentFile gives null for it.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "ISO-8859-1"));
        try {
            for (int i = 0; i < m_lines.size(); i++) {
                out.print((String) m_lines.get(i));
                out.print(eol);
            }
        }
        finally {
            out.close();
        }
        // PrintWriter hides its IOExceptions. They show only through checkError, read after close
        // so an error in the last flush is counted too.
        return !out.checkError();
    }
    /** The licence record for the base software: not read, always null. */
    public Setinit getSetinit() {
        return null;
    }

    /** The licence record for the JMP software: not read, always null. */
    public JMPPer getJMPPer() {
        return null;
    }

    /** The licence record for the SPDS software: not read, always null. */
    public SPDSLic getSPDSLic() {
        return null;
    }

    /** The licensed products and their expiry dates: not read, always null. */
    public Tletter getTLetter() {
        return null;
    }

    /** A licence record for the base software (none is ever made). */
    public abstract static class Setinit {
        /**
         * A private constructor lets no class outside SID extend this, so no instance can be made
         * from outside.
         */
        private Setinit() {
        }

        public abstract boolean isValidOSNAME(String windowsVersion, String platform);

        public abstract int getDaysToDeath();
    }

    /** A licence record for the JMP software (none is ever made). */
    public abstract static class JMPPer {
        private JMPPer() {
        }

        public abstract int getDaysToDeath();
    }

    /** A licence record for the SPDS software (none is ever made). */
    public abstract static class SPDSLic {
        private SPDSLic() {
        }

        public abstract int getDaysToDeath();
    }

    /** The list of licensed products (none is ever made). */
    public abstract static class Tletter {
        private Tletter() {
        }

        /** The TletterData entries. */
        public abstract Vector getList();
    }

    /** A licensed product and its expiry date (none is ever made). */
    public abstract static class TletterData {
        private TletterData() {
        }

        public abstract String getProduct();

        public abstract String getExpiration();
    }
}
