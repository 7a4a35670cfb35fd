/*
 * Lets the user pick a font name, style and size from three combo boxes and shows a sample label
 * in that font. The current choice lives in three fields (starting as Dialog, plain, 12), and
 * getSelectedFont builds a new Font from them. initialize() must run after construction so the
 * panel hears each combo's "text" property changes. On each change, propertyChange updates the
 * matching field only when the text is valid, restyles the sample and fires "selectedFont".
 * setSelectedFont pushes a given font back into the combos and fields.
 */
package com.ralnoro.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.awt.Container;
import com.ralnoro.awt.Panel;
import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.models.DefaultFontList;
import com.ralnoro.text.Message;

import java.awt.Font;
import java.awt.Insets;
import java.awt.Label;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

/**
* This is a component which allows the user to select a particular font name,
* font size, and type style. It is a compound component and uses the combo 
* box to get these inputs and then actually uses the Java Font class to access 
* a desired font.
* The FontPanel fires a <code>PropertyChangeEvent</code> for the property
* <code>selectedFont</code> when the selected font changes.
*/

public class FontPanel extends Panel 
  implements PropertyChangeListener {
	/**
	* UID for serializable objects. Provides version tracking for classes since
	* they can be used across networks, e.g. applets.
	*/
	static final long serialVersionUID = 8746734142183854818L;

	/**
	* Resource bundle key
	*/
	public static final String RB_KEY = "FontPanel.";

	public ComboBox comboName;
	public ComboBox comboStyle;
	public ComboBox comboSize;
	private Label testLabel;
	/**
	 * These three fields are the only state getSelectedFont reads; only propertyChange and
	 * setSelectedFont change them.
	 */
	private String fontname = "Dialog";
	private int fontstyle= Font.PLAIN;
	private int fontsize = 12;

   public FontPanel () {
	   super ();
	   setInsets (new Insets (5,5,5,5));
	   // Exactly two children go into this panel: the combo row added at 516 and the sample box
	   // added at 530.
	   AutoSizingGridLayout outerLayout = new AutoSizingGridLayout (2,1,5,5,true,true,true);
	   setLayout (outerLayout);
	   Container innerContainer = new Container ();
	   innerContainer.initialize();
	   AutoSizingGridLayout innerLayout = new AutoSizingGridLayout (1,3);
	   innerLayout.setVgap(5);
	   innerLayout.setHgap(15);
	   innerContainer.setLayout (innerLayout);

	   Container label1Container = new Container();
	   label1Container.initialize();
	   // This one layout object is shared by all three label containers (see 489 and 504), each
	   // holding a label above its combo.
	   AutoSizingGridLayout labelLayout = new AutoSizingGridLayout(2,1);
	   labelLayout.setVgap(5);
	   label1Container.setLayout(labelLayout);
	   Label nameLabel = new Label (RB.getStringResource(RB_KEY,"Font.txt"));
       label1Container.add(nameLabel);

	   comboName = new ComboBox ();
	   comboName.setStyle (1);
	   comboName.setResizeToFit(true);
	   // Each element of the DefaultFontList enumeration is cast to Font, and only its name goes
	   // into the name combo.
	   DefaultFontList	dfl = new DefaultFontList();
	   for (Enumeration enumer = dfl.getItems(); enumer.hasMoreElements(); ) {
		   Font f = (Font)enumer.nextElement();
		   comboName.addItem (f.getName());
	   }
	   comboName.setSelectedIndex (0);
	   comboName.initialize();
	   label1Container.add (comboName);
	   innerContainer.add (label1Container);

	   Container label2Container = new Container();
	   label2Container.initialize();
	   label2Container.setLayout(labelLayout);
	   Label styleLabel = new Label (RB.getStringResource(RB_KEY,"FontStyle.txt"));
       label2Container.add(styleLabel);
	   comboStyle = new ComboBox();
	   comboStyle.setStyle (1);
	   comboStyle.setResizeToFit(true);
	   // These labels must match the strings compared at 573 to 583 and produced at 627 to 636;
	   // renaming one here breaks both.
	   String[] styleTemp = {"Plain","Italic","Bold","BoldItalic"};
	   comboStyle.setInitialItems(styleTemp);
	   comboStyle.setText("Plain");
	   comboStyle.initialize();
	   label2Container.add(comboStyle);
	   innerContainer.add(label2Container);

	   Container label3Container = new Container();
	   label3Container.initialize();
	   label3Container.setLayout(labelLayout);
	   Label sizeLabel = new Label (RB.getStringResource(RB_KEY,"Size.txt"));
       label3Container.add(sizeLabel);
	   comboSize = new ComboBox();
	   comboSize.setStyle (1);
	   comboSize.setResizeToFit(true);
	   String[] sizeTemp = {"8","10","12","14","16","18","20","24","28","36","48","72"};
	   comboSize.setInitialItems(sizeTemp);
	   comboSize.setText("12");
	   comboSize.initialize();
	   label3Container.add(comboSize);
	   innerContainer.add(label3Container);
	   add(innerContainer);

	   Panel textContainer = new Panel();
	   textContainer.initialize();
	   // The cast throws ClassCastException if the panel's border is not a BaseBorder.
	   BaseBorder border = (BaseBorder) textContainer.getBorder();
	   border.setBackgroundColor (textContainer.getBackgroundColor());
	   Util.configureGroupBoxBorder (border,RB.getStringResource(RB_KEY,"Sample.txt"));
	   textContainer.setInsets (new Insets (15,15,15,15));
	   AutoSizingGridLayout layout2 = new AutoSizingGridLayout (1,1);
	   layout2.setVgap(20);
	   textContainer.setLayout (layout2);
	   testLabel = new Label ();
	   testLabel.setText (RB.getStringResource(RB_KEY,"SampleText.txt"));
       textContainer.add(testLabel);
	   add(textContainer);
   }
	
   /**
    * Because listening starts only here, the setText calls made in the constructor are not handled
    * by propertyChange.
    */
   public void initialize() {
	   comboName.addPropertyChangeListener(this);
	   comboStyle.addPropertyChangeListener(this);
	   comboSize.addPropertyChangeListener(this);
   }

   /**
    * The old value is passed as null and the new value is a fresh Font from the three fields.
    */
   protected void updateFont() {
		firePropertyChange ("selectedFont",null,getSelectedFont());
   }
	
   public void propertyChange(PropertyChangeEvent e){
	   // Only "text" property events are handled; any other property change does nothing.
	   if(e.getPropertyName() == "text"){
		   if(e.getSource() == comboName){
			   ModelInterface modelInterface = comboName.getModelInterface();
			   StaticOrderedCollectionInterface collection = (StaticOrderedCollectionInterface)modelInterface;
			   // A name is accepted only if the combo's own item list contains it. If the list is
			   // empty, an unknown name is ignored with no message, and fontname keeps its old
			   // value.
			   if(collection.contains(comboName.getText())){
				   fontname = comboName.getText();	
			   }
			   else if (collection.count() > 0){  //otherwise no font
				   MessageBox.showModalMessageBox(
						Util.getParentFrame(this),
						Message.format(RB.getStringResource(RB_KEY,"InvalidFont.txt"), 
									comboName.getText()));
						comboName.requestFocus();
			   }
		   }
		   if(e.getSource() == comboSize){
			   try{
				   // Any integer text is accepted, not just the listed sizes; for example "15"
				   // sets fontsize to 15. Text such as "abc" shows a message and leaves fontsize
				   // unchanged.
				   fontsize = new Integer(comboSize.getText()).intValue();
			   }
			   catch(NumberFormatException exc){
				   MessageBox.showModalMessageBox(
						Util.getParentFrame(this),
						Message.format(RB.getStringResource(RB_KEY,"InvalidSize.txt"), 
									comboSize.getText()));
						comboSize.requestFocus();
			   }
		   }
		   if(e.getSource()==comboStyle){
			   String styleText = comboStyle.getText();
			   if(styleText.equals("Plain")){
				   fontstyle = Font.PLAIN;
			   }
			   else if(styleText.equals("Bold")){
				   fontstyle = Font.BOLD;
			   }
			   else if(styleText.equals("Italic")){
				   fontstyle = Font.ITALIC;
			   }
			   else if(styleText.equals("BoldItalic")){
				   // BOLD (1) plus ITALIC (2) gives style 3.
				   fontstyle = (Font.BOLD + Font.ITALIC);
			   }
			   else{
				   // Unrecognised style text shows a message and leaves fontstyle unchanged.
				   MessageBox.showModalMessageBox(
						Util.getParentFrame(this),
						Message.format(RB.getStringResource(RB_KEY,"InvalidStyle.txt"), 
									comboStyle.getText()));
						comboStyle.requestFocus();
			   }

		   }
		   // This runs even after a rejected value, so the sample shows the last valid choice and
		   // "selectedFont" still fires.
		   testLabel.setFont(getSelectedFont());
		   updateFont();
	   }
   }

	/**
	* Return the selected value from the FontPanel.
	*
	* @return The font selected from FontPanel.
	*/

    public Font getSelectedFont()
    {
  	   // A new Font is built on every call; before any change it is Dialog, plain, 12.
  	   return new Font(fontname, fontstyle, fontsize);
    }
	
	/**
	* Set the value selected in the FontPanel.
	*
	* @param ft The new value to set
	*/
	 
    public void setSelectedFont(Font ft)
	{
		// A null font is ignored completely, and no event fires.
		if (ft != null) {

			String sfontname = ft.getName();
			// The style is compared in string form, so style 3 becomes "3", matches the BOLD +
			// ITALIC string and gives "BoldItalic". Any other style leaves styleText empty.
			String sfontstyle = new Integer(ft.getStyle()).toString();
			String sfontsize = new Integer(ft.getSize()).toString();

			OrderedCollection ocname = (OrderedCollection)comboName.getModelInterface();
			String styleText = "";
			if(sfontstyle.equals((new Integer(Font.PLAIN)).toString())){
				styleText = "Plain";
			}
			else if (sfontstyle.equals((new Integer(Font.BOLD)).toString())){
				styleText = "Bold";
			}
			else if (sfontstyle.equals((new Integer(Font.ITALIC)).toString())){
				styleText = "Italic"; 
			}
			else if (sfontstyle.equals((new Integer(Font.BOLD + Font.ITALIC)).toString())){
				styleText = "BoldItalic";
			}
			// Combos and fields change only when the name is in the combo list and the style was
			// recognised. The size is not checked against the listed sizes.
			if (ocname.contains(sfontname) && !(styleText.equals("")))
			{
				comboName.setText(sfontname);
				comboStyle.setText(styleText);
				comboSize.setText(sfontsize);
				fontname = ft.getName();
				fontstyle = ft.getStyle();
  				fontsize = ft.getSize();
			}
			// The event carries the given font whether or not the guard passed, so it can differ
			// from what getSelectedFont then returns.
			firePropertyChange ("selectedFont",null,ft);
		}


	}
}
