/*
 * Maps one row of TB_SERVICE to a JPA entity with plain getters and setters, adding service fields
 * on top of ABaseEntity, which supplies the id and soft-delete fields the web API reads.
 * ServiceRepository fills a probe Service from request filters for query-by-example. The create
 * and update requests extend or copy into this class before it is persisted.
 */
package com.mirario.insitute.cas.sa.api.service.entity;

import com.mirario.insitute.cas.common.entity.ABaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Table;

/**
 * The fields use Boolean and Integer wrappers rather than primitives, so a field can stay null.
 * Spring Data's example matching skips null properties by default, so an unset field adds no
 * filter in selectPageList.
 */
@Entity
@Table(name = "TB_SERVICE")
public class Service extends ABaseEntity {

	private static final long serialVersionUID = 5802960368902055893L;

	@Column(name = "NAME")
	private String name;
	
	@Column(name = "DESCRIPTION")
	private String description;
	
	@Column(name = "INFORMATION_URL")
	private String informationUrl;
	
	@Column(name = "LOGOUT_URL")
	private String logoutUrl;

	/**
	 * Stored in column RESPONSE_TYPE even though the property and its accessors are named
	 * responseUrl, so queries by property name use responseUrl.
	 */
	@Column(name = "RESPONSE_TYPE")
	private String responseUrl;
	
	@Column(name = "LOGOUT_TYPE")
	private String logoutType;

	@Column(name = "EVALUATION_ORDER")	
	private Integer evaluationOrder;
	
	@Column(name = "FRIENDLY_NAME")
	private String friendlyName;

	/**
	 * Declared unique and marked for identity generation. The id that the web API looks rows up by
	 * comes from getId on ABaseEntity, not from this field.
	 */
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "REGISTERED_SERVICE_ID", unique = true)
	private Long registeredServiceId;
	
	@Column(name = "SERVICE_ID")
	private String serviceId;	

	@Column(name = "ENABLED")
	private Boolean enabled;	
	
	/**
	 * The accessors keep the underscore (getSso_enabled), so the bean property name is
	 * sso_enabled, and JSON or copy code matching by property name sees it that way.
	 */
	@Column(name = "SSO_ENABLED")
	private Boolean sso_enabled;	
	
	@Column(name = "REQUIRE_ALL_ATTRIBUTES")
	private Boolean requireAllAttributes;	
	
	@Column(name = "EXTERNAL_ID")
	private String externalId;	
	
	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public String getInformationUrl() {
		return informationUrl;
	}
	
	public void setInformationUrl(final String informationUrl) {
		this.informationUrl = informationUrl;
	}
	
	public String getLogoutUrl() {
		return logoutUrl;
	}
	
	public void setLogoutUrl(final String logoutUrl) {
		this.logoutUrl = logoutUrl;
	}

	public String getResponseUrl() {
		return responseUrl;
	}

	public void setResponseUrl(final String responseUrl) {
		this.responseUrl = responseUrl;
	}

	public String getLogoutType() {
		return logoutType;
	}
	
	public void setLogoutType(final String logoutType) {
		this.logoutType = logoutType;
	}

	public Integer getEvaluationOrder() {
		return evaluationOrder;
	}
	
	public void setEvaluationOrder(final Integer evaluationOrder) {
		this.evaluationOrder = evaluationOrder;
	}
	
	public String getFriendlyName() {
		return friendlyName;
	}

	public void setFriendlyName(final String friendlyName) {
		this.friendlyName = friendlyName;
	}

	public Long getRegisteredServiceId() {
		return registeredServiceId;
	}

	public void setRegisteredServiceId(final Long registeredServiceId) {
		this.registeredServiceId = registeredServiceId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(final String serviceId) {
		this.serviceId = serviceId;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(final Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean getSso_enabled() {
		return sso_enabled;
	}

	public void setSso_enabled(final Boolean sso_enabled) {
		this.sso_enabled = sso_enabled;
	}

	public Boolean getRequireAllAttributes() {
		return requireAllAttributes;
	}

	public void setRequireAllAttributes(final Boolean requireAllAttributes) {
		this.requireAllAttributes = requireAllAttributes;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(final String externalId) {
		this.externalId = externalId;
	}
	
}
