package com.ralnoro.servlet.tbeans.remotefileselector.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * InformationServicesDateCellRenderer
 *
 */

public class InformationServicesDateCellRenderer extends DefaultTableCellRenderer
{
  /**
   * <code>defaultInstance</code> is the class default instance.
   */
  public static final InformationServicesDateCellRenderer defaultInstance =
    new InformationServicesDateCellRenderer();

  private DateFormat dateFormat;

  /**
   * InformationServicesDateCellRenderer - creates a instance of the class,
   * using system default date formatting information.
   *
   */
  public InformationServicesDateCellRenderer()
  {
    super();
    // Short date and short time in the default locale.
    setDateFormat(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT));
  }

  /**
   * InformationServicesDateCellRenderer - creates an instantance of
   * the class using a specific locale for date formatting information.
   * @param locale <code>Locale</code> to use for date formatting information.
   *
   */
  public InformationServicesDateCellRenderer(Locale locale)
  {
    super();
    setDateFormat(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale));
  }

  /**
   * InformationServicesDateCellRenderer - creates an instantance of
   * the class using the spcified <code>DateFormat</code> style and locale.
   * @param style The style of DateFormat to use. @see java.text.DateFormat
   * @param locale <code>Locale</code> to use for date formatting information.
   *
   */
  public InformationServicesDateCellRenderer(int style, Locale locale)
  {
    super();
    // This form formats the date alone, with no time part.
    setDateFormat(DateFormat.getDateInstance(style, locale));
  }

  /**
   * InformationServicesDateCellRenderer - creates an instantance of
   * the class using the spcified <code>DateFormat</code> styles and locale.
   * @param dateStyle The date style of DateFormat to use. @see java.text.DateFormat
   * @param timeStyle The time style of DateFormat to use.
   * @param locale <code>Locale</code> to use for date formatting information.
   *
   */
  public InformationServicesDateCellRenderer(int dateStyle, int timeStyle, Locale locale)
  {
    super();
    setDateFormat(DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale));
  }

  /**
   * InformationServicesDateCellRenderer - creates an instantance of
   * the class using the specified <code>DateFormat</code>.
   * @param format The <code>DateFormat</code> to use.
   *
   */
  public InformationServicesDateCellRenderer(DateFormat format)
  {
    super();
    setDateFormat(format);
  }

  /**
   * setDateFormat - sets the <code>DateFormat</code> used to convert
   * the <code>Date</code> object to a string representation.
   * @param dateFormat The <code>DateFormat</code> to use.
   *
   */
  public void setDateFormat(DateFormat dateFormat)
  {
    this.dateFormat = dateFormat;
  }

  /**
   * getDateFormat - gets the <code>DateFormat</code> used to render the date.
   * @return The <code>DateFormat</code> used to render the date.
   *
   */
  public DateFormat getDateFormat()
  {
    return this.dateFormat;
  }

  /**
   * write - writes the <code>Date</code> formatted as a <code>String</code>
   * using <code>DateFormat</code> for the value.
   * @param out The <code>PrintWriter</code> into which markup is written.
   * @param table The <code>BaseTablview</code> this cell is part of.
   * @param value The cell contents.
   * @param grid The grid name or id.
   * @param actionList The <code>ActionList</code> associated with the request.
   *
   * @see DefaultTableCellRenderer
   */
  public void write(PrintWriter out, AbstractBaseTableView table, Object value,
                    String grid, ActionList actionList) throws IOException
  {

    // The cell is opened before the contents and closed after, so the formatted text sits inside
    // it.
    writeBeginCell(out);

    // The value must be a Date or null; any other type throws ClassCastException here.
    Date d = (Date)value;
    String dateAsString = "";
    // A null date renders as an empty string instead of failing in the formatter.
    if(d!=null){
      dateAsString= getDateFormat().format(value);
    }

    TransformationInterface renderer = getTableCellContentsRenderer().getCellContentsRendererComponent(table,
                                                                                                       dateAsString,
                                                                                                       actionList);
    renderer.setRequest(table.getRequest());
    renderer.setResponse(table.getResponse());
    // The table's locale is copied to this renderer and then passed on to the contents renderer.
    setLocale(table.getLocale());
    renderer.setLocale(getLocale());

    renderer.write(out);

    writeEndCell(out);
  }
}
