/*
 * Builds a tabbed customizer for one bean. On the first setObject it adds up to three built-in
 * tabs in a fixed order (component model, display transform, JComponent), each only when the bean
 * qualifies and its flag is on. When the view is first added to a container, and again whenever
 * the bean fires a "model" property change, it asks CustomizerUtil for a customizer of the bean's
 * model value. If that customizer is another SwingCustomizerView, all of its tabs are moved into
 * this one and recorded in modelInstanceCustomizerPanels. customizerClosing commits the focused
 * text field, notifies closing-aware tabs and model panels, and detaches the bean listener.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.ComponentInterface;
import com.ralnoro.ModelInterface;
import com.ralnoro.beans.CustomizerClosingInterface;
import com.ralnoro.beans.CustomizerUtil;
import com.ralnoro.beans.Introspector;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.transforms.DisplayTransformInterface;

import java.awt.Component;
import java.awt.Container;
import java.awt.TextComponent;
import java.awt.Window;
import java.beans.BeanInfo;
import java.beans.Customizer;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.text.JTextComponent;

public class SwingCustomizerView
		extends JTabbedPane
		implements Customizer, CustomizerClosingInterface, PropertyChangeListener	{

	/**
	 * Prefix passed with each tab-title key when titles are looked up through RB.
	 */
	public static final String RB_KEY = "SwingCustomizerView.";
	protected Object bean;
	protected BeanInfo sourceBeanInfo;
	protected Class beanClass;
	/**
	 * Set after the first setObject; later calls are ignored, so the tabs are built only once.
	 */
	private boolean setObjectDone;
	/**
	 * Reentrancy guard: true while onModelChanged runs, so a "model" event fired during the
	 * rebuild is dropped.
	 */
	private boolean propertyChange;
	/**
	 * Holds what Util.addPropertyChangeListener returned, so customizerClosing removes the
	 * listener only when it was added.
	 */
	private boolean propertyChangeListenerAdded;
	/**
	 * Offset added to the count of visible built-in tabs to choose the tab selected in addNotify.
	 */
	protected int startTabStart = 0;
	/**
	 * Requested visibility of each tab group. The is...Visible getters also require the bean to
	 * qualify, so a true flag alone does not show a tab.
	 */
	protected boolean jComponentTabVisible,
							jComponentModelTabVisible,
							jModelInstanceTabVisible,
							displayTransformTabVisible;
	protected JComponentCustomizerPanel jComponentCustomizerPanel;
	protected JComponentModelCustomizerPanel jComponentModelCustomizerPanel;
	protected DisplayTransformCustomizerPanel displayTransformCustomizerPanel;
	/**
	 * Model-instance tabs keyed by pane, with the tab title as value. The second list is rebuilt
	 * by every merge and then cloned into the first.
	 */
	protected AssociationList modelInstanceCustomizerPanels,
			customizerPanelsAddedDuringMerge;

	/**
	 * Every tab group starts enabled, but nothing is shown until setObject.
	 */
	public SwingCustomizerView()	{
		setObjectDone = false;
		propertyChange = false;
		jComponentTabVisible = true;
		jComponentModelTabVisible = true;
		jModelInstanceTabVisible = true;
		displayTransformTabVisible = true;
		updateUI();
	}

	/**
	 * The tab title is taken from the panel itself.
	 */
	public void addTab(SwingCustomizerPanel panel)	{
		super.addTab(panel.getTabTitle(), panel);
	}

	public void addTab(String title, SwingCustomizerPanel panel)	{
		// Setting the title first fires the panel's tabTitle change when it differs; the
		// one-argument addTab then reads it back.
		panel.setTabTitle(title);
		addTab(panel);
	}//end addTab(String, SwingCustomizerPanel)

	/**
	 * The model tab always lives at index 0, so showing it again reinserts it there. If the panel
	 * was never built, only the flag changes.
	 */
	public void setJComponentModelTabVisible(boolean b)	{
		if (jComponentModelTabVisible == b) return;
		jComponentModelTabVisible = b;
		if (jComponentModelCustomizerPanel != null)	{
			if (b)	{
				add(jComponentModelCustomizerPanel, 0);
			} else	{
				remove(jComponentModelCustomizerPanel);
			}
		}
	}//end setJComponentModelTabVisible(boolean)

	public void setDisplayTransformTabVisible(boolean b)	{
		if (displayTransformTabVisible == b) return;
		displayTransformTabVisible = b;
		if (displayTransformCustomizerPanel != null)	{
			if (b)	{
				// The display-transform tab sits right after the model tab: index 1, or 0 when the
				// model tab is hidden.
				int position = 1;
				if (!isJComponentModelTabVisible()) position--;
				add(displayTransformCustomizerPanel, position);
			} else	{
				remove(displayTransformCustomizerPanel);
			}
		}
	}//end setDisplayTransformTabVisible(boolean)

	public void setJModelInstanceTabVisible(boolean b)	{
		if (jModelInstanceTabVisible == b) return;
		jModelInstanceTabVisible = b;
		if (modelInstanceCustomizerPanels != null)	{
			if (jModelInstanceTabVisible)	{
				int count = modelInstanceCustomizerPanels.count();
				for (int i = 0; i < count; i++)	{
					// Re-added panes go to the end, because JTabbedPane.add with a String
					// constraint uses that string as the tab title.
					Container pane = (Container) modelInstanceCustomizerPanels.getKey(i);
					String tab = (String) modelInstanceCustomizerPanels.get(i);
					add(pane, tab);
				}//for loop
			} else	{
				int count = modelInstanceCustomizerPanels.count();
				// Hidden panes stay in the list, so they can be re-added later and still reach
				// customizerClosing.
				for (int i = 0; i < count; i++)	{
					Container pane = (Container) modelInstanceCustomizerPanels.getKey(i);
					remove(pane);
				}//for loop
			}//if
		}//if
	}

	public void setJComponentTabVisible(boolean b)	{
		if (jComponentTabVisible == b) return;
		jComponentTabVisible = b;
		if(jComponentCustomizerPanel != null)	{
			if (b)	{
				// The JComponent tab follows the other two built-ins. With the model tab hidden
				// and the display-transform tab shown, index = 2 - 1 = 1.
				int index = 2;
				if (!isJComponentModelTabVisible()) index--;
				if (!isDisplayTransformTabVisible()) index--;
				add(jComponentCustomizerPanel, index);
			} else	{
				remove(jComponentCustomizerPanel);
			}//if
		}//if
	}

	public boolean isJModelInstanceTabVisible()	{
		// Without BeanInfo (no bean set yet, or introspection failed) the flag is ignored and
		// false is returned.
		return (sourceBeanInfo != null) ? jModelInstanceTabVisible : false;
	}//end isJModelInstanceTabVisible()

	public boolean isJComponentModelTabVisible()	{
		return (sourceBeanInfo != null) ? jComponentModelTabVisible : false;
	}//end isJComponentModelTabVisible()

	public boolean isDisplayTransformTabVisible()	{
		// Only beans implementing DisplayTransformInterface get this tab; a null bean fails the
		// test too.
		if ((bean instanceof DisplayTransformInterface) == false) return false;
		return displayTransformTabVisible;
	}//end isDisplayTransformTabVisible()

	public boolean isJComponentTabVisible()	{
		if (bean instanceof JComponent == false) return false;
		return jComponentTabVisible;
	}//end isJComponentTabVisible()

	/**
	 * Override point for subclasses that need a different display-transform panel.
	 */
	protected DisplayTransformCustomizerPanel createDisplayTransformPanel()	{
		return new DisplayTransformCustomizerPanel();
	}

	public void setObject(Object b)	{
		// Only the first call has any effect, even when it passes null.
		if (setObjectDone == false)	{
			bean = b;
			if (b != null)	{
				beanClass = b.getClass();
				try	{
					// sourceBeanInfo must be assigned before the next test, because
					// isJComponentModelTabVisible returns false while it is null.
					sourceBeanInfo = Introspector.getBeanInfo(beanClass);
					if (isJComponentModelTabVisible() && (sourceBeanInfo != null))	{
						PropertyDescriptor modelPD = Introspector.getPropertyDescriptor("model", sourceBeanInfo);
						if (modelPD != null)	{
							String title = RB.getStringResource(RB_KEY, "modelTab.txt");
							jComponentModelCustomizerPanel = new JComponentModelCustomizerPanel(title);
							jComponentModelCustomizerPanel.setObject(b);
							addTab(title, jComponentModelCustomizerPanel);
						} else	{
							// The bean has no model property and no panel exists yet, so this only
							// clears the flag.
							setJComponentModelTabVisible(false);
						}
					}
				} catch (IntrospectionException ie)	{
				}
				// The listener is added for every non-null bean, not only those with a model tab;
				// propertyChange filters for "model".
				propertyChangeListenerAdded = Util.addPropertyChangeListener(b, this);
			}//if
			// Also runs for a null bean; the getter then returns false, so no panel is made.
			if (isDisplayTransformTabVisible())	{
				displayTransformCustomizerPanel = createDisplayTransformPanel();
				displayTransformCustomizerPanel.setObject(b);
				addTab(displayTransformCustomizerPanel);
			}//if
			if (isJComponentTabVisible()) {
				String title = RB.getStringResource(RB_KEY, "jComponentTab.txt");
				jComponentCustomizerPanel = new JComponentCustomizerPanel(title);
				jComponentCustomizerPanel.setObject(b);
				addTab(title, jComponentCustomizerPanel);
			}//if
			setObjectDone = true;
		}//if
	}//end setObject(Object)

	/**
	 * Ignores its argument here. addModelInstanceTabs calls it on a nested SwingCustomizerView
	 * with this view's bean.
	 */
	public void setViewer(Object b)	{
	}//setViewer(Object)

	public void propertyChange(PropertyChangeEvent ev)	{
		// Drops events from other sources, events with no name or another name, and events that
		// arrive while a rebuild is running.
		if ((ev.getSource() != bean) || (ev.getPropertyName() == null) || (ev.getPropertyName().equals("model") == false) || (propertyChange == true)) return;
		try	{
			propertyChange = true;
			onModelChanged();
		} finally	{
			// Reset in finally, so an exception from onModelChanged does not block later events.
			propertyChange = false;
		}//finally
	}//end propertyChange(PropertyChangeEvent)

	protected void onModelChanged()	{
		// Selection is remembered by index and clamped afterwards: with index 5 selected and four
		// tabs after the rebuild, tab 3 is selected.
		int selectedIndex = getSelectedIndex();
		//	Remove old components
		if (modelInstanceCustomizerPanels != null)	{
			for (int i = 0; i < modelInstanceCustomizerPanels.count(); i++)	{
				Component comp = (Component) modelInstanceCustomizerPanels.getKey(i);
				// Each old panel is told it is closing before removal, and the list is then
				// cleared so addModelInstanceTabs starts empty.
				if (comp instanceof CustomizerClosingInterface) ((CustomizerClosingInterface) comp).customizerClosing();
				remove(comp);
			}//for loop
			modelInstanceCustomizerPanels.removeAll();
		}//if
		addModelInstanceTabs();
		if (selectedIndex < getTabCount())	{
			setSelectedIndex(selectedIndex);
		} else	{
			setSelectedIndex(getTabCount() - 1);
		}//if
	}//end onModelChanged()

	/**
	 * Only stored; it takes effect the next time addNotify runs.
	 */
	public void setStartTabStart(int startAt)	{
		if (startTabStart != startAt)	{
			startTabStart = startAt;
		}//if
	}//end setStartTabStart(int)

	public int getStartTabStart()	{
		return startTabStart;
	}//end getStartTabStart()

	public void addNotify()
	{
		super.addNotify();
		// Select the first tab after the built-in tabs, offset by startTabStart
		int startTab = getStartTabStart();
		// Example: startTabStart 0 with all three built-in tabs shown gives startTab 3, the first
		// tab after them.
		if (isJComponentModelTabVisible()) startTab++;
		if (isDisplayTransformTabVisible()) startTab++;
		if (isJComponentTabVisible()) startTab++;
		// Nothing is selected when the offset points past the last tab.
		if (startTab < getTabCount())	{
			setSelectedIndex(startTab);
		}//if
		// Model tabs are built lazily on first display. A null list means no merge has succeeded
		// yet, so this is tried again on later addNotify calls.
		if (isJModelInstanceTabVisible() && (sourceBeanInfo != null) && (modelInstanceCustomizerPanels == null))	{
			addModelInstanceTabs();
		}//if
	}//end addNotify()


	public void addModelInstanceTabs()	{
		// Returns quietly when the bean has no model property, the model value is null, or
		// CustomizerUtil finds no customizer.
		PropertyDescriptor modelPD = Introspector.getPropertyDescriptor("model", sourceBeanInfo);
		if (modelPD == null) return;
		Object componentAdapter = Util.getPropertyValue(bean, "model");
		if (componentAdapter == null) return;
		Component modelCustomizer = CustomizerUtil.getCustomizer(componentAdapter, true);
		if (modelCustomizer == null) return;
		((Customizer) modelCustomizer).setObject(componentAdapter);
		// By this point the nested customizer has the model as its object; a SwingCustomizerView
		// also receives this view's bean through setViewer.
		if (modelCustomizer instanceof SwingCustomizerView)	{
			((SwingCustomizerView) modelCustomizer).setViewer(bean);
		}//if
		// Only a SwingCustomizerView is merged; for any other customizer
		// modelInstanceCustomizerPanels keeps its previous value.
		if (mergeCustomizers((Customizer) modelCustomizer))	{
			try	{
				// The clone holds the moved panes with their titles. A CloneNotSupportedException
				// is ignored and leaves the old list in place.
				modelInstanceCustomizerPanels = (AssociationList) customizerPanelsAddedDuringMerge.clone();
			} catch (CloneNotSupportedException cnse) {}
		}//if - merged
	}//end addModelInstanceTabs()

	/**
	 * Returns true only for a SwingCustomizerView, whose tabs are moved here with its JComponent
	 * and component-model tabs suppressed.
	 */
	protected boolean mergeCustomizers(Customizer modelCustomizer)	{
		if (modelCustomizer instanceof SwingCustomizerView)	{
			mergeCustomizers((SwingCustomizerView) modelCustomizer);
			return true;
		}//if
		return false;
	}//end mergeCustomizers(Customizer)

	/**
	 * Same as above, but the caller chooses whether the nested view keeps its component-model and
	 * appearance (JComponent) tabs.
	 */
	protected boolean mergeCustomizers(Customizer modelCustomizer, boolean doComponentModelTab, boolean doAppearanceTab)	{
		if (modelCustomizer instanceof SwingCustomizerView)	{
			mergeCustomizers((SwingCustomizerView) modelCustomizer, doComponentModelTab, doAppearanceTab);
			return true;
		}//if
		return false;
	}//end mergeCustomizers(Customizer, boolean, boolean)


	private void mergeCustomizers(SwingCustomizerView modelCustomizer)	{
		mergeCustomizers(modelCustomizer, false, false);
	}//end mergeCustomizers(SwingCustomizerView)

	/**
	 * The nested view's flags are set before anything is moved, so suppressed built-in tabs stay
	 * behind. Its own model-instance tabs are built first, so a chain of nested models ends up
	 * flattened into this view.
	 */
	private void mergeCustomizers(SwingCustomizerView modelCustomizer, boolean doComponentModelTab, boolean doAppearanceTab)	{
		customizerPanelsAddedDuringMerge = new AssociationList();
		modelCustomizer.setJComponentTabVisible(doAppearanceTab);
		modelCustomizer.setJComponentModelTabVisible(doComponentModelTab);
		if (modelCustomizer.isJModelInstanceTabVisible())	{
			modelCustomizer.addModelInstanceTabs();
		}//if
		// Taken before the loop, because each move shrinks modelCustomizer.
		int chartTabCount = modelCustomizer.getTabCount();
		// Adding a tab here removes it from modelCustomizer, so index 0 is always the next one
		for (int i = 0; i < chartTabCount; i++)	{
			String title = modelCustomizer.getTitleAt(0);
			Component pane = modelCustomizer.getComponentAt(0);
			// Each pane is recorded with its title at position i, its order in the nested view.
			customizerPanelsAddedDuringMerge.add(i, pane, title);
			addTab(title, pane);
			pane.setVisible(false);
		}//for loop
	}//end mergeCustomizers(SwingCustomizerView, boolean, boolean)

	//	CustomizerClosingInterface
	public void customizerClosing()	{
		// Commit the text of the focused text field before closing
		Component node = this;
		// Walks up the parent chain to the enclosing Window; if there is none, the text commit is
		// skipped.
		while ((node != null) && (node instanceof Window == false)) {node = node.getParent();}

		if (node != null)	{
		Component focus = ((Window) node).getFocusOwner();
		// An AWT text field that exposes a StringDataInterface model has its text written straight
		// into that model.
		if(focus instanceof TextComponent){
			TextComponent text = (TextComponent)focus;
			if(text instanceof ComponentInterface){
				ModelInterface model = ((ComponentInterface)text).getModelInterface();
				if(model != null && model instanceof StringDataInterface){
					((StringDataInterface)model).setText(text.getText());
				}//if
			}//if
		} else if(focus instanceof JTextComponent){
			// A Swing text component has its current text set again and then gives up focus.
			JTextComponent text = (JTextComponent)focus;
			text.setText(text.getText());
			text.transferFocus();
		}}//if

		// report to all tabs

		int tabCount = getTabCount(), tab = 0;
		Component component;
		while(tab < tabCount){
			component = getComponentAt(tab);
			if(component instanceof CustomizerClosingInterface){
				// Panels notified here are first dropped from the list, so the loop below only
				// reaches model panels that are not tabs, such as those hidden by
				// setJModelInstanceTabVisible(false); each gets one call.
				if ((modelInstanceCustomizerPanels != null) && (modelInstanceCustomizerPanels.containsKey(component))) modelInstanceCustomizerPanels.remove(component);
				((CustomizerClosingInterface)component).customizerClosing();
			}//if
			tab++;
		}//while


		if (modelInstanceCustomizerPanels != null)	{
			for (int i = 0; i < modelInstanceCustomizerPanels.count(); i++)	{
				Component obj = (Component) modelInstanceCustomizerPanels.getKey(i);
				if (obj instanceof CustomizerClosingInterface) ((CustomizerClosingInterface) obj).customizerClosing();
			}//for loop
			modelInstanceCustomizerPanels.removeAll();
		}//if

		// The listener is removed only if setObject managed to add it.
		if (propertyChangeListenerAdded == true) {Util.removePropertyChangeListener(bean, this);}

	} // end customizerClosing
} // SwingCustomizerView
