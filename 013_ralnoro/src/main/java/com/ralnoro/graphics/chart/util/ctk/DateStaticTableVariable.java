package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.AInitAction;
import com.ralnoro.graphics.util.vtk.AResetAction;
import com.ralnoro.graphics.util.vtk.Formatter;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericPipe;
import com.ralnoro.graphics.util.vtk.NumericVariable;
import com.ralnoro.graphics.util.vtk.StringPipe;
import com.ralnoro.graphics.util.vtk.StringStaticTableConnection;
import com.ralnoro.table.StaticRowTemplateTableInterface;

/**
 * A NumericVariable that reads StringDates from a StaticRowTemplateTableInterface
 * and converts them to numeric values via an inner NumericPipe: String2Date.
 */
public class DateStaticTableVariable extends NumericVariable {
  private StringStaticTableConnection connection = new StringStaticTableConnection();

  
  protected int getRawValueCount()
  {
    return connection.getValueCount();
  }

  public DateStaticTableVariable()
  {
    super();
  }

  /**
   * Link this pipe to the specified table and column.
   */
  public void connectFrom(StaticRowTemplateTableInterface data, int variableIndex)
  {
    connection.connectFrom(data, variableIndex);
    connectFrom(); // Hook up ourself
  }

  /**
   * Link this pipe to the specified table and column.
   */
  public void connectFrom(StaticRowTemplateTableInterface data, String variableLabel)
  {
    connection.connectFrom(data, variableLabel);
    connectFrom(); // Hook up ourself
  }

  /**
   * Overrides superclass method.
   */
  protected void connectFrom ()
  {
    // Raw values are the column strings parsed into day counts as they are read.
    setRawValuePipe(new String2Date( connection), connection.getValueCount());
    super.connectFrom();
  }

  public void disconnect ()
  {
    connection.disconnect();
    super.disconnect();
  }

  public boolean isMissing (int valueIndex)
  {
    return connection.isMissing(valueIndex);
  }

  private static class String2Date implements NumericPipe {
    private StringPipe ip;
    /**
     * One formatter per pipe because DateInformat changes its pattern on each parse and is not
     * shareable across threads.
     */
    private final DateInformat dateFormatter = new DateInformat();

    public String2Date (StringPipe inputPipe)
    {
      ip = inputPipe;
    }

    public double getValue (int valueIndex)
      throws MissingValueException
    {
      // Any parse failure, including a null string, is reported as a missing value.
      try { return dateFormatter.getValue(ip.getValue(valueIndex)); }
      catch(Exception e) {
        throw new MissingValueException();
      }
    }

    public void init (AInitAction initAction)
    {
      ip.init(initAction);
    }

    public void reset (AResetAction resetAction)
    {
      ip.reset(resetAction);
    }

    public Formatter getFormatter ()
    {
      // No formatter is supplied for the converted day counts.
      return null;
    }
  } // end private static class String2Date implements NumericPipe 
} // end public class DateStaticTableVariable extends NumericVariable
