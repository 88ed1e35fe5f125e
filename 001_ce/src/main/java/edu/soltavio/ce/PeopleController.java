/*
 * Exposes three HTTP endpoints over the people repository. POST save inserts four fixed people,
 * GET one returns those matching a fixed name and age, and GET fisa looks up key 1 but always
 * answers with a fixed string.
 */
package edu.soltavio.ce;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

// 컨트롤러는 HTTP 요청을 처리하고 응답을 반환하는 클래스를 의미한다.
@RestController
public class PeopleController {

    // 저장소에 의존성 주입
    @Autowired
    private PeopleRepository peopleRepository;

    @GetMapping("one")
    public List<People> getAll(){
        // Spring Data derives the query from the method name, and an empty list comes back when no
        // row matches.
        return peopleRepository.findByPeopleNameAndAge("짱구", 20);
    }

    @GetMapping("fisa")
    public String getPeople(){
        peopleRepository.findById(1L);
        return "호호";
    }
    @PostMapping("save")
    public void savePeople(){
        // The builder leaves the key unset, so each save has its key generated by JPA.
        peopleRepository.save(People.builder().peopleName("짱구").age(20).build());
        peopleRepository.save(People.builder().peopleName("짱아").age(10).build());
        peopleRepository.save(People.builder().peopleName("짱").age(30).build());
        peopleRepository.save(People.builder().peopleName("짱짱").age(40).build());
        System.out.println("성공?");
    }


}
