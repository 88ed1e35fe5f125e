package edu.soltavio.ce.controller;

import edu.soltavio.ce.model.domain.Customer;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every mapping below is prefixed with ce, so fisa answers at ce/fisa.
 */
@RestController
@RequestMapping("ce")
// @RequestMapping : 상단 요청 URI 의 상대 경로를 해당 클래스의 모든 처리메서드에 전역적으로 설정한다.
/*
  URI 식별자
  요청 URI 은 자원에 대한 식별자로서 구조적으로 형식이 정해져 있다.
  HTTP 자원 타입 URI 구조 형식
  http://[addr:포트명]/[경로/]자원[?검색조건]
  검색 조건 : ?name=...&age=20
*/
public class SecondController {

    // RESTful 형태의 @RequestMapping 패턴으로 요청 URI 매핑 테스트
    @GetMapping("/fisa")
    public Customer m1() {
        // Serialized to JSON through the getters, for example {"name":"김연아","age":30}.
        return new Customer("김연아", 30);
    }

    // 요청 URI 경로의 일부를 @PathVariable 로 받아 매핑
    @GetMapping("/fisa3/{data}/{age}")
    public String m3(@PathVariable(value="data") String data, @PathVariable(value="age") int age) {
        // For /ce/fisa3/abc/25, data is abc and age is 25. A non-numeric age segment fails
        // conversion with 400.
        System.out.println(data + " " + age);
        return "받은 데이터 " + data;
    }

    // @RequestMapping 해당 컨트롤러 클래스 상위 @RequestMapping 경로(ce) 아래에
    // 설정되는 요청 URI 의 @PostMapping 처리 메서드
    // 요청 본문의 JSON 데이터를 @RequestBody 로 객체로 변환해서 받는다.
    @PostMapping("/fisa4")
    public String m4(@RequestBody Customer c) { // <-- Customer 형을 주목, 별도 파싱 기법을 사용함
        // Building c uses the no-argument constructor and setters. A missing or unparsable JSON
        // body fails with 400.
        System.out.println(c);
        return "성공";
    }

    @GetMapping("/fisa2")
    public Customer[] m2() {
        Customer cust1 = new Customer("김연아", 30);
        Customer cust2 = new Customer("재석", 50);
        Customer cust3 = new Customer("은우", 10);
        // 배열은 JSON 배열 형태로 클라이언트에 전송
        return new Customer[] {cust1, cust2, cust3};
    }
}
