package edu.soltavio.ce.controller;

import edu.soltavio.ce.model.domain.Customer;

import jakarta.servlet.http.HttpSession;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.CookieValue;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.SessionAttributes;
import org.springframework.web.bind.support.SessionStatus;

@Controller
@RequestMapping("sessiontracking")
@SessionAttributes("cust")
// @RequestMapping 의 경로를 클래스 안에 전체 메서드에 매핑으로 사용
public class SessionTrackingTestController {
    // Spring MVC 세션 추적

    /*
    @CookieValue 쿠키값을 바인딩 해서 키 값을 읽어옴
    
    처리 메서드의 인자에 @CookieValue 키값을 매핑할 파라미터를 설정함
    
    쿠키는 사용자의 로컬 컴퓨터의 특정 경로에 위치
    쿠키는 보안 측면에서는 안전하지 않고 사용자가 조작할 수 있지만 세션은 사용자가 조작하기 어렵다.
    */
    @GetMapping("/cookietest")
    public String m1(@CookieValue(value="id") String data) {
        // The id cookie is required. Without it the request fails with 400 before this body runs.
        System.out.println("m1()");
        System.out.println("쿠키값 " + data);
        return "view";
    }

    @GetMapping("/sessiontest")
    public String m2(HttpSession session) {
        // getAttribute returns null when nothing is bound under id.
        System.out.println("m2()");
        // 세션에 바인딩된 id 값을 얻어낸다.
        System.out.println(session.getAttribute("id"));
        return "view";
    }

    @GetMapping("/logout")
    public String m3(HttpSession session) {
        System.out.println("m3()");
        // After invalidate, any further call on this session object throws IllegalStateException.
        session.invalidate();
        // Clearing the local variable has no effect outside this method.
        session = null;
        return "view";
    }

    @GetMapping("/sessiontest2")
    public String m4(@ModelAttribute("id") String id, @ModelAttribute("pw") String pw) {
        // id and pw are also placed in the model, so the view can read the password even though it
        // is masked here.
        System.out.println("m4()");
        // 비밀번호는 출력하지 않는다.
        System.out.println(id + " ****");
        return "view";
    }

    @GetMapping("logout2")
    public String m5(SessionStatus status) {
        System.out.println("m5()");
        
        // SessionStatus.setComplete() : @SessionAttributes 로 등록된 세션 속성의 정리를 요청
        
        status.setComplete();
        // setComplete does not invalidate the HttpSession, so attributes set directly on the
        // session remain.
        System.out.println("세션 소멸 성공");
        return "view";
    }

    @GetMapping("/sessiontest3")
    public String m6(Customer cust, Model sessionModel) {
        System.out.println("m6() " + cust);
        // params 로 전송된 쿼리스트링의 데이터 값들이 자동으로 Customer 타입으로 바인딩 되어 초기화
        /*
        Model 에 추가한 속성은 뷰 jsp 페이지에서 EL 식으로 호출해서 Customer 객체를 처리할 수 있다.
        */
        sessionModel.addAttribute("cust", cust);
        // The view sees this same object under cust and under the default name customer.
        return "view";
    }
}
