/*
 * End-to-end checks of the service admin API at /v1/admin/services, in the same shape as the
 * account tests. Create sets company 1, deleted false and addTime; update keeps unsent fields;
 * delete marks the row; refusals return their message key with status 500. Filters on name and
 * description match substrings, while informationUrl and logoutUrl must match in full.
 */
package com.mirario.insitute.cas.sa.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.mirario.insitute.cas.sa.api.service.entity.Service;
import com.mirario.insitute.cas.sa.api.service.repository.ServiceRepository;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

class AdminServiceWebApiTest extends WebApiTestBase {

	private static final String URL = "/v1/admin/services";

	@Autowired
	private ServiceRepository serviceRepository;

	@BeforeEach
	void clean() {
		// Clears every service row so each test counts from an empty table.
		serviceRepository.deleteAll();
	}

	@Test
	void listPages() {
		create(URL, "{\"name\":\"Portal\"}");
		create(URL, "{\"name\":\"Mail\"}");
		// pageIndex is left out, so the API's default page is shown, holding one of the two
		// records.
		Map<String, Object> data = data(HttpMethod.GET, URL + "?pageSize=1", null, 200);
		assertEquals(2, data.get("pageCount"));
		assertEquals(2, data.get("recordCount"));
		assertEquals(1, ((List<?>) data.get("items")).size());
		// In ascending name order, Mail sorts before Portal.
		assertEquals("Mail", ((Map<?, ?>) items(URL, "orderBy[name]=asc").get(0)).get("name"));
	}

	@Test
	void getGivesTheWholeRecord() {
		// sso_enabled keeps its underscore in the JSON, and evaluationOrder comes back as the
		// number 3.
		String id = create(URL, "{\"name\":\"Portal\",\"serviceId\":\"^https://portal/.*\",\"evaluationOrder\":3,\"sso_enabled\":true}");
		Map<String, Object> data = data(HttpMethod.GET, URL + "/" + id, null, 200);
		assertEquals(id, data.get("id"));
		assertEquals("^https://portal/.*", data.get("serviceId"));
		assertEquals(3, data.get("evaluationOrder"));
		assertEquals(true, data.get("sso_enabled"));
		assertEquals("exception.get.domain.not.exist", error(HttpMethod.GET, URL + "/nope", null));
	}

	@Test
	void createStoresWithCompanyNotDeletedAndAddTime() {
		Service stored = serviceRepository.findById(create(URL, "{\"name\":\"Portal\"}")).get();
		assertEquals("Portal", stored.getName());
		assertEquals("1", stored.getCompanyId());
		assertEquals(false, stored.getDeleted());
		assertNotNull(stored.getAddTime());
	}

	@Test
	void updateKeepsUnsentFieldsAndSetsEditTime() {
		String id = create(URL, "{\"name\":\"Portal\",\"logoutUrl\":\"http://portal/out\"}");
		// Only evaluationOrder is sent; the logoutUrl set at create must survive.
		assertEquals(id, data(HttpMethod.PUT, URL, "{\"id\":\"" + id + "\",\"evaluationOrder\":5}", 200).get("id"));
		Service stored = serviceRepository.findById(id).get();
		assertEquals(5, stored.getEvaluationOrder());
		assertEquals("http://portal/out", stored.getLogoutUrl());
		assertNotNull(stored.getEditTime());
		assertEquals("exception.update.id.must.not.empty", error(HttpMethod.PUT, URL, "{\"name\":\"x\"}"));
	}

	@Test
	void deleteMarksTheRowDeleted() {
		String id = create(URL, "{\"name\":\"Portal\"}");
		assertEquals(id, data(HttpMethod.DELETE, URL + "/" + id, null, 200).get("id"));
		// findById still finds the row after delete, with deleted true and deleting account 1.
		Service stored = serviceRepository.findById(id).get();
		assertEquals(true, stored.getDeleted());
		assertEquals("1", stored.getDeleteAccount());
		assertNotNull(stored.getDeleteTime());
		assertEquals("exception.delete.domain.not.exist", error(HttpMethod.DELETE, URL + "/nope", null));
	}

	@Test
	void filtersMatchByContainsOrExactly() {
		create(URL, "{\"name\":\"Portal\",\"description\":\"web portal\",\"informationUrl\":\"http://portal/info\",\"logoutUrl\":\"http://portal/out\",\"enabled\":true}");
		create(URL, "{\"name\":\"Mail\",\"description\":\"mail\",\"informationUrl\":\"http://mail/info\",\"enabled\":false}");
		// ort occurs only inside Portal.
		assertEquals(1, items(URL, "mapBean[name]=ort").size());
		assertEquals(1, items(URL, "mapBean[description]=web").size());
		assertEquals(0, items(URL, "mapBean[informationUrl]=http://mail").size());
		assertEquals(1, items(URL, "mapBean[informationUrl]=http://mail/info").size());
		assertEquals(0, items(URL, "mapBean[logoutUrl]=http://portal").size());
		assertEquals(1, items(URL, "mapBean[logoutUrl]=http://portal/out").size());
		// enabled true matches only Portal.
		assertEquals(1, items(URL, "mapBean[enabled]=true").size());
	}

}
