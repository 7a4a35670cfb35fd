/*
 * Client-side RMI stub for the repository service: each call to one of its public methods is
 * forwarded through the inherited remote reference `ref` to the object exported on the server. A
 * static initializer looks up, once per class load, the `java.lang.reflect.Method` object for
 * every `RepositoryInterface` operation, caching the needed `Class` objects in static fields along
 * the way. Each forwarding method packs its arguments into an `Object[]`, boxing primitives, and
 * calls `ref.invoke` with the cached `Method` and a fixed per-method hash. It then casts or
 * unboxes the reply. Declared exceptions propagate unchanged, and any other checked exception is
 * wrapped in `java.rmi.UnexpectedException`. The stub holds no per-call state beyond `ref`, so
 * calls need no particular order on the client side.
 */
package com.ralnoro.services.information;

/**
 * Final stub class typed as both `RepositoryInterface` and `Remote`, so a deserialized instance
 * can stand in for the remote repository wherever that interface is expected; all behaviour lives
 * in the remote object reached through `ref`.
 */
public final class AbstractRepository_Stub extends java.rmi.server.RemoteStub implements com.ralnoro.services.information.RepositoryInterface, java.rmi.Remote {

   /**
    * `RemoteStub` is serializable because stubs travel by value to clients, so this fixed
    * identifier keeps both ends agreeing on the stub's serialized form; changing it makes stubs
    * serialized under the old value fail to deserialize against this class.
    */
   private static final long serialVersionUID = 2;

   /**
    * One static `Method` per remote operation, filled in by the static initializer and read by the
    * matching forwarding method; the numeric suffix only keeps overloads such as the two `connect`
    * and three `getObjectByPath` variants apart.
    */
   private static java.lang.reflect.Method $method_addEntity_0;

   private static java.lang.reflect.Method $method_addListener_1;

   private static java.lang.reflect.Method $method_addRootFolder_2;

   private static java.lang.reflect.Method $method_browseFetch_3;

   private static java.lang.reflect.Method $method_browseFolder_4;

   private static java.lang.reflect.Method $method_browseFolderRecursive_5;

   private static java.lang.reflect.Method $method_browseObjectByPath_6;

   private static java.lang.reflect.Method $method_browseSearch_7;

   private static java.lang.reflect.Method $method_close_8;

   /**
    * Overload of `connect` taking host string, int, and three strings; distinct from the field
    * below, which resolves the three-argument variant ending in `RepositoryDef`.
    */
   private static java.lang.reflect.Method $method_connect_9;

   /**
    * Second `connect` overload, resolved with parameter types String, String, `RepositoryDef`; the
    * forwarding method for that signature must use this field and not the one above, or the wrong
    * operation is invoked.
    */
   private static java.lang.reflect.Method $method_connect_10;

   private static java.lang.reflect.Method $method_connectWithProxy_11;

   private static java.lang.reflect.Method $method_deleteEntity_12;

   private static java.lang.reflect.Method $method_factoryProcess_13;

   private static java.lang.reflect.Method $method_factoryTest_14;

   /**
    * `fetch` taking only a String; its sibling below adds a boolean, and each stub overload pairs
    * with the field whose parameter list matches its own.
    */
   private static java.lang.reflect.Method $method_fetch_15;

   /**
    * Two-argument `fetch` (String, boolean), looked up with `Boolean.TYPE` so reflection finds the
    * primitive `boolean` parameter, not `java.lang.Boolean`.
    */
   private static java.lang.reflect.Method $method_fetch_16;

   private static java.lang.reflect.Method $method_fetchByUrl_17;

   private static java.lang.reflect.Method $method_fromByteArry_18;

   private static java.lang.reflect.Method $method_getBase_19;

   private static java.lang.reflect.Method $method_getCacheStatistics_20;

   private static java.lang.reflect.Method $method_getDomain_21;

   private static java.lang.reflect.Method $method_getEvaluator_22;

   private static java.lang.reflect.Method $method_getFactoryKey_23;

   private static java.lang.reflect.Method $method_getHost_24;

   private static java.lang.reflect.Method $method_getISName_25;

   private static java.lang.reflect.Method $method_getIdentity_26;

   /**
    * First of three `getObjectByPath` overloads: this one takes a single `PathUrl`.
    */
   private static java.lang.reflect.Method $method_getObjectByPath_27;

   /**
    * `getObjectByPath(String, String, Class)`; the third parameter is a `Class` object that must
    * be serializable across the wire, which `java.lang.Class` is.
    */
   private static java.lang.reflect.Method $method_getObjectByPath_28;

   /**
    * `getObjectByPath(String, String, String)`; same name and arity as the overload above, so only
    * the third parameter type tells them apart during lookup.
    */
   private static java.lang.reflect.Method $method_getObjectByPath_29;

   private static java.lang.reflect.Method $method_getObjectByPathString_30;

   private static java.lang.reflect.Method $method_getPort_31;

   private static java.lang.reflect.Method $method_getPrincipal_32;

   private static java.lang.reflect.Method $method_getRootFolder_33;

   private static java.lang.reflect.Method $method_getRootFolders_34;

   private static java.lang.reflect.Method $method_getServer_35;

   private static java.lang.reflect.Method $method_getTrackedObject_36;

   private static java.lang.reflect.Method $method_getUniqueId_37;

   private static java.lang.reflect.Method $method_getUrl_38;

   private static java.lang.reflect.Method $method_getUser_39;

   private static java.lang.reflect.Method $method_getUserContext_40;

   private static java.lang.reflect.Method $method_isDestroyed_41;

   private static java.lang.reflect.Method $method_isEqual_42;

   private static java.lang.reflect.Method $method_isProfileRepository_43;

   private static java.lang.reflect.Method $method_makeRootFolder_44;

   private static java.lang.reflect.Method $method_narrow_45;

   private static java.lang.reflect.Method $method_newChild_46;

   /**
    * `newMetadata` taking a `MetadataInterface` and a String.
    */
   private static java.lang.reflect.Method $method_newMetadata_47;

   /**
    * `newMetadata` taking three Strings; the two overloads are kept apart only by parameter types.
    */
   private static java.lang.reflect.Method $method_newMetadata_48;

   private static java.lang.reflect.Method $method_newMetadataByModel_49;

   private static java.lang.reflect.Method $method_produceDefaultMetadata_50;

   private static java.lang.reflect.Method $method_refreshAllData_51;

   private static java.lang.reflect.Method $method_refreshEntity_52;

   private static java.lang.reflect.Method $method_removeListener_53;

   private static java.lang.reflect.Method $method_removeRootFolder_54;

   private static java.lang.reflect.Method $method_search_55;

   /**
    * `searchTree` starting from a `FolderInterface`.
    */
   private static java.lang.reflect.Method $method_searchTree_56;

   /**
    * `searchTree` starting from a String; otherwise the same shape as the overload above.
    */
   private static java.lang.reflect.Method $method_searchTree_57;

   private static java.lang.reflect.Method $method_searchTreeFromBase_58;

   private static java.lang.reflect.Method $method_searchTreeFromBaseWithScope_59;

   private static java.lang.reflect.Method $method_setDomain_60;

   private static java.lang.reflect.Method $method_setISName_61;

   private static java.lang.reflect.Method $method_setUser_62;

   private static java.lang.reflect.Method $method_setUserContext_63;

   private static java.lang.reflect.Method $method_toByteArray_64;

   /**
    * Cached `Class` for `byte[]`, loaded by its binary name `[B` in the initializer because it is
    * the parameter type of `fromByteArry`.
    */
   static java.lang.Class array$B;
   /**
    * Lazily filled `Class` caches used only while the static initializer runs: each is null until
    * first needed, then reused by every later lookup, so a type named in many signatures is loaded
    * once.
    */
   static java.lang.Class class$com$sas$services$information$FilterInterface;
   static java.lang.Class class$com$sas$services$information$RepositoryData;
   static java.lang.Class class$com$sas$services$information$RepositoryDef;
   static java.lang.Class class$com$sas$services$information$RepositoryInterface;
   static java.lang.Class class$com$sas$services$information$RepositoryListenerInterface;
   static java.lang.Class class$com$sas$services$information$metadata$FolderInterface;
   static java.lang.Class class$com$sas$services$information$metadata$MetadataInterface;
   static java.lang.Class class$com$sas$services$information$metadata$PathUrl;
   static java.lang.Class class$com$sas$services$information$metadata$PersonInterface;
   static java.lang.Class class$com$sas$services$user$UserContextInterface;
   static java.lang.Class class$java$lang$Class;
   static java.lang.Class class$java$lang$Object;
   static java.lang.Class class$java$lang$String;

   static {
      // Every lookup runs against `RepositoryInterface`, so a method renamed or re-typed there
      // without a matching change here makes `getMethod` throw and class initialization fail
      // below.
      try {
         // The pattern repeated on every line: test the cache field, and only when it is null load
         // the class through `class$` and store it, then use the result as the receiver or
         // parameter type of `getMethod`.
         AbstractRepository_Stub.$method_addEntity_0 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addEntity", new java.lang.Class [] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
         AbstractRepository_Stub.$method_addListener_1 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addListener", new java.lang.Class [] { class$com$sas$services$information$RepositoryListenerInterface != null ? class$com$sas$services$information$RepositoryListenerInterface : (class$com$sas$services$information$RepositoryListenerInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryListenerInterface")) });
         AbstractRepository_Stub.$method_addRootFolder_2 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addRootFolder", new java.lang.Class [] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.metadata.FolderInterface")) });
         AbstractRepository_Stub.$method_browseFetch_3 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFetch", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.FilterInterface")) });
         AbstractRepository_Stub.$method_browseFolder_4 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolder", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.FilterInterface")) });
         AbstractRepository_Stub.$method_browseFolderRecursive_5 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolderRecursive", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.FilterInterface")) });
         AbstractRepository_Stub.$method_browseObjectByPath_6 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseObjectByPath", new java.lang.Class [] { class$com$sas$services$information$metadata$PathUrl != null ? class$com$sas$services$information$metadata$PathUrl : (class$com$sas$services$information$metadata$PathUrl = AbstractRepository_Stub.class$("com.ralnoro.services.information.metadata.PathUrl")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.FilterInterface")) });
         AbstractRepository_Stub.$method_browseSearch_7 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseSearch", new java.lang.Class [] { class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.FilterInterface")) });
         // An empty `Class[]` selects the zero-parameter `close`; the same form is used for every
         // getter and other no-argument operation below.
         AbstractRepository_Stub.$method_close_8 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("close", new java.lang.Class [] {  });
         // `Integer.TYPE` is the `Class` for primitive `int`, needed because the interface
         // declares `int`, not `Integer`; passing `Integer.class` here would make `getMethod`
         // fail.
         AbstractRepository_Stub.$method_connect_9 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), java.lang.Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_connect_10 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$com$sas$services$information$RepositoryDef != null ? class$com$sas$services$information$RepositoryDef : (class$com$sas$services$information$RepositoryDef = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryDef")) });
         // Seven-parameter lookup mixing Strings with primitive `int` and `boolean`; parameter
         // order must match the interface exactly, since `getMethod` compares the whole list.
         AbstractRepository_Stub.$method_connectWithProxy_11 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connectWithProxy", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), java.lang.Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), java.lang.Boolean.TYPE });
         AbstractRepository_Stub.$method_deleteEntity_12 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("deleteEntity", new java.lang.Class [] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
         AbstractRepository_Stub.$method_factoryProcess_13 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("factoryProcess", new java.lang.Class [] { class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = AbstractRepository_Stub.class$("java.lang.Object")) });
         AbstractRepository_Stub.$method_factoryTest_14 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("factoryTest", new java.lang.Class [] { class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = AbstractRepository_Stub.class$("java.lang.Object")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_fetch_15 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_fetch_16 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), java.lang.Boolean.TYPE });
         AbstractRepository_Stub.$method_fetchByUrl_17 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetchByUrl", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), java.lang.Boolean.TYPE });
         // Here the byte-array class comes from the `array$B` cache, which loads `[B` through
         // `class$` on first use.
         AbstractRepository_Stub.$method_fromByteArry_18 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fromByteArry", new java.lang.Class [] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = AbstractRepository_Stub.class$("com.ralnoro.services.user.UserContextInterface")), array$B != null ? array$B : (array$B = AbstractRepository_Stub.class$("[B")) });
         AbstractRepository_Stub.$method_getBase_19 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getBase", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_getCacheStatistics_20 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getCacheStatistics", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_getDomain_21 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getDomain", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_getEvaluator_22 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getEvaluator", new java.lang.Class [] { class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = AbstractRepository_Stub.class$("java.lang.Object")) });
         AbstractRepository_Stub.$method_getFactoryKey_23 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getFactoryKey", new java.lang.Class [] { class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = AbstractRepository_Stub.class$("java.lang.Object")) });
         AbstractRepository_Stub.$method_getHost_24 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getHost", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_getISName_25 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getISName", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_getIdentity_26 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getIdentity", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_getObjectByPath_27 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new java.lang.Class [] { class$com$sas$services$information$metadata$PathUrl != null ? class$com$sas$services$information$metadata$PathUrl : (class$com$sas$services$information$metadata$PathUrl = AbstractRepository_Stub.class$("com.ralnoro.services.information.metadata.PathUrl")) });
         // `java.lang.Class` itself is a parameter type here, so it gets its own cache field like
         // any other type.
         AbstractRepository_Stub.$method_getObjectByPath_28 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = AbstractRepository_Stub.class$("java.lang.Class")) });
         AbstractRepository_Stub.$method_getObjectByPath_29 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_getObjectByPathString_30 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPathString", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_getPort_31 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPort", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_getPrincipal_32 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPrincipal", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_getRootFolder_33 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolder", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_getRootFolders_34 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolders", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_getServer_35 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getServer", new java.lang.Class [] {  });
         // `getTrackedObject` takes a primitive `int`, hence `Integer.TYPE` rather than a cached
         // class.
         AbstractRepository_Stub.$method_getTrackedObject_36 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getTrackedObject", new java.lang.Class [] { java.lang.Integer.TYPE });
         AbstractRepository_Stub.$method_getUniqueId_37 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUniqueId", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_getUrl_38 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUrl", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_getUser_39 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUser", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_getUserContext_40 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUserContext", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_isDestroyed_41 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isDestroyed", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_isEqual_42 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isEqual", new java.lang.Class [] { class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = AbstractRepository_Stub.class$("java.lang.Object")) });
         AbstractRepository_Stub.$method_isProfileRepository_43 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isProfileRepository", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_makeRootFolder_44 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("makeRootFolder", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         // `RepositoryData` appears only in this lookup, so its cache field is filled at this
         // point and nowhere else.
         AbstractRepository_Stub.$method_narrow_45 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("narrow", new java.lang.Class [] { class$com$sas$services$information$RepositoryData != null ? class$com$sas$services$information$RepositoryData : (class$com$sas$services$information$RepositoryData = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryData")) });
         AbstractRepository_Stub.$method_newChild_46 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newChild", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_newMetadata_47 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata", new java.lang.Class [] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_newMetadata_48 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_newMetadataByModel_49 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadataByModel", new java.lang.Class [] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_produceDefaultMetadata_50 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("produceDefaultMetadata", new java.lang.Class [] { class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = AbstractRepository_Stub.class$("java.lang.Object")) });
         AbstractRepository_Stub.$method_refreshAllData_51 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("refreshAllData", new java.lang.Class [] {  });
         AbstractRepository_Stub.$method_refreshEntity_52 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("refreshEntity", new java.lang.Class [] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
         AbstractRepository_Stub.$method_removeListener_53 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("removeListener", new java.lang.Class [] { class$com$sas$services$information$RepositoryListenerInterface != null ? class$com$sas$services$information$RepositoryListenerInterface : (class$com$sas$services$information$RepositoryListenerInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryListenerInterface")) });
         AbstractRepository_Stub.$method_removeRootFolder_54 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("removeRootFolder", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_search_55 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("search", new java.lang.Class [] { class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.FilterInterface")) });
         AbstractRepository_Stub.$method_searchTree_56 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree", new java.lang.Class [] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.metadata.FolderInterface")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.FilterInterface")) });
         AbstractRepository_Stub.$method_searchTree_57 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.FilterInterface")) });
         AbstractRepository_Stub.$method_searchTreeFromBase_58 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTreeFromBase", new java.lang.Class [] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.metadata.FolderInterface")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.FilterInterface")) });
         // The trailing `Integer.TYPE` is the primitive `int` scope argument that distinguishes
         // this lookup from `searchTreeFromBase`.
         AbstractRepository_Stub.$method_searchTreeFromBaseWithScope_59 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTreeFromBaseWithScope", new java.lang.Class [] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.metadata.FolderInterface")), class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.FilterInterface")), java.lang.Integer.TYPE });
         AbstractRepository_Stub.$method_setDomain_60 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setDomain", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_setISName_61 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setISName", new java.lang.Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = AbstractRepository_Stub.class$("java.lang.String")) });
         AbstractRepository_Stub.$method_setUser_62 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUser", new java.lang.Class [] { class$com$sas$services$information$metadata$PersonInterface != null ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.metadata.PersonInterface")) });
         AbstractRepository_Stub.$method_setUserContext_63 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUserContext", new java.lang.Class [] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = AbstractRepository_Stub.class$("com.ralnoro.services.user.UserContextInterface")) });
         // Last lookup; once it succeeds, every `$method_` field is non-null, which the forwarding
         // methods depend on.
         AbstractRepository_Stub.$method_toByteArray_64 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = AbstractRepository_Stub.class$("com.ralnoro.services.information.RepositoryInterface"))).getMethod("toByteArray", new java.lang.Class [] {  });
      } catch (java.lang.NoSuchMethodException e) {
         // `NoSuchMethodError` is an `Error`, so the language throws it out of the initializer
         // unchanged; the class is then marked unusable and later uses of it fail with
         // `NoClassDefFoundError`, meaning no half-initialized stub can make calls.
         throw new java.lang.NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * Built with the `RemoteRef` that carries the connection to the exported object; the superclass
    * stores it in the protected `ref` field used by every method below.
    */
   public AbstractRepository_Stub(java.rmi.server.RemoteRef ref) {
      // Without this the inherited `ref` would stay null and each forwarding call would throw
      // `NullPointerException`.
      super(ref);
   }

   /**
    * Sends `addEntity` with one metadata argument and waits for the remote call to finish; there
    * is no result to return, so the value from `invoke` is discarded.
    */
   public void addEntity(com.ralnoro.services.information.metadata.MetadataInterface param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // Arguments travel as an `Object[]` in declaration order; the long literal is the
         // per-method hash RMI uses to identify the operation, derived from this method's name and
         // parameter types, so it must change together with them.
         ref.invoke(this, AbstractRepository_Stub.$method_addEntity_0, new java.lang.Object [] { param0 }, -7875158381981630051L);
      } catch (java.lang.RuntimeException e) {
         // Runtime exceptions, including those raised on the server and carried back, pass
         // straight through so callers see the original type.
         throw e;
      } catch (java.rmi.RemoteException e) {
         // Transport and other `RemoteException`s are declared by the method and rethrown
         // unchanged.
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         // The service's own declared exception is also passed on untouched; it must be caught
         // before the generic `Exception` clause or it would be wrapped.
         throw e;
      } catch (java.lang.Exception e) {
         // Any other checked exception is not allowed by the signature, so it is wrapped in
         // `UnexpectedException`, a `RemoteException` subtype the method may throw, with the
         // original kept as cause.
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Registers a listener on the remote repository by sending the listener object as the single
    * argument; the listener is marshalled like any other parameter.
    */
   public void addListener(com.ralnoro.services.information.RepositoryListenerInterface param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // Same invoke shape as `addEntity`, differing only in the cached `Method` and its hash.
         ref.invoke(this, AbstractRepository_Stub.$method_addListener_1, new java.lang.Object [] { param0 }, 1980981641074793575L);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards a folder to the remote `addRootFolder`; nothing is returned locally.
    */
   public void addRootFolder(com.ralnoro.services.information.metadata.FolderInterface param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The folder travels as the only element of the argument array.
         ref.invoke(this, AbstractRepository_Stub.$method_addRootFolder_2, new java.lang.Object [] { param0 }, -7373033666787530652L);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Asks the remote repository for one browse result given a String and a filter, returning
    * whatever object comes back cast to `BrowseMetadataInterface`.
    */
   public com.ralnoro.services.information.browse.BrowseMetadataInterface browseFetch(java.lang.String param0, com.ralnoro.services.information.FilterInterface param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // `invoke` returns the unmarshalled result as a plain `Object`, which the next line
         // narrows.
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_browseFetch_3, new java.lang.Object [] { param0, param1 }, -7174418172884395672L);
         // A reply of some other type throws `ClassCastException`, a runtime exception that the
         // first catch rethrows as is; a null reply passes through as null.
         return ((com.ralnoro.services.information.browse.BrowseMetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote folder browse returning a raw `List`; element types are not checked here, so callers
    * cast each element themselves.
    */
   public java.util.List browseFolder(java.lang.String param0, com.ralnoro.services.information.FilterInterface param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // String first, filter second, matching the order the `Method` was looked up with.
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_browseFolder_4, new java.lang.Object [] { param0, param1 }, 655588428745992131L);
         return ((java.util.List) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Recursive variant of the folder browse; same arguments and result shape, distinguished only
    * by its `Method` and hash.
    */
   public java.util.List browseFolderRecursive(java.lang.String param0, com.ralnoro.services.information.FilterInterface param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_browseFolderRecursive_5, new java.lang.Object [] { param0, param1 }, 7482974992554537089L);
         return ((java.util.List) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Browses a single object located by a `PathUrl` and a filter, cast to
    * `BrowseMetadataInterface`.
    */
   public com.ralnoro.services.information.browse.BrowseMetadataInterface browseObjectByPath(com.ralnoro.services.information.metadata.PathUrl param0, com.ralnoro.services.information.FilterInterface param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The `PathUrl` argument must be serializable to cross the wire; otherwise marshalling
         // fails inside `invoke`.
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_browseObjectByPath_6, new java.lang.Object [] { param0, param1 }, -743355737418188245L);
         return ((com.ralnoro.services.information.browse.BrowseMetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Runs a filtered browse search on the remote side and returns the raw `List` it sends back.
    */
   public java.util.List browseSearch(com.ralnoro.services.information.FilterInterface param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_browseSearch_7, new java.lang.Object [] { param0 }, -4367700995431757348L);
         return ((java.util.List) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Loads a class by name for the caches above; `ClassNotFoundException` is turned into
    * `NoClassDefFoundError` carrying the same message, an unchecked error that needs no `throws`
    * and, inside the initializer, escapes it unchanged.
    */
   static java.lang.Class class$(java.lang.String className) {
      try {
         // Uses the single-argument `forName`, which resolves through the class loader that loaded
         // this stub and initializes the class.
         return (java.lang.Class.forName(className));
      } catch (java.lang.ClassNotFoundException e) {
         throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Forwards `close`; it declares only `RemoteException`, so unlike most methods here there is no
    * catch clause for `ServiceException`.
    */
   public void close() throws java.rmi.RemoteException {
      try {
         // A zero-parameter operation sends `null` instead of an argument array.
         ref.invoke(this, AbstractRepository_Stub.$method_close_8, null, -4742752445160157748L);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         // Any checked exception other than `RemoteException` lands here, including a
         // `ServiceException` should one arrive, since this signature does not declare it.
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Five-argument `connect`: a String, an int and three Strings are sent, and the remote boolean
    * answer is returned.
    */
   public boolean connect(java.lang.String param0, int param1, java.lang.String param2, java.lang.String param3, java.lang.String param4) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The `int` is boxed into an `Integer` because the argument array holds objects only; for
         // example 8561 travels as `Integer(8561)`.
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_connect_9, new java.lang.Object [] { param0, new java.lang.Integer(param1), param2, param3, param4 }, -1982521219500206846L);
         // The reply arrives as a `Boolean` and is unboxed; a null reply would make
         // `booleanValue()` throw `NullPointerException`, which the runtime catch passes on.
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Overload that connects with two Strings and a `RepositoryDef`; it uses `$method_connect_10`,
    * so swapping the two `connect` fields would send the wrong operation.
    */
   public boolean connect(java.lang.String param0, java.lang.String param1, com.ralnoro.services.information.RepositoryDef param2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // All three arguments are objects already, so no boxing is needed.
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_connect_10, new java.lang.Object [] { param0, param1, param2 }, 559575783070277204L);
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Proxy variant of connect with seven arguments; both primitives are boxed before sending and
    * the boolean result is unboxed on return.
    */
   public boolean connectWithProxy(java.lang.String param0, int param1, java.lang.String param2, java.lang.String param3, java.lang.String param4, java.lang.String param5, boolean param6) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The `int` at position two and the `boolean` at position seven are wrapped, e.g. `true`
         // becomes `Boolean(true)`, keeping the array in the same order as the lookup's parameter
         // types.
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_connectWithProxy_11, new java.lang.Object [] { param0, new java.lang.Integer(param1), param2, param3, param4, param5, new java.lang.Boolean(param6) }, 4139921963130801396L);
         // Same null and type rules as the other boolean results: a non-`Boolean` reply raises
         // `ClassCastException`, a null one `NullPointerException`.
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards `deleteEntity` with the metadata object to remove; no result comes back.
    */
   public void deleteEntity(com.ralnoro.services.information.metadata.MetadataInterface param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, AbstractRepository_Stub.$method_deleteEntity_12, new java.lang.Object [] { param0 }, 6930454457394072717L);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends an arbitrary object to the remote `factoryProcess` and casts the reply to
    * `MetadataInterface`; the argument must be serializable or remote for marshalling to succeed.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface factoryProcess(java.lang.Object param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // Marshalling failures surface from `invoke` as `RemoteException` subtypes and are
         // rethrown by the second catch.
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_factoryProcess_13, new java.lang.Object [] { param0 }, 4032181748784620741L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends an object and a String to `factoryTest` and returns the remote boolean.
    */
   public boolean factoryTest(java.lang.Object param0, java.lang.String param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_factoryTest_14, new java.lang.Object [] { param0, param1 }, -2049269442559153765L);
         // Unboxes the `Boolean` reply; null would raise `NullPointerException` here.
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Single-argument `fetch` by String, returning the remote result cast to `MetadataInterface`;
    * null passes through unchanged.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface fetch(java.lang.String param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_fetch_15, new java.lang.Object [] { param0 }, 3287185917829458395L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Two-argument `fetch`; the boolean flag is boxed before sending.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface fetch(java.lang.String param0, boolean param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // `new Boolean(param1)` wraps the flag, e.g. `false` travels as `Boolean(false)`.
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_fetch_16, new java.lang.Object [] { param0, new java.lang.Boolean(param1) }, 2249218661945679265L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Fetch keyed by a URL String plus a boolean flag, boxed and sent the same way as the
    * two-argument `fetch`.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface fetchByUrl(java.lang.String param0, boolean param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_fetchByUrl_17, new java.lang.Object [] { param0, new java.lang.Boolean(param1) }, 4712816488176876423L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a user context and a byte array to `fromByteArry`; the pair is the counterpart of
    * `toByteArray` in shape, and nothing is returned.
    */
   public void fromByteArry(com.ralnoro.services.user.UserContextInterface param0, byte[] param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The byte array is marshalled as part of the arguments, so the remote side works on its
         // own copy and later changes to `param1` here do not reach it.
         ref.invoke(this, AbstractRepository_Stub.$method_fromByteArry_18, new java.lang.Object [] { param0, param1 }, 3591742316902552306L);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote getter returning a String; only `RemoteException` is declared, so any other checked
    * exception is wrapped.
    */
   public java.lang.String getBase() throws java.rmi.RemoteException {
      try {
         // No arguments, so `null` is passed for the array.
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getBase_19, null, -3654433281773854099L);
         return ((java.lang.String) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Fetches cache statistics from the remote repository and casts the reply to `CacheStatistics`.
    */
   public com.ralnoro.services.cache.CacheStatistics getCacheStatistics() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getCacheStatistics_20, null, 8515230110544729599L);
         return ((com.ralnoro.services.cache.CacheStatistics) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote getter for the domain String, paired with `setDomain` further down.
    */
   public java.lang.String getDomain() throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getDomain_21, null, 5469232271833949244L);
         return ((java.lang.String) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one object and casts the reply to `EvaluatorInterface`; only `RemoteException` is
    * declared here.
    */
   public com.ralnoro.services.information.rules.EvaluatorInterface getEvaluator(java.lang.Object param0) throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getEvaluator_22, new java.lang.Object [] { param0 }, 5742247452674026121L);
         return ((com.ralnoro.services.information.rules.EvaluatorInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends an object and returns the String key computed remotely; `ServiceException` is declared
    * and passed through.
    */
   public java.lang.String getFactoryKey(java.lang.Object param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getFactoryKey_23, new java.lang.Object [] { param0 }, 8658409432283348506L);
         return ((java.lang.String) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote getter for the host String.
    */
   public java.lang.String getHost() throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getHost_24, null, 6303500972804249791L);
         return ((java.lang.String) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote getter for the String that `setISName` sets; no argument array.
    */
   public java.lang.String getISName() throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getISName_25, null, 188115016533441682L);
         return ((java.lang.String) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Fetches the identity object, cast to `IdentityInterface`.
    */
   public com.ralnoro.services.information.metadata.IdentityInterface getIdentity() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getIdentity_26, null, 3815294564297470222L);
         return ((com.ralnoro.services.information.metadata.IdentityInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looks up metadata by `PathUrl`; the first of three overloads, each bound to its own `Method`
    * field.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface getObjectByPath(com.ralnoro.services.information.metadata.PathUrl param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getObjectByPath_27, new java.lang.Object [] { param0 }, 4323325354718394778L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Overload with two Strings and a `Class`; bound to `$method_getObjectByPath_28`.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface getObjectByPath(java.lang.String param0, java.lang.String param1, java.lang.Class param2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The `Class` object is sent by value in the argument array like the Strings.
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getObjectByPath_28, new java.lang.Object [] { param0, param1, param2 }, 6836769978685484447L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Three-String overload, bound to `$method_getObjectByPath_29`; same arity as the one above, so
    * only the cached `Method` and hash separate them.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface getObjectByPath(java.lang.String param0, java.lang.String param1, java.lang.String param2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getObjectByPath_29, new java.lang.Object [] { param0, param1, param2 }, -2948842777285917632L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Separately named three-String lookup with the same argument and return shape as the previous
    * overload but a different remote operation.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface getObjectByPathString(java.lang.String param0, java.lang.String param1, java.lang.String param2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getObjectByPathString_30, new java.lang.Object [] { param0, param1, param2 }, 8587418750898406047L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote getter for an `int`; the reply arrives as `Integer` and is unboxed.
    */
   public int getPort() throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getPort_31, null, -3104689063901708417L);
         // A null reply would throw `NullPointerException` in `intValue()`, rethrown by the
         // runtime catch.
         return ((java.lang.Integer) $result).intValue();
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote getter returning a String.
    */
   public java.lang.String getPrincipal() throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getPrincipal_32, null, -7833999426937553667L);
         return ((java.lang.String) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Asks for one root folder named by a String and casts the reply to `FolderInterface`.
    */
   public com.ralnoro.services.information.metadata.FolderInterface getRootFolder(java.lang.String param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getRootFolder_33, new java.lang.Object [] { param0 }, -6268225135982146448L);
         return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the remote list of root folders as a raw `List`.
    */
   public java.util.List getRootFolders() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getRootFolders_34, null, -9093396937414931284L);
         return ((java.util.List) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the remote server object, cast to `ServerInterface`.
    */
   public com.ralnoro.services.information.ServerInterface getServer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getServer_35, null, 6762339908078710087L);
         return ((com.ralnoro.services.information.ServerInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looks up a tracked object by an `int` argument, boxed before sending; only `RemoteException`
    * is declared.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface getTrackedObject(int param0) throws java.rmi.RemoteException {
      try {
         // The `int` becomes an `Integer`, e.g. 3 travels as `Integer(3)`.
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getTrackedObject_36, new java.lang.Object [] { new java.lang.Integer(param0) }, 4188119034018587826L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote getter for a String id.
    */
   public java.lang.String getUniqueId() throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getUniqueId_37, null, -5415610404947447783L);
         return ((java.lang.String) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote getter for a URL String.
    */
   public java.lang.String getUrl() throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getUrl_38, null, -3916922505016776705L);
         return ((java.lang.String) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the remote user object cast to `PersonInterface`; paired with `setUser`.
    */
   public com.ralnoro.services.information.metadata.PersonInterface getUser() throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getUser_39, null, 660329608572707259L);
         return ((com.ralnoro.services.information.metadata.PersonInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the remote user context; paired with `setUserContext`.
    */
   public com.ralnoro.services.user.UserContextInterface getUserContext() throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_getUserContext_40, null, -4198893674748472338L);
         return ((com.ralnoro.services.user.UserContextInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Asks the remote object whether it is destroyed; the `Boolean` reply is unboxed.
    */
   public boolean isDestroyed() throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_isDestroyed_41, null, -1148092397092838689L);
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one object for remote comparison and returns the boolean answer; comparing happens on
    * the server, not with local `equals`.
    */
   public boolean isEqual(java.lang.Object param0) throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_isEqual_42, new java.lang.Object [] { param0 }, -422544411797728983L);
         return ((java.lang.Boolean) $result).booleanValue();
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Despite the `is` prefix, the result is an `int`, unboxed from the `Integer` reply.
    */
   public int isProfileRepository(java.lang.String param0) throws java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_isProfileRepository_43, new java.lang.Object [] { param0 }, -2033423702476514437L);
         // A reply that is not an `Integer` throws `ClassCastException`, passed through by the
         // runtime catch.
         return ((java.lang.Integer) $result).intValue();
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a String to `makeRootFolder` and casts the reply to `FolderInterface`.
    */
   public com.ralnoro.services.information.metadata.FolderInterface makeRootFolder(java.lang.String param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_makeRootFolder_44, new java.lang.Object [] { param0 }, 6438693171323438773L);
         return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The only method here that returns the raw `Object` from `invoke` without a cast, so any reply
    * type, or null, reaches the caller unchanged.
    */
   public java.lang.Object narrow(com.ralnoro.services.information.RepositoryData param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_narrow_45, new java.lang.Object [] { param0 }, 4792553836910270685L);
         return $result;
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments and returns the remote result cast to `ChildRepositoryInterface`.
    */
   public com.ralnoro.services.information.ChildRepositoryInterface newChild() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_newChild_46, null, -5640001444259320491L);
         return ((com.ralnoro.services.information.ChildRepositoryInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * `newMetadata` overload taking a metadata object and a String, bound to
    * `$method_newMetadata_47`.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface newMetadata(com.ralnoro.services.information.metadata.MetadataInterface param0, java.lang.String param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_newMetadata_47, new java.lang.Object [] { param0, param1 }, 4009305303062344804L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Three-String `newMetadata`, bound to `$method_newMetadata_48`.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface newMetadata(java.lang.String param0, java.lang.String param1, java.lang.String param2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_newMetadata_48, new java.lang.Object [] { param0, param1, param2 }, 1023123503189453625L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a metadata object and a String to `newMetadataByModel`; same argument shape as the
    * first `newMetadata` overload, with its own `Method` and hash.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface newMetadataByModel(com.ralnoro.services.information.metadata.MetadataInterface param0, java.lang.String param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_newMetadataByModel_49, new java.lang.Object [] { param0, param1 }, 3636616921300107755L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends an arbitrary object and casts the reply to `MetadataInterface`.
    */
   public com.ralnoro.services.information.metadata.MetadataInterface produceDefaultMetadata(java.lang.Object param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_produceDefaultMetadata_50, new java.lang.Object [] { param0 }, 2513830288516927502L);
         return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Triggers `refreshAllData` remotely with no arguments and no result.
    */
   public void refreshAllData() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, AbstractRepository_Stub.$method_refreshAllData_51, null, 174242375110565355L);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one metadata object to `refreshEntity`; any update happens on the server, and this
    * method returns nothing to the caller.
    */
   public void refreshEntity(com.ralnoro.services.information.metadata.MetadataInterface param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, AbstractRepository_Stub.$method_refreshEntity_52, new java.lang.Object [] { param0 }, 9094186017683146544L);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Counterpart of `addListener`; sends the listener to `removeListener`.
    */
   public void removeListener(com.ralnoro.services.information.RepositoryListenerInterface param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         ref.invoke(this, AbstractRepository_Stub.$method_removeListener_53, new java.lang.Object [] { param0 }, -3582488555797162925L);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a folder name and returns the folder the remote side hands back, cast to
    * `FolderInterface`.
    */
   public com.ralnoro.services.information.metadata.FolderInterface removeRootFolder(java.lang.String param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_removeRootFolder_54, new java.lang.Object [] { param0 }, -4406500672375990855L);
         return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote filtered search returning a raw `List`.
    */
   public java.util.List search(com.ralnoro.services.information.FilterInterface param0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_search_55, new java.lang.Object [] { param0 }, 6833813722334288310L);
         return ((java.util.List) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Tree search from a folder object with a filter; the reply is cast to
    * `FilteredFolderInterface`.
    */
   public com.ralnoro.services.information.metadata.FilteredFolderInterface searchTree(com.ralnoro.services.information.metadata.FolderInterface param0, com.ralnoro.services.information.FilterInterface param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_searchTree_56, new java.lang.Object [] { param0, param1 }, 5337597172399242573L);
         return ((com.ralnoro.services.information.metadata.FilteredFolderInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Tree search keyed by a String instead of a folder object; same result type, its own `Method`
    * field.
    */
   public com.ralnoro.services.information.metadata.FilteredFolderInterface searchTree(java.lang.String param0, com.ralnoro.services.information.FilterInterface param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_searchTree_57, new java.lang.Object [] { param0, param1 }, 1799874783534270735L);
         return ((com.ralnoro.services.information.metadata.FilteredFolderInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Search starting from a base folder with a filter, cast to `FilteredFolderInterface`.
    */
   public com.ralnoro.services.information.metadata.FilteredFolderInterface searchTreeFromBase(com.ralnoro.services.information.metadata.FolderInterface param0, com.ralnoro.services.information.FilterInterface param1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_searchTreeFromBase_58, new java.lang.Object [] { param0, param1 }, 3117914340694386507L);
         return ((com.ralnoro.services.information.metadata.FilteredFolderInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * As the previous method plus an `int` scope, boxed before sending.
    */
   public com.ralnoro.services.information.metadata.FilteredFolderInterface searchTreeFromBaseWithScope(com.ralnoro.services.information.metadata.FolderInterface param0, com.ralnoro.services.information.FilterInterface param1, int param2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         // The scope is wrapped as `Integer` in third position, matching the `Integer.TYPE` used
         // when the `Method` was looked up.
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_searchTreeFromBaseWithScope_59, new java.lang.Object [] { param0, param1, new java.lang.Integer(param2) }, -5848178979156415401L);
         return ((com.ralnoro.services.information.metadata.FilteredFolderInterface) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the domain String to `setDomain`; only `RemoteException` is declared.
    */
   public void setDomain(java.lang.String param0) throws java.rmi.RemoteException {
      try {
         ref.invoke(this, AbstractRepository_Stub.$method_setDomain_60, new java.lang.Object [] { param0 }, 7787740405591979847L);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a String to `setISName`, the setter paired with `getISName`.
    */
   public void setISName(java.lang.String param0) throws java.rmi.RemoteException {
      try {
         ref.invoke(this, AbstractRepository_Stub.$method_setISName_61, new java.lang.Object [] { param0 }, -2089933688649065327L);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a `PersonInterface` to `setUser`; the object is marshalled, so the server receives a
    * serialized copy or a remote reference depending on its type.
    */
   public void setUser(com.ralnoro.services.information.metadata.PersonInterface param0) throws java.rmi.RemoteException {
      try {
         ref.invoke(this, AbstractRepository_Stub.$method_setUser_62, new java.lang.Object [] { param0 }, -452751235837887124L);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a user context to `setUserContext`; no result.
    */
   public void setUserContext(com.ralnoro.services.user.UserContextInterface param0) throws java.rmi.RemoteException {
      try {
         ref.invoke(this, AbstractRepository_Stub.$method_setUserContext_63, new java.lang.Object [] { param0 }, 6894830261596923746L);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Fetches a byte array from the remote object, the counterpart in shape to `fromByteArry`.
    */
   public byte[] toByteArray() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      try {
         java.lang.Object $result = ref.invoke(this, AbstractRepository_Stub.$method_toByteArray_64, null, 8118768722891900725L);
         // The reply is cast to `byte[]`; a null reply comes back as null rather than an empty
         // array.
         return ((byte[]) $result);
      } catch (java.lang.RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (com.ralnoro.services.ServiceException e) {
         throw e;
      } catch (java.lang.Exception e) {
         throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }
   }
}
