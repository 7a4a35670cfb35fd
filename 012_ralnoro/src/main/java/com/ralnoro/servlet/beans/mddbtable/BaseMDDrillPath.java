package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.models.SimpleTable;
import com.ralnoro.sasserver.mdtable.MDStringData;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.beans.TableV2Interface;

import java.beans.PropertyChangeEvent;

/**
This Bean presents the drill path of a multidimensional table model as text.
*/
public abstract class BaseMDDrillPath extends BaseTransformation
                                      implements MDDrillPathInterface
{
 protected MultidimensionalTableV3Interface _imddb;
 /**
  * Created eagerly so setText can pass text through before any model arrives.
  */
 protected MDStringData stringData = new MDStringData();

 private TableV2Interface table;
 private String text;

 private static String [] requiredInterfacesString =
 {
	 "com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface"
 };

 /**
 A PropertyChangeListener that listens for changes to the model interface.
 When the model interface changes, the new model is passed on to the string data.
 @param pce  the propertyChangeEvent to be handled
 */
 @Override
public void propertyChange(PropertyChangeEvent pce)
 {
	 super.propertyChange(pce);
     // The superclass has already seen the event; only a named modelInterface change updates the
     // model here.
     if ( pce == null ) return;
     String nm = pce.getPropertyName();
     if ( nm == null ) return;

	 if( nm.equals("modelInterface") )
	 {
		 // The new value must implement MultidimensionalTableV3Interface or the cast throws.
		 _imddb = ( MultidimensionalTableV3Interface )pce.getNewValue();
     stringData.setMDModel( _imddb );
	 }
 }

 /**
 * Obtain the text String representation of the MDDrillPath object.
 * @return a String containing the text of the label
 */
 @Override
public String getText()
 {
   if( ( stringData == null ) ||
       ( _imddb == null ) )
   {
     // Without a model there is no path, so null is returned even when text was set explicitly.
     return null;
   }
   
   // Text set through setText takes priority over the path built from the model.
   if( this.text != null )
   {
     return this.text;
   }

   String orgTxt = stringData.getAllLevelsString();
   stringData.setText( orgTxt );
  return orgTxt;
 }

 /**
 * Set the text String representation of the MDDrillPath  object.
 * This method should be invoked for MDDrillPath whose text
 * is NOT corresponding a data object.
 * @param patternText a String used to label the object
 */
 @Override
public void setText(String patternText)
 {
  this.text = patternText;
  if(stringData!=null) {
    stringData.setText( patternText );
  }
 }

 /**
   * Obtain a String for the MDDrillPath Bean for display purpose.
   * An example usage can be when the MDDrillPath object
   * is used as grid catalog's subset titles, the returned String
   * can be put into a JTextArea for user interaction.
   * @return a String contains the display text of the MDDrillPath object
 */
  @Override
public String getDisplayText()
  {
  	// Called for its side effect: it stores the current path in stringData so the read below is
  	// current.
  	getText();
  	if( stringData != null )
  	{
  		return stringData.getText();
  	}
  	
    return null;
  }

 /**
  * Obtain DisplayText as a SimpleTable. Used since the display text String has line delimeters.
  * @return SimpleTable of the MDDrillPath object display text.
 */
public SimpleTable getDisplayTextAsSimpleTable()
  {
    String displayText = getDisplayText();
    int index = -1;
    int len = 0;
    int startIndex = 0;
    int rowcnt = 1;

    if( ( displayText != null ) &&
        ( displayText.length() > 0 ) )
    {
      SimpleTable st = new SimpleTable();
      st.initialize();
      st.addColumn( 1 , String.class , null );
      st.setColumnLabel( 1 , "Subset Titles" );

      // Lines may end in CRLF or LF; each search prefers CRLF so both bytes are skipped. For
      // "a\r\nb\nc" this gives rows a, b, c.
      if( ( index = displayText.indexOf( "\r\n" ) ) > -1 )
      {
        len = 2;
      }
      else
      {
        index = displayText.indexOf( "\n" );
        len = 1;
      }

      while( index > -1 )
      {
        st.addRow( rowcnt );
        st.setCell( rowcnt , 1 , displayText.substring( startIndex , index ) );
        rowcnt += 1;
        startIndex = index + len;

        if( ( index = displayText.indexOf( "\r\n",
                                           startIndex ) ) > -1 )
        {
          len = 2;
        }
        else
        {
          index = displayText.indexOf( "\n" , startIndex );
          len = 1;
        }
      }

      // Adds the text after the last line break; a trailing break adds no empty final row.
      if( startIndex < displayText.length() )
      {
          st.addRow( rowcnt );
          st.setCell( rowcnt , 1 , displayText.substring( startIndex ) );
      }

      return st;
    }
    else
    {
      return null;
    }
  }

  /**
   * Obtain the MDDrillPath's default path selector table.
   * @return the default MDDrillPath root table
  */
  public abstract TableV2Interface getDefaultTable();

  /**
   * Set an TableV2Interface Bean on this object.
   * @param table the table to be set
  */
  @Override
public void setTable( TableV2Interface table )
  {
    this.table = table;
  }

  /**
   * Obtain the MDDrillPath's path selector table.
   * @return a TableV2 (or compatible) Bean
  */
  @Override
public TableV2Interface getTable()
  {
    if( this.table == null )
    {
      // Created lazily on first access and cached; a subclass returning null here causes a new
      // call on every get.
      TableV2Interface tbl = getDefaultTable();
      setTable( tbl );
    }

    return this.table;
  }
}
