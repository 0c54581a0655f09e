// Plays the ADF page that calls the product ageing module.
package bralara.model.services;

import java.util.Arrays;
import java.util.Map;

import oracle.jbo.domain.Timestamp;

import org.apache.myfaces.test.mock.MockApplication12;
import org.apache.myfaces.test.mock.MockExternalContext;
import org.apache.myfaces.test.mock.MockFacesContext12;
import org.apache.myfaces.test.mock.MockHttpServletRequest;

import bralara.model.services.client.SLSProductAgeingAMClient;

/**
 * Builds one client module the way the page would, after pointing JDBC at a database and putting
 * the request into a FacesContext, then returns it or prints its view rows.
 */
public class SLSProductAgeingAMExample {
    /**
     * args[0] must be present and goes into pageFlowScope under GLBL_APP_USR_ORG; dates are
     * yyyy-mm-dd text.
     */
    public static SLSProductAgeingAMClient run(String... args) {
        // putIfAbsent lets a -Djdbc.url setting win; otherwise each connection gets a private
        // in-memory H2 database that runs both scripts on open, with \\; keeping them in one INIT.
        System.getProperties().putIfAbsent("jdbc.url", "jdbc:h2:mem:;MODE=Oracle;INIT=RUNSCRIPT FROM 'classpath:schema.sql'\\;RUNSCRIPT FROM 'classpath:orders.sql'");
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setAttribute("pageFlowScope", Map.of("GLBL_APP_USR_ORG", args[0]));
        new MockFacesContext12(new MockExternalContext(null, request, null)).setApplication(new MockApplication12());
        SLSProductAgeingAMClient am = new SLSProductAgeingAMClient();
        am.executeVos();
        // The date filter runs only when both dates are given, so run("01", "2000-01-01") ignores
        // its date.
        if (args.length > 2) {
            am.filterProductAgeingVoOnDate(new Timestamp(args[1]), new Timestamp(args[2]));
        }
        // Comes after the optional filter, so the graph view sees the filtered data.
        am.setAttributesForTempVo();
        return am;
    }

    /**
     * Prints the rows as {column=value} maps in query order, fetching them on first use; tests
     * compare this text exactly.
     */
    public static String rows(SLSProductAgeingAMClient am, String name) {
        return Arrays.toString(am.findViewObject(name).getAllRowsInRange());
    }

    public static void main(String[] args) {
        SLSProductAgeingAMClient am = run(args);
        for (String name : new String[]{ "ProductAgeingVO", "ProductAgeingTimelineVO", "TempGraphVo" }) {
            System.out.println(name + rows(am, name));
        }
    }
}
