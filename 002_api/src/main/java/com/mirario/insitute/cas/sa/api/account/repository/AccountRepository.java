/*
 * Runs paged, filtered and sorted account searches by query-by-example. A probe Account is filled
 * from a filter map and paired with per-field match rules. It is then passed to findAll together
 * with a PageRequest that carries the sort built from the orderBy map.
 */
package com.mirario.insitute.cas.sa.api.account.repository;

import com.mirario.insitute.cas.common.repository.BaseJpaRepository;
import com.mirario.insitute.cas.common.util.MapBeanUtils;
import com.mirario.insitute.cas.sa.api.account.entity.Account;

import java.util.Map;

import org.springframework.data.domain.Example;
import org.springframework.data.domain.ExampleMatcher;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Repository;

@Repository
public interface AccountRepository extends BaseJpaRepository<Account> {
    default Page<Account> selectPageList(int pageIndex, int pageSize, Map<String, Object> mapBean, Map<String, String> orderBy) {
        // The probe starts as a fresh Account, and when the filter map is null none of its fields
        // are set from the caller.
        Account bean = new Account();
        if(mapBean != null){
            bean.setUsername(MapBeanUtils.getString(mapBean, "username"));
            bean.setEnabled(MapBeanUtils.getBoolean(mapBean, "enabled"));
            bean.setDeleted(MapBeanUtils.getBoolean(mapBean, "deleted"));
            bean.setIdentity(MapBeanUtils.getString(mapBean, "identity"));
            bean.setName(MapBeanUtils.getString(mapBean, "name"));
            bean.setDescription(MapBeanUtils.getString(mapBean, "description"));
        }
        // Username, name and description match as substrings, while enabled, deleted and identity
        // must match exactly; the default matcher ignores probe fields that are left null.
        ExampleMatcher matching = ExampleMatcher.matching()
                .withMatcher("username", ExampleMatcher.GenericPropertyMatchers.contains())
                .withMatcher("enabled", ExampleMatcher.GenericPropertyMatchers.exact())
                .withMatcher("deleted", ExampleMatcher.GenericPropertyMatchers.exact())
                .withMatcher("identity", ExampleMatcher.GenericPropertyMatchers.exact())
                .withMatcher("name", ExampleMatcher.GenericPropertyMatchers.contains())
                .withMatcher("description", ExampleMatcher.GenericPropertyMatchers.contains());
        Sort sort = Sort.unsorted();
        if(orderBy != null){
            // Each entry adds one sort order, following the map's iteration order; a direction
            // other than asc or desc (in any case) makes Sort.Direction.fromString throw
            // IllegalArgumentException.
            for(Map.Entry<String, String> order : orderBy.entrySet())
                sort = sort.and(Sort.by(Sort.Direction.fromString(order.getValue()), order.getKey()));
        }
        // PageRequest.of throws IllegalArgumentException for a negative page index or a page size
        // below one.
        PageRequest pageRequest = PageRequest.of(pageIndex, pageSize, sort);
        Example<Account> example = Example.of(bean, matching);
        return this.findAll(example, pageRequest);
    }
}
