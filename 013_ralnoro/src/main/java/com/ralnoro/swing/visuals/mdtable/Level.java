/*
 * Level wraps one model level in a Node, which supplies its label, name and styles, and holds the
 * layout state of that level's band on an axis: an offset within its dimension, a preferred size
 * and a size the user may set. Members are created on request by getMember(memI, true) and cached
 * per model member. computePreferredSize measures the level's own label and a sample of member
 * labels to get a width on the row axis or a height on the column axis. setPreferredSize stores a
 * size, and getSize returns it unless setSize has marked the level as resized.
 */
package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.awt.print.PDFGraphics;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.swing.visuals.table.CellVector;
import com.ralnoro.table.TableException;

import java.awt.Graphics;

final class Level extends AbstractLevel
{
	Node node;

	/**
	 * Offset relative to the owning dimension, not an absolute coordinate; getPosition adds the
	 * dimension's position to it.
	 */
	int m_position;
	private int m_preferredSize;
	private int m_size;
	private LevelLabel m_label;

	/**
	 * Cached model member count where zero means "not loaded yet", so a level that really has no
	 * members asks the model again on every call.
	 */
	private int m_memberCount;
	/**
	 * Stays null until the first getMember call with create set to true.
	 */
	private Dictionary m_members;

	/**
	 * True only while m_size is nonzero and differs from the preferred size; getSize uses it to
	 * choose between the two.
	 */
	private boolean m_resized;

	//============================================================================================
	// INITIALIZATION
	//============================================================================================

	public Level(Dimension dimension, LevelInterface level)
	{
		super(dimension);
		node = new Node(level);
	}

	//============================================================================================
	// PROPERTIES
	//============================================================================================

	//--------------------------------------------------------------------------------------------
	public final LevelInterface getMetaLevel() { return (LevelInterface)node.getMetaNode(); }
	//--------------------------------------------------------------------------------------------
	public String getLabel() { return node.getLabel(); }
	//--------------------------------------------------------------------------------------------
	public String getName() { return node.getName(); }

	//--------------------------------------------------------------------------------------------
	public int getMemberCount()
	{
		// If the model throws, the stack trace is printed, the count stays 0 and 0 is returned.
		if (m_memberCount == 0) {
			try                    { m_memberCount = getMetaLevel().getMemberCount(); }
			catch (TableException tex) { tex.printStackTrace(); }
		}
		return m_memberCount;
	}
	//--------------------------------------------------------------------------------------------
	public MemberInterface getMember(int index) { throw new IllegalStateException(); }
	//--------------------------------------------------------------------------------------------
	public Member getMember(MemberInterface memI, boolean create)
	{
		// An existing entry is returned whatever the create flag is, so each model member maps to
		// a single Member on this level.
		if ( (m_members != null) && (m_members.containsKey(memI)) ) {
			return (Member)m_members.get(memI);
		} else if (create) {
			// The constructor argument is capped at 25: a level of 1000 members gives 25, a level
			// of 3 gives 3.
			if (m_members == null) m_members = new Dictionary(Math.min(getMemberCount(), 25));
			Member member= new Member(this, memI);
			m_members.set(memI, member);
			return member;
		} else {
			// Without create, a member never requested before yields null.
			return null;
		}
	}
	//--------------------------------------------------------------------------------------------
	public MemberInterface[] getMembers(int index, int count) { throw new IllegalStateException(); }

	//--------------------------------------------------------------------------------------------
	public int countNodeChildren(int maxChildCount) { return getMemberCount(); }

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
	public LevelLabel getLabelCell()
	{
		// Built on first use and reused afterwards.
		if (m_label == null) m_label= new LevelLabel(getTableView(), this);
		return m_label;
	}

	//--------------------------------------------------------------------------------------------
	public int getPosition() { return (((Dimension)getDimension()).getPosition() + m_position); }

	//--------------------------------------------------------------------------------------------
	public int computePreferredSize(Graphics g)
	{
		Dimension dim= (Dimension)getDimension();
		Axis axis= (Axis)dim.getAxis();
		MultidimensionalTableView table= axis.getTableView();
		int layout= table.getRowLabelsLayout();

		// Extra spacing is added only for row-axis levels measured against a PDFGraphics;
		// otherwise ff stays 0.
		int ff = 0;
		if (axis.isRowAxis() && g instanceof PDFGraphics) {
			ff = getTableView().getPDFPrintingSpacer();
		}
		boolean colLevel= axis.isColumnAxis();
		// Row 1 or column 1 of the table is passed as the parent vector of every temporary member
		// Label built below.
		CellVector child= (colLevel ? (CellVector)table.getColumn(1) : (CellVector)table.getRow(1));
		// True only for the last level of the last dimension on this axis.
		boolean lastLevel= (dim == axis.getDimension(axis.getDimensionCount()-1)) && (this == dim.getLevel(dim.getLevelCount()-1));

		int size= 0;
		// Only the last column level starts from the tallest row-level label, because row-level
		// labels take their height from that level (see RowLevelLabelCellType.getHeight); other
		// column levels start at 0 and never measure their own label.
		if (colLevel) {
			if (lastLevel) {
				// start from the tallest row level label
				Axis raxis= (Axis)table.getRowAxis_();
				int maxd= raxis.getDimensionCount();
				for (int d=0; d<maxd; d++) {
					Dimension rdim= (Dimension)raxis.getDimension(d);
					int maxl= rdim.getLevelCount();
					for (int l=0; l<maxl; l++) {
						Level lev= (Level)rdim.getLevel(l);
						int s= lev.getLabelCell().getPreferredHeight(g);
						if (s > size) size= s;
					}
				}
			}
		} else {
			// A row level starts from the preferred width of its own label.
			size= getLabelCell().getPreferredWidth(g);
		}

		MemberInterface[] members;
		// Only the first getMembersToSizeCount members are measured; if the model throws, the size
		// found so far is returned without the PDF spacer.
		try                    { members= getMetaLevel().getMembers(0, getMembersToSizeCount(colLevel)); }
		catch (TableException tex) { tex.printStackTrace(); return size; }

		for (int i=0; i<members.length; i++) {
			Label label= new Label(table, child, null, null, members[i]);
			int memsize;
			// The last level uses preferred sizes. Other column levels use minimum height, and
			// other row levels use minimum width when the row-label layout is 0 and preferred
			// width otherwise.
			if (lastLevel) {
				if (colLevel) memsize= label.getPreferredHeight(g);
				else               memsize= label.getPreferredWidth(g);
			} else {
				if (colLevel)                             memsize= label.getMinimumHeight(g);
				else memsize= (layout == 0 ? label.getMinimumWidth(g) : label.getPreferredWidth(g));
			}
			if (memsize > size) size= memsize;
		}

		// For example, a row label 40 wide, a widest member of 55 and a spacer of 4 give 59.
		return (size + ff);
	}

	private int getMembersToSizeCount(boolean colLevel)
	{
		int count= 0;
		// Column levels take their count from the default row style, and row levels from the
		// default column style.
		if (colLevel) count= getTableView().getDefaultRowStyle().getCellsToSizeCount();
		else              count= getTableView().getDefaultColumnStyle().getCellsToSizeCount();
		// A negative count means every member is measured.
		if (count < 0) count = getMemberCount();
		return count;
	}

	//--------------------------------------------------------------------------------------------
	public int getPreferredSize() { return m_preferredSize; }
	//--------------------------------------------------------------------------------------------
	public void setPreferredSize(int newValue) { m_preferredSize= newValue; }

	//--------------------------------------------------------------------------------------------
	public int getSize() { return (isResized() ? m_size : getPreferredSize()); }

	//--------------------------------------------------------------------------------------------
	void setPosition(int newValue) { m_position= newValue; }
	//--------------------------------------------------------------------------------------------
	public void setSize(int newValue)
	{
		// An unchanged value returns at once, with no validation and no repaint.
		if (newValue == m_size) return;
		if (newValue <  0) throw new IllegalArgumentException();
		m_size= newValue;
		// With a preferred size of 80, setSize(120) marks the level resized so getSize returns
		// 120, while setSize(80) or setSize(0) clears the flag so getSize falls back to 80.
		if (m_size != 0 && m_size != getPreferredSize()) m_resized= true;
		else                                                 m_resized= false;
		getTableView().repaint();
	}
	//--------------------------------------------------------------------------------------------
	public boolean isResized() { return m_resized; }

	//--------------------------------------------------------------------------------------------
	public final MultidimensionalTableView getTableView() { return ((Dimension)getDimension()).getTableView(); }
}
