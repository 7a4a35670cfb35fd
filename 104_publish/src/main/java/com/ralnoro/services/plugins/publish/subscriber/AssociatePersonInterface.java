package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.information.metadata.PersonInterface;

/**
 * Defines an interface for handling general metadata associated to Subscribers.
 */
public interface AssociatePersonInterface
{
   /**
    * Gets the person associated to this metadata.
    * 
    * @return The person associated to this metadata.
    */
   public PersonInterface getPerson();

   /**
    * Sets the person associated to this metadata.
    * 
    * @param person
    *            The person to associate to this metadata.
    */
   public void setPerson(PersonInterface person);
}
