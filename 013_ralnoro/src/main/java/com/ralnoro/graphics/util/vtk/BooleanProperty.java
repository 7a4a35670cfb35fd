/*
 * Supplies a boolean for each index from, in order of precedence, a connected BooleanPipe, a
 * connected NumericPipe, or a stored constant. Connecting, disconnecting and setting the constant
 * each mark the property modified.
 */
package com.ralnoro.graphics.util.vtk;

/**
 * Class that wraps a boolean value into a property. The property can be set to use a BooleanPipe,
 * a NumericPipe, or a constant boolean value.
 */
public class BooleanProperty extends Property
    implements BooleanPipe
{

private boolean constant;
private BooleanPipe booleanPipe;
private NumericPipe numericPipe;

public BooleanProperty() {
}

public BooleanProperty(PropertyContainer aContainer, boolean initByContainer) {
   super(aContainer, initByContainer);
   booleanPipe = null;
   numericPipe = null;
   constant = false;
}

protected Pipe getPipe() {
   return (booleanPipe == null) ? numericPipe : booleanPipe;
}

public void connectFrom(BooleanPipe aPipe) {
   if ( aPipe == null ) {
      throw new VTKRuntimeException("Attempt to connect a null pipe.");
   }
   // Connecting one pipe type leaves the other in place, so a boolean pipe keeps hiding a numeric
   // one until disconnect clears both.
   booleanPipe = aPipe;
   setModified();
}

public void connectFrom(NumericPipe aPipe) {
   if ( aPipe == null ) {
      throw new VTKRuntimeException("Attempt to connect a null pipe.");
   }
   numericPipe = aPipe;
   setModified();
}

public void disconnect() {
   booleanPipe = null;
   numericPipe = null;
   setModified();
}

public Pipe getConnection() {
   return getPipe();
}

public boolean getValue(int index) throws MissingValueException {
   if ( booleanPipe != null ) {
      return booleanPipe.getValue(index);
   }
   else if ( numericPipe != null ) {
      double d = numericPipe.getValue(index);
      // Any nonzero number maps to true; for example -0.5 gives true and 0 gives false. NaN fails
      // both comparisons and so gives false.
      return (d < 0 || d > 0) ? true : false;
   }
   return constant;
}

public void setValue(boolean aBoolean) {
   constant = aBoolean;
   setModified();
}

/**
 * Returns only the constant, even while a pipe is connected.
 */
public boolean getValue() {
   return constant;
}

}
