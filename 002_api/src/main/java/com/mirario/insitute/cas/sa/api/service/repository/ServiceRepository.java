/*
 * Adds a paged, filtered listing of Service rows to the shared JPA repository using Spring Data
 * query-by-example. Request filters become a probe entity, per-property matchers decide how each
 * filter is compared, and the orderBy map becomes the sort.
 */
package com.mirario.insitute.cas.sa.api.service.repository;

import com.mirario.insitute.cas.common.repository.BaseJpaRepository;
import com.mirario.insitute.cas.common.util.MapBeanUtils;
import com.mirario.insitute.cas.sa.api.service.entity.Service;

import java.util.Map;

import org.springframework.data.domain.Example;
import org.springframework.data.domain.ExampleMatcher;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Repository;

@Repository
public interface ServiceRepository extends BaseJpaRepository<Service>{
	
  	default public Page<Service> selectPageList(int pageIndex, int pageSize, Map<String, Object> mapBean, Map<String, String> orderBy) {
  		
  		Service probe = new Service();
  		// With a null mapBean no filters are copied, so the probe keeps only the values a new
  		// Service starts with.
  		if(mapBean != null){
  			probe.setName(MapBeanUtils.getString(mapBean, "name"));
  			probe.setEnabled(MapBeanUtils.getBoolean(mapBean, "enabled"));
  			probe.setDeleted(MapBeanUtils.getBoolean(mapBean, "deleted"));
  			probe.setInformationUrl(MapBeanUtils.getString(mapBean, "informationUrl"));
  			probe.setLogoutUrl(MapBeanUtils.getString(mapBean, "logoutUrl"));
  			probe.setDescription(MapBeanUtils.getString(mapBean, "description"));
  		}

  		// name and description match as substrings, while the other four filters must match
  		// exactly; for example, a name filter of "auth" matches "oauth-server".
  		ExampleMatcher matcher = ExampleMatcher.matching() //构建对象
  				.withMatcher("name", match -> match.contains())
  				.withMatcher("enabled", match -> match.exact())
  				.withMatcher("deleted", match -> match.exact())
  				.withMatcher("informationUrl", match -> match.exact())
  				.withMatcher("logoutUrl", match -> match.exact())
  				.withMatcher("description", match -> match.contains());

  		Sort sort = Sort.unsorted();
  		if(orderBy != null){
  			// Each entry adds one order, taken in the map's iteration order. The value must be asc
  			// or desc in any case, otherwise Sort.Direction.fromString throws.
  			for(Map.Entry<String, String> order : orderBy.entrySet())
  				sort = sort.and(Sort.by(Sort.Direction.fromString(order.getValue()), order.getKey()));
  		}
  		// pageIndex is zero-based.
  		PageRequest pageRequest = PageRequest.of(pageIndex, pageSize, sort);
  		
  		Example<Service> example = Example.of(probe,matcher); //设置查询条件
  		
  		return findAll(example, pageRequest);
    }
}
