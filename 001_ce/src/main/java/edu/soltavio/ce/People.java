/*
 * Maps a person record (a generated numeric key plus a name and an age) to a JPA table. Lombok
 * supplies the builder, getters, equality and constructors, so callers such as the controller
 * create rows with People.builder().
 */
package edu.soltavio.ce;

import jakarta.annotation.Nonnull;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.RequiredArgsConstructor;
import lombok.experimental.SuperBuilder;
import lombok.extern.jackson.Jacksonized;

@Entity
@SuperBuilder
@Jacksonized
@Getter
@EqualsAndHashCode
@RequiredArgsConstructor
@AllArgsConstructor
@NoArgsConstructor
public class People {

    @Id // id 값에 대해 지정 (Primary Key)
    @GeneratedValue // 생성 위임
    private long no;

    @Nonnull
    private String peopleName;

    @Nonnull
    private int age;

}
