// Stand-in for Oracle ADF's ViewObjectImpl.
package oracle.jbo.server;

import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.Row;

public class ViewObjectImpl {
    private final URL query;
    private final HashMap<String, Object> params = new HashMap<>();
    private ArrayList<Row> rows;

    public ViewObjectImpl(URL query) {
        this.query = query;
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        params.put(name, value);
    }

    /**
     * Opens a new connection from jdbc.url for each query and binds :name parameters by position,
     * instead of using the module's transaction.
     */
    public void executeQuery() {
        try (Connection connection = DriverManager.getConnection(System.getProperty("jdbc.url"))) {
            Matcher bind = Pattern.compile(":(\\w+)").matcher(new String(query.openStream().readAllBytes()));
            PreparedStatement statement = connection.prepareStatement(bind.replaceAll("?"));
            bind.reset();
            for (int i = 1; bind.find(); i++) {
                statement.setObject(i, params.get(bind.group(1)));
            }
            rows = new ArrayList<>();
            for (ResultSet result = statement.executeQuery(); result.next(); ) {
                Row row = new Row();
                for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
                    row.setAttribute(result.getMetaData().getColumnLabel(i), result.getObject(i));
                }
                rows.add(row);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Row[] getAllRowsInRange() {
        if (rows == null) {
            executeQuery();
        }
        return rows.toArray(new Row[0]);
    }

    /**
     * Always the first fetched row, not ADF's movable current row.
     */
    public Row getCurrentRow() {
        return getAllRowsInRange().length > 0 ? rows.get(0) : null;
    }
}
