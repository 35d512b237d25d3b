/*
 * Checks that the default datasource resolves to PostgreSQL and is the only configured name. It
 * then checks that inserts made inside a JTA transaction are visible afterwards only if the
 * transaction commits. Each insert uses a fresh name, and a separate connection counts the
 * matching rows.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.arc.Arc;
import io.quarkus.datasource.runtime.DataSourcesHealthSupport;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Set;

import jakarta.transaction.TransactionManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Needs the local PostgreSQL that .ci/run starts, with user and database "apptest". */
class DataSourceTest {

    @BeforeAll
    static void start() {
        TestApplication.start("quarkus.datasource.jdbc.url=jdbc:postgresql://localhost:5432/apptest",
                "quarkus.datasource.username=apptest", "quarkus.datasource.password=apptest");
    }

    /**
     * Counts rows with the given name on its own connection, outside any transaction, so it sees
     * only committed data. The aggregate always returns one row, which is why next() is not
     * checked.
     */
    private static long count(AgroalDataSource dataSource, String name) throws Exception {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement select = connection.prepareStatement("SELECT count(*) FROM datasource_test WHERE name = ?")) {
            select.setString(1, name);
            try (ResultSet result = select.executeQuery()) {
                result.next();
                return result.getLong(1);
            }
        }
    }

    @Test
    void defaultDataSourceQueriesPostgresqlInsideTransactions() throws Exception {
        DataSourceSupport support = Arc.container().instance(DataSourceSupport.class).get();
        // The default datasource is stored under the key "<default>", and its kind must have
        // resolved to postgresql.
        assertEquals("postgresql", support.entries.get("<default>").resolvedDbKind);
        assertEquals(Set.of("<default>"), Arc.container().instance(DataSourcesHealthSupport.class).get().getConfiguredNames());

        AgroalDataSource dataSource = Arc.container().instance(AgroalDataSource.class).get();
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            // IF NOT EXISTS lets the test run again against a database that already has the table.
            statement.execute("CREATE TABLE IF NOT EXISTS datasource_test (name text)");
        }
        TransactionManager transactions = Arc.container().instance(TransactionManager.class).get();
        // Runs a rollback first and then a commit, each with its own row.
        for (boolean commit : new boolean[] { false, true }) {
            // A nanoTime suffix keeps each row's name unique, so rows left by earlier runs or by
            // the other iteration are never counted.
            String name = "row-" + System.nanoTime();
            transactions.begin();
            // The connection is taken after begin(), so the insert runs under the transaction that
            // the next step ends.
            try (Connection connection = dataSource.getConnection();
                    PreparedStatement insert = connection.prepareStatement("INSERT INTO datasource_test (name) VALUES (?)")) {
                insert.setString(1, name);
                insert.executeUpdate();
            }
            if (commit) {
                transactions.commit();
            } else {
                transactions.rollback();
            }
            // A rollback must leave 0 matching rows and a commit exactly 1.
            assertEquals(commit ? 1 : 0, count(dataSource, name));
        }
    }
}
