// Stand-in for Oracle ADF's Timestamp.
package oracle.jbo.domain;

import java.sql.Date;

public class Timestamp extends java.sql.Timestamp {
    public Timestamp(String date) {
        super(Date.valueOf(date).getTime());
    }
}
