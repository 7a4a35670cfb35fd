/*
 * Represents an axis-aligned segment on an integer grid with inclusive ends, x1..x2 and y1..y2,
 * and supports joining, containment and cutting. Two lines are combined or compared only when they
 * share both X values (vertical) or both Y values (horizontal).
 */
package com.ralnoro.swing.visuals;

class TreeLine{
	public int x1;
	public int x2;
	public int y1;
	public int y2;
	public TreeLine bisectee;

	public TreeLine(){}

	public TreeLine(int x1, int y1, int x2, int y2){
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	/**
	 * Grows this line to cover compareLine. Touching ends count, so (5,0)-(5,10) merged with
	 * (5,11)-(5,20) becomes (5,0)-(5,20). Lines on different axes, or with a gap between them,
	 * throw IllegalArgumentException.
	 */
	public void merge(TreeLine compareLine){
		if(sameXCoordinates(compareLine)){
			boolean yOverlaps = yOverlaps(compareLine);
			if(yOverlaps){
				y1 = Math.min(y1, compareLine.y1);
				y2 = Math.max(y2, compareLine.y2);
			} else{
				throw new IllegalArgumentException("lines can't be merged");
			}//if
		} else if(sameYCoordinates(compareLine)){
			boolean xOverlaps = xOverlaps(compareLine);
			if(xOverlaps){
				x1 = Math.min(x1, compareLine.x1);
				x2 = Math.max(x2, compareLine.x2);
			} else{
				throw new IllegalArgumentException("lines can't be merged");
			}//if
		} else{
			throw new IllegalArgumentException("lines can't be merged");
		}//if
	}//merge

	/**
	 * One line contains another if both are the same X,
	 * and contains the other in Y or if both are the same Y
	 * and contains the other in X
	 */
	public boolean contains(TreeLine compareLine){
		if(sameXCoordinates(compareLine)){
			return compareLine.y1 >= y1 && compareLine.y2 <= y2;
		} else if(sameYCoordinates(compareLine)){
			return compareLine.x1 >= x1 && compareLine.x2 <= x2;
		}//if
		return false;
	}//contains

	public final boolean sameXCoordinates(TreeLine compareLine){
		return compareLine.x1 == x1 && compareLine.x2 == x2;
	}//sameXCoordinates

	public final boolean sameYCoordinates(TreeLine compareLine){
		return compareLine.y1 == y1 && compareLine.y2 == y2;
	}//sameYCoordinates

	/**
	 * True when the other span starts inside or one past this one, ends inside or one before it,
	 * or covers it entirely. The one-unit slack lets adjacent spans join.
	 */
	public final boolean yOverlaps(TreeLine compareLine){
		return (compareLine.y1 >= y1 && compareLine.y1 <= y2 + 1) ||
				 (compareLine.y2 >= y1 - 1 && compareLine.y2 <= y2) ||
				 (compareLine.y1 < y1 && compareLine.y2 > y2);
	}//yOverlaps


	public final boolean xOverlaps(TreeLine compareLine){
		return (compareLine.x1 >= x1 && compareLine.x1 <= x2 + 1) ||
				 (compareLine.x2 >= x1 - 1 && compareLine.x2 <= x2) ||
				 (compareLine.x1 < x1 && compareLine.x2 > x2);
	}//xOverlaps

	public final boolean doesLineConnect(TreeLine compareLine){
		// Also requires this line to be degenerate on the shared axis (vertical with x1 == x2, or
		// horizontal with y1 == y2), which merge does not check.
		if(sameXCoordinates(compareLine) && x1 == x2){
			return yOverlaps(compareLine);
		} else if(sameYCoordinates(compareLine) && y1 == y2){
			return xOverlaps(compareLine);
		}//if
		return false;
	}//doesLineConnect

	/**
	 * True when this line is vertical or horizontal and the other line is not parallel to it but
	 * has an end point on this line's fixed coordinate.
	 */
	public boolean bisects(TreeLine compareLine){
		if(x1 == x2){
			if(compareLine.x1 != compareLine.x2 && (compareLine.x1 == x1 || compareLine.x2 == x1)){
				return true;
			}//if
		}//if
		if(y1 == y2){
			if(compareLine.y1 != compareLine.y2 && (compareLine.y1 == y1 || compareLine.y2 == y1)){
				return true;
			}//if
		}//if
		return false;
	}//bisects

	/**
	 * Returns the parts of this line left before and after compareLine, with null where nothing
	 * remains. For example, (0,5)-(20,5) split by (8,5)-(12,5) gives (0,5)-(7,5) and
	 * (13,5)-(20,5). Both entries are null when compareLine is not contained.
	 */
	public TreeLine[] split(TreeLine compareLine){
		if(!contains(compareLine)){
			return new TreeLine[2];
		}//if
		TreeLine ret[] = new TreeLine[2];
		if(sameXCoordinates(compareLine)){
			if(compareLine.y1 > y1){
				ret[0] = new TreeLine(x1, y1, x2, compareLine.y1 - 1);
			}//if
			if(compareLine.y2 < y2){
				ret[1] = new TreeLine(x1, compareLine.y2 + 1, x2, y2);
			}//if
		} else{
			if(compareLine.x1 > x1){
				ret[0] = new TreeLine(x1, y1, compareLine.x1 - 1, y2);
			}//if
			if(compareLine.x2 < x2){
				ret[1] = new TreeLine(compareLine.x2 + 1, y1, x2, y2);
			}//if
		}//if
		return ret;
	}//split

	public String toString(){
		return "x1: " + x1 + " y1: " + y1 + " x2: " + x2 + " y2: " + y2;
	}//toString
}//TreeLine
