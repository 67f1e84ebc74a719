/*
 * End-to-end checks of the account admin API at /v1/admin/accounts. Each test posts JSON through
 * WebApiTestBase, then reads the reply or the stored row through AccountRepository. Together they
 * show the following: create sets the company to 1, deleted to false and addTime; update merges
 * the sent fields into the stored row; delete only marks the row; list filters match some fields
 * by substring and others exactly; refusals come back as 500 with a message key.
 */
package com.mirario.insitute.cas.sa.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.mirario.insitute.cas.sa.api.account.entity.Account;
import com.mirario.insitute.cas.sa.api.account.repository.AccountRepository;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

class AdminAccountWebApiTest extends WebApiTestBase {

    private static final String URL = "/v1/admin/accounts";

    @Autowired
    private AccountRepository accountRepository;

    @BeforeEach
    void clean() {
        accountRepository.deleteAll();
    }

    @Test
    void listPagesAndEchoesTheRequest() {
        create(URL, "{\"username\":\"alice\"}");
        create(URL, "{\"username\":\"bob\"}");
        // Two records at one per page give pageCount 2 and one item on the requested page.
        Map<String, Object> data = data(HttpMethod.GET, URL + "?pageIndex=1&pageSize=1", null, 200);
        assertEquals(1, data.get("pageIndex"));
        assertEquals(1, data.get("pageSize"));
        assertEquals(2, data.get("pageCount"));
        assertEquals(2, data.get("recordCount"));
        assertEquals(1, data.get("currentItemCount"));
        assertEquals(1, ((List<?>) data.get("items")).size());
        // Descending username order puts bob before alice.
        assertEquals("bob", ((Map<?, ?>) items(URL, "orderBy[username]=desc").get(0)).get("username"));
    }

    @Test
    void getGivesTheWholeRecord() {
        String id = create(URL, "{\"username\":\"alice\",\"identity\":\"ID-1\",\"enabled\":true}");
        Map<String, Object> data = data(HttpMethod.GET, URL + "/" + id, null, 200);
        assertEquals(id, data.get("id"));
        assertEquals("alice", data.get("username"));
        assertEquals("ID-1", data.get("identity"));
        assertEquals(true, data.get("enabled"));
        // companyId was never sent; 1 is the value the API fills in.
        assertEquals("1", data.get("companyId"));
    }

    @Test
    void createStoresWithCompanyNotDeletedAndAddTime() {
        String id = create(URL, "{\"username\":\"alice\",\"name\":\"Alice\"}");
        Account stored = accountRepository.findById(id).get();
        assertEquals("alice", stored.getUsername());
        assertEquals("1", stored.getCompanyId());
        assertEquals(false, stored.getDeleted());
        assertNotNull(stored.getAddTime());
    }

    @Test
    void updateKeepsUnsentFieldsAndSetsEditTime() {
        String id = create(URL, "{\"username\":\"alice\",\"name\":\"Alice\",\"description\":\"old\"}");
        // Only id and description are sent; the checks below prove that the other fields kept
        // their stored values.
        assertEquals(id, data(HttpMethod.PUT, URL, "{\"id\":\"" + id + "\",\"description\":\"new\"}", 200).get("id"));
        Account stored = accountRepository.findById(id).get();
        assertEquals("new", stored.getDescription());
        assertEquals("Alice", stored.getName());
        assertEquals("alice", stored.getUsername());
        assertNotNull(stored.getAddTime());
        assertNotNull(stored.getEditTime());
    }

    @Test
    void deleteMarksTheRowDeleted() {
        String id = create(URL, "{\"username\":\"alice\"}");
        create(URL, "{\"username\":\"bob\"}");
        assertEquals(id, data(HttpMethod.DELETE, URL + "/" + id, null, 200).get("id"));
        // The row is still found, so delete here is a soft delete.
        Account stored = accountRepository.findById(id).get();
        assertEquals(true, stored.getDeleted());
        assertEquals("1", stored.getDeleteAccount());
        assertNotNull(stored.getDeleteTime());
        // Of alice and bob, only bob remains with deleted false.
        assertEquals(1, items(URL, "mapBean[deleted]=false").size());
    }

    @Test
    void filtersMatchByContainsOrExactly() {
        create(URL, "{\"username\":\"alice\",\"name\":\"Alice Smith\",\"identity\":\"ID-1\",\"enabled\":true,\"description\":\"first admin\"}");
        create(URL, "{\"username\":\"bob\",\"name\":\"Bob\",\"identity\":\"ID-2\",\"enabled\":false,\"description\":\"second\"}");
        // An empty query asks for url? with no parameters and so returns both records.
        assertEquals(2, items(URL, "").size());
        assertEquals(1, items(URL, "mapBean[username]=lic").size());
        assertEquals(1, items(URL, "mapBean[name]=Smi").size());
        assertEquals(1, items(URL, "mapBean[description]=admin").size());
        // ID is a prefix of both identities yet matches neither, so identity must match exactly,
        // as ID-2 does below.
        assertEquals(0, items(URL, "mapBean[identity]=ID").size());
        assertEquals(1, items(URL, "mapBean[identity]=ID-2").size());
        assertEquals(1, items(URL, "mapBean[enabled]=false").size());
    }

    @Test
    void insertKeepsAGivenCompany() {
        String id = create(URL, "{\"username\":\"alice\",\"companyId\":\"7\"}");
        // A sent companyId is kept, so 1 is only the default when none is given.
        assertEquals("7", accountRepository.findById(id).get().getCompanyId());
    }

    @Test
    void refusalsGiveTheirErrorKeys() {
        // Each refusal must be a 500 whose message is the error key; nope matches no stored id.
        assertEquals("exception.get.domain.not.exist", error(HttpMethod.GET, URL + "/nope", null));
        assertEquals("exception.update.id.must.not.empty", error(HttpMethod.PUT, URL, "{\"name\":\"x\"}"));
        assertEquals("exception.update.domain.not.exist", error(HttpMethod.PUT, URL, "{\"id\":\"nope\",\"name\":\"x\"}"));
        assertEquals("exception.delete.domain.not.exist", error(HttpMethod.DELETE, URL + "/nope", null));
    }

}
