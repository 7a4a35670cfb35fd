/*
 * Member is the view-side peer of one model member, tied to its parent Level through
 * AbstractMember and to a Node that wraps the MemberInterface. Its label, name and the six style
 * getters and setters all forward to that Node, so the styles set on the view and the lazily read
 * model defaults are kept there. getTableView reaches the table through the parent level and its
 * dimension. Level.getMember creates these objects and caches one per model member.
 */
package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.MemberInterface;

final class Member extends AbstractMember
{
	/**
	 * Package-visible delegate, set in the constructor, that holds the model member and its
	 * styles.
	 */
	Node node;

	//============================================================================================
	// INITIALIZATION
	//============================================================================================

	public Member(Level level, MemberInterface member)
	{
		super(level);
		// Node rejects a null model member with NullPointerException, so a Member cannot be built
		// without one.
		node = new Node(member);
	}

	//============================================================================================
	// PROPERTIES
	//============================================================================================

	//--------------------------------------------------------------------------------------------
	public final MemberInterface getMetaMember() { return (MemberInterface)node.getMetaNode(); }

	//--------------------------------------------------------------------------------------------
	public String getLabel() { return node.getLabel(); }
	//--------------------------------------------------------------------------------------------
	public String getName() { return node.getName(); }

	//--------------------------------------------------------------------------------------------
	public StaticPropertyBagInterface getDefaultCellStyle() { return node.getDefaultCellStyle(); }
	//--------------------------------------------------------------------------------------------
	public void setDefaultCellStyle(StaticPropertyBagInterface newValue) { node.setDefaultCellStyle(newValue); }

	//--------------------------------------------------------------------------------------------
	public StaticPropertyBagInterface getDefaultLabelStyle() { return node.getDefaultLabelStyle(); }
	//--------------------------------------------------------------------------------------------
	public void setDefaultLabelStyle(StaticPropertyBagInterface newValue) { node.setDefaultLabelStyle(newValue); }

	//--------------------------------------------------------------------------------------------
	public StaticPropertyBagInterface getModelDefaultCellStyle() { return node.getModelDefaultCellStyle(); }
	//--------------------------------------------------------------------------------------------
	public StaticPropertyBagInterface getModelDefaultLabelStyle() { return node.getModelDefaultLabelStyle(); }

	//--------------------------------------------------------------------------------------------
	public final MultidimensionalTableView getTableView() { return ((Level)getLevel()).getTableView(); }
}
