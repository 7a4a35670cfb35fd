/*
 * Reads one dataset from a binary stream in a fixed order. initialize consumes the header and
 * checks for read protection, readVariableDefinitions builds the Column array, and getObservation
 * or getObservations then return one row per call. All of these methods share one stream position,
 * so they must be called in that order, and skipping a step misaligns every later read. Strings
 * are decoded with the supplied encoding, and the version value decides several layout choices.
 * Once read protection is found, the stream is closed and every later read method throws.
 */
package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.sql.Types;
import java.util.Vector;

public class DatasetRetriever implements DatasetEntryCallbackInterface
{
	//---------------------------------------------------------------------
	// Instance data members

	private DataInputStream _dis;

	/**
	 * Counts the complete rows returned so far; getObservation stops once this equals _numRows.
	 */
	private int _numberOfObservationsRead;
	/**
	 * -1 means no row count was supplied, so initialize takes it from the header instead.
	 */
	private long _numRows = -1;
	private int _numColumns;
	private Column[] _columns;
	private String _encoding;
	private int _version;
	/**
	 * Set by initialize when any of the four protection bytes is non-zero; the read methods check
	 * it before touching the stream.
	 */
	private boolean _readProtected = false;
	
	//---------------------------------------------------------------------
	// Constructors

	public DatasetRetriever(DataInputStream dis, String encoding, int version) 
	{
		// Passing -1 makes initialize use the row count stored in the header.
		this(dis, encoding, version, -1);
	}
	
	public DatasetRetriever(DataInputStream dis, String encoding, int version, int numRows)
	{
		_dis = dis;
		_encoding = encoding;
		_version = version;
		_numRows = numRows;
	}

	//---------------------------------------------------------------------
	// Public Methods

	public int getColumnCount()
	{
		return _numColumns;
	}
	
	public Column[] getColumns()
	{
		return _columns;
	}
	
	public void initialize() throws TransportException 
	{
		// Versions above 33 are rejected before any byte is read, so the stream is left untouched.
		if(_version > 33){
			throw new TransportException( RB.getStringResource("PublishCommon.compat.ex.txt"));
		}
		
		byte[] temp = null;
		try {

			int nameSize;
			int memberNameSize;
			// Many header values here are read only to advance the stream; the Strings built from
			// them are discarded.
			_dis.readInt(); // number of names + 2
			_dis.readInt(); // number of vars + 2
			_dis.readInt(); // datasetSize

			// member name
			temp = new byte[8];
			_dis.readFully(temp);
			new String(temp, _encoding);

			// member data
			memberNameSize = _dis.readInt();
			// Each length prefix counts one trailing byte, and the separator read below consumes
			// that byte; a prefix of 6 reads 5 bytes and then 1 separator byte.
			temp = readBytes(memberNameSize - 1);
			new String(temp, _encoding);

			// skip end of member info
			byte[] separator = new byte[1];
			_dis.readFully(separator);

			// elt data xport
			temp = new byte[8];
			_dis.readFully(temp);
			new String(temp, _encoding);

			// elt name XPORT
			nameSize = _dis.readInt();
			temp = readBytes(nameSize - 1);
			new String(temp, _encoding);

			_dis.readFully(separator);

			// number of rows
			if (_numRows == -1) {
				// A caller-supplied row count wins, but the header int is still read so that later
				// fields stay aligned.
				_numRows = _dis.readInt();
			} else {
				_dis.readInt();
			}

			// number of columns
			_numColumns = _dis.readInt();

			_dis.readInt(); // varcount
			_dis.readInt(); // var number

			// elt label
			nameSize = _dis.readInt();
			temp = readBytes(nameSize - 1);
			new String(temp, _encoding);

			// elt type
			_dis.readFully(separator);

			// elt length
			nameSize = _dis.readInt();
			temp = readBytes(nameSize - 1);
			new String(temp, _encoding);

			_dis.readFully(separator);
			_dis.readFully(separator);
			new String(separator);

			// read protection values
			// skip arcparmlen and protkeylen
			_dis.readInt(); // arcparmlen
			_dis.readInt(); // protkeylen

			// read the first four bytes
			byte temp2[] = new byte[4];
			// Four bytes of protection data; if any of them is non-zero, the dataset counts as
			// read-protected.
			_dis.readFully(temp2, 0, 4);

			// check whether any are non-zero
			for (int i = 0; i < 4; i++) {
				if ( temp2[i] != 0 ) {
					_readProtected = true;
					break;
				}
			}

			// if read access protected then error
			// will return with protection error msg
			if ( _readProtected ) {
				// State is cleared and the stream is closed before throwing, so later calls fail
				// on _readProtected without reading.
				_columns = null;
				_numColumns = 0;
				_numRows = 0;
				_dis.close();
				_dis = null;

				throw new TransportException( RB.getStringResource("DatasetRetriever.readAccess.ex.txt"));
			}

			// read the rest; if not protected, then
			// call will return with all zeros
			byte temp3[] = new byte[16];
			_dis.readFully(temp3, 0, 16);

			_dis.readInt(); // varcount3
			nameSize = _dis.readInt();
			// Unlike the earlier names, this one reads the full prefixed length with no separator
			// byte after it.
			byte temp4[] = readBytes(nameSize);
			new String(temp4, _encoding);

			_dis.readUnsignedShort();
			_dis.readInt(); // var number
			_dis.readInt();
			_dis.readInt();
			_dis.readInt();

		} catch (IOException ioe) {
			throw new TransportException( ioe, RB.getStringResource("DatasetRetriever.metadataError.ex.txt"));
		}
	}

	public void readVariableDefinitions() throws TransportException 
	{
		if ( _readProtected ) {
			throw new TransportException( RB.getStringResource("DatasetRetriever.readAccess.ex.txt"));
		}

		byte[] temp = null;
		try {
			// A negative count taken from the header is rejected here and comes back to the caller
			// as a TransportException.
			if (_numColumns < 0) {
				throw new IOException("Invalid column count: " + _numColumns);
			}
			Vector columns = new Vector();
			int nameSize;
			// Each column holds its name, format, informat and label; each is an int length,
			// length-1 bytes and one trailing byte, and a length of 1 or less leaves that
			// attribute unset.
			for (int i = 0; i < _numColumns; ++i) {
				Column col = new Column();
				columns.addElement(col);
				// SAS name
				nameSize = _dis.readInt();
				temp = readBytes(nameSize - 1);
				byte temp1[] = new byte[1];
				col.setName(new String(temp, _encoding));

				// format
				_dis.readFully(temp1);
				nameSize = _dis.readInt();
				if (nameSize > 1) {
					temp = readBytes(nameSize - 1);
					col.setFormat(new String(temp, _encoding));
				}

				// informat
				_dis.readFully(temp1);
				nameSize = _dis.readInt();
				if (nameSize > 1) {
					temp = readBytes(nameSize - 1);
					col.setInformat(new String(temp, _encoding));
				}

				// label
				_dis.readFully(temp1);
				nameSize = _dis.readInt();
				if (nameSize > 1) {
					temp = readBytes(nameSize - 1);
					col.setLabel(new String(temp, _encoding));
				}

				// type and length
				_dis.readFully(temp1);
				// Fixed-width fields follow: one type byte, an int length, then four shorts for
				// the format and informat widths and decimals.
				col.setType(_dis.readByte());
				col.setLength(_dis.readInt());
				col.setFormatFieldLength(_dis.readShort());
				col.setFormatDecimal(_dis.readShort());
				col.setInformatFieldLength(_dis.readShort());
				col.setInformatDecimal(_dis.readShort());

				// nsort
				_dis.readFully(temp1);
				col.setNsort( new String( temp1 ) );
				// Derived after type, length and formats are set; getObservation dispatches each
				// value on this SQL type.
				col.setSQLType();

				// nflags are only present from version 33 on
				if ( _version >= 33 ) {
					// initialize rejects versions above 33, so nflags is read only when the
					// version is exactly 33.
					col.setNflags( _dis.readInt() );
				}
			}
			_columns = new Column[columns.size()];
			columns.copyInto(_columns);
			// One trailing int after the last column is consumed so that the stream sits at the
			// first row.
			_dis.readInt();

		} catch (IOException ioe) {
			throw new TransportException(ioe, RB.getStringResource("DatasetRetriever.variableError.ex.txt"));
		}
	}

	public ObsValue[] getObservation() throws TransportException {
		ObsValue obsValues[] = null;

		if ( _readProtected ) {
			throw new TransportException( RB.getStringResource("DatasetRetriever.readAccess.ex.txt"));
		}

		// Requires readVariableDefinitions to have run first, since _columns is read below;
		// returns null once the known row count is reached.
		if (_numberOfObservationsRead == _numRows) {
			return null;
		}

		int numColumns = _columns.length;
		try {
			obsValues = new ObsValue[numColumns];
			for (int i = 0; i < numColumns; ++i) {

				// The three date and time types and every other non-VARCHAR type each read an
				// 8-byte double; VARCHAR reads raw bytes.
				int sqlType = _columns[i].getSQLType();

				if (sqlType == Types.TIMESTAMP) {
					obsValues[i] = new DateTimeObsValue(_columns[i], true, true);
					((NumericObsValue) obsValues[i]).setValue(_dis.readDouble());
				} else if (sqlType == Types.TIME) {
					obsValues[i] = new DateTimeObsValue(_columns[i], false, true);
					((NumericObsValue) obsValues[i]).setValue(_dis.readDouble());
				} else if (sqlType == Types.DATE) {
					obsValues[i] = new DateTimeObsValue(_columns[i], true, false);
					((NumericObsValue) obsValues[i]).setValue(_dis.readDouble());
				} else if (sqlType == Types.VARCHAR) {
					obsValues[i] = new CharacterObsValue(_columns[i]);
					byte[] temp;
					// From version 31 on, each character value carries its own int length; earlier
					// versions use the column's declared length.
					if ( _version >= 31 ) {
						temp = readBytes(_dis.readInt());
					} else {
						temp = readBytes(_columns[i].getLength());
					}

					// columns flagged with nflags 2048 are decoded with the
					// JVM default encoding instead of the dataset encoding
					if ( _columns[i].getNflags() == 2048 ) {
						((CharacterObsValue) obsValues[i]).setString(new String(temp));
					} else {
						((CharacterObsValue) obsValues[i]).setString(new String(
							temp, _encoding));
					}
				} else {
					obsValues[i] = new NumericObsValue(_columns[i]);
					((NumericObsValue) obsValues[i]).setValue(_dis.readDouble());
				}
			}
			// Incremented only after every column of the row has been read.
			_numberOfObservationsRead += 1;
			return obsValues;
		} catch (EOFException eofe) {
			// end of data: no complete row is available
			obsValues = null;
		} catch (IOException ioe) {
			throw new TransportException(ioe, RB.getStringResource("DatasetRetriever.obsError.ex.txt"));
		}

		return obsValues;
	}

	/**
	 * Reads in chunks of at most 8192 bytes, so a large declared length does not allocate its
	 * whole buffer up front. For example, size 20000 reads 8192, 8192 and then 3616 bytes, and
	 * size 0 returns an empty array.
	 */
	private byte[] readBytes(int size) throws IOException {
		if (size < 0) {
			throw new IOException("Invalid field length: " + size);
		}
		byte[] buf = new byte[Math.min(size, 8192)];
		ByteArrayOutputStream out = new ByteArrayOutputStream(buf.length);
		int remaining = size;
		while (remaining > 0) {
			int n = Math.min(remaining, buf.length);
			_dis.readFully(buf, 0, n);
			out.write(buf, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * Can be called more than once; the stream reference is cleared even if close fails, and that
	 * failure is ignored.
	 */
	public void close() {
		if ( _dis != null ) {
			try {
				_dis.close();
			} catch (IOException e) {
				// empty on purpose
			}
			finally {
				_dis = null;
			}
		}
	}

	/**
	 * Wraps at most one row; returns null rather than an empty Vector when no row is left.
	 */
	public Vector getObservations() throws TransportException {
		if ( _readProtected ) {
			throw new TransportException( RB.getStringResource("DatasetRetriever.readAccess.ex.txt"));
		}

		Vector v = null;
		ObsValue obs[] = getObservation();

		if ( obs != null ) {
			v = new Vector();
			v.addElement(obs);
		}
		return v;
	}

	/**
	 * A data set stored in a package file carries no data set annotations, so the attributes are
	 * always empty.
	 */
	public ExtendedAttributeData getExtendedAttributes() throws TransportException {
		// Returns the same final instance on every call.
		return _extendedAttributes;
	}

	private final ExtendedAttributeData _extendedAttributes = new ExtendedAttributeData();
}
