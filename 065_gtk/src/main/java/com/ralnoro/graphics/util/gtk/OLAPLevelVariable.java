/*
 * A StringVariable whose values are the member labels of an OLAP level, fetched through an
 * OLAPVariableFactory by the inner LevelConnection. connectFrom(factory, levelName) stores the
 * factory, level name, label and value count in the connection. It then installs the connection as
 * the raw value pipe with that known count, sets the column name and runs the superclass
 * connectFrom. Hierarchy and level queries forward to the stored factory under the connected level
 * name, so connectFrom must come first.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;

import java.util.List;

public class OLAPLevelVariable extends StringVariable
{
  private LevelConnection connection = new LevelConnection();


  public OLAPVariableFactory getFactory()
  {
    return connection.getFactory();
  }

  protected int getRawValueCount()
  {
      return connection.getValueCount();
  }

  public void connectFrom(OLAPVariableFactory factory, String levelName)
  {
     connection.connectFrom(factory, levelName);
     connectFrom();
  }


  /**
   * The name and label are replaced only while the name still begins with Variable.defaultName, so
   * a name the caller set is kept.
   */
  protected void connectFrom()
  {
      setRawValuePipe(connection, connection.getValueCount());
      setColumnName(connection.getName());
      
      if (getName().startsWith(Variable.defaultName)) 
      {
    	  setName(connection.getName());
    	  setLabel(connection.getLabel());
      }
      
      super.connectFrom();

      if (connection.getFormat() != null)
         setFormat(connection.getFormat());
  }


  public void disconnect()
  {
      connection.disconnect();

      super.disconnect();
  }

  /**
   * LevelConnection.isMissing returns false for every index, so no raw value is reported missing.
   */
  public boolean isRawValueMissing(int index)
  {
      return ((LevelConnection)connection).isMissing(index);
  }

  /* Override the setModified method to check if we need to update the connection */
  public void setModified(boolean modified)
  {
    super.setModified(modified);
    if (modified && connection != null)
    {
      connection.setModified();
    }
  }

  public String getHierachyName()
  {
      return connection.getFactory().getHierachyName(connection.getName());
  }

  public int getDimensionType()
  {
      return connection.getFactory().getDimensionType(connection.getName());
  }
  
  public String getHierachyLabel()
  {
      return connection.getFactory().getHierachyLabel(connection.getName());
  }

  /**
   * Returns what getLevelLabelsForHierarchy gives for this level's hierarchy.
   */
  public List getLevelNames()
  {
      return connection.getFactory().getLevelLabelsForHierarchy(getHierachyName());
  }

  public String getLevelName(int valueIndex)
  {
      return connection.getLevelName(valueIndex);
  }

  public String getLowestLevelLabel(int valueIndex)
  {
      return connection.getLowestLevelLabel(valueIndex);
  }

  /**
   * Scans every value in order, maps each label to its tuple element, and returns the first label
   * whose element name equals memberName. Values raising MissingValueException or OLAPException
   * are skipped, and null is returned when nothing matches.
   */
  public String getValue(String memberName)
  {
	  String result = null;
	  int n = getValueCount();
	  for (int i=0; i<n; i++) {
	      try 
	      {
	    	  String s = value.getValue(i);
	    	  TupleElementInterface te = getTupleElement(s);
	    	  if (te != null && te.getName().equals(memberName)) {
	    		  result = s;
	    		  break;
	    	  }
	      }
	      catch (MissingValueException e) {}
	      catch (OLAPException oe) {}
	  }
	  return result;
  }
  
  public TupleElementInterface getTupleElement(String value)
  {
      return connection.getTupleElement(value);
  }
  

  public boolean isQuerySortRequired()
  {
	  return connection.isQuerySortRequired();
  }
  
  private static class LevelConnection implements StringPipe
  {
      private String uniqueLevelOrHierarchyName;
      private int valueCount = 0;
      private String label;
      private OLAPVariableFactory factory;

      /**
       * Reports the cached count and the factory's locale; factory.getLocale needs a prior
       * connectFrom.
       */
      public void init(AInitAction initAction)
      {
          initAction.setValueCount(valueCount);
          initAction.setLocale(factory.getLocale());
      }
      
      public boolean isQuerySortRequired()
      {
    	  return factory.isQuerySortRequired(uniqueLevelOrHierarchyName);
      }

      public void reset(AResetAction resetAction)
      {
      }

      public Formatter getFormatter()
      {
          return null;
      }

      /**
       * The count comes from factory.getValueCount(), which takes no level name, and stays cached
       * until disconnect.
       */
      public void connectFrom(OLAPVariableFactory factory, String uniqueLevelName)
      {
          this.factory = factory;
          uniqueLevelOrHierarchyName = uniqueLevelName;
          label = factory.getLabel(uniqueLevelName);
          valueCount = factory.getValueCount();
      }


      /**
       * Only the factory and count are cleared; the level name and label remain, so getName still
       * returns the last level.
       */
      public void disconnect()
      {
          factory = null;
          valueCount = 0;
      }

      public String getName() {
          return uniqueLevelOrHierarchyName;
      }

      public String getLabel() {
          return label;
      }

      public GTKFormat getFormat() {
          return null;
     }

      public boolean isMissing(int index)
      {
          return false;
      }
      
      public void setModified()
      {
      }
      
      /**
       * The index is passed to the factory as a member position within the connected level.
       */
      public String getValue(int index) throws MissingValueException
      {
          return factory.getLevelLabel(uniqueLevelOrHierarchyName, index);
      }

      public String getLevelName(int valueIndex)
      {
          return factory.getLevelName(uniqueLevelOrHierarchyName, valueIndex);
      }

      public String getLowestLevelLabel(int valueIndex)
      {
          return factory.getLowestLevelLabel(uniqueLevelOrHierarchyName, valueIndex);
      }

      public int getValueCount() {
          return valueCount;
      }

      public OLAPVariableFactory getFactory()
      {
          return factory;
      }
      
      public TupleElementInterface getTupleElement(String value)
      {
        return factory.getTupleElement(value, uniqueLevelOrHierarchyName);
      }
        
  }

}
