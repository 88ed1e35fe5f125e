package edu.soltavio.ce;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Query names must match the fields peopleName and age; renaming either breaks startup.
 */
@Repository // 해당 인터페이스가 저장소임을 명시
public interface PeopleRepository extends JpaRepository<People, Long> {

    // 상속받음으로써 CRUD 메소드 사용 가능

    // 이름 규칙 중요, Spring Data JPA가 규칙에 맞춰서 쿼리로 변환해준다.
    List<People> findByPeopleNameAndAge(String peopleName, int age);

}
