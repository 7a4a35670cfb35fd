package com.ralnoro.graphics.util.vtk;

 /**
 * <p> The Calculator allows users to specify an expression which is
 * computed per observation and provides a numeric value for that observation.
 * The expression must yield a numeric result.
 *
 * <p> The Calculator makes use of other pipes as factors in
 * the calculation. As a convenience, there are properties defined
 * for 6 numeric pipes and 2 string pipes. These properties are
 * connected to pipes and then the corresponding property name is
 * used in the expression. The property names are as follows:
 *
 * <ul compact>
 * <li> inA - the "A" numeric pipe
 * <li> inB - the "B" numeric pipe
 * <li> inC - the "C" numeric pipe
 * <li> inD - the "D" numeric pipe
 * <li> inE - the "E" numeric pipe
 * <li> inF - the "F" numeric pipe
 * <li> str1 - the first string pipe
 * <li> str2 - the second string pipe
 * </ul>
 *
 * <p> To add the contents of the numeric pipes A and B, use the
 * expression inA+inB.
 */
public class Calculator
 extends Expression
 implements NumericPipe
{

/*****************
* INPUT PIPES
*****************/
public final NumericProperty inA = new NumericProperty (this, true);
public final NumericProperty inB = new NumericProperty (this, true);
public final NumericProperty inC = new NumericProperty (this, true);
public final NumericProperty inD = new NumericProperty (this, true);
public final NumericProperty inE = new NumericProperty (this, true);
public final NumericProperty inF = new NumericProperty (this, true);

public final StringProperty str1 = new StringProperty (this, true);
public final StringProperty str2 = new StringProperty (this, true);

/*********************
* OUTPUT PIPES
********************/
public final NumericPipe value = this;

//----------------------------------------------------------------------------------
// CONSTRUCTORS
//----------------------------------------------------------------------------------

{
   addOperand ("inA", inA, true);
   addOperand ("inB", inB, true);
   addOperand ("inC", inC, true);
   addOperand ("inD", inD, true);
   addOperand ("inE", inE, true);
   addOperand ("inF", inF, true);

   addOperand ("str1", str1, true);
   addOperand ("str2", str2, true);
}

public Calculator(String anExpression)
{
   this();
   setExpression(anExpression);
}

public Calculator()
{
}

/**
 * No work of its own; the early return only marks where initialization would stop once this object
 * is already done.
 */
public void init(AInitAction initAction)
{
   super.init(initAction);
   if (initAction.beenInitialized(this)) return;
}

public double getValue(int index) throws MissingValueException
{
   MultiTypedValue result = evaluate(index);
   return result.doubleValue;
}

/**
 * The expression is parsed at once, and anything that does not evaluate to a number throws, so a
 * bad string fails here rather than per observation.
 */
public void setExpression(String expression)
{
   super.setExpression(expression);
   parse();

   // evaluation type 0 is numeric
   if (getEvaluationType() != 0)
   {
      throw new VTKRuntimeException("Calculator: Expression must yield numeric.");
   }
}

}
