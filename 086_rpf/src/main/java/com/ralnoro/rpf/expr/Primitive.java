package com.ralnoro.rpf.expr;

import antlr.CommonAST;
import antlr.RecognitionException;
import antlr.collections.AST;

import com.ralnoro.rpf.data.Level;
import com.ralnoro.rpf.expr.parser.ExpressionSerializer;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The <CODE>Primitive</CODE> class represents simple data elements specifically
 * numbers, strings and data (NULL) values. Such primitives are used in the
 * expression class when creating the relational expressions&mdash;equality,
 * less than, greater than, etc.
 */
public class Primitive
  extends ExpressionElement
  implements PrimitiveInterface
{

  /* Constructors */

  public static Primitive createNumber( final double value ) {
    // Type 15 is the number token; the value is kept as text.
    return new Primitive( value, 15 );
  }




  /** Creates a numeric primitive with a numeric value 
   * @param value  the given numeric value to create
   * @param type  the token type of the AST
   */
  private Primitive( final double value, final int type ) {
    this( convertDoubleToString( value ), type );
  }



  private static final NumberFormat _numberFormat;
  /* Shared */ static {
    // Locale.US fixes the decimal point regardless of the default locale, e.g. 1234.5 gives
    // "1234.5", not "1234,5".
    _numberFormat = NumberFormat.getNumberInstance( Locale.US );
    _numberFormat.setMinimumFractionDigits( 0 );
    // Digits beyond 20 fraction places are rounded away; zero minimum digits makes 3.0 print as
    // "3".
    _numberFormat.setMaximumFractionDigits( 20 );
    // No grouping, so 1000000 prints as "1000000" without separators the parser would reject.
    _numberFormat.setGroupingUsed( false );
  }
  
  
  
  
  /**
   * NumberFormat is not thread-safe, so access to the shared instance is synchronized.
   */
  private static synchronized String convertDoubleToString( final double value )
  {
    return _numberFormat.format( value );
  }




  public static Primitive createCharacterValue( final String value ) {
    // Type 21 is the character token; the text is stored unquoted.
    return new Primitive( value, 21 );
  }




  /** Creates a primitive with the given text
   * @param dataItem  the text that should be the primitive's value
   * @param type  the token type of the AST
   */
  private Primitive( final String dataItem, final int type ) {
    super( new CommonAST() );
    getAST().setType( type );
    getAST().setText( dataItem );
  }




  Primitive( final AST ast ) {
    super( ast );
    // Assertions check only when enabled with -ea; otherwise nothing is verified here.
    assert ExpressionElement.isPrimitive( ast.getType() ) : "Tried to instantiate expression as simple type";
    if (ast.getType() == 18 || ast.getType() == 17) {
      // variables may have child nodes
    } else {
      // Numbers, characters and missing values must be leaf nodes.
      assert ast.getNumberOfChildren() == 0 : "Primitive types are atomic values";
    }
  }




  public static Primitive createVariable( final String variableName,
      final List levels )
  {
    return new Primitive( variableName, levels, 18 );
  }
  
  
  
  
  /** creates a formatted variable with levels */
  public static Primitive createFormattedVariable (final String variableName,
      final List levels )
  {
    final Primitive variable = new Primitive( variableName, levels, 18 );
    // The wrapper's text is fixed; the name is read from its child by getFormattedVariable.
    final Primitive format = new Primitive( "formatted", null, 17 );
    format.getAST().addChild( variable.getAST() );
    return format;
  }




  /**
   * Creates a variable with levels
   * @param levels a list of Level objects with the variable's dimension,
   * hierarchy, and dimensional level values
   **/
  private Primitive(
      final String dataItem,
      final List levels,
      final int type )
  {
    super( new CommonAST() );
    getAST().setType( type );
    getAST().setText( dataItem );
    
    // A null list is accepted and gives no level nodes, unlike EMPTY_LIST which also gives none.
    if( levels != null ) {//otherwise no levels
      final Iterator it = levels.iterator();
      while( it.hasNext() ) {//add levels
        // Each element must be a Level, or this throws ClassCastException.
        final Level level = (Level)it.next();
        final CommonAST parentNode = new CommonAST();
        // Each type-20 "." node holds three type-19 children in the order getLevels reads them.
        parentNode.setType( 20 );//a means to separate the levels
        parentNode.setText( "." );
        final CommonAST dimensionNode = new CommonAST();
        dimensionNode.setType( 19 );
        dimensionNode.setText( level.getDimension() );
        parentNode.addChild( dimensionNode );
        
        final CommonAST hierarchyNode = new CommonAST();
        hierarchyNode.setType( 19 );
        hierarchyNode.setText( level.getHierarchy() );
        parentNode.addChild( hierarchyNode );
        
        final CommonAST levelNode = new CommonAST();
        levelNode.setType( 19 );
        levelNode.setText( level.getLevel() );
        parentNode.addChild( levelNode );
        getAST().addChild( parentNode );
      }
    }
  }




  public boolean isPrimitive() { return true; }




  /**
   * Returns false even for variables that have level child nodes.
   */
  public boolean hasChildren() { return false; }




  public int getType() { return getAST().getType(); }




  public String getExpressionString() throws SerializationException
  {
    final ExpressionSerializer serializer = new ExpressionSerializer();
    final AST ast = getAST();
    String result = "";
    try {
      result = serializer.serializePrimitive( ast );
    } catch( RecognitionException e ) {
      throw new SerializationException(
          e,
          RB.getStringResource(
              "Primitive.getExpressionString.Recognition.txt" ) );
    }
    return result;
  }




  public static PrimitiveInterface createMissingValue()
  {
    // Type 16 is the missing-value token; the text is fixed.
    return new Primitive( "missing", 16 );
  }
}
