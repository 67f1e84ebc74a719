/*
 * Drives the generic CrudApiController through the test-only AccountCrudController: one create,
 * list, get, update and delete cycle, then the refusals. Unlike the admin API, this controller
 * answers 200 with its fields at the top of the body, and its delete removes the row instead of
 * marking it.
 */
package com.mirario.insitute.cas.sa.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.mirario.insitute.cas.sa.api.account.entity.Account;
import com.mirario.insitute.cas.sa.api.account.repository.AccountRepository;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

class CrudApiControllerTest extends WebApiTestBase {

	private static final String URL = AccountCrudController.URL;

	@Autowired
	private AccountRepository accountRepository;

	@BeforeEach
	void clean() {
		accountRepository.deleteAll();
	}

	@SuppressWarnings("rawtypes")
	private Map body(HttpMethod method, String url, String json) {
		ResponseEntity<Map> response = call(method, url, json);
		assertEquals(200, response.getStatusCodeValue(), String.valueOf(response.getBody()));
		return response.getBody();
	}

	@Test
	void createListGetUpdateAndDelete() {
		assertEquals("info.create.success", body(HttpMethod.POST, URL, "{\"username\":\"alice\",\"name\":\"Alice\"}").get("success"));
		body(HttpMethod.POST, URL, "{\"username\":\"bob\"}");

		Map<?, ?> page = body(HttpMethod.GET, URL + "?pageIndex=0&pageSize=1", null);
		assertEquals(0, page.get("pageIndex"));
		assertEquals(1, page.get("pageSize"));
		assertEquals(1, page.get("currentItemCount"));
		assertEquals(2, page.get("pageCount"));
		assertEquals(2, page.get("recordCount"));
		// mapBean[username]=bob narrows the two records to one.
		assertEquals(1, ((List<?>) body(HttpMethod.GET, URL + "?mapBean[username]=bob", null).get("items")).size());

		// Create replies are read only for their success key, so alice's id is taken from the
		// repository.
		String id = accountRepository.findAll().stream().filter(a -> "alice".equals(a.getUsername())).findFirst().get().getId();
		Map<?, ?> account = body(HttpMethod.GET, URL + "/" + id, null);
		assertEquals("Alice", account.get("name"));
		// companyId 1 was filled in, as on the admin API.
		assertEquals("1", account.get("companyId"));

		assertEquals("info.update.success", body(HttpMethod.PUT, URL, "{\"id\":\"" + id + "\",\"name\":\"Al\"}").get("success"));
		Account stored = accountRepository.findById(id).get();
		assertEquals("Al", stored.getName());
		// Only name was sent, so username must still be alice.
		assertEquals("alice", stored.getUsername());
		assertNotNull(stored.getEditTime());

		assertEquals("info.delete.success", body(HttpMethod.DELETE, URL + "/" + id, null).get("success"));
		// The row is gone, not just flagged as deleted.
		assertFalse(accountRepository.findById(id).isPresent());
		// Only bob remains in the list.
		assertEquals(1, ((List<?>) body(HttpMethod.GET, URL, null).get("items")).size());
	}

	@Test
	void refusalsGiveTheirErrorKeys() {
		assertEquals("exception.get.domain.not.exist", error(HttpMethod.GET, URL + "/nope", null));
		assertEquals("exception.update.id.must.not.empty", error(HttpMethod.PUT, URL, "{\"name\":\"x\"}"));
		// Here the unknown id is sent with no other field and still gives the not-exist key.
		assertEquals("exception.update.domain.not.exist", error(HttpMethod.PUT, URL, "{\"id\":\"nope\"}"));
		assertEquals("exception.delete.domain.not.exist", error(HttpMethod.DELETE, URL + "/nope", null));
	}

}
