package com.ralnoro.mail;

import com.ralnoro.awt.CheckBox;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.TabFolder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.Customizer;

/**
 * The HeaderOptionsFolder is a {@link TabFolder TabFolder} that allows the 
 * user to specify which of the header fields (from, cc, to...) they would 
 * like displayed.
 *
 * @As.Title HeaderOptionsFolder
 * @As.Description The HeaderOptionsFolder is a TabFolder that displays options for adding and removing fields from 
 * a HeaderForm.
 *
 * @As.RelatedClass HeaderForm
 * 
 */
public class HeaderOptionsFolder extends TabFolder
    implements ItemListener, Customizer
{

    public static final String RB_KEY =
        "HeaderOptionsFolder.";

    static final long serialVersionUID = 5821250802264165475L;

    protected CheckBox          showFromField;
    protected CheckBox          showBccField;
    protected CheckBox          showCcField;
    protected CheckBox          showReplyToField;
    protected CheckBox          showToField;

    protected HeaderFormInterface    headerForm;


    
    
    
    public HeaderOptionsFolder()
    {
    }

    /**
     * Construct a new HeaderOptionsFolder with the specified text label for its tab.
     * @param tabText Text label for the tab.
     */
    public HeaderOptionsFolder(String tabText)
    {
        super(tabText);
    }

    /**
     * Construct a new HeaderOptions folder for the specified HeaderFormInterface.
     * @param header The header form.
     */
    public HeaderOptionsFolder(HeaderFormInterface header)
    {
        setHeaderForm(header);
    }

    /**
     * Respond to an ItemChanged event, visibility of fields have changed. Notify
     * the headerForm of the changes.
     * @param event The ItemEvent.
     */
    public void itemStateChanged(ItemEvent event)
    {
        Object eSource = event.getSource();

        if (eSource == showFromField)
        {
            // Each check box maps to one header field; a change is forwarded to the form at once,
            // so the form's visibility always follows the box the user last toggled.
            headerForm.setHeaderFieldVisible(HeaderFields.FROM, showFromField.isSelected());
        }
        else if (eSource == showBccField)
        {
            headerForm.setHeaderFieldVisible(HeaderFields.BCC,showBccField.isSelected());
        }
        else if (eSource == showCcField)
        {
            headerForm.setHeaderFieldVisible(HeaderFields.CC, showCcField.isSelected());
        }
        else if (eSource == showReplyToField)
        {
            headerForm.setHeaderFieldVisible(HeaderFields.REPLY_TO, showReplyToField.isSelected());
        }
        else if (eSource == showToField)
        {
            headerForm.setHeaderFieldVisible(HeaderFields.TO, showToField.isSelected());
        }

        // The header form is assumed to be an AWT Component; a form that is not one throws
        // ClassCastException here. A null form fails in the branch above first.
        Component c = (Component)this.headerForm;

        // The search starts from the form's parent, because findWindowParent itself looks
        // at the parent of what it is given.
        Window windowParent = findWindowParent(c);
        if (windowParent != null)
            windowParent.pack();

        c.repaint();
    } 
        
    /**
     * Walks up the containment tree until a Window is found; returns null when the chain ends
     * first. The argument must not be null.
     */
    private Window findWindowParent(Component component)
    {
        Container parent = component.getParent();

        if (parent == null)
            return null;

        if (parent instanceof Window)
        {
            return (Window) parent;
        }
        else
        {
            return findWindowParent(parent);
        }
    }

    /**
     * Lays out the option check boxes in a single column.
     */
    public void layoutComponents()
    {
        // Zero rows and one column put every check box in a single column, with a vertical gap of
        // 3.
        setLayout(
            new AutoSizingGridLayout(0, 1, 0, 3, true, false, false)
            );
        setInsets(new Insets(5,5,5,5));
        // The order of these adds sets the on-screen order: From, To, Cc, Bcc, Reply-To.
        add(this.showFromField);
        add(this.showToField);
        add(this.showCcField);
        add(this.showBccField);
        add(this.showReplyToField);
    }

    /**
     * Creates the option check boxes and registers this folder as their item listener.
     */
    protected void createComponents()
    {   
        // create components

        // 'From' Field appears.
        showFromField = new com.ralnoro.awt.CheckBox(RB.getStringResource(RB_KEY, "fromOptionCheckBox.txt"));

        // 'Bcc' Field appears.
        showBccField = new com.ralnoro.awt.CheckBox(RB.getStringResource(RB_KEY, "bccOptionCheckBox.txt"));

        // 'Cc' Field appears.
        showCcField = new com.ralnoro.awt.CheckBox(RB.getStringResource(RB_KEY, "ccOptionCheckBox.txt"));
        
        // 'Reply' field appears.
        showReplyToField =  new com.ralnoro.awt.CheckBox(RB.getStringResource(RB_KEY, "replyToOptionCheckBox.txt"));
        
        // 'To' Field appears.
        showToField = new com.ralnoro.awt.CheckBox(RB.getStringResource(RB_KEY, "toOptionCheckBox.txt"));
                
        // One listener serves all five boxes; itemStateChanged tells them apart by event source.
        showFromField.addItemListener(this);
        showBccField.addItemListener(this);
        showCcField.addItemListener(this);
        showReplyToField.addItemListener(this);
        showToField.addItemListener(this);
    }

    /**
     * Sets up default values.
     */
    public void setDefaultValues()
    {
        super.setDefaultValues();
        // Components must exist before layoutComponents adds them, so this order is required.
        createComponents();
        layoutComponents();
        setText(RB.getStringResource(RB_KEY, "tabText.txt"));
    }

    /**
     * Returns the current HeaderForm. 
     * @return The current HeaderForm.
     */
    public HeaderFormInterface getHeaderForm()
    {
        return headerForm;
    }

    /**
     * Selects the check boxes according to the field visibility of the current header form.
     */
    public void initHeaderFormOptions()

    {
        // Without a form there is nothing to reflect, so the boxes keep their current state.
        if (headerForm == null)
        {
            return;
        }

        showFromField.setSelected(headerForm.isHeaderFieldVisible(HeaderFields.FROM));

        showCcField.setSelected(headerForm.isHeaderFieldVisible(HeaderFields.CC));

        showBccField.setSelected(headerForm.isHeaderFieldVisible(HeaderFields.BCC));

        showReplyToField.setSelected(headerForm.isHeaderFieldVisible(HeaderFields.REPLY_TO));

        showToField.setSelected(headerForm.isHeaderFieldVisible(HeaderFields.TO));
    }

    /**
     * Sets the current HeaderForm.
     * @param header The new header form to manage.
     */
    public void setHeaderForm(HeaderFormInterface header)
    {
        if (header != headerForm)
        {
            Object oldHeaderForm = headerForm;
            headerForm = header;
            // The boxes are synced before listeners hear of the new form, so they see consistent
            // state.
            initHeaderFormOptions();
            firePropertyChange("headerForm", oldHeaderForm, headerForm);
        }
    }

        /** 
         * Links the HeaderOptionsFolder to a HeaderFormInterface instance. If a ComposeMessageForm
         * is given, its header form is used.
         * @param bean The bean to set. May be a HeaderFormInterface or a ComposeMessageForm.
         */
    public void setObject(Object bean)
    {
        if (bean == null)
        {
            return;
        }

        // A HeaderFormInterface wins over a ComposeMessageForm if a bean is both; other types are
        // ignored.
        if (bean instanceof HeaderFormInterface)
        {
            setHeaderForm((HeaderFormInterface)bean);
        }
        else if (bean instanceof ComposeMessageForm)
        {
            setHeaderForm(((ComposeMessageForm)bean).getHeaderForm());
        }
    }
}
