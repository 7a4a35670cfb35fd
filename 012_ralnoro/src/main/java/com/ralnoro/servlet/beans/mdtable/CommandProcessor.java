/*
 * Keeps a store of commands keyed by name and a record of the commands that have run. A request's
 * CMDNAME value, or a name passed in directly, is looked up in the store, but only when its first
 * three characters are NAV, SDD, SCR or SRT. executeCommand records the command in the executed
 * list and in lastCommand before calling performAction with a PrintWriter. The Writer and
 * OutputStream overloads wrap their argument and delegate to it. A "modelInterface" property
 * change moves this processor's listener registration from the old table model to the new one.
 */
package com.ralnoro.servlet.beans.mdtable;

import com.ralnoro.Component;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;
import com.ralnoro.collection.hlist.ListItem;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface;
import com.ralnoro.servlet.beans.mdtable.commands.MDTableCommandInterface;
import com.ralnoro.servlet.util.Util;
import com.ralnoro.table.TableException;

import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CommandProcessor extends Component
{
    /**
     * Filled by addStoredCommand, with each command's getName() as the key; getCommand reads only
     * from here.
     */
    Dictionary storedCommands;
    /**
     * Filled by executeCommand under the command's name; getLastExecutedCommand reads it by index,
     * not by name.
     */
    AssociationList executedCommands;
    /**
     * Model this processor is registered on as a property change listener; replaced only through a
     * "modelInterface" event.
     */
    MultidimensionalTableV2Interface mi;

    MDTableCommandInterface lastCommand=null;

    public CommandProcessor()
    {
         storedCommands = new Dictionary();
         executedCommands = new AssociationList();
    }

    public void propertyChange(PropertyChangeEvent pce)
    {
       // The superclass handles the event first, and it still sees null events and events with no
       // name, which return early below.
       super.propertyChange(pce);

       if (pce==null)
         return;

       String nm = pce.getPropertyName();

       if (nm==null)
         return;

       if (nm.equals("modelInterface")) {
          // Deregistering before the field is overwritten stops the old model from notifying this
          // processor after the switch.
          if (mi!=null)
             mi.removePropertyChangeListener(this);

          mi = (MultidimensionalTableV2Interface)pce.getNewValue();

          if (mi!=null)
              mi.addPropertyChangeListener(this);
       }
  }

  public void addStoredCommand(MDTableCommandInterface cmd)
  {
    // cmd must be non-null because its name is read for the key.
    storedCommands.set(cmd.getName(),cmd);
  }

  public MDTableCommandInterface getStoredCommand(String cmdName)
  {
    if (storedCommands.containsKey(cmdName))
      return (MDTableCommandInterface)storedCommands.get(cmdName);

    return null;

  }

  public void removeStoredCommand(String cmdName)
  {
     if (storedCommands.containsKey(cmdName))
       storedCommands.removeAt(cmdName);

  }

  public boolean storedCommandExists(String cmdName)
  {
    return storedCommands.containsKey(cmdName);
  }

  public void removeAllStoredCommands()
  {
    storedCommands.removeAll();

  }

  /**
   * Linear scan comparing names; a null cmdName always yields false.
   */
  public boolean executedCommandExists(String cmdName)
  {
    for (int i = 0; i < executedCommands.count(); i++) {
       MDTableCommandInterface executed = (MDTableCommandInterface)executedCommands.get(i);
       if (cmdName != null && executed != null && cmdName.equals(executed.getName()))
          return true;
    }
    return false;
  }

  public MDTableCommandInterface processCommand(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
     HListInterface params = Util.getParametersAsList(request);
     MDTableCommandInterface cmd = null;
     String commandName = null;

     // CMDNAME must be present exactly once: missing raises one IOException, and a repeated
     // parameter arriving as a ListItem raises another. An item of any other kind leaves
     // commandName null, so null is returned.
     HListItem nameItem = params.getItem("CMDNAME");

     if (nameItem!=null) {
        // The value is uppercased and trimmed, so " scr5 " is looked up as "SCR5".
        if (nameItem instanceof StringItem)
           commandName = params.getString("CMDNAME").toUpperCase().trim();
        else if (nameItem instanceof ListItem)
           throw new IOException("Request contains multiple CMDNAME items");
     } else
       throw new IOException("CMDNAME parameter could not be found, unable to process request.");

     if (commandName!=null)
       return getCommand(commandName);

     return cmd;
  }

  /**
   * Unlike the request form, the name is not uppercased or trimmed, so the lookup uses it exactly
   * as given.
   */
  public MDTableCommandInterface processCommand(String cmdName) throws IOException
  {
     MDTableCommandInterface cmd = null;

     if (cmdName!=null)
        cmd = getCommand(cmdName);

     return cmd;
  }

  private MDTableCommandInterface getCommand(String commandName)
  {
    MDTableCommandInterface cmd = null;
    String cmdType = null;

    if (commandName!=null) {
       // Names shorter than three characters cannot carry a type prefix and yield null.
       if (commandName.length() < 3) {
          return null;
       }

      // Every branch below performs the same stored lookup, so the prefix acts only as a gate:
      // "SCR12" is found if stored, "ABC12" returns null even when stored.
      cmdType = commandName.substring(0,3); // command type is contained in the first three characters of the command name

      if (cmdType.equals("NAV")) {
          if (storedCommands.containsKey(commandName)) 
             cmd = getStoredCommand(commandName);  
       
      } else if (cmdType.equals("SDD")) {
          if (storedCommands.containsKey(commandName)) 
             cmd = getStoredCommand(commandName);
       
      } else if (cmdType.equals("SCR")) { // mdtable scroll commands

          if (storedCommands.containsKey(commandName))
             cmd = getStoredCommand(commandName);  

      } else if (cmdType.equals("SRT")) {

          if (storedCommands.containsKey(commandName))
             cmd = getStoredCommand(commandName);
      }
    }

    return cmd;
  }

  public void executeCommand(MDTableCommandInterface cmd, PrintWriter out) throws TableException, IOException
  {
    if (cmd!=null) {
      // The command is recorded before performAction, so a command that throws still counts as
      // executed and last.
      executedCommands.set(cmd.getName(), cmd); 
      lastCommand = cmd;
      cmd.performAction(out);
    }
  }

  public void executeCommand(MDTableCommandInterface cmd, Writer out) throws TableException, IOException
  {
     PrintWriter newOut = null;
     // A null Writer passes a null PrintWriter through, and a null cmd makes the whole call a
     // no-op.
     if (out!=null)
       newOut = new PrintWriter(out);

    executeCommand(cmd, newOut);
  }

  public void executeCommand(MDTableCommandInterface cmd, OutputStream out) throws TableException, IOException
  {
    PrintWriter newOut = null;
    if (out!=null)
      newOut = new PrintWriter(out);

    executeCommand(cmd, newOut);
    // Flushing pushes the PrintWriter's buffered text to the stream; the Writer overload does not
    // flush.
    if (newOut!=null)
      newOut.flush();
  }

  public MDTableCommandInterface getLastExecutedCommand()
  {
    // Returns the entry at the highest index of executedCommands, or null when nothing has run.
    int cnt = executedCommands.count();
    if (cnt > 0)
       return (MDTableCommandInterface)executedCommands.get(cnt - 1);

    return null;
  }

}
