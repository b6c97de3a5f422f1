package gms;

public interface ConnectionFailedListener {
    void addListener(connection.LoadEvent loadEvent);
}
