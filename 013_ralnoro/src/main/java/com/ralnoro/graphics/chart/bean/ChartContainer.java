/*
 * Lays out a chart in an inner panel whose grid holds, from top to bottom, a title strip, the
 * chart area, a legend strip and a footnote strip. Subclasses place chart and legend components,
 * and titles and footnotes are labels keyed by position. Nested disableFullPaint calls are
 * counted, paint requests made meanwhile are remembered, and the last enableFullPaint passes the
 * change to charts and legends and repaints. Serialization writes six labels after a version tag,
 * and validateObject rebuilds the transient layout before restore applies them.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.PublicClonable;
import com.ralnoro.awt.CompositeInterface;
import com.ralnoro.awt.Container;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.Panel;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.PropertyBagChangedEvent;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.graphics.chart.util.ctk.AnalysisVariableDefinition;
import com.ralnoro.graphics.chart.util.ctk.AnalysisVariableDefinitionInterface;
import com.ralnoro.graphics.chart.util.ctk.ClassifierVariableDefinition;
import com.ralnoro.graphics.chart.util.ctk.ClassifierVariableDefinitionInterface;
import com.ralnoro.graphics.chart.util.ctk.VariableDefinition;
import com.ralnoro.graphics.chart.util.ctk.VariableDefinitionInterface;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.FullPaintInterface;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.util.Hashtable;
import java.util.Vector;

public class ChartContainer
extends
	Container
implements
	ObjectInputValidation,
	CompositeInterface,
	FullPaintInterface,
	PublicClonable {

	static final long serialVersionUID = 5829610433868136549L;

	/**
	 * The localization resource bundle key for this class.
	 */
	public static final String RB_KEY = "ChartContainer.";

	public static final String TITLE1 = "title1";
	public static final String TITLE2 = "title2";
	public static final String TITLE3 = "title3";
	public static final String TITLE4 = "title4";

	public static final String FOOTNOTE1 = "footnote1";
	public static final String FOOTNOTE2 = "footnote2";

	/**
	 * Indexed by position minus one, these give the property name fired when the title or footnote
	 * at that position changes.
	 */
	protected static final String[] titleProperties = new String[] {
		TITLE1,
		TITLE2,
		TITLE3,
		TITLE4
	};
	protected static final String[] footnoteProperties = new String[] {
		FOOTNOTE1,
		FOOTNOTE2
	};

	/**
	 * Public and mutable; the setters are synchronized on the class.
	 */
	public static int defaultWidth = 320;
	public static int defaultHeight = 240;

	protected static int minWidth = 160;
	protected static int minHeight = 120;

	protected ContentsStyle defaultContentsStyle;

	private transient java.awt.Container graphContainer;
	private transient java.awt.Container chartContainer;
	private transient java.awt.Container legendContainer;
	private transient java.awt.Container titleContainer;
	private transient java.awt.Container footnoteContainer;

	/**
	 * Mirror the components added to chartContainer and legendContainer, in add order, so
	 * invalidateAll and the full-paint methods can reach them without walking the AWT hierarchy.
	 */
	private transient Vector charts;
	private transient Vector legends;

	/**
	 * Map an Integer position (1 to 4 for titles, 1 to 2 for footnotes) to the Label currently
	 * assigned there, whether or not it is shown.
	 */
	private transient Hashtable titles;
	private transient Hashtable footnotes;

	private transient Hashtable labelInfo; // Label -> Hashtable{container -> Container; constraints -> GridBagConstraints}
	private transient MyLabelChangeListener labelChangeListener;

	/**
	 * paintGate counts disableFullPaint calls not yet matched by enableFullPaint; paintPending
	 * records that a paint or refresh was asked for, so the final enable knows it must repaint.
	 */
	private transient int paintGate;
	private transient boolean paintPending;

	private transient Hashtable statisticTypes2Ctkstatistics;

	/**
	 * Returns the extended bean information for this class.
	 *
	 * @return  the extended bean information for this class.
	 * @see     com.ralnoro.beans.ExtendedBeanInfo
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		// Each entry names a bean property and one metadata pair: the three validation properties
		// are marked expert, and layout and child-component properties are hidden from property
		// editors.
		String[][][] md = new String[][][] {
			// property, {name, value}
			{{"Name", "valid"}, {"Expert", "true"}},
			{{"Name", "validator"}, {"Expert", "true"}},
			{{"Name", "errorHandler"}, {"Expert", "true"}},
			{{"Name", "layout"}, {"Hidden", "true"}},
			{{"Name", "components"}, {"Hidden", "true"}},
			{{"Name", "componentCount"}, {"Hidden", "true"}}
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.ebi.txt");
		ebi.propertyMetadata = md;
		return ebi;
	}

	public static int getDefaultWidth() { return defaultWidth; }
	public synchronized static void setDefaultWidth(int newDefaultWidth) { defaultWidth = newDefaultWidth; }
	public static int getDefaultHeight() { return defaultHeight; }
	public synchronized static void setDefaultHeight(int newDefaultHeight) { defaultHeight = newDefaultHeight; }

	/**
	 * Builds every transient field, so it must run before any title, footnote, chart or legend
	 * call; setDefaultValues and validateObject both reach it.
	 */
	private void init() {
		paintGate = 0;
		paintPending = false;

		charts = new Vector();
		legends = new Vector();

		titles = new Hashtable();
		footnotes = new Hashtable();

		labelChangeListener = new MyLabelChangeListener();
		labelInfo = new Hashtable();

		// The inner panel overrides update to call paint directly.
		graphContainer = new NoUpdatePanel();
		graphContainer.setLayout(new GridBagLayout());
		titleContainer = new Container();
		titleContainer.setLayout(new GridBagLayout());
		chartContainer = new Container();
		chartContainer.setLayout(new GridBagLayout());
		legendContainer = new Container();
		legendContainer.setLayout(new GridBagLayout());
		footnoteContainer = new Container();
		footnoteContainer.setLayout(new GridBagLayout());

		// One constraints object is reused for all four sections; every field is reassigned before
		// each add.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.gridwidth = 5;
		constraints.gridheight = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTH;
		graphContainer.add(titleContainer, constraints);

		constraints.gridx = 1;
		constraints.gridy = 5;
		constraints.gridwidth = 5;
		constraints.gridheight = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.SOUTH;
		graphContainer.add(footnoteContainer, constraints);

		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.gridwidth = 5;
		constraints.gridheight = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.CENTER;
		graphContainer.add(chartContainer, constraints);

		// The legend sits in row 4, between the chart and the footnotes, spanning only the middle
		// three of the five columns, and is not stretched.
		constraints.gridx = 2;
		constraints.gridy = 4;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.SOUTH;
		graphContainer.add(legendContainer, constraints);

		// The outer container has a single child, the inner panel, which fills it in both
		// directions.
		setLayout(new GridBagLayout());
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.CENTER;
		add(graphContainer, constraints);

		// create the map
		statisticTypes2Ctkstatistics = new Hashtable();

		// map each statistic type to its CTK statistic code
		statisticTypes2Ctkstatistics.put(StatisticTypes.AUTOMATIC, new Integer(12));
		statisticTypes2Ctkstatistics.put(StatisticTypes.MEAN, new Integer(1));
		statisticTypes2Ctkstatistics.put(StatisticTypes.FREQ, new Integer(2));
		statisticTypes2Ctkstatistics.put(StatisticTypes.PERCENTAGE_FREQ, new Integer(3));
		statisticTypes2Ctkstatistics.put(StatisticTypes.CUMULATIVE_FREQ, new Integer(4));
		statisticTypes2Ctkstatistics.put(StatisticTypes.CUMULATIVE_PERCENTAGE_FREQ, new Integer(5));
		statisticTypes2Ctkstatistics.put(StatisticTypes.SUM, new Integer(6));
		statisticTypes2Ctkstatistics.put(StatisticTypes.PERCENTAGE_SUM, new Integer(7));
		statisticTypes2Ctkstatistics.put(StatisticTypes.CUMULATIVE_SUM, new Integer(8));
		statisticTypes2Ctkstatistics.put(StatisticTypes.CUMULATIVE_PERCENTAGE_SUM, new Integer(9));
		statisticTypes2Ctkstatistics.put(StatisticTypes.MIN, new Integer(10));
		statisticTypes2Ctkstatistics.put(StatisticTypes.MAX, new Integer(11));
		statisticTypes2Ctkstatistics.put(StatisticTypes.FIRST, new Integer(12));
		statisticTypes2Ctkstatistics.put(StatisticTypes.LAST, new Integer(0));
	}

	public void setDefaultValues() {
		super.setDefaultValues();
		init();

		setIDEDnDDropBarrier(true);
		setIDEDnDDropTarget(false);
	}

	/**
	 * Invalidates the chart and legend components first and then each section, so the next
	 * validate lays everything out again; the section containers are assumed to exist already.
	 */
	protected void invalidateAll() {
		int count, ii;
		if (charts != null) {
			for (ii = 0, count = charts.size(); ii < count; ii++) {
				((Component) charts.elementAt(ii)).invalidate();
			}
		}
		if (legends != null) {
			for (ii = 0, count = legends.size(); ii < count; ii++) {
				((Component) legends.elementAt(ii)).invalidate();
			}
		}
		titleContainer.invalidate();
		footnoteContainer.invalidate();
		chartContainer.invalidate();
		legendContainer.invalidate();
		graphContainer.invalidate();
	}

	/**
	 * Always marks a paint as pending; while painting is suspended nothing more happens here, and
	 * the flag makes the final enableFullPaint validate and repaint instead.
	 */
	protected void refresh() {
		invalidateAll();
		paintPending = true;
		if (isFullPaintEnabled()) {
			graphContainer.validate();
			graphContainer.repaint();
		}
	}

	/**
	 * A paint that arrives while the gate is closed only sets paintPending, so it is replayed when
	 * painting is enabled again.
	 */
	public void paint(Graphics g) {
		paintPending = true;
		if (isFullPaintEnabled()) {
			paintPending = false;
			super.paint(g);
		}
	}

	public boolean isFullPaintEnabled() {
		return paintGate == 0;
	}

	/**
	 * Only the first call, when the gate goes from 0 to 1, is passed on to charts and legends;
	 * nested calls just raise the counter. Example: two disables leave paintGate at 2, and the
	 * first enable drops it to 1 without touching children.
	 */
	public void disableFullPaint() {
		if (isFullPaintEnabled()) {
			if (charts != null) {
				for (int ii = 0, count = charts.size(); ii < count; ii++) {
					Object chart = charts.elementAt(ii);
					if (chart instanceof FullPaintInterface) {
						((FullPaintInterface) chart).disableFullPaint();
					}
				}
			}
			if (legends != null) {
				for (int ii = 0, count = legends.size(); ii < count; ii++) {
					Object legend = legends.elementAt(ii);
					if (legend instanceof FullPaintInterface) {
						((FullPaintInterface) legend).disableFullPaint();
					}
				}
			}
		}
		paintGate++;
	}


	public synchronized void enableFullPaint() {
		_enableFullPaint(true);
	}

	public synchronized void enableFullPaint(boolean updateNow) {
		_enableFullPaint(updateNow);
	}

	/**
	 * Does nothing if painting is already enabled, and Math.max keeps the counter from going below
	 * zero. Only the call that brings the gate to zero re-enables children and, if a paint was
	 * pending, clears the flag. With updateNow false the pending paint is dropped, not repainted.
	 */
	private void _enableFullPaint(boolean updateNow) {
		if (!isFullPaintEnabled()) {
			paintGate = Math.max(0, paintGate - 1);
			if (isFullPaintEnabled()) {
				if (charts != null) {
					for (int ii = 0, count = charts.size(); ii < count; ii++) {
						Object chart = charts.elementAt(ii);
						if (chart instanceof FullPaintInterface) {
							((FullPaintInterface) chart).enableFullPaint();
						}
					}
				}
				if (legends != null) {
					for (int ii = 0, count = legends.size(); ii < count; ii++) {
						Object legend = legends.elementAt(ii);
						if (legend instanceof FullPaintInterface) {
							((FullPaintInterface) legend).enableFullPaint();
						}
					}
				}
				if (paintPending) {
					paintPending = false;
					if (updateNow) {
						// Validate only when the layout is out of date, so the repaint uses
						// current sizes.
						if (!isValid()) {
							validate();
						}
						repaint();
					}
				}
			}
		}
	}

	protected void stylePropertyBagChanged(PropertyBagChangedEvent e) {
		repaint();
	}

	/**
	 * Forwards property bag changes to stylePropertyBagChanged, which subclasses may override;
	 * this class only repaints.
	 */
	private class StylePropertyBagChangedListener implements PropertyBagChangedListener {
		public void propertyBagChanged(PropertyBagChangedEvent e) {
			stylePropertyBagChanged(e);
		}
	}

	public ContentsStyle getDefaultContentsStyle() { return defaultContentsStyle; }
	/**
	 * Assigning the same instance returns before the null check, so null is rejected only when it
	 * differs from the current value. A real change repaints and then fires the event with the old
	 * value.
	 */
	public void setDefaultContentsStyle(ContentsStyle newValue) {
		if (newValue == defaultContentsStyle) {
			return;
		}
		if (newValue == null) {
			throw new NullPointerException();
		}
		ContentsStyle oldValue = defaultContentsStyle;
		defaultContentsStyle = newValue;
		repaint();
		firePropertyChange("defaultContentsStyle", oldValue, newValue);
	}


	/**
	 * Positions run from 1 to 4. Both the old and the new title are read through getTitle, so
	 * passing null leaves a fresh blank label in its place, and the event reports that label
	 * instead of null.
	 */
	public synchronized void setTitle(Label newTitle, int position) {
		if (position < 1 || position > titleProperties.length) {
			throw new IllegalArgumentException();
		}
		Label oldTitle = getTitle(position);
		_setLabel(titleContainer, titles, newTitle, position);
		newTitle = getTitle(position);
		if (Util.unequal(oldTitle, newTitle)) {
			firePropertyChange(titleProperties[position - 1], oldTitle, newTitle);
		}
	}

	private void _setLabel(java.awt.Container container,
						   Hashtable list,
						   Label label,
						   int position) {
		// gridy is the position, so labels stack in position order inside their strip whatever
		// order they are set in.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 1;
		constraints.gridy = position;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;

		Integer key = new Integer(position);
		Label oldLabel = (Label) list.get(key);

		// Setting the label already at this position changes nothing. The old label loses its
		// listener and its labelInfo entry; remove is called even if the label was never added
		// because its text was empty.
		if (oldLabel != label) {
			if (oldLabel != null) {
				oldLabel.removePropertyChangeListener(labelChangeListener);
				container.remove(oldLabel);
				list.remove(key);

				labelInfo.remove(oldLabel);
			}

			if (label != null) {
				// A label with empty text is not added to the container here.
				// It is added on demand when its text becomes non-empty and
				// removed again when the text is emptied, so unused labels
				// take no space.
				//
				// The container and constraints of each label are kept in
				// labelInfo for use by the label change listener.

				Hashtable labelProperties = new Hashtable();
				labelProperties.put("container", container);
				labelProperties.put("constraints", constraints);
				labelInfo.put(label, labelProperties);

				list.put(key, label);

				label.addPropertyChangeListener(labelChangeListener);
				if (label.getText() != null && label.getText().length() > 0) {
					container.add(label, constraints);
				}
			}
		}
	}


	/**
	 * Reacts only to text changes and treats an empty string the same as null. Example: "" to
	 * "Sales" adds the label, "Sales" to "" removes it, and "Sales" to "Q1" changes nothing in the
	 * layout.
	 */
	private class MyLabelChangeListener implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent evt) {
			String propertyName = evt.getPropertyName();
			if ("text".equals(propertyName)) {
				String oldText = (String) evt.getOldValue();
				String newText = (String) evt.getNewValue();

				if (oldText != null && oldText.length() < 1) {
					oldText = null;
				}
				if (newText != null && newText.length() < 1) {
					newText = null;
				}

				boolean add = oldText == null && newText != null;
				boolean delete = oldText != null && newText == null;

				if (add || delete) {
					Label label = (Label) evt.getSource();
					Hashtable labelProperties = (Hashtable) labelInfo.get(label);
					java.awt.Container container = (java.awt.Container) labelProperties.get("container");

					if (add) {
						GridBagConstraints constraints = (GridBagConstraints) labelProperties.get("constraints");
						container.add(label, constraints);
					} else { // delete
						container.remove(label);
					}
				}
			}
		}
	}


	/**
	 * Never returns null: an empty position gets a blank, resize-to-fit label named after it,
	 * which is registered but not shown because its text is empty. This means even a read call can
	 * change the titles table.
	 */
	public synchronized Label getTitle(int position) {
		if (position < 1 || position > titleProperties.length) {
			throw new IllegalArgumentException();
		}
		Label title = null;
		if (titles != null) {
			Integer key = new Integer(position);
			title = (Label) titles.get(key);
		}
		if (title == null) {
			title = new Label("");
			title.initialize();
			title.setName("Title " + position);
			title.setResizeToFit(true);
			_setLabel(titleContainer, titles, title, position);
		}
		return title;
	}

	/**
	 * Same scheme as setTitle, limited to positions 1 and 2.
	 */
	public synchronized void setFootnote(Label newFootnote, int position) {
		if (position < 1 || position > footnoteProperties.length) {
			throw new IllegalArgumentException();
		}
		Label oldFootnote = getFootnote(position);
		_setLabel(footnoteContainer, footnotes, newFootnote, position);
		newFootnote = getFootnote(position);
		if (Util.unequal(oldFootnote, newFootnote)) {
			firePropertyChange(footnoteProperties[position - 1], oldFootnote, newFootnote);
		}
	}

	public synchronized Label getFootnote(int position) {
		if (position < 1 || position > footnoteProperties.length) {
			throw new IllegalArgumentException();
		}
		Label footnote = null;
		if (footnotes != null) {
			Integer key = new Integer(position);
			footnote = (Label) footnotes.get(key);
		}
		if (footnote == null) {
			footnote = new Label("");
			footnote.initialize();
			footnote.setName("Footnote " + position);
			footnote.setResizeToFit(true);
			_setLabel(footnoteContainer, footnotes, footnote, position);
		}
		return footnote;
	}


	/**
	 * Each chart and legend method passes both the AWT container and its vector to a shared
	 * helper, which keeps the two in step.
	 */
	protected void setInChartContainer(Component comp) {
		_setInContainer(chartContainer, charts, comp);
	}

	protected void addToChartContainer(Component comp, GridBagConstraints constraints) {
		_addToContainer(chartContainer, charts, comp, constraints);
	}

	protected void removeFromChartContainer(Component comp) {
		_removeFromContainer(chartContainer, charts, comp);
	}

	protected void removeAllFromChartContainer() {
		_removeAllFromContainer(chartContainer, charts);
	}

	protected void setInLegendContainer(Component comp) {
		_setInContainer(legendContainer, legends, comp);
	}

	protected void addToLegendContainer(Component comp, GridBagConstraints constraints) {
		_addToContainer(legendContainer, legends, comp, constraints);
	}

	protected void removeFromLegendContainer(Component comp) {
		_removeFromContainer(legendContainer, legends, comp);
	}

	protected void removeAllFromLegendContainer() {
		_removeAllFromContainer(legendContainer, legends);
	}


	/**
	 * Replaces everything in the section with one component filling the whole cell, then validates
	 * this container. A null component leaves the section empty.
	 */
	private void _setInContainer(java.awt.Container container,
								 Vector list,
								 Component component) {
		container.removeAll();
		list.removeAllElements();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.CENTER;
		_addToContainer(container, list, component, constraints);
		validate();
	}


	private void _addToContainer(java.awt.Container container,
								 Vector list,
								 Component component,
								 GridBagConstraints constraints) {
		// Null constraints are rejected even when the component is null; a null component is
		// otherwise ignored and not recorded.
		if (constraints == null) {
			throw new IllegalArgumentException();
		}
		if (component != null) {
			container.add(component, constraints);
			list.addElement(component);
		}
	}

	private void _removeFromContainer(java.awt.Container container,
									  Vector list,
									  Component component) {
		// A component that is not present is ignored by both the vector and the container.
		list.removeElement(component);
		container.remove(component);
	}

	private void _removeAllFromContainer(java.awt.Container container,
										 Vector list) {
		list.removeAllElements();
		container.removeAll();
	}


	/**
	 * Creates a plain definition when none is given and suspends its events while copying. The
	 * name is cleared first; the column name, label and index are copied only for non-automatic
	 * variables, and the index only when positive. Empty or null strings leave the previous label,
	 * user label, format and informat in place. Example: an automatic variable clears the name but
	 * keeps any earlier label.
	 */
	protected VariableDefinitionInterface _conveyVariableToVariableDefinition(Variable variable,
																		 VariableDefinitionInterface variableDefinition) {
		if (variableDefinition == null) {
			variableDefinition = new VariableDefinition();
		}
		if (variableDefinition instanceof EventGateInterface) {
			((EventGateInterface) variableDefinition).disableEvents();
		}
		if (variable != null) {
			variableDefinition.setName(null);
			if (!variable.isAutomatic()) {
				String name = variable.getColumnName();
				if (name != null && name.length() > 0) {
					variableDefinition.setName(name);
				}
				String label = variable.getColumnLabel();
				if (label != null && label.length() > 0) {
					variableDefinition.setLabel(label);
				}
				int index = variable.getColumnIndex();
				if (index > 0) {
					variableDefinition.setIndex(new Integer(index));
				}
			}
			String userlabel = variable.getUserLabel();
			if (userlabel != null && userlabel.length() > 0) {
				variableDefinition.setUserLabel(userlabel);
			}
			String format = variable.getFormat();
			if (format != null && format.length() > 0) {
				variableDefinition.setFormat(format);
			}
			String informat = variable.getInformat();
			if (informat != null && informat.length() > 0) {
				variableDefinition.setInformat(informat);
			}
		}
		if (variableDefinition instanceof EventGateInterface) {
			((EventGateInterface) variableDefinition).enableEvents();
		}
		return variableDefinition;
	}


	protected ClassifierVariableDefinitionInterface _conveyVariableToVariableDefinition(Variable variable,
																				  ClassifierVariableDefinitionInterface variableDefinition) {
		if (variableDefinition == null) {
			variableDefinition = new ClassifierVariableDefinition();
		}
		if (variableDefinition instanceof EventGateInterface) {
			((EventGateInterface) variableDefinition).disableEvents();
		}
		// The cast selects the general overload, so the common fields are copied there instead of
		// this method calling itself.
		_conveyVariableToVariableDefinition(variable, (VariableDefinitionInterface) variableDefinition);
		if (variableDefinition instanceof EventGateInterface) {
			((EventGateInterface) variableDefinition).enableEvents();
		}
		return variableDefinition;
	}



	protected AnalysisVariableDefinitionInterface _conveyVariableToVariableDefinition(Variable variable,
																				 AnalysisVariableDefinitionInterface variableDefinition) {
		if (variableDefinition == null) {
			variableDefinition = new AnalysisVariableDefinition();
		}
		if (variableDefinition instanceof EventGateInterface) {
			((EventGateInterface) variableDefinition).disableEvents();
		}
		_conveyVariableToVariableDefinition(variable, (VariableDefinitionInterface) variableDefinition);
		// set the statistic
		if (variable instanceof DependentVariable) {
			StatisticTypes statisticType = ((DependentVariable) variable).getStatistic();
			variableDefinition.setStatistic(_statisticTypes2CtkStatistics(statisticType));
		}
		if (variableDefinition instanceof EventGateInterface) {
			((EventGateInterface) variableDefinition).enableEvents();
		}
		return variableDefinition;
	}


	/**
	 * A null type gives code 0, while a type missing from the map gives null from the table
	 * lookup.
	 */
	protected Integer _statisticTypes2CtkStatistics(StatisticTypes statisticType) {
		// return the CTK statistic constant corresponding to the specified statistic type
		return (statisticType == null) ? new Integer(0) : (Integer) statisticTypes2Ctkstatistics.get(statisticType);
	}


	/**
	 * Suspends painting, removes all children so that init adds the new inner panel to an empty
	 * container, and rebuilds the transient state. It then lets the superclass validate, applies
	 * the labels kept by readObject, and re-enables painting, which repaints if a paint was
	 * requested meanwhile.
	 */
	public void validateObject() {
		disableFullPaint();
		removeAll();
		setDefaultValues();
		super.validateObject();
		restore();
		System.gc();
		enableFullPaint();
	}

	protected static final String VERSION_1_DOT_2 = "Version: 1.2";

	/**
	 * The stream holds the default field data (the default contents style), a version tag, then
	 * six labels, always written in the order title 1 to 4, then footnote 1 to 2.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		// getTitle and getFootnote create blank labels for empty positions, so exactly six label
		// objects follow this tag.
		out.writeObject(VERSION_1_DOT_2);
		_writeVer1Dot2(out);
	}

	/**
	 * An unknown version tag leaves storage null, so restore keeps the blank default labels.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			in.defaultReadObject();
			String version = (String) in.readObject();
			storage =
				(VERSION_1_DOT_2.equals(version)) ? _readVer1Dot2(in) :
				null;
		} catch (ClassCastException e) {
		}
	}

	private void _writeVer1Dot2(ObjectOutputStream out) throws IOException {
		out.writeObject(getTitle(1));
		out.writeObject(getTitle(2));
		out.writeObject(getTitle(3));
		out.writeObject(getTitle(4));
		out.writeObject(getFootnote(1));
		out.writeObject(getFootnote(2));
	}

	/**
	 * Reads the labels in the same order _writeVer1Dot2 writes them.
	 */
	private Storage _readVer1Dot2(ObjectInputStream in) throws IOException, ClassNotFoundException {
		Storage storage = new Storage();
		storage.title1 = (Label) in.readObject();
		storage.title2 = (Label) in.readObject();
		storage.title3 = (Label) in.readObject();
		storage.title4 = (Label) in.readObject();
		storage.footnote1 = (Label) in.readObject();
		storage.footnote2 = (Label) in.readObject();
		return storage;
	}

	/**
	 * Holds the labels from the stream until the layout exists; the transient containers are null
	 * while readObject runs.
	 */
	private class Storage {
		public Label title1;
		public Label title2;
		public Label title3;
		public Label title4;
		public Label footnote1;
		public Label footnote2;
	}

	// Labels read during deserialization, applied in restore()
	private transient Storage storage;

	/**
	 * Any null entry removes the label at its position. Clearing storage afterwards makes a second
	 * call do nothing.
	 */
	protected void restore() {
		if (storage == null) {
			return;
		}
		_setLabel(titleContainer, titles, storage.title1, 1);
		_setLabel(titleContainer, titles, storage.title2, 2);
		_setLabel(titleContainer, titles, storage.title3, 3);
		_setLabel(titleContainer, titles, storage.title4, 4);
		_setLabel(footnoteContainer, footnotes, storage.footnote1, 1);
		_setLabel(footnoteContainer, footnotes, storage.footnote2, 2);
		storage = null;
	}


	/**
	 * update paints directly through paint.
	 */
	public static class NoUpdatePanel extends Panel {
		public void update(Graphics g) { this.paint(g); }
	}
}
