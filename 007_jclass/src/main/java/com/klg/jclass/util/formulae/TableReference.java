package com.klg.jclass.util.formulae;

import com.klg.jclass.util.JCTableDataModel;

import java.awt.Point;

/**
*Encapsulates a reference to a JCTableDataModel using the row and column indexes as
references.  The actual class returned upon evaluation will depend on the
type of JCTableDataModel accessed.
*/
public class TableReference implements ExpressionReference, Cloneable {

    protected Expression column;
    protected Expression row;
    protected JCTableDataModel tableData;
    /**
     * This is row/column resolved to a point, with x as column and y as row. It is null when the
     * row/column expressions throw ArithmeticException during resolution.
     */
    protected Point location;  // suggested access of minimum cost

    /**
	 * Creates new tableReference
	 */
    public TableReference(JCTableDataModel tableData, int row, int col) {
        this.tableData = tableData;
        // Point takes (x, y), so the column goes first.
        this.location = new Point(col, row);
        checkLocation(location);
        this.row = new MathScalar(row);
        this.column = new MathScalar(col);
    }

    public TableReference(JCTableDataModel tableData, Point location) {
        this.tableData = tableData;
        // Validation runs before the caller's Point is stored. The Point itself is kept without
        // copying.
        checkLocation(location);
        this.location = location;
        this.row = new MathScalar(location.y);
        this.column = new MathScalar(location.x);
    }

    public TableReference(JCTableDataModel tableData, Expression row, Expression column) {
        this.tableData = tableData;
        // A row or column that cannot be resolved leaves location null instead of failing
        // construction.
        location = computeLocation(row, column);
        this.row = row;
        this.column = column;
    }

/** evaluate returns exactly what lives in the table, evaluating it or
    wrapping it into a MathValue where needed
 */
    public Result evaluate() {
        // Location is recomputed on every evaluation, so row/column expressions that depend on
        // other cells follow their current values.
        location = computeLocation(row, column);
        Object value = tableData.getTableDataItem(location.y, location.x);

        // the use of interfaces here compromises the flexibility we added
        // by custom expressions.  But, at least concrete classes that implement ResultValue
        // can still be returned
        if (value instanceof Result) {
            return (Result) value;
        }

        //need to evaluate these
        else if (value instanceof Expression) {
            return ((Expression) value).evaluate();
        }

        // otherwise, pitch it
        // this is where we can plug in various value types
        // decorators of Mathvalues or MathVectors / MathMatrices

        else {
            return (Result) encapsulateValue(value);
        }

    }

    public java.lang.Object clone() {

        TableReference newRef;

        try {
            // The shallow clone still shares tableData, which is intended, since the copy refers
            // to the same table.
            newRef = (TableReference) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }

        // Clones Row Column before performing math op
        if (row != null) {
            try {
                // The clone stores the evaluated row value rather than the expression, so the copy
                // is frozen at the current row. If cloning fails, it falls back to row 0.
                newRef.row = (Expression) (row.evaluate().clone());
            } catch (CloneNotSupportedException e) {
                newRef.row = new MathScalar(0);
            }
        }

        if (column != null) {
            try {
                newRef.column = (Expression) (column.evaluate().clone());
            } catch (CloneNotSupportedException e) {
                newRef.column = new MathScalar(0);
            }
        }
        if (location != null)
            newRef.location = new Point(location);

        return newRef;
    }

    /**
	 * Get the location of the TableReference
	 * @return Point -- column as x, row as y
	 */
    public Point getLocation() {
        // Recomputes when the stored location is null, which may itself return null.
        if (location == null)
            return computeLocation(row,column);

        // hard copy, avoid mutability violation
        return new Point(location);
    }

/** setLocation will update the location and reset row / column locations
    accordingly.  The row / column values live as Scalars, allowing us to do
    math ops on the Expressions of the table reference
 */
    public void setLocation(Point point) {
        checkLocation(point);
        // Copies the point so that later changes by the caller cannot move this reference.
        location = new Point((Point) point);
        row = new MathScalar(location.y);
        column = new MathScalar(location.x);
    }

    /**
	 * Get the column value of the TableReference
	 * @return Expression -- contains the column
	 */
    public Expression getColumn() {
        return column;
    }

    /**
	 * Set the column value of the TableReference
	 * @param col the new column
	 */
    public void setColumn(Expression col) {
        // The location is computed from the new column before the field is assigned, so an invalid
        // column throws and leaves the reference unchanged.
        location = computeLocation(row, col);
        column = col;
    }

    /**
	 * Get the row value of the TableReference
	 * @return Expression -- contains the row
	 */
    public Expression getRow() {
        return row;
    }

    /**
	 * Set the row value of the TableReference
	 * @param row the new row
	 */
    public void setRow(Expression row) {
        location = computeLocation(row, column);
        this.row = row;
    }

    private void checkLocation(Point point){
        // The upper bound is exclusive, so index == getNumColumns() (one past the last column)
        // is rejected. For example, with 5 columns, x=5 is not accepted.
        if (point.x < 0 || point.x >= tableData.getNumColumns())
            throw new IllegalArgumentException("Column selection is out" +
                                               " of range");
        if (point.y < 0 || point.y >= tableData.getNumRows())
            throw new IllegalArgumentException("Row selection is out of" +
                                               " range");
    }


    private Point computeLocation(Expression r, Expression c){
        try {
            // Only expressions evaluating to a MathValue are supported; anything else throws
            // ClassCastException. Fractions truncate through intValue(), so 2.9 becomes row 2.
            int rowVal = ((MathValue) r.evaluate()).numberValue().intValue();
            int colVal = ((MathValue) c.evaluate()).numberValue().intValue();
            Point p = new Point(colVal,rowVal);
            checkLocation(p);
            return p;
        } catch (ArithmeticException ae){ // by protocol
        }
        return null;
    }

    private void updateLocation(){
        if (location != null) return;

        location = computeLocation(row,column);
        // if we got here, we have bad data
        if (location == null){
            // let the evaluate code throw the informative exceptions
            row.evaluate();
            column.evaluate();
        }
    }

    public boolean equals(java.lang.Object object) {
        if (!(object instanceof TableReference))
            return false;

        TableReference other = (TableReference) object;
        if (other.tableData != this.tableData)
            return false;

        // With a resolved location, equality compares table and cell. Otherwise it falls back to
        // identity of the row and column expressions.
        if (this.location != null)
            return this.location.equals(other.location);
        else // short circuit eval lookup
            return ((this.column == other.column) &&
            (this.row == other.row)
            );
    }

    public int hashCode() {
        // Equal references always share the same table, and location may change, so only the table is hashed.
        return System.identityHashCode(tableData);
    }

    protected Expression copy(boolean resolve) {
        if (resolve)
            location = computeLocation(row, column);
        // resolve=true produces a copy fixed to the current numeric cell, while false keeps the
        // live row/column expressions.
        if (resolve && (location != null))
            return new TableReference(tableData, location.y, location.x);
        else
            return new TableReference(tableData, row, column);
    }

    private Object encapsulateValue(Object value) {
        if (value instanceof Expression) {
            return ((Expression) value).evaluate();
        } else if (value instanceof Number) {
            return new MathScalar((Number) value);
        } else if (value instanceof Number[]) {
            return new MathVector((Number[]) value);
        } else if (value instanceof Number[][]) {
            return new MathMatrix((Number[][]) value);
        } else if (value instanceof String) {
            // will require special hooking to figure out int or real numbers
            // or whether we'll want to return a String
            String scalarAsString = (String) value;
            // A string containing '.' is parsed as a Double, and otherwise as an Integer. For
            // example, "3.0" becomes 3.0 and "3" becomes 3. A non-numeric string throws
            // NumberFormatException.
            if (scalarAsString.indexOf('.') >= 0) {
                return new MathScalar(Double.valueOf(scalarAsString));
            } else {
                return new MathScalar(Integer.valueOf(scalarAsString));
            }
        } else {
            throw new ClassCastException("Can't convert " + value + " to type " + "MathValue");
        }
    }
}
