package com.ralnoro.servlet.util;

/**
 *
 * CommandDefinition encapulates the required information for registering new
 * CommandProcessorCommandInterface-implementing classes. This class also provides
 * constants for declaring in the target type constructor.
**/

public class CommandDefinition
{
  // Constants for use with the targetType parameter:
  public static final int MODEL        = 0;  // Attach the command to the model in the view
  /**
   * These values are what getCommand switches on; any other value makes it throw.
   */
  public static final int ALL_VIEWERS  = 1;  // Attach the command to all viewers registerd on the controller
  public static final int NAMED_VIEWER = 2;  // Attach the command to the viewer named in the CMDTARGET url parameter
  public static final int NAMED_VIEWERS = 3;  // Attach the command to the viewers whose names are specific by one or more instances of the CMDTARGET parameter

  /**
   * The key under which CommandProcessor registers this definition; a request's CMDNAME is matched
   * on its first three characters.
   */
  String prefix;
  String[] attributeNames;
  String commandClass;
  /**
   * With the default of MODEL, a command built from this definition targets the model of the first
   * viewer.
   */
  int targetType=MODEL;
  String contentType = "text/html";

  /**
   * default constructor
  **/
  public CommandDefinition() {
    super();
  }

  /**
   * constructor with all required information.
   * @param prefix  A three character string that represents the command-name (first characters) or the name of the
   *                command.
   * @param attrNames The String array that contains the attributeNames. An attribute name is use for the set
   *                  methods of the commandClass. For example if the attributeName is <tt>attribute</tt> then the
   *                  controller looks for the method <tt>setAttribute</tt>.
   * @param className The class name must be fully qualified.
   * @param target    The target type. For example if the target type is CommandDefinition.MODEL then the controller looks for
   *                  the a model, in other words, it looks for the target bean.
   * @throws java.lang.ClassNotFoundException  This will be thrown if the class can't be found.
  **/
  public CommandDefinition(String prefix, String[] attrNames, String className, int target) throws ClassNotFoundException {
    // The order matters: setCommandClass can throw before setTargetType runs, and setTargetType
    // tests the field's current value, not its argument.
    setPrefix(prefix);
    setAttributeNames(attrNames);
    setCommandClass(className);
    setTargetType(target);
  }
  /**
   * constructor with all required information.
   * @param prefix  A three character string that represents the command-name (first characters) or the name of the
   *                command.
   * @param attrNames The String array that contains the attributeNames. An attribute name is use for the set
   *                  methods of the commandClass. For example if the attributeName is <tt>attribute</tt> then the
   *                  controller looks for the method <tt>setAttribute</tt>.
   * @param className The class name must be fully qualified.
   * @param target    The target type. For example if the target type is CommandDefinition.MODEL then the controller looks for
   *                  the a model, in other words, it looks for the target bean.
   * @param contentType  The MIME type of this command
   * @throws java.lang.ClassNotFoundException  This will be thrown if the class can't be found.
  **/
  public CommandDefinition(String prefix, String[] attrNames, String className, int target, String contentType) throws ClassNotFoundException {
    // contentType is set after the other fields, so the "text/html" default holds unless this
    // constructor is used.
    this(prefix, attrNames, className, target);
    setContentType(contentType);
  }
  /**
   * gets the command prefix
   * @return String
  **/
  public String getPrefix() { return prefix; }

  /**
   * sets the command prefix
   * @param prefix  A three character string that represents the command-name (first characters) or the name of the
  **/
  public void setPrefix(String prefix) { this.prefix = prefix; }

  /**
   * gets the attributeNames of the command
   * @return String[]
  **/
  public String[] getAttributeNames() { return attributeNames; }

  /**
   * sets attributeNames to the command
   * @param attributes an array of strings.
  **/
  public void setAttributeNames(String[] attributes) { attributeNames = attributes; }

  /**
   * gets the command class
   * @return java.lang.String
  **/
  public String getCommandClass() { return commandClass; }

  /**
   * sets the command class
   * @param className
   * @throws java.lang.ClassNotFoundException
  **/
  public void setCommandClass(String className) throws ClassNotFoundException {
    // Class.forName is called only to fail fast with ClassNotFoundException; its result is thrown
    // away. A null name is stored without any check.
    if (className != null)
      Class.forName(className); // is the class valid?
    commandClass = className;
  }

  /**
   * gets the target type ( Model, Viewer, or other Viewers)
   * @return int
  **/
  public int getTargetType() { return targetType; }

  /**
   * sets the target type ( Model, Viewer, or other Viewers)
   * @param target
  **/
  public void setTargetType(int target) {
    // This test reads the current field value, not target. The field starts at MODEL, so the first
    // call always assigns. After NAMED_VIEWER has been stored, every later call leaves the field
    // unchanged.
    if (targetType == MODEL || targetType == ALL_VIEWERS || targetType == NAMED_VIEWERS)
      targetType = target;
  }

  /**
   * gets the MIME type of the commands content type
   * @return java.lang.String
  **/
  public String getContentType() { return contentType; }

  /**
   * sets the MIME type of the command content type
   * @param contentType
  **/
  public void setContentType(String contentType) { this.contentType = contentType; }
}
