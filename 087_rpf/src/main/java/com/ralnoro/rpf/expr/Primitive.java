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
 * A primitive is an atomic entity that can be compared with another one. A
 * primitive can be a numerical or string constant, or a variable of a data
 * vector.
 * <p>
 * As such it represents a terminal node of an {@link Expression}.
 * <p>
 * To build new primitives use the
 * {@link #createVariable(String, List)}, {@link #createNumber(double)},{@link #createCharacterValue(String)}
 * methods.
 */
public class Primitive
    extends ExpressionElement
    implements PrimitiveInterface
{
    /**
     * It is shared by all instances; java.text.NumberFormat is not thread-safe, so access goes
     * through the synchronized converter.
     */
    private static final NumberFormat _numberFormat;

    public static Primitive createNumber(double value)
    {
        return new Primitive(value, 15);
    }

    /**
     * For example, 1234.5 gives "1234.5", and 3.0 gives "3", with no grouping and a '.' decimal
     * point under any default locale.
     */
    private static synchronized String convertDoubleToString(double value)
    {
        return _numberFormat.format(value);
    }

    private Primitive(double value, int type)
    {
        this(
             convertDoubleToString(value),
             type);
    }

    public static Primitive createCharacterValue(String value)
    {
        return new Primitive(value, 21);
    }

    /**
     * Private constructor of Primitive that builds a primitive from a string.
     * The value of the string will compared against the used data.
     *
     * @param dataItem
     *            the string representation of the primitive
     * @param type
     *            the type of primitive (see {@link ExpressionTokens}).
     */
    private Primitive(String dataItem, int type)
    {
        super(new CommonAST());
        getAST().setType(type);
        getAST().setText(dataItem);
    }
    /**
     * Constructor to create a primitive from an existing AST tree. Used to hide
     * the AST tree of an expression from the client.
     *
     * @param ast
     *            the AST (sub)tree to create the primitive from.
     */
    Primitive(AST ast)
    {
        super(ast);

        // A primitive type is a leaf one (no children !)
        // We make exceptions for variables (to hold the level information).
        assert ExpressionElement.isPrimitive(ast.getType()) : "Tried to instantiate expression as simple type"; //$NON-NLS-1$
        // Only variable and formatted-variable nodes may have children; they carry level or
        // wrapped-variable subtrees. This is checked only when assertions are enabled.
        assert ast.getType() == 18 ||
               ast.getType() == 17 ||
               ast.getNumberOfChildren() == 0:"Primitive types are atomic values"; //$NON-NLS-1$
    }

    /**
     * Creates a new primitive based on a variable.
     *
     * @param variableName
     *            the variable identifier
     * @param levels
     *            the levels qualifying the variable
     * @return a primitive for that variable
     */
    public static Primitive createVariable(String variableName,List levels)
    {
        return new Primitive(variableName,levels,18); //Call new constructor extension for levels
    }

    /**
     * A plain 18 variable with its levels is nested under a type-17 node with text "formatted".
     * getLevels and getFormattedVariable depend on this nesting.
     */
    public static Primitive createFormattedVariable(String variableName,List levels)
    {
        Primitive variable = new Primitive(variableName,levels,18); //Call new constructor extension for levels
        Primitive format = new Primitive("formatted",null,17); //$NON-NLS-1$
        format.getAST().addChild(variable.getAST());
        return format;
    }

    /**
     * Extension to constructor specifically for Variables to keep level information.
     * NOTE: Will be called if the level parameter is not null (implicitly checks type),
     * so the contents of the list should be confirmed by calling createVariable first.
     * @param dataItem - String identifier for the primitive/variable
     * @param levels - A list of levels to be added for qualifying major/minor tree nodes
     * @param type - The AST token type for the primitive
     */
    private Primitive(String dataItem,List levels, int type)
    {
        super(new CommonAST());
        getAST().setType(type);
        getAST().setText(dataItem);
       // A null list adds no children, the same as an empty one. Every element must be a Level, or
       // the cast throws ClassCastException.
       if(levels != null)
        {
           Iterator it=levels.iterator();
           while(it.hasNext())
           {
            Level level=(Level)it.next();
            //Create tree structure here
            CommonAST parentNode=new CommonAST();
            // Each level becomes a "." node of type 20 with three type-19 children in the order
            // dimension, hierarchy, level; ASTExpressionUtil.getLevels reads them by that
            // position.
            parentNode.setType(20);
            parentNode.setText(".");
            CommonAST dimensionNode=new CommonAST();
            dimensionNode.setType(19);
            dimensionNode.setText(level.getDimension());
            parentNode.addChild(dimensionNode);
            CommonAST hierarchyNode=new CommonAST();
            hierarchyNode.setType(19);
            hierarchyNode.setText(level.getHierarchy());
            parentNode.addChild(hierarchyNode);
            CommonAST levelNode=new CommonAST();
            levelNode.setType(19);
            levelNode.setText(level.getLevel());
            parentNode.addChild(levelNode);
            //Add each level to main variable-level node
            this.getAST().addChild(parentNode);
           }//end-while
        }//end-if
    }

    public boolean isPrimitive()
    {
        return true;
    }

    /**
     * This is false even for variables whose AST has level children; it reports the
     * expression-tree view, not the AST view.
     */
    public boolean hasChildren()
    {
        return false;
    }

    public int getType()
    {
        return getAST().getType();
    }

    public String getExpressionString() throws SerializationException
    {
        ExpressionSerializer serializer = new ExpressionSerializer();
        AST ast = getAST();
        String result = ""; //$NON-NLS-1$
        try
        {
            result = serializer.serializePrimitive(ast);
        }
        catch (RecognitionException e)
        {
            throw new SerializationException(e, RB.getStringResource("Primitive.getExpressionString.Recognition.txt")); //$NON-NLS-1$
        }
        return result;
    }

    public static PrimitiveInterface createMissingValue()
    {
        return new Primitive("missing", 16); //$NON-NLS-1$
    }

    /**
     * The format is fixed to Locale.US with up to 20 fraction digits, so numbers keep their
     * precision and always serialize with '.', whatever the default locale.
     */
    static
    {
        _numberFormat = NumberFormat.getNumberInstance(Locale.US);
        _numberFormat.setMinimumFractionDigits(0);
        _numberFormat.setMaximumFractionDigits(20);
        _numberFormat.setGroupingUsed(false);
    }
}
