package edu.soltavio.ce.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
// @Controller : 해당 클래스가 Spring MVC 의 제어기 컴포넌트 임을 선언함
//               Spring Bean 컨테이너에 @Controller 가 붙은 클래스가 생성되고
//               관리됨
//               @Controller 에 의해 생성된 클래스의 인스턴스 중 처리 메서드에 매핑된
//               인스턴스는 viewResolver 로부터 반환된 뷰명의 뷰 처리기로 포워딩 처리함
public class MySubController {

    @GetMapping("fisa11")
    public ModelAndView m1() {
        System.out.println("m1()");
        ModelAndView mv = new ModelAndView();

        mv.addObject("data", "홍길동 매니저님");

        // The view resolver maps this name to a page, and data reaches that page as a request
        // attribute.
        mv.setViewName("view");

        // 뷰 처리기란?
        // 요청 URI 요청을 처리한 결과(응답 데이터) 를 클라이언트에게 응답한다.
        // 응답하기 위해서는 응답 페이지를 구성해야 하는데 이 역할을 뷰 처리기가
        // 담당한다.
        return mv;
    }

    @GetMapping("fisa12")
    public String m2() {
        System.out.println("m2()");
        // m1() 처럼 ModelAndView 를 반환할 수 있지만
        // 뷰 이름만 문자열로 반환해 주어도 된다.
        return "view";
    }
    /**
     * A redirect sends the browser to a new URL, so request data does not carry over. The forward
     * in fisa14 keeps the same request.
     */
    @GetMapping("fisa13")
    public String m3() {
        System.out.println("m3()");
        // m4()는 forward 이고 m3()는 redirect 를 이용한다.
        return "redirect:nonspringjsp.jsp";
    }

    @GetMapping("fisa14")
    public String m4() {
        System.out.println("m4()");
        return "forward:nonspringjsp.jsp";
    }

}
