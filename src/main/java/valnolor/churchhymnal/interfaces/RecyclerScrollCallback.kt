package valnolor.churchhymnal.interfaces

/**
 * Interface for notifying when a recycler view is scrolled.
 */
interface RecyclerScrollCallback {

    /**
     * Callback fired when our recyclerview is scrolled
     *
     * @param scrollY Updated y scroll coordinate of our recyclerview
     */
    fun onScrolled(scrollY: Int)
}
