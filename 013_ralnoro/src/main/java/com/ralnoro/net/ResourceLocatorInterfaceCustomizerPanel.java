/*
 * Edits a resource locator bean in a Swing panel. A combo box picks how the path is read
 * (applet-relative, document-relative, URL, absolute file, class-relative or context), and a text
 * field with a browse button supplies the path. setObject takes the bean, picks the matching combo
 * entry and registers listeners through addLinks. actionPerformed and focusLost then route edits
 * into sourceChange, while a combo change may replace the locator with a new subtype and fire a
 * "resourceLocator" property change. The flags settingSource and pathTypeAction keep the panel's
 * own updates from starting nested handling, and customizerClosing commits pending text and
 * removes the listeners.
 */
package com.ralnoro.net;

import com.ralnoro.ComponentException;
import com.ralnoro.swing.property.PropertyEditorHost;
import com.ralnoro.swing.visuals.SwingCustomizerPanel;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.ResourceCopier;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * Listens to its own widgets: as ActionListener for the combo, the browse button and Enter in the
 * path field; as FocusListener for leaving the path field; as PropertyChangeListener for the
 * relative-class property editor.
 */
public class ResourceLocatorInterfaceCustomizerPanel extends SwingCustomizerPanel implements ActionListener, FocusListener, PropertyChangeListener {
    /**
     * Passed with each key to RB.getStringResource to fetch the panel's localized labels, titles
     * and messages.
     */
    public static final String RB_KEY = "ResourceLocatorInterfaceCustomizerPanel.";
    /**
     * The bean being edited. A combo change can replace it with a new object of another subtype,
     * so read it back through getResourceLocatorInterface or the "resourceLocator" property event
     * rather than keeping the reference given to setObject.
     */
    ResourceLocatorInterface resourceLocator;
    /**
     * Built in makeSettingsContainer: labels go in firstColumn and editors in secondColumn. Both
     * are also returned by getFirstColumn and getSecondColumn.
     */
    public JPanel firstColumn;
    public JPanel secondColumn;
    /**
     * setDefaultValues turns all three on. They are handed to ResourceCopier when a relative path
     * type receives a file outside the project directory. setObject turns shouldCopy off in webEIS
     * mode.
     */
    protected boolean shouldCopy, promptForCopy, promptForReplace;
    /**
     * Bit mask last passed to setPathTypeOptions. It stays 0 until that call, even though
     * makeSettingsContainer adds four entries directly, so setObject's mask checks then select
     * nothing.
     */
    protected int pathTypeOptions;
    JLabel pathTypeLabel, resourcePathLabel, classLabel, contextLabel;
    JTextField source;
    JTextField context;
    JButton sourceButton;
    JComboBox pathType;
    Class relativeClass;
    DefaultComboBoxModel pathTypeModel;
    FileFilter fileDialogFilter;
    /**
     * Property editor host shown only for the class-relative type. It is bound to the locator's
     * "relativeClass" property, and its editor's changes arrive in propertyChange.
     */
    PropertyEditorHost relativeClassHost;
    /**
     * True while sourceChange runs. actionPerformed and focusLost check it so they do not start
     * another sourceChange in the middle of one.
     */
    boolean settingSource = false;
    /**
     * True while the combo branch of actionPerformed runs. Calls to pathType.setSelectedItem
     * inside that branch, or inside sourceChange and setPathSelection called from it, fire the
     * handler again, and those nested calls return at once.
     */
    boolean pathTypeAction = false;
    /**
     * Set by setObject when a BaseResourceLocator reports mode 2. It then disables the browse
     * button for URL paths.
     */
    private boolean isWebEIS = false;
    /**
     * Static, so every instance shares it: the file chooser reopens in the last directory chosen
     * in any panel.
     */
    static String prevDirectory;
    /**
     * Localized combo labels loaded in setDefaultValues. sourceChange compares the selected item
     * to them with ==, which holds because the combo model holds these same String objects.
     */
    String useContext, useDocumentRelative, useAppletRelative, useClassRelative;
    String useAbsolutePath, useURL;
    /**
     * Bit flags for setPathTypeOptions, each mapping to one combo label. CONTEXT is private, so
     * outside callers cannot request the context entry through a mask; setObject adds that entry
     * itself.
     */
    public static final int APPLET_RELATIVE = (1 << 0);
    public static final int URL = (1 << 1);
    public static final int ABSOLUTE = (1 << 2);
    public static final int DOCUMENT_RELATIVE = (1 << 3);
    public static final int CLASS_RELATIVE = (1 << 4);
    private static final int CONTEXT = (1 << 5);
    /**
     * Preset masks. WEBAF = 1|2|4|16 = 23, WEBEIS = 2|4|8 = 14 (URL, absolute, document-relative)
     * and WEBAFDEV = 1|16 = 17 (applet-relative, class-relative).
     */
    public static final int WEBAF = APPLET_RELATIVE | URL | ABSOLUTE | CLASS_RELATIVE;
    public static final int WEBEIS = URL | ABSOLUTE | DOCUMENT_RELATIVE;
    public static final int WEBAFDEV = APPLET_RELATIVE | CLASS_RELATIVE;
    
    /**
     * setDefaultValues loads the labels and builds the widgets, but no listener is attached until
     * setObject calls addLinks.
     */
    public ResourceLocatorInterfaceCustomizerPanel(String tabName) {
        super(tabName);
        setDefaultValues();
    }
    
    public ResourceLocatorInterfaceCustomizerPanel() {
        this("");
    }
    
    /**
     * Clears the combo, then appends one label per set bit in a fixed order: applet, URL,
     * absolute, document, class, context. The order of the bits in the value plays no part.
     * Example: WEBEIS (14) yields URL, absolute path and document-relative, in that order.
     */
    public void setPathTypeOptions(int mode) {
        pathTypeModel.removeAllElements();
        pathTypeOptions = mode;
        if ((mode & APPLET_RELATIVE) != 0)
            pathTypeModel.addElement((useAppletRelative));
        if ((mode & URL) != 0)
            pathTypeModel.addElement((useURL));
        if ((mode & ABSOLUTE) != 0)
            pathTypeModel.addElement((useAbsolutePath));
        if ((mode & DOCUMENT_RELATIVE) != 0)
            pathTypeModel.addElement((useDocumentRelative));
        if ((mode & CLASS_RELATIVE) != 0)
            pathTypeModel.addElement((useClassRelative));
        if ((mode & CONTEXT) != 0) pathTypeModel.addElement(useContext);
    }
    
    public int getPathTypeOptions() {
        return pathTypeOptions;
    }
    
    /**
     * Seeds a file chooser from the field's text and shows it modally. On approval it writes the
     * chosen absolute path into the field and passes it to sourceChange. The start directory comes
     * from the entered path's parent, then from the locator's project directory.
     */
    protected void browseAction(JTextField comp) {
        Frame parentFrame = Util.getParentAWTFrame(ResourceLocatorInterfaceCustomizerPanel.this);
        JFileChooser openPicture;
        File fileSelect = null;
        try {
            String path = comp.getText();
            if (path != null) {
                // A "file:" URL prefix is cut so the rest can be used as a local file path.
                if (path.startsWith("file:")) path = path.substring(6); // 6 is the size of "file:*"
            }
            // For an applet locator with non-empty text, the locator's resolved absolute path
            // replaces the raw text, so the chooser starts at the resolved location.
            if (path != null && path.length() > 0 && resourceLocator instanceof AppletResourceLocator) {
                path = ((AppletResourceLocator) resourceLocator).getAbsolutePath();
            }
            // new File(null) throws NullPointerException, which the catch turns into a cleared
            // prevDirectory. A path with no parent keeps whatever directory was remembered.
            fileSelect = new File(path);
            if (fileSelect.getParent() != null) prevDirectory = fileSelect.getParent();
        } catch (NullPointerException e) {
            prevDirectory = null;
        }
        // Fallbacks when no directory is known: an applet locator's project directory first, then
        // the BaseResourceLocator one. That cast needs the locator to be a BaseResourceLocator at
        // that point.
        if (resourceLocator instanceof AppletResourceLocator && prevDirectory == null) {
            prevDirectory = ((AppletResourceLocator) resourceLocator).getProjectDirectory();
        }
        if (prevDirectory == null)
            prevDirectory = ((BaseResourceLocator) resourceLocator).getProjectDirectory();
        openPicture = new JFileChooser(prevDirectory);
        // Only the configured filter is offered (ImageFilter unless setFileDialogFilter changed
        // it), with no accept-all choice.
        openPicture.setAcceptAllFileFilterUsed(false);
        openPicture.setFileFilter(fileDialogFilter);
        if (fileSelect != null) openPicture.setSelectedFile(fileSelect);
        int returnVal;
        // When the panel has no enclosing frame, a new JFrame is the dialog owner.
        if (parentFrame != null) {
            returnVal = openPicture.showOpenDialog(parentFrame);
        } else {
            returnVal = openPicture.showOpenDialog(new JFrame());
        }
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // Remembered in the static field for the next browse in any panel.
            prevDirectory = openPicture.getCurrentDirectory().getAbsolutePath();
            comp.setText(openPicture.getSelectedFile().getAbsolutePath());
            sourceChange(comp.getText());
        }
    }
    
    /**
     * Dispatches by event source. The browse button opens the chooser, Enter in the path field
     * commits the text, and a combo change converts the current locator into the subtype for the
     * chosen path type.
     */
    public void actionPerformed(ActionEvent e) {
        Object eSource = e.getSource();
        if (eSource == sourceButton) {
            browseAction(source);
        } else if (eSource == source) {
            if (!settingSource) sourceChange(source.getText());
        } else if (eSource == pathType) {
            if (pathTypeAction)
                return;
            try {
                pathTypeAction = true;
                String selectedItem = (String) pathType.getSelectedItem();
                // Null when the model is empty; the finally block still clears the guard.
                if (selectedItem == null) return;
                // The current locator's resolved URL is read before any replacement, for the
                // absolute and URL conversions below. A malformed URL leaves it null.
                URL url = null;
                try {
                    url = resourceLocator.getResource();
                } catch (MalformedURLException ex) {
                }
                // Resets the widgets to a common state, and each branch shows what its type needs.
                // The old relative-class editor is detached and cleared so it stops writing into a
                // locator that is about to be replaced.
                sourceButton.setVisible(true);
                sourceButton.setEnabled(true);
                classLabel.setVisible(false);
                relativeClassHost.setVisible(false);
                if (relativeClassHost.getPropertyEditor() != null) {
                    relativeClassHost.getPropertyEditor().removePropertyChangeListener(this);
                    relativeClassHost.getPropertyEditor().setValue(null);
                }
                contextLabel.setVisible(false);
                context.setVisible(false);

                // oldValue is kept for the property event and for rollback when sourceChange
                // reports failure. resourceName carries the old name into the new locator.
                ResourceLocatorInterface oldValue = resourceLocator;
                String resourceName = resourceLocator.getResourceName();
                // Class-relative: a new ClassResourceLocator with an empty name, seeded with the
                // applet's class when the current locator is an applet locator holding an applet.
                // The host is then bound to its relativeClass property, and this panel listens for
                // edits.
                if (selectedItem.equals(useClassRelative)) {
                    sourceButton.setVisible(false);
                    classLabel.setVisible(true);
                    relativeClassHost.setVisible(true);
                    Class relClass = null;
                    if (resourceLocator instanceof AppletResourceLocator) {
                        if (((AppletResourceLocator) resourceLocator).getApplet() != null)
                            relClass = ((AppletResourceLocator) resourceLocator).getApplet().getClass();
                    } else if ((resourceLocator instanceof ContextResourceLocator) ||
                            (resourceLocator instanceof FileResourceLocator) ||
                            ((resourceLocator instanceof BaseResourceLocator))) {
                        // for now just let it be ""
                    }
                    // The previous resource name is not carried over here; the field later shows
                    // the new locator's name.
                    resourceLocator = new ClassResourceLocator("");
                    if (relClass != null) ((ClassResourceLocator) resourceLocator).setRelativeClass(relClass);
                    try {
                        relativeClassHost.setProperty(resourceLocator, "relativeClass");
                    } catch (IntrospectionException ex) {
                    }
                    if (relativeClassHost.getPropertyEditor() != null)
                        relativeClassHost.getPropertyEditor().addPropertyChangeListener(this);

                } else if (selectedItem.equals(useAppletRelative)) {
                    // Applet-relative: an existing applet locator only leaves document-base mode.
                    // Context and class locators become an empty applet locator. File and plain
                    // URL locators are replaced and their old name goes through sourceChange,
                    // which may shorten or copy it; on failure the old locator and its combo entry
                    // come back.
                    if (resourceLocator instanceof AppletResourceLocator) {
                        ((AppletResourceLocator) resourceLocator).setDocumentBaseRelative(false);
                    } else if (resourceLocator instanceof ContextResourceLocator) {
                        resourceLocator = new AppletResourceLocator();
                    } else if (resourceLocator instanceof FileResourceLocator) {
                        resourceLocator = new AppletResourceLocator();
                        if (!sourceChange(resourceName, useAppletRelative)) {
                            resourceLocator = oldValue;
                            setPathSelection();
                        }
                    } else if (resourceLocator instanceof ClassResourceLocator) {
                        resourceLocator = new AppletResourceLocator();
                    } else if (resourceLocator instanceof BaseResourceLocator) {
                        resourceLocator = new AppletResourceLocator();
                        String oldResourceName = resourceName;
                        // A "file:" prefix is removed so sourceChange sees a plain path.
                        resourceName = stripFileHeaderFromURL(resourceName);
                        if (!sourceChange(resourceName, useAppletRelative)) {
                            resourceLocator = oldValue;
                            setPathSelection();
                        }
                    }
                } else if (selectedItem.equals(useDocumentRelative)) {
                    // Document-relative: browsing is disabled. A non-applet locator becomes an
                    // applet locator in document-base mode. File and URL names get platform
                    // separators and go through sourceChange, with the same rollback when it
                    // fails.
                    sourceButton.setEnabled(false);
                    if (!(resourceLocator instanceof AppletResourceLocator)) {
                        if (resourceLocator instanceof ContextResourceLocator) {
                            resourceLocator = new AppletResourceLocator();
                            ((AppletResourceLocator) resourceLocator).setDocumentBaseRelative(true);
                        } else if (resourceLocator instanceof FileResourceLocator) {
                            resourceLocator = new AppletResourceLocator();
                            ((AppletResourceLocator) resourceLocator).setDocumentBaseRelative(true);
                            String oldResourceName = resourceName;
                            // Example: on Windows "img/a.gif" becomes "img\a.gif"; elsewhere
                            // "img\a.gif" becomes "img/a.gif".
                            resourceName = replaceSlashes(resourceName);
                            if (!sourceChange(resourceName, useDocumentRelative)) {
                                resourceLocator = oldValue;
                                setPathSelection();
                            }
                        } else if (resourceLocator instanceof ClassResourceLocator) {
                            resourceLocator = new AppletResourceLocator();
                            ((AppletResourceLocator) resourceLocator).setDocumentBaseRelative(true);
                        } else if (resourceLocator instanceof BaseResourceLocator) {
                            // for example if it is a 'file:*' URL
                            resourceLocator = new AppletResourceLocator();
                            ((AppletResourceLocator) resourceLocator).setDocumentBaseRelative(true);
                            String oldResourceName = resourceName;
                            resourceName = stripFileHeaderFromURL(resourceName);
                            resourceName = replaceSlashes(resourceName);
                            if (!sourceChange(resourceName, useDocumentRelative)) {
                                resourceLocator = oldValue;
                                setPathSelection();
                            }
                        }
                    }
                    ((AppletResourceLocator) resourceLocator).setDocumentBaseRelative(true);

                } else if (selectedItem.equals(useAbsolutePath)) {
                    // Absolute path: starts from the resolved URL text when there is one. An
                    // applet locator instead gives its absolute path when a URL resolved or the
                    // name has no ':'. A leading "file:" is stripped, and the result becomes a new
                    // FileResourceLocator.
                    if (url != null)
                        resourceName = url.toString();
                    if (resourceLocator instanceof AppletResourceLocator) {
                        if (url != null || (resourceName != null && resourceName.indexOf(":") == -1))
                            resourceName = ((AppletResourceLocator) resourceLocator).getAbsolutePath();
                    } else if (resourceLocator instanceof ContextResourceLocator) {
                    } else if ((resourceLocator instanceof ClassResourceLocator) ||
                            (resourceLocator instanceof BaseResourceLocator)) {
                    }
                    if (resourceName != null)
                        if (resourceName.startsWith("file:"))
                            resourceName = stripFileHeaderFromURL(resourceName);
                    resourceLocator = new FileResourceLocator(resourceName);

                } else if (selectedItem.equals(useURL)) {
                    // URL: browsing is disabled in webEIS mode. The new BaseResourceLocator takes
                    // the resolved URL text directly and warns on a file: URL. Without a URL, the
                    // old name goes through sourceChange, which turns an existing local file into
                    // its URL.
                    if (isWebEIS)
                        sourceButton.setEnabled(false);
                    if (resourceLocator instanceof AppletResourceLocator) {
                        if (url != null || (resourceName != null && resourceName.indexOf(":") == -1))
                            resourceName = ((AppletResourceLocator) resourceLocator).getAbsolutePath();
                    }
                    resourceLocator = new BaseResourceLocator();

                    if (url != null) {
                        resourceLocator.setResourceName(url.toString());
                        if (resourceLocator.getResourceName().startsWith("file:")) {
                            showFileURLWarning();
                        }
                    } else {
                        sourceChange(resourceName);
                    }

                } else if (selectedItem.equals(useContext)) {
                    // Context: shows the context row, hides browsing and wraps the old name in a
                    // ContextResourceLocator. Text in the context field that is not a valid URL
                    // skips setContext.
                    contextLabel.setVisible(true);
                    context.setVisible(true);
                    sourceButton.setVisible(false);
                    resourceLocator = new ContextResourceLocator(resourceName);
                    try {
                        ((ContextResourceLocator) resourceLocator).setContext(new URL(context.getText()));
                    } catch (MalformedURLException ex) {
                    }
                }
                // Listeners hear of the swap before the field shows the new locator's name.
                firePropertyChange("resourceLocator", oldValue, resourceLocator);
                source.setText(resourceLocator.getResourceName());
                // Deferred to the event queue so focus, selection and relayout happen after the
                // combo finishes handling this selection.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (!pathType.isPopupVisible()) {
                            // only focus the source field when the animation stops.
                            // This keeps the fl_focus marquee from jumping around on
                            // the button in the dialog.
                            source.requestFocus();
                        }
                        source.selectAll();
                        // Row visibility changed above. The layouts ignore hidden components, so
                        // relaying out collapses or reopens the class and context rows.
                        getLayout().layoutContainer(ResourceLocatorInterfaceCustomizerPanel.this);
                        revalidate();
                        repaint();
                    }
                });
            } finally {
                // Cleared in finally so neither an exception nor the early return for a null
                // selection leaves the combo handler switched off.
                pathTypeAction = false;
            }
        }
    }


    /**
     * Selects the combo entry that matches the locator's concrete type; used after a conversion is
     * rolled back. The tests run from the more specific types down to BaseResourceLocator, and the
     * resulting action event is swallowed by the pathTypeAction guard.
     */
    private void setPathSelection() {
        if (resourceLocator instanceof ClassResourceLocator)
            pathType.setSelectedItem(useClassRelative);
        else if (resourceLocator instanceof AppletResourceLocator)
            if (((AppletResourceLocator) resourceLocator).isDocumentBaseRelative())
                pathType.setSelectedItem(useDocumentRelative);
            else pathType.setSelectedItem(useAppletRelative);
        else if (resourceLocator instanceof ContextResourceLocator) {
            pathType.setSelectedItem(useContext);
        } else if (resourceLocator instanceof FileResourceLocator) {
            pathType.setSelectedItem(useAbsolutePath);
        } else if (resourceLocator instanceof BaseResourceLocator) {
            pathType.setSelectedItem(useURL);
        }
    }

    /**
     * Queues a warning dialog about file: URLs, so it appears after the current handler returns.
     * The path field is repainted right away so its new text is visible before the modal dialog
     * blocks.
     */
    private void showFileURLWarning() {
        final ResourceLocatorInterfaceCustomizerPanel panel = this;
        SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        JOptionPane.showMessageDialog(panel, RB.getStringResource(RB_KEY,
                                        "fileURLWarningText.txt"),
                                RB.getStringResource(RB_KEY, "fileURLWarningTitle.txt"),
                                JOptionPane.WARNING_MESSAGE,
                                null);
                    }
                });
        source.revalidate();
        source.update(source.getGraphics());
    }


    /**
     * Returns null for null and leaves any string without the "file:" prefix unchanged.
     */
    private String stripFileHeaderFromURL(String file) {
        if (file == null) return null;
        if (file.startsWith("file:")) {
            int SIZEOF_FILE_COLON = 6; // 6 is the size of "file:*"
            file = file.substring(SIZEOF_FILE_COLON);
        }
        return file;
    }

    /**
     * Leaving the path field commits its text just like pressing Enter, unless sourceChange is
     * already running.
     */
    public void focusLost(FocusEvent e) {
        Object eSource = e.getSource();
        if (eSource == source) {
            if (!settingSource) {
                sourceChange(source.getText());
            }
        }
    }

    /**
     * Nothing is done on gaining focus; only losing focus commits the text.
     */
    public void focusGained(FocusEvent e) {
    }

    /**
     * Same as the two-argument form with no forced path type.
     */
    protected boolean sourceChange(String src) {
        return sourceChange(src, null);
    }


    //  if typeDesired != null, it will force a switch to this type if
    //  a copy is needed
    protected boolean sourceChange(String src, String typeDesired) {
        // Normalizes src for the selected path type and stores it in the locator and the field.
        // Null or blank text, after trimming, clears the resource name. Text equal to the current
        // name changes nothing. Any Throwable is caught and reported as failure.
        boolean cancel = false;
        try {
            settingSource = true;
            resourceLocator.getResourceName();
            if (src != null) src = src.trim();
            if (src == null || src.length() == 0) {
                resourceLocator.setResourceName(null);

            } else if (!(src.equals(resourceLocator.getResourceName()))) {
                String oldSrc = resourceLocator.getResourceName();
                String selectedItem = (String) pathType.getSelectedItem();
                // The == test works because the combo holds the same String objects as the label
                // fields.
                if (selectedItem == useDocumentRelative || selectedItem == useAppletRelative) {
                    src = replaceSlashes(src);
                    File temp = new File(src);
                    // Relative test: a relative src gets the working directory in front of it, so
                    // the absolute path no longer starts with src. Example: "img/a.gif" becomes
                    // "/home/u/img/a.gif" and counts as relative, while "/data/a.gif" stays
                    // itself. The test ignores case.
                    if (!temp.getAbsolutePath().toUpperCase().startsWith(src.toUpperCase())) {    // is src relative?
                        resourceLocator.setResourceName(src);
                        source.setText(src);
                    } else {
                        // An absolute path for a relative type is shortened when it lies inside
                        // the project directory. Outside it, the file is copied there when
                        // shouldCopy is set; otherwise it is kept as typed.
                        String destDir = getProjectDirectory();
                        if (src.toUpperCase().startsWith(destDir.toUpperCase())) {
                            // If the file passed in matches the applet directory substring or the
                            //  destination directory, then chop it off the dest directory.
                            int index = destDir.length();
                            // Example: destDir "C:\proj\" and src "C:\proj\img\a.gif" give
                            // "img\a.gif". getProjectDirectory ends destDir with a separator, so
                            // the result has no leading one.
                            source.setText(src.substring(index));
                            resourceLocator.setResourceName(src.substring(index));
                        } else if (shouldCopy) {
                            // The copier gets the prompt flags and the destination. A null result
                            // counts as no copy.
                            ResourceCopier copier = new ResourceCopier();
                            copier.setPromptForCopy(promptForCopy);
                            copier.setPromptForReplace(promptForReplace);
                            copier.setDestinationDir(destDir);
                            File copiedFile = copier.copyFile(src);
                            // Document-relative keeps only the copied file's name. If nothing was
                            // copied, the old name is restored, and cancel stays false.
                            if (selectedItem == useDocumentRelative) {
                                if (copiedFile != null) {
                                    resourceLocator.setResourceName(copiedFile.getName());
                                    source.setText(copiedFile.getName());
                                } else {
                                    resourceLocator.setResourceName(oldSrc);
                                    source.setText(oldSrc);
                                }
                            } else {
                                if (copiedFile != null) {
                                    // Applet-relative with a copy outside the destination: the
                                    // selection switches to typeDesired when given, otherwise to
                                    // absolute path with the full copied path. Outside the combo
                                    // handler, that switch runs actionPerformed and converts the
                                    // locator before the name is set on it.
                                    if (!(copiedFile.getAbsolutePath().toUpperCase().startsWith(destDir.toUpperCase()))) {
                                        if (typeDesired != null)
                                            pathType.setSelectedItem(typeDesired);
                                        else {
                                            pathType.setSelectedItem(useAbsolutePath);
                                            resourceLocator.setResourceName(copiedFile.toString());
                                            source.setText(copiedFile.toString());
                                        }
                                    } else {
                                        resourceLocator.setResourceName(copiedFile.getName());
                                        source.setText(copiedFile.getName());
                                    }
                                } else {
                                    // No copy: the old name is restored and false is returned,
                                    // which lets a path-type switch roll back.
                                    resourceLocator.setResourceName(oldSrc);
                                    source.setText(oldSrc);
                                    cancel = true;
                                }
                            }
                        } else {
                            resourceLocator.setResourceName(src);
                            source.setText(src);
                        }
                    }
                } else if (selectedItem == useAbsolutePath) {
                    // Absolute path: a relative entry is resolved through a temporary
                    // AppletResourceLocator's absolute path, and an absolute one is stored
                    // unchanged.
                    src = replaceSlashes(src);
                    File temp = new File(src);
                    if (!temp.getAbsolutePath().toUpperCase().startsWith(src.toUpperCase())) {    // is src relative?
                        String path = "";
                        AppletResourceLocator frl = new AppletResourceLocator(src);
                        path = frl.getAbsolutePath();
                        resourceLocator.setResourceName(path);
                        source.setText(path);
                    } else {
                        resourceLocator.setResourceName(src);
                    }
                    // This replaces the text set just above, so the field shows the entry with
                    // normalized separators while the locator holds the resolved path.
                    source.setText(src);
                } else if (selectedItem == useURL) {
                    File tempFile = new File(src);
                    if (tempFile.exists()) {
                        try {
                            resourceLocator.setResourceName(tempFile.toURL().toString());
                        } catch (MalformedURLException ex) {
                            if (src != null && src.length() != 0) src = src.replace('\\', '/');
                            resourceLocator.setResourceName(src);
                        }
                    } else {
                        if (src != null && src.length() != 0) src = src.replace('\\', '/');
                        resourceLocator.setResourceName(src);
                    }
                    try {
                        source.setText(resourceLocator.getResource().toString());
                        if (source.getText() != null && source.getText().startsWith("file:"))
                            showFileURLWarning();
                    } catch (MalformedURLException ex) {
                    }
                } else if (selectedItem == useClassRelative) {
                    // Class-relative and context types store the trimmed text unchanged.
                    resourceLocator.setResourceName(src);
                } else if (selectedItem == useContext) {
                    resourceLocator.setResourceName(src);
                }
            }
        } catch (Throwable e) {
            // Any error, from the copier or from resolving a path, makes the method return false
            // instead of propagating.
            cancel = true;
        } finally {
            // Cleared in finally so later Enter and focus events commit text again.
            settingSource = false;
        }
        // Returns false when an applet-relative copy produced no file or the change failed with an
        // error; callers switching path type use that to restore the previous locator and selection.
        return !cancel;
    }

    /**
     * Destination for copied files: the applet locator's project directory when it holds an
     * applet, otherwise ResourceCopier's destination with the same prompt flags. A missing
     * trailing separator is added, so prefix tests match whole directories: "/home/u/proj" becomes
     * "/home/u/proj/", which "/home/u/proj2/a.gif" does not start with.
     */
    private String getProjectDirectory() {
        String destDir = null;
        if (resourceLocator instanceof AppletResourceLocator &&
                ((AppletResourceLocator) resourceLocator).getApplet() != null) {
            destDir = ((AppletResourceLocator) resourceLocator).getProjectDirectory();
        } else {
            ResourceCopier copier = new ResourceCopier();
            copier.setPromptForCopy(promptForCopy);
            copier.setPromptForReplace(promptForReplace);
            destDir = copier.getDestinationDir();
        }

        if (!destDir.endsWith(File.separator)) destDir = destDir + File.separator;
        destDir = replaceSlashes(destDir);
        return destDir;
    }


    /**
     * Converts every separator to the platform's form: with "\" as File.separator, forward slashes
     * become backslashes; otherwise backslashes become forward slashes. Null passes through.
     */
    private String replaceSlashes(String src) {
        if (src == null) return null;
        if (com.ralnoro.util.Util.equal(File.separator, "\\")) {
            src = src.replace('/', '\\');
        } else {
            src = src.replace('\\', '/');
        }
        return src;
    }


    /**
     * Loads the labels first because makeSettingsContainer puts these same strings into the combo.
     * The copy and prompt flags start on, browsing is limited to images, and the settings
     * container fills the panel's single cell.
     */
    public void setDefaultValues() {
        useClassRelative = RB.getStringResource(RB_KEY, "useClassRelative.txt");
        useAbsolutePath = RB.getStringResource(RB_KEY, "useAbsolutePath.txt");
        useAppletRelative = RB.getStringResource(RB_KEY, "useAppletRelative.txt");
        useURL = RB.getStringResource(RB_KEY, "useURL.txt");
        useDocumentRelative = RB.getStringResource(RB_KEY, "useRelativeDocument.txt");
        useContext = RB.getStringResource(RB_KEY, "useContextRelative.txt");
        shouldCopy = true;
        promptForCopy = true;
        promptForReplace = true;
        fileDialogFilter = new ImageFilter();
        setLayout(new AutoSizingGridLayout(1, 1, 0, 0, true, false, true));
        add(makeSettingsContainer());
    }

    /**
     * Builds a two-column grid with four rows each: path type, relative class, context and
     * resource path. Each label cell and its editor cell are linked to each other through
     * setInterlockedRowContainer. The layouts ignore hidden components, so the class and context
     * rows take no room while hidden.
     */
    protected Container makeSettingsContainer() {
        JPanel settings = new JPanel();
        JPanel sourceContainer = new JPanel();
        JPanel contextContainer = new JPanel();
        firstColumn = new JPanel();
        secondColumn = new JPanel();
        pathTypeLabel = new JLabel();
        classLabel = new JLabel(RB.getStringResource(RB_KEY, "defaultClassLabel.txt"));
        contextLabel = new JLabel(RB.getStringResource(RB_KEY, "defaultContextLabel.txt"));
        resourcePathLabel = new JLabel();
        source = new JTextField();
        resourcePathLabel.setLabelFor(source);
        sourceButton = new JButton();
        pathType = new JComboBox();
        relativeClassHost = new PropertyEditorHost();
        classLabel.setLabelFor(relativeClassHost);
        pathTypeModel = new DefaultComboBoxModel();
        context = new JTextField();
        contextLabel.setLabelFor(context);

        pathType.setEditable(false);
        // The popup uses a heavyweight window rather than being drawn inside the panel.
        pathType.setLightWeightPopupEnabled(false);

        AutoSizingGridLayout layout1 = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
        layout1.setIgnoreSizeOfNonVisibleComponents(true);
        layout1.setRemainderColumn(2);
        settings.setLayout(layout1);
        AutoSizingGridLayout layout2 = new AutoSizingGridLayout(4, 1, 0, 5, true, true, true);
        AutoSizingGridLayout layout3 = new AutoSizingGridLayout(4, 1, 0, 5, true, true, true);
        layout2.setIgnoreSizeOfNonVisibleComponents(true);
        layout3.setIgnoreSizeOfNonVisibleComponents(true);
        firstColumn.setLayout(layout2);
        secondColumn.setLayout(layout3);

        pathTypeLabel.setText(RB.getStringResource(RB_KEY, "resourcePathTypeLabel.txt"));
        pathType.setModel(pathTypeModel);
        // Default entries before any mask is applied: applet, URL, absolute and class.
        // Document-relative and context appear only through setPathTypeOptions or setObject.
        pathTypeModel.addElement((useAppletRelative));
        pathTypeModel.addElement((useURL));
        pathTypeModel.addElement((useAbsolutePath));
        pathTypeModel.addElement((useClassRelative));

        pathTypeLabel.setLabelFor(pathType);

        AutoSizingGridLayout layout5 = new AutoSizingGridLayout(1, 1, 3, 0, true, false, true);
        layout5.setIgnoreSizeOfNonVisibleComponents(true);
        layout5.setRemainderColumn(1);
        contextContainer.setLayout(layout5);
        context.setColumns(20);
        // Read-only; its text comes from a system property or from the locator in setObject.
        context.setEditable(false);
        contextContainer.add(context);

        AutoSizingGridLayout layout4 = new AutoSizingGridLayout(1, 1, 0, 0, true, false, true);
        layout4.setIgnoreSizeOfNonVisibleComponents(true);
        layout4.setRemainderColumn(1);
        sourceContainer.setLayout(layout4);
        resourcePathLabel.setText(RB.getStringResource(RB_KEY, "resourcePathLabel.txt"));
        // Narrow side margins keep the "..." button small beside the path field.
        sourceButton.setMargin(new Insets(0, 2, 0, 2));
        sourceButton.setText("...");
        source.setColumns(20);
        sourceContainer.add(source);
        sourceContainer.add(sourceButton);
        // defines interlocking row containers for the
        // first column (which will be label containers)
        JPanel cont11 = new JPanel();
        AutoSizingGridLayout layout11 = new AutoSizingGridLayout(1, 1, 0, 0, true, false, true);
        layout11.setIgnoreSizeOfNonVisibleComponents(true);
        cont11.setLayout(layout11);
        cont11.add(pathTypeLabel);
        JPanel cont12 = new JPanel();
        AutoSizingGridLayout layout12 = new AutoSizingGridLayout(1, 1, 0, 0, true, false, true);
        layout12.setIgnoreSizeOfNonVisibleComponents(true);
        cont12.setLayout(layout12);
        cont12.add(pathType);
        layout11.setInterlockedRowContainer(cont12);
        layout12.setInterlockedRowContainer(cont11);
        JPanel cont21 = new JPanel();
        AutoSizingGridLayout layout21 = new AutoSizingGridLayout(1, 1, 0, 0, true, false, true);
        layout21.setIgnoreSizeOfNonVisibleComponents(true);
        cont21.setLayout(layout21);
        cont21.add(classLabel);
        JPanel cont22 = new JPanel();
        AutoSizingGridLayout layout22 = new AutoSizingGridLayout(1, 1, 0, 0, true, false, true);
        layout22.setIgnoreSizeOfNonVisibleComponents(true);
        cont22.setLayout(layout22);
        cont22.add(relativeClassHost);
        layout21.setInterlockedRowContainer(cont22);
        layout22.setInterlockedRowContainer(cont21);
        JPanel cont31 = new JPanel();
        AutoSizingGridLayout layout31 = new AutoSizingGridLayout(1, 1, 0, 0, true, false, true);
        layout31.setIgnoreSizeOfNonVisibleComponents(true);
        cont31.setLayout(layout31);
        cont31.add(contextLabel);
        JPanel cont32 = new JPanel();
        AutoSizingGridLayout layout32 = new AutoSizingGridLayout(1, 1, 0, 0, true, false, true);
        layout32.setIgnoreSizeOfNonVisibleComponents(true);
        cont32.setLayout(layout32);
        cont32.add(contextContainer);
        layout31.setInterlockedRowContainer(cont32);
        layout32.setInterlockedRowContainer(cont31);
        JPanel cont41 = new JPanel();
        AutoSizingGridLayout layout41 = new AutoSizingGridLayout(1, 1, 0, 0, true, false, true);
        layout41.setIgnoreSizeOfNonVisibleComponents(true);
        cont41.setLayout(layout41);
        cont41.add(resourcePathLabel);
        JPanel cont42 = new JPanel();
        AutoSizingGridLayout layout42 = new AutoSizingGridLayout(1, 1, 0, 0, true, false, true);
        layout42.setIgnoreSizeOfNonVisibleComponents(true);
        cont42.setLayout(layout42);
        cont42.add(sourceContainer);
        layout41.setInterlockedRowContainer(cont42);
        layout42.setInterlockedRowContainer(cont41);
        // end of interlocking row container defs

        // add the first column contents to its panel
        // note that all are being added here so that the containers will have the appropriate number
        // of rows (4)
        firstColumn.add(cont11);
        firstColumn.add(cont21);
        firstColumn.add(cont31);
        firstColumn.add(cont41);

        // add the second column contents to its panel
        // note tha all are being added here so that the containers will have the appropriate number
        // of rows (4)
        secondColumn.add(cont12);
        secondColumn.add(cont22);
        secondColumn.add(cont32);
        secondColumn.add(cont42);
        // does all the interlocks for you
        layout2.setInterlockedRowContainers(new Container[]{pathType, relativeClassHost, contextContainer, sourceContainer});
        layout3.setInterlockedRowContainers(new Container[]{pathTypeLabel, classLabel, contextLabel, resourcePathLabel});
        settings.add(firstColumn);
        settings.add(secondColumn);
        // end of addition of items to the columns

        return settings;
    }

    /**
     * Replaces the localized label text set in makeSettingsContainer.
     */
    public void setPathTypeLabel(String newValue) {
        pathTypeLabel.setText(newValue);
    }

    public void setResourcePathLabel(String newValue) {
        resourcePathLabel.setText(newValue);
    }

    public Container getFirstColumn() {
        return firstColumn;
    }

    public Container getSecondColumn() {
        return secondColumn;
    }

    /**
     * Returns the current locator. After a path-type change this can be a different object from
     * the one given to setObject.
     */
    public ResourceLocatorInterface getResourceLocatorInterface() {
        return resourceLocator;
    }


    /**
     * Fires "fileDialogFilter" only when the filter actually changes; the new filter is used from
     * the next browse.
     */
    public void setFileDialogFilter(FileFilter newValue) {
        if (!com.ralnoro.util.Util.equal(fileDialogFilter, newValue)) {
            FileFilter oldValue = fileDialogFilter;
            fileDialogFilter = newValue;
            firePropertyChange("fileDialogFilter", oldValue, newValue);
        }
    }

    public FileFilter getFileDialogFilter() {
        return fileDialogFilter;
    }

    /**
     * The prompt and copy flags take effect on the next copy in sourceChange.
     */
    public void setPromptForCopy(boolean newValue) {
        promptForCopy = newValue;
    }

    public void setPromptForReplace(boolean newValue) {
        promptForReplace = newValue;
    }

    public void setShouldCopy(boolean newValue) {
        shouldCopy = newValue;
    }

    /**
     * Accepts only a ResourceLocatorInterface; anything else throws ComponentException after
     * super.setObject has run. It sets webEIS mode, adds the context entry when the matching
     * system property exists, shows the name, chooses the combo entry and rows for the locator's
     * type, and finally attaches listeners.
     */
    public void setObject(Object bean) {
        super.setObject(bean);
        Message exceptionMessage;
        if (bean instanceof ResourceLocatorInterface) {
            resourceLocator = (ResourceLocatorInterface) bean;
            if (resourceLocator instanceof BaseResourceLocator) {
                // mode 2: webEIS
                if (((BaseResourceLocator) resourceLocator).getMode() == 2) {
                    // webEIS limits the combo to the WEBEIS choices and turns copying off.
                    isWebEIS = true;
                    setPathTypeOptions(WEBEIS);
                    setShouldCopy(false);
                }
            } else {
                isWebEIS = false;
            }
            //Setting webaf context, if any
            try {
                String contextString = null;
                // mode 1: webAF, mode 2: webEIS
                if (((BaseResourceLocator) resourceLocator).getMode() == 1) {
                    contextString = System.getProperty("webaf.context");
                    if (contextString != null) {
                        pathTypeModel.addElement((useContext));
                        context.setText(contextString);
                    }
                } else if (((BaseResourceLocator) resourceLocator).getMode() == 2) {
                    contextString = System.getProperty("webeis.context");
                    if (contextString != null) {
                        pathTypeModel.addElement((useContext));
                        context.setText(contextString);
                    }
                }
            } catch (Exception ex) {
            }

            // The class and context rows start hidden; the type branches below show what they
            // need.
            source.setText(resourceLocator.getResourceName());
            classLabel.setVisible(false);
            relativeClassHost.setVisible(false);
            contextLabel.setVisible(false);
            context.setVisible(false);

            relativeClass = null;
            // Preliminary selection from the mask. The type checks below replace it for each
            // concrete locator type.
            if ((getPathTypeOptions() & APPLET_RELATIVE) != 0)
                pathType.setSelectedItem(useAppletRelative);
            else if ((getPathTypeOptions() & DOCUMENT_RELATIVE) != 0)
                pathType.setSelectedItem(useDocumentRelative);

            // Class-relative: binds the host to the locator's relativeClass property and listens
            // for edits in propertyChange.
            if (resourceLocator instanceof ClassResourceLocator) {
                relativeClass = ((ClassResourceLocator) resourceLocator).getRelativeClass();
                pathType.setSelectedItem(useClassRelative);
                classLabel.setVisible(true);
                relativeClassHost.setVisible(true);
                sourceButton.setVisible(false);
                try {
                    relativeClassHost.setProperty(resourceLocator, "relativeClass");
                } catch (IntrospectionException e) {

                }
                if (relativeClassHost.getPropertyEditor() != null)
                    relativeClassHost.getPropertyEditor().addPropertyChangeListener(this);

            } else if (resourceLocator instanceof AppletResourceLocator) {
                if (((AppletResourceLocator) resourceLocator).isDocumentBaseRelative()) {
                    // A document-base path is not a file to browse for, so browsing is disabled.
                    sourceButton.setEnabled(false);
                    pathType.setSelectedItem(useDocumentRelative);
                } else
                    pathType.setSelectedItem(useAppletRelative);
            } else if (resourceLocator instanceof ContextResourceLocator) {
                // Adds the context entry only if it is missing, so it can be selected.
                if (pathTypeModel.getIndexOf(useContext) < 0)
                    pathTypeModel.addElement(useContext);
                pathType.setSelectedItem(useContext);
                contextLabel.setVisible(true);
                context.setVisible(true);
                sourceButton.setVisible(false);
                if (((ContextResourceLocator) resourceLocator).getContext() != null) {
                    context.setText(((ContextResourceLocator) resourceLocator).getContext().toString());
                }
            } else if (resourceLocator instanceof FileResourceLocator) {
                pathType.setSelectedItem(useAbsolutePath);
            } else if (resourceLocator instanceof BaseResourceLocator) {
                pathType.setSelectedItem(useURL);
                if (isWebEIS) sourceButton.setEnabled(false);
            }


            // Attached after all selections above, so on a first call those selections do not run
            // actionPerformed's conversions.
            addLinks();

            return;
        }
        // Reports that this panel expects a ResourceLocatorInterface bean.
        exceptionMessage = new Message(com.ralnoro.util.Util.getCommonResources(), "Customizer.setObject.ex.txt", "ResourceLocatorInterfaceCustomizerPanel", "com.ralnoro.net.ResourceLocatorInterface");
        throw new ComponentException(exceptionMessage.toString());
    }

    /**
     * Registers this panel with the combo, the browse button and the path field; customizerClosing
     * removes the same four registrations.
     */
    public void addLinks() {
        pathType.addActionListener(this);
        sourceButton.addActionListener(this);
        source.addFocusListener(this);
        source.addActionListener(this);
    }

    /**
     * Copies the class chosen in the relative-class editor into the locator, but only while it is
     * a ClassResourceLocator; events from other sources are ignored. The local named source hides
     * the field of that name.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        PropertyEditor relativeClassEditor = relativeClassHost.getPropertyEditor();

        Object source = evt.getSource();
        if (source == relativeClassEditor && resourceLocator instanceof ClassResourceLocator) {
            ((ClassResourceLocator) resourceLocator).setRelativeClass((Class) relativeClassEditor.getValue());

        }
    }

    public void customizerClosing() {
        // Commits text still in the field before detaching, so an edit made without Enter or
        // leaving the field is kept.
        sourceChange(source.getText());
        pathType.removeActionListener(this);
        sourceButton.removeActionListener(this);
        source.removeFocusListener(this);
        source.removeActionListener(this);
    }

    /**
     * Accepts directories, so the chooser can navigate, and files whose lowercased extension is
     * tiff, tif, gif, jpeg, bmp or jpg. Files with no extension are rejected.
     */
    class ImageFilter extends FileFilter {
        public boolean accept(File file) {
            if (file.isDirectory()) {
                return true;
            }

            String extension = Extensions.getExtension(file);
            if (extension != null) {
                if (extension.equals(Extensions.tiff) ||
                        extension.equals(Extensions.tif) ||
                        extension.equals(Extensions.gif) ||
                        extension.equals(Extensions.jpeg) ||
                        extension.equals(Extensions.bmp) ||
                        extension.equals(Extensions.jpg)) {
                    return true;
                } else
                    return false;
            }

            return false;
        }

        public String getDescription() {
            // The description the chooser shows for this filter, from the resource bundle.
            return RB.getStringResource(RB_KEY, "imageFilesFilter.txt");
        }
    }

    static class Extensions {
        public final static String jpeg = "jpeg";
        public final static String jpg = "jpg";
        public final static String gif = "gif";
        public final static String tiff = "tiff";
        public final static String tif = "tif";
        public final static String bmp = "bmp";
        public final static String zip = "zip";
        public final static String jar = "jar";

        /**
         * Returns the lowercased text after the last dot, or null when there is no dot or the dot
         * is first or last. Example: "Photo.JPG" gives "jpg", while ".gif" and "a." give null.
         */
        public static String getExtension(File file) {
            String ext = null;
            String fileName = file.getName();
            int dotIndex = fileName.lastIndexOf('.');

            if ((dotIndex > 0) && (dotIndex < (fileName.length() - 1))) {
                ext = fileName.substring(dotIndex + 1).toLowerCase();
            }
            return ext;
        }
    }
}
