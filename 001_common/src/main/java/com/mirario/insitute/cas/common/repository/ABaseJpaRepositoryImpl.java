/*
 * Spring Data JPA base repository with String ids that adds query-by-example paging plus insert
 * and update helpers, which stamp audit fields before saving. The class-level @Transactional runs
 * its public methods in a transaction.
 */
package com.mirario.insitute.cas.common.repository;

import com.mirario.insitute.cas.common.entity.ABaseEntity;

import java.util.Calendar;
import java.util.Map;
import java.util.Optional;

import javax.persistence.EntityManager;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;
import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@NoRepositoryBean
public class ABaseJpaRepositoryImpl<E extends ABaseEntity>
    extends SimpleJpaRepository<E, String> implements BaseJpaRepository<E> {

	private final EntityManager em;

	public ABaseJpaRepositoryImpl(Class<E> domainClass, EntityManager em) {
		super(domainClass, em);
		this.em = em;
	}

	public ABaseJpaRepositoryImpl(JpaEntityInformation<E, String> information, EntityManager em) {
		super(information, em);
		this.em = em;
	}

	@Override
	public Page<E> selectPageList(int pageIndex, int pageSize, Map<String, Object> mapBean) {
		// Spring Data page numbers start at 0, and PageRequest.of throws IllegalArgumentException
		// for a negative index or a size below 1.
		PageRequest pageRequest = PageRequest.of(pageIndex, pageSize);
		// The probe is a fresh entity from the domain class's no-arg constructor; map entries are
		// set on its properties with unknown keys ignored, so {name:"x", foo:1} sets only name.
		BeanWrapper probe = new BeanWrapperImpl(this.getDomainClass());
		if (mapBean != null) {
			probe.setPropertyValues(new MutablePropertyValues(mapBean), true);
		}
		// Example.of with the default matcher compares each non-null probe property by equality
		// and skips null ones.
		return this.findAll(Example.of(this.getDomainClass().cast(probe.getWrappedInstance())), pageRequest);
	}

	@Override
	public E selectById(String id) {
		try {
			Optional<E> entity = this.findById(id);
			// An absent row is reported as null, which the controllers test for, instead of as an
			// empty Optional.
			if (!entity.isPresent()) {
				return null;
			}
			return entity.get();
		} catch (RuntimeException e) {
			System.out.println("RuntimeException:" + e.getMessage());
			throw e;
		} catch (Exception e) {
			System.out.println("Exception:" + e.getMessage());
			throw e;
		}
	}

	@Override
	public E insert(E entity) {
		// A missing or empty company id defaults to "1", and deleted and addTime are always
		// overwritten, whatever the caller sent.
		if (entity.getCompanyId() == null || entity.getCompanyId().isEmpty()) {
			entity.setCompanyId("1");
		}
		entity.setDeleted(false);
		entity.setAddTime(Calendar.getInstance().getTime());
		
		return this.save(entity);
	}

	@Override
	public E update(E entity) {
		entity.setEditTime(Calendar.getInstance().getTime());
		return this.save(entity);
	}

	@Override
	public void delete(String id) {
		this.deleteById(id);
	}

}
