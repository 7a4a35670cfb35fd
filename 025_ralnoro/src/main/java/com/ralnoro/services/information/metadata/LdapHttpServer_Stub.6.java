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

public final class LdapHttpServer_Stub extends RemoteStub implements HttpServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
	private static Method $method_setDescription_213;
	private static Method $method_setDocuments_214;
	private static Method $method_setExtensions_215;
	private static Method $method_setFolderType_216;
	private static Method $method_setGUID_217;
	private static Method $method_setGroups_218;
	private static Method $method_setHost_219;
	private static Method $method_setInstallationLocation_220;
	private static Method $method_setIsLicensed_221;
	private static Method $method_setKeywords_222;
	private static Method $method_setMachine_223;
	private static Method $method_setMajor_224;
	private static Method $method_setMinor_225;
	private static Method $method_setName_226;
	private static Method $method_setObjectProperties_227;
	private static Method $method_setPermission_228;
	private static Method $method_setPlatform_229;
	private static Method $method_setPrimaryPropertyGroup_230;
	private static Method $method_setProductIdentifier_231;
	private static Method $method_setProductName_232;
	private static Method $method_setPrompt_233;
	private static Method $method_setPrompts_234;
	private static Method $method_setPropertyGroups_235;
	private static Method $method_setProxyUrl_236;
	private static Method $method_setRemarksList_237;
	private static Method $method_setRepository_238;
	private static Method $method_setSoftwareComponentAttributes_239;
	private static Method $method_setSoftwareGroups_240;
	private static Method $method_setSoftwareTrees_241;
	private static Method $method_setSoftwareVersion_242;
	private static Method $method_setSpecVendor_243;
	private static Method $method_setSpecVersion_244;
	private static Method $method_setTcpPort_245;
	private static Method $method_setUsingPrototype_246;
	private static Method $method_setVendor_247;
	private static Method $method_setVendorIdentifier_248;
	private static Method $method_startTransaction_249;
	private static Method $method_toByteArray_250;
	private static Method $method_transactionEvent_251;
	private static Method $method_uncheckout_252;
	private static Method $method_update_253;
	private static Method $method_updateFromBag_254;
	private static Method $method_version_255;
	public void setDescription(String paramString) throws RemoteException{
		try {
			this.ref.invoke(this, $method_setDescription_213, new Object[] {paramString}, 1187524813690193809L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setDocuments(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setDocuments_214, new Object[] {paramList}, 4887713659993296414L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setExtensions(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setExtensions_215, new Object[] {paramList}, -8569115626697169622L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setFolderType(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setFolderType_216, new Object[] {paramString}, -7787676360753664499L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setGUID(String paramString) throws IllegalStateException, RemoteException{
		try {
			this.ref.invoke(this, $method_setGUID_217, new Object[] {paramString}, -8022097097633271269L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setGroups(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setGroups_218, new Object[] {paramList}, -9212897321217132214L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setHost(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setHost_219, new Object[] {paramString}, 1781876760433506767L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setInstallationLocation(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setInstallationLocation_220, new Object[] {paramString}, -1901562840629854559L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setIsLicensed(boolean paramBoolean) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setIsLicensed_221, new Object[] {Boolean.valueOf(paramBoolean)}, -1501071406357699610L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setKeywords(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setKeywords_222, new Object[] {paramList}, -1309350114524522354L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setMachine(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setMachine_223, new Object[] {paramString}, -4921422223324776489L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setMajor(int paramInt) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setMajor_224, new Object[] {Integer.valueOf(paramInt)}, 4816833316495380879L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setMinor(int paramInt) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setMinor_225, new Object[] {Integer.valueOf(paramInt)}, -3386170880881113365L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setName(String paramString) throws RemoteException{
		try {
			this.ref.invoke(this, $method_setName_226, new Object[] {paramString}, 1344297395548290975L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setObjectProperties(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setObjectProperties_227, new Object[] {paramList}, 1537039905971296981L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setPermission_228, new Object[] {paramIdentityInterface, paramPermissionInterface}, 3407969378909405818L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setPlatform(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setPlatform_229, new Object[] {paramString}, -3952458278750586447L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setPrimaryPropertyGroup(PropertyGroupInterface paramPropertyGroupInterface) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setPrimaryPropertyGroup_230, new Object[] {paramPropertyGroupInterface}, 6416565585152718577L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setProductIdentifier(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setProductIdentifier_231, new Object[] {paramString}, 3047783868450726596L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setProductName(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setProductName_232, new Object[] {paramString}, 4088912834509118011L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setPrompt_233, new Object[]{paramBaseOMRPromptInterface}, -3546965409003434592L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setPrompts(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setPrompts_234, new Object[]{paramList}, -2684518266735598211L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setPropertyGroups(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setPropertyGroups_235, new Object[]{paramList}, -8503351223730023617L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setProxyUrl(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setProxyUrl_236, new Object[]{paramString}, 2975504279492962450L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	public void setRemarksList(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setRemarksList_237, new Object[]{paramList}, 3751382643998809091L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setRepository(RepositoryInterface paramRepositoryInterface) throws IllegalStateException, RemoteException{
		try {
			this.ref.invoke(this, $method_setRepository_238, new Object[]{paramRepositoryInterface}, -590793409437549854L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setSoftwareComponentAttributes(SoftwareComponentAttributes paramSoftwareComponentAttributes) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setSoftwareComponentAttributes_239, new Object[]{paramSoftwareComponentAttributes}, -1439640722200540485L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setSoftwareGroups(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setSoftwareGroups_240, new Object[]{paramList}, 8580603311949959556L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setSoftwareTrees(List paramList) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setSoftwareTrees_241, new Object[]{paramList}, 5419735940334321692L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setSoftwareVersion(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setSoftwareVersion_242, new Object[]{paramString}, -2724920034447344507L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setSpecVendor(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setSpecVendor_243, new Object[]{paramString}, 4598953579820331515L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setSpecVersion(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setSpecVersion_244, new Object[]{paramString}, 2527072118540657337L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setTcpPort(int paramInt) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setTcpPort_245, new Object[]{Integer.valueOf(paramInt)}, 5098080845297973960L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setUsingPrototype(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setUsingPrototype_246, new Object[]{paramMetadataInterface}, -8365965686737243589L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setVendor(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setVendor_247, new Object[]{paramString}, -4488352857792215201L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void setVendorIdentifier(String paramString) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_setVendorIdentifier_248, new Object[]{paramString}, -4670410304580908188L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public MetadataInterface startTransaction() throws ServiceException, RemoteException{
		try {
			Object result = this.ref.invoke(this, $method_startTransaction_249, null, -689457942801763159L);
			return (MetadataInterface)result;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public byte[] toByteArray() throws RemoteException{
		try {
			Object result = this.ref.invoke(this, $method_toByteArray_250, null, 8118768722891900725L);
			return (byte[])result;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void transactionEvent(MetadataInterface paramMetadataInterface) throws RemoteException{
		try {
			this.ref.invoke(this, $method_transactionEvent_251, new Object[]{paramMetadataInterface}, 8887735454357848532L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void uncheckout() throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_uncheckout_252, null, -5716341387863267811L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void update() throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_update_253, null, 1280084423979775606L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void updateFromBag(PropertyBagInterface paramPropertyBagInterface) throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_updateFromBag_254, new Object[]{paramPropertyBagInterface}, 662849026219986492L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void version() throws ServiceException, RemoteException{
		try {
			this.ref.invoke(this, $method_version_255, null, 8832550225779068552L);
			return;
		}
		catch (RuntimeException runtimeException) {
			throw runtimeException;
		}
		catch (RemoteException remoteException) {			
			throw remoteException;
		}
		catch (ServiceException serviceException) {
			throw serviceException;
		}
		catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
}
