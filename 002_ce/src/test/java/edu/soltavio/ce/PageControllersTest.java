/*
 * Starts the real server on a random port and sends GET requests through one helper that can
 * attach a Cookie header, then checks rendered HTML, status codes, Set-Cookie headers and the text
 * printed to standard output. The session test is a chain of steps: it takes the session id from
 * the first response and sends it back by hand on later requests. logout2 then invalidates that
 * session, and a final call shows the server hands out a new one. Output checks look at all text
 * captured so far in the test, not only at the latest request.
 */
package edu.soltavio.ce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

// MySubController and SessionTrackingTestController, with the JSPs rendered by the running server.
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class PageControllersTest {

    @Autowired
    private TestRestTemplate rest;

    /**
     * A null cookie sends no Cookie header, so the server sees a client with no cookies; to stay
     * in a session, callers must pass the session cookie back through this argument.
     */
    private ResponseEntity<String> get(String path, String cookie) {
        HttpHeaders headers = new HttpHeaders();
        if (cookie != null) {
            headers.add(HttpHeaders.COOKIE, cookie);
        }
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), String.class);
    }

    @Test
    void mySubControllerRendersRedirectsAndForwards() {
        assertTrue(get("/fisa11", null).getBody().contains("홍길동 매니저님"));
        assertTrue(get("/fisa12", null).getBody().contains("<title>view</title>"));

        // The redirect is followed to nonspringjsp.jsp as a new request, which no longer carries name.
        String redirected = get("/fisa13?name=kim", null).getBody();
        assertTrue(redirected.contains("<title>nonspringjsp</title>") && !redirected.contains("kim"));

        // Unlike the redirect above, a forward stays inside the same request, so the name
        // parameter reaches the page.
        assertTrue(get("/fisa14?name=kim", null).getBody().contains("<p>kim</p>"));
    }

    @Test
    void sessionTrackingReadsCookieSessionAndModel(CapturedOutput output) {
        get("/sessiontracking/cookietest", "id=abc");
        assertTrue(output.getOut().contains("쿠키값 abc"));
        // Without the id cookie the endpoint answers 400 instead of rendering.
        assertEquals(HttpStatus.BAD_REQUEST, get("/sessiontracking/cookietest", null).getStatusCode());

        // Keeps only the leading name=value pair of Set-Cookie, dropping attributes such as Path,
        // so the string can be sent back as a Cookie header.
        String session = get("/sessiontracking/sessiontest", null).getHeaders().getFirst(HttpHeaders.SET_COOKIE).split(";")[0];
        // The platform line separator is used so the two printed lines match on any operating
        // system.
        assertTrue(output.getOut().contains("m2()" + System.lineSeparator() + "null"));

        // No cookie is sent here, so this runs in a session of its own; the page must show the id
        // but never the password, and the log prints the password masked.
        String page = get("/sessiontracking/sessiontest2?id=kim&pw=secret", null).getBody();
        assertTrue(page.contains("<p>kim</p>") && !page.contains("secret"));
        assertTrue(output.getOut().contains("kim ****"));

        // cust stays in the session for the next page until logout2 clears it.
        assertTrue(get("/sessiontracking/sessiontest3?name=lee&age=3", session).getBody()
                .contains("Customer(name=lee, age=3)"));
        assertTrue(get("/sessiontracking/sessiontest", session).getBody().contains("Customer(name=lee, age=3)"));
        get("/sessiontracking/logout2", session);
        assertTrue(output.getOut().contains("세션 소멸 성공"));
        // The same cookie no longer shows the customer once logout2 has run.
        assertFalse(get("/sessiontracking/sessiontest", session).getBody().contains("Customer"));

        // The page opens a new session once logout has invalidated the one sent.
        String after = get("/sessiontracking/logout", session).getHeaders().getFirst(HttpHeaders.SET_COOKIE);
        // Only the name=value pairs are compared, so a different session id proves a new session
        // was created.
        assertNotEquals(session, after.split(";")[0]);
    }
}
