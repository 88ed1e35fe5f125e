/*
 * Drives the people endpoints through MockMvc against the full application context, in a single
 * test whose steps depend on running in order. The table starts empty, the first save makes /one
 * return exactly one row, and the second save makes it return two. Row counts are checked on /one
 * only, not on the table, so /one filters down to the 짱구 rows. The last step checks that /fisa
 * answers a fixed text.
 */
package edu.soltavio.ce;

import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class PeopleControllerTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void saveThenOneFindsOnly짱구Aged20AndFisaAnswers() throws Exception {
        // This step passes only if no row exists yet, so the test relies on nothing having
        // inserted data before it runs.
        mvc.perform(get("/one")).andExpect(content().json("[]"));
        mvc.perform(post("/save")).andExpect(status().isOk());
        // Strict matching fails on any extra field or extra row, and no must be 1 because this is
        // the first matching insert.
        mvc.perform(get("/one"))
                .andExpect(content().json("[{\"no\":1,\"peopleName\":\"짱구\",\"age\":20}]", true));
        // Each save inserts four more rows.
        mvc.perform(post("/save"));
        // After two saves there must be exactly two rows, one from each save, all with the name
        // 짱구.
        mvc.perform(get("/one")).andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[*].peopleName").value(everyItem(is("짱구"))));
        mvc.perform(get("/fisa")).andExpect(content().string("호호"));
    }
}
