package edu.soltavio.ce.controller;

import edu.soltavio.ce.model.domain.Customer;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Return values are written straight to the response body and never resolved as view names.
 */
@RestController
// @RestController : @Controller + @ResponseBody
//                   @Controller : MVC 의 제어기임을 선언
//                   @ResponseBody : 응답 본문 값으로 설정한 값만 전송하도록 함
public class FirstController {

    // 1. 반환 값이 마치 응답 본문으로 설정되어 전송
    // 2. 요청 URI 에 대한 처리 메서드를 연결
    //    - 클라이언트의 요청 URI 을 스프링의 처리 메서드와 연결(매핑)

    @GetMapping("fisa")
    public String m1() {
        System.out.println("m1()");
        return "m1()"; // 응답 본문으로 설정된다.
    }

    // 스프링의 컨트롤러(클래스)의 처리 메서드(메서드)는 클래스와 요청처리 메서드외
    // 인자(파라미터)를 설정할 수 있다.
    // 어떤 파라미터를 설정한다면 클라이언트가 요청 URI 에 쿼리 스트링으로
    // 파라미터에 값을 담아서 설정할 수 있다.
    // @RequestParam
    // 요청 URI 에 동일한 이름이 쿼리 스트링으로 설정되었다면 그 값을 @RequestParam 으로
    // 설정한 파라미터 인자로 전달한다.
    // 이름이 클라이언트가 쿼리스트링으로 설정한 이름과 @RequestParam 으로 설정한
    // 파라미터 인자 명이 같다면 @RequestParam 의 value 옵션으로는 생략할 수 있다.
    // 파라미터명과 맞추는 것이 개발적인 측면에서는 오해와 혼동을 방지할 수 있다.
    @PostMapping("fisa")
    public String m2(@RequestParam(value="name") String name, @RequestParam(value="age") int age) {
        // 클라이언트가 name=...&age=20 으로 설정했다면
        // m2() 처리 메서드가 연결되고, 쿼리스트링의 값들이 @RequestParam 으로 설정한 인자로 전달된다.
        //                  @RequestParam : 쿼리스트링의 값이 name 인 파라미터를 불러오는 방법
        System.out.println("m2() " + name + " " + age);
        // Reaching here means both parameters were present and age parsed as an int. A missing
        // parameter or a non-numeric age fails with 400 before the body runs.
        return "m2()";

        // 요청 파라미터로 전달되는 모든 값은 기본적으로 문자열 형식으로 전송됨
        // 이 후 각각의 스프링의 내부 자동 형변환을 통해 파라미터 자료형에 맞게 자동으로 만들어 버림
    }

    // 2.
    // 파라미터 명은 요청 URI 쿼리스트링으로 설정되는 name 과 age 와 같아야 한다.
    // 매개변수에 아규먼트를 보면 클래스 자료형이므로 별도의 메서드를 통해
    // 클래스 인스턴스를 만들거나 의존성 주입을 통해서 값을 초기화할 수 있는데
    // 지금 멤버 변수가 기본 생성자로 초기화하고 있다.
    // 요청 URI name=...&age=20
    // 지금 요청 URI 쿼리스트링으로 모든 값이 설정되어서 전송되었고
    // 클라이언트가 전송한 값들이 스프링 내부에서 고객 객체를 자동 생성 및 초기화를
    // 진행해 메서드 블럭을 호출하게 되는 방식이다.
    // 핵심은 요청 URI 에 전달되는 요청 파라미터의 이름이 클래스의 멤버변수와 같아야 한다.
    @PostMapping("fisa2")
    public String m3(Customer cust) {
        // Fields absent from the request keep their defaults, so name is null and age is 0. A
        // non-numeric age fails binding with 400.
        System.out.println("m3() " + cust);
        // m3() Customer(name=..., age=20)
        return "m3()";
    }

    // 3.
    // HttpServletRequest 에서 직접 name 파라미터를 꺼내 사용
    @PostMapping("fisa3")
    public String m4(HttpServletRequest request) {
        // getParameter returns null when name is absent, so this prints null and does not fail.
        System.out.println("m4() " + request.getParameter("name"));
        return "m4()";
    }
}
