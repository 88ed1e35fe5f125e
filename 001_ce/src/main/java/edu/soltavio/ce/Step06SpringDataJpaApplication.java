package edu.soltavio.ce;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Scanning starts at this package, so entities and repositories must stay under edu.soltavio.ce.
 */
@SpringBootApplication
public class Step06SpringDataJpaApplication {

	public static void main(String[] args) {
		SpringApplication.run(Step06SpringDataJpaApplication.class, args);
	}

}
