/*
 * Holds one Int, image_drawable, with data-class equality and copying.
 */
package valnolor.churchhymnal.models

data class SlidingModel(
        val image_drawable: Int
)
