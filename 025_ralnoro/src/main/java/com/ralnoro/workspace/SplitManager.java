package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * Keeps a tree of WASplitPanes inside one panel; each managed component maps to a ComponentInfo
 * recording its parent pane and its side in that pane.
 */
public class SplitManager {
	//constants
	public static final int HORIZONTAL_SPLIT = JSplitPane.HORIZONTAL_SPLIT;
	public static final int VERTICAL_SPLIT = JSplitPane.VERTICAL_SPLIT;
	/**
	 * Directions name the side a child occupies in its parent pane; DIRECTION_NONE marks the root,
	 * which has no parent.
	 */
	public static final int DIRECTION_NONE = 0;
	public static final int DIRECTION_UP = 1;
	public static final int DIRECTION_LEFT = 2;
	public static final int DIRECTION_DOWN = 3;
	public static final int DIRECTION_RIGHT = 4;
	//resize weights for the split panes
	public static final double FIRST_IS_FIXED = 0.0;
	public static final double SECOND_IS_FIXED = 1.0;
	//members
	HashMap m_hash = new HashMap();
	JPanel m_panel;
	
	/**
	 * The Split Manager lays out the managed components
	 * in the given panel.
	 * @param newboxObject the JPanel that holds the managed components
	 */
	public SplitManager(JPanel newboxObject) {
		m_panel = newboxObject;
		m_panel.setLayout(new BorderLayout());
	}

	/**
	 * Places one component alone in the panel; it has no parent pane and direction DIRECTION_NONE.
	 */
	public void add(JComponent newComponent) throws ManagerNotEmptyException {
		//a single component can only be added to an empty manager
		if (!isEmpty()) {
			throw new ManagerNotEmptyException();
		}

		ComponentInfo newComponentInfo = new ComponentInfo(newComponent);
		//next incorporate it to the hash
		m_hash.put(newComponent, newComponentInfo);
		//the component fills the whole panel
	    newComponent.setSize(m_panel.getSize());
		m_panel.removeAll();
		m_panel.add(newComponent, BorderLayout.CENTER);
	}

	/**
	 * Splits with two components; exactly one must be new unless the manager is empty, in which
	 * case both may be new and the pane becomes the root.
	 */
	public void add(int orientation, JComponent first, JComponent second,
		int size, double ratio)
		throws IllegalOrientationException, IllegalAdditionException, IllegalDirectionException, ManagerNotEmptyException {
		//we exit if the orientation is off
		if ((orientation != HORIZONTAL_SPLIT && orientation != VERTICAL_SPLIT)) {
			throw new IllegalOrientationException();
		}

		//find out if the new components are already added in the map
		ComponentInfo firstInfo = null;
		ComponentInfo secondInfo = null;
		boolean firstIsNew = !m_hash.containsKey(first);
		boolean secondIsNew = !m_hash.containsKey(second);
		
		// Both components already managed is rejected, since neither could take a new place
		// without detaching from its current pane.
		if (!(firstIsNew || secondIsNew)) {
			throw new IllegalAdditionException();
		}
		else if (firstIsNew && secondIsNew) {
			//two new components are only accepted by an empty manager
			if (!isEmpty()) {
				throw new ManagerNotEmptyException();
			}
			firstInfo = new ComponentInfo(first);
			secondInfo = new ComponentInfo(second);
			WASplitPane newPane =
				new WASplitPane(orientation, first, second,
				null
				, SplitManager.DIRECTION_NONE);
			newPane.setDividerLocation(size);
			newPane.setResizeWeight(ratio);
			
			updateParentOf(newPane);
			
			//update the ComponentInfo objects
			firstInfo.setParentPane(newPane);
			secondInfo.setParentPane(newPane);
			if (orientation == HORIZONTAL_SPLIT) {
				firstInfo.setDirection(SplitManager.DIRECTION_LEFT);
				secondInfo.setDirection(SplitManager.DIRECTION_RIGHT);
			}
			if (orientation == VERTICAL_SPLIT) {
				firstInfo.setDirection(SplitManager.DIRECTION_UP);
				secondInfo.setDirection(SplitManager.DIRECTION_DOWN);
			}
			//update the HashMap
			m_hash.put(first, firstInfo);
			m_hash.put(second, secondInfo);
		}
		else {
			// oldInfo is the component already in the tree; the new pane inherits its parent and
			// side, so the pane takes its slot.
			ComponentInfo oldInfo;
			if (firstIsNew) {
				firstInfo = new ComponentInfo(first);
				secondInfo = (ComponentInfo)m_hash.get(second);
				oldInfo = secondInfo;
			}
			else {
				firstInfo = (ComponentInfo)m_hash.get(first);
				secondInfo = new ComponentInfo(second);
				oldInfo = firstInfo;
			}
			
			//one component is already managed: the new pane takes
			//its place in its parent pane
			WASplitPane newPane = new WASplitPane(orientation,
				firstInfo.getComponent(),
				secondInfo.getComponent(),
				oldInfo.getParentPane(),
				oldInfo.getDirection());
			newPane.setDividerLocation(size);
			newPane.setResizeWeight(ratio);
			
			// Must run before the infos are rewritten, because the direction comes from oldInfo
			// and would be lost afterwards.
			updateParentOf(newPane);
			
			//update the ComponentInfo objects
			firstInfo.setParentPane(newPane);
			secondInfo.setParentPane(newPane);
			if (orientation == HORIZONTAL_SPLIT) {
				firstInfo.setDirection(SplitManager.DIRECTION_LEFT);
				secondInfo.setDirection(SplitManager.DIRECTION_RIGHT);
			}
			if (orientation == VERTICAL_SPLIT) {
				firstInfo.setDirection(SplitManager.DIRECTION_UP);
				secondInfo.setDirection(SplitManager.DIRECTION_DOWN);
			}
			//update the HashMap
			m_hash.put(first, firstInfo);
			m_hash.put(second, secondInfo);
		}
	}

	/**
	 * Removes a leaf and collapses its parent pane: the partner moves into the parent's slot, in
	 * the grandparent or at the root.
	 */
	public void remove(JComponent target) throws ComponentNotFoundException {
		//removes a component from the view; its partner takes over
		//the place of their common parent pane
		if (!m_hash.containsKey(target)) {
			throw new ComponentNotFoundException();
		}
		ComponentInfo targetInfo = (ComponentInfo)m_hash.get(target);
		WASplitPane targetParent = targetInfo.getParentPane();
		
		//remove the target from the hash
		m_hash.remove(target);
		
		// A component with no parent pane was added alone and fills the panel.
		if (targetParent == null) {
			//the target should be removed from the view
			m_panel.remove(target);
			m_panel.revalidate();
			m_panel.repaint();
			return;
		}
		WASplitPane targetGrandparent = targetParent.getParentPane();
		
		// Read before any pane is changed; it depends on the target's stored direction and parent.
		JComponent targetPartner = targetInfo.getPartnerComponent();
		
		//A. the parent pane has no parent, the partner should be raised to the root
		//B. the parent pane has a parent. The partner replaces the parent pane
		//there; how depends on whether the partner is a split pane or not.
		if (targetGrandparent == null) {
			//A. the partner should be raised to the root
			if (targetPartner instanceof WASplitPane) {
				WASplitPane targetPartnerPane = (WASplitPane)targetPartner;
				// the partner has no parent pane any more
				targetPartnerPane.setParentPane(null);
				//the partner takes the size of the panel
				targetPartnerPane.setPreferredSize(m_panel.getPreferredSize());
				updateParentOf(targetPartnerPane);
			}
			else {
				// A partner that is not a split pane must be a managed leaf, else the tree and the
				// map disagree.
				if (!m_hash.containsKey(targetPartner)) {
					throw new ComponentNotFoundException();
				}
				ComponentInfo targetPartnerInfo =
					(ComponentInfo)m_hash.get(targetPartner);
				//the partner has no parent pane any more
				targetPartnerInfo.setParentPane(null);
				//the partner now fills the whole view
				m_panel.removeAll();
				m_panel.add(targetPartner, BorderLayout.CENTER);
			}
			m_panel.revalidate();
			m_panel.repaint();
			return;
		}
		//B. remember the divider location of the grandparent pane,
		//it is restored once the partner has been moved in.
		int loc = targetGrandparent.getDividerLocation();

		if (targetPartner instanceof WASplitPane) {
			WASplitPane targetPane = (WASplitPane)targetPartner;
			// the GrandParent must now be the parent of the partner
			targetPane.setParentPane(targetGrandparent);
			// Directions of split panes are set without validation, so an unknown value leaves the
			// grandparent unchanged.
			switch (targetParent.getDirection()) {
				//the partner takes the position of the parent pane
				case DIRECTION_UP:
					targetGrandparent.setTopComponent(targetPartner);
					targetPane.setDirection(DIRECTION_UP);
					break;
				case DIRECTION_LEFT:
					targetGrandparent.setLeftComponent(targetPartner);
					targetPane.setDirection(DIRECTION_LEFT);
					break;
				case DIRECTION_DOWN:
					targetGrandparent.setBottomComponent(targetPartner);
					targetPane.setDirection(DIRECTION_DOWN);
					break;
				case DIRECTION_RIGHT:
					targetGrandparent.setRightComponent(targetPartner);
					targetPane.setDirection(DIRECTION_RIGHT);
					break;
			}
		}
		else {
		
			if (!m_hash.containsKey(targetPartner)) {
				throw new ComponentNotFoundException();
			}
			ComponentInfo targetPartnerInfo =
				(ComponentInfo)m_hash.get(targetPartner);
			
			// the GrandParent must now be the parent of the partner
			targetPartnerInfo.setParentPane(targetGrandparent);
			// the partner inherits the position of the parent pane
			// of the target inside the grandparent
			try {
				switch (targetParent.getDirection()) {
					//the partner takes the position of the parent pane
					case DIRECTION_UP:
						targetGrandparent.setTopComponent(targetPartner);
						//update the direction of this ComponentInfo
						targetPartnerInfo.setDirection(DIRECTION_UP);
						break;
					case DIRECTION_LEFT:
						targetGrandparent.setLeftComponent(targetPartner);
						targetPartnerInfo.setDirection(DIRECTION_LEFT);
						break;
					case DIRECTION_DOWN:
						targetGrandparent.setBottomComponent(targetPartner);
						targetPartnerInfo.setDirection(DIRECTION_DOWN);
						break;
					case DIRECTION_RIGHT:
						targetGrandparent.setRightComponent(targetPartner);
						targetPartnerInfo.setDirection(DIRECTION_RIGHT);
						break;
				}
			}
			catch (IllegalDirectionException e) {
				e.printStackTrace();
			}
		}
		//restore the divider location of the grandparent pane
		targetGrandparent.setDividerLocation(loc);
	}
	
	public boolean isEmpty() {
		return m_hash.isEmpty();
	}
	
	public boolean contains(JComponent c) {
		return m_hash.containsKey(c);
	}
	
	/**
	 * Throws NullPointerException for a component added alone, since it has no parent pane.
	 */
	public int getParentDividerLocation(JComponent child) throws ComponentNotFoundException {
		if (contains(child)) {
			ComponentInfo ci = (ComponentInfo)m_hash.get(child);
			return ci.getParentPane().getDividerLocation();
		}
		else {
			throw new ComponentNotFoundException();
		}
	}
	
	public void setParentDividerLocation(JComponent child, int dividerLocation) throws ComponentNotFoundException {
		if (contains(child)) {
			ComponentInfo ci = (ComponentInfo)m_hash.get(child);
			ci.getParentPane().setDividerLocation(dividerLocation);
		}
		else {
			throw new ComponentNotFoundException();
		}
	}
	
	/**
	 * Puts a pane in its parent's slot given by its direction, or at the root if it has no parent;
	 * the root replaces all panel content.
	 */
	protected void updateParentOf(WASplitPane child) {
		WASplitPane parent = child.getParentPane();
		if (parent == null) {
			m_panel.removeAll();
			m_panel.add(child, BorderLayout.CENTER);
		}
		else {
			switch (child.getDirection()) {
				//place the child at its position in the parent pane
				case DIRECTION_UP:
					parent.setTopComponent(child);
					break;
				case DIRECTION_LEFT:
					parent.setLeftComponent(child);
					break;
				case DIRECTION_DOWN:
					parent.setBottomComponent(child);
					break;
				case DIRECTION_RIGHT:
					parent.setRightComponent(child);
					break;
			}
		}
		m_panel.revalidate();
		m_panel.repaint();
	}
	
	public class IllegalOrientationException extends Exception {
		private static final long serialVersionUID = 1L;
		protected IllegalOrientationException() {
			super("orientation must be one of SplitManager.HORIZONTAL_SPLIT or SplitManager.VERTICAL_SPLIT");
		}
	}
	
	public class IllegalAdditionException extends Exception {
		private static final long serialVersionUID = 1L;
		protected IllegalAdditionException() {
			super("violation of restrictions on add");
		}
	}
	
	public class IllegalDirectionException extends Exception {
		private static final long serialVersionUID = 1L;
		protected IllegalDirectionException() {
			super("direction must be one of SplitManager.DIRECTION_UP, " +
				"DIRECTION_LEFT, DIRECTION_DOWN, DIRECTION_RIGHT, or " +
				"DIRECTION_NONE");
		}
	}
	
	public class ComponentNotFoundException extends Exception {
		private static final long serialVersionUID = 1L;
		protected ComponentNotFoundException() {
			super("unable to find component");
		}
	}
	
	public class ManagerNotEmptyException extends Exception {
		private static final long serialVersionUID = 1L;
		protected ManagerNotEmptyException() {
			super("components not in SplitManager can only be added freely when the manager is empty");
		}
	}
	
	public class ManagerIsEmptyException extends Exception {
		private static final long serialVersionUID = 1L;
		protected ManagerIsEmptyException() {
			super("manager is empty - unable to remove items from manager");
		}
	}

	protected class ComponentInfo {
		private JComponent m_component = null;
		private WASplitPane m_parentPane = null;
		private int m_direction = SplitManager.DIRECTION_NONE;
		
		protected ComponentInfo(JComponent c) {
			m_component = c;
		}
		
		protected JComponent getPartnerComponent() {
			Component c = null;
			switch (m_direction) {
				case SplitManager.DIRECTION_UP:
					c = m_parentPane.getBottomComponent();
					break;
				case SplitManager.DIRECTION_LEFT:
					c = m_parentPane.getRightComponent();
					break;
				case SplitManager.DIRECTION_DOWN:
					c = m_parentPane.getTopComponent();
					break;
				case SplitManager.DIRECTION_RIGHT:
					c = m_parentPane.getLeftComponent();
					break;
				//otherwise there is no partner and null is returned
			}
			return (JComponent)c;
		}
		
		protected void setParentPane(WASplitPane p) {
			m_parentPane = p;
		}
		
		/**
		 * Only the five DIRECTION constants are accepted.
		 */
		protected void setDirection(int d) throws IllegalDirectionException {
			if (d != SplitManager.DIRECTION_NONE &&
				d != SplitManager.DIRECTION_UP &&
				d != SplitManager.DIRECTION_LEFT &&
				d != SplitManager.DIRECTION_DOWN &&
				d != SplitManager.DIRECTION_RIGHT) {
				throw new IllegalDirectionException();
			}
			else {
				m_direction = d;
			}
		}
		protected JComponent getComponent() { return m_component; }
		protected WASplitPane getParentPane() { return m_parentPane; }
		protected int getDirection() { return m_direction; }
	}
	
	protected class WASplitPane extends JSplitPane {
		private static final long serialVersionUID = 1L;
		//constants
		protected static final double MIDDLE = 0.5;
		//members
		private WASplitPane m_parentPane;
		private int m_direction;
		protected WASplitPane(
			int Orientation, JComponent first, JComponent second,
			WASplitPane parent, int direction) {
			super(Orientation, first, second);
			setBorder(null);
			m_parentPane = parent;
			m_direction = direction;
		}
		protected WASplitPane getParentPane() { return m_parentPane; }
		protected void setParentPane(WASplitPane p) { m_parentPane = p; }
		protected int getDirection() { return m_direction; }
		protected void setDirection(int d) { m_direction = d; }	
		
		//a location set before the first paint is kept and applied again when painted
		boolean hasLocation = false;
		boolean isPainted = false;
		int dividerLocation = 0;
		
		/**
		 * Before the first paint the stored location is returned, since the superclass value may
		 * not yet reflect it.
		 */
		public int getDividerLocation() {
			int returnLocation = super.getDividerLocation();
			if (hasLocation){
				return dividerLocation;
			}
			return returnLocation;
		}
		
		/**
		 * A location set before the pane has a size may not take; it is remembered and applied
		 * again in paint().
		 */
		public void setDividerLocation(int location) {
			int temp_location = location;
			if(!isPainted){
				hasLocation = true;
				dividerLocation = temp_location;
			}
			else{
				hasLocation = false;
			}
			super.setDividerLocation(temp_location);
		}
		
		public void paint(Graphics g) {
			super.paint(g);
			if(!isPainted && hasLocation){
				super.setDividerLocation(dividerLocation);
				hasLocation = false;						
			}
			isPainted = true;		
		}
		
	}
}
