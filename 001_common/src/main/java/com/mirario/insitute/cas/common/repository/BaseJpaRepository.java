/*
 * Base repository for ABaseEntity subclasses, keyed by their String id. @NoRepositoryBean stops
 * Spring Data from building a repository for this generic interface itself, so only concrete
 * subinterfaces get one.
 */
package com.mirario.insitute.cas.common.repository;

import com.mirario.insitute.cas.common.entity.ABaseEntity;

import java.util.Map;

import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseJpaRepository<E extends ABaseEntity> extends JpaRepository<E, String> {

	Page<E> selectPageList(int pageIndex, int pageSize, Map<String, Object> mapBean);

	E selectById(String id);

	E insert(E entity);

	E update(E entity);

	void delete(String id);

}
