package com.ralnoro.scheduler.model;

import java.io.Serializable;

/**
 * The process flow diagram of a flow, as the text that is stored in the flow's "PFDModel"
 * property. A flow carries it in its FlowInfo; saving the flow writes getTextData() back.
 */
public class FlowPFD implements Serializable
{
   /**
    * The text is stored and returned unchanged; nothing here reads or checks it, so a null passed
    * in comes back as null.
    */
   private final String m_textData;

   /**
    * @param textData the diagram's stored text, as read from the flow's PFDModel property
    */
   public FlowPFD(String textData)
   {
      m_textData = textData;
   }

   /**
    * @return the diagram's text, to be stored in the flow's PFDModel property
    */
   public String getTextData()
   {
      return m_textData;
   }
}
