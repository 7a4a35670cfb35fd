/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): an open data set (IDataSet), a table of a library or the answer of a query, read by rows.
 */
package computestandin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ServerRequest;

import com.ralnoro.iom.SAS.DiskFull;
import com.ralnoro.iom.SAS.IDataSetPOA;
import com.ralnoro.iom.SAS.InvalidPassword;
import com.ralnoro.iom.SAS.NoLock;
import com.ralnoro.iom.SAS.IDataSetPackage.AccessReadOnly;
import com.ralnoro.iom.SAS.IDataSetPackage.InvalidBookmark;
import com.ralnoro.iom.SAS.IDataSetPackage.InvalidPosition;
import com.ralnoro.iom.SAS.IDataSetPackage.NoDelete;
import com.ralnoro.iom.SAS.IDataSetPackage.NoRandomAccess;
import com.ralnoro.iom.SAS.IDataSetPackage.NoUpdate;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.net.util.DateConverter;

/**
 * Rows are read from a position: the row after the bookmark given, else the first row when the
 * flags ask for it (4), else the row after those read last; startRecord is added to it. A negative
 * count reads backwards. Each row's bookmark is its index, 4 bytes. The character values of a row
 * are those of its character columns, or with bind key 3 (formatted values) of all its columns,
 * numbers written plainly and a missing one as "."; its numeric values those of its numeric
 * columns, with the flag 0x7f where there is a value and 0x20 where it is missing. The status is 3
 * when the end was reached, 2 when the beginning was, else 0.
 */
public class DataSetServant extends IDataSetPOA
{
    static final int BOOKMARK_LENGTH = 4;

    private static final int FORMATTED = 3;

    private final Table table;
    private int position;
    private boolean closed;

    DataSetServant(Table table)
    {
        this.table = table;
    }

    @Override
    public void invoke(ServerRequest request)
    {
        ComputeServer.LOG.fine("data set " + table.name + " " + request.operation());
        super.invoke(request);
    }

    public String Name()
    {
        return table.name;
    }

    public String Label()
    {
        // The label is always empty in this stub, while the real data set gives the label stored
        // with it.
        return "";
    }

    public long DateCreated()
    {
        // The creation date is the file's last-modified time in this stub, so it always equals
        // DateModified, while the real data set keeps its creation date apart from its
        // modification date.
        return DateConverter.javaToCorbaGMT(new Date(table.modified));
    }

    public long DateModified()
    {
        return DateConverter.javaToCorbaGMT(new Date(table.modified));
    }

    /** The columns: name, type (0 numeric, 1 character), length; no labels, formats or sort order. */
    public void GetColumnDefs(boolean[] fieldInclusionMask, IntHolder numberColumns, StringSeqHolder names, LongSeqHolder types,
        LongSeqHolder lengths, StringSeqHolder labels, StringSeqHolder formatNames, ShortSeqHolder formatWidths,
        ShortSeqHolder formatDecimals, ShortSeqHolder formatLengths, StringSeqHolder informatNames, ShortSeqHolder informatWidths,
        ShortSeqHolder informatDecimals, OctetSeqHolder sortedBy) throws GenericError
    {
        // fieldInclusionMask is never read: every column is described, while the real method
        // limits the answer to the columns that the mask selects.
        int n = table.columns.length;
        numberColumns.value = n;
        names.value = table.columns.clone();
        types.value = new int[n];
        lengths.value = table.lengths.clone();
        labels.value = new String[n];
        formatNames.value = new String[n];
        informatNames.value = new String[n];
        for (int c = 0; c < n; c++)
        {
            types.value[c] = table.numeric[c] ? 0 : 1;
            labels.value[c] = "";
            formatNames.value[c] = "";
            informatNames.value[c] = "";
        }
        formatWidths.value = new short[n];
        formatDecimals.value = new short[n];
        formatLengths.value = new short[n];
        informatWidths.value = new short[n];
        informatDecimals.value = new short[n];
        sortedBy.value = new byte[n];
    }

    public void GetRecordCounts(IntHolder logicalCount, IntHolder physicalCount) throws GenericError
    {
        // Both counts are the row count in this stub, while the real data set's physical count
        // also takes in rows that are marked deleted.
        logicalCount.value = table.rows.size();
        physicalCount.value = table.rows.size();
    }

    public synchronized void ReadRecords(int flags, int bindKey, byte[] bookmark, int numberRecords, int startRecord,
        VariableArray2dOfStringHolder characterValues, VariableArray2dOfDoubleHolder numericValues,
        VariableArray2dOfOctetHolder missingNumericValues, OctetSeqHolder bookmarks, IntHolder status)
        throws GenericError, NoLock, NoDelete, NoRandomAccess, InvalidPosition
    {
        if (closed)
        {
            throw new GenericError("The data set " + table.name + " is closed.");
        }
        int base;
        if (bookmark != null && bookmark.length > 0)
        {
            if (bookmark.length != BOOKMARK_LENGTH)
            {
                throw new InvalidPosition("The bookmark is not one of this data set's.");
            }
            base = ((bookmark[0] & 0xff) << 24) | ((bookmark[1] & 0xff) << 16) | ((bookmark[2] & 0xff) << 8) | (bookmark[3] & 0xff);
        }
        else
        {
            base = (flags & 4) != 0 ? 0 : position;
        }
        int row = base + startRecord;
        int step = numberRecords < 0 ? -1 : 1;
        List<Integer> read = new ArrayList<Integer>();
        for (int i = 0; i < Math.abs((long) numberRecords) && row >= 0 && row < table.rows.size(); i++, row += step)
        {
            read.add(row);
        }
        if (!read.isEmpty())
        {
            position = read.get(read.size() - 1) + step;
        }
        status.value = read.size() == Math.abs((long) numberRecords) ? 0 : step > 0 ? 3 : 2;
        characterValues.value = new String[read.size()][];
        numericValues.value = new double[read.size()][];
        missingNumericValues.value = new byte[read.size()][];
        bookmarks.value = new byte[read.size() * BOOKMARK_LENGTH];
        int numerics = 0;
        for (boolean b : table.numeric)
        {
            numerics += b ? 1 : 0;
        }
        for (int i = 0; i < read.size(); i++)
        {
            int r = read.get(i);
            Object[] values = table.rows.get(r);
            List<String> chars = new ArrayList<String>();
            double[] numbers = new double[numerics];
            byte[] missing = new byte[numerics];
            int n = 0;
            for (int c = 0; c < values.length; c++)
            {
                if (!table.numeric[c])
                {
                    chars.add((String) values[c]);
                    continue;
                }
                numbers[n] = values[c] == null ? 0 : ((Double) values[c]).doubleValue();
                missing[n++] = (byte) (values[c] == null ? 0x20 : 0x7f);
                if (bindKey == FORMATTED)
                {
                    chars.add(values[c] == null ? "." : BigDecimal.valueOf((Double) values[c]).stripTrailingZeros().toPlainString());
                }
            }
            characterValues.value[i] = chars.toArray(new String[chars.size()]);
            numericValues.value[i] = numbers;
            missingNumericValues.value[i] = missing;
            for (int b = 0; b < BOOKMARK_LENGTH; b++)
            {
                bookmarks.value[i * BOOKMARK_LENGTH + b] = (byte) (r >>> (8 * (BOOKMARK_LENGTH - 1 - b)));
            }
        }
    }

    public synchronized void Close() throws GenericError
    {
        closed = true;
    }

    public void AddRecords(int bindKey, double[][] numericValues, byte[][] missingNumericValues, String[][] characterValues,
        OctetSeqHolder bookmarks, IntHolder status) throws GenericError, DiskFull, InvalidPassword, AccessReadOnly
    {
        throw new AccessReadOnly("The data sets of this compute server are read only.");
    }

    public void LockRecord(int flags, int bindKey, byte[] bookmark, StringSeqHolder characterValues, DoubleSeqHolder numericValues,
        OctetSeqHolder missingNumericValues) throws GenericError, NoLock, InvalidBookmark
    {
        throw new NoLock("The data sets of this compute server are read only.");
    }

    public void UpdateRecords(byte[] bookmarks, int bindKey, byte[][] changedNumericValues, double[][] numericValues,
        byte[][] missingNumericValues, byte[][] changedCharacterValues, String[][] characterValues, IntHolder methodStatus,
        LongSeqHolder status) throws GenericError, DiskFull, NoLock, InvalidPassword, NoUpdate, NoDelete, NoRandomAccess,
        AccessReadOnly, InvalidBookmark
    {
        throw new AccessReadOnly("The data sets of this compute server are read only.");
    }

    public void DeleteRecords(byte[] bookmarks, IntHolder methodStatus, LongSeqHolder status)
        throws GenericError, NoLock, NoDelete, AccessReadOnly, InvalidBookmark
    {
        throw new AccessReadOnly("The data sets of this compute server are read only.");
    }
}
