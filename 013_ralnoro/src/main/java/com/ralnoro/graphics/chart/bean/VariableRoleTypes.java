/*
 * Defines a closed set of 65 named role constants, each with an int value, as a hand-built enum on
 * top of com.ralnoro.util.Enum. Each call to the private constructor pushes the new constant onto
 * the front of a static singly linked list headed by first. The list therefore runs in reverse
 * declaration order, from BYGROUP (0) up to PROJECTLEVEL (512). The static lookups pass that head
 * to the inherited helpers, getEnums walks it into an array, and write and read carry a constant
 * across object streams by its int value. The list is complete only after class initialization has
 * run every constant's initializer.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.util.Countable;

/**
* An encyclopedia of variable roles
 */

public final class VariableRoleTypes extends com.ralnoro.util.Enum implements Countable  {

	/**
	 * Follows the inherited next link toward higher values and returns null on PROJECTLEVEL, which
	 * was pushed onto an empty list.
	 */
	public VariableRoleTypes getNext() { return (VariableRoleTypes)next; }
	public com.ralnoro.util.Enum getNextEnum() {
		return next;
	}
	public int getIndex() {
		// Delegates to the inherited helper with the list head, so the result depends on the list
		// order the constructor builds.
		return getIndex((VariableRoleTypes)this,first);
	}
	/**
	 * Also takes the list head; read uses getEnum, not this method, to turn a stored int back into
	 * a constant.
	 */
	public static VariableRoleTypes get(int index) {
		return (VariableRoleTypes)get(index,first);
	}
	public static VariableRoleTypes getEnum(int value) {
		return (VariableRoleTypes)getEnum(value,first);
	}
	public static VariableRoleTypes get(String name) {
		VariableRoleTypes enum_ = (VariableRoleTypes)get(name,first);
		return enum_;
	}
	public void write(java.io.ObjectOutputStream os) throws java.io.IOException {
		// Writes only the int value, so a stored stream stays readable by read as long as no
		// constant's value changes.
		os.writeInt(getValue());
	}

	public static VariableRoleTypes read(java.io.ObjectInputStream is) throws java.io.IOException {
		int value = is.readInt();
		VariableRoleTypes enum_ = (VariableRoleTypes)getEnum(value);
		// A null lookup result becomes an IOException without a message, so read never hands null
		// to its caller.
		if (enum_ == null) throw new java.io.IOException();
		return enum_;
	}

	public static VariableRoleTypes getFirst() { return first; }

	public static VariableRoleTypes[] getEnums() {
		// The array is sized from count, not from the walk, so count (and the literal 65 in
		// count()) must equal the number of constants: with fewer the loop runs past the array,
		// with more the tail stays null.
		VariableRoleTypes[] enums = new VariableRoleTypes[count];
		VariableRoleTypes e = getFirst();
		int i = 0;
		// Fills positions in list order, so enums[0] is BYGROUP and enums[64] is PROJECTLEVEL.
		while (e != null) {
			enums[i++] = e;
			e = (VariableRoleTypes)e.getNext();
		}
		return enums;
	}
	
	/*
	***** Constructor *****
	*/

	private VariableRoleTypes(String name, int value) {
		super(name,value);
		next = first;
		// Declaring a new constant anywhere shifts the list position of every constant declared
		// before it.
		first = this;
	}
	
	/*
	***** Fields *****
	*/

	/**
	 * The number of declared enumerations.
	 */
	public static final int count = 65;


	/**
	 * Must stay declared above the constants: static initializers run in textual order, and a null
	 * initializer placed after them would drop the list the constructors built.
	 */
	private static VariableRoleTypes first = null;

	/**
	 * Values fall in bands with gaps, 0–4, 100–121, 400–432 and 500–512, so they are not list
	 * positions; this constant, constructed first, ends the list with a null next.
	 */
	public static final VariableRoleTypes PROJECTLEVEL	= new VariableRoleTypes("PROJECTLEVEL",512);
	
	public static final VariableRoleTypes WBSCODE = new VariableRoleTypes("WBSCODE",511);
	
	public static final VariableRoleTypes SUMMARY = new VariableRoleTypes("SUMMARY",510);			
	
	public static final VariableRoleTypes BASELINEFINISH = new VariableRoleTypes("BASELINEFINISH",509);	
	
	public static final VariableRoleTypes BASELINESTART = new VariableRoleTypes("BASELINESTART", 508);		
	
	public static final VariableRoleTypes RESOURCEFINISH = new VariableRoleTypes("RESOURCEFINISH", 507);
	
	public static final VariableRoleTypes RESOURCESTART= new VariableRoleTypes("RESOURCESTART", 506);		
	
	public static final VariableRoleTypes ACTUALFINISH = new VariableRoleTypes("ACTUALFINISH", 505);

	public static final VariableRoleTypes ACTUALSTART = new VariableRoleTypes("ACTUALSTART", 504);	
	
	public static final VariableRoleTypes LATEFINISH = new VariableRoleTypes("LATEFINISH",503);	

	public static final VariableRoleTypes LATESTART = new VariableRoleTypes("LATESTART", 502);	
	
	public static final VariableRoleTypes EARLYFINISH = new VariableRoleTypes("EARLYFINISH", 501);	
	
	public static final VariableRoleTypes EARLYSTART = new VariableRoleTypes("EARLYSTART", 500);		

	public static final VariableRoleTypes ID32 = new VariableRoleTypes("ID32",432);

	public static final VariableRoleTypes ID31 = new VariableRoleTypes("ID31",431);

	public static final VariableRoleTypes ID30 = new VariableRoleTypes("ID30",430);

	public static final VariableRoleTypes ID29 = new VariableRoleTypes("ID29",429);

	public static final VariableRoleTypes ID28 = new VariableRoleTypes("ID28",428);

	public static final VariableRoleTypes ID27 = new VariableRoleTypes("ID27",427);

	public static final VariableRoleTypes ID26 = new VariableRoleTypes("ID26",426);

	public static final VariableRoleTypes ID25 = new VariableRoleTypes("ID25",425);

	public static final VariableRoleTypes ID24 = new VariableRoleTypes("ID24",424);

	public static final VariableRoleTypes ID23 = new VariableRoleTypes("ID23",423);

	public static final VariableRoleTypes ID22 = new VariableRoleTypes("ID22",422);

	public static final VariableRoleTypes ID21 = new VariableRoleTypes("ID21",421);
	
	public static final VariableRoleTypes ID20 = new VariableRoleTypes("ID20",420);

	public static final VariableRoleTypes ID19 = new VariableRoleTypes("ID19",419);

	public static final VariableRoleTypes ID18 = new VariableRoleTypes("ID18",418);

	public static final VariableRoleTypes ID17 = new VariableRoleTypes("ID17",417);

	public static final VariableRoleTypes ID16 = new VariableRoleTypes("ID16",416);

	public static final VariableRoleTypes ID15 = new VariableRoleTypes("ID15",415);

	public static final VariableRoleTypes ID14 = new VariableRoleTypes("ID14",414);

	public static final VariableRoleTypes ID13 = new VariableRoleTypes("ID13",413);

	public static final VariableRoleTypes ID12 = new VariableRoleTypes("ID12",412);

	public static final VariableRoleTypes ID11 = new VariableRoleTypes("ID11",411);

	public static final VariableRoleTypes ID10 = new VariableRoleTypes("ID10",410);

	public static final VariableRoleTypes ID9 = new VariableRoleTypes("ID9",409);

	public static final VariableRoleTypes ID8 = new VariableRoleTypes("ID8",408);

	public static final VariableRoleTypes ID7 = new VariableRoleTypes("ID7",407);

	public static final VariableRoleTypes ID6 = new VariableRoleTypes("ID6",406);

	public static final VariableRoleTypes ID5 = new VariableRoleTypes("ID5",405); 

	public static final VariableRoleTypes ID4 = new VariableRoleTypes("ID4",404);	

	public static final VariableRoleTypes ID3 = new VariableRoleTypes("ID3",403);

	public static final VariableRoleTypes ID2 = new VariableRoleTypes("ID2",402);

	public static final VariableRoleTypes ID1 = new VariableRoleTypes("ID1",401);

	public static final VariableRoleTypes SEGMENT = new VariableRoleTypes("SEGMENT",400);
	
	public static final VariableRoleTypes SIZE = new VariableRoleTypes("SIZE",121);	

	public static final VariableRoleTypes COLOR = new VariableRoleTypes("COLOR",120);		

	public static final VariableRoleTypes LOWERNOTCH = new VariableRoleTypes("LOWERNOTCH",117);	
	
	public static final VariableRoleTypes UPPERNOTCH = new VariableRoleTypes("UPPERNOTCH",116);
	
	public static final VariableRoleTypes UPPERQUARTILE = new VariableRoleTypes("UPPERQUARTILE",115);	

	public static final VariableRoleTypes LOWERQUARTILE = new VariableRoleTypes("LOWERQUARTILE",114);
	
	public static final VariableRoleTypes MEDIAN = new VariableRoleTypes("MEDIAN",113);	
	
	public static final VariableRoleTypes MEAN = new VariableRoleTypes("MEAN",112);	

	public static final VariableRoleTypes MAX = new VariableRoleTypes("MAX",111);	

	public static final VariableRoleTypes MIN = new VariableRoleTypes("MIN",110);	

	public static final VariableRoleTypes Z = new VariableRoleTypes("Z",103);	

	public static final VariableRoleTypes Y = new VariableRoleTypes("Y",102);

	public static final VariableRoleTypes X = new VariableRoleTypes("X",101);	

	public static final VariableRoleTypes RESPONSE = new VariableRoleTypes("RESPONSE",100);	

	public static final VariableRoleTypes SERIES = new VariableRoleTypes("SERIES",4);	

	public static final VariableRoleTypes SUBGROUP = new VariableRoleTypes("SUBGROUP",3);	

	public static final VariableRoleTypes CATEGORY = new VariableRoleTypes("CATEGORY",2);		
	
	public static final VariableRoleTypes GROUP = new VariableRoleTypes("GROUP",1);	

	/**
	 * Constructed last, so it becomes first and heads every walk of the list.
	 */
	public static final VariableRoleTypes BYGROUP = new VariableRoleTypes("BYGROUP",0);
  

	/*
   	* Overridden Methods
	*/	

	public int count() { return 65; }	
	

}
