/*
 * Runs the real server on a random port and calls two controllers with TestRestTemplate, checking
 * response bodies, 400 statuses and text printed to standard output. For FirstController, values
 * travel as query parameters on POSTs with no body. For SecondController, they travel as JSON,
 * path variables or a posted Customer object. Each failing case checks a binding rule: a missing
 * parameter, a value that is not a number, or a missing body.
 */
package edu.soltavio.ce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.soltavio.ce.model.domain.Customer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

// FirstController and SecondController, through the running server.
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class RestControllersTest {

    @Autowired
    private TestRestTemplate rest;

    /**
     * Returns the response even for 4xx statuses, which is what lets the failure cases read
     * getStatusCode.
     */
    private ResponseEntity<String> post(String path, Object body) {
        return rest.postForEntity(path, body, String.class);
    }

    @Test
    void firstControllerReadsParameters(CapturedOutput output) {
        assertEquals("m1()", rest.getForObject("/fisa", String.class));

        assertEquals("m2()", post("/fisa?name=kim&age=20", null).getBody());
        assertTrue(output.getOut().contains("m2() kim 20"));
        // Leaving out age gives 400, so /fisa needs both name and age.
        assertEquals(HttpStatus.BAD_REQUEST, post("/fisa?name=kim", null).getStatusCode());

        assertEquals("m3()", post("/fisa2?name=kim&age=20", null).getBody());
        assertTrue(output.getOut().contains("m3() Customer(name=kim, age=20)"));
        // age=x cannot be bound to Customer's age, so binding fails with 400 rather than the
        // handler running.
        assertEquals(HttpStatus.BAD_REQUEST, post("/fisa2?name=kim&age=x", null).getStatusCode());

        assertEquals("m4()", post("/fisa3?name=lee", null).getBody());
        assertTrue(output.getOut().contains("m4() lee"));
    }

    @Test
    void secondControllerAnswersJsonUnderCe(CapturedOutput output) {
        // Exact string equality means field order, name before age, and the lack of spaces both
        // matter.
        assertEquals("{\"name\":\"김연아\",\"age\":30}", rest.getForObject("/ce/fisa", String.class));
        assertEquals("[{\"name\":\"김연아\",\"age\":30},{\"name\":\"재석\",\"age\":50},{\"name\":\"은우\",\"age\":10}]",
                rest.getForObject("/ce/fisa2", String.class));

        assertEquals("받은 데이터 abc", rest.getForObject("/ce/fisa3/abc/25", String.class));
        // A second path segment that is not a number fails conversion and yields 400.
        assertEquals(HttpStatus.BAD_REQUEST, rest.getForEntity("/ce/fisa3/abc/x", String.class).getStatusCode());

        assertEquals("성공", post("/ce/fisa4", new Customer("박", 7)).getBody());
        assertTrue(output.getOut().contains("Customer(name=박, age=7)"));
        // Posting no body gives 400, so /ce/fisa4 needs a Customer in the request body.
        assertEquals(HttpStatus.BAD_REQUEST, post("/ce/fisa4", null).getStatusCode());
    }
}
