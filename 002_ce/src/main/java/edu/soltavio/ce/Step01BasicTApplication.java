package edu.soltavio.ce;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication // 메인 클래스 임을 선언
public class Step01BasicTApplication {

	public static void main(String[] args) {
		// Starts the embedded server and scans components from this package downward.
		SpringApplication.run(Step01BasicTApplication.class, args);
		// run() 을 통해 톰캣을 구동해서 컨트롤러 구동
	}

}
