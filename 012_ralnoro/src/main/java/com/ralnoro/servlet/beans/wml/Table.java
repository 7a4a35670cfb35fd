/*
 * Renders a model-backed table as WML by supplying BaseTable with WML row, cell and heading format
 * strings and writing the table open and close tags. The column count comes from the columns
 * property when it is positive, and otherwise from the model's own count. Each cell string from
 * the superclass is escaped before it is returned. For a request whose ClientInfo reports a Nokia
 * browser type, each row ends with an extra fixed cell. Outer wrappers, navigation bars and sizing
 * are not produced: those methods write nothing or return 0 or null.
 */
package com.ralnoro.servlet.beans.wml;

import com.ralnoro.ModelInterface;
import com.ralnoro.servlet.beans.BaseTable;
import com.ralnoro.servlet.beans.NavigationBarV2Interface;
import com.ralnoro.servlet.util.ClientInfo;
import com.ralnoro.table.StaticTableInterface;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

public class Table  extends BaseTable
{
    /**
     * Format strings handed out by the getDefault methods below; "##", "#META_RANGE#" and
     * "#META_NAME#" are left in place for the caller of those methods.
     */
    public static final String DEFAULT_BEGIN_ROW_FORMAT = "<tr>";
    public static final String DEFAULT_DATA_FORMAT = "<td>##</td>";
    public static final String DEFAULT_END_ROW_FORMAT = "</tr>";
    /**
     * Row end used only for a Nokia browser type; it adds one more cell holding asterisks before
     * closing the row.
     */
    public static final String NOKIA_END_ROW_FORMAT = "<td>*****</td></tr>";
    public static final String DEFAULT_DATA_RANGE_FORMAT = "<td bgcolor=#META_RANGE#>##</td>";

    public static final String DEFAULT_COLUMN_HEADING_FORMAT = "<td><b>#META_NAME#</b></td>";
   
    private String align = null;
    private String title = null;
    /**
     * 0 or below means the header takes the count from the model instead.
     */
    private int columns = 0;



    public Table()
    {
    }


    /**
     * Sets the model before the column count; either order leaves the same state, since both
     * setters only store a value.
     */
    public Table(int columns, ModelInterface model)
    {
        this.setModelInterface(model);
        this.setColumns(columns);
    }


    public void setAlign(String value)
    {
        this.align = value;
    }


    public void setTitle(String value)
    {
        this.title = value;
    }


    public void setColumns(int value)
    {
        this.columns = value;
    }


    public String getAlign ()
    {
        return this.align;
    }


    public String getTitle ()
    {
        return this.title;
    }

    public int getColumns ()
    {
        return this.columns;
    }

    public String getDefaultBeginRowFormat()
    {
      return DEFAULT_BEGIN_ROW_FORMAT;
    }

    public String getDefaultColumnFormat()
    {
       return DEFAULT_DATA_FORMAT;
    }
  
    public String getDefaultColumnRangeFormat()
    {
       return DEFAULT_DATA_RANGE_FORMAT;
    }

    /**
     * The choice is made per call from the current request; with no request, the plain row end is
     * returned.
     */
    public String getDefaultEndRowFormat()
    {
		boolean nokiaBrowser = false;
        HttpServletRequest req = getRequest();
		if (req != null)
		{
			ClientInfo clientInfo = new ClientInfo(req);
			if (clientInfo.getBrowserType().equals("Nokia"))
				nokiaBrowser = true;
		}

      if(nokiaBrowser)
        return NOKIA_END_ROW_FORMAT;
      else
        return DEFAULT_END_ROW_FORMAT;
    }

    public String getDefaultColumnHeadingFormat()
    {
       return DEFAULT_COLUMN_HEADING_FORMAT;
    }
    

    /**
     * The WML output has no outer wrapper, so both outer methods write nothing.
     */
    public void writeOuterTableHeader (PrintWriter out) throws IOException
    {
    }


   public void writeOuterTableFooter (PrintWriter out) throws IOException
    {
    }


    /**
     * Builds the whole tag in a buffer and prints it as one line, e.g. columns 3, align "L" and no
     * title give <table columns="3" align="L">.
     */
    public void writeTableHeader (PrintWriter out) throws IOException
    {
        StringBuffer b = new StringBuffer ();
        b.append("<table");
        if (this.getColumns() > 0)
        {
            b.append(" columns=\""+this.getColumns()+"\"");
        }
        else
        {
            // The model must implement StaticTableInterface or this cast throws
            // ClassCastException; a null model yields columns ="-1" through getColumnCount.
            ModelInterface mi = getModelInterface ();
            StaticTableInterface model = (StaticTableInterface) mi;
            b.append(" columns =\""
                               +this.getColumnCount (model)
                               +"\"");
        }
        if (this.getAlign() != null)
        {
            b.append(" align=\""+this.getAlign()+"\"");
        }
        if (this.getTitle () != null)
        {
            b.append(" title=\""+this.getTitle()+"\"");
        }
        b.append(">");
        out.println(b);
    }


    public void writeTableFooter (PrintWriter out) throws IOException
    {
        out.println("</table>");
    }


    /**
     * A positive columns property wins. Otherwise the model's count is used, and -1 is returned
     * when there is no model.
     */
    protected int getColumnCount (StaticTableInterface model) throws IOException
    {
        if (this.getColumns () > 0)
            return this.getColumns();
        int count = -1;
        if (model != null)
        {
            try
            {
                count = model.getColumnCount ();
            }
            catch (Exception ex)
            {
                // Any failure from the model surfaces as IOException carrying only the original
                // message.
                throw new IOException(ex.getMessage());
            }
        }
        return count;
    }

   /**
    * Escapes each cell returned by BaseTable, e.g. "A&B" becomes "A&amp;B" in the output.
    */
   protected String getCell(StaticTableInterface model, long row, int cell)
                      throws IOException
   {
         String s = super.getCell(model,row,cell);
         s = resolveSpecialCharacters(s);
         return (s);
   }


    /**
    * The escaped characters are as follows:<br/>
    * <table>
    *   <tr> <td>&</td><td>&amp;</td> </tr>
    *   <tr> <td>$</td><td>$$</td> </tr>
    *   <tr> <td><</td><td>&lt;</td> </tr>
    *   <tr> <td>></td><td>&gt;</td> </tr>
    *   <tr> <td>'</td><td>&apos;</td> </tr>
    *   <tr> <td>"</td><td>&quot;</td> </tr>
    * </table>
    * @param s The original string to resolve special characters.
    * @return The resolved string.
    */
    private String resolveSpecialCharacters(String s)
    {
      //Check the special characters in sequence
      s=resolveSpecialCharacters(s,'&');
      // Runs after the ampersand pass so that "&lt;", "&gt;" and the other added entities are not
      // escaped a second time.
      s=resolveSpecialCharacters(s,'$');
      s=resolveSpecialCharacters(s,'<');
      s=resolveSpecialCharacters(s,'>');
      s=resolveSpecialCharacters(s,'\'');
      s=resolveSpecialCharacters(s,'\"');
      return s;
    }



   /**
    * This recursive function will do find and replace for special characters.
    * The escaped characters are as follows:<br/>
    * <table>
    *   <tr> <td>&</td><td>&amp;</td> </tr>
    *   <tr> <td>$</td><td>$$</td> </tr>
    *   <tr> <td><</td><td>&lt;</td> </tr>
    *   <tr> <td>></td><td>&gt;</td> </tr>
    *   <tr> <td>'</td><td>&apos;</td> </tr>
    *   <tr> <td>"</td><td>&quot;</td> </tr>
    * </table>
    * @param s The original string to resolve special characters.
    * @param special The special character to resolve the special character.
    * @return The partially resolved string.
    */
   private String resolveSpecialCharacters(String s,char special)
   {
      // Each match splits the string, and the tail is escaped recursively before the entity is
      // inserted, one call per occurrence.
      int index;
      switch(special)
      {
       case '&':
          index=s.indexOf("&");
          if(index!=-1)
          {
            String before=s.substring(0,index);
            String after=s.substring(index+1);
            after=resolveSpecialCharacters(after,'&');
            s=before+"&amp;"+after;
          }
          break;
       case '$':
          index=s.indexOf("$");
          if(index!=-1)
          {
            String before=s.substring(0,index);
            String after=s.substring(index+1);
            after=resolveSpecialCharacters(after,'$');
            s=before+"$$"+after;
          }
          break;
       case '<':
          index=s.indexOf("<");
          if(index!=-1)
          {
            String before=s.substring(0,index);
            String after=s.substring(index+1);
            after=resolveSpecialCharacters(after,'<');
            s=before+"&lt;"+after;
          }
          break;
       case '>':
          index=s.indexOf(">");
          if(index!=-1)
          {
            String before=s.substring(0,index);
            String after=s.substring(index+1);
            after=resolveSpecialCharacters(after,'>');
            s=before+"&gt;"+after;
          }
          break;
       // Falls through into the double-quote case, so double quotes are also replaced during this
       // pass.
       case '\'':
          index=s.indexOf("'");
          if(index!=-1)
          {
            String before=s.substring(0,index);
            String after=s.substring(index+1);
            after=resolveSpecialCharacters(after,'\'');
            s=before+"&apos;"+after;
          }
       case '\"':
          index=s.indexOf("\"");
          if(index!=-1)
          {
            String before=s.substring(0,index);
            String after=s.substring(index+1);
            after=resolveSpecialCharacters(after,'\"');
            s=before+"&quot;"+after;
          }
          break;

       default:
       break;
      }
     return s;
   }

    /**
     * Width, width percentage, cell spacing and border width all report 0; the WML table tag
     * written above carries none of them.
     */
    public int getWidth ()
    {
        return 0;
    }


    public int getWidthPercentage ()
    {
        return 0;
    }


    public int getCellSpacing ()
    {
        return 0;
    }


    public int getBorderWidth ()
    {
        return 0;
    }


    /**
     * Navigation bars are not rendered: both writers print nothing and the default bar is null.
     */
    protected void writeTableNavigationBars (PrintWriter out)
        throws IOException
    {
    }


    public void writeTableNavigationBar (PrintWriter out)
        throws IOException
    {
    }


    public NavigationBarV2Interface getDefaultNavigationBar()
    {
        return null;
    }
}
