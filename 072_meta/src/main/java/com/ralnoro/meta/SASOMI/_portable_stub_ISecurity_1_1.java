/*
 * Client-side CORBA proxy for the version 1.1 security interface: each operation method turns a
 * Java call into a dynamic invocation Request on the remote object, named by its operation string,
 * and blocks until the reply arrives. Every operation follows the same path: get a Request from
 * the inherited _request, append in arguments and then typed out arguments in signature order,
 * register the TypeCodes of the user exceptions the operation may raise, invoke, and then either
 * rethrow a failure or copy the decoded out values into the caller's holders. Calls share no
 * mutable state; the only shared data is the static repository ID list that _ids returns. The base
 * ISecurity operations come from the superclass stub, so one proxy serves both interfaces.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.DateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExistHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoTypeHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidObjectSpecification;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidObjectSpecificationHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionNameHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValueHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidPermMask;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidPermMaskHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.ObjectDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.ObjectDoesNotExistHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.PermissionDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.PermissionDoesNotExistHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;

/**
 * Extends the base security stub so a caller holding this proxy can also use the base ISecurity
 * operations, and implements ISecurity_1_1 to add the operations defined below.
 */
public class _portable_stub_ISecurity_1_1 extends com.ralnoro.meta.SASOMI._portable_stub_ISecurity implements com.ralnoro.meta.SASOMI.ISecurity_1_1 {
   /**
    * Returns the shared static repository ID array, most derived interface first, for interface
    * checks on this proxy; the array is handed out directly, not copied, so callers must not
    * modify it.
    */
   public String[] _ids() {
      return ids;
   }

   public void GetInfo(String infoType, String credHandle, String[][] options, VariableArray2dOfStringHolder output) throws InvalidCredHandle, InvalidInfoType, InvalidOptionName, InvalidOptionValue, GenericError {
      // The server matches the operation name string exactly, so the text passed to _request must
      // stay identical to the IDL operation name, including case.
      Request req = _request("GetInfo");
      // Arguments are positional: the three in arguments go in the order infoType, credHandle,
      // options, and reordering these calls would deliver values to the wrong server parameters.
      Any param = req.add_in_arg();
      param.insert_string(infoType);
      param = req.add_in_arg();
      param.insert_string(credHandle);
      param = req.add_in_arg();
      // The two-dimensional options array needs its generated helper because Any has no built-in
      // insert for nested string sequences.
      VariableArray2dOfStringHelper.insert(param, options);
      // The out argument starts empty; setting its TypeCode tells the ORB how to decode the reply
      // value into it.
      Any outputArg = req.add_out_arg();
      outputArg.type(VariableArray2dOfStringHelper.type());
      // Registering each user exception's TypeCode lets the ORB recognise those replies; a raised
      // exception is reported through env() rather than thrown by invoke itself.
      req.exceptions().add(InvalidCredHandleHelper.type());
      req.exceptions().add(InvalidInfoTypeHelper.type());
      req.exceptions().add(InvalidOptionNameHelper.type());
      req.exceptions().add(InvalidOptionValueHelper.type());
      req.exceptions().add(GenericErrorHelper.type());
      req.invoke();
      // A null here means the call succeeded and the out argument now holds the decoded result.
      Exception exception = req.env().exception();
      if (exception != null) {
         // User exceptions arrive wrapped in UnknownUserException, whose except field is an Any
         // holding the real exception; its TypeCode is compared with each declared type in turn,
         // and the match is extracted and rethrown as the checked Java exception.
         if (exception instanceof UnknownUserException) {
            UnknownUserException unEx = (UnknownUserException) exception;
            Throwable cause = unEx.getCause();
            if (unEx.except.type().equals(InvalidCredHandleHelper.type())) {
               InvalidCredHandle ex = InvalidCredHandleHelper.extract(unEx.except);
               // Carries over any cause recorded on the wrapper so the chain is kept after
               // unwrapping.
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(InvalidInfoTypeHelper.type())) {
               InvalidInfoType ex = InvalidInfoTypeHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(InvalidOptionNameHelper.type())) {
               InvalidOptionName ex = InvalidOptionNameHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(InvalidOptionValueHelper.type())) {
               InvalidOptionValue ex = InvalidOptionValueHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(GenericErrorHelper.type())) {
               GenericError ex = GenericErrorHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
         }
         // Reached for system-level failures such as communication or marshalling errors, which
         // are rethrown as unchecked exceptions.
         throw (SystemException) exception;
      }
      // Written only after a successful reply, so on any exception the holder keeps its previous
      // value; a null holder fails here with a NullPointerException after the server has already
      // run the operation.
      output.value = VariableArray2dOfStringHelper.extract(outputArg);
   }

   /**
    * Same call pattern as GetInfo, with credHandle first, authDomain second, and
    * AuthDomainDoesNotExist among the declared exceptions.
    */
   public void GetLoginForAuthDomain(String credHandle, String authDomain, String[][] options, VariableArray2dOfStringHolder output) throws InvalidCredHandle, InvalidOptionName, InvalidOptionValue, AuthDomainDoesNotExist, GenericError {
      Request req = _request("GetLoginForAuthDomain");
      // In-argument order is credHandle, authDomain, options; it must follow the operation's
      // parameter list.
      Any param = req.add_in_arg();
      param.insert_string(credHandle);
      param = req.add_in_arg();
      param.insert_string(authDomain);
      param = req.add_in_arg();
      VariableArray2dOfStringHelper.insert(param, options);
      Any outputArg = req.add_out_arg();
      outputArg.type(VariableArray2dOfStringHelper.type());
      req.exceptions().add(InvalidCredHandleHelper.type());
      req.exceptions().add(InvalidOptionNameHelper.type());
      req.exceptions().add(InvalidOptionValueHelper.type());
      // The checks below compare TypeCodes for equality, so registration order does not affect
      // which exception is thrown; the list must still cover every type the checks expect to
      // extract.
      req.exceptions().add(AuthDomainDoesNotExistHelper.type());
      req.exceptions().add(GenericErrorHelper.type());
      req.invoke();
      Exception exception = req.env().exception();
      if (exception != null) {
         if (exception instanceof UnknownUserException) {
            UnknownUserException unEx = (UnknownUserException) exception;
            Throwable cause = unEx.getCause();
            if (unEx.except.type().equals(InvalidCredHandleHelper.type())) {
               InvalidCredHandle ex = InvalidCredHandleHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(InvalidOptionNameHelper.type())) {
               InvalidOptionName ex = InvalidOptionNameHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(InvalidOptionValueHelper.type())) {
               InvalidOptionValue ex = InvalidOptionValueHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            // AuthDomainDoesNotExist is the one declared exception here that GetInfo does not
            // declare.
            if (unEx.except.type().equals(AuthDomainDoesNotExistHelper.type())) {
               AuthDomainDoesNotExist ex = AuthDomainDoesNotExistHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(GenericErrorHelper.type())) {
               GenericError ex = GenericErrorHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
         }
         // System exceptions pass through unchanged as unchecked exceptions.
         throw (SystemException) exception;
      }
      // The result holder is filled only on success, as in GetInfo.
      output.value = VariableArray2dOfStringHelper.extract(outputArg);
   }

   /**
    * Sends one string and three sequences and receives four sequences, each into its own holder;
    * six user exception types are declared, the most of any operation in this stub.
    */
   public void GetAuthorizationsForObjects(String credHandle, String[] permissions, String[] objects, int[] permMask, LongSeqHolder GRANTs, LongSeqHolder conditionNDXs, LongSeqHolder conditionPermMasks, StringSeqHolder conditions) throws InvalidCredHandle, PermissionDoesNotExist, InvalidObjectSpecification, ObjectDoesNotExist, InvalidPermMask, GenericError {
      Request req = _request("GetAuthorizationsForObjects");
      Any param = req.add_in_arg();
      param.insert_string(credHandle);
      param = req.add_in_arg();
      // permissions and objects both go out as string sequences, while permMask is a Java int
      // array sent as a sequence of 32-bit IDL longs.
      StringSeqHelper.insert(param, permissions);
      param = req.add_in_arg();
      StringSeqHelper.insert(param, objects);
      param = req.add_in_arg();
      LongSeqHelper.insert(param, permMask);
      // The four out arguments must follow the operation's out parameter order: GRANTs,
      // conditionNDXs, conditionPermMasks, conditions; the first three share one TypeCode, so a
      // swap would not be caught by type checks.
      Any grantsArg = req.add_out_arg();
      grantsArg.type(LongSeqHelper.type());
      Any conditionNDXsArg = req.add_out_arg();
      conditionNDXsArg.type(LongSeqHelper.type());
      Any conditionPermMasksArg = req.add_out_arg();
      conditionPermMasksArg.type(LongSeqHelper.type());
      Any conditionsArg = req.add_out_arg();
      conditionsArg.type(StringSeqHelper.type());
      // Six exception TypeCodes are registered, matching the six checks below one for one.
      req.exceptions().add(InvalidCredHandleHelper.type());
      req.exceptions().add(PermissionDoesNotExistHelper.type());
      req.exceptions().add(InvalidObjectSpecificationHelper.type());
      req.exceptions().add(ObjectDoesNotExistHelper.type());
      req.exceptions().add(InvalidPermMaskHelper.type());
      req.exceptions().add(GenericErrorHelper.type());
      req.invoke();
      Exception exception = req.env().exception();
      if (exception != null) {
         if (exception instanceof UnknownUserException) {
            UnknownUserException unEx = (UnknownUserException) exception;
            Throwable cause = unEx.getCause();
            if (unEx.except.type().equals(InvalidCredHandleHelper.type())) {
               InvalidCredHandle ex = InvalidCredHandleHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            // PermissionDoesNotExist, InvalidObjectSpecification, ObjectDoesNotExist and
            // InvalidPermMask are declared only by this operation within this stub.
            if (unEx.except.type().equals(PermissionDoesNotExistHelper.type())) {
               PermissionDoesNotExist ex = PermissionDoesNotExistHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(InvalidObjectSpecificationHelper.type())) {
               InvalidObjectSpecification ex = InvalidObjectSpecificationHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(ObjectDoesNotExistHelper.type())) {
               ObjectDoesNotExist ex = ObjectDoesNotExistHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(InvalidPermMaskHelper.type())) {
               InvalidPermMask ex = InvalidPermMaskHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(GenericErrorHelper.type())) {
               GenericError ex = GenericErrorHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
         }
         // System exceptions pass through unchanged.
         throw (SystemException) exception;
      }
      // The holders are filled one after another only after success; if one extraction or
      // assignment throws, holders filled before it keep the new values and the rest keep their
      // old ones.
      GRANTs.value = LongSeqHelper.extract(grantsArg);
      conditionNDXs.value = LongSeqHelper.extract(conditionNDXsArg);
      conditionPermMasks.value = LongSeqHelper.extract(conditionPermMasksArg);
      conditions.value = StringSeqHelper.extract(conditionsArg);
   }

   /**
    * Declares only exceptions from the base ISecurityPackage (NotTrustedUser, InvalidCredHandle,
    * InvalidResourceSpec) plus GenericError, none from the 1.1 package.
    */
   public void GetApplicationActionsAuthorizations(String credHandle, String applicationContext, String[][] options, VariableArray2dOfStringHolder authorizations) throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, GenericError {
      Request req = _request("GetApplicationActionsAuthorizations");
      // In-argument order is credHandle, applicationContext, options.
      Any param = req.add_in_arg();
      param.insert_string(credHandle);
      param = req.add_in_arg();
      param.insert_string(applicationContext);
      param = req.add_in_arg();
      VariableArray2dOfStringHelper.insert(param, options);
      // The single out argument decodes as a two-dimensional string array, the same shape as the
      // options input.
      Any authorizationsArg = req.add_out_arg();
      authorizationsArg.type(VariableArray2dOfStringHelper.type());
      req.exceptions().add(NotTrustedUserHelper.type());
      req.exceptions().add(InvalidCredHandleHelper.type());
      req.exceptions().add(InvalidResourceSpecHelper.type());
      req.exceptions().add(GenericErrorHelper.type());
      req.invoke();
      Exception exception = req.env().exception();
      if (exception != null) {
         if (exception instanceof UnknownUserException) {
            UnknownUserException unEx = (UnknownUserException) exception;
            Throwable cause = unEx.getCause();
            // NotTrustedUser is checked first, though with distinct TypeCodes the order of these
            // checks does not change the outcome.
            if (unEx.except.type().equals(NotTrustedUserHelper.type())) {
               NotTrustedUser ex = NotTrustedUserHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(InvalidCredHandleHelper.type())) {
               InvalidCredHandle ex = InvalidCredHandleHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(InvalidResourceSpecHelper.type())) {
               InvalidResourceSpec ex = InvalidResourceSpecHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(GenericErrorHelper.type())) {
               GenericError ex = GenericErrorHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
         }
         // System exceptions pass through unchanged.
         throw (SystemException) exception;
      }
      // The authorizations holder is written only after a successful reply.
      authorizations.value = VariableArray2dOfStringHelper.extract(authorizationsArg);
   }

   /**
    * Same arguments and exceptions as GetApplicationActionsAuthorizations, but the result is a
    * single boolean instead of a string table.
    */
   public void IsInRole(String credHandle, String roleSpec, String[][] options, BooleanHolder inRole) throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, GenericError {
      Request req = _request("IsInRole");
      Any param = req.add_in_arg();
      param.insert_string(credHandle);
      param = req.add_in_arg();
      param.insert_string(roleSpec);
      param = req.add_in_arg();
      VariableArray2dOfStringHelper.insert(param, options);
      Any inRoleArg = req.add_out_arg();
      // Primitive out types have no generated helper, so the boolean TypeCode is fetched from the
      // ORB that owns this stub.
      inRoleArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      req.exceptions().add(NotTrustedUserHelper.type());
      req.exceptions().add(InvalidCredHandleHelper.type());
      req.exceptions().add(InvalidResourceSpecHelper.type());
      req.exceptions().add(GenericErrorHelper.type());
      req.invoke();
      Exception exception = req.env().exception();
      if (exception != null) {
         if (exception instanceof UnknownUserException) {
            UnknownUserException unEx = (UnknownUserException) exception;
            Throwable cause = unEx.getCause();
            // The four checks match the four registered exception types.
            if (unEx.except.type().equals(NotTrustedUserHelper.type())) {
               NotTrustedUser ex = NotTrustedUserHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(InvalidCredHandleHelper.type())) {
               InvalidCredHandle ex = InvalidCredHandleHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(InvalidResourceSpecHelper.type())) {
               InvalidResourceSpec ex = InvalidResourceSpecHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
            if (unEx.except.type().equals(GenericErrorHelper.type())) {
               GenericError ex = GenericErrorHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
         }
         // System exceptions pass through unchanged.
         throw (SystemException) exception;
      }
      // extract_boolean must match the TypeCode set above; using a different extractor on this Any
      // raises BAD_OPERATION.
      inRole.value = inRoleArg.extract_boolean();
   }

   /**
    * Sends two strings and expects no result; success is signalled only by the absence of an
    * exception.
    */
   public void SetInternalPassword(String username, String newPassword) throws GenericError {
      Request req = _request("SetInternalPassword");
      Any param = req.add_in_arg();
      param.insert_string(username);
      param = req.add_in_arg();
      // newPassword is marshalled as an ordinary string in argument, the same way as username.
      param.insert_string(newPassword);
      // GenericError is the only user exception this operation declares, so it is the only one
      // unwrapped below.
      req.exceptions().add(GenericErrorHelper.type());
      req.invoke();
      Exception exception = req.env().exception();
      if (exception != null) {
         if (exception instanceof UnknownUserException) {
            UnknownUserException unEx = (UnknownUserException) exception;
            Throwable cause = unEx.getCause();
            if (unEx.except.type().equals(GenericErrorHelper.type())) {
               GenericError ex = GenericErrorHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
         }
         // System exceptions pass through unchanged.
         throw (SystemException) exception;
      }
   }

   /**
    * One in argument and no out arguments; like SetInternalPassword, it reports failure only
    * through GenericError or a system exception.
    */
   public void DeleteInternalLogin(String username) throws GenericError {
      Request req = _request("DeleteInternalLogin");
      Any param = req.add_in_arg();
      param.insert_string(username);
      req.exceptions().add(GenericErrorHelper.type());
      req.invoke();
      Exception exception = req.env().exception();
      // Only a GenericError reply is converted; system exceptions reach the cast below.
      if (exception != null) {
         if (exception instanceof UnknownUserException) {
            UnknownUserException unEx = (UnknownUserException) exception;
            Throwable cause = unEx.getCause();
            if (unEx.except.type().equals(GenericErrorHelper.type())) {
               GenericError ex = GenericErrorHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
         }
         throw (SystemException) exception;
      }
   }

   /**
    * Takes no input and fills nine holders, seven integers and two booleans, from one reply.
    */
   public void GetInternalLoginSitePolicies(IntHolder siteMinPasswordLength, BooleanHolder siteIsDigitRequired, BooleanHolder siteIsMixedCaseRequired, IntHolder siteSizeHistoryList, IntHolder sitePasswordChangeDelayInMinutes, IntHolder siteExpirationDays, IntHolder siteNumFailuresForLockout, IntHolder siteLockoutInMinutes, IntHolder siteDaysToSuspension) throws GenericError {
      Request req = _request("GetInternalLoginSitePolicies");
      // With no in arguments, the out arguments make up the whole signature, so their order must
      // follow the operation's parameter list exactly; swapping two tk_long entries would compile
      // and run but put values in the wrong holders.
      Any minPasswordLengthArg = req.add_out_arg();
      // TCKind.tk_long is the 32-bit IDL long, which maps to Java int, so each value fits the
      // IntHolder range of -2147483648 to 2147483647.
      minPasswordLengthArg.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any isDigitRequiredArg = req.add_out_arg();
      isDigitRequiredArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any isMixedCaseRequiredArg = req.add_out_arg();
      isMixedCaseRequiredArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any sizeHistoryListArg = req.add_out_arg();
      sizeHistoryListArg.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any passwordChangeDelayArg = req.add_out_arg();
      passwordChangeDelayArg.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any expirationDaysArg = req.add_out_arg();
      expirationDaysArg.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any numFailuresForLockoutArg = req.add_out_arg();
      numFailuresForLockoutArg.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any lockoutInMinutesArg = req.add_out_arg();
      lockoutInMinutesArg.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any daysToSuspensionArg = req.add_out_arg();
      daysToSuspensionArg.type(_orb().get_primitive_tc(TCKind.tk_long));
      // GenericError is the only declared user exception.
      req.exceptions().add(GenericErrorHelper.type());
      req.invoke();
      Exception exception = req.env().exception();
      if (exception != null) {
         if (exception instanceof UnknownUserException) {
            UnknownUserException unEx = (UnknownUserException) exception;
            Throwable cause = unEx.getCause();
            if (unEx.except.type().equals(GenericErrorHelper.type())) {
               GenericError ex = GenericErrorHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
         }
         throw (SystemException) exception;
      }
      // Each holder is paired with the Any created at the same position above; holders are written
      // only after success, in order, so a null holder stops the copying part way through.
      siteMinPasswordLength.value = minPasswordLengthArg.extract_long();
      siteIsDigitRequired.value = isDigitRequiredArg.extract_boolean();
      siteIsMixedCaseRequired.value = isMixedCaseRequiredArg.extract_boolean();
      siteSizeHistoryList.value = sizeHistoryListArg.extract_long();
      sitePasswordChangeDelayInMinutes.value = passwordChangeDelayArg.extract_long();
      siteExpirationDays.value = expirationDaysArg.extract_long();
      siteNumFailuresForLockout.value = numFailuresForLockoutArg.extract_long();
      siteLockoutInMinutes.value = lockoutInMinutesArg.extract_long();
      // The last out argument fills the last holder, completing the nine assignments.
      siteDaysToSuspension.value = daysToSuspensionArg.extract_long();
   }

   /**
    * Sends one username and receives eighteen values: twelve booleans, two 32-bit integers and
    * four DateTime values.
    */
   public void GetInternalLoginUserInfo(String username, BooleanHolder hasInternalLogin, BooleanHolder isDisabled, BooleanHolder bypassStrength, BooleanHolder bypassHistory, BooleanHolder useStdPasswordExpirationDays, IntHolder passwordExpirationDays, BooleanHolder bypassLockout, BooleanHolder bypassInactivitySuspension, BooleanHolder doesAccountExpire, DateTimeHolder accountExpirationDate, DateTimeHolder lastPasswordChange, DateTimeHolder lastLogin, IntHolder numFailuresSinceLogin, DateTimeHolder lastLockout, BooleanHolder isLockedOut, BooleanHolder isPasswordExpired, BooleanHolder isSuspended, BooleanHolder isAccountExpired) throws GenericError {
      Request req = _request("GetInternalLoginUserInfo");
      Any param = req.add_in_arg();
      param.insert_string(username);
      // Eighteen out arguments follow the single in argument, and their order must match the
      // operation's out parameter list; many share the boolean TypeCode, so a misordering would go
      // unnoticed at run time.
      Any hasInternalLoginArg = req.add_out_arg();
      hasInternalLoginArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any isDisabledArg = req.add_out_arg();
      isDisabledArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any bypassStrengthArg = req.add_out_arg();
      bypassStrengthArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any bypassHistoryArg = req.add_out_arg();
      bypassHistoryArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any useStdPasswordExpirationDaysArg = req.add_out_arg();
      useStdPasswordExpirationDaysArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any passwordExpirationDaysArg = req.add_out_arg();
      passwordExpirationDaysArg.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any bypassLockoutArg = req.add_out_arg();
      bypassLockoutArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any bypassInactivitySuspensionArg = req.add_out_arg();
      bypassInactivitySuspensionArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any doesAccountExpireArg = req.add_out_arg();
      doesAccountExpireArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any accountExpirationDateArg = req.add_out_arg();
      // DateTime values take their TypeCode from the generated helper, unlike the primitive flags
      // around them.
      accountExpirationDateArg.type(DateTimeHelper.type());
      Any lastPasswordChangeArg = req.add_out_arg();
      lastPasswordChangeArg.type(DateTimeHelper.type());
      Any lastLoginArg = req.add_out_arg();
      lastLoginArg.type(DateTimeHelper.type());
      Any numFailuresSinceLoginArg = req.add_out_arg();
      numFailuresSinceLoginArg.type(_orb().get_primitive_tc(TCKind.tk_long));
      Any lastLockoutArg = req.add_out_arg();
      lastLockoutArg.type(DateTimeHelper.type());
      Any isLockedOutArg = req.add_out_arg();
      isLockedOutArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any isPasswordExpiredArg = req.add_out_arg();
      isPasswordExpiredArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any isSuspendedArg = req.add_out_arg();
      isSuspendedArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      Any isAccountExpiredArg = req.add_out_arg();
      isAccountExpiredArg.type(_orb().get_primitive_tc(TCKind.tk_boolean));
      // GenericError is the only declared user exception, as for the other internal-login
      // operations.
      req.exceptions().add(GenericErrorHelper.type());
      req.invoke();
      Exception exception = req.env().exception();
      if (exception != null) {
         if (exception instanceof UnknownUserException) {
            UnknownUserException unEx = (UnknownUserException) exception;
            Throwable cause = unEx.getCause();
            if (unEx.except.type().equals(GenericErrorHelper.type())) {
               GenericError ex = GenericErrorHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
         }
         // System exceptions pass through unchanged.
         throw (SystemException) exception;
      }
      // Assignments mirror the out-argument order above; a null holder raises NullPointerException
      // after the server has answered, leaving earlier holders already updated.
      hasInternalLogin.value = hasInternalLoginArg.extract_boolean();
      isDisabled.value = isDisabledArg.extract_boolean();
      bypassStrength.value = bypassStrengthArg.extract_boolean();
      bypassHistory.value = bypassHistoryArg.extract_boolean();
      useStdPasswordExpirationDays.value = useStdPasswordExpirationDaysArg.extract_boolean();
      passwordExpirationDays.value = passwordExpirationDaysArg.extract_long();
      bypassLockout.value = bypassLockoutArg.extract_boolean();
      bypassInactivitySuspension.value = bypassInactivitySuspensionArg.extract_boolean();
      doesAccountExpire.value = doesAccountExpireArg.extract_boolean();
      // DateTime values are decoded through their helper rather than a primitive extractor on Any.
      accountExpirationDate.value = DateTimeHelper.extract(accountExpirationDateArg);
      lastPasswordChange.value = DateTimeHelper.extract(lastPasswordChangeArg);
      lastLogin.value = DateTimeHelper.extract(lastLoginArg);
      numFailuresSinceLogin.value = numFailuresSinceLoginArg.extract_long();
      lastLockout.value = DateTimeHelper.extract(lastLockoutArg);
      isLockedOut.value = isLockedOutArg.extract_boolean();
      isPasswordExpired.value = isPasswordExpiredArg.extract_boolean();
      isSuspended.value = isSuspendedArg.extract_boolean();
      isAccountExpired.value = isAccountExpiredArg.extract_boolean();
   }

   /**
    * Sends ten in arguments, the username, seven booleans, one int and a DateTime, and expects no
    * result.
    */
   public void SetInternalLoginUserOptions(String username, boolean isDisabled, boolean bypassStrength, boolean bypassHistory, boolean useStdPasswordExpirationDays, int passwordExpirationDays, boolean bypassLockout, boolean bypassInactivitySuspension, boolean expireAccount, long accountExpirationDate) throws GenericError {
      Request req = _request("SetInternalLoginUserOptions");
      Any param = req.add_in_arg();
      param.insert_string(username);
      param = req.add_in_arg();
      param.insert_boolean(isDisabled);
      param = req.add_in_arg();
      param.insert_boolean(bypassStrength);
      param = req.add_in_arg();
      param.insert_boolean(bypassHistory);
      param = req.add_in_arg();
      param.insert_boolean(useStdPasswordExpirationDays);
      param = req.add_in_arg();
      // insert_long writes a 32-bit IDL long, matching the Java int parameter.
      param.insert_long(passwordExpirationDays);
      param = req.add_in_arg();
      param.insert_boolean(bypassLockout);
      param = req.add_in_arg();
      param.insert_boolean(bypassInactivitySuspension);
      param = req.add_in_arg();
      // expireAccount and accountExpirationDate go as separate arguments, and this stub sends the
      // date whatever the value of the flag.
      param.insert_boolean(expireAccount);
      param = req.add_in_arg();
      // The Java long is marshalled through DateTimeHelper, so it carries the DateTime TypeCode
      // the operation declares.
      DateTimeHelper.insert(param, accountExpirationDate);
      req.exceptions().add(GenericErrorHelper.type());
      req.invoke();
      Exception exception = req.env().exception();
      if (exception != null) {
         if (exception instanceof UnknownUserException) {
            UnknownUserException unEx = (UnknownUserException) exception;
            Throwable cause = unEx.getCause();
            // Only GenericError is unwrapped; there are no holders to fill on success.
            if (unEx.except.type().equals(GenericErrorHelper.type())) {
               GenericError ex = GenericErrorHelper.extract(unEx.except);
               ex.initCause(cause);
               throw ex;
            }
         }
         // System exceptions pass through unchanged.
         throw (SystemException) exception;
      }
   }

   /**
    * Exactly two repository IDs, the 1.1 interface first and the base interface second, so an
    * interface check on this proxy succeeds for either; the array is built once and shared by
    * every instance.
    */
   private static String[] ids = new String[]{ISecurity_1_1Helper.id(), ISecurityHelper.id()};
}
