package data.repository;

/**
 * Common type of the app's data repositories (those that read from the server through
 * RemoteDataSource and the stored user settings).
 */
public interface BaseRepository {
}
