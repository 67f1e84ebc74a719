/*
 * Test-only REST controller that mounts the generic CrudApiController for Account under
 * /test/crud/accounts. It supplies the repository the controller works on by overriding
 * getRepository.
 */
package com.mirario.insitute.cas.sa.api;

import com.mirario.insitute.cas.common.controller.api.CrudApiController;
import com.mirario.insitute.cas.sa.api.account.entity.Account;
import com.mirario.insitute.cas.sa.api.account.repository.AccountRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/** A library caller's controller, as the README shows it; the tests' own path. */
@RestController
@RequestMapping(AccountCrudController.URL)
public class AccountCrudController extends CrudApiController<Account, AccountRepository> {

	/**
	 * Package-private so that CrudApiControllerTest can call the same path.
	 */
	static final String URL = "/test/crud/accounts";

	@Autowired
	private AccountRepository accountRepository;

	@Override
	protected AccountRepository getRepository() {
		return accountRepository;
	}

}
