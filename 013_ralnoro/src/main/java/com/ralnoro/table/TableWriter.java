package com.ralnoro.table;

import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MdTo2dFormattedTable;
import com.ralnoro.mdtable.StaticMultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.SubsetInterface;
import com.ralnoro.util.ContentServer;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.DecimalFormatSymbols;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * Writes an instance of StaticTableInterface, or
 * StaticMultidimensionalTableInterface in comma-separated
 * format to a Writer or an array. The array is suitable for
 * exporting to Excel.
 * <p>
 *
 * <ul>
 *   <li>
 *     The delimiter may be set for the specific usage.
 *     If it's <code>null</code> an empty delimiter is used.
 *     If the constructor without a delimiter is used, it
 *     will be set from the resource bundle or to either a
 *     comma (,) or a semicolon (;), depending on the
 *     locale's decimal separator.
 *   </li>
 *   <li>The label is converted to a string by calling
 *       toString(), and formatted data will be fetched
 *       if StaticFormattedDataInterface is implemented.
 *   </li>
 *   <li>The content served with this class is marked as
 *       application/x-comma-separated-values MIME type, exporting
 *       to Excel is also available.
 *   </li>
 * </ul>
 * </p>
 */
public class TableWriter {

    public static final String RB_KEY = "TableWriter.";
    protected static String DEFAULT_DELIMITER;

    protected boolean formattedDataUsed = true;
    protected Writer _out;
    protected String _delimiter;
    private boolean isTransposed;
    protected static boolean _verbose;

    protected static final String _excelArgs = " /r ";
    protected static final String _fileExt = ".csv";
    protected static final String EXCEL = "Excel";
    
    static {
    	try {
    		DEFAULT_DELIMITER = RB.getStringResource(RB_KEY, "CSVDelimiter");		
    	}
    	catch(MissingResourceException e) {}
    
		// A missing resource or the value "default" picks the delimiter from the default locale,
		// because a comma would clash with a comma decimal separator.
		if (DEFAULT_DELIMITER == null || "default".equals(DEFAULT_DELIMITER)) {
		    DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		    if (dfs.getDecimalSeparator() == '.')
		        DEFAULT_DELIMITER = ","; // American format
		    else
		        DEFAULT_DELIMITER = ";"; // European format
		}
    }

    /**
     * Instantiates the TableWriter writing to an out Writer
     * using the system default delimiter
     * 
     * @param out The Writer to be written into
     */
    public TableWriter(Writer out) {
        this(out, DEFAULT_DELIMITER);
    }

    /**
     * Instantiates the TableWriter writing to an out Writer
     * using the specific delimiter
     * 
     * @param out The Writer to be written into
     * @param delimiter The delimiter to be used
     */
    public TableWriter(Writer out, String delimiter) {
        _out = out;
        setDelimiter(delimiter);
    }

    /**
     * Set the delimiter used to write data.
     * 
     * @param delimiter  the delimiter
     */
    public void setDelimiter(String delimiter) {
        if (delimiter != null) {
            _delimiter = delimiter;
        } else {
            _delimiter = "";
        }
    }

    /**
     * Gets the delimiter used.
     */
    public String getDelimiter() {
        return _delimiter;
    }

    /**
     * Sets whether formatted data will be used when
     * the table provides it.
     * @see StaticFormattedDataInterface
     * @param useFormat true to use formatted data, or false
     */
    public void setFormattedDataUsed(boolean useFormat) {
   		formattedDataUsed = useFormat;
    }

    /**
     * Returns true if formatted data will be used when
     * the table provides it, or false otherwise.
     */
    public boolean isFormattedDataUsed() {
   		return formattedDataUsed;
    }

    /**
     * Set the isTransposed flag
     */
    public void setTransposed(boolean isRotated) {
        isTransposed = isRotated;
    }

    /**
     * Returns the isTransposed flag.
     */
    public boolean isTransposed() {
        return isTransposed;
    }

    /**
     * Use the static method to efficiently get CSV of a (large)
     * table in byte array.
     * It always uses formatted data.
     * 
     * @param model the table to be exported
     * @return  a byte array for the CSV stream, or null if an I/O error occurred 
     */
    public static byte[] getCSVAsByteArray(StaticTableInterface model) {
    	return getCSVAsByteArray(model, true);
    }

    /**
     * Use the static method to efficiently get CSV of a (large)
     * table in byte array.
     * It always uses formatted data and does not transpose the table.
     * 
     * @param mdModel the multidimensional table to be exported
     * @return  a byte array for the CSV stream, or null if an I/O error occurred
     */
    public static byte[] getCSVAsByteArray(MultidimensionalTableInterface mdModel) {
    	return getCSVAsByteArray(mdModel, true, false);
    }

    /**
     * Use the static method to efficiently get CSV of a (large)
     * table in byte array.
     * 
     * @param model the table to be exported
     * @param formattedDataUsed true to use formatted data; or false otherwise
     * @return  a byte array for the CSV stream, or null if an I/O error occurred 
     */
    public static byte[] getCSVAsByteArray(StaticTableInterface model, boolean formattedDataUsed) {
        // use a 4K byte buffer as initial size
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
            // OutputStreamWriter uses the platform default charset, so the bytes depend on the
            // JVM.
            OutputStreamWriter osw = new OutputStreamWriter(baos);
            TableWriter w = new TableWriter(osw);
            w.setFormattedDataUsed(formattedDataUsed);
            w.writeCSV(model);
            // The writer buffers, so it has to be flushed before the bytes are taken or the tail
            // of the CSV would be lost.
            osw.flush();
            byte[] bytes = baos.toByteArray();
            osw.close();
            baos.close();
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Use the static method to efficiently get CSV of a (large)
     * table in byte array.
     * Always uses formatted data and does not transpose the table.
     * 
     * @param mdModel the multidimensional table to be exported
     * @param formattedDataUsed true to use formatted data; or false otherwise
     * @return  a byte array for the CSV stream, or null if an I/O error occurred
     */
    public static byte[] getCSVAsByteArray(StaticMultidimensionalTableInterface mdModel, boolean formattedDataUsed) {
    	// The formattedDataUsed argument is ignored here and formatted data is always requested.
    	return getCSVAsByteArray(mdModel, true, false);
    }

    /**
     * Use the static method to efficiently get CSV of a (large)
     * table in byte array.
     * 
     * @param mdModel the multidimensional table to be exported
     * @param formattedDataUsed true to use formatted data; or false otherwise
     * @param isRotated true to swap the row and column axes of the table
     * @return  a byte array for the CSV stream, or null if an I/O error occurred
     */
    public static byte[] getCSVAsByteArray(StaticMultidimensionalTableInterface mdModel, boolean formattedDataUsed, boolean isRotated) {
        // use a 4K byte buffer as initial size
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
            OutputStreamWriter osw = new OutputStreamWriter(baos);
            TableWriter w = new TableWriter(osw);
            w.setFormattedDataUsed(formattedDataUsed);
            w.setTransposed(isRotated);
            w.writeCSV(mdModel);
            osw.flush();
            byte[] bytes = baos.toByteArray();
            osw.close();
            baos.close();
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the (static) table to the out Writer as a String 
     * in comma-separated-values format.
     * <p>
     * If the table has column labels, the first line holds them.
     * </p>
     * @param model  the table to be written as CSV
     * @exception  IOException if an I/O error occurs
     */
    public void writeCSV(StaticTableInterface model) throws IOException {

        String lineSep = "\n";
        try {
            StaticRowLabelInterface srli = null;
            boolean hasRowLabels = model instanceof StaticRowLabelInterface;
            if (hasRowLabels)
                srli = (StaticRowLabelInterface) model;

            StaticColumnLabelInterface scli = null;
            boolean hasColumnLabels = model instanceof StaticColumnLabelInterface;
            if (hasColumnLabels)
                scli = (StaticColumnLabelInterface) model;

			StaticFormattedDataInterface sfdi = null;
            boolean isFormatted = model instanceof StaticFormattedDataInterface;
			if (isFormatted && formattedDataUsed)
				sfdi = (StaticFormattedDataInterface) model;

            int colCount = model.getColumnCount();
            // When the table has row labels, the header starts with one empty field so the column
            // labels sit above the data columns rather than above the row label column.
            if (colCount >0 && hasColumnLabels) {
                if (hasRowLabels)
                    _out.write(_delimiter);
                Object[] colLabels = scli.getColumnLabels(1, colCount);
                for (int i = 0; i < colLabels.length; i++) {
                    if (colLabels[i] != null)
                        writeString(colLabels[i].toString());
                    // This test is always true inside the loop, so a delimiter follows every
                    // column label, including the last one.
                    if (i < colLabels.length)
                        _out.write(_delimiter);
                }
                _out.write(lineSep);
            }

            // Rows are numbered from 1 and read until the model throws IndexOutOfBoundsException,
            // so the row count is never asked for; that exception is the normal end of the loop,
            // not an error.
            int i = 1;
            try {
				Object[] row;
				while (true) {
					// use formatted data inteface if applicable
					if (isFormatted && formattedDataUsed)
						row = sfdi.getFormattedRow(i);
					else
						row = model.getRow(i);
					if (hasRowLabels) {
						// The row label is fetched twice, once for the null test and once for the
						// text; a null label is written as an empty quoted field so the data
						// columns stay aligned.
						String rowLabel = "";
						if (srli.getRowLabel(i) != null)
							rowLabel = srli.getRowLabel(i).toString();
						writeString(rowLabel);
						_out.write(_delimiter);
					}
					// The delimiter is written only between values, so a row of three values gives
					// three fields and two delimiters with none trailing.
					for (int j = 0; j < row.length; ) {
							// Formatted rows are cast straight to String; unformatted values go
							// through ObjectToStringTransform first.
							if (isFormatted && formattedDataUsed)
								writeString((String) row[j]);
							else
								writeString((String) ObjectToStringTransform.defaultInstance.transform(row[j]));
						if (++j < row.length)
							_out.write(_delimiter);
					}
					_out.write(lineSep);
					i++;

				}
            }
            catch (IndexOutOfBoundsException e) {
                //we are done
            }
        }
        catch (TableException e) {
            if (_verbose) 
            	e.printStackTrace();
        }
    }


	/**
	* Writes the multidimensional table to the out Writer
	* in comma-separated-values format.
	*
	* @param mdModel  the table to be written as CSV
	* @see #writeCSV(StaticMultidimensionalTableInterface)
	*
	* @exception IOException if an I/O error occurs
	*/
	public void writeCSV(MultidimensionalTableInterface mdModel) throws IOException {
        writeCSV((StaticMultidimensionalTableInterface) mdModel);
    }

	/**
	* Writes a multidimensional table to the out Writer in comma-separated-values format.
	* <p>
	* Each subset with values is written first on its own line as "label: values".
	* Then the column labels follow, one line per label level, and finally one line per
	* row holding the row labels followed by the cell values.
	* If the writer is transposed, the row and column axes are swapped.
	*
	* @param mdModel the multidimensional table to be written
     * @exception  IOException if an I/O error occurs
	*/
   	public void writeCSV(StaticMultidimensionalTableInterface mdModel) throws IOException {
		String lineSep = "\n";
		MdTo2dFormattedTable model = new MdTo2dFormattedTable();
		model.setModelInterface((MultidimensionalTableInterface)mdModel);

		model.setTransposed(isTransposed);
		// Axis 1 supplies the row labels and axis 0 the column labels; a transposed writer swaps
		// them to match the swapped 2D model.
		int row=1;
		int col=0;
		if (isTransposed) {
		  row=0;
		  col=1;
		}
		int colCount = model.getColumnCount();
		int rowCount = model.getRowCount();

		try {
			SubsetInterface[] subsets = ((MultidimensionalTableInterface)mdModel).getSubsets();

			StringBuffer buf = new StringBuffer(256);
			for (int i=0; i<subsets.length; i++) {
				if (subsets[i] == null) continue;
				Object[] values = subsets[i].getDrillSubset();
				if (values == null)
					values = subsets[i].getSubset();
				// A subset is written only when it has values, taking drill values before plain
				// subset values.
				if (values == null || values.length <= 0) continue;
				buf.setLength(0);
				buf.append(((LevelInterface)subsets[i]).getLabel());
				buf.append(": ");
				writeValues(buf, values);
				writeString(buf.toString());
				_out.write(lineSep);
			}

			Object[] cells = null;
			if (formattedDataUsed && (mdModel instanceof com.ralnoro.mdtable.StaticFormattedDataInterface)) {
				// Cells are fetched in one call over the whole range, indices 0 to
				// getCellCount()-1, and then consumed in order through cellIndex.
				cells = ((com.ralnoro.mdtable.StaticFormattedDataInterface)mdModel).getFormattedCells(0, mdModel.getCellCount()-1);
			}
			else
				cells = mdModel.getCells(0, mdModel.getCellCount()-1);

			String[] temp=null;
			Vector rowLabels = new Vector(64);
			int maxRowDepth = -1;
			String[] longestRowLabel=null;
			int longestRowInt =0;
			String[][] rowPointLabels=((Axis)mdModel.getAxis(row)).getPointLabels(0, -1);
			for (int i = 1; i <= rowCount; i++) {
				temp=rowPointLabels[i-1];
				if (maxRowDepth < temp.length) {
					maxRowDepth = temp.length;
					longestRowLabel=temp;
					longestRowInt = i-1;
				}
				rowLabels.addElement(temp);
			}

			int cellIndex=0;
			Vector columnLabels = new Vector(64);
			int maxColDepth =-1;
			int longestColInt=0;
			String[][] colPointLabels=((Axis)mdModel.getAxis(col)).getPointLabels(0, -1);
			
			// Column positions below maxRowDepth are the row label columns, so column label i is
			// at index i-maxRowDepth; with a row depth of 2 and colCount 5 that gives labels 0 to
			// 2.
			for (int i = maxRowDepth; i < colCount; i++) {
				temp=colPointLabels[i-maxRowDepth];
				
				if (maxColDepth < temp.length) {
					maxColDepth = temp.length;
					longestColInt=i-maxRowDepth;
				}
				columnLabels.addElement(temp);
			}
		 	String last=null;
			for (int depth=0; depth< maxColDepth; depth++) {
				
				// Every header line is padded with maxRowDepth delimiters so the labels line up
				// over the data cells; both branches write the same number.
				if (depth != maxColDepth-1) {
					for (int i = 0; i < maxRowDepth-1; i++) {
						_out.write(_delimiter);
					}
					_out.write(_delimiter); //extra 
				} else {
					for (int i = 0; i < maxRowDepth; i++) {
						_out.write(_delimiter);
					}
				}
							
				for (int i = maxRowDepth; i < colCount; ) {
					temp = (String[]) columnLabels.elementAt(i-maxRowDepth);
					if (depth < temp.length && temp[depth] != null) writeString(temp[depth]);
					// Since i never passes colCount, this is always true and each header line ends
					// with a delimiter.
					if (++i <= colCount) 
						_out.write(_delimiter);	
					if (depth < temp.length)
						last=temp[depth];
				}
				_out.write(lineSep);
			} 

			String[] lastArray=null;
			int  transposedRowIndex =0;
			
			for (int i=1; i <= rowCount; i++) {
			  temp = (String[]) rowLabels.elementAt(i-1);
			 
			  // Every row label column is written, even past the row's own label depth, so shorter
			  // labels get empty fields and the cells stay aligned.
			  for (int depth=0; depth< maxRowDepth; depth++) {
				if (depth < temp.length && temp[depth] != null) writeString(temp[depth]);
				_out.write(_delimiter); 
			  }
			  lastArray = temp;
		 
			  for (int j = maxRowDepth; j < colCount; ) {
				  if (formattedDataUsed && (mdModel instanceof com.ralnoro.mdtable.StaticFormattedDataInterface))
					writeString((String)cells[cellIndex++]);
				  else
					writeString((String) ObjectToStringTransform.defaultInstance.transform(cells[cellIndex++]));
				  if (++j < colCount)
					_out.write(_delimiter);
				  // a transposed table reads the cells column by column
				  if (isTransposed) cellIndex+=rowCount-1;
			  }
			  // After each transposed row, cellIndex moves to the next column's start, which is
			  // the next row number: 1, 2, and so on.
			  if (isTransposed) 
				  cellIndex = ++transposedRowIndex;
		
			  _out.write(lineSep);
			}
		}
        catch (TableException e4) {
			e4.printStackTrace();
        }
    }
  
	private void writeValues(StringBuffer out, Object[] values) {
		if (values == null)
			return;
		// Values are joined with the delimiter plus a space; a null value leaves an empty slot.
		for (int k=0; k < values.length; ) {
			if (values[k] != null) out.append(values[k].toString());
			if (++k < values.length) {
				out.append(_delimiter);
				out.append(" ");
			}
		}
	}

    /**
     * Each field is wrapped in double quotes, with any inner quote doubled, so delimiters and line
     * breaks inside a value do not split the field.
     */
    private void writeString(String str) throws IOException {
        _out.write('"');
        int length = str.length();
        for (int i = 0; i < length; i++)
            if (str.charAt(i) == '"')
                _out.write("\"\"");   // escape quotes by doubling them
            else
                _out.write(str.charAt(i));
        _out.write('"');

    }

    /**
     * Sets the verbose mode.
     * When it's set to true, all probing messages and warning messages, error messages etc.
     * are written to System.err to help debugging.
     *
     * @param verbose flag to be set
     */
    public static void setVerbose(boolean verbose) {
        // Nothing happens if the mode is unchanged; otherwise the setting is passed to
        // ContentServer as well.
        if (_verbose == verbose)
            return;
        ContentServer.setVerbose(verbose);
        _verbose = verbose;
        if (_verbose)
            System.err.println("TableWriter -- verbose mode on");
    }

	/**
	 * Calls ContentServer.resetCheck() to reset:
	 * to check again which content servers are available.
	 */
	public static void resetCheck() {
		ContentServer.resetCheck();
	}

    /**
     * Tests if export by this writer is allowed.
     *
     * @return true if export is allowed
     */
    public static boolean isExportAllowed() {
        return ContentServer.isExportAllowed();
    }
    
    /**
     * Returns the application which is used to edit
     * the CSV file.
     * It's normally Microsoft Excel.
     * @return  the application in the system property or Excel.exe by default,
     * or an empty string if the property can't be read
     */    
    protected static String getExcelEXE() {
    	try {
    		// A SecurityException from reading the property gives back an empty string.
    		return System.getProperty(EXCEL, EXCEL+".exe");
    	}
    	catch(Exception e) {
    		return "";
    	}
    }    

    /**
     * Exports the table using formatted data, if export is allowed.
     * </p>
     * @param table   the table to be exported
     */
    public static void export(StaticTableInterface table) {
		export(table, true);
    }    
    
    /**
     * Exports the table using formatted data, not transposed,
     * if export is allowed.
     * </p>
     * @param mdModel   the table
     */
    public static void export(MultidimensionalTableInterface mdModel) {
    	export(mdModel, true, false);
    }    
    
    /**
     * Exports the table as CSV through the content server,
     * if export is allowed.
     * </p>
     * @param table the table to be exported
     * @param formattedDataUsed true to use formatted data; otherwise false 
     */
    public static void export(StaticTableInterface table, boolean formattedDataUsed) {
		if (!isExportAllowed()) return;
		// A null table does nothing; a null byte array after an I/O error is still handed to
		// ContentServer.
		if (table != null)
			ContentServer.export(getCSVAsByteArray(table, formattedDataUsed), 
					(String)"application/x-comma-separated-values",
					getExcelEXE(), _excelArgs, _fileExt);
    }    
    
    /**
     * Exports the table if export is allowed.
     * This method always uses formatted data and serves
     * from top to bottom (not transposed).
     * </p>
     * @param mdModel the table to be exported
     * @param formattedDataUsed true to use formatted data; otherwise false 
     */
    public static void export(StaticMultidimensionalTableInterface mdModel, boolean formattedDataUsed) {
    	// formattedDataUsed is ignored; the export always uses formatted data and no transpose.
    	export(mdModel, true, false);
    }    
    
    /**
     * Exports the table as CSV through the content server,
     * if export is allowed.
     * </p>
     * @param mdModel the table to be exported
     * @param formattedDataUsed true to use formatted data; otherwise false 
     * @param isRotated  if <code>true</code>, rotates the table
     */
    public static void export(StaticMultidimensionalTableInterface mdModel, boolean formattedDataUsed, boolean isRotated) {
		if (!isExportAllowed()) return;
		if (mdModel != null)
			ContentServer.export(getCSVAsByteArray(mdModel, formattedDataUsed, isRotated), 
					(String)"application/x-comma-separated-values",
					getExcelEXE(), _excelArgs, _fileExt);
	}
    
}
