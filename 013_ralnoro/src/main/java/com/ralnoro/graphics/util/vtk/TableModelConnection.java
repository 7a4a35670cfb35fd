package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Associates a <tt>TableModel</tt> column with a graphics <tt>Variable</tt> (<tt>Object</tt>) to create a graphics <tt>Pipe</tt>.
 *
 */
abstract class TableModelConnection implements Pipe, TableModelListener
{
  protected TableModel data;
  protected int variableIndex;


  /**
   * Counts the rows seen at the last connect or setModified; getTableValue rejects indices outside
   * it even when the model has grown.
   */
  private int valueCount = 0;
  private String variableName = new String();

  private VTKFormat format;


	private Variable variable;

  public TableModelConnection( Variable variable ){
      this.variable = variable;
  }

  public void init(AInitAction initAction){
    initAction.setValueCount(valueCount);
  }

  public void reset(AResetAction resetAction) {}

  public Formatter getFormatter(){
    return null;
  }

  public int getValueCount(){
    return valueCount;
  }

  public String getVariableName() {
    return variableName;
  }

  public VTKFormat getFormat() {
    return format;
  }

	protected abstract boolean columnTypeMatches( Class columnType, StringBuffer correctType);

	public void tableChanged( TableModelEvent e )
	{
		// Only flags the variable; the row count is refreshed later through setModified.
		variable.setModified(true);
	}



	/**
	 * Connects a <tt>Data</tt> <tt>Object</tt> and a graphics <tt>Variable</tt> (<tt>Object</tt>) using the <tt>Data</tt> <tt>Object's Variable</tt> <tt>name</tt> to index the column.
	 *
	 * @param data a <tt>Data</tt> <tt>Object</tt>, with columns of values indexed by <tt>Variable</tt> name, of type <tt>Object</tt> (so <tt>String</tt> values ust be formatted).
	 * @param variableName the <tt>String</tt> name of the <tt>Data</tt> <tt>Variable</tt> to link to the graphics <tt>Variable</tt>.
	 *
   * @throws VariableException thrown if the column type cannot be converted to the column type specified by the Pipe.
   * @throws RuntimeException thrown if the data source is null
	 */
	public void connectFrom( TableModel data, String variableName)
	{
    if(data!=null){
      // An unknown name gives index -1, which is passed on to the table model.
      connectFrom( data, nameToIndex( data, variableName));
    } else {
      throw new RuntimeException( "Attempt to connect a null data source.");
    }
  }

  /**
   * Connects a <tt>Data</tt> <tt>Object</tt> and a graphics <tt>Variable</tt> (<tt>Object</tt>) using the <tt>Data</tt> <tt>Object's Variable</tt> index to index the column.
   *
   * @param data a <tt>Data</tt> <tt>Object</tt>, with columns of values indexed by <tt>Variable</tt> name, of type <tt>Object</tt> (so <tt>String</tt> values ust be formatted).
   * @param variableIndex the <tt>int</tt> index of the <tt>Data</tt> <tt>Variable</tt> to link to the graphics <tt>Variable</tt>.
   *
   * @throws VariableException thrown if the column type cannot be converted to the column type specified by the Pipe.
   * @throws RuntimeException thrown if the data source is null
   */
	public void connectFrom( TableModel data, int variableIndex)
	{
		if ( data != null )
		{
			// The listener is added before the type check, so a rejected column still leaves this
			// object registered on the model.
			data.addTableModelListener( this );

      Class columnType = data.getColumnClass(variableIndex);
      StringBuffer correctType = new StringBuffer();

      if(!columnTypeMatches(columnType, correctType))
        throw new VariableException(
					"The Column identified by index " + String.valueOf(variableIndex) +
          " is not of type " + correctType + ".");

			this.data = data;
			this.variableIndex = variableIndex;
		}
		else
		{
			throw new RuntimeException( "Attempt to connect a null data source.");
		}

    // Runs only after a successful connect, because a null model has already thrown.
    variableName = data.getColumnName(variableIndex);
    saveValueCount();
	}

  /**
   * Returns the <tt>Object</tt> value of the connected column for this <tt>Pipe</tt> at the specified index.
   *
   * @param index indexes the <tt>Data</tt> <tt>Object</tt> value to get
   * @return the <tt>Object</tt> value at <tt>index</tt>
   * @exception VTKRuntimeException thrown if the index is out of range.
   */
  public Object getTableValue( int index){
    if ( index >= 0 && index < valueCount )
    {
      Object value = data.getValueAt(index, variableIndex);
      return value;
    }
    else
    {
      throw new VTKRuntimeException("Value index out of range: index=" +
                                    index);
    }
  }

	/**
	* Disconnect from the table model.
	*/
	public void disconnect()
	{
      if ( data != null )
        data.removeTableModelListener( this );
      data = null;
      // -1 marks no column; valueCount 0 makes every getTableValue call throw.
      variableIndex = - 1;
    valueCount = 0;
	}

	/**
	 * Query if the value is missing.
	 *
	 * @param i indicates the value, the value position
	 * @return <tt>true</tt> if the value is a missing value.
	 */
	public boolean isMissing( int i)
	{
    Object o = getTableValue(i);
    boolean result = false;

    // Null, a MissingValues object and a Double NaN all count as missing.
    if(o==null || (o instanceof MissingValues))
      result = true;

    if(o instanceof Double)
    {
      Double d = (Double)o;
      if( d.isNaN() )
        result= true;
    }
    return result;
  }

  private void saveValueCount(){
    if(data!=null)
      valueCount = data.getRowCount();
    else
      valueCount = 0;
  }

  public void setModified() {
    saveValueCount();
  }

  public static int nameToIndex(TableModel data, String name) {

      int result = -1;
      if(data!=null) {
       // Returns the first matching column; a null name throws NullPointerException when the model
       // is not null.
       for(int i=0; i < data.getColumnCount(); i++){
         if(name.equals( data.getColumnName(i))){
           result = i;
           break;
         }
      }
     }
     return result;
  }
}
