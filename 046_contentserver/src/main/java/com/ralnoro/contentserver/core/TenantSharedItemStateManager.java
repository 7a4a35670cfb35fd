/*
 * Routes every item-state operation to a manager that belongs to the tenant TenantHolder reports
 * as current at the time of the call. The tenant current when the constructor runs is served by
 * this instance's inherited state, and each other tenant gets its own SharedItemStateManager,
 * built on first use from the constructor arguments saved in the fields. Each override asks
 * getTenantSharedItemStateManager for the manager, then either calls the superclass code (when the
 * answer is this instance) or forwards the call. The tenant map is shared by all calls and is read
 * and filled under this object's lock.
 */
package com.ralnoro.contentserver.core;

import com.ralnoro.framework.commons.holders.TenantHolder;

import java.util.HashMap;
import java.util.Map;

import javax.jcr.ReferentialIntegrityException;

import org.apache.jackrabbit.core.cluster.UpdateEventChannel;
import org.apache.jackrabbit.core.id.ItemId;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.id.NodeIdFactory;
import org.apache.jackrabbit.core.nodetype.NodeTypeRegistry;
import org.apache.jackrabbit.core.observation.EventStateCollection;
import org.apache.jackrabbit.core.observation.EventStateCollectionFactory;
import org.apache.jackrabbit.core.persistence.PersistenceManager;
import org.apache.jackrabbit.core.state.ChangeLog;
import org.apache.jackrabbit.core.state.ISMLocking;
import org.apache.jackrabbit.core.state.ItemState;
import org.apache.jackrabbit.core.state.ItemStateCacheFactory;
import org.apache.jackrabbit.core.state.ItemStateException;
import org.apache.jackrabbit.core.state.ItemStateListener;
import org.apache.jackrabbit.core.state.NoSuchItemStateException;
import org.apache.jackrabbit.core.state.NodeReferences;
import org.apache.jackrabbit.core.state.SharedItemStateManager;
import org.apache.jackrabbit.core.state.StaleItemStateException;
import org.apache.jackrabbit.core.virtual.VirtualItemStateProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TenantSharedItemStateManager extends SharedItemStateManager
{
   private static Logger log = LoggerFactory.getLogger(TenantSharedItemStateManager.class);
   /**
    * Maps tenant id to that tenant's manager; the id current at construction maps to this
    * instance, which is what makes the overrides fall through to the inherited code.
    */
   private Map<Integer, SharedItemStateManager> initializedTenants;
   /**
    * This field and the ones below keep the constructor arguments so that managers for other
    * tenants are built with the same persistence manager, root id, type registry, cache factory,
    * locking and id factory.
    */
   private PersistenceManager persistMgr;
   private NodeId rootNodeId;
   private NodeTypeRegistry ntReg;
   private boolean usesReferences;
   private ItemStateCacheFactory cacheFactory;
   private ISMLocking locking;
   private NodeIdFactory nodeIdFactory;
   /**
    * The cluster event channel, kept for managers of tenants that are created later.
    */
   private UpdateEventChannel eventChannel;
   /**
    * Is false while the superclass constructor runs, because field initializers run only after
    * super returns; any override that constructor calls therefore resolves to this instance
    * instead of reading fields that are still unset.
    */
   private boolean tenantManagerInitialized = false;


   public TenantSharedItemStateManager(PersistenceManager persistMgr,
      NodeId rootNodeId, NodeTypeRegistry ntReg, boolean usesReferences,
      ItemStateCacheFactory cacheFactory, ISMLocking locking, NodeIdFactory nodeIdFactory)
      throws ItemStateException
   {
      // Builds the state of the tenant that is current now; that state lives in the superclass and
      // is used whenever this tenant is active again.
      super(persistMgr, rootNodeId, ntReg, usesReferences,
         cacheFactory, locking, nodeIdFactory);
      
      // The map has no field initializer, so it is created here unless something already assigned
      // it during the superclass constructor.
      if(initializedTenants == null)
         initializedTenants = new HashMap<Integer, SharedItemStateManager>();
      
      this.persistMgr = persistMgr;
      this.rootNodeId = rootNodeId;
      this.ntReg = ntReg;
      this.usesReferences = usesReferences;
      this.cacheFactory = cacheFactory;
      this.locking = locking;
      this.nodeIdFactory = nodeIdFactory;
      // From here on, every override looks the manager up by tenant; it is set only after all
      // arguments above are stored, so a manager built later never sees unset fields.
      this.tenantManagerInitialized = true;
      // Example: if the current tenant id is 1, later calls made under tenant 1 run the inherited
      // code, while the first call under tenant 2 creates a separate manager.
      initializedTenants.put(new Integer(TenantHolder.get().getId()), this);
   }

   /**
    * Changes the setting only for the current tenant's manager; managers of other tenants keep
    * their own value.
    */
   @Override
   public void setCheckReferences(boolean checkReferences)
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      // The test is true only when the lookup returned this instance; calling isMan directly then
      // would re-enter this override and recurse without end, so the inherited code is reached
      // through super. Every override below follows the same pattern.
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.setCheckReferences(checkReferences);
      }
      else
      {
         isMan.setCheckReferences(checkReferences);
      }
   }

   @Override
   public void setEventChannel(UpdateEventChannel eventChannel)
   {
      // Stored before delegating so that managers created later for other tenants are handed the
      // same channel.
      this.eventChannel = eventChannel;
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.setEventChannel(eventChannel);
      }
      else
      {
         isMan.setEventChannel(eventChannel);
      }
   }

   /**
    * Only the current tenant's manager gets the new locking; the locking field used to build
    * managers for new tenants keeps the constructor's value.
    */
   @Override
   public void setISMLocking(ISMLocking ismLocking)
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.setISMLocking(ismLocking);
      }
      else
      {
         isMan.setISMLocking(ismLocking);
      }
   }

   /**
    * Served by the manager of the tenant current at the call, so the answer depends on which
    * tenant TenantHolder reports, not only on the id.
    */
   @Override
   public ItemState getItemState(ItemId id) throws NoSuchItemStateException,
      ItemStateException
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         return super.getItemState(id);
      }
      else
      {
         return isMan.getItemState(id);
      }
   }

   @Override
   public boolean hasItemState(ItemId id)
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         return super.hasItemState(id);
      }
      else
      {
         return isMan.hasItemState(id);
      }
   }

   @Override
   public NodeReferences getNodeReferences(NodeId id)
      throws NoSuchItemStateException, ItemStateException
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         return super.getNodeReferences(id);
      }
      else
      {
         return isMan.getNodeReferences(id);
      }
   }

   @Override
   public boolean hasNodeReferences(NodeId id)
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         return super.hasNodeReferences(id);
      }
      else
      {
         return isMan.hasNodeReferences(id);
      }
   }

   /**
    * Listener callbacks are routed by the tenant current when the callback arrives, not by the
    * manager that raised it.
    */
   @Override
   public void stateCreated(ItemState created)
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.stateCreated(created);
      }
      else
      {
         isMan.stateCreated(created);
      }
   }

   @Override
   public void stateModified(ItemState modified)
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.stateModified(modified);
      }
      else
      {
         isMan.stateModified(modified);
      }
   }

   @Override
   public void stateDestroyed(ItemState destroyed)
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.stateDestroyed(destroyed);
      }
      else
      {
         isMan.stateDestroyed(destroyed);
      }
   }

   @Override
   public void stateDiscarded(ItemState discarded)
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.stateDiscarded(discarded);
      }
      else
      {
         isMan.stateDiscarded(discarded);
      }
   }

   @Override
   public String toString()
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         return super.toString();
      }
      else
      {
         return isMan.toString();
      }
   }

   /**
    * Disposes only the current tenant's manager; its map entry stays, and managers of other
    * tenants are left as they are.
    */
   @Override
   public void dispose()
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.dispose();
      }
      else
      {
         isMan.dispose();
      }
   }

   @Override
   public void addVirtualItemStateProvider(VirtualItemStateProvider prov)
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.addVirtualItemStateProvider(prov);
      }
      else
      {
         isMan.addVirtualItemStateProvider(prov);
      }
   }

   /**
    * The listener is registered only with the current tenant's manager and hears nothing from the
    * others.
    */
   @Override
   public void addListener(ItemStateListener listener)
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.addListener(listener);
      }
      else
      {
         isMan.addListener(listener);
      }
   }

   @Override
   public void removeListener(ItemStateListener listener)
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.removeListener(listener);
      }
      else
      {
         isMan.removeListener(listener);
      }
   }

   @Override
   public NodeIdFactory getNodeIdFactory()
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         return super.getNodeIdFactory();
      }
      else
      {
         return isMan.getNodeIdFactory();         
      }
   }

   
   /**
    * Returns this before construction has finished. After that it returns the current tenant's
    * manager and creates one on first use. Lookup and creation are synchronized, so only one
    * manager is created per tenant.
    */
   private synchronized SharedItemStateManager getTenantSharedItemStateManager()
   {
      // False only while the superclass constructor is still running; returning this then makes
      // each override call its inherited code.
      if(!tenantManagerInitialized)
      {
         return this;
      }
      
      if(initializedTenants == null)
         initializedTenants = new HashMap<Integer, SharedItemStateManager>();
      
      // The tenant id is read here and again when storing, so both reads need the same tenant to
      // be current.
      SharedItemStateManager isMan = initializedTenants.get(new Integer(
         TenantHolder.get().getId()));
      if(isMan == null)
      {
         try
         {
            // If construction fails, the error is logged and nothing is stored for the tenant, so
            // a later lookup for that tenant tries again.
            isMan = new SharedItemStateManager(persistMgr,
               rootNodeId, ntReg, usesReferences, cacheFactory, locking, nodeIdFactory);
            // Passes the channel most recently given to setEventChannel; before that call the
            // field is still null and null is passed.
            isMan.setEventChannel(eventChannel);
            initializedTenants.put(new Integer(TenantHolder.get().getId()), isMan);
         }
         catch(ItemStateException e)
         {
            log.error(e.getMessage(), e);
         }
      }

      return isMan;
   }

   /**
    * Starts the update in the current tenant's manager and returns that manager's Update object.
    */
   @Override
   public Update beginUpdate(ChangeLog local, EventStateCollectionFactory factory,
         VirtualItemStateProvider virtualProvider)
         throws ReferentialIntegrityException, StaleItemStateException,
         ItemStateException
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         return super.beginUpdate(local, factory, virtualProvider);
      }
      else
      {
         return isMan.beginUpdate(local, factory, virtualProvider);
      }
   }

   /**
    * A change from another cluster node is applied to the manager of the tenant that is current
    * when it arrives.
    */
   @Override
   public void externalUpdate(ChangeLog external, EventStateCollection events)
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.externalUpdate(external, events);
      }
      else
      {
         isMan.externalUpdate(external, events);
      }
   }

   /**
    * Commits the change log through the manager of the tenant current at the call.
    */
   @Override
   public void update(ChangeLog local, EventStateCollectionFactory factory)
         throws ReferentialIntegrityException, StaleItemStateException,
         ItemStateException
   {
      SharedItemStateManager isMan = this.getTenantSharedItemStateManager();
      if(isMan instanceof TenantSharedItemStateManager)
      {
         super.update(local, factory);
      }
      else
      {
         isMan.update(local, factory);
      }
   }
}
