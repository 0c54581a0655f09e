/*
 * Checks the module against the in-memory database by building a fresh module through run for each
 * assertion and comparing one view object's rows as text. Code 01 has ageing data, while 03 gives
 * one graph row with every bucket null.
 */
package bralara.model.services;

import static bralara.model.services.SLSProductAgeingAMExample.rows;
import static bralara.model.services.SLSProductAgeingAMExample.run;
import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;

public class SLSProductAgeingAMTest {
    @Test
    public void ageingTimelineAndGraph() {
        assertEquals("[{ItmId=A, Os30Days=5, Os60Days=7, Os90Days=null, Os120Days=null}, {ItmId=B, Os30Days=null, Os60Days=null, Os90Days=null, Os120Days=3}]", rows(run("01"), "ProductAgeingVO"));
        assertEquals(3, run("01").findViewObject("ProductAgeingTimelineVO").getAllRowsInRange().length);
        assertEquals("[{OS30=5, OS60=7, OS90=null, OS120=null}]", rows(run("01"), "TempGraphVo"));
        assertEquals("[{OS30=null, OS60=null, OS90=null, OS120=null}]", rows(run("03"), "TempGraphVo"));
    }

    @Test
    public void dateFilter() {
        // Ending the range thirty days ago drops the OS30 value 5 and keeps OS60 at 7.
        assertEquals("[{OS30=null, OS60=7, OS90=null, OS120=null}]", rows(run("01", "2000-01-01", LocalDate.now().minusDays(30).toString()), "TempGraphVo"));
    }
}
