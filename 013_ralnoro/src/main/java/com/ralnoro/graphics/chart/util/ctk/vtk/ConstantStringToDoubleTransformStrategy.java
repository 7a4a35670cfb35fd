package com.ralnoro.graphics.chart.util.ctk.vtk;

/**
 * Gives each distinct string the centre of an equal band of the output range, in the order the
 * strings were first given.
 */
public class ConstantStringToDoubleTransformStrategy extends com.ralnoro.graphics.chart.util.ctk.StateAdapter implements StringToDoubleTransformStrategyInterface
{
	protected double outputMin;
	protected double outputMax;
  protected String[] values;
  protected java.util.Vector valueVector = new java.util.Vector();
  protected boolean modified = true;
  protected double strideValue; // a bit of optimization ... only recalculated when values or output min/max are changed

  /**
   * Transforms a string (the value) into a double within the range provided.
   * The stride is recalculated if the values or range were updated.
   *
   * @param in the string to convert to the output
   * @return the converted value
   *
   */
  public double getValue(String in)
	{
    int valueCount = valueVector.size(); // valueVector has no duplicates
    if(valueCount==0) return Double.NaN;

    if(modified) {
        // The stride is recalculated only after a change. With output 0..100 and 4 values, the
        // stride is 25, so index 1 maps to 37.5.
        strideValue = (outputMax - outputMin)/(valueCount);
        modified=false;
    }
    int index = valueVector.indexOf(in);
    // Unknown strings map to NaN.
    return (index < 0) ? Double.NaN : (index)*strideValue + outputMin + (strideValue/2.0);
  }

  public void setValues(String[] values)
  {
    this.valueVector.removeAllElements();
    if (values != null) {
      for (int ii = 0; ii < values.length; ii++)
      {
        // Nulls and repeats are skipped, so a string keeps its first position.
        if (values[ii] != null && !valueVector.contains(values[ii]))
        {
          valueVector.addElement(values[ii]);
        }
      }
    }
    // getValues returns the array as passed in, including any nulls and duplicates.
    this.values = values;
    update();
  }
  public String[] getValues() { return values;}

	public void setOutputMin(double value){
		// NaN is stored as 0 so the stride stays numeric.
		if (Double.isNaN(value)) value = 0.0;
		if (value == this.outputMin)  return;
		this.outputMin=value;
		update();
	}
	public void setOutputMax(double value){
		if (Double.isNaN(value)) value = 0.0;
		if (value == this.outputMax)  return;
		this.outputMax=value;
		update();
	}
	public double getOutputMin(){ return outputMin; }
	public double getOutputMax(){ return outputMax; }
  protected void update() {
    modified = true;
    stateChanged();
  }

}
