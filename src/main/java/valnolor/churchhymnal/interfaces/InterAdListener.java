package valnolor.churchhymnal.interfaces;

/**
 * Told by Methods.showInterAd once the interstitial-ad step is over, with the tapped position and
 * type, so the screen can open the item. Java, so Kotlin implementors may take type as String or
 * String?.
 */
public interface InterAdListener {
    void onClick(int position, String type);
}
