/*
 * A category node that cannot be edited and always reports itself as a folder; when its category
 * object is a type descriptor, the icon is looked up lazily from that descriptor's type name and
 * cached.
 */
package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractIconFactory;

import java.rmi.RemoteException;

import javax.swing.Icon;

/**
 * Represents a category of objects.
 */
public class CategoryTreeNode extends AbstractTreeNode implements ITreeNode
{
   private Object m_categoryObject;

   private Icon m_icon;

   public CategoryTreeNode(Object userObject)
   {
      super(userObject, true);
      setEditable(false);
   }

   public void setCategoryObject(Object categoryObject)
   {
      m_categoryObject = categoryObject;
   }

   public Object getCategoryObject()
   {
      return m_categoryObject;
   }

   public Icon getIcon()
   {
      // The icon is cached after the first successful lookup; a failed lookup leaves it null so
      // the next call tries again, and other category objects give null unless setIcon was used.
      if(m_icon == null && m_categoryObject instanceof TypeDescriptorInterface)
      {
         try
         {
            String sPublicType = ((TypeDescriptorInterface)m_categoryObject).getTypeName();
            m_icon = WsAbstractIconFactory.getInstance().getIconForPublicType(sPublicType);
         }
         catch (RemoteException ex)
         {
            Workspace.handleRemoteException(ex);
         }
         catch (ServiceException ex)
         {
            MessageUtil.displayServiceExceptionMessage(ex);
         }
      }
      return m_icon;
   }

   public void setIcon(Icon icon)
   {
      m_icon = icon;
   }

   public boolean isFolder()
   {
      // Always true, so the model's default doesNodeAllowChildren keeps this node able to hold
      // children.
      return true;
   }
}
