/*
 * Starts the Spring Boot application and builds the JPA repository interfaces it enables on
 * ABaseJpaRepositoryImpl instead of the default repository base class.
 */
package com.mirario.insitute.cas.sa.api;

import com.mirario.insitute.cas.common.repository.ABaseJpaRepositoryImpl;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

@SpringBootApplication
@EnableJpaRepositories(repositoryBaseClass = ABaseJpaRepositoryImpl.class)
public class Application {
	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
