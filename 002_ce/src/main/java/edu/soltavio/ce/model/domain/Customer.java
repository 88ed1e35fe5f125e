/*
 * Holds a name and age that the controllers bind from request parameters or JSON, with Lombok
 * generating constructors, accessors and toString.
 */
package edu.soltavio.ce.model.domain;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@ToString
@NoArgsConstructor
@Getter
@Setter
public class Customer {
    private String name;
    /**
     * A primitive int, so it stays 0 when binding supplies no age.
     */
    private int age;
}
