package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.TotalInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.util.Enumeration;

/**
 * This is the class responsible for carrying out any Totals operations.
 * It is a command class of the Command pattern and is a
 * subclass of <code>MDTableCommand</code>.
 */
public class MDTotalsCommand extends MDTableCommand {

  /**
   * Shared by all instances; only changed inside the synchronized getNextCommandName.
   */
  private static long commandCount = 0;
  private static String commandPrefix = "TOT";
  private String totalsLabel;
  private Dictionary totalsLabels;
  private String[] levels;
  final static String RB_KEY = "MDTotalsCommand.";

  /**
   * Default constructor for MDTotalsCommand instantiates the class with no
   * levels selected as totals and no totals label.
   */
  public MDTotalsCommand()
  {
    // The long passed to the superclass is this command's fixed code.
    super(4L, (MultidimensionalTableInterface)null);
  }

  /**
   * Returns an array of Strings that contains the name of
   * the levels that should be set as Totals Interfaces.
   * @return The levels that should be set as TotalsInterface's as an string array.
   */
  public String[] getLevels()
  {
    return this.levels;
  }

  /**
   * Sets the levels that should become TotalsInterface's.
   * Values that aren't valid level names will be ignored when
   * the command is executed.
   * @param lvls  A String array containing the levels that should become
   *     TotalsInterface's.  Levels that aren't valid will not be set
   *     and fail silently.
   */
  public void setLevels(String[] lvls)
  {
    this.levels = lvls;
  }

  /**
   * This property defines the text used for totals labels of the levels.
   * This is the default totals label for all the levels that have no
   * entry in the totals labels dictionary.
   * @return The label of the totals.
   */
  public String getTotalsLabel()
  {
    return this.totalsLabel;
  }

  /**
   * Sets the totals label for all the totals on this table.
   * The text can contain "{level}" or "{0}"; this will
   * get replaced with the level's normal label.
   * @param lbl - lbl The levels totals label.
   */
  public void setTotalsLabel(String lbl)
  {
    this.totalsLabel = lbl;
  }

  /**
   * Returns a <code>Dictionary</code> object containing the totals labels for the classfication levels within this servers
   * current MDDB model.
   * @return get totals labels as a dictionary.
   * @exception com.ralnoro.table.TableException Thrown if there is no model or an error occurs getting the levels.
   */
  public Dictionary getTotalsLabels() throws TableException
  {
     // This builds a new dictionary from the model's current level labels each time, so it does
     // not return what setTotalsLabels stored.
     Dictionary dict;
     if( _imddb != null ){
         dict = _imddb.getAllLevels();
     }else{
       // The message text is loaded as "MDTotalsCommand.error1.txt" from the package resources.
       throw new TableException(RB.getStringResource(RB_KEY,"error1.txt"));
     }
     Dictionary lbls = new Dictionary();
     Enumeration e = dict.getItems(); 
     Level lvl;
     
     while(e.hasMoreElements()){
       lvl = (Level)e.nextElement();
       lbls.set(lvl.getName(), lvl.getTotalLabel());
     }
     return lbls;
  }

  /**
   * Set the totals labels, keyed by level name.
   * These labels are applied to the matching levels when the command is performed.
   * @param dict The totals labels keyed by level name.
   */
  public void setTotalsLabels( Dictionary dict )
  {
    this.totalsLabels = dict;
  }

  /**
   * Utility method to get the next availble command
   * name.
   * @return the next command name
   */
  public static synchronized String getNextCommandName()
  {
    commandCount++;
    // When the counter reaches Long.MAX_VALUE it restarts at zero and the prefix gets another "_",
    // so names stay unique, e.g. "TOT_1".
    if (commandCount == Long.MAX_VALUE) 
    {
      commandCount = 0;
      commandPrefix = commandPrefix + "_";
    }
    return commandPrefix + commandCount;   
  }

  /**
   * This method is called by the server to perform the totals
   * action that is specified by this command.
   * @exception java.io.IOException Thrown if there is an IO error getting
   *     data from the server.
   */
  public void performAction(Object obj) throws IOException
  {
    // performAction uses _imddb without a null check, so it relies on modelCheck having run first.
    modelCheck();
    // get all the levels named in the dimensions, we'll set each one that matches our
    // levels array to true...
    Dictionary dict = null;
    try{
       dict = _imddb.getAllLevels();
    }catch(TableException te){
      throw new IOException(te.getMessage());
    }
    if( dict != null ){
       // The array is sized from dict.count() and filled once for every enumerated entry.
       TotalInterface[] tis = new TotalInterface[dict.count()];
       Enumeration e = dict.getItems();
       Level lvl;
       int i, counter = 0;
       String lvlName;
       while(e.hasMoreElements()){
         lvl = (Level)e.nextElement();
         if( lvl != null ){
           lvlName = lvl.getName();
           // Every level is reset to false first, so only the names in levels end up totalled; a
           // null levels array turns all totals off.
           lvl.setTotalState(false);
           if( levels != null ){
             for(i = 0; i < levels.length; i++){
               if( this.getLevels()[i].equals(lvlName) ){
                 lvl.setTotalState(true);
                 break;
               }
             }
           }
           // A label from the dictionary for this level is used first, then the template, then the
           // level's own label.
           if(totalsLabels != null && totalsLabels.containsKey(lvlName) ){
              lvl.setTotalLabel((String)totalsLabels.get(lvlName));
           }else {
             if (totalsLabel != null)
             {
               // build the totals label from the template, substituting the level's label
               lvl.setTotalLabel(Message.format(Strings.replace(totalsLabel,0,totalsLabel.length()-1,"{level}","{0}"),lvl.getLabel()));
             }
             else {
               lvl.setTotalLabel(lvl.getLabel());
							}
           }
         }
        // A null level still takes a slot, so the array matches the level count and may hold
        // nulls.
        tis[counter] = lvl;
        counter++;
       }
      try
      {
        // All the levels are sent in a single call.
        _imddb.setTotals(tis);
      }
      catch(TableException te)
      {
        throw new IOException(te.getMessage());
      }
    }
  }
}
