/*
 * Extends ANTLR's CommonAST node with a public int tag, mNodeType, that starts as NONE and takes
 * the constants below.
 */
package com.ralnoro.sasserver.mdtable.computedvalues;

import antlr.CommonAST;

public class ParserAST extends CommonAST
{  
  
  // Node Types
  public static final int NONE = 0;
  public static final int FUNCTION_NAME = 1;
  public static final int ARGUMENT_INT_LITERAL = 2;
  public static final int ARGUMENT_FLOAT_LITERAL = 3;
  public static final int ARGUMENT_VARIABLE = 4;
  
  public int mNodeType = NONE; 
}
