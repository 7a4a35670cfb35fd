/*
 * Loads a delimited text table from a URL or a local file and hands it to the inherited DataSource
 * as a table with 1-based indices. openFlatFile tries the given path as it is, then with the
 * document base and then the code base that setApplet derived, stopping at the first attempt that
 * does not throw. FlatFileReader opens the stream, going through Authenticator for URLs, and
 * splits it into a line of names, a line of types and data rows. SimpleDataTable turns those
 * strings into Double or String cells. loadClass lazily fills the static classDouble and
 * classString caches, which both nested classes share.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.MissingValues;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.table.TableException;

import java.applet.Applet;
import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;
import java.util.Vector;

public
class FlatFileDataSource extends DataSource {

    /**
     * Holds the table last passed to setDataSource; while it is non-null, every openFlatFile
     * overload returns null without loading.
     */
    protected StaticRowTemplateTableInterface data;

    protected int indexOffset = 0; 

    /**
     * Directory prefixes, each ending in a slash, that openFlatFile prepends when the raw path
     * fails; both are null until setApplet is given an applet.
     */
    protected String codeBase;
    protected String documentBase;

    public void zeroBasedIndexing(){
        indexOffset = 1;
    }
    public void oneBasedIndexing(){
        indexOffset = 1;
    }


    public FlatFileDataSource() { }

    /**
     * Call this before openFlatFile so the fallback bases exist; passing null clears them, which
     * leaves only the raw path to try.
     */
    public void setApplet(Applet applet) {
       if (applet != null) {
            int index;

            documentBase = applet.getDocumentBase().toString();
            index = documentBase.lastIndexOf("/");
            if (index != -1){
                documentBase = documentBase.substring(0, index + 1);
            }
                
            codeBase = applet.getCodeBase().toString();

            // The code base is trimmed only when it names a .zip or .jar archive, so a plain
            // directory code base is kept whole.
            if (codeBase.indexOf(".zip") != -1 || codeBase.indexOf(".jar") != -1) {
                index = codeBase.lastIndexOf("/");
                if (index != -1){
                    codeBase = codeBase.substring(0, index + 1);
                }
            }
        }
        else {
            codeBase = null;
            documentBase = null;
        }
    }

    /**
     * Uses the default whitespace delimiters and no component for the authentication probe.
     */
    public SimpleDataTable openFlatFile(String urlString) {
        FlatFileReader ffr;
        String myUrlString;

        // Refuses a second load into the same source.
        if (data != null)
            return null;

        myUrlString = urlString; 
        try {
            ffr = new FlatFileReader(myUrlString);
            setDataSource(ffr.getDataTable());
        }
        catch (Exception e1) {
            if (documentBase != null) {
                myUrlString = documentBase + urlString;
                try {
                    ffr = new FlatFileReader(myUrlString);
                    setDataSource(ffr.getDataTable());
                }
                catch (Exception e2) {
                    if (codeBase != null) {
                        myUrlString = codeBase + urlString;
                        try {
                            ffr = new FlatFileReader(myUrlString);
                            setDataSource(ffr.getDataTable());
                        }
                        catch (Exception e3) { }
                    }
                }
            }
        }
        // Returns null when all three attempts threw, because data is still null then; it is also
        // null when the reader yields no table.
        return (SimpleDataTable)data;
    }

    /**
     * Same three-step fallback with caller-chosen delimiters, and it prints each path it tries to
     * standard output.
     */
    public SimpleDataTable openFlatFile(String urlString, String delim) {
        FlatFileReader ffr;
        String myUrlString;

        System.out.println("");
        System.out.println("openFlatFile::myUrlString,delim");
        if (data != null)
            return null;
   
        myUrlString = urlString; 
        try {
            System.out.println("              " + myUrlString);
            ffr = new FlatFileReader(myUrlString, delim);
            setDataSource(ffr.getDataTable());
        }
        catch (Exception e1) {
            if (documentBase != null) {
                myUrlString = documentBase + urlString;
                try {
                    System.out.println("              " + myUrlString);
                    ffr = new FlatFileReader(myUrlString, delim);
                    setDataSource(ffr.getDataTable());
                }
                catch (Exception e2) {
                    if (codeBase != null) {
                        myUrlString = codeBase + urlString;
                        try {
                            System.out.println("              " + myUrlString);
                            ffr = new FlatFileReader(myUrlString, delim);
                            setDataSource(ffr.getDataTable());
                        }
                        catch (Exception e3) { }
                    }
                }
            }
        }
        return (SimpleDataTable)data;
    }

    /**
     * The component is passed on to Authenticator.openConnection for each URL attempt.
     */
    public SimpleDataTable openFlatFile(String urlString, String delim,Component component) {
        FlatFileReader ffr;
        String myUrlString;

        if (data != null)
            return null;
   
        myUrlString = urlString; 
        try {
            ffr = new FlatFileReader(myUrlString, delim, component);
            setDataSource(ffr.getDataTable());
        }
        catch (Exception e1) {
            if (documentBase != null) {
                myUrlString = documentBase + urlString;
                try {
                    ffr = new FlatFileReader(myUrlString, delim, component);
                    setDataSource(ffr.getDataTable());
                }
                catch (Exception e2) {
                    if (codeBase != null) {
                        myUrlString = codeBase + urlString;
                        try {
                            ffr = new FlatFileReader(myUrlString, delim, component);
                            setDataSource(ffr.getDataTable());
                        }
                        catch (Exception e3) { }
                    }
                }
            }
        }
        return (SimpleDataTable)data;
    }

    /**
     * Keeps a local reference so openFlatFile can return it, then delegates to DataSource and
     * returns DataSource's result.
     */
    public synchronized boolean setDataSource(StaticRowTemplateTableInterface newData) {
        data = newData;
        return super.setDataSource(newData);
    }

    /**
     * Lazily loaded caches of Double.class and String.class, filled through loadClass on first use
     * by either nested class.
     */
    static Class classDouble;
    static Class classString;

    /**
     * Reads everything in its constructor, so a reader that constructed without error is already
     * fully loaded.
     */
    static public class FlatFileReader {
        public static final String vtkStringType = "STRING";
        public static final String vtkNumericType = "NUMERIC";
        String delimiters;
        BufferedReader reader;
        String[] DataNames;
        Class[] DataTypes;
        String[][] DataTable;

        public FlatFileReader(String urlString) throws IOException {
            this(urlString, null);
        }

        public FlatFileReader(String urlString, String delim) throws IOException {
            this(urlString, delim, null);
        }

        /**
         * A null delim means StringTokenizer's default whitespace delimiters.
         */
        public FlatFileReader(String urlString, String delim, Component component) throws IOException {
            delimiters = delim;
            
            try {
                URL url = new URL(urlString);
                
                // Throws MalformedURLException before any connection is made when the string is
                // not a URL with a known protocol.
                URLConnection connection = Authenticator.openConnection(url, component);

                InputStream is = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(is));
            }
            catch (MalformedURLException e) {
                // not a URL, fall back to a local file
                File file = new File(urlString);
                // A missing, unreadable or non-regular file leaves reader null.
                if (file.exists() && file.isFile() && file.canRead()) {
                    reader = new BufferedReader(new FileReader(file));
                }
            }
            finally {
                // Because this finally block returns or throws, it replaces any exception from the
                // try block: a set reader proceeds to parsing, and anything else becomes a plain
                // IOException.
                if (reader != null) {
                    loadDataTableArrays();
                    return;
                }
                throw(new IOException());
            }
        }
    
        private String getNextLine() throws IOException {
            return reader.readLine();
        }
    
        /**
         * Splits one line into trimmed tokens. StringTokenizer merges consecutive delimiters, so
         * "1,,3" with "," gives two tokens, not three.
         */
        private String[] parseString(String s) {
            StringTokenizer tok;
            int numberOfTokens;
            String[] ps = null;
            
            if (delimiters != null)
                tok = new StringTokenizer(s, delimiters);
            else
                tok = new StringTokenizer(s);
            numberOfTokens = tok.countTokens();
            // A line with no tokens yields null instead of an empty array.
            if (numberOfTokens > 0)
                ps = new String[numberOfTokens];
            
            for (int i=0;i<numberOfTokens;i++) {
                ps[i] = tok.nextToken().trim();
                // A lone dot marks a missing value; SimpleDataTable later swaps it for a
                // MissingValues constant.
                if (ps[i].equals("."))
                    ps[i] = null;
            }
            return ps;
        }
        
        private void loadDataTableArrays() throws IOException {
            String[] ps = null;
            boolean notDone = true;
            
            while (notDone) {
                String temp = getNextLine();
                if (temp != null) {
                    DataNames = parseString(temp);
                    notDone = false;
                }
                else {
                    // Input with fewer than two lines fails here or in the next loop with an
                    // IOException.
                    throw new IOException();
                }
            }
            
            notDone = true;
            while (notDone) {
                String temp = getNextLine();
                if (temp != null) {
                    ps = parseString(temp);
                    DataTypes = new Class[ps.length];
                    notDone = false;
                }
                else {
                    throw new IOException();
                }
            }
            
            // "NUMERIC", compared case-insensitively, maps to Double; every other type word maps
            // to String.
            for (int i=0;i<ps.length;i++)  {
                String type = (ps[i]).toUpperCase();
                if (type.equals(vtkNumericType)) {
                    DataTypes[i] = (classDouble == null)?(classDouble = loadClass("java.lang.Double")):classDouble;
                }
                else {
                    DataTypes[i] = (classString == null)?(classString = loadClass("java.lang.String")):classString;
                }
            }
        
            Vector rowVector = new Vector();
            String row = getNextLine();
            while (row != null) {
                ps = parseString(row);
                // Rows that have no tokens are skipped, so they never appear in the table.
                if (ps != null)
                    rowVector.addElement(ps);
                row = getNextLine();
            }
            
            // Copies the collected String[] rows into an array sized by the row count; rows may
            // differ in length.
            this.DataTable = new String[rowVector.size()][];
            rowVector.copyInto(DataTable);
        }
        
        /**
         * Returns null if the header line had no tokens, since DataNames is null then.
         */
        public SimpleDataTable getDataTable() {
            SimpleDataTable data;
            if (DataTable == null || DataNames == null || DataTypes == null)
                return null;

            data = new SimpleDataTable(DataTable, DataNames, DataTypes);
            return data;
        }
    }

    /**
     * Stores cells as Objects in row-major order. Every public accessor takes 1-based row and
     * column indices and subtracts one.
     */
    static public class SimpleDataTable implements StaticRowTemplateTableInterface, StaticColumnLabelInterface {
        protected Object[][] table;
        protected String[] names;
        protected Class[] types;

        /**
         * Takes the column count from the first row, so namesIn and typesIn need at least that
         * many entries, and each row must have that many tokens. With no rows the table has zero
         * columns, even if names were read.
         */
        public SimpleDataTable(String[][] tableIn, String[] namesIn, Class[] typesIn) {
            int rowCount = tableIn.length;
            int columnCount;

            if (rowCount > 0) {
                columnCount = tableIn[0].length;
            }
            else {
                columnCount = 0;
            }

            table = new Object[rowCount][columnCount];
            names = new String[columnCount];
            types = new Class[columnCount];

            for (int i = 0; i < columnCount; i++) { 
                names[i] = namesIn[i];
                types[i] = typesIn[i];

                // Relies on the cached Double class object; new Double throws
                // NumberFormatException on a non-numeric token.
                if (typesIn[i] == ((classDouble == null)?(classDouble = loadClass("java.lang.Double")):classDouble)) {
                    for (int j = 0; j < rowCount; j++) {
                        if (tableIn[j][i] != null) {
                            table[j][i] = new Double(tableIn[j][i]);
                        }
                        else {
                            // A null token becomes MissingValues.N in numeric columns and
                            // MissingValues.S in string columns, so cells are never null.
                            table[j][i] = MissingValues.N;
                        }
                    }
                }
                else {
                    for (int j = 0; j < rowCount; j++) {
                        if (tableIn[j][i] != null) {
                            table[j][i] = tableIn[j][i];
                        }
                        else { 
                            table[j][i] = MissingValues.S;
                        }
                    }
                }
            }
        }

        /**
         * Leaves names, types and cells null for the caller to fill.
         */
        protected SimpleDataTable(int rows, int columns) {
            names = new String[columns];
            types = new Class[columns];

            table = new Object[rows][columns];
        }

        /**
         * Takes a 1-based column index, as the public accessors do.
         */
        protected void setColumnType(int columnIndex, Class columnType) {
            types[columnIndex - 1] = columnType;
        }

        // StaticRowTemplateTableInterface
        public int getColumnCount() {
            return names.length;
        }

        public int getRowCount() {
            return table.length;
        }

        // StaticColumnLabelInterface
        public boolean isColumnLabelsSupported() throws TableException {
            return true;
        }

        public boolean isColumnsLabelSupported() throws TableException {
            return false;
        }

        public boolean isRowLabelsSupported() {
            return false;
        }

        /**
         * Derives the component type of the names array, which is String.
         */
        public Class getLabelType() {
            Class cArray = names.getClass();
            Class cComponent = cArray.getComponentType();

            return cComponent;
        }

        /**
         * Returns null outside 1..column count rather than throwing.
         */
        public Class getColumnClass(int columnIndex) throws TableException {
            if (columnIndex > 0 && columnIndex <= types.length) {
                return types[columnIndex - 1];
            }
            else {
                return null;
            }
        }

        /**
         * There is no bounds check; a range past the last column throws
         * ArrayIndexOutOfBoundsException.
         */
        public Class[] getColumnClasses(int startIndex, int count) throws TableException {
            Class[] result = new Class[count];

            int si = startIndex - 1;

            for (int i = 0; i < count; i++) {
                   result[i] = types[si + i];
            }

            return result;
        }

        public Object getColumnLabel(int index) throws TableException {
            if (index > 0 && index <= names.length) {
                return names[index - 1];
            }
            else {
                return null;
            }
        }

        public Object[] getColumnLabels(int startIndex, int count) throws TableException {
            Object[] result = new Object[count];

            int si = startIndex - 1;

            for (int i = 0; i < count; i++) {
                result[i] = names[si + i];
            }

            return result;
        }

        public void setColumnLabel(int columnIndex, Object data) {
            if ((columnIndex > 0) && (columnIndex <= names.length)) {
                names[columnIndex - 1] = (String)data;
            }
        }

        /**
         * Every row gets a single space as its label, and setRowLabel does nothing.
         */
        public Object getRowLabel(int rowIndex) {
            return " ";
        }

        public void setRowLabel(int rowIndex, Object data) {
        }

        /**
         * For example, getCell(1, 1) reads table[0][0].
         */
        public Object getCell(int rowIndex, int columnIndex) throws TableException {
            return table[rowIndex - 1][columnIndex - 1];
        }

        public Object[][] getCells(int startRowIndex, int startColumnIndex, int rowCount, int columnCount) throws TableException {
            Object[][] result = new Object[rowCount][columnCount];

            int sri = startRowIndex - 1;
            int sci = startColumnIndex - 1;

            for (int r = 0; r < rowCount; r++) {
                for (int c = 0; c < columnCount; c++) {
                    result[r][c] = table[sri + r][sci + c];
                }
            }

            return result;
        }

        /**
         * Returns the stored row array itself, so changes to it change the table.
         */
        public Object[] getRow(int index) throws TableException {
            return table[index - 1];
        }

        /**
         * Builds a new array holding one entry per row.
         */
        public Object[] getColumn(int index) throws TableException {
            Object[] result = new Object[table.length];

            for (int i = 0; i < table.length; i++) {
                result[i] = table[i][index - 1];
            }

            return result;
        }


        /**
         * maxCount is ignored, and the full count is returned.
         */
        public int countColumns(int maxCount) throws TableException {
            return getColumnCount();
        }

        public int countRows(int maxCount) throws TableException {
            return getRowCount();
        }


        public Class getCellClass(int rowIndex, int columnIndex) throws TableException {
            return types[columnIndex - 1];
        }

        /**
         * Types are per column, so startRowIndex is not used, and every row of the result repeats
         * the same column types.
         */
        public Class[][] getCellClasses(int startRowIndex, int startColumnIndex, int rowCount, int columnCount) throws TableException {
            Class[][] result = new Class[rowCount][columnCount];

            int sci = startColumnIndex - 1;

            for (int r = 0; r < rowCount; r++) {
                for (int c = 0; c < columnCount; c++) {
                    result[r][c] = types[sci + c];
                }
            }

            return result;
        }

        /**
         * Stores the value only when its class is exactly the column type; a subclass or a
         * mismatch is silently dropped, and null data throws NullPointerException.
         */
        public void setCell(int rowIndex, int columnIndex, Object data) {
            if (data.getClass() != types[columnIndex - 1]) {
            }
            else {
                table[rowIndex - 1][columnIndex - 1] = data;
            }
        }

        public void deleteColumn(int columnIndex) {
        }

        public void deleteRow(int rowIndex) {
        }

        public void addColumn(int columnIndex, Object label, Class type) {
        }

    }

    /*
    * loadClass is a convenience function for allowing a variable to be
    * assigned without requiring a catch statement.  This construct is used
    * by FlatFileReader and SimpleDataTable.
    */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The cast is needed because initCause returns Throwable; the ClassNotFoundException
			// stays attached as the cause.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

    /**
     * Probes a URL once for an authorization error page, then opens the connection again that is
     * actually returned.
     */
    static public class Authenticator {
        static public java.net.URLConnection openConnection(URL url, java.awt.Component component) throws IOException {
            URLConnection connection = null;
            String encoding = null;

            // This first connection is read only to inspect the start of the response body.
            connection = url.openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.connect();
            InputStream stream = connection.getInputStream();
            boolean auth = requiresAuthetication(stream);
            connection = null;
            // A new connection is opened because the probe consumed part of the first stream.
            connection = url.openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(false);
            if (auth)
                connection.setRequestProperty("Authorization", "Basic " + encoding);

            connection.connect();
            stream = connection.getInputStream();

            return connection;
        }

        /**
         * Returns true when the first 200 bytes contain the text "401 Authorization Required", or
         * when reading them throws.
         */
        static public boolean requiresAuthetication(InputStream stream) throws IOException {
            boolean result = false;
            byte b[] = new byte[200];

            try { 
                if (stream.markSupported()) {
                    // The mark limit of 201 covers the 200-byte read, so reset can rewind when
                    // marking is supported.
                    stream.mark(201);
                }

                // A single read may return fewer than 200 bytes; the unfilled bytes stay zero.
                stream.read(b);

                if (stream.markSupported()) {
                    stream.reset();
                }
            }
            catch(IOException e) { return true; }
        
            String s = new String(b); 

            if (s.indexOf("401 Authorization Required") != -1) {  
                result = true;
            } 

            return result;
        }
    }
}
