package parcels;

public final class ParcelFlags {
    public static int value;
}
