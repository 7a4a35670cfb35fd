package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.actionprovider.SwingActionProviderViewInterface;
import com.ralnoro.actionprovider.support.SwingViewerSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.visuals.BasicButton;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

@SASScope("ALL")
public class OLAPDrillState 
	extends JComponent 
	implements SwingActionProviderViewInterface, ContentsChangedListener 
{
	public final static String RB_KEY = "OLAPDrillState.";

	// Drill State Panel
	private JPanel drillStatePanel;

	private SwingViewerSupport viewerSupport;

	private OLAPDataSetInterface model;

	private int labelType;

	private boolean includeAllMember;

	private List drillStateActionList = new ArrayList();

	private List labelList = new ArrayList();

	private Icon lineIcon;

	private Icon noLineIcon;

	private String separator;

	private String separatorImage;

	private Color color;

	private Font font;

	private Color separatorColor;

	private Font separatorFont;

	private Color labelColor;

	private Font labelFont;

	public OLAPDrillState() 
	{
		super();
		viewerSupport = new SwingViewerSupport(this);
		viewerSupport.setActionSupportType("OLAP_DRILLSTATE_SUPPORT");
		viewerSupport.setActionProvider(new SwingActionProvider());
		viewerSupport.getActionProvider().addContentsChangedListener(this);
		lineIcon = new LineIcon(true);
		noLineIcon = new LineIcon(false);
		color = SystemColor.activeCaption;
		separatorColor = SystemColor.activeCaption;
		labelColor = SystemColor.controlText;
		separator = ">";
		labelType = 0;
		createLayout();
		// Wrapping depends on the current width, so a resize must lay the panels out again.
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				refresh();
			}
		});
	}

	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY,"shortDescription.txt");
		return ebi;
	}

	protected void createLayout()
	{
		// One column with any number of rows, so each dimension's panel gets a row of its own.
		AutoSizingGridLayout layout = new AutoSizingGridLayout(0,1,0,0,true,true,true);
		// Invisible panels take no space in the layout.
		layout.setIgnoreSizeOfNonVisibleComponents(true);
		setLayout(layout);
	}

	/**
	 * @return Returns the model.
	 */
	public OLAPDataSetInterface getModel() 
	{
		return model;
	}

	/**
	 * @param model The model to set.
	 */
	public void setModel(OLAPDataSetInterface model) 
	{
		OLAPDataSetInterface oldModel = getModel();
		if (oldModel != model) 
		{
			this.model = model;
			// The action list is rebuilt before the view, because refreshDrillStateView only reads
			// drillStateActionList and labelList.
			getDrillStateActions();
			refreshDrillStateView();
			firePropertyChange("model", oldModel, model);
		}
	}

	/**
	 * 
	 * @param labelType  Type of name to use in the label display.  Can be one of 
	 *                   1 (dimension name), 2 (dimension label) or 0 (no label).
	 */
	public void setLabelType(int labelType)
	{
		// Only 0, 1 and 2 are allowed; the view is not rebuilt until the next refresh.
		if (labelType != 1 && 
				labelType != 2 &&
				labelType != 0) 
		{
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidLabelType.txt"));
		}

		this.labelType = labelType;
	}

	/**
	 * 
	 * @return The label type.  The result will be one of the following:
	 *         1 (dimension name), 2 (dimension label), 0 (no label).
	 */
	public int getLabelType()
	{
		return labelType;
	}

	/**
	 * 
	 * @param includeAllMember  true - Show all members of a drilled-in state.  false - do not show
	 *                          the actions for a drilled-in state.  Default is false.
	 * @sas.role ALL
	 */
	@SASScope
	public void setIncludeAllMember(boolean includeAllMember) 
	{
		if (this.includeAllMember != includeAllMember) 
		{
			this.includeAllMember = includeAllMember;
			getDrillStateActions();
			refreshDrillStateView();
		}
	}

	/**
	 * 
	 * @return includeAllMember  true - Show all members of a drilled-in state.  false - do not show
	 *                           the actions for a drilled-in state.  Default is false.
	 * @sas.role ALL
	 */
	@SASScope
	public boolean getIncludeAllMember() 
	{
		return includeAllMember;
	}

	/**
	 * listener for action provider changes
	 */
	public void contentsChanged(ContentsChangedEvent event) 
	{
		getDrillStateActions();
		refreshDrillStateView();
	}

	/**
	 * Method will retrieve the drill state metadata and store it in a list.  Each element in 
	 * the list corresponds to one dimension in the drill state.  If the dimension is not 
	 * drilled-in that level will not be available in the list.  Each element in the lower
	 * level is a list that looks like the following:
	 * 
	 * 		List dimensionDrillInfo = new ArrayList();
	 * 		dimensionDrillInfo.add((String) currentDimName);
	 * 		dimensionDrillInfo.add((String) currentDimLabel);
	 * 		dimensionDrillInfo.add((Boolean) isAllLevel);
	 * 		dimensionDrillInfo.add((String) label);
	 * 		dimensionDrillInfo.add((String) uniqueName);
	 * 		dimensionDrillInfo.add((TupleElementInterface) memberTuple);
	 * 		dimensionDrillInfo.add((boolean) includeAllMember);
	 *
	 * 		The list contains seven elements as described below:
	 *		1.  The first element in the list is the dimension name.  This is used for the first label
	 *			in the DrillState user interface.
	 * 		2.  The seconde element in the list is the dimension label.  This is used for tooltips or if
	 *			the labelType is set to 2.
	 * 		3.  The third element is a boolean value indicating if the currently drilled-level is set 
	 * 			at the 'All' level.
	 * 		4.  The fourth element in the list is a the drillStateLabels.  A list of the member labels
	 * 			for all drilled-in levels.
	 * 		5.  The fifth element is the uniqueNames for all member labels of the drilled-in state.
	 * 		6.  The sixth element is the member tuple element.
	 * 		7.  The seventh element in the list indicates if the 'All' level should be shown in the 
	 *          actions.
	 */
	protected void getDrillStateActions() 
	{
		// A null result leaves both lists as they were, so the view keeps the earlier drill state.
		List drillState = OLAPDrillStateUtil.getOLAPDrillStateInfo(model, includeAllMember);
		if (drillState != null) 
		{
			drillStateActionList.clear();
			labelList.clear();
			Iterator drillStateIterator = drillState.iterator();
			while (drillStateIterator.hasNext()) 
			{
				List dimensionDrillInfo = (List) drillStateIterator.next();
				// Entries without exactly seven elements are skipped and add nothing to either
				// list.
				if (dimensionDrillInfo.size() == 7) {
					//Keep the dimension name and label for the row label.
					List labels = new ArrayList(2);
					labels.add(dimensionDrillInfo.get(0));
					labels.add(dimensionDrillInfo.get(1));
					// labelList gets one entry for each accepted dimension, and its index matches
					// drillStateActionList only while getActionProvider returns a provider.
					// getActionProvider creates a provider when none is set, so both lists grow
					// together.
					labelList.add(labels);

					ActionSupportFilter filter = 
						new ActionSupportFilter(getActionSupportType(),"DRILL_STATE_AREA",this);
					try 
					{
						filter.setAttribute("model", getModel());
						filter.setAttribute("isAllLevel", dimensionDrillInfo.get(2));
						filter.setAttribute("drillStateLabels", dimensionDrillInfo.get(3));
						filter.setAttribute("drillStateUniqueNames", dimensionDrillInfo.get(4));
						filter.setAttribute("tupleElement", dimensionDrillInfo.get(5));
						if (getModel() instanceof BusinessQueryProviderInterface) 
						{
							BusinessQuery businessQuery = ((BusinessQueryProviderInterface) getModel()).getBusinessQuery();
							filter.setAttribute("dataItem", 
									OLAPCellRendererManager.findDataItem(businessQuery, (TupleElementInterface) dimensionDrillInfo.get(5)));
						}
						filter.setAttribute("includeAllLevel", dimensionDrillInfo.get(6));
					} 
					catch (AttributeSetException ase) 
					{
						// The checked exception is rethrown unchecked so that the callers, which
						// are setters and listeners, do not have to declare it.
						throw new IllegalStateException(ase.getMessage());
					}
					ActionList actionList = null;
					SwingActionProvider actionProvider = getActionProvider();
					if (actionProvider != null) 
					{
						actionList = actionProvider.getActions(filter);
						drillStateActionList.add(actionList);
					}
				}
			}
		}
	}

	protected void refreshDrillStateView() 
	{
		// The view is always built again from scratch; components are never updated in place.
		removeAll();
		if (drillStateActionList != null) 
		{
			ImageIcon imageIcon = null;
			if (separatorImage != null) 
			{
				// The image is loaded once for each refresh and the same icon is reused for every
				// separator. When an image is set, the text separator is not used.
				imageIcon = new ImageIcon(separatorImage);
			}
			int size = drillStateActionList.size();
			for (int i = 0; i < size; i++) 
			{
				ActionList actionList = (ActionList) drillStateActionList.get(i);
				if (actionList != null) 
				{
					JPanel panel = new JPanel(new DrillStateLayout(FlowLayout.LEFT, 0, 0));
					add(panel);
					// Index i selects the label at the same position in labelList, which relies on
					// the two lists staying aligned.
					JLabel label = getLabel(i);
					if (label != null) 
					{
						panel.add(label);
					}
					List actions = actionList.getActions();
					Iterator actionIterator = actions.iterator();
					while (actionIterator.hasNext()) 
					{
						Action action = (Action) actionIterator.next();
						Object linkValue = action.getValue("link");
						// Only actions whose "link" value is Boolean.TRUE become clickable
						// buttons. All other actions appear as plain text labels.
						if (linkValue instanceof Boolean && ((Boolean)linkValue).booleanValue()) 
						{
							AbstractButton button = getButton(action);
							panel.add(button);
						} 
						else 
						{
							JLabel labelItem = getLabel((String) action.getValue("Name"));
							panel.add(labelItem);
						}
						// A separator goes between two items only, never after the last one.
						if (actionIterator.hasNext()) 
						{
							if (imageIcon != null)
							{
								panel.add(new JLabel(imageIcon));
							}
							else
							{
								JLabel sepLabel = new JLabel(getSeparator());
								sepLabel.setFont(getSeparatorFont());
								sepLabel.setForeground(getSeparatorColor());
								panel.add(sepLabel);
							}
						}
					}
				}
			}
		}
		refresh();
	}

	private JLabel getLabel(int i) 
	{
		JLabel label = null;
		String labelText = null;
		// With label type 0, or an empty label text, no label is shown at all.
		if (getLabelType() == 1) 
		{
			List labels = (List)labelList.get(i);
			labelText = (String) labels.get(0);
		} 
		else if (getLabelType() == 2) 
		{
			List labels = (List)labelList.get(i);
			labelText = (String) labels.get(1);
		}
		if (labelText != null && labelText.length() > 0) 
		{
			label = new JLabel(Message.format(RB.getStringResource("label.txt"), labelText));
			label.setFont(getLabelFont());
			label.setForeground(getLabelColor());
		}
		return label;
	}

	private JLabel getLabel(String text) 
	{
		JLabel label = new JLabel(text);
		label.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 3));
		if (getFont() != null) 
		{
			label.setFont(font);
		}
		label.setForeground(getColor());
		return label;
	}

	/**
	 * The button starts with the icon that draws nothing. When the mouse is over it, the button
	 * swaps to the line icon and a darker colour to give hover feedback.
	 */
	private AbstractButton getButton(final Action action) 
	{
		AbstractButton button = new BasicButton(action);
		button.setFocusPainted(false);
		button.setMargin(new Insets(0, 0, 0, 3));
		button.setIcon(noLineIcon);
		button.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 3));
		if (getFont() != null) 
		{
			button.setFont(font);
		}
		button.setForeground(getColor());
		button.setBorderPainted(false);
		button.addMouseListener(new MouseAdapter() 
		{
			public void mouseEntered(MouseEvent e) 
			{
				AbstractButton button = (AbstractButton) e.getSource();
				// This uses the colour set at hover time, not the colour in force when the button
				// was made.
				button.setForeground(color.darker().darker());
				button.setIcon(lineIcon);
			}

			public void mouseExited(MouseEvent e) 
			{
				AbstractButton button = (AbstractButton) e.getSource();
				button.setForeground(color);
				button.setIcon(noLineIcon);
			}
		});
		return button;
	}

	private void refresh() 
	{
		// Until the component is inside a root container there is nothing to validate, so the step
		// is skipped.
		Component component = SwingUtilities.getRoot(this);
		if (component != null) 
		{
			validate();
			invalidate();
			component.validate();
		}
	}

	/**
	 * Set the font for the drill state panel
	 * 
	 * @param font
	 */
	public void setFont(Font font) 
	{
		Font old = getFont();
		if (old != font) 
		{
			this.font = font;
			refreshDrillStateView();
			firePropertyChange("font", old, font);
		}
	}

	/**
	 * Get the font for the drill state panel
	 * 
	 * @return font
	 */
	public Font getFont() 
	{
		return font;
	}

	/**
	 * Set the label font for the drill state panel
	 * 
	 * @param labelFont
	 */
	public void setLabelFont(Font labelFont) 
	{
		Font old = getLabelFont();
		if (old != labelFont) 
		{
			this.labelFont = labelFont;
			refreshDrillStateView();
			firePropertyChange("labelFont", old, labelFont);
		}
	}

	/**
	 * Get the labelFont for the drill state panel
	 * 
	 * @return labelFont
	 */
	public Font getLabelFont() 
	{
		return labelFont;
	}

	/**
	 * Set the color for the drill state panel
	 * 
	 * @param color
	 */
	public void setColor(Color color) 
	{
		Color old = getColor();
		if (old != color) 
		{
			this.color = color;
			refreshDrillStateView();
			firePropertyChange("color", old, color);
		}
	}

	/**
	 * Get the color for the drill state panel
	 * 
	 * @return color
	 */
	public Color getColor() 
	{
		return color;
	}

	/**
	 * Set the labelColor for the drill state panel
	 * 
	 * @param labelColor
	 */
	public void setLabelColor(Color labelColor) 
	{
		Color old = getLabelColor();
		if (old != labelColor) 
		{
			this.labelColor = labelColor;
			refreshDrillStateView();
			firePropertyChange("lableColor", old, labelColor);
		}
	}

	/**
	 * Get the labelColor for the drill state panel
	 * 
	 * @return labelColor
	 */
	public Color getLabelColor() 
	{
		return labelColor;
	}

	/**
	 * Set the separator
	 * 
	 * @param value
	 */
	public void setSeparator(String value) 
	{
		String old = getSeparator();
		// The separator must not be null at this point: the default is ">", and a null value would
		// make equals fail on the next call.
		if (!old.equals(value)) 
		{
			separator = value;
			refreshDrillStateView();
			firePropertyChange("separator", old, value);
		}
	}

	/**
	 * Get the separator
	 * 
	 * @return separator
	 */
	public String getSeparator() 
	{
		return separator;
	}
	
	/**
	 * Set the separatorImage
	 * 
	 * @param value
	 */
	public void setSeparatorImage(String value) 
	{
		String old = getSeparatorImage();
		// A null comparison here allows the image to be cleared back to null, which switches the
		// view back to the text separator.
		if (old == null ? value != null : !old.equals(value)) 
		{
			separatorImage = value;
			refreshDrillStateView();
			firePropertyChange("separatorImage", old, value);
		}
	}

	/**
	 * Get the separatorImage
	 * 
	 * @return separatorImage
	 */
	public String getSeparatorImage()
	{
		return separatorImage;
	}
	
	/**
	 * Set the separatorColor for the drill state panel
	 * 
	 * @param separatorColor
	 */
	public void setSeparatorColor(Color separatorColor) 
	{
		Color old = getSeparatorColor();
		if (old != separatorColor) 
		{
			this.separatorColor = separatorColor;
			refreshDrillStateView();
			firePropertyChange("separatorColor", old, separatorColor);
		}
	}

	/**
	 * Get the separatorColor for the drill state panel
	 * 
	 * @return separatorColor
	 */
	public Color getSeparatorColor() 
	{
		return separatorColor;
	}

	/**
	 * Set the separatorFont for the drill state panel
	 * 
	 * @param separatorFont
	 */
	public void setSeparatorFont(Font separatorFont) 
	{
		Font old = getSeparatorFont();
		if (old != separatorFont) 
		{
			this.separatorFont = separatorFont;
			refreshDrillStateView();
			firePropertyChange("separatorFont", old, separatorFont);
		}
	}

	/**
	 * Get the separatorFont for the drill state panel
	 * 
	 * @return separatorFont
	 */
	public Font getSeparatorFont() 
	{
		return separatorFont;
	}

	/**
	 * Set the action provider for the drill state panel
	 * 
	 * @param actionProvider
	 */
	public void setActionProvider(SwingActionProvider actionProvider) 
	{
		// The listener moves from the old provider to the new one, so contentsChanged only ever
		// hears from the current provider.
		if (viewerSupport.getActionProvider() != actionProvider) 
		{
			SwingActionProvider old = viewerSupport.getActionProvider();
			if (old != null) 
			{
				old.removeContentsChangedListener(this);
			}
			viewerSupport.setActionProvider(actionProvider);
			if (actionProvider != null) 
			{
				actionProvider.addContentsChangedListener(this);
			}
			getDrillStateActions();
			refreshDrillStateView();
			firePropertyChange("actionProvider", old, actionProvider);
		}
	}

	/**
	 * Get the action provider for the drill state panel
	 * 
	 * @return actionProvider
	 */
	public SwingActionProvider getActionProvider() 
	{
		// A new provider is created whenever none is set, so this method never returns null. The
		// provider is installed directly, so no rebuild runs from inside this method.
		if (viewerSupport.getActionProvider() == null) 
		{
			viewerSupport.setActionProvider(new SwingActionProvider());
			viewerSupport.getActionProvider().addContentsChangedListener(this);
		}
		return viewerSupport.getActionProvider();
	}

	public void setActionVisible(String actionType, String areaType, boolean visible) 
	{
		viewerSupport.setActionVisible(actionType, areaType, visible);
	}

	public boolean isActionVisible(String actionType, String areaType) 
	{
		return viewerSupport.isActionVisible(actionType, areaType);
	}

	public Object getUniqueId() 
	{
		return viewerSupport.getUniqueId();
	}

	public void setUniqueId(Object uniqueId) 
	{
		viewerSupport.setUniqueId(uniqueId);
	}

	public Collection listAreaTypes() 
	{
		return viewerSupport.listAreaTypes();
	}

	public Collection listActionTypes(String areaType) 
	{
		return viewerSupport.listActionTypes(areaType);
	}

	public void setActionSupportType(String actionSupportType) 
	{
		// The current type must not be null. The constructor sets it to "OLAP_DRILLSTATE_SUPPORT".
		if (!viewerSupport.getActionSupportType().equals(actionSupportType)) 
		{
			String old = viewerSupport.getActionSupportType();
			viewerSupport.setActionSupportType(actionSupportType);
			firePropertyChange("actionSupportType", old, actionSupportType);
		}
	}

	public String getActionSupportType() 
	{
		return viewerSupport.getActionSupportType();
	}

	/**
	 * Inner class to handle wrapping of the drill state object
	 */
	@SASScope
	class DrillStateLayout extends FlowLayout 
	{
		public DrillStateLayout(int align, int hgap, int vgap) 
		{
			super(align, hgap, vgap);
		}

		/**
		 * Returns the height needed when the children wrap at the current width, or -1 when the
		 * container has no width yet, in which case preferredLayoutSize keeps FlowLayout's
		 * single-row height.
		 */
		private int getWrappedHeight(Container target) 
		{
			synchronized (target.getTreeLock()) 
			{
				boolean spanned = false;
				// Each row must fit within the width allocated to the container.
				Insets insets = target.getInsets();
				int hgap = getHgap();
				int vgap = getVgap();
				int width = target.getSize().width;

				// We don't have a width. Punt.
				if (width == 0) 
				{
					return -1;
				}
				// The row limit leaves room for the insets and one hgap on each side, as
				// FlowLayout does.
				int maxwidth = width - (insets.left + insets.right + hgap * 2);
				int nmembers = target.getComponentCount();
				int x = 0;
				int rowh = 0;
				int totalHeight = 0;
				for (int i = 0; i < nmembers; i++) 
				{
					Component m = target.getComponent(i);
					if (m.isVisible()) 
					{
						Dimension d = m.getPreferredSize();
						// The first component of a row is always placed, even when it is wider
						// than maxwidth, so a single wide item never makes an empty row.
						if ((x == 0) || ((x + d.width) <= maxwidth)) 
						{
							if (x > 0) 
							{
								x += hgap;
							}
							x += d.width;
							// Once wrapping has happened, totalHeight already includes this row's
							// height; a taller item replaces that height instead of adding to it.
							if (spanned && d.height > rowh) 
							{
								totalHeight = totalHeight - rowh + d.height;
							}
							rowh = Math.max(rowh, d.height);
						} 
						else 
						{
							// The first wrap adds the height of the first row, which was not
							// counted while only one row existed.
							if (!spanned) 
							{
								if (rowh != 0)
								{
									totalHeight += vgap + rowh;
								}
							}
							spanned = true;
							x = d.width;
							rowh = d.height;
							totalHeight += vgap + rowh;
						}
					}
				}
				// If nothing wrapped, the height is one row plus a vgap above and below. For
				// example, a row 16 high with vgap 0 gives 16.
				if (!spanned) 
				{
					totalHeight = rowh + vgap * 2;
				}
				return totalHeight;
			}
		}

		public Dimension preferredLayoutSize(Container target) 
		{
			Dimension dim = super.preferredLayoutSize(target);        
			synchronized (target.getTreeLock()) 
			{
				Insets insets = target.getInsets();
				int height = getWrappedHeight(target);
				// A result of -1 or 0 keeps the height from super.preferredLayoutSize.
				if (height > 0) 
				{
					dim.height = height + insets.top + insets.bottom;
				}
			}
			return dim;
		}
	}

	@SASScope
	class LineIcon implements Icon 
	{
		private boolean draw;

		public LineIcon(boolean draw) 
		{
			super();
			this.draw = draw;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) 
		{
			if (draw) 
			{
				String label = ((AbstractButton) c).getText();
				FontMetrics fm = g.getFontMetrics();
				int lineWidth = fm.stringWidth(label);
				// The line sits a pixel above half the font height, measured from the icon's y, so
				// it lands across the text as a strike-through rather than below it as an
				// underline.
				int heightOffSet = (fm.getHeight() / 2) - 1;
				g.setColor(c.getForeground());
				int leftInsets = ((AbstractButton)c).getInsets().left;
				// The 3 pixels skip past the label's empty border; the line starts where the text
				// starts.
				int xStart = x + leftInsets + 3; // start past the left insets plus 3 pixels
				g.drawLine(xStart, y + heightOffSet, xStart + lineWidth, y + heightOffSet);
			}
		}

		public int getIconWidth() 
		{
			return 0;
		}

		public int getIconHeight() 
		{
			return 0;
		}
	}


}
