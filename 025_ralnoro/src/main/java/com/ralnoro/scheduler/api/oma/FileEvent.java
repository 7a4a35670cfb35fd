/*
 * Models a file-based trigger: a file name plus a check type (exists, size, arrives or age), a
 * comparison operator and a value. The same state can be filled from a validating constructor, a
 * FileEventInfo, a compact "tag, Name:, Event:" definition string, a scheduler condition string or
 * an Event XML element. It is written back out as a definition string, XML or FileEventInfo. The
 * definition parser and generateDefinition share the tag, section labels and "||" separator
 * constants, so a generated definition reads back through initFromDefinition. Only
 * initFromDefinition and initFromCondition set the scheduler that getInfo() uses.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;

import java.security.InvalidParameterException;
import java.util.Locale;
import java.util.ResourceBundle;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FileEvent extends AbstractEvent 
{
  /**
   * Localized message formats for the constructor's invalid-argument errors.
   */
  private static final ResourceBundle m_bundle = 
               MetaUtilities.getMyResourceBundle(FileEvent.class);

  /**
   * Prefix that marks a definition string; initFromDefinition rejects any content that does not
   * start with it.
   */
  private static final String FileEventTag = 
                                 "PlatformIndependentFileEventV1:";
  /**
   * Ends each section; generateDefinition appends it after the Event section as well, because
   * getString needs it to find where that section ends.
   */
  private static final String FileEventDefinitionSeparator = "||";
  private static final String FileEventName = "Name:";
  private static final String FileEventEvent = "Event:";

  /**
   * Element names looked for in the Event section, in the order exist, size, age, arrives.
   */
  private static final String FILE_EXISTS = "exist";
  private static final String FILE_SIZE = "size";
  private static final String FILE_ARRIVES = "arrives";
  private static final String FILE_AGE = "age";

  private Scheduler m_scheduler = null;
  private String m_schedulerID = null;
  private String m_filename = null;
  /**
   * The value -1 means no type has been set, and both generators then return early.
   */
  private int m_type = -1;
  private int m_operator = -1;
  /**
   * Holds VAL_TRUE or VAL_FALSE for exist checks, and the compared number for size and age checks.
   */
  private long m_value = 0;

  /**
   * Leaves the type at -1 until one of the init methods succeeds.
   */
  public FileEvent(){}

  /**
   * The boolean result of initFromDefinition is dropped, so a bad definition leaves an object
   * whose generators return ""/null.
   */
  public FileEvent(Scheduler scheduler, String definition)
  {
    initFromDefinition(scheduler, definition);
  }

  public FileEvent(FileEventInfo info)
  {
    this(getSchedulerID(info), info.getFileName(), info.getEventType(),
         info.getOperator(), info.getValue());
  }

  /**
   * Prefers the class id of the info's scheduler. A missing scheduler or an empty or null class id
   * falls back to the fixed default id.
   */
  private static String getSchedulerID(FileEventInfo info)
  {
    SchedulerServerInfo sch = info.getScheduler();

    String classid = null;
    if ( sch != null )
      classid = sch.getClassId();
  
    if ( classid != null && classid.length() > 0 )
      return classid;

    // Default scheduler class id
    return "b379c9c1-89e0-4e72-ba43-6a416899b5dd";
  }

  /**
   * Validates before assigning, so a rejected argument leaves no partial state. The scheduler
   * object stays null, so getInfo() returns info with no scheduler.
   */
  public FileEvent(String schedulerID, String fileName, int type, 
                   int operator, long value) {
    m_schedulerID = schedulerID;
    // The highest allowed type is 1 unless the scheduler reports enterprise-level file event
    // support, which raises it to 3.
    int max = 1;
    SchedulerServerInfo sch = new SchedulerServerInfo(null, m_schedulerID);
    if ( sch.isEnterpriseLevelSupportOfFileEvents() )
    {
      max = 3;
    }
	// Types below FILE_EXIST are rejected as invalid and types above the cap as unsupported, each
	// with a localized message.
	if (type < FileEventInfo.FILE_EXIST)
	{
          String message = MetaUtilities.messageString(
            m_bundle.getString("FileEvent.InvalidType.fmt"),
            FileEventInfo.getTypeString(type, value));
          InvalidParameterException  ex =
            new InvalidParameterException(message);
          throw ex;
	}

	if( type > max )
	{
		String message = MetaUtilities.messageString(
                m_bundle.getString("FileEvent.UnsupportedType.fmt"),
                FileEventInfo.getTypeString(type, value));
          	InvalidParameterException  ex =
            		new InvalidParameterException(message);
      		throw ex;
	}
		
    // Only size and age checks compare, so only their operator must lie between OP_EQ and 27
    // inclusive; exist and arrives accept any operator.
    if ( (type == FileEventInfo.FILE_AGE || type == FileEventInfo.FILE_SIZE) &&
         (operator < FileEventInfo.OP_EQ || 
          operator > 27) )
    {
      InvalidParameterException ex = 
        new InvalidParameterException(MetaUtilities.messageString(
          m_bundle.getString("FileEvent.InvalidOperator.fmt"),
          String.valueOf(operator)));
      throw ex;
    }
      
    m_filename = fileName;
    m_type = type;
    m_operator = operator;
    m_value = value;
  
  }

  /**
   * With no scheduler set, the NullPointerException is caught and the info is built with a null
   * scheduler. A SchedulerException also leaves it null.
   */
  public FileEventInfo getInfo()
  {
    SchedulerServerInfo sinfo = null;
    try 
    {
      sinfo = new SchedulerServerInfo(m_scheduler.getName(), m_scheduler.getClassId());
    }
    catch (NullPointerException se)
    { 
      sinfo = null; 
    }
    catch (SchedulerException se) {}

    FileEventInfo info = new FileEventInfo(sinfo, m_filename, 
                                           m_type, m_operator, m_value);
    info.setDescription(m_description);
    return info;
  }

  /**
   * Uses the caller's scheduler info and, unlike getInfo(), does not copy the description.
   */
  public FileEventInfo getInfo(SchedulerServerInfo sinfo)
  {
    FileEventInfo info = new FileEventInfo(sinfo, m_filename, 
                                           m_type, m_operator, m_value);
    return info;
  }

  /**
   * Builds its text in the default locale; generateXML uses this for the Description attribute.
   */
  public String toString()
  {
    return FileEventInfo.toString(m_filename, m_type, m_operator, 
                                  m_value, Locale.getDefault());
  }

  public String toString(Locale locale)
  {
    return FileEventInfo.toString(m_filename, m_type, m_operator, 
                                  m_value, locale);
  }

  /** Parse a FileEvent definition.
    */
  public boolean initFromDefinition(Scheduler scheduler, String content)
  {
    if (content == null)
      return false;

     
    boolean isFileEvent = content.startsWith(FileEventTag);
    if ( !isFileEvent )
      return false;

    // Both the Name: and Event: sections must be present and end with "||", or parsing returns
    // false.
    String nameString = getString(content, FileEventName);
    if ( nameString == null )
      return false;

    String fileString = getString(content, FileEventEvent);
    if ( fileString == null )
      return false;

    String filename = null;
    int type = -1;
    int operator = -1;
    long value = 0;

    // Get filename
    try
    {
      Document doc = MetaUtilities.parseXML(nameString);
      NodeList nodes = doc.getElementsByTagName("file");
      // With no file element, item(0) is null and the NullPointerException below turns into false.
      // A file element with no Name attribute leaves the filename null.
      org.w3c.dom.Node node = (org.w3c.dom.Node)nodes.item(0);
      NamedNodeMap map = node.getAttributes();
      org.w3c.dom.Node node1 = map.getNamedItem("Name");
      if ( node1 != null )
        filename = node1.getNodeValue();
    }
    catch (SchedulerException ex) { return false; }
    catch (NullPointerException ex) { return false; }

    // Get the file event
    try
    {
      Document doc = MetaUtilities.parseXML(fileString);
      NodeList nodes = null;
      NamedNodeMap map = null;
      org.w3c.dom.Node node = null;
      String opName = null;

      // Only the first matching element is used, checked in the order exist, size, age, arrives.
      if ( (nodes = doc.getElementsByTagName(FILE_EXISTS)) != null && 
           nodes.getLength() > 0 )
      {
        node = (org.w3c.dom.Node)nodes.item(0);
        map = node.getAttributes();
        type = FileEventInfo.FILE_EXIST;
        String flag = map.getNamedItem("Value").getNodeValue();
        // Any value other than "false", ignoring case, counts as true.
        if (flag.equalsIgnoreCase("FALSE"))
           value = FileEventInfo.VAL_FALSE;
        else
           value = FileEventInfo.VAL_TRUE;
      }
      else if ( (nodes = doc.getElementsByTagName(FILE_SIZE)) != null && 
           nodes.getLength() > 0 )
      {
        node = (org.w3c.dom.Node)nodes.item(0);
        map = node.getAttributes();
        type = FileEventInfo.FILE_SIZE;
        opName = map.getNamedItem("Operator").getNodeValue();
        // An unknown operator name leaves the operator at -1, and generateDefinition then writes
        // an empty Event section.
        if ( opName.equals("LT") )
          operator = FileEventInfo.OP_LT;
        else if ( opName.equals("GT") )
          operator = FileEventInfo.OP_GT;
        else if ( opName.equals("LTE") )
          operator = FileEventInfo.OP_LTE;
        else if ( opName.equals("GTE") )
          operator = FileEventInfo.OP_GTE;
        else if ( opName.equals("EQ") )
          operator = FileEventInfo.OP_EQ;
        else if ( opName.equals("NE") )
          operator = FileEventInfo.OP_NE;

        value = Long.parseLong(map.getNamedItem("Value").getNodeValue());
      }
      else if ( (nodes = doc.getElementsByTagName(FILE_AGE)) != null && 
           nodes.getLength() > 0 )
      {
        node = (org.w3c.dom.Node)nodes.item(0);
        map = node.getAttributes();
        type = FileEventInfo.FILE_AGE;
        opName = map.getNamedItem("Operator").getNodeValue();
        if ( opName.equals("LT") )
          operator = FileEventInfo.OP_LT;
        else if ( opName.equals("GT") )
          operator = FileEventInfo.OP_GT;
        else if ( opName.equals("LTE") )
          operator = FileEventInfo.OP_LTE;
        else if ( opName.equals("GTE") )
          operator = FileEventInfo.OP_GTE;
        else if ( opName.equals("EQ") )
          operator = FileEventInfo.OP_EQ;
        else if ( opName.equals("NE") )
          operator = FileEventInfo.OP_NE;
        // An age value must fit in an int, while a size value may use the full long range. A value
        // out of range or not numeric throws NumberFormatException and gives false.
        value = Integer.parseInt(map.getNamedItem("Value").getNodeValue());
      }
      else if ( (nodes = doc.getElementsByTagName(FILE_ARRIVES)) != null && 
           nodes.getLength() > 0 )
      {
        type = FileEventInfo.FILE_ARRIVES;
      }
    }
    catch (SchedulerException ex) { return false; }
    catch (NullPointerException ex) { return false; }
    catch (NumberFormatException ex) { return false; }


    // Fields are assigned only after both sections parse, so a false return leaves the object
    // unchanged. When no known element is found, the type stays -1 and the method still returns
    // true.
    m_scheduler = scheduler;
    m_filename = filename;
    m_type = type;
    m_operator = operator;
    m_value = value;

    return true;
  }

  /**
   * Asks the scheduler first and falls back to FileEventInfo's own parsers only when the scheduler
   * reports type -1; the file name always comes from the scheduler. A null scheduler throws
   * NullPointerException.
   */
  public boolean initFromCondition(Scheduler scheduler, String conditionString)
  {
    String filename = null;
    int type = -1;
    int operator = -1;
    long value = 0;

    filename = scheduler.getFileNameFromConditionString(conditionString);
    type = scheduler.getFileTypeFromConditionString(conditionString);
    operator = scheduler.getFileOperatorFromConditionString(conditionString);
    value = scheduler.getFileValueFromConditionString(conditionString);
    
    if ( type == -1 )
    {
      type = FileEventInfo.getFileTypeFromConditionString(conditionString);
      operator = FileEventInfo.getFileOperatorFromConditionString(conditionString);
      value = FileEventInfo.getFileValueFromConditionString(conditionString);
    }

    if ( filename == null || type == -1 )
      return false;

    m_scheduler = scheduler;
    m_filename = filename;
    m_type = type;
    m_operator = operator;
    m_value = value;
    // The raw condition string becomes the description that getInfo() copies into the info.
    m_description = conditionString;

    return true;
  }

  public String getFileName()
  {
    return m_filename;
  }

  public int getEventType()
  {
    return m_type;
  }

  public int getOperator()
  {
    return m_operator;
  }

  public String getOperatorString()
  {
    return FileEventInfo.getOperatorString(m_operator);
  }

  public long getValue()
  {
    return m_value;
  }

  /**
   * Returns "" when there is no file or type. The file element is written as "<file". EXISTS
   * writes true only for value 1. A SIZE or AGE operator outside the six known ones
   * writes an empty Event section.
   */
  public String generateDefinition()
  {
    if ( m_filename == null ) return "";
    if ( m_type == -1 ) return "";

    StringBuffer fileDefinition = new StringBuffer(FileEventTag);
    fileDefinition.append(FileEventName);
    fileDefinition.append(new StringBuffer().append("<file Name=\"").
                          append(m_filename).append("\"/>").toString());
    fileDefinition.append(FileEventDefinitionSeparator);
    fileDefinition.append(FileEventEvent);

    switch ( m_type )
    {
    case FileEventInfo.FILE_EXIST: 
      if ( m_value == 1 )
          fileDefinition.append("<exist Value=\"true\"/>");

      else
          fileDefinition.append("<exist Value=\"false\"/>");
      break;
    case FileEventInfo.FILE_SIZE: 
      switch ( m_operator )
      {
      case FileEventInfo.OP_EQ:
        fileDefinition.append(new StringBuffer().
                              append("<size Operator=\"EQ\" Value=\"").
                              append(m_value).append("\"/>").toString());
        break;
      case FileEventInfo.OP_NE:
        fileDefinition.append(new StringBuffer().
                              append("<size Operator=\"NE\" Value=\"").
                              append(m_value).append("\"/>").toString());
        break;
      case FileEventInfo.OP_GT:
        fileDefinition.append(new StringBuffer().
                              append("<size Operator=\"GT\" Value=\"").
                              append(m_value).append("\"/>").toString());
        break;
      case FileEventInfo.OP_GTE:
        fileDefinition.append(new StringBuffer().
                              append("<size Operator=\"GTE\" Value=\"").
                              append(m_value).append("\"/>").toString());
        break;
      case FileEventInfo.OP_LT:
        fileDefinition.append(new StringBuffer().
                              append("<size Operator=\"LT\" Value=\"").
                              append(m_value).append("\"/>").toString());
        break;
      case FileEventInfo.OP_LTE:
        fileDefinition.append(new StringBuffer().
                              append("<size Operator=\"LTE\" Value=\"").
                              append(m_value).append("\"/>").toString());
        break;
      }
      break;
    case FileEventInfo.FILE_ARRIVES: 
      fileDefinition.append("<arrives/>");
      break;
    case FileEventInfo.FILE_AGE: 
      switch ( m_operator )
      {
      case FileEventInfo.OP_EQ:
        fileDefinition.append(new StringBuffer().
                              append("<age Operator=\"EQ\" Value=\"").
                              append(m_value).append("\"/>").toString());
        break;
      case FileEventInfo.OP_NE:
        fileDefinition.append(new StringBuffer().
                              append("<age Operator=\"NE\" Value=\"").
                              append(m_value).append("\"/>").toString());
        break;
      case FileEventInfo.OP_GT:
        fileDefinition.append(new StringBuffer().
                              append("<age Operator=\"GT\" Value=\"").
                              append(m_value).append("\"/>").toString());
        break;
      case FileEventInfo.OP_GTE:
        fileDefinition.append(new StringBuffer().
                              append("<age Operator=\"GTE\" Value=\"").
                              append(m_value).append("\"/>").toString());
        break;
      case FileEventInfo.OP_LT:
        fileDefinition.append(new StringBuffer().
                              append("<age Operator=\"LT\" Value=\"").
                              append(m_value).append("\"/>").toString());
        break;
      case FileEventInfo.OP_LTE:
        fileDefinition.append(new StringBuffer().
                              append("<age Operator=\"LTE\" Value=\"").
                              append(m_value).append("\"/>").toString());
        break;
      }
      break;
    }
    fileDefinition.append(FileEventDefinitionSeparator);

    return fileDefinition.toString();
  }

  /**
   * Maps an operator name to a fixed code, for example EQ to 21 and NE to 22, and returns -1 for
   * unknown text. Comparison is case-sensitive.
   */
  private int getOperatorFromXML(String xml)
  {
    if (xml.compareTo("EQ")==0)
      return 21;
    else if (xml.compareTo("GT")==0)
      return 23;
    else if (xml.compareTo("GTE")==0)
      return 24;
    else if (xml.compareTo("LT")==0)
      return 25;
    else if (xml.compareTo("LTE")==0)
      return 26;
    else if (xml.compareTo("NE")==0)
      return 22;

    return -1;
  }

  /**
   * Reads only the first Event element. If there is none, initFromNode gets null and the
   * NullPointerException is wrapped into a SchedulerException.
   */
  public void initFromXML(String xml) throws SchedulerException
  {
    Document doc = MetaUtilities.parseXML(xml);
    org.w3c.dom.Node node = doc.getElementsByTagName("Event").item(0);
    initFromNode(node); 

  }

  public void initFromNode(org.w3c.dom.Node node) throws SchedulerException
  {
    try
    {
      NamedNodeMap map = node.getAttributes();
      String type = map.getNamedItem("Type").getNodeValue();
      // Rejects any element whose Type attribute is not exactly "File".
      if (type.compareTo("File") != 0)
      {
        SchedulerException se = new SchedulerException("Invalid Type"); 
        throw se;
      }
    
      // Whitespace text nodes have no attributes but never match a tag name, so their null
      // attribute map is never read.
      NodeList cnodes = node.getChildNodes();
      int numCNodes = cnodes.getLength();
    
      for (int x=0; x<numCNodes; x++)
      {
        org.w3c.dom.Node cnode = cnodes.item(x);
        String ctagname = cnode.getNodeName();
        NamedNodeMap cmap = cnode.getAttributes();
        // Fields are set as each child is read, so an error partway through leaves the earlier
        // values in place. A later child of the same kind overwrites an earlier one.
        if (ctagname.compareTo("file")==0)
          m_filename = cmap.getNamedItem("Name").getNodeValue();
        else if (ctagname.compareTo("exist")==0)
        {
          m_type = FileEventInfo.FILE_EXIST;
          String value = cmap.getNamedItem("Value").getNodeValue();
          // Here "true" in any case is true and anything else is false, whereas initFromDefinition
          // tests for "false".
          if (value.compareToIgnoreCase("true")==0)
            m_value = FileEventInfo.VAL_TRUE;
          else
            m_value = FileEventInfo.VAL_FALSE;
        }
        else if (ctagname.compareTo("size")==0)
        {
          m_type = FileEventInfo.FILE_SIZE;
          m_operator = getOperatorFromXML(cmap.getNamedItem("Operator").getNodeValue());
          m_value = Long.parseLong(cmap.getNamedItem("Value").getNodeValue());
        }
	else if( ctagname.compareTo("arrives")==0)
	{
	    m_type = FileEventInfo.FILE_ARRIVES;
	}
	else if( ctagname.compareTo("age")==0)
	{
	    m_type = FileEventInfo.FILE_AGE;
	    m_operator = getOperatorFromXML(cmap.getNamedItem("Operator").getNodeValue());
	    m_value = Integer.parseInt(cmap.getNamedItem("Value").getNodeValue());
	}
      
      }
    } catch (NullPointerException npe)
    {
       SchedulerException se = new SchedulerException();
       se.initCause(npe);
       throw se;
    } catch ( RuntimeException rte)
    {
       SchedulerException se = new SchedulerException();
       se.initCause(rte);
       throw se;
    }
  }

  public String generateXML()
  {
    // Returns null where generateDefinition returns "", when there is no file name or no type.
    if ( m_filename == null ) return null;
    if ( m_type == -1 ) return null;

    StringBuffer fileXML = new StringBuffer();
    fileXML.append("<Event Type=\"File\" Description=\"").
            append(toString()).append("\">\n");
    fileXML.append(new StringBuffer().append("<file Name=\"").
                   append(m_filename).append("\"/>\n").toString());
    switch ( m_type )
    {
    case FileEventInfo.FILE_EXIST: 
      // Only VAL_TRUE writes true, whereas generateDefinition tests for the value 1.
      if (m_value == FileEventInfo.VAL_TRUE)
      {
          fileXML.append("<exist Value=\"true\"/>\n");
      }
      else
      {
          fileXML.append("<exist Value=\"false\"/>\n");
      }
      break;
    case FileEventInfo.FILE_SIZE: 
      switch ( m_operator )
      {
      case FileEventInfo.OP_EQ:
        fileXML.append(new StringBuffer().
                       append("<size Operator=\"EQ\" Value=\"").
                       append(m_value).append("\"/>\n").toString());
        break;
      case FileEventInfo.OP_NE:
        fileXML.append(new StringBuffer().
                       append("<size Operator=\"NE\" Value=\"").
                       append(m_value).append("\"/>\n").toString());
        break;
      case FileEventInfo.OP_GT:
        fileXML.append(new StringBuffer().
                       append("<size Operator=\"GT\" Value=\"").
                       append(m_value).append("\"/>\n").toString());
        break;
      case FileEventInfo.OP_GTE:
        fileXML.append(new StringBuffer().
                       append("<size Operator=\"GTE\" Value=\"").
                       append(m_value).append("\"/>\n").toString());
        break;
      case FileEventInfo.OP_LT:
        fileXML.append(new StringBuffer().
                       append("<size Operator=\"LT\" Value=\"").
                       append(m_value).append("\"/>\n").toString());
        break;
      case FileEventInfo.OP_LTE:
        fileXML.append(new StringBuffer().
                       append("<size Operator=\"LTE\" Value=\"").
                       append(m_value).append("\"/>\n").toString());
        break;
      }
      break;
    case FileEventInfo.FILE_ARRIVES: 
      fileXML.append("<arrives/>\n");
      break;
    case FileEventInfo.FILE_AGE: 
      switch ( m_operator )
      {
      case FileEventInfo.OP_EQ:
        fileXML.append(new StringBuffer().
                       append("<age Operator=\"EQ\" Value=\"").
                       append(m_value).append("\"/>\n").toString());
        break;
      case FileEventInfo.OP_NE:
        fileXML.append(new StringBuffer().
                       append("<age Operator=\"NE\" Value=\"").
                       append(m_value).append("\"/>\n").toString());
        break;
      case FileEventInfo.OP_GT:
        fileXML.append(new StringBuffer().
                       append("<age Operator=\"GT\" Value=\"").
                       append(m_value).append("\"/>\n").toString());
        break;
      case FileEventInfo.OP_GTE:
        fileXML.append(new StringBuffer().
                       append("<age Operator=\"GTE\" Value=\"").
                       append(m_value).append("\"/>\n").toString());
        break;
      case FileEventInfo.OP_LT:
        fileXML.append(new StringBuffer().
                       append("<age Operator=\"LT\" Value=\"").
                       append(m_value).append("\"/>\n").toString());
        break;
      case FileEventInfo.OP_LTE:
        fileXML.append(new StringBuffer().
                       append("<age Operator=\"LTE\" Value=\"").
                       append(m_value).append("\"/>\n").toString());
        break;
      }
      break;
    }

    fileXML.append("</Event>\n");

    return fileXML.toString();
  }

  private String getString(String definition, String type)
  {
    int start = definition.indexOf(type, 0);
    if (start < 0) return null;
    int end = definition.indexOf(FileEventDefinitionSeparator, start);
    if (end < 0) return null;
    String result = definition.substring(start+type.length(), end).trim();
    return result;
  }


}
