package appset;

/**
 * The flag written before a parcelable that is present in a reply; 0 stands for none.
 */
public final class ParcelHelper {
    public static final int marker = 1;
}
