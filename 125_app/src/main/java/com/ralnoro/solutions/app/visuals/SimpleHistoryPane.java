package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.swing.util.Action;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Pane that displays the date and user information for a particular object.
 */
public class SimpleHistoryPane extends AbstractPanel
{
    // instance variables
    private TransformInterface _dateTransform;

    private JLabel _createdUser;
    private JLabel _creationDate;

    private JLabel _modifiedUser;
    private JLabel _modifiedDate;

    private Action _detailsAction;


    /**
     * Create a new SimpleHistoryPane showing the user and date data,
     * without a details button.
     */
    public SimpleHistoryPane()
    {
        this(null);
    }

    /**
     * Create a new SimpleHistoryPane. Besides the user and date data, a
     * button is created with the specified Action if it is not null.
     * 
     * @param detailsAction the Action to use when the Details button is clicked
     */
    public SimpleHistoryPane(Action detailsAction)
    {
        super();
        // _detailsAction must be set before createGUI, because it decides whether the Details
        // button is built. createGUI runs during construction, before any subclass field
        // initializers.
        _detailsAction = detailsAction;
        createGUI();
    }


    /**
     * Create the GUI for the pane
     */
    protected void createGUI()
    {
        // set the layout
        setLayout(new AutoSizingGridLayout(0, 1, 10, 10, true, false, true));

        // the top panel has the names and the user information
        JPanel panel = new JPanel();
        // Four label and value pairs. Every value shows the unknown text until its setter is
        // called.
        panel.setLayout(new AutoSizingGridLayout(0, 2, 10, 10, true, false, true));

        panel.add(new JLabel(RB.getString("CreatedByLabel.txt")));
        panel.add(_createdUser = new JLabel(RB.getString("UnknownValue.txt")));

        panel.add(new JLabel(RB.getString("CreationDateLabel.txt")));
        panel.add(_creationDate = new JLabel(RB.getString("UnknownValue.txt")));

        panel.add(new JLabel(RB.getString("ModifiedByLabel.txt")));
        panel.add(_modifiedUser = new JLabel(RB.getString("UnknownValue.txt")));

        panel.add(new JLabel(RB.getString("ModifiedLabel.txt")));
        panel.add(_modifiedDate = new JLabel(RB.getString("UnknownValue.txt")));

        add(panel);

        if (getDetailsAction() != null)
        {
            JPanel btnPanel = new JPanel();
            btnPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    
            btnPanel.add(createDetailsButton(getDetailsAction()), BorderLayout.SOUTH);
    
            add(btnPanel);
        }

        // set the dialogTitle and tab title
        String title = RB.getString("SimpleHistoryTitle.txt");
        setDialogTitle(title);
        setTabTitle(title);
    }

    /**
    * Obtain the Action to use when the Details button is pushed.
    *
    * @return the Detials action
    */
    public Action getDetailsAction()
    {
        return _detailsAction;
    }

    /**
    * Set the name of the user who created the object
    *
    * @param name
    */
    public void setCreatedUser(/*@Localize*/String name)
    {
        // A null name shows the localized unknown text.
        if (name == null)
        {
            name = RB.getString("UnknownValue.txt");
        }

        _createdUser.setText(name);
    }

    /**
    * Set the name of the user who last modified the object
    *
    * @param user
    */
    public void setModifiedUser(/*@Localize*/String user)
    {
        if (user == null)
        {
            user = RB.getString("UnknownValue.txt");
        }

        _modifiedUser.setText(user);
    }

    /**
    * Set the date the object was created
    *
    * @param date
    */
    public void setCreationDate(Date date)
    {
        // A null date shows the unknown text. With no transform, or a transform that fails,
        // Date.toString is used. A transform must return a String, otherwise the cast throws.
        String dateStr = RB.getString("UnknownValue.txt");

        if (date != null)
        {
            TransformInterface transform = getDateTransform();

            // does the date have to be transformed?
            if (transform != null)
            {
            // transform the date
                try
                {
                    dateStr = (String)transform.transform(date);
                }
                catch (TransformException ex)
                {
                    dateStr = date.toString();
                }
            }
            else
            {
                dateStr = date.toString();
            }
        }

        // update the label's text
        _creationDate.setText(dateStr);
    }

    /**
    * Set the date the object was last modified
    *
    * @param date
    */
    public void setModificationDate(Date date)
    {
        // Follows the same rules as setCreationDate, but for the modified-date label.
        String dateStr = RB.getString("UnknownValue.txt");

        if (date != null)
        {
            TransformInterface transform = getDateTransform();

            // does the date have to be transformed?
            if (transform != null)
            {
                // transform the date
                try
                {
                    dateStr = (String)transform.transform(date);
                }
                catch (TransformException ex)
                {
                    dateStr = date.toString();
                }
            }
            else
            {
                dateStr = date.toString();
            }
        }

        // update the label's text
        _modifiedDate.setText(dateStr);
    }

    /**
    * Get the date transform
    * @return TransformInterface
    */
    public TransformInterface getDateTransform()
    {
        return _dateTransform;
    }

    /**
    * Set the date transform
    *
    * @param newValue the new value
    */
    public void setDateTransform( TransformInterface newValue )
    {
        // This affects only later date setters; labels that are already set are not reformatted.
        _dateTransform = newValue;
    }

    /**
     * Override point; it is called from createGUI during construction.
     */
    protected AbstractButton createDetailsButton(Action action)
    {
        return new JButton(action);
    }


    /**
     * The pane only displays data, so there is nothing to apply.
     */
    public void onApply()
    {
        // no-op
    }
}
