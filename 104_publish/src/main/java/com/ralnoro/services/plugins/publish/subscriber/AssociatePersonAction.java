package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.apache.logging.log4j.LogManager;

/**
 * Action associated with linking a Subscriber or SmartNotifier with a Person.
 */
public class AssociatePersonAction extends AbstractAction
{
   /**
    * Required to quell warning "Serializable class needs serialVersionUID"
    */
   private static final long serialVersionUID = 3257007665740723761L;

   /**
    * Subscriber to associate.
    */
   transient AssociatePersonInterface _associatePerson;

   /**
    * WA panel in which this is being used.
    */
   private final WAPanel _subscriberPersonPanel;
   
   /**
    * Not final because it is assigned through setRepository's null check. The panel and console
    * are not checked and may be null.
    */
   private RepositoryInterface _repository;
   /**
    * The console on which this action is executing.
    */
   private final transient ConsoleInterface _console;

   /**
    * Constructor.
    * 
    * @param rep Repository in which the people reside.
    * @param associator Object to associate with the person.
    * @param subscriberPersonPanel Panel in which this action will be associating the people,
    * used as the parent component of the person chooser dialog.
    * @param console The console on which this action is executing.
    * 
    * @throws IllegalArgumentException If rep or associator is null.
    */
   public AssociatePersonAction(RepositoryInterface rep, 
                                AssociatePersonInterface associator,
                                WAPanel subscriberPersonPanel,
                                ConsoleInterface console)
      throws IllegalArgumentException
   {
      // Set the fields of the Dialog.
      _subscriberPersonPanel = subscriberPersonPanel;
      // The associate person action needs a reference to the console.
      _console = console;
      // Intialize the repository.
      setRepository(rep);
      // Initialize the Subscriber field.
      setAssociatePerson(associator);
      // Initialize the action.
      initialize();
}


   /**
    * Sets the associate person on behalf of the caller.
    * 
    * @param associator Object to associate to a person.
    * 
    * @throws IllegalArgumentException If associator is null.
    */
   private final void setAssociatePerson(AssociatePersonInterface associator)
      throws IllegalArgumentException
   {
      if (associator == null)
      {
         throw new IllegalArgumentException(
               RB.getStringResource("AssociatePersonAction.nonNullPersonAssociatorRequired.ex.txt")); //$NON-NLS-1$
      }
      else
      {
         _associatePerson = associator;
      }
   }

   /**
    * Sets the repository to use to find people in.
    * 
    * @param repos Repository to search for people.
    * 
    * @throws IllegalArgumentException If repository is null.
    */
   private final void setRepository(RepositoryInterface repos)
      throws IllegalArgumentException
   {
      if (repos == null)
      {
         throw new IllegalArgumentException(
            RB.getStringResource(
               "AssociatePersonAction.nonNullRepositoryRequired.ex.txt")); //$NON-NLS-1$
      }
      else
      {
         _repository = repos;
      }
   }
   
   /**
    * Sets the name, mnemonic and short description of the action.
    */
   private final void initialize()
   {
      String name = RB.getStringResource("AssociatePersonAction.name.txt"); //$NON-NLS-1$

      // The resource string may embed a mnemonic marker. The name is shown without it, and the
      // mnemonic key is set only when a marker is found.
      putValue(Action.NAME, Util.getLabelWithoutMnemonic(name));
      if (Util.getDisplayedMnemonicIndex(name) > -1)
      {
         putValue(Action.MNEMONIC_KEY, Util.getDisplayedMnemonic(name));
      }
      putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("AssociatePersonAction.shortDescription.txt")); //$NON-NLS-1$
   }

   /* (non-Javadoc)
    * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
    */
   public void actionPerformed(ActionEvent e)
   {
      // Present the person select wizard.
      try
      {
         // Create a new selector panel.
         PersonSelectPanel personSelectPanel =
            new PersonSelectPanel(_repository, _associatePerson.getPerson(), _console)
            {
               /**
                * Required to quell warning "Serializable class needs serialVersionUID"
                */
               private static final long serialVersionUID = 3618419345404145976L;

               // The selected person is written back only when the dialog moves its data to the
               // store, so cancelling leaves the association unchanged.
               public void moveDataToStore()
               {
                  _associatePerson.setPerson(getSelectedPerson());
               }
            };

         
         // Handle disabling other buttons on WAStandardDialog.
         Container c =_subscriberPersonPanel.getTopLevelAncestor();
         // The chooser dialog is owned by the panel's top-level window only when that window is a
         // Dialog. Otherwise it gets no owner.
         Dialog outerDialog = (c instanceof Dialog) ? (Dialog)c : null;
         // Create the dialog to contain the panel.
         WAStandardDialog dlg =
            new WAStandardDialog(outerDialog,
                                 RB.getStringResource(
                                    "AssociatePersonAction.selectPersonDlgTitle.txt"), 
                                    true, 
                                    personSelectPanel);
         // Change size to be resizable.
         dlg.setResizable(true);
         // Add a component listener to resize the dialog.
         dlg.addComponentListener(new ComponentResizer(dlg));
         // Show the panel.
         dlg.show();
      }
      catch (IllegalArgumentException iae)
      {
         // This is a coding error; log it and return.
         LogManager.getLogger(AssociatePersonAction.class).error(RB.getStringResource("AssociatePersonAction.run.ex.txt"), iae);
      }
   }
}
