package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Client-side remote stub for content metadata.
 */
public final class Content_Stub extends RemoteStub implements ContentInterface, PublicObjectInterface, MetadataInterface, Remote {

	private static Method $method_removeObjectProperty_113;
	private static Method $method_removePermissions_114;
	private static Method $method_removePrompt_115;
	private static Method $method_removePropertySet_116;
	private static Method $method_removeResponsibleParty_117;
	private static Method $method_removeUsedByPrototype_118;
	private static Method $method_rollback_119;
	private static Method $method_setAttribute_120;
	private static Method $method_setAttributes_121;
	private static Method $method_setContent_122;
	private static Method $method_setContentFromBytes_123;
	private static Method $method_setContentFromStream_124;
	private static Method $method_setContentType_125;
	private static Method $method_setDeleted_126;
	private static Method $method_setDescription_127;
	private static Method $method_setDocuments_128;
	private static Method $method_setExtensions_129;
	private static Method $method_setGUID_130;
	private static Method $method_setGroups_131;
	private static Method $method_setKeywords_132;
	private static Method $method_setName_133;
	private static Method $method_setNoteTextStores_134;
	private static Method $method_setObjectProperties_135;
	private static Method $method_setPermission_136;
	private static Method $method_setPrimaryPropertyGroup_137;
	private static Method $method_setPrompt_138;
	private static Method $method_setPrompts_139;
	private static Method $method_setProperty_140;
	private static Method $method_setRemarksList_141;
	private static Method $method_setRepository_142;
	private static Method $method_setUsingPrototype_143;
	private static Method $method_startTransaction_144;
	private static Method $method_toByteArray_145;
	private static Method $method_transactionEvent_146;
	private static Method $method_uncheckout_147;
	private static Method $method_update_148;
	private static Method $method_updateFromBag_149;
	private static Method $method_version_150;

	public void removeObjectProperty ( PropertyInterface property ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_removeObjectProperty_113, new Object [] { property }, 8562020026125038827L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void removePermissions ( List identities, List permissions ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_removePermissions_114, new Object [] { identities, permissions }, -1430451686368349931L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void removePrompt ( BaseOMRPromptInterface prompt ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_removePrompt_115, new Object [] { prompt }, 4878571439251676625L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void removePropertySet ( PropertySetInterface propertySet ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_removePropertySet_116, new Object [] { propertySet }, -1762761268643204279L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void removeResponsibleParty ( Responsibility responsibility ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_removeResponsibleParty_117, new Object [] { responsibility }, 4830765569045425021L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void removeUsedByPrototype ( MetadataInterface prototype ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_removeUsedByPrototype_118, new Object [] { prototype }, -4720865520760467769L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void rollback () throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_rollback_119, null, -2202008398766919932L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setAttribute ( String name, String value ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setAttribute_120, new Object [] { name, value }, -2458388572954640062L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setAttributes ( Map attributes ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setAttributes_121, new Object [] { attributes }, 8200640145628384533L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setContent ( String content ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setContent_122, new Object [] { content }, 206487748009261270L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setContentFromBytes ( byte [] bytes ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setContentFromBytes_123, new Object [] { bytes }, -5425971559275350455L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setContentFromStream ( InputStream stream ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setContentFromStream_124, new Object [] { stream }, -4570995995477583735L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setContentType ( String contentType ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setContentType_125, new Object [] { contentType }, -5984811037633017372L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setDeleted () throws RemoteException {
		try {
			this.ref.invoke( this, $method_setDeleted_126, null, -5004225688189518098L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setDescription ( String description ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setDescription_127, new Object [] { description }, 1187524813690193809L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setDocuments ( List documents ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setDocuments_128, new Object [] { documents }, 4887713659993296414L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setExtensions ( List extensions ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setExtensions_129, new Object [] { extensions }, -8569115626697169622L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setGUID ( String guid ) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke( this, $method_setGUID_130, new Object [] { guid }, -8022097097633271269L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setGroups ( List groups ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setGroups_131, new Object [] { groups }, -9212897321217132214L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setKeywords ( List keywords ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setKeywords_132, new Object [] { keywords }, -1309350114524522354L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setName ( String name ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setName_133, new Object [] { name }, 1344297395548290975L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setNoteTextStores ( List noteTextStores ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setNoteTextStores_134, new Object [] { noteTextStores }, 8599850527674908811L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setObjectProperties ( List properties ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setObjectProperties_135, new Object [] { properties }, 1537039905971296981L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setPermission ( IdentityInterface identity, PermissionInterface permission ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setPermission_136, new Object [] { identity, permission }, 3407969378909405818L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setPrimaryPropertyGroup ( PropertyGroupInterface group ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setPrimaryPropertyGroup_137, new Object [] { group }, 6416565585152718577L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setPrompt ( BaseOMRPromptInterface prompt ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setPrompt_138, new Object [] { prompt }, -3546965409003434592L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setPrompts ( List prompts ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setPrompts_139, new Object [] { prompts }, -2684518266735598211L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setProperty ( String name, String value ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setProperty_140, new Object [] { name, value }, 3451428662662065661L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setRemarksList ( List remarks ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setRemarksList_141, new Object [] { remarks }, 3751382643998809091L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setRepository ( RepositoryInterface repository ) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke( this, $method_setRepository_142, new Object [] { repository }, -590793409437549854L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void setUsingPrototype ( MetadataInterface prototype ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setUsingPrototype_143, new Object [] { prototype }, -8365965686737243589L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public MetadataInterface startTransaction () throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke( this, $method_startTransaction_144, null, -689457942801763159L );
			return (MetadataInterface) result;
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public byte [] toByteArray () throws RemoteException {
		try {
			Object result = this.ref.invoke( this, $method_toByteArray_145, null, 8118768722891900725L );
			return (byte [] ) result;
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void transactionEvent ( MetadataInterface metadata ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_transactionEvent_146, new Object [] { metadata }, 8887735454357848532L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void uncheckout () throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_uncheckout_147, null, -5716341387863267811L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void update () throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_update_148, null, 1280084423979775606L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void updateFromBag ( PropertyBagInterface bag ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_updateFromBag_149, new Object [] { bag }, 662849026219986492L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	public void version () throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_version_150, null, 8832550225779068552L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

}
