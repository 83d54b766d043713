/*
 * Record whose mutable isSelected flag, default false, also takes part in equality.
 */
package valnolor.churchhymnal.models

data class Category(
    val id: String,
    val category: String,
    val count: String,
    var isSelected: Boolean = false
) {

}
