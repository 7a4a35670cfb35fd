/*
 * Copies the fields of user, group, dimension-member and role action entities, reached through
 * their local interfaces, into new DTOs using static methods that share no state. Each call builds
 * a fresh DTO from the getter values, so the result holds whatever the entity returned at that
 * moment. A null argument fails with a NullPointerException on the first getter.
 */
package com.ralnoro.solutions.security.util;

import com.ralnoro.solutions.security.dto.DimMbrActionDTO;
import com.ralnoro.solutions.security.dto.GroupActionDTO;
import com.ralnoro.solutions.security.dto.RoleActionDTO;
import com.ralnoro.solutions.security.dto.UserActionDTO;
import com.ralnoro.solutions.security.ejbs.interfaces.DimMbrActionLocal;
import com.ralnoro.solutions.security.ejbs.interfaces.GroupActionLocal;
import com.ralnoro.solutions.security.ejbs.interfaces.RoleActionLocal;
import com.ralnoro.solutions.security.ejbs.interfaces.UserActionLocal;
import com.ralnoro.solutions.services.util.SASServicesFactory;

/**
 * 
 * Transform entity to DTO
 * 
 */
public class SecurityDataTransformer {

    /**
     * Logs the key fields through SASServicesFactory.debug before copying, so each conversion
     * calls those getters twice.
     */
    public static UserActionDTO userActionToDTO(UserActionLocal local) {
        SASServicesFactory.debug("in userActionToDTO(id="+local.getId()
        		+ "userId=" + local.getUserId()
        		+ ", actions=" + local.getActions()
        		+ ", objId=" + local.getObjId() 
        		+ ", objType=" + local.getObjType() + ")",
        		"com.ralnoro.solutions.security.util.SecurityDataTransformer"
        		);
    	UserActionDTO dto = new UserActionDTO();
    	dto.setId(local.getId());
    	// The entity's user id goes into the DTO's user property.
    	dto.setUser(local.getUserId());
    	dto.setActions(local.getActions());
    	dto.setObjId(local.getObjId());
    	dto.setObjType(local.getObjType());
        dto.setObjHier(local.getObjHier());
    	dto.setStartDate(local.getStartDate());
    	dto.setEndDate(local.getEndDate());
    	dto.setPermissions(local.getPermissions());
    	return dto;
    }
    
    public static GroupActionDTO groupActionToDTO(GroupActionLocal local) {
    	GroupActionDTO dto = new GroupActionDTO();
    	dto.setId(local.getId());
    	// The group id goes into the DTO's group property; the other fields match the user
    	// mapping.
    	dto.setGroup(local.getGroupId());
    	dto.setActions(local.getActions());
    	dto.setObjId(local.getObjId());
    	dto.setObjType(local.getObjType());
        dto.setObjHier(local.getObjHier());
    	dto.setStartDate(local.getStartDate());
    	dto.setEndDate(local.getEndDate());
    	dto.setPermissions(local.getPermissions());
    	return dto;
    }
    
    public static DimMbrActionDTO dimMbrActionToDTO(DimMbrActionLocal local) {
    	DimMbrActionDTO dto = new DimMbrActionDTO();
    	dto.setId(local.getId());
    	// A dimension-member action is keyed by both a dimension id and a member id rather than by
    	// a user or group.
    	dto.setDimId(local.getDimId());
        dto.setMbrId(local.getMbrId());
        dto.setActions(local.getActions());
        dto.setObjId(local.getObjId());
        dto.setObjType(local.getObjType());
        dto.setObjHier(local.getObjHier());
        dto.setStartDate(local.getStartDate());
        dto.setEndDate(local.getEndDate());
        dto.setPermissions(local.getPermissions());
    	return dto;
    }

    /**
     * Unlike the other three mappings, this one sets role and application ids and sets no object
     * id or hierarchy.
     */
    public static RoleActionDTO roleActionToDTO(RoleActionLocal local) {
    	RoleActionDTO dto = new RoleActionDTO();
    	dto.setId(local.getId());
        dto.setRoleId(local.getRoleId());
        dto.setAppId(local.getAppId());
        dto.setActions(local.getActions());
        dto.setObjType(local.getObjType());
        dto.setStartDate(local.getStartDate());
        dto.setEndDate(local.getEndDate());
        dto.setPermissions(local.getPermissions());
    	return dto;
    }
}
