/*
 * Serves admin REST endpoints for accounts under /v1/admin/accounts: paged listing, fetch by id,
 * create, update and delete, each wrapping its result in DefaultApiResponse. Every endpoint goes
 * through AccountRepository. Get, update and delete throw a RuntimeException whose message is a
 * key when the id is empty or no stored account matches it. Delete is a soft delete that marks the
 * stored account instead of removing it, and both update and delete call flush right after update.
 */
package com.mirario.insitute.cas.sa.api.account.webapi.admin;

import com.mirario.insitute.cas.common.util.DomainUtils;
import com.mirario.insitute.cas.common.vo.response.DefaultApiResponse;
import com.mirario.insitute.cas.common.vo.response.IApiResponse;
import com.mirario.insitute.cas.sa.api.account.entity.Account;
import com.mirario.insitute.cas.sa.api.account.repository.AccountRepository;
import com.mirario.insitute.cas.sa.api.account.vo.request.AccountCreateRequest;
import com.mirario.insitute.cas.sa.api.account.vo.request.AccountQueryRequest;
import com.mirario.insitute.cas.sa.api.account.vo.request.AccountUpdateRequest;
import com.mirario.insitute.cas.sa.api.account.vo.response.AccountCreateResponseData;
import com.mirario.insitute.cas.sa.api.account.vo.response.AccountLoadResponseData;
import com.mirario.insitute.cas.sa.api.account.vo.response.AccountQueryResponseData;
import com.mirario.insitute.cas.sa.api.account.vo.response.AccountRemoveResponseData;
import com.mirario.insitute.cas.sa.api.account.vo.response.AccountUpdateResponseData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/admin/accounts")
@Api(value = "账户操作", tags = "账户的操作接口")
public class AdminAccountWebApi {
    private static final Logger log = LoggerFactory.getLogger(AdminAccountWebApi.class);

    @Autowired
    private AccountRepository accountRepository;

    @GetMapping(produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    @ApiOperation(value = "根据查询条件获取分页列表", notes = "根据查询条件获取账户分页列表")
    public IApiResponse list(AccountQueryRequest accountQueryRequest) {
        log.debug("AdminAccountWebApi.list");
        Page<Account> page = accountRepository.selectPageList(accountQueryRequest.getPageIndex(), accountQueryRequest.getPageSize(),
                accountQueryRequest.getMapBean(), accountQueryRequest.getOrderBy());
        // build fills the counts and items from the page, and then of copies the request inputs
        // onto the same object.
        AccountQueryResponseData resp = AccountQueryResponseData.build(page).of(accountQueryRequest);
        return DefaultApiResponse.build(resp);
    }

    @GetMapping(path = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    @ApiOperation(value = "根据ID获取账户", notes = "根据ID获取账户")
    public IApiResponse get(@PathVariable("id") String id) {
        // The id is checked before any lookup, and a missing account produces a different message
        // key below.
        if(id == null || id.length() == 0)
            throw new RuntimeException("exception.get.id.must.not.empty");

        //! 处理并返回相应结果
        Account account = accountRepository.selectById(id);
        if(account == null)
            throw new RuntimeException("exception.get.domain.not.exist");
        AccountLoadResponseData resp = AccountLoadResponseData.build(account);

        return DefaultApiResponse.build(resp);
    }

    @PostMapping(consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    @ApiOperation(value = "创建账户", notes = "创建账户")
    public IApiResponse create(@RequestBody AccountCreateRequest accountCreateRequest){
        // 处理并返回相应结果
        Account entity = accountCreateRequest.getEntity();
        // The response is built from the value insert returns, not from the request entity.
        Account ret = accountRepository.insert(entity);

        AccountCreateResponseData resp = AccountCreateResponseData.build(ret);

        return DefaultApiResponse.build(resp);
    }

    @PutMapping(consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    @ApiOperation(value = "更新账户", notes = "更新账户")
    public IApiResponse update(@RequestBody AccountUpdateRequest accountUpdateRequest){
        //! 处理并返回相应结果
        Account entity = accountUpdateRequest.getEntity();
        // An update must name an existing account, and both checks run before anything is written.
        if(entity.getId() == null || entity.getId().length() == 0)
            throw new RuntimeException("exception.update.id.must.not.empty");
        Account tmp = accountRepository.selectById(entity.getId());
        if(tmp == null)
            throw new RuntimeException("exception.update.domain.not.exist");
        // DomainUtils.merge combines the request entity with the stored copy, and the merged
        // result is what update saves.
        entity = DomainUtils.merge(entity, tmp);
        // flush follows update immediately, before the response is built; for a JPA repository
        // this writes pending changes now, so a write failure surfaces inside this call.
        Account ret = accountRepository.update(entity);
        //!!!!! important
        accountRepository.flush();

        AccountUpdateResponseData resp = AccountUpdateResponseData.build(ret);

        return DefaultApiResponse.build(resp);
    }

    @DeleteMapping(path = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    @ApiOperation(value = "根据ID删除账户", notes = "根据ID删除账户")
    public IApiResponse delete(@PathVariable("id") String id) {
        if(id == null || id.length() == 0)
            throw new RuntimeException("exception.delete.id.must.not.empty");

        //! 处理并返回相应结果
        Account tmp = accountRepository.selectById(id);
        if(tmp == null)
            throw new RuntimeException("exception.delete.domain.not.exist");
        // Soft delete keeps the row and marks it deleted with a delete account value and the
        // current time, so callers of list can exclude it by filtering on deleted.
        tmp.setDeleted(true);
        tmp.setDeleteAccount("1");
        tmp.setDeleteTime(Calendar.getInstance().getTime());
        accountRepository.update(tmp);
        //!!!!! important
        accountRepository.flush();
        // The response is built from tmp, the in-memory entity passed to update, not from update's
        // return value.
        AccountRemoveResponseData resp = AccountRemoveResponseData.build(tmp);
        return DefaultApiResponse.build(resp);
    }

}
