package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.StaticNodeStyleInterface;
import com.ralnoro.table.TableException;

/**
 * Style lookups go through the parent Level's total styles rather than this member's own.
 */
class TotalMember extends Member implements StaticNodeStyleInterface {
    
    public TotalMember(Level level, String name, String label, MultidimensionalTableInterface mi)
        throws TableException {
        super(level, name, label, mi);
    }
    
    public TotalMember(Member member, MultidimensionalTableInterface mi)
        throws TableException {
        super(member, mi);
    }

    public TotalMember(MultidimensionalTableInterface mi) {
        super(mi);
    }

	/**
	 * In a flat layout, where the root is an Axis or Dimension, this member's own parent is used;
	 * otherwise getMember() supplies the member whose parent is checked. Returns null when that
	 * parent is not a Level.
	 */
	public StaticPropertyBagInterface getDefaultCellStyle() throws TableException {
        Member m = this;
		// if root parent is Axis or Dimension, it is flat, use this
		if (!(getRootParent() instanceof Axis) && !(getRootParent() instanceof Dimension))
			m = (Member) getMember();
		ParentNode p = ((ParentNode)m.getParent());
		return (p instanceof Level) ?((Level)p).getTotalCellStyle() :  null;
	}
	
	/**
	 * Uses the same parent lookup as getDefaultCellStyle; the value is silently ignored when the
	 * parent is not a Level.
	 */
	public void setDefaultCellStyle(StaticPropertyBagInterface cellStyles) {
	    Member m = this;
		// if root parent is Axis or Dimension, it is flat, use this
		if (!(getRootParent() instanceof Axis) && !(getRootParent() instanceof Dimension))
			m = (Member) getMember();
		ParentNode p = ((ParentNode)m.getParent());
		if (p instanceof Level) ((Level)p).setTotalCellStyle(cellStyles);
	}
    public StaticPropertyBagInterface getDefaultLabelStyle() throws TableException{
        Member m = this;
		// if root parent is Axis or Dimension, it is flat, use this
		if (!(getRootParent() instanceof Axis) && !(getRootParent() instanceof Dimension))
			m = (Member) getMember();
		ParentNode p = ((ParentNode)m.getParent());
		return (p instanceof Level) ?((Level)p).getTotalLabelStyle() :  null;
    }      

	/**
	 * Uses the same parent lookup as getDefaultLabelStyle; nothing is stored when the parent is
	 * not a Level.
	 */
	public void setDefaultLabelStyle(StaticPropertyBagInterface labelStyles) {
	    Member m = this;
		// if root parent is Axis or Dimension, it is flat, use this
		if (!(getRootParent() instanceof Axis) && !(getRootParent() instanceof Dimension))
			m = (Member) getMember();
		ParentNode p = ((ParentNode)m.getParent());
		if (p instanceof Level) ((Level)p).setTotalLabelStyle(labelStyles);
	}    
}
