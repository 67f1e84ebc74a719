/*
 * Helpers for the web API tests. call sends JSON and decodes any reply into a raw Map, and the
 * other helpers build on it. data and error check the status first and throw AssertionError with
 * the method, URL, status and body when it differs, so a failing test shows the server's answer.
 */
package com.mirario.insitute.cas.sa.api;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/** Runs the whole service on a random port, its database in memory. */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
@AutoConfigureTestDatabase
public abstract class WebApiTestBase {

	/**
	 * Bound to the random port, so the helpers pass plain paths such as /v1/admin/accounts.
	 */
	@Autowired
	protected TestRestTemplate rest;

	@SuppressWarnings("rawtypes")
	protected ResponseEntity<Map> call(HttpMethod method, String url, String json) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// GET and DELETE callers pass null json, so those requests carry no body despite the
		// content type.
		return rest.exchange(url, method, new HttpEntity<>(json, headers), Map.class);
	}

	/** The body's data of a call that must succeed with the given status. */
	@SuppressWarnings("unchecked")
	protected Map<String, Object> data(HttpMethod method, String url, String json, int status) {
		ResponseEntity<Map> response = call(method, url, json);
		if (response.getStatusCodeValue() != status) {
			throw new AssertionError(method + " " + url + " gave " + response.getStatusCodeValue() + ": " + response.getBody());
		}
		return (Map<String, Object>) response.getBody().get("data");
	}

	protected String create(String url, String json) {
		// Creates must answer 201; the new id is read from data.
		return (String) data(HttpMethod.POST, url, json, 201).get("id");
	}

	protected List<?> items(String url, String query) {
		// query follows the ?, so an empty query asks for url? with no parameters.
		return (List<?>) data(HttpMethod.GET, url + "?" + query, null, 200).get("items");
	}

	/** The error message of a call that the API refuses. */
	protected String error(HttpMethod method, String url, String json) {
		ResponseEntity<Map> response = call(method, url, json);
		// Refusals are expected as 500, and their message holds the error key.
		if (response.getStatusCodeValue() != 500) {
			throw new AssertionError(method + " " + url + " gave " + response.getStatusCodeValue() + ": " + response.getBody());
		}
		return (String) response.getBody().get("message");
	}

}
