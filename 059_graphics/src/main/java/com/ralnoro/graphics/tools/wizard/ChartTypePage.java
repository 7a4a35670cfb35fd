/*
 * Builds the first wizard page, with a list of chart categories on the left, a row of toggle
 * buttons for the chart types of the selected category, and a read-only description area. reset,
 * which both setWizard and setResourceBundle call, rebuilds the categories from the wizard's
 * chart-list XML and records the default category, and init then selects it. Choosing a category
 * calls valueChanged, which rebuilds the buttons and picks the first chart. Clicking a button
 * calls actionPerformed, which looks the entry up by name. Both paths pass the chosen entry to
 * wizard.setEntry, whose next page drives hasNext and canFinish.
 */
package com.ralnoro.graphics.tools.wizard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.w3c.dom.Element;

/**
 * Handles selection of the chart type.
 */
public class ChartTypePage extends WizardPage implements ListSelectionListener, ActionListener{
	private static final long serialVersionUID = -3166017048801495127L;
/**
 * The selected index of this list is the category index passed to the model's getEntrys.
 */
JList chartList = null;
	
	JTextArea textArea = null;
	JPanel	chartButtonsPanel = null;
	
	NameAndPictureListModel  	model = null;
	/**
	 * Holds the last chart chosen; it is left unchanged when a newly chosen category has no
	 * entries.
	 */
	WizardEntry 				selectedEntry = null;
	/**
	 * This is the page's own string bundle, and it stays null if the bundle is missing, in which
	 * case GRS returns the built-in English defaults.
	 */
	ResourceBundle localRB = null;
	ChartCategory[] cats = null;
	/**
	 * Index into cats of the category named by the XML defaultCategory attribute; it stays at its
	 * previous value (0 initially) when no name matches.
	 */
	int defaultCategory = 0;
	public ChartTypePage(){
		BorderLayout layout = new BorderLayout();
		
		setLayout(layout);
		
		try{
			localRB = ResourceBundle.getBundle("com.ralnoro.graphics.tools.wizard.graphwizard_NLS");
		}
		catch(MissingResourceException mre){}
		
		chartList = new JList();
		
		chartList.addListSelectionListener(this);
		
		
		JScrollPane pane = new JScrollPane(chartList);
		pane.setViewportBorder(BorderFactory.createEmptyBorder());
		// Inside BorderLayout's West region only the 150-pixel width applies; the height stretches
		// to fill the page.
		pane.setPreferredSize(new Dimension(150,30));

		add("West", pane);
		JPanel p = new JPanel(new BorderLayout());
		
		
		chartButtonsPanel = new JPanel(new FlowLayout());
		
		chartButtonsPanel.setPreferredSize(new Dimension(300,70));

		p.add("North", chartButtonsPanel);
		
		textArea = new JTextArea();
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setEditable(false);
		
		// Giving the text area the panel background makes the description read like a label rather
		// than an input box.
		textArea.setBackground(p.getBackground());
		
		JScrollPane sp = new JScrollPane(textArea);
		// Adds a 5-pixel left gap between the category list and the description.
		sp.setBorder(BorderFactory.createCompoundBorder(
	              BorderFactory.createEmptyBorder(0,5,0,0),
	              sp.getBorder()));
		
		sp.setViewportBorder(BorderFactory.createEmptyBorder());
		
		p.add("Center",sp);
		
		add("Center", p);
	}
	public ChartCategory[] getChartList(){
		return cats;
	}
	public void setWizard(GraphWizard wiz){
		super.setWizard(wiz);
		reset();
	}
	public void setResourceBundle(ResourceBundle rb){
		super.setResourceBundle(rb);
		reset();
	}
	/**
	 * A new model replaces the old one, so the current selection is lost; init has to run
	 * afterwards to select a category again. Because loadChartList reads wizard.getChartListRoot,
	 * this relies on the wizard having been set.
	 */
	public void reset(){
		model = loadChartList();
		chartList.setModel(model); 
				
		ListCellRenderer renderer =new NameAndPictureListCellRenderer();

		chartList.setCellRenderer(renderer);
	}
	public void init(){
		
		// Falls back to index 0 when the recorded default is not a valid row of the current model.
		if(chartList.getModel().getSize()>defaultCategory){
			chartList.setSelectedIndex(defaultCategory);
		}
		else{
			chartList.setSelectedIndex(0);
		}
	}
	public void display(){
		
	}
	/**
	 * When the user selects a chart.
	 */
	public void actionPerformed(ActionEvent ae) {
		// The action command is the entry name set in setupCharts, which maps the button back to
		// its entry. If two entries share a name, the last one in the array wins, because the loop
		// does not stop at the first match.
		String name = ae.getActionCommand();
		WizardEntry[] charts = (model.getEntrys(chartList.getSelectedIndex()));
		for(int i =0;i < charts.length; i++){
			if(name.equals(charts[i].getName())){
				selectedEntry = charts[i];
			}
		}
		wizard.setEntry(selectedEntry);
		if(selectedEntry!=null){
			textArea.setText(selectedEntry.getDescription());
		}

	}
	/**
	 * Handles changing of the list of categories on the left.
	 */
	public void valueChanged(ListSelectionEvent evt) {
		// Skips intermediate events while a drag is still changing the selection, so the buttons
		// are rebuilt once per final choice.
		if (evt.getValueIsAdjusting())	return;
		// setupCharts already pre-selects the first button and shows its description, which
		// matches choosing charts[0] here.
		setupCharts();
		WizardEntry[] charts = model.getEntrys(chartList.getSelectedIndex());

		if (charts!=null && charts.length > 0)
			selectedEntry =  charts[0];
		if (selectedEntry!= null) {
			wizard.setEntry(selectedEntry);
			textArea.setText(selectedEntry.getDescription());
		}
	}
	/**
	 * Creates the buttons for each chart type in the category.
	 *
	 */
	private void setupCharts(){
		// The previous category's buttons are removed, and a fresh ButtonGroup keeps the new
		// toggles mutually exclusive within this category only.
		chartButtonsPanel.removeAll();
		chartButtonsPanel.setLayout( new FlowLayout(FlowLayout.LEFT));

		WizardEntry[] charts = model.getEntrys(chartList.getSelectedIndex());
		
		ButtonGroup grp = new ButtonGroup();
		
		// getEntrys returns null when nothing is selected (index -1), and the panel then stays
		// empty.
		if (charts == null) return;
		
		for (int i = 0; i < charts.length; i++){
			if (charts[i] != null){
				Image img = charts[i].getImage();
				ImageIcon imgIcon = null;
				if (img != null){
					imgIcon = new ImageIcon(img);
				}
				JToggleButton j = null;

				if(imgIcon != null){
					j = new JToggleButton(imgIcon);
				}
				else{
					j = new JToggleButton(GRS(localRB, "ChartTypePage.Image_not_found.txt", "Image not found"));
				}
				j.setRolloverEnabled(true);
				// The text goes to the right of the image, aligned to its top and with no gap.
				if (charts[i].getIconText() != null){
					j.setText(charts[i].getIconText());
					j.setHorizontalTextPosition(SwingConstants.RIGHT);
					j.setVerticalTextPosition(SwingConstants.TOP);		
					j.setIconTextGap(0);
				}
				chartButtonsPanel.add(j);
				grp.add(j);
				j.setActionCommand(charts[i].getName());
				j.addActionListener(this);
				// The first button starts selected to match the entry valueChanged picks.
				if (i==0){
					j.setSelected(true);
					textArea.setText(charts[i].getDescription());
				}
			}
		}
		// validate lays out the new buttons in a panel that is already showing, and repaint
		// redraws the page.
		chartButtonsPanel.validate();
		repaint();
	}
	/**
	 * Looks up a string in a resource bundle.
	 * @param res The resource bundle.
	 * @param key The key.
	 * @param def The default.
	 * @return res.getString(key) or def if that doesn't exist.
	 */
	private String GRS(ResourceBundle res,String key, String def){
		// Returns def when the bundle is null or lacks the key.
		String rc = def;
		try{
			if(res!=null)
				rc = res.getString(key);
		}
		catch(MissingResourceException mre){}
		return rc;
	}
	/**
	 * What to name the tab to this panel.
	 */
	public String getTitle() {
		return GRS(localRB, "ChartTypePage.Select_a_Chart_Type.txt", "Select a Chart Type");
	}
	/**
	 * Returns true if the next tab is available.
	 */
	public boolean hasNext() {
		// The current entry decides the page after this one by this page's ID, and null means
		// there is none.
		return wizard.getCurrentEntry().getNextPage(this.getID())!=null;
	}
	/**
	 * It makes a list of chart types from the XML file.
	 *
	 */
	private NameAndPictureListModel loadChartList(){
		// Categories come from 1-based "Category" children, and those without loadable entries are
		// dropped, so defaultCategory indexes the filtered array. For example, with categories A
		// (empty), B and C and a default of "c", cats becomes [B, C] and defaultCategory becomes
		// 1. The name comparison ignores case, and an absent attribute reads as an empty string.
		Element e = wizard.getChartListRoot();
		
		Vector v = new Vector();
		
		int index = 1;
		Element cat = null;
		
		String defaultCat = e.getAttribute("defaultCategory");
		
		while((cat=GraphWizard.getChildWithTagName("Category",e, index++))!=null){
			ChartCategory cc = new ChartCategory(cat, rb, wizard);
			if(cc.getEntries().length > 0) v.addElement(cc);
		}
		cats = new ChartCategory[v.size()];
		 
		v.copyInto(cats);		
		
		for(int i =0;i < cats.length;i++){
			if(defaultCat.equalsIgnoreCase(cats[i].getName()))
				defaultCategory = i;
		}
		
		
		return new NameAndPictureListModel(cats);
	}
	
	/**
	 * A list model of ChartCategory objects whose accessors return null for any value that is not
	 * a category.
	 */
	class NameAndPictureListModel extends DefaultListModel
	{
		private static final long serialVersionUID = -7954479998452494449L;

	public NameAndPictureListModel(ChartCategory[] cats)
	   {
	      
	      for (int i = 0; i < cats.length; i++)
	         addElement(cats[i]);
	   }

	   /** Returns the name of a category, or null if the value is not one.
	    */
	   public String getName(Object value)
	   {
	      if (!(value instanceof ChartCategory))
	         return null;
	      return ((ChartCategory) value).getName();
	   }

	   /** Used by NameAndPictureListCellRenderer to get the icon of a category.
	    */
	   public Icon getIcon(Object value)
	   {
		   if (!(value instanceof ChartCategory))
			   return null;
		   return ((ChartCategory) value).getIcon();
	   }
	   public String getDisplayName(Object value)
	   {
	      if (!(value instanceof ChartCategory))
	         return null;
	      return ((ChartCategory) value).getDisplayName();
	   }
	   public WizardEntry[]	getEntrys(int i){
		   // Out-of-range indexes, including -1 for no selection, give null instead of an
		   // exception.
		   if(i < 0 || i>= getSize()) return null;
		   Object o = get(i);
		   
		   if (!(o instanceof ChartCategory))
			   return null;
		   
		   return ((ChartCategory) o).getEntries();
	   }
	}
	/**
	 * A single JLabel is reused and reconfigured for every cell the list paints.
	 */
	class NameAndPictureListCellRenderer extends JLabel implements
	                                                   ListCellRenderer {
	private static final long serialVersionUID = 8274598398436334854L;
private Border lineBorder = BorderFactory.createLineBorder(Color.black, 2);
	private Border emptyBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);

	public NameAndPictureListCellRenderer() {
	      setOpaque(true);
	   }

	   public Component getListCellRendererComponent(JList list,
	                                                 Object value,
	                                                 int index,
	                                                 boolean isSelected,
	                                                 boolean cellHasFocus) {
	      // Clearing the size first lets getPreferredSize measure this cell's own text and icon
	      // rather than the size forced for the previous cell.
	      setPreferredSize(null);
	      NameAndPictureListModel model =
	                                (NameAndPictureListModel)list.getModel();

	      setText(model.getDisplayName(value));
	      setIcon(model.getIcon(value));

	      if (isSelected) {
	         setForeground(list.getSelectionForeground());
	         setBackground(list.getSelectionBackground());
	      } else {
	         setForeground(list.getForeground());
	         setBackground(list.getBackground());
	      }

	      // The empty border has the same 2-pixel width as the focus line, so the content does not
	      // shift when focus moves.
	      if (cellHasFocus) {
	         setBorder(this.lineBorder);
	      } else {
	         setBorder(this.emptyBorder);
	      }
	      int x=125;
	      int y=30;
	      // Enforces a minimum cell size of 125×30: a natural 90×18 becomes 125×30, while 160×18
	      // becomes 160×30.
	      Dimension d = new Dimension(Math.max(x, getPreferredSize().width), Math.max(y, getPreferredSize().height));
	      
	      setPreferredSize(d);
	      return this;
	   }
	}
	/**
	 * Returns true if there is no next page or the next page can finish.
	 */
	public boolean canFinish() {
		// Returns true when there is no next page or the next page ID has no registered page;
		// otherwise the result comes from that page, so the decision passes down the chain of
		// pages.
		if(wizard.getCurrentEntry().getNextPage(this.getID())== null) return true;
		WizardPage page = (WizardPage)wizard.avaliblePages.get(wizard.getCurrentEntry().getNextPage(this.getID()));
		if(page == null) return true;
		return page.canFinish();
	}
	/**
	 * Since this is the first page, it can't go backwards.
	 */
	public boolean canBackward() {
		return false;
	}
}
