/*
 * Edits one icon setting of a parent-child tree. The first constructor edits the name of a dataset
 * variable, and the second edits an image source together with its path type. createComponents
 * builds the form and an image preview. itemStateChanged and propertyChange keep the ImageView's
 * path type, relative class and source in step with the choice, the class editor and the text
 * field, and repaint the preview. actionPerformed closes the dialog on OK or Cancel and stores the
 * result that getSelectedValue and getSelectedPathType return; for the "..." button it opens
 * either a variable picker or a file browser.
 */
package com.ralnoro.sasserver.parentchild;

import com.ralnoro.awt.Choice;
import com.ralnoro.awt.Container;
import com.ralnoro.awt.Dialog;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.Panel;
import com.ralnoro.awt.TextField;
import com.ralnoro.awt.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.ButtonPanel;
import com.ralnoro.visuals.EmptyComponent;
import com.ralnoro.visuals.IconView;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.PropertyEditorHost;
import com.ralnoro.visuals.PushButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditor;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**<i>Note: ParentChildImageDialog is an internal class provided only for completeness and
maintainability of some UI components. It should not be used directly by content developers.</i>
*/

class ParentChildImageDialog extends Dialog 
implements ActionListener, WindowListener, ItemListener {
	
    /**
     * Passed as the first argument with each resource name for this dialog's own texts; the shared
     * button and path-type texts are looked up without it.
     */
    public static final String RB_KEY = "ParentChildImageDialog.";
    
    /**
     * Action commands that the ButtonPanel array pairs with the OK and Cancel labels;
     * actionPerformed compares incoming commands against these with equals.
     */
    public static String CLOSE = "Close";
    public static String CANCEL = "Cancel";
    
    final static String[] extension = {"gif", "jpg", "jpeg"};

    /**
     * Parent directory of the current text field value, used to open the file browser in that
     * directory.
     */
    String prevDirectory;
    /**
     * Result read by getSelectedValue; it stays null until the dialog is closed by a button or the
     * window close box.
     */
    String selectedValue;
    String initialValue;
    String[] varList;
    
    Panel panel;
    ButtonPanel buttonPanel;
    PushButton okButton;
    PushButton cancelButton;
    PushButton valPushButton;

    int initialPathType;
    int selectedPathType;
    int imageType;
    
    /**
     * Chooses between the two modes: false means a variable name picked from varList, and true
     * means an image source with a live preview and a file browser.
     */
    boolean imageName;
    Label valLabel;
    Label pathTypeLabel;
    Label classLabel;
    Choice pathTypeChoice;
    TextField valTextField;
    TextField classTextField;
    Container classContainer;
    

    /**
     * Only set by the image constructor; used for the initial CLASSRELATIVE preview and to rebuild
     * the value on Cancel.
     */
    Class initialClass = null;
    Class relativeClass;
    
    IconView icon;
    ImageView image;

    PropertyEditorHost relativeClassHost;
	
    /**
     * Variable mode: the text holds a dataset variable name, so the "..." button offers the names
     * in vars and the preview stays empty.
     */
    public ParentChildImageDialog(Frame parent, int imageType, String[] vars, String initialVal, int initialPath){
        super(parent, RB.getStringResource(RB_KEY,"dialogTitle.txt"), true);
        this.imageType = imageType;
        varList = vars;
        initialValue = initialVal;
        initialPathType = initialPath;
        imageName = false;
        createComponents();
    }
	
    /**
     * Image mode: cls is the class that a CLASSRELATIVE source is resolved against.
     */
    public ParentChildImageDialog(Frame parent, int imageType, String initialVal, int initialPath, Class cls){
        super(parent, RB.getStringResource(RB_KEY,"dialogTitle.txt"), true);
        this.imageType = imageType;
        varList = null;
        initialValue = initialVal;
        initialPathType = initialPath;
        initialClass = cls;
        imageName = true;
        createComponents();
    }
        
    private void createComponents() {

        setInsets(new Insets(10, 10, 10, 10));

        buttonPanel = new ButtonPanel (
            new String[][] {
                { RB.getStringResource("okButton.txt"), CLOSE },
                { RB.getStringResource("cancelButton.txt"), CANCEL } } );
        buttonPanel.initialize();
        okButton = buttonPanel.getButton(RB.getStringResource("okButton.txt"));
        okButton.initialize();
        okButton.addActionListener(this);
        cancelButton = buttonPanel.getButton(RB.getStringResource("cancelButton.txt"));
        cancelButton.initialize();
        cancelButton.addActionListener(this);

        AutoSizingGridLayout layout = new AutoSizingGridLayout(2,1,5,5,true,false,false);
        setLayout(layout);

        // Section: Image Settings
        Container container = new Container();
        AutoSizingGridLayout cLayout = new AutoSizingGridLayout(3,3,5,5,false,false,true);
        cLayout.setRemainderColumn(1);
        container.setLayout(cLayout);

        valLabel = new Label();
        valLabel.initialize();
        // Only the four *VAR constants (4 to 7) set a label text; any other imageType leaves the
        // label empty.
        switch (imageType){
            case ParentChildInterface.DEFAULTICONVAR: 
                valLabel.setText(RB.getStringResource(RB_KEY,"defIcon.txt")); 
                break;
            case ParentChildInterface.EXPANDEDICONVAR: 
                valLabel.setText(RB.getStringResource(RB_KEY,"expIcon.txt"));
                break;
            case ParentChildInterface.EXPANDEDSELECTEDICONVAR: 
                valLabel.setText(RB.getStringResource(RB_KEY,"expSelIcon.txt"));
                break;
            case ParentChildInterface.SELECTEDICONVAR: 
                valLabel.setText(RB.getStringResource(RB_KEY,"selIcon.txt"));
                break;
        }

        Container textContainer = new Container();
        AutoSizingGridLayout textLayout = new AutoSizingGridLayout(1,2,5,5,false,false,false);
        textContainer.setLayout(textLayout);
        valTextField = new TextField();
        valTextField.initialize();
        valTextField.setColumns(15);
        valTextField.setText(initialValue);
        valTextField.addPropertyChangeListener(this);
        textContainer.add(valTextField);
        valPushButton = new PushButton();
        valPushButton.initialize();
        valPushButton.setText("...");
        valPushButton.addActionListener(this);
        textContainer.add(valPushButton);
        
        icon = new IconView();
        icon.initialize();
        // In image mode the ImageView constructor is chosen by path type. For URL, text that does
        // not parse as a URL falls back to the plain string constructor. ABSOLUTE, APPLETRELATIVE
        // and unknown types all use the string form.
        if (imageName){
            switch(initialPathType){
                case ParentChildInterface.ABSOLUTE: 
                    image = new ImageView(valTextField.getText());
                    image.initialize();
                    break;
                case ParentChildInterface.APPLETRELATIVE:
                    image = new ImageView(valTextField.getText());
                    image.initialize();
                    break;
                case ParentChildInterface.CLASSRELATIVE: 
                    image = new ImageView(initialClass,valTextField.getText());
                    image.initialize();
                    break;
                case ParentChildInterface.URL:
                    try {
                        image = new ImageView(new URL(valTextField.getText()));
                    } 
                    catch (MalformedURLException ue) {
                        image = new ImageView(valTextField.getText());
                    }
                    image.initialize();
                    break;
                default: 
                    image = new ImageView(valTextField.getText());
                    image.initialize();
            }
        }
        else {
            image = new ImageView();
            image.initialize();
        }
        image.setDisplayMode(1);
        icon.setIcon(image);
        icon.repaint();

        Container ic = new Container();
        ic.initialize();
        // Keeps the preview cell at icon size regardless of the image's own dimensions.
        ic.setPreferredSize(new Dimension(16,16));
        ic.setLayout(new BorderLayout());
        ic.add(BorderLayout.CENTER,icon);

        pathTypeLabel = new Label(); 
        pathTypeLabel.initialize();
        pathTypeLabel.setText(RB.getStringResource(RB_KEY,"pathType.txt"));

        pathTypeChoice = new Choice();
        pathTypeChoice.initialize();
        pathTypeChoice.add(RB.getStringResource("absolute.txt"));
        pathTypeChoice.add(RB.getStringResource("applet.txt"));
        pathTypeChoice.add(RB.getStringResource("class.txt"));
        pathTypeChoice.add(RB.getStringResource("url.txt"));
        // Relies on the four items above being added in the same order as the constants ABSOLUTE=0
        // to URL=3. For example, initialPath 2 selects the class item, which is CLASSRELATIVE.
        pathTypeChoice.setSelectedIndex(initialPathType);
        pathTypeChoice.addItemListener(this);

        EmptyComponent e1 = new EmptyComponent(); 
        
        classLabel = new Label();
        classLabel.initialize();
        classLabel.setText(RB.getStringResource(RB_KEY,"relativeClass.txt"));
        relativeClassHost = new PropertyEditorHost();
        relativeClassHost.initialize();
        // Binds the editor to the preview image's relativeSourceClass property. The listener is
        // added only when the host provides an editor, and propertyChange recognises it by
        // comparing the event source with this editor.
        relativeClassHost.setProperty(image,"relativeSourceClass");
        if (relativeClassHost.getPropertyEditor() != null){
            relativeClassHost.getPropertyEditor().addPropertyChangeListener(this);
        }

        EmptyComponent e2 = new EmptyComponent();
        
        // Nine components in three triples: value label, text and button, preview; path label,
        // choice, filler; class label, class editor, filler. The EmptyComponent fillers give the
        // last two rows three cells each.
        container.add(valLabel);
        container.add(textContainer);
        container.add(ic);
        container.add(pathTypeLabel);
        container.add(pathTypeChoice);
        container.add(e1);
        container.add(classLabel);
        container.add(relativeClassHost);
        container.add(e2);
        
        add(container);
        add(buttonPanel);
		
        // The class row is shown only for a CLASSRELATIVE start in image mode; in variable mode it
        // stays hidden whatever the path type.
        if ((initialPathType == ParentChildInterface.CLASSRELATIVE) && imageName){
            classLabel.setVisible(true);
            relativeClassHost.setVisible(true);
        }
        else {
            classLabel.setVisible(false);
            relativeClassHost.setVisible(false);
        }
        
        addWindowListener(this);
    }
    
    /**
     * Returns null before the dialog has been closed.
     */
    public String getSelectedValue(){
        return selectedValue;
    }
    
    /**
     * Returns 0 (ABSOLUTE) before the dialog has been closed.
     */
    public int getSelectedPathType(){
        return selectedPathType;
    }

    public void itemStateChanged(ItemEvent e) {
        Object source = e.getSource();
        // The preview is cleared on every item event and is set again only inside the branch
        // below.
        icon.setIcon(null);
        if ((source == pathTypeChoice) && imageName){    
            int choice = pathTypeChoice.getSelectedIndex();
            switch(choice){
                case ParentChildInterface.ABSOLUTE: 
                    // ABSOLUTE, APPLETRELATIVE and URL hide the class row and reset its editor to
                    // null; CLASSRELATIVE shows the row and keeps the current class.
                    image.setRelativeSourceClass(null);
                    image.setSourceAppletRelative(false);
                    relativeClassHost.setVisible(false);
                    relativeClassHost.getPropertyEditor().setValue(null);
                    classLabel.setVisible(false);
                    break;
                case ParentChildInterface.APPLETRELATIVE: 
                    image.setSourceAppletRelative(true);
                    relativeClassHost.setVisible(false);
                    relativeClassHost.getPropertyEditor().setValue(null);
                    classLabel.setVisible(false);
                    break;
                case ParentChildInterface.CLASSRELATIVE: 
                    image.setSourceAppletRelative(false);
                    relativeClassHost.setVisible(true);
                    classLabel.setVisible(true);
                    break;
                case ParentChildInterface.URL: 
                    try {
                        // If the text does not parse as a URL, setSourceURL is not called and the
                        // image keeps its previous source.
                        image.setSourceURL(new URL(valTextField.getText()));
                    } 
                    catch (MalformedURLException ue) {
                    }
                    image.setRelativeSourceClass(null);
                    image.setSourceAppletRelative(false);
                    relativeClassHost.setVisible(false);
                    relativeClassHost.getPropertyEditor().setValue(null);
                    classLabel.setVisible(false);
                    break;
            }
            icon.setIcon(image);
            icon.repaint();
        }
    }
    
    public void actionPerformed(ActionEvent e){
        if (e.getActionCommand() != null){
            // OK reads the text and the choice index. For CLASSRELATIVE with a class set, the
            // value becomes "class name,trimmed text"; for example, class pkg.Icons and text "
            // a.gif " give "pkg.Icons,a.gif".
            if (e.getActionCommand().equals(CLOSE)){    
                setVisible(false);
                selectedValue = valTextField.getText(); 
                selectedPathType = pathTypeChoice.getSelectedIndex();
                if (selectedPathType == ParentChildInterface.CLASSRELATIVE){
                    Class cls = image.getRelativeSourceClass();
                    if (cls != null)
                    selectedValue = image.getRelativeSourceClass().getName()+","+selectedValue.trim();
                }
            }
            else if (e.getActionCommand().equals(CANCEL)){  
                setVisible(false);
                // Cancel restores the starting values and adds the initialClass prefix, so the
                // result has the same format as the OK path.
                selectedValue = initialValue;
                selectedPathType = initialPathType;
                if (initialPathType == ParentChildInterface.CLASSRELATIVE && initialClass != null){
                    selectedValue = initialClass.getName()+","+selectedValue.trim();
                }
            }
        }
        if (e.getSource() == valPushButton){
            if (!imageName){
                // The picker is seeded with the current text, and whatever getSelectedVariable
                // returns after it closes replaces the field text.
                ParentChildVariablesDialog vDialog = new ParentChildVariablesDialog(Util.getParentFrame(this),varList,valTextField.getText());
                vDialog.pack();
                vDialog.centerOver(this);
                vDialog.setVisible(true);
                valTextField.setText(vDialog.getSelectedVariable());
                vDialog.dispose();
            } else if (imageName){
                Frame parentFrame = Util.getParentFrame(this);
                FileDialog openPicture = null;
                // FileDialog needs a Frame owner, so a new Frame is used when the dialog has no
                // parent frame.
                if (parentFrame != null)
                    openPicture = new FileDialog(parentFrame);
                else
                    openPicture = new FileDialog(new Frame());
                try {
                    // new File(null) throws NullPointerException when the field holds no text, and
                    // getParent returns null for a bare file name; in both cases no start
                    // directory is set.
                    File dir = new File(valTextField.getText());
                    prevDirectory = dir.getParent();
                }
                catch (NullPointerException except) {
                    prevDirectory = null;
                }
		if (prevDirectory != null)
                    openPicture.setDirectory(prevDirectory);
                openPicture.pack();
                openPicture.show();
                prevDirectory = openPicture.getDirectory();
                // A null file means the browser was dismissed without a choice. Otherwise the
                // field gets directory plus file name, and in image mode propertyChange then
                // reloads the preview when the field reports a "text" change.
                if (openPicture.getFile() != null) {
                    prevDirectory = openPicture.getDirectory();
                    valTextField.setText(openPicture.getDirectory() + openPicture.getFile());
                }
            }
        }
    }
    	
    //////////////////////////////
    // WINDOW LISTENER METHODS
    /////////////////////////////
    
    public void windowOpened(WindowEvent evt){}
    
    /**
     * Closing the window restores the initial value and path type; unlike CANCEL, no class name
     * prefix is added.
     */
    public void windowClosing(WindowEvent evt){
        setVisible(false);
        selectedValue = initialValue;
        selectedPathType = initialPathType;
    }
    
    public void windowClosed(WindowEvent evt){}
    
    public void windowIconified(WindowEvent evt){}
    
    public void windowDeiconified(WindowEvent evt){}
    
    public void windowActivated(WindowEvent evt){}
    
    public void windowDeactivated(WindowEvent evt){}

    ///////////////////////////////////////////
    // PROPERTY CHANGE METHOD
    ///////////////////////////////////////////
	
    public void propertyChange(PropertyChangeEvent evt){
        // The event goes to the superclass first, and this class then reacts only to its own two
        // sources.
        super.propertyChange(evt);
        PropertyEditor relativeClassEditor = relativeClassHost.getPropertyEditor();
        Object source = evt.getSource();
        if (source == relativeClassEditor){
            // A new relative class is applied first, and the source is then set again from the
            // text, so the image resolves the same name against that class.
            image.setRelativeSourceClass((Class)relativeClassEditor.getValue());
            image.setSource(valTextField.getText());
            icon.setIcon(image);
            icon.repaint();
        }
        else if ((source == valTextField) && imageName){
            String propertyName = evt.getPropertyName();
            // Fully qualified because the imported Util is the one in the awt util package. Only
            // "text" events refresh the preview, and only in image mode.
            if (com.ralnoro.util.Util.equal(propertyName,"text")){
                image.setSource(valTextField.getText());
                icon.setIcon(image);
                icon.repaint();
            }
        }
    }

}
