package com.ralnoro.servlet.beans.mdtable.commands;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableStyleInterface;
import com.ralnoro.models.SimpleTable;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.ParentNode;
import com.ralnoro.sasserver.mdtable.commands.MDCommand;
import com.ralnoro.servlet.beans.NavigationBarInterface;
import com.ralnoro.servlet.beans.TableV2Interface;
import com.ralnoro.servlet.beans.html.NavigationBar;
import com.ralnoro.servlet.beans.html.Table;
import com.ralnoro.servlet.beans.mdtable.html.MDTable;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandsInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

/**
 * This command class performs the operations of the SHOWDETAIL action on a
 * MultidimensionalTable object.  It acts both as a factory for creating and
 * getting the HTML Table element that represents the HTML representation
 * that is returned to the ShowDetail call, and it provides the function
 * and data that performs the retrieval of the information that
 * the "show detail" action will produce, from a detail table underneath, into
 * the HTML representation.  
 * 
 * @see Table
 */
public class MDShowDetailDataCommand extends MDTableCommand
{
   // The information obtained from the detail table for the showdetail action.
   private Dictionary showDetailTitleInformation;
   
   // DataSetInterface object.
   protected DataSetInterface detailData;

   // The members of the tuple describing the showdetail request.
   private HList tupleList = null;
   
   private PrintWriter out;
   
   // Instance of the HTML Table, to represent the output of the detail 
   // table, to the html response to the browser.
   private TableV2Interface showDetailTable;
   
   // This String contains the predefined html representation of titles information 
   // in the detail table, for the showdetail action.
   private String showDetailTitles;
   
   // The data cell ordinal, that represents a full length TUPLE that describes the
   // ShowDetail() action.
   private int dataCellOrdinal = -1;
   
   //  The data used to create the default table for the showdetail method, if the
   //  showdetail method is not used with a user defined table object.
   private SimpleTable defaultShowDetailTitlesModel;
   
   // Needed variables to generate the MD Commands unique names
   // The command name counter and its String prefix:
   private static long commandCount = 0L;
   /**
    * Sort commands keep their own counter and prefix, so names from the two command classes never
    * collide.
    */
   private static String commandPrefix = "SDD";
   private MDTable mdTable;

   /**
    * The mask 1L passed to the superclass is the same mask showDetailIsSupported looks for among
    * the cell commands. The MDTable's model must be a MultidimensionalTableInterface, or the cast
    * fails before anything is stored.
    */
   public MDShowDetailDataCommand(MDTable mdTable, int dataCellOrdinal) {
      super(1L, (MultidimensionalTableInterface) mdTable.getModelInterface());
      
      this.mdTable = mdTable;
      this.dataCellOrdinal = dataCellOrdinal;
      
      super.name = getNextCommandName();
   }
   
   /**
    * Synchronized because the counter and prefix are shared by every instance. The first call
    * returns "SDD1". When the counter reaches Long.MAX_VALUE it restarts at 0 and the prefix grows
    * to "SDD_", so that call returns "SDD_0" and names stay distinct after the wrap.
    */
   public static synchronized String getNextCommandName()
   {
       commandCount++;

       if (commandCount == Long.MAX_VALUE)
       {
           commandCount = 0;
           commandPrefix += "_";
       }

       return commandPrefix + commandCount;
   }
   
   /**
    * Returns the table, complete with formatting defined on the Table interface, 
    * which will be used to display the showdetail information.
    * A default table is created if none has been set.
    *
    * @return   returns the showDetailTable object for which to represent the detail data.
    */
   public TableV2Interface getShowDetailTable()
   {
      // Creates the default table if none has been set.
      if (showDetailTable == null)
      {
         // The default table is built once and kept for this command, so the MDTable settings it
         // copies are read only at first use.
         showDetailTable = getDefaultShowDetailTable();
      }

      return showDetailTable;
   }

   /**
    * Allows the user to sets a custom table, that is complete with formatting defined on 
    * the Table interface, that will be used to display the 
    * detail data in.
    *
    * @param showDetailTable    setting the showDetailTable object for which the detail data is represented.
    */
   public void setShowDetailTable(TableV2Interface showDetailTable)
   {
      // A table set here must be a Table, because performAction casts it. Setting null makes the
      // next get build the default again.
      this.showDetailTable = showDetailTable;
   }
   
   public int getDataCellOrdinal()
   {
       return dataCellOrdinal;
   }
   
   /**
    * Changing the ordinal does not clear titles already cached by getShowDetailTitles.
    */
   public void setDataCellOrdinal(int cellOrdinal)
   {
       this.dataCellOrdinal = cellOrdinal;
   }

   /**
    * Returns the String rendering of the Show Detail command and all the preset properties, 
    * for which the user should be aware of.
    */
   public String toString()
   {
      String temp = "Show Detail Data Command Object: " + "name=" + name
            + " ordinal=" + dataCellOrdinal;

      return temp;
   }

   /**
    * Throws a TableException because this method is not valid for the Show detail data command object.
    */
   public void performAction() throws TableException
   {
       // Always throws, because show detail needs a PrintWriter to write to.
       throw new TableException("This method is not valid for MDShowDetailCommand, use performAction(Object o) instead");
   }
   
   /**
    * Failures are only printed. The caller gets no exception and no return value to detect them.
    */
   public void execute(Object o)
   {
       try
       {
           this.performAction(o);
       }
       catch (TableException te)
       {
           te.printStackTrace();
       }
   }
   
   /**
    * Takes the information about the cell and summarizes the results from the 
    * detail table in html format, written to the Object o, that is typecast to 
    * PrintWriter.  This performAction is the only method of the command object 
    * that should be used for this ShowDetailCommand object.
    *
    * @param o    the PrintWriter the html is written to.
    * @see PrintWriter
    */
   public void performAction(Object o) throws TableException
   {
      // o must be a PrintWriter, otherwise a ClassCastException is thrown before anything is
      // written.
      PrintWriter out = (PrintWriter) o;

      // show detail is only supported when the table offers the command.
      if (!isExecutable())
      {
         // Returns silently, writing nothing, when the first cell style does not list the show
         // detail command.
         return;
      }

      // PerformAction requires that the user has the MultidimensionalTableInterface set at this point, 
      // and throws an exception if it is not set.
      if (_imddb == null)
      {
         throw new TableException("MultidimensionalTableInterface is null");
      }
       
      DataSetInterface dsi = null;
      
      try
      {
         // This catch also takes the ArrayIndexOutOfBoundsException from getTupleList when the
         // data cell has no row or column labels. The message is written and dsi stays null, so
         // the method then returns.
         dsi = (DataSetInterface) getShowDetailTableModel();
      }
      catch (IndexOutOfBoundsException oe)
      {
         out.println("<h3><b>Detail data does not exist.</b></h3>");
      }

      if ((dsi == null) || ((dsi.getDataSet() == null) || (dsi.getDataSet().length() <= 0)))
      {
         // The detail data is not valid, this causes the method to exit without writing anything 
         // back to the browser.
         return;
      }
      
      // Titles are written before the detail table, so they come out above it.
      String titles = getShowDetailTitles();
      
      if (titles == null)
      {
          out.println(getDefaultShowDetailTitles());
      }
      else
      {
          out.println(titles);
      }
      
      // No exception is thrown if no table is available.
      Table tbl = (Table) getShowDetailTable();
      
      if (tbl != null)
      {
         if (tbl.getModelInterface() == null)
         {
            // A model already on the table is kept. Only a table without one gets the detail data.
            tbl.setModelInterface(dsi);
         }

         try
         {
            tbl.write(out);
         }
         catch (IOException ioe)
         {
            // Only the message is carried over; the original stack trace is not.
            throw new TableException(ioe.getMessage());
         }
      }
   }
   
   /**
    * This method is the default implementation of the show detail titles, which is presented 
    * to the client in a simple table that produces rows such as 
    * "PHASE: 1&nbsp;&nbsp;&nbsp;LABEL: 1".
    *
    * @return the TableV2Interface object used for the default implementation
    * of the show detail titles.  <code>null</code> is returned
    * if there is no title information.
    */
   public TableV2Interface getDefaultShowDetailTitles() throws TableException
   {
       // null means the title dictionary had no entries, so the caller gets null rather than an
       // empty table.
       SimpleTable model = (SimpleTable) this.getDefaultShowDetailTitlesModel();
       
       if (model == null)
       {
           return null;
       }
       
       Table defaultShowDetailTitles = null;

       defaultShowDetailTitles = new Table();
       defaultShowDetailTitles.setBorderWidth(0);
       defaultShowDetailTitles.setCellPadding(0);
       defaultShowDetailTitles.setCellSpacing(0);
       defaultShowDetailTitles.setColumnFormat("<TH CLASS=\"showdetailtitle\">##</TH>");
       defaultShowDetailTitles.setNavigationBarEnabled(false);
       defaultShowDetailTitles.setHorizontalAlignment(256);

       defaultShowDetailTitles.setModelInterface(model);

       // Each row of the model holds up to two "LEVEL: VALUE" pairs, for example:
       //    PHASE: 1&nbsp;&nbsp;&nbsp;LABEL: 1
       
       return defaultShowDetailTitles;
   }
   
   /**
    * Evaluates whether the table supports the showdetail command.
    *
    * @return     true if the showdetail command is supported.
    */
   public boolean isExecutable()
   {
      StaticMultidimensionalTableStyleInterface mddb = null;

      mddb = (StaticMultidimensionalTableStyleInterface) _imddb;
      
      // _imddb must also implement the style interface, or this cast fails.
      return showDetailIsSupported(mddb);
   }

   /**
    * Get a Dictionary which encapsulates the information for the showdetail titles.  The 
    * Dictionary uses the key names:  <code>keyname LABEL, keyname VALUE, keyname LABEL, keyname VALUE,
    * etc... </code>.
    *
    * @return    a dictionary of keys and values to represent the showdetail information.
    */
   public Dictionary getShowDetailTitleInformation() throws TableException
   {
      int[] cellOrdinal = null;
      
      // The axis labels of the data cell.
      AxisLabelInterface[] rowLabels = null;   
      AxisLabelInterface[] colLabels = null;
      
      // The ordinal is split into per-axis coordinates: index 0 selects the column labels and
      // index 1 the row labels.
      cellOrdinal = _imddb.getAxisCoordinates(dataCellOrdinal);

      rowLabels = _imddb.getAxis(1).getLabels(cellOrdinal[1]);
      colLabels = _imddb.getAxis(0).getLabels(cellOrdinal[0]);

       // The same Dictionary is reused and cleared on each call, so a reference returned earlier
       // changes its contents too.
       if (showDetailTitleInformation == null)
       {
           showDetailTitleInformation = new Dictionary();
       }
       else
       {
           showDetailTitleInformation.removeAll();
       }

       // Keys are the level name followed by LABEL or VALUE.
       
       String tlabel = null;
       String levelName = null;
       String levelLabel = null;
       
       // Column levels are stored first and row levels after them, so when a level name appears on
       // both axes the row entry wins. The _STATS_ and _ANLSYS_ levels are never listed as titles.
       for (int c = 0; c < colLabels.length; c++)
       {
           tlabel = colLabels[c].getLabel();
           levelLabel = colLabels[c].getMember().getLevel().getLabel();
           levelName = colLabels[c].getMember().getLevel().getName();
   
           if ((!levelName.equals("_STATS_")) && (!levelName.equals("_ANLSYS_")))
           {
               showDetailTitleInformation.set(levelName + "LABEL", levelLabel);
               showDetailTitleInformation.set(levelName + "VALUE", tlabel);
           }
       }

       for (int r = 0; r < rowLabels.length; r++)
       {
           tlabel = rowLabels[r].getLabel();
           levelLabel = rowLabels[r].getMember().getLevel().getLabel();
           levelName = rowLabels[r].getMember().getLevel().getName();
   
           if ((!levelName.equals("_STATS_")) && (!levelName.equals("_ANLSYS_")))
           {
               showDetailTitleInformation.set(levelName + "LABEL", levelLabel);
               showDetailTitleInformation.set(levelName + "VALUE", tlabel);
           }
       }
       
       // A level with a drill subset or subset adds a title whose value joins the drill subset
       // values first, then the subset values, with " ,". For drill subset {"A"} and subset {"B",
       // "C"} the value is "A ,B ,C". Null entries are skipped, and a level with no values adds
       // nothing.
       Dictionary subsetInfo = _imddb.getAllLevels(); 

       if (subsetInfo != null)
       {
           Enumeration e = subsetInfo.getItems();
           String val;
           String lvlValues;
           String lvlLabel;
           while (e.hasMoreElements())
           {
               Level lvl = (Level) e.nextElement();
               lvlLabel = lvl.getLabel();
               lvlValues = "";
               
               if (lvl != null)
               {
                   Object[] values = lvl.getDrillSubset();
                   if (values != null)
                   {
                       for (int i = 0; i < values.length; i++)
                       {
                           if (values[i] != null)
                           {
                               val = (String) values[i];
                               if (val != null)
                               {
                                   if (lvlValues.length() == 0)
                                   {
                                       lvlValues = val;
                                   }
                                   else
                                   {
                                       lvlValues += " ," + val;
                                   }
                               }
                           }
                       }
                   }
                   values = lvl.getSubset();
                   if (values != null)
                   {
                       for (int i = 0; i < values.length; i++)
                       {
                           if (values[i] != null)
                           {
                               val = (String) values[i];
                               if (val != null)
                               {
                                   if (lvlValues.length() == 0)
                                   {
                                       lvlValues = val;
                                   }
                                   else
                                   {
                                       lvlValues += " ," + val;
                                   }
                               }
                           }
                       }                  
                   }
               }
               if (lvlValues.length() > 0)
               {
                   // An existing value is looked up under the level label plus VALUE and appended
                   // after the subset values. The result is stored under the level name, replacing
                   // any axis entry for that level.
                   if (showDetailTitleInformation.containsKey(lvlLabel+"VALUE"))
                   {
                       lvlValues += " ," + (String)showDetailTitleInformation.get(lvlLabel+"VALUE");
                   }
                   showDetailTitleInformation.set(lvl.getName() + "LABEL", lvlLabel);
                   showDetailTitleInformation.set(lvl.getName() + "VALUE", lvlValues);
               }
           }
       }
       return showDetailTitleInformation;
       
       
   }

   /**
    * Sets the html representation of the showdetail titles.
    *
    * @param titles    a String containing the showDetailTitles that have been predefined by the user.
    */
   public void setShowDetailTitles(String titles)
   {
       this.showDetailTitles = titles;
   }
   
   /**
    * Returns the html representation of the showdetail titles.  If none has been set,
    * the default titles table is rendered and used.
    *
    * @return    the html representation of the showdetail titles.
    */
   public String getShowDetailTitles() throws TableException
   {
       // The rendered default is cached here, so later calls return the same HTML until
       // setShowDetailTitles replaces it, even if the data cell changes.
       if (this.showDetailTitles == null)
       {
           // Use the default titles table.
           TableV2Interface defaultTitles = getDefaultShowDetailTitles();
           if (defaultTitles != null)
           {
               this.showDetailTitles = defaultTitles.toString();
           }
       }
       
       return this.showDetailTitles;
   }

   /**
    * Returns whether the table supports the ShowDetail command, judged by the
    * commands of the first cell style.
    *
    * @param         mddb instance of the MultidimensionalTableStyleInterface inteface.
    *
    * @return        true if the showdetail command is supported.
    */
   private boolean showDetailIsSupported(StaticMultidimensionalTableStyleInterface mddb)
   {
      try
      {
	      // Get the command mask from the cell.
	      if (mddb.isCellStylesSupported())
	      {
	          // Only cell style 0 is checked, whichever cell the command was built for.
	          StaticPropertyBagInterface sp = mddb.getCellStyle(0);
	
	          if (sp.containsKey("Commands"))
	          {
	              CommandsInterface c = (CommandsInterface) sp.get("Commands");
	
	              if (c != null)
	              {
	                  Command[] ci = c.getCommands();
	
	                  // Check for the showdetail mask
	                  for (int i = 0; i < ci.length; i++)
	                  {
	                      // Every listed command must be an MDCommand. Its text is mapped to a
	                      // mask, and 1L is the show detail mask this class passes to its
	                      // superclass.
	                      if (MDTableCommand.getCommandMask(((MDCommand)ci[i]).getText()) == 1L)
	                      {
	                          return true;
	                      }
	                  }
	           
	                  return false;
	              }
	
	              return false;
	          }
	      }
	      
	      return false;
      }
      catch (TableException te)
      {
          // A TableException while reading the styles counts as not supported.
          return false;
      }
   }

   /**
    * This method is the default implementation of the show detail table, which is presented 
    * to the client in an HTML table.
    *
    * @return    the Table object used for the default implementation
    * of the show detail operation.
    */
   private TableV2Interface getDefaultShowDetailTable()
   {
      Table defaultShowDetailTable = null;
      
      defaultShowDetailTable = new Table();
      defaultShowDetailTable.setUseColumnHeadings(true);
      defaultShowDetailTable.setBorderWidth(1);
      defaultShowDetailTable.setCellSpacing(0);
      defaultShowDetailTable.setCellPadding(1);
      // The detail data is shown 20 rows at a time.
      defaultShowDetailTable.setMaxRows(20);
      defaultShowDetailTable.setCustomAttributes("CLASS=\"maintab\"");
      defaultShowDetailTable.setColumnHeadingColumnFormat("<TH CLASS=\"showdetailcollab\"> #META_LABEL# </TH>");
      defaultShowDetailTable.setColumnFormat("<TD CLASS=\"showdetailtdcell\"> ## </TD>");
      defaultShowDetailTable.setHorizontalAlignment(256);

      // The navigation bar uses the form action and arrow images of the MDTable.
      NavigationBarInterface nb = defaultShowDetailTable.getNavigationBar();
      // The MDTable values below are read once, when this table is built. Later changes to the
      // MDTable do not reach a table already created.
      nb.setHorizontalAlignment(256);
      ((NavigationBar) nb).setFormAction(this.mdTable.getFormAction());
      ((NavigationBar) nb).setRightArrowSource(this.mdTable.getRightArrowSource());
      ((NavigationBar) nb).setDoubleRightArrowSource(this.mdTable.getDoubleRightArrowSource());
      ((NavigationBar) nb).setLeftArrowSource(this.mdTable.getLeftArrowSource());
      ((NavigationBar) nb).setDoubleLeftArrowSource(this.mdTable.getDoubleLeftArrowSource());

      return defaultShowDetailTable;
   }

   /**
    * This method builds the model of the default show detail titles, 
    * with rows such as "PHASE: 1&nbsp;&nbsp;&nbsp;LABEL: 1".  
    *
    * @return the StaticTableInterface object used for the default implementation
    * of the show detail titles.  <code>null</code> is returned
    * if there is no title information.
    */
   private StaticTableInterface getDefaultShowDetailTitlesModel() throws TableException
   {
      Dictionary showDetailInfo = null;
      
      String titleText = null;
      String keyName = null;
      String keyValue = null;
      
      try
      {
         // Rethrowing keeps only the message of the original exception.
         showDetailInfo = getShowDetailTitleInformation();
      } 
      catch (TableException te)
      {
         throw new TableException(te.getMessage());
      }

      int totCount = 0;
      
      if (showDetailInfo != null)
      {
          // count() includes both LABEL and VALUE keys, so a single title already gives a count of
          // 2.
          totCount = showDetailInfo.count();
      }
      
      // Must have values for the data model, or return.
      if (totCount < 1) 
      {
         return null;
      }
      
      // The model is created once and emptied on later calls, so a titles table built earlier sees
      // the new rows too.
      if (defaultShowDetailTitlesModel == null) 
      {
         // Initialize the SimpleTable.
         defaultShowDetailTitlesModel = new SimpleTable();
         defaultShowDetailTitlesModel.initialize();
         defaultShowDetailTitlesModel.addColumn(1, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), null);
         defaultShowDetailTitlesModel.setColumnLabel(1, "Titles");
      } 
      else 
      {
         defaultShowDetailTitlesModel.deleteAllRows();
      }
      
      // a new row is needed for every 2 items, a single value is fine at the end.
      if (showDetailInfo != null)
      {
          int counter = 0;  // number of label/value pairs seen
          int i = 0;           // number of keys seen
          int rowcnt = 1;      // row counter
          Enumeration e = showDetailInfo.getKeys();
          
          while (e.hasMoreElements())
          {
              keyName = (String) e.nextElement();
              // Only keys containing LABEL start a title; VALUE keys are read through their
              // matching LABEL key. The prefix is cut at the first LABEL, so for a level name that
              // itself contains LABEL, the VALUE key is looked up under the shorter prefix.
              int pos = keyName.indexOf("LABEL");
              if (pos > -1)
              {
                  // if the keyname is labeled keyname + "LABEL", then
                  // a corresponding keyname + "VALUE" is expected.
                  keyValue = keyName.substring(0, pos) + "VALUE";
                  // Titles go two per row. With three titles A, B and C, row 1 holds "A:
                  // a&nbsp;&nbsp;&nbsp;B: b", and row 2, added after the loop, holds "C: c". Row
                  // order follows the key order of the Dictionary.
                  if ((counter % 2) == 0)   // even
                  {
                      titleText = (String) showDetailInfo.get(keyName) + ": " + (String) showDetailInfo.get(keyValue);
                  }
                  else // odd
                  {
                      titleText += "&nbsp;&nbsp;&nbsp;" + (String) showDetailInfo.get(keyName) + ": " + (String) showDetailInfo.get(keyValue);
                  }
                  // if this is an odd pair then add a row.
                  if ((counter % 2) == 1)   // odd
                  {
                      // Starts with 1 being the first row
                      defaultShowDetailTitlesModel.addRow(rowcnt);
                      defaultShowDetailTitlesModel.setCell(rowcnt, 1, titleText);
                      rowcnt++;
                  }
                  counter++; // value to keep track of label/value groups.
              }
              i++; // just keeps the index moving
          }
          
          // If the total cnt is not a multiple of 2, add the last row in.
          if (( counter % 2) == 1)
          {
              defaultShowDetailTitlesModel.addRow(rowcnt);
              defaultShowDetailTitlesModel.setCell(rowcnt, 1, titleText);
          }
      }

      return defaultShowDetailTitlesModel;
   }

   
   /**
    * This method is the default detail data implementation of the show detail data, which is presented 
    * to the client in an HTML table.
    *
    * @return    the DataSetInterface object used for the default implementation
    * of the show detail operation.  <code>null</code> is returned
    * if no detail data set name is returned by the server.
    */
   private StaticTableInterface getShowDetailTableModel() throws TableException
   {
      String datasetName = null;
      
      // Reuse the detail data once it has been populated.
      if ((detailData != null) && (detailData.getDataSet() != null) && (detailData.getDataSet().length() > 0))
      {
         return detailData;
      }
         
      HListInterface info;
      int axis = -1;

      // The axis is only known when a member was selected.
      if (_member != null)
      {
          // The member's root parent must be an Axis, and its ordinal tells the server which axis
          // the member is on. Without a member, -1 is sent.
          Axis a = (Axis) _member.getDelegate().getRootParent();
          axis = a.getOrdinal();
      }
      
      info  = 
         _imddb._performAction(com.ralnoro.sasserver.mdtable.RB.getStringResource("showDetail.txt"), axis, getTupleList());

      // The server reports the detail data set name under DETAILDS. A missing or empty name leads
      // to a null return.
      datasetName = info.getString("DETAILDS");

      if (detailData == null)
      {
          // The data set object is created through the model's own class factory and connection,
          // so it is served over the same connection as the table model.
          RemoteBaseClient rbc = ((RemoteBaseClient)_imddb);

          Rocf modelRocf = rbc._RemoteObject_getClassFactory();
          Connection modelConnection = rbc._RemoteObject_getContext();

          try
          {
              detailData = (DataSetInterface) modelRocf.newInstance((dataSetInterfaceClass == null ? (dataSetInterfaceClass = loadClass("com.ralnoro.sasserver.dataset.DataSetInterface")) : dataSetInterfaceClass), modelConnection);
          }
          catch (Exception e)
          {
              throw new TableException(e.getMessage());
          }
      }
      
      if ((datasetName != null) && (datasetName.length() > 0))
      {
         detailData.setDataSet(datasetName);
         detailData.setColumnInfoUsed("LABEL");
         return detailData;
      }
      
      return null;
   }
   
   // This function has the responsibility of creating a tuple list 
   // as an HList object from the level and parent node members below this
   // top level node.
   private HList getTupleList() throws TableException
   {
       if (_member != null)
       {
            // Walk up the parents of the member until the root is reached.
            ParentNode n = _member;
            
            // Stops when getParent returns null or the node itself, so a root that is its own
            // parent cannot loop forever.
            while (n != null)
            {
                ParentNode prevn = n;
                
                n = (ParentNode) (n.getParent());
                
                if (prevn == n)
                {
                    break;
                }
            }

            tupleList = Member.tupleToHList(_member);

       }
       else if (dataCellOrdinal > -1)
       {
           // Build the tuple list from the row and column labels of the data cell.
           int[] cellOrdinal = _imddb.getAxisCoordinates(dataCellOrdinal);
           AxisLabelInterface[] rowLabels = 
               _imddb.getAxis(1).getLabels(cellOrdinal[1]);

           // Use the last of the row labels.
           HList rlist = com.ralnoro.sasserver.mdtable.Member.tupleToHList((ParentNode) rowLabels[rowLabels.length-1]);
           
           AxisLabelInterface[] colLabels = 
               _imddb.getAxis(0).getLabels(cellOrdinal[0]);

           // Use the last of the column labels.
           HList clist = com.ralnoro.sasserver.mdtable.Member.tupleToHList((ParentNode) colLabels[colLabels.length-1]);
           
           if (tupleList == null)
           {
               tupleList = new HList();
           }
           else
           {
               tupleList.removeAll();
           }
           
           // Row members come before column members in the tuple sent to the server.
           for (int i = 0; i < rlist.count(); i++)
           { 
               tupleList.addItem(rlist.getItem(i));
           }
           for (int i = 0; i < clist.count(); i++)
           { 
               tupleList.addItem(clist.getItem(i));
           }
       }
       
       // With no member and a negative ordinal, the tuple list built by an earlier call is
       // returned, or null if none was built.
       return tupleList;
   }

    /* Loads the named class, caching is done by the callers. */
    static Class loadClass(String className) {
        try {
            // Callers keep the result in the static fields below, so after the first successful
            // load the cached class is used.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A missing class becomes a NoClassDefFoundError, with the lookup failure kept as its
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

    static Class stringClass;
    static Class dataSetInterfaceClass;
}
