package app.repository3;

/**
 * The geozones repository as its users hold it. GeozonesRepositoryImpl is the one implementation;
 * the paging source and the geozone flow reach its dao through that class, so no member is
 * declared here.
 */
public interface GeozonesRepository {
}
