/*
 * Turns an HTTP request into a command object. processCommand first checks that CMDPROCESSORNAME
 * matches this processor's name; getCommand then reads CMDNAME and looks among the stored commands
 * kept for each viewer, or else instantiates the class of the CommandDefinition registered under
 * the name's first three characters. A new command gets a target (the first viewer's model, all
 * viewers, or the viewers named by CMDTARGET), and its setX methods are called through reflection
 * with request parameters converted by getParameterObject. processCommand stores the request and
 * response in fields that getCommand, getParameterObject and getLocale read later, so it must run
 * first. executeCommand records each command by name and then runs it.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.Component;
import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;
import com.ralnoro.collection.hlist.ListItem;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.mddbtable.commands.MDTableCommandInterface;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base class to provide command processing capablilites for ModelInterface and ViewInterface classes.
**/
public class CommandProcessor extends Component implements CommandProcessorInterface {
  /**
   * Keyed by command name and filled by executeCommand; read by position in getLastExecutedCommand
   * and getExecutedCommands.
   */
  protected AssociationList executedCommands;
  /**
   * Keyed by each definition's prefix, which getCommand matches against the first three characters
   * of the upper-cased CMDNAME.
   */
  protected AssociationList commandDefinitions;
  private MultidimensionalTableV3Interface mi;
  /**
   * Set by executeCommand to the command it most recently ran.
   */
  protected CommandProcessorCommandInterface lastCommand = null;
  /**
   * Overwritten at the start of every processCommand call and read later by getCommand,
   * getParameterObject and getLocale.
   */
  protected HttpServletResponse response;
  protected HttpServletRequest request;
  // CommandProcessor's may support stored commands as well as an application's commands that may get executed
  private OrderedCollection viewers = new OrderedCollection();   // Dictionary instances that will map a viewer instance to a commmand contained in the same dictionary
  private static final String VIEWER = "viewer";               // Reserved word for the viewer instance
  static final String RB_KEY = "CommandProcessor.";		// Used internally by RB
  private Locale locale;
  private String name;
  /**
   * Static, so the counter is shared by every instance; getDefaultName advances it.
   */
  private static long commandCount = 0;
  private static String commandPrefix = "CMDPROCESSOR";

  /**
   * Each instance draws a fresh default name, e.g. CMDPROCESSOR1 and then CMDPROCESSOR2.
   */
  public CommandProcessor() {
    super();
    executedCommands = new AssociationList();
    commandDefinitions = new AssociationList();
    name = getDefaultName();
  }
  public String getName() {
    // A name set to null is replaced by a newly generated default on the next read.
    if (name == null)
      name = getDefaultName();
    return name;
  }
  public void setName(String name) { this.name = name; }

  /**
   * Synchronized because the counter and prefix are static and are changed together. When the
   * counter reaches Long.MAX_VALUE it restarts at 0 and the prefix gains an underscore, so the
   * next name is "CMDPROCESSOR_0" rather than repeating an earlier one.
   */
  private static synchronized String getDefaultName() {
    commandCount++;
    if (commandCount == Long.MAX_VALUE) {
      commandCount = 0;
      commandPrefix = commandPrefix + "_";
    }
    return commandPrefix + commandCount;
  }

  /**
   * Finds the viewer's dictionary by identity and creates and appends one if none exists. The
   * command is then stored under its own name. The method returns false only for a null viewer.
   */
  public boolean addStoredCommand(CommandProcessorViewInterface viewer,
                                  CommandProcessorCommandInterface cmd) {
    if (viewer == null)
      return false;
    Dictionary storedCommands = null;
    // Look for the viewer
    for (int i = 0; i < viewers.count(); i++) {
      Dictionary commands = (Dictionary) viewers.get(i);
      if (commands.containsKey(VIEWER)) {
        Object vwr = commands.get(VIEWER);
        if (viewer == vwr) {
          storedCommands = commands;
        }
      }
    }
    if (storedCommands == null) {
      storedCommands = new Dictionary();
      storedCommands.set(VIEWER, viewer);
      viewers.add(storedCommands);
    }
    storedCommands.set(cmd.getName(), cmd);
    return true;
  }
  /**
   * Searches the viewers' dictionaries in order and returns the first command with that name.
   */
  public CommandProcessorCommandInterface getStoredCommand(String cmdName) {
    for (int i = 0; i < viewers.count(); i++) {
      Dictionary storedCommands = (Dictionary) viewers.get(i);
      if (storedCommands.containsKey(cmdName)) {
        return (CommandProcessorCommandInterface) storedCommands.get(cmdName);
      }
    }
    return null;
  }
  /**
   * Removes the name only from the first dictionary that holds it.
   */
  public void removeStoredCommand(String cmdName) {
    for (int i = 0; i < viewers.count(); i++) {
      Dictionary storedCommands = (Dictionary) viewers.get(i);
      if (storedCommands.containsKey(cmdName)) {
        storedCommands.removeAt(cmdName);
        return;
      }
    }
  }
  public boolean storedCommandExists(String cmdName) {
    for (int i = 0; i < viewers.count(); i++) {
      Dictionary storedCommands = (Dictionary) viewers.get(i);
      if (storedCommands.containsKey(cmdName)) {
        return true;
      }
    }
    return false;
  }
  /**
   * Empties every dictionary and then puts its viewer back, so viewers stay registered while their
   * commands are dropped.
   */
  public void removeAllStoredCommands() {
    for (int i = 0; i < viewers.count(); i++) {
      Dictionary storedCommands = (Dictionary) viewers.get(i);
      if (storedCommands.containsKey(VIEWER)) {
        Object vwr = storedCommands.get(VIEWER);
        storedCommands.removeAll();
        storedCommands.set(VIEWER, vwr);
      }
    }
  }
  /**
   * Does the same for the one viewer matched by identity.
   */
  public void removeAllStoredCommands(CommandProcessorViewInterface viewer) {
    for (int i = 0; i < viewers.count(); i++) {
      Dictionary storedCommands = (Dictionary) viewers.get(i);
      if (storedCommands.containsKey(VIEWER)) {
        Object vwr = storedCommands.get(VIEWER);
        if (vwr == viewer) {
          storedCommands.removeAll();
          storedCommands.set(VIEWER, vwr);
        }
      }
    }
  }
  public boolean executedCommandExists(String cmdName) { return executedCommands.containsKey(cmdName); }
  /**
    * processes the request and response. The command processor tests the request parameter
    *  CMDPROCESSORNAME to ensure that this is the correct controller.
    *  The command is looked up by the CMDNAME parameter: first among the stored commands, then
    *  through the CommandDefinition registered for the first three characters of the name.
  **/
  public CommandProcessorCommandInterface processCommand(HttpServletRequest req, HttpServletResponse res) throws IOException {
    // Saved before the null check, so these fields are replaced even when the call then throws.
    request = req;
    response = res;
    if (req == null || res == null)
      throw new IOException(RB.getStringResource(RB_KEY, "requestResponse.txt", getLocale()));
    // Make sure *we* should be processing this request
    String cmdProcessorName = req.getParameter("CMDPROCESSORNAME");
    // The name check runs only when the parameter is non-blank; without it, or when this
    // processor's name is blank, the request is accepted.
    if (cmdProcessorName != null && cmdProcessorName.trim().length()>0) {
      String thisName = getName();
      if (thisName != null && thisName.trim().length() > 0 &&
          !thisName.equals(cmdProcessorName)) {
        // Not for this cmdProcessor
        return null;
      }
    }
    CommandProcessorCommandInterface cmd = getCommand();
    // A streaming command is wrapped in a StreamContentCommand that carries the content type
    // registered for its prefix; e.g. CMDNAME "exportData" gives the prefix "EXP".
    if (cmd instanceof GetStreamInterface) {
      String commandName = req.getParameter("CMDNAME");
      // Throws StringIndexOutOfBoundsException when CMDNAME is shorter than three characters.
      // Like getCommand, the name is upper-cased and trimmed first.
      String cmdType = commandName.toUpperCase().trim().substring(0, 3);
      if (commandDefinitions.containsKey(cmdType)) {
        CommandDefinition definition = (CommandDefinition) commandDefinitions.get(cmdType);
        cmd = getStreamContentCommand((GetStreamInterface) cmd, definition.getContentType(), null);
      }
    }
    // Wrapped commands get the request and response only here; stored commands already received
    // the request in getCommand.
    if (cmd != null) {
      cmd.setRequest(req);
      cmd.setResponse(res);
    }
    return cmd;
  }
  /**
   * Converts the request parameter attrName into a value for a setter parameter of type cls.
   * Supported types are String[], boolean[] and int[] among arrays, and boolean, int and String
   * among scalars; any other type yields null. String values are URL-decoded when a request and
   * response are held, but single boolean and int values are not.
   */
  private Object getParameterObject(Class cls, HttpServletRequest req, String attrName) throws IOException {
    if (cls.isArray()) {
      String[] parms = req.getParameterValues(attrName);
      // A missing array parameter yields null.
      if (parms == null)
        return parms;
      // Unencode the URL if necessary
      if (request != null && response != null)
        parms = Util.decodeURLParameter(parms, response, request);
      // use parms below as it now has the unedcoded parm values
      if (cls.getName().indexOf("java.lang.String") > -1) {
        return parms;
      }
      else if (cls.getComponentType() == boolean.class) {
        boolean[] bools = new boolean[parms.length];
        for (int i=0; i<parms.length;i++) {
          // Only a case-insensitive "true" gives true; "yes" gives false.
          bools[i] = Boolean.valueOf(parms[i]).booleanValue();
        }
        return bools;
      }
      else if (cls.getComponentType() == int.class) {
        int[] ints = new int[parms.length];
        for (int i=0; i<parms.length;i++) {
          try {
            if(parms == null)
              ints[i] = 0;
            else
              ints[i] = Integer.parseInt(parms[i]);
          }
          catch (NumberFormatException nfe) {
            // Any value that is not a number, e.g. "12a", stops the whole conversion with a
            // localized message.
            throw new IOException(RB.getStringResource(RB_KEY, "stringToInt.txt", getLocale()));
          }
        }
        return ints;
      }
    }
    else {
      String param = req.getParameter(attrName);
      // Other primitive types, such as long, fall through to return null, which then makes the
      // reflective invoke in getCommand fail.
      if (cls.isPrimitive()) {
        if (cls.getName().equals("boolean")) {
          // A missing boolean becomes false and a missing int becomes 0, so the setter is still
          // called.
          if (param == null)
            return Boolean.FALSE;
          else
            return new Boolean(param);
        }
        else if (cls.getName().equals("int")) {
          if (param == null)
            return new Integer(0);
          else{
            try {
              return new Integer(param);
            }
            catch (NumberFormatException nfe) {
              throw new IOException(RB.getStringResource(RB_KEY, "stringToInt.txt", getLocale()));
            }
          }
        }
      }
      else if (cls.getName().equals("java.lang.String")) { // May need to do more advanced tests here to see if the classes are valid
        // Unencode the URL if necessary
        if (request != null && response != null)
          param = Util.decodeURLParameter(param, response, request);
        return param;
      }
    }
    return null;
  }
  /**
   * Same search as getStoredCommand; getCommand calls it with the upper-cased, trimmed name.
   */
  public CommandProcessorCommandInterface findStoredCommand(String name) {
    for (int i = 0; i < viewers.count(); i++) {
      Dictionary storedCommands = (Dictionary) viewers.get(i);
      if (storedCommands.containsKey(name)) {
        return (CommandProcessorCommandInterface) storedCommands.get(name);
      }
    }
    return null;
  }
  /**
   * The command is recorded and made the last command before performAction runs, so it stays
   * listed even if the action throws.
   */
  public void executeCommand(CommandProcessorCommandInterface cmd, Object obj) throws IOException {
    executedCommands.set(cmd.getName(), cmd);
    lastCommand = cmd;
    cmd.performAction(obj);
  }
  public CommandProcessorCommandInterface getLastExecutedCommand() {
    int cnt = executedCommands.count();
    // Here "last" is the final entry of executedCommands.
    if (cnt > 0)
      return (CommandProcessorCommandInterface) executedCommands.get(cnt - 1);
    return null;
  }
  /**
   * Identity check: a viewer that is already present returns early, so each viewer keeps a single
   * dictionary.
   */
  public void addViewer(CommandProcessorViewInterface vi) {
    CommandProcessorViewInterface vwr = null;
    for (int i = 0; i < viewers.count(); i++) {
      Dictionary commands = (Dictionary) viewers.get(i);
      if (commands.containsKey(VIEWER)) {
        CommandProcessorViewInterface viewer = (CommandProcessorViewInterface) commands.get(VIEWER);
        if (vi == viewer) {
          vwr = viewer;
          return;
        }
      }
    }
    if (vwr == null) {
      Dictionary newViewer = new Dictionary();
      newViewer.set(VIEWER, vi);
      viewers.add(newViewer);
    }
  }
  /**
   * Removes the viewer's whole dictionary, so its stored commands go with it.
   */
  public boolean  removeViewer(CommandProcessorViewInterface vi) {
    CommandProcessorViewInterface vwr = null;
    boolean removed = false;
    for (int i = 0; i < viewers.count(); i++) {
      Dictionary commands = (Dictionary) viewers.get(i);
      if (commands.containsKey(VIEWER)) {
        vwr = (CommandProcessorViewInterface) commands.get(VIEWER);
        if (vi == vwr) {
          removed = viewers.remove(commands);
          break;
        }
      }
    }
    return removed;
  }
  /**
   * Array slots follow the order of viewers; a dictionary without the viewer key leaves a null
   * slot.
   */
  public CommandProcessorViewInterface[] getViewers() {
    CommandProcessorViewInterface[] views = new CommandProcessorViewInterface[viewers.count()];
    for (int i = 0; i < views.length; i++) {
      Dictionary commands = (Dictionary) viewers.get(i);
      if (commands.containsKey(VIEWER)) {
        views[i] = (CommandProcessorViewInterface) commands.get(VIEWER);
      }
      else {
        views[i] = null;
      }
    }
    return views;
  }
  public void setLocale(Locale loc) {
    locale = loc;
  }
  /**
   * Precedence is the explicit locale, then the request's locale if HttpServletRequest offers
   * getLocale, then the JVM default.
   */
  public Locale getLocale() {
    if (locale == null) {
      if (request != null && !getLocaleNotExist())
        return request.getLocale();
      return Locale.getDefault();
    }
    return locale;
  }
  /**
   * Reflectively checks whether HttpServletRequest has a public getLocale and caches its Class in
   * httpServletRequestClass. getMethod signals absence by throwing, and the catch turns that into
   * true.
   */
  private boolean getLocaleNotExist() {
    Class c;
    if (httpServletRequestClass == null) {
      httpServletRequestClass = 
      classForName("javax.servlet.http.HttpServletRequest");
      c= httpServletRequestClass;
    }
    else {
      c= httpServletRequestClass;
    }
    try {
      java.lang.reflect.Method m=
      c.getMethod("getLocale",null);
      return m==null?true:false;
    }
    catch (Exception ex) {
      return true;
    }
  }
  static Class httpServletRequestClass;
  /**
   * Registers under the definition's prefix; getCommand then finds it by the first three
   * characters of CMDNAME.
   */
  public void registerCommand(CommandDefinition def) {
    commandDefinitions.set(def.getPrefix(), def);
  }
  public void unregisterCommand(CommandDefinition def) {
    commandDefinitions.remove(def);
  }
  /**
   * Removes by prefix key; nothing happens if the prefix is not registered.
   */
  public void unregisterCommand(String commandPrefix) {
    if (commandDefinitions.containsKey(commandPrefix))
      commandDefinitions.removeAt(commandPrefix);
  }
  /**
   * Returns null, not an empty array, when nothing is registered; getExecutedCommands differs by
   * returning an empty array.
   */
  public CommandDefinition[] getCommandDefinitions() {
    CommandDefinition[] cd = null;
    if (commandDefinitions.count() > 0) {
      cd = new CommandDefinition[commandDefinitions.count()];
      for (int i = 0; i < commandDefinitions.count(); i++) {
        cd[i] = (CommandDefinition) commandDefinitions.get(i);
      }
    }
    else
      return null;
    return cd;
  }
  private ModelInterface getModel() {
    // The model is taken from the first registered viewer
    Component comp = null;
    int i = 0;
    Dictionary dict = null;
    // With no viewers this returns null, which getCommand turns into the modelNotFound message.
    if (i < viewers.count()) {
      dict = (Dictionary) viewers.get(i);
      if (dict.containsKey(VIEWER))
        comp = (Component) dict.get(VIEWER);
      ModelInterface model = comp.getModelInterface();
      return model;
    }
    return null;
  }
  /**
   * A null servletURL selects the two-argument constructor.
   */
  protected CommandProcessorCommandInterface getStreamContentCommand(GetStreamInterface gsi, String contentType, String servletURL) {
    if (servletURL == null)
      return new StreamContentCommand(gsi, contentType);
    else
      return new StreamContentCommand(gsi, contentType, servletURL);
  }
  /**
   * Resolves CMDNAME: missing gives commandNameNotFound and repeated gives multipleCommandNames.
   * Otherwise the value is upper-cased and trimmed, e.g. " sortTable " becomes "SORTTABLE", and is
   * tried as a stored command first, then by its prefix "SOR". An unregistered prefix, a
   * definition with no class, or a class that does not implement the command interface makes it
   * return null.
   */
  protected CommandProcessorCommandInterface getCommand()
    throws IOException {
    CommandProcessorCommandInterface cmd = null;
    HListInterface params = Util.getParametersAsList(request);
    String commandName = null;
    HListItem nameItem = params.getItem("CMDNAME");
    if (nameItem != null) {
      if (nameItem instanceof StringItem) {
        commandName = params.getString("CMDNAME").toUpperCase().trim();
      }
      else if ((Object) nameItem instanceof ListItem) {
        throw new IOException(RB.getStringResource(RB_KEY, "multipleCommandNames.txt", getLocale()));
      }
      if (commandName != null) {
        cmd = findStoredCommand(commandName);
        if (cmd != null) {
          cmd.setRequest(request);
          return cmd;
        }
        // Names shorter than three characters, e.g. "AB", throw StringIndexOutOfBoundsException
        // here.
        String cmdType = commandName.substring(0, 3);
        if (commandDefinitions.containsKey(cmdType)) {
          CommandDefinition definition = (CommandDefinition) commandDefinitions.get(cmdType);
          if (definition.getCommandClass() != null) {
            Class cmdClass;
            try {
                cmdClass = Class.forName(definition.getCommandClass());
            }
            catch (ClassNotFoundException cnfe) {
              throw new IOException(RB.getStringResource(RB_KEY, "commandClassNotFound.txt", getLocale()));
            }
            Object obj;
            try {
              // Needs an accessible no-argument constructor; each failure is reported with its own
              // localized message.
              obj = cmdClass.newInstance();
            }
            catch (InstantiationException ie) {
              throw new IOException(RB.getStringResource(RB_KEY, "objectNotInstantiated.txt", getLocale()));
            }
            catch (IllegalAccessException ie) {
              throw new IOException(RB.getStringResource(RB_KEY, "objectNotPublic.txt", getLocale()));
            }
            // getMethods lists the public methods, including inherited ones, which are searched
            // below for setters.
            Method[] methods = cmdClass.getMethods();
            // Found a class. Invoke the methods
            if (obj instanceof CommandProcessorCommandInterface) {
              cmd = (CommandProcessorCommandInterface) obj;
              // The command takes the full upper-cased name, e.g. "SORTTABLE", not only its
              // prefix.
              cmd.setName(commandName);
              ModelInterface model;
              CommandProcessorViewInterface[] vws;
              switch (definition.getTargetType()) {
                case CommandDefinition.MODEL: {
                  model = getModel();
                  if (model != null)
                    cmd.setTarget(model);
                  else {
                    throw new IOException(RB.getStringResource(RB_KEY, "modelNotFound.txt", getLocale()));
                  }
                  break;
                }
                case CommandDefinition.ALL_VIEWERS: {
                  vws = getViewers();
                    System.out.println("There are "+vws.length+" viewers.");
                  if (vws != null && vws.length > 0) {
                    // The target is a collection of all viewers in registration order, not a
                    // single viewer.
                    OrderedCollection oc = new OrderedCollection();
                    for (int v = 0; v < vws.length; v++)
                      oc.add(vws[v]);
                    cmd.setTarget(oc);
                  }
                  else
                    throw new IOException(RB.getStringResource(RB_KEY, "viewerNotFound.txt", getLocale()));
                  break;
                }
                // Picks the first viewer whose name matches CMDTARGET, ignoring case. A missing
                // parameter or no match leaves the target unset with no error, unlike MODEL and
                // ALL_VIEWERS.
                case CommandDefinition.NAMED_VIEWER: {
                  String namedVw = request.getParameter("CMDTARGET");
                  if (namedVw != null && namedVw.length() > 0) {
                    // Unencode the URL if necessary
                    if (response != null && request != null)
                      namedVw = Util.decodeURLParameter(namedVw, response, request);
                    // Now make a match
                    vws = getViewers();
                    for (int i=0; i < vws.length; i++) {
                      if (namedVw.equalsIgnoreCase(vws[i].getName())) {
                        cmd.setTarget(vws[i]);
                        break;
                      }
                    }
                  }
                  break;
                }
                // Each CMDTARGET value adds the first viewer with that name, ignoring case. E.g.
                // CMDTARGET=a&CMDTARGET=b with viewers A, B and C gives [A, B], and a repeated
                // value adds the same viewer twice. No match sets the target to null; a missing
                // parameter leaves it untouched.
                case CommandDefinition.NAMED_VIEWERS: {
                  String[] namedVws = request.getParameterValues("CMDTARGET");
                  if (namedVws != null && namedVws.length > 0) {
                    // Unencode the URL if necessary
                    if (response != null && request != null)
                      namedVws = Util.decodeURLParameter(namedVws, response, request);
                    // Now make a match
                    vws = getViewers();
                    OrderedCollection oc = new OrderedCollection();
                    for (int i=0; i < namedVws.length; i++) {
                      for (int j=0; j < vws.length; j++) {
                        if (namedVws[i].equalsIgnoreCase(vws[j].getName())) {
                          oc.add(vws[j]);
                          break;
                        }
                      }
                    }
                    if (oc.count() > 0)
                      cmd.setTarget(oc);
                    else
                      cmd.setTarget(null);
                  }
                  break;
                }
                default: {
                  throw new IOException(RB.getStringResource(RB_KEY, "invalidTargetType.txt", getLocale()));
                }
              }
              // For each attribute, every public method named "set" + attribute (ignoring case)
              // that takes one parameter is invoked with the converted request parameter of the
              // same name. E.g. "rows" calls setRows(int) with the parsed "rows" value, or with 0
              // if it is absent.
              String[] attrNames = definition.getAttributeNames();
              String attrName = null;
              String methodName = null;
              String attrValue = null;
              String[] attrValues = null;
              if (attrNames != null) {
                for (int i = 0; i < attrNames.length; i++) {
                  boolean foundMethod = false;
                  attrName = attrNames[i];
                  for (int j = 0; j < methods.length; j++) {
                    methodName = methods[j].getName();
                    // Setters with any other number of parameters still count as found, but they
                    // are not invoked.
                    if (methodName.equalsIgnoreCase("SET" + attrName)) {
                      // Found a set method, look for a matching
                      foundMethod = true;
                      Class[] cls = methods[j].getParameterTypes();
                      if (cls.length == 1) {
                        Object[] parms = null;
                        try {
                          parms = new Object[1];
                          parms[0] = getParameterObject(cls[0], request, attrName);
                          methods[j].invoke(obj, parms);
                        }
                        catch (Exception e) {
                          // Every failure, including a conversion IOException from
                          // getParameterObject, is reported with the single methodInvocation
                          // message.
                          throw new IOException(RB.getStringResource(RB_KEY, "methodInvocation.txt", getLocale()));
                        }
                        // No break: every matching set method gets invoked
                      }
                    }
                  }
                  // An attribute with no setter of that name at all stops command creation.
                  if (!foundMethod)
                    throw new IOException(RB.getStringResource(RB_KEY, "methodNotFound.txt", getLocale()));
                }
              }
            }
          }
        }
      }
    }
    else {
      throw new IOException(RB.getStringResource(RB_KEY, "commandNameNotFound.txt", getLocale()));
    }
    return cmd;
  }
  /**
   * Returns an empty array rather than null when nothing has run, in the order the commands are
   * held.
   */
  public CommandProcessorCommandInterface[] getExecutedCommands() {
    int count = executedCommands.count();
    if (count > 0) {
      CommandProcessorCommandInterface[] cmdArray = new CommandProcessorCommandInterface[count];
      for (int i = 0; i < count; i++)
        cmdArray[i] = (CommandProcessorCommandInterface) executedCommands.get(i);
      return cmdArray;
    }
    else
        return new CommandProcessorCommandInterface[0];
  }
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps it as the
   * cause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError(
          ).initCause(e);
    }
  }
}
