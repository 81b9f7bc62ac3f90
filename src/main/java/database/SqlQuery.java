package database;

/** A query that a SqlDatabase runs. */
public interface SqlQuery {
}
