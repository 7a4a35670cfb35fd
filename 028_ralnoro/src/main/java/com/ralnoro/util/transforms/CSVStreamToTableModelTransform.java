package com.ralnoro.util.transforms;

import com.ralnoro.io.ObjectTokenizer;
import com.ralnoro.util.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

/**
 * Reads an input stream with a list of values that are delimited to generate
 * a TableModel.  Returns a DefaultTableModel consisting of String[]
 * objects.  You may supply a list of column headers for the model.  If no
 * list of column headers is provided, the table will use the first row as
 * the headers.
 *
 * Delimiters may also be optionally specified using any delimiter recognized
 * by the ObjectTokenizer.
 *
 * An input stream in this format:<p>
 * <p>
 * <pre>
 *  setBackColor, inactiveShadowColor
 * #FF0000, #FFFF00
 * #FFFFFF, #FF0000
 * </pre>
 * <p>
 *
 * will return a TableModel that looks like this:<p>
 * <p>
 * <pre>
 *
 * +---------------------------------+
 * | setBackColor | inactiveShadowColor |
 * +-------+----------+--------------+
 * | #FF0000 | #FFFF00    |
 * +-------+----------+--------------+
 * | #FFFFFF | #FF0000    |
 * +-------+----------+--------------+
 *
 *
 * </pre>
 * <p>
 *
 * or if the columnHeaders String[] were supplied as {"column1","column2"}
 * it would look like this:<p>
 * <p>
 * <pre>
 *
 * +---------------------------------+
 * | column1 | column2    |
 * +-------+----------+--------------+
 * |  setBackColor |  inactiveShadowColor |
 * |  #FF0000 | #FFFF00    |
 * | #FFFFFF | #FF0000    |
 * +-------+----------+--------------+
 *
 *
 * </pre>
 *
 * All values are returned as text so they can be displayed in a JTable.
 *
 * @todo Make encoding work.
 */

public class CSVStreamToTableModelTransform implements TransformInterface {

    /**
     * The delimiter comes from the common resources, so it depends on the locale resource bundle.
     */
    protected static final String localeDefaultDelimiter = Util.getCommonResources().getString("Delimiter.txt");
    protected String delimiters;
    protected String encoding;
    protected String[] columnHeaders;

    /**
     * The default constructor uses the locale default delimiter.
     * If no list of column headers is supplied, the first
     * element in the stream is assumed to be a column header.  No charset is
     * specified when creating the reader for the stream.
     */
    public CSVStreamToTableModelTransform() {
        this(localeDefaultDelimiter);
    }

    /**
     * Create the CSVStreamToTableModel transform using the supplied
     * delimiters.  If no list of column headers is supplied, the first
     * element in the stream is assumed to be a column header.  No charset is
     * specified when creating the reader for the stream.
     *
     * @param delimiters - list of delimiters to use when parsing the stream.
     */
    public CSVStreamToTableModelTransform(String delimiters) {
        this(delimiters, null);
    }

    /**
     * Create the CSVStreamToTableModel transform using the supplied
     * delimiters.  The first element in the stream is assumed to be a
     * column header.  The charset is currently not used.
     *
     * @param delimiters - list of delimiters to use when parsing the stream.
     * @param charset - charset to use when converting the stream to characters.
     */
    public CSVStreamToTableModelTransform(String delimiters,
                                          String charset) {
        // Column headers are always null and the charset is dropped here. The charset given to
        // this constructor has no effect.
        this(null, delimiters, null);
    }

    /**
     * Create the CSVStreamToTableModel transform using the supplied
     * delimiters.  If a list of column headers is not supplied, the first
     * element of the stream will be used as the list of column headers.
     * The charset is stored but not currently used when reading the stream.
     *
     * @param columnHeaders - list of strings used for the column headers
     * of the generated table.  If null, the first element in the stream
     * will be used as the list of column headers.
     * @param delimiters - list of delimiters to use when parsing the stream.
     * @param charset - charset to use when converting the stream to characters.
     */
    public CSVStreamToTableModelTransform(String[] columnHeaders,
                                          String delimiters,
                                          String charset) {
        this.columnHeaders = columnHeaders;
        // A null delimiter leaves the field unset. With the default constructor that keeps the
        // locale delimiter passed in through the chain.
        if (delimiters != null) {
            this.delimiters = delimiters;
        }
        this.encoding = charset;
    }

    /**
     * Read the input stream and process the entries according to the delimiter
     * rules supplied during construction.  An empty model (with no rows, and
     * no columns unless column headers were supplied) will be returned if the
     * stream has no content.
     *
     * @param object - InputStream to process
     * @return - a DefaultTableModel with columns and rows indicated by the
     * delimited content of the input stream
     */
    public Object transform(Object object) throws TransformException {

        try {

            // read the lines from the stream
            String[] lines = readLines((InputStream) object, null);

            // return an empty model if no lines
            if (lines.length == 0) {
                // An empty stream with no supplied headers gives a model with zero columns and
                // zero rows.
                if (columnHeaders == null) {
                    return new DefaultTableModel();
                }
                return new DefaultTableModel(columnHeaders, 0);
            }

            // start at index 0
            int rowIndex = 0;

            // set the column headers if necessary
            String[] headers = columnHeaders;
            if (headers == null) {
                // Here the first line is used up as headers, so data rows start at index 1. For
                // three lines that gives one header row and two data rows.
                headers = parseLineToArray(lines[rowIndex++]);
            }

            // create the resulting model with a row count of zero
            DefaultTableModel model = new DefaultTableModel(headers, 0);

            // add the data rows
            for (int row = rowIndex; row < lines.length; row++) {
                // Rows are added as parsed, with no length check. DefaultTableModel pads short
                // rows and ignores extra cells beyond the header count.
                model.addRow(parseLineToArray(lines[row]));
            }

            // return the model
            return model;

        } // end of try

        catch (IOException ioe) {
            // Only the message is kept, and the cause is not chained.
            throw new TransformException(ioe.getMessage());
        }

    }

    /**
     * Return the lines of the given stream as a list of strings.
     */
    private String[] readLines(InputStream inStream,
                               String charset) throws IOException {
        InputStreamReader inputReader = null;
        // create the reader using the charset if specified
        if (charset == null) {
            inputReader = new InputStreamReader(inStream);
        } else {
            inputReader = new InputStreamReader(inStream, charset);
        }
        ArrayList list = new java.util.ArrayList();

        // get a buffered reader for the stream
        BufferedReader reader = new BufferedReader(inputReader);

        // read the content line by line
        String currentLine = null;
        // readLine removes the line terminators. A blank line stays in the list as an empty string
        // and parses to an empty row.
        while ((currentLine = reader.readLine()) != null) {
            list.add(currentLine);
        }

        // return the result
        return (String[]) list.toArray(new String[]{});

    }

    /**
     * Parse each element of the stream into an array of strings.
     */
    protected String[] parseLineToArray(String inputLine) {

        try {

            // parse using the supplied delimiter string
            ObjectTokenizer tok = new ObjectTokenizer(
                    new BufferedReader(new StringReader(inputLine)));

            // add each entry to an array that is then returned
            ArrayList list = new ArrayList();
            // Tokenizing stops when nextObject returns -1. Null tokens are skipped, so adjacent
            // delimiters do not add empty cells and column positions can shift.
            while (tok.nextObject(delimiters, false) != -1) {
                if (tok.getLastObject() != null) {
                    list.add(tok.getLastObject().toString());
                }
            }

            // return the result
            return (String[]) list.toArray(new String[]{});

        } catch (IOException ioe) {
            // A read error on an in-memory string is rethrown as an unchecked exception.
            throw new IllegalArgumentException(ioe.getMessage());
        }

    }

}

//--- END OF CODE FOR CSVStreamToTableModelTransform
