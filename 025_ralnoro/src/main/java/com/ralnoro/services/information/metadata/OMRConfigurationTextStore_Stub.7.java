package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/*
 * Generated remote stub that forwards calls on the configuration text store
 * to the server through the remote reference.
 */
public final class OMRConfigurationTextStore_Stub extends RemoteStub implements ConfigurationXMLTextStoreInterface,
        TextStoreInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each Method handle is passed to ref.invoke together with a long hash, and the pair names the
     * remote method. The handle and the hash beside it must change together, or the call reaches
     * the wrong server method or none at all.
     */
    private static Method $method_setIntegerRange_155;
    private static Method $method_setIntegerRange_156;
    private static Method $method_setIntegerRangeIncrement_157;
    private static Method $method_setIntegerRangeMaximum_158;
    private static Method $method_setIntegerRangeMinimum_159;
    private static Method $method_setKeywords_160;
    private static Method $method_setName_161;
    private static Method $method_setNumericRange_162;
    private static Method $method_setNumericRange_163;
    private static Method $method_setNumericRangeExclusive_164;
    private static Method $method_setNumericRangeIncrement_165;
    private static Method $method_setNumericRangeMaximum_166;
    private static Method $method_setNumericRangeMaximumExclusive_167;
    private static Method $method_setNumericRangeMinimum_168;
    private static Method $method_setNumericRangeMinimumExclusive_169;
    private static Method $method_setObjectProperties_170;
    private static Method $method_setPermission_171;
    private static Method $method_setPrimaryPropertyGroup_172;
    private static Method $method_setPrompt_173;
    private static Method $method_setPrompts_174;
    private static Method $method_setRemarksList_175;
    private static Method $method_setRepository_176;
    private static Method $method_setSelectionRange_177;
    private static Method $method_setStringLengthMaximum_178;
    private static Method $method_setStringLengthMimimum_179;
    private static Method $method_setStringLengthRange_180;
    private static Method $method_setStringLengthRange_181;
    private static Method $method_setText_182;
    private static Method $method_setTextRole_183;
    private static Method $method_setTextType_184;
    private static Method $method_setUsingPrototype_185;
    private static Method $method_startTransaction_186;
    private static Method $method_toByteArray_187;
    private static Method $method_transactionEvent_188;
    private static Method $method_uncheckout_189;
    private static Method $method_update_190;
    private static Method $method_updateFromBag_191;
    private static Method $method_version_192;

    public void setIntegerRange(int minimum, int maximum) throws ServiceException, RemoteException {
        try {
            // The ints are boxed because ref.invoke takes only an Object array. The server then
            // reads two Integers, in this order, and unboxes them into the (int, int) overload.
            ref.invoke(this, $method_setIntegerRange_155,
                    new Object[]{new Integer(minimum), new Integer(maximum)}, 1177850258706977375L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload takes the whole range as a Map in one call. It carries a different hash from
     * the (int, int) form, so the two cannot be told apart by name alone.
     */
    public void setIntegerRange(Map range) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIntegerRange_156, new Object[]{range}, 9043354487192124921L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIntegerRangeIncrement(int increment) throws ServiceException, RemoteException {
        try {
            // The increment is boxed to an Integer for transport. Since an int cannot be null, a
            // value always reaches the server.
            ref.invoke(this, $method_setIntegerRangeIncrement_157, new Object[]{new Integer(increment)},
                    -1510300510468684603L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIntegerRangeMaximum(int maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIntegerRangeMaximum_158, new Object[]{new Integer(maximum)},
                    844101632833398954L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIntegerRangeMinimum(int minimum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIntegerRangeMinimum_159, new Object[]{new Integer(minimum)},
                    4979223656167165595L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_160, new Object[]{keywords}, -1309350114524522354L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setName declares only RemoteException. A ServiceException from the server therefore falls
     * into the generic catch and reaches the caller as an UnexpectedException.
     */
    public void setName(String name) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_161, new Object[]{name}, 1344297395548290975L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNumericRange(Number minimum, Number maximum) throws ServiceException, RemoteException {
        try {
            // Number arguments are sent as they are, so a null minimum or maximum reaches the
            // server as null. Any rule about open-ended ranges is enforced on the server side.
            ref.invoke(this, $method_setNumericRange_162, new Object[]{minimum, maximum}, 6450364836983842511L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNumericRange(Map range) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRange_163, new Object[]{range}, -6506657442615091085L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method is the exclusive-bounds counterpart of setNumericRange(Number, Number). Because
     * it has its own method handle and hash, mixing up the two stubs silently changes the meaning
     * of the bounds.
     */
    public void setNumericRangeExclusive(Number minimum, Number maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeExclusive_164, new Object[]{minimum, maximum},
                    -7137277489825537177L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNumericRangeIncrement(Number increment) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeIncrement_165, new Object[]{increment}, 5921639619735718129L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNumericRangeMaximum(Number maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeMaximum_166, new Object[]{maximum}, -6398740531409842904L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNumericRangeMaximumExclusive(Number maximum) throws ServiceException, RemoteException {
        try {
            // The call is forwarded as a single argument. Whatever combining the server does with
            // an earlier minimum happens remotely, not in this stub.
            ref.invoke(this, $method_setNumericRangeMaximumExclusive_167, new Object[]{maximum}, 6421319192803681177L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNumericRangeMinimum(Number minimum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeMinimum_168, new Object[]{minimum}, -5431985943391859805L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNumericRangeMinimumExclusive(Number minimum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeMinimumExclusive_169, new Object[]{minimum}, 6988402045875555353L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectProperties(List properties) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_170, new Object[]{properties}, 1537039905971296981L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The identity and the permission are sent in this order, and the server matches them by
     * position.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setPermission_171, new Object[]{identity, permission}, 3407969378909405818L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_172, new Object[]{group}, 6416565585152718577L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_173, new Object[]{prompt}, -3546965409003434592L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_174, new Object[]{prompts}, -2684518266735598211L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_175, new Object[]{remarks}, 3751382643998809091L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is declared but is unchecked. It reaches the caller through the
     * RuntimeException branch, not through the UnexpectedException wrapping.
     */
    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_176, new Object[]{repository}, -590793409437549854L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSelectionRange(Map range) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSelectionRange_177, new Object[]{range}, 5105113900411822859L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setStringLengthMaximum(int maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setStringLengthMaximum_178, new Object[]{new Integer(maximum)},
                    6988398498405986692L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The method name is spelled "Mimimum" as it stands. The hash below is derived from that exact
     * name, so correcting the spelling here alone would break the match with the server.
     */
    public void setStringLengthMimimum(int minimum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setStringLengthMimimum_179, new Object[]{new Integer(minimum)},
                    -432705337989806456L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setStringLengthRange(int minimum, int maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setStringLengthRange_180, new Object[]{new Integer(minimum), new Integer(maximum)},
                    -4924008854425318951L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setStringLengthRange(Map range) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setStringLengthRange_181, new Object[]{range}, 6486663151365888649L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setText(String text) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setText_182, new Object[]{text}, -7554666497709091999L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTextRole(String textRole) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setTextRole_183, new Object[]{textRole}, 1121541043230016926L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTextType(String textType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setTextType_184, new Object[]{textType}, 2181163506166532352L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_185, new Object[]{prototype}, -8365965686737243589L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            // A null argument array is used for no-argument methods. The result is cast to
            // MetadataInterface, so a server reply of any other type fails here with a
            // ClassCastException.
            Object result = ref.invoke(this, $method_startTransaction_186, null, -689457942801763159L);
            return ((MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte[] toByteArray() throws RemoteException {
        try {
            // The returned array arrives as a deserialized copy. Changes to it stay local and do
            // not reach the server object.
            Object result = ref.invoke(this, $method_toByteArray_187, null, 8118768722891900725L);
            return ((byte[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared here, so any checked failure on the server surfaces as an
     * UnexpectedException.
     */
    public void transactionEvent(MetadataInterface source) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_188, new Object[]{source}, 8887735454357848532L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like the other no-argument calls, this passes null instead of an empty array. The server
     * still identifies the method by the hash alone.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_189, null, -5716341387863267811L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_190, null, 1280084423979775606L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The bag is serialized together with its full contents in one request. A large bag costs a
     * single round trip, not one per property.
     */
    public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_191, new Object[]{bag}, 662849026219986492L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The server's answer is discarded because the method returns void. Only a thrown exception
     * tells the caller that the call failed.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_192, null, 8832550225779068552L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
