// Stand-in for Google Mobile Ads' initialization-complete listener type.
package adsclient;

public interface InitListener {
    void onInitializationComplete();
}
